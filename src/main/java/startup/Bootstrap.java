package startup;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** Starts Firebase for the app's process. */
public final class Bootstrap {
    private Bootstrap() {
    }

    public static FirebaseApp start(Context context) {
        return FirebaseApp.initializeApp(context);
    }
}
