/*
 * Runs setting writers through the repository's update and reads the settings DataStore back in
 * two ways: through its data flow, and by decoding the preferences file. The tests check that each
 * writer kind lands under the key name and type the reader uses, including the clamping of
 * numbers. They also check that a reset's empty string is stored, and that the reader's and
 * writer's key names are one object. Each write finishes before the next read, so a read always
 * sees the writes before it.
 */
package app.settings

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The first commit's setting writers, run through the repository, land in the app's DataStore file
 * under the keys (name and type) that the reader reads.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The repository every test writes through; update takes one writer lambda at a time.
     */
    private val repository = CacheRefresher(context)

    /** What the store holds now, as the reader receives it. */
    private fun stored(): Preferences = runBlocking { context.settingsDataStore.data.first() }

    /** The app's DataStore file itself, decoded. */
    private fun onDisk(): Preferences {
        // This is where preferencesDataStore keeps a store named "settings":
        // datastore/<name>.preferences_pb under filesDir.
        val file = File(context.filesDir, "datastore/settings.preferences_pb")
        // The path is the failure message, so a miss shows where the file was looked for.
        assertTrue(file.path, file.isFile)
        // readFrom is a suspend call, hence runBlocking; use closes the okio source afterwards.
        return runBlocking { file.source().buffer().use { PreferencesSerializer.readFrom(it) } }
    }

    /**
     * Writers are applied in the given order, each update ending before the next, so a later write
     * to the same key wins.
     */
    private fun write(vararg writers: (app.prefs.PreferenceReader) -> Any?) = runBlocking {
        writers.forEach { repository.update(it) }
    }

    @Test
    fun eachKindOfWriterIsReadUnderTheReadersKey() {
        // Each writer takes a value and a number that picks the key; the trailing comments name
        // the key picked.
        write(
            BoolSettingWriter(13, false),          // KEEP_SCREEN_ON
            BoolSettingWriter(99, false),          // default branch: SHOW_TRIP_TILE
            BoolSettingWriter(0, true),            // DEV_MODE
            IntSettingWriter(5, 1),                // DECIMALS, clamped to 0..2
            IntSettingWriter(1500, 2),             // ANCHOR_RADIUS_M, clamped to 5..1000
            IntSettingWriter(7, 0),                // MAP_TILE_SIZE, not clamped
            FloatSettingWriter(0, -1.0f),          // AUTO_PAUSE_AMPS, clamped to 0..50
            FloatSettingWriter(1, 12.5f),          // AUTO_PAUSE_SPEED_MS, clamped to 0..10
            StringSettingWriter("https://maps.test/", 1), // MAP_SERVER
            StringSettingWriter("SOC,SPEED", 2),   // DASHBOARD_ORDER
            EnumSettingWriter(AlarmSound.TON, 1),  // ANCHOR_SOUND
        )
        // One snapshot serves all the checks below.
        val p = stored()
        // the reader's names for the same settings (SuspendDispatcher mode 7)
        assertEquals(false, p[SettingsKeys.KEEP_SCREEN_ON])
        assertEquals(false, p[SettingsKeys.SHOW_TEMPERATURE])
        assertEquals(true, p[SettingsKeys.ALARM_VIBRATE])
        // 5 written with selector 1 is expected back as 2, the top of its range.
        assertEquals(2, p[SettingsKeys.DECIMAL_PLACES])
        // 1500 written with selector 2 is expected as 1000.
        assertEquals(1000, p[SettingsKeys.ALARM_REPEAT_SECONDS])
        assertEquals(7, p[SettingsKeys.BATTERY_COUNT])
        // -1.0 is expected to come back as 0.0, and the next line expects 12.5 back as 10.0.
        assertEquals(0.0f, p[SettingsKeys.CURRENT_THRESHOLD])
        assertEquals(10.0f, p[SettingsKeys.SPEED_THRESHOLD])
        assertEquals("https://maps.test/", p[SettingsKeys.LAST_DEVICE_ADDRESS])
        assertEquals("SOC,SPEED", p[SettingsKeys.VESSEL_NAME])
        // The enum is stored as its name string; valueOf turns it back, and !! fails the test if
        // the key is absent.
        assertEquals(AlarmSound.TON, AlarmSound.valueOf(p[SettingsKeys.ALARM_SOUND]!!))
        // the same values are in the file
        assertEquals(p, onDisk())

        // the lower clamps
        write(IntSettingWriter(2, 2), IntSettingWriter(-1, 1), IntSettingWriter(80, 4))
        // 2 written with selector 2 is expected to come back as 5.
        assertEquals(5, stored()[SettingsKeys.ANCHOR_RADIUS_M])
        assertEquals(0, stored()[SettingsKeys.DECIMALS])
        // 80 written with selector 4 is expected back as 50.
        assertEquals(50, stored()[SettingsKeys.SPEED_WARNING_THRESHOLD])
    }

    @Test
    fun resetWritesTheDashboardDefaults() {
        // A value other than the reset's is set first, so the reset's effect shows.
        write(StringSettingWriter("SOC,SPEED", 2), IntSettingWriter(3, 0))
        assertEquals("SOC,SPEED", stored()[SettingsKeys.DASHBOARD_ORDER])
        // the two writes of app/ui/DefaultsResetter.kt
        write(StringSettingWriter("", 2), IntSettingWriter(1, 0))
        // The empty string is kept as a value; the key is not removed.
        assertEquals("", stored()[SettingsKeys.DASHBOARD_ORDER])
        assertEquals(1, stored()[SettingsKeys.MAP_TILE_SIZE])
        assertEquals(stored(), onDisk())
    }

    @Test
    fun readerAndWriterNamesAreOneKey() {
        // assertSame requires one key object, so both names share one name and type.
        assertSame(SettingsKeys.SAVED_BATTERIES, SettingsKeys.BATTERIES)
        assertSame(SettingsKeys.RELOAD, SettingsKeys.SPEED_UNIT)
        assertSame(SettingsKeys.UNIT, SettingsKeys.THEME)
        assertSame(SettingsKeys.CHARGING_MODE, SettingsKeys.UPDATE_INTERVAL)
        assertSame(SettingsKeys.COLOR, SettingsKeys.ACCENT_COLOR)
        assertSame(SettingsKeys.CACHE_REFRESH, SettingsKeys.TEXT_SIZE)
        assertSame(SettingsKeys.SHOWN_TILES, SettingsKeys.DASHBOARD_METRICS)
        assertSame(SettingsKeys.CRAFT, SettingsKeys.CRAFT_TYPE)
        // The name written into the file.
        assertEquals("batteries", SettingsKeys.SAVED_BATTERIES.name)
        // keyFor returns its first argument unless that is blank or null, then the second; " "
        // counts as blank.
        assertEquals("B1", SettingsKeys.keyFor("B1", "AA:BB"))
        assertEquals("AA:BB", SettingsKeys.keyFor(" ", "AA:BB"))
        assertEquals("AA:BB", SettingsKeys.keyFor(null, "AA:BB"))
    }
}
