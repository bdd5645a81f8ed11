package app.ui

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Issue 18: from MainActivity's drawer the TRIPS page lists a stored trip, which opens its detail with its statistics;
 * the page's routes tab lists a saved route; the trip detail renames through its dialog; edit mode deletes the
 * selected trips with their ids.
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
            rule.onNodeWithText("Rename").performClick()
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
            rule.onNodeWithText("Select").performClick()
            rule.onNodeWithText("Harbour tour").performClick()
            rule.onNodeWithText("Delete").performClick()
            rule.waitForIdle()
            assertEquals(setOf(trip.id), deleted)
        }
    }

    @Test
    fun aStoredTripIsListedAndOpensFromTheDrawer() {
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        wakeUiDispatcher()
        val app = ApplicationProvider.getApplicationContext<Application>()
        DataProvider(app, 1).saveTrip(trip)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            for (label in listOf("Menu", "Trips", "Harbour tour")) {
                rule.onAllNodes(hasText(label) or hasContentDescription(label)).onFirst().performClick()
                rule.waitForIdle()
            }
            // the trip detail with its statistics: 2500 m
            rule.onNodeWithText("Distance").assertExists()
            rule.onNodeWithText(AppActions.formatKm(2500.0)).assertExists()
        } finally {
            controller.pause().stop().destroy()
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
