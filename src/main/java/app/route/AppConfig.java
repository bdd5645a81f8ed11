package app.route;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The offline map data: the map-data server (its address {@link #mapDataUrl}, from the setting mapServer), its tile
 * index and its tiles, and the cache of tiles under filesDir/mapdata.
 * <p>
 * The server holds {@code index.json} and one {@code <key>.json.gz} per 1°×1° cell (see MapDataTile.key()):
 * gzip JSON in the Overpass form {@code {"elements":[…]}} (nodes with lat/lon, ways with geometry and center).
 * The index is {@code {"generated":"<ISO time>","tiles":{"<key>":<size in bytes>,…},"dates":{"<key>":"<ISO time of
 * the tile's data>",…}}}. A downloaded tile keeps its data time as the file's modification time (from the
 * response's Last-Modified), so that a tile is outdated when the index has a later date for its key.
 * <p>
 * The methods with a trailing int mask are the Kotlin default-argument forms the callers use: a set bit takes
 * the default of that parameter (bit 0 the first one). Like Kotlin code, the methods throw IOException without
 * declaring it.
 */
public final class AppConfig {
    /** The built-in address: the code's own placeholder (reserved .example domain). */
    public static final String DEFAULT_URL = "https://boatspeedy.example/mapdata/";
    public static final String INDEX_FILE = "index.json";
    public static final int CONNECT_TIMEOUT_MS = 10000;
    public static final int READ_TIMEOUT_MS = 30000;

    /** The map-data server's address with a trailing "/" (SpeedUpdater sets it from the settings). */
    public static volatile String mapDataUrl = DEFAULT_URL;

    private AppConfig() {
    }

    // HTTP.

    public static URL parse(String url) {
        try {
            return new URL(url);
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    /** An opened (not yet connected) GET connection with the given timeouts. */
    public static HttpURLConnection build(URL url, int connectTimeoutMs, int readTimeoutMs) {
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(connectTimeoutMs);
            connection.setReadTimeout(readTimeoutMs);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("Accept-Encoding", "identity");
            return connection;
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    public static HttpURLConnection build(URL url, int connectTimeoutMs, int readTimeoutMs, int mask) {
        return build(url, (mask & 2) != 0 ? CONNECT_TIMEOUT_MS : connectTimeoutMs, (mask & 4) != 0 ? READ_TIMEOUT_MS : readTimeoutMs);
    }

    /** The body of a GET as text; throws IOException when the server is not reached or answers other than 2xx. */
    public static String load(String url, int connectTimeoutMs, int readTimeoutMs) {
        return new String(download(url, connectTimeoutMs, readTimeoutMs, null), StandardCharsets.UTF_8);
    }

    public static String load(String url, int connectTimeoutMs, int readTimeoutMs, int mask) {
        return load(url, (mask & 2) != 0 ? CONNECT_TIMEOUT_MS : connectTimeoutMs, (mask & 4) != 0 ? READ_TIMEOUT_MS : readTimeoutMs);
    }

    /** Reachability probe: true when the server answers the URL (default: its index) with a status below 400. */
    public static boolean fetch(String url, int connectTimeoutMs, int readTimeoutMs) {
        HttpURLConnection connection = null;
        try {
            connection = build(parse(url), connectTimeoutMs, readTimeoutMs);
            connection.setRequestMethod("HEAD");
            return connection.getResponseCode() < 400;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static boolean fetch(String url, int connectTimeoutMs, int readTimeoutMs, int mask) {
        return fetch((mask & 1) != 0 ? mapDataUrl + INDEX_FILE : url,
                (mask & 2) != 0 ? CONNECT_TIMEOUT_MS : connectTimeoutMs, (mask & 4) != 0 ? READ_TIMEOUT_MS : readTimeoutMs);
    }

    /** The raw bytes of a GET (2xx only); lastModified[0] receives the Last-Modified time (0 if none). */
    static byte[] download(String url, int connectTimeoutMs, int readTimeoutMs, long[] lastModified) {
        HttpURLConnection connection = build(parse(url), connectTimeoutMs, readTimeoutMs);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            if (lastModified != null) {
                lastModified[0] = connection.getLastModified();
            }
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            }
        } catch (IOException e) {
            throw sneaky(e);
        } finally {
            connection.disconnect();
        }
    }

    // The tile index.

    /** The address as the settings take it: trimmed, with a trailing "/", the built-in one when empty. */
    public static String normalizeUrl(String input) {
        String url = input == null ? "" : input.trim();
        if (url.isEmpty()) {
            return DEFAULT_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** Parses an index; throws JSONException when the text is not an index. */
    public static TileIndex readIndex(String json) {
        try {
            return readIndex(new JSONObject(json));
        } catch (JSONException e) {
            throw sneaky(e);
        }
    }

    private static TileIndex readIndex(JSONObject root) throws JSONException {
        JSONObject tilesJson = root.getJSONObject("tiles");
        JSONObject datesJson = root.optJSONObject("dates");
        HashMap<String, Long> tiles = new HashMap<>();
        HashMap<String, String> dates = new HashMap<>();
        for (Iterator<String> keys = tilesJson.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (MapDataTile.fromKey(key) == null) {
                continue;
            }
            tiles.put(key, tilesJson.getLong(key));
            String date = datesJson != null ? datesJson.optString(key, "") : "";
            if (!date.isEmpty()) {
                dates.put(key, date);
            }
        }
        return new TileIndex(root.optString("generated", ""), tiles, dates);
    }

    // Cells and keys.

    /** The cells covering a box, south to north and west to east; none when west > east or south > north. */
    public static ArrayList<MapDataTile> tilesInBox(double south, double west, double north, double east) {
        ArrayList<MapDataTile> tiles = new ArrayList<>();
        if (Double.isNaN(south) || Double.isNaN(west) || Double.isNaN(north) || Double.isNaN(east)) {
            return tiles;
        }
        int latFrom = (int) Math.floor(Math.max(south, -90.0));
        int latTo = (int) Math.floor(Math.min(north, 89.999999));
        int lonFrom = (int) Math.floor(Math.max(west, -180.0));
        int lonTo = (int) Math.floor(Math.min(east, 179.999999));
        for (int lat = latFrom; lat <= latTo; lat++) {
            for (int lon = lonFrom; lon <= lonTo; lon++) {
                tiles.add(new MapDataTile(lat, lon));
            }
        }
        return tiles;
    }

    public static List<MapDataTile> tilesForBounds(double south, double west, double north, double east) {
        return tilesInBox(south, west, north, east);
    }

    public static ArrayList<String> boundsKeys(double south, double west, double north, double east) {
        ArrayList<String> keys = new ArrayList<>();
        for (MapDataTile tile : tilesInBox(south, west, north, east)) {
            keys.add(tile.key());
        }
        return keys;
    }

    /** The cell of a position and the rings of cells around it (rings 1: 3×3 cells). */
    public static ArrayList<MapDataTile> tilesAround(double lat, double lon, int rings) {
        MapDataTile centre = MapDataTile.at(lat, lon);
        return tilesInBox(centre.lat - rings, centre.lon - rings, centre.lat + rings, centre.lon + rings);
    }

    /** The cells of a route's corridor: the box of its points, widened by margin degrees. */
    public static ArrayList<MapDataTile> tilesForRoute(List<LatLon> points, double margin) {
        ArrayList<MapDataTile> tiles = new ArrayList<>();
        if (points.isEmpty()) {
            return tiles;
        }
        double south = 90, north = -90, west = 180, east = -180;
        for (LatLon point : points) {
            south = Math.min(south, point.lat);
            north = Math.max(north, point.lat);
            west = Math.min(west, point.lon);
            east = Math.max(east, point.lon);
        }
        return tilesInBox(south - margin, west - margin, north + margin, east + margin);
    }

    public static ArrayList<MapDataTile> missingTiles(File dir, List<MapDataTile> tiles) {
        ArrayList<MapDataTile> missing = new ArrayList<>();
        for (MapDataTile tile : tiles) {
            if (!new File(dir, tile.fileName()).isFile()) {
                missing.add(tile);
            }
        }
        return missing;
    }

    public static ArrayList<String> missingKeys(File dir, List<String> keys) {
        ArrayList<String> missing = new ArrayList<>();
        for (String key : keys) {
            if (!new File(dir, key + ".json.gz").isFile()) {
                missing.add(key);
            }
        }
        return missing;
    }

    // Downloading tiles.

    /**
     * Downloads one tile from the server into dir (replacing an older copy only once the new one has arrived whole
     * and reads as gzip JSON). Returns the file, or null when the server could not be reached or sent no tile.
     */
    public static File saveRoute(File dir, MapDataTile tile) {
        return downloadTile(mapDataUrl, dir, tile);
    }

    /** The tile's file, downloaded first when it is not in the cache; null when it is neither cached nor to be had. */
    public static File ensureTile(File dir, MapDataTile tile) {
        File file = new File(dir, tile.fileName());
        return file.isFile() ? file : downloadTile(mapDataUrl, dir, tile);
    }

    public static File downloadTile(String baseUrl, File dir, MapDataTile tile) {
        File target = new File(dir, tile.fileName());
        File part = new File(dir, tile.fileName() + ".part");
        try {
            long[] lastModified = new long[1];
            byte[] bytes = download(baseUrl + tile.fileName(), CONNECT_TIMEOUT_MS, READ_TIMEOUT_MS, lastModified);
            new JSONObject(gunzip(bytes)).getJSONArray("elements");
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(part)) {
                out.write(bytes);
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot store " + target);
            }
            if (lastModified[0] > 0) {
                target.setLastModified(lastModified[0]);
            }
            return target;
        } catch (Exception e) {
            part.delete();
            return null;
        }
    }

    // Reading the cache.

    /** The text of a gzip file, or null when it cannot be read. */
    public static String readRoute(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return gunzip(readAll(in));
        } catch (Exception e) {
            return null;
        }
    }

    /** The cached JSON text of a tile, or null. */
    public static String load(File dir, MapDataTile tile) {
        return readRoute(new File(dir, tile.fileName()));
    }

    /**
     * Hands the text of each key's tile to the callback, in order. False when a tile cannot be read or the callback
     * throws on it (the rest are still read).
     */
    public static boolean scanCache(File dir, List<String> keys, kotlin.jvm.functions.Function1 callback) {
        boolean all = true;
        for (String key : keys) {
            String text = readRoute(new File(dir, key + ".json.gz"));
            if (text == null) {
                all = false;
                continue;
            }
            try {
                callback.invoke(text);
            } catch (Exception e) {
                all = false;
            }
        }
        return all;
    }

    public static boolean readCachedTiles(File dir, List<MapDataTile> tiles, kotlin.jvm.functions.Function1 callback) {
        ArrayList<String> keys = new ArrayList<>();
        for (MapDataTile tile : tiles) {
            keys.add(tile.key());
        }
        return scanCache(dir, keys, callback);
    }

    /** Every cached tile of dir with its size and data date, south to north, west to east. */
    public static ArrayList<FileItem> scanFiles(File dir) {
        ArrayList<FileItem> items = new ArrayList<>();
        File[] files = dir.listFiles(new JsonFileFilter(1));
        if (files == null) {
            return items;
        }
        for (File file : files) {
            String name = file.getName();
            MapDataTile tile = MapDataTile.fromKey(name.substring(0, name.length() - ".json.gz".length()));
            if (tile != null && file.isFile()) {
                items.add(new FileItem(tile, file.lastModified() > 0 ? formatDate(file.lastModified()) : null, file.length()));
            }
        }
        // The order of SortComparator(0): by the cell's sortKey.
        Collections.sort(items, (a, b) -> a.meta.sortKey().compareTo(b.meta.sortKey()));
        return items;
    }

    /** The cached tiles that the index has newer data for (outdated ones), in the order of scanFiles. */
    public static List<FileItem> readItems(File dir, TileIndex index) {
        ArrayList<FileItem> outdated = new ArrayList<>();
        for (FileItem item : scanFiles(dir)) {
            Object date = index.dates.get(item.settings.key());
            long indexTime = date == null ? 0 : parseDate(date.toString());
            // To the second, as Last-Modified gives it.
            if (indexTime / 1000 > new File(dir, item.settings.fileName()).lastModified() / 1000) {
                outdated.add(item);
            }
        }
        return outdated;
    }

    // Helpers.

    /** An ISO-8601 time in UTC to the second, "2026-12-01T06:00:00Z". */
    public static String formatDate(long millis) {
        return Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /**
     * The millis of an ISO-8601 time ("2026-12-01T06:00:00Z", with fractions or an offset) or date ("2026-12-01",
     * midnight UTC); 0 when unreadable.
     */
    public static long parseDate(String text) {
        try {
            return OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            // a date only?
        }
        try {
            return LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return 0;
        }
    }

    static String gunzip(byte[] bytes) throws IOException {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
