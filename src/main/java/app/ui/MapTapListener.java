/*
 * Handles taps on a route polyline or a point marker on an osmdroid map by moving one shared tap
 * marker to a data point and titling it through onTapAction. Kind 0 reads its point list from a
 * G.b0_2 state and places the marker inline. Other kinds read Config.points and leave the placing
 * to MapScreenKt.updateMarker. onMarkerClick skips the nearest-point search and uses state itself
 * as the GeoPointData.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;

import app.trip.Config;
import app.trip.GeoPointData;

public final class MapTapListener implements Polyline.OnClickListener, Marker.OnMarkerClickListener {
    public final int kind;
    /**
     * Holds a G.b0_2 of points for kind 0, a Config for the other polyline kinds, and a
     * GeoPointData when the listener serves onMarkerClick.
     */
    public final Object state;
    public final Marker tapMarker;
    public final U1.c_2 onTapAction;
    public final MapView tapMapView;

    public MapTapListener(G.b0_2 state, Marker marker, U1.c_2 onTapAction, MapView mapView) {
        this.kind = 0;
        this.state = state;
        this.tapMarker = marker;
        this.onTapAction = onTapAction;
        this.tapMapView = mapView;
    }

    @Override // org.osmdroid.views.overlay.Polyline.OnClickListener
    public boolean onClick(Polyline polyline, MapView mapView, GeoPoint geoPoint) {
        switch (this.kind) {
            case 0:
                List list = (List) ((G.b0_2) this.state).getValue();
                Intrinsics.checkNotNull(geoPoint);
                GeoPointData nearestPoint = MapScreenKt.nearestPoint(list, geoPoint);
                // A null from nearestPoint leaves the map unchanged.
                if (nearestPoint != null) {
                    GeoPoint geoPoint2 = new GeoPoint(nearestPoint.lat, nearestPoint.lon);
                    Marker marker = this.tapMarker;
                    marker.setPosition(geoPoint2);
                    marker.setTitle((String) this.onTapAction.o(nearestPoint));
                    // The marker is added only when missing, so repeated taps move one overlay
                    // instead of stacking copies.
                    if (!this.tapMapView.getOverlays().contains(marker)) {
                        this.tapMapView.getOverlays().add(marker);
                    }
                    marker.showInfoWindow();
                    // Invalidating the map view asks for a redraw, so the moved marker appears.
                    this.tapMapView.invalidate();
                }
                break;
            default:
                List points = ((Config) this.state).points;
                Intrinsics.checkNotNull(geoPoint);
                GeoPointData nearestPoint2 = MapScreenKt.nearestPoint(points, geoPoint);
                if (nearestPoint2 != null) {
                    MapScreenKt.updateMarker(this.onTapAction, this.tapMarker, this.tapMapView, nearestPoint2);
                    break;
                }
                break;
        }
        // Returns true in every case, even when no point was found.
        return true;
    }

    @Override // org.osmdroid.views.overlay.Marker.OnMarkerClickListener
    public boolean onMarkerClick(Marker marker, MapView mapView) {
        MapScreenKt.updateMarker(this.onTapAction, this.tapMarker, this.tapMapView, (GeoPointData) this.state);
        return true;
    }

    public MapTapListener(Object obj, U1.c_2 onTapAction, Marker marker, MapView mapView, int kind) {
        this.kind = kind;
        this.state = obj;
        this.onTapAction = onTapAction;
        this.tapMarker = marker;
        this.tapMapView = mapView;
    }
}
