/*
 * Holds a coordinate pair in degrees, as Node.toLatLon produces it, with duplicate latitude and
 * longitude fields set to the same values. Equality and hashing use only lat and lon through
 * Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package app.route;

public final class LatLon {
    public final double lat;
    public final double lon;

    /** lat and lon under the names ActionCallbacks and RouteOverlay read. */
    public final double latitude;
    public final double longitude;

    public LatLon(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
        this.latitude = lat;
        this.longitude = lon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLon)) {
            return false;
        }
        LatLon other = (LatLon) obj;
        return Double.compare(this.lat, other.lat) == 0 && Double.compare(this.lon, other.lon) == 0;
    }

    public final int hashCode() {
        // lat is weighted by 31, so swapped coordinates usually hash differently.
        return Double.hashCode(this.lon) + (Double.hashCode(this.lat) * 31);
    }

    public final String toString() {
        return "LatLon(lat=" + this.lat + ", lon=" + this.lon + ')';
    }
}
