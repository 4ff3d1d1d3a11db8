package androidx.emoji2.text.flatbuffer;

import android.view.View;

import androidx.profileinstaller.SetVisibilityTask;

import kotlin.jvm.internal.Intrinsics;

/** The app's outlined helper: checks a binding's view, then posts a visibility change to it. */
public final class VisibilityPoster {
    private VisibilityPoster() {
    }

    public static void post(Object checked, String expression, View view, int visibility) {
        Intrinsics.checkNotNullExpressionValue(checked, expression);
        view.post(new SetVisibilityTask(view, visibility));
    }
}
