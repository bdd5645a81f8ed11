package vector;

/** androidx.compose.ui.graphics.vector.ImageVector under the name vector.ImageVector; e0.f_2 is the one class. */
public interface ImageVector {
    androidx.compose.ui.graphics.vector.ImageVector real();
}
