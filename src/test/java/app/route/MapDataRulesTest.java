/*
 * Tests the helpers in AppConfig, UtilsKt and ApiClient that the map-data jobs are built on. The
 * tile index is read from JSON. Boxes are cut into whole-degree cells with "lat_lon" keys. Cached
 * files are checked against a wanted list and against the index dates. Speed-limit notices are
 * parsed from query answers. The last tests start a MapDataServer from a temp folder to check what
 * a query or a tile download gives on success and on each failure.
 */
package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.ui.SpeedLimitZone;
import app.util.UtilsKt;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import mapdata.MapDataServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

/**
 * The rules the map-data jobs rest on: the tile index, the 1° cells of a box and their keys, the missing and outdated
 * choice, the speed-limit notices of an answer, and the error paths of the query service and of a tile download.
 */
public class MapDataRulesTest {

    @Test
    public void theIndexGivesEachTileItsSizeAndDateAndSkipsKeysThatAreNoCells() {
        // Keys under "tiles" give the cell sizes; "readme" is not a lat_lon pair, so it is left
        // out, as the map asserted below shows.
        TileIndex index = AppConfig.readIndex("{\"generated\":\"2026-12-02T00:00:00Z\","
                + "\"tiles\":{\"47_8\":1200,\"-1_-2\":300,\"readme\":5},\"dates\":{\"47_8\":\"2026-12-01T06:00:00Z\"}}");
        assertEquals("2026-12-02T00:00:00Z", index.generatedAt);
        HashMap<String, Long> tiles = new HashMap<>();
        tiles.put("47_8", 1200L);
        tiles.put("-1_-2", 300L);
        assertEquals(tiles, index.tiles);
        assertEquals(Collections.singletonMap("47_8", "2026-12-01T06:00:00Z"), index.dates);

        // Input that is not JSON, an index without "tiles", and "tiles" given as an array must
        // each fail with a JSONException. fail() throws an AssertionError, which catch (Exception)
        // does not catch, so input that does not throw still fails the test.
        for (String broken : new String[] {"<html>", "{\"generated\":\"x\"}", "{\"tiles\":[1]}"}) {
            try {
                AppConfig.readIndex(broken);
                fail(broken);
            } catch (Exception e) {
                assertTrue(e instanceof JSONException);
            }
        }
    }

    @Test
    public void theCellsOfABoxAreWholeDegreesByFloor() {
        // The arguments are taken as min lat, min lon, max lat, max lon. The floors of -0.5 and
        // 0.5 give lat cells -1 and 0, and the floors of -1.5 and 0.5 give lon cells -2 to 0: 2 ×
        // 3 = 6 keys, ordered by lat first.
        assertEquals(Arrays.asList("-1_-2", "-1_-1", "-1_0", "0_-2", "0_-1", "0_0"), AppConfig.boundsKeys(-0.5, -1.5, 0.5, 0.5));
        // A bound on a whole degree takes the cell that starts there (as LoadSeamarksCoroutine counts them).
        assertEquals(Arrays.asList(new MapDataTile(47, 8), new MapDataTile(48, 8)), AppConfig.tilesInBox(47.3, 8.1, 48.0, 8.9));
        // The min lon 9.5 is greater than the max lon 8.5, which gives no cells.
        assertEquals(Collections.emptyList(), AppConfig.tilesForBounds(47.0, 9.5, 48.0, 8.5));
        assertEquals(Collections.emptyList(), AppConfig.tilesInBox(Double.NaN, 8.0, 48.0, 9.0));
        // Around a position: its cell and the ring of cells about it, none beyond the date line.
        assertEquals(9, AppConfig.tilesAround(47.5, 8.5, 1).size());
        // At lon 179.5 the ring holds only lon cells 178 and 179, with lat cells -2 to 0: 3 × 2 =
        // 6 instead of 9.
        assertEquals(6, AppConfig.tilesAround(-0.5, 179.5, 1).size());
    }

