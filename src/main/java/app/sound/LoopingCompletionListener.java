/*
 * Completion callback that, for non-looping playback, stops and releases the shared player in
 * SoundPlayerKt.mediaPlayer and then clears that field, with the same steps as
 * SoundPlayerKt.stopSound.
 */
package app.sound;

import android.media.MediaPlayer;

import app.util.UtilsKt;

public final class LoopingCompletionListener implements MediaPlayer.OnCompletionListener {
    public final boolean looping;

    public LoopingCompletionListener(boolean z) {
        this.looping = z;
    }

    @Override
    // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // With looping on, the player keeps running, so it is neither released nor cleared.
        if (this.looping) {
            return;
        }
        MediaPlayer player = SoundPlayerKt.mediaPlayer;
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
                player.release();
            } catch (Throwable th) {
                UtilsKt.wrapFailure(th);
            }
        }
        // Cleared even if stopping or releasing threw, so a later playSound call never reuses a
        // broken player.
        SoundPlayerKt.mediaPlayer = null;
    }
}
