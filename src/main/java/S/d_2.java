package S;

/** androidx.compose.ui.Alignment (S.d_2); the values the files get are S.AlignmentRef. */
public interface d_2 extends androidx.compose.ui.Alignment {
}
