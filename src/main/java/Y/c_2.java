package Y;

/**
 * androidx.compose.ui.geometry.Offset boxed (Y.c_2): a_2 is the packed value. Static members on
 * packed values: c = getDistance, d = x, e = y, g(a, b) = a - b.
 */
public final class c_2 {
    public final long a_2;

    public c_2(long packed) {
        this.a_2 = packed;
    }

    public static float c(long offset) {
        return L0.Units.offsetDistance(offset);
    }

    public static float d(long offset) {
        return L0.Units.offsetX(offset);
    }

    public static float e(long offset) {
        return L0.Units.offsetY(offset);
    }

    public static long g(long a, long b) {
        return L0.Units.offsetMinus(a, b);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).a_2 == a_2;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a_2);
    }

    @Override
    public String toString() {
        return L0.Units.offsetString(a_2);
    }
}
