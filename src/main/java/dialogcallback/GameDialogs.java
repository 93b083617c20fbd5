/*
 * Static helpers that each build a GameAlertDialog with its fluent builder. Each sets content
 * text, an integer dialog type and, where needed, a title, button text, colours, a countdown or a
 * tag. It then shows the dialog on the activity's support fragment manager with the given callback
 * and returns it. Four types are shared by two helpers each: 10001, 10002, 10004 and 10007. No
 * state is kept between calls.
 */
package dialogcallback;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.model.ExitRoomToOtherActivityEnum;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.ui.dialog.GameAlertDialog;

public class GameDialogs {
    /**
     * Shows the change-room tip with light buttons, type 10003 and no title or tag.
     */
    public static GameAlertDialog showChangeRoomTipDialog(AppCompatActivity activity, DialogCallback callback) {
        return GameAlertDialog.create()
                .setContentResId(R.string.string_game_change_room_tip)
                .setLightButtons(true)
                .setDialogType(10003)
                .showDialog(activity.getSupportFragmentManager(), callback);
    }

    /**
     * A system conversation goes to showDeleteSysMsgDialog, which ignores displayName and uses the
     * system-message title; both branches end with dialog type 10007. Otherwise displayName is
     * formatted into the delete-conversation title.
     */
    public static GameAlertDialog showDeleteConvDialog(AppCompatActivity activity, String displayName, boolean isSystemConv, DialogCallback callback) {
        return isSystemConv ? showDeleteSysMsgDialog(activity, callback) : GameAlertDialog
                .create()
                .setTitle(ResourceUtils.getFormattedString(R.string.string_game_chat_delete_conv_title, displayName))
                .setContentResId(R.string.string_game_chat_delete_conv_desc)
                .setDialogType(10007)
                .showDialog(activity.getSupportFragmentManager(), callback);
    }

    /**
     * Stores the whole GameBuddyExtendInfo as the tag, unlike showDeleteFriendDialog, which builds
     * the same text and type 10004 from a plain name with no tag. info must not be null because
     * its user name is read for the title.
     */
    public static GameAlertDialog showDeleteFriendInfoDialog(AppCompatActivity activity, GameBuddyExtendInfo info, DialogCallback callback) {
        return GameAlertDialog.create()
                .setContentResId(R.string.string_game_friends_delete_tip_content)
                .setConfirmText(ResourceUtils.getString2(R.string.string_game_friends_delete))
                .setTitle(ResourceUtils.getFormattedString(R.string.string_game_friends_delete_tip_title, info.getUserName()))
                .setTag(info)
                .setDialogType(10004)
                .showDialog(activity.getSupportFragmentManager(), callback);
    }

    public static GameAlertDialog showDeleteFriendDialog(AppCompatActivity activity, String userName, DialogCallback callback) {
        return GameAlertDialog.create()
                .setContentResId(R.string.string_game_friends_delete_tip_content)
                .setConfirmText(ResourceUtils.getString2(R.string.string_game_friends_delete))
                .setTitle(ResourceUtils.getFormattedString(R.string.string_game_friends_delete_tip_title, userName))
                .setDialogType(10004)
                .showDialog(activity.getSupportFragmentManager(), callback);
    }

    /**
     * Shares its styling with showWithdrawDialog: 0.04 dim amount, cancelable, common_dialog_bg
     * background and fixed cancel and confirm colours. Only the content text and the type, 10015
     * here and 10014 there, differ.
     */
    public static GameAlertDialog showDeleteMessageDialog(AppCompatActivity activity, DialogCallback callback) {
        return GameAlertDialog.create()
                .setContentResId(R.string.string_msg_opt_delete_confirm)
                .setDialogType(10015)
                .setDimAmount(0.04f)
                .setCancelable2(true)
                .setDialogBgRes(R.drawable.common_dialog_bg)
                .setCancelTextColor(ResourceUtils.getColor2(R.color.color888F9F))
                .setConfirmTextColor(ResourceUtils.getColor2(R.color.colorFF384D))
                .showDialog(activity.getSupportFragmentManager(), callback);
    }

    /**
     * Reached directly or through showDeleteConvDialog; title and content both come from string
     * resources.
     */
    public static GameAlertDialog showDeleteSysMsgDialog(AppCompatActivity activity, DialogCallback callback) {
        return GameAlertDialog.create()
                .setTitle(ResourceUtils.getString2(R.string.string_sys_msg_delete_title))
                .setContentResId(R.string.string_sys_msg_delete_content)
                .setDialogType(10007)
                .showDialog(activity.getSupportFragmentManager(), callback);
    }

    /**
     * Not cancelable, so a button must be chosen; a custom confirm label is set together with
     * setBothNormal(true).
     */
    public static GameAlertDialog showReportDialog(AppCompatActivity activity, DialogCallback callback) {
        return GameAlertDialog.create()
                .setContentResId(R.string.is_report_tips)
                .setDialogType(10011)
                .setCancelable2(false)
                .setConfirmText(ResourceUtils.getString2(R.string.yes_report))
                .setBothNormal(true)
                .showDialog(activity.getSupportFragmentManager(), callback);
    }

    /**
     * Same content, confirm label, tag and non-cancelable setting as showPwdInputWarnDialog; the
     * two differ only in dialog type, 10016 here and 10017 there.
     */
    public static GameAlertDialog showPasswordInputDialog(AppCompatActivity activity, DialogCallback dialogCallback, Object tag) {
        return GameAlertDialog.create()
                .setContentResId(R.string.string_contain_pwd_tips)
                .setDialogType(10016)
                .setConfirmText(ResourceUtils.getString2(R.string.string_game_room_input_send))
                .setTag(tag)
                .setCancelable2(false)
                .showDialog(activity.getSupportFragmentManager(), dialogCallback);
    }

