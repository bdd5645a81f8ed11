/*
 * Draws one of two optional action controls, chosen from the loading flag, the start and end
 * values and a visible-state holder. k either takes the skip path or picks a branch. In each
 * drawing branch a callback object is taken from the composer slot, or, when that slot holds the
 * G.l_2.a sentinel, built once and stored with c0. It is then handed to D.q1_2.a together with
 * fixed content.
 */
package app.ui;

public final class ActionButtonContent implements U1.e_2 {
    public final boolean loading;
    public final Double startValue;
    public final Double endValue;
    public final G.f0_2 onTap;
    public final G.b0_2 visibleState;

    public ActionButtonContent(boolean loading, Double startValue, Double endValue, G.f0_2 onTap, G.b0_2 visibleState) {
        this.loading = loading;
        this.startValue = startValue;
        this.endValue = endValue;
        this.onTap = onTap;
        this.visibleState = visibleState;
    }

    @Override
    public final Object k(Object composerObj, Object changedObj) {
        G.p_2 composer = (G.p_2) composerObj;
        // Skip test on the two low bits of changed: only the value 2 with z() true draws nothing,
        // while 0, 1 or 3 always redraw.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            G.V_2 empty = G.l_2.a;
            if (this.loading) {
                composer.T(-1789448605);
                // While loading, the control appears only when both bounds are non-null; otherwise
                // the group opened above closes with nothing in it.
                if (this.startValue != null && this.endValue != null) {
                    composer.T(-473362692);
                    Object cached = composer.I();
                    if (cached == empty) {
                        cached = new IntStateCallback(this.onTap, 0);
                        composer.c0(cached);
                    }
                    composer.q(false);
                    D.q1_2.a((U1.a) cached, null, null, 0L, 0L, null, null, ComposableSingletons.topBarActions, composer, 12582918, 126);
                }
                composer.q(false);
            } else {
                G.b0_2 mutableState = this.visibleState;
                // A true visible state draws nothing; only false draws the reset control.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    composer.T(-1788921481);
                    composer.q(false);
                } else {
                    composer.T(-1789127135);
                    composer.T(-473354404);
                    Object cached2 = composer.I();
                    if (cached2 == empty) {
                        cached2 = new ResetAction(mutableState, 17);
                        composer.c0(cached2);
                    }
                    composer.q(false);
                    D.q1_2.a((U1.a) cached2, null, null, 0L, 0L, null, null, ComposableSingletons.dialogText, composer, 12582918, 126);
                    composer.q(false);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
