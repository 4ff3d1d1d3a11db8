/*
 * Each size change rebuilds a six-vertex path whose first vertex sits straight above the centre;
 * each draw fills it in one colour, then draws the image clipped inside.
 */
package com.lorraren.regularpolygonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for RegularPolygonView: an ImageView drawn as a regular hexagon, a plain fill with
 * the image cut to the same shape on top.
 */
public class RegularPolygonView extends ImageView {
    private static final int SIDES = 6;
    private final Path polygon = new Path();
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RegularPolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(0xFFFFC107);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        polygon.reset();
        float radius = Math.min(w, h) / 2f;
        for (int i = 0; i < SIDES; i++) {
            double angle = 2 * Math.PI * i / SIDES - Math.PI / 2;
            float x = w / 2f + (float) (radius * Math.cos(angle));
            float y = h / 2f + (float) (radius * Math.sin(angle));
            if (i == 0) {
                polygon.moveTo(x, y);
            } else {
                polygon.lineTo(x, y);
            }
        }
        polygon.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(polygon, fill);
        int saved = canvas.save();
        canvas.clipPath(polygon);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
