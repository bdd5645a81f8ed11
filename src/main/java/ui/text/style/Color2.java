package ui.text.style;

/** androidx.compose.ui.text.TextStyle under the renamer's name Color2 (it is Text's style argument). */
public class Color2 extends text.TextStyle {
    public Color2(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }
}
