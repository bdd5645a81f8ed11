package font;

/** FontWeight under the name font.FontWeight: EMPHASIS = Bold (the titles' weight). */
public final class FontWeight extends E0.l_2 {
    public static final FontWeight EMPHASIS = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());

    public FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        super(real);
    }
}
