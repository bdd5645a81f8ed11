package app.util;

/**
 * androidx.compose.ui.geometry.Offset boxed under the name app.util.DistanceValue (it is a
 * geometry.DistanceValue); isZero(a, b) is Offset equality of two packed values.
 */
public class DistanceValue extends geometry.DistanceValue {
    public DistanceValue(long rawValue) {
        super(rawValue);
    }

    public static boolean isZero(long offset, long other) {
        return offset == other;
    }
}
