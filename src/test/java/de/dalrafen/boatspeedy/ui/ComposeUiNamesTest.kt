package de.dalrafen.boatspeedy.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Compose UI names under the real ui library: a files-style lambda (IconRowContent) set on
 * platform.ComposeView (MainActivity's name for ComposeView) lays out a column with a row of a
 * vector built through e0/G.R0_2/Z and a label looked up by its numeric id (L0.a.M), then a
 * formatted string (L0.a.N); checked through the semantics tree.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeUiNamesTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun columnWithIconRowAndStringResources() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = platform.ComposeView(activity)
        view.setParentCompositionContext(null)
        view.setContent(scope.ScopeHolder(410331038, IconRowContent(), true))
        activity.setContentView(view)
        rule.waitForIdle()

        // 2131427522 = import_file "Import"; 2131427364 = back "Back"; 2131427617 = "Download %1$d tiles"
        rule.onNodeWithText("Import").assertIsDisplayed()
        rule.onNodeWithContentDescription("Back").assertIsDisplayed()
        rule.onNodeWithText("Download 12 tiles").assertIsDisplayed()

        // The row puts the icon (24 dp square, the vector's default size) before the label; the
        // column puts the row above the second label.
        val icon = rule.onNodeWithTag("icon").getUnclippedBoundsInRoot()
        val label = rule.onNodeWithTag("label").getUnclippedBoundsInRoot()
        val tiles = rule.onNodeWithTag("tiles").getUnclippedBoundsInRoot()
        val row = rule.onNodeWithTag("row").getUnclippedBoundsInRoot()
        assertEquals(24f, (icon.right - icon.left).value, 0.01f)
        assertEquals(24f, (icon.bottom - icon.top).value, 0.01f)
        assertTrue("label right of icon", label.left >= icon.right)
        assertTrue("second label below the row", tiles.top >= row.bottom)
        // S.b_2.q (CenterHorizontally) centres the narrower row in the column.
        val column = rule.onNodeWithTag("column").getUnclippedBoundsInRoot()
        val rowMid = (row.left + row.right).value / 2
        val columnMid = (column.left + column.right).value / 2
        assertEquals(columnMid, rowMid, 1f)
        assertTrue(IconRowContent.icon!!.real.name == "Filled.FileDownload")
    }
}
