package ui.text.style;

/**
 * androidx.compose.ui.text.SpanStyle under the name ui.text.style.SpanStyle. The real class is final,
 * so this holds it: real; equals and hashCode are the real one's.
 */
public final class SpanStyle {
    public final androidx.compose.ui.text.SpanStyle real;

    public SpanStyle(androidx.compose.ui.text.SpanStyle real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpanStyle && real.equals(((SpanStyle) o).real);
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
