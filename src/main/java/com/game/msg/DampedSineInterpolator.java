package com.game.msg;

import android.view.animation.Interpolator;

/**
 * Rises linearly to 1.0 over rampFraction, then oscillates around 1.0 with decaying amplitude.
 * rampFraction must be below 1.
 */
public class DampedSineInterpolator implements Interpolator{
    /**
     * Scales the oscillation around the target value (1.0).
     */
    float amplitude = 0.3f;

    /**
     * Number of full sine periods over the oscillating part of the animation.
     */
    float frequency = 2f;

    /**
     * The decay parameter controls how quickly the impact of the oscillations is dampened.
     */
    float decay = 5.0f;

    /**
     * The ramp fraction controls what fraction of the total animation time
     * should be spent on moving to the target value before settling into
     * the underdamped oscillation.
     */
    float rampFraction = 0.16666f;

    public DampedSineInterpolator(float amplitude, float frequency, float decay, float rampFraction) {
        this.amplitude = amplitude;
        this.frequency = frequency;
        this.decay = decay;
        this.rampFraction = rampFraction;
    }

    /**
     * Damped sine movement around the target value 1.0.
     */
    protected float computeBounce(double input) {
        // At input 0 this gives exactly 1, which matches the end of the ramp, so there is no jump.
        // With frequency 2, sin(4π) = 0 at input 1, so the curve ends at 1.
        double bounce = amplitude * Math.sin(frequency * input * 2.0 * Math.PI) * Math.exp(-input * decay) + 1;
        return (float) bounce;
    }

    @Override
    public float getInterpolation(float input) {
        // Linear ramp from 0 to 1. With the default 0.16666, input 0.1 maps to about 0.6.
        if (input < rampFraction) {
            // Ease in
            return input / rampFraction;
        }
        // Pass the adjusted fraction to the function that computes the damped sine waveform.
        double rampedInput = (input - rampFraction);
        // Rescales [rampFraction, 1] to [0, 1]. With the default, input 0.58333 maps to about 0.5.
        // A rampFraction of 1 would divide by zero here.
        rampedInput /= 1 - rampFraction;
        return computeBounce(rampedInput);
    }
}
