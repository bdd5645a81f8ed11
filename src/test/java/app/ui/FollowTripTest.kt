package app.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.devices.actions.Screen
import app.route.LatLon
import app.route.SharedFlows
import app.trip.Config
import app.trip.GeoPointData
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Following a recorded trip as a route (the trip page's TaskAction kind 4 launches SpeedFetch, which runs the
 * first commit's PathSimplifier): the track read from its file is thinned to points at least 10 m from the last kept
 * one (first and last always kept) and becomes the active ROUTE target, and the live map shows; a trip with fewer than
 * two points is refused (a toast). The route's obstacles are those of the cached map data within 400 m of the track
 * (TaskDispatcher mode 0), one per structure.
 */
@RunWith(RobolectricTestRunner::class)
class FollowTripTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    // The view model lives in a store cleared after the test, as an activity's is: its jobs (the trip service's
    // collector above all) must not outlive the test.
    private val viewModels = ViewModelStore()

    @After
    fun clearViewModels() {
        viewModels.clear()
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun appViewModel(): AppViewModel =
        ViewModelProvider(viewModels, ViewModelProvider.AndroidViewModelFactory(app))[AppViewModel::class.java]

    /** Points 0.000036° (4.0 m) apart along a meridian. */
    private fun trip(id: Long, count: Int) = Config(id, id, 4.0 * (count - 1), 60_000L, 60_000L, 1f, 1f, 0f, 0f,
        (0 until count).map { GeoPointData(52.0 + it * 0.000036, 13.0, it * 1000L, 1f, -1, 0f, Float.NaN, Float.NaN) }, null)

    /**
     * The trip page's follow button (TaskAction kind 4 → SpeedFetch → PathSimplifier, its result to SpeedAction 1):
     * true when the screen went to the live map, false when the toast said no route; and the navigation target.
     */
    private fun follow(t: Config): Pair<Boolean?, Any?> {
        val vm = appViewModel()
        vm.gpsProvider.saveTrip(t)
        val screen = G.SnapshotState(Screen.TRIP_DETAIL, androidx.compose.runtime.structuralEqualityPolicy())
        ShadowToast.reset()
        TaskAction(vm, t, app, screen, 4).c()
        var result: Boolean? = null
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            result = if (screen.value == Screen.LIVE_MAP) true else if (ShadowToast.shownToastCount() > 0) false else null
            if (result != null) return Pair(result, SharedFlows.targetState.value)
            Thread.sleep(10)
        }
        return Pair(null, null)
    }

    @Test
    fun trackBecomesARouteThinnedTo10Metres() {
        val (ok, target) = follow(trip(1_700_000_000_000L, 10))
        assertEquals(true, ok)
        fun field(name: String) = target!!.javaClass.getField(name).get(target)
        @Suppress("UNCHECKED_CAST")
        val path = field("path") as List<LatLon>
        assertEquals(listOf(0, 3, 6, 9).map { LatLon(52.0 + it * 0.000036, 13.0) }, path)
        assertEquals("ROUTE", field("mode").toString())
        assertEquals(path.last(), field("target"))
        assertEquals(NavMath.pathLength(path), field("distanceM") as Double, 1e-9)
        assertEquals(36.0, field("distanceM") as Double, 0.05)
    }

    @Test
    fun aSinglePointIsNoRoute() {
        val (ok, _) = follow(trip(1_700_000_100_000L, 1))
        assertEquals(false, ok)
    }

    private fun node(id: Long, lat: Double, lon: Double, tags: JSONObject) =
        JSONObject().put("type", "node").put("id", id).put("lat", lat).put("lon", lon).put("tags", tags)

    @Test
    fun obstaclesWithin400MetresOfTheTrackComeAlong() {
        // In the cached tile 52_13: a weir about 100 m east of the track, a lock gate about 1 km east of it.
        val elements = JSONArray()
            .put(node(1, 52.0002, 13.0015, JSONObject().put("waterway", "weir").put("name", "Wehr")))
            .put(node(2, 52.0002, 13.015, JSONObject().put("waterway", "lock_gate")))
        mapdata.MapDataServer.writeTiles(java.io.File(app.filesDir, "mapdata"), elements, "2026-12-01T06:00:00Z")

        val (ok, target) = follow(trip(1_700_000_200_000L, 10))
        assertEquals(true, ok)
        val obstacles = target!!.javaClass.getField("obstacles").get(target) as List<*>
        assertEquals(1, obstacles.size)
        val weir = obstacles[0]!!
        assertEquals("WEIR", weir.javaClass.getField("kind").get(weir).toString())
        assertEquals("Wehr", weir.javaClass.getField("name").get(weir))
    }
}
