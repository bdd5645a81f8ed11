package app.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.settings.AlarmSound;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The alarm sound player (SoundPlayerKt.playSound/stopSound, the alarms' sound): the chosen sound
 * plays from its raw resource on the alarm stream, looping when asked; stop releases it; a sound
 * that does not loop releases itself when it ends; a new sound replaces the one playing.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmSoundPlayerTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // The shadow player needs a length for its data source: 2 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
    }

    @After
    public void tearDown() {
        SoundPlayerKt.stopSound();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void loopingAlarmPlaysOnTheAlarmStreamUntilStoppedAndAShortOneReleasesItself() {
        SoundPlayerKt.playSound(context, AlarmSound.SIRENE, true);
        idle(10);
        MediaPlayer siren = SoundPlayerKt.mediaPlayer;
        assertNotNull(siren);
        assertTrue(siren.isLooping());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(siren).getState());
        assertEquals(AudioAttributes.USAGE_ALARM, shadowOf(siren).getAudioAttributes().getUsage());
        assertTrue(SoundPlayerKt.isSoundPlaying());
        idle(5000); // past the sound's end: it loops on
        assertTrue(SoundPlayerKt.isSoundPlaying());

        // A new sound replaces it: the siren is released.
        SoundPlayerKt.playSound(context, AlarmSound.PIEP, false);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(siren).getState());
        idle(10);
        MediaPlayer beep = SoundPlayerKt.mediaPlayer;
        assertFalse(beep.isLooping());
        assertTrue(SoundPlayerKt.isSoundPlaying());
        idle(2500); // the beep ends and releases itself
        assertNull(SoundPlayerKt.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(beep).getState());

        SoundPlayerKt.playSound(context, AlarmSound.TON, true);
        idle(10);
        MediaPlayer tone = SoundPlayerKt.mediaPlayer;
        SoundPlayerKt.stopSound();
        assertNull(SoundPlayerKt.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(tone).getState());
        assertFalse(SoundPlayerKt.isSoundPlaying());
    }
}
