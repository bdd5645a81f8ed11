package app.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.route.DataProvider
import app.trip.Config
import app.trip.GeoPointData
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J11: the first commit's TrackMerger joins the selected trips of the list into one (the first trip's start and id,
 * distances, times, energy and charge summed, the later trips' points shifted onto the first one's timeline and
 * charge), deletes the source files, saves the merged trip and reloads the list; fewer than two selected trips change
 * nothing. J09: LabelUpdater, launched as TaskDispatcher kind 5 does, stores the trimmed name (a blank one clears it)
 * and reloads the list. Loaded by name: TrackMerger and LabelUpdater join the build with the view model (AppViewModel = MainViewModel with
 * boatState and gpsProvider); until then the test is skipped.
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

    private fun merge(ids: Set<Long>): Pair<List<Config>, Boolean?> {
        val merger = try {
            Class.forName("app.ui.TrackMerger")
        } catch (e: ClassNotFoundException) {
            null
        }
        assumeTrue("TrackMerger is not in the build yet", merger != null)
        val ctor = merger!!.constructors.single()
        val vm = ctor.parameterTypes[0].getConstructor(Application::class.java).newInstance(app)
        val store = vm.javaClass.getMethod("getGpsProvider").invoke(vm) as DataProvider
        listOf(a, b, c).forEach { store.saveTrip(it) }
        @Suppress("UNCHECKED_CAST")
        val list = vm.javaClass.getMethod("getBoatState").invoke(vm) as MutableStateFlow<List<Config>>
        list.value = runBlocking { store.loadAll() }
        var result: Boolean? = null
        val job = ctor.newInstance(vm, { ok: Boolean -> result = ok }, ids)
        runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> merger.getMethod("run", kotlin.coroutines.Continuation::class.java).invoke(job, cont) }
        }
        return Pair(list.value, result)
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
    fun renameStoresTheTrimmedLabelAndBlankClearsIt() {
        val updater = try {
            Class.forName("app.ui.LabelUpdater")
        } catch (e: ClassNotFoundException) {
            null
        }
        assumeTrue("LabelUpdater is not in the build yet", updater != null)
        val ctor = updater!!.constructors.single()
        val vm = ctor.parameterTypes[1].getConstructor(Application::class.java).newInstance(app)
        val store = vm.javaClass.getMethod("getGpsProvider").invoke(vm) as DataProvider
        store.saveTrip(a)
        @Suppress("UNCHECKED_CAST")
        val list = vm.javaClass.getMethod("getBoatState").invoke(vm) as MutableStateFlow<List<Config>>

        fun rename(name: String) = runBlocking {
            @Suppress("UNCHECKED_CAST")
            val block = ctor.newInstance(a.id, vm, null, name) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            kotlinx.coroutines.CoroutineScope(coroutineContext).launch(block = block).join()
        }
        rename("  Harbour tour ")
        assertEquals(listOf(a.copy(label = "Harbour tour")), runBlocking { store.loadAll() })
        assertEquals(runBlocking { store.loadAll() }, list.value)
        rename("   ")
        assertEquals(listOf(a), runBlocking { store.loadAll() })
    }
}
