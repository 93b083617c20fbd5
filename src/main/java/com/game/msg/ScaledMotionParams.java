/*
 * Builds a damped sine interpolator from base values scaled by fixed factors.
 */
package com.game.msg;

public class ScaledMotionParams extends DampedSineInterpolator {

    public ScaledMotionParams(float baseAmplitude, float baseFrequency, float baseDecay) {
        super(baseAmplitude * 0.02962f, baseFrequency / 20, baseDecay / 20, 0.16666f);
    }

}
