package de.dalrafen.boatspeedy.compose

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A first-commit Material 3 part in a real ComposeView: the map-data download button as
 * RadarContent builds it (material.Containers.surface with app.ui.SummaryButtonContent as its
 * content). Its text follows the route and the position, and a click reaches the callback.
 */
@RunWith(RobolectricTestRunner::class)
class FirstCommitMaterialTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun downloadButtonShowsCountAndSizeAndClicks() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        try {
            val view = ComposeView(activity)
            CounterContent.setContent(view, scope.ScopeHolder(610331038, MapDataButton(), true))
            activity.setContentView(view)
            rule.waitForIdle()

            // 3 points and 1,572,864 bytes: the count and 1.5 MB, as SummaryButtonContent formats them.
            rule.onNodeWithText("Download 3 tiles (1.5 MB)").assertExists()
            rule.onNode(hasClickAction()).performClick()
            rule.waitForIdle()
            assertEquals(1, MapDataButton.presses.value)
            rule.onNode(hasClickAction()).performClick()
            rule.waitForIdle()
            assertEquals(2, MapDataButton.presses.value)

            // Without a position the button asks to wait for one.
            MapDataButton.hasPosition.value = false
            rule.waitForIdle()
            rule.onNodeWithText("Waiting for your position…").assertExists()
            rule.onNodeWithText("Download 3 tiles (1.5 MB)").assertDoesNotExist()
        } finally {
            controller.pause().stop().destroy()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }
}
