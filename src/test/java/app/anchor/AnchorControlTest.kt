package app.anchor

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.settings.AlarmSound
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The anchor watch's rules: a fresh watch (radius clamped to 5..1000, anchor set by the first fix); the drift check of each fix.
 * (The screen's controls with their extras: AnchorPageTest.)
 */
@RunWith(RobolectricTestRunner::class)
class AnchorControlTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun reset() {
        BatteryState.mutableState.value = AppState()
    }

    @Test
    fun startClampsTheRadiusAndWaitsForTheFirstFix() {
        AnchorControl.start(context, 2000, AlarmSound.PIEP, false)
        assertEquals(AppState(active = true, radiusM = 1000), BatteryState.state.value)
        AnchorControl.start(context, 1, AlarmSound.PIEP, false)
        assertEquals(5, BatteryState.state.value.radiusM)
        assertNull(BatteryState.state.value.anchorLat)
    }

    @Test
    fun driftCheckRingsOutsideTheRadiusUnlessSilenced() {
        // 0.0001° of latitude is about 11 m.
        var s = AppState(active = true, radiusM = 30).withFix(54.0, 10.0)
        assertEquals(54.0, s.anchorLat!!, 0.0)
        assertFalse(s.alarmOn)
        s = s.withFix(54.0002, 10.0) // ~22 m: inside
        assertEquals(22.0, s.distanceM, 1.0)
        assertFalse(s.alarmOn)
        s = s.withFix(54.0004, 10.0) // ~44 m: outside
        assertTrue(s.alarmOn)
        // The silence action: no alarm while still outside; back inside the silence ends and a new drift rings.
        s = s.copy(alarmOn = false, silenced = true).withFix(54.0005, 10.0)
        assertFalse(s.alarmOn)
        assertTrue(s.silenced)
        s = s.withFix(54.0001, 10.0)
        assertFalse(s.silenced)
        assertTrue(s.withFix(54.0004, 10.0).alarmOn)
        // Exactly at the radius is still inside; a stopped watch ignores fixes.
        assertFalse(AppState(true, 0.0, 0.0, 30).copy(distanceM = 0.0).withFix(0.0, 0.0).alarmOn)
        assertEquals(AppState(), AppState().withFix(1.0, 1.0))
    }
}
