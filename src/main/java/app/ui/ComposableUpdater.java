/*
 * Calls AppActions.Placeholder with the given composer and G.d_2.Y(flags | 1). The integer
 * argument is only cast to Integer, so null or another type throws.
 */
package app.ui;

import kotlin.Unit;
import U1.Function2;

public final class ComposableUpdater implements Function2 {
    public final int flags;

    public ComposableUpdater(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        G.p_2 composer1 = (G.p_2) composer;
        ((Integer) intValue).getClass();
        int changed = G.d_2.Y(flags | 1);
        AppActions.Placeholder(changed, composer1);
        return Unit.INSTANCE;
    }
}
