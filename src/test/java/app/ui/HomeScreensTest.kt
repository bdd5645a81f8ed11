package app.ui

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performTouchInput
import java.time.Duration
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onAllNodesWithText
import android.view.MotionEvent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import app.devices.actions.SettingsSetterReference2
import app.conditions.ConditionsRepository
import app.route.ApiClient
import app.route.AppConfig
import app.route.LatLon
import app.route.NavTarget
import app.route.RouteOk
import app.route.RoutePlanningTest
import app.route.SharedFlows
import app.route.WayKind
import java.io.File
import kotlinx.coroutines.flow.StateFlow
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.MapEventsOverlay
import app.settings.CraftType
import app.settings.MapOrientation
import android.Manifest
import android.app.Application
import android.content.Context
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.devices.actions.SettingsSetterReference
import app.settings.ReloadAction
import app.battery.BmsType
import app.settings.CacheRefresher
import app.settings.SavedBattery
import kotlinx.coroutines.runBlocking
import app.trip.GeoPointData
import app.trip.TripTracker
import app.trip.TripServiceControl
import de.dalrafen.boatspeedy.MainActivity
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.Polyline

/**
 * The dashboard as MainActivity shows it, with fixes fed through the shadow LocationManager
 * and the settings changed through the first commit's setter callbacks (SettingsSetterReference) and its tile editor;
 * the GPS page with a GNSS status fed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [34])
class HomeScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private var controller: ActivityController<MainActivity>? = null

    private fun start(): Pair<MainActivity, AppViewModel> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // lifecycle's AndroidViewModelFactory keeps the first Application it saw in a static: this test's is meant
        forgetViewModelFactory()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        return activity to ViewModelProvider(activity)[AppViewModel::class.java]
    }

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        TripTracker.path.value = emptyList<GeoPointData>()
        // the view models' global state writes are applied, so that later Compose tests go idle
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun fix(speedMs: Float, at: Pair<Double, Double> = Pair(52.5, 13.2)) {
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = at.first
            longitude = at.second
            speed = speedMs
            accuracy = 4f
            bearing = 90f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun until(what: () -> Boolean) {
        rule.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            what()
        }
    }

    @Test
    fun dashboardShowsTheSpeedInTheChosenUnitAndDecimals() {
        val (_, vm) = start()
        SettingsSetterReference(5, vm).invoke(ReloadAction.KN)
        SettingsSetterReference(6, vm).invoke(2)
        until { vm.settingsState.value.unit == ReloadAction.KN && vm.settingsState.value.decimals == 2 }
        fix(5f)
        // 5 m/s = 9.72 kn
        until { rule.onAllNodesWithText("9.72").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("kn").assertExists()
        // no fix for more than 5 s: the ticker (PollingLoop) turns the speed to "--"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        until { rule.onAllNodesWithText("9.72").fetchSemanticsNodes().isEmpty() }
        // the first commit's tile bodies: range (CardContentLambda 5), battery (BatterySummaryContent 0), GPS
        for (text in listOf("Time left", "Power", "GPS details")) rule.onNodeWithText(text).assertExists()
        // a weather warning of the conditions: the first commit's warnings card (WarningListContent 1)
        val service = weather.ConditionsService(File("stubs/weather/conditions.txt"))
        try {
            ConditionsRepository.refresh(app, service.url(), "json", 54.40, 10.30)
            until { rule.onAllNodesWithText("⚠ Gale warning Baltic Sea west").fetchSemanticsNodes().isNotEmpty() }
        } finally {
            service.stop()
            ConditionsRepository.clear()
        }
    }

    /** A press held on the dashboard (the first commit's 3 s hold gesture) until it acts. */
    private fun hold(node: SemanticsNodeInteraction) {
        node.performTouchInput { down(center) }
        for (step in 1..4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
            rule.mainClock.advanceTimeBy(100)
        }
        node.performTouchInput { up() }
    }

    @Test
    fun aTileHeldThenDraggedAndAHiddenTileStaySo() {
        val (_, vm) = start()
        until { rule.onAllNodesWithText("Time left").fetchSemanticsNodes().isNotEmpty() }
        // the tile editor: a held press starts it, the range tile (first) is dragged below the battery tile
        hold(rule.onNodeWithText("Time left"))
        until { rule.onAllNodesWithContentDescription("Done").fetchSemanticsNodes().isNotEmpty() }
        // down by the distance to the battery tile's first values (more than half that tile)
        val by = rule.onNodeWithText("Power").fetchSemanticsNode().positionInRoot.y -
            rule.onNodeWithText("Time left").fetchSemanticsNode().positionInRoot.y
        rule.onNodeWithText("Time left").performTouchInput {
            down(center)
            repeat(10) { moveBy(Offset(0f, by / 10)) }
            up()
        }
        until { vm.settingsState.value.dashboardOrder.startsWith("battery,range") }
        // hidden: listed after the divider while editing, with its show button; gone once done
        rule.onAllNodesWithContentDescription("Hide tile").onFirst().performClick()
        until { !vm.settingsState.value.showBatteryTile }
        rule.onNodeWithContentDescription("Show tile").assertExists()
        rule.onNodeWithContentDescription("Done").performClick()
        until { rule.onAllNodesWithText("Power").fetchSemanticsNodes().isEmpty() }
        // A new view model reads the stored settings again.
        val again = AppViewModel(app)
        until { again.settingsState.value.dashboardOrder == vm.settingsState.value.dashboardOrder && !again.settingsState.value.showBatteryTile }
        again.viewModelScope.cancel()
    }

    @Test
    fun aTileHeldAtTheListsBottomEdgeScrollsTheList() {
        val (_, vm) = start()
        until { rule.onAllNodesWithText("Time left").fetchSemanticsNodes().isNotEmpty() }
        hold(rule.onNodeWithText("Time left"))
        until { rule.onAllNodesWithContentDescription("Done").fetchSemanticsNodes().isNotEmpty() }
        val list = rule.onNode(hasScrollAction())
        fun scrolled() = list.fetchSemanticsNode().config[SemanticsProperties.VerticalScrollAxisRange].value()
        val tile = rule.onNodeWithText("Time left")
        val by = list.fetchSemanticsNode().boundsInRoot.bottom - tile.fetchSemanticsNode().boundsInRoot.center.y
        // the edge scroll (EdgeSnapContinuation) runs each frame while the finger stays: the frames are stepped by hand
        rule.mainClock.autoAdvance = false
        tile.performTouchInput {
            down(center)
            repeat(10) { moveBy(Offset(0f, by / 10)) }
            // on past the edge: the tile moved on the way lies below the pointer, which is to go further than it
            moveBy(Offset(0f, 48.dp.toPx()))
        }
        repeat(30) { rule.mainClock.advanceTimeByFrame() }
        assertTrue(scrolled() > 0f)
        // let go: the drag ends (dragging off, the order stored) and the edge scroll with it
        tile.performTouchInput { up() }
        repeat(5) { rule.mainClock.advanceTimeByFrame() }
        rule.mainClock.autoAdvance = true
        until { vm.settingsState.value.dashboardOrder.isNotEmpty() }
    }

    @Test
    fun withTwoActiveBatteriesTheBatteryTileOffersTheChoice() {
        runBlocking {
            CacheRefresher(app).saveBatteries(listOf(
                SavedBattery("AA:BB", "Bank", true, null, BmsType.JBD), SavedBattery("CC:DD", "Bow", true, null, BmsType.JBD),
            ))
        }
        val (_, vm) = start()
        until { rule.onAllNodesWithText("All batteries").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Bow").performScrollTo().performClick()
        until { vm.settingsState.value.dashboardBattery == "CC:DD" }
    }

    @Test
    fun theMapTilesFrameStoresItsSize() {
        val (_, vm) = start()
        until { rule.onAllNodesWithContentDescription("Resize the map tile").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, vm.settingsState.value.mapTileSize)
        rule.onNodeWithContentDescription("Resize the map tile").performScrollTo().performTouchInput {
            down(center)
            repeat(8) { moveBy(Offset(0f, 10f * density)) }
            up()
        }
        until { vm.settingsState.value.mapTileSize == 2 }
    }

    @Test
    fun theMapTileShowsTheBoatAndTurnsCourseUp() {
        val (activity, vm) = start()
        SettingsSetterReference2(4, vm).invoke(MapOrientation.COURSE)
        until { vm.settingsState.value.mapOrientation == MapOrientation.COURSE }
        fix(3f)
        // the tile's map (RouteCard): the boat's marker at the fix, the map turned against its bearing of 90°
        until { overlays(activity).any { it is Marker && it.position.latitude == 52.5 } && mapView(activity)!!.mapOrientation == 270f }
    }

    @Test
    fun theTripTilesToggleSuspendsAutoPauseForTheRunningTrip() {
        start()
        TripTracker._enabledState.value = true // a running trip, as the trip service's START sets it
        try {
            for (suspended in listOf(true, false)) {
                until { rule.onAllNodesWithText("Auto-pause on/off").fetchSemanticsNodes().isNotEmpty() }
                rule.onNodeWithText("Auto-pause on/off").performScrollTo().performClick()
                until { TripTracker.autoThresholdsEnabled.value == suspended }
            }
            // the tile's Stop ends the trip: the trip service's STOP
            rule.onNodeWithText("Stop").performScrollTo().performClick()
            assertEquals(TripServiceControl.ACTION_STOP, shadowOf(app).nextStartedService.action)
        } finally {
            TripTracker._enabledState.value = false
        }
    }

    @Test
    fun gpsPageShowsTheSatellitesAndAccuracyFedIn() {
        val (_, vm) = start()
        val status = GnssStatus.Builder().apply {
            for (i in 1..12) addSatellite(GnssStatus.CONSTELLATION_GPS, i, 30f + i, 45f, 90f, true, true, i <= 7, false, 0f, false, 0f)
        }.build()
        shadowOf(manager).simulateGnssStatus(status)
        fix(1f)
        until { vm.weatherFlow.value.usedSatellites == 7 }
        assertEquals(12, vm.weatherFlow.value.visibleSatellites)
        // as the app reaches the page: the drawer's Settings, then GPS
        for (label in listOf("Menu", "Settings", "GPS")) {
            rule.onAllNodes(hasText(label) or hasContentDescription(label)).onFirst().performClick()
            rule.waitForIdle()
        }
        rule.onNodeWithText("7/12").assertExists()
        rule.onNodeWithText("±4 m").assertExists()
    }

    /** The overlays of the osmdroid map in the activity's window. */
    private fun mapView(activity: MainActivity): MapView? {
        fun find(view: View): MapView? = view as? MapView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)
    }

    private fun overlays(activity: MainActivity): List<Overlay> = mapView(activity)?.overlays.orEmpty()

    /** The dashboard's live-map button; the dashboard, with its map tile, gone. */
    private fun openLiveMap() {
        rule.onAllNodes(hasContentDescription("Live map")).onFirst().performClick()
        until { rule.onAllNodesWithContentDescription("Resize the map tile").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun liveMapShowsTheBoatAtThePositionWithTheTrack() {
        val (activity, _) = start()
        // the running trip's track as the recorder publishes it
        TripTracker.path.value = listOf(
            GeoPointData(52.49, 13.2, 0L, 3f, -1, 0f, Float.NaN, Float.NaN),
            GeoPointData(52.5, 13.2, 60_000L, 3f, -1, 0f, Float.NaN, Float.NaN),
        )
        fix(3f)
        openLiveMap()
        until { overlays(activity).any { it is Marker && it.position.latitude == 52.5 && it.position.longitude == 13.2 } }
        assertTrue(overlays(activity).any { it is Polyline && it.actualPoints.size == 2 })
    }

    @Test
    fun thePlannerPlansToTheMapCentreAfterDownloadingItsMapDataAndTheFollowedRouteIsSavedAndArrivedAt() {
        val server = RoutePlanningTest.networkServer()
        try {
            val (activity, vm) = start()
            SettingsSetterReference2(6, vm).o(server.mapDataUrl())
            until { AppConfig.mapDataUrl == server.mapDataUrl() }
            fix(0f, Pair(47.2, 8.985))
            openLiveMap()
            until { mapView(activity)?.overlays.orEmpty().any { it is MapEventsOverlay } }
            // a tap on the map, as osmdroid hands a finger's tap to its events overlay, picks the point
            val map = mapView(activity)!!
            val at = map.projection.toPixels(GeoPoint(50.2, 8.985), null)
            map.overlays.filterIsInstance<MapEventsOverlay>().single()
                .onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x.toFloat(), at.y.toFloat(), 0), map)
            // too far for the planner: its reason, and no target
            rule.onNodeWithText("Set destination").performClick()
            rule.onNodeWithText("Calculate route").performClick()
            until { rule.onAllNodesWithText("The destination is too far away.").fetchSemanticsNodes().isNotEmpty() }
            // the second try for the other craft: the craft switched, the corridor's map data fetched, planned again
            // (too far again); the data goes again, so that the planner's own download below is seen
            val before = vm.trackFlow.state.value.craft
            rule.onNode(hasText("Plan as canoe") or hasText("Plan as motorboat")).performClick()
            until { vm.trackFlow.state.value.craft != before }
            until { rule.onAllNodesWithText("The destination is too far away.").fetchSemanticsNodes().isNotEmpty() }
            val mapData = File(app.filesDir, "mapdata")
            assertTrue(mapData.list().orEmpty().isNotEmpty())
            mapData.deleteRecursively()
            rule.onNodeWithText("Clear destination").performClick()
            assertEquals(null, (SharedFlows.targetState as StateFlow<*>).value)
            // the map's centre moved (as by a pan), its box reported: that is the destination
            map.controller.setCenter(GeoPoint(47.2, 9.005))
            until {
                rule.onNodeWithText("Use map centre").performClick()
                rule.onAllNodes(hasText("Set destination") or hasText("Change destination")).onFirst().performClick()
                ((SharedFlows.pickedPoint as StateFlow<*>).value as LatLon?)?.let { Math.abs(it.lon - 9.005) < 1e-3 } == true
            }
            rule.onNodeWithText("Calculate route").performClick()
            // its map data is missing: downloaded first (the map-data dialog), then planned
            until { rule.onAllNodesWithText("1 tiles missing").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Download").performClick()
            until { (SharedFlows.targetState as StateFlow<*>).value != null }
            val target = (SharedFlows.targetState as StateFlow<*>).value as NavTarget
            assertEquals(9.005, target.target.lon, 1e-3)
            val craft = vm.trackFlow.state.value.craft
            assertEquals((ApiClient.INSTANCE.importRoute(LatLon(47.2, 8.985), target.target, craft, File(app.filesDir, "mapdata")) as RouteOk).path,
                target.path)
            // the rivers of the downloaded data, with their flow arrows, once the view moves
            map.controller.setCenter(GeoPoint(47.2, 8.99))
            until { mapView(activity)!!.overlays.filterIsInstance<RouteOverlay>().single().routes.isNotEmpty() }
            // kept from the live map's summary row under a name
            rule.onNodeWithContentDescription("Add place").performClick()
            rule.onNode(hasSetTextAction()).performTextReplacement("Aa")
            rule.onNodeWithText("Save").performClick()
            until { vm.fileEntries.value.singleOrNull()?.name == "Aa" }
            assertEquals(target.path, vm.fileEntries.value.single().path)
            assertEquals("Route saved", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            // followed: from a point of its path on, the metres left along it; at its end, arrived
            @Suppress("UNCHECKED_CAST")
            val path = target.path as List<LatLon>
            // (the GPS provider hands on one fix a second)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            fix(2f, Pair(path[1].lat, path[1].lon))
            val left = String.format(java.util.Locale.getDefault(), "%.2f km", NavMath.pathLength(path.subList(2, path.size)) / 1000)
            until { rule.onAllNodesWithText(left, substring = true).fetchSemanticsNodes().isNotEmpty() }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            fix(2f, Pair(path.last().lat, path.last().lon))
            until { (SharedFlows.targetState as StateFlow<*>).value == null }
            assertEquals("You have arrived.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        } finally {
            SharedFlows.targetState.value = null
            server.stop()
        }
    }

    @Test
    fun theCompassTurnsTheLiveMapCourseUpTheCraftButtonSwitchesTheCraftAndAPanStopsFollowing() {
        val (activity, vm) = start()
        fix(3f)
        openLiveMap()
        until { mapView(activity) != null }
        // course up: the map turns against the fix's bearing of 90°
        rule.onNodeWithText("N").performClick()
        until { vm.settingsState.value.mapOrientation == MapOrientation.COURSE && mapView(activity)!!.mapOrientation == 270f }
        rule.onNodeWithText("\uD83D\uDEA3").performClick()
        until { vm.settingsState.value.craft == CraftType.CANOE }
        rule.onNodeWithText("\uD83D\uDEF6").assertExists()
        // a pan stops following the boat; the follow button that then shows takes it up again
        mapView(activity)!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10f, 10f, 0))
        until { rule.onAllNodesWithContentDescription("Done").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Done").performClick()
        until { rule.onAllNodesWithContentDescription("Done").fetchSemanticsNodes().isEmpty() }
    }
}
