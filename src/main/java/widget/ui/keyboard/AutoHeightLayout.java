package widget.ui.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * Input bar base that follows the soft keyboard: it watches the window's visible frame and reports
 * the keyboard popping up (OnSoftPop), closing (OnSoftClose) and changing height
 * (OnSoftChangeHeight). Its "auto view" (the panel under the input, e.g. emoji) is shown with the
 * keyboard's last height, so switching between keyboard and panel does not move the input.
 */
public class AutoHeightLayout extends RelativeLayout {

    public static final int KEYBOARD_STATE_NONE = 100;
    /** Only the auto view (panel) is up. */
    public static final int KEYBOARD_STATE_FUNC = 102;
    /** The soft keyboard is up. */
    public static final int KEYBOARD_STATE_BOTH = 103;

    /** A covered part smaller than this share of the screen is no keyboard (navigation bar). */
    private static final float KEYBOARD_MIN_SHARE = 0.15f;
    private static final int DEFAULT_AUTO_VIEW_HEIGHT_DP = 260;

    protected Context mContext;
    protected int mKeyboardState = KEYBOARD_STATE_NONE;
    protected View mAutoHeightLayoutView;
    protected int mAutoViewHeight;
    private int lastKeyboardHeight;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            checkKeyboard();
        }
    };

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mAutoViewHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_AUTO_VIEW_HEIGHT_DP, context.getResources().getDisplayMetrics()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    private void checkKeyboard() {
        View root = getRootView();
        Rect visible = new Rect();
        getWindowVisibleDisplayFrame(visible);
        int keyboardHeight = root.getHeight() - visible.bottom;
        if (keyboardHeight > root.getHeight() * KEYBOARD_MIN_SHARE) {
            if (mKeyboardState != KEYBOARD_STATE_BOTH) {
                mKeyboardState = KEYBOARD_STATE_BOTH;
                lastKeyboardHeight = keyboardHeight;
                OnSoftPop(keyboardHeight);
            } else if (keyboardHeight != lastKeyboardHeight) {
                lastKeyboardHeight = keyboardHeight;
                OnSoftChangeHeight(keyboardHeight);
            }
        } else if (mKeyboardState == KEYBOARD_STATE_BOTH) {
            mKeyboardState = isAutoViewShown() ? KEYBOARD_STATE_FUNC : KEYBOARD_STATE_NONE;
            OnSoftClose(lastKeyboardHeight);
        }
    }

    /** The panel shown under the input in place of the keyboard. */
    public void setAutoHeightLayoutView(View view) {
        mAutoHeightLayoutView = view;
    }

    /** Height of the auto view while it is shown, else 0. */
    public int getInitAutoViewHeight() {
        return isAutoViewShown() ? mAutoViewHeight : 0;
    }

    private boolean isAutoViewShown() {
        return mAutoHeightLayoutView != null && mAutoHeightLayoutView.getVisibility() == VISIBLE;
    }

    private void setAutoViewHeight(int height) {
        if (mAutoHeightLayoutView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = mAutoHeightLayoutView.getLayoutParams();
        if (lp != null && lp.height != height) {
            lp.height = height;
            mAutoHeightLayoutView.setLayoutParams(lp);
        }
    }

    /** Shows the auto view at the keyboard's last height. */
    public void showAutoView() {
        if (mAutoHeightLayoutView == null) {
            return;
        }
        setAutoViewHeight(mAutoViewHeight);
        mAutoHeightLayoutView.setVisibility(VISIBLE);
        if (mKeyboardState != KEYBOARD_STATE_BOTH) {
            mKeyboardState = KEYBOARD_STATE_FUNC;
        }
    }

    /**
     * Hides the auto view; with hideKeyboard true the soft keyboard too. Ends in onKeyboardHideAll.
     */
    public void hideAutoView(boolean hideKeyboard) {
        if (mAutoHeightLayoutView != null) {
            mAutoHeightLayoutView.setVisibility(GONE);
        }
        if (hideKeyboard) {
            KeyboardUtils.hideKeyBoard(mContext, this);
            mKeyboardState = KEYBOARD_STATE_NONE;
        } else if (mKeyboardState != KEYBOARD_STATE_BOTH) {
            mKeyboardState = KEYBOARD_STATE_NONE;
        }
        onKeyboardHideAll();
    }

    /** The panel area has been hidden. */
    protected void onKeyboardHideAll() {
    }

    /** The soft keyboard came up with this height (px). */
    public void OnSoftPop(int height) {
        if (height > 0) {
            mAutoViewHeight = height;
        }
    }

    /** The soft keyboard went down; height is its last height. */
    public void OnSoftClose(int height) {
    }

    /** The soft keyboard changed its height while up. */
    public void OnSoftChangeHeight(int height) {
        if (height > 0) {
            mAutoViewHeight = height;
            if (isAutoViewShown()) {
                setAutoViewHeight(height);
            }
        }
    }
}
