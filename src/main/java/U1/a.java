package U1;

/**
 * kotlin.jvm.functions.Function0 under its minified name: c() is invoke(). It extends the real Function0 through
 * functions.NoArgFunction, because the files cast their U1.a lambdas to that name.
 */
public interface a<R> extends functions.NoArgFunction<R> {

    R c();

    @Override
    default R invoke() {
        return c();
    }
}
