/*
 * Lets views opt into featurings declared in XML: a shaped background (bit 1), aspect ratio (2),
 * percent layout of children (4) and edge lines (8). FeaturingHelper.applyFeaturing reads the
 * bitmask and the background attributes, then asks the view's handleFeaturing to take over. When
 * the view declines, the remaining attributes are read into helpers that are passed once to
 * applyFeaturings. The shaped background is set on the view as the last step of either path.
 */
package libx.android.design.core.interfaces;

import static android.graphics.Color.TRANSPARENT;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import lib.basement.R;

import libx.android.design.core.drawable.CornerGradientDrawable;
import libx.android.design.core.featuring.LibxImageView;
import libx.android.design.core.featuring.LibxTextView;

public interface Featurable {

    /**
     * For normal {@link android.view.View}
     * @param featuring int
     * @param attrs {@link AttributeSet}
     * @return Success
     */
    boolean handleFeaturing(int featuring, AttributeSet attrs);

    /**
     * Receives each enabled helper, or null for one that is disabled or unconfigured; it is not
     * called when handleFeaturing returned true or the featuring value is 0 or 1.
     */
    void applyFeaturings(AspectRatio aspectRatio, PercentLayoutHelper percentHelper, EdgeLines edgeLines);

    final class FeaturingHelper {

        private FeaturingHelper() {}

        private static int defaultFeaturing(Featurable featurable) {
            // Text and image views default to 0, meaning no featuring; every other Featurable
            // defaults to 1, a shaped background only.
            return featurable instanceof LibxTextView || featurable instanceof LibxImageView ? 0 : 1;
        }

        private static GradientDrawable.Orientation toGradientOrientation(int orientation) {
            GradientDrawable.Orientation result;
            switch (orientation) {
                // The default label shares case 0, so any value outside 0 to 7 gives TOP_BOTTOM.
                default:
                case 0:
                    result = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 1:
                    result = GradientDrawable.Orientation.TR_BL;
                    break;
                case 2:
                    result = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 3:
                    result = GradientDrawable.Orientation.BR_TL;
                    break;
                case 4:
                    result = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 5:
                    result = GradientDrawable.Orientation.BL_TR;
                    break;
                case 6:
                    result = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 7:
                    result = GradientDrawable.Orientation.TL_BR;
                    break;
            }
            return result;
        }

        /**
         * Returns null unless bit 1 is set and the attributes give a fill or a stroke. Fill
         * priority: a gradientColors array first, then start and end colors when either is not
         * transparent, then the solid color whenever that attribute is present, even if it is
         * transparent. A positive stroke width with no fill yields a transparent fill.
         */
        private static Drawable createBackground(Context context, TypedArray a, int caps) {
            // 1: shapeable
            if ((caps & 1) != 1) return null;

            // Check if gradient exists -----------------------------------------------------------
            // Gradient has priority over solid color
            boolean hasGradientSolidColor = a.hasValue(R.styleable.ShapeableView_libx_solidColor);
            int gradientSolidColor = a.getColor(R.styleable.ShapeableView_libx_solidColor, TRANSPARENT);

            int gradientStartColor = a.getColor(R.styleable.ShapeableView_libx_gradient_startColor, TRANSPARENT);
            int gradientEndColor = a.getColor(R.styleable.ShapeableView_libx_gradient_endColor, TRANSPARENT);
            int gradientColorsRes = a.getResourceId(R.styleable.ShapeableView_libx_gradientColors, -1);
            int gradientOrientation = a.getInt(R.styleable.ShapeableView_libx_gradientOrientation, 0);

            boolean fitsLayoutDirection = a.getBoolean(R.styleable.ShapeableView_libx_fitsLayoutDirection, true);
            int roundRadius = a.getDimensionPixelSize(R.styleable.ShapeableView_libx_roundRadius, 0);
            boolean roundedAsCircle = a.getBoolean(R.styleable.ShapeableView_libx_roundedAsCircle, false);
            // Circle mode ignores the corner flags, so they are read as 0.
            int roundFlags = !roundedAsCircle ? a.getInt(R.styleable.ShapeableView_libx_roundedFlags, 0) : 0;

            int strokeColor = a.getColor(R.styleable.ShapeableView_libx_borderColor, TRANSPARENT);
            int strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeableView_libx_borderWidth, 0);

            int dashWidth = 0;
            int dashGap = 0;
            // Border type 1 turns on dashes; any other type keeps the dash width and gap at 0.
            if (a.getInt(R.styleable.ShapeableView_libx_borderType, 0) == 1) {
                // dash for stroke only
                dashWidth = a.getDimensionPixelSize(R.styleable.ShapeableView_libx_border_dashWidth, 0);
                dashGap = a.getDimensionPixelSize(R.styleable.ShapeableView_libx_border_dashGap, 0);
            }

            CornerGradientDrawable.GradientBuilder builder = createGradient(context, gradientStartColor, gradientEndColor, gradientColorsRes, gradientOrientation);
            if (builder == null && hasGradientSolidColor) builder = CornerGradientDrawable.builder(gradientSolidColor);

