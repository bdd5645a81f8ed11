package app.ui

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.anchor.AppState
import app.anchor.BatteryState
import app.settings.Settings
import app.sound.Notifications
import app.sound.SoundPlayerKt
import de.dalrafen.boatspeedy.MainActivity
import de.dalrafen.boatspeedy.anchor.AnchorService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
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
 * The anchor watch from the app's start: MainActivity, the drawer's Anchor entry (the first commit's InnerPaddingContent),
 * "Drop anchor" once there is a fix (SettingsContent case 8, ViewModelReference 8) starts AnchorService with the
 * anchor settings' extras; the shadow LocationManager moves the boat out of the radius: the service's notification
 * offers Stop and Silence, the alarm sound loops, the page's status card shows the distance and the alarm dialog the
 * alarm; a volume key in MainActivity stops the sound; "Raise anchor" (ViewModelReference 9) ends the service.
 */
@RunWith(RobolectricTestRunner::class)
class AnchorPageTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private lateinit var service: ServiceController<AnchorService>
    private var startId = 1

    @After
    fun reset() {
        SoundPlayerKt.stopSound()
        BatteryState.mutableState.value = AppState()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rule.waitForIdle()
    }

    private fun fix(lat: Double) {
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = 10.0
            accuracy = 3f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle()
    }

    /** A GPS fix; the start intents the service's watcher sends (its notification refresh) go to the service. */
    private fun moveTo(lat: Double) {
        fix(lat)
        while (true) {
            val next = shadowOf(app).nextStartedService ?: break
            service.withIntent(next).startCommand(0, ++startId)
        }
        idle()
    }

    @Test
    fun setAnchorRingsOnDriftVolumeKeySilencesAndStopEndsTheWatch() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(2000, 0) }
        val settings = Settings()
        forgetViewModelFactory()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            idle()
            rule.onNode(hasContentDescription("Menu")).performClick()
            idle()
            rule.onNodeWithText("Anchor").performClick()
            idle()
            rule.onNodeWithText("Drop anchor").assertIsNotEnabled() // no position yet
            fix(54.0)
            rule.onNodeWithText("Drop anchor").performClick()
            idle()
            val started = shadowOf(app).nextStartedService
            assertEquals(AnchorService::class.java.name, started.component!!.className)
            assertEquals(settings.anchorSound.name, started.getStringExtra("sound"))
            assertEquals(settings.anchorAlarmOn, started.getBooleanExtra("sound_on", !settings.anchorAlarmOn))
            assertEquals(AppState(active = true, radiusM = settings.anchorRadiusM), BatteryState.state.value)
            service = Robolectric.buildService(AnchorService::class.java, started).create().startCommand(0, startId)
            idle()

            moveTo(54.0) // the first fix sets the anchor
            moveTo(54.0002) // ~22 m: inside the 30 m
            assertNull(SoundPlayerKt.mediaPlayer)
            moveTo(54.001) // ~111 m: outside
            val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val actions = shadowOf(nm).getNotification(AnchorService.DEFAULT_ID).actions.map { it.title.toString() }
            assertEquals(listOf("Stop", "Silence"), actions)
            val player = SoundPlayerKt.mediaPlayer
            assertNotNull(player)
            assertTrue(player!!.isLooping)
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
            rule.onNodeWithText("111 m from the anchor, radius 30 m").assertExists() // the status card
            rule.onNodeWithText("Anchor alarm! 111 m from the anchor, radius 30 m").assertExists() // the alarm dialog

            // A volume key in MainActivity silences the ringing alarm (and is consumed).
            assertTrue(activity.get().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
            assertNull(SoundPlayerKt.mediaPlayer)
            assertNull(Notifications.ringingState.value)
            idle()
            rule.onNodeWithText("Anchor alarm! 111 m from the anchor, radius 30 m").assertDoesNotExist()

            rule.onNodeWithText("Raise anchor").performClick()
            idle()
            val stop = shadowOf(app).nextStartedService
            assertEquals("de.dalrafen.boatspeedy.action.ANCHOR_STOP", stop.action)
            service.withIntent(stop).startCommand(0, ++startId)
            assertTrue(shadowOf(service.get()).isStoppedBySelf)
            assertEquals(AppState(), BatteryState.state.value)
            idle()
            rule.onNodeWithText("Drop anchor").assertExists()
        } finally {
            activity.pause().stop().destroy()
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
