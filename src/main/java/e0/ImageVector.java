package e0;

/** androidx.compose.ui.graphics.vector.ImageVector under the name e0.ImageVector; e0.f_2 is the one class. */
public interface ImageVector {
    androidx.compose.ui.graphics.vector.ImageVector real();
}
