package functions;

/** kotlin.jvm.functions.Function1 (half-renamed U1.c_2), called and implemented through invoke(p). */
public interface Function1<P1, R> extends U1.Function1<P1, R> {
}
