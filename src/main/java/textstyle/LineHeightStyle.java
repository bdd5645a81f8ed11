package textstyle;

/**
 * androidx.compose.ui.text.style.LineHeightStyle under the name textstyle.LineHeightStyle. The real class is final,
 * so this holds it: real; equals and hashCode are the real one's.
 */
public final class LineHeightStyle {
    public final androidx.compose.ui.text.style.LineHeightStyle real;

    public LineHeightStyle(androidx.compose.ui.text.style.LineHeightStyle real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LineHeightStyle && real.equals(((LineHeightStyle) o).real);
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
