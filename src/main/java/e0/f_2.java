package e0;

/**
 * androidx.compose.ui.graphics.vector.ImageVector (e0.f_2; also e0.ImageVector and
 * vector.ImageVector, which it implements). The real class is final, so this holds it: real.
 */
public final class f_2 implements ImageVector, vector.ImageVector {
    public final androidx.compose.ui.graphics.vector.ImageVector real;

    public f_2(androidx.compose.ui.graphics.vector.ImageVector real) {
        this.real = real;
    }

    @Override
    public androidx.compose.ui.graphics.vector.ImageVector real() {
        return real;
    }

    /** The real ImageVector behind one of the files' vectors (or the argument itself). */
    public static androidx.compose.ui.graphics.vector.ImageVector unwrap(Object v) {
        if (v instanceof ImageVector) {
            return ((ImageVector) v).real();
        }
        if (v instanceof vector.ImageVector) {
            return ((vector.ImageVector) v).real();
        }
        return (androidx.compose.ui.graphics.vector.ImageVector) v;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && real.equals(((f_2) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