    @Test
    public void aCachedTileIsMissingWithoutItsFileAndOutdatedWhenTheIndexHasALaterDate() throws Exception {
        File dir = Files.createTempDirectory("mapdata").toFile();
        for (String key : new String[] {"47_8", "47_9", "48_8"}) {
            MapDataServer.writeGzip(new File(dir, key + ".json.gz"), "{\"elements\":[]}");
            // Each cached file gets the same modification time, so the index dates below are
            // compared against one known value.
            assertTrue(new File(dir, key + ".json.gz").setLastModified(AppConfig.parseDate("2026-12-01T06:00:00Z")));
        }
        List<MapDataTile> wanted = Arrays.asList(new MapDataTile(47, 8), new MapDataTile(46, 8), new MapDataTile(48, 8));
        // Of the three wanted tiles, only 46_8 has no file in dir.
        assertEquals(Collections.singletonList(new MapDataTile(46, 8)), AppConfig.missingTiles(dir, wanted));
        assertEquals(Collections.singletonList("46_8"), AppConfig.missingKeys(dir, Arrays.asList("46_8", "47_9")));

        HashMap<String, String> dates = new HashMap<>();
        dates.put("47_8", "2026-12-01T06:00:01Z");
        dates.put("47_9", "2026-12-01T07:00:00.500+01:00");
        dates.put("46_8", "2026-12-05");
        // The index dates: 47_8 is one second later than the files, 47_9 is the files' time plus
        // half a second written in another offset, and 46_8 has no cached file. Only 47_8 is
        // reported; 48_8 has no date at all.
        List<FileItem> outdated = AppConfig.readItems(dir, new TileIndex("", new HashMap<>(), dates));
        assertEquals(1, outdated.size());
        assertEquals(new MapDataTile(47, 8), outdated.get(0).settings);
        // The label is the cached file's own time, written in the same form as the index dates.
        assertEquals("2026-12-01T06:00:00Z", outdated.get(0).label);
    }

    @Test
    public void speedLimitNoticesAreTakenAtTheirNodeCenterOrGeometry() throws Exception {
        JSONArray elements = new JSONArray()
                .put(new JSONObject().put("type", "node").put("lat", 1.0).put("lon", 2.0).put("tags", new JSONObject()
                        .put("seamark:notice:category", "speed_limit").put("maxspeed", "10").put("seamark:notice:information", "12 km/h")))
                .put(new JSONObject().put("type", "way").put("center", new JSONObject().put("lat", 3.0).put("lon", 4.0))
                        .put("tags", new JSONObject().put("seamark:notice:category", "speed_limit").put("seamark:name", "Hafen")))
                .put(new JSONObject().put("type", "way").put("geometry", new JSONArray()
                        .put(new JSONObject().put("lat", 5.0).put("lon", 6.0)).put(new JSONObject().put("lat", 5.5).put("lon", 7.0)))
                        .put("tags", new JSONObject().put("seamark:notice:category", "speed_limit").put("seamark:notice:information", " 6 km/h ")))
                .put(new JSONObject().put("type", "way").put("tags", new JSONObject().put("seamark:notice:category", "speed_limit")))
                .put(new JSONObject().put("type", "node").put("lat", 1.0).put("lon", 2.0).put("tags", new JSONObject()
                        .put("seamark:notice:category", "no_wash")));
        List<SpeedLimitZone> zones = UtilsKt.parseSpeedLimits(new JSONObject().put("elements", elements).toString());

        // Of the five elements, the way with no position and the no_wash node are left out.
        assertEquals(3, zones.size());
        // The node has both maxspeed and an information text, and maxspeed is the one used.
        assertEquals("10", zones.get(0).limit);
        assertEquals("Hafen", zones.get(1).name);
        assertNull(zones.get(1).limit);
        assertEquals(4.0, zones.get(1).lon, 0.0);
        // The information text is trimmed of its spaces.
        assertEquals("6 km/h", zones.get(2).limit);
        // This position comes from the two geometry points: (5.0 + 5.5) / 2 and (6.0 + 7.0) / 2.
        assertEquals(5.25, zones.get(2).lat, 1e-9);
        assertEquals(6.5, zones.get(2).lon, 1e-9);
        assertEquals(Collections.emptyList(), UtilsKt.parseSpeedLimits("{}"));
        // Text that is not JSON gives null, unlike the empty list for JSON without elements.
        assertNull(UtilsKt.parseSpeedLimits("Rate limited"));
    }

