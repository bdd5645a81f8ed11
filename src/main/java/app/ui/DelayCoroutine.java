/*
 * Coroutine body that, when run, returns AppConfig.fetch(null, 2500, 5000, 1). k builds a fresh
 * instance through b and runs it with Unit.
 */
package app.ui;

import app.route.AppConfig;

public final class DelayCoroutine extends N1.i_2 implements U1.e_2 {
    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        // obj is ignored; each new instance gets only the continuation and the constant 2 passed
        // to the superclass.
        return new DelayCoroutine(2, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        f2.w_2 coroutineScope = (f2.w_2) obj;
        return ((DelayCoroutine) b((L1.d_2) obj2, coroutineScope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        X1.a.C(obj);
        return AppConfig.fetch(null, 2500, 5000, 1);
    }

    public DelayCoroutine(int i, L1.d_2 continuation) {
        super(i, continuation);
    }
}
