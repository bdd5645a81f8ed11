/*
 * Turns fixed GPS, trip and battery samples into the status line with UtilsKt.buildInfoPair, then
 * posts and cancels it through StatusNotification and reads the result back from Robolectric's
 * shadow NotificationManager. The second test drives a real AppViewModel instead: each setting
 * goes through its repository, and the main looper is idled until settingsState shows the new
 * value. Only then is the notification checked, because the view model posts or cancels it as a
 * reaction to that state.
 */
package app.util

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.battery.BatteryData
import app.battery.BatteryHub
import app.battery.BatteryLive
import app.battery.ConnectionState
import androidx.lifecycle.viewModelScope
import app.settings.BoolSettingWriter
import app.settings.ReloadAction
import app.settings.Settings
import app.settings.SettingsMetric
import app.trip.TripStats
import app.ui.AppViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import location.GpsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

/**
 * The status notification: the chosen live values (in SettingsMetric order, in the distance unit of the speed unit; range and time left
 * from the discharge of the first battery with data) become the ongoing notification id 6, which cancel removes.
 */
@RunWith(RobolectricTestRunner::class)
class StatusNotificationTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Every argument is copied from a default Settings except the unit, the two literal true
     * values and the chosen fields, so only those can change the output.
     */
    private fun settings(unit: ReloadAction, fields: Set<SettingsMetric>): Settings {
        val d = Settings()
        return Settings(unit, d.decimals, d.theme, d.keepScreenOn, d.smoothing, d.rangeSmoothing, d.lowSocPercent,
            d.showSatDetails, d.showBatteryTile, d.showRangeTile, d.showMapTile, d.showTripTile, d.dashboardOrder,
            d.mapTileSize, d.trackColor, d.trackWidth, d.trackArrows, d.mapServer, d.bankMode, d.batteries,
            d.dashboardBattery, d.autoPauseOn, d.autoPauseAmps, d.autoPauseSpeedMs, true, true,
            fields, d.anchorAlarmOn, d.anchorSound, d.socAlarmOn, d.socSound, d.chargeTargetSoc, d.anchorRadiusM,
            d.weatherWarnEnabled, d.weatherAlarmOn, d.weatherSound, d.devMode, d.devUpdates, d.craft, d.seamarks,
            d.mapOrientation, d.boatMarker)
    }

    private val gps = GpsState(2.0f, 3f, 54.0, 10.0, 8, 12, true, null, null, null, emptyList<Any>(), 1L)
    private val stats = TripStats(3704.0, 3f, 2f, 5_400_000L, 5_400_000L, 120f, 9.5f)

    /**
     * Battery "00" carries no data, so the values come from "11". The sign of currentA picks the
     * case: -10 A is a discharge that gives range and time left, and 4 A is charging, which drops
     * both.
     */
    private fun hub(currentA: Float) = BatteryHub(false, emptyList<Any>(), null, mapOf(
        "00" to BatteryLive("00", "idle", ConnectionState.DISCONNECTED, null),
        "11" to BatteryLive("11", "bank", ConnectionState.CONNECTED, BatteryData(13.1f, currentA, 55, 50f, 100f, 4, null, 0)),
    ))

    @Test
    fun chosenValuesArePostedAsTheOngoingNotification() {
        // Fixes the decimal point in strings such as "3.9" and "2.00", which would otherwise
        // follow the machine's locale.
        Locale.setDefault(Locale.US)
        // All metrics are chosen, so every part shows, in SettingsMetric order.
        val all = SettingsMetric.entries.toSet()
        val info = UtilsKt.buildInfoPair(context, gps, settings(ReloadAction.KN, all), hub(-10f), stats)
        // 2 m/s = 3.9 kn; 3704 m = 2 nm; 1.5 h; 50 Ah at 10 A = 5 h, at 2 m/s 36 km = 19.44 nm.
        assertEquals("BoatSpeedy", info.first)
        assertEquals("3.9 kn  ·  2.00 nm  ·  1:30 h  ·  9.5 Ah  ·  120 Wh  ·  55 %  ·  19.44 nm  ·  5:00 h", info.second)
        // Only the chosen fields; charging gives no range or time left; km with km/h.
        assertEquals("7.2 km/h  ·  3.70 km  ·  55 %",
            UtilsKt.buildInfoPair(context, gps, settings(ReloadAction.KMH,
                setOf(SettingsMetric.SOC, SettingsMetric.SPEED, SettingsMetric.DISTANCE, SettingsMetric.RANGE, SettingsMetric.TIME_LEFT)),
                hub(4f), stats).second)

        // Posting must come before cancel, because the shadow keeps the posted notification under
        // StatusNotification.ID until it is cancelled.
        StatusNotification.post(context, info)
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(nm).getNotification(StatusNotification.ID)
        assertTrue(posted.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(info.second, posted.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        StatusNotification.cancel(context)
        assertNull(shadowOf(nm).getNotification(StatusNotification.ID))
    }

    @Test
    fun theViewModelPostsItWhenAskedAlsoWithoutATripAndCancelsItWhenOff() {
        // Built directly on the test's Application, so it reads and writes that application's
        // settings store.
        val vm = AppViewModel(context as Application)
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Idles the main looper in 100 ms steps for at most 10 s until the predicate holds. The
        // extra idle afterwards lets the view model act on the new settings before anything is
        // asserted.
        fun write(kind: Int, value: Boolean, until: (Settings) -> Boolean) {
            runBlocking { vm.repository.write(BoolSettingWriter(kind, value)) }
            val deadline = System.currentTimeMillis() + 10_000
            while (!until(vm.settingsState.value)) {
                assertTrue("settings not written", System.currentTimeMillis() < deadline)
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        // Lets the view model load its settings first, so the absence checked next reflects the
        // stored values.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(nm).getNotification(StatusNotification.ID))
        // The notification page's "Also when no trip is running" (writer 8), then "Show status notification" off (7).
        write(8, true) { it.notifAlways }
        // "android.title" is the key of Notification.EXTRA_TITLE.
        assertEquals("BoatSpeedy", shadowOf(nm).getNotification(StatusNotification.ID).extras.getString("android.title"))
        write(7, false) { !it.notifEnabled }
        assertNull(shadowOf(nm).getNotification(StatusNotification.ID))
        write(7, true) { it.notifEnabled }
        write(8, false) { !it.notifAlways }
        // Stops the view model's collectors, which would otherwise outlive this test.
        vm.viewModelScope.cancel()
    }
}
