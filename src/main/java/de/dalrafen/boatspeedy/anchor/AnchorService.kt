/*
 * Runs the anchor alarm as a location-type foreground service whose notification mirrors the
 * shared BatteryState. A plain start command stores the chosen alarm sound settings, posts the
 * notification and launches a single LocationTracker watch coroutine. STOP and SILENCE commands
 * come back from the notification's own action buttons. Both commands release the shared top-level
 * mediaPlayer and write BatteryState, and STOP also ends the service. onDestroy cancels the watch
 * coroutine and frees the player.
 */
package de.dalrafen.boatspeedy.anchor

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.anchor.AppState
import app.anchor.BatteryState
import app.location.LocationTracker
import app.settings.AlarmSound
import app.sound.SoundPlayerKt.mediaPlayer
import de.dalrafen.boatspeedy.MainActivity
import de.dalrafen.boatspeedy.R
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Foreground service that hosts the anchor alarm.
 *
 * The notification offers a stop action and, while the alarm is on, a
 * silence action. Stopping the service resets [BatteryState].
 */
class AnchorService : Service() {

    /**
     * Main-thread scope for the watch coroutine. The SupervisorJob keeps one failing child from
     * cancelling the scope, and onDestroy cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Null until the first start command, and checked there so that repeated starts do not launch
     * a second watcher.
     */
    private var alarmJob: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist before startForeground posts on it. Low importance means the
        // notification itself makes no sound; the alarm audio comes from mediaPlayer.
        nm.createNotificationChannel(
            NotificationChannel(
                "anchor",
                getString(R.string.anchor_notification_channel),
                NotificationManager.IMPORTANCE_LOW,
            ),
        )
    }

    override fun onDestroy() {
        alarmJob?.cancel()
        scope.cancel()
        // Stop and release any still-running alarm sound.
        mediaPlayer?.runCatching {
            if (isPlaying) stop()
            release()
        }
        // The player is cleared even if stop or release threw, because runCatching swallows the
        // failure; this keeps a released player from being used again.
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Dispatches on the intent action. STOP and SILENCE return early, and anything else, including
     * a null intent, is treated as a start.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "de.dalrafen.boatspeedy.action.ANCHOR_STOP" -> {
                // Stop the sound, reset the anchor state and end the service.
                mediaPlayer?.runCatching {
                    if (isPlaying) stop()
                    release()
                }
                mediaPlayer = null
                // Writes a default AppState rather than a copy, so every field of the anchor state
                // goes back to its default.
                BatteryState.mutableState.value = AppState()
                stopSelf()
                // Not sticky, so the system does not recreate the service after this stop.
                return START_NOT_STICKY
            }
            "de.dalrafen.boatspeedy.action.ANCHOR_SILENCE" -> {
                // Turn the alarm off and mark it silenced, then stop the sound.
                val mutableState = BatteryState.mutableState
                // copy keeps the radius and distance, so only the two flags change.
                mutableState.value = mutableState.value.copy(
                    alarmOn = false,
                    silenced = true,
                )
                mediaPlayer?.runCatching {
                    if (isPlaying) stop()
                    release()
                }
                mediaPlayer = null
                val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // Re-posting under the same id replaces the shown notification. With alarmOn now
                // false, the silence button disappears and the non-alarm text is used.
                nm.notify(DEFAULT_ID, buildNotification())
                return Service.START_STICKY
            }
        }
        // A missing extra keeps the previous sound. An unknown name makes valueOf throw, which
        // falls back to SIRENE; for example, "FOO" gives SIRENE.
        intent?.getStringExtra("sound")?.let { name ->
            sound = runCatching { AlarmSound.valueOf(name) }.getOrDefault(AlarmSound.SIRENE)
        }
        // Defaults to true when the extra or the whole intent is absent, as on a sticky restart
        // that delivers a null intent.
        soundOn = intent?.getBooleanExtra("sound_on", true) ?: true

        ServiceCompat.startForeground(
            this,
            DEFAULT_ID,
            buildNotification(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION,
        )

        if (alarmJob == null || alarmJob?.isActive != true) {
            val tracker = LocationTracker(applicationContext)
            // The watcher receives the service itself, whose sound and soundOn fields were set
            // just above.
            alarmJob = scope.launch { tracker.watchAnchorAlarm(this@AnchorService) }
        }

        return Service.START_STICKY
    }

    /** Build a notification reflecting the current anchor state. */
    private fun buildNotification(): Notification {
        // Reads a snapshot, so the text does not follow later state changes unless this is called
        // again. Here that happens only on start and on silence.
        val state = BatteryState.state.value
        val alarmOn = state.alarmOn
        val radius = state.radiusM
        val distance = state.distanceM
        val text = if (alarmOn) {
            // Distance is rounded to a whole number, so 12.6 becomes 13; radius is passed
            // unchanged.
            getString(R.string.anchor_notification_alarm, distance.roundToInt(), radius)
        } else {
            getString(R.string.anchor_notification_text, distance.roundToInt(), radius)
        }

        val contentIntent = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE,
        )

        return NotificationCompat.Builder(this, "anchor")
            .setContentTitle(getString(R.string.anchor_notification_title))
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_boat)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(contentIntent)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .addAction(
                0,
                getString(R.string.anchor_notification_stop),
                createActionIntent("de.dalrafen.boatspeedy.action.ANCHOR_STOP"),
            )
            .apply {
                // The silence button appears only while the alarm is on.
                if (state.alarmOn) {
                    addAction(
                        0,
                        getString(R.string.anchor_notification_silence),
                        createActionIntent("de.dalrafen.boatspeedy.action.ANCHOR_SILENCE"),
                    )
                }
            }
            .build()
    }

    /**
     * Using the action's hash code as the request code keeps the stop and silence PendingIntents
     * separate. FLAG_UPDATE_CURRENT refreshes an existing one in place.
     */
    private fun createActionIntent(action: String): PendingIntent =
        PendingIntent.getService(
            this, action.hashCode(),
            Intent(this, AnchorService::class.java).setAction(action),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

    /**
     * Public, and overwritten on each start command that carries the sound extra.
     */
    var sound: AlarmSound = AlarmSound.SIRENE
    var soundOn: Boolean = true

    /**
     * Distinct from the trip service's id 1, so both foreground notifications can be shown at
     * once.
     */
    companion object {
        /** Id of the anchor foreground notification. */
        const val DEFAULT_ID = 2
    }
}
