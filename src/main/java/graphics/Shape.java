package graphics;

/** androidx.compose.ui.graphics.Shape under the name graphics.Shape. */
public interface Shape extends androidx.compose.ui.graphics.Shape {
}
