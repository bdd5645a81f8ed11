package Y;

/** androidx.compose.ui.geometry.Offset on the packed value (Y.DistanceValue): d = x, e = y. */
public final class DistanceValue {
    private DistanceValue() {
    }

    public static float d(long offset) {
        return L0.Units.offsetX(offset);
    }

    public static float e(long offset) {
        return L0.Units.offsetY(offset);
    }
}
