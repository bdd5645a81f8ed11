package E0;

import androidx.compose.ui.text.font.FontWeight;

/**
 * androidx.compose.ui.text.font.FontWeight (E0.l_2; font.FontWeight extends it). The real class
 * is final, so this holds it: real. Fields in R8's order after Companion and $stable
 * (c W100 … i W700): h = W600 (SemiBold), i = W700 (Bold).
 */
public class l_2 {
    public static final l_2 h = new l_2(FontWeight.Companion.getSemiBold());
    public static final l_2 i = new l_2(FontWeight.Companion.getBold());

    public final FontWeight real;

    public l_2(FontWeight real) {
        this.real = real;
    }

    /** The real FontWeight behind one of the files' weights (or the argument itself). */
    public static FontWeight unwrap(Object w) {
        return w instanceof l_2 ? ((l_2) w).real : (FontWeight) w;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l_2 && real.equals(((l_2) o).real);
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
