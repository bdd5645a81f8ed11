package de.dalrafen.boatspeedy.compose

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A first-commit composable lambda (app.ui.TextComposable, which draws with material3 Text
 * through D.W3) as the content of a real ComposeView, set through scope.ScopeHolder and O.a as
 * MainActivity and the files do; the state it shows is remembered across recompositions and a
 * change of it reaches the screen.
 */
@RunWith(RobolectricTestRunner::class)
class FirstCommitLambdaTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun textComposableShowsRememberedState() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val tick = G.d_2.M(0, G.V_2.i)
        val view = ComposeView(activity)
        CounterContent.setContent(view, scope.ScopeHolder(410331038, LabelContent(tick), true))
        activity.setContentView(view)
        rule.waitForIdle()
        rule.onNodeWithText("label 0").assertExists()
        val label = LabelContent.lastLabel

        tick.value = 1
        rule.waitForIdle()
        assertSame(label, LabelContent.lastLabel)

        label.value = "label changed"
        rule.waitForIdle()
        rule.onNodeWithText("label changed").assertExists()
    }
}
