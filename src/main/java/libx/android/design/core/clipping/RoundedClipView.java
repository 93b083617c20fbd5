/*
 * Defines the contract shared by the rounded-clip views together with the helper that does the
 * clipping. createHelper reads radius, circle mode, corner flags, layout-direction and
 * clipping-mode attributes once at inflation. updatePath builds a path over the view bounds. draw
 * either clips the canvas to that path, or draws the content into an offscreen layer and masks it
 * with the path using DST_IN. Views call drawClipped while drawing and updateClipSize from
 * onSizeChanged, and the helper calls back drawRounded for the actual content.
 */
package libx.android.design.core.clipping;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import lib.basement.R;

import libx.android.design.core.interfaces.EdgeSpacing;

/**
 * 圆角剪枝布局(无实现)
 */
public interface RoundedClipView {

    /**
     * API 28 及以上直接以路径裁剪
     */
    boolean CLIPPING_DETERMINED = Build.VERSION.SDK_INT >= 28;

    /**
     * 绘制内容逻辑
     *
     * @param canvas 画布
     */
    void drawRounded(Canvas canvas);

    /**
     * @return 是否强制直接以路径裁剪(不使用蒙版)
     */
    boolean shouldBypassClip();

    /**
     * 获取裁剪辅助
     */
    RoundedClipHelper getRoundedClipHelper();

    /**
     * Holds one view's clip path and bounds; pathDirty starts true so the first draw builds the
     * path even before any size change is reported.
     */
    final class RoundedClipHelper {
        /**
         * Direction of the previous draw; a change forces a rebuild because per-corner radii can
         * be mirrored for right-to-left layouts.
         */
        private int layoutDirection;
        private final Path clipPath = new Path();
        private final RectF bounds = new RectF();
        private boolean pathDirty = true;
        private final boolean asCircle;
        private final float radius;
        private final int roundedFlags;
        private final boolean fitsLayoutDirection;
        private final Paint maskPaint;
        /**
         * Eight values, an x and a y radius for each corner, as Path.addRoundRect expects.
         */
        private final float[] radii;

        RoundedClipHelper(boolean asCircle, float radius, boolean clippingDetermined, int roundedFlags, boolean fitsLayoutDirection) {
            this.asCircle = asCircle;
            this.radius = radius;
            this.roundedFlags = roundedFlags;
            this.fitsLayoutDirection = fitsLayoutDirection;
            // 不直接裁剪时, 以 DST_IN 蒙版绘制圆角
            maskPaint = !clippingDetermined ? createMaskPaint() : null;
            // 仅部分圆角时需要逐角半径
            radii = roundedFlags != 0 && roundedFlags != 15 ? new float[8] : null;
        }

        /**
         * Anti-aliased (flag 1) opaque white fill; with DST_IN the layer keeps its pixels only
         * where the path is painted, so content outside the shape becomes transparent.
         */
        private static Paint createMaskPaint() {
            Paint paint = new Paint(1);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(-1);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            return paint;
        }

        void draw(RoundedClipView clipView, Canvas canvas, int width, int height, int layoutDirection) {
            // The stored direction is replaced first, so the comparison below uses the previous
            // value.
            int lastDirection = this.layoutDirection;
            this.layoutDirection = layoutDirection;
            if (pathDirty || lastDirection != layoutDirection) {
                updatePath(width, height, layoutDirection);
            }
            if (maskPaint == null) {
                // Saving before the clip lets the shared restore at the end remove it from the
                // canvas.
                canvas.save();
                canvas.clipPath(clipPath);
                clipView.drawRounded(canvas);
            } else {
                // 31 is the all-flags save mask; the layer covers the view bounds, and restore
                // composites the masked result back onto the canvas.
                canvas.saveLayer(bounds, null, 31);
                clipView.drawRounded(canvas);
                // The mask must come after the content, because DST_IN only trims pixels already
                // in the layer.
                canvas.drawPath(clipPath, maskPaint);
            }
            canvas.restore();
        }

