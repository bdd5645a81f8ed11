package S;

/** androidx.compose.ui.Alignment.Vertical (S.h_2; also ui.VerticalAlignment). */
public interface h_2 extends ui.VerticalAlignment {
}
