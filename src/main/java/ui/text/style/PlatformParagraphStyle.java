package ui.text.style;

/**
 * androidx.compose.ui.text.PlatformParagraphStyle under the name ui.text.style.PlatformParagraphStyle. The real class is final,
 * so this holds it: real; equals and hashCode are the real one's.
 */
public final class PlatformParagraphStyle {
    public final androidx.compose.ui.text.PlatformParagraphStyle real;

    public PlatformParagraphStyle(androidx.compose.ui.text.PlatformParagraphStyle real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlatformParagraphStyle && real.equals(((PlatformParagraphStyle) o).real);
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
