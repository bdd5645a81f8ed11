/*
 * Checks the waterway route search from start to finish on a small hand-built network. network()
 * builds the tagged JSON elements. Before each test they are written as tiles to a local
 * MapDataServer and fetched through ApiClient.downloadTiles into filesDir/mapdata. plan() then
 * rebuilds a graph from that cache for each search. The tests assert the chosen path, its metres
 * split into downstream, upstream, portage and restricted, the obstacles met, or the failure
 * reason; two of them skip the cache and build a graph straight from element lists.
 */
package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;

import androidx.test.core.app.ApplicationProvider;

import app.settings.CraftType;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mapdata.MapDataServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The route search on a small network served by the map-data stand-in and cached as the app caches it
 * (ApiClient.downloadTiles into filesDir/mapdata): a river flowing east with a weir and a portage round it, a canal
 * with a lock that motorboats may use only to a destination, a stream, and a river that joins nothing.
 * <pre>
 *   C0 ========== canal (lock gate L) ========== C1
 *   |                                             |
 *   P0 -- P1 ~portage~ P3 -- P4      (weir W at P2 between P1 and P3; river P0..P3 in tile 47_8, P3..P4 in 47_9)
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
public class RoutePlanningTest {
    /**
     * All river points share this latitude, so the river runs due east. Here 0.01° of longitude is
     * about 756 m, so P0–P1 and P3–P4 are each about 756 m and P1–P3 about 1.5 km.
     */
    static final double LAT = 47.2;
    static final LatLon P0 = new LatLon(LAT, 8.98);
    static final LatLon P1 = new LatLon(LAT, 8.99);
    static final LatLon P2 = new LatLon(LAT, 8.995);
    static final LatLon P3 = new LatLon(LAT, 9.0);
    static final LatLon P4 = new LatLon(LAT, 9.01);
    /**
     * APEX lifts the portage's middle 0.0002° north of the weir at P2, so the portage is its own
     * way that meets the river only at P1 and P3.
     */
    static final LatLon APEX = new LatLon(LAT + 0.0002, 8.995);
    /**
     * The canal corners lie 0.01° (about 1.1 km) north of the river. The loop P0–C0–C1–P4 is about
     * 4.5 km, against about 3 km along the river.
     */
    static final LatLon C0 = new LatLon(LAT + 0.01, 8.98);
    static final LatLon C1 = new LatLon(LAT + 0.01, 9.01);
    static final LatLon LOCK = new LatLon(LAT + 0.01, 8.995);

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Started before each test and stopped after it, so no test shares a server with another.
     */
    private MapDataServer server;
    /**
     * The app's own map-data folder under filesDir, which plan() reads the tiles back from.
     */
    private File cache;

    /** The map-data stand-in serving {@link #network()}'s tiles, started. */
    public static MapDataServer networkServer() throws Exception {
        // Each call gets its own temporary folder, so every server has its own tile files.
        File serverFolder = Files.createTempDirectory("mapdata-server").toFile();
        MapDataServer.writeTiles(serverFolder, network(), "2026-12-01T06:00:00Z");
        return new MapDataServer(serverFolder).start();
    }

