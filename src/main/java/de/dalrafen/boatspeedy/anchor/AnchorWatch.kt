package de.dalrafen.boatspeedy.anchor

import android.content.Intent
import app.anchor.BatteryState
import app.location.LocationTracker
import app.sound.Notifications
import de.dalrafen.boatspeedy.R
import kotlin.math.roundToInt

/**
 * AnchorService's watcher (`tracker.watchAnchorAlarm(this)`, LocationTracker's anchor block, kept
 * beside the service so that the location feed does not wait for it): each fix goes through the drift check
 * (AppState.withFix). When the boat leaves the radius the alarm rings (Notifications.ring: the service's sound,
 * looping, if its soundOn); it ends when the boat is back, after a silence, or when the watch stops. The service's
 * notification is refreshed (its start intent again, with the sound it holds) when the alarm or the whole metres
 * change.
 */
suspend fun LocationTracker.watchAnchorAlarm(service: AnchorService) {
    var rang = false
    try {
        locationUpdates().collect { fix ->
            val before = BatteryState.state.value
            val after = before.withFix(fix.latitude, fix.longitude)
            BatteryState.mutableState.value = after
            if (after.alarmOn && !before.alarmOn) {
                val text = service.getString(R.string.anchor_notification_alarm, after.distanceM.roundToInt(), after.radiusM)
                Notifications.ring(service, text, service.sound, service.soundOn, false)
                rang = true
            } else if (!after.alarmOn && rang) {
                Notifications.silence(service)
                rang = false
            }
            if (after.alarmOn != before.alarmOn || after.distanceM.roundToInt() != before.distanceM.roundToInt()) {
                service.startService(
                    Intent(service, AnchorService::class.java)
                        .putExtra("sound", service.sound.name)
                        .putExtra("sound_on", service.soundOn),
                )
            }
        }
    } finally {
        if (rang) Notifications.silence(service)
    }
}
