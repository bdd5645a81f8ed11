package typography;

import androidx.compose.ui.text.font.FontWeight;

/** A font weight of the type scale under the renamer's name typography.TextStyles (it is Text's fontWeight argument): body = FontWeight.Normal. */
public final class TextStyles {
    public static final E0.l_2 body = new E0.l_2(FontWeight.Companion.getNormal());

    private TextStyles() {
    }
}
