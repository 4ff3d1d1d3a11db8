/*
 * Click listener that flips a highlight view's highlighting flag, then reports the updated state
 * to the view's progress click listener if one is set.
 */
package app.highlight;

import android.view.View;

import com.skydoves.progressview.HighlightView;
import com.skydoves.progressview.OnProgressClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class HighlightClickListener implements View.OnClickListener {
    public final HighlightView highlightView;

    public HighlightClickListener(HighlightView highlightView) {
        this.highlightView = highlightView;
    }

    // Toggles highlighting and passes the new state to the registered block.
    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        HighlightView highlight = this.highlightView;
        Intrinsics.checkNotNullParameter(highlight, "this$0");
        // The toggle happens before the read below, so the callback sees the new value: false
        // becomes true, and true is passed.
        highlight.setHighlighting(!highlight.getHighlighting());
        OnProgressClickListener onProgressClickListener = highlight.getOnProgressClickListener();
        // With no callback registered, a click only toggles the state.
        if (onProgressClickListener != null) {
            boolean highlighting = highlight.getHighlighting();
            onProgressClickListener.onClickProgress(highlighting);
        }
    }
}
