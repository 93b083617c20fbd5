/*
 * Drag-to-move frame that moves itself by rewriting its FrameLayout margins as a finger moves. A
 * press arms delayRunnable; after 200 ms it checks whether the last touch point lies inside the
 * view's margin box. If so, dragging starts and the view scales up to 1.1; if not, the gesture is
 * marked cancelled. While dragging, ACTION_MOVE deltas in raw screen coordinates are added to
 * leftMargin (rightMargin in RTL) and topMargin, kept inside 0..maxLeft and 0..maxTop. A release
 * that neither started nor cancelled a drag is delivered as a click. initPosition and
 * initPolicePosition set the starting margins.
 */
package com.game.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.ui.ActivityUiHelper;

import logging2.GameLog;

import widget.ui.view.utils.ViewUtil;

/**
 * 触摸拖动布局，用于游戏私信布局左右拖动显示
 */
public class GameMsgDragLayout extends FrameLayout {

    /**
     * Exclusive upper bound for the horizontal margin while dragging, and the starting horizontal
     * margin in initPosition.
     */
    private int maxLeft = 0;
    /**
     * Exclusive upper bound for topMargin while dragging; both bounds come from initView.
     */
    private int maxTop = 0;
    /**
     * Hold time in milliseconds before delayRunnable decides whether a press becomes a drag.
     */
    private long delay = 200;
    /**
     * Per-move deltas between the current and previous raw touch positions, in pixels.
     */
    int offsetX;
    int offsetY;
    /**
     * Previous raw touch position; checkPosition also reads it as the point to hit-test.
     */
    int lastX;
    int lastY;
    /**
     * Set by delayRunnable once checkPosition passes; enables margin updates and suppresses the
     * click on release.
     */
    private boolean isStartDrag = false;
    /**
     * Set by delayRunnable when checkPosition fails; the rest of the gesture is ignored and gives
     * no click.
     */
    private boolean isCancelDrag = false;

    /**
     * Runs once per construction from the screen size at that moment; for example, with a 1080 px
     * wide screen and 44 dp equal to 132 px, maxLeft is 948.
     */
    private void initView(Context context) {
       this.maxLeft = ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(44);
       this.maxTop = ResourceUtils.getScreenHeight() - ResourceUtils.dipToPx(44);
    }

    public GameMsgDragLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameMsgDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameMsgDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GameMsgDragLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * 初始化位置
     */
    public void initPosition(boolean isGuide) {
        // The cast requires FrameLayout.LayoutParams from the parent; before the view is attached
        // getLayoutParams can be null, so fresh wrap-content params are built instead.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        if (CheckUtils.isNull(layoutParams)) {
            layoutParams = new FrameLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // In RTL the horizontal offset lives in rightMargin, so in both directions the view starts
        // maxLeft away from the start-side edge, near the end edge of the screen.
        if (ActivityUiHelper.isRtl(getContext())) {
            layoutParams.rightMargin = maxLeft;
        } else {
            layoutParams.leftMargin = maxLeft;
            // Keeps the relative start margin equal to leftMargin on API 17+, so margin resolution
            // gives the same horizontal position.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginStart(layoutParams.leftMargin);
            }
        }
        layoutParams.topMargin = ResourceUtils.dipToPx(42f);

