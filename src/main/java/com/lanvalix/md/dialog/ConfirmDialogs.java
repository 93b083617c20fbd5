/*
 * Builds fixed confirm/cancel prompts from string resources and hands them to DialogFactory, each
 * tagged with a request code. The request code ties a dialog to its outcome: handleConfirmResult
 * later maps the pressed button for codes 1002 and 1003 back onto the host Activity, either
 * keeping the page or finishing it. The other codes used here (348, 1001, 216) are only passed
 * through to DialogFactory, and this class does not interpret them.
 */
package com.lanvalix.md.dialog;

import android.app.Activity;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;

import com.game.friends.android.R;
import com.lanvalix.md.dialog.utils.DialogWhich;

/**
 * <p>确认或取消对话框展示辅助类
 */
public class ConfirmDialogs extends DialogHelper {

    /**
     * 显示回退固定tips
     *
     * @param activity 宿主Activity
     */
    public static void showProfileEditBackTips(final BaseActivity activity) {
        // canBack is true, so this prompt gets request code 1002: in handleConfirmResult the save
        // button keeps the page and the no-thanks button finishes it.
        showConfirmWithOption(activity, ResourceUtils.getString(R.string.profile_edit_back_tips),
                ResourceUtils.getString(R.string.string_save),
                ResourceUtils.getString(R.string.btn_no_thanks_text), true);
    }

    /**
     * 显示退出确认对话框
     *
     * @param activity 宿主Activity
     */
    public static void showExitTips(final BaseActivity activity) {
        int msg = R.string.string_exit_tips;
        String title = ResourceUtils.getString(R.string.tips);
        String pos = ResourceUtils.getString(R.string.string_confirm);
        String negative = ResourceUtils.getString(R.string.cancel);

        // Titled dialog with request code 348; handleConfirmResult does not recognise this code,
        // so its result goes only through DialogFactory's listeners.
        DialogFactory.createDialogWithTitles(activity, title, ResourceUtils.getString(msg),
                pos,
                negative,
                348);
    }

    private static void showConfirmWithOption(final BaseActivity activity,
                                              String msg,
                                              String positive,
                                              String negative,
                                              boolean canBack) {
        // canBack true gives 1002 (negative finishes the Activity) and false gives 1003 (positive
        // finishes it); handleConfirmResult branches on exactly these two values.
        int requestCode = canBack ? 1002 : 1003;
        DialogFactory.createDialogWithTitles(activity, ResourceUtils.getString(R.string.tips), msg, positive, negative, requestCode);
    }


    public static void showSaveTopShowTips(final BaseActivity activity) {
        int msg = R.string.string_save_topshow_tips;
        String pos = ResourceUtils.getString(R.string.string_confirm);
        String negative = ResourceUtils.getString(R.string.cancel);
        // A trailing newline is appended to the message text. The dialog reuses code 1002, so it
        // shares that branch of handleConfirmResult: confirm keeps the page and cancel finishes
        // it.
        DialogFactory.createDialog(activity, ResourceUtils.getString(msg) + '\n',
                pos,
                negative,
                1002);
    }

    public static void showLogoutConfirm(final BaseActivity activity) {
        int title = R.string.string_game_account_logout_title;
        String string = ResourceUtils.getString(R.string.string_game_account_logout_desc);
        String pos = ResourceUtils.getString(R.string.string_confirm);
        String negative = ResourceUtils.getString(R.string.cancel);

        DialogFactory.createDialogWithTitles(activity, ResourceUtils.getString(title), string, pos, negative, 1001);
    }

    /**
     * 消息拉黑提示
     *
     * @param activity 宿主Activity
     * @param uid      拉黑 用户ID
     */
    public static void showBlockedRelationTips(final BaseActivity activity, long uid) {
        // A zero uid shows nothing. Otherwise the uid reaches the listeners as the extra string,
        // not through the message text.
        if (CheckUtils.isZeroLong(uid)) return;

        String uidString = String.valueOf(uid);

        String contextHtml = ResourceUtils.getString(R.string.relation_block_dialog_tip);

        DialogFactory.createDialogWithTitlesExtra(activity,
                ResourceUtils.getString(R.string.tips),
                contextHtml,
                ResourceUtils.getString(R.string.string_confirm),
                ResourceUtils.getString(R.string.string_cancel),
                216, uidString);
    }

    /**
     * 处理对话框返回结果
     *
     * @param requestCode 对话框标志
     * @param which       用户点击结果：点击确认，取消或者其他
     * @param activity    宿主Activity
     * @return true, 结果已处理且页面保留；其他情况 false
     */
    public static boolean handleConfirmResult(int requestCode, DialogWhich which, Activity activity) {

        // Returns true only for a positive click on 1002 or a negative click on 1003. A click that
        // finishes the Activity returns false, as does any other which value or any other request
        // code.
        if (1002 == requestCode) {
            // 点击确认
            if (DialogWhich.DIALOG_POSITIVE == which) {
                return true;

                // 点击取消
            } else if (DialogWhich.DIALOG_NEGATIVE == which) {
                activity.finish();
            }

        } else if (1003 == requestCode) {
            // 点击确认
            if (DialogWhich.DIALOG_POSITIVE == which) {
                activity.finish();

                // 点击取消
            } else if (DialogWhich.DIALOG_NEGATIVE == which) {
                return true;
            }
        }

        return false;
    }
}
