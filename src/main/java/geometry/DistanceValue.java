package geometry;

/**
 * androidx.compose.ui.geometry.Offset boxed, under the name geometry.DistanceValue (a drag
 * amount): rawValue is the packed value; toFloat(raw) is its x.
 */
public class DistanceValue {
    public final long rawValue;

    public DistanceValue(long rawValue) {
        this.rawValue = rawValue;
    }

    /** Offset.x of a packed offset */
    public static float toFloat(long rawValue) {
        return L0.Units.offsetX(rawValue);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DistanceValue && ((DistanceValue) o).rawValue == rawValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(rawValue);
    }
}