        void updatePath(int width, int height, int layoutDirection) {
            // Also called from onSizeChanged, which clears the dirty flag before the first draw.
            pathDirty = false;
            bounds.set(0.0F, 0.0F, width, height);
            clipPath.reset();
            if (asCircle) {
                clipPath.addOval(bounds, Path.Direction.CW);
            } else {
                float radius = this.radius;
                if (radius > 0.0F) {
                    float[] radii = this.radii;
                    if (radii != null) {
                        // fillEdges writes the radius into the corners selected by roundedFlags;
                        // the last argument is true only for a right-to-left layout (direction 1)
                        // when fitsLayoutDirection is set.
                        EdgeSpacing.fillEdges(roundedFlags, radii, radius, fitsLayoutDirection && layoutDirection == 1);
                        clipPath.addRoundRect(bounds, this.radii, Path.Direction.CW);
                    } else {
                        // Reached for flags 0 or 15, which have no radii array, so all four
                        // corners get the same radius.
                        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
                    }
                }
            }
        }
    }

    final class RoundedClipUtils {
        private RoundedClipUtils() {}

        public static void drawClipped(Canvas canvas, RoundedClipView clipView) {
            // Implementations that are not Views are skipped, and nothing is drawn for them.
            if (clipView instanceof View) {
                RoundedClipHelper roundedClipHelper = clipView.getRoundedClipHelper();
                if (roundedClipHelper != null) {
                    View view = (View) clipView;
                    roundedClipHelper.draw(clipView, canvas, view.getWidth(), view.getHeight(), ViewCompat.getLayoutDirection(view));
                } else {
                    // Without a helper the content is drawn unclipped.
                    clipView.drawRounded(canvas);
                }
            }
        }

        public static void updateClipSize(int width, int height, RoundedClipView clipView) {
            if (clipView instanceof View) {
                RoundedClipHelper roundedClipHelper = clipView.getRoundedClipHelper();
                if (roundedClipHelper != null) {
                    // Rebuilds at once, so the next draw skips updatePath unless the layout
                    // direction has changed.
                    roundedClipHelper.updatePath(width, height, ViewCompat.getLayoutDirection((View) clipView));
                }
            }
        }

        /**
         * Returns null when attrs is null, or when neither circle mode nor a positive radius is
         * set, for example roundRadius 0 without roundedAsCircle.
         */
        public static RoundedClipHelper createHelper(Context context, AttributeSet attrs, View view) {
            RoundedClipHelper helper = null;
            if (attrs != null) {
                boolean clippingDetermined = false;
                TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundedClipView, 0, 0);
                int roundRadius = array.getDimensionPixelSize(R.styleable.RoundedClipView_libx_roundRadius, 0);
                boolean asCircle = array.getBoolean(R.styleable.RoundedClipView_libx_roundedAsCircle, false);
                // Flags are forced to 0 in circle mode, so a circle helper never allocates a radii
                // array.
                int roundedFlags = !asCircle ? array.getInt(R.styleable.RoundedClipView_libx_roundedFlags, 0) : 0;
                boolean fitsLayoutDirection = array.getBoolean(R.styleable.RoundedClipView_libx_fitsLayoutDirection, true);
                // Direct path clipping is chosen on API 28 and above or when the attribute asks
                // for it; otherwise the mask layer is used.
                if (CLIPPING_DETERMINED || array.getBoolean(R.styleable.RoundedClipView_libx_clippingDetermined, false)) {
                    clippingDetermined = true;
                }
                // A view in edit mode also switches to direct clipping.
                if (view instanceof RoundedClipView && ((RoundedClipView) view).shouldBypassClip()) {
                    clippingDetermined = true;
                }
                array.recycle();
                if (asCircle || roundRadius > 0) {
                    helper = new RoundedClipHelper(asCircle, roundRadius, clippingDetermined, roundedFlags, fitsLayoutDirection);
                    // 低版本路径裁剪需要软件绘制
                    if (view != null && clippingDetermined && Build.VERSION.SDK_INT < 18) {
                        // 1 is the software layer type.
                        view.setLayerType(1, null);
                    }
                }
            }
            return helper;
        }
    }
}
