/*
 * Converts a SavedRoute to a JSON string and back, with JSONException rethrown as
 * IllegalArgumentException so callers handle one unchecked type. Both directions share helper
 * pairs overloaded by parameter type: point/latLon for one [lat, lon] pair, line for a list of
 * points, lines for a list of lines and obstacle for one obstacle. Optional values are left out
 * when null and restored as null when their key is absent.
 */
package app.cache;

import app.route.LatLon;
import app.route.Obstacle;
import app.route.ObstacleKind;
import app.route.RampType;
import app.route.SavedRoute;
import app.settings.CraftType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The saved-route file codec (the name is the first commit's; it has nothing to do with icons): one JSON object per
 * route, as SaveCache writes it to {@code <routeId>.json} and LoadAllCached reads it back.
 * <pre>
 * {"routeId":…,"createdAt":…,"name":"…"|absent,"craft":"CANOE","target":[lat,lon],"path":[[lat,lon],…],
 *  "water":[[[lat,lon],…],…],"obstacles":[{"lat":…,"lon":…,"kind":"LOCK","name":…,…,"line":[[lat,lon],…],
 *  "isGate":false,"landingKind":"PUT_IN"|absent},…],"restrictedM":…,"restricted":[…],"upstreamM":…,
 *  "downstreamM":…,"portageM":…,"portage":[…]}
 * </pre>
 * decodeRoute throws on text that is not such a route (LoadAllCached then skips the file).
 */
public final class IconCache {
    /**
     * Kept in the same order as the values array in obstacle(Obstacle) and the v[0]..v[8]
     * arguments in obstacle(JSONObject); reordering only one of them would swap fields, for
     * example storing phone under "vhf".
     */
    private static final String[] TEXTS = {"name", "openingHours", "phone", "vhf", "maxLengthM", "maxWidthM",
            "clearanceHeightM", "clearanceWidthM", "cemt"};

    private IconCache() {
    }

    public static String encodeRoute(SavedRoute route) {
        try {
            JSONObject o = new JSONObject();
            o.put("routeId", route.routeId);
            o.put("createdAt", route.createdAt);
            // A null name writes no key, and decodeRoute maps a missing key back to null.
            if (route.name != null) {
                o.put("name", route.name);
            }
            // Enums are stored by constant name and read back with valueOf, so a renamed constant
            // makes decoding older files throw IllegalArgumentException.
            o.put("craft", route.craft.name());
            o.put("target", point(route.target));
            o.put("path", line(route.path));
            o.put("water", lines(route.water));
            JSONArray obstacles = new JSONArray();
            for (Object item : route.obstacles) {
                obstacles.put(obstacle((Obstacle) item));
            }
            o.put("obstacles", obstacles);
            o.put("restrictedM", route.restrictedM);
            o.put("restricted", lines(route.restricted));
            o.put("upstreamM", route.upstreamM);
            o.put("downstreamM", route.downstreamM);
            o.put("portageM", route.portageM);
            o.put("portage", lines(route.portage));
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static SavedRoute decodeRoute(String text) {
        try {
            JSONObject o = new JSONObject(text);
            ArrayList<Obstacle> obstacles = new ArrayList<>();
            // getJSONArray throws when the key is missing, so a file without "obstacles" fails as
            // a whole instead of loading with no obstacles.
            JSONArray array = o.getJSONArray("obstacles");
            for (int i = 0; i < array.length(); i++) {
                obstacles.add(obstacle(array.getJSONObject(i)));
            }
            // The arguments follow the SavedRoute constructor's order; the four double fields are
            // read with getDouble, which throws when a key is absent.
            return new SavedRoute(o.getLong("routeId"), o.getLong("createdAt"), o.has("name") ? o.getString("name") : null,
                    CraftType.valueOf(o.getString("craft")), latLon(o.getJSONArray("target")), line(o.getJSONArray("path")),
                    lines(o.getJSONArray("water")), obstacles, o.getDouble("restrictedM"), lines(o.getJSONArray("restricted")),
                    o.getDouble("upstreamM"), o.getDouble("downstreamM"), o.getDouble("portageM"),
                    lines(o.getJSONArray("portage")));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // Parts.

    static JSONArray point(LatLon p) throws JSONException {
        // Latitude goes first and longitude second, matching latLon, which reads index 0 as lat
        // and index 1 as lon.
        return new JSONArray().put(p.lat).put(p.lon);
    }

    static LatLon latLon(JSONArray a) throws JSONException {
        return new LatLon(a.getDouble(0), a.getDouble(1));
    }

    static JSONArray line(List points) throws JSONException {
        JSONArray a = new JSONArray();
        for (Object p : points) {
            a.put(point((LatLon) p));
        }
        return a;
    }

    /**
     * Each element must itself be a two-element array; a bare number in the list makes
     * getJSONArray throw.
     */
    static ArrayList<LatLon> line(JSONArray a) throws JSONException {
        ArrayList<LatLon> points = new ArrayList<>(a.length());
        for (int i = 0; i < a.length(); i++) {
            points.add(latLon(a.getJSONArray(i)));
        }
        return points;
    }

    static JSONArray lines(List lines) throws JSONException {
        JSONArray a = new JSONArray();
        for (Object l : lines) {
            a.put(line((List) l));
        }
        return a;
    }

    /**
     * Decodes two levels of nesting: for example [[[1,2],[3,4]]] gives one line of two points.
     */
    static ArrayList<List<LatLon>> lines(JSONArray a) throws JSONException {
        ArrayList<List<LatLon>> lines = new ArrayList<>(a.length());
        for (int i = 0; i < a.length(); i++) {
            lines.add(line(a.getJSONArray(i)));
        }
        return lines;
    }

    static JSONObject obstacle(Obstacle ob) throws JSONException {
        JSONObject o = new JSONObject().put("lat", ob.lat).put("lon", ob.lon).put("kind", ob.kind.name());
        String[] values = {ob.name, ob.openingHours, ob.phone, ob.vhf, ob.maxLengthM, ob.maxWidthM, ob.clearanceHeightM,
                ob.clearanceWidthM, ob.cemt};
        for (int i = 0; i < TEXTS.length; i++) {
            // Null values are skipped, so they come back as null through the has() check in
            // obstacle(JSONObject).
            if (values[i] != null) {
                o.put(TEXTS[i], values[i]);
            }
        }
        o.put("line", line(ob.line));
        o.put("isGate", ob.isGate);
        // A null landingKind writes no key, and decoding checks has("landingKind") to restore it
        // as null.
        if (ob.landingKind != null) {
            o.put("landingKind", ob.landingKind.name());
        }
        return o;
    }

    static Obstacle obstacle(JSONObject o) throws JSONException {
        String[] v = new String[TEXTS.length];
        for (int i = 0; i < TEXTS.length; i++) {
            v[i] = o.has(TEXTS[i]) ? o.getString(TEXTS[i]) : null;
        }
        return new Obstacle(o.getDouble("lat"), o.getDouble("lon"), ObstacleKind.valueOf(o.getString("kind")), v[0], v[1],
                v[2], v[3], v[4], v[5], v[6], v[7], v[8], line(o.getJSONArray("line")), o.getBoolean("isGate"),
                o.has("landingKind") ? RampType.valueOf(o.getString("landingKind")) : null);
    }
}
