/*
 * Builds GradientDrawable instances whose shape settings are fixed at construction: a solid color
 * or multi-color gradient, an optional solid or dashed stroke, and either an oval, one uniform
 * corner radius, or radii on only the corners picked by a flag mask. GradientBuilder collects the
 * options and hands itself to the private constructor. When RTL mirroring is on, the requested
 * orientation and the per-corner radii are kept unmirrored. They are mirrored into the superclass
 * again whenever the layout direction changes, through onLayoutDirectionChanged or, below API 23,
 * through a check of the callback view in draw.
 */
package libx.android.design.core.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

import libx.android.design.core.interfaces.EdgeSpacing;

@SuppressWarnings({"unused"})
public final class CornerGradientDrawable extends GradientDrawable {

    // Records the radius so later direction changes reuse it. When the drawable was built with a
    // partial corner mask, the new radius goes only to those corners, mirrored if mirroring is on
    // and the last known direction is RTL. Otherwise it applies to all four corners.
    @Override
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        if (cornerRadii != null) {
            applyCornerRadii(cornerFlags, cornerRadii, radius,
                    mirrorForRtl && layoutDirection == View.LAYOUT_DIRECTION_RTL);
        } else super.setCornerRadius(radius);
    }

    // Keeps the caller's orientation, with null meaning TOP_BOTTOM, and gives the superclass the
    // version mirrored for the current direction; for example, LEFT_RIGHT under RTL with mirroring
    // becomes RIGHT_LEFT.
    @Override
    public void setOrientation(Orientation orientation) {
        if (orientation == null) orientation = Orientation.TOP_BOTTOM;
        this.orientation = orientation;
        if (mirrorForRtl) orientation = flipOrientation(orientation, layoutDirection);
        super.setOrientation(orientation);
    }

    // Below API 23 the direction is also polled from the callback view in draw.
    private static final boolean needsOrientationFix = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    // Unmirrored orientation as requested; the superclass holds the one actually drawn.
    private GradientDrawable.Orientation orientation;
    private final boolean mirrorForRtl;
    // Last radius given, reused when per-corner radii are refilled for a new direction.
    private float cornerRadius;
    // Eight-entry x/y radius array for a partial corner mask. It is null when the shape is an
    // oval, has no radius, or rounds all corners alike. Being non-null is what routes radius and
    // direction changes through EdgeSpacing.
    private final float[] cornerRadii;
    private final int cornerFlags;

    // Returns -1 when the callback is not a View, null included, which draw treats as an unknown
    // direction.
    private static int layoutDirectionOf(Drawable.Callback d) {
        return d instanceof View ? ((View) d).getLayoutDirection() : -1;
    }

    private CornerGradientDrawable(GradientBuilder builder) {
        super(builder.orientation, builder.gradientColors);
        this.orientation = builder.orientation;
        this.mirrorForRtl = builder.mirrorForRtl;
        cornerRadius = builder.radius;
        cornerFlags = builder.cornerFlags;
        // A transparent solid color is skipped so a gradient from the super constructor is left in
        // place; through the factories the solid color is non-transparent only when no gradient
        // array exists.
        if (builder.solidColor != Color.TRANSPARENT)
            setColor(builder.solidColor);
        if (builder.strokeWidth > 0) {
            // Negative dash sizes are clamped to 0, so a dash of 0 and a gap of 0 give a solid
            // stroke.
            final int dashWidth = Math.max(0, builder.dashWidth);
            final int dashGap = Math.max(0, builder.dashGap);
            setStroke(builder.strokeWidth, builder.strokeColor, dashWidth, dashGap);
        }
        float[] cornerRadii = null;
        final float radius = builder.radius;
        final int flags = builder.cornerFlags;
        // An oval ignores the radius and the corner flags.
        if (builder.circle) super.setShape(GradientDrawable.OVAL);
        else if (radius > 0) {
            // Masks 0 and 15 round every corner alike; any other mask fills per-corner radii,
            // unmirrored because no layout direction is known yet.
            if (flags == 0 || flags == 15) {
                super.setCornerRadius(radius);
            } else {
                cornerRadii = new float[8];
                applyCornerRadii(flags, cornerRadii, radius, false);
            }
        }

        this.cornerRadii = cornerRadii;
    }

    // Single solid fill color with no gradient.
    public static GradientBuilder builder(int fillColor) {
        return new GradientBuilder(fillColor);
    }

    public static GradientBuilder builderForTwoColors(
            int start, int end,
            Orientation orientation) {
        return new GradientBuilder(orientation, start, end);
    }

    // With one color this falls back to a solid fill of that color; with no colors the fill stays
    // transparent.
    public static GradientBuilder builderForColors(
            Orientation orientation,
            int... colors) {
        return new GradientBuilder(orientation, colors);
    }

    // Outside calls are ignored so the radii set up from the builder stay in force; this class
    // reaches the superclass version directly.
    @Override
    public void setCornerRadii(float[] radii) {
        // do nothing
    }

    // Ignored for the same reason; the oval shape is set only in the constructor through super.
    @Override
    public void setShape(int shape) {
        // do nothing
    }

    // Under RTL the horizontal part is swapped and the vertical part kept: TL_BR becomes TR_BL and
    // TOP_BOTTOM stays. Any other direction returns the input unchanged.
    private static Orientation flipOrientation(Orientation orientation, int layoutDirection) {
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            switch (orientation) {
                case TOP_BOTTOM:
                    return Orientation.TOP_BOTTOM;
                case LEFT_RIGHT:
                    return Orientation.RIGHT_LEFT;
                case RIGHT_LEFT:
                    return Orientation.LEFT_RIGHT;
                case TL_BR:
                    return Orientation.TR_BL;
                case TR_BL:
                    return Orientation.TL_BR;
                case BL_TR:
                    return Orientation.BR_TL;
                case BR_TL:
                    return Orientation.BL_TR;
                case BOTTOM_TOP:
                    return Orientation.BOTTOM_TOP;
                default:
                    return orientation;
            }
        }
        return orientation;
    }

    // Mirrors the orientation and the per-corner radii again for a direction and reports whether
    // anything was reapplied; without mirroring it always returns false.
    private boolean applyLayoutDirection(int direction) {
        boolean changed = false;
        if (mirrorForRtl) {
            if (orientation != null) {
                final GradientDrawable.Orientation newOrientation = flipOrientation(orientation, direction);
                // Only a real change to the drawn orientation counts, while per-corner radii are
                // refilled and counted as a change even when the result is equal.
                if (newOrientation != getOrientation()) {
                    super.setOrientation(newOrientation);
                    changed = true;
                }
            }

            if (cornerRadii != null) {
                applyCornerRadii(cornerFlags, cornerRadii, cornerRadius, direction == View.LAYOUT_DIRECTION_RTL);
                changed = true;
            }
        }

        return changed;
    }

    // Fills the eight-entry array in place for the mask and direction, then pushes it to the
    // superclass, bypassing the no-op override.
    private void applyCornerRadii(int flag, float[] radii, float radius, boolean flip) {
        EdgeSpacing.fillEdges(flag, radii, radius, flip);
        super.setCornerRadii(radii);
    }

    // Last known layout direction; it starts at 0, which equals View.LAYOUT_DIRECTION_LTR.
    private int layoutDirection;

    @Override
    public void draw(Canvas canvas) {
        if (needsOrientationFix) {
            // read the layout direction from the callback view, since it may not be reported here

            final int ld = layoutDirectionOf(getCallback());
            // -1 means the callback gave no direction, so nothing is reapplied.
            if (ld != -1) {
                if (layoutDirection != ld) {
                    layoutDirection = ld;
                    // When the new direction changed the orientation or the radii, this pass
                    // returns without drawing.
                    if (applyLayoutDirection(ld)) return;
                }
            }
        }
        super.draw(canvas);
    }

    @Override
    public boolean onLayoutDirectionChanged(int layoutDirection) {
        this.layoutDirection = layoutDirection;
        return applyLayoutDirection(layoutDirection);
    }

    // Collects colors, stroke and shape options; the color arrangement is resolved in the private
    // constructor, so build only wraps the builder.
    public static final class GradientBuilder extends ShapeBuilder<GradientDrawable> {
        final Orientation orientation;
        final int solidColor;
        final int[] gradientColors;

        int strokeColor = 0, strokeWidth;
        int dashWidth, dashGap;

        /**
         * One color in the array becomes the solid fill, and a null or empty array keeps
         * solidColor; only two or more colors are kept as a gradient.
         */
        private GradientBuilder(int solidColor, Orientation orientation, int... gradientColors) {
            this.orientation = orientation == null ? Orientation.TOP_BOTTOM : orientation;
            if (gradientColors != null && gradientColors.length > 0) {
                if (gradientColors.length < 2) {
                    // use first color
                    this.solidColor = gradientColors[0];
                    this.gradientColors = null;
                } else {
                    this.solidColor = solidColor;
                    this.gradientColors = gradientColors;
                }
            } else {
                this.solidColor = solidColor;
                this.gradientColors = null;
            }
        }

        public GradientDrawable build() {
            return new CornerGradientDrawable(this);
        }

        /**
         * Solid stroke with no dashes.
         */
        public GradientBuilder withStroke(int width, int color) {
            return withStrokeAndDash(width, color, 0, 0);
        }

        public GradientBuilder withStrokeAndDash(int width, int color, int dashWidth, int dashGap) {
            strokeWidth = width;
            strokeColor = color;
            this.dashWidth = dashWidth;
            this.dashGap = dashGap;
            return this;
        }

        /**
         * The base setters return this builder, so each cast gives back the same GradientBuilder
         * for chaining.
         */
        public GradientBuilder withMirrorForRtl(boolean mirrorForRtl) {
            return (GradientBuilder) super.setMirrorForRtl(mirrorForRtl);
        }

        public GradientBuilder withRadius(float radius) {
            return (GradientBuilder) super.setRadius(radius);
        }

        public GradientBuilder withCircle(boolean circle) {
            return (GradientBuilder) super.setCircle(circle);
        }

        public GradientBuilder withCornerFlags(int... corners) {
            return (GradientBuilder) super.setCornerFlags(corners);
        }

        /**
         * Passes no gradient colors, so fillColor becomes the solid color.
         */
        GradientBuilder(int fillColor) {
            this(fillColor, Orientation.TOP_BOTTOM);
        }

        /**
         * Starts with a transparent solid color, which the private constructor keeps when two or
         * more colors are given and replaces with the color when only one is given.
         */
        GradientBuilder(Orientation orientation, int... gradientColors) {
            this(Color.TRANSPARENT, orientation, gradientColors);
        }
    }
}
