package app.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.route.DataProvider
import app.trip.Config
import app.trip.GeoPointData
import app.trip.TripFileDeleter
import app.trip.TripFileReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The trips page's parts over the trip store: recorded trips listed by the first commit's
 * TripFilesLoader show as rows (name, start, distance, duration) and open on a tap; the rename dialog hands the new
 * name on, stored as LabelUpdater does (TripFileReader, copy(label), save); in edit mode the first commit's
 * FavoriteToggleAction toggles rows in the selection, and TripFileDeleter deletes the selected trips.
 */
@RunWith(RobolectricTestRunner::class)
class TripRowsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val store = DataProvider(context, 1)

    private fun trip(start: Long, label: String?): Config {
        val points = (0 until 3).map { i -> GeoPointData(52.5 + i * 0.001, 13.4, start + i * 60_000L, 3f, 80, 0f, -10f, -120f) }
        return Config(start, start, 2500.0, 1_500_000L, 1_800_000L, 2.5f, 4f, 20f, 1.5f, points, label)
    }

    private fun read(id: Long): Config? = runBlocking {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, TripFileReader(store, id, null) as suspend CoroutineScope.() -> Config?)
    }

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit, test: () -> Unit) {
        // The rule's clock moves only here (settle), so that an animation of another test's window that is still
        // about cannot keep this one from idling.
        rule.mainClock.autoAdvance = false
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            val view = ComposeView(controller.get())
            view.setContent(content)
            controller.get().setContentView(view)
            settle()
            test()
        } finally {
            controller.pause().stop().destroy()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    private fun settle() {
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        repeat(5) { rule.mainClock.advanceTimeByFrame() }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun recordedTripsAreListedAndOpenOnATap() {
        store.saveTrip(trip(1_700_000_000_000L, "Harbour tour"))
        store.saveTrip(trip(1_700_100_000_000L, null))
        val trips = runBlocking { store.loadAll() }
        var opened: Config? = null
        show({
            Column {
                trips.forEach { t -> bookmarkRow(t, false, {}, { opened = t }) }
                RouteTitle("Elbe to the marina", 1_700_200_000_000L, 20)
            }
        }) {
            rule.onNodeWithText("Harbour tour").assertExists()
            // The unnamed trip is named after its start; each row shows start · distance · duration.
            val unnamed = AppActions.formatTime(1_700_100_000_000L)
            rule.onNodeWithText(unnamed).assertExists()
            rule.onNodeWithText(unnamed + " · " + AppActions.formatKm(2500.0) + " · " + AppActions.formatDurationMs(1_800_000L)).assertExists()
            rule.onNodeWithText("Elbe to the marina").assertExists()
            rule.onNodeWithText("Harbour tour").performClick()
            settle()
            assertEquals(1_700_000_000_000L, opened?.id)
        }
    }

    @Test
    fun renameStoresTheNewNameAndBlankClearsIt() {
        val t = trip(1_700_300_000_000L, "Old name")
        store.saveTrip(t)
        // LabelUpdater's steps: read the stored trip, copy it with the trimmed name (blank: none), save it.
        val rename: (String) -> Unit = { name -> store.saveTrip(read(t.id)!!.copy(label = name.trim().ifEmpty { null })) }
        val open = mutableStateOf(true)
        show({ if (open.value) RenameDialog(t.label!!, { open.value = false }, { name -> open.value = false; rename(name) }) }) {
            rule.onNode(hasSetTextAction()).performTextReplacement("  Sunset run ")
            rule.onNodeWithText("Save").performClick()
            settle()
            assertEquals("Sunset run", read(t.id)!!.label)
            assertEquals(t.copy(label = "Sunset run"), read(t.id))

            open.value = true
            settle()
            rule.onNode(hasSetTextAction()).performTextReplacement("   ")
            rule.onNodeWithText("Save").performClick()
            settle()
            assertNull(read(t.id)!!.label)
        }
    }

    @Test
    fun editModeSelectsTripsAndTheSelectedOnesAreDeleted() {
        val ids = listOf(1_700_400_000_000L, 1_700_500_000_000L, 1_700_600_000_000L)
        ids.forEachIndexed { i, id -> store.saveTrip(trip(id, "Trip $i")) }
        val trips = runBlocking { store.loadAll() }
        val selected = G.b0_2.of(mutableStateOf<Set<Long>>(emptySet()))
        show({
            Column {
                trips.forEach { t ->
                    @Suppress("UNCHECKED_CAST")
                    val ids = selected.value as Set<Long>
                    // The first commit's row click in edit mode: it toggles the trip's id in the selection.
                    val click = FavoriteToggleAction(true, t, { error("opened in edit mode") }, selected)
                    bookmarkRow(t, t.id in ids, { click.c() }, { click.c() })
                }
            }
        }) {
            rule.onNodeWithText("Trip 0").performClick()
            rule.onNodeWithText("Trip 2").performClick()
            rule.onNodeWithText("Trip 1").performClick()
            rule.onNodeWithText("Trip 1").performClick()
            settle()
            assertEquals(setOf(ids[0], ids[2]), selected.value)
        }
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, TripFileDeleter(selected.value as Set<*>, store, null) as suspend CoroutineScope.() -> Any?)
        }
        assertEquals(listOf(ids[1]), runBlocking { store.loadAll() }.map { it.id })
    }
}