    @Test
    public void aQueryAnswersWithTheBodyOrWhyItFailed() throws Exception {
        File folder = Files.createTempDirectory("mapdata-server").toFile();
        MapDataServer.writeTiles(folder, new JSONArray().put(new JSONObject().put("type", "node").put("id", 1)
                .put("lat", 47.5).put("lon", 8.5).put("tags", new JSONObject().put("waterway", "weir"))), "2026-12-01T06:00:00Z");
        MapDataServer server = new MapDataServer(folder).start();
        try {
            ApiClient.queryUrls = Arrays.asList("http://127.0.0.1:1/unused", server.interpreterUrl());
            // queryUrls lists the server's interpreter URL second, yet this query returns a TextOk
            // whose body holds the server's one weir.
            ApiResponse ok = ApiClient.query(1, "[out:json];node[\"waterway\"=\"weir\"](47,8,48,9);out;");
            String body = ((TextOk) ok).body;
            assertEquals(1, ApiClient.parseElements(body).size());

            // With the same URLs, the query "out;" ends as NO_CONNECTION.
            assertEquals(FailureReason.NO_CONNECTION, ((ApiResponse.Failed) ApiClient.query(1, "out;")).reason);
            // The busy flag makes the server answer a query with SERVICE_BUSY.
            server.busy = true;
            assertEquals(FailureReason.SERVICE_BUSY, ((ApiResponse.Failed) ApiClient.query(1, "node(1,2,3,4);out;")).reason);
        } finally {
            server.stop();
        }
        // The server has been stopped, so the same query now ends as NO_NETWORK.
        assertEquals(FailureReason.NO_NETWORK, ((ApiResponse.Failed) ApiClient.query(1, "node(1,2,3,4);out;")).reason);
    }

    @Test
    public void aTileThatIsNotGzipJsonIsNotStoredAndTheCachedCopyStays() throws Exception {
        File folder = Files.createTempDirectory("mapdata-server").toFile();
        File dir = Files.createTempDirectory("mapdata").toFile();
        // The cache already holds a valid 47_8. The server's 47_8 is plain, not gzipped, JSON, its
        // 47_9 is gzipped but cut-off JSON, and it has no 46_9.
        MapDataServer.writeGzip(new File(dir, "47_8.json.gz"), "{\"elements\":[]}");
        Files.write(new File(folder, "47_8.json.gz").toPath(), "{\"elements\":[]}".getBytes());
        MapDataServer.writeGzip(new File(folder, "47_9.json.gz"), "{\"elements\":");
        MapDataServer server = new MapDataServer(folder).start();
        try {
            AppConfig.mapDataUrl = server.mapDataUrl();
            // Each of the three downloads returns null.
            assertNull(AppConfig.saveRoute(dir, new MapDataTile(47, 8)));
            assertNull(AppConfig.saveRoute(dir, new MapDataTile(47, 9)));
            assertNull(AppConfig.ensureTile(dir, new MapDataTile(46, 9)));
            assertEquals("{\"elements\":[]}", AppConfig.readRoute(new File(dir, "47_8.json.gz")));
            // Only the old cached file is in dir, so none of the failed downloads leaves a file
            // behind.
            assertEquals(Collections.singletonList("47_8.json.gz"), Arrays.asList(dir.list()));
        } finally {
            server.stop();
        }
        // Once the server has stopped, the download also returns null.
        assertNull(AppConfig.saveRoute(dir, new MapDataTile(47, 8)));
    }
}
