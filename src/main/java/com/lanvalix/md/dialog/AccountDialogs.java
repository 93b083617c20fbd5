/*
 * Builds and shows two account-related AlertDialogs: a delete-account confirmation with a custom
 * checkbox layout, and an offline notice with a title, message and one positive button. Both
 * follow the same order. First the builder gets click, dismiss and cancel listeners keyed by a
 * nonzero dialog type code. Then the dialog is created and shown through showDialogSafely. Only
 * after that are the buttons tinted, bound and given RTL handling, because an AlertDialog creates
 * its buttons when it is shown.
 */
package com.lanvalix.md.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;

import com.game.friends.android.R;

import dialoglistener.ConfirmCheckedListener;
import dialoglistener.DialogCancelListener;
import dialoglistener.DialogClickListener;
import dialoglistener.DialogDismissListener;

public class AccountDialogs extends DialogFactory {

    /**
     * Passes code 213, which is nonzero, so the click, dismiss and cancel listeners are all
     * attached with that code.
     */
    public static void showDeleteAccountConfirm(BaseActivity activity) {
        createDeleteAccountDialog(activity, ResourceUtils.getString2(com.game.friends.android.R.string.string_confirm), ResourceUtils.getString2(com.game.friends.android.R.string.string_cancel), 213);
    }

    static AlertDialog createDeleteAccountDialog(BaseActivity activity, String positiveText, String negativeText, int dialogType) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        DialogClickListener clickListener = null;
        // A dialog type of 0 attaches no dismiss or cancel listener and hands setButtons a null
        // click listener.
        if (!CheckUtils.isZero(dialogType)) {
            clickListener = new DialogClickListener(activity, dialogType, null);
            builder.setOnDismissListener(new DialogDismissListener(activity, dialogType, null));
            builder.setOnCancelListener(new DialogCancelListener(activity, dialogType, null));
        }
        // Inflated with no parent, so the builder's setView supplies the layout; if the checkbox
        // id is missing the binding step below simply does nothing.
        View view = View.inflate(activity, com.game.friends.android.R.layout.include_dialog_account_delete, null);
        CheckBox checkBox = (CheckBox) view.findViewById(com.game.friends.android.R.id.account_delete_checkbox);

        builder.setView(view);
        setButtons(builder, positiveText, negativeText, clickListener);
        final AlertDialog dialog = builder.create();
        // Must come before the button calls below, since getButton can return nothing until the
        // dialog is shown.
        showDialogSafely(dialog, activity);
        setButtonTextColor(dialog, AlertDialog.BUTTON_NEGATIVE);
        bindConfirmToCheckbox(activity, dialog, checkBox);
        DialogRtlHelper.setMessageRtl(dialog);
        DialogRtlHelper.setPositiveButtonRtl(dialog);
        return dialog;
    }

    /**
     * Starts the confirm button unclickable and dark gray, then gives the checkbox a
     * ConfirmCheckedListener holding that button, so later checkbox changes go through that
     * listener.
     */
    private static void bindConfirmToCheckbox(Activity mActivity, final AlertDialog dialog, CheckBox checkBox) {
        if (CheckUtils.isNull(checkBox)) {
            return;
        }

        final Button confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (CheckUtils.isNull(confirm)) {
            return;
        }
        confirm.setClickable(false);
        setButtonColor(dialog, AlertDialog.BUTTON_POSITIVE, R.color.dark_gray);
        checkBox.setOnCheckedChangeListener(new ConfirmCheckedListener(mActivity, confirm));
    }

    /**
     * Uses code 349 and the confirm string as the only button text; the caller supplies the
     * message.
     */
    public static void showOfflineNotice(BaseActivity activity, String message) {
        createOfflineDialog(
            activity,
            ResourceUtils.getString2(com.game.friends.android.R.string.string_offline_notice),
            message,
            ResourceUtils.getString2(com.game.friends.android.R.string.string_confirm),
            349
        );
    }

    private static AlertDialog createOfflineDialog(BaseActivity activity, String title, String message,
                                                   String positiveText, int dialogType) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        DialogClickListener clickListener = null;
        if (!CheckUtils.isZero(dialogType)) {
            clickListener = new DialogClickListener(activity, dialogType, null);
            builder.setOnDismissListener(new DialogDismissListener(activity, dialogType, null));
            builder.setOnCancelListener(new DialogCancelListener(activity, dialogType, null));
        }

        DialogFactory.setTitleText(builder, title);

        setMessageText(builder, message);

        // A null negative text is passed, so only a positive button is requested.
        setButtons(builder, positiveText, null, clickListener);

        final AlertDialog dialog = builder.create();

        showDialogSafely(dialog, activity);
        setButtonTextColor(dialog, AlertDialog.BUTTON_NEGATIVE);

        // Touching outside and pressing back are both blocked, so the dialog closes only through
        // its button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        setButtonTextColor(dialog, AlertDialog.BUTTON_POSITIVE);
        DialogRtlHelper.setMessageRtl(dialog);
        DialogRtlHelper.setPositiveButtonRtl(dialog);
        return dialog;
    }
}
