package app.ui;

import java.util.HashMap;

/**
 * A seamark speed-limit notice (seamark:notice:category=speed_limit) at a node or a way's centre: its limit as
 * tagged (maxspeed or the notice's information, e.g. "12 km/h"; null when not given), its name and all its tags.
 */
public final class SpeedLimitZone {
    public final double lat;
    public final double lon;
    public final String limit;
    public final String name;
    public final HashMap<String, String> tags;

    public SpeedLimitZone(double lat, double lon, String limit, String name, HashMap<String, String> tags) {
        this.lat = lat;
        this.lon = lon;
        this.limit = limit;
        this.name = name;
        this.tags = tags;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpeedLimitZone)) {
            return false;
        }
        SpeedLimitZone zone = (SpeedLimitZone) other;
        return Double.compare(lat, zone.lat) == 0 && Double.compare(lon, zone.lon) == 0 && tags.equals(zone.tags);
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(lat) * 31 + Double.hashCode(lon)) * 31 + tags.hashCode();
    }

    @Override
    public String toString() {
        return "SpeedLimitZone(lat=" + lat + ", lon=" + lon + ", limit=" + limit + ", name=" + name + ")";
    }
}
