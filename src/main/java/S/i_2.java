package S;

/** androidx.compose.ui.BiasAlignment as the files type it (S.i_2): a two-axis alignment. */
public interface i_2 extends d_2 {
}
