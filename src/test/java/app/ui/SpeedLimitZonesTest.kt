package app.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.settings.Settings
import java.io.File
import kotlinx.coroutines.runBlocking
import mapdata.MapDataServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.BoundingBox
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The speed-limit zones' rules (BoundingBoxLoader over SpeedLimitLoader): zones only in developer mode from zoom 12, fetched for three
 * times the view's span (here from the cached tile), and not again while the view stays inside the fetched box.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedLimitZonesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun settings(devMode: Boolean): Settings {
        val d = Settings()
        return Settings(d.unit, d.decimals, d.theme, d.keepScreenOn, d.smoothing, d.rangeSmoothing, d.lowSocPercent,
            d.showSatDetails, d.showBatteryTile, d.showRangeTile, d.showMapTile, d.showTripTile, d.dashboardOrder,
            d.mapTileSize, d.trackColor, d.trackWidth, d.trackArrows, d.mapServer, d.bankMode, d.batteries,
            d.dashboardBattery, d.autoPauseOn, d.autoPauseAmps, d.autoPauseSpeedMs, d.notifEnabled, d.notifAlways,
            d.notifFields, d.anchorAlarmOn, d.anchorSound, d.socAlarmOn, d.socSound, d.chargeTargetSoc, d.anchorRadiusM,
            d.weatherWarnEnabled, d.weatherAlarmOn, d.weatherSound, devMode, d.devUpdates, d.craft, d.seamarks,
            d.mapOrientation, d.boatMarker)
    }

    /** The states written here outside composition are applied, so that later Compose tests go idle. */
    @After
    fun applyStateWrites() {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun zonesInDeveloperModeFromZoom12ForThreeTimesTheView() = runBlocking {
        val limit = JSONObject().put("type", "node").put("id", 1).put("lat", 47.515).put("lon", 8.5)
            .put("tags", JSONObject().put("seamark:notice:category", "speed_limit").put("maxspeed", "6"))
        MapDataServer.writeTiles(File(context.filesDir, "mapdata"), JSONArray().put(limit), "2026-12-01T06:00:00Z")
        val zones = mutableStateOf<List<SpeedLimitZone>>(emptyList())
        val fetched = mutableStateOf<BoundingBox?>(null)
        val box = mutableStateOf<BoundingBox?>(BoundingBox(47.51, 8.51, 47.50, 8.50))
        val zoom = mutableStateOf(11.0)
        suspend fun load(devMode: Boolean) =
            BoundingBoxLoader(settings(devMode), false, zones, fetched, mutableStateOf(false), box, zoom, context)

        load(true)
        assertEquals(emptyList<SpeedLimitZone>(), zones.value)
        zoom.value = 13.0
        load(false)
        assertEquals(emptyList<SpeedLimitZone>(), zones.value)
        // The zone lies north of the view, inside the box padded by one span on each side.
        load(true)
        assertEquals("6", zones.value.single().limit)
        val padded = fetched.value!!
        assertEquals(listOf(47.52, 8.52, 47.49, 8.49), listOf(padded.latNorth, padded.lonEast, padded.latSouth, padded.lonWest)
            .map { Math.round(it * 1e6) / 1e6 })
        // A view inside the fetched box loads nothing again.
        zones.value = emptyList()
        box.value = BoundingBox(47.515, 8.515, 47.495, 8.495)
        load(true)
        assertEquals(emptyList<SpeedLimitZone>(), zones.value)
        load(false)
        assertNull(fetched.value)
    }
}
