package functions;

/** kotlin.jvm.functions.Function3 (half-renamed U1.f_2), e.g. a composable content lambda (scope, composer, changed). */
public interface ComposeLambda3<P1, P2, P3, R> extends U1.Function3<P1, P2, P3, R> {
}
