package textstyle;

/**
 * androidx.compose.ui.text.style.TextMotion under the name textstyle.TextMotion. The real class is final,
 * so this holds it: real; equals and hashCode are the real one's.
 */
public final class TextMotion {
    public final androidx.compose.ui.text.style.TextMotion real;

    public TextMotion(androidx.compose.ui.text.style.TextMotion real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextMotion && real.equals(((TextMotion) o).real);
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
