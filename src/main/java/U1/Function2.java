package U1;

/** kotlin.jvm.functions.Function2 (half-renamed U1.e_2): implemented through invoke(a, b), so k(a, b) hands on to it. */
public interface Function2<P1, P2, R> extends e_2<P1, P2, R> {

    @Override
    R invoke(P1 p1, P2 p2);

    @Override
    default R k(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
