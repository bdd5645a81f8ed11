package L0;

/**
 * androidx.compose.ui.unit.IntOffset boxed (L0.i_2): a holds the packed value; a(x, y) is
 * equals-impl0, b(x, y) is minus on packed values.
 */
public final class i_2 {
    public final long a;

    public i_2(long packed) {
        this.a = packed;
    }

    /** IntOffset.equals-impl0 */
    public static boolean a(long x, long y) {
        return x == y;
    }

    /** IntOffset x - y */
    public static long b(long x, long y) {
        return Units.intOffsetMinus(x, y);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && ((i_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "IntOffset(" + Units.intOffsetX(a) + ", " + Units.intOffsetY(a) + ")";
    }
}
