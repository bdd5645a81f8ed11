package app.trip

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.route.CacheStore
import app.route.DataProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The trip store: a trip's JSON file and its parse give the same trip back; the first commit's TripFilesLoader lists
 * the files newest first, skipping those that do not parse; its TripFileReader and
 * TripFileDeleter (suspend lambdas, run through the real coroutines) read and delete the files the store writes; a
 * rename as LabelUpdater does it (read, copy(label = trimmed or null), save) changes only the label.
 */
@RunWith(RobolectricTestRunner::class)
class TripStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val store = DataProvider(context, 1)

    private fun trip(start: Long, label: String? = null, battery: Boolean = true): Config {
        val points = (0 until 4).map { i ->
            GeoPointData(
                52.5 + i * 0.0001, 13.4 + i * 0.0002, start + i * 1000L, 2.5f + i, if (battery) 80 - i else -1,
                if (battery) 0.1f * i else 0f, if (battery) -12.5f else Float.NaN, if (battery) -160f else Float.NaN,
            )
        }
        return Config(start, start, 1234.5, 600_000L, 660_000L, 2.0575f, 4.5f, 12.25f, 0.95f, points, label)
    }

    private fun read(id: Long): Config? = runBlocking {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, TripFileReader(store, id, null) as suspend CoroutineScope.() -> Config?)
    }

    @Test
    fun jsonRoundTripKeepsEveryFigureAndPoint() {
        val withBattery = trip(1_700_000_000_000L, "Evening run")
        val withoutBattery = trip(1_700_000_100_000L, battery = false)
        for (t in listOf(withBattery, withoutBattery)) {
            val parsed = CacheStore.parseTrip(store, CacheStore.toJson(t).toString())
            assertEquals(t, parsed)
            assertEquals(t.endTime, parsed.endTime)
            assertTrue(parsed.hasTrack())
        }
        // No battery: NaN readings come back as NaN, not 0.
        val p = CacheStore.parseTrip(store, CacheStore.toJson(withoutBattery).toString()).points[0]
        assertTrue(p.current.isNaN() && p.power.isNaN())
        assertEquals(-1, p.percent)
    }

    @Test
    fun fileReaderReadsWhatTheStoreSavedAndRenameChangesOnlyTheLabel() {
        val t = trip(1_700_000_200_000L)
        store.saveTrip(t)
        assertTrue(File(store.directory, "${t.id}.json").isFile)
        assertEquals(t, read(t.id))
        assertNull(read(42L))

        // LabelUpdater: a blank label clears it, others are trimmed.
        store.saveTrip(read(t.id)!!.copy(label = "  Harbour tour ".trim().ifEmpty { null }))
        val renamed = read(t.id)!!
        assertEquals("Harbour tour", renamed.label)
        assertEquals(t.copy(label = "Harbour tour"), renamed)
        store.saveTrip(renamed.copy(label = "   ".trim().ifEmpty { null }))
        assertNull(read(t.id)!!.label)
    }

    @Test
    fun listIsNewestFirstSkipsBrokenFilesAndDeleterRemovesTheGivenIds() {
        val ids = listOf(1_700_000_300_000L, 1_700_000_900_000L, 1_700_000_600_000L)
        ids.forEach { store.saveTrip(trip(it)) }
        File(store.directory, "999.json").writeText("{ not a trip")
        File(store.directory, "notes.txt").writeText("x")

        assertEquals(ids.sortedDescending(), runBlocking { store.loadAll() }.map { it.id })

        runBlocking {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, TripFileDeleter(setOf(ids[0], ids[1]), store, null) as suspend CoroutineScope.() -> Any?)
        }
        assertFalse(File(store.directory, "${ids[0]}.json").exists())
        assertEquals(listOf(ids[2]), runBlocking { store.loadAll() }.map { it.id })
    }
}
