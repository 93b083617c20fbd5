/*
 * Holds the shape options shared by both drawable builders; each setter returns the same builder,
 * so subclasses can cast the result and chain calls.
 */
package libx.android.design.core.drawable;

import android.graphics.drawable.Drawable;

@SuppressWarnings({"unchecked", "unused"})
abstract class ShapeBuilder<T extends Drawable> {
    boolean mirrorForRtl;
    boolean circle;
    float radius;
    int cornerFlags;

    public ShapeBuilder<?> setMirrorForRtl(boolean mirrorForRtl) {
        this.mirrorForRtl = mirrorForRtl;
        return this;
    }

    public ShapeBuilder<?> setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public ShapeBuilder<?> setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    // Combines the given flags with bitwise OR, starting again from 0; null or empty input gives
    // 0, and repeated flags have no extra effect.
    public ShapeBuilder<?> setCornerFlags(int... corners) {
        cornerFlags = 0;
        if (corners != null) for (int c : corners) cornerFlags |= c;
        return this;
    }
}
