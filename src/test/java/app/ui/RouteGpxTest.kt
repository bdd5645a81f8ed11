/*
 * Feeds GPX text to I1.x_2.w with a pull parser, a craft and a fixed time, and checks which routes
 * come out and which fields they carry. Files with no rte elements give an empty list, and each
 * malformed input must throw XmlPullParserException. The sharing test runs ShowTrackListAction for
 * one route and ShareGpxFilesJob for two routes and for none on a bare activity. It then takes the
 * chooser intent Robolectric recorded and reads each shared content URI back through the same
 * call. FileProvider's static root cache is cleared before each test.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Xml
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.route.LatLon
import app.route.SavedRoute
import app.settings.CraftType
import de.dalrafen.boatspeedy.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.xmlpull.v1.XmlPullParserException

/**
 * GPX and saved routes: the parser XmlUriLoader calls (I1.x_2.w) reads a file's routes as saved routes of
 * the craft and nothing else; a malformed file throws (XmlUriLoader then finds none). Routes shared through the first
 * commit's ShowTrackListAction (one) and ShareGpxFilesJob (several, MediaListLoader) reach the share sheet as content
 * URIs whose GPX reads back as the same routes.
 */
@RunWith(RobolectricTestRunner::class)
class RouteGpxTest {
    private val context: android.content.Context = ApplicationProvider.getApplicationContext()
    /**
     * A fixed time, so route ids and creation times can be checked exactly.
     */
    private val now = 1_714_572_000_000L

    /** FileProvider caches its folders statically; Robolectric gives each test its own cache folder. */
    @Before
    fun forgetFileProviderRoots() {
        // The static field is reached by reflection and its map cleared in place.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * The result is cast unchecked; a wrong element type would fail only where a route's field is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun parse(text: String): List<SavedRoute> =
        I1.x_2.w(text.byteInputStream(), Xml.newPullParser(), CraftType.CANOE, now) as List<SavedRoute>

    /**
     * Three rte elements: a named three-point route, a one-point route, and an unnamed two-point
     * route in the southern hemisphere, along with a trk that must not become a route.
     */
    private val doc = """<?xml version="1.0" encoding="UTF-8"?>
        <gpx version="1.1" creator="test" xmlns="http://www.topografix.com/GPX/1/1">
          <rte><name>Spree downstream</name>
            <rtept lat="52.5200" lon="13.4050"><name>Start</name></rtept>
            <rtept lat="52.5150" lon="13.4200"/>
            <rtept lat="52.5100" lon="13.4400"/>
          </rte>
          <rte><rtept lat="52.0" lon="13.0"/></rte>
          <trk><name>A track</name><trkseg>
            <trkpt lat="52.4" lon="13.3"><time>2024-05-01T14:00:00Z</time></trkpt>
            <trkpt lat="52.41" lon="13.3"><time>2024-05-01T14:01:00Z</time></trkpt>
          </trkseg></trk>
          <rte><rtept lat="-33.85" lon="151.2"/><rtept lat="-33.86" lon="151.21"/></rte>
        </gpx>"""

    @Test
    fun routesOfTheFileBecomeSavedRoutesOfTheCraft() {
        // Only the first and third rte give routes.
        val routes = parse(doc)
        // The one-point route is no route; the track is not one either.
        assertEquals(2, routes.size)
        val (a, b) = routes
        // Ids are now and now+1 in file order. The skipped one-point route takes no id, so the
        // third rte gets now+1.
        assertEquals(listOf(now, now + 1), routes.map { it.routeId })
        assertTrue(routes.all { it.createdAt == now && it.craft == CraftType.CANOE })
        assertEquals("Spree downstream", a.name)
        assertNull(b.name)
        assertEquals(listOf(LatLon(52.52, 13.405), LatLon(52.515, 13.42), LatLon(52.51, 13.44)), a.path)
        // The target is the route's last point: 52.51/13.44 for the first route and -33.86/151.21
        // for the other.
        assertEquals(LatLon(52.51, 13.44), a.target)
        assertEquals(LatLon(-33.86, 151.21), b.target)
        assertTrue(a.water.isEmpty() && a.obstacles.isEmpty() && a.restricted.isEmpty() && a.portage.isEmpty())
    }

    @Test
    fun trackOnlyFileHasNoRoutesAndMalformedFilesThrow() {
        // The non-greedy pattern with DOT_MATCHES_ALL removes each rte separately across lines,
        // leaving only the track, so the result is empty.
        assertTrue(parse(doc.replace(Regex("<rte>.*?</rte>", RegexOption.DOT_MATCHES_ALL), "")).isEmpty())
        // The bad inputs are the first half of the file, a non-GPX root, a non-numeric longitude,
        // a latitude of 95 outside ±90, and empty text.
        for (bad in listOf(doc.substring(0, doc.length / 2), "<kml/>", doc.replace("lon=\"13.4200\"", "lon=\"east\""),
            doc.replace("lat=\"52.5100\"", "lat=\"95\""), "")) {
            try {
                parse(bad)
                fail("parsed: $bad")
            } catch (e: XmlPullParserException) {
                // malformed: XmlUriLoader turns it into no routes
            }
        }
    }

    /**
     * nextStartedActivity consumes the recorded intent, so each call checks the next share. The
     * chooser must wrap a target with the GPX MIME type and the read-permission flag set.
     */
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

    /**
     * The URI must come from the app's FileProvider authority, and single() requires each shared
     * file to hold exactly one route.
     */
    private fun readBack(uri: Uri): SavedRoute {
        assertEquals("de.dalrafen.boatspeedy.fileprovider", uri.authority)
        @Suppress("UNCHECKED_CAST")
        val routes = context.contentResolver.openInputStream(uri)!!.use {
            I1.x_2.w(it, Xml.newPullParser(), CraftType.MOTORBOAT, now) as List<SavedRoute>
        }
        return routes.single()
    }

    @Test
    fun sharedRoutesReadBackWithTheirPathsAndNames() {
        val (a, b) = parse(doc)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // One route: MultiStepAction kind 6 launches ShowTrackListAction.
        @Suppress("UNCHECKED_CAST")
        runBlocking { (ShowTrackListAction(activity, a, null) as suspend (CoroutineScope) -> Unit).invoke(this) }
        // The chooser checked here is the one started by ShowTrackListAction, called above as a
        // suspend function of a scope inside runBlocking.
        val one = chooserTarget(activity)
        assertEquals(Intent.ACTION_SEND, one.action)
        @Suppress("DEPRECATION")
        val back = readBack(one.getParcelableExtra(Intent.EXTRA_STREAM)!!)
        assertEquals(a.name, back.name)
        assertEquals(a.path, back.path)

        // Two selected routes: a file each.
        runBlocking { ShareGpxFilesJob(activity, arrayListOf(a, b)).run() }
        // For several routes the action is SEND_MULTIPLE with one URI per route.
        val two = chooserTarget(activity)
        assertEquals(Intent.ACTION_SEND_MULTIPLE, two.action)
        @Suppress("DEPRECATION")
        val uris = two.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The clip data also holds both URIs. The paths read back in the order the routes were
        // selected.
        assertEquals(2, two.clipData!!.itemCount)
        assertEquals(listOf(a.path, b.path), uris.map { readBack(it).path })

        // Nothing to share: the toast, no share sheet.
        runBlocking { ShareGpxFilesJob(activity, arrayListOf()).run() }
        // With an empty selection no chooser is started, and the latest toast is share_no_files.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(context.getString(R.string.share_no_files), ShadowToast.getTextOfLatestToast())
    }
}
