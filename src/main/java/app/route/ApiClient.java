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

    /** The Overpass-style interpreters: 0 the main one, 1 the one for light queries (speed limits). */
    public static volatile List<String> queryUrls = Arrays.asList(
            "https://overpass.example/api/interpreter", "https://overpass-light.example/api/interpreter");

    public static final int QUERY_CONNECT_TIMEOUT_MS = 10000;
    public static final int QUERY_READ_TIMEOUT_MS = 45000;

    private ApiClient() {
    }

    // ---- ApiClient members of the map-data issue (the routing members are added by the routing issue) ----

    /**
     * Runs an Overpass QL query on the service of that index. TextOk with the body on 200; Failed with
     * SERVICE_BUSY on 429/503/504, NO_CONNECTION on other answers and NO_NETWORK when the service is not reached.
     */
    public static ApiResponse query(int service, String ql) {
        List<String> urls = queryUrls;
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
    public ArrayList<SpeedSettings> downloadTiles(LatLon from, LatLon to, String mapServer, File dir) {
        String baseUrl = AppConfig.normalizeUrl(mapServer);
        ArrayList<SpeedSettings> failed = new ArrayList<>();
        for (SpeedSettings tile : AppConfig.missingTiles(dir, AppConfig.tilesForRoute(Arrays.asList(from, to), 0.25))) {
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

    // toObstacles and uniqueObstacles (the obstacles of the elements) wait in src/test/pending/main/app/route/ApiClient.java
    // until app.route.Obstacle joins the build (it waits for app.route.Helpers, which waits for MainViewModel).
}
