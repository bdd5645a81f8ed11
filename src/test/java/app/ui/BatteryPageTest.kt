package app.ui

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.battery.BleManager
import app.battery.BmsType
import bms.BmsBattery
import de.dalrafen.boatspeedy.MainActivity
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J28/J29 through MainActivity: the battery page's add dialog scans and lists the stand-in BMS battery with its
 * detected type; adding it saves and connects it, and its row and details show the live values it sends.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryPageTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val address = "C8:47:8C:00:00:03"

    private fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        rule.waitForIdle()
    }

    /** Waits (the settings store writes on its own thread) until [label] shows. */
    private fun find(label: String, substring: Boolean = false) = (hasText(label, substring) or hasContentDescription(label)).let { matcher ->
        for (i in 0 until 50) {
            if (rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(100)
            idle()
        }
        rule.onAllNodes(matcher).onFirst().also { runCatching { it.performScrollTo() } }
    }

    private fun click(label: String, substring: Boolean = false) {
        find(label, substring).performClick()
        idle()
    }

    @Test
    fun addDialogScansAddsAndThePageShowsTheLiveValues() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        val battery = BmsBattery(address, "xiaoxiang BMS", BmsBattery.Protocol.JBD)
        battery.advertise(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            idle()
            click("Menu")
            click("Battery")
            click("Add battery")
            idle(2)
            find("$address · ${BmsType.JBD.label}", substring = true)
            click("xiaoxiang BMS")
            click(BmsType.JBD.displayName + " (detected)")
            idle(2)
            click("Close")
            // The row: its link and charge; a tap on it shows the details with the live values and the cells.
            find("Connected")
            find("62 %  ·  13.23 V  ·  -4.3 A")
            click("xiaoxiang BMS")
            idle(3)
            for (value in listOf("13.23 V", "-4.3 A", "62 %", "21.6 °C", "Cell 4", "3.312 V")) find(value).assertExists()
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            BleManager.disconnect(address)
            battery.stopAdvertising()
        }
    }
}
