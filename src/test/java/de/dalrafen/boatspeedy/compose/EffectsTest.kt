/*
 * Robolectric tests that put Java-written content into a real ComposeView inside a
 * ComponentActivity and check what reaches the screen and what the content recorded. Each test
 * clears a static record, builds and sets up the activity, sets the view's content through
 * CounterContent.setContent, waits for idle and asserts. The finally block destroys the activity
 * and drains the main looper. The first test follows the effect log across a key change. The
 * second checks that each lazy list item was composed with a composer object of its own.
 */
package de.dalrafen.boatspeedy.compose

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** DisposableEffect and LaunchedEffect under the files' names (G.d_2.c / G.d_2.e) in a real composition. */
@RunWith(RobolectricTestRunner::class)
class EffectsTest {
    /**
     * The rule sets no content itself; the tests attach their own view to a Robolectric activity
     * and use the rule only to wait and to find nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun effectsStartAndDisposeWithTheirKey() {
        // The log is static and shared between tests, so it is emptied first, or earlier entries
        // would break the exact list comparisons.
        EffectContent.log.clear()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        try {
            val key = G.d_2.M("a", G.V_2.i)
            val view = ComposeView(activity)
            CounterContent.setContent(view, O.a(1, EffectContent(key), true))
            activity.setContentView(view)
            rule.waitForIdle()
            rule.onNodeWithText("effect a").assertExists()
            assertEquals(listOf("start a", "launch a in true"), EffectContent.log)

            // The new key must dispose the effect of "a" before those of "b" start, as the next
            // assertion requires.
            key.value = "b"
            rule.waitForIdle()
            rule.onNodeWithText("effect b").assertExists()
            assertEquals(listOf("start a", "launch a in true", "dispose a", "start b", "launch b in true"), EffectContent.log)
        } finally {
            // The composition is disposed with the activity, so nothing of it runs on in later tests.
            controller.pause().stop().destroy()
            // Runs what the destroy posted to the main looper while this test still owns it.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun lazyListItemsComposeInTheirOwnComposers() {
        ListContent.composers.clear()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        try {
            val view = ComposeView(controller.get())
            CounterContent.setContent(view, O.a(2, ListContent(listOf("one", "two", "three")), true))
            controller.get().setContentView(view)
            rule.waitForIdle()
            rule.onNodeWithText("item one").assertExists()
            rule.onNodeWithText("item three").assertExists()
            // Each item is subcomposed: the files' lambda saw a wrapper of each item's own composer.
            assertEquals(3, ListContent.composers.size)
            // The set counts by equality, so three entries mean three distinct composer objects.
            assertTrue(ListContent.composers.all { it is runtime.Composer })
        } finally {
            controller.pause().stop().destroy()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }
}
