package app.trip;

import java.util.ArrayList;

/**
 * The recorded track of the running trip (TripTracker.sampler). Of the points offered it keeps every step-th; when
 * MAX_POINTS are kept it drops every second one and doubles step, so a long trip stays at most MAX_POINTS points with
 * an even spacing. count is the number of points offered since the trip started.
 */
public final class TrackSampler {
    public static final int MAX_POINTS = 2000;

    public final ArrayList<GeoPointData> points = new ArrayList<>();
    public int step = 1;
    public int count = 0;

    /** Returns whether the point was kept. */
    public boolean offer(GeoPointData point) {
        int index = count;
        count++;
        if (index % step != 0) {
            return false;
        }
        points.add(point);
        if (points.size() >= MAX_POINTS) {
            ArrayList<GeoPointData> kept = new ArrayList<>(points.size() / 2 + 1);
            for (int i = 0; i < points.size(); i += 2) {
                kept.add(points.get(i));
            }
            points.clear();
            points.addAll(kept);
            step *= 2;
        }
        return true;
    }
}
