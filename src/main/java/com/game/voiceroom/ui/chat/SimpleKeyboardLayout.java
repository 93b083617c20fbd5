/*
 * A concrete keyboard layout that stacks the content child on top, the action child below it and
 * the widget child last. The content is measured to fill whatever height the other two leave. The
 * widget's height counts only in hide status, so the panel appears under the action bar only then;
 * in other statuses it starts at the layout's bottom edge. A down touch that isTouchOutside
 * accepts (never, by default here) closes panels through hidePanels.
 */
package com.game.voiceroom.ui.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public class SimpleKeyboardLayout extends BaseKeyboardLayout {
    private int pendingContentTop;

    public SimpleKeyboardLayout(Context context) {
        super(context);
    }

    public SimpleKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleKeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void hidePanels() {
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN. Returning false on a down event also stops the rest
        // of that gesture from being dispatched to this layout.
        if (this.keyboardStatus != 0 && event.getAction() == 0 && this.isTouchOutside(event)) {
            this.hidePanels();
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    protected boolean isTouchOutside(MotionEvent event) {
        return false;
    }

    /**
     * Height spec 0 means UNSPECIFIED, so the child picks its own height unless its params give a
     * fixed height of 0 or more; match_parent and wrap_content fall into UNSPECIFIED. Returns
     * false without measuring for a missing or GONE child.
     */
    protected static boolean measureChild(View child, int widthMeasureSpec) {
        if (isViewVisible(child)) {
            LayoutParams params = child.getLayoutParams();
            int heightMeasureSpec = 0;
            if (params != null && params.height >= 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
            }

            child.measure(widthMeasureSpec, heightMeasureSpec);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onMeasureContent(int width, int height, int widthMeasureSpec, int heightMeasureSpec) {
        this.pendingContentTop = 0;
        // The total starts with vertical padding, adds the action height, and adds the widget
        // height only in hide status; the content gets the rest. For example, height 2000, no
        // padding, action 120 and widget 800 in hide status give content 1080, and 1880 in any
        // other status.
        int actionHeight = getPaddingTop() + getPaddingBottom();
        boolean childMeasured = measureChild(this.actionLayoutView, MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY));
        if (childMeasured) {
            actionHeight += this.actionLayoutView.getMeasuredHeight();
        }

        childMeasured = measureChild(this.widgetLayoutView, MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY));
        if (childMeasured && this.keyboardStatus == BaseKeyboardLayout.KEYBOARD_STATUS_HIDE) {
            actionHeight += this.widgetLayoutView.getMeasuredHeight();
        }

        int bottomActionHeight = height - actionHeight;
        if (isViewVisible(this.contentView)) {
            int contentMeasuredHeight = MeasureSpec.makeMeasureSpec(bottomActionHeight, MeasureSpec.EXACTLY);
            int contentMeasureWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            this.contentView.measure(contentMeasureWidth, contentMeasuredHeight);
        } else {
            // With no visible content, the leftover height is kept so onLayout places the action
            // bar exactly where it would sit below a full-height content view.
            this.pendingContentTop = height - actionHeight;
        }

        this.setMeasuredDimension(width, height);
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        // 1 is LAYOUT_DIRECTION_RTL. In RTL, children are right-aligned inside the start padding,
        // which is then the right-hand padding.
        boolean isRtl = ViewCompat.getLayoutDirection(this) == 1;
        int contentTop = getPaddingTop();
        int start = isRtl ? ViewCompat.getPaddingStart(this) : getPaddingLeft();
        int end = isRtl ? ViewCompat.getPaddingEnd(this) : getPaddingRight();
        if (isViewVisible(this.contentView)) {
            contentTop = layoutChild(this.contentView, contentTop, width, start, end, isRtl, true);
        } else {
            contentTop += this.pendingContentTop;
        }

        contentTop = layoutChild(this.actionLayoutView, contentTop, width, start, end, isRtl, false);
        layoutChild(this.widgetLayoutView, contentTop, width, start, end, isRtl, false);
    }

    /**
     * Returns top plus the child's measured height when the child is laid out, so successive calls
     * stack children. A GONE child leaves top unchanged unless force is set.
     */
    protected static int layoutChild(View child, int top, int width, int start, int end, boolean isRtl, boolean force) {
        if (force || isViewVisible(child)) {
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (isRtl) {
                child.layout(width - start - childWidth, top, width - start, top + childHeight);
            } else {
                child.layout(start, top, start + childWidth, top + childHeight);
            }

            top += childHeight;
        }

        return top;
    }
}
