package widget.ui.view.utils;

import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Null-safe TextView setters. Resource ids go through the view's own context.
 */
public class TextViewUtils {

    public static void setText(TextView textView, CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public static void setText(TextView textView, int resId) {
        if (textView != null) {
            textView.setText(resId);
        }
    }

    public static void setTextColor(TextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    /**
     * Size in sp.
     */
    public static void setTextSize(TextView textView, float size) {
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /**
     * Puts the cursor at the end of the current text.
     */
    public static void setSelection(EditText editText) {
        if (editText != null && editText.getText() != null) {
            editText.setSelection(editText.getText().length());
        }
    }

    public static void setSelection(EditText editText, int index) {
        if (editText != null) {
            editText.setSelection(index);
        }
    }

    public static void setHint(TextView textView, CharSequence hint) {
        if (textView != null) {
            textView.setHint(hint);
        }
    }

    public static void setHint(TextView textView, int resId) {
        if (textView != null) {
            textView.setHint(resId);
        }
    }

    public static void setHintTextColor(TextView textView, int color) {
        if (textView != null) {
            textView.setHintTextColor(color);
        }
    }

    /**
     * Underlines the whole text.
     */
    public static void setTextUnLine(TextView textView) {
        if (textView != null) {
            textView.getPaint().setFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textView.getPaint().setAntiAlias(true);
        }
    }
}
