/*
 * Hosts single composables in a bare activity and checks which callbacks their clicks reach. show
 * puts the content into a compose view, waits for idle, runs the checks and tears the activity
 * down even when a check fails. Recorder and Counter stand in for the one-argument and no-argument
 * callbacks, keeping each value passed or counting each run, so a test can tell which of several
 * callbacks a click reached. The second test reads the view intent that the about page starts
 * instead of any recorded callback.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.locale.Language
import app.settings.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings pages through the first commit's code: the navigation page (SettingsScreenContent) as its restart lambda MapScreenContent2
 * draws it (AppActions.MapScreenContent), the about page's links as the first commit's ActionIconsComposable rows
 * and SupportActions open them.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun show(content: @Composable () -> Unit, check: (ComponentActivity) -> Unit) {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        try {
            val view = platform.ComposeView(activity)
            view.setParentCompositionContext(null)
            view.setContent(content)
            activity.setContentView(view)
            rule.waitForIdle()
            check(activity)
        } finally {
            // Idling after destroy runs the posts the teardown queued, so they do not spill into
            // the next test.
            controller.pause().stop().destroy()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }

    private class Recorder : U1.c_2<Any?, Any?> {
        val values = mutableListOf<Any?>()
        override fun o(p1: Any?): Any? {
            values.add(p1)
            return Unit
        }
    }

    private class Counter : U1.a<Any?> {
        var runs = 0
        override fun c(): Any? {
            runs++
            return Unit
        }
    }

    @Test
    fun switchRowHandsTheNewValueToItsSetter() {
        val settings = Settings()
        val craft = Recorder()
        val seamarks = Recorder()
        val orientation = Recorder()
        val marker = Recorder()
        val mapData = Counter()
        val back = Counter()
        show({
            MapScreenContent2(settings, craft, seamarks, orientation, marker, mapData, back, 0)
                .k(G.p_2.wrap(currentComposer), 0)
        }) {
            rule.onNodeWithText("Seamarks").performScrollTo().performClick()
            rule.onNodeWithText("Boat marker").performScrollTo().performClick()
            rule.onNodeWithText("Offline map data").performScrollTo().performClick()
            rule.waitForIdle()
            // Each switch hands its setter the opposite of its value in the default Settings,
            // exactly once.
            assertEquals(listOf<Any?>(!settings.seamarks), seamarks.values)
            assertEquals(listOf<Any?>(!settings.boatMarker), marker.values)
            assertEquals(1, mapData.runs)
            // Only the clicked rows may call back; the craft, orientation and back callbacks stay
            // untouched.
            assertTrue(craft.values.isEmpty() && orientation.values.isEmpty() && back.runs == 0)
        }
    }

    @Test
    fun aboutPageOpensTheBugReportAsViewIntent() {
        show({ AboutScreen(Language.ENGLISH, {}, {}, false, false, {}) }) { activity ->
            rule.onNodeWithText(activity.getString(2131427733)).performClick()
            rule.waitForIdle()
            // The shadow application records the started activity instead of launching it, so
            // nextStartedActivity returns the intent the click sent.
            val intent = shadowOf(activity.application).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            val uri: Uri = intent.data!!
            assertEquals("github.com", uri.host)
            assertEquals("/sample-dev/BoatSpeedy/issues/new", uri.path)
            // The title and labels query parameters carry a prefilled title and label, and the
            // body is expected to mention Android.
            assertEquals("[Bug] ", uri.getQueryParameter("title"))
            assertEquals("bug", uri.getQueryParameter("labels"))
            assertTrue(uri.getQueryParameter("body")!!.contains("Android"))
        }
    }
}
