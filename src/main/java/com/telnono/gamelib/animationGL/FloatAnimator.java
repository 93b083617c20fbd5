/*
 * Produces a float moving from startValue to endValue between startTime and endTime. getValue
 * turns the elapsed share of duration into a fraction, shapes it with the inherited time
 * interpolator and hands it to a LinearFloatInterpolator built from the two values. The caller
 * supplies the clock through curTime.
 */
package com.telnono.gamelib.animationGL;

import interpolation.LinearFloatInterpolator;

public class FloatAnimator extends ValueAnimator2 {
    public Type type;
    public long duration;
    public long startTime, endTime;
    public float startValue, endValue;
    private LinearFloatInterpolator evaluator;

    public FloatAnimator(Type type, long startTime, long duration, float startValue, float endValue) {
        this.type = type;
        evaluator = new LinearFloatInterpolator(startValue, endValue);
        this.endValue = endValue;
        this.startValue = startValue;
        this.startTime = startTime;
        this.duration = duration;
        this.endTime = startTime + duration;
    }


    public float getValue(long curTime) {
        if (!isInProgress(curTime)) {
            // When not running, the result is startValue before endTime and endValue from endTime on.
            if (!isActive()) {
                return evaluator.interpolate(curTime >= endTime ? 1.0f : 0);
            } else {
                // The first call at or after endTime while still running stops the animator, which
                // fires the end listeners, and returns the fraction-1 result; later calls take the
                // branch above.
                stop();
                return evaluator.interpolate(1.0f);
            }
        }
        // E.g. startTime 1000, duration 500 and curTime 1250 give a raw fraction of 0.5, which the
        // default linear interpolator keeps at 0.5.
        float localFraction =getInterpolator().getInterpolation((float)( curTime - startTime)/(float) duration);
        return evaluator.interpolate(localFraction);
    }

    public boolean isFinished() {
        // Reads the wall clock instead of taking curTime, so it agrees with getValue only when
        // callers pass System.currentTimeMillis times.
        return System.currentTimeMillis() >= endTime;
    }

    public boolean isInProgress(long curTime) {
        return  isActive() && curTime < endTime;
    }

    @Override
    public String toString() {
        return "FloatAnimatorG{" +
                "type=" + type +
                ", duration=" + duration +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", startValue=" + startValue +
                ", endValue=" + endValue +
                ", floatEvaluator=" + evaluator +
                '}';
    }
}
