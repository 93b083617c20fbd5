/*
 * Builds AspectRatio objects and holds the measure-spec arithmetic for a width-to-height ratio.
 * When exactly one dimension is EXACTLY, measure derives the other from it and returns both specs
 * in the caller's out array. Otherwise it returns null, so the caller keeps its own specs.
 */
package libx.android.design.core.interfaces;

import static android.view.View.MeasureSpec.EXACTLY;

import android.view.View.MeasureSpec;

public final class AspectRatioFactory {
    private AspectRatioFactory() {}

    public static AspectRatio create(float ratio) {
        return new AspectRatio(ratio);
    }

    /**
     * out needs at least two slots and is filled and returned, with width at index 0 and height at
     * index 1. Null comes back when the ratio is 0 or negative, or when both or neither spec is
     * EXACTLY.
     */
    static int[] measure(int widthMeasureSpec, int heightMeasureSpec, float ratio, int[] out) {
        if (ratio > 0) {
            boolean fixedWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
            boolean fixedHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;

            // Width is not exact, and height is fixed
            if (!fixedWidth && fixedHeight) {
                int width = MeasureSpec.getSize(heightMeasureSpec);
                // Width is height times ratio: height 200 and ratio 1.5 give width 300.
                width = Math.round(width * ratio);
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, EXACTLY);

                out[0] = widthMeasureSpec;
                out[1] = heightMeasureSpec;

                return out;
            }

            // Height is not exact, and width is fixed
            if (fixedWidth && !fixedHeight) {
                // The height is width divided by ratio; e.g. width 300 and ratio 1.5 give height 200.
                int height = MeasureSpec.getSize(widthMeasureSpec);
                height = Math.round(height / ratio);
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, EXACTLY);

                out[0] = widthMeasureSpec;
                out[1] = heightMeasureSpec;

                return out;
            }
        }

        return null;
    }
}
