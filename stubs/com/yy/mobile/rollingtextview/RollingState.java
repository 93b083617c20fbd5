// Stand-in for part of RollingText by YvesCheung (com.yy.mobile.rollingtextview; not served).
package com.yy.mobile.rollingtextview;

/**
 * Stand-in for RollingText's animation state (the library is not served): how far the running
 * change has got, from 0 to 1, and the size of one character cell.
 */
public class RollingState {
    public final float progress;
    public final float charWidth;
    public final float charHeight;

    public RollingState(float progress, float charWidth, float charHeight) {
        this.progress = progress;
        this.charWidth = charWidth;
        this.charHeight = charHeight;
    }
}
