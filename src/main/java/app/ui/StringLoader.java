/*
 * Runs AppConfig.load on the text captured at construction, inside a coroutine body. Calling b
 * yields a fresh copy bound to a new continuation. Calling k builds that copy and runs its r with
 * Unit. Calling r passes the incoming result to X1.a.C before returning the load result.
 */
package app.ui;

import app.route.AppConfig;

public final class StringLoader extends N1.i_2 implements U1.e_2 {
    public final String text;

    public StringLoader(String text, L1.d_2 continuation) {
        super(2, continuation);
        this.text = text;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object value) {
        return new StringLoader(text, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        f2.w_2 coroutineScope = (f2.w_2) scope;
        return ((StringLoader) b((L1.d_2) continuation, coroutineScope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        X1.a.C(result);
        return AppConfig.load(text, 0, 0, 6);
    }
}
