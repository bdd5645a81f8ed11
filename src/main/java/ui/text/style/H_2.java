package ui.text.style;

/**
 * androidx.compose.ui.text.TextStyle (ui.text.style.H_2), the most derived of its names: a style
 * made as H_2 passes as textstyle.TextStyle, text.TextStyle and Color2 too. of(real) makes one.
 */
public final class H_2 extends Color2 {
    public H_2(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }

    public static H_2 of(androidx.compose.ui.text.TextStyle real) {
        return real == null ? null : new H_2(real);
    }
}
