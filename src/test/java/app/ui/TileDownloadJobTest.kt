package app.ui

import androidx.test.core.app.ApplicationProvider
import app.conditions.WeatherServers
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.config.Configuration
import org.osmdroid.views.MapView
import org.robolectric.RobolectricTestRunner
import weather.RadarImageService

/**
 * The weather map's frame loader (the first commit's TileDownloadJob): in offline-only mode it
 * drops cached frame files older than 30 minutes, loads the chosen frame first and then the others,
 * each from the 5-minute file cache or the image service stand-in, into the frame store.
 */
@RunWith(RobolectricTestRunner::class)
class TileDownloadJobTest {
    private lateinit var service: RadarImageService

    @Before
    fun start() {
        service = RadarImageService(File("stubs/weather/radar.txt"))
        WeatherServers.radarUrl = service.url()
    }

    @After
    fun stop() {
        service.stop()
        WeatherServers.radarUrl = WeatherServers.DEFAULT_RADAR
    }

    @Test
    fun oldFilesGoAndEveryFrameIsLoadedTheChosenOneFirst() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Configuration.getInstance().userAgentValue = context.packageName
        val map = MapView(context)
        val dir = Files.createTempDirectory("frames").toFile()
        val old = File(dir, "old.png").apply { writeBytes(byteArrayOf(1)); setLastModified(System.currentTimeMillis() - 31 * 60_000L) }
        val keys = AppActions.frameKeys(AppActions.radarFrames(System.currentTimeMillis(), "")).take(6)
        @Suppress("UNCHECKED_CAST")
        val store = Q.w_2() as MutableMap<Int, ByteArray>  // the frame store is a snapshot map (LaunchPerItemJob casts it)

        // Not offline-only: nothing happens.
        runBlocking { TileDownloadJob(false, keys, 2, map, dir, store).run() }
        assertTrue(old.isFile)
        assertEquals(0, service.requests().size)

        // Frame 9 is clamped to the last one, 5, which is fetched first.
        runBlocking { TileDownloadJob(true, keys, 9, map, dir, store).run() }
        assertFalse(old.exists())
        assertEquals((0..5).toSet(), store.keys)
        val times = service.requests().map { q -> q.substringAfter("TIME=").substringBefore('&').replace("%3A", ":") }
        assertEquals(keys[5], times.first())
        assertEquals(keys.toSet(), times.toSet())
        for (i in 0..5) assertTrue(File(dir, AppActions.fileNameFor(keys[i])).isFile)
    }
}
