package U1;

/** kotlin.jvm.functions.Function3 (half-renamed U1.f_2): implemented through invoke(a, b, c), so j hands on to it. */
public interface Function3<P1, P2, P3, R> extends f_2<P1, P2, P3, R> {

    @Override
    R invoke(P1 p1, P2 p2, P3 p3);

    @Override
    default R j(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