        // Guide mode places the view 100 dp from the top instead of 42 dp.
        if (isGuide) {
            layoutParams.topMargin = ResourceUtils.dipToPx(100f);
        }
        setLayoutParams(layoutParams);
    }

    /**
     * 初始化roomPolice中的私信位置
     */
    public void initPolicePosition(int gameType) {
        // LayoutParams here resolves to FrameLayout.LayoutParams, inherited through FrameLayout.
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        if (CheckUtils.isNull(layoutParams)) {
            layoutParams = new LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // Kill-game rooms pin the view near the bottom and end edges: 93 dp above the real screen
        // bottom and 66 dp in from the end. Other types change only topMargin and keep the current
        // horizontal margin.
        if (GameType.isKillGame(gameType)) {
            layoutParams.topMargin = ResourceUtils.getRealScreenHeight() - ResourceUtils.dipToPx(93);
            if (ActivityUiHelper.isRtl(getContext())) {
                layoutParams.rightMargin = ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(66);
            } else {
                layoutParams.leftMargin = ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(66);
            }
        } else {
            layoutParams.topMargin = ResourceUtils.dipToPx(40f);
        }
        setLayoutParams(layoutParams);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Raw screen coordinates are used because moving the margins shifts the view, which would
        // make view-local coordinates move under the finger.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isCancelDrag = false;
                isStartDrag = false;
                lastX = rawX;
                lastY = rawY;
                // Starts the hold timer; the drag decision is made later on the UI thread, not
                // here.
                postDelayed(delayRunnable, delay);
                break;
            case MotionEvent.ACTION_MOVE:
                // A cancelled gesture still consumes moves but never moves the view.
                if (isCancelDrag) {
                    return true;
                }
                // Until the hold timer fires, the anchor follows the finger so that the first drag
                // delta starts from the latest point and the view does not jump by the pre-drag
                // movement.
                if (!isStartDrag) {
                    lastX = rawX;
                    lastY = rawY;
                    return true;
                }
                // Example: lastX 500 and rawX 530 give offsetX 30.
                offsetX = rawX - lastX;
                offsetY = rawY - lastY;
                // Assumes layout params already exist, set by a parent or by an init method.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
                boolean validLayout = false;
                if(ActivityUiHelper.isRtl(getContext())){
                    // In RTL a rightward move (positive offsetX) shrinks rightMargin so the view
                    // follows the finger, e.g. 100 - 30 = 70. The step is applied only if both new
                    // margins stay in range; otherwise the whole step, vertical part included, is
                    // dropped.
                    if(layoutParams.rightMargin - offsetX >= 0 && (layoutParams.rightMargin - offsetX) < maxLeft && layoutParams.topMargin + offsetY >= 0 && (layoutParams.topMargin + offsetY) < maxTop){
                        layoutParams.rightMargin = layoutParams.rightMargin - offsetX;
                        layoutParams.topMargin = layoutParams.topMargin + offsetY;
                        validLayout = true;
                    }
                } else {
                    // LTR applies the same rule to leftMargin: leftMargin 400 with offsetX 30
                    // becomes 430 if 430 < maxLeft and the new top is in range.
                    if(layoutParams.leftMargin + offsetX >= 0 && (layoutParams.leftMargin + offsetX) < maxLeft && layoutParams.topMargin + offsetY >= 0 && (layoutParams.topMargin + offsetY) < maxTop){
                        layoutParams.leftMargin = (layoutParams.leftMargin + offsetX);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            layoutParams.setMarginStart(layoutParams.leftMargin);
                        }
                        layoutParams.topMargin = (layoutParams.topMargin + offsetY);
                        validLayout = true;
                    }
                }
                if (validLayout) {
                    setLayoutParams(layoutParams);
                }
                // The anchor advances even after a rejected step, so the next delta measures only
                // new movement.
                lastX = rawX;
                lastY = rawY;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 仅抬起时触发点击，取消时不触发
                if (event.getAction() == MotionEvent.ACTION_UP && !isCancelDrag && !isStartDrag) {
                    callOnClick();
                }
                // Removes a pending hold timer so a quick tap cannot start a drag after the finger
                // is lifted.
                removeCallbacks(delayRunnable);
                isCancelDrag = false;
                isStartDrag = false;
                // Returns the view from the 1.1 drag scale to normal size.
                ViewUtil.animateScale(this, 200, 1f);
                break;
        }
        return true;
    }

    /**
     * 判断触摸点是否在布局范围内
     */
    private boolean checkPosition() {
        // Returns true when there are no layout params, so the drag is allowed.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) getLayoutParams();
        if (CheckUtils.isNotNull(layoutParams)) {
            GameLog.logMessage("layoutParams.rightMargin:" + layoutParams.rightMargin + ", lastX:" + lastX + ", getWidth():" + getWidth());
            GameLog.logMessage("layoutParams.leftMargin:" + layoutParams.leftMargin + ", lastY:" + lastY + ", getHeight():" + getHeight() + ",layoutParams.topMargin:" + layoutParams.topMargin);
            // RTL turns rightMargin into screen edges: with screen width 1080, rightMargin 100 and
            // width 120, the box spans x 860..980. Vertically, both branches accept a point from
            // topMargin to 40 px below the view's bottom.
            if(ActivityUiHelper.isRtl(getContext())){
                int right = ResourceUtils.getScreenWidth() - layoutParams.rightMargin;
                int left = right - getWidth();
                GameLog.logMessage("layoutParams. ResourceUtils.getScreenWidth():" + ResourceUtils.getScreenWidth() + ", left:"+left+", right:"+right);
                return left <= lastX && right >= lastX && (layoutParams.topMargin + getHeight() + 40) >= lastY && layoutParams.topMargin <= lastY;
            }else {
                GameLog.logMessage("layoutParams.leftMargin > lastX:" + (layoutParams.leftMargin > lastX) + ",  layoutParams.leftMargin + getWidth() < lastX:" + (layoutParams.leftMargin + getWidth() < lastX)
                        + ", layoutParams.topMargin + getHeight() < lastY:" + (layoutParams.topMargin + getHeight() < lastY)+ ", layoutParams.topMargin > lastY:" + (layoutParams.topMargin > lastY));
                // LTR accepts x from leftMargin to 40 px past the right edge; e.g. leftMargin 900
                // and width 120 accept lastX up to 1060.
                return layoutParams.leftMargin <= lastX && (layoutParams.leftMargin + getWidth() + 40) >= lastX
                        && (layoutParams.topMargin + getHeight() + 40) >= lastY && layoutParams.topMargin <= lastY;
            }
        }
        return true;
    }

    /**
     * Posted once per press through postDelayed and removed on release or cancel; it only sets one
     * of the two gesture flags.
     */
    private Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            if (checkPosition()) {
                isStartDrag = true;
                ViewUtil.animateScale(GameMsgDragLayout.this, 200, 1.1f);
            } else {
                isCancelDrag = true;
            }
        }
    };
}
