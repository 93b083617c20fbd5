/*
 * Adds ListView-style selection calls and layout-manager helpers to RecyclerView.
 * setSelectionFromTop hands the offset straight to the layout manager's
 * scrollToPositionWithOffset. setSelectionFromBottom jumps to the position and then posts one
 * reused PendingScroll, which adjusts by pixels once the target view has been laid out. The create
 * helpers build a layout manager, install it through setLayoutManager, which subclasses may
 * override, and return it.
 */
package widget.md.view.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class FastRecyclerView extends RecyclerView {

    /**
     * Runs after layout so that findViewByPosition can locate the target, then scrolls by the
     * distance between the view's edge and the wanted offset from the start or end edge,
     * horizontally when the manager scrolls horizontally. Any throwable, including one from a
     * target that was not laid out, is swallowed and the scroll is skipped.
     */
    final class PendingScroll implements Runnable {

        int position;
        int offset;
        boolean alignStart = true;
        boolean smooth = true;

        public void run() {
            try {
                LayoutManager layoutManager = getLayoutManager();
                if (layoutManager != null) {
                    boolean horizontal = layoutManager.canScrollHorizontally();
                    View view = layoutManager.findViewByPosition(position);
                    if (horizontal) {
                        if (alignStart) {
                            if (smooth) {
                                smoothScrollBy(view.getLeft() - offset, 0);
                            } else {
                                scrollBy(view.getLeft() - offset, 0);
                            }
                        } else if (smooth) {
                            smoothScrollBy(offset - (FastRecyclerView.this.getWidth() - view.getRight()), 0);
                        } else {
                            scrollBy(offset - (FastRecyclerView.this.getWidth() - view.getRight()), 0);
                        }
                    } else if (alignStart) {
                        if (smooth) {
                            // Start alignment: a top of 50 and an offset of 100 give dy -50, which
                            // moves the top down to 100.
                            smoothScrollBy(0, view.getTop() - offset);
                        } else {
                            scrollBy(0, view.getTop() - offset);
                        }
                    } else if (smooth) {
                        // End alignment: with height 1000, view bottom 900 and offset 200, dy is
                        // 200 - (1000 - 900) = 100, which moves the bottom up to 800, 200px from
                        // the end.
                        smoothScrollBy(0, offset - (FastRecyclerView.this.getHeight() - view.getBottom()));
                    } else {
                        scrollBy(0, offset - (FastRecyclerView.this.getHeight() - view.getBottom()));
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    private PendingScroll pendingScroll;

    public FastRecyclerView(Context context) {
        super(context);
        this.pendingScroll = new PendingScroll();
    }

    /**
     * Stops any fling so it cannot undo the jump, then scrolls to the position. Only a positive
     * offset posts the adjustment; 0 or less leaves just the plain jump. The single PendingScroll
     * is reused, so a second call made before it runs overwrites its values.
     */
    private void scrollToPositionWithOffset2(int position, int offset, boolean alignStart, boolean smooth) {
        stopScroll();
        scrollToPosition(position);
        if (offset > 0) {
            PendingScroll ps = this.pendingScroll;
            ps.position = position;
            ps.offset = offset;
            ps.alignStart = alignStart;
            ps.smooth = smooth;
            post(this.pendingScroll);
        }
    }

    public GridLayoutManager createGridLayoutManager(int spanCount) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        setLayoutManager(layoutManager);
        return layoutManager;
    }

    /**
     * 0 and 1 are LinearLayoutManager.HORIZONTAL and VERTICAL.
     */
    public LinearLayoutManager createHorizontalLayoutManager() {
        return createLinearLayoutManagerReversed(0, false);
    }

    public LinearLayoutManager createVerticalLayoutManager() {
        return createLinearLayoutManagerReversed(1, false);
    }

    public LinearLayoutManager createLinearLayoutManager(int orientation) {
        return createLinearLayoutManagerReversed(orientation, false);
    }

    public LinearLayoutManager createLinearLayoutManagerReversed(int orientation, boolean reverseLayout) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), orientation, reverseLayout);
        setLayoutManager(layoutManager);
        return layoutManager;
    }

    public void setSelection(int position) {
        scrollToPosition(position);
    }

    /**
     * y is the gap between the item's bottom edge and the list's end, applied without animation.
     */
    public void setSelectionFromBottom(int position, int y) {
        scrollToPositionWithOffset2(position, y, false, false);
    }

    /**
     * Only linear, grid and staggered managers take an offset here; with any other manager only
     * the fling is stopped.
     */
    public void setSelectionFromTop(int position, int y) {
        stopScroll();
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null) {
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, y);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(position, y);
            }
        }
    }

    public FastRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pendingScroll = new PendingScroll();
    }

    public FastRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.pendingScroll = new PendingScroll();
    }
}
