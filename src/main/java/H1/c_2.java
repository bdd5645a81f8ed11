package H1;

/**
 * kotlin.Function under its minified name. The function types (U1.*, functions.*) and the
 * composable lambdas extend it, so that a field of this type takes any of them.
 */
public interface c_2<R> extends Function<R> {
}
