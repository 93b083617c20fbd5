/*
 * Shows a titled confirm dialog under request code 316, then replaces its plain message with the
 * HTML-parsed version of the same string.
 */
package com.lanvalix.md.dialog;

import android.text.Html;

import androidx.appcompat.app.AlertDialog;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;

import lib.basement.R;

public class HtmlConfirmDialog extends DialogFactory {
    /**
     * 显示Html确认框
     *
     * @param activity    宿主Activity
     * @param messageHtml 消息
     */
    public static void showHtmlConfirm(final BaseActivity activity, String messageHtml) {
        AlertDialog dialog = createDialogWithTitles(activity,
                ResourceUtils.getString(R.string.tips),
                messageHtml,
                ResourceUtils.getString(R.string.permission_request_confirm),
                ResourceUtils.getString(R.string.string_cancel),
                316);

        if (!CheckUtils.isNull(dialog)) {
            // setMessageText shows the string literally, so the rendered markup is set here after
            // show(); this replaces the coloured span applied there.
            dialog.setMessage(Html.fromHtml(messageHtml));
        }
    }
}
