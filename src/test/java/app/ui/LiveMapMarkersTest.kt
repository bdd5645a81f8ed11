/*
 * Starts MainActivity under Robolectric with a map-data tile written into the app's files,
 * developer mode stored and GPS fixes simulated, then finds the osmdroid MapView in the window and
 * checks its markers and overlays. The helpers share the LocationManager shadow and the main
 * looper: each fix or click is followed by idle(), so posted work and Compose recomposition run
 * before anything is read. Its one test polls, since the map loads points only after it is laid
 * out. It then fires a marker's click listener by reflection, checks the dial intent, and turns
 * the online setting off to see the markers removed.
 */
package app.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.settings.SettingsKeys
import app.settings.settingsDataStore
import de.dalrafen.boatspeedy.MainActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import mapdata.MapDataServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.TilesOverlay
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The live map's markers through MainActivity: with a map-data tile cached around the boat's fix, the live map (Menu, Live map) shows
 * the seamark in view as a marker with its info text, the landing as an obstacle marker whose tap opens its details
 * (Call dials its number), and in developer mode the speed-limit zone.
 */
@RunWith(RobolectricTestRunner::class)
class LiveMapMarkersTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * The view-model factory's cached Application is dropped before each test, so the activity's
     * view models get this test's Application.
     */
    @Before
    fun forgetTheFactory() = forgetViewModelFactory()

    /**
     * Tags come as alternating key, value pairs: ("name", "x", "phone", "y") gives two tags. An
     * odd count would read past the end at tags[i + 1].
     */
    private fun node(id: Long, lat: Double, lon: Double, vararg tags: String): JSONObject {
        val tagObject = JSONObject()
        for (i in tags.indices step 2) tagObject.put(tags[i], tags[i + 1])
        return JSONObject().put("type", "node").put("id", id).put("lat", lat).put("lon", lon).put("tags", tagObject)
    }

    /**
     * Advances the main looper by 500 ms of virtual time so delayed posts run, then waits for
     * Compose to go idle.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        rule.waitForIdle()
    }

    /**
     * Longitude stays at 8.5 and only latitude varies, so the polling loop can nudge the boat
     * north; no speed or bearing is set.
     */
    private fun fix(lat: Double) = shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = 8.5
        accuracy = 3f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })

    /**
     * Several nodes can carry the same label as text or description; the first is clicked.
     */
    private fun click(label: String) {
        rule.onAllNodes(hasText(label) or hasContentDescription(label)).onFirst().performClick()
        idle()
    }

    /**
     * Depth-first search of the view tree. A MapView without a PointsOverlay is passed over and
     * the search goes on.
     */
    private fun mapView(view: View): MapView? = when (view) {
        is MapView -> view.takeIf { it.overlays.any { overlay -> overlay is PointsOverlay } }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun cachedSeamarksObstaclesAndSpeedLimitsAppearOnTheLiveMap() {
        // The loop below waits for exactly two titled markers, the seamark and the landing. Node 3
        // is checked instead as the PointsOverlay's single point at 47.5002.
        MapDataServer.writeTiles(File(app.filesDir, "mapdata"), JSONArray()
            .put(node(1, 47.5005, 8.5005, "seamark:type", "light_minor", "seamark:name", "Au",
                "seamark:light:character", "Fl", "seamark:light:group", "2", "seamark:light:period", "10"))
            .put(node(2, 47.4995, 8.4995, "leisure", "slipway", "name", "Steg Au", "phone", "+41 44 123 45 67"))
            .put(node(3, 47.5002, 8.4998, "seamark:notice:category", "speed_limit", "maxspeed", "10"))
            .put(node(4, 47.9, 8.9, "seamark:type", "buoy_lateral")), "2026-12-01T06:00:00Z")
        // Written before the activity starts, so the map is built with developer mode on.
        runBlocking { app.settingsDataStore.edit { it[SettingsKeys.DEV_MODE] = true } }
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            idle()
            click("Menu")
            // the drawer's entry (the dashboard's map button has the same description)
            rule.onAllNodes(hasText("Live map")).onFirst().performClick()
            var map: MapView? = null
            var markers = emptyList<Marker>()
            // Each fix moves the boat a little; once the map is laid out it zooms in on it and reports its box.
            for (i in 0 until 60) {
                fix(47.5 + i * 1e-6)
                idle()
                map = mapView(controller.get().window.decorView)
                markers = map?.overlays.orEmpty().filterIsInstance<Marker>().filter { it.title != null }
                if (markers.size == 2 && map!!.overlays.filterIsInstance<PointsOverlay>().single().points.isNotEmpty()) break
                Thread.sleep(100)
            }
            // single() fails the test if no marker or more than one matches.
            val seamark = markers.single { it.title.startsWith("Feuer") }
            assertEquals("Feuer \u201eAu\"", seamark.title)
            assertEquals("Feuer: Fl(2), Wiederkehr 10 s\n  Blitzfeuer", seamark.snippet)
            assertEquals(47.5002, map!!.overlays.filterIsInstance<PointsOverlay>().single().points.single().latitude, 1e-9)
            // the sea-mark chart layer over the base map (MarkerOverlayEffect kind 2)
            assertTrue(map.overlays.any { it is TilesOverlay })

            // The landing's marker: its tap (MarkerClickHandler) opens the details, Call dials the digits.
            val landing = markers.single { it.title == "Steg Au" }
            // The listener is read from Marker's private field by reflection and invoked directly,
            // as a tap on the marker would.
            val listener = Marker::class.java.getDeclaredField("mOnMarkerClickListener").apply { isAccessible = true }
            (listener.get(landing) as Marker.OnMarkerClickListener).onMarkerClick(landing, map)
            idle()
            assertTrue(rule.onAllNodes(hasText("+41 44 123 45 67")).fetchSemanticsNodes().isNotEmpty())
            click("Call")
            val dial = shadowOf(controller.get()).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            // The number reaches the intent with its spaces removed.
            assertEquals("tel:+41441234567", dial.data.toString())
            // After Call the details sheet is gone, so the landing's name no longer shows.
            assertTrue(rule.onAllNodes(hasText("Steg Au")).fetchSemanticsNodes().isEmpty())

            // Offline (the online data switch) the loaders leave the seamarks and obstacles out.
            runBlocking { app.settingsDataStore.edit { it[IS_ONLINE] = false } }
            // Up to 50 rounds, stopping as soon as no titled marker is left; the assert after the
            // loop fails the test if they never go.
            for (i in 0 until 50) {
                idle()
                markers = map.overlays.filterIsInstance<Marker>().filter { it.title != null }
                if (markers.isEmpty()) break
                Thread.sleep(100)
            }
            assertTrue(markers.isEmpty())
        } finally {
            // Snapshot writes are applied and the looper drained after teardown, so later Compose
            // tests can reach idle.
            controller.pause().stop().destroy()
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
