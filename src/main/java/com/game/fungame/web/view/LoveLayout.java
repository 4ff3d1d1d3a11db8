/*
 * Spawns a small image at the bottom centre of the layout each time startFloatAnimation is called,
 * moves it for two seconds along a curved path, fades it near the end and then removes it. The
 * constructor loads the drawables and builds one LayoutParams object that every spawned image
 * shares. onMeasure keeps screenWidth and screenHeight in step with the view's real size, and
 * createPathAnimator and randomPoint read those fields, so paths made before the first measure use
 * the 1080 by 1854 defaults. Random points come from both the shared random field and randomInt.
 */
package com.game.fungame.web.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.game.fungame.web.R;
import com.game.fungame.web.animation.BezierEvaluator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LoveLayout extends RelativeLayout {
    /**
     * Six drawables in load order; startFloatAnimation picks only from indices 0 to 2.
     */
    public List<Drawable> drawables;
    /**
     * Intrinsic width of the fourth drawable; used to centre the start point and to narrow the
     * second control point's x range.
     */
    public int imageWidth;
    public RelativeLayout.LayoutParams imageParams;
    /**
     * Fallback size until onMeasure runs and replaces it with the measured width and height.
     */
    public int screenWidth = 1080;
    public int screenHeight = 1854;
    public final Random random = new Random();

    public LoveLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        drawables = new ArrayList<>();
        loadDrawables(context);
    }

    public final void loadDrawables(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.web_iv1);
        drawables.add(drawable);
        Drawable drawable2 = ContextCompat.getDrawable(context, R.drawable.web_iv2);
        drawables.add(drawable2);
        Drawable drawable3 = ContextCompat.getDrawable(context, R.drawable.web_iv3);
        drawables.add(drawable3);
        Drawable drawable4 = ContextCompat.getDrawable(context, R.drawable.web_iv4);
        drawables.add(drawable4);
        Drawable drawable5 = ContextCompat.getDrawable(context, R.drawable.web_iv5);
        drawables.add(drawable5);
        Drawable drawable6 = ContextCompat.getDrawable(context, R.drawable.web_iv6);
        drawables.add(drawable6);
        // The fourth drawable sets the size of every spawned ImageView, whichever drawable it
        // shows.
        int intrinsicHeight = drawable4.getIntrinsicHeight();
        imageWidth = drawable4.getIntrinsicWidth();
        // One params object shared by all spawned views, so any later change to it reaches every
        // image still on screen.
        imageParams = new RelativeLayout.LayoutParams(imageWidth, intrinsicHeight);
        imageParams.addRule(14, -1);
        imageParams.addRule(12, -1);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        screenWidth = getMeasuredWidth();
        screenHeight = getMeasuredHeight();
    }

    public void startFloatAnimation() {
        ImageView imageView = new ImageView(getContext());
        // nextInt(3) returns 0, 1 or 2, so each image is one of the first three drawables.
        imageView.setImageDrawable(drawables.get(random.nextInt(3)));
        imageView.setLayoutParams(imageParams);
        addView(imageView);
        ValueAnimator pathAnimator = createPathAnimator(imageView);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(pathAnimator);
        animatorSet.setTarget(imageView);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {
            }

            @Override
            public void onAnimationStart(@NonNull Animator animator) {
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                // The finished image leaves the layout, so taps don't pile up hidden children.
                removeView(imageView);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {
                removeView(imageView);
            }
        });
        animatorSet.start();
    }

    public final ValueAnimator createPathAnimator(final ImageView imageView) {
        // Start point puts the image centred horizontally at the bottom edge, e.g. width 1080 and
        // image 60 give x = 540 - 30 = 510 and y = screenHeight.
        int halfWidth = screenWidth >> 1;
        PointF pointF = new PointF((float) (halfWidth - (imageWidth >> 1)), (float) screenHeight);
        int centerX = screenWidth / 2;
        // First control point stays near the centre at half height; with width 1080,
        // randomInt(440, 640) yields 440 to 640.
        PointF pointF2 = new PointF((float) randomInt(centerX - 100, centerX + 100), (float) (screenHeight >> 1));
        PointF randomPoint = randomPoint(3);
        PointF randomPoint2 = randomPoint(2);

        // The evaluator holds the two control points and the animator supplies start and end, so
        // each frame's PointF comes from all four.
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(pointF2, randomPoint2), pointF, randomPoint);
        animator.addUpdateListener(valueAnimator -> {
            PointF current = (PointF) valueAnimator.getAnimatedValue();
            imageView.setX(current.x);
            imageView.setY(current.y);
            // Alpha stays 1 up to 90% of the run, then follows 1 - fraction: at 0.91 it is 0.09,
            // at 0.95 it is 0.05 and it reaches 0 at the end.
            if (((double) valueAnimator.getAnimatedFraction()) > 0.9d) {
                imageView.setAlpha(1.0f - valueAnimator.getAnimatedFraction());
            }
        });
        animator.setTarget(imageView);
        animator.setDuration(2000);
        return animator;
    }

    /**
     * Type 2 gives the second control point, type 3 the end point, and any other type leaves (0,
     * 0). Type 2 needs screenWidth / 2 - imageWidth / 2 to be positive or nextInt throws, and its
     * y may lie above the top. With a 1080 by 1854 layout, type 3 gives x from randomInt(-540,
     * 2160), i.e. -540 to 1619, and y from 927 to 2780, so the end usually lies beside or below
     * the visible area.
     */
    public final PointF randomPoint(int type) {
        PointF pointF = new PointF();
        if (type == 2) {
            pointF.x = (float) random.nextInt(screenWidth / 2 - (imageWidth / 2));
            pointF.y = (float) randomInt(-screenHeight, screenHeight / 2);
        } else if (type == 3) {
            int nextInt = random.nextInt(screenHeight);
            pointF.x = (float) randomInt(-screenWidth / 2, screenWidth + screenWidth);
            pointF.y = (float) (nextInt + (screenHeight >> 1));
        }
        return pointF;
    }

    /**
     * Reduces nextInt(max) modulo (max - min + 1) and shifts by min, so max must be positive or
     * nextInt throws. Example randomInt(-540, 2160): nextInt gives 0 to 2159, the modulo 2701
     * leaves it unchanged, and the result is -540 to 1619. Uses a fresh Random on each call, not
     * the shared field.
     */
    public static int randomInt(int min, int max) {
        return new Random().nextInt(max) % ((max - min) + 1) + min;
    }
}
