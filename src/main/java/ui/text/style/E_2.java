package ui.text.style;

/**
 * androidx.compose.ui.text.TextLayoutResult (ui.text.style.E_2; ClientFactoryProvider extends it):
 * holds the real result. e = getLineForOffset, h = getLineStart, d = getLineEnd, a =
 * getBidiRunDirection, i = getParagraphDirection; text is layoutInput.
 */
public class E_2 {
    public final androidx.compose.ui.text.TextLayoutResult real;
    public final AnnotatedText text;

    public E_2(androidx.compose.ui.text.TextLayoutResult real) {
        this.real = real;
        this.text = new AnnotatedText(real.getLayoutInput());
    }

    public final int e(int offset) {
        return real.getLineForOffset(offset);
    }

    public final int h(int line) {
        return real.getLineStart(line);
    }

    public final int d(int line, boolean visibleEnd) {
        return real.getLineEnd(line, visibleEnd);
    }

    public final K0.Modifier a(int offset) {
        return K0.Modifier.of(real.getBidiRunDirection(offset));
    }

    public final K0.Modifier i(int offset) {
        return K0.Modifier.of(real.getParagraphDirection(offset));
    }
}
