package f2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.BuildersKt: q is launch$default(scope, context, start, block, mask). */
public final class x_2 {
    private x_2() {
    }

    /**
     * launch with R8's default mask: bit 0 leaves the context out (EmptyCoroutineContext), bit 1 the start
     * (CoroutineStart.DEFAULT); otherwise start is the CoroutineStart ordinal.
     */
    public static Job q(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }
}
