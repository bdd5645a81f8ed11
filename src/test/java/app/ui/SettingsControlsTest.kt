/*
 * Drives the real activity through its settings pages by clicking labelled nodes, then polls both
 * the preferences store and the visible app state until each change shows up. The helpers build on
 * one another: idle advances the main looper and settles Compose, eventually alternates sleeps
 * with idle until a check passes, click waits for a node before scrolling to it and clicking it,
 * and stored reads one key from the settings data store. The app field must be set from the
 * activity's view model before stored or notification is called, since both read through it.
 */
package app.ui

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import app.settings.SettingsKeys
import app.settings.settingsDataStore
import app.util.StatusNotification
import de.dalrafen.boatspeedy.MainActivity
import java.time.Duration
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Through MainActivity: each kind of the first commit's controls on the settings pages (switch, choice row,
 * CounterUpdater's slider, RatingParser's number field) stores its setting, and the app follows it (the window's
 * keep-screen-on flag, the status notification lists a value switched on, the live map's speed in the unit);
 * the online switch runs CacheClearer, which stores it and empties the weather map's cache registry.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsControlsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Advancing the looper by a fixed 100 ms also runs main-thread posts that are delayed, which a
     * plain idle would leave queued; waitForIdle then lets the composition settle.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        rule.waitForIdle()
    }

    /** Waits up to 5 s (the settings store writes on its own thread) until [check] holds, then asserts it. */
    private fun eventually(what: String, check: () -> Boolean) {
        // Fifty rounds of a 100 ms sleep plus idle give the five-second bound; the final
        // assertTrue reports the label if the check still fails.
        for (i in 0 until 50) {
            if (check()) return
            Thread.sleep(100)
            idle()
        }
        assertTrue(what, check())
    }

    private fun click(label: String) {
        val matcher = hasText(label) or hasContentDescription(label)
        // Waiting first gives a page that is still composing after the previous click time to
        // produce the node.
        eventually(label) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        // Scrolling throws for a node that is not in a scrollable container, so that failure is
        // ignored and the click still happens; onFirst picks the first match when a label appears
        // more than once.
        rule.onAllNodes(matcher).onFirst().also { runCatching { it.performScrollTo() } }.performClick()
        idle()
    }

    /** The view model's Application, whose settings store the app uses. */
    private lateinit var app: android.content.Context

    /** The text of the status notification (id 6) that the app shows, if any. */
    private fun notification(): String? = shadowOf(app.getSystemService(NotificationManager::class.java))
        .getNotification(StatusNotification.ID)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /**
     * retry(3) resubscribes up to three times on an IOException, so a read that meets the store
     * mid-write is tried again; a key not yet written gives null.
     */
    private fun <T> stored(key: Preferences.Key<T>): T? =
        runBlocking { app.settingsDataStore.data.retry(3) { it is java.io.IOException }.first()[key] }

    @Test
    fun eachKindOfControlStoresItsSettingAndTheAppFollowsIt() {
        forgetViewModelFactory()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Taking the Application from the activity's view model makes stored and notification read
        // the same store the app writes to.
        app = ViewModelProvider(controller.get())[AppViewModel::class.java].getApplication()
        val window = controller.get().window
        // Infix and binds tighter than !=, so this tests the masked flag bit.
        fun screenKeptOn() = window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        try {
            idle()
            eventually("screen kept on by default") { screenKeptOn() }
            click("Menu")
            click("Settings")
            click("Appearance")
            click("Keep screen on")
            eventually("switch") { stored(SettingsKeys.KEEP_SCREEN_ON) == false && !screenKeptOn() }
            click("Dark")
            eventually("choice") { stored(SettingsKeys.THEME) == "DARK" }
            click("Back")

            click("Alarms")
            rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).onFirst()
                .performSemanticsAction(SemanticsActions.SetProgress) { it(40f) }
            eventually("slider") { stored(SettingsKeys.LOW_SOC_PERCENT) == 40 }
            click("Back")

            click("Tracks and auto-pause")
            // The number fields exist only while auto-pause is on, so when none is shown the
            // switch is clicked first.
            if (rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty()) click("Auto pause")
            eventually("auto-pause fields") { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
            // The last field is the speed: 1,8 km/h is 1.8 / 3.6 = 0.5 m/s, which the stored value
            // must match within 1e-4.
            rule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("1,8") // km/h, the default unit
            eventually("number field") { stored(SettingsKeys.AUTO_PAUSE_SPEED_MS)?.let { abs(it - 0.5f) < 1e-4f } == true }
            click("Back")

            // A dummy entry is put in the registry first, so an empty registry afterwards shows
            // that the online switch cleared it.
            CacheRegistry.cache[0] = ByteArray(1)
            click("Navigation and map")
            click("Online data")
            eventually("online switch") { stored(IS_ONLINE) == false && CacheRegistry.cache.isEmpty() }
            click("Back")

            click("Status notification")
            click("Always show")
            click("Elapsed time")
            eventually("a value's switch, in the status notification") {
                // The regex expects an elapsed time shaped like 0:00 h in the notification text.
                stored(SettingsKeys.NOTIF_FIELDS)?.contains("ELAPSED") == true && notification()?.contains(Regex("\\d:\\d\\d h")) == true
            }
            click("Back")

            click("Dashboard")
            click("kn")
            eventually("unit") { stored(SettingsKeys.SPEED_UNIT) == "KN" }
            click("Back")
            click("Menu")
            click("Live map")
            // With no speed yet the map shows the dashes, followed by the unit chosen on the
            // dashboard page.
            eventually("the live map in knots") { rule.onAllNodes(hasText("-- kn")).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
