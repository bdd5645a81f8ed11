package app.route;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.settings.CraftType;

import java.io.File;

import mapdata.MapDataServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Following a saved route: the route card's action (ActionRunnable2 kind 11, the first commit's) makes the
 * planned route the navigation target (SharedFlows) and switches to the live map.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowRouteTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private MapDataServer server;
    private File mapData;

    @Before
    public void setUp() throws Exception {
        server = RoutePlanningTest.networkServer();
        AppConfig.mapDataUrl = server.mapDataUrl();
        mapData = new File(context.getFilesDir(), "mapdata");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void followingASavedRouteSetsTheNavigationTarget() {
        LatLon start = new LatLon(47.2, 8.985);
        LatLon end = new LatLon(47.2, 9.005);
        RouteOk ok = (RouteOk) ApiClient.INSTANCE.importRoute(start, end, CraftType.CANOE, mapData);
        SavedRoute route = RouteStoreTest.saved(1000, "Aa", CraftType.CANOE, end, ok);
        G.SnapshotState screen = new G.SnapshotState(app.devices.actions.Screen.ROUTE_DETAIL,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

        new app.ui.ActionRunnable2(null, route, screen).c();

        NavTarget target = (NavTarget) SharedFlows.targetState.getValue();
        assertEquals(end, target.target);
        assertEquals(WayKind.ROUTE, target.mode);
        assertEquals(ok.path, target.path);
        // The app measures route lengths on a sphere of 6371 km (haversine: WaterwayRouter, NavMath, as following a
        // trip does), not on the WGS84 ellipsoid of Location.distanceBetween (0.3 % longer east-west at 47.2 N).
        assertEquals(app.ui.NavMath.pathLength(ok.path), target.distanceM, 0.01);
        assertEquals(ok.obstacles, target.obstacles);
        assertEquals(ok.portageM, target.portageM, 0);
        assertEquals(CraftType.CANOE, target.craft);
        assertEquals(ok.path.get(0), target.approach);
        assertEquals(app.devices.actions.Screen.LIVE_MAP, screen.getValue());
    }

}
