package app.settings

import androidx.lifecycle.viewModelScope
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.devices.actions.IndexedAction
import app.route.DataProvider
import app.devices.actions.MultiArgLambda
import app.devices.actions.SettingsSetterReference
import app.devices.actions.SettingsSetterReference2
import app.trip.Config
import app.trip.GeoPointData
import app.ui.AppViewModel
import app.ui.DefaultsResetter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings screens' writers as the app joins them: the first commit's setter references
 * (SettingsSetterReference / SettingsSetterReference2, under SettingsContent's names MultiArgLambda
 * and IndexedAction) launch the setter jobs in the view model's scope, which write through the
 * settings store; the reader (SuspendDispatcher mode 7) gives the values back in Settings.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsSetterTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val started = mutableListOf<AppViewModel>()
    private val vm by lazy { AppViewModel(app).also { started += it } }

    /** Their jobs end with the test, as an activity's view model's do. */
    @After
    fun endViewModels() = started.forEach { it.viewModelScope.cancel() }

    /**
     * Waits until [value] satisfies [done]. The jobs run in the view model's scope on the main
     * looper (DataStore runs each writer in its caller's context), so the looper is kept running.
     */
    private fun <T> waitFor(value: () -> T, done: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val current = value()
            if (done(current)) return current
            check(System.currentTimeMillis() < deadline) { "timed out at $current" }
            Thread.sleep(10)
        }
    }

    /** The settings once [done] holds for them. */
    private fun settingsWhen(done: (Settings) -> Boolean): Settings =
        waitFor({ runBlocking { vm.repository.settingsFlow.first() } }, done)

    @Test
    fun eachSetterWritesItsSettingUnderTheReadersKey() {
        val set: (Int, Any) -> Unit = { i, value -> SettingsSetterReference(i, vm).invoke(value) }
        val set2: (Int, Any) -> Unit = { i, value -> SettingsSetterReference2(i, vm).invoke(value) }
        set(0, true)                                   // devUpdates (EnabledJob)
        set(1, 1500)                                   // anchorRadiusM, clamped to 1000
        set(2, "AA:BB")                                // dashboardBattery
        set(3, "SOC,SPEED")                            // dashboardOrder
        set(4, 3)                                      // mapTileSize (IntRequestSender)
        set(5, ReloadAction.KN)                        // unit (SettingsReloadJob)
        set(6, 5)                                      // decimals, clamped to 2
        set(7, SettingsTheme.STRONG)                   // smoothing
        set(8, ChargingMode.S120)                      // rangeSmoothing
        for (i in 9..13) set(i, false)                 // the dashboard tiles, satellite details
        set(14, false)                                 // notifEnabled (FlagRequestSender)
        set(15, true)                                  // notifAlways (BooleanRequestSender)
        set(16, setOf(SettingsMetric.SOC, SettingsMetric.RANGE))
        set(17, 80)                                    // lowSocPercent (EnabledJob3), clamped to 50
        set(18, true); set(19, AlarmSound.TON)         // anchor alarm
        set(20, true); set(21, AlarmSound.SIRENE)      // battery alarm
        set(22, 150)                                   // chargeTargetSoc (SetOwnerIndexJob), clamped to 100
        set(23, false); set(24, false); set(25, AlarmSound.PIEP)
        set(26, SettingsColor.ORANGE)                  // trackColor (runUpdateAction)
        set(27, CacheRefreshAction.THICK)              // trackWidth (CacheRefreshJob)
        set(28, false)                                 // trackArrows
        set(29, false)                                 // autoPauseOn
        set2(0, -2.0f)                                 // autoPauseAmps, clamped to 0
        set2(1, 12.5f)                                 // autoPauseSpeedMs, clamped to 10
        set2(2, CraftType.CANOE)                       // craft (ApplyModeJob)
        set2(3, false)                                 // seamarks
        set2(4, MapOrientation.COURSE)                 // mapOrientation (SourceJob)
        set2(5, false)                                 // boatMarker (ApplyOwnerFlagJob)
        set2(6, "http://127.0.0.1:8080/")             // mapServer (StatusRequestSender)
        set2(7, SettingsUnit.DARK)                     // theme (runMapAction)
        set2(8, false)                                 // keepScreenOn (EnabledJob2)
        set2(11, true)                                 // devMode (DelayedUpdate)
        set2(14, BankMode.SERIES)                      // bankMode

        val s = settingsWhen { it.bankMode == BankMode.SERIES && it.devMode && it.craft == CraftType.CANOE && it.autoPauseSpeedMs == 10f }
        assertEquals(true, s.devUpdates)
        assertEquals(1000, s.anchorRadiusM)
        assertEquals("AA:BB", s.dashboardBattery)
        assertEquals("SOC,SPEED", s.dashboardOrder)
        assertEquals(3, s.mapTileSize)
        assertEquals(ReloadAction.KN, s.unit)
        assertEquals(2, s.decimals)
        assertEquals(SettingsTheme.STRONG, s.smoothing)
        assertEquals(ChargingMode.S120, s.rangeSmoothing)
        assertEquals(listOf(false, false, false, false, false), listOf(s.showBatteryTile, s.showRangeTile, s.showMapTile, s.showTripTile, s.showSatDetails))
        assertEquals(false, s.notifEnabled)
        assertEquals(true, s.notifAlways)
        assertEquals(setOf(SettingsMetric.SOC, SettingsMetric.RANGE), s.notifFields)
        assertEquals(50, s.lowSocPercent)
        assertEquals(true, s.anchorAlarmOn)
        assertEquals(AlarmSound.TON, s.anchorSound)
        assertEquals(true, s.socAlarmOn)
        assertEquals(AlarmSound.SIRENE, s.socSound)
        assertEquals(100, s.chargeTargetSoc)
        assertEquals(false, s.weatherWarnEnabled)
        assertEquals(false, s.weatherAlarmOn)
        assertEquals(AlarmSound.PIEP, s.weatherSound)
        assertEquals(SettingsColor.ORANGE, s.trackColor)
        assertEquals(CacheRefreshAction.THICK, s.trackWidth)
        assertEquals(false, s.trackArrows)
        assertEquals(false, s.autoPauseOn)
        assertEquals(0f, s.autoPauseAmps)
        assertEquals(10f, s.autoPauseSpeedMs)
        assertEquals(false, s.seamarks)
        assertEquals(MapOrientation.COURSE, s.mapOrientation)
        assertEquals(false, s.boatMarker)
        assertEquals("http://127.0.0.1:8080/", s.mapServer)
        assertEquals(SettingsUnit.DARK, s.theme)
        assertEquals(false, s.keepScreenOn)
        assertEquals(true, s.devMode)
    }

    @Test
    fun theScreensCallbacksAreTheSameSetters() {
        // SettingsContent builds them as MultiArgLambda / IndexedAction with the setter's index
        MultiArgLambda(6, vm).invoke(0)
        IndexedAction(12, vm).invoke(MapOrientation.COURSE)
        val s = settingsWhen { it.decimals == 0 && it.mapOrientation == MapOrientation.COURSE }
        assertEquals(0, s.decimals)
    }

    @Test
    fun theDashboardResetRestoresTheDefaults() {
        SettingsSetterReference(3, vm).invoke("SOC,SPEED")
        SettingsSetterReference(4, vm).invoke(3)
        settingsWhen { it.dashboardOrder == "SOC,SPEED" && it.mapTileSize == 3 }
        // ScanStarter launches it so: new DefaultsResetter(viewModel, null)
        vm.viewModelScope.launch(block = DefaultsResetter(vm, null))
        val s = settingsWhen { it.dashboardOrder == Settings().dashboardOrder && it.mapTileSize == Settings().mapTileSize }
        assertEquals(Settings().dashboardOrder, s.dashboardOrder)
        assertEquals(Settings().mapTileSize, s.mapTileSize)
    }

    @Test
    fun deletingTripsRemovesTheirFilesAndReloadsTheList() {
        fun trip(id: Long) = Config(id, id, 100.0, 60_000L, 60_000L, 1.5f, 2.0f, 0f, 0f,
            listOf(GeoPointData(52.5, 13.4, id, 1.5f, -1, 0f, Float.NaN, Float.NaN)), null)
        // saved before the view model starts, so that its first load (on IO) can't land after the deletion's
        val store = DataProvider(app, 1)
        store.saveTrip(trip(1_700_000_000_000L))
        store.saveTrip(trip(1_700_000_100_000L))
        val vm = AppViewModel(app).also { started += it }
        waitFor({ vm.boatState.value }) { it.size == 2 }
        SettingsSetterReference2(9, vm).invoke(setOf(1_700_000_000_000L))
        waitFor({ vm.boatState.value }) { it.size == 1 }
        assertFalse(vm.gpsProvider.fileOf(1_700_000_000_000L).exists())
        assertTrue(vm.gpsProvider.fileOf(1_700_000_100_000L).exists())
        assertEquals(listOf(1_700_000_100_000L), vm.boatState.value.map { it.id })
    }
}
