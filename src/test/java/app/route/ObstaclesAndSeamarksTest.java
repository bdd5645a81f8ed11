/*
 * Tests how obstacles and seamarks are drawn from cached map data. A MapDataServer is filled with
 * tiles built from hand-made node and way elements, and AppConfig.mapDataUrl is pointed at it.
 * MapPointLoader and LoadSeamarksCoroutine are each run to completion through runBlocking against
 * a temp cache directory. ApiClient.toObstacles and uniqueObstacles are checked on their own, with
 * JSON built by the same helpers.
 */
package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ui.LoadSeamarksCoroutine;
import app.ui.MapPointLoader;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.osmdroid.util.BoundingBox;

/**
 * The obstacles and seamarks of the cached map data, through MapPointLoader and LoadSeamarksCoroutine,
 * and the obstacle rules of ApiClient.
 */
public class ObstaclesAndSeamarksTest {
    private File serverFolder;
    private MapDataServer server;
    private File cache;

    /**
     * Tags are given as key and value in turn; an odd count would index past the end of the array.
     */
    static JSONObject node(long id, double lat, double lon, String... tags) throws Exception {
        JSONObject tagObject = new JSONObject();
        for (int i = 0; i < tags.length; i += 2) {
            tagObject.put(tags[i], tags[i + 1]);
        }
        return new JSONObject().put("type", "node").put("id", id).put("lat", lat).put("lon", lon).put("tags", tagObject);
    }

