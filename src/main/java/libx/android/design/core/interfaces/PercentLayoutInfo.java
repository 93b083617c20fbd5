package libx.android.design.core.interfaces;

import android.view.ViewGroup;

/**
 * This class stores the percent dimensions relative to the parent.
 */
public final class PercentLayoutInfo {

  /**
   * Bits for the dimensions deferred in the current pass: 1 width, 2 height.
   */
  private int flags;
  private float widthPercent;
  private float heightPercent;

    void addFlag(int flag) {
        flags |= flag;
    }

    void clearFlags() {
        flags = 0;
    }

    // flag 1: width, flag 2: height
    boolean isPercentSet(int flag) {
        // A percent of 0 means unset. Flags other than 1 and 2 return false.
        switch (flag) {
            case 1:
                return widthPercent > 0;
            case 2:
                return heightPercent > 0;
            default:
                return false;
        }
    }

    /**
     * Applies percent width and height information
     * @param params {@link ViewGroup.LayoutParams}
     * @param boundedWidth int
     * @param boundedHeight int
     */
    void applyPercent(ViewGroup.LayoutParams params, final int boundedWidth, final int boundedHeight) {
      // The percent is capped at 1. E.g. bound 368 and 0.25 give 92. A negative bound leaves that
      // dimension unchanged.
      if (boundedWidth >= 0 && widthPercent > 0) {
          params.width = Math.round(boundedWidth * Math.min(widthPercent, 1f));
      }
      if (boundedHeight >= 0 && heightPercent > 0) {
          params.height = Math.round(boundedHeight * Math.min(heightPercent, 1f));
      }
    }

    void applyPercentByFlags(ViewGroup.LayoutParams params, final int boundedWidth, final int boundedHeight) {
        // An unflagged dimension passes -1, so its current value is kept.
        applyPercent(params, (flags & 1) == 1 ? boundedWidth : -1,
                (flags & 2) == 2 ? boundedHeight : -1);
    }

    /**
     * Percentage of the parent's size for each dimension.
     * @param width float
     * @param height float
     */
    void setPercents(float width, float height) {
        this.widthPercent = width;
        this.heightPercent = height;
    }
}
