package E0;

/** androidx.compose.ui.text.font.FontFamily.Resolver under the name E0.e_2. */
public interface e_2 extends androidx.compose.ui.text.font.FontFamily.Resolver {
}