    /**
     * Tests filter elements and compare obstacles by these ids. 1 and 2 are the river halves
     * meeting at P3, 3 the weir node on P2 and 4 the portage. 5 is the canal joining the river at
     * P0 and P4, 6 its lock gate and 7 the stream ending at P0. 8 is a river sharing no point with
     * the others.
     */
    public static JSONArray network() throws Exception {
        JSONArray elements = new JSONArray();
        // The river ways list their points west to east. The plans below count eastward travel on
        // them as downstream and westward travel as upstream.
        elements.put(way(1, new JSONObject().put("waterway", "river").put("name", "Aa"), P0, P1, P2, P3));
        elements.put(way(2, new JSONObject().put("waterway", "river").put("name", "Aa"), P3, P4));
        elements.put(node(3, P2, new JSONObject().put("waterway", "weir")));
        elements.put(way(4, new JSONObject().put("canoe", "portage"), P1, APEX, P3));
        // The canal starts and ends on river points, so it joins the network there; a motorboat
        // plan counts its whole length as restricted metres.
        elements.put(way(5, new JSONObject().put("waterway", "canal").put("motorboat", "destination"), P0, C0, LOCK, C1, P4));
        elements.put(node(6, LOCK, new JSONObject().put("waterway", "lock_gate").put("name", "Schleuse")));
        // The stream runs from about 1.1 km south up to P0, giving a canoe water near points where
        // the motorboat has none.
        elements.put(way(7, new JSONObject().put("waterway", "stream"), new LatLon(LAT - 0.01, 8.98), P0));
        // About 5.6 km north and sharing no point with any other way, so a search from it finds
        // water but no connection.
        elements.put(way(8, new JSONObject().put("waterway", "river"), new LatLon(LAT + 0.05, 8.98), new LatLon(LAT + 0.05, 9.01)));
        return elements;
    }

    static JSONObject node(long id, LatLon at, JSONObject tags) throws Exception {
        return new JSONObject().put("type", "node").put("id", id).put("lat", at.lat).put("lon", at.lon).put("tags", tags);
    }

    /**
     * A way's points go inline as a geometry array of lat/lon objects, in the order given, which
     * sets the way's direction.
     */
    static JSONObject way(long id, JSONObject tags, LatLon... points) throws Exception {
        JSONArray geometry = new JSONArray();
        for (LatLon point : points) {
            geometry.put(new JSONObject().put("lat", point.lat).put("lon", point.lon));
        }
        return new JSONObject().put("type", "way").put("id", id).put("tags", tags).put("geometry", geometry);
    }

