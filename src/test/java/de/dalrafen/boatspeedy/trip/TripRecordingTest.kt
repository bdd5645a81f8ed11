package de.dalrafen.boatspeedy.trip

import android.app.Application
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import app.route.DataProvider
import app.trip.Trip
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J06: the trip service started with its START action records the fixes that Robolectric's LocationManager delivers
 * (distance, top speed, moving and total time, auto-pause with the default settings: 0.05 A, 0.14 m/s, speed mean of
 * 3 fixes); STOP, as the trip UI's stop control sends it (TripServiceControl.stop), publishes the summary, which the trip store saves as "<id>.json" and lists again.
 * The service and TripTracker are loaded by name: they join the build once MainActivity (the notification's target),
 * CacheRefresher.store and TripTracker's GpsState/TripStats (through app.route.Helpers) compile; until then the test is
 * skipped.
 */
@RunWith(RobolectricTestRunner::class)
class TripRecordingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun type(name: String): Class<*>? = try {
        Class.forName(name)
    } catch (e: ClassNotFoundException) {
        null
    }

    private fun fix(lat: Double, speed: Float) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = 13.0
        this.speed = speed
        accuracy = 3f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** One fix a second, as the updates are requested. */
    private fun feed(lat: Double, speed: Float) {
        looper.idleFor(Duration.ofSeconds(1))
        shadowOf(manager).simulateLocation(fix(lat, speed))
        looper.idle()
    }

    @Test
    fun startRecordsAutoPausesAndStopSavesTheTrip() {
        val serviceType = type("de.dalrafen.boatspeedy.trip.LocationService")
        val tracker = type("app.trip.TripTracker")
        assumeTrue("the trip service and TripTracker are not in the build yet", serviceType != null && tracker != null)
        fun field(name: String) = tracker!!.getField(name).get(null)
        fun flowValue(name: String) = (field(name) as kotlinx.coroutines.flow.StateFlow<*>).value

        shadowOf(context as Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildService(serviceType as Class<Service>, Intent("de.dalrafen.boatspeedy.action.START"))
            .create().startCommand(0, 1)
        looper.idle()
        val start = SystemClock.elapsedRealtime()
        assertEquals(true, flowValue("_enabledState"))

        // Ten fixes 0.000045° (5.0 m) apart at 5 m/s, then five at rest: the third resting fix brings the mean of the
        // last three speeds to 0, below 0.14 m/s, and auto-pause stops the moving time there.
        val step = 0.000045
        for (i in 0 until 10) feed(52.0 + i * step, 5f)
        val rest = 52.0 + 9 * step
        // The ongoing notification shows the live speed (mean of the last three fixes) in the settings' unit.
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val text = shadowOf(nm).getNotification(1).extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString()
        assertTrue(text, text.startsWith("18.0 km/h"))
        feed(rest, 0f)
        feed(rest, 0f)
        feed(rest, 0f)
        val pausedAt = SystemClock.elapsedRealtime()
        assertEquals(true, flowValue("_pausedState"))
        feed(rest, 0f)
        feed(rest, 0f)
        val stoppedAt = SystemClock.elapsedRealtime()

        // The trip UI's stop control: the intent it sends reaches the running service.
        app.trip.TripServiceControl.stop(context)
        val sent = shadowOf(context as Application).nextStartedService
        assertEquals(serviceType.name, sent.component!!.className)
        controller.withIntent(sent).startCommand(0, 2)
        looper.idle()
        assertEquals(false, flowValue("_enabledState"))
        val summary = flowValue("_selectedIdState") as Trip?
        assertNotNull(summary)
        summary!!

        val expectedDistance = FloatArray(1).also { Location.distanceBetween(52.0, 13.0, rest, 13.0, it) }[0]
        assertEquals(expectedDistance.toDouble(), summary.distanceMeters, 0.01)
        assertEquals(5f, summary.maxSpeed, 0f)
        assertEquals(pausedAt - start, summary.movingMs)
        assertEquals(stoppedAt - start, summary.totalMs)
        assertEquals((summary.distanceMeters / (summary.movingMs / 1000.0)).toFloat(), summary.avgSpeed, 1e-4f)
        // Points at least 5 m apart: the ten moving fixes; the resting ones add none.
        assertEquals(10, summary.points.size)

        // What TileResultHandler does with the summary: the trip store saves it, the list loads it back.
        val store = DataProvider(context, 1)
        store.save(summary)
        assertTrue(File(store.directory, "${summary.id}.json").isFile)
        assertEquals(listOf(summary), runBlocking { store.loadAll() })
    }
}
