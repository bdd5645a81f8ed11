/*
 * Replays a call to AppActions.showSelector with the owner, callbacks, action and two flags
 * captured at construction, using the composer it receives.
 */
package app.ui;

public final class ParameterizedComposable implements U1.e_2 {
    public final F1.a owner;
    public final U1.c_2 callback;
    public final U1.a action;
    public final boolean flagA;
    public final boolean flagB;
    public final U1.c_2 fallback;
    public final int mode;

    public ParameterizedComposable(F1.a owner, U1.c_2 callback, U1.a action, boolean flagA, boolean flagB, U1.c_2 fallback, int mode) {
        this.owner = owner;
        this.callback = callback;
        this.action = action;
        this.flagA = flagA;
        this.flagB = flagB;
        this.fallback = fallback;
        this.mode = mode;
    }

    @Override
    public final Object k(Object composer, Object changed) {
        G.p_2 composerImpl = (G.p_2)composer;
        ((Integer)changed).intValue();

        // mode is ORed with 1 before it goes to G.d_2.Y, so bit 0 is always set in Y's input; mode
        // 6 arrives as 7.
        int flags = G.d_2.Y(this.mode | 1);
        F1.a owner = this.owner;
        boolean flagB = this.flagB;
        U1.c_2 fallback = this.fallback;
        AppActions.showSelector(owner, this.callback, this.action, this.flagA, flagB, fallback, composerImpl, flags);

        return kotlin.Unit.INSTANCE;
    }
}
