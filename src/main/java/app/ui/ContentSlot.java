/*
 * Composable content lambda with four bodies chosen by variant, each built from a captured U1.a
 * and a captured value. Each branch first tests the changed flags and calls N() instead of
 * emitting. Variant 0 remembers a StateAction made from the action and state for a D.v2.h button,
 * variants 1 and 3 build a D.y_2.b layout around the value, and variant 2 passes the action
 * straight to D.v2.f.
 */
package app.ui;

import app.route.SavedRoute;
import app.trip.Config;

public final class ContentSlot implements U1.e_2 {
    public final int variant;
    public final U1.a action;
    public final Object value;

    /**
     * Both constructors store the same fields with swapped parameter order, so callers can pass
     * action and value either way.
     */
    public ContentSlot(U1.a action, Object value, int variant) {
        this.variant = variant;
        this.action = action;
        this.value = value;
    }

    public ContentSlot(Object value, U1.a action, int variant) {
        this.variant = variant;
        this.value = value;
        this.action = action;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        G.p_2 composer;
        Object saveRoute;
        switch (this.variant) {
            case 0:
                composer = (G.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Skip test: only when (flags & 3) == 2 and z() returns true is the body replaced
                // by N(); e.g. flags 2 with z() true skips, while flags 3 always renders.
                if ((flags & 3) != 2 || !composer.z()) {
                    composer.T(184220890);
                    U1.a action = this.action;
                    boolean changed = composer.g(action);
                    Object remembered = composer.I();
                    // The StateAction is rebuilt when g(action) reports a change or the stored
                    // value is G.l_2.a; otherwise the stored instance is reused, so onClick stays
                    // the same object across runs.
                    if (changed || remembered == G.l_2.a) {
                        saveRoute = new StateAction(action, (G.b0_2) this.value, 2);
                        composer.c0(saveRoute);
                    } else {
                        saveRoute = remembered;
                    }
                    U1.a onClick = (U1.a) saveRoute;
                    composer.q(false);
                    D.v2.h(onClick, null, false, null, null, null, null, null, null, ComposableSingletons2.cardContent, composer, 805306368, 510);
                    break;
                } else {
                    composer.N();
                    break;
                }
            case 1:
                composer = (G.p_2) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 3) != 2 || !composer.z()) {
                    // The captured value must be a SavedRoute here, and the action goes into a
                    // ToolbarContent with variant 11.
                    D.y_2.b(O.f_2.b(-574806878, new SectionContent((SavedRoute) this.value, 1), composer), null, O.f_2.b(92575012, new ToolbarContent(this.action, 11), composer), null, 0.0f, null, null, composer, 390, 250);
                    break;
                } else {
                    composer.N();
                    break;
                }
            case 2:
                composer = (G.p_2) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                if ((flags3 & 3) != 2 || !composer.z()) {
                    D.v2.f(this.action, null, false, null, null, O.f_2.b(-1556557765, new ErrorMessageComposable((e0.f_2) this.value, 0), composer), composer, 196608, 30);
                    break;
                } else {
                    composer.N();
                    break;
                }
            default:
                composer = (G.p_2) composerArg;
                int flags4 = ((Number) changedArg).intValue();
                if ((flags4 & 3) != 2 || !composer.z()) {
                    // Same layout as variant 1, but the value must be a Config and the
                    // ToolbarContent uses variant 12.
                    D.y_2.b(O.f_2.b(-915244753, new ComposableContentWrapper((Config) this.value, 0), composer), null, O.f_2.b(1184493677, new ToolbarContent(this.action, 12), composer), null, 0.0f, null, null, composer, 390, 250);
                    break;
                } else {
                    composer.N();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
