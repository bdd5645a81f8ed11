package Z;

import androidx.compose.ui.graphics.Brush;

/**
 * androidx.compose.ui.graphics.SolidColor (Z.M_2; graphics.SolidColor extends it): new
 * Z.M_2(color) with a packed Color. The real class is final, so this holds it: real.
 */
public class M_2 {
    public final Brush real;
    public final long a;

    public M_2(long color) {
        this.a = color;
        this.real = e0.Vectors.solidColor(color);
    }

    /** The real Brush behind one of the files' brushes (or the argument itself). */
    public static Brush unwrap(Object brush) {
        return brush instanceof M_2 ? ((M_2) brush).real : (Brush) brush;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof M_2 && ((M_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
