package L0;

/** androidx.compose.ui.unit.Density (L0.c_2). */
public interface c_2 extends androidx.compose.ui.unit.Density {
}
