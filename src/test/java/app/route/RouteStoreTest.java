/*
 * Exercises the saved-route store with routes planned over RoutePlanningTest's network. A local
 * MapDataServer serves that network, and its tiles are fetched into filesDir/mapdata through
 * AppConfig.mapDataUrl. Java drives the store's suspend functions through run(), which blocks
 * until each call ends, so the steps happen in order. The tests cover a JSON round trip through
 * IconCache, the save-list-rename-recompute-delete sequence, importRoute's failure results, and a
 * reflective call of AppActionsRouting.exportRoute whose published target is then read.
 */
package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.cache.IconCache;
import app.io.FileUtils;
import app.settings.CraftType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import mapdata.MapDataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The route store and the route search behind it with the map-data stand-in's tiles: the route JSON round trip
 * (IconCache), a planned route saved (SaveCache), listed newest first (LoadAllCached), renamed, recomputed for the
 * other craft (ApiClient.importRoute), deleted (DeleteStaleFiles); going straight to a picked point sets a LINE target
 * (AppActionsRouting). Following a saved route: FollowRouteTest.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteStoreTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private MapDataServer server;
    private File mapData;
    private SettingsController store;

    @Before
    public void setUp() throws Exception {
        // The URL is static, so the NO_NETWORK case that changes it relies on this reset before
        // the next test.
        server = RoutePlanningTest.networkServer();
        AppConfig.mapDataUrl = server.mapDataUrl();
        mapData = new File(context.getFilesDir(), "mapdata");
        // Saved routes live as files in filesDir/routes, which list() reads back.
        store = new SettingsController(new File(context.getFilesDir(), "routes"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Java cannot call suspend functions directly. runBlocking runs the lambda as a coroutine,
     * body hands the continuation to the suspend method, and that method's result becomes run's
     * result.
     */
    static Object run(kotlin.jvm.functions.Function1 body) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> body.invoke(continuation));
    }

    @SuppressWarnings("unchecked")
    List<SavedRoute> list() throws Exception {
        return (List<SavedRoute>) run(c -> store.loadRoutes((kotlin.coroutines.Continuation) c));
    }

    void save(SavedRoute route) throws Exception {
        run(c -> store.save(route, (kotlin.coroutines.Continuation) c));
    }

    /**
     * The id fills both of the first two fields; path, water, obstacles and metres come from the
     * plan. The raw List casts pass the plan's lists to the constructor's element types.
     */
    static SavedRoute saved(long id, String name, CraftType craft, LatLon target, RouteOk ok) {
        return new SavedRoute(id, id, name, craft, target, ok.path, ok.water, ok.obstacles, ok.restrictedM, (List) ok.restricted,
                ok.upstreamM, ok.downstreamM, ok.portageM, (List) ok.portage);
    }

    @Test
    public void aRouteSurvivesItsJsonFile() {
        // The lock fills every text field and a two-point outline. The landing below has nulls, an
        // empty list and a RampType, so set and absent values are both round-tripped.
        Obstacle lock = new Obstacle(47.21, 8.995, ObstacleKind.LOCK, "Schleuse", "Mo-Fr 08:00-18:00", "+49 1", "20",
                "38.5", "5.1", null, null, "IV", Arrays.asList(new LatLon(47.21, 8.99), new LatLon(47.21, 9.0)), true, null);
        Obstacle landing = new Obstacle(47.2, 8.99, ObstacleKind.LANDING, null, null, null, null, null, null, "3", "4.25",
                null, Collections.emptyList(), false, RampType.PUT_IN_EGRESS);
        List<List<LatLon>> water = Arrays.asList(Arrays.asList(new LatLon(47.2, 8.985), new LatLon(47.2, 8.99)));
        // 47.20020000000001 and 757.123456789 check that doubles come back exactly rather than
        // rounded.
        SavedRoute route = new SavedRoute(1765000000000L, 1765000000001L, null, CraftType.CANOE, new LatLon(47.2, 9.005),
                Arrays.asList(new LatLon(47.2, 8.985), new LatLon(47.20020000000001, 8.995)), water, Arrays.asList(lock, landing),
                0.0, Collections.emptyList(), 12.25, 1500.0, 757.123456789, water);
        assertEquals(route, IconCache.decodeRoute(IconCache.encodeRoute(route)));
        // A name with quotes and a non-ASCII letter checks that escaping survives the round trip.
        SavedRoute named = SavedRoute.copy(route, 0, "Zur Schleuse \"Süd\"", null, null, null, null, 0, null, 0, 0, 0, null, ~4);
        assertEquals(named, IconCache.decodeRoute(IconCache.encodeRoute(named)));
    }

    @Test
    public void aPlannedRouteIsListedRenamedRecomputedAndDeleted() throws Exception {
        LatLon start = new LatLon(47.2, 8.985);
        LatLon end = new LatLon(47.2, 9.005);
        RouteResult canoe = ApiClient.INSTANCE.importRoute(start, end, CraftType.CANOE, mapData);
        assertTrue(canoe instanceof RouteOk);
        RouteOk ok = (RouteOk) canoe;
        assertEquals(1, ok.obstacles.size());
        assertEquals(ObstacleKind.WEIR, ((Obstacle) ok.obstacles.get(0)).kind);

        SavedRoute first = saved(1000, "Aa", CraftType.CANOE, end, ok);
        SavedRoute second = saved(2000, null, CraftType.CANOE, end, ok);
        save(first);
        save(second);
        // An unreadable file among the route files must be left out of the listing rather than
        // break it.
        FileUtils.writeText(new File(store.cacheDir, "3000.json"), "{not a route");
        // 2000 is newer than 1000, so second comes first, and the unreadable 3000 file is absent.
        assertEquals(Arrays.asList(second, first), list());

        // Rename (NoteUpdater): the same id, another name.
        save(SavedRoute.copy(first, 0, "Aa abwärts", null, null, null, null, 0, null, 0, 0, 0, null, ~4));
        // The renamed route keeps id 1000, so it stays at index 1 and replaces the old file
        // instead of adding one.
        assertEquals("Aa abwärts", list().get(1).name);

        // Recompute with the motorboat (RouteLoader → MapDataInitializer): through the canal and its lock.
        RouteOk motor = (RouteOk) ApiClient.INSTANCE.importRoute((LatLon) first.path.get(0), first.target, CraftType.MOTORBOAT, mapData);
        // The motorboat plan takes the canal: a lock first, restricted metres above zero and no
        // portage.
        assertEquals(ObstacleKind.LOCK, ((Obstacle) motor.obstacles.get(0)).kind);
        assertTrue(motor.restrictedM > 0 && motor.portageM == 0);
        // The copy keeps the stored route's id, so saving it replaces the canoe route in place.
        SavedRoute recomputed = SavedRoute.copy(list().get(1), 0, null, CraftType.MOTORBOAT, motor.path, motor.water,
                motor.obstacles, motor.restrictedM, (List) motor.restricted, motor.upstreamM, motor.downstreamM, motor.portageM,
                (List) motor.portage, 1 | 4);
        save(recomputed);
        assertEquals(Arrays.asList(second, recomputed), list());

        // Delete (DeleteStaleFiles).
        run(c -> store.delete(Collections.singleton(1000L), (kotlin.coroutines.Continuation) c));
        // Deleting by id removes route 1000 only.
        assertEquals(Arrays.asList(second), list());
    }

    @Test
    public void pointsOffTheWaterOrTooFarFailWithTheirReason() {
        // 0.01° (about 1.1 km) south of the river is off the water for the canoe.
        assertEquals(new RouteFailed(FailureReason.NOT_ON_WATER),
                ApiClient.INSTANCE.importRoute(new LatLon(47.19, 8.995), new LatLon(47.2, 9.005), CraftType.CANOE, mapData));
        assertEquals(new RouteFailed(FailureReason.TOO_FAR),
                ApiClient.INSTANCE.importRoute(new LatLon(47.2, 8.985), new LatLon(50.2, 8.985), CraftType.CANOE, mapData));
        // Runs last because it changes the shared map-data URL. Latitude 12.2 has no cached tiles,
        // so the route needs a download, and with no server reachable that download fails as
        // NO_NETWORK.
        AppConfig.mapDataUrl = "http://127.0.0.1:9/";
        assertEquals(new RouteFailed(FailureReason.NO_NETWORK),
                ApiClient.INSTANCE.importRoute(new LatLon(12.2, 8.985), new LatLon(12.2, 9.005), CraftType.CANOE, mapData));
    }

    @Test
    public void goingStraightToAPickedPointSetsALineTarget() throws Exception {
        // draft starts empty and must hold the new target after the call; picked holds the picked
        // point and must be cleared.
        G.SnapshotState draft = new G.SnapshotState(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        G.SnapshotState picked = new G.SnapshotState(new LatLon(47.3, 9.1), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        G.SnapshotState status = new G.SnapshotState(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        app.settings.Settings settings = new app.settings.Settings();
        // The method is looked up by its exact parameter list, so any change to exportRoute's
        // signature fails here.
        java.lang.reflect.Method export = Class.forName("app.ui.AppActionsRouting").getDeclaredMethod("exportRoute",
                Double.class, Double.class, Context.class, f2.w_2.class, G.b0_2.class, G.b0_2.class, G.b0_2.class,
                G.b0_2.class, G.b0_2.class, G.b0_2.class, app.settings.Settings.class, G.b0_2.class, WayKind.class, LatLon.class);
        export.setAccessible(true);
        // Invoked with a null receiver because the method is static; 47.2, 9.0 becomes the line's
        // first point and the picked point its second.
        export.invoke(null, 47.2, 9.0, context, null, draft, status, picked, null, null, null, settings, null, WayKind.LINE,
                new LatLon(47.3, 9.1));

        // The target is read from the shared target state and must be the same one written into
        // draft.
        NavTarget target = (NavTarget) SharedFlows.targetState.getValue();
        assertEquals(target, draft.getValue());
        assertEquals(WayKind.LINE, target.mode);
        assertEquals(Arrays.asList(new LatLon(47.2, 9.0), new LatLon(47.3, 9.1)), target.path);
        // (47.2, 9.0) to (47.3, 9.1) is roughly 13.4 km, so 40 m is about 0.3% of it.
        assertEquals(RoutePlanningTest.length(new LatLon(47.2, 9.0), new LatLon(47.3, 9.1)), target.distanceM, 40);
        // The craft comes from the Settings passed in, here the defaults.
        assertEquals(settings.craft, target.craft);
        assertNull(picked.getValue());
    }
}
