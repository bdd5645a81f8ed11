/*
 * Holds the current AppState in the i2.U_2 lock, starting from Idle.INSTANCE when built without
 * one. getState reads it, setState replaces it under a rank rule, and h wraps the collector in a
 * SafeDataFlow before handing it to the lock.
 */
package app.ui;

import app.state.AppState;
import app.state.Idle;
import app.state.Ordered;
import app.state.Stopped;
import app.state.Unordered;
import kotlin.jvm.internal.Intrinsics;

public final class AppStateHolder implements i2.g_2 {

    public final i2.U_2 lock;

    public AppStateHolder() {
        this.lock = i2.H_2.b(Idle.INSTANCE);
    }

    public AppStateHolder(i2.U_2 lock) {
        this.lock = lock;
    }

    @Override
    public Object h(i2.h_2 collector, L1.d_2 continuation) {
        SafeDataFlow safeDataFlow = new SafeDataFlow(collector, 0);
        this.lock.h(safeDataFlow, continuation);
        // Returns the COROUTINE_SUSPENDED marker whatever lock.h returned.
        return M1.a.COROUTINE_SUSPENDED;
    }

    public AppState getState() {
        return (AppState) this.lock.getValue();
    }

    public void setState(AppState newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        i2.U_2 flow;
        Object value;
        AppState w;
        // Retries until flow.j accepts the value read and the state picked. Idle and Stopped
        // always yield to newState, and an Ordered state of rank 2 yields to rank 3 but stays
        // against another rank 2.
        do {
            flow = this.lock;
            value = flow.getValue();
            w = (AppState) value;
            if (!(w instanceof Stopped) && !Intrinsics.areEqual(w, Idle.INSTANCE)) {
                if (!(w instanceof Ordered)) {
                    if (!(w instanceof Unordered)) {
                        throw new H1.d_2(0);
                    }
                    // An unordered state is kept as it is.
                    continue;
                }
                // An ordered state only gives way to a higher rank.
                if (newState.rank <= w.rank) {
                    continue;
                }
            }
            w = newState;
        } while (!flow.j(value, w));
    }
}
