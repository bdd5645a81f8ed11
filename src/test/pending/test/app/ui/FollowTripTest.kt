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
 * buildRouteSegments; until then the test is skipped.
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
}
