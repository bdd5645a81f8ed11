package H1;

import java.io.Serializable;

/**
 * kotlin.Pair under a half-renamed name: d is first, e is second. kotlin.Pair is final, so this
 * class holds the two values itself and compares and prints as the real Pair does.
 */
public class Pair implements Serializable {
    public final Object d;
    public final Object e;

    public Pair(Object first, Object second) {
        this.d = first;
        this.e = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        return java.util.Objects.equals(d, pair.d) && java.util.Objects.equals(e, pair.e);
    }

    @Override
    public int hashCode() {
        return new kotlin.Pair<>(d, e).hashCode();
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(d, e).toString();
    }
}
