/*
 * Holds one mutable position sample and derives a planar distance in meters and a freshness test
 * against a given time.
 */
package app.route;

public final class GpsSample {
    public long timestamp;
    public float accuracy;
    public float speed;
    public float confidence;
    public Double latitude;
    public Double longitude;
    public double deltaLon;
    public double deltaLat;

    public final double distanceMeters() {
        // Degrees are converted to meters, longitude scaled by the latitude's cosine
        double northMeters = this.deltaLat * 111320.0d;
        double eastMeters = this.deltaLon * 111320.0d;
        // A null latitude is treated as 0, so cos gives 1 and the east offset is not shrunk; for
        // example, deltaLat 0.001 alone gives 111.32 m.
        Double lat = this.latitude;
        return Math.hypot(northMeters, Math.cos(Math.toRadians(lat != null ? lat.doubleValue() : 0.0d)) * eastMeters);
    }

    public final boolean isFresh(long nowMs) {
        float value = this.confidence;
        boolean fresh = true;
        // A confidence below 0.5, or NaN, makes the sample not fresh whatever its age.
        if (!(value >= 0.5f)) {
            return false;
        }
        long age = nowMs - this.timestamp;
        // A sample more than 3000 ms older than nowMs is stale; exactly 3000, or a negative age
        // from a later timestamp, still counts as fresh.
        if (age > 3000) {
            fresh = false;
        }
        return fresh;
    }
}
