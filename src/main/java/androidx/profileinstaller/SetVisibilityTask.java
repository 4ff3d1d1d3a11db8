package androidx.profileinstaller;

import android.view.View;

/** The app's lambda holder that sets a view's visibility when run (posted to the view). */
public final class SetVisibilityTask implements Runnable {
    public final View view;
    public final int visibility;

    public SetVisibilityTask(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        view.setVisibility(visibility);
    }
}
