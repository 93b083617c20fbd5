/*
 * Places a popup whose size the subclass defines next to an anchor, centered horizontally on the
 * anchor's visible bounds and kept inside the screen margins. calXOff and calYOff turn this into
 * offsets for showAsDropDown, which measures them from the anchor's bottom edge.
 */
package widget.ui.view;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

import base.common.utils.ResourceUtils;
import com.lanvalix.md.base.ui.ActivityUiHelper;

public abstract class CenterPopupWindow extends PopupWindow {

    private Rect helperRect = new Rect();

    private int calXOff(View atView, int minMargin) {
        minMargin = Math.max(0, minMargin);

        int selfViewWidth = getActualWidth();
        int atViewWidth = atView.getWidth();
        boolean isRtl = ActivityUiHelper.isRtl(atView.getContext());

        atView.getGlobalVisibleRect(helperRect);

        // Example: screen 1080, anchor visible from 900 to 1000, popup 300 wide, margin 20. The
        // centered start 800 would end at 1100, past 1060, so it moves to 760, and the returned
        // offset is 760 - 900 = -140.
        int helpXoff = helperRect.centerX() - selfViewWidth / 2;
        int helpXend = helpXoff + selfViewWidth;
        boolean minXfit = helpXoff >= minMargin;

        if (minXfit) {
            if (helpXend > ResourceUtils.getScreenWidth() - minMargin) {
                helpXoff = ResourceUtils.getScreenWidth() - minMargin - selfViewWidth;
            }
        } else {
            helpXoff = minMargin;
        }
        // Turns the screen-space start into an offset from the anchor's left edge. In RTL it is
        // shifted further left by the anchor's width.
        return helpXoff - helperRect.left + (isRtl ? -atViewWidth : 0);
    }

    private int calYOff(View atView, boolean aboveAt) {
        int helpYoff = aboveAt ? -getActualHeight() : 0;
        // Subtracting the anchor height lifts the popup's top to the anchor's top. The above case
        // also subtracts the popup height, so an anchor of 100 and a popup of 200 give -300.
        return -atView.getHeight() + (helpYoff);
    }

    private void showAtCenter(View atView, int offsetY, boolean aboveAt, int xMinMarginPx) {
        int xoff = calXOff(atView, xMinMarginPx);
        int yoff = calYOff(atView, aboveAt) + (aboveAt ? -offsetY : offsetY);
        showAsDropDown(atView, xoff, yoff);
    }

    /**
     * 在atView的Y轴中间向上偏移offsetY位置
     */
    public void showCenterAbove(View atView, int offsetY) {
        showCenterAbove(atView, offsetY, 0);
    }

    /**
     * 在atView的Y轴中间向下偏移offsetY位置
     */
    public void showCenterBelow(View atView, int offsetY) {
        showCenterBelow(atView, offsetY, 0);
    }

    /**
     * 在atView的Y轴中间向上偏移offsetY位置
     */
    public void showCenterAbove(View atView, int offsetY, int xMinMarginPx) {
        showAtCenter(atView, offsetY, true, xMinMarginPx);
    }

    /**
     * 在atView的Y轴中间向下偏移offsetY位置
     */
    public void showCenterBelow(View atView, int offsetY, int xMinMarginPx) {
        showAtCenter(atView, offsetY, false, xMinMarginPx);
    }

    protected abstract int getActualHeight();

    protected abstract int getActualWidth();
}
