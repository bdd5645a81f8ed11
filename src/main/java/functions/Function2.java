package functions;

/** kotlin.jvm.functions.Function2 (half-renamed U1.e_2), called and implemented through invoke(a, b). */
public interface Function2<P1, P2, R> extends U1.Function2<P1, P2, R> {
}
