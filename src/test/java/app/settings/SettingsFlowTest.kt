/*
 * Checks that values stored by the repository's writers, or put raw into the settings DataStore,
 * read back through settingsFlow as a Settings. Unreadable values are replaced by defaults.
 */
package app.settings

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.battery.BmsType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the setting writers store comes back as Settings through the repository's settingsFlow. */
@RunWith(RobolectricTestRunner::class)
class SettingsFlowTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repository = CacheRefresher(context)

    /**
     * The flow's first emission is the settings as currently stored.
     */
    private fun current(): Settings = runBlocking { repository.settingsFlow.first() }

    @Test
    fun writersComeBackAsSettings() {
        // A store with nothing written reads exactly as Settings().
        assertEquals(Settings(), current())
        runBlocking {
            repository.write(BoolSettingWriter(14, false))           // showBatteryTile
            repository.write(IntSettingWriter(1500, 2))               // anchorRadiusM, clamped
            repository.write(EnumSettingWriter(AlarmSound.TON, 1))    // anchorSound
            repository.write(StringSettingWriter("https://maps.test/", 1))
        }
        val s = current()
        assertEquals(false, s.showBatteryTile)
        assertEquals(1000, s.anchorRadiusM)
        assertEquals(AlarmSound.TON, s.anchorSound)
        assertEquals("https://maps.test/", s.mapServer)
        assertEquals(Settings().showMapTile, s.showMapTile)
    }

    @Test
    fun unreadableValuesFallBackToTheDefaults() {
        runBlocking {
            // Writes raw values straight into the DataStore, past the writers and their checks, so
            // the reader alone must cope with them.
            context.settingsDataStore.edit {
                it[SettingsKeys.CRAFT] = "SUBMARINE"
                it[SettingsKeys.DECIMALS] = 9
                it[SettingsKeys.NOTIF_FIELDS] = "SPEED, FOO"
                it[SettingsKeys.SAVED_BATTERIES] = """[{"address":"AA:BB","bms":"NOPE"}]"""
            }
        }
        val s = current()
        assertEquals(CraftType.MOTORBOAT, s.craft)
        assertEquals(2, s.decimals)
        // The unknown metric name is dropped and the known one kept.
        assertEquals(setOf(SettingsMetric.SPEED), s.notifFields)
        // a battery without a name is shown under its address; an unknown BMS type is JBD
        assertEquals(listOf(SavedBattery("AA:BB", "AA:BB", true, null, BmsType.JBD)), s.batteries)

        // An entry with a name but no address is dropped entirely, leaving no batteries.
        runBlocking { context.settingsDataStore.edit { it[SettingsKeys.SAVED_BATTERIES] = "[{\"name\":\"x\"}]" } }
        assertEquals(emptyList<SavedBattery>(), current().batteries)
    }
}
