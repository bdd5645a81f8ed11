package Z;

/**
 * androidx.compose.ui.graphics.Color (Z.r_2): boxed, a is the packed value. Static: b =
 * Color.Black, b(alpha, color) = color.copy(alpha = alpha), i(color) = toString.
 */
public final class r_2 {
    /** Color.Black */
    public static final long b = e0.Vectors.black();

    public final long a;

    public r_2(long value) {
        this.a = value;
    }

    /** color.copy(alpha = alpha) */
    public static long b(float alpha, long color) {
        return e0.Vectors.copyAlpha(color, alpha);
    }

    /** Color.toString */
    public static String i(long color) {
        return e0.Vectors.colorString(color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && ((r_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return i(a);
    }
}
