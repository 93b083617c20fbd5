/*
 * Draws a filled shape, with an optional blurred shadow taken from the fill paint's shadow layer.
 * The shape is an oval, a rectangle with a uniform radius, a rectangle rounded on the corners of a
 * flag mask, or a plain rectangle. It is inset within the bounds by the room the shadow needs, and
 * getPadding reports those same insets. OutlinePath owns the Path and rebuilds it when the bounds
 * change, or on the first draw if no bounds change came first. With mirroring enabled on API 17
 * and later, a layout direction change negates the horizontal shadow offset and refills the
 * per-corner radii.
 */
package libx.android.design.core.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import libx.android.design.core.interfaces.EdgeSpacing;

public final class ShadowShapeDrawable extends Drawable {
    private final OutlinePath outline;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{
        setStyle(Paint.Style.FILL);
    }};

    private final boolean mirrorForRtl;
    private final int shadowColor;
    private final int shadowRadius;
    private final int shadowDx;
    private final int shadowDy;

    /**
     * True only when both the radius and the color allow a shadow layer; padding, in contrast,
     * depends on the radius alone.
     */
    private boolean hasShadow;

    private ShadowShapeDrawable(ShadowShapeBuilder builder) {
        this.shadowColor = builder.shadowColor;
        this.shadowRadius = builder.shadowRadius;
        this.shadowDx = builder.shadowDx;
        this.shadowDy = builder.shadowDy;
        this.mirrorForRtl = builder.mirrorForRtl;
        this.fillPaint.setColor(builder.color);

        if (this.shadowRadius > 0 && this.shadowColor != Color.TRANSPARENT) {
            this.hasShadow = true;
            this.fillPaint.setShadowLayer(this.shadowRadius, builder.shadowDx, builder.shadowDy, this.shadowColor);
        }

        this.outline = new OutlinePath(builder.radius, builder.circle, builder.cornerFlags);
    }

    /**
     * Layout direction exists only from API 17, so mirroring is off on older releases whatever the
     * builder set.
     */
    private boolean isRtlMirrored() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mirrorForRtl;
    }

    public static ShadowShapeBuilder builder(int fillColor) {
        return new ShadowShapeBuilder(fillColor);
    }

    // Space taken by the shadow on each side; the horizontal offset is mirrored when flip is set
    private void computeInsets(Object out, boolean flip) {
        // Example: radius 4, dx 2, dy -3 and no flip give insets of left 4, top 7, right 6 and
        // bottom 4; with flip, dx becomes -2 and left and right swap to 6 and 4.
        final int tempShadowDx = flip ? -shadowDx : shadowDx;

        final int insetLeft = shadowRadius + (tempShadowDx < 0 ? -tempShadowDx : 0);
        final int insetTop = shadowRadius + (shadowDy < 0 ? -shadowDy : 0);
        final int insetRight = shadowRadius + Math.max(tempShadowDx, 0);
        final int insetBottom = shadowRadius + Math.max(shadowDy, 0);

        // Only Rect or RectF outputs are written; any other object is left untouched.
        if (out instanceof Rect) {
            ((Rect) out).set(insetLeft, insetTop, insetRight, insetBottom);
        } else if (out instanceof RectF) {
            ((RectF) out).set(insetLeft, insetTop, insetRight, insetBottom);
        }
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        // Covers a first draw when onBoundsChange never ran, since the flag starts true.
        if (pendingBoundsUpdate) {
            pendingBoundsUpdate = false;
            outline.updatePath(this, getBounds(), shadowRadius, isRtlMirrored() && layoutDirection == View.LAYOUT_DIRECTION_RTL);
        }
        outline.draw(canvas, fillPaint);
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Insets are reported whenever the shadow radius is positive, even with a transparent
        // shadow color.
        if (shadowRadius > 0) {
            computeInsets(padding, isRtlMirrored() && layoutDirection == View.LAYOUT_DIRECTION_RTL);
            return true;
        }
        return super.getPadding(padding);
    }

    private int layoutDirection;
    private boolean pendingBoundsUpdate = true;

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Clearing the flag keeps draw from rebuilding the path a second time.
        pendingBoundsUpdate = false;
        outline.updatePath(this, bounds, shadowRadius, isRtlMirrored() && layoutDirection == View.LAYOUT_DIRECTION_RTL);
    }

    @Override
    public boolean onLayoutDirectionChanged(int layoutDirection) {
        // Stored before the mirroring check so later draw and padding calls use it.
        this.layoutDirection = layoutDirection;
        if (!isRtlMirrored()) return false;
        // True only if per-corner radii forced a rebuild.
        boolean b = outline.updatePathForDirection(this, getBounds(), shadowRadius, layoutDirection);
        if (hasShadow) {
            b = true;
            // The shadow offset is set again on every change, so a shadow always makes this method
            // report a change and invalidate.
            fillPaint.setShadowLayer(shadowRadius, layoutDirection == View.LAYOUT_DIRECTION_RTL ? -shadowDx : shadowDx, shadowDy, shadowColor);
        }
        if (b) invalidateSelf();
        return b;
    }

    /**
     * Lets the static OutlinePath fill its RectF with the drawable's insets.
     */
    static void computeInsetsFor(ShadowShapeDrawable drawable, Object or, boolean flip) {
        drawable.computeInsets(or, flip);
    }

    /**
     * Geometry of the shape; cornerRadii is allocated only for a partial corner mask on a
     * non-circle with a positive radius.
     */
    private static class OutlinePath {
        private final Path path = new Path();
        private final RectF bounds = new RectF();

        private final float radius;
        private final float[] cornerRadii;
        private final boolean circle;
        private final int cornerFlags;

        OutlinePath(float radius, boolean circle, int cornerFlags) {
            this.radius = radius;
            this.circle = circle;
            this.cornerFlags = cornerFlags;
            if (!circle && radius > 0 && cornerFlags != 0 && cornerFlags != 15) {
                this.cornerRadii = new float[8];
            } else this.cornerRadii = null;
        }

        void draw(Canvas canvas, Paint paint) {
            if (!path.isEmpty()) canvas.drawPath(path, paint);
        }

        /**
         * Example: bounds of 0,0,100,50 with insets of 4,7,6,4 give a shape rect of 4,7,94,46.
         * Insets larger than the bounds leave an empty rect, so the path stays empty and draw
         * paints nothing.
         */
        void updatePath(ShadowShapeDrawable drawable, Rect bounds, int shadowRadius, boolean flip) {
            path.reset();
            this.bounds.setEmpty();

            if (!bounds.isEmpty()) {
                if (shadowRadius > 0) {
                    computeInsetsFor(drawable, this.bounds, flip);
                    this.bounds.left += bounds.left;
                    this.bounds.top += bounds.top;
                    this.bounds.right = bounds.right - this.bounds.right;
                    this.bounds.bottom = bounds.bottom - this.bounds.bottom;
                } else this.bounds.set(bounds);
            }

            if (!this.bounds.isEmpty()) {
                if (circle) path.addOval(this.bounds, Path.Direction.CW);
                else {
                    // Per-corner radii are refilled for the current flip before each rebuild.
                    if (radius > 0 && cornerFlags != 0 && cornerFlags != 15 && cornerRadii != null) {
                        EdgeSpacing.fillEdges(cornerFlags, cornerRadii, radius, flip);
                        path.addRoundRect(this.bounds, cornerRadii, Path.Direction.CW);
                    } else if (radius > 0) {
                        path.addRoundRect(this.bounds, radius, radius, Path.Direction.CW);
                    } else path.addRect(this.bounds, Path.Direction.CW);
                }
            }
        }

        /**
         * Only shapes with per-corner radii are rebuilt here; for others it returns false and
         * keeps the path as it is.
         */
        boolean updatePathForDirection(ShadowShapeDrawable drawable, Rect bounds, int shadowRadius, int layoutDirection) {
            if (cornerRadii != null) {
                updatePath(drawable, bounds, shadowRadius, layoutDirection == View.LAYOUT_DIRECTION_RTL);
                return true;
            }
            return false;
        }
    }

    /**
     * Shadow values default to 0, which leaves the drawable with no shadow and no padding insets.
     */
    public static final class ShadowShapeBuilder extends ShapeBuilder<ShadowShapeDrawable> {
        final int color;

        ShadowShapeBuilder(int color) {
            this.color = color;
        }

        int shadowColor, shadowRadius, shadowDx, shadowDy;

        public ShadowShapeDrawable build() {
            return new ShadowShapeDrawable(this);
        }

        public ShadowShapeBuilder withMirrorForRtl(boolean mirrorForRtl) {
            return (ShadowShapeBuilder) super.setMirrorForRtl(mirrorForRtl);
        }

        public ShadowShapeBuilder withRadius(float radius) {
            return (ShadowShapeBuilder) super.setRadius(radius);
        }

        public ShadowShapeBuilder withCircle(boolean circle) {
            return (ShadowShapeBuilder) super.setCircle(circle);
        }

        public ShadowShapeBuilder withCornerFlags(int... corners) {
            return (ShadowShapeBuilder) super.setCornerFlags(corners);
        }

        public ShadowShapeBuilder withShadowColorRadius(int shadowColor, int shadowRadius) {
            this.shadowColor = shadowColor;
            this.shadowRadius = shadowRadius;
            return this;
        }

        public ShadowShapeBuilder withShadowOffset(int dx, int dy) {
            this.shadowDx = dx;
            this.shadowDy = dy;
            return this;
        }
    }
}
