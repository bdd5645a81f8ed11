package de.dalrafen.boatspeedy.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * First-commit composables under the real ui library: app.ui.ScreenContent2.PROGRESS_ROW lays
 * out a row (progress indicator, spacer, text of string 2131427695), FLASH_ON_ICON builds the
 * Filled.FlashOn vector itself (e0.e_2, e0.n_2 … e0.j_2.c) and shows it with string 2131427536 as
 * its description, IconContent.downloadIcon builds Filled.FileDownload (G.R0_2) with string
 * 2131427522. Checked through the semantics tree.
 */
@RunWith(RobolectricTestRunner::class)
class FirstCommitIconRowTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun rowWithTextAndFileBuiltIcons() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        try {
            val view = platform.ComposeView(activity)
            view.setParentCompositionContext(null)
            val content: @Composable () -> Unit = { ShowAll() }
            view.setContent(content)
            activity.setContentView(view)
            rule.waitForIdle()

            val res = activity.resources
            val rowText = res.getString(2131427695)
            rule.onNodeWithText(rowText).assertIsDisplayed()
            val flash = rule.onNodeWithContentDescription(res.getString(2131427536)).assertIsDisplayed()
            val download = rule.onNodeWithContentDescription(res.getString(2131427522)).assertIsDisplayed()
            val text = rule.onNodeWithText(rowText).getUnclippedBoundsInRoot()
            val flashBounds = flash.getUnclippedBoundsInRoot()
            assertTrue("icon below the row", flashBounds.top >= text.bottom)
            assertEquals(24f, (flashBounds.right - flashBounds.left).value, 0.01f)
            assertTrue(download.getUnclippedBoundsInRoot().top >= flashBounds.bottom)
        } finally {
            controller.pause().stop().destroy()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }
}

/** The three first-commit pieces in a real Column, each called with the files' composer (G.p_2). */
@Composable
private fun ShowAll() {
    Column {
        val composer = G.p_2.wrap(androidx.compose.runtime.currentComposer)
        app.ui.ScreenContent2.PROGRESS_ROW.invoke(composer, 0)
        app.ui.ScreenContent2.FLASH_ON_ICON.invoke(composer, 0)
        app.ui.IconContent.downloadIcon.invoke(composer, 0)
    }
}
