/*
 * Maps a fraction to a value between two floats along a straight line.
 */
package interpolation;

public class LinearFloatInterpolator {

    float startValue;
    float endValue;

    public LinearFloatInterpolator(float start, float end) {
        startValue = start;
        endValue = end;
    }

    public float interpolate(float fraction){
        // The fraction is not clamped: with start 2 and end 6, 0.5 gives 4 and 1.5 gives 8.
        return startValue + fraction*(endValue - startValue);
    }

}
