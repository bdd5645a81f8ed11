/*
 * Calls the map-data jobs directly, without the UI, against a local MapDataServer serving tiles
 * built from elements in a temporary folder. Before each test startStandIn writes the tiles,
 * starts the server, points AppConfig.mapDataUrl and ApiClient.queryUrls at it and creates the
 * app's mapdata cache folder; stopStandIn stops the server afterwards. The helpers run, runLambda
 * and press drive suspend lambdas and page actions to completion inside runBlocking. The helper
 * state creates the snapshot states that the jobs write their results into. Tests cover the index
 * check, tile download and retry, route corridors, outdated tiles, deleting, rivers from the
 * cache, and speed-limit zones from the query service or the cache.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.route.ApiClient;
import app.route.AppConfig;
import app.route.FileItem;
import app.route.LatLon;
import app.route.MapDataTile;
import app.route.TileIndex;
import app.settings.Settings;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import mapdata.MapDataServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.BoundingBox;
import org.robolectric.RobolectricTestRunner;

/**
 * The map-data jobs (the server's index, the tile download, the speed-limit zones, and the rivers' ways) through the
 * first commit's code, with the app's map-server address pointing at the stand-in (stubs/mapdata/MapDataServer) on
 * this machine: testing the address loads the index (LoadMapDataCoroutine → loadMapData), the download button fetches tiles (ImportTask → FileScanLoader →
 * loadFiles → FileSaveCoroutine → AppConfig.saveRoute), the retry fetches failed ones (LoadTripAction →
 * LogListFragment), outdated tiles are found (TrackFilterSuspendLambda) and fetched again, the delete button clears
 * the cache (MultiStepAction → FileLoader → CacheCleaner),
 * and the speed-limit zones come from the cache or the query service (SpeedLimitLoader).
 */
@RunWith(RobolectricTestRunner.class)
public class MapDataJobsTest {
    /**
     * The generation time written into every served tile and the index; the index test expects
     * only its date part, while each listed file entry carries the whole string as its label.
     */
    static final String DATE = "2026-12-01T06:00:00Z";

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Temporary folder the server serves from; tests rename or overwrite files in it to make
     * downloads fail or data newer.
     */
    private File serverFolder;
    private MapDataServer server;
    /**
     * The app's own tile cache under filesDir, the folder the jobs write into and the page reads.
     */
    private File cache;

    /** One node per cell of lat 46..48, lon 7..9; in 47_8 also a buoy, a river, a speed-limit node and way. */
    static JSONArray elements() throws Exception {
        JSONArray elements = new JSONArray();
        // Ids start at 100 so the grid nodes never clash with the fixed ids 1 to 4 below.
        long id = 100;
        for (int lat = 46; lat <= 48; lat++) {
            for (int lon = 7; lon <= 9; lon++) {
                // Each node sits at its cell centre, lat+0.5 and lon+0.5, so it lands in cell
                // lat_lon; for example 47.5/8.5 is in 47_8, which gives the server one tile for
                // every cell of the 3×3 grid.
                elements.put(node(id++, lat + 0.5, lon + 0.5, new JSONObject().put("waterway", "weir")));
            }
        }
        elements.put(node(1, 47.5, 8.5, new JSONObject().put("seamark:type", "buoy_lateral")));
        elements.put(node(2, 47.6, 8.6, new JSONObject().put("seamark:notice:category", "speed_limit")
                .put("seamark:notice:information", "12 km/h")));
        // The rivers test expects exactly these two points back, in this order.
        elements.put(way(3, new JSONObject().put("waterway", "river").put("name", "Rhein"), 47.2, 8.2, 47.3, 8.3));
        // The speed-limit test expects this way's zone at 47.75/8.75, the mean of its two points,
        // with the maxspeed value as its limit.
        elements.put(way(4, new JSONObject().put("seamark:notice:category", "speed_limit").put("maxspeed", "6"),
                47.7, 8.7, 47.8, 8.8));
        return elements;
    }

    static JSONObject node(long id, double lat, double lon, JSONObject tags) throws Exception {
        return new JSONObject().put("type", "node").put("id", id).put("lat", lat).put("lon", lon).put("tags", tags);
    }

