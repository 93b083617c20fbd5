/*
 * Wraps a caller-supplied content view and up to four optional status pages (empty, failed and two
 * custom ones) in one FrameLayout, which becomes the refresh layout's child. Status layouts are
 * read from XML attributes and inflated during construction. Each one is wrapped in a
 * fill-viewport NestedScrollView unless it already is one, and starts hidden above the content.
 * setCurrentStatus shows at most one status page, and canChildScrollUp then checks whichever view
 * is showing, so a pull can start on a status page as well as on the content.
 */
package widget.nice.swipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import lib.basement.R;

/**
 * 多状态的下拉刷新 增加错误页、空页面等处理
 *
 */

public abstract class MultiSwipeRefreshLayout<T extends View> extends SwipeRefreshLayout {
    /**
     * Holds only the statuses whose layout attribute was set, so a lookup for any other status
     * returns null.
     */
    private androidx.collection.ArrayMap<ViewStatus, View> statusViews = new androidx.collection.ArrayMap<>();
    private FrameLayout contentContainer;// 内容区的容器
    protected T contentView;// 需要下拉刷新的控件，需要自己去new创建
    /**
     * Starts at Normal, where every status view is hidden and only the content shows.
     */
    private ViewStatus currentStatus = ViewStatus.Normal;

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
        init(context, null);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * A layoutId of -1 is the "attribute not set" default from init, so that status is skipped.
     * statusViews stores the scroll wrapper, and getStatusContentView unwraps it. Adding at index
     * -1 appends the view after the content, so it draws on top of it.
     */
    private void addStatusView(Context context, int layoutId, ViewStatus viewStatus) {
        if (layoutId != -1) {
            View statusView = inflate(context, layoutId, null);
            if (!(statusView instanceof NestedScrollView)) {
                ScrollContainer scrollContainer = new ScrollContainer(context);
                scrollContainer.setVerticalScrollBarEnabled(false);
                scrollContainer.addView(statusView, -1, -1);
                statusView = scrollContainer;
            }

            statusViews.put(viewStatus, statusView);
            statusView.setVisibility(View.GONE);
            contentContainer.addView(statusView, -1, -1);
        }
    }

    private static class ScrollContainer extends NestedScrollView {

        public ScrollContainer(Context ctx) {
            super(ctx);
            // Stretches a short status layout to the full height of the container.
            setFillViewport(true);
        }
    }


