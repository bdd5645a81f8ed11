package app.trip;

/**
 * One recorded track point of a trip: position, time in ms since the trip started (TrackMerger shifts it onto the
 * first trip's timeline), speed (m/s) and the battery readings at that moment.
 * percent is -1 and current/power are NaN when no battery was connected; ampHours is the charge drawn since the trip
 * started. lat/lon hold the same numbers as latitude/longitude (MapTapListener reads them under the short names).
 */
public final class GeoPointData {
    public final double latitude;
    public final double longitude;
    public final long timestamp;
    public final float speed;
    public final int percent;
    public final float ampHours;
    public final float current;
    public final float power;
    public final double lat;
    public final double lon;

    public GeoPointData(double latitude, double longitude, long timestamp, float speed, int percent, float ampHours, float current, float power) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
        this.speed = speed;
        this.percent = percent;
        this.ampHours = ampHours;
        this.current = current;
        this.power = power;
        this.lat = latitude;
        this.lon = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoPointData)) {
            return false;
        }
        GeoPointData p = (GeoPointData) other;
        return Double.compare(latitude, p.latitude) == 0 && Double.compare(longitude, p.longitude) == 0
                && timestamp == p.timestamp && Float.compare(speed, p.speed) == 0 && percent == p.percent
                && Float.compare(ampHours, p.ampHours) == 0 && Float.compare(current, p.current) == 0
                && Float.compare(power, p.power) == 0;
    }

    @Override
    public int hashCode() {
        int h = Double.hashCode(latitude);
        h = 31 * h + Double.hashCode(longitude);
        h = 31 * h + Long.hashCode(timestamp);
        h = 31 * h + Float.hashCode(speed);
        h = 31 * h + percent;
        h = 31 * h + Float.hashCode(ampHours);
        h = 31 * h + Float.hashCode(current);
        return 31 * h + Float.hashCode(power);
    }

    @Override
    public String toString() {
        return "GeoPointData(latitude=" + latitude + ", longitude=" + longitude + ", timestamp=" + timestamp + ", speed=" + speed
                + ", percent=" + percent + ", ampHours=" + ampHours + ", current=" + current + ", power=" + power + ')';
    }
}
