/*
 * Runs a fetch for one saved route. k binds a fresh copy to the continuation it receives via b and
 * then calls r on that copy. r passes X1.a.q of $route and $context to AppActions.fetchItems and
 * returns that result unchanged.
 */
package app.ui;

import android.content.Context;

import app.route.SavedRoute;

import java.util.List;

public final class FetchItemsSuspend extends N1.i_2 implements U1.e_2 {
    public final Context $context;
    public final SavedRoute $route;

    public FetchItemsSuspend(Context context, SavedRoute savedRoute, L1.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$route = savedRoute;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        return new FetchItemsSuspend(this.$context, this.$route, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        f2.w_2 coroutineScope = (f2.w_2) obj;
        // The scope given to k reaches b as its second argument, which b does not use; only the
        // continuation is kept.
        return ((FetchItemsSuspend) b((L1.d_2) obj2, coroutineScope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        X1.a.C(obj);
        List list = X1.a.q(this.$route);
        return AppActions.fetchItems(this.$context, list);
    }
}
