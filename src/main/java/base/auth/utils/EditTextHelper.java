/*
 * Password input helpers. isWeakPattern flags trivial passwords, bindSecureInput blocks long
 * press, selection handles and the copy/paste menu on a field, and validatePasswordInput strips
 * disallowed characters and toggles a submit view. The secure binding combines listeners with
 * reflection on TextView's private mEditor object to switch off its insertion and selection
 * controllers. That reflection runs once at bind time and again on every touch-down.
 */
package base.auth.utils;

import android.annotation.SuppressLint;
import android.view.ActionMode;
import android.view.ActionMode.Callback;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.widget.EditText;
import android.widget.TextView;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.utils.MeExtendHelper;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class EditTextHelper {

    /**
     * Returns true for a blank input, the user's own id, or a run of identical,
     * ascending or descending characters.
     */
    public static boolean isWeakPattern(String pass) {

        // The user's own id is compared as its decimal string form.
        if (CheckUtils.isBlank(pass) || CheckUtils.isEqual(pass, String.valueOf(MeExtendHelper.getUserId()))) {
            return true;
        }

        int result = 0;

        boolean increaseDouble = false;
        boolean decreaseDouble = false;
        boolean same = false;

        int prev = 0;
        int current = 0;

        // Walks adjacent character pairs. Characters are compared as char codes, so letters count
        // as well as digits ("aaa", "cba").
        for (int i = 0; i < pass.length(); i++) {

            // A one-character input breaks out at once, all flags stay false, and the method
            // returns false.
            if (i + 1 >= pass.length()) {
                break;
            }

            // Despite its name, prev holds the character after current.
            current = Integer.valueOf(pass.charAt(i));
            prev = Integer.valueOf(pass.charAt(i + 1));

            // 0=same, 1=increase, 2=decrease
            if (i == 0) {
                if(1 < pass.length()) {
                    if (pass.charAt(0) - pass.charAt(1) == 1) {
                        result = 2;
                    } else {
                        if (pass.charAt(1) - pass.charAt(0) == 1) {
                            result = 1;
                        } else if (pass.charAt(1) - pass.charAt(0) == 0) {
                            result = 0;
                        } else {
                            return false;
                        }
                    }
                }
            }

            // Every pair must repeat the direction set by the first pair. For "1234" each step is
            // +1, so it returns true. For "1243" the step 2→4 returns false.
            if (prev - current == 1 && result == 1) {
                increaseDouble = true;
            } else if (prev - current == 0 && result == 0) {
                same = true;
            } else if (current - prev == 1 && result == 2) {
                decreaseDouble = true;
            } else {
                return false;
            }
        }

        return same || increaseDouble || decreaseDouble;
    }

    /**
     * Disables long press, text selection handles and the copy/paste action mode on the field.
     */
    @SuppressLint("ClickableViewAccessibility")
	public static void bindSecureInput(final EditText mEditor) {
        try {
            if (CheckUtils.isNull(mEditor)) {
                return;
            }else {
                // Returning true consumes the long press, so the default selection or paste menu
                // does not open.
                mEditor.setOnLongClickListener(new OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });

                mEditor.setLongClickable(false);

                // Returning false lets normal touch handling (cursor, keyboard) continue after the
                // controllers are disabled.
                mEditor.setOnTouchListener(new OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return onEditTouch(mEditor, v, event);
                    }
                });

                // Returning false from onCreateActionMode cancels the selection action mode, so no
                // copy/paste toolbar appears.
                mEditor.setCustomSelectionActionModeCallback(new Callback() {
                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        return false;
                    }

                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {

                    }
                });
            }
        } catch (Exception ex) { TopLog.logThrowable(ex);}

        // Reached only for a non-null editor, because the null branch returns from inside the try.
        // It still runs if a listener setup threw.
        disableEditorControllers(mEditor);
    }

    private static boolean onEditTouch(EditText mEditor, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            disableEditorControllers(mEditor);
        }
        return false;
    }

    /**
     * Sets the private insertion and selection controller flags of android.widget.Editor to false
     * through reflection. Any lookup or access failure is caught as Throwable and logged, leaving
     * the handles as they were.
     */
    private static void disableEditorControllers(EditText mEditor) {
        try {
            Field mEditorField = TextView.class
                    .getDeclaredField("mEditor");
            mEditorField.setAccessible(true);
            Object editor = mEditorField.get(mEditor);
            Class<?> clazzEditor = Class
                    .forName("android.widget.Editor");

            Field irField = clazzEditor
                    .getDeclaredField("mInsertionControllerEnabled");
            irField.setAccessible(true);
            irField.set(editor, false);

            Field srField = clazzEditor
                    .getDeclaredField("mSelectionControllerEnabled");
            srField.setAccessible(true);
            srField.set(editor, false);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * Form without a confirmation field; only the password's own length decides the submit state.
     */
    public static boolean validatePassword(int type, String pwd, EditText editText, View viewTip, View relSub) {
        return validatePasswordInput(type, pwd, null, false, editText, viewTip, relSub);
    }

    /**
     * Returns whether the input had to be changed. An exception is printed and the value computed
     * so far is returned.
     */
    public static boolean validatePasswordInput(int type, String pwd, String confirmPwd, boolean needConfirm, EditText editText, View viewTip, View relSub) {
        boolean filtered = false;
        try {
            // Every character matched by this negated class is removed and the result is trimmed.
            // For example, "abc 123" becomes "abc123" and filtered is true.
            String reg = "[^a-zA-Z0-9-/:;()$&@\".,?!']";
            Pattern pattern = Pattern.compile(reg);
            Matcher matcher = pattern.matcher(pwd);
            String matched = matcher.replaceAll("").trim();
            filtered = !(matched.equals(pwd));

            if (filtered) {
                ViewVisibleUtils.setVisibleGone(viewTip, true);
                // When type is above 1, the field is cleared entirely rather than keeping the
                // stripped text, which also leaves submit disabled.
                if (type > 1) {
                    matched = "";
                    TextViewUtils.setText(editText, matched);
                } else {
                    TextViewUtils.setText(editText, matched);
                }
                // Moves the cursor to the end of the rewritten text.
                editText.setSelection(matched.length());
            }

            // Submit is enabled only when the stripped password has at least 6 characters. With
            // needConfirm, the confirmation must also have at least 6, and it is checked
            // unfiltered.
            ViewUtil.setEnabled(relSub, needConfirm ? (CheckUtils.isNotBlank(matched) && matched.length() >= 6) && (CheckUtils.isNotBlank(confirmPwd) && confirmPwd.length() >= 6) : (CheckUtils.isNotBlank(matched) && matched.length() >= 6));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return filtered;
    }
}
