/*
 * Shows one child at a time from a content view and per-status views, in a ViewGroup that stacks
 * every child at its padded top-left corner. Status views come from layout attributes inflated in
 * the constructor, or from XML children whose libx_layoutStatus is above zero, and are stored in
 * statusViews by code. The first other child becomes contentView, which stands for NORMAL. Once
 * onFinishInflate sets inflated, the initial code goes to StatusHelper.applyStatus, and setStatus
 * shows the new status's view and hides the previous one.
 */
package libx.android.design.core.multiple;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lib.basement.R;

import libx.android.design.core.featuring.LibxViewGroup;

/**
 * 多状态ViewGroup
 */
public class MultiStatusLayout extends LibxViewGroup implements MultipleStatusView<View> {

    /**
     * Keyed by status code. It holds only status views, never the content view.
     */
    private final SparseArray<View> statusViews = new SparseArray<>();
    private View contentView;
    /**
     * Starts at NORMAL, so the content view is the one visible at first, while every status view
     * is added invisible.
     */
    private Status status = Status.NORMAL;
    private int initialStatus;
    /**
     * False while XML children are being added. The Context-only constructor sets it at once, so
     * views added from code never become status views through their layout params.
     */
    private boolean inflated;

    public MultiStatusLayout(Context context) {
        super(context);
        this.inflated = true;
    }

