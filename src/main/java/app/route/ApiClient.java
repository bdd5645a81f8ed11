package app.route;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The network side of the map data: Overpass-style queries and the elements they (and the cached tiles) hold;
 * downloading the tiles of a route's corridor from the map-data server.
 * <p>
 * The query service is picked by index from {@link #queryUrls} (the code's own placeholders use the reserved
 * .example domain; a run on this machine points them at the stand-in). A query is POSTed as the form field
 * {@code data}, as Overpass takes it.
 */
public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();

    /**
     * The Overpass-style interpreters: 0 the main one, 1 the one for light queries (speed limits). The system property
     * app.queryUrl, when set, stands for both (a run on this machine points it at the stand-in).
     */
    public static volatile List<String> queryUrls = Arrays.asList(
            "https://overpass.example/api/interpreter", "https://overpass-light.example/api/interpreter");

    public static final int QUERY_CONNECT_TIMEOUT_MS = 10000;
    public static final int QUERY_READ_TIMEOUT_MS = 45000;

    private ApiClient() {
    }

    // Map data.

    /**
     * Runs an Overpass QL query on the service of that index. TextOk with the body on 200; Failed with
     * SERVICE_BUSY on 429/503/504, NO_CONNECTION on other answers and NO_NETWORK when the service is not reached.
     */
    public static ApiResponse query(int service, String ql) {
        String setting = System.getProperty("app.queryUrl");
        List<String> urls = setting != null ? Arrays.asList(setting) : queryUrls;
        String url = urls.get(Math.floorMod(service, urls.size()));
        HttpURLConnection connection = null;
        try {
            connection = AppConfig.build(AppConfig.parse(url), QUERY_CONNECT_TIMEOUT_MS, QUERY_READ_TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            byte[] form = ("data=" + URLEncoder.encode(ql, "UTF-8")).getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form);
            }
            int code = connection.getResponseCode();
            if (code == 200) {
                try (InputStream in = connection.getInputStream()) {
                    return new TextOk(new String(AppConfig.readAll(in), StandardCharsets.UTF_8));
                }
            }
            FailureReason reason = code == 429 || code == 503 || code == 504 ? FailureReason.SERVICE_BUSY : FailureReason.NO_CONNECTION;
            return new ApiResponse.Failed(reason, "HTTP " + code);
        } catch (IOException e) {
            return new ApiResponse.Failed(FailureReason.NO_NETWORK, String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Downloads the tiles of the corridor between two points (their box widened by a quarter degree) that are not
     * cached yet from the server of the setting mapServer (empty: the built-in one). Returns the tiles that could
     * not be had (empty when the corridor is complete).
     */
    public ArrayList<MapDataTile> downloadTiles(LatLon from, LatLon to, String mapServer, File dir) {
        String baseUrl = AppConfig.normalizeUrl(mapServer);
        ArrayList<MapDataTile> failed = new ArrayList<>();
        for (MapDataTile tile : AppConfig.missingTiles(dir, AppConfig.tilesForRoute(Arrays.asList(from, to), 0.25))) {
            if (AppConfig.downloadTile(baseUrl, dir, tile) == null) {
                failed.add(tile);
            }
        }
        return failed;
    }

    /** The objects of the "elements" array (none when it is absent); throws JSONException on text that is not JSON. */
    public static ArrayList<JSONObject> parseElements(String json) {
        ArrayList<JSONObject> elements = new ArrayList<>();
        try {
            JSONArray array = new JSONObject(json).optJSONArray("elements");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject element = array.optJSONObject(i);
                    if (element != null) {
                        elements.add(element);
                    }
                }
            }
        } catch (JSONException e) {
            throw AppConfig.sneaky(e);
        }
        return elements;
    }

    /**
     * The obstacles among the elements: locks and lock gates, weirs, sluice gates, dams, bridges, landings
     * (slipways, canoe put-ins/egresses) and power lines, at the node's position or the way's center (else the centre
     * of its geometry), with the way's geometry as line.
     */
    public static ArrayList<Obstacle> toObstacles(List<JSONObject> elements) {
        ArrayList<Obstacle> obstacles = new ArrayList<>();
        for (JSONObject element : elements) {
            JSONObject tags = element.optJSONObject("tags");
            if (tags == null) {
                continue;
            }
            ObstacleKind kind = kindOf(tags);
            if (kind == null) {
                continue;
            }
            ArrayList<LatLon> line = new ArrayList<>();
            JSONArray geometry = element.optJSONArray("geometry");
            if (geometry != null) {
                for (int i = 0; i < geometry.length(); i++) {
                    JSONObject point = geometry.optJSONObject(i);
                    if (point != null && point.has("lat") && point.has("lon")) {
                        line.add(new LatLon(point.optDouble("lat"), point.optDouble("lon")));
                    }
                }
            }
            double lat = element.optDouble("lat", Double.NaN);
            double lon = element.optDouble("lon", Double.NaN);
            JSONObject center = element.optJSONObject("center");
            if ((Double.isNaN(lat) || Double.isNaN(lon)) && center != null) {
                lat = center.optDouble("lat", Double.NaN);
                lon = center.optDouble("lon", Double.NaN);
            }
            if ((Double.isNaN(lat) || Double.isNaN(lon)) && !line.isEmpty()) {
                // A way without center (as cached tiles hold it): the centre of its bounds, as Overpass computes it.
                double south = 90, north = -90, west = 180, east = -180;
                for (LatLon point : line) {
                    south = Math.min(south, point.lat);
                    north = Math.max(north, point.lat);
                    west = Math.min(west, point.lon);
                    east = Math.max(east, point.lon);
                }
                lat = (south + north) / 2;
                lon = (west + east) / 2;
            }
            if (Double.isNaN(lat) || Double.isNaN(lon)) {
                continue;
            }
            obstacles.add(new Obstacle(lat, lon, kind,
                    tag(tags, "name", "seamark:name"),
                    tag(tags, "opening_hours"),
                    tag(tags, "phone", "contact:phone", "seamark:communication:phone"),
                    tag(tags, "vhf", "communication:vhf", "seamark:communication:channel"),
                    tag(tags, "maxlength", "seamark:lock_basin:maximum_length"),
                    tag(tags, "maxwidth", "seamark:lock_basin:maximum_width"),
                    tag(tags, "seamark:bridge:clearance_height", "maxheight", "seamark:bridge:clearance_height_closed"),
                    tag(tags, "seamark:bridge:clearance_width"),
                    tag(tags, "CEMT", "cemt"),
                    line,
                    "lock_gate".equals(tags.optString("waterway")),
                    kind == ObstacleKind.LANDING ? rampOf(tags) : null));
        }
        return obstacles;
    }

    /**
     * One obstacle per structure: lock gates within 300 m of a lock are left out (the lock stands for them), and of
     * obstacles of one kind the later ones within 200 m of one with the same name (50 m when unnamed) are left out.
     */
    public static ArrayList<Obstacle> uniqueObstacles(ArrayList<Obstacle> obstacles) {
        ArrayList<Obstacle> kept = new ArrayList<>();
        for (Obstacle obstacle : obstacles) {
            boolean duplicate = false;
            for (Obstacle other : obstacles) {
                if (obstacle.isGate && !other.isGate && other.kind == ObstacleKind.LOCK && distanceM(obstacle, other) <= 300.0) {
                    duplicate = true;
                    break;
                }
            }
            for (int i = 0; !duplicate && i < kept.size(); i++) {
                Obstacle other = kept.get(i);
                if (other.kind != obstacle.kind) {
                    continue;
                }
                boolean sameName = obstacle.name != null && obstacle.name.equals(other.name);
                boolean bothUnnamed = obstacle.name == null && other.name == null;
                double distance = distanceM(obstacle, other);
                duplicate = (sameName && distance <= 200.0) || (bothUnnamed && distance <= 50.0);
            }
            if (!duplicate) {
                kept.add(obstacle);
            }
        }
        return kept;
    }

    // Helpers.

    static ObstacleKind kindOf(JSONObject tags) {
        String waterway = tags.optString("waterway");
        String seamark = tags.optString("seamark:type");
        if (waterway.equals("lock_gate") || waterway.equals("lock") || tags.optString("lock").equals("yes")
                || seamark.equals("lock_basin")) {
            return ObstacleKind.LOCK;
        }
        if (waterway.equals("weir")) {
            return ObstacleKind.WEIR;
        }
        if (waterway.equals("sluice_gate")) {
            return ObstacleKind.SLUICE;
        }
        if (waterway.equals("dam")) {
            return ObstacleKind.DAM;
        }
        String bridge = tags.optString("bridge");
        if (seamark.equals("bridge") || tags.optString("man_made").equals("bridge") || (!bridge.isEmpty() && !bridge.equals("no"))) {
            return ObstacleKind.BRIDGE;
        }
        if (tags.optString("leisure").equals("slipway") || !tags.optString("canoe").isEmpty() && rampOf(tags) != null) {
            return ObstacleKind.LANDING;
        }
        String power = tags.optString("power");
        if (power.equals("line") || power.equals("minor_line") || power.equals("cable")) {
            return ObstacleKind.POWER;
        }
        return null;
    }

    static RampType rampOf(JSONObject tags) {
        String canoe = tags.optString("canoe");
        boolean putIn = canoe.contains("put_in");
        boolean egress = canoe.contains("egress");
        if (putIn && egress) {
            return RampType.PUT_IN_EGRESS;
        }
        if (putIn) {
            return RampType.PUT_IN;
        }
        if (egress) {
            return RampType.EGRESS;
        }
        return tags.optString("leisure").equals("slipway") ? RampType.SLIPWAY : null;
    }

    /** The first of the tags that is set and not blank, trimmed; else null. */
    static String tag(JSONObject tags, String... keys) {
        for (String key : keys) {
            String value = tags.optString(key).trim();
            if (!value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    static double distanceM(Obstacle a, Obstacle b) {
        double p1 = Math.toRadians(a.lat);
        double p2 = Math.toRadians(b.lat);
        double dp = p2 - p1;
        double dl = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    // The route search on the cached map data.

    /**
     * Plans a route from start to end for the craft on the map data of dir (filesDir/mapdata): the corridor's tiles
     * that are not cached yet are fetched from the map-data server first. RouteOk with the path, its water and
     * portage stretches, the obstacles on it (one per structure) and the metres; else RouteFailed with TOO_FAR,
     * NO_NETWORK (tiles missing and not to be had, so no water known), NO_WATERWAYS, NOT_ON_WATER or NO_CONNECTION.
     */
    public RouteResult importRoute(LatLon start, LatLon end, app.settings.CraftType craft, File dir) {
        if (WaterwayRouter.distance(start, end) > WaterwayRouter.MAX_DISTANCE_M) {
            return new RouteFailed(FailureReason.TOO_FAR);
        }
        boolean missing = false;
        for (MapDataTile tile : AppConfig.tilesForRoute(Arrays.asList(start, end), WaterwayRouter.CORRIDOR_DEG)) {
            missing |= AppConfig.ensureTile(dir, tile) == null;
        }
        WaterwayRouter.Plan plan = WaterwayRouter.plan(WaterwayRouter.fromCache(dir, start, end), start, end, craft);
        if (plan.failure != null) {
            return new RouteFailed(missing && plan.failure == FailureReason.NO_WATERWAYS ? FailureReason.NO_NETWORK : plan.failure);
        }
        return new RouteOk(plan.path, plan.water, uniqueObstacles(toObstacles(plan.obstacleElements)), plan.restrictedM,
                plan.restricted, plan.upstreamM, plan.downstreamM, plan.portageM, plan.portage);
    }

    /** The route from the first point of a request to its target (MapDataInitializer): the same as importRoute. */
    public RouteResult loadMapData(LatLon first, LatLon target, app.settings.CraftType craft, File dir) {
        return importRoute(first, target, craft, dir);
    }
}
