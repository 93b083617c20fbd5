/*
 * Extends a swipe-to-refresh layout with stacked content, empty and failed states. Every view goes
 * into one FrameLayout child, contentLayout. Empty and failed layouts are wrapped in a vertical
 * NestedScrollView, added hidden, and toggled through showEmptyView and hideAllStates.
 * canChildScrollUp asks whichever state view is showing, falling back to defaultChildScrollUp for
 * the normal content.
 */
package widget.md.view.swiperefresh;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import widget.nice.swipe.SwipeRefreshLayout;

/**
 * 控制emptyView 与 failedView
 */
@SuppressWarnings("all")
public class MultiSwipeLayout extends SwipeRefreshLayout {

    /**
     * The layout's only direct child, created by the two-argument constructor; the one-argument
     * constructor reaches it through this(context, null).
     */
    private final FrameLayout contentLayout;

    protected NestedScrollView emptyScrollView;

    protected NestedScrollView failedScrollView;

    public MultiSwipeLayout(Context context) {
        this(context, null);
    }

    /**
     * True when the view can still scroll toward its top. From API 14 ViewCompat answers directly.
     * For older AbsListViews the list counts as scrolled when it has children and either the first
     * visible item is past position 0 or its top is above the top padding, so an empty list gives
     * false; other views use scrollY.
     */
    protected static boolean canChildScrollUp(View adapterView) {
        if (Build.VERSION.SDK_INT >= 14) {
            return ViewCompat.canScrollVertically(adapterView, -1);
        }
        if (adapterView instanceof AbsListView) {
            AbsListView absListView = (AbsListView) adapterView;
            return !(absListView.getChildCount() <= 0 || absListView.getFirstVisiblePosition() <= 0 && absListView.getChildAt(0).getTop() >= absListView.getPaddingTop());
        }
        return adapterView.getScrollY() > 0;
    }

    /**
     * fillViewport stretches the state layout to at least the viewport height even when its
     * content is shorter.
     */
    private static NestedScrollView createScrollView(Context context) {
        NestedScrollView scrollView = new PlainNestedScrollView(context);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        return scrollView;
    }

    /**
     * The PlainNestedScrollView type marks scroll views created here; for those the inflated
     * layout inside is returned, while a layout whose root was already a NestedScrollView is
     * returned as it is.
     */
    private static View getScrollChild(NestedScrollView scrollView) {
        if (scrollView != null && scrollView instanceof PlainNestedScrollView) {
            return scrollView.getChildAt(0);
        }
        return scrollView;
    }

    private static void setViewVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * isShown also requires every ancestor to be visible; argument order sets priority, so the
     * first shown view in the list wins.
     */
    protected static View firstShownView(View... views) {
        for (View v : views) {
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /**
     * Inflated with this as parent but not attached, so the root's layout attributes are read. A
     * NestedScrollView root is used directly, and any other root is wrapped. The scroll view is
     * stored as the empty or failed state and added hidden, and the inflated root is returned.
     */
    private View inflateStateView(Context context, int layoutId, boolean isEmpty) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(layoutId, this, false);
        view.setVisibility(View.VISIBLE);
        NestedScrollView scrollView;
        if (view instanceof NestedScrollView) {
            scrollView = (NestedScrollView) view;
        } else {
            scrollView = createScrollView(context);
            scrollView.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        if (isEmpty) {
            emptyScrollView = scrollView;
        } else {
            failedScrollView = scrollView;
        }

        scrollView.setVisibility(View.GONE);
        contentLayout.addView(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return view;
    }

    protected void addContentView(View contentView) {
        contentLayout.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Showing the empty state hides the failed one first, while hiding it leaves the failed state
     * as it was; a state that was never inflated is skipped.
     */
    public void showEmptyView(boolean showEmptyView) {
        if (showEmptyView) {
            setViewVisible(failedScrollView, false);
        }
        setViewVisible(emptyScrollView, showEmptyView);
    }

    public View setEmptyLayout(@LayoutRes int layoutResId) {
        return inflateStateView(getContext(), layoutResId, true);
    }

    public void hideAllStates() {
        setViewVisible(emptyScrollView, false);
        setViewVisible(failedScrollView, false);
    }

    protected FrameLayout getChildContentLayout() {
        return contentLayout;
    }

    public View getEmptyView() {
        return getScrollChild(emptyScrollView);
    }

    public View getFailedView() {
        return getScrollChild(failedScrollView);
    }

    @Override
    public boolean canChildScrollUp() {
        // A visible state view decides from its own scroll position, not from that of the content
        // behind it.
        View shownView = firstShownView(emptyScrollView, failedScrollView);

        if (shownView != null) {
            return canChildScrollUp(shownView);
        }
        return defaultChildScrollUp();
    }

    public MultiSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentLayout = new FrameLayout(context);
        addView(contentLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 重写此方法，用于控制 SwipeFresh child 默认情况的子控件的不滚动逻辑
     *
     * @return return false -> Child can not scroll up
     */
    public boolean defaultChildScrollUp() {
        // Base answer is true: unless overridden, the content is reported as able to scroll up
        // whenever no state view is showing.
        return true;
    }

    /**
     * Marker type that lets getScrollChild tell wrappers created here from a NestedScrollView
     * supplied as the layout root.
     */
    private static class PlainNestedScrollView extends NestedScrollView {
        public PlainNestedScrollView(Context context) {
            super(context);
        }
    }
}
