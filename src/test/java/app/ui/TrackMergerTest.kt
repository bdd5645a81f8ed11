package app.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.route.DataProvider
import app.route.PairAction
import app.trip.Config
import app.trip.GeoPointData
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The first commit's TrackMerger joins the selected trips of the list into one (the first trip's start and id,
 * distances, times, energy and charge summed, the later trips' points shifted onto the first one's timeline and
 * charge), deletes the source files, saves the merged trip and reloads the list; fewer than two selected trips change
 * nothing. The trip page's rename (PairAction 5 → LabelUpdater) stores the trimmed name (a blank one clears it)
 * and reloads the list. The view model loads the trip list (newest first) when it starts.
 */
@RunWith(RobolectricTestRunner::class)
class TrackMergerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun point(t: Long, ah: Float) = GeoPointData(52.0 + t / 1e9, 13.0, t, 3f, 70, ah, -8f, -100f)

    private val a = Config(1_000_000L, 1_000_000L, 1000.0, 400_000L, 500_000L, 2.5f, 4f, 10f, 1f,
        listOf(point(0L, 0f), point(400_000L, 1f)), null)
    private val b = Config(2_000_000L, 2_000_000L, 3000.0, 600_000L, 900_000L, 5f, 6.5f, 20f, 2f,
        listOf(point(0L, 0f), point(600_000L, 2f)), "Second")
    private val c = Config(9_000_000L, 9_000_000L, 50.0, 20_000L, 20_000L, 2.5f, 3f, 0f, 0f, listOf(point(0L, 0f)), null)

    // The view model lives in a store cleared after the test, as an activity's is: its jobs (the trip service's
    // collector above all) must not outlive the test.
    private val viewModels = ViewModelStore()

    @After
    fun clearViewModels() {
        viewModels.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun appViewModel(): AppViewModel =
        ViewModelProvider(viewModels, ViewModelProvider.AndroidViewModelFactory(app))[AppViewModel::class.java]

    /** The app's view model (an AppViewModel, as AppRoot makes it) once it has loaded the trip list at its start. */
    private fun viewModel(vararg trips: Config): AppViewModel {
        trips.forEach { DataProvider(app, 1).saveTrip(it) }
        val vm = appViewModel()
        waitFor { vm.boatState.value.size == trips.size }
        return vm
    }

    /** Runs the main looper until the check holds (the jobs read and write files on IO, then go on on Main). */
    private fun waitFor(check: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < until) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun merge(ids: Set<Long>): Pair<List<Config>, Boolean?> {
        val vm = viewModel(a, b, c)
        var result: Boolean? = null
        runBlocking { TrackMerger(vm, { ok -> result = ok }, ids).run() }
        return Pair(vm.boatState.value, result)
    }

    @Test
    fun twoTripsBecomeOneFileAndTheSourcesGo() {
        val (list, ok) = merge(setOf(b.id, a.id))
        assertEquals(true, ok)
        val store = DataProvider(app, 1)
        assertFalse(File(store.directory, "${b.id}.json").exists())
        val merged = Config(1_000_000L, 1_000_000L, 4000.0, 1_000_000L, 1_400_000L, 4f, 6.5f, 30f, 3f,
            listOf(point(0L, 0f), point(400_000L, 1f),
                GeoPointData(52.0, 13.0, 1_000_000L, 3f, 70, 1f, -8f, -100f),
                GeoPointData(52.0 + 600_000L / 1e9, 13.0, 1_600_000L, 3f, 70, 3f, -8f, -100f)),
            "Second")
        assertEquals(listOf(c, merged), list)
        assertEquals(listOf(c, merged), runBlocking { store.loadAll() })
    }

    @Test
    fun oneSelectedTripIsNoMerge() {
        val (list, ok) = merge(setOf(a.id))
        assertEquals(false, ok)
        assertEquals(listOf(c, b, a), list)
    }

    @Test
    fun renameAsTheTripPageStartsIt() {
        val vm = viewModel(a, b)
        val store = vm.gpsProvider
        // The trip page's rename (PairAction 5 → LabelUpdater): the trimmed name, a blank one clears it.
        PairAction(vm, 5, a).o("  Harbour tour ")
        waitFor { vm.boatState.value.any { it.label == "Harbour tour" } }
        assertEquals(listOf(b, a.copy(label = "Harbour tour")), runBlocking { store.loadAll() })
        assertEquals(runBlocking { store.loadAll() }, vm.boatState.value)
        PairAction(vm, 5, a).o("   ")
        waitFor { vm.boatState.value.none { it.label == "Harbour tour" } }
        assertEquals(listOf(b, a), vm.boatState.value)
    }
}
