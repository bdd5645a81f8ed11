package graphics;

/** androidx.compose.ui.graphics.SolidColor under the name graphics.SolidColor: the same as Z.M_2. */
public final class SolidColor extends Z.M_2 {
    public SolidColor(long color) {
        super(color);
    }
}