            if (strokeWidth > 0) {
                if (builder == null) {
                    builder = CornerGradientDrawable.builder(TRANSPARENT);
                }
                builder.withStrokeAndDash(strokeWidth, strokeColor, dashWidth, dashGap);
            }

            GradientDrawable gradientDrawable = null;
            if (builder != null) {
                // A circle wins over the round radius, and the radius and its corner flags apply
                // only when the radius is positive.
                if (roundedAsCircle) {
                    builder.withCircle(true);
                } else if (roundRadius > 0) {
                    builder.withRadius(roundRadius);
                    builder.withCornerFlags(roundFlags);
                }

                builder.withMirrorForRtl(fitsLayoutDirection);

                gradientDrawable = builder.build();
            }

            return gradientDrawable;
        }

        private static CornerGradientDrawable.GradientBuilder createGradient(Context context, int startColor, int endColor, int colorsRes, int orientation) {
            // -1 is the no-resource default passed to getResourceId above.
            int[] colors = colorsRes != -1 ? context.getResources().getIntArray(colorsRes) : null;

            if (colors != null) return CornerGradientDrawable.builderForColors(toGradientOrientation(orientation), colors);
            // When both colors are transparent, no two-color gradient was set.
            if (startColor != TRANSPARENT || endColor != TRANSPARENT) return CornerGradientDrawable.builderForTwoColors(startColor, endColor, toGradientOrientation(orientation));

            return null;
        }

        public static void applyFeaturing(Context context, AttributeSet attrs, Featurable featurable) {
            // Without attributes or a target nothing is applied, not even a background.
            if (attrs == null || featurable == null) return;

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeableView, 0, 0);

            // Check featurings -------------------------------------------------------------------
            int mFeaturing = a.getInt(R.styleable.ShapeableView_libx_featuring, defaultFeaturing(featurable));

            // Check if gradient shape ------------------------------------------------------------
            Drawable background = createBackground(context, a, mFeaturing);

            // The array is recycled before handleFeaturing runs, so the callback never sees it.
            a.recycle();

            // 0: none, 1: shapeable only
            boolean succeed = featurable.handleFeaturing(mFeaturing, attrs);
            // Values 0 and 1 need no FeaturingsView attributes, and a true result means the view
            // handled its own featurings; either way only the background is applied.
            // FeaturingDelegate.defaultHandleFeaturing returns false, so views that use it reach
            // the next step for any other value.
            if (succeed || mFeaturing == 0 || mFeaturing == 1) {
                if (background != null && featurable instanceof View) ViewCompat.setBackground((View) featurable, background);
                return;
            }

            // A second array holds the featuring-specific attributes and is recycled once all are
            // read. A missing aspect-ratio attribute gives ratio 0.
            a = context.obtainStyledAttributes(attrs, R.styleable.FeaturingsView, 0, 0);
            // 2: aspect ratio, 4: percent layout
            AspectRatio aspectRatio = (mFeaturing & 2) == 2 ? AspectRatioFactory.create(a.getFloat(R.styleable.FeaturingsView_libx_aspectRatio, 0f)) : null;
            PercentLayoutHelper percentHelper = (mFeaturing & 4) == 4 ? PercentLayoutUtils.createHelper() : null;
            EdgeLines edgeLines = null;

            // 8: edge lines
            if ((mFeaturing & 8) == 8) {
                int edgeLinesSides = a.getInt(R.styleable.FeaturingsView_libx_edgeLines, 0);

                // Sides 0 means no edge lines, even with bit 8 set.
                if (edgeLinesSides != 0) {
                    // The one-pass loop lets break skip creation when the thickness is not
                    // positive or the color is transparent, leaving edgeLines null.
                    do {
                        int edgeLinesThickness = a.getDimensionPixelSize(R.styleable.FeaturingsView_libx_edgeLineWidth, 0);
                        if (edgeLinesThickness <= 0) break;

                        int edgeLinesColor = a.getColor(R.styleable.FeaturingsView_libx_edgeLineColor, TRANSPARENT);
                        if (edgeLinesColor == TRANSPARENT) break;

                        boolean fitsLayoutDirection = a.getBoolean(R.styleable.FeaturingsView_libx_fitsLayoutDirection, true);

                        int edgeLinesMargin = a.getDimensionPixelSize(R.styleable.FeaturingsView_libx_edgeLineMargin, 0);
                        int edgeLinesPadding = a.getDimensionPixelSize(R.styleable.FeaturingsView_libx_edgeLinePadding, 0);

                        edgeLines = EdgeLinesFactory.create(edgeLinesSides, new ColorDrawable(edgeLinesColor), edgeLinesThickness, edgeLinesMargin, edgeLinesPadding, fitsLayoutDirection);
                    } while (false); // USE break to breakout
                }
            }
            a.recycle();

            featurable.applyFeaturings(aspectRatio, percentHelper, edgeLines);

            // Set after applyFeaturings, just as on the early-return path.
            if (background != null && featurable instanceof View) ViewCompat.setBackground((View) featurable, background);
        }
    }

}