    /**
     * 自己去判断是否能够下拉刷新
     */
    private static boolean canScrollUp(View parent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return ViewCompat.canScrollVertically(parent, -1);
        } else {
            if (parent instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) parent;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return parent.getScrollY() > 0;
            }
        }
    }


    private void setStatusVisible(ViewStatus viewStatus, boolean visible) {
        View view = statusViews.get(viewStatus);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    private void init(Context context, AttributeSet attrs) {
        // In edit mode contentContainer and contentView stay null, and canChildScrollUp then
        // returns true.
        if (isInEditMode()) {
            return;
        }

        contentContainer = new FrameLayout(context);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MultiSwipeRefreshLayout);
            int emptyLayoutRes = ta.getResourceId(R.styleable.MultiSwipeRefreshLayout_emptyLayout, -1);
            int failLayoutRes = ta.getResourceId(R.styleable.MultiSwipeRefreshLayout_failedLayout, -1);
            int state1LayoutRes = ta.getResourceId(R.styleable.MultiSwipeRefreshLayout_status1, -1);
            int state2LayoutRes = ta.getResourceId(R.styleable.MultiSwipeRefreshLayout_status2, -1);
            ta.recycle();

            addStatusView(context, emptyLayoutRes, ViewStatus.Empty);
            addStatusView(context, failLayoutRes, ViewStatus.Failed);
            addStatusView(context, state1LayoutRes, ViewStatus.Status1);
            addStatusView(context, state2LayoutRes, ViewStatus.Status2);
        }

        // This runs inside the superclass constructor, so a subclass's field initializers have not
        // run yet when createContentView is called.
        contentView = createContentView(context);
        if (contentView == null) {
            throw new IllegalArgumentException("No Content Error!");
        }

        // Index 0 keeps the content below any status views added earlier.
        contentContainer.addView(contentView, 0, new ViewGroup.LayoutParams(-1, -1));
        // Passing preventRequestLayout as true adds the container without requesting a layout
        // while the view is still being constructed.
        addViewInLayout(contentContainer, -1, new ViewGroup.LayoutParams(-1, -1), true);
    }

    public View getStatusView(ViewStatus viewStatus) {
        if (viewStatus == null) {
            return null;
        }
        return statusViews.get(viewStatus);
    }

    /**
     * Returns the inflated layout root without its ScrollContainer wrapper. A layout whose root is
     * already a NestedScrollView is returned as it is.
     */
    public View getStatusContentView(ViewStatus viewStatus) {
        if (viewStatus == null) {
            return null;
        }

        View view = statusViews.get(viewStatus);

        if (view != null) {
            if (view instanceof ScrollContainer) {
                view = ((ScrollContainer) view).getChildAt(0);
            }
        }
        return view;
    }

    public void setCurrentStatus(ViewStatus status) {
        // A null or unchanged status returns early, so a repeated call leaves visibility
        // untouched.
        if (status == null || this.currentStatus == status) {
            return;
        }

        this.currentStatus = status;

        // Each case shows the chosen page and hides the other three, and Normal hides all four.
        // The content's own visibility is never changed; a page that is showing covers it. If a
        // status has no view, setStatusVisible skips it, so Empty without an empty layout leaves
        // just the content visible.
        switch (status) {
            case Normal:
                setStatusVisible(ViewStatus.Empty, false);
                setStatusVisible(ViewStatus.Failed, false);
                setStatusVisible(ViewStatus.Status1, false);
                setStatusVisible(ViewStatus.Status2, false);
                break;
            case Empty:
                setStatusVisible(ViewStatus.Empty, true);
                setStatusVisible(ViewStatus.Failed, false);
                setStatusVisible(ViewStatus.Status1, false);
                setStatusVisible(ViewStatus.Status2, false);
                break;
            case Failed:
                setStatusVisible(ViewStatus.Failed, true);
                setStatusVisible(ViewStatus.Empty, false);
                setStatusVisible(ViewStatus.Status1, false);
                setStatusVisible(ViewStatus.Status2, false);
                break;
            case Status1:
                setStatusVisible(ViewStatus.Status1, true);
                setStatusVisible(ViewStatus.Failed, false);
                setStatusVisible(ViewStatus.Empty, false);
                setStatusVisible(ViewStatus.Status2, false);
                break;
            case Status2:
                setStatusVisible(ViewStatus.Status2, true);
                setStatusVisible(ViewStatus.Failed, false);
                setStatusVisible(ViewStatus.Empty, false);
                setStatusVisible(ViewStatus.Status1, false);
                break;
        }
    }

    @Override
    public boolean canChildScrollUp() {
        View needScrollUpView = contentView;

        if (!statusViews.isEmpty()) {
            switch (currentStatus) {
                case Empty:
                case Failed:
                case Status1:
                case Status2:
                    View target = statusViews.get(currentStatus);
                    if (target != null) {
                        needScrollUpView = target;
                    }
                    break;
            }
        }

        return needScrollUpView == null || !needScrollUpView.isShown() || canScrollUp(needScrollUpView);
    }

    public ViewStatus getCurrentStatus() {
        return currentStatus;
    }

    public enum ViewStatus {
        Normal,
        Empty,
        Failed,

        Status1,
        Status2
    }

    /**
     * Must not return null, or init throws IllegalArgumentException.
     */
    abstract protected T createContentView(Context context);
}
