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
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.battery.BatteryHub
import app.battery.BatteryLive
import app.battery.BleManager
import app.battery.BmsType
import androidx.lifecycle.ViewModelProvider
import app.settings.BankMode
import app.settings.SavedBattery
import bms.BmsBattery
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import de.dalrafen.boatspeedy.MainActivity
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Through MainActivity: the battery page's add dialog scans and lists the stand-in BMS battery with its
 * detected type; adding it saves and connects it, and its row and card show the live values it sends; rename,
 * protocol, bank mode, the active switch and remove change what the settings store and the link hold.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryPageTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    /** The settings store outlives a test here (its delegate keeps the first one): each test its own battery. */
    private var address = ""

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

    /**
     * Adds [battery] from the add dialog: its row (DeviceInfoContent) shows its detected type; a tap adds it at once
     * (TaskAction 0), or, with no type detected ([picked]), opens the type picker (MapScreenContent kind 0), where
     * [type]'s button adds it.
     */
    private fun onBatteryPage(battery: BmsBattery, type: BmsType, picked: Boolean = false, steps: () -> Unit) {
        address = battery.address
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        battery.advertise(app)
        forgetViewModelFactory()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        vm = ViewModelProvider(controller.get())[AppViewModel::class.java]
        try {
            idle()
            click("Menu")
            click("Battery")
            click("Add battery")
            idle(2)
            find(address).assertExists()
            find(if (picked) "Unknown BMS" else type.displayName).assertExists()
            click(battery.name)
            if (picked) {
                find("Select the BMS type of this device:").assertExists()
                click(type.label)
            }
            idle(2)
            assertTrue(rule.onAllNodes(hasText(address)).fetchSemanticsNodes().isEmpty())
            steps()
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            BleManager.disconnect(address)
            battery.stopAdvertising()
        }
    }

    /** Waits up to 5 s (the store writes on its own thread) until [check] holds, then asserts it. */
    private fun eventually(what: String, check: () -> Boolean) {
        for (i in 0 until 50) {
            if (check()) return
            Thread.sleep(100)
            idle()
        }
        assertTrue(what, check())
    }

    private fun live() = (BleManager.hubState.value as BatteryHub).links[address] as BatteryLive?

    /** The activity's view model: the settings are read through its store, as the app reads them. */
    private lateinit var vm: AppViewModel

    /** The saved battery of [address] and the bank mode, as the settings store holds them now. */
    private fun stored(): Pair<SavedBattery?, BankMode> {
        val settings = runBlocking { vm.repository.settingsFlow.first() }
        return settings.batteries.firstOrNull { it.address == address } to settings.bankMode
    }

    @Test
    fun addDialogScansAddsAndThePageShowsTheLiveValues() {
        val battery = BmsBattery("C8:47:8C:00:00:03", "xiaoxiang BMS", BmsBattery.Protocol.JBD).apply { advertisesService = false }
        onBatteryPage(battery, BmsType.JBD, picked = true) {
            // The row: its link and charge; a tap on it shows its card with the live values, capacity and cells.
            find("Connected")
            find("62 %  ·  13.23 V  ·  -4.3 A")
            click("xiaoxiang BMS")
            idle(3)
            for (value in listOf("13.23 V", "-4.3 A", "62 %", "21.6 °C", "100 Ah", "61.5 Ah / 100.0 Ah", "Cell 4", "3.312 V")) find(value).assertExists()
        }
    }

    @Test
    fun renameProtocolBankModeActiveAndRemoveChangeTheSettingsAndTheLink() {
        onBatteryPage(BmsBattery("C8:47:8C:00:00:04", "xiaoxiang BMS", BmsBattery.Protocol.JBD), BmsType.JBD) {
            find("Connected")
            click("Rename")
            rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("House")
            click("Save")
            eventually("renamed") { stored().first?.name == "House" }
            find("House")

            click("Series")
            eventually("series") { stored().second == BankMode.SERIES }

            click("House")
            click(BmsType.JBD.label)
            click(BmsType.JK.label)
            eventually("JK") { stored().first?.bms == BmsType.JK }

            rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch)).onFirst().performScrollTo().performClick()
            eventually("inactive") { stored().first?.active == false }
            idle(3)
            assertNull(live())

            click("Remove")
            eventually("removed") { stored().first == null }
        }
    }

    @Test
    fun meterCardAsksForItsCommandAndSendsIt() {
        onBatteryPage(BmsBattery("C8:47:8C:00:00:05", "B55B meter", BmsBattery.Protocol.LEGACY), BmsType.METER) {
            // A meter's card has its energy and output buttons; a command is sent from its dialog, which then closes.
            find("Connected")
            click("B55B meter")
            idle(3)
            find("Energy").assertExists()
            click("Zero current")
            click("Send")
            assertTrue(rule.onAllNodes(hasText("Send")).fetchSemanticsNodes().isEmpty())
        }
    }
}
