package app.trip;

import java.util.List;

/**
 * A recorded trip (also called Config and TripSummary; Config is the Kotlin subclass every trip is made as, so a trip
 * passes either cast). id is the start time in ms and names the file "<id>.json"; key (the start time) orders the
 * list. movingMs counts only the time not auto-paused, totalMs the whole time from start to stop. avgSpeed is
 * distance per moving second (m/s). energyWh and capacityAh are what the battery gave during the trip (0 without one).
 * label is the user's name for the trip, null when none is set.
 */
public class Trip {
    public final long id;
    public final long startTime;
    public final double distanceMeters;
    public final long movingMs;
    public final long totalMs;
    public final float avgSpeed;
    public final float maxSpeed;
    public final float energyWh;
    public final float capacityAh;
    public final List<GeoPointData> points;
    public final String label;
    public final long endTime;
    public final long key;

    public Trip(long id, long startTime, double distanceMeters, long movingMs, long totalMs, float avgSpeed, float maxSpeed,
                float energyWh, float capacityAh, List<GeoPointData> points, String label) {
        this.id = id;
        this.startTime = startTime;
        this.distanceMeters = distanceMeters;
        this.movingMs = movingMs;
        this.totalMs = totalMs;
        this.avgSpeed = avgSpeed;
        this.maxSpeed = maxSpeed;
        this.energyWh = energyWh;
        this.capacityAh = capacityAh;
        this.points = points;
        this.label = label;
        this.endTime = startTime + totalMs;
        this.key = startTime;
    }

    /** A track needs two points to draw a line on the map. */
    public final boolean hasTrack() {
        return points.size() >= 2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Trip)) {
            return false;
        }
        Trip t = (Trip) other;
        return id == t.id && startTime == t.startTime && Double.compare(distanceMeters, t.distanceMeters) == 0
                && movingMs == t.movingMs && totalMs == t.totalMs && Float.compare(avgSpeed, t.avgSpeed) == 0
                && Float.compare(maxSpeed, t.maxSpeed) == 0 && Float.compare(energyWh, t.energyWh) == 0
                && Float.compare(capacityAh, t.capacityAh) == 0 && points.equals(t.points)
                && (label == null ? t.label == null : label.equals(t.label));
    }

    @Override
    public int hashCode() {
        int h = Long.hashCode(id);
        h = 31 * h + Double.hashCode(distanceMeters);
        h = 31 * h + Long.hashCode(totalMs);
        h = 31 * h + points.hashCode();
        return 31 * h + (label == null ? 0 : label.hashCode());
    }

    @Override
    public String toString() {
        return "Trip(id=" + id + ", startTime=" + startTime + ", distanceMeters=" + distanceMeters + ", movingMs=" + movingMs
                + ", totalMs=" + totalMs + ", avgSpeed=" + avgSpeed + ", maxSpeed=" + maxSpeed + ", energyWh=" + energyWh
                + ", capacityAh=" + capacityAh + ", points=" + points.size() + ", label=" + label + ')';
    }
}