    /**
     * Carries the caller's tag and cannot be cancelled; its confirm button reuses the room input
     * send label, as the password and single-chat variants do.
     */
    public static GameAlertDialog showSensitiveInputDialog(AppCompatActivity activity, DialogCallback dialogCallback, Object tag) {
        return GameAlertDialog.create()
                .setContentResId(R.string.string_game_room_sensitive_tip)
                .setDialogType(10005)
                .setConfirmText(ResourceUtils.getString2(R.string.string_game_room_input_send))
                .setTag(tag)
                .setCancelable2(false)
                .showDialog(activity.getSupportFragmentManager(), dialogCallback);
    }

    public static GameAlertDialog showPwdInputWarnDialog(AppCompatActivity activity, DialogCallback dialogCallback, Object tag) {
        return GameAlertDialog.create()
                .setContentResId(R.string.string_contain_pwd_tips)
                .setDialogType(10017)
                .setConfirmText(ResourceUtils.getString2(R.string.string_game_room_input_send))
                .setTag(tag)
                .setCancelable2(false)
                .showDialog(activity.getSupportFragmentManager(), dialogCallback);
    }

    /**
     * Single-chat counterpart of showSensitiveInputDialog, differing in content text and in type
     * 10008.
     */
    public static GameAlertDialog showSingleChatSensitiveDialog(AppCompatActivity activity, DialogCallback dialogCallback, Object tag) {
        return GameAlertDialog.create()
                .setContentResId(R.string.string_game_chat_single_sensitive_tip)
                .setDialogType(10008)
                .setConfirmText(ResourceUtils.getString2(R.string.string_game_room_input_send))
                .setTag(tag)
                .setCancelable2(false)
                .showDialog(activity.getSupportFragmentManager(), dialogCallback);
    }

    /**
     * countdown goes straight to the builder with no range check. The exit target enum is the tag,
     * and the dialog stays cancelable. It shares type 10002 with showExitRoomDialog.
     */
    public static GameAlertDialog showExitRoomCountdownDialog(AppCompatActivity activity, DialogCallback dialogCallback, int countdown, ExitRoomToOtherActivityEnum exitRoomToOtherActivityEnum) {
        return GameAlertDialog.create()
                .setContentResId(R.string.string_game_room_get_out_time_tip)
                .setCancelable2(true)
                .setCountdown(countdown)
                .setDialogType(10002)
                .setTag(exitRoomToOtherActivityEnum)
                .showDialog(activity.getSupportFragmentManager(), dialogCallback);
    }
    /**
     * Same type and tag as the countdown variant but without a countdown; long click is enabled
     * instead.
     */
    public static GameAlertDialog showExitRoomDialog(AppCompatActivity activity, DialogCallback dialogCallback, ExitRoomToOtherActivityEnum exitRoomToOtherActivityEnum) {
        return GameAlertDialog.create()
                .setContentResId(R.string.string_game_room_get_out_tip)
                .setDialogType(10002)
                .setLongClickEnabled(true)
                .setCancelable2(true)
                .setTag(exitRoomToOtherActivityEnum)
                .showDialog(activity.getSupportFragmentManager(), dialogCallback);
    }
    /**
     * Uses type 10001 like showSeatUpDialog but adds a countdown and the spectate text.
     */
    public static GameAlertDialog showSpectateCountdownDialog(AppCompatActivity activity, DialogCallback callback, int countdown) {
        return GameAlertDialog.create()
                .setContentResId(R.string.string_spectate_countdown_tips)
                .setCountdown(countdown)
                .setDialogType(10001)
                .showDialog(activity.getSupportFragmentManager(),callback);
    }

    /**
     * Plain confirmation with no tag, title or cancelable setting.
     */
    public static GameAlertDialog showSeatUpDialog(AppCompatActivity activity, DialogCallback callback) {
        return GameAlertDialog.create()
                .setContentResId(R.string.string_game_room_seat_up_tip)
                .setDialogType(10001)
                .showDialog(activity.getSupportFragmentManager(),callback);
    }
    public static GameAlertDialog showWithdrawDialog(AppCompatActivity activity, DialogCallback callback) {
        return GameAlertDialog.create()
                .setContentResId(R.string.string_msg_opt_withdraw_tip)
                .setDialogType(10014)
                .setDimAmount(0.04f)
                .setCancelable2(true)
                .setDialogBgRes(R.drawable.common_dialog_bg)
                .setCancelTextColor(ResourceUtils.getColor2(R.color.color888F9F))
                .setConfirmTextColor(ResourceUtils.getColor2(R.color.colorFF384D))
                .showDialog(activity.getSupportFragmentManager(), callback);
    }

    /**
     * Attaches the caller's Bundle as the tag; showChangeRoomProfileDialog has the same shape with
     * type 10019 and different text.
     */
    public static GameAlertDialog showLeaveRoomDialog(AppCompatActivity activity, DialogCallback callback,Bundle bundle) {
        return GameAlertDialog.create()
                .setContentResId(R.string.Confirm_leave_room_alert)
                .setLightButtons(true)
                .setDialogType(10020)
                .setTag(bundle)
                .showDialog(activity.getSupportFragmentManager(), callback);
    }
    public static GameAlertDialog showChangeRoomProfileDialog(AppCompatActivity activity, DialogCallback callback,Bundle bundle) {
        return GameAlertDialog.create()
                .setContentResId(R.string.string_game_change_room_profile_tip)
                .setLightButtons(true)
                .setDialogType(10019)
                .setTag(bundle)
                .showDialog(activity.getSupportFragmentManager(), callback);
    }
}
