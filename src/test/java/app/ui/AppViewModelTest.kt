package app.ui

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.battery.BatteryData
import app.battery.BatteryHub
import app.battery.BatteryLive
import app.battery.BleManager
import app.battery.BmsType
import app.battery.ConnectionState
import app.settings.BoolSettingWriter
import app.settings.CacheRefresher
import app.settings.SavedBattery
import app.sound.SoundPlayerKt
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import location.GpsState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The view model as the scaffold obtains it (AppViewModel): the flows ScreenContent collects follow the settings
 * store, the battery hub and the position; the low-charge alarm rings and is acknowledged; the charge estimate.
 */
@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @org.junit.Before
    fun sounds() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { _: org.robolectric.shadows.util.DataSource ->
            org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0)
        }
    }

    private var vm: AppViewModel? = null

    @After
    fun reset() {
        BleManager.hubState.value = BatteryHub(false, emptyList<Any>(), null, emptyMap<Any, Any>())
        SoundPlayerKt.stopSound()
        // the view model's jobs end, its global state writes are applied: later Compose tests go idle
        vm?.viewModelScope?.cancel()
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        fail("not reached: $what")
    }

    private fun hub(data: BatteryData) =
        BatteryHub(false, emptyList<Any>(), null, mapOf("AA:BB" to BatteryLive("AA:BB", "Bank", ConnectionState.CONNECTED, data)))

    @Test
    fun scaffoldFlowsFollowTheStoreTheBatteryAndThePosition() {
        runBlocking {
            CacheRefresher(app).write(BoolSettingWriter(15, true))   // socAlarmOn
            // the dashboard shows only saved, active batteries (LayoutHelpers.selectedStats)
            CacheRefresher(app).saveBatteries(listOf(SavedBattery("AA:BB", "Bank", true, null, BmsType.JBD)))
        }
        val vm = AppViewModel(app).also { vm = it }
        waitFor("settings") { vm.trackFlow.state.value.socAlarmOn }
        assertSame(vm.trackFlow.state, vm.trackFlow.d)
        assertTrue((vm.trackFlow.d as Any) is i2.U_2<*>)

        // 13 V, 10 A out, 15 % with 30 of 100 Ah left, at 5 m/s: 390 Wh at 130 W last 3 h, 54 km
        val low = BatteryData(13f, -10f, 15, 30f, 100f, 4, null, 0)
        BleManager.hubState.value = hub(low)
        waitFor("battery data") { vm.chartFlow.value === low }
        assertSame(BleManager.hubState.value, vm.addressBookFlow.state.value)
        vm.position.value = GpsState(5f, 3f, 52.5, 13.4, 8, 12, true, 90f, 30.0, 35f, emptyList<Any>(), 1L)
        waitFor("range") { vm.selectedAddressFlow.value != null }
        assertEquals(3.0, vm.selectedAddressFlow.value!!.hours, 1e-6)
        assertEquals(54.0, vm.selectedAddressFlow.value!!.km, 1e-6)
        assertEquals(52.5, vm.weatherFlow.value.latitude!!, 0.0)
        assertEquals(false, vm.dashboardFlow.value.charging)
        assertEquals(15, vm.dashboardFlow.value.soc)
        // range smoothing (30 s): 30 A out averages with the two samples at 10 A: 1.8 h, 32.4 km; 31 s on, only it counts
        val more = BatteryData(13f, -30f, 15, 30f, 100f, 4, null, 0)
        BleManager.hubState.value = hub(more)
        waitFor("smoothed range") { vm.selectedAddressFlow.value?.hours?.let { Math.abs(it - 1.8) < 1e-6 } == true }
        assertEquals(32.4, vm.selectedAddressFlow.value!!.km, 1e-6)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31))
        BleManager.hubState.value = hub(BatteryData(13f, -30f, 14, 30f, 100f, 4, null, 0))
        waitFor("range of the window") { vm.selectedAddressFlow.value?.hours?.let { Math.abs(it - 1.0) < 1e-6 } == true }

        // below the 20 % low-charge percentage with its alarm on: it rings; the dialog's button silences it
        waitFor("low-charge alarm") { vm.themeFlow.value == "Battery charge below 20%" }
        assertNotNull(SoundPlayerKt.mediaPlayer)
        vm.acknowledgeAlarm()
        assertNull(vm.themeFlow.value)
        assertNull(SoundPlayerKt.mediaPlayer)

        // charging at 20 A from 15 %: 85 Ah to full take 4.25 h
        val charging = BatteryData(13.4f, 20f, 15, 30f, 100f, 4, null, 0)
        BleManager.hubState.value = hub(charging)
        waitFor("charging") { vm.dashboardFlow.value.charging }
        assertEquals(4.25, vm.dashboardFlow.value.hoursToFull!!, 1e-6)
        assertNull(vm.selectedAddressFlow.value)
    }
}
