package functions;

/**
 * kotlin.jvm.functions.Function0 (half-renamed U1.a). U1.a extends it, since the files cast their U1.a lambdas to
 * NoArgFunction. Its own implementations name the body invoke(), run() or createRequestCode(); each default hands on
 * to the next, so whichever one a class overrides is what invoke() runs.
 */
public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {

    @Override
    default R invoke() {
        return run();
    }

    default R run() {
        return createRequestCode();
    }

    default R createRequestCode() {
        throw new AbstractMethodError(getClass().getName() + " has no function body");
    }
}
