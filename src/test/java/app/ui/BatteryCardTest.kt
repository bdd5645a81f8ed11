/*
 * Hosts two battery cards in a real ComposeView inside a Robolectric activity, then uses the
 * Compose test rule to check the texts each card shows and that clicking a switch runs the shared
 * counter action. The default locale is forced to US so the decimal figures in the expected texts
 * match. The finally block tears down the activity, drains the main looper and restores the saved
 * locale, so later tests see none of this state.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.battery.Config
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * The first commit's battery card (app/ui/BatteryCard.java) in a real ComposeView: its title, the detail line it
 * builds (chemistry, voltage, capacity only when known) and its Material 3 switch, whose click runs the card's action.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryCardTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private class Counter : U1.a<Any?> {
        var runs = 0
        // Each call adds one to runs, so the test can check that one click ran the action exactly
        // once.
        override fun c(): Any? {
            runs++
            return Unit
        }
    }

    @Test
    fun cardShowsTheBatteryAndItsSwitchRunsTheAction() {
        val locale = Locale.getDefault()
        // Under a comma-decimal locale, 12.8 would render as "12,8" and the detail text checks
        // would fail.
        Locale.setDefault(Locale.US)
        val onClick = Counter()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            val view = platform.ComposeView(controller.get())
            view.setParentCompositionContext(null)
            val content: @Composable () -> Unit = {
                Column {
                    BatteryCard(false, onClick, Config("Bow", "House", "LiFePO4", 12.8f, 100f, true))
                        .j(this, G.p_2.wrap(currentComposer), 0)
                    BatteryCard(true, onClick, Config("Engine", "Starter", "AGM", 12f, 0f, false))
                        .j(this, G.p_2.wrap(currentComposer), 0)
                }
            }
            view.setContent(content)
            controller.get().setContentView(view)
            // Lets composition and layout finish before any node is queried.
            rule.waitForIdle()
            rule.onNodeWithText("Bow").assertExists()
            rule.onNodeWithText("House").assertExists()
            rule.onNodeWithText("LiFePO4 · 12.8 V · 100.0 Ah").assertExists()
            // The second card's capacity is 0f, and its expected detail ends after the voltage.
            rule.onNodeWithText("AGM · 12.0 V").assertExists()
            // Index 0 is the first toggleable node found, and one click is expected to reach the
            // counter.
            rule.onAllNodes(isToggleable())[0].performClick()
            rule.waitForIdle()
            assertEquals(1, onClick.runs)
        } finally {
            controller.pause().stop().destroy()
            // Runs work still posted to the main looper by the teardown before the next test
            // starts.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Locale.setDefault(locale)
        }
    }
}
