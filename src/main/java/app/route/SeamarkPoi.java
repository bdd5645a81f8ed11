/*
 * Holds a seamark point of interest as a latitude, a longitude and a tag map, with value equality
 * over all three.
 */
package app.route;

import java.util.HashMap;

public final class SeamarkPoi {
    public final double lat;
    public final double lon;
    public final HashMap tags;

    public SeamarkPoi(double lat, double lon, HashMap tags) {
        this.lat = lat;
        this.lon = lon;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeamarkPoi)) {
            return false;
        }
        SeamarkPoi seamarkPoi = (SeamarkPoi) other;
        // Double.compare makes NaN coordinates equal to each other and keeps 0.0 apart from -0.0;
        // tags compare by map contents.
        if (Double.compare(this.lat, seamarkPoi.lat) != 0 || Double.compare(this.lon, seamarkPoi.lon) != 0 || !this.tags.equals(seamarkPoi.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tags.hashCode() + Helpers.hashDouble(this.lon, Double.hashCode(this.lat) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SeamarkPoi(lat=" + this.lat + ", lon=" + this.lon + ", tags=" + this.tags + ')';
    }
}
