/*
 * On a playback error, resets SoundPlayer's shared player rather than the mp argument, then calls
 * the completion listener with a null player, printing anything it throws. Returning false reports
 * the error as unhandled, so MediaPlayer then calls its own completion listener.
 */
package app.core;

import android.media.MediaPlayer;

public class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayer.OnCompletionListener completionListener;

    public MediaErrorListener(MediaPlayer.OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        SoundPlayer.player.reset();
        if (this.completionListener != null) {
            try {
                this.completionListener.onCompletion(null);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }
}
