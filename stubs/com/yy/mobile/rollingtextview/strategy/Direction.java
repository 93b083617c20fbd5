// Stand-in for part of RollingText by YvesCheung (com.yy.mobile.rollingtextview; not served).
package com.yy.mobile.rollingtextview.strategy;

/**
 * Stand-in for RollingText's Direction (com.github.YvesCheung RollingText is not served on Maven
 * Central): which way a column scrolls. value is the sign of the movement along the orientation
 * (0 vertical, 1 horizontal): up and left move the characters towards the start.
 */
public enum Direction {
    SCROLL_UP(0, -1),
    SCROLL_DOWN(0, 1),
    SCROLL_LEFT(1, -1),
    SCROLL_RIGHT(1, 1);

    public final int orientation;
    public final int value;

    Direction(int orientation, int value) {
        this.orientation = orientation;
        this.value = value;
    }
}
