package de.dalrafen.boatspeedy.trip

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.route.DataProvider
import app.trip.Config
import app.trip.GeoPointData
import app.trip.TripTracker
import app.ui.AppViewModel
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The trip service started with its START action records the fixes that Robolectric's LocationManager delivers
 * (distance, top speed, moving and total time, auto-pause at the settings' speed, set to 3 m/s on the settings page, and
 * their 0.05 A, speed mean of 3 fixes); STOP, as the trip UI's stop control sends it (TripServiceControl.stop), publishes the summary, which the
 * app's view model saves as "<id>.json" (ServiceStarter → TileResultHandler) and lists again, newest first; a trip
 * of less than 10 m and 10 s is not kept.
 */
@RunWith(RobolectricTestRunner::class)
class TripRecordingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val looper get() = shadowOf(Looper.getMainLooper())

    // The view model lives in a store cleared after the test, as an activity's is: its jobs (the trip service's
    // collector above all) must not outlive the test.
    private val viewModels = ViewModelStore()

    @After
    fun clearViewModels() {
        viewModels.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun appViewModel(): AppViewModel =
        ViewModelProvider(viewModels, ViewModelProvider.AndroidViewModelFactory(context as Application))[AppViewModel::class.java]

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(500) {
            looper.idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("not reached: $what")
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
        shadowOf(context as Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // An older trip in the store; the app's view model (as AppRoot makes it) loads the list when it starts.
        val older = Config(1_000_000L, 1_000_000L, 50.0, 20_000L, 20_000L, 2.5f, 3f, 0f, 0f,
            listOf(GeoPointData(52.0, 13.0, 1_000_000L, 2.5f, -1, 0f, Float.NaN, Float.NaN)), "Older")
        DataProvider(context, 1).saveTrip(older)
        val vm = appViewModel()
        waitFor("the trip list") { vm.boatState.value == listOf(older) }
        // The settings page's auto-pause speed (setAutoPauseSpeedMs) reaches the tracker through the view model. No
        // battery is linked: no current (a value another test's battery left is cleared).
        app.devices.actions.SettingsSetterReference2(1, vm).o(3f)
        waitFor("the auto-pause speed") { TripTracker.stopThreshold == 3f }
        TripTracker._accelMs2 = 0f

        val controller = Robolectric.buildService(LocationService::class.java, Intent("de.dalrafen.boatspeedy.action.START"))
            .create().startCommand(0, 1)
        looper.idle()
        val start = SystemClock.elapsedRealtime()
        assertEquals(true, TripTracker._enabledState.value)

        // Ten fixes 0.000045° (5.0 m) apart at 5 m/s, then five in one place at 2 m/s: the third of them brings the
        // mean of the last three speeds to 2, below 3 m/s, and auto-pause stops the moving time there.
        val step = 0.000045
        for (i in 0 until 10) feed(52.0 + i * step, 5f)
        val rest = 52.0 + 9 * step
        // The ongoing notification shows the live speed (mean of the last three fixes) in the settings' unit.
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val text = shadowOf(nm).getNotification(1).extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString()
        assertTrue(text, text.startsWith("18.0 km/h"))
        feed(rest, 2f)
        feed(rest, 2f)
        feed(rest, 2f)
        val pausedAt = SystemClock.elapsedRealtime()
        assertEquals(true, TripTracker._pausedState.value)
        feed(rest, 2f)
        feed(rest, 2f)
        val stoppedAt = SystemClock.elapsedRealtime()

        // The trip UI's stop control: the intent it sends reaches the running service.
        app.trip.TripServiceControl.stop(context)
        val sent = shadowOf(context as Application).nextStartedService
        assertEquals(LocationService::class.java.name, sent.component!!.className)
        controller.withIntent(sent).startCommand(0, 2)
        waitFor("the saved trip in the list") { vm.boatState.value.size == 2 }
        assertEquals(false, TripTracker._enabledState.value)
        // TileResultHandler took the summary: saved, the published value cleared, the list reloaded newest first.
        assertNull(TripTracker._selectedIdState.value)
        val summary = vm.boatState.value[0]
        assertEquals(older, vm.boatState.value[1])

        val expectedDistance = FloatArray(1).also { Location.distanceBetween(52.0, 13.0, rest, 13.0, it) }[0]
        assertEquals(expectedDistance.toDouble(), summary.distanceMeters, 0.01)
        assertEquals(5f, summary.maxSpeed, 0f)
        assertEquals(pausedAt - start, summary.movingMs)
        assertEquals(stoppedAt - start, summary.totalMs)
        assertEquals((summary.distanceMeters / (summary.movingMs / 1000.0)).toFloat(), summary.avgSpeed, 1e-4f)
        // Points at least 5 m apart: the ten moving fixes; the resting ones add none.
        assertEquals(10, summary.points.size)
        val store = DataProvider(context, 1)
        assertTrue(File(store.directory, "${summary.id}.json").isFile)
        assertEquals(vm.boatState.value, runBlocking { store.loadAll() })

        // A trip of less than 10 m and 10 s gives no summary: nothing is saved.
        controller.withIntent(Intent("de.dalrafen.boatspeedy.action.START")).startCommand(0, 3)
        looper.idleFor(Duration.ofSeconds(5))
        controller.withIntent(sent).startCommand(0, 4)
        looper.idle()
        assertEquals(false, TripTracker._enabledState.value)
        assertNull(TripTracker._selectedIdState.value)
        assertEquals(2, runBlocking { store.loadAll() }.size)
    }
}
