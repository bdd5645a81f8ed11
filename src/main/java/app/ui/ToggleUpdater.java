/*
 * Holds the arguments of an AppActions.ToggleBar call and replays them when k receives a composer,
 * passing flags with bit 0 set through G.d_2.Y (0 becomes 1). The second argument must be a
 * non-null Integer, but it is otherwise ignored.
 */
package app.ui;

public final class ToggleUpdater implements U1.e_2 {
    public final boolean enabled;
    public final int flags;
    public final U1.a enabledIcon;
    public final U1.c_2 onEnable;
    public final U1.c_2 onDisable;
    public final U1.a disabledIcon;

    public ToggleUpdater(boolean enabled, U1.c_2 onEnable, U1.c_2 onDisable, U1.a enabledIcon, U1.a disabledIcon, int flags) {
        this.enabled = enabled;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
        this.enabledIcon = enabledIcon;
        this.disabledIcon = disabledIcon;
        this.flags = flags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        AppActions.ToggleBar(this.enabled, this.onEnable, this.onDisable, this.enabledIcon, this.disabledIcon, (G.p_2) obj, G.d_2.Y(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
