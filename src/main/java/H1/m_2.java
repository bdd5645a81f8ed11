package H1;

import java.io.Serializable;

/**
 * kotlin.Triple under its minified name: d, e and f are first, second and third. kotlin.Triple is
 * final, so this class holds the values itself and compares and prints as the real Triple does.
 */
public final class m_2 implements Serializable {
    public final Object d;
    public final Object e;
    public final Object f;

    public m_2(Object first, Object second, Object third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof m_2)) {
            return false;
        }
        m_2 triple = (m_2) other;
        return java.util.Objects.equals(d, triple.d) && java.util.Objects.equals(e, triple.e)
                && java.util.Objects.equals(f, triple.f);
    }

    @Override
    public int hashCode() {
        return new kotlin.Triple<>(d, e, f).hashCode();
    }

    @Override
    public String toString() {
        return new kotlin.Triple<>(d, e, f).toString();
    }
}
