/*
 * Forces right-to-left direction on an AlertDialog's positive-button bar and message text, but
 * only when ActivityUiHelper reports the dialog's context as RTL. Both methods find framework
 * views by resource name, stop when the lookup yields 0, and log rather than rethrow any
 * Throwable. They rely on the dialog's views already existing, which is why DialogFactory calls
 * them after showing the dialog.
 */
package com.lanvalix.md.dialog;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ButtonBarLayout;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.lanvalix.md.base.ui.ActivityUiHelper;

/**
 * <p>Dialog 帮助类</p>
 */

public class DialogRtlHelper {

    /**
     * 设置确认Button文本Rtl方向
     *
     * @param dialog 对话框
     */
    public static void setPositiveButtonRtl(AlertDialog dialog) {
        if (CheckUtils.isNull(dialog) || !ActivityUiHelper.isRtl(dialog.getContext())) return;

        try {
            // getIdentifier returns 0 when no resource of that name exists, which stops the method
            // before findViewById.
            int resId = dialog.getContext()
                    .getResources().getIdentifier("android:id/button1", null, null);
            if (0 == resId) return;

            Button button = dialog.findViewById(resId);

            if (CheckUtils.isNotNull(button)) {
                // The cast expects the button's direct parent to be a ButtonBarLayout; if it is
                // not, the ClassCastException is caught below and logged.
                ButtonBarLayout layout = (ButtonBarLayout) button.getParent();

                if (CheckUtils.isNotNull(layout) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    // requestLayout makes the bar measure and lay out again, so the new direction
                    // reorders its buttons.
                    layout.requestLayout();
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * 设置消息文本Rtl方向
     *
     * @param dialog 对话框
     */
    public static void setMessageRtl(AlertDialog dialog) {
        if (CheckUtils.isNull(dialog) || !ActivityUiHelper.isRtl(dialog.getContext())) return;

        try {
            int resId = dialog.getContext()
                    .getResources().getIdentifier("android:id/message", null, null);
            if (0 == resId) return;

            TextView textView = dialog.findViewById(resId);

            // Text direction needs API 17; below that the message keeps its default direction.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                textView.setTextDirection(View.TEXT_DIRECTION_RTL);
            }

        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
