package ui.lazy;

/**
 * Told the vertical distance of each nested pre-scroll step (positive when the content moves up).
 */
public interface NestedScrollCallback {
    void onScroll(int dy);
}
