/*
 * Adapts AppActions.EntryRow (mode 0) or AppActions.EntryDetails (any other mode) to a
 * two-argument content lambda, passing along the stored entry, callback and flags.
 */
package app.ui;

import app.data.Entry;

public final class RouteBodyLambda implements U1.Function2 {
    public final int mode;
    public final Entry context;
    public final U1.Function1 onAction;
    public final int flags;

    public RouteBodyLambda(Entry entry, U1.Function1 oneArgFunction, int i, int mode) {
        this.mode = mode;
        this.context = entry;
        this.onAction = oneArgFunction;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        G.p_2 composer = (G.p_2) p1;
        ((Integer) p2).intValue();
        switch (mode) {
            case 0:
                // flags goes through G.d_2.Y with its lowest bit set, so flags 4 becomes 5; the
                // other branch does the same.
                int updatedFlags = G.d_2.Y(this.flags | 1);
                AppActions.EntryRow(this.context, this.onAction, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int updatedFlags2 = G.d_2.Y(this.flags | 1);
                AppActions.EntryDetails(this.context, this.onAction, composer, updatedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
