package com.game.fungame.web.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AnimationUtils {
    /**
     * sizeType 1 yields width; any other value yields height, in pixels.
     */
    public static int getScreenSize(Context context, int sizeType) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (sizeType == 1) {
            return displayMetrics.widthPixels;
        } else {
            return displayMetrics.heightPixels;
        }
    }

    /**
     * Sweeps the view across the screen forever, one 32 s cycle per loop. The view must already be
     * laid out, or width and height read as 0.
     */
    public static void startLoopAnimation(View mAnimView, Context context) {
        try {
            int screenWidth = getScreenSize(context, 1);
            int screenHeight = getScreenSize(context, 0);
            int w = mAnimView.getWidth();
            int h = mAnimView.getHeight();
            float y = mAnimView.getTop();

            // Alternates between half the view past the left edge and half past the right.
            // Example: width 100 on a 1080 px screen gives -50 and 1030.
            float[] x = {
                    -w / 2, screenWidth - w / 2,
                    -w / 2, screenWidth - w / 2,
                    -w / 2, screenWidth - w / 2,
                    -w / 2, screenWidth - w / 2
            };

            // Y steps down in integer fractions of height. On 2400 px the values are 0, 240, 480,
            // 600, 800 and 1000. x has 8 keyframes and y has 12, so their turns do not line up.
            float[] ys = {0, 0, screenHeight / 10, screenHeight / 10,
                    screenHeight / 5, screenHeight / 5,
                    screenHeight / 4, screenHeight / 4,
                    screenHeight / 3, screenHeight / 3,
                    screenHeight * 5 / 12, screenHeight * 5 / 12
            };

            ObjectAnimator xAnimator = ObjectAnimator.ofFloat(mAnimView, "translationX", x);
            xAnimator.setRepeatCount(ValueAnimator.INFINITE);
            xAnimator.setRepeatMode(ValueAnimator.RESTART);
            xAnimator.setInterpolator(new LinearInterpolator());

            ObjectAnimator yAnimator = ObjectAnimator.ofFloat(mAnimView, "translationY", ys);
            yAnimator.setRepeatCount(ValueAnimator.INFINITE);
            yAnimator.setRepeatMode(ValueAnimator.RESTART);
            yAnimator.setInterpolator(new LinearInterpolator());

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(xAnimator, yAnimator);
            // The duration applies to both children, so x and y restart together.
            animatorSet.setDuration(32000);
            animatorSet.start();
        } catch (Exception e) {
            e.toString();
        }

    }

    /**
     * Drifts the view upward while zigzagging sideways, 11 s per loop, then jumps back to its
     * origin.
     */
    public static void startSlideAnimation(View mAnimView, Context context) {
        try {
            int screenHeight = getScreenSize(context, 0);
            int w = mAnimView.getWidth();
            int h = mAnimView.getHeight();
            float y = mAnimView.getTop();

            // x swings between -w and w, for example -100 to 100 for a view 100 px wide.
            float[] xPressnt = {
                    0, -w / 2, -w,
                    0, w / 2, w,
                    0, -w / 2,
                    -w, -w / 2,
                    0
            };

            // Each step is 1/16 of screen height, down to -14/16, which is -2100 on a 2400 px
            // screen.
            float[] yPresnt = {
                    0, -screenHeight / 16, -2 * screenHeight / 16,
                    -3 * screenHeight / 16, -4 * screenHeight / 16,
                    -5 * screenHeight / 16, -6 * screenHeight / 16,
                    -7 * screenHeight / 16, -8 * screenHeight / 16,
                    -9 * screenHeight / 16, -10 * screenHeight / 16,
                    -11 * screenHeight / 16, -12 * screenHeight / 16,
                    -13 * screenHeight / 16, -14 * screenHeight / 16};

            ObjectAnimator xPressntAnmt = ObjectAnimator.ofFloat(mAnimView, "translationX", xPressnt);
            xPressntAnmt.setRepeatCount(ValueAnimator.INFINITE);
            xPressntAnmt.setRepeatMode(ValueAnimator.RESTART);
            xPressntAnmt.setInterpolator(new LinearInterpolator());

            ObjectAnimator yPresntAnmt = ObjectAnimator.ofFloat(mAnimView, "translationY", yPresnt);
            yPresntAnmt.setRepeatCount(ValueAnimator.INFINITE);
            yPresntAnmt.setRepeatMode(ValueAnimator.RESTART);
            yPresntAnmt.setInterpolator(new LinearInterpolator());

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(xPressntAnmt, yPresntAnmt);
            animatorSet.setDuration(11000);
            animatorSet.start();
        } catch (Exception e) {
            e.toString();
        }
    }
}
