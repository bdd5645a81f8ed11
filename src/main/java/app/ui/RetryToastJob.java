/*
 * Counts repeated calls while enabled is false. Once enough have built up, it resets the counter,
 * reports TRUE through onResult and shows message as a long Toast. j builds a fresh copy bound to
 * the continuation in obj3 and runs its r at once, so the count lives only in the shared counter
 * and not in any job instance.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

public final class RetryToastJob extends N1.i_2 implements U1.f_2 {
    public final boolean enabled;
    public final U1.c_2 onResult;
    public final Context context;
    public final String message;
    public final G.f0_2 counter;

    public RetryToastJob(boolean z, U1.c_2 onResult, Context context, String str, G.f0_2 counter, L1.d_2 continuation) {
        super(3, continuation);
        this.enabled = z;
        this.onResult = onResult;
        this.context = context;
        this.message = str;
        this.counter = counter;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        p.a0_2 pressScope = (p.a0_2) obj;
        long j = ((Y.c_2) obj2).a_2;
        return new RetryToastJob(this.enabled, this.onResult, this.context, this.message, this.counter, (L1.d_2) obj3).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        X1.a.C(obj);
        // When enabled is true the counter is neither read nor changed.
        if (!this.enabled) {
            G.f0_2 counter = this.counter;
            counter.g(counter.f() + 1);
            // On the seventh count the counter is reset, the result reported and the message shown
            if (counter.f() >= 7) {
                counter.g(0);
                this.onResult.o(Boolean.TRUE);
                Toast.makeText(this.context, this.message, 1).show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
