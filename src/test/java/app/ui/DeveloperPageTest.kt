package app.ui

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.battery.BmsType
import bms.BmsBattery
import de.dalrafen.boatspeedy.MainActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The about and developer pages through MainActivity: the about page's source link opens as a VIEW intent, seven taps on its version (the
 * manifest's) turn developer mode on (RetryToastJob: IndexedAction 11 and its toast), which shows the developer entry
 * in the settings menu; the developer page opens the diagnostics page, which scans (12 s) and lists the stand-in BMS
 * battery, a tap runs the diagnostics on it, and its top bar's Share sends the log to the share sheet.
 */
@RunWith(RobolectricTestRunner::class)
class DeveloperPageTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val address = "C8:47:8C:00:00:02"

    @Before
    @After
    fun forgetFileProviderRoots() {
        val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        cache.isAccessible = true
        val roots = cache.get(null) as MutableMap<*, *>
        synchronized(roots) { roots.clear() }
    }

    private fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        rule.waitForIdle()
    }

    private fun click(label: String, substring: Boolean = false) {
        // The settings store writes on its own thread; the view model hears of it on the main looper.
        val matcher = hasText(label, substring) or hasContentDescription(label)
        for (i in 0 until 50) {
            if (rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(100)
            idle()
        }
        val node = rule.onAllNodes(matcher).onFirst()
        runCatching { node.performScrollTo() } // the pages scroll; a node outside the window takes no click
        node.performClick()
        idle()
    }

    @Test
    fun aboutTapsOpenTheDeveloperPageWhoseDiagnosticsRunAndShareTheLog() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        val battery = BmsBattery(address, "xiaoxiang BMS", BmsBattery.Protocol.JBD)
        battery.advertise(app)
        forgetViewModelFactory()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            idle()
            click("Menu")
            click("About")
            click("Source code")
            val link = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertEquals("github.com", link.data!!.host)
            repeat(7) { click("Version 1.5.1") }
            assertEquals("Developer mode is on.", ShadowToast.getTextOfLatestToast())
            click("Menu")
            click("Settings")
            click("Developer")
            click("Diagnostics")
            click("Scan for devices")
            idle(13)
            click(address, substring = true)
            idle(60)
            click("Share")
            val chooser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("text/plain", send.type)
            val name = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment!!
            val log = File(File(app.cacheDir, "exports"), name).readText()
            assertTrue(log, log.contains("Erkannter Typ: " + BmsType.JBD.displayName))
            assertTrue(log, log.contains("Ende der Diagnose."))
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            battery.stopAdvertising()
        }
    }
}