    public MultiStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
    }

    public MultiStatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(context, attrs);
    }

    /**
     * A resId of -1 means the attribute was absent. addViewInLayout skips the overridden addView
     * and its content/status sorting, and it makes no layout request during construction.
     */
    private void inflateStatusView(LayoutInflater inflater, int resId, Status status) {
        if (resId == -1) {
            return;
        }
        View statusView = inflater.inflate(resId, this, false);
        this.statusViews.put(status.getCode(), statusView);
        setViewVisible(statusView, false);

        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = this.generateDefaultLayoutParams();
        }
        super.addViewInLayout(statusView, -1, layoutParams, true);
    }

    private void parseAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PTMultiStatusLayout);
        int emptyLayout = ta.getResourceId(R.styleable.PTMultiStatusLayout_libx_emptyLayout, -1);
        int loadingLayout = ta.getResourceId(R.styleable.PTMultiStatusLayout_libx_loadingLayout, -1);
        int failedLayout = ta.getResourceId(R.styleable.PTMultiStatusLayout_libx_failedLayout, -1);
        int noPermissionLayout = ta.getResourceId(R.styleable.PTMultiStatusLayout_libx_nopermissionLayout, -1);
        int warningLayout = ta.getResourceId(R.styleable.PTMultiStatusLayout_libx_warningLayout, -1);
        int statusCode = ta.getInt(R.styleable.PTMultiStatusLayout_libx_status, Status.NORMAL.getCode());
        ta.recycle();

        // These views are added before any XML child, so addView drops an XML child whose
        // libx_layoutStatus repeats one of their codes.
        LayoutInflater inflater = LayoutInflater.from(context);
        inflateStatusView(inflater, emptyLayout, Status.EMPTY);
        inflateStatusView(inflater, loadingLayout, Status.LOADING);
        inflateStatusView(inflater, failedLayout, Status.FAILED);
        inflateStatusView(inflater, noPermissionLayout, Status.NO_PERMISSION);
        inflateStatusView(inflater, warningLayout, Status.WARNING);
        // Kept until onFinishInflate, when all children exist; a code of 0 skips applyStatus
        // there.
        this.initialStatus = statusCode;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.inflated = true;
        if (this.initialStatus != 0) {
            StatusHelper.applyStatus(this, this.initialStatus);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each visible child is placed at the padded top edge at its measured size. Invisible
        // status views are laid out too, and only GONE ones are skipped. In RTL the child's right
        // edge meets the inner right edge: with r - l = 300, right padding 10 and child width 100,
        // left is 190.
        int count = this.getChildCount();
        if (count <= 0) {
            return;
        }

        int startLeft = this.getPaddingLeft();
        int startTop = this.getPaddingTop();
        int maxWidth = r - l - this.getPaddingRight();
        boolean rtl = this.isRtl();
        for (int i = 0; i < count; i++) {
            View child = this.getChildAt(i);
            if (child == null || child.getVisibility() == GONE) {
                continue;
            }

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            int left = startLeft;
            if (rtl) {
                left = maxWidth - childWidth;
            }
            child.layout(left, startTop, left + childWidth, startTop + childHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each non-GONE child is measured exactly at this view's size minus padding; a width of
        // 400 with 16 padding on each side gives children 368. This view's own size comes from
        // getDefaultSize, so children never change it.
        int desiredWidth = getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        int desiredHeight = getDefaultSize(this.getSuggestedMinimumHeight(), heightMeasureSpec);
        int count = this.getChildCount();
        if (count > 0) {
            int childWidth = desiredWidth - this.getPaddingLeft() - this.getPaddingRight();
            int childHeight = desiredHeight - this.getPaddingTop() - this.getPaddingBottom();
            int childWidthSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);

            for (int i = 0; i < count; i++) {
                View child = this.getChildAt(i);
                if (child == null || child.getVisibility() == GONE) {
                    continue;
                }
                child.measure(childWidthSpec, childHeightSpec);
            }
        }

        this.setMeasuredDimension(desiredWidth, desiredHeight);
    }

    private static void setViewVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        // INVISIBLE rather than GONE keeps hidden status views measured and laid out, so switching
        // status does not trigger a size change.
        view.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new StatusLayoutParams(getContext(), attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // While inflating, a child with a positive layoutStatus becomes a hidden status view, and
        // a second child for a code already taken is not added. Any other child is added only if
        // there is no content view yet, so extra children are dropped.
        if (!this.inflated && params instanceof StatusLayoutParams) {
            int layoutStatus = ((StatusLayoutParams) params).layoutStatus;
            if (layoutStatus > 0) {
                if (this.statusViews.get(layoutStatus) == null) {
                    this.statusViews.put(layoutStatus, child);
                    setViewVisible(child, false);
                    super.addView(child, index, params);
                }
                return;
            }
        }

        if (this.contentView == null) {
            this.contentView = child;
            super.addView(child, index, params);
        }
    }

    @Override
    public void onViewRemoved(View view) {
        // Clears whichever slot held the removed view, so that a new content view can be accepted
        // and a removed status view is no longer returned.
        super.onViewRemoved(view);
        if (this.contentView == view) {
            this.contentView = null;
        } else {
            int index = this.statusViews.indexOfValue(view);
            if (index >= 0) {
                this.statusViews.removeAt(index);
            }
        }
    }

    public Status getStatus() {
        return this.status;
    }

    @Override
    public void setStatus(Status status) {
        // The new view is shown before the old one is hidden. If the new status has no view,
        // nothing changes, including status.
        if (status == null || this.status == status) {
            return;
        }

        final Status preStatus = this.status;
        View showVew = getViewForStatus(status);
        if (showVew != null) {
            this.status = status;
            setViewVisible(showVew, true);
            setViewVisible(getViewForStatus(preStatus), false);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public View getViewForStatus(Status status) {
        // NORMAL always maps to contentView, which is null until a content child is added.
        if (status == Status.NORMAL) {
            return this.contentView;
        }
        return status == null ? null : this.statusViews.get(status.getCode());
    }

    /**
     * layoutStatus defaults to 0, so children without the attribute count as content.
     */
    private static class StatusLayoutParams extends ViewGroup.LayoutParams {
        final int layoutStatus;

        StatusLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PTMultiStatusLayout_Layout);
            this.layoutStatus = ta.getInt(R.styleable.PTMultiStatusLayout_Layout_libx_layoutStatus, 0);
            ta.recycle();
        }
    }
}
