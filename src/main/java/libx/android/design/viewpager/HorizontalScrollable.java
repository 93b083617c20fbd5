package libx.android.design.viewpager;

/**
 * A child view that decides by itself whether it scrolls horizontally at a touch point, so a
 * parent pager leaves the drag to it.
 */
public interface HorizontalScrollable {

    /**
     * @param direction negative for scrolling to the left, positive for the right
     * @param x         the touch point in the child's coordinates
     * @param y         the touch point in the child's coordinates
     */
    boolean canScrollHorizontally(int direction, int x, int y);
}