    /**
     * The varargs are read as lat, lon pairs; an odd count throws an index exception at latLons[i
     * + 1].
     */
    static JSONObject way(long id, JSONObject tags, double... latLons) throws Exception {
        JSONArray geometry = new JSONArray();
        for (int i = 0; i < latLons.length; i += 2) {
            geometry.put(new JSONObject().put("lat", latLons[i]).put("lon", latLons[i + 1]));
        }
        return new JSONObject().put("type", "way").put("id", id).put("tags", tags).put("geometry", geometry);
    }

    @Before
    public void startStandIn() throws Exception {
        serverFolder = Files.createTempDirectory("mapdata-server").toFile();
        MapDataServer.writeTiles(serverFolder, elements(), DATE);
        server = new MapDataServer(serverFolder).start();
        // What SpeedUpdater does with the setting mapServer, and the query service on the same machine.
        AppConfig.mapDataUrl = server.mapDataUrl();
        // Both entries are the local interpreter endpoint, so whichever one a job uses, the query
        // reaches this server and is recorded in server.queries.
        ApiClient.queryUrls = Arrays.asList(server.interpreterUrl(), server.interpreterUrl());
        cache = new File(context.getFilesDir(), "mapdata");
        // Created up front because the jobs store tiles here and the delete and listing checks
        // read it.
        cache.mkdirs();
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    /** Runs a suspend lambda or suspend-function class (scope, continuation) to its end. */
    static Object run(Object job) throws Exception {
        // The job is cast to Function2 and handed to withContext as its block, so any object
        // taking (scope, continuation) can be run. The blocking call returns whatever the job
        // returns, which the tests cast to the type they expect.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> BuildersKt.withContext(EmptyCoroutineContext.INSTANCE, (Function2) job, continuation));
    }

    /**
     * Runs a first-commit suspend lambda that overrides invoke itself (and so casts the scope to its own name)
     * with the scope and continuation under the files' names, as MapDataCalls.kt runs them.
     */
    static Object runLambda(Object lambda) throws Exception {
        // Calls invoke directly instead of going through withContext, passing the scope and
        // continuation as wrapped by f2.w_2.of and L1.d_2.of.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ((Function2) lambda).invoke(f2.w_2.of(scope), L1.d_2.of(continuation)));
    }

    /** Presses a button of the map-data page: runs its action with a scope whose launches end before this returns. */
    static void press(java.util.function.Function<k2.d_2, U1.a> button) throws Exception {
        // The action is built from a k2.d_2 made from the runBlocking coroutine's context, and c()
        // is called on it inside runBlocking. This context is runBlocking's own, so the call
        // returns only after runBlocking finishes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                button.apply(new k2.d_2(((kotlinx.coroutines.CoroutineScope) scope).getCoroutineContext())).c());
    }

    /**
     * Structural equality means that setting a value equal to the current one counts as no change.
     */
    static G.SnapshotState state(Object value) {
        return new G.SnapshotState(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    // The server's index.

    @Test
    public void testingTheServerAddressShowsTheTileCountAndDatesAndSavesIt() throws Exception {
        // A one-element array gives the lambda a slot it can write, since Java lambdas only
        // capture effectively final locals.
        String[] saved = {null};
        // The flags start at true, so the asserts below show that the job clears them.
        G.SnapshotState loading = state(true);
        G.SnapshotState failed = state(true);
        G.SnapshotState message = state(null);
        run(new LoadMapDataCoroutine(context, value -> saved[0] = (String) value, server.mapDataUrl(), loading, failed, message, null));

        // Nine tiles and a single date, as every tile was written with the same generation time.
        assertEquals(context.getString(R.string.map_loaded, 9, Collections.singletonList("2026-12-01")), message.getValue());
        assertEquals(false, failed.getValue());
        assertEquals(false, loading.getValue());
        assertEquals(server.mapDataUrl(), saved[0]);
    }

    @Test
    public void aWrongAddressOrABrokenIndexShowsTheErrorAndSavesNothing() throws Exception {
        String[] saved = {null};
        G.SnapshotState failed = state(false);
        G.SnapshotState message = state(null);
        // Appending nothing/ points at a path that holds no index.
        run(new LoadMapDataCoroutine(context, value -> saved[0] = (String) value, server.mapDataUrl() + "nothing/", state(true), failed, message, null));
        assertEquals(context.getString(R.string.map_error), message.getValue());
        assertEquals(true, failed.getValue());

        // A truncated index: the JSON array is never closed, so parsing fails.
        Files.write(new File(serverFolder, "index.json").toPath(), "{\"generated\": \"2026-12-01\", \"tiles\": [".getBytes());
        failed.setValue(false);
        run(new LoadMapDataCoroutine(context, value -> saved[0] = (String) value, server.mapDataUrl(), state(true), failed, message, null));
        assertEquals(true, failed.getValue());

        // The address is kept before stopping, so the third run targets a port with nothing
        // listening.
        String url = server.mapDataUrl();
        server.stop();
        failed.setValue(false);
        run(new LoadMapDataCoroutine(context, value -> saved[0] = (String) value, url, state(true), failed, message, null));
        assertEquals(true, failed.getValue());
        assertEquals(context.getString(R.string.map_error), message.getValue());
        // None of the three failing runs called the save callback.
        assertNull(saved[0]);
    }

    @Test
    public void theConnectivityProbeAsksTheServerOfTheSetting() throws Exception {
        // The result is true while the server answers and false once it is stopped.
        assertEquals(true, run(new DelayCoroutine(2, null)));
        server.stop();
        assertEquals(false, run(new DelayCoroutine(2, null)));
    }

    // The tile download.

    @Test
    public void downloadingAroundAPositionStoresTheTilesAndAFailedOneCanBeRetried() throws Exception {
        // A radius of 1 around 47.5/8.5 gives cells lat 46..48 and lon 7..9, nine tiles. Moving
        // 48_9 aside makes exactly that one download fail.
        ArrayList<MapDataTile> tiles = AppConfig.tilesAround(47.5, 8.5, 1);
        assertEquals(9, tiles.size());
        File held = new File(serverFolder, "48_9.json.gz");
        File aside = new File(serverFolder, "aside");
        assertTrue(held.renameTo(aside));

        G.SnapshotIntState progress = new G.SnapshotIntState(0);
        G.SnapshotState entries = state(Collections.emptyList());
        G.SnapshotState warning = state(false);
        G.SnapshotState running = state(false);
        G.SnapshotIntState total = new G.SnapshotIntState(0);
        // The download button (ImportTask variant 1, centred on the position) and the retry of the failed list
        // (LoadTripAction kind 1), as RadarContent builds them.
        press(scope -> new ImportTask(47.5, 8.5, tiles, scope, warning, running, progress, total, cache, entries));

        // Progress reaches the total even though one tile failed, warning marks the failure, and
        // running is false once the press returns.
        assertEquals(9, total.getIntValue());
        assertEquals(9, progress.getIntValue());
        assertEquals(true, warning.getValue());
        assertEquals(false, running.getValue());
        List<MapDataTile> failed = AppConfig.missingTiles(cache, tiles);
        assertEquals(Collections.singletonList(new MapDataTile(48, 9)), failed);
        List<FileItem> listed = (List<FileItem>) entries.getValue();
        assertEquals(8, listed.size());
        long size = 0;
        for (FileItem item : listed) {
            // Each entry's size matches its cached file, and its label is the tile's generation
            // time.
            assertEquals(new File(cache, item.settings.key() + ".json.gz").length(), item.sizeBytes);
            assertEquals(DATE, item.label);
            size += item.sizeBytes;
        }
        // The cached tile has the same length as the served one, so the gzip file is stored as
        // served.
        assertEquals(new File(serverFolder, "47_8.json.gz").length(), new File(cache, "47_8.json.gz").length());
        assertTrue(size > 0);

        // The retry of the failed list, once the server has the tile.
        assertTrue(aside.renameTo(held));
        // Warning and progress are reset, so the values checked next come only from the retry.
        warning.setValue(false);
        progress.setIntValue(0);
        press(scope -> new LoadTripAction(failed, scope, warning, running, progress, total, cache, entries));
        // The total is 1 because only the failed tile is fetched, and the entries grow from 8 to
        // 9.
        assertEquals(1, total.getIntValue());
        assertEquals(1, progress.getIntValue());
        assertEquals(false, warning.getValue());
        assertEquals(9, ((List<?>) entries.getValue()).size());
        assertTrue(AppConfig.missingTiles(cache, tiles).isEmpty());
    }

    /** The settings with the map-server address as the user entered it, all else at the defaults. */
    static Settings withMapServer(String mapServer) {
        // Copies every field of a default Settings except mapServer; the arguments are positional,
        // so they must follow the constructor's order.
        Settings d = new Settings();
        return new Settings(d.unit, d.decimals, d.theme, d.keepScreenOn, d.smoothing, d.rangeSmoothing, d.lowSocPercent,
                d.showSatDetails, d.showBatteryTile, d.showRangeTile, d.showMapTile, d.showTripTile, d.dashboardOrder,
                d.mapTileSize, d.trackColor, d.trackWidth, d.trackArrows, mapServer, d.bankMode, d.batteries,
                d.dashboardBattery, d.autoPauseOn, d.autoPauseAmps, d.autoPauseSpeedMs, d.notifEnabled, d.notifAlways,
                d.notifFields, d.anchorAlarmOn, d.anchorSound, d.socAlarmOn, d.socSound, d.chargeTargetSoc, d.anchorRadiusM,
                d.weatherWarnEnabled, d.weatherAlarmOn, d.weatherSound, d.devMode, d.devUpdates, d.craft, d.seamarks,
                d.mapOrientation, d.boatMarker);
    }

    @Test
    public void downloadingForARouteStoresTheCorridorsTilesAndNamesTheOnesThatFailed() throws Exception {
        // 46.9/8.9 to 47.1/9.9, widened by a quarter degree: lat 46..47, lon 8..10; the stand-in has no 46_10, 47_10.
        Object failed = run(new TileDownloadTask(new LatLon(46.9, 8.9), new LatLon(47.1, 9.9),
                withMapServer(" " + server.mapDataUrl().replaceAll("/$", "")), cache, null));
        // The failed cells come back in this order. The four others download even though the
        // address has a leading space and no trailing slash.
        assertEquals(Arrays.asList(new MapDataTile(46, 10), new MapDataTile(47, 10)), failed);
        // Sorted because File.list gives no defined order.
        assertEquals(Arrays.asList("46_8.json.gz", "46_9.json.gz", "47_8.json.gz", "47_9.json.gz"), sorted(cache.list()));
    }

    static List<String> sorted(String[] names) {
        List<String> list = new ArrayList<>(Arrays.asList(names));
        Collections.sort(list);
        return list;
    }

    @Test
    public void outdatedTilesAreFoundFromTheIndexAndFetchedAgainAndClearingEmptiesTheCache() throws Exception {
        ArrayList<MapDataTile> tiles = AppConfig.tilesAround(47.5, 8.5, 1);
        G.SnapshotState entries = state(Collections.emptyList());
        // Caches all nine tiles at the first generation time before the server gets newer data.
        run(new FileScanLoader(tiles, cache, new G.SnapshotIntState(0), entries, state(false), state(true), null));

        // The server gets newer data for 47_8 and 46_7; only the cells asked for count.
        JSONArray newer = new JSONArray().put(node(7, 47.1, 8.1, new JSONObject().put("waterway", "dam")))
                .put(node(8, 46.1, 7.1, new JSONObject().put("waterway", "dam")));
        MapDataServer.writeTiles(serverFolder, newer, "2026-12-10T06:00:00Z");
        TileIndex index = (TileIndex) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> MapDataCallsKt.loadTileIndex(server.mapDataUrl(), continuation));
        ArrayList<MapDataTile> asked = new ArrayList<>(tiles);
        // 46_7 is newer on the server too, but removing it from the asked cells keeps it out of
        // the result.
        asked.remove(new MapDataTile(46, 7));
        Object outdated = runLambda(new TrackFilterSuspendLambda(cache, index, asked, null));
        assertEquals(Collections.singletonList(new MapDataTile(47, 8)), outdated);

        // Fetches only the outdated tile. Afterwards nothing is outdated, and the refreshed 47_8
        // holds the new dam node.
        run(new FileScanLoader((List<MapDataTile>) outdated, cache, new G.SnapshotIntState(0), entries, state(false), state(true), null));
        assertEquals(Collections.emptyList(), runLambda(new TrackFilterSuspendLambda(cache, index, asked, null)));
        assertTrue(AppConfig.readRoute(new File(cache, "47_8.json.gz")).contains("dam"));

        // The delete button (MultiStepAction kind 5).
        press(scope -> new MultiStepAction(scope, cache, entries, 5));
        // The delete clears both the listed entries and the files on disk.
        assertEquals(Collections.emptyList(), entries.getValue());
        assertEquals(0, cache.listFiles().length);
    }

    @Test
    public void theRiversOfAnAreaComeFromTheCacheOnlyWhenItHoldsEveryCell() throws Exception {
        // osmdroid's order is north, east, south, west, so the box lies wholly inside cell 47_8.
        // With an empty cache the job returns an empty list.
        BoundingBox box = new BoundingBox(47.9, 8.9, 47.1, 8.1);
        assertEquals(Collections.emptyList(), run(new LoadLandingsCoroutine(null, cache, box)));

        // Downloads 47_8 into the cache; a non-null result means it was stored.
        assertTrue(AppConfig.saveRoute(cache, new MapDataTile(47, 8)) != null);
        List<?> rivers = (List<?>) run(new LoadLandingsCoroutine(null, cache, box));
        assertEquals(Collections.singletonList(Arrays.asList(new LatLon(47.2, 8.2), new LatLon(47.3, 8.3))), rivers);
    }

    // The speed-limit zones.

    private Object speedLimits(double south, double west, double north, double east) throws Exception {
        // Calls the Kotlin top-level suspend function from Java by passing runBlocking's
        // continuation as its last argument.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> MapDataCallsKt.SpeedLimitLoader(context, south, west, north, east, continuation));
    }

    @Test
    public void speedLimitZonesComeFromTheQueryServiceAndThenFromTheCache() throws Exception {
        // The box covers only cell 47_8, which is not cached, so one query is sent. Its bounds
        // appear in south, west, north, east order. The node zone comes first, with its limit from
        // the information tag at its own point; the way zone follows.
        List<SpeedLimitZone> zones = (List<SpeedLimitZone>) speedLimits(47.0, 8.0, 47.99, 8.99);
        assertEquals(1, server.queries.size());
        assertTrue(server.queries.get(0).contains("node[\"seamark:notice:category\"=\"speed_limit\"](47.0,8.0,47.99,8.99)"));
        assertEquals(2, zones.size());
        assertEquals("12 km/h", zones.get(0).limit);
        assertEquals(47.6, zones.get(0).lat, 0.0);
        assertEquals("6", zones.get(1).limit);
        assertEquals(47.75, zones.get(1).lat, 1e-9);
        assertEquals(8.75, zones.get(1).lon, 1e-9);

        // With the one cell of the area cached, no query is sent; a box beside the zones gives none.
        AppConfig.saveRoute(cache, new MapDataTile(47, 8));
        // The same zones now come from the cached tile. A box that holds neither zone gives an
        // empty list, and the query count stays at 1.
        assertEquals(zones, speedLimits(47.0, 8.0, 47.99, 8.99));
        assertEquals(Collections.emptyList(), speedLimits(47.0, 8.0, 47.1, 8.1));
        assertEquals(1, server.queries.size());
    }

    @Test
    public void aBusyServiceGivesNoZonesAndABrokenCachedTileFallsBackToTheQuery() throws Exception {
        // A busy service yields null, not an empty list.
        server.busy = true;
        assertNull(speedLimits(47.0, 8.0, 47.99, 8.99));

        server.busy = false;
        // A cached tile that is not JSON makes the loader query the service again, so the zones
        // are still found and the count rises to 2.
        MapDataServer.writeGzip(new File(cache, "47_8.json.gz"), "<html>not json</html>");
        List<?> zones = (List<?>) speedLimits(47.0, 8.0, 47.99, 8.99);
        assertEquals(2, zones.size());
        assertEquals(2, server.queries.size());
    }
}
