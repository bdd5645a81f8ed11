package app.ui;

import U1.Function2;
import app.route.SavedRoute;

import kotlin.Unit;

/**
 * Shows the title of the held route from its name and createdAt. Both mode branches do the same.
 */
public final class SectionContent implements Function2, U1.f_2 {
    public final int mode;
    public final SavedRoute state;

    public SectionContent(SavedRoute state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        switch (mode){

            case 0:
                G.p_2 composer1 = (G.p_2) composer;
                // When the low two bits equal 2 and composer1.z() is true, drawing is skipped and
                // only composer1.N() runs.
                if ((((Number) intValue).intValue() & 3) == 2 && composer1.z()) {
                    composer1.N();
                } else {
                    SavedRoute state = this.state;
                    AppActions.RouteTitle(state.name,state.createdAt , 20, composer1, 384, 0);
                }
                return Unit.INSTANCE;

            default:
                G.p_2 composer2 = (G.p_2) composer;
                if ((((Number) intValue).intValue() & 3) == 2 && composer2.z()) {
                    composer2.N();
                } else {
                    SavedRoute state = this.state;
                    AppActions.RouteTitle(state.name,state.createdAt , 20, composer2, 384, 0);
                }
                return Unit.INSTANCE;

        }
    }

    // ContentLambda2 kind 0, the planner's retry button: the (kind, data) form.

    /** Set only by the (kind, data) form: the same composable lambda under the name SwitchComposable. */
    private SwitchComposable sameAs;

    /** SectionContent(2, request) is SwitchComposable(4, request) ("Plan as canoe/motorboat"), a button's row content. */
    public SectionContent(int kind, Object request) {
        this(null, kind);
        this.sameAs = new SwitchComposable(4, request);
    }

    @Override
    public final Object j(Object row, Object composer, Object changed) {
        return sameAs.k(composer, changed);
    }
}
