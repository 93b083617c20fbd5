/*
 * Animator evaluator that moves a Point along a quadratic Bézier curve from the start to the end
 * value, bent toward the control point given at construction.
 */
package com.game.widget;

import android.animation.TypeEvaluator;

import com.game.model.Point;

public class Bezier2Evaluator implements TypeEvaluator<Point> {

    private Point controllPoint;
    public Bezier2Evaluator(Point controllPoint) {
        this.controllPoint = controllPoint;
    }

    @Override
    public Point evaluate(float fraction, Point startValue,
                          Point endValue) {

        // The weights are (1-t)², 2t(1-t) and t², so t = 0.5 weights start, control and end as
        // 0.25, 0.5 and 0.25. Each coordinate is cast to int, which truncates toward zero.
        int x, y;
        float fractionTrans = 1f - fraction;
        x = (int)(startValue.x * (fractionTrans * fractionTrans)
                + controllPoint.x * (2 * fraction * fractionTrans)
                + endValue.x * (fraction * fraction));

        y = (int)(startValue.y * (fractionTrans * fractionTrans)
                + controllPoint.y * (2 * fraction * fractionTrans)
                + endValue.y * (fraction * fraction));

        return new Point(x, y);
    }
}
