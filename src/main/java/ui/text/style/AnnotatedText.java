/*
 * Wraps a layout input and eagerly wraps its annotated text, so callers read the plain string as
 * a.a.
 */
package ui.text.style;

import androidx.compose.ui.text.TextLayoutInput;

/** androidx.compose.ui.text.TextLayoutInput (ui.text.style.AnnotatedText): a is the laid-out text. */
public final class AnnotatedText {
    public final TextLayoutInput real;
    public final AnnotatedStringRef a;

    public AnnotatedText(TextLayoutInput real) {
        this.real = real;
        this.a = new AnnotatedStringRef(real.getText());
    }
}
