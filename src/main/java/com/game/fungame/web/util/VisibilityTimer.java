package com.game.fungame.web.util;

import android.os.CountDownTimer;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Counts down, then makes targetView visible unless the object held by targetRef has been
 * collected in the meantime.
 */
public class VisibilityTimer extends CountDownTimer {
    public final WeakReference targetRef;
    public final View targetView;

    public VisibilityTimer(long millisInFuture, long countDownInterval, WeakReference targetRef, View targetView) {
        super(millisInFuture, countDownInterval);
        this.targetRef = targetRef;
        this.targetView = targetView;
    }

    /**
     * No work per tick; only the final callback matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        try {
            // targetRef only decides whether the reveal happens; targetView itself is held
            // strongly.
            if (targetRef.get() != null) {
                targetView.setVisibility(View.VISIBLE);
            }
            cancel();
        } catch (Exception e) {
            e.toString();
        }
    }
}
