/*
 * Runs as a two-argument block: b copies every captured value onto a new instance for the given
 * continuation, and k runs that copy's r once. r rebuilds the polyline from the route points and
 * shows it only when there are at least two points. It adds the position marker when both
 * coordinates are present, and sets the camera's zoom and center only while the shared flag is
 * still false. The map is redrawn at the end of every run.
 */
package app.ui;

import app.trip.GeoPointData;

import java.util.ArrayList;
import java.util.List;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;

/* Syncs the route line and position marker with the map and centers the camera once. */
public final class RouteOverlaySync2 extends N1.i_2 implements U1.e_2 {
    public final List $routePoints;
    public final Polyline $routeLine;
    public final MapView $mapView;
    public final Double $markerLat;
    public final Double $markerLon;
    public final Marker $marker;
    public final double $zoomLevel;
    public final List $stops;
    public final List $stopMarkers;
    public final G.b0_2 $centeredFlag;

    public RouteOverlaySync2(final List list, final Polyline polyline, final MapView mapView, final Double d, final Double d2, final Marker marker, final double zoomLevel, final List list2, final List list3, final G.b0_2 mutableState, final L1.d_2 continuation) {
        super(2, continuation);
        this.$routePoints = list;
        this.$routeLine = polyline;
        this.$mapView = mapView;
        this.$markerLat = d;
        this.$markerLon = d2;
        this.$marker = marker;
        this.$zoomLevel = zoomLevel;
        this.$stops = list2;
        this.$stopMarkers = list3;
        this.$centeredFlag = mutableState;
    }

    @Override
    public final L1.d_2 b(final L1.d_2 continuation, final Object object) {
        final List $stopMarkers = this.$stopMarkers;
        final G.b0_2 $centeredFlag = this.$centeredFlag;
        return new RouteOverlaySync2(this.$routePoints, this.$routeLine, this.$mapView, this.$markerLat, this.$markerLon, this.$marker, this.$zoomLevel, this.$stops, $stopMarkers, $centeredFlag, continuation);
    }

    @Override
    public final Object k(final Object o, final Object o2) {
        final RouteOverlaySync2 sync = (RouteOverlaySync2) this.b((L1.d_2) o2, (f2.w_2) o);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        sync.r(unit);
        return unit;
    }

    @Override
    public final Object r(final Object o) {
        X1.a.C(o);
        final List $routePoints = this.$routePoints;
        // Converts each GeoPointData into an osmdroid GeoPoint in order. The list is presized with
        // I1.n_2.M of the source.
        final ArrayList<GeoPoint> list = new ArrayList<>(I1.n_2.M($routePoints));
        for (final Object next : $routePoints) {
            list.add(new GeoPoint(((GeoPointData) next).latitude, ((GeoPointData) next).longitude));
        }
        final Polyline $routeLine = this.$routeLine;
        // setPoints runs even for zero or one point, so the line's stored points always match the
        // latest route.
        $routeLine.setPoints(list);
        final MapView $mapView = this.$mapView;
        // With fewer than two points the line is removed from the overlays. With two or more it is
        // added once, and MapUtils.reorderOverlays runs only on that add.
        if (list.size() >= 2) {
            if (!$mapView.getOverlays().contains($routeLine)) {
                $mapView.getOverlays().add($routeLine);
                MapUtils.reorderOverlays(this.$stops, this.$stopMarkers, $mapView);
            }
        }
        else {
            $mapView.getOverlays().remove($routeLine);
        }
        final Double $markerLon = this.$markerLon;
        final Double $markerLat = this.$markerLat;
        // The marker is added when both coordinates exist, but it is not removed here when they
        // become null.
        if ($markerLat != null && $markerLon != null) {
            final List<Overlay> overlays = $mapView.getOverlays();
            final Marker $marker = this.$marker;
            if (!overlays.contains($marker)) {
                $mapView.getOverlays().add($marker);
            }
        }
        GeoPoint geoPoint;
        // Centering prefers the marker position. Without it, the point I1.l_2.c0 takes from the
        // route is used, and with no route points nothing is centered.
        if ($markerLat != null && $markerLon != null) {
            geoPoint = new GeoPoint($markerLat.doubleValue(), $markerLon.doubleValue());
        }
        else if (!list.isEmpty()) {
            geoPoint = (GeoPoint) I1.l_2.c0(list);
        }
        else {
            geoPoint = null;
        }
        // The camera is only moved until the flag records that it was centered once
        if (geoPoint != null) {
            final G.b0_2 $centeredFlag = this.$centeredFlag;
            // Once the flag is true, later runs leave zoom and center as they are, even when the
            // route or marker changes.
            if (!MapUtils.unwrapBoolean($centeredFlag)) {
                $mapView.getController().setZoom(this.$zoomLevel);
                $mapView.getController().setCenter(geoPoint);
                $centeredFlag.setValue(Boolean.TRUE);
            }
        }
        $mapView.invalidate();
        return kotlin.Unit.INSTANCE;
    }
}
