package textstyle;

/**
 * androidx.compose.ui.text.TextStyle under the name textstyle.TextStyle, the base of its other
 * names (text.TextStyle, ui.text.style.Color2, ui.text.style.H_2; objects are made as H_2). The
 * real class is final, so this holds it: real.
 */
public class TextStyle {
    public final androidx.compose.ui.text.TextStyle real;

    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }

    /** The real TextStyle behind one of the files' styles (or the argument itself). */
    public static androidx.compose.ui.text.TextStyle unwrap(Object style) {
        return style instanceof TextStyle ? ((TextStyle) style).real : (androidx.compose.ui.text.TextStyle) style;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextStyle && real.equals(((TextStyle) o).real);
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
