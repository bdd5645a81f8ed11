/*
 * Coroutine body that turns the stored text into a configuration: k gets a fresh copy bound to the
 * continuation from b and runs r. r parses text and passes the result to AppConfig.build with 0, 0
 * and 6.
 */
package app.ui;

import app.route.AppConfig;

public final class LoadLambda extends N1.i_2 implements U1.e_2 {
    public final String text;

    public LoadLambda(String text, L1.d_2 continuation) {
        super(2, continuation);
        this.text = text;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object scope) {
        return new LoadLambda(this.text, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        return ((LoadLambda) b((L1.d_2) continuation, (f2.w_2) scope)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object result) {
        X1.a.C(result);
        return AppConfig.build(AppConfig.parse(this.text), 0, 0, 6);
    }
}
