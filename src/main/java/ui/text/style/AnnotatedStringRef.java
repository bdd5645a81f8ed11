package ui.text.style;

import androidx.compose.ui.text.AnnotatedString;

/** androidx.compose.ui.text.AnnotatedString as the selection code reads it: a is its text. */
public final class AnnotatedStringRef {
    public final AnnotatedString real;
    public final String a;

    public AnnotatedStringRef(AnnotatedString real) {
        this.real = real;
        this.a = real.getText();
    }
}
