package app.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import app.conditions.WeatherServers
import de.dalrafen.boatspeedy.MainActivity
import java.io.File
import java.time.Duration
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import weather.RadarImageService

/**
 * The weather map through MainActivity: the weather page (the first commit's RouteOverlayContent) loads the radar frames from the
 * image service stand-in and shows the current one over the map with its clock; the slider goes to the next frame,
 * play animates through them (one frame per 0.7 s); the switch adds the lightning layer for the view.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeatherPageTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        rule.waitForIdle()
    }

    private fun eventually(what: String, check: () -> Boolean) {
        for (i in 0 until 100) {
            if (check()) return
            Thread.sleep(100)
            idle()
        }
        assertTrue(what, check())
    }

    private fun click(label: String) {
        val matcher = hasText(label) or hasContentDescription(label)
        eventually(label) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(matcher).onFirst().performClick()
        idle()
    }

    /** The frame clock on screen (HH:mm). */
    private fun clock(): LocalTime = rule.onAllNodes(SemanticsMatcher("text") { true }, useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        .first { it.matches(Regex("\\d\\d:\\d\\d")) }.let { LocalTime.parse(it) }

    /** The map's image layers from the bottom: the radar, then the lightning above it. */
    private fun overlays(view: View): List<BitmapOverlay> = when (view) {
        is MapView -> view.overlays.filterIsInstance<BitmapOverlay>()
        is ViewGroup -> (0 until view.childCount).flatMap { overlays(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun weatherPageShowsTheRadarFramesStepsPlaysAndAddsLightning() {
        val service = RadarImageService(File("stubs/weather/radar.txt"))
        WeatherServers.radarUrl = service.url()
        forgetViewModelFactory()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            idle()
            click("Menu")
            click("Weather")
            val decor = controller.get().window.decorView
            eventually("the current frame over the map") { overlays(decor).firstOrNull()?.bitmap != null }
            val current = clock()
            rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
                .performSemanticsAction(SemanticsActions.SetProgress) { it(AppActions.currentFrameIndex() + 1f) }
            idle()
            assertEquals(current.plusMinutes(5), clock())
            click("Play")
            rule.mainClock.advanceTimeBy(1450)
            click("Pause")
            // Play moved on by whole frames (how many depends on the machine's pace).
            val played = clock()
            assertTrue(played != current.plusMinutes(5) && played.minute % 5 == 0)
            eventually("the frames around now are loaded") { service.requests().size >= 25 }
            rule.onNode(isToggleable()).performClick()
            idle()
            eventually("the lightning layer") { service.requests().any { it.contains("Blitzdichte") } && overlays(decor).getOrNull(1)?.bitmap != null }
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
            service.stop()
            WeatherServers.radarUrl = WeatherServers.DEFAULT_RADAR
        }
    }
}
