package app.position;

/**
 * The anchor page's view of the GPS state (CardContentLambda kind 0: the position card): whether there is a fix, its
 * accuracy and altitude in metres; made from the view model's location.GpsState (PositionInfo).
 */
public final class PositionFix {
    public final boolean valid;
    /** Horizontal accuracy in metres (0 when the fix gave none). */
    public final float accuracy;
    /** Altitude in metres (0 when the fix gave none). */
    public final double altitude;

    public PositionFix(location.GpsState gps) {
        this.valid = gps.hasFix;
        this.accuracy = gps.accuracyM != null ? gps.accuracyM : 0f;
        this.altitude = gps.altitudeM != null ? gps.altitudeM : 0.0;
    }
}
