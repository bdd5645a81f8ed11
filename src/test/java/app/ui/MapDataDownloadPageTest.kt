/*
 * Drives the app's main activity under Robolectric through the settings menu to the offline
 * map-data page, against a local MapDataServer that serves tiles written into a temporary folder.
 * Each test first forgets the view-model factory and starts the server, and the server is stopped
 * after the test. The test stores the server address as a setting, grants location, feeds one GPS
 * fix, and checks that the page offers nine tiles with their summed size. It then downloads them
 * into the app's mapdata folder and deletes them again. Expected sizes go through mb, so they
 * match the page's text exactly.
 */
package app.ui

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.settings.CacheRefresher
import app.settings.StringSettingWriter
import de.dalrafen.boatspeedy.MainActivity
import kotlinx.coroutines.runBlocking
import mapdata.MapDataServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import kotlin.math.ceil

/**
 * The map-data download from MainActivity: with the map-server setting at the stand-in and a GPS fix at 47.5/8.5, the map-data page
 * (RadarContent) offers the 9 cells around the position with their size from the index; its download button
 * (ImportTask) fetches them, the page shows the cached tiles' count and MB, and "Delete map data" (MultiStepAction 5)
 * empties the cache.
 */
@RunWith(RobolectricTestRunner::class)
class MapDataDownloadPageTest {
    /**
     * An empty rule sets no content of its own; it finds the compose hierarchy of the activity
     * built later by Robolectric.buildActivity.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var folder: File
    private lateinit var server: MapDataServer

    @Before
    fun start() {
        forgetViewModelFactory()
        folder = Files.createTempDirectory("mapdata-server").toFile()
        // Uses the same elements and generation time as MapDataJobsTest, so both tests see the
        // same nine tiles and index.
        MapDataServer.writeTiles(folder, MapDataJobsTest.elements(), MapDataJobsTest.DATE)
        server = MapDataServer(folder).start()
    }

    @After
    fun stop() = server.stop()

    /**
     * Matches text or content description in the unmerged tree, so labels inside merged clickable
     * rows are found, and takes the first match. Scrolling is on by default for settings rows that
     * may lie below the visible area, and the drawer items are clicked without it. Draining the
     * main looper and then waiting for compose makes the click's effects visible to the next step.
     */
    private fun click(label: String, scroll: Boolean = true) {
        val node = rule.onAllNodes(hasText(label) or hasContentDescription(label), useUnmergedTree = true).onFirst()
        if (scroll) node.performScrollTo()
        node.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        rule.waitForIdle()
    }

    /**
     * Polls up to 500 rounds with 10 ms sleeps, about five seconds plus idling time, because the
     * index load and the download finish off the main thread. Each round drains the looper first,
     * so posted results reach the composition before the tree is searched. If the text never
     * appears, the test fails with it.
     */
    private fun waitFor(text: String) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
            if (rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(10)
        }
        fail("not shown: $text")
    }

    /**
     * Rounds up to tenths of a MiB, so it must agree with the page's own rounding for the exact
     * string to match. For example, 150,000 bytes gives 0.143, then 1.43 after multiplying by 10,
     * then 2 after ceil, so 0.2.
     */
    private fun mb(bytes: Long) = ceil(bytes / 1048576.0 * 10) / 10

    @Test
    fun downloadsTheCellsAroundThePositionShowsCountAndSizeAndDeletesThem() {
        // The address is written before the activity is built, so the page loads its index from
        // this server.
        runBlocking { CacheRefresher(app).write(StringSettingWriter(server.mapDataUrl(), 1)) }
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Location permission and the GPS provider are enabled before setup, so the activity can
        // receive the simulated fix.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            rule.waitForIdle()
            // The fix 47.5/8.5 lies in cell 47_8, and the nine cells around it are lat 46..48 and
            // lon 7..9, which are exactly the tiles the server holds. Both timestamps are set to
            // now.
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 47.5
                longitude = 8.5
                accuracy = 3f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            click("Menu", false)
            click("Settings", false)
            click("Navigation and map")
            click("Offline map data")
            // The nine served tile files; their summed length is the size the page should offer
            // before any download.
            val served = folder.listFiles { f -> f.name.endsWith(".json.gz") }!!
            waitFor(app.getString(R.string.mapdata_empty))
            // The empty-cache text must appear first, then the offer of nine tiles with the served
            // size.
            waitFor(app.getString(R.string.mapdata_download_tiles_size, 9, mb(served.sumOf { it.length() })))

            // The button's label is the same string that was just waited for.
            click(app.getString(R.string.mapdata_download_tiles_size, 9, mb(served.sumOf { it.length() })))
            val cache = File(app.filesDir, "mapdata")
            waitFor(app.getString(R.string.mapdata_nothing_to_download))
            // After the download, the size is computed from the cached files rather than the
            // served ones. The name comparison is sorted because listing order is unspecified.
            waitFor(app.getString(R.string.mapdata_files_size, 9, mb(cache.listFiles()!!.sumOf { it.length() })))
            assertEquals(served.map { it.name }.sorted(), cache.list()!!.sorted())

            click(app.getString(R.string.mapdata_delete))
            waitFor(app.getString(R.string.mapdata_empty))
            // The folder still exists but is empty, so the size check would pass with or without a
            // folder only because list() is non-null here.
            assertEquals(0, cache.list()!!.size)
            // Once the cache is empty, the page offers the same nine tiles again.
            waitFor(app.getString(R.string.mapdata_download_tiles_size, 9, mb(served.sumOf { it.length() })))
        } finally {
            // Tears down the activity, flushes pending snapshot apply notifications and drains the
            // looper, so no pending UI work carries into the next test.
            controller.pause().stop().destroy()
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
