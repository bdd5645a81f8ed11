/*
 * Supplies the content lambda for one of three button slots, chosen by mode. Modes 0 and 1 render
 * a D.v2.h control whose click runs a PreferenceUpdateAction that hands the current string in
 * state to onClick. Any other mode passes a TextInputContent built from the same state and
 * callback into D.W1_2.b. The click action is read back with composer.I() and stored with
 * composer.c0, and it is rebuilt only when composer.g(onClick) is true or I() returns G.l_2.a.
 */
package app.ui;

public final class ButtonBarContent implements U1.Function2 {
    public final int mode;
    public final U1.Function1 onClick;
    public final G.b0_2 state;

    public ButtonBarContent(int mode, G.b0_2 mutableState, U1.Function1 oneArgFunction) {
        this.mode = mode;
        this.onClick = oneArgFunction;
        this.state = mutableState;
    }

    /** The same with a callback under the other Function1 name (the main screen's drawer passes ActionCallbacks). */
    public ButtonBarContent(int mode, G.b0_2 mutableState, U1.c_2 oneArgFunction) {
        // An argument that already implements Function1 is used unchanged, so no extra layer is
        // added. Anything else is adapted through a method reference whose invoke forwards to its
        // o method.
        this(mode, mutableState, oneArgFunction instanceof U1.Function1 ? (U1.Function1) oneArgFunction : (U1.Function1) oneArgFunction::o);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                G.p_2 composer = (G.p_2) p1;
                // Content is built unless the low two bits of p2 are 2 and composer.z() is true.
                // For example, p2 = 6 has low bits 2, so if z() also returns true only
                // composer.N() runs.
                if (((((Number) p2).intValue() & 3) == 2) && composer.z()) {
                    composer.N();
                } else {
                    composer.T(1286918888);
                    boolean hasClick = composer.g(this.onClick);
                    Object click = composer.I();
                    if (hasClick | (click == G.l_2.a)) {
                        click = new PreferenceUpdateAction(0, this.state, this.onClick);
                        composer.c0(click);
                    }

                    U1.Function0 action = (U1.Function0) click;
                    // Each composer.T call in this method is followed by one composer.q(false)
                    // before the button is emitted, and that pairing has to be kept when editing.
                    composer.q(false);
                    D.v2.h(action, null, false, null, null, null, null, null, null, EmptyStateContent.buttonLabel, composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                G.p_2 composer2 = (G.p_2) p1;
                if (((((Number) p2).intValue() & 3) == 2) && composer2.z()) {
                    composer2.N();
                } else {
                    composer2.T(179207317);
                    boolean hasClick2 = composer2.g(this.onClick);
                    Object click2 = composer2.I();
                    if (hasClick2 | (click2 == G.l_2.a)) {
                        // Mode 1 differs from mode 0 only in the mode given to the action and in
                        // the label lambda, so both read the same state string.
                        click2 = new PreferenceUpdateAction(1, this.state, this.onClick);
                        composer2.c0(click2);
                    }

                    U1.Function0 action2 = (U1.Function0) click2;
                    composer2.q(false);
                    D.v2.h(action2, null, false, null, null, null, null, null, null, ComposableSingletons2.lambda1, composer2, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            default:
                G.p_2 composer3 = (G.p_2) p1;
                if (((((Number) p2).intValue() & 3) == 2) && composer3.z()) {
                    composer3.N();
                } else {
                    // Unlike the other modes, no action is cached here. The TextInputContent gets
                    // mode 1 with the same state and callback, and O.f_2.b wraps it under a fixed
                    // key.
                    D.W1_2.b(0.0f, 1572864, 0L, 0L, composer3, O.f_2.b(-320402911, new TextInputContent(1, this.state, this.onClick), composer3), null, null, null);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
