package app.layout.render;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.util.GeoPoint;

import saving.ConversionContext;
import saving.Converter;

/**
 * androidx.compose.runtime.saveable.Saver(save, restore) (SaverKt$Saver$1) under the name
 * app.layout.render.DispatchHolder, an R8-merged class: new DispatchHolder(save, 10, restore) is
 * a Saver whose save calls save(context, value) and whose restore calls restore(value).
 * new DispatchHolder(onTap, 6, onLongPress) is the osmdroid MapEventsReceiver of the map's events
 * overlay: each gesture calls its (latitude, longitude) callback and is consumed when there is one.
 */
public class DispatchHolder implements Converter, MapEventsReceiver {
    public final Object primary;
    public final int kind;
    public final Object secondary;

    public DispatchHolder(Object primary, int kind, Object secondary) {
        this.primary = primary;
        this.kind = kind;
        this.secondary = secondary;
    }

    /** save(scope, value) */
    @Override
    @SuppressWarnings("unchecked")
    public Object convert(ConversionContext context, Object value) {
        return ((Function2<Object, Object, Object>) primary).invoke(context, value);
    }

    /** restore(value) */
    @Override
    @SuppressWarnings("unchecked")
    public Object restore(Object value) {
        return ((Function1<Object, Object>) secondary).invoke(value);
    }

    /** A confirmed single tap: primary(latitude, longitude). */
    @Override
    public boolean singleTapConfirmedHelper(GeoPoint p) {
        return callPoint(primary, p);
    }

    /** A long press: secondary(latitude, longitude). */
    @Override
    public boolean longPressHelper(GeoPoint p) {
        return callPoint(secondary, p);
    }

    @SuppressWarnings("unchecked")
    private static boolean callPoint(Object callback, GeoPoint p) {
        if (callback == null || p == null) {
            return false;
        }
        ((Function2<Object, Object, Object>) callback).invoke(p.getLatitude(), p.getLongitude());
        return true;
    }

    // A line as geometry (TaskDispatcher mode 0, the obstacles along a followed trip).

    /** new DispatchHolder(points, PATH, null): the line through points (a List of app.route.LatLon). */
    public static final int PATH = 20;

    /**
     * The distance in metres from point to the nearest segment of the line (primary), measured in the plane of the
     * point (good for short distances). Segments whose bounds lie more than maxM from the point are skipped:
     * Double.POSITIVE_INFINITY when none is within maxM (or the line is empty).
     */
    @SuppressWarnings("unchecked")
    public double nearestSegmentDistance(app.route.LatLon point, double maxM) {
        java.util.List<app.route.LatLon> line = (java.util.List<app.route.LatLon>) primary;
        double metresPerDegLat = Math.toRadians(6371008.8);
        double metresPerDegLon = metresPerDegLat * Math.cos(Math.toRadians(point.lat));
        double best = Double.POSITIVE_INFINITY;
        for (int i = 0; i < line.size(); i++) {
            app.route.LatLon a = line.get(i);
            app.route.LatLon b = line.get(Math.min(i + 1, line.size() - 1));
            double ax = (a.lon - point.lon) * metresPerDegLon;
            double ay = (a.lat - point.lat) * metresPerDegLat;
            double bx = (b.lon - point.lon) * metresPerDegLon;
            double by = (b.lat - point.lat) * metresPerDegLat;
            if (Math.min(ax, bx) > maxM || Math.max(ax, bx) < -maxM || Math.min(ay, by) > maxM || Math.max(ay, by) < -maxM) {
                continue;
            }
            double dx = bx - ax;
            double dy = by - ay;
            double lengthSq = dx * dx + dy * dy;
            double t = lengthSq == 0.0 ? 0.0 : Math.max(0.0, Math.min(1.0, -(ax * dx + ay * dy) / lengthSq));
            best = Math.min(best, Math.hypot(ax + t * dx, ay + t * dy));
        }
        return best;
    }
}
