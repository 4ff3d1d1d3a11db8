/*
 * Computes points along a cubic Bézier curve for an Android property animator. The animator
 * supplies the start and end points and the fraction, while the two control points are fixed when
 * the evaluator is built. evaluate blends the four points with cubic Bernstein weights, separately
 * for x and y.
 */
package com.game.fungame.web.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator {

    public PointF controlPoint1;
    public PointF controlPoint2;

    /**
     * Both control points are kept by reference, so changing one of them later reshapes the curve
     * for any later evaluate call.
     */
    public BezierEvaluator(PointF controlPoint1,PointF controlPoint2){
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        PointF startPoint = (PointF) startValue;
        PointF endPoint = (PointF) endValue;
        PointF point = new PointF();
        // The four weights always sum to one. At fraction 0 the result is the start point and at 1
        // it is the end point. At 0.5 the weights are 1/8, 3/8, 3/8 and 1/8.
        point.x = startPoint.x * (1 - fraction) * (1 - fraction) * (1 - fraction)
                + 3 * controlPoint1.x * fraction * (1 - fraction) * (1 - fraction)
                + 3 * controlPoint2.x * fraction * fraction * (1 - fraction)
                + endPoint.x * fraction * fraction * fraction;
        point.y = startPoint.y * (1 - fraction) * (1 - fraction) * (1 - fraction)
                + 3 * controlPoint1.y * fraction * (1 - fraction) * (1 - fraction)
                + 3 * controlPoint2.y * fraction * fraction * (1 - fraction)
                + endPoint.y * fraction * fraction * fraction;
        return point;
    }

}
