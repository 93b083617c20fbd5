/*
 * Paints straight lines along chosen edges of a view with one drawable. The sides value is a
 * bitmask: 1 start, 2 top, 4 end, 8 bottom. draw moves the same drawable with setBounds and draws
 * it once for each enabled edge. When fitsLayoutDirection is set, start and end swap in
 * right-to-left layouts.
 */
package libx.android.design.core.interfaces;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class EdgeLines {

    /**
     * Bitmask of edges; 10, for example, draws the top and bottom lines.
     */
    private final int sides;
    private final Drawable drawable;
    private final int thickness;
    /**
     * Offset of each line from its own edge, while padding shortens each line by that much at both
     * ends; negative values of either are clamped to 0.
     */
    private final int margin;
    private final int padding;
    private final boolean fitsLayoutDirection;

    EdgeLines(int sides, Drawable drawable, int thickness, int margin, int padding, boolean fitsLayoutDirection) {
        this.sides = sides;
        this.drawable = drawable;
        this.thickness = thickness;
        this.margin = Math.max(margin, 0);
        this.padding = Math.max(padding, 0);
        this.fitsLayoutDirection = fitsLayoutDirection;
    }

    public void draw(Canvas canvas, View view) {
        if (sides == 0) return;
        // Nothing is drawn when no edge is chosen, there is no drawable or the thickness is not
        // positive.
        if (drawable == null || thickness <= 0) return;

        int width = view.getWidth();
        int height = view.getHeight();
        boolean rtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        int left, top, right, bottom;

        // 2: top line
        if ((sides & 2) == 2) {
            left = padding;
            top = margin;
            right = width - padding;
            // Example: width 100, padding 10, margin 4 and thickness 2 give bounds (10, 4, 90, 6).
            bottom = top + thickness;
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }

        // 8: bottom line
        if ((sides & 8) == 8) {
            left = padding;
            bottom = height - margin;
            right = width - padding;
            top = bottom - thickness;
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }

        // "start" is drawn on the left, "end" on the right; 1 (start) and 4 (end) swap sides in RTL
        boolean start = false;
        boolean end = false;
        if ((sides & 1) == 1) {
            if (fitsLayoutDirection && rtl) end = true;
            else start = true;
        }
        if ((sides & 4) == 4) {
            // With both 1 and 4 set in right-to-left, the swap still yields both vertical lines.
            if (fitsLayoutDirection && rtl) start = true;
            else end = true;
        }

        if (start) {
            left = margin;
            top = padding;
            right = left + thickness;
            bottom = height - padding;
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }

        if (end) {
            right = width - margin;
            top = padding;
            left = right - thickness;
            bottom = height - padding;
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }
}
