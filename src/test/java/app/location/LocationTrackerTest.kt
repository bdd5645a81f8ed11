/*
 * Tests LocationTracker against Robolectric's shadow LocationManager, with the main looper run by
 * hand so that queued callbacks arrive. Location fixes given to the shadow reach observeSpeed's
 * collector as LocationSamples, each paired with the settings value current at that moment. A
 * GnssStatus reaches gnssStatus's collector as used and visible counts, a mean signal level and
 * constellation names. Collectors run on Dispatchers.Unconfined, so each launch starts collecting
 * inside the test's own call. Cancelling the scope must remove the update request.
 */
package app.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import location.LocationSample
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Fixes fed through Robolectric's LocationManager reach the collector of the tracker's flows as LocationSamples
 * (location/LocationUpdatesFlow.kt and LocationUpdater); a cached fix older than 10 s comes first without its speed;
 * the listener is removed when the collector stops.
 */
@RunWith(RobolectricTestRunner::class)
class LocationTrackerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The third test asserts that the tracker holds this same instance, so the shadow calls below
     * act on the manager the tracker uses.
     */
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Speed is set only when it is given, so a null speed leaves the Location without a speed.
     * Both clocks are set back by ageMs: with ageMs 20_000, the fix looks 20 s old by wall time
     * and by elapsed realtime, which is in nanoseconds (ms × 1_000_000).
     */
    private fun fix(lat: Double, lon: Double, speed: Float?, ageMs: Long = 0L) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lon
        if (speed != null) this.speed = speed
        accuracy = 4f
        time = System.currentTimeMillis() - ageMs
        elapsedRealtimeNanos = (SystemClock.elapsedRealtime() - ageMs) * 1_000_000L
    }

    @Test
    fun fixesArriveAsSamplesStaleCachedFixWithoutSpeed() {
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // This is set before the cached fix is built, so that fix's back-dated times are taken
        // from this clock.
        SystemClock.setCurrentTimeMillis(100_000L)
        // The cached fix is 20 s old and has a speed of 3 m/s; the first assertions expect its
        // sample to come without that speed.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(52.0, 13.0, 3f, ageMs = 20_000L))

        val tracker = LocationTracker(context)
        val settings = MutableStateFlow("settings-1")
        val got = mutableListOf<Pair<LocationSample, String>>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { tracker.observeSpeed(settings).collect { got.add(it) } }
        // Runs the queued main-looper work, so the request is registered and the cached fix is
        // delivered before any live fix.
        shadowOf(Looper.getMainLooper()).idle()

        // The updates are requested every 1000 ms: each fix comes a second after the one before.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        shadowOf(manager).simulateLocation(fix(52.001, 13.002, 4.5f))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The value changes between the second and third fix, so only the third sample should
        // carry "settings-2".
        settings.value = "settings-2"
        // This fix has no speed, so its sample's speedMs must be null even though the fix is
        // fresh.
        shadowOf(manager).simulateLocation(fix(52.002, 13.004, null))
        shadowOf(Looper.getMainLooper()).idle()

        // One sample for the cached fix and one for each of the two simulated fixes.
        assertEquals(3, got.size)
        assertNull("a cached fix older than 10 s has no speed", got[0].first.speedMs)
        assertEquals(52.0, got[0].first.latitude!!, 0.0)
        assertEquals(4.5f, got[1].first.speedMs!!, 0f)
        assertEquals(13.002, got[1].first.longitude!!, 1e-9)
        // This is the 4 m accuracy that fix() gives every Location.
        assertEquals(4f, got[1].first.accuracyM!!, 0f)
        assertNull(got[2].first.speedMs)
        assertEquals(listOf("settings-1", "settings-1", "settings-2"), got.map { it.second })
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty())

        // Cancelling ends the collection; the idle that follows lets the unregistration run before
        // the request list is checked.
        scope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())
    }

    @Test
    fun satelliteStatusGivesUsedVisibleMeanCn0AndConstellations() {
        val tracker = LocationTracker(context)
        val got = mutableListOf<location.GnssSample>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { tracker.gnssStatus().collect { got.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()

        // Four satellites: three used in the fix (GPS 30 dB-Hz, Galileo 40, GPS 0), one Glonass not used.
        val status = android.location.GnssStatus.Builder()
            .addSatellite(android.location.GnssStatus.CONSTELLATION_GPS, 1, 30f, 10f, 20f, true, true, true, false, 0f, false, 0f)
            .addSatellite(android.location.GnssStatus.CONSTELLATION_GALILEO, 2, 40f, 10f, 20f, true, true, true, false, 0f, false, 0f)
            .addSatellite(android.location.GnssStatus.CONSTELLATION_GPS, 3, 0f, 10f, 20f, true, true, true, false, 0f, false, 0f)
            .addSatellite(android.location.GnssStatus.CONSTELLATION_GLONASS, 4, 35f, 10f, 20f, true, true, false, false, 0f, false, 0f)
            .build()
        shadowOf(manager).simulateGnssStatus(status)
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        // A first, empty sample comes before any status arrives; the second is built from the four
        // satellites.
        assertEquals(2, got.size)
        assertEquals(location.GnssSample(0, 0, null, emptyList<String>()), got[0])
        // Three satellites have the used-in-fix flag set (the seventh builder argument); the
        // Glonass one does not.
        assertEquals(3, got[1].used)
        assertEquals(4, got[1].visible)
        // Readings of 0 are left out of the mean: (30 + 40) / 2.
        assertEquals(35f, got[1].cn0DbHz!!, 0f)
        // Only constellations of satellites used in the fix appear: GPS once, although two GPS
        // satellites are used, and no Glonass.
        assertEquals(listOf("GPS", "Galileo"), got[1].constellations)
    }

    @Test
    fun trackerPassesAsTheSensorsName() {
        // Typed as Any, so the cast below is checked at run time and fails unless LocationTracker
        // is an app.sensors.LocationService.
        val tracker: Any = LocationTracker(context)
        assertSame(manager, (tracker as app.sensors.LocationService).manager)
    }
}
