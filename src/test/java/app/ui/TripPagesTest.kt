package app.ui

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.route.DataProvider
import app.route.LatLon
import de.dalrafen.boatspeedy.MainActivity
import app.route.SavedRoute
import app.settings.CraftType
import app.settings.Settings
import app.trip.Config
import app.trip.GeoPointData
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.performScrollTo
import app.devices.actions.SettingsSetterReference
import app.devices.actions.SettingsSetterReference2
import app.settings.CacheRefreshAction
import app.settings.SettingsColor
import app.route.ApiClient
import app.route.AppConfig
import app.route.NavTarget
import app.route.RouteOk
import app.route.RoutePlanningTest
import app.route.SharedFlows
import app.route.WayKind
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polyline
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The trip and route pages. Through MainActivity's drawer: stored trips listed on the TRIPS page, two
 * selected and merged (TrackMerger in the activity's view model) into one with the summed distance, its detail with
 * its statistics and its map page with the track on the osmdroid map; a saved route opened from the routes tab, its
 * map page with its path, recomputed on the map-data stand-in, renamed, followed (navigation target and live map) and
 * deleted. Composed directly: the routes tab opening a route, the trip detail's rename dialog, edit mode's delete.
 */
@RunWith(RobolectricTestRunner::class)
class TripPagesTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val trip = Config(
        1_700_000_000_000L, 1_700_000_000_000L, 2500.0, 1_500_000L, 1_800_000L, 2.5f, 4f, 20f, 1.5f,
        listOf(GeoPointData(52.5, 13.4, 0L, 3f, 80, 0f, -10f, -120f), GeoPointData(52.52, 13.4, 60_000L, 3f, 79, 0.1f, -10f, -120f)),
        "Harbour tour",
    )
    private val route = SavedRoute(
        42L, 1_700_100_000_000L, "Elbe to the marina", CraftType.CANOE, LatLon(53.5, 10.0),
        listOf(LatLon(53.5, 10.0), LatLon(53.51, 10.0)), emptyList<Any>(), emptyList<Any>(), 0.0, emptyList<Any>(), 0.0, 1112.0, 0.0,
        emptyList<Any>(),
    )

    /**
     * In the full suite an earlier test's end (Robolectric empties the main looper) can drop the message of Compose's
     * AndroidUiDispatcher.Main: it then keeps GlobalSnapshotManager's apply queued for good, no global state write is
     * applied and no Compose test after it gets idle. Its queued work is run here, which wakes it again.
     */
    private fun wakeUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
        if (field("scheduledTrampolineDispatch") == true) (field("handler") as Handler).post(field("dispatchCallback") as Runnable)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit, test: () -> Unit) {
        wakeUiDispatcher()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            val view = ComposeView(controller.get())
            view.setContent(content)
            controller.get().setContentView(view)
            rule.waitForIdle()
            test()
        } finally {
            controller.pause().stop().destroy()
            // the clicks' state writes are applied, so that the next Compose test goes idle
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun tripsPageListsTheSavedRoutesOnItsSecondTab() {
        val tab = androidx.compose.runtime.mutableStateOf(0)
        var opened: Any? = null
        show({
            TripsScreen(listOf(trip), { opened = it }, {}, {}, {}, {}, listOf(route), { opened = it }, tab.value, { tab.value = it as Int }, {})
        }) {
            // (a trip's row opening it: aStoredTripIsListedAndOpensFromTheDrawer)
            rule.onNodeWithText("Routes").performClick()
            rule.waitForIdle()
            rule.onNodeWithText("Elbe to the marina").performClick()
            assertEquals(route, opened)
        }
    }

    @Test
    fun tripDetailRenames() {
        var renamed: Any? = null
        show({ TripDetailScreen(trip, Settings(), {}, {}, { renamed = it }, {}) }) {
            // BatteryInfoContent kind 1's first action (described "Back", after the navigation icon) opens the dialog
            rule.onAllNodes(hasContentDescription("Back"))[1].performClick()
            rule.onNode(hasSetTextAction()).performTextReplacement(" Sunset run ")
            rule.onNodeWithText("Save").performClick()
            rule.waitForIdle()
            assertEquals("Sunset run", renamed)
        }
    }

    @Test
    fun selectedTripsAreDeleted() {
        val other = trip.copy(label = "Second")
        var deleted: Any? = null
        show({ TripsScreen(listOf(trip, other), {}, { deleted = it }, {}, {}, {}, emptyList<Any>(), {}, 0, {}, {}) }) {
            // A row's checkbox starts selection mode; the bar's delete action (described "Select") asks "Delete (1)".
            rule.onAllNodes(isToggleable()).onFirst().performClick()
            rule.onNodeWithText("1 selected").assertExists()
            tap("Select", "OK")
            assertEquals(setOf(trip.id), deleted)
            rule.onNodeWithText("Trips and routes").assertExists()
        }
    }

    /** Starts MainActivity with the view models' factory forgotten (it keeps an earlier test's Application). */
    private fun mainActivity(): org.robolectric.android.controller.ActivityController<MainActivity> {
        forgetViewModelFactory()
        wakeUiDispatcher()
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun end(controller: org.robolectric.android.controller.ActivityController<MainActivity>) {
        controller.pause().stop().destroy()
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the first node with [label] as its text or content description, scrolled into view when [scroll]. */
    private fun tap(vararg labels: String, scroll: Boolean = false) {
        for (label in labels) {
            val node = rule.onAllNodes(hasText(label) or hasContentDescription(label)).onFirst()
            if (scroll) node.performScrollTo()
            node.performClick()
            rule.waitForIdle()
        }
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(500) {
            // (after the route test the flows' collection may wait on the stuck dispatcher: see wakeUiDispatcher)
            wakeUiDispatcher()
            rule.waitForIdle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("not reached: $what")
    }

    /** The osmdroid map in the activity's window. */
    private fun findMap(activity: MainActivity): MapView? {
        fun find(view: View): MapView? = view as? MapView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)
    }

    /** The lines on the osmdroid map in the activity's window. */
    private fun mapPolylines(activity: MainActivity): List<Polyline> = findMap(activity)?.overlays.orEmpty().filterIsInstance<Polyline>()

    /** The points of each line on the osmdroid map in the activity's window. */
    private fun mapLines(activity: MainActivity): List<List<Pair<Double, Double>>> =
        mapPolylines(activity).map { line -> line.actualPoints.map { Pair(it.latitude, it.longitude) } }

    @Test
    fun storedTripsAreListedMergedAndTheMergedTripShownWithItsMap() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val store = DataProvider(app, 1)
        val second = Config(
            1_700_000_900_000L, 1_700_000_900_000L, 1200.0, 600_000L, 700_000L, 2f, 3f, 0f, 0f,
            listOf(GeoPointData(52.53, 13.41, 0L, 2f, 78, 0f, -10f, -120f), GeoPointData(52.54, 13.42, 60_000L, 2f, 77, 0.1f, -10f, -120f)),
            "Second leg",
        )
        store.saveTrip(trip)
        store.saveTrip(second)
        val controller = mainActivity()
        try {
            tap("Menu", "Trips")
            rule.onNodeWithText("Second leg").assertExists()
            // selection mode (the newest row's checkbox), both selected; the bar's merge action (two or more selected, described as
            // the page) asks "Merge 2 trips into one?", OK merges them (TrackMerger in the activity's view model)
            rule.onAllNodes(isToggleable()).onFirst().performClick()
            tap("Harbour tour")
            rule.onNodeWithText("2 selected").assertExists()
            tap("Trips and routes")
            rule.onNodeWithText("Merge 2 trips into one?").assertExists()
            tap("OK")
            waitFor("merged") { kotlinx.coroutines.runBlocking { store.loadAll() }.size == 1 }
            val merged = kotlinx.coroutines.runBlocking { store.loadAll() }.single()
            assertEquals(3700.0, merged.distanceMeters, 1e-9)
            assertEquals("Harbour tour", merged.label)
            waitFor("the list reloaded") { rule.onAllNodes(hasText("Second leg")).fetchSemanticsNodes().isEmpty() }
            // the merged trip's detail with its statistics (BatteryInfoContent); the track in a changed colour and width
            tap("Harbour tour")
            rule.onNodeWithText("Distance").assertExists()
            rule.onNodeWithText(AppActions.formatDistance(3700.0)).assertExists()
            val vm = ViewModelProvider(controller.get())[AppViewModel::class.java]
            SettingsSetterReference(26, vm).invoke(SettingsColor.RED)
            SettingsSetterReference(27, vm).invoke(CacheRefreshAction.THICK)
            waitFor("the track settings") { vm.trackFlow.state.value.trackWidth == CacheRefreshAction.THICK }
            // a tap on the small map opens the trip map: the four points in that colour and width
            rule.onNode(hasClickAction() and SemanticsMatcher("unlabelled") { !it.config.contains(SemanticsProperties.Text) &&
                !it.config.contains(SemanticsProperties.ContentDescription) }).performScrollTo().performClick()
            val track = (trip.points + second.points).map { Pair(it.latitude, it.longitude) }
            waitFor("the trip map with the track") { track in mapLines(controller.get()) }
            val line = mapPolylines(controller.get()).single { it.actualPoints.size == 4 }
            assertEquals(SettingsColor.RED.value, line.outlinePaint.color)
            assertEquals(CacheRefreshAction.THICK.value, line.outlinePaint.strokeWidth, 0f)
            // a tap on the track: the nearest point's info (MapTapListener, ContextCallback, MapScreenKt.buildInfoText)
            val map = findMap(controller.get())!!
            val at = map.projection.toPixels(org.osmdroid.util.GeoPoint(52.52, 13.4), null)
            line.onSingleTapConfirmed(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, at.x.toFloat(), at.y.toFloat(), 0), map)
            val info = map.overlays.filterIsInstance<org.osmdroid.views.overlay.Marker>().mapNotNull { it.title }.single()
            assertEquals("Time: " + ScreenComposables.formatTimestamp(60_000L), info.lines().first())
            tap("Back")
            rule.onNodeWithText("Distance").assertExists()
        } finally {
            end(controller)
        }
    }

    @Test
    fun aSavedRouteIsShownFollowedRecomputedRenamedAndDeletedFromItsPage() {
        val server = RoutePlanningTest.networkServer()
        val controller = mainActivity()
        try {
            val vm = ViewModelProvider(controller.get())[AppViewModel::class.java]
            // the settings page's map server (as SavedRouteJobsTest), then a planned route saved as the planner does
            SettingsSetterReference2(6, vm).o(server.mapDataUrl())
            waitFor("the map server") { AppConfig.mapDataUrl == server.mapDataUrl() }
            val (from, to) = Pair(LatLon(47.2, 8.985), LatLon(47.2, 9.005))
            val path = listOf(from, LatLon(47.2, 8.995), to)
            MultiArgLambda(2, vm).k(NavTarget(to, WayKind.ROUTE, path, 1520.0, listOf(path), emptyList<Any>(), 0.0, emptyList<Any>(),
                0.0, 0.0, 0.0, emptyList<Any>(), from, CraftType.CANOE, null, null), "Aa")
            waitFor("saved") { vm.fileEntries.value.isNotEmpty() }
            tap("Menu", "Trips", "Routes", "Aa")
            // its map: the route's path
            tap("Map", scroll = true)
            waitFor("the route map with its path") { path.map { Pair(it.latitude, it.longitude) } in mapLines(controller.get()) }
            tap("Back")
            // recomputed on the stand-in's map data for the settings' craft (the top bar's action)
            tap("Refresh")
            waitFor("recomputed") { rule.onAllNodes(hasText("Route recomputed.")).fetchSemanticsNodes().isNotEmpty() }
            val recomputed = vm.fileEntries.value.single()
            val craft = vm.trackFlow.state.value.craft
            assertEquals(craft, recomputed.craft)
            assertEquals((ApiClient.INSTANCE.importRoute(from, to, craft, java.io.File(app().filesDir, "mapdata")) as RouteOk).path, recomputed.path)
            // its chips (the first commit's InfoSummary): the canal's lock and the kilometres upstream
            rule.onNodeWithText("1 lock").assertExists()
            rule.onNodeWithText("${InfoSummary.formatValue(recomputed.upstreamM / 1000)} km upstream").assertExists()
            // renamed through its dialog (the top bar's third action; the first "Back" is the navigation icon)
            rule.onAllNodes(hasContentDescription("Back"))[1].performClick()
            rule.onNode(hasSetTextAction()).performTextReplacement(" Spree ")
            tap("Save")
            waitFor("renamed") { vm.fileEntries.value.single().name == "Spree" }
            // followed: the navigation target is the route and the live map shows it
            tap("Follow", scroll = true)
            val target = (SharedFlows.targetState as kotlinx.coroutines.flow.StateFlow<*>).value as NavTarget
            assertEquals(recomputed.points, target.path)
            assertEquals(WayKind.ROUTE, target.mode)
            rule.onAllNodes(hasText("Recompute")).assertCountEquals(0)
            val followed = recomputed.points.map { Pair((it as LatLon).latitude, it.longitude) }
            waitFor("the route on the live map") { followed in mapLines(controller.get()) }
            // its summary row (no fix yet: the whole route is left), whose stop button ends following it
            rule.onNodeWithText(String.format(java.util.Locale.getDefault(), "%.2f km", target.totalDistanceM / 1000)).assertExists()
            tap("Options")
            waitFor("following ended") { (SharedFlows.targetState as kotlinx.coroutines.flow.StateFlow<*>).value == null }
            // deleted from its page: the trips page shows, with no route left
            tap("Back", "Menu", "Trips", "Routes", "Spree")
            tap("Delete", scroll = true)
            waitFor("deleted") { vm.fileEntries.value.isEmpty() }
            rule.onNodeWithText("Trips and routes").assertExists()
        } finally {
            SharedFlows.targetState.value = null
            end(controller)
            server.stop()
        }
    }

    private fun app() = ApplicationProvider.getApplicationContext<Application>()
}
