package text;

/** androidx.compose.ui.text.TextStyle under the name text.TextStyle (see textstyle.TextStyle). */
public class TextStyle extends textstyle.TextStyle {
    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }
}
