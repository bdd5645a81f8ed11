package de.dalrafen.boatspeedy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.ui.forgetViewModelFactory
import app.route.CacheStore
import app.route.DataProvider
import app.route.LatLon
import app.route.SettingsController
import app.ui.TripImport
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * GPX files and MainActivity. Opened with the app: MainActivity started with a VIEW intent hands
 * the URI through uriState to the main screen's UriHandlerEffect, MainViewModel.handleUri and importUri. A file with a
 * route (here a content URI of the app's FileProvider) becomes a saved route, shown on the routes tab; a file with
 * only a track (a file URI) becomes a recorded trip; a file that is not GPX gives a failure toast. The activity's URI
 * is cleared, so the intent is not imported twice. Shared: a trip, then two routes selected on the trips page reach the share sheet
 * as a content URI whose GPX reads back. (Reading routes, tracks and malformed files, and sharing routes: RouteGpxTest,
 * TripGpxTest.)
 */
@RunWith(RobolectricTestRunner::class)
class GpxViewIntentTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * FileProvider caches its folders statically, and the view models' factory its application: Robolectric gives each
     * test its own application and folders.
     */
    @Before
    fun forgetStaticCaches() {
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        forgetViewModelFactory()
    }

    private fun gpx(body: String) = """<?xml version="1.0" encoding="UTF-8"?>
        <gpx version="1.1" creator="test" xmlns="http://www.topografix.com/GPX/1/1">$body</gpx>"""

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("not reached: $what")
    }

    /** Starts MainActivity on a VIEW intent for [uri], waits until [imported] holds, then runs [check] on the screen. */
    private fun open(uri: Uri, imported: () -> Boolean, check: (MainActivity) -> Unit) {
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup()
        try {
            waitFor("imported: $uri", imported)
            check(controller.get())
        } finally {
            controller.pause().stop().destroy()
            // the view model's global state writes are applied, so that later Compose tests go idle
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aRouteFileIsSavedAsARouteAndATrackFileAsATrip() {
        val routes = SettingsController(File(context.filesDir, "routes"))
        val trips = DataProvider(context, 1)
        val routeFile = File(context.cacheDir, "exports/spree.gpx").apply {
            parentFile!!.mkdirs()
            writeText(gpx("""<rte><name>Spree downstream</name>
                <rtept lat="52.52" lon="13.405"/><rtept lat="52.515" lon="13.42"/><rtept lat="52.51" lon="13.44"/></rte>"""))
        }
        val routeUri = FileProvider.getUriForFile(context, "de.dalrafen.boatspeedy.fileprovider", routeFile)
        open(routeUri, { runBlocking { routes.getAll() }.isNotEmpty() }) { activity ->
            val route = runBlocking { routes.getAll() }.single()
            assertEquals("Spree downstream", route.name)
            assertEquals(listOf(LatLon(52.52, 13.405), LatLon(52.515, 13.42), LatLon(52.51, 13.44)), route.path)
            // Shown on the routes tab; no trip was made of it.
            waitFor("listed") { rule.onAllNodesWithText("Spree downstream").fetchSemanticsNodes().isNotEmpty() }
            assertTrue(runBlocking { trips.loadAll() }.isEmpty())
            assertNull(activity.uriState.value)
        }

        val trackFile = File(context.cacheDir, "havel.gpx").apply {
            writeText(gpx("""<trk><name>Evening on the Havel</name><trkseg>
                <trkpt lat="52.5000" lon="13.4"><time>2024-05-01T14:00:00Z</time></trkpt>
                <trkpt lat="52.5009" lon="13.4"><time>2024-05-01T14:00:10Z</time></trkpt>
                <trkpt lat="52.5018" lon="13.4"><time>2024-05-01T14:00:30Z</time></trkpt></trkseg></trk>"""))
        }
        open(Uri.fromFile(trackFile), { runBlocking { trips.loadAll() }.isNotEmpty() }) { activity ->
            val trip = runBlocking { trips.loadAll() }.single()
            assertEquals("Evening on the Havel", trip.label)
            assertEquals(1_714_572_000_000L, trip.startTime)
            assertEquals(listOf(0L, 10_000L, 30_000L), trip.points.map { it.timestamp })
            waitFor("listed") { rule.onAllNodesWithText("Evening on the Havel").fetchSemanticsNodes().isNotEmpty() }
            // The route saved before is all there is in the route store.
            assertEquals(1, runBlocking { routes.getAll() }.size)
            assertNull(activity.uriState.value)
        }

        // A file that is not GPX imports nothing: the failure shows as a toast.
        val bad = File(context.cacheDir, "cut.gpx").apply { writeText(gpx("<trk><trkseg><trkpt lat=\"52.5\"")) }
        open(Uri.fromFile(bad), { ShadowToast.getTextOfLatestToast() != null }) {
            assertEquals("Nothing to import in ${Uri.fromFile(bad)}", ShadowToast.getTextOfLatestToast())
            assertEquals(1, runBlocking { routes.getAll() }.size)
            assertEquals(1, runBlocking { trips.loadAll() }.size)
        }
    }

    @Test
    fun aSelectedTripAndTwoSelectedRoutesAreSharedFromTheTripsPage() {
        val trips = DataProvider(context, 1)
        val routes = SettingsController(File(context.filesDir, "routes"))
        val routeFile = File(context.cacheDir, "two.gpx").apply {
            writeText(gpx("""<rte><name>Up</name><rtept lat="52.52" lon="13.405"/><rtept lat="52.515" lon="13.42"/></rte>
                <rte><name>Down</name><rtept lat="52.515" lon="13.42"/><rtept lat="52.52" lon="13.405"/></rte>"""))
        }
        open(Uri.fromFile(routeFile), { runBlocking { routes.getAll() }.size == 2 }) {}
        val trackFile = File(context.cacheDir, "havel.gpx").apply {
            writeText(gpx("""<trk><name>Evening on the Havel</name><trkseg>
                <trkpt lat="52.5000" lon="13.4"><time>2024-05-01T14:00:00Z</time></trkpt>
                <trkpt lat="52.5009" lon="13.4"><time>2024-05-01T14:00:10.500Z</time></trkpt></trkseg></trk>"""))
        }
        open(Uri.fromFile(trackFile), { runBlocking { trips.loadAll() }.isNotEmpty() }) { activity ->
            val trip = runBlocking { trips.loadAll() }.single()
            // The trips page the import opened: select the trip (its checkbox) and share it (the selection bar's share
            // action, described "Refresh").
            rule.onAllNodes(isToggleable()).onFirst().performClick()
            rule.onNodeWithContentDescription("Refresh").performClick()
            waitFor("share sheet") { shadowOf(activity).peekNextStartedActivity() != null }
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("application/gpx+xml", send.type)
            assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            @Suppress("DEPRECATION")
            val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals("de.dalrafen.boatspeedy.fileprovider", uri.authority)
            // Read back elsewhere: the same points at the same times.
            val back = TripImport(context, uri, CacheStore(File(context.filesDir, "elsewhere")))!!
            assertEquals(trip.startTime, back.startTime)
            assertEquals(trip.label, back.label)
            assertEquals(trip.points.map { Triple(it.latitude, it.longitude, it.timestamp) },
                back.points.map { Triple(it.latitude, it.longitude, it.timestamp) })
            // Selection mode ends with the bar's navigation icon; the routes tab: both routes selected and shared (described "Load to map"), one
            // GPX file each.
            rule.onNodeWithContentDescription("Back").performClick()
            rule.onNodeWithText("Routes").performClick()
            rule.onAllNodes(isToggleable())[0].performClick()
            rule.onAllNodes(isToggleable())[1].performClick()
            rule.onNodeWithText("2 selected").assertExists()
            // while selecting, a tap on a row toggles it (ToggleIdAction)
            rule.onNodeWithText("Up").performClick()
            rule.onNodeWithText("1 selected").assertExists()
            rule.onNodeWithText("Up").performClick()
            rule.onNodeWithContentDescription("Load to map").performClick()
            waitFor("share sheet of the routes") { shadowOf(activity).peekNextStartedActivity() != null }
            @Suppress("DEPRECATION")
            val sendRoutes = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND_MULTIPLE, sendRoutes.action)
            @Suppress("DEPRECATION")
            assertEquals(2, sendRoutes.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size)
        }
    }
}
