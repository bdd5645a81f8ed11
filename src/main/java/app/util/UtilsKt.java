package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * Merged static holder. Here only its Kotlin members (ResultKt, MathKt, CollectionsKt); the app's
 * own members (uuidFromShortId, icons, formatDecimal, parseSpeedLimits, buildInfoPair) are
 * written with the app's code.
 */
public final class UtilsKt {
    private UtilsKt() {
    }

    /** ResultKt.throwOnFailure, as X1.a.C. */
    public static void throwIfFailure(Object result) {
        X1.a.C(result);
    }

    /** ResultKt.createFailure, as X1.a.c. */
    public static Object wrapFailure(Throwable exception) {
        return X1.a.c(exception);
    }

    /** roundToInt() of a Float. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** roundToInt() of a Float. */
    public static int roundFloatToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** roundToInt() of a Double. */
    public static int roundDouble(double value) {
        return MathKt.roundToInt(value);
    }

    /** listOf(element). */
    public static <T> List<T> singletonListOf(T element) {
        return CollectionsKt.listOf(element);
    }

    // BLE battery.

    /** The app's uuidFromShortId (as SoundPlayerKt.uuidFromShortId): "ffe0" gives 0000ffe0-0000-1000-8000-00805f9b34fb. */
    public static java.util.UUID uuidFromShortId(String shortId) {
        return java.util.UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    // Map data: the speed-limit notices of an Overpass-style answer.

    /**
     * The speed-limit notices (seamark:notice:category=speed_limit) among the answer's elements, at the node's
     * lat/lon or the way's center (else the centre of its geometry); elements without a position are skipped. Null
     * for text that is not JSON.
     */
    public static java.util.List<app.ui.SpeedLimitZone> parseSpeedLimits(String body) {
        org.json.JSONArray elements;
        try {
            elements = new org.json.JSONObject(body).optJSONArray("elements");
        } catch (org.json.JSONException e) {
            return null;
        }
        java.util.ArrayList<app.ui.SpeedLimitZone> zones = new java.util.ArrayList<>();
        for (int i = 0; elements != null && i < elements.length(); i++) {
            org.json.JSONObject element = elements.optJSONObject(i);
            org.json.JSONObject tags = element == null ? null : element.optJSONObject("tags");
            if (tags == null || !"speed_limit".equals(tags.optString("seamark:notice:category"))) {
                continue;
            }
            org.json.JSONObject at = element.has("lat") ? element : element.optJSONObject("center");
            double lat = at == null ? Double.NaN : at.optDouble("lat", Double.NaN);
            double lon = at == null ? Double.NaN : at.optDouble("lon", Double.NaN);
            org.json.JSONArray geometry = element.optJSONArray("geometry");
            if ((Double.isNaN(lat) || Double.isNaN(lon)) && geometry != null && geometry.length() > 0) {
                // A way without center (as cached tiles hold it): the centre of its geometry's bounds, as Overpass
                // computes center.
                double south = 90, north = -90, west = 180, east = -180;
                for (int j = 0; j < geometry.length(); j++) {
                    org.json.JSONObject point = geometry.optJSONObject(j);
                    double pointLat = point == null ? Double.NaN : point.optDouble("lat", Double.NaN);
                    double pointLon = point == null ? Double.NaN : point.optDouble("lon", Double.NaN);
                    if (!Double.isNaN(pointLat) && !Double.isNaN(pointLon)) {
                        south = Math.min(south, pointLat);
                        north = Math.max(north, pointLat);
                        west = Math.min(west, pointLon);
                        east = Math.max(east, pointLon);
                    }
                }
                lat = south <= north ? (south + north) / 2 : Double.NaN;
                lon = west <= east ? (west + east) / 2 : Double.NaN;
            }
            if (Double.isNaN(lat) || Double.isNaN(lon)) {
                continue;
            }
            java.util.HashMap<String, String> all = new java.util.HashMap<>();
            for (java.util.Iterator<String> keys = tags.keys(); keys.hasNext(); ) {
                String key = keys.next();
                all.put(key, tags.optString(key));
            }
            String limit = tags.optString("maxspeed").trim();
            if (limit.isEmpty()) {
                limit = tags.optString("seamark:notice:information").trim();
            }
            String name = tags.optString("seamark:name", tags.optString("name")).trim();
            zones.add(new app.ui.SpeedLimitZone(lat, lon, limit.isEmpty() ? null : limit, name.isEmpty() ? null : name, all));
        }
        return zones;
    }

    // The status notification.

    /** The title and the chosen live values of the ongoing status notification (StatusNotification.infoPair). */
    public static kotlin.Pair<String, String> buildInfoPair(android.content.Context context, location.GpsState gps,
            app.settings.Settings settings, app.battery.BatteryHub hub, app.trip.TripStats stats) {
        return StatusNotification.infoPair(context, gps, settings, hub, stats);
    }

    // The navigation drawer: the live map and anchor icons, the info icon's cache.

    /** The drawer's Filled.Info vector: null until DrawerContent builds it once and stores it here. */
    public static vector.ImageVector infoIcon;

    /** Icons.Filled.LocationOn (the drawer's live map entry: the own position on the map) */
    public static e0.f_2 getMapIcon() {
        return new e0.f_2(androidx.compose.material.icons.filled.LocationOnKt.getLocationOn(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Lock (the drawer's anchor watch entry: the position held; Anchor is only in icons-extended) */
    public static e0.f_2 getAnchorIcon() {
        return new e0.f_2(androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    // The position card's accuracy (CardContentLambda).

    /** A value with one decimal (the device's locale), e.g. 4.25 -> "4.3" (German: "4,3"). */
    public static String formatDecimal(float value) {
        return String.format(java.util.Locale.getDefault(), "%.1f", value);
    }
}
