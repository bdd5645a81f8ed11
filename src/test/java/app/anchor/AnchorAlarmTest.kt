package app.anchor

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import app.settings.AlarmSound
import app.sound.Notifications
import app.sound.SoundPlayerKt
import de.dalrafen.boatspeedy.alarm.AlarmStopReceiver
import de.dalrafen.boatspeedy.anchor.AnchorService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * The anchor alarm: the anchor service started as the anchor screen starts it; the shadow LocationManager moves the boat out of
 * the radius: the notification gets Stop and Silence and the alarm sound loops on the alarm stream. Silence, the
 * STOP_ALARM broadcast each stop it; Stop ends the service. (From the anchor page and with a volume key: AnchorPageTest.)
 */
@RunWith(RobolectricTestRunner::class)
class AnchorAlarmTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val app = context as Application
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private var startId = 1

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(2000, 0) }
    }

    @After
    fun tearDown() {
        SoundPlayerKt.stopSound()
        BatteryState.mutableState.value = AppState()
    }

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun moveTo(lat: Double, lon: Double) {
        idle()
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lon
            accuracy = 3f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle()
        // The system hands the service the start intents its watcher sends (notification refresh).
        while (true) {
            val next = shadowOf(app).nextStartedService ?: break
            controller.withIntent(next).startCommand(0, ++startId)
        }
    }

    private lateinit var controller: ServiceController<AnchorService>

    /** As the anchor screen's set control: AnchorControl.start, then the system starts what it asked for. */
    private fun setAnchorAndDrift() {
        AnchorControl.start(context, 30, AlarmSound.SIRENE, true)
        controller = Robolectric.buildService(AnchorService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, startId)
        idle()
        moveTo(54.0, 10.0) // the anchor
        moveTo(54.0002, 10.0) // ~22 m: inside the 30 m
        assertNull(SoundPlayerKt.mediaPlayer)
        moveTo(54.001, 10.0) // ~111 m: outside
    }

    private fun actionTitles() = shadowOf(nm).getNotification(AnchorService.DEFAULT_ID).actions.map { it.title.toString() }

    private fun ringingPlayer(): MediaPlayer {
        val player = SoundPlayerKt.mediaPlayer
        assertNotNull(player)
        assertTrue(player!!.isLooping)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
        assertEquals(android.media.AudioAttributes.USAGE_ALARM, shadowOf(player).audioAttributes.usage)
        assertNotNull(Notifications.ringingState.value)
        return player
    }

    @Test
    fun driftRingsSilenceStopsTheSoundAndStopEndsTheService() {
        setAnchorAndDrift()
        assertTrue(BatteryState.state.value.alarmOn)
        assertEquals(listOf("Stop", "Silence"), actionTitles())
        val player = ringingPlayer()

        // Silence (the notification's action, delivered to the service).
        val silence = shadowOf(shadowOf(nm).getNotification(AnchorService.DEFAULT_ID).actions[1].actionIntent).savedIntent
        controller.withIntent(silence).startCommand(0, ++startId)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertNull(SoundPlayerKt.mediaPlayer)
        assertEquals(listOf("Stop"), actionTitles())
        moveTo(54.0011, 10.0) // still outside: silenced, no new sound
        assertNull(SoundPlayerKt.mediaPlayer)
        assertNull(Notifications.ringingState.value)

        // Stop ends the service and drops the watch.
        val stop = shadowOf(shadowOf(nm).getNotification(AnchorService.DEFAULT_ID).actions[0].actionIntent).savedIntent
        controller.withIntent(stop).startCommand(0, ++startId)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        assertEquals(AppState(), BatteryState.state.value)
    }

    @Test
    fun stopAlarmBroadcastStopsTheSoundAndADriftAfterRingsAgain() {
        setAnchorAndDrift()
        var player = ringingPlayer()
        // The STOP_ALARM PendingIntent, sent, reaches the manifest's AlarmStopReceiver.
        val stopAlarm = Notifications.stopAlarmIntent(context)
        assertEquals(AlarmStopReceiver::class.java.name, shadowOf(stopAlarm).savedIntent.component!!.className)
        stopAlarm.send()
        idle()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertNull(Notifications.ringingState.value)

        // Back inside and out again: it rings anew; the service's end stops the sound and the ringing.
        moveTo(54.0001, 10.0)
        moveTo(54.001, 10.0)
        player = ringingPlayer()
        controller.destroy()
        idle()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertNull(SoundPlayerKt.mediaPlayer)
        assertNull(Notifications.ringingState.value)
    }
}
