package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.route.CacheStore
import app.route.DataProvider
import app.trip.Config
import app.trip.GeoPointData
import de.dalrafen.boatspeedy.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * GPX and trips: a file with a track and no route becomes a recorded trip in the trip store (TripImport,
 * UriImportTask's second path); a file that is not GPX imports nothing. A trip shared through the first commit's
 * ShareGpxAction, and selected trips through ShareGpxIntent (SelectedUriLoader), reach the share sheet as content
 * URIs whose GPX reads back as the same points at the same times; opened again where it was recorded, the recorded trip
 * stays as it is.
 */
@RunWith(RobolectricTestRunner::class)
class TripGpxTest {
    private val context: android.content.Context = ApplicationProvider.getApplicationContext()
    private val store = DataProvider(context, 1)

    /**
     * FileProvider keeps the folders of its authority in a static cache: in this JVM they would be the first test's
     * cache folder, and Robolectric gives each test its own.
     */
    @Before
    fun forgetFileProviderRoots() {
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    private fun file(name: String, text: String): Uri =
        Uri.fromFile(File(context.cacheDir, name).apply { writeText(text) })

    private val track = """<?xml version="1.0" encoding="UTF-8"?>
        <gpx version="1.1" creator="test" xmlns="http://www.topografix.com/GPX/1/1"
             xmlns:gpxtpx="http://www.garmin.com/xmlschemas/TrackPointExtension/v2">
          <metadata><name>Document</name></metadata>
          <wpt lat="52.0" lon="13.0"><name>Harbour</name></wpt>
          <trk><name> Evening on the Havel </name>
            <trkseg>
              <trkpt lat="52.5000" lon="13.4000"><ele>31</ele><time>2024-05-01T14:00:00Z</time></trkpt>
              <trkpt lat="52.5009" lon="13.4000"><time>2024-05-01T14:00:10.500Z</time>
                <extensions><gpxtpx:TrackPointExtension><gpxtpx:speed>9.5</gpxtpx:speed></gpxtpx:TrackPointExtension></extensions>
              </trkpt>
            </trkseg>
            <trkseg>
              <trkpt lat="52.5018" lon="13.4000"><time>2024-05-01T16:00:30+02:00</time></trkpt>
            </trkseg>
          </trk>
        </gpx>"""

    @Test
    fun trackBecomesARecordedTripInTheStore() {
        val trip = TripImport(context, file("track.gpx", track), store)
        assertNotNull(trip)
        trip!!
        val start = 1_714_572_000_000L // 2024-05-01T14:00:00Z
        assertEquals(start, trip.id)
        assertEquals(start, trip.startTime)
        assertEquals("Evening on the Havel", trip.label)
        // Both segments, one after the other; times count from the start, as the recorder stores them.
        assertEquals(listOf(0L, 10_500L, 30_000L), trip.points.map { it.timestamp })
        assertEquals(listOf(52.5, 52.5009, 52.5018), trip.points.map { it.latitude })
        assertEquals(30_000L, trip.totalMs)
        // The file's speed where it gives one, else the leg's (about 100 m in 19.5 s).
        assertEquals(9.5f, trip.points[1].speed)
        assertEquals(100.0 / 19.5, trip.points[2].speed.toDouble(), 0.1)
        assertEquals(200.0, trip.distanceMeters, 1.0)
        assertEquals(9.5f, trip.maxSpeed)
        assertTrue(trip.points.all { it.percent == -1 && it.current.isNaN() })

        // Saved as the trip list reads it.
        assertEquals(listOf(trip), runBlocking { store.loadAll() })
    }

    @Test
    fun fileWithoutTrackOrNotGpxImportsNothing() {
        val routeOnly = """<gpx version="1.1" xmlns="http://www.topografix.com/GPX/1/1">
            <rte><name>Spree</name><rtept lat="52.5" lon="13.4"/><rtept lat="52.6" lon="13.5"/></rte></gpx>"""
        assertNull(TripImport(context, file("route.gpx", routeOnly), store))
        assertNull(TripImport(context, file("cut.gpx", track.substring(0, track.length / 2)), store))
        assertNull(TripImport(context, file("notes.xml", "<kml><Placemark/></kml>"), store))
        val badPoint = track.replace("lat=\"52.5009\"", "lat=\"north\"")
        assertNull(TripImport(context, file("bad.gpx", badPoint), store))
        assertNull(TripImport(context, Uri.fromFile(File(context.cacheDir, "missing.gpx")), store))
        assertTrue(runBlocking { store.loadAll() }.isEmpty())
    }

    private fun trip(start: Long, label: String?, count: Int): Config {
        val points = (0 until count).map { i ->
            GeoPointData(52.5 + i * 0.00013, 13.4 + i * 0.00021, i * 1_001L, 2.25f + i, 80 - i, 0.1f * i, -12.5f, -160f)
        }
        return Config(start, start, 1234.5, 600_000L, 660_000L, 2.0575f, 4.5f, 12.25f, 0.95f, points, label)
    }

    private fun chooserTarget(activity: Activity): Intent {
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(context.getString(R.string.share_gpx_title), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        @Suppress("DEPRECATION")
        val target = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/gpx+xml", target.type)
        assertTrue(target.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        return target
    }

    /** The shared file read back as a trip: the same points at the same times and speeds, the same start and name. */
    private fun assertReadsBack(uri: Uri, trip: Config) {
        assertEquals("content", uri.scheme)
        assertEquals("de.dalrafen.boatspeedy.fileprovider", uri.authority)
        val back = TripImport(context, uri, CacheStore(File(context.filesDir, "elsewhere")))!!
        assertEquals(trip.startTime, back.startTime)
        assertEquals(trip.label, back.label)
        assertEquals(trip.points.map { Triple(it.latitude, it.longitude, it.timestamp) },
            back.points.map { Triple(it.latitude, it.longitude, it.timestamp) })
        assertEquals(trip.points.map { it.speed }, back.points.map { it.speed })
    }

    @Test
    fun sharedTripReadsBackWithItsPointsAndTimes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val trip = trip(1_714_572_000_123L, "Müggelsee & back", 5)
        store.saveTrip(trip)
        runBlocking { ShareGpxAction(activity, trip).invoke() }
        val send = chooserTarget(activity)
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val uri: Uri = send.getParcelableExtra(Intent.EXTRA_STREAM)!!
        assertReadsBack(uri, trip)
        // Opened again where it was recorded: the recorded trip stays, battery readings and all.
        assertEquals(trip, TripImport(context, uri, store))
        assertEquals(listOf(trip), runBlocking { store.loadAll() })
    }

    @Test
    fun selectedTripsAreSharedAsOneFileEachAndNoneGivesTheToast() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val a = trip(1_714_572_000_000L, null, 3)
        val b = trip(1_714_575_600_000L, "Second", 4)
        val empty = trip(1_714_579_200_000L, "No track", 1)
        runBlocking { ShareGpxIntent(activity, arrayListOf(a, empty, b)).run() }
        val send = chooserTarget(activity)
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        @Suppress("DEPRECATION")
        val uris = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(2, uris.size)
        assertEquals(2, send.clipData!!.itemCount)
        assertReadsBack(uris[0], a)
        assertReadsBack(uris[1], b)

        runBlocking { ShareGpxIntent(activity, arrayListOf(empty)).run() }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(context.getString(R.string.share_no_files), ShadowToast.getTextOfLatestToast())
    }
}
