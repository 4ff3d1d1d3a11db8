/*
 * A MediaPlayer completion listener that first releases and clears the shared SoundPlayer.player,
 * then forwards the event to the wrapped listener, printing any exception it throws.
 */
package app.core;

import android.media.MediaPlayer;

public class SafeCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer.OnCompletionListener delegate;

    /**
     * Instantiates a new Safe completion listener.
     *
     * @param delegate the delegate
     */
    public SafeCompletionListener(final MediaPlayer.OnCompletionListener delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public void onCompletion(final MediaPlayer mediaPlayer)
    {
        // Release the shared player before notifying the delegate
        MediaPlayer player = SoundPlayer.player;
        if (player != null) {
            // A failed release is ignored so the field is still cleared and the delegate still
            // runs.
            try {
                player.release();
            }
            catch (Exception e) {
            }
            SoundPlayer.player = null;
        }

        // A null delegate only triggers the release.
        if (delegate != null) {
            try {
                delegate.onCompletion(mediaPlayer);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
