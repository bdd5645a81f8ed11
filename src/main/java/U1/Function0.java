package U1;

/** kotlin.jvm.functions.Function0 (half-renamed U1.a): implemented through invoke(), so c() hands on to it. */
public interface Function0<R> extends a<R> {

    @Override
    R invoke();

    @Override
    default R c() {
        return invoke();
    }
}
