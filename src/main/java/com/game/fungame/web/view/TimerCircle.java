/*
 * Draws a countdown ring: a filled inner circle, a background ring, a progress arc growing
 * clockwise from the top and the remaining whole seconds as text in the middle. startTimer drives
 * an int ValueAnimator from 0 to duration. On each frame onTick stores the value in progress,
 * fires the finish callback on the final value and invalidates, and onDraw turns progress and
 * duration into the arc and the text. Colours and sizes come from XML attributes with resource
 * fallbacks, read once in the constructor.
 */
package com.game.fungame.web.view;


import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.game.fungame.web.R;
import com.game.fungame.web.callback.ActionCallback;

public class TimerCircle extends View {

    /**
     * Reused for both the ring and the text, so onDraw resets its style, stroke width and colour
     * before each use.
     */
    public Paint ringPaint;
    public Paint circlePaint;
    public int ringColor;
    public int strokeWidth;
    public int circleColor;
    public int textColor;
    public int progressColor;
    /**
     * Current animated value from 0 to duration, i.e. the elapsed part in the same units as
     * duration.
     */
    public int progress;
    public int textSize;
    /**
     * Denominator for the sweep and the remaining-time text; stays 10000 until startTimer sets it.
     */
    public int duration = 10000;
    public ValueAnimator animator;
    public ActionCallback finishListener;

    public TimerCircle(Context context) {
        this(context, null);
    }
    public TimerCircle(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public TimerCircle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TimerCircle);
        circleColor = arr.getColor(R.styleable.TimerCircle_circleColor, context.getColor(R.color.web_white));
        ringColor = arr.getInteger(R.styleable.TimerCircle_ringColor, context.getColor(R.color.task_grep));
        strokeWidth = (int) arr.getDimension(R.styleable.TimerCircle_width, getResources().getDimension(R.dimen.width));//像素
        textColor = arr.getColor(R.styleable.TimerCircle_textColor, context.getColor(R.color.dailystep_bg));
        textSize = (int) arr.getDimension(R.styleable.TimerCircle_textSize, getResources().getDimension(R.dimen.textSize));
        progressColor = arr.getColor(R.styleable.TimerCircle_path, context.getColor(R.color.sign_colors));
        arr.recycle();
        // Paints are built after the attributes are read because they copy ringColor and
        // circleColor.
        initPaints();
    }

    public final void initPaints() {
        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setAntiAlias(true);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);
    }

    /**
     * time is the animation length in ms; durationTime is the end value and the sweep's
     * denominator. The animator is built only on the first call. Later calls cancel it, set its
     * 0..durationTime range (the finish check reads the current duration), set time and restart
     * from 0.
     */
    public void startTimer(int time, final int durationTime) {
        duration = durationTime;
        if (animator != null) {
            animator.cancel();
            animator.setIntValues(0, durationTime);
        } else {
            animator = ValueAnimator.ofInt(0, durationTime);
            animator.addUpdateListener(valueAnimator -> onTick(duration, valueAnimator));
            // Linear interpolation keeps the value proportional to elapsed time, so the seconds
            // count down evenly.
            animator.setInterpolator(new LinearInterpolator());
        }
        animator.setDuration(time);
        animator.start();
    }

    private void onTick(int durationTime, ValueAnimator valueAnimator) {
        progress = (int) valueAnimator.getAnimatedValue();
        // A finished ValueAnimator lands on its end value, so this equality holds only on the last
        // frame; a cancelled run stops short and never calls the listener.
        if (progress == durationTime && finishListener != null) {
            finishListener.invoke();
        }
        invalidate();
    }

    public ValueAnimator getAnimator() {
        return animator;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The radius leaves room for the stroke on both sides, e.g. width 200 and stroke 10 give
        // radius 90 and center 200 - 90 - 10 = 100. Only the width is read, so this relies on
        // onMeasure making the view square.
        int radius = (getWidth() - strokeWidth * 2 ) / 2;
        int center = getWidth() - radius - strokeWidth;
        // 绘制内圆
        canvas.drawCircle(center, center, radius, circlePaint);
        // 绘制进度圆环底
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(ringColor);
        canvas.drawCircle(center, center, radius, ringPaint);

        RectF oval = new RectF(center-radius, center-radius, center+radius, center+radius);
        // Progress 2500 of 10000 gives 2500 * 360 / 10000 = 90 degrees, and drawArc from -90
        // starts at the top and sweeps clockwise.
        float sweepAngle = (float)progress * 360 / duration * 1.0f;
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(progressColor);
        canvas.drawArc(oval, -90, sweepAngle, false, ringPaint);

        // Integer division truncates: 7500 ms left shows 7S and 999 ms left shows 0S.
        String text = (duration - progress) / 1000 + "S";
        Paint paint = ringPaint;
        paint.setTextAlign(Paint.Align.CENTER);//对齐方式为 居中
        paint.setColor(textColor);//文字颜色
        paint.setTextSize(textSize);//文字大小
        paint.setStrokeWidth(0);//线宽
        paint.clearShadowLayer();//无阴影
        paint.setStyle(Paint.Style.FILL);//设置样式
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Shifting by half of top + bottom puts the text's vertical middle on center; top is
        // negative, so top -40 and bottom 10 give baseline center + 15.
        int baseline = (int) (center - (fontMetrics.bottom + fontMetrics.top) / 2);
        canvas.drawText(text, center, baseline, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        int mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Each side is capped by the screen size and the smaller one wins, giving a square; the
        // spec mode is not checked.
        int widthSize = Math.min(widthSpecSize, mScreenWidth);
        int heightSize = Math.min(heightSpecSize, mScreenHeight);
        int length = Math.min(heightSize, widthSize);
        setMeasuredDimension(length, length);
    }

    public void setOnFinishListener(ActionCallback listener){
        this.finishListener = listener;
    }

}
