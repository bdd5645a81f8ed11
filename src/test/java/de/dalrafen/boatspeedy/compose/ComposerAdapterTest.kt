package de.dalrafen.boatspeedy.compose

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The composer adapter G.p_2 under the real runtime: a files-style lambda set through
 * scope.ScopeHolder as the content of a real ComposeView (as MainActivity does) is composed,
 * keeps its remembered state across a recomposition and shows a state change.
 */
@RunWith(RobolectricTestRunner::class)
class ComposerAdapterTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun composesRemembersAndRecomposes() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        try {
            val tick = G.d_2.M(0, G.V_2.i)
            val view = ComposeView(activity)
            view.setParentCompositionContext(null)
            CounterContent.setContent(view, scope.ScopeHolder(410331038, CounterContent(tick), true))
            activity.setContentView(view)
            rule.waitForIdle()

            rule.onNodeWithText("count 0").assertExists()
            rule.onNodeWithText("tick 0").assertExists()
            val composer = CounterContent.lastComposer
            assertTrue(composer is runtime.Composer && composer is compose.Composer && composer is G.ComposerImpl && composer is G.Composer)
            val first = CounterContent.lastCount
            val passes = CounterContent.passes

            // A read state changes: the lambda runs again and finds the same remembered state.
            tick.value = 1
            rule.waitForIdle()
            rule.onNodeWithText("tick 1").assertExists()
            assertTrue(CounterContent.passes > passes)
            assertEquals(1, CounterContent.lastTick)
            assertSame(first, CounterContent.lastCount)

            // The remembered state changes: what is shown follows.
            first.value = 5
            rule.waitForIdle()
            rule.onNodeWithText("count 5").assertExists()
            rule.onNodeWithText("count 0").assertDoesNotExist()
            assertSame(first, CounterContent.lastCount)
            assertTrue("O_3/P kept current", CounterContent.fieldsMatched)
            assertEquals(composer, CounterContent.lastComposer)

            // The layout node emitted through W/m/f0/U shows its children and keeps its state.
            rule.onNodeWithText("scope true").assertExists()
            rule.onNodeWithText("clicked none").assertExists()
            val clicks = ColumnContent.clicks
            clicks.value = "twice"
            rule.waitForIdle()
            rule.onNodeWithText("clicked twice").assertExists()
            assertSame(clicks, ColumnContent.clicks)
            assertTrue("O_3/P kept current around nodes", ColumnContent.nodeFieldsMatched)
        } finally {
            // The composition is disposed with the activity, so nothing of it runs on in later tests.
            controller.pause().stop().destroy()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }
}
