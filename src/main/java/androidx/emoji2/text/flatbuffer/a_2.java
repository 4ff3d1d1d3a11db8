package androidx.emoji2.text.flatbuffer;

import android.view.View;

import androidx.profileinstaller.d_2;

import kotlin.jvm.internal.Intrinsics;

/** The app's outlined helper: checks a binding's view, then posts a visibility change to it. */
public final class a_2 {
    private a_2() {
    }

    public static void c(Object checked, String expression, View view, int visibility) {
        Intrinsics.checkNotNullExpressionValue(checked, expression);
        view.post(new d_2(view, visibility));
    }
}
