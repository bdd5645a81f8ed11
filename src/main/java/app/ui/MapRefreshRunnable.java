package app.ui;

import java.util.ArrayList;
import java.util.List;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

/**
 * Posted by RouteOverlayUpdater after it has drawn a track (kind 1): fits the map to the track's bounding box,
 * with a margin, once the view has its size; nothing happens when the update's scope has been cancelled meanwhile
 * (a newer update owns the map then).
 */
public final class MapRefreshRunnable implements Runnable {
    public final f2.w_2 scope;
    public final MapView mapView;
    public final List points;
    public final int kind;

    public MapRefreshRunnable(f2.w_2 scope, MapView mapView, List points, int kind) {
        this.scope = scope;
        this.mapView = mapView;
        this.points = points;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.scope != null && kotlinx.coroutines.JobKt.getJob(this.scope.getCoroutineContext()).isCancelled()) {
            return;
        }
        BoundingBox box = BoundingBox.fromGeoPointsSafe(new ArrayList<GeoPoint>((List<GeoPoint>) this.points));
        this.mapView.zoomToBoundingBox(box, false, 64);
        this.mapView.invalidate();
    }
}
