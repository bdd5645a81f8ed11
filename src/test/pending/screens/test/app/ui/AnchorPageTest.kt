package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.actions.ViewModelReference
import app.anchor.AppState
import app.anchor.BatteryState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The anchor page (SettingsContent case 8): "Set anchor here" runs ViewModelReference 8, which starts the anchor
 * watch (AnchorService with the settings' sound, BatteryState active with the settings' radius); "Stop watch" then
 * runs ViewModelReference 9 (the service's stop action).
 */
@RunWith(RobolectricTestRunner::class)
class AnchorPageTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun reset() {
        BatteryState.mutableState.value = AppState()
    }

    @Test
    fun setAnchorStartsTheWatchAndStopEndsIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val vm = AppViewModel(app)
        val settings = vm.settingsState.value
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        try {
            val view = platform.ComposeView(activity)
            view.setParentCompositionContext(null)
            view.setContent {
                HistoryScreen(
                    null, null, settings.anchorRadiusM, {},
                    { ViewModelReference(8, vm).c() }, { ViewModelReference(9, vm).c() }, { ViewModelReference(10, vm).c() }, {},
                )
            }
            activity.setContentView(view)
            rule.waitForIdle()
            rule.onNodeWithText("Set anchor here").performClick()
            rule.waitForIdle()
            val started = shadowOf(app).nextStartedService
            assertEquals("de.dalrafen.boatspeedy.anchor.AnchorService", started.component!!.className)
            assertEquals(settings.anchorSound.name, started.getStringExtra("sound"))
            assertTrue(BatteryState.state.value.active)
            assertEquals(settings.anchorRadiusM.coerceIn(5, 1000), BatteryState.state.value.radiusM)

            rule.onNodeWithText("Stop watch").performClick()
            rule.waitForIdle()
            assertEquals("de.dalrafen.boatspeedy.action.ANCHOR_STOP", shadowOf(app).nextStartedService.action)
        } finally {
            controller.pause().stop().destroy()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }
}
