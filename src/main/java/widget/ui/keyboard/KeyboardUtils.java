/*
 * Static helpers around the platform InputMethodManager show or hide the soft keyboard, convert dp
 * to pixels and measure the screen, status bar and keyboard. The show path runs from
 * showKeyBoardOnStart, which posts to the view, into showKeyBoard, which makes the edit text
 * focusable and focused before openSoftKeyboard asks for input. Several hide helpers cast the
 * Context to Activity; that and other failures are caught and logged with TopLog instead of
 * thrown.
 */
package widget.ui.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @description 键盘工具类
 */
public class KeyboardUtils {
    public static void closeSoftKeyboard(Context context) {
        try {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // A context that is not an Activity throws ClassCastException here, which the catch
            // logs, so nothing is hidden; the window token comes from whichever view has focus.
            if ((imm != null)
                    && ((Activity) context).getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(((Activity) context)
                                .getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static void closeSoftKeyboardAndNotFocusable(Context context,
            EditText editText) {
        try {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if ((imm != null)
                    && ((Activity) context).getCurrentFocus() != null) {
                // Focusability is dropped only when hideSoftInputFromWindow returns true, that is
                // when the call changed the keyboard; HIDE_NOT_ALWAYS leaves a keyboard shown with
                // SHOW_FORCED open.
                if (imm.hideSoftInputFromWindow(editText.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS)) {
                    editText.setFocusable(false);
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 3 dp at
        // density 1.5 gives 4.5 + 0.5 = 5.0, so 5.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenHeightExStatusBar(Context context) {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int statusBarHeight = getStatusBarHeight(context);
        return screenHeight - statusBarHeight;
    }

    public static int getStatusBarHeight(Context context) {
        // -1 stays when getIdentifier returns 0, meaning the platform has no status_bar_height
        // dimension.
        int result = -1;
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void openSoftKeyboard(EditText editText) {
        if (!CheckUtils.isNull(editText)) {
            try {
                InputMethodManager inputManager = (InputMethodManager) editText
                        .getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                // Flags 0 makes an implicit request; a missing InputMethodManager throws, and the
                // exception is logged.
                inputManager.showSoftInput(editText, 0);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    public static void openSoftKeyboardDelay(final EditText et) {
        if (!CheckUtils.isNull(et)) {
            // Each call creates its own Timer; the task runs once after 450 ms on the Timer's
            // background thread, not the UI thread, and cancel() then lets that thread end.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    openSoftKeyboard(et);
                    timer.cancel();
                }
            }, 450);
        }
    }

    public static void closeSoftKeyboard(Context context, EditText editText) {
        try {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if ((imm != null)
                    && ((Activity) context).getCurrentFocus() != null) {
                // Some view in the activity must have focus for the call to proceed, but the token
                // hidden belongs to the given edit text's window; focus is left unchanged.
                imm.hideSoftInputFromWindow(editText.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * Hides the soft keyboard shown for the view (any context works; the view's window is used).
     */
    public static void hideKeyBoard(Context context, View view) {
        if (CheckUtils.isNull(context) || CheckUtils.isNull(view)) {
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Flags 0 hides the keyboard however it was shown, unlike the HIDE_NOT_ALWAYS
                // calls above.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * Focuses the edit text and shows the soft keyboard for it at once.
     */
    public static void showKeyBoard(EditText editText) {
        if (CheckUtils.isNull(editText)) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Focus is requested first because showSoftInput acts on a view that has input focus.
        openSoftKeyboard(editText);
    }

    /**
     * For a screen being opened: shows the keyboard for the edit text once its window can take
     * it, 200 ms after the call.
     */
    public static void showKeyBoardOnStart(EditText editText) {
        showKeyBoardOnStart(editText, 200L);
    }

    /**
     * Shows the keyboard for the edit text after the delay (ms), on the UI thread.
     */
    public static void showKeyBoardOnStart(final EditText editText, long delayMillis) {
        if (CheckUtils.isNull(editText)) {
            return;
        }
        // postDelayed runs the task through the view's handler on the UI thread, so the focus
        // calls in showKeyBoard happen there.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyBoard(editText);
            }
        }, delayMillis);
    }

    /**
     * Height in px of the screen part the soft keyboard covers now (0 when hidden).
     */
    public static int getKeyboardHeight(Activity activity) {
        if (CheckUtils.isNull(activity) || activity.getWindow() == null) {
            return 0;
        }
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        // Root height minus the bottom of the visible frame is the area hidden below it: a 2400 px
        // root with a visible bottom at 1500 gives 900. Math.max keeps a bottom beyond the root
        // height from yielding a negative result.
        int height = decorView.getRootView().getHeight() - visible.bottom;
        return Math.max(height, 0);
    }
}
