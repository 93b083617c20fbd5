/*
 * Public entry for building EdgeLines, whose constructor is package-private; the arguments pass
 * through unchanged.
 */
package libx.android.design.core.interfaces;

import android.graphics.drawable.Drawable;

public final class EdgeLinesFactory {
    private EdgeLinesFactory() {}

    public static EdgeLines create(int sides, Drawable drawable, int thickness, int margin, int padding, boolean fitsLayoutDirection) {
        return new EdgeLines(sides, drawable, thickness, margin, padding, fitsLayoutDirection);
    }
}
