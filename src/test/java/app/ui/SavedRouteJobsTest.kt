package app.ui

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.devices.actions.CoroutineActionRunner
import app.devices.actions.Screen
import app.devices.actions.SettingsSetterReference2
import app.route.ApiClient
import app.route.AppConfig
import app.route.FailureReason
import app.route.LatLon
import app.route.NavTarget
import app.route.Obstacle
import app.route.ObstacleKind
import app.route.RouteOk
import app.route.RoutePlanningTest
import app.route.SavedRoute
import app.route.WayKind
import app.settings.CraftType
import app.settings.Settings
import java.io.File
import mapdata.MapDataServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The saved-route jobs as the screens start them: the planner's save (MultiArgLambda kind 2 ->
 * RouteRecorder), the route card's rename (CoroutineActionRunner 1 -> NoteUpdater) and recompute (CoroutineActionRunner
 * 0 -> RouteLoader -> MapDataInitializer on the map-data stand-in's tiles), and a GPX file's import (handleUri -> importUri ->
 * XmlUriLoader); the route page's delete (MultiStepAction 10); the planner's search (ImportTask 0).
 */
@RunWith(RobolectricTestRunner::class)
class SavedRouteJobsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val start = LatLon(47.2, 8.985)
    private val end = LatLon(47.2, 9.005)
    private lateinit var server: MapDataServer

    @Before
    fun mapData() {
        server = RoutePlanningTest.networkServer()
    }

    @After
    fun stop() {
        server.stop()
        viewModels.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The view model lives in a store cleared after the test, as an activity's is: its jobs must not outlive the test.
    private val viewModels = ViewModelStore()

    /** The app's view model with the stand-in as the settings' map-data server (the settings page's setMapServer). */
    private fun appViewModel(): AppViewModel {
        val vm = ViewModelProvider(viewModels, ViewModelProvider.AndroidViewModelFactory(app))[AppViewModel::class.java]
        SettingsSetterReference2(6, vm).o(server.mapDataUrl())
        waitFor("the map server") { AppConfig.mapDataUrl == server.mapDataUrl() }
        return vm
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("not reached: $what")
    }

    private fun plan(mode: WayKind, path: List<LatLon>) = NavTarget(end, mode, path, 1520.0, listOf(path), emptyList<Any>(),
        0.0, emptyList<Any>(), 0.0, 0.0, 0.0, emptyList<Any>(), start, CraftType.CANOE, null, null)

    @Test
    fun aPlannedRouteIsSavedRenamedAndRecomputed() {
        val vm = appViewModel()
        // A straight line is no route to keep; a planned route is, under its trimmed name.
        MultiArgLambda(2, vm).k(plan(WayKind.LINE, listOf(start, end)), "Line")
        MultiArgLambda(2, vm).k(plan(WayKind.ROUTE, listOf(start, LatLon(47.2, 8.995), end)), "  Aa abwärts ")
        waitFor("saved") { vm.fileEntries.value.isNotEmpty() }
        val route = vm.fileEntries.value.single()
        assertEquals("Aa abwärts", route.name)
        assertEquals(route.routeId, route.createdAt)
        assertEquals(end, route.target)
        assertEquals(CraftType.CANOE, route.craft)

        CoroutineActionRunner(vm, route, 1).o("  Spree ")
        waitFor("renamed") { vm.fileEntries.value.single().name == "Spree" }
        CoroutineActionRunner(vm, vm.fileEntries.value.single(), 1).o("   ")
        waitFor("name cleared") { vm.fileEntries.value.single().name == null }
        assertEquals(route.routeId, vm.fileEntries.value.single().routeId)

        // Recomputed with the settings' craft on the cached map data; the reason of a failure goes to the card.
        var outcome: Any? = "none"
        val done = object : U1.c_2<Any?, Any?> {
            override fun o(p1: Any?): Any? { outcome = p1; return Unit }
        }
        CoroutineActionRunner(vm, vm.fileEntries.value.single(), 0).o(done)
        waitFor("recomputed") { outcome != "none" }
        assertNull(outcome)
        val craft = vm.trackFlow.state.value.craft
        val ok = ApiClient.INSTANCE.importRoute(start, end, craft, File(app.filesDir, "mapdata")) as RouteOk
        val recomputed = vm.fileEntries.value.single()
        assertEquals(craft, recomputed.craft)
        assertEquals(ok.path, recomputed.path)
        assertEquals(ok.obstacles, recomputed.obstacles)
        assertEquals(route.routeId, recomputed.routeId)

        outcome = "none"
        val offWater = SavedRoute(7, 7, null, craft, end, listOf(LatLon(47.19, 8.995)), emptyList<Any>(), emptyList<Any>(),
            0.0, emptyList<Any>(), 0.0, 0.0, 0.0, emptyList<Any>())
        CoroutineActionRunner(vm, offWater, 0).o(done)
        waitFor("failed") { outcome != "none" }
        assertEquals(FailureReason.NOT_ON_WATER, outcome)

        // The route page's delete (MultiStepAction 10): the file goes, the list reloads, the screen shows the trips.
        val screen = G.SnapshotState(Screen.ROUTE_DETAIL, androidx.compose.runtime.structuralEqualityPolicy())
        MultiStepAction(vm, recomputed, screen, 10).c()
        waitFor("deleted") { vm.fileEntries.value.isEmpty() }
        assertEquals(emptyList<File>(), File(app.filesDir, "routes").listFiles()!!.toList())
        assertEquals(Screen.TRIPS, screen.value)
    }

    @Test
    fun thePlannerSearchesTheCachedMapDataForTheSettingsCraft() {
        appViewModel()
        // The planner's button (ImportTask 0 → SettingsScreens.importRoutes) in a main-thread scope, as the page's.
        fun plan(target: LatLon, origin: LatLon): Pair<Any?, Any?> {
            fun state(value: Any?) = G.SnapshotState(value, androidx.compose.runtime.structuralEqualityPolicy())
            val (route, busy, error) = Triple(state(null), state(false), state(null))
            ImportTask(target, state(null), origin, f2.w_2.of(kotlinx.coroutines.MainScope()) as f2.w_2, route, app,
                Settings(), state("status"), busy, error).c()
            waitFor("planned") { route.value != null || error.value != null }
            assertEquals(false, busy.value)
            return Pair(route.value, error.value)
        }
        val mapData = File(app.filesDir, "mapdata")
        val (route, error) = plan(end, start)
        assertNull(error)
        // The default craft, a motorboat: through the canal and its lock.
        assertEquals(ApiClient.INSTANCE.importRoute(start, end, CraftType.MOTORBOAT, mapData), route)
        assertEquals(ObstacleKind.LOCK, ((route as RouteOk).obstacles.single() as Obstacle).kind)
        assertEquals(Pair(null, FailureReason.NOT_ON_WATER), plan(end, LatLon(47.19, 8.995)))
        assertEquals(Pair(null, FailureReason.NO_CONNECTION), plan(end, LatLon(47.25, 8.99)))
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRoutesOfAGpxFileAreImported() {
        val vm = appViewModel()
        val uri = Uri.parse("content://test.gpx/routes.gpx")
        shadowOf(app.contentResolver).registerInputStream(uri, """<?xml version="1.0" encoding="UTF-8"?>
            <gpx version="1.1" creator="test" xmlns="http://www.topografix.com/GPX/1/1">
              <rte><name>Spree downstream</name><rtept lat="52.52" lon="13.405"/><rtept lat="52.51" lon="13.44"/></rte>
              <rte><rtept lat="-33.85" lon="151.2"/><rtept lat="-33.86" lon="151.21"/></rte>
            </gpx>""".byteInputStream())
        // As a VIEW intent's or the picker's URI arrives (ActionCallbacks -> handleUri -> readUri -> importUri).
        var selected = false
        var failure: String? = null
        vm.handleUri(uri, { selected = true }, { failure = it })
        waitFor("imported") { selected }
        assertNull(failure)
        assertEquals(setOf("Spree downstream", null), vm.fileEntries.value.map { it.name }.toSet())
        assertEquals(setOf(LatLon(52.51, 13.44), LatLon(-33.86, 151.21)), vm.fileEntries.value.map { it.target }.toSet())
    }
}
