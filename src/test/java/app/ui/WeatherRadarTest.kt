package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import app.conditions.WeatherServers
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.osmdroid.util.BoundingBox
import weather.RadarImageService

/**
 * The weather map's non-UI path: the lightning image through the first commit's
 * LightningTitleCoroutine, the radar frame keys, the window maths and the 5-minute frame cache of
 * ProductCacheLoader, against the image service stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeatherRadarTest {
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

    /** Berlin and its surroundings, about 300 x 200 km. */
    private val berlin = BoundingBox(53.4, 14.8, 51.6, 12.0).toBoundingWindow()

    @Test
    fun lightningLayerIsRenderedForTheWindow() {
        val bytes = runBlocking { renderTileBytes(berlin, Pair(300, 200)) }
        assertNotNull(bytes)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes!!.size)
        assertEquals(300, bitmap.width)
        assertEquals(200, bitmap.height)
        val request = service.requests().single()
        assertTrue(request, request.contains("LAYERS=Blitzdichte"))
        assertTrue(request, request.contains("CRS=EPSG%3A3857"))
        assertTrue(request, !request.contains("TIME="))
        assertTrue(request, request.contains("BBOX=" + berlin.minX + "," + berlin.minY + "," + berlin.maxX + "," + berlin.maxY))
        // the stand-in's strikes over Berlin (52.52 N, 13.40 E) show near the middle of the image
        val x = ((BoundingWindow.xOf(13.40) - berlin.minX) / (berlin.maxX - berlin.minX) * 300).toInt()
        val y = ((berlin.maxY - BoundingWindow.yOf(52.52)) / (berlin.maxY - berlin.minY) * 200).toInt()
        assertNotEquals(0, Color.alpha(bitmap.getPixel(x, y)))
        assertEquals(0, Color.alpha(bitmap.getPixel(2, 2)))
    }

    @Test
    fun unreachableServiceGivesNoImage() {
        service.stop()
        assertNull(runBlocking { renderTileBytes(berlin, Pair(100, 100)) })
        WeatherServers.radarUrl = service.url() + "?x=1"
        assertNull(AppActions.fetchImage("NoSuchLayer", null, AppActions.defaultProjection, berlin, 10, 10))
    }

    @Test
    fun framesAreFiveMinutesApartAroundNow() {
        val now = 1_765_873_512_345L // 2025-12-16T08:25:12.345Z
        val frames = AppActions.radarFrames(now, "Forecast")
        assertEquals(AppActions.FRAMES_BEFORE + AppActions.FRAMES_AFTER + 1, frames.size)
        val current = frames[AppActions.currentFrameIndex()]
        assertEquals("2025-12-16T08:25:00Z", current.timeIso)
        assertEquals("", current.label)
        assertEquals("2025-12-16T07:25:00Z", frames.first().timeIso)
        assertEquals("2025-12-16T09:25:00Z", frames.last().timeIso)
        assertEquals("Forecast", frames[AppActions.currentFrameIndex() + 1].label)
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val times = frames.map { iso.parse(it.timeIso)!!.time }
        times.zipWithNext().forEach { (a, b) -> assertEquals(300_000L, b - a) }
        val clock = SimpleDateFormat("HH:mm", Locale.getDefault())
        frames.forEachIndexed { i, f -> assertEquals(clock.format(times[i]), f.clock) }
        // one cache file per frame, a plain name
        val names = AppActions.frameKeys(frames).map { AppActions.fileNameFor(it) }
        assertEquals(names.size, names.toSet().size)
        assertEquals("radar_20251216T082500Z.png", AppActions.fileNameFor(current.timeIso))
    }

    @Test
    fun theAnimationStaysInsideTheFrames() {
        assertEquals(13, AppActions.nextAnimatedFrame(12, 25, false))
        assertEquals(-1, AppActions.nextAnimatedFrame(24, 25, false))
        assertEquals(0, AppActions.nextAnimatedFrame(24, 25, true))
        assertEquals(-1, AppActions.nextAnimatedFrame(0, 0, true))
    }

    @Test
    fun windowsConvertBothWaysAndGrowAboutTheirCentre() {
        val box = BoundingBox(54.0, 10.0, 53.0, 9.0)
        val window = box.toBoundingWindow()
        assertEquals(1_001_875.4, window.minX, 0.1) // 9° E
        assertEquals(1_113_194.9, window.maxX, 0.1) // 10° E
        assertEquals(6_982_998.0, window.minY, 1.0) // 53° N
        val back = window.toBoundingBox()
        assertEquals(54.0, back.latNorth, 1e-9)
        assertEquals(53.0, back.latSouth, 1e-9)
        assertEquals(9.0, back.lonWest, 1e-9)
        assertEquals(10.0, back.lonEast, 1e-9)
        val grown = expandWindow(BoundingWindow(0.0, 100.0, 200.0, 300.0), 1.8)
        assertEquals(BoundingWindow(-80.0, 20.0, 280.0, 380.0), grown)
    }

    @Test
    fun cropTakesThePartOfTheCompositeInTheWindow() {
        val all = AppActions.defaultWindow
        val composite = Bitmap.createBitmap(100, 128, Bitmap.Config.ARGB_8888)
        // left half red, right half blue
        for (x in 0 until 100) for (y in 0 until 128) composite.setPixel(x, y, if (x < 50) Color.RED else Color.BLUE)
        val midX = (all.minX + all.maxX) / 2
        val right = AppActions.cropToWindow(composite, BoundingWindow(midX, all.minY, all.maxX + 1e6, all.maxY))
        assertEquals(50, right.width)
        assertEquals(128, right.height)
        assertEquals(Color.BLUE, right.getPixel(0, 0))
        // the north quarter of the left half: rows count from the north
        val quarterY = all.maxY - (all.maxY - all.minY) / 4
        val north = AppActions.cropToWindow(composite, BoundingWindow(all.minX, quarterY, midX, all.maxY))
        assertEquals(50, north.width)
        assertEquals(32, north.height)
        assertEquals(Color.RED, north.getPixel(49, 31))
        // the whole window is a copy, so the caller may recycle the composite
        val whole = AppActions.cropToWindow(composite, all)
        assertNotSame(composite, whole)
        assertEquals(100, whole.width)
        // a window beside the composite cannot be cropped
        val outside = runCatching { AppActions.cropToWindow(composite, BoundingWindow(0.0, 0.0, 100_000.0, 100_000.0)) }
        assertTrue(outside.isFailure)
    }

    /** The first commit's ProductCacheLoader, run once (skipped until it compiles: it needs L0.a). */
    private fun loadFrame(dir: File, key: String): ByteArray? {
        val type = runCatching { Class.forName("app.ui.ProductCacheLoader") }.getOrNull()
        assumeTrue("ProductCacheLoader is not built yet", type != null)
        val loader = type!!.getConstructor(File::class.java, String::class.java, L1.d_2::class.java)
            .newInstance(dir, key, null)
        return type.getMethod("r", Any::class.java).invoke(loader, kotlin.Unit) as ByteArray?
    }

    @Test
    fun framesYoungerThanFiveMinutesComeFromTheCache() {
        val dir = Files.createTempDirectory("radar").toFile()
        val key = AppActions.radarFrames(System.currentTimeMillis(), "").let { it[AppActions.currentFrameIndex()].timeIso }
        val file = File(dir, AppActions.fileNameFor(key))
        // no file: fetched from the service (the whole composite, 790 x 1010) and written
        val fetched = loadFrame(dir, key)!!
        assertEquals(1, service.requests().size)
        assertTrue(service.requests()[0].contains("LAYERS=Radar_rv_product_1x1km_ger"))
        assertTrue(service.requests()[0].contains("WIDTH=790&HEIGHT=1010"))
        assertEquals(fetched.toList(), file.readBytes().toList())
        val bitmap = AppActions.decodeBitmap(fetched)!!
        assertEquals(790 to 1010, bitmap.width to bitmap.height)
        // a file 4:59 old is used as it is
        file.writeBytes(byteArrayOf(1, 2, 3))
        file.setLastModified(System.currentTimeMillis() - 299_000L)
        assertEquals(listOf<Byte>(1, 2, 3), loadFrame(dir, key)!!.toList())
        assertEquals(1, service.requests().size)
        // at 5 minutes it is stale: fetched again and replaced
        file.setLastModified(System.currentTimeMillis() - 300_000L)
        assertEquals(fetched.size, loadFrame(dir, key)!!.size)
        assertEquals(2, service.requests().size)
        assertEquals(fetched.size.toLong(), file.length())
        // a stale file and no service: nothing, and the file stays
        service.stop()
        file.setLastModified(System.currentTimeMillis() - 600_000L)
        assertNull(loadFrame(dir, key))
        assertEquals(fetched.size.toLong(), file.length())
    }

    /**
     * The first commit's LaunchPerItemJob starts one ProcessItemJob a frame: each frame not in the
     * store is loaded (cache file or service) and put there (skipped until LaunchPerItemJob is
     * built: it needs ProductCacheLoader).
     */
    @Test
    fun framesAreLoadedIntoTheStoreOneJobEach() {
        val type = runCatching { Class.forName("app.ui.LaunchPerItemJob") }.getOrNull()
        assumeTrue("LaunchPerItemJob is not built yet", type != null)
        val dir = Files.createTempDirectory("radar").toFile()
        val keys = AppActions.frameKeys(AppActions.radarFrames(System.currentTimeMillis(), ""))
        val store = Q.w_2()
        store[0] = byteArrayOf(7)
        val job = type!!.getConstructor(List::class.java, Q.w_2::class.java, List::class.java, File::class.java, L1.d_2::class.java)
            .newInstance(listOf(0, 1, 2, 3), store, keys, dir, null)
        runBlocking { runLambda<Any?>(job) }
        assertEquals(setOf<Any>(0, 1, 2, 3), store.keys)
        assertEquals(listOf<Byte>(7), (store[0] as ByteArray).toList())
        // frame 0 was there already: three requests, one for each other frame's time
        val times = service.requests().map { q -> q.substringAfter("TIME=").substringBefore('&').replace("%3A", ":") }
        assertEquals(keys.subList(1, 4).toSet(), times.toSet())
        for (i in 1..3) {
            assertTrue(File(dir, AppActions.fileNameFor(keys[i])).isFile)
            assertNotNull(AppActions.decodeBitmap(store[i] as ByteArray))
        }
    }
}
