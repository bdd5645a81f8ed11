/*
 * Coroutine body that rebuilds the map's obstacle markers. It removes every marker listed in
 * markers from the MapView overlays, empties that list, adds one new marker per Obstacle in items,
 * then redraws the map. The markers list is state shared across runs: it must hold the markers
 * this task added last time, or old ones stay on the map. Each marker is centered on its obstacle,
 * gets an icon by kind, and gets either a detail click handler or a default one.
 */
package app.ui;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import app.route.Obstacle;
import app.route.ObstacleKind;

public final class MarkerUpdateTask extends N1.i_2 implements U1.e_2 {
    public final Context context;
    public final U1.c_2 listener;
    public final List<Marker> markers;
    public final MapView mapView;
    public final List<Obstacle> items;

    public MarkerUpdateTask(List<Marker> markers, List<Obstacle> items, MapView mapView, Context context, U1.c_2 listener, L1.d_2 continuation) {
        super(2, continuation);
        this.markers = markers;
        this.items = items;
        this.mapView = mapView;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        return new MarkerUpdateTask(this.markers, this.items, this.mapView, this.context, this.listener, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        return ((MarkerUpdateTask) b((L1.d_2) obj2, (f2.w_2) obj)).r(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object r(Object obj) {
        X1.a.C(obj);
        // Removal must come before clear(); clearing first would lose the references and leave the
        // old markers drawn.
        Iterator<Marker> it = this.markers.iterator();
        while (it.hasNext()) {
            this.mapView.getOverlays().remove((Marker) it.next());
        }
        this.markers.clear();
        List<Obstacle> list = this.items;
        int i = 0;
        List<Marker> shownMarkers = this.markers;
        MapView mapView = this.mapView;
        Context context = this.context;
        U1.c_2 clickListener = this.listener;
        while (true) {
            // The default icon is reset for each obstacle. Kind ordinals 1 and 3 share one icon,
            // 4, 5 and 6 each have their own, and any other ordinal keeps the default.
            int iconRes = 2131034127;
            if (i < list.size()) {
                Object item = list.get(i);
                i++;
                Obstacle obstacle = (Obstacle) item;
                Marker marker = new Marker(mapView);
                marker.setPosition(new GeoPoint(obstacle.lat, obstacle.lon));
                // Anchor 0.5, 0.5 centers the icon on the point instead of placing its corner
                // there.
                marker.setAnchor(0.5f, 0.5f);
                switch (obstacle.kind.ordinal()) {
                case 1:
                case 3:
                    iconRes = 2131034129;
                    break;
                case 4:
                    iconRes = 2131034125;
                    break;
                case 5:
                    iconRes = 2131034126;
                    break;
                case 6:
                    iconRes = 2131034128;
                    break;
                }
                marker.setIcon(T0.a.b(context, iconRes));
                marker.setTitle(obstacle.name);
                // Markers without any details to show get the default click handling
                if (clickListener == null || (obstacle.kind != ObstacleKind.LANDING && obstacle.kind != ObstacleKind.POWER && (obstacle.name == null || d2.k_2.K0(obstacle.name)) && ((obstacle.openingHours == null || d2.k_2.K0(obstacle.openingHours)) && ((obstacle.phone == null || d2.k_2.K0(obstacle.phone)) && ((obstacle.vhf == null || d2.k_2.K0(obstacle.vhf)) && ((obstacle.maxLengthM == null || d2.k_2.K0(obstacle.maxLengthM)) && ((obstacle.maxWidthM == null || d2.k_2.K0(obstacle.maxWidthM)) && ((obstacle.clearanceHeightM == null || d2.k_2.K0(obstacle.clearanceHeightM)) && (obstacle.clearanceWidthM == null || d2.k_2.K0(obstacle.clearanceWidthM)))))))))) {
                    marker.setOnMarkerClickListener(new PolylineClickListener(1));
                } else {
                    // Reached when the listener is non-null and the obstacle is LANDING or POWER,
                    // or has one of its eight text fields non-null and not accepted by d2.k_2.K0.
                    // The listener is wrapped together with this obstacle.
                    marker.setOnMarkerClickListener(new MarkerClickHandler(functions.OneArgFunction.of(clickListener), obstacle));
                }
                shownMarkers.add(marker);
                mapView.getOverlays().add(marker);
            } else {
                // Runs once after all markers are added, including when items is empty, which
                // leaves the map without obstacle markers.
                mapView.invalidate();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
