package com.badlogic.gdx.utils;

/**
 * PI is the float nearest to pi, and every constant below inherits its rounding.
 */
public interface MathConstants {
    float PI = 3.1415927f;
    // two pi, aka 360 degrees in rads
    float PI_TWICE = PI * 2;
    // pi halves aka 90 degrees in rads
    float PI_HALF = PI / 2;
    // degrees to radians multiplier
    // - multiply by this to convert
    float DEG_TO_RAD = PI / 180;
    // radians to degrees multiplier
    // - multiply by this to convert
    float RAD_TO_DEG = 180 / PI;
}
