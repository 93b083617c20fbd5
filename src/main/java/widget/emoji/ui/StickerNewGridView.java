/*
 * Grid of paster items with a long-press preview. A long click opens an MDPasterPopupWindow over
 * the pressed cell. While the press lasts, moves seen in dispatchTouchEvent carry the preview from
 * cell to cell until the finger lifts or the gesture is cancelled. pressedPosition records the
 * cell showing the preview (-1 for none), and longPressing gates the drag tracking. During the
 * press the parent is told not to intercept, so a drag stays in the grid. Offsets assume four
 * columns.
 */
package widget.emoji.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.md.sticker.ui.MDPasterPopupWindow;
import com.lanvalix.model.emoji.PasterItem;

public class StickerNewGridView extends GridView implements AdapterView.OnItemLongClickListener {
    /**
     * When true, the last visible child gets no preview; every constructor shown sets it to false.
     */
    private boolean lastItemDisabled;
    private boolean longPressing;
    private MDPasterPopupWindow popupWindow;
    private int pressedPosition;

    public StickerNewGridView(Context context) {
        super(context);
        this.popupWindow = null;
        this.pressedPosition = -1;
        this.longPressing = false;
        this.lastItemDisabled = false;
        initPopup(context);
    }

    // first column aligns left, last column aligns right, others are centered
    private int computeXOffset(View view, int position) {
        // With a 300 px popup and 100 px cells: position 4 gets 0, position 5 gets -100, and
        // position 7 (last column) gets -200.
        if (position % 4 == 0) {
            return 0;
        }
        int next = position + 1;
        if (next % 4 == 0) {
            return -(this.popupWindow.getWidth() - view.getWidth());
        }
        return -((this.popupWindow.getWidth() - view.getWidth()) / 2);
    }

    private int computeYOffset(View view) {
        // Density is truncated to an int, so 2.75 counts as 2. With a 100 px cell, a 300 px popup
        // width and density 3, the offset is -(100+300+60) = -460.
        int density = (int) getResources().getDisplayMetrics().density;
        return -(view.getHeight() + this.popupWindow.getWidth() + density * 20);
    }

    private void disallowParentIntercept() {
        ViewGroup viewGroup = (ViewGroup) getParent();
        if (!CheckUtils.isNull(viewGroup)) {
            viewGroup.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void dismissPopup() {
        // Restores the previously pressed cell. Its inner view loses the highlight and the
        // container gets the item selector back.
        this.popupWindow.dismiss();
        int position = this.pressedPosition;
        if (position >= 0) {
            // Children are indexed from the first visible position, so item 10 with item 8 first
            // visible is child 2.
            ViewGroup viewGroup = (ViewGroup) getChildAt(position - getFirstVisiblePosition());
            viewGroup.getChildAt(0).setBackgroundDrawable(null);
            viewGroup.setBackgroundResource(R.drawable.selector_item_smily);
        }
        this.pressedPosition = -1;
    }

    private void endLongPress() {
        this.longPressing = false;
        dismissPopup();
    }

    private void initPopup(Context context) {
        this.popupWindow = new MDPasterPopupWindow(context);
        setOnItemLongClickListener(this);
    }

    private void onDragMove(MotionEvent motionEvent) {
        if (CheckUtils.isNull(getAdapter())) {
            return;
        }
        int pointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY());
        // Off every cell, the preview hides. On the same cell, it stays. On a new cell, it moves
        // there.
        if (pointToPosition < 0) {
            dismissPopup();
        } else if (pointToPosition == this.pressedPosition) {
        } else {
            if (!this.lastItemDisabled || pointToPosition != getChildCount() - 1) {
                showPopupAt(pointToPosition);
            } else {
                dismissPopup();
            }
        }
    }

    private void showPopupAt(int position) {
        // Dismissing first restores the previous cell before the new one is highlighted.
        dismissPopup();
        View childAt = getChildAt(position - getFirstVisiblePosition());
        // Adapter items must be PasterItem instances.
        this.popupWindow.showPaster((PasterItem) getAdapter().getItem(position));
        this.popupWindow.showAsDropDown(childAt, computeXOffset(childAt, position), computeYOffset(childAt));
        ((ViewGroup) childAt).getChildAt(0).setBackgroundResource(R.drawable.selector_item_smily);
        this.pressedPosition = position;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (this.longPressing) {
            disallowParentIntercept();
            int action = motionEvent.getAction();
            // Action 1 (UP) and 3 (CANCEL) end the long press and 2 (MOVE) tracks the drag; every
            // event still reaches the base class.
            if (action != 1) {
                if (action == 2) {
                    onDragMove(motionEvent);
                } else if (action == 3) {
                    endLongPress();
                }
            } else {
                endLongPress();
            }
            return super.dispatchTouchEvent(motionEvent);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    public MDPasterPopupWindow getPasterPopupWindow() {
        return this.popupWindow;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // With no adapter, the long click is still consumed but no preview opens.
        if (!CheckUtils.isNull(getAdapter())) {
            // Returning false leaves the long click unhandled and starts no drag tracking.
            if (this.lastItemDisabled && position == getChildCount() - 1) {
                return false;
            }
            this.longPressing = true;
            showPopupAt(position);
            return true;
        }
        return true;
    }

    public StickerNewGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.popupWindow = null;
        this.pressedPosition = -1;
        this.longPressing = false;
        this.lastItemDisabled = false;
        initPopup(context);
    }

    public StickerNewGridView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.popupWindow = null;
        this.pressedPosition = -1;
        this.longPressing = false;
        this.lastItemDisabled = false;
        initPopup(context);
    }
}
