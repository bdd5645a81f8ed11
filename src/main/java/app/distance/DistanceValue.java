package app.distance;

/** androidx.compose.ui.geometry.Offset boxed, under the name app.distance.DistanceValue (see geometry.DistanceValue). */
public final class DistanceValue extends geometry.DistanceValue {
    public DistanceValue(long rawValue) {
        super(rawValue);
    }
}
