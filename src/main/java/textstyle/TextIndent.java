package textstyle;

/**
 * androidx.compose.ui.text.style.TextIndent under the name textstyle.TextIndent. The real class is final,
 * so this holds it: real; equals and hashCode are the real one's.
 */
public final class TextIndent {
    public final androidx.compose.ui.text.style.TextIndent real;

    public TextIndent(androidx.compose.ui.text.style.TextIndent real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextIndent && real.equals(((TextIndent) o).real);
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
