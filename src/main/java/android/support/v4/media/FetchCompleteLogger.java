package android.support.v4.media;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** The app's lambda holder that logs how the remote-config fetch ended. */
public final class FetchCompleteLogger implements OnCompleteListener<Void> {
    public static final FetchCompleteLogger INSTANCE = new FetchCompleteLogger();

    @Override
    public void onComplete(Task<Void> task) {
        Log.d("ConfigManager", "fetch complete, successful: " + task.isSuccessful());
    }
}
