package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.trip.Config
import app.trip.GeoPointData
import java.io.File
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sharing a recorded trip as GPX (the trip screen's share button, MultiStepAction kind 8): the first commit's
 * ShareGpxAction writes the export off the main thread and offers it through the share sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ShareGpxTest {
    private val zone = TimeZone.getDefault()

    @Before
    fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun restore() = TimeZone.setDefault(zone)

    /** 2026-06-01 10:00:00 UTC. */
    private val start = 1780308000000L

    private fun trip(label: String?, vararg points: GeoPointData) =
        Config(7L, start, 120.0, 60_000L, 60_000L, 2f, 3f, 0f, 0f, points.toList(), label)

    @Test
    fun tripIsOfferedAsAGpxFileWithItsTrackPoints() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val trip = trip(
            "Havel & Spree",
            GeoPointData(52.5, 13.2, 0L, 1.5f, 80, 0f, 0f, 0f),
            GeoPointData(52.501, 13.201, 30_000L, 2.5f, 80, 0f, 0f, 0f),
        )
        runBlocking { ShareGpxAction(activity, trip, null).invoke() }

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share GPX", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/gpx+xml", send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(activity.packageName + ".fileprovider", uri.authority)

        val file = File(File(activity.cacheDir, "exports"), "trip-20260601-1000.gpx")
        assertTrue(uri.path!!.endsWith(file.name))
        val gpx = file.readText()
        assertTrue(gpx.contains("<name>Havel &amp; Spree</name>"))
        assertTrue(gpx.contains("<trkpt lat=\"52.5\" lon=\"13.2\"><time>2026-06-01T10:00:00Z</time>"))
        assertTrue(gpx.contains("<trkpt lat=\"52.501\" lon=\"13.201\"><time>2026-06-01T10:00:30Z</time><extensions><speed>2.5</speed>"))
        assertEquals(2, Regex("<trkpt ").findAll(gpx).count())
    }

    @Test
    fun tripWithoutTrackOpensNoShareSheet() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking { ShareGpxAction(activity, trip(null), null).invoke() }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(File(File(activity.cacheDir, "exports"), "trip-20260601-1000.gpx").exists())
    }
}
