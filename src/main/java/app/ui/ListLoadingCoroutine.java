/*
 * Coroutine body that returns AppActions.loadList called with the stored context and
 * X1.a.q(source). The value it resumes with goes only to X1.a.C.
 */
package app.ui;

import android.content.Context;

import L1.Continuation;
import N1.SuspendLambda;
import U1.Function2;
import kotlin.Unit;
import f2.CoroutineScope;
import app.trip.Config;

public final class ListLoadingCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final Config source;

    public ListLoadingCoroutine(Context context, Config source, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.source = source;
    }

    /**
     * b makes a fresh instance with the same context and source, and invoke runs that instance's r
     * with Unit.
     */
    @Override
    public final Continuation b(Continuation continuation, Object scope) {
        return new ListLoadingCoroutine(context, source, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ListLoadingCoroutine) b((Continuation) continuation, (CoroutineScope) coroutineScope)).r(Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        X1.a.C(obj);
        return AppActions.loadList(context, X1.a.q(this.source));
    }
}
