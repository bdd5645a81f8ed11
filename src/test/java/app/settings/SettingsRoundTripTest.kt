/*
 * Checks that each kind of setting writer, applied through repository.update, reads back through
 * settingsFlow into the expected Settings field, clamped where the writer clamps. It also
 * round-trips the saved batteries through saveBatteries and refresh. A last test checks that the
 * two writes of the dashboard reset restore Settings()'s defaults. Every write ends inside
 * runBlocking before settings() takes the flow's first value, so each read sees all earlier
 * writes.
 */
package app.settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.battery.BmsType
import app.ui.LambdaDispatch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A setting written through the first commit's writer for it comes back through the reader
 * (SuspendDispatcher mode 7) in Settings; the saved batteries go through TaskDispatcher's battery
 * branch and come back the same; the dashboard reset restores the defaults of Settings().
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRoundTripTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repository = CacheRefresher(context)

    private fun settings(): Settings = runBlocking { repository.settingsFlow.first() }

    /**
     * Applies the writers one after another, in the order given, each as one update of the store.
     */
    private fun write(vararg writers: (app.prefs.PreferenceReader) -> Any?) = runBlocking {
        writers.forEach { repository.update(it) }
    }

    @Test
    fun anEmptyStoreReadsAsTheDefaults() {
        assertEquals(Settings(), settings())
        // The store flow reads as the same defaults as settingsFlow.
        assertEquals(Settings(), runBlocking { repository.store.first() })
    }

    @Test
    fun eachKindOfWriterComesBackInSettings() {
        // Argument order differs by kind. BoolSettingWriter and FloatSettingWriter take the
        // setting's index first; IntSettingWriter, StringSettingWriter and EnumSettingWriter take
        // the value first, as the expected results below show.
        write(
            BoolSettingWriter(13, false),                 // bool
            BoolSettingWriter(99, false),                 // bool, default branch: showTripTile
            IntSettingWriter(5, 1),                       // int, clamped to 0..2
            IntSettingWriter(1500, 2),                    // int, clamped to 5..1000
            FloatSettingWriter(0, 3.5f),                  // float
            FloatSettingWriter(1, 12.5f),                 // float, clamped to 0..10
            StringSettingWriter("https://maps.test/", 1), // string
            StringSettingWriter("AA:BB", 0),
            EnumSettingWriter(AlarmSound.TON, 0),         // enum by name
            EnumSettingWriter(AlarmSound.PIEP, 1),
        )
        val s = settings()
        assertEquals(false, s.keepScreenOn)
        assertEquals(false, s.showTripTile)
        // 5 clamps to 2 and 1500 to 1000, the top ends of their ranges.
        assertEquals(2, s.decimals)
        assertEquals(1000, s.anchorRadiusM)
        assertEquals(3.5f, s.autoPauseAmps)
        // 12.5 clamps to 10.0.
        assertEquals(10.0f, s.autoPauseSpeedMs)
        assertEquals("https://maps.test/", s.mapServer)
        assertEquals("AA:BB", s.dashboardBattery)
        assertEquals(AlarmSound.TON, s.weatherSound)
        assertEquals(AlarmSound.PIEP, s.anchorSound)
        // untouched settings keep their defaults
        assertEquals(Settings().lowSocPercent, s.lowSocPercent)
        assertEquals(Settings().socSound, s.socSound)
    }

    @Test
    fun theEnumWritersOfLambdaDispatchComeBackInSettings() {
        // LambdaDispatch takes the index first. Indices 3 to 12, except 5, are enum settings; 5 is
        // the notification field set written further down.
        write(
            LambdaDispatch(3, ChargingMode.S120),
            LambdaDispatch(4, MapOrientation.COURSE),
            LambdaDispatch(6, CacheRefreshAction.THICK),
            LambdaDispatch(7, BankMode.SERIES),
            LambdaDispatch(8, SettingsUnit.DARK),
            LambdaDispatch(9, SettingsColor.ORANGE),
            LambdaDispatch(10, CraftType.CANOE),
            LambdaDispatch(11, ReloadAction.KN),
            LambdaDispatch(12, SettingsTheme.STRONG),
        )
        val s = settings()
        // Several fields hold enums with unrelated names, such as theme holding a SettingsUnit and
        // unit a ReloadAction, so each is checked by field.
        assertEquals(ChargingMode.S120, s.rangeSmoothing)
        assertEquals(MapOrientation.COURSE, s.mapOrientation)
        assertEquals(CacheRefreshAction.THICK, s.trackWidth)
        assertEquals(BankMode.SERIES, s.bankMode)
        assertEquals(SettingsUnit.DARK, s.theme)
        assertEquals(SettingsColor.ORANGE, s.trackColor)
        assertEquals(CraftType.CANOE, s.craft)
        assertEquals(ReloadAction.KN, s.unit)
        assertEquals(SettingsTheme.STRONG, s.smoothing)
        // the notification fields: a set joined with commas through MappingFunction(12)
        write(LambdaDispatch(5, setOf(SettingsMetric.SOC, SettingsMetric.RANGE)))
        assertEquals(setOf(SettingsMetric.SOC, SettingsMetric.RANGE), settings().notifFields)
    }

    @Test
    fun theSavedBatteriesComeBackTheSame() {
        val batteries = listOf(
            SavedBattery("AA:BB", "House", true, null, BmsType.REDODO),
            SavedBattery("CC:DD", "Start", false, "JBD-1234", BmsType.JBD),
        )
        // Both entries are saved and read back whole, all five fields included.
        runBlocking { repository.saveBatteries(batteries) }
        assertEquals(batteries, settings().batteries)
        // a rename through refresh keeps the other fields
        runBlocking { repository.refresh(listOf(SavedBattery.copy(batteries[0], "Bow", false, batteries[0].bms, 0x14), batteries[1])) }
        assertEquals(listOf("Bow", "Start"), settings().batteries.map { it.name })
        // The renamed battery's BMS type is still REDODO.
        assertEquals(BmsType.REDODO, settings().batteries[0].bms)
    }

    @Test
    fun theResetRestoresTheDashboardDefaults() {
        // Index 2 of StringSettingWriter is dashboardOrder and index 0 of IntSettingWriter is
        // mapTileSize.
        write(StringSettingWriter("SOC,SPEED", 2), IntSettingWriter(3, 0))
        assertEquals("SOC,SPEED", settings().dashboardOrder)
        // the two writes of app/ui/DefaultsResetter.kt
        write(StringSettingWriter("", 2), IntSettingWriter(1, 0))
        // The empty order string reads back as Settings()'s default order, not as an empty string.
        assertEquals(Settings().dashboardOrder, settings().dashboardOrder)
        assertEquals(Settings().mapTileSize, settings().mapTileSize)
    }
}
