/*
 * Inflates a subclass layout into this bar, lets the subclass bind it, and hands the subclass's
 * footer panel to the inherited auto-height handling with the panel hidden. The panel is a
 * LinearLayout whose children are alternative bottom views. showPanelView shows one child by index
 * and records it in mChildViewPosition, while hidePanelView and onKeyboardHideAll hide children.
 * Keyboard events from the superclass and panel switches all end in the subclass's
 * setOnKeyBoardStateChange.
 */
package widget.ui.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

/**
 * 自定义keyBoard
 *
 */
public abstract class BaseEmojiKeyBoardBar extends AutoHeightLayout {
    /**
     * 上次显示的底部扩展区域view的位置
     */
    protected int mChildViewPosition = -1;

    /**
     * The abstract methods are called from this constructor, before any subclass field
     * initializers run, so a subclass field that has an initializer would overwrite whatever
     * onBindView stored in it.
     */
    public BaseEmojiKeyBoardBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(getRootLayout(),
                this);
        // Binding runs after inflation, so views in the inflated tree can be found, and before
        // getFooterPanelLayout is queried, so that getter may return a view found here.
        onBindView();

        LinearLayout mLayout = getFooterPanelLayout();
        if (!CheckUtils.isNull(mLayout)) {
            // Only a present panel is registered and hidden; without one, the panel methods below
            // skip their panel work.
            setAutoHeightLayoutView(mLayout);
            mLayout.setVisibility(GONE);
        }
    }

    /**
     * 获取布局
     */
    protected abstract int getRootLayout();

    /**
     * 获取编辑框
     */
    protected abstract EditText getFooterEditText();

    /**
     * 获取获取布局对象
     */
    protected abstract LinearLayout getFooterPanelLayout();

    /**
     * 界面绑定
     */
    protected abstract void onBindView();

    /**
     * 键盘状态变化回调
     */
    protected abstract void setOnKeyBoardStateChange(int height);

    @Override
    public void OnSoftChangeHeight(final int height) {
        super.OnSoftChangeHeight(height);
        setOnKeyBoardStateChange(height);
    }

    /**
     * 设置成可编辑
     *
     * @param isEditable true 可以编辑，false不可编辑
     */
    protected void setEditableState(boolean isEditable) {
        EditText mEditText = getFooterEditText();
        if (!CheckUtils.isNull(mEditText)) {
            mEditText.setFocusable(isEditable);
            mEditText.setFocusableInTouchMode(isEditable);
            if (isEditable) {
                mEditText.requestFocus();
            }
        }
    }

    /**
     * 设置界面view切换
     *
     * @param position
     *            底部扩展区域的view的位置
     * @return true
     */
    protected boolean setPanelOnClick(int position) {
        // The chosen child is shown first, then the inherited auto view, and only then is the
        // keyboard hidden for the footer edit text; the result is always true.
        showPanelView(position);
        showAutoView();
        KeyboardUtils.hideKeyBoard(mContext, getFooterEditText());
        return true;
    }

    /**
     * 隐藏底部扩展区域的所有view
     */
    @Override
    protected void onKeyboardHideAll() {
        super.onKeyboardHideAll();
        // The panel is fetched again on each pass, so the loop stops at once if it is missing;
        // only children are hidden, not the panel itself.
        for (int i = 0; !CheckUtils.isNull(getFooterPanelLayout())
                && i < getFooterPanelLayout().getChildCount(); i++) {
            getFooterPanelLayout().getChildAt(i)
                    .setVisibility(View.GONE);
        }
    }

    @Override
    public void OnSoftClose(int height) {
        super.OnSoftClose(height);
        setOnKeyBoardStateChange(height);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The key action is not checked, so while the panel is shown both the down and the up
        // event call hideAutoView(false) and are consumed; otherwise the key goes to normal
        // dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (CheckUtils.isNull(getFooterPanelLayout())
                    || !getFooterPanelLayout().isShown()) {
                return super.dispatchKeyEvent(event);
            }
            hideAutoView(false);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void OnSoftPop(final int height) {
        super.OnSoftPop(height);
        // Unlike OnSoftChangeHeight and OnSoftClose, which report the height directly, this defers
        // the callback to a later message on the view's queue.
        post(new Runnable() {
            @Override
            public void run() {
                setOnKeyBoardStateChange(height);
            }
        });
    }

    /**
     * 显示底部扩展区域的view
     *
     * @param position
     *            显示的位置
     */
    protected void showPanelView(int position) {
        try {
            LinearLayout mLayout = getFooterPanelLayout();
            if (!CheckUtils.isNull(mLayout)) {
                mLayout.setVisibility(VISIBLE);
                int count = mLayout.getChildCount();
                // A position at or past the child count changes no child and keeps
                // mChildViewPosition, yet the panel is still made visible; a negative position
                // hides every child. Example: 3 children and position 1 show child 1, set 0 and 2
                // GONE, and set mChildViewPosition to 1.
                if (position < count) {
                    for (int i = 0; i < count; i++) {
                        if (i == position) {
                            mLayout.getChildAt(i).setVisibility(VISIBLE);
                            mChildViewPosition = i;
                        } else {
                            mLayout.getChildAt(i).setVisibility(GONE);
                        }
                    }
                }

                // 在下一帧通知状态变化
                post(new Runnable() {
                    @Override
                    public void run() {
                        // -1 is passed instead of a keyboard height, so subclasses get this value
                        // after a panel switch.
                        setOnKeyBoardStateChange(-1);
                    }
                });
            }
        } catch (Throwable e1) {
            TopLog.logThrowable(e1);
        }
    }

    /**
     * 把view动态添加到footerPanelLayout
     */
    public void addViewToPannel(View enterView, int position) {
        // Children fill the panel both ways; position is the addView index, where -1 appends like
        // the other overload.
        LinearLayout.LayoutParams lpEnterView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout mLayout = getFooterPanelLayout();
        if (!CheckUtils.isNull(mLayout)) {
            mLayout.addView(enterView, position, lpEnterView);
        }
    }

    /**
     * 把view动态添加到footerPanelLayout
     */
    public void addViewToPannel(View enterview) {
        LinearLayout.LayoutParams lpEnterView = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        LinearLayout mLayout = getFooterPanelLayout();
        if (!CheckUtils.isNull(mLayout)) {
            mLayout.addView(enterview, lpEnterView);
        }
    }

    /**
     * 隐藏底部扩展区域的view
     */
    protected void hidePanelView(int position) {
        try {
            LinearLayout mLayout = getFooterPanelLayout();
            if (!CheckUtils.isNull(mLayout)) {
                int count = mLayout.getChildCount();
                // Only the child at position is set GONE; panel visibility and mChildViewPosition
                // stay as they were, and a position outside the children changes nothing.
                if (position < count) {
                    for (int i = 0; i < count; i++) {
                        if (i == position) {
                            mLayout.getChildAt(i).setVisibility(GONE);
                        }
                    }
                }
            }
        } catch (Throwable e1) {
            TopLog.logThrowable(e1);
        }
    }
}
