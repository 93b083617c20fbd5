/*
 * Reads shadow and shape attributes from a view's XML attributes. If a nonzero solid color is set,
 * it installs a ShadowShapeDrawable as the view's background. applyShadow is the entry point: it
 * skips null attribute sets, hands parsing to readShadowDrawable, and switches the view to a
 * software layer before setting the background. Views without the color keep their current
 * background and layer type.
 */
package shadowview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import lib.basement.R;

import libx.android.design.core.drawable.ShadowShapeDrawable;

public final class ShadowableViewHelper {

    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static methods.
     */
    private ShadowableViewHelper() {
    }

    private static ShadowShapeDrawable readShadowDrawable(Context context, AttributeSet attrs) {
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ShadowableView, 0, 0);

        ShadowShapeDrawable shadowDrawable = null;

        //-----------------------Background Read Start-----------------------//
        // 读取背景属性
        final int backgroundColor = attributes.getColor(R.styleable.ShadowableView_libx_solidColor, 0);
        // A color of 0, fully transparent, means no drawable is built and null is returned, so
        // every other attribute is ignored in that case.
        if (backgroundColor != 0) {
            final int roundRadius = attributes.getDimensionPixelSize(R.styleable.ShadowableView_libx_roundRadius, 0);
            final boolean roundedAsCircle = attributes.getBoolean(R.styleable.ShadowableView_libx_roundedAsCircle, false);
            int roundedFlags = 0;
            // Corner flags are read only for non-circular shapes; with roundedAsCircle true they
            // stay 0.
            if (!roundedAsCircle) {
                roundedFlags = attributes.getInt(R.styleable.ShadowableView_libx_roundedFlags, 0);
            }

            final int shadowColor = attributes.getColor(R.styleable.ShadowableView_libx_shadowColor, 0);
            final int shadowRadius = attributes.getDimensionPixelSize(R.styleable.ShadowableView_libx_shadowRadius, 0);

            final int shadowDx = attributes.getDimensionPixelSize(R.styleable.ShadowableView_libx_shadowXOffset, 0);
            final int shadowDy = attributes.getDimensionPixelSize(R.styleable.ShadowableView_libx_shadowYOffset, 0);

            // fitsLayoutDirection
            final boolean fitsLayoutDirection = attributes.getBoolean(R.styleable.ShadowableView_libx_fitsLayoutDirection, true);

            // fitsLayoutDirection defaults to true before it is passed to withMirrorForRtl, so the
            // attribute must say false to turn that off.
            shadowDrawable = ShadowShapeDrawable.builder(backgroundColor)
                    .withRadius(roundRadius)
                    .withCircle(roundedAsCircle)
                    .withCornerFlags(roundedFlags)
                    .withShadowColorRadius(shadowColor, shadowRadius)
                    .withShadowOffset(shadowDx, shadowDy)
                    .withMirrorForRtl(fitsLayoutDirection)
                    .build();
        }
        //-----------------------Background Read End-----------------------//

        attributes.recycle();

        // The TypedArray has already been recycled on both paths; null here means no solid color
        // was set.
        return shadowDrawable;
    }

    public static void applyShadow(Context context, AttributeSet attrs, View view) {
        final ShadowShapeDrawable shadowDrawable = (null == attrs) ? null : readShadowDrawable(context, attrs);
        // 根据属性设置成Drawable
        if (null != shadowDrawable) {
            // 设置为软件加速，开启阴影
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // This replaces any background the view already had, including one set in XML.
            ViewCompat.setBackground(view, shadowDrawable);
        }
    }
}
