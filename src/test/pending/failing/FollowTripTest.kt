package app.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.route.DataProvider
import app.route.LatLon
import app.trip.Config
import app.trip.GeoPointData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J13: following a recorded trip as a route (TaskAction kind 4 launches SpeedFetch, which runs the first commit's
 * PathSimplifier): the track read from its file is thinned to points at least 10 m from the last kept one (first and
 * last always kept) and becomes the active ROUTE target; a trip with fewer than two points is refused. Loaded by
 * name: SpeedFetch joins the build with the view model, NavTarget/SharedFlows (through app.route.Helpers) and
 * buildRouteSegments; until then the test is skipped. The route's obstacles are those of the cached map data within
 * 400 m of the track (TaskDispatcher mode 0), one per structure.
 */
@RunWith(RobolectricTestRunner::class)
class FollowTripTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Points 0.000036° (4.0 m) apart along a meridian. */
    private fun trip(id: Long, count: Int) = Config(id, id, 4.0 * (count - 1), 60_000L, 60_000L, 1f, 1f, 0f, 0f,
        (0 until count).map { GeoPointData(52.0 + it * 0.000036, 13.0, it * 1000L, 1f, -1, 0f, Float.NaN, Float.NaN) }, null)

    private fun follow(t: Config): Pair<Boolean?, Any?> {
        val fetch = try {
            Class.forName("app.ui.SpeedFetch")
        } catch (e: ClassNotFoundException) {
            null
        }
        assumeTrue("SpeedFetch is not in the build yet", fetch != null)
        val ctor = fetch!!.constructors.single()
        val vm = ctor.parameterTypes[0].getConstructor(Application::class.java).newInstance(app)
        (vm.javaClass.getMethod("getGpsProvider").invoke(vm) as DataProvider).saveTrip(t)
        var result: Boolean? = null
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            val block = ctor.newInstance(vm, t.id, { ok: Boolean -> result = ok }, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            kotlinx.coroutines.CoroutineScope(coroutineContext).launch(block = block).join()
        }
        val target = (Class.forName("app.route.SharedFlows").getField("targetState").get(null) as StateFlow<*>).value
        return Pair(result, target)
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
