package S;

/** androidx.compose.ui.Alignment.Horizontal (S.g_2; also ui.HorizontalAlignment). */
public interface g_2 extends ui.HorizontalAlignment {
}
