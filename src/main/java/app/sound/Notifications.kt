package app.sound

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.settings.AlarmSound
import de.dalrafen.boatspeedy.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The ringing alarm (anchor, low charge, weather): [ringingState] holds the alarm's message while it rings (the
 * in-app dialog shows it, the volume keys in MainActivity silence it only then); [ring] plays the looping alarm
 * sound (SoundPlayerKt.playSound on the alarm stream) and, for alarms without a notification of their own, posts
 * one whose Silence action is the STOP_ALARM broadcast that AlarmStopReceiver turns into [silence].
 */
object Notifications {
    const val ACTION_STOP_ALARM = "de.dalrafen.boatspeedy.action.STOP_ALARM"
    const val CHANNEL_ID = "alarm"
    /** Id of the alarm notification (2 is the anchor service's, 6 the status notification). */
    const val ALARM_ID = 3

    private val ringing = MutableStateFlow<String?>(null)

    /** The message of the ringing alarm, null while none rings. */
    @JvmField
    val ringingState: StateFlow<String?> = ringing.asStateFlow()

    /**
     * Rings [message]: the looping [sound] when [soundOn]; with [notify] also the alarm notification. An alarm that
     * already rings with the same message is left as it is.
     */
    @JvmStatic
    fun ring(context: Context, message: String, sound: AlarmSound, soundOn: Boolean, notify: Boolean) {
        if (ringing.value == message) return
        ringing.value = message
        if (soundOn) SoundPlayerKt.playSound(context, sound, true)
        if (!notify) return
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(NotificationChannel(CHANNEL_ID, message, NotificationManager.IMPORTANCE_HIGH))
        nm.notify(
            ALARM_ID,
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(message)
                .setContentText(context.getString(R.string.alarm_silence_hint))
                .setSmallIcon(R.drawable.ic_boat)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setDeleteIntent(stopAlarmIntent(context))
                .addAction(0, context.getString(R.string.anchor_silence), stopAlarmIntent(context))
                .build(),
        )
    }

    /** Stops the alarm sound, ends the ringing state and removes the alarm notification. */
    @JvmStatic
    fun silence(context: Context) {
        SoundPlayerKt.stopSound()
        ringing.value = null
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(ALARM_ID)
    }

    /** The STOP_ALARM broadcast to AlarmStopReceiver (explicit, so it reaches the manifest receiver). */
    @JvmStatic
    fun stopAlarmIntent(context: Context): PendingIntent =
        PendingIntent.getBroadcast(
            context, 0,
            Intent(ACTION_STOP_ALARM).setClassName(context, "de.dalrafen.boatspeedy.alarm.AlarmStopReceiver"),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
}