    @Before
    public void cacheTheStandInsTiles() throws Exception {
        File serverFolder = Files.createTempDirectory("mapdata-server").toFile();
        // Checks that the network spans exactly two tiles, so the search must join ways across a
        // tile boundary.
        assertEquals(Arrays.asList("47_8", "47_9"), MapDataServer.writeTiles(serverFolder, network(), "2026-12-01T06:00:00Z"));
        server = new MapDataServer(serverFolder).start();
        cache = new File(context.getFilesDir(), "mapdata");
        // The corridor also takes in 46_8 and 46_9, which the server does not have.
        ApiClient.INSTANCE.downloadTiles(P0, P4, server.mapDataUrl(), cache);
        assertTrue(new File(cache, "47_8.json.gz").isFile() && new File(cache, "47_9.json.gz").isFile());
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    /**
     * Loads a graph from the cached tiles for the area between the two ends, then searches that
     * graph between the same ends.
     */
    private WaterwayRouter.Plan plan(LatLon from, LatLon to, CraftType craft) {
        return WaterwayRouter.plan(WaterwayRouter.fromCache(cache, from, to), from, to, craft);
    }

    /** Metres along the points, by Android's own ellipsoid distance. */
    static double length(LatLon... points) {
        // Sums segment by segment, so n points give n−1 distances; a single point or none gives 0.
        double metres = 0;
        float[] result = new float[1];
        for (int i = 0; i + 1 < points.length; i++) {
            Location.distanceBetween(points[i].lat, points[i].lon, points[i + 1].lat, points[i + 1].lon, result);
            metres += result[0];
        }
        return metres;
    }

    static LatLon at(double lon) {
        return new LatLon(LAT, lon);
    }

    /**
     * optLong gives 0 for an element without an id, so such an element shows up as 0 instead of
     * throwing.
     */
    static List<Long> ids(List<JSONObject> elements) {
        ArrayList<Long> ids = new ArrayList<>();
        for (JSONObject element : elements) {
            ids.add(element.optLong("id"));
        }
        return ids;
    }

    /**
     * The tolerance is 0.4% of the expected value but never under 0.5 m: 1500 m allows 6 m, while
     * 100 m allows 0.5 m rather than 0.4 m.
     */
    static void assertMetres(double expected, double actual) {
        assertEquals(expected, actual, Math.max(0.5, expected * 0.004));
    }

    /**
     * Start and end sit halfway along P0–P1 and P3–P4, about 378 m from each river point. The weir
     * at P2 cuts the river, so the canoe leaves it at P1 and carries over APEX to P3.
     */
    @Test
    public void aCanoeCarriesRoundTheWeirDownstream() {
        LatLon start = at(8.985);
        LatLon end = at(9.005);
        WaterwayRouter.Plan plan = plan(start, end, CraftType.CANOE);

        assertNull(plan.failure);
        assertEquals(Arrays.asList(start, P1, APEX, P3, end), plan.path);
        assertMetres(length(start, P1, APEX, P3, end), plan.distanceM);
        assertMetres(length(P1, APEX, P3), plan.portageM);
        assertEquals(Arrays.asList(Arrays.asList(P1, APEX, P3)), plan.portage);
        // The portage list holds only the carried part; the water list holds the two paddled
        // pieces on either side of it.
        assertEquals(Arrays.asList(Arrays.asList(start, P1), Arrays.asList(P3, end)), plan.water);
        // Both paddled pieces go east with the river's point order, so every water metre is
        // downstream.
        assertMetres(length(start, P1) + length(P3, end), plan.downstreamM);
        assertEquals(0, plan.upstreamM, 0);
        assertEquals(0, plan.restrictedM, 0);
        // The weir lies 22 m off the portage: it is on the route; the lock up on the canal is not.
        assertEquals(Arrays.asList(3L), ids(plan.obstacleElements));
    }

    /**
     * Same ends as the canoe test, but the expected path leaves out the portage. It goes west to
     * P0, round the canal through the lock, and back along the river from P4.
     */
    @Test
    public void aMotorboatTakesTheCanalThroughTheLockUpstreamBothEnds() {
        LatLon start = at(8.985);
        LatLon end = at(9.005);
        WaterwayRouter.Plan plan = plan(start, end, CraftType.MOTORBOAT);

        assertNull(plan.failure);
        assertEquals(Arrays.asList(start, P0, C0, LOCK, C1, P4, end), plan.path);
        assertMetres(length(start, P0, C0, LOCK, C1, P4, end), plan.distanceM);
        // start→P0 and P4→end both run westward, so they are upstream. The canal counts as
        // restricted instead, leaving downstream at 0.
        assertMetres(length(start, P0) + length(P4, end), plan.upstreamM);
        assertEquals(0, plan.downstreamM, 0);
        assertEquals(0, plan.portageM, 0);
        assertMetres(length(P0, C0, LOCK, C1, P4), plan.restrictedM);
        assertEquals(Arrays.asList(Arrays.asList(P0, C0, LOCK, C1, P4)), plan.restricted);
        // No portage splits the route, so the water list is one unbroken piece.
        assertEquals(Arrays.asList(Arrays.asList(start, P0, C0, LOCK, C1, P4, end)), plan.water);
        assertEquals(Arrays.asList(6L), ids(plan.obstacleElements));
    }

    /**
     * Start is 0.008° (about 605 m) east of P3 and end 0.0005° (about 38 m) west of it, on the
     * edge between the weir and P3. Both ends lie on the same side of the weir, so the straight
     * river path wins.
     */
    @Test
    public void theShortestWayWinsWhereBothAreOpen() {
        // Upstream from P4 to the weir's far side, the canoe keeps to the river (no portage needed).
        WaterwayRouter.Plan plan = plan(at(9.008), at(8.9995), CraftType.CANOE);
        assertEquals(Arrays.asList(at(9.008), P3, at(8.9995)), plan.path);
        assertMetres(length(at(9.008), P3, at(8.9995)), plan.upstreamM);
        assertTrue(plan.obstacleElements.isEmpty());
    }

    @Test
    public void pointsOffTheWaterOrWithoutConnectingWaterFail() {
        // 1 km south of the river (the stream is 1.1 km long but a motorboat may not use it).
        assertEquals(FailureReason.NOT_ON_WATER, plan(new LatLon(LAT - 0.009, 8.995), at(8.985), CraftType.MOTORBOAT).failure);
        // This point is 0.0005° (about 38 m) east of the stream, which the motorboat may not use,
        // so for the motorboat it is off the water.
        assertEquals(FailureReason.NOT_ON_WATER, plan(new LatLon(LAT - 0.009, 8.9805), at(8.985), CraftType.MOTORBOAT).failure);
        // The same point succeeds for the canoe, so NOT_ON_WATER depends on the craft.
        assertNull(plan(new LatLon(LAT - 0.009, 8.9805), at(8.985), CraftType.CANOE).failure);
        // The river up north joins nothing.
        assertEquals(FailureReason.NO_CONNECTION, plan(new LatLon(LAT + 0.05, 8.99), at(8.985), CraftType.CANOE).failure);
        // No tiles cached there.
        assertEquals(FailureReason.NO_WATERWAYS, plan(new LatLon(10.0, 20.0), new LatLon(10.01, 20.0), CraftType.CANOE).failure);
        // Three degrees of latitude, about 334 km, lie between the ends.
        assertEquals(FailureReason.TOO_FAR, plan(at(8.985), new LatLon(LAT + 3, 8.985), CraftType.CANOE).failure);
    }

    /**
     * Builds the graph from the elements minus ways 4 and 5, leaving the weir node with no way
     * round it. The loop over every CraftType value also covers crafts added later.
     */
    @Test
    public void aWeirWithoutPortageCutsTheRiverForEveryCraft() throws Exception {
        JSONArray elements = network();
        List<JSONObject> withoutBypass = new ArrayList<>();
        for (int i = 0; i < elements.length(); i++) {
            long id = elements.getJSONObject(i).getLong("id");
            if (id != 4 && id != 5) {
                withoutBypass.add(elements.getJSONObject(i));
            }
        }
        WaterwayRouter.Graph graph = WaterwayRouter.build(withoutBypass);
        for (CraftType craft : CraftType.values()) {
            assertEquals(FailureReason.NO_CONNECTION, WaterwayRouter.plan(graph, at(8.985), at(9.005), craft).failure);
            // Just past the weir, on the edge that leaves it.
            assertEquals(FailureReason.NO_CONNECTION, WaterwayRouter.plan(graph, at(8.985), at(8.9975), craft).failure);
        }
    }

    /**
     * The lock is tagged on a canal way (way 12) rather than on a node, and must still be passed
     * through and reported by the way's id.
     */
    @Test
    public void aLockChamberWayIsPartOfItsCanal() throws Exception {
        LatLon a = new LatLon(LAT + 0.01, 8.99);
        LatLon b = new LatLon(LAT + 0.01, 9.0);
        WaterwayRouter.Graph graph = WaterwayRouter.build(Arrays.asList(
                way(11, new JSONObject().put("waterway", "canal"), C0, a),
                way(12, new JSONObject().put("waterway", "canal").put("lock", "yes"), a, b),
                way(13, new JSONObject().put("waterway", "canal"), b, C1)));
        LatLon start = new LatLon(LAT + 0.01, 8.985);
        LatLon end = new LatLon(LAT + 0.01, 9.005);
        WaterwayRouter.Plan plan = WaterwayRouter.plan(graph, start, end, CraftType.MOTORBOAT);
        assertEquals(Arrays.asList(start, a, b, end), plan.path);
        assertEquals(Arrays.asList(12L), ids(plan.obstacleElements));
    }
}
