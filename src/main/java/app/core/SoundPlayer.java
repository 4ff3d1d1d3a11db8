/*
 * Keeps one static MediaPlayer. Each play call releases the previous player, creates one for the
 * resource on the music stream, attaches the completion and error listeners, and starts it.
 * Exceptions are swallowed, so a null from create leaves player null and nothing plays.
 */
package app.core;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class SoundPlayer {
    public static MediaPlayer player = null;

    public static void play(Context mContext, int resId) {
        try {
            if (player != null) {
                try {
                    player.release();
                } catch (Exception e) { }
                player = null;
            }
            player = MediaPlayer.create(mContext, resId);
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(new SafeCompletionListener(null));
            player.setOnErrorListener(new MediaErrorListener(null));
            player.start();
        } catch (Exception e) {
        }
    }

}