    /**
     * latLons holds lat, lon pairs, which become the way's geometry points in order.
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
        // Nodes 1–4 and way 6 lie in cell 47_8, and node 5 in 48_8. Nodes 3–5 carry seamark tags.
        JSONArray elements = new JSONArray()
                .put(node(1, 47.50, 8.50, "waterway", "weir", "name", "Wehr Au"))
                .put(node(2, 47.51, 8.51, "leisure", "slipway", "phone", "+41 1"))
                .put(node(3, 47.52, 8.52, "seamark:type", "buoy_lateral", "seamark:buoy_lateral:category", "port"))
                .put(node(4, 47.53, 8.53, "seamark:type", "sounding"))
                .put(node(5, 48.50, 8.50, "seamark:type", "light_minor", "seamark:light:character", "Fl"))
                .put(way(6, new JSONObject().put("waterway", "lock").put("name", "Schleuse"), 47.60, 8.60, 47.61, 8.61));
        MapDataServer.writeTiles(serverFolder, elements, "2026-12-01T06:00:00Z");
        server = new MapDataServer(serverFolder).start();
        AppConfig.mapDataUrl = server.mapDataUrl();
        // Each test gets a new, empty cache, so a tile is there only when the test itself saves or
        // fetches it.
        cache = Files.createTempDirectory("mapdata").toFile();
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    /**
     * Runs a suspend lambda object with runBlocking by calling it as a Function2. The scope and
     * continuation are passed through f2.w_2.of and L1.d_2.of first.
     */
    static Object runLambda(Object lambda) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ((Function2) lambda).invoke(f2.w_2.of(scope), L1.d_2.of(continuation)));
    }

    @Test
    public void obstaclesOfTheCachedAreaWithLandingsFromZoom13() throws Exception {
        // The box runs north 47.9, east 8.9, south 47.1, west 8.1, which is inside the one cell
        // 47_8.
        BoundingBox box = new BoundingBox(47.9, 8.9, 47.1, 8.1);
        G.SnapshotState zoom = new G.SnapshotState(12.0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // The cache is still empty and the result is empty, so the loader finds nothing without a
        // cached tile.
        assertEquals(0, ((List<?>) runLambda(new MapPointLoader(cache, box, zoom, null))).size());

        AppConfig.saveRoute(cache, new MapDataTile(47, 8));
        List<Obstacle> atTwelve = (List<Obstacle>) runLambda(new MapPointLoader(cache, box, zoom, null));
        // At zoom 12 only the weir and the lock are listed: the slipway is left out, and the
        // seamark nodes are not obstacles.
        assertEquals(Arrays.asList(ObstacleKind.WEIR, ObstacleKind.LOCK), Arrays.asList(atTwelve.get(0).kind, atTwelve.get(1).kind));
        assertEquals("Wehr Au", atTwelve.get(0).name);
        // 47.605 is the mean of the lock way's two points, 47.60 and 47.61.
        assertEquals(47.605, atTwelve.get(1).lat, 1e-9);

        zoom.setValue(13.0);
        List<Obstacle> atThirteen = (List<Obstacle>) runLambda(new MapPointLoader(cache, box, zoom, null));
        // From zoom 13 the slipway is added as a landing, with its kind and phone number.
        assertEquals(3, atThirteen.size());
        assertEquals(RampType.SLIPWAY, atThirteen.get(1).landingKind);
        assertEquals("+41 1", atThirteen.get(1).phone);
    }

    @Test
    public void seamarksInTheBoxFetchingAtMostTwoMissingTiles() throws Exception {
        // From 47.1 to 48.9 north, the box covers cells 47_8 and 48_8, neither of them cached yet.
        List<SeamarkPoi> seamarks = (List<SeamarkPoi>) runLambda(new LoadSeamarksCoroutine(null, cache, new BoundingBox(48.9, 8.9, 47.1, 8.1)));
        // Two cells, both fetched; the sounding is a seamark node too (MapMarkersEffect leaves it out).
        assertEquals(3, seamarks.size());
        assertEquals("port", seamarks.get(0).tags.get("seamark:buoy_lateral:category"));
        // The 48_8 file is there afterwards, so the missing cells were fetched and stored.
        assertTrue(new File(cache, "48_8.json.gz").isFile());

        File other = Files.createTempDirectory("mapdata").toFile();
        // This box spans lat cells 46–48 and lon cells 8–10: nine missing cells. The result is
        // empty, and no file is written.
        List<?> none = (List<?>) runLambda(new LoadSeamarksCoroutine(null, other, new BoundingBox(48.9, 10.9, 46.1, 8.1)));
        assertEquals(0, none.size());
        assertEquals(0, other.listFiles().length);
    }

    @Test
    public void elementsBecomeObstaclesByTheirTags() throws Exception {
        String json = new JSONObject().put("elements", new JSONArray()
                .put(node(1, 1.0, 2.0, "waterway", "lock_gate"))
                .put(node(2, 1.0, 2.0, "waterway", "sluice_gate"))
                .put(node(3, 1.0, 2.0, "canoe", "put_in;egress"))
                .put(node(4, 1.0, 2.0, "bridge", "no"))
                .put(node(5, 1.0, 2.0, "power", "line", "maxheight", "12"))
                .put(way(6, new JSONObject().put("bridge", "yes").put("seamark:bridge:clearance_height", "4.5").put("CEMT", "Vb"), 1.0, 2.0, 1.2, 2.2, 1.4, 2.4))
                .put(new JSONObject().put("type", "node").put("id", 7).put("tags", new JSONObject().put("waterway", "dam")))).toString();
        List<Obstacle> obstacles = ApiClient.toObstacles(ApiClient.parseElements(json));

        // The dam node has no position and the bridge=no node is not an obstacle, so five of the
        // seven elements are left.
        assertEquals(5, obstacles.size());
        // A lock_gate is a gate, and its kind is LOCK.
        assertTrue(obstacles.get(0).isGate);
        assertEquals(ObstacleKind.LOCK, obstacles.get(0).kind);
        assertEquals(ObstacleKind.SLUICE, obstacles.get(1).kind);
        assertEquals(RampType.PUT_IN_EGRESS, obstacles.get(2).landingKind);
        // The power line's maxheight tag gives the clearance.
        assertEquals("12", obstacles.get(3).clearanceHeightM);
        Obstacle bridge = obstacles.get(4);
        assertEquals(ObstacleKind.BRIDGE, bridge.kind);
        // On the bridge way, the clearance comes from seamark:bridge:clearance_height.
        assertEquals("4.5", bridge.clearanceHeightM);
        assertEquals("Vb", bridge.cemt);
        // 1.2 is both the middle point and the mean of 1.0, 1.2 and 1.4; the line keeps all three
        // points.
        assertEquals(1.2, bridge.lat, 0.0);
        assertEquals(3, bridge.line.size());
        assertNull(bridge.landingKind);
    }

    @Test
    public void oneObstaclePerStructure() throws Exception {
        String json = new JSONObject().put("elements", new JSONArray()
                .put(node(1, 47.0000, 8.0, "waterway", "lock_gate"))
                .put(way(2, new JSONObject().put("waterway", "lock").put("name", "A"), 47.0010, 8.0, 47.0020, 8.0))
                .put(node(3, 47.0100, 8.0, "waterway", "lock_gate"))
                .put(node(4, 47.0500, 8.0, "waterway", "weir", "name", "W"))
                .put(node(5, 47.0510, 8.0, "waterway", "weir", "name", "W"))
                .put(node(6, 47.0520, 8.0, "waterway", "weir"))
                .put(node(7, 47.0523, 8.0, "waterway", "weir"))).toString();
        // The obstacles are built from the elements and then passed to uniqueObstacles.
        ArrayList<Obstacle> unique = ApiClient.uniqueObstacles(ApiClient.toObstacles(ApiClient.parseElements(json)));

        // The gate 0.2 km from the lock goes, the one 1 km away stays; the second "W" (110 m) and the second
        // unnamed weir (33 m) go.
        assertEquals(4, unique.size());
        // The lock way comes first, and it is not a gate.
        assertFalse(unique.get(0).isGate);
        assertTrue(unique.get(1).isGate);
        assertEquals(47.0100, unique.get(1).lat, 0.0);
        assertEquals("W", unique.get(2).name);
        assertNull(unique.get(3).name);
    }
}
