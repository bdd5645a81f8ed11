package app.ui

import androidx.lifecycle.viewModelScope
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.battery.BmsType
import app.settings.SavedBattery
import app.settings.Settings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The battery page's protocol choice (setBatteryProtocol) runs the first commit's storeBatteryProtocol
 * (RemoveTrackAction.kt): the saved battery of that address gets the protocol, the others stay;
 * a cleared protocol is stored as the reader's fallback, JBD.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryProtocolTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val vm = AppViewModel(app)

    /** Its jobs end with the test, as an activity's view model's do. */
    @After
    fun endViewModel() = vm.viewModelScope.cancel()

    private fun settingsWhen(done: (Settings) -> Boolean): Settings {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val current = runBlocking { vm.repository.settingsFlow.first() }
            if (done(current)) return current
            check(System.currentTimeMillis() < deadline) { "timed out at $current" }
            Thread.sleep(10)
        }
    }

    @Test
    fun theChosenProtocolIsStoredOnThatBatteryOnly() {
        // Inactive entries, so that nothing connects.
        runBlocking {
            vm.repository.saveBatteries(listOf(
                SavedBattery("AA", "bank", false, null, BmsType.JBD),
                SavedBattery("BB", "spare", false, "R-1", BmsType.REDODO),
            ))
        }
        settingsWhen { it.batteries.size == 2 }
        vm.setBatteryProtocol("AA", BmsType.JK)
        var s = settingsWhen { it.batteries.first().bms == BmsType.JK }
        assertEquals(listOf("bank", "spare"), s.batteries.map { it.name })
        assertEquals(BmsType.REDODO, s.batteries[1].bms)

        runBlocking { storeBatteryProtocol(vm, s, "BB", null) }
        s = settingsWhen { it.batteries[1].bms == BmsType.JBD }
        assertEquals("R-1", s.batteries[1].bleName)
        assertEquals(BmsType.JK, s.batteries[0].bms)
    }
}
