package app.ui;

import java.util.List;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

/**
 * The map helpers of app/ui/MapComposeKt.kt under the name MapUtils (own-gaps: MapComposeKt = MapUtils =
 * app.ui.MapPresenterKt); each hands on to the MapComposeKt member of the same name.
 */
public class MapUtils {
    MapUtils() {
    }

    /** MapComposeKt.reorderOverlays: the marker overlays in the map's overlay list, in the order the lists give. */
    public static void reorderOverlays(List<Marker> first, List<Marker> second, MapView view) {
        MapComposeKt.reorderOverlays(first, second, view);
    }

    /** MapComposeKt.unwrapBoolean: the Boolean a state holds. */
    public static boolean unwrapBoolean(G.b0_2 state) {
        return MapComposeKt.unwrapBoolean(state);
    }

    /** The points as osmdroid's GeoPoints (the live map's body hands on the target's paths as LatLon); null (a default) stays. */
    static java.util.List geoPoints(java.util.List points) {
        if (points == null) {
            return null;
        }
        java.util.ArrayList out = new java.util.ArrayList();
        for (Object point : points) {
            out.add(point instanceof app.route.LatLon
                    ? new org.osmdroid.util.GeoPoint(((app.route.LatLon) point).lat, ((app.route.LatLon) point).lon) : point);
        }
        return out;
    }

    /** Each line of lines as GeoPoints; null (a default) stays. */
    static java.util.List geoLines(java.util.List lines) {
        if (lines == null) {
            return null;
        }
        java.util.ArrayList out = new java.util.ArrayList();
        for (Object line : lines) {
            out.add(geoPoints((java.util.List) line));
        }
        return out;
    }

    /** MapComposeKt.RouteMap (the route planner's map; 33 values, the four changed words and the two default masks as
     * the Compose compiler passes them). */
    public static void RouteMap(java.util.List points, Double homeLat, Double homeLon, boolean followEnabled,
            androidx.compose.ui.Modifier modifier, int autoZoom, double zoomOffset, boolean showHome,
            kotlin.jvm.functions.Function0 onMapTap, kotlin.jvm.functions.Function1 onMapLongTap, boolean northingUp,
            java.util.List checkpointList, int detailGpsPoint, boolean navigationMode, kotlin.jvm.functions.Function2 focusEntry,
            kotlin.jvm.functions.Function2 focusTarget, java.util.List activeRoutePath, java.util.List upcomingRoutePath,
            java.util.List extraActivePaths, java.util.List extraUpcomingPaths, Float trackingSphere, Float detailCircle,
            int focusMarkerValue, java.util.List shipOnlyLayers, java.util.List trafficLayers,
            kotlin.jvm.functions.Function1 refreshToken, boolean routePlaying, java.util.List routeMakerList,
            java.util.List routeRecList, app.route.LatLon selectedPoint, app.settings.MapOrientation panelExpanded,
            androidx.compose.runtime.MutableFloatState favoriteEntryInfo, kotlin.jvm.functions.Function2 panoramaImage,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2, int changed3,
            int defaults, int defaults1) {
        // The target's water comes as stretches (lines of its own, drawn as the water line is).
        boolean stretches = upcomingRoutePath != null && !upcomingRoutePath.isEmpty() && upcomingRoutePath.get(0) instanceof java.util.List;
        java.util.List extraUpcoming = geoLines(extraUpcomingPaths);
        if (stretches) {
            extraUpcoming = extraUpcoming == null ? new java.util.ArrayList() : extraUpcoming;
            extraUpcoming.addAll(geoLines(upcomingRoutePath));
        }
        MapComposeKt.RouteMap(points, homeLat, homeLon, followEnabled, modifier, autoZoom, zoomOffset, showHome, onMapTap,
                onMapLongTap, northingUp, checkpointList, detailGpsPoint, navigationMode, focusEntry, focusTarget,
                geoPoints(activeRoutePath), stretches ? new java.util.ArrayList() : geoPoints(upcomingRoutePath),
                geoLines(extraActivePaths), extraUpcoming, trackingSphere, detailCircle,
                focusMarkerValue, shipOnlyLayers, trafficLayers, refreshToken, routePlaying, routeMakerList, routeRecList,
                selectedPoint, panelExpanded, favoriteEntryInfo, panoramaImage, composer, changed, changed1, changed2,
                changed3, defaults, defaults1);
    }

    /** MapComposeKt.LocationMap: a small map centred on a position (zoom) with a pin on the marker position. */
    public static void LocationMap(double latitude, double longitude, int zoom, Double markerLatitude, Double markerLongitude,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        MapComposeKt.LocationMap(latitude, longitude, zoom, markerLatitude, markerLongitude, modifier, composer, changed);
    }
}
