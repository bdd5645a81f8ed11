package H1;

/** kotlin.Pair under its minified name (the pairs the files make are of this class, so also H1.Pair). */
public final class h_2 extends Pair {
    public h_2(Object first, Object second) {
        super(first, second);
    }
}
