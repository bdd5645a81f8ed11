/*
 * Rebuilds the route overlays on an osmdroid MapView from the captured point lists each time r
 * runs. The main route gets a line and a marker, the second route gets only a line, and each red
 * and green segment becomes a freshly styled polyline. The red and green Polyline lists are shared
 * with whoever built this object and record what is on the map, so r removes the previous entries
 * before adding new ones. After the overlays change, MapComposeKt.reorderOverlays runs with the
 * two extra lists and the view is redrawn.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;

import app.route.LatLon;

/**
 * Keeps the route overlays synced into the osmdroid MapView.
 */
public final class RouteOverlaySync extends N1.i_2 implements U1.e_2 {
    public final List<LatLon> points;
    public final Polyline routeLine;
    public final MapView mapView;
    public final Marker routeMarker;
    public final List<LatLon> points2;
    public final Polyline routeLine2;
    /**
     * Changed in r: it is cleared and refilled with the polylines just added, so the next run
     * knows which ones to take off the map.
     */
    public final List<Polyline> redPolylines;
    public final List<List<LatLon>> redSegments;
    public final List<Polyline> greenPolylines;
    public final List<List<LatLon>> greenSegments;
    public final List fitBounds;
    public final List fitPadding;

    public RouteOverlaySync(List<LatLon> list, Polyline polyline, MapView mapView, Marker marker, List<LatLon> list2, Polyline polyline2, List<Polyline> list3, List<List<LatLon>> list4, List<Polyline> list5, List<List<LatLon>> list6, List list7, List list8, L1.d_2 continuation) {
        super(2, continuation);
        this.points = list;
        this.routeLine = polyline;
        this.mapView = mapView;
        this.routeMarker = marker;
        this.points2 = list2;
        this.routeLine2 = polyline2;
        this.redPolylines = list3;
        this.redSegments = list4;
        this.greenPolylines = list5;
        this.greenSegments = list6;
        this.fitBounds = list7;
        this.fitPadding = list8;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object obj) {
        // The copy reuses the same list and overlay objects, so its r changes the lists the caller
        // holds.
        return new RouteOverlaySync(points, routeLine, mapView, routeMarker, points2, routeLine2, redPolylines, redSegments, greenPolylines, greenSegments, fitBounds, fitPadding, continuation);
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        f2.w_2 scope = (f2.w_2) obj;
        ((RouteOverlaySync) b((L1.d_2) continuation, scope)).r(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object r(Object obj) {
        X1.a.C(obj);
        // Two points are the fewest that make a line. With zero or one point, both the line and
        // the marker are taken off the map.
        if (points.size() >= 2) {
            ArrayList<GeoPoint> list = new ArrayList<>(I1.n_2.M(points));
            for (LatLon latLon : points) {
                list.add(new GeoPoint(latLon.lat, latLon.lon));
            }
            routeLine.setPoints(list);
            // Added only when absent, so repeated runs keep one copy of each overlay.
            if (!mapView.getOverlays().contains(routeLine)) {
                mapView.getOverlays().add(routeLine);
            }
            // The marker is placed at the LatLon that I1.l_2.c0 gives for points.
            routeMarker.setPosition(new GeoPoint(((LatLon) I1.l_2.c0(points)).lat, ((LatLon) I1.l_2.c0(points)).lon));
            if (!mapView.getOverlays().contains(routeMarker)) {
                mapView.getOverlays().add(routeMarker);
            }
        } else {
            mapView.getOverlays().remove(routeLine);
            mapView.getOverlays().remove(routeMarker);
        }
        if (points2.size() >= 2) {
            ArrayList<GeoPoint> list2 = new ArrayList<>(I1.n_2.M(points2));
            for (LatLon latLon2 : points2) {
                list2.add(new GeoPoint(latLon2.lat, latLon2.lon));
            }
            routeLine2.setPoints(list2);
            if (!mapView.getOverlays().contains(routeLine2)) {
                mapView.getOverlays().add(routeLine2);
            }
        } else {
            mapView.getOverlays().remove(routeLine2);
        }
        // The old polylines are removed from the map before the list is cleared. Clearing first
        // would lose the references and leave them on the map for good.
        for (Polyline redPoly : redPolylines) {
            mapView.getOverlays().remove(redPoly);
        }
        redPolylines.clear();
        for (List<LatLon> path : redSegments) {
            // Segments with fewer than two points are skipped, so redPolylines can end up shorter
            // than redSegments.
            if (path.size() >= 2) {
                Polyline polyline = new Polyline(mapView);
                polyline.getOutlinePaint().setColor(Color.parseColor("#D32F2F"));
                polyline.getOutlinePaint().setStrokeWidth(11.0f);
                polyline.setOnClickListener(new MapInteractionHandler(2));
                ArrayList<GeoPoint> list3 = new ArrayList<>(I1.n_2.M(path));
                for (LatLon latLon3 : path) {
                    list3.add(new GeoPoint(latLon3.lat, latLon3.lon));
                }
                polyline.setPoints(list3);
                redPolylines.add(polyline);
                mapView.getOverlays().add(polyline);
            }
        }
        for (Polyline greenPoly : greenPolylines) {
            mapView.getOverlays().remove(greenPoly);
        }
        greenPolylines.clear();
        for (List<LatLon> path2 : greenSegments) {
            if (path2.size() >= 2) {
                Polyline polyline2 = new Polyline(mapView);
                polyline2.getOutlinePaint().setColor(Color.parseColor("#2E7D32"));
                polyline2.getOutlinePaint().setStrokeWidth(9.0f);
                // Dashes are 14 pixels drawn and 10 pixels blank, starting at phase 0.
                polyline2.getOutlinePaint().setPathEffect(new DashPathEffect(new float[]{14.0f, 10.0f}, 0.0f));
                polyline2.setOnClickListener(new MapInteractionHandler(2));
                ArrayList<GeoPoint> list4 = new ArrayList<>(I1.n_2.M(path2));
                for (LatLon latLon4 : path2) {
                    list4.add(new GeoPoint(latLon4.lat, latLon4.lon));
                }
                polyline2.setPoints(list4);
                greenPolylines.add(polyline2);
                mapView.getOverlays().add(polyline2);
            }
        }
        // Runs after every add and remove, so it works on the final overlay set.
        MapComposeKt.reorderOverlays(fitBounds, fitPadding, mapView);
        // Requests a redraw so the changed overlays show.
        mapView.invalidate();
        return kotlin.Unit.INSTANCE;
    }
}
