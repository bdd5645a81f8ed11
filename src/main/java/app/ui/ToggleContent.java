/*
 * Renders a D.v2.h control whose click runs a ClearSelectionAction built from this object's mode,
 * both callbacks and both states. That action is rebuilt only when composer.e(mode) or composer.g
 * for either callback is true, or when composer.I() returns G.l_2.a.
 */
package app.ui;

public final class ToggleContent implements U1.Function2 {
    public final int mode;
    public final U1.Function1 onToggleA;
    public final U1.Function1 onToggleB;
    public final G.b0_2 stateA;
    public final G.b0_2 stateB;

    public ToggleContent(int mode, U1.Function1 oneArgFunction, U1.Function1 oneArgFunction2, G.b0_2 mutableState, G.b0_2 mutableState2) {
        this.mode = mode;
        this.onToggleA = oneArgFunction;
        this.onToggleB = oneArgFunction2;
        this.stateA = mutableState;
        this.stateB = mutableState2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        G.p_2 composer = (G.p_2) p1;
        if (((((Number) p2).intValue() & 3) == 2) && composer.z()) {
            composer.N();
        } else {
            composer.T(523113702);
            // All three checks use the non-short-circuit |, so each one is made on every pass.
            // Mode is included because it decides which callback the action calls.
            boolean changed = composer.e(this.mode) | composer.g(this.onToggleA) | composer.g(this.onToggleB);
            Object clearAction = composer.I();
            if (changed || clearAction == G.l_2.a) {
                // The action passes the selection to onToggleA for mode 1 and to onToggleB
                // otherwise, then empties stateA and sets stateB to false.
                clearAction = new ClearSelectionAction(this.mode, this.onToggleA, this.onToggleB, this.stateA, this.stateB);
                composer.c0(clearAction);
            }

            U1.Function0 action = (U1.Function0) clearAction;
            composer.q(false);
            D.v2.h(action, null, false, null, null, null, null, null, null, ThemeTokens.tokenO, composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
