package U1;

/** kotlin.jvm.functions.Function1 (half-renamed U1.c_2): implemented through invoke(p), so o(p) hands on to it. */
public interface Function1<P1, R> extends c_2<P1, R> {

    @Override
    R invoke(P1 p1);

    @Override
    default R o(P1 p1) {
        return invoke(p1);
    }
}
