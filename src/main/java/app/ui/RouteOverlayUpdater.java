/*
 * Redraws a route on a MapView. It first removes every overlay, then for two or more points adds a
 * styled polyline, optional direction arrows and two end markers; for one point it only zooms and
 * centres. b makes a copy with the same fields bound to a new continuation and stores its second
 * argument in result. k runs b, then r with Unit, and r does the drawing and passes result on to
 * MapRefreshRunnable. When onClick is set, taps on the line or an arrow go to MapTapListener
 * together with the shared label marker.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Location;

import java.util.List;

import app.trip.Config;
import app.trip.GeoPointData;
import org.osmdroid.api.IGeoPoint;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;

public final class RouteOverlayUpdater extends N1.i_2 implements U1.e_2 {
    /**
     * Holds the value given to b; r reads it and passes it to MapRefreshRunnable.
     */
    public Object result;
    public final MapView mapView;
    public final List points;
    public final U1.c_2 onClick;
    public final boolean showArrows;
    public final Config route;
    public final Context context;
    public final int color;
    public final float width;
    public final Marker marker;

    public RouteOverlayUpdater(MapView mapView, List points, U1.c_2 onClick, boolean showArrows, Config route, Context context, int color, float width, Marker marker, L1.d_2 continuation) {
        super(2, continuation);
        this.mapView = mapView;
        this.points = points;
        this.onClick = onClick;
        this.showArrows = showArrows;
        this.route = route;
        this.context = context;
        this.color = color;
        this.width = width;
        this.marker = marker;
    }

    @Override
    public final L1.d_2 b(L1.d_2 continuation, Object scopeValue) {
        float width = this.width;
        Marker marker = this.marker;
        RouteOverlayUpdater updater = new RouteOverlayUpdater(this.mapView, this.points, this.onClick, this.showArrows, this.route, this.context, this.color, width, marker, continuation);
        updater.result = scopeValue;
        return updater;
    }

    @Override
    public final Object k(Object coroutineScope, Object continuation) {
        f2.w_2 scope = (f2.w_2) coroutineScope;
        RouteOverlayUpdater updater = (RouteOverlayUpdater) this.b((L1.d_2) continuation, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updater.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object suspendResult) {
        X1.a.C(suspendResult);
        f2.w_2 scope = (f2.w_2) this.result;
        MapView mapView = this.mapView;
        // Clearing first keeps repeated runs from stacking lines and markers; it also removes the
        // label marker, which updateMarker adds back.
        mapView.getOverlays().clear();
        if (this.points.size() >= 2) {
            Polyline polyline = new Polyline(mapView);
            polyline.setPoints(this.points);
            polyline.getOutlinePaint().setColor(this.color);
            polyline.getOutlinePaint().setStrokeWidth(this.width);
            polyline.getOutlinePaint().setAntiAlias(true);
            // Round caps and joins with anti-aliasing smooth the corners of a track built from
            // many short segments.
            polyline.getOutlinePaint().setStrokeCap(Paint.Cap.ROUND);
            polyline.getOutlinePaint().setStrokeJoin(Paint.Join.ROUND);
            U1.c_2 mapTapListener = this.onClick;
            if (mapTapListener != null) {
                MapTapListener mapTapListener2 = new MapTapListener(this.route, mapTapListener, this.marker, mapView, 1);
                polyline.setOnClickListener(mapTapListener2);
            }
            mapView.getOverlays().add(polyline);
            if (this.showArrows) {
                Config cfg = this.route;
                // Arrows need at least four route points and index route.points, not the GeoPoint
                // list.
                if (cfg.points.size() >= 4) {
                    Drawable drawable = T0.a.b(this.context, 2131034141);
                    // mutate gives this drawable its own state, so the tint below does not change
                    // other users of the same resource.
                    Drawable mutate = drawable != null ? drawable.mutate() : null;
                    if (mutate != null) {
                        mutate.setTint(this.color);
                    }
                    int totalPoints = cfg.points.size();
                    // Spacing aims at about twelve arrows with a floor of two. 100 points give
                    // step 8 and arrows at 8 through 96, twelve in all; 30 points give step 2 and
                    // fourteen arrows at 2 through 28. The first and last points never get one.
                    int step = totalPoints / 12 >= 2 ? totalPoints / 12 : 2;
                    for (int i = step; i < totalPoints - 1; i = i + step) {
                        int startIndex = i;
                        int endIndex = i;
                        double accumulatedDistStart = 0.0;

                        // Walk back about 12 m along the track
                        while (endIndex > 0 && accumulatedDistStart < 12.0) {
                            float[] segmentDistStart = new float[1];
                            Location.distanceBetween(((GeoPointData) cfg.points.get(endIndex)).latitude, ((GeoPointData) cfg.points.get(endIndex)).longitude, ((GeoPointData) cfg.points.get(endIndex - 1)).latitude, ((GeoPointData) cfg.points.get(endIndex - 1)).longitude, segmentDistStart);
                            accumulatedDistStart += segmentDistStart[0];
                            endIndex--;
                        }
                        int endIndexFinal = cfg.points.size() - 1;
                        double accumulatedDistEnd = 0.0;
                        int finalEndIndex = i;

                        // Walk forward about 12 m along the track
                        while (finalEndIndex < endIndexFinal && accumulatedDistEnd < 12.0) {
                            float[] segmentDistEnd = new float[1];
                            Location.distanceBetween(((GeoPointData) cfg.points.get(finalEndIndex)).latitude, ((GeoPointData) cfg.points.get(finalEndIndex)).longitude, ((GeoPointData) cfg.points.get(finalEndIndex + 1)).latitude, ((GeoPointData) cfg.points.get(finalEndIndex + 1)).longitude, segmentDistEnd);
                            accumulatedDistEnd += segmentDistEnd[0];
                            finalEndIndex++;
                        }
                        // Direction arrows are only drawn where the covered span is long enough
                        float[] bearingResults = new float[2];
                        // With a results array of length two, Location.distanceBetween also writes
                        // the initial bearing in degrees to results[1]; a span shorter than 10 m
                        // gives no arrow.
                        Location.distanceBetween(((GeoPointData) cfg.points.get(endIndex)).latitude, ((GeoPointData) cfg.points.get(endIndex)).longitude, ((GeoPointData) cfg.points.get(finalEndIndex)).latitude, ((GeoPointData) cfg.points.get(finalEndIndex)).longitude, bearingResults);
                        Float bearing = bearingResults[0] < 10.0f ? null : Float.valueOf(bearingResults[1]);
                        if (bearing != null) {
                            GeoPointData marker = (GeoPointData) cfg.points.get(startIndex);
                            Marker markerPlacement = new Marker(mapView);
                            markerPlacement.setPosition(new GeoPoint(marker.latitude, marker.longitude));
                            markerPlacement.setAnchor(0.5f, 0.5f);
                            markerPlacement.setIcon(mutate);
                            // The bearing is negated and wrapped into 0 to 360: bearing 90 gives
                            // -90, then 270; bearing -45 gives 45, then 405, then 45.
                            float rotation = (-bearing.floatValue()) % 360.0f;
                            float normalizedRotation = rotation + 360.0f;
                            markerPlacement.setRotation(normalizedRotation % 360.0f);
                            markerPlacement.setInfoWindow(null);
                            if (this.onClick != null) {
                                // The arrow listener gets the arrow's own GeoPointData and mode 2,
                                // while the line listener gets the whole route and mode 1.
                                MapTapListener mapTapListener3 = new MapTapListener(marker, this.onClick, this.marker, mapView, 2);
                                markerPlacement.setOnMarkerClickListener(mapTapListener3);
                            }
                            mapView.getOverlays().add(markerPlacement);
                        }
                    }
                }
            }
            Drawable drawable2 = T0.a.b(this.context, 2131034144);
            Drawable drawable3 = T0.a.b(this.context, 2131034143);
            List<Overlay> overlays = mapView.getOverlays();
            Marker firstMarker = new Marker(mapView);
            firstMarker.setPosition((GeoPoint) I1.l_2.W(this.points));
            // Anchor (0, 1) pins the icon's bottom-left corner to the point, unlike the centred
            // arrows.
            firstMarker.setAnchor(0.0f, 1.0f);
            firstMarker.setIcon(drawable2);
            firstMarker.setInfoWindow(null);
            overlays.add(firstMarker);
            List<Overlay> overlays2 = mapView.getOverlays();
            Marker secondMarker = new Marker(mapView);
            secondMarker.setPosition((GeoPoint) I1.l_2.c0(this.points));
            secondMarker.setAnchor(0.0f, 1.0f);
            secondMarker.setIcon(drawable3);
            secondMarker.setInfoWindow(null);
            overlays2.add(secondMarker);
            // Posted to the view's queue, so it runs later, after every overlay above has been
            // added.
            mapView.post(new MapRefreshRunnable(scope, mapView, this.points, 1));
        } else if (this.points.size() == 1) {
            mapView.getController().setZoom(16.0d);
            mapView.getController().setCenter((IGeoPoint) I1.l_2.W(this.points));
        }
        mapView.invalidate();
        return kotlin.Unit.INSTANCE;
    }
}
