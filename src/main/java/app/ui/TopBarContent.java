/*
 * Fills the actions slot of a top app bar with three D.v2.f buttons, each with its own icon lambda
 * from ComposableSingletons2. The first and third buttons use StateSetAction on backState and
 * saveState, with second arguments 0 and 1. The middle button runs a Callback2 built from the
 * scope, the context and the saved route.
 */
package app.ui;

import android.content.Context;

import app.route.SavedRoute;
import kotlin.jvm.internal.Intrinsics;

public final class TopBarContent implements U1.Function3 {
    public final k2.d_2 store;
    public final Context context;
    public final SavedRoute navigator;
    public final G.b0_2 backState;
    public final G.b0_2 saveState;

    /**
     * store receives the k2.d_2 scope and navigator the SavedRoute.
     */
    public TopBarContent(k2.d_2 scope, Context context, SavedRoute savedRoute, G.b0_2 mutableState, G.b0_2 mutableState2) {
        this.store = scope;
        this.context = context;
        this.navigator = savedRoute;
        this.backState = mutableState;
        this.saveState = mutableState2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        r.Q_2 topAppBar = (r.Q_2) p1;
        G.p_2 composer = (G.p_2) p2;
        int allFlags = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(topAppBar, "$this$TopAppBar");
        // Nothing is emitted when flags & 17 equals 16 and composer.z() is true; composer.N() runs
        // instead.
        if ((allFlags & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            composer.T(-1402854427);
            Object backClick = composer.I();
            G.V_2 compositeKey = G.l_2.a;
            // The back action captures only a state object, so it is built the first time, when
            // I() returns G.l_2.a, and reused after that.
            if (backClick == compositeKey) {
                backClick = new StateSetAction(this.backState, 0);
                composer.c0(backClick);
            }
            U1.Function0 backAction = (U1.Function0) backClick;
            composer.q(false);
            D.v2.f(backAction, null, false, null, null, ComposableSingletons2.lambda5, composer, 196614, 30);
            composer.T(-1402848192);
            boolean hasApp = composer.i(this.store);
            boolean hasContext = composer.i(this.context);
            boolean hasRoute = composer.i(this.navigator);
            Object navigateToSetById = composer.I();
            // Unlike the other two actions, this one is also rebuilt whenever composer.i returns
            // true for the scope, the context or the route, since it captures all three.
            if (hasApp | hasContext | hasRoute || navigateToSetById == compositeKey) {
                navigateToSetById = new Callback2(this.store, this.context, this.navigator, 6);
                composer.c0(navigateToSetById);
            }
            U1.Function0 collectionSelectionAction = (U1.Function0) navigateToSetById;
            composer.q(false);
            D.v2.f(collectionSelectionAction, null, false, null, null, ComposableSingletons2.lambda6, composer, 196608, 30);
            composer.T(-1402833428);
            Object saveActionClick = composer.I();
            // Built once like the back action, but over saveState and with 1 instead of 0.
            if (saveActionClick == compositeKey) {
                saveActionClick = new StateSetAction(this.saveState, 1);
                composer.c0(saveActionClick);
            }
            U1.Function0 saveAction = (U1.Function0) saveActionClick;
            composer.q(false);
            D.v2.f(saveAction, null, false, null, null, ComposableSingletons2.lambda7, composer, 196614, 30);
        }
        return kotlin.Unit.INSTANCE;
    }
}
