package mapdata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the outside map-data server and the Overpass-style query service (the real hosts are not in the
 * code: its defaults are placeholders under the reserved .example domain). A plain HTTP server on 127.0.0.1 for
 * tests and local runs; nothing in it is canned, it answers from the tiles of the folder it is given:
 * <ul>
 * <li>{@code GET /mapdata/index.json}: the tile index computed from the {@code <key>.json.gz} files present
 * ({"generated", "tiles": key → size in bytes, "dates": key → the tile's data time}); an {@code index.json} file in
 * the folder is served as it is instead.</li>
 * <li>{@code GET|HEAD /mapdata/<key>.json.gz}: the tile's bytes, with Last-Modified = its data time (the tile's
 * {@code osm3s.timestamp_osm_base}, else the file's modification time).</li>
 * <li>{@code POST /api/interpreter} (form field data) or GET with {@code ?data=}: a subset of Overpass QL over the
 * elements of all tiles: statements {@code node|way|nwr[filters](south,west,north,east);} with the filters
 * {@code ["k"]}, {@code ["k"="v"]}, {@code ["k"!="v"]}, {@code ["k"~"regex"]}, and {@code out} with tags/center/geom.
 * A query without a statement is a 400. {@link #busy} makes it answer 429.</li>
 * </ul>
 * {@link #writeTiles} builds such a folder from a list of elements (its own data: each element goes to the 1°×1°
 * cell of its position). Start: {@code new MapDataServer(folder).start()}, or from the command line
 * {@code mapdata.MapDataServer <folder> [port] [elements.json]}; the app's map-server setting then is
 * {@link #mapDataUrl()}, and the query service (ApiClient.queryUrls) {@link #interpreterUrl()}.
 */
public final class MapDataServer {
    private final File folder;
    private HttpServer server;
    /** While true, the query service answers 429 (too many requests), as a busy Overpass does. */
    public volatile boolean busy;
    /** The queries received, in order (their QL text). */
    public final List<String> queries = new ArrayList<>();

    public MapDataServer(File folder) {
        this.folder = folder;
    }

    public MapDataServer start() throws IOException {
        return start(0);
    }

    public MapDataServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/mapdata/", this::mapData);
        server.createContext("/api/interpreter", this::interpreter);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address for the map-server setting, with its trailing "/". */
    public String mapDataUrl() {
        return "http://127.0.0.1:" + port() + "/mapdata/";
    }

    public String interpreterUrl() {
        return "http://127.0.0.1:" + port() + "/api/interpreter";
    }

    // Map data.

    private void mapData(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getPath().substring("/mapdata/".length());
            boolean head = exchange.getRequestMethod().equals("HEAD");
            if (name.equals("index.json") && !new File(folder, name).isFile()) {
                send(exchange, 200, "application/json", index().toString(2).getBytes(StandardCharsets.UTF_8), 0, head);
                return;
            }
            File file = new File(folder, name);
            if (name.isEmpty() || name.contains("/") || name.startsWith(".") || !file.isFile()) {
                send(exchange, 404, "text/plain", ("no such file: " + name).getBytes(StandardCharsets.UTF_8), 0, head);
                return;
            }
            long modified = name.endsWith(".json.gz") ? dataTime(file) : file.lastModified();
            String type = name.endsWith(".gz") ? "application/gzip" : "application/json";
            send(exchange, 200, type, Files.readAllBytes(file.toPath()), modified, head);
        } catch (RuntimeException | JSONException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), 0, false);
        }
    }

    /** The index of the tiles present. */
    public JSONObject index() throws JSONException {
        JSONObject tiles = new JSONObject();
        JSONObject dates = new JSONObject();
        long newest = 0;
        for (File file : tileFiles()) {
            String key = file.getName().substring(0, file.getName().length() - ".json.gz".length());
            long time = dataTime(file);
            newest = Math.max(newest, time);
            tiles.put(key, file.length());
            dates.put(key, iso(time));
        }
        return new JSONObject().put("generated", iso(newest > 0 ? newest : System.currentTimeMillis()))
                .put("tiles", tiles).put("dates", dates);
    }

    private List<File> tileFiles() {
        List<File> tiles = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().matches("-?\\d+_-?\\d+\\.json\\.gz")) {
                    tiles.add(file);
                }
            }
        }
        return tiles;
    }

    /** The tile's data time: its osm3s.timestamp_osm_base when it has one, else the file's modification time. */
    private static long dataTime(File tile) {
        try {
            JSONObject osm3s = new JSONObject(gunzip(tile)).optJSONObject("osm3s");
            String stamp = osm3s == null ? "" : osm3s.optString("timestamp_osm_base");
            if (!stamp.isEmpty()) {
                return isoFormat().parse(stamp).getTime();
            }
        } catch (Exception e) {
            // not gzip JSON: the file time
        }
        return tile.lastModified() / 1000 * 1000;
    }

    // The query service.

    private static final Pattern STATEMENT = Pattern.compile(
            "\\b(node|way|nwr)((?:\\[[^\\]]*\\])*)\\(\\s*([-+\\d.eE]+)\\s*,\\s*([-+\\d.eE]+)\\s*,\\s*([-+\\d.eE]+)\\s*,\\s*([-+\\d.eE]+)\\s*\\)");
    private static final Pattern FILTER = Pattern.compile("\\[\\s*\"([^\"]+)\"\\s*(?:(=|!=|~)\\s*\"([^\"]*)\")?\\s*\\]");
    private static final Pattern OUT = Pattern.compile("(?:^|;)\\s*out\\b([^;]*);");

    private void interpreter(HttpExchange exchange) throws IOException {
        String ql;
        if (exchange.getRequestMethod().equals("POST")) {
            ql = formField(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        } else {
            ql = formField(exchange.getRequestURI().getRawQuery());
        }
        synchronized (queries) {
            queries.add(ql);
        }
        if (busy) {
            send(exchange, 429, "text/plain", "rate_limited".getBytes(StandardCharsets.UTF_8), 0, false);
            return;
        }
        try {
            JSONObject answer = answer(ql);
            if (answer == null) {
                send(exchange, 400, "text/plain", "no statement with a bounding box".getBytes(StandardCharsets.UTF_8), 0, false);
            } else {
                send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8), 0, false);
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), 0, false);
        }
    }

    private static String formField(String form) throws IOException {
        if (form == null) {
            return "";
        }
        for (String pair : form.split("&")) {
            if (pair.startsWith("data=")) {
                return URLDecoder.decode(pair.substring(5), "UTF-8");
            }
        }
        return "";
    }

    /** The answer to a query, or null when it holds no statement. */
    public JSONObject answer(String ql) throws IOException, JSONException {
        Matcher out = OUT.matcher(ql);
        String mode = out.find() ? out.group(1) : "";
        boolean center = mode.contains("center");
        boolean geom = mode.contains("geom");
        boolean tagsOnly = mode.contains("tags");
        List<JSONObject> all = elements();
        Map<String, JSONObject> found = new TreeMap<>();
        Matcher statement = STATEMENT.matcher(ql);
        boolean any = false;
        while (statement.find()) {
            any = true;
            String type = statement.group(1);
            double south = Double.parseDouble(statement.group(3));
            double west = Double.parseDouble(statement.group(4));
            double north = Double.parseDouble(statement.group(5));
            double east = Double.parseDouble(statement.group(6));
            for (JSONObject element : all) {
                String elementType = element.optString("type");
                if (!type.equals("nwr") && !type.equals(elementType)) {
                    continue;
                }
                if (!matches(element.optJSONObject("tags"), statement.group(2)) || !inBox(element, south, west, north, east)) {
                    continue;
                }
                found.put(elementType + "/" + element.optLong("id"), element);
            }
        }
        if (!any) {
            return null;
        }
        JSONArray result = new JSONArray();
        for (JSONObject element : found.values()) {
            JSONObject copy = new JSONObject().put("type", element.optString("type")).put("id", element.optLong("id"));
            if (element.has("lat") && (!tagsOnly || element.optString("type").equals("node") && center)) {
                copy.put("lat", element.getDouble("lat")).put("lon", element.getDouble("lon"));
            }
            if (element.optString("type").equals("way")) {
                JSONArray geometry = element.optJSONArray("geometry");
                if (center && geometry != null && geometry.length() > 0) {
                    copy.put("center", centre(geometry));
                }
                if (geom && geometry != null) {
                    copy.put("geometry", geometry);
                }
            }
            if (element.has("tags")) {
                copy.put("tags", element.getJSONObject("tags"));
            }
            result.put(copy);
        }
        return new JSONObject().put("version", 0.6).put("generator", "mapdata stand-in")
                .put("osm3s", new JSONObject().put("timestamp_osm_base", iso(System.currentTimeMillis())))
                .put("elements", result);
    }

    private List<JSONObject> elements() throws IOException, JSONException {
        List<JSONObject> elements = new ArrayList<>();
        for (File tile : tileFiles()) {
            JSONArray array;
            try {
                array = new JSONObject(gunzip(tile)).optJSONArray("elements");
            } catch (JSONException | IOException e) {
                continue;
            }
            for (int i = 0; array != null && i < array.length(); i++) {
                elements.add(array.getJSONObject(i));
            }
        }
        return elements;
    }

    private static boolean matches(JSONObject tags, String filters) {
        Matcher filter = FILTER.matcher(filters);
        while (filter.find()) {
            String key = filter.group(1);
            String op = filter.group(2);
            String value = tags == null || !tags.has(key) ? null : tags.optString(key);
            if (op == null) {
                if (value == null) {
                    return false;
                }
            } else if (op.equals("=")) {
                if (!filter.group(3).equals(value)) {
                    return false;
                }
            } else if (op.equals("!=")) {
                if (filter.group(3).equals(value)) {
                    return false;
                }
            } else if (value == null || !Pattern.compile(filter.group(3)).matcher(value).find()) {
                return false;
            }
        }
        return true;
    }

    private static boolean inBox(JSONObject element, double south, double west, double north, double east) {
        if (element.has("lat")) {
            double lat = element.optDouble("lat");
            double lon = element.optDouble("lon");
            return lat >= south && lat <= north && lon >= west && lon <= east;
        }
        JSONArray geometry = element.optJSONArray("geometry");
        for (int i = 0; geometry != null && i < geometry.length(); i++) {
            JSONObject point = geometry.optJSONObject(i);
            double lat = point.optDouble("lat");
            double lon = point.optDouble("lon");
            if (lat >= south && lat <= north && lon >= west && lon <= east) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject centre(JSONArray geometry) throws JSONException {
        double south = 90, north = -90, west = 180, east = -180;
        for (int i = 0; i < geometry.length(); i++) {
            JSONObject point = geometry.getJSONObject(i);
            south = Math.min(south, point.getDouble("lat"));
            north = Math.max(north, point.getDouble("lat"));
            west = Math.min(west, point.getDouble("lon"));
            east = Math.max(east, point.getDouble("lon"));
        }
        return new JSONObject().put("lat", (south + north) / 2).put("lon", (west + east) / 2);
    }

    // Building a folder of tiles.

    /**
     * Writes the elements as tiles into the folder: each goes to the 1°×1° cell of its position (a node's lat/lon,
     * a way's first geometry point), one {@code <lat>_<lon>.json.gz} per cell with osm3s.timestamp_osm_base = date
     * (ISO time, e.g. "2026-12-01T06:00:00Z"). Returns the keys written.
     */
    public static List<String> writeTiles(File folder, JSONArray elements, String date) throws IOException, JSONException {
        Map<String, JSONArray> cells = new TreeMap<>();
        for (int i = 0; i < elements.length(); i++) {
            JSONObject element = elements.getJSONObject(i);
            JSONObject at = element.has("lat") ? element : element.getJSONArray("geometry").getJSONObject(0);
            String key = (int) Math.floor(at.getDouble("lat")) + "_" + (int) Math.floor(at.getDouble("lon"));
            cells.computeIfAbsent(key, k -> new JSONArray()).put(element);
        }
        folder.mkdirs();
        for (Map.Entry<String, JSONArray> cell : cells.entrySet()) {
            JSONObject tile = new JSONObject().put("version", 0.6)
                    .put("osm3s", new JSONObject().put("timestamp_osm_base", date)).put("elements", cell.getValue());
            writeGzip(new File(folder, cell.getKey() + ".json.gz"), tile.toString());
        }
        return new ArrayList<>(cells.keySet());
    }

    public static void writeGzip(File file, String text) throws IOException {
        try (OutputStream out = new GZIPOutputStream(new FileOutputStream(file))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    // Helpers.

    private static void send(HttpExchange exchange, int code, String type, byte[] body, long lastModified, boolean head) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (lastModified > 0) {
            SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            http.setTimeZone(TimeZone.getTimeZone("GMT"));
            exchange.getResponseHeaders().set("Last-Modified", http.format(new Date(lastModified)));
        }
        exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        exchange.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static String gunzip(File file) throws IOException {
        try (InputStream raw = new FileInputStream(file); InputStream in = new GZIPInputStream(raw)) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static SimpleDateFormat isoFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static String iso(long millis) {
        return isoFormat().format(new Date(millis));
    }

    /**
     * Serves a folder on this machine until stopped: {@code mapdata.MapDataServer <folder> [port] [elements.json]};
     * with an Overpass JSON file ({"elements":[…]}, e.g. saved from an Overpass query with out geom), its elements
     * are first written into the folder as tiles dated now.
     */
    public static void main(String[] args) throws IOException, JSONException {
        if (args.length < 1) {
            System.err.println("usage: mapdata.MapDataServer <folder of <lat>_<lon>.json.gz tiles> [port] [elements.json]");
            System.exit(2);
        }
        if (args.length > 2) {
            String json = new String(Files.readAllBytes(new File(args[2]).toPath()), StandardCharsets.UTF_8);
            List<String> keys = writeTiles(new File(args[0]), new JSONObject(json).getJSONArray("elements"), iso(System.currentTimeMillis()));
            System.out.println("tiles written: " + keys);
        }
        MapDataServer server = new MapDataServer(new File(args[0])).start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("map data:    " + server.mapDataUrl());
        System.out.println("interpreter: " + server.interpreterUrl());
    }
}
