package app.anchor

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.settings.AlarmSound
import app.settings.Settings

/**
 * The anchor screen's set and stop controls: [start] sets the watch at the next fix with the radius and the
 * alarm sound of the settings and starts de.dalrafen.boatspeedy.anchor.AnchorService in the foreground with the
 * extras it reads ("sound", "sound_on"); [stop] sends it the stop action its notification also sends.
 */
object AnchorControl {
    const val SERVICE = "de.dalrafen.boatspeedy.anchor.AnchorService"
    const val ACTION_STOP = "de.dalrafen.boatspeedy.action.ANCHOR_STOP"
    const val ACTION_SILENCE = "de.dalrafen.boatspeedy.action.ANCHOR_SILENCE"

    /** Starts the watch with the anchor settings: radius, alarm sound, and whether the alarm sounds at all. */
    @JvmStatic
    fun start(context: Context, settings: Settings) =
        start(context, settings.anchorRadiusM, settings.anchorSound, settings.anchorAlarmOn)

    @JvmStatic
    fun start(context: Context, radiusM: Int, sound: AlarmSound, soundOn: Boolean) {
        // The anchor is set by the watcher at the first fix after this.
        BatteryState.mutableState.value = AppState(active = true, radiusM = radiusM.coerceIn(5, 1000))
        val intent = Intent().setClassName(context, SERVICE)
            .putExtra("sound", sound.name)
            .putExtra("sound_on", soundOn)
        ContextCompat.startForegroundService(context, intent)
    }

    /** Ends the watch: the service stops the sound, drops the state and stops itself. */
    @JvmStatic
    fun stop(context: Context) {
        context.startService(Intent().setClassName(context, SERVICE).setAction(ACTION_STOP))
    }
}
