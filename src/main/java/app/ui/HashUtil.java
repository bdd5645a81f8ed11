package app.ui;

import java.util.Set;

/**
 * Content lambdas of the trips page's top bar in selection mode (ScreenContent3), chosen by kind, each reading the
 * selection state (the set of selected ids): kind 13 the title, "%1$d selected" (CountLabel 1); kind 14 the
 * navigation icon, which empties the selection and so ends selection mode (StateSetAction 10).
 */
public final class HashUtil implements U1.e_2 {
    public final G.b0_2 state;
    public final int kind;

    public HashUtil(G.b0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object k(Object composerObj, Object changedObj) {
        G.p_2 composer = (G.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.z()) {
            composer.N();
            return H1.o_2.a;
        }
        switch (this.kind) {
            case 13:
                new CountLabel(1, ((Set) this.state.getValue()).size()).invoke(composer, 0);
                break;
            default:
                D.v2.f(new StateSetAction(this.state, 10), null, false, null, null, ThemeTokens.tokenC, composer, 196608, 30);
                break;
        }
        return H1.o_2.a;
    }
}
