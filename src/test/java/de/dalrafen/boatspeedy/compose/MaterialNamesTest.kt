/*
 * A Robolectric test that shows MaterialContent in a real ComposeView, toggles its switch and
 * clicks its button, and after each wait checks that both the texts on screen and the static
 * holders follow. The finally block destroys the activity and drains the main looper.
 */
package de.dalrafen.boatspeedy.compose

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Material 3 under the files' names (D.W3, D.V_2, D.v2.h, D.n0, D.f4) in a real ComposeView: shown, clicked, recomposed. */
@RunWith(RobolectricTestRunner::class)
class MaterialNamesTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun switchAndButtonCallBack() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        try {
            val view = ComposeView(activity)
            CounterContent.setContent(view, scope.ScopeHolder(510331038, MaterialContent(), true))
            activity.setContentView(view)
            rule.waitForIdle()

            rule.onNodeWithText("switch false").assertExists()
            // The switch is found by its toggleable semantics, because its label is a separate
            // text node; the click has to change both the text and MaterialContent.checked.
            rule.onNode(isToggleable()).performClick()
            rule.waitForIdle()
            rule.onNodeWithText("switch true").assertExists()
            assertEquals(true, MaterialContent.checked.value)

            // The button is found by its own text; one click must raise the count from 0 to 1 and
            // redraw the label.
            rule.onNodeWithText("pressed 0").performClick()
            rule.waitForIdle()
            rule.onNodeWithText("pressed 1").assertExists()
            // Holds only if the most recent draw of the button content received an r.Q_2 as its
            // scope.
            assertTrue("button content got r.Q_2", MaterialContent.rowScopeSeen)
        } finally {
            controller.pause().stop().destroy()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }
}
