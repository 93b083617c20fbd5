/*
 * Builds, shows and styles AppCompat alert dialogs for the rest of the dialog package. The message
 * and radio builders attach listeners carrying the caller's request code only when that code is
 * non-zero; the message builders also pass the optional extra string. With a zero code the buttons
 * still appear but get no listener. Each dialog is shown through showDialogSafely, and only after
 * that are button colours and RTL direction applied, because those steps look up views on the
 * shown dialog. The static router installed by setRouter is the single target of
 * dispatchDialogResult and dispatchItemClick; until it is set, both calls do nothing.
 */
package com.lanvalix.md.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;
import base.sys.router.DialogActionHandler;

import com.lanvalix.md.dialog.utils.DialogWhich;

import java.util.ArrayList;
import java.util.List;

import dialoglistener.DialogCancelListener;
import dialoglistener.DialogClickListener;
import dialoglistener.DialogDismissListener;
import dialoglistener.ListCancelListener;
import dialoglistener.ListItemClickListener;
import dialoglistener.SingleChoiceListener;
import dialogoption.DialogListener;
import lib.basement.R;

/**
 * <p>对话框工厂类
 */
public class DialogFactory {

    /**
     * 显示无标题消息对话框
     *
     * @param activity    宿主Activity
     * @param contextHtml 显示内容html串
     * @param pos         确认
     * @param negative    取消
     * @param code        对话框标志，自定义
     * @return dialog
     */
    public static AlertDialog createDialog(final BaseActivity activity,
                                     String contextHtml,
                                     String pos,
                                     String negative,
                                     int code) {
        // Delegates with a null extra, so the listeners for this dialog receive no extra data.
        return createDialogWithExtra(activity, contextHtml, pos, negative, code, null);
    }

    /**
     * 显示无标题消息对话框 扩展信息
     *
     * @param activity    宿主Activity
     * @param contextHtml 显示内容html串
     * @param pos         确认
     * @param negative    取消
     * @param code        对话框标志，自定义
     * @param extra       对话框中方式的Extra原始数据
     * @return dialog
     */
    public static AlertDialog createDialogWithExtra(BaseActivity activity,
                                              String contextHtml,
                                              String pos,
                                              String negative,
                                              int code,
                                              String extra) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        DialogClickListener listener = null;

        // Code 0 means no listeners at all: no dismiss or cancel callbacks, and the buttons are
        // added with a null listener, which in AlertDialog just closes the dialog.
        if (!CheckUtils.isZero(code)) {
            listener = new DialogClickListener(activity, code, extra);
            builder.setOnDismissListener(new DialogDismissListener(activity, code, extra));
            builder.setOnCancelListener(new DialogCancelListener(activity, code, extra));
        }

        // 消息文本
        setMessageText(builder, contextHtml);

        // 设置按钮
        setButtons(builder, pos, negative, listener);

        // 显示对话框
        AlertDialog dialog = builder.create();
        // If the Activity is finishing, the dialog is created but never shown, yet it is still
        // styled below and returned; setButtonColor skips the buttons that getButton does not
        // return.
        showDialogSafely(dialog, activity);

        // 设置按钮文本颜色
        setButtonTextColor(dialog, DialogInterface.BUTTON_NEGATIVE);
        // Button styling comes after show(), because AlertDialog only provides its Button views
        // once the dialog has been created by showing it; before that getButton returns null.
        setButtonTextColor(dialog, DialogInterface.BUTTON_POSITIVE);

        // 设置文本方向
        DialogRtlHelper.setMessageRtl(dialog);
        // Both RTL helpers return immediately unless the dialog's context is RTL, so on
        // left-to-right locales these calls change nothing.
        DialogRtlHelper.setPositiveButtonRtl(dialog);

        return dialog;
    }


    /**
     * 显示有标题消息对话框
     *
     * @param activity    宿主Activity
     * @param title       标题
     * @param contextHtml 显示内容html串
     * @param pos         确认
     * @param negative    取消
     * @param code        对话框标志
     * @return dialog
     */
    public static AlertDialog createDialogWithTitles(BaseActivity activity,
                                               String title,
                                               String contextHtml,
                                               String pos,
                                               String negative,
                                               int code) {
        // Same as createDialogWithTitlesExtra with a null extra.
        return createDialogWithTitlesExtra(activity, title, contextHtml, pos, negative, code, null);
    }

    /**
     * 显示有标题消息对话框
     *
     * @param activity    宿主Activity
     * @param title       标题
     * @param contextHtml 显示内容html串
     * @param pos         确认
     * @param negative    取消
     * @param code        对话框标志
     * @param extra       对话框中方式的Extra原始数据
     * @return dialog
     */
    public static AlertDialog createDialogWithTitlesExtra(BaseActivity activity,
                                                    String title,
                                                    String contextHtml,
                                                    String pos,
                                                    String negative,
                                                    int code,
                                                    String extra) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        DialogClickListener listener = null;
        // Same listener rule as createDialogWithExtra: a zero code leaves the dialog without
        // click, dismiss or cancel callbacks.
        if (!CheckUtils.isZero(code)) {
            listener = new DialogClickListener(activity, code, extra);
            builder.setOnDismissListener(new DialogDismissListener(activity, code, extra));
            builder.setOnCancelListener(new DialogCancelListener(activity, code, extra));
        }

        // 标题
        setTitleText(builder, title);

        // 消息文本
        setMessageText(builder, contextHtml);

        // 设置按钮
        setButtons(builder, pos, negative, listener);

        // 显示对话框
        AlertDialog dialog = builder.create();
        // The only difference from createDialogWithExtra is the setTitleText call above; showing,
        // colouring and RTL handling follow the same order.
        showDialogSafely(dialog, activity);

        // 设置按钮文本颜色
        setButtonTextColor(dialog, DialogInterface.BUTTON_NEGATIVE);
        setButtonTextColor(dialog, DialogInterface.BUTTON_POSITIVE);

        // 设置文本方向
        DialogRtlHelper.setMessageRtl(dialog);
        DialogRtlHelper.setPositiveButtonRtl(dialog);

        return dialog;
    }

    /**
     * 显示列表对话框
     *
     * @param activity 宿主activity
     * @param title    标题
     * @param items    待显示的项目列表
     */
    static AlertDialog createListDialog(final BaseActivity activity, String title, List<DialogListener> items,
                                  final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        setTitleText(builder, title);

        // Only request code 235 gets a cancel callback for a list dialog; every other list dialog
        // is cancelled without a report. Item clicks always go to a ListItemClickListener holding
        // the same items list.
        if (235 == requestCode) {
            builder.setOnCancelListener(new ListCancelListener(activity, requestCode));
        }

        // buildSpannableItems keeps the list's order, so the displayed rows line up one-to-one
        // with items.
        builder.setItems(buildSpannableItems(items), new ListItemClickListener(activity, requestCode, items));
        AlertDialog dialog = builder.create();
        showDialogSafely(dialog, activity);
        return dialog;
    }

    /**
     * 显示单选按钮对话框
     *
     * @param activity 宿主Activity
     * @param title    标题
     * @param items    选项列表
     * @param pos      确认文本
     * @param negative 取消文本
     * @param at       缺省选项位置
     * @param reqCode  对话框标志
     * @return dialog
     */
    static AlertDialog createRadioDialog(final BaseActivity activity,
                                   String title,
                                   List<DialogListener> items,
                                   String pos,
                                   String negative,
                                   int at,
                                   int reqCode) {
        // 设置选项
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ThemeAlertDialogSingleChoose);
        SingleChoiceListener listener = null;
        // With reqCode 0 the listener stays null, so neither selecting an option nor pressing a
        // button is reported.
        if (!CheckUtils.isZero(reqCode)) {
            // One SingleChoiceListener serves both the radio rows and the two buttons, and it is
            // also given the default index at.
            listener = new SingleChoiceListener(activity, reqCode, items, at);
        }

        // at is the row checked when the dialog opens; AlertDialog treats -1 as no checked row.
        builder.setSingleChoiceItems(buildSpannableItems(items), at, listener);

        // 设置标题
        setTitleText(builder, title);

        setButtons(builder, pos, negative, listener);

        // 显示对话框
        AlertDialog dialog = builder.create();
        showDialogSafely(dialog, activity);
        // 设置按钮文本颜色
        setButtonTextColor(dialog, DialogInterface.BUTTON_POSITIVE);
        setButtonTextColor(dialog, DialogInterface.BUTTON_NEGATIVE);

        // 设置文本方向
        DialogRtlHelper.setPositiveButtonRtl(dialog);
        // Returned even when the Activity was finishing and the dialog never appeared. Only the
        // positive button's RTL direction is set, because this dialog has no message.
        return dialog;
    }

    /**
     * 构建富文本串
     *
     * @param items 对话框选项列表
     * @return 富文本串数组
     */
    public static SpannableString[] buildSpannableItems(List<DialogListener> items) {
        // Each item's text is wrapped in a SpannableString coloured over its whole length. An
        // empty list gives an empty array, and the result keeps the list's order.
        List<SpannableString> ret = new ArrayList<>();
        for (DialogListener param : items) {
            String protocol = param.getText();
            SpannableString spannableString = new SpannableString(protocol);
            // SPAN_INCLUSIVE_INCLUSIVE from 0 to length covers every character, so the colour
            // applies to the entire row.
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getResources2().getColor(R.color.color1D212C)), 0, protocol.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ret.add(spannableString);
        }

        SpannableString[] retArr = new SpannableString[ret.size()];
        ret.toArray(retArr);
        return retArr;
    }

    public static void dispatchDialogResult(final int reqCode, DialogWhich which,
                                     final BaseActivity activity,
                                     String extra) {
        // No router means the result is dropped. Any Throwable from the router is logged and not
        // rethrown to the caller.
        if (!CheckUtils.isNull(router)) {
            try {
                router.onDialogChoice(reqCode, which, activity, extra);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    public static void dispatchItemClick(int reqCode, final DialogListener listener, final BaseActivity activity) {
        // Same guard as dispatchDialogResult, but for list rows: the row's DialogListener is
        // forwarded instead of a button choice and extra.
        if (!CheckUtils.isNull(router)) {
            try {
                router.onDialogAction(reqCode, listener, activity);
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    /**
     * 设置基础对话框按钮
     *
     * @param builder  构建者
     * @param pos      确认
     * @param negative 取消
     * @param listener 处理回调
     */
    public static void setButtons(AlertDialog.Builder builder, String pos, String negative, DialogInterface.OnClickListener listener) {
        // A null label skips that button entirely. The negative button is added before the
        // positive one, and both share the one listener, which receives the which value of the
        // pressed button.
        if (!CheckUtils.isNull(negative))
            builder.setNegativeButton(negative, listener);

        if (!CheckUtils.isNull(pos))
            builder.setPositiveButton(pos, listener);
    }

    /**
     * 设置按钮文本颜色
     *
     * @param dialog    对话框
     * @param whichType 对话框按钮标识
     */
    public static void setButtonTextColor(AlertDialog dialog, int whichType) {
        // Every button styled through this method gets the same colour resource; use
        // setButtonColor for a different one.
        setButtonColor(dialog, whichType, R.color.color6050FF);
    }

    /**
     * 设置按钮文本颜色
     *
     * @param dialog 对话框
     * @param which  对话框按钮标识
     * @param colorRes 文本颜色资源id
     */
    public static void setButtonColor(AlertDialog dialog, int which, @ColorRes int colorRes) {
        // getButton returns null when that button was never added or the dialog was not shown, and
        // in that case the colour is skipped.
        Button btn = dialog.getButton(which);
        if (!CheckUtils.isNull(btn))
            btn.setTextColor(ResourceUtils.getResources2().getColor(colorRes));
    }

    /**
     * 设置显示消息文本
     *
     * @param builder 构建者
     * @param message 消息文本
     */
    public static void setMessageText(AlertDialog.Builder builder, String message) {
        // Blank text leaves the builder without a message; otherwise the whole string is coloured.
        // The string is used literally, and HTML tags are not parsed here.
        if (!CheckUtils.isBlank(message)) {
            SpannableString spannableString = new SpannableString(message);//spannableString 为要显示的文本
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getResources2().getColor(R.color.color1D212C)), 0, message.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setMessage(spannableString);
        }
    }

    /**
     * 设置对话框标题
     *
     * @param builder 构建者
     * @param title   标题文本，可以有多行
     */
    public static void setTitleText(AlertDialog.Builder builder, String title) {
        // Same treatment as setMessageText: blank titles are skipped, and a non-blank title is
        // coloured across its full length, including any line breaks.
        if (!CheckUtils.isBlank(title)) {
            SpannableString spannableString = new SpannableString(title);//spannableString 为要显示的文本
            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getResources2().getColor(R.color.color1D212C)), 0, title.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setTitle(spannableString);
        }
    }

    /**
     * Single process-wide handler for dialog results; setRouter overwrites it, so the last
     * assignment wins.
     */
    public static DialogActionHandler router;

    public static void setRouter(DialogActionHandler r) {
        // Passing null makes both dispatch methods do nothing again.
        router = r;
    }

    /**
     * 安全显示对话框
     *
     * @param dialog 对话框实例对象
     * @param activity 待显示的Activity
     */
    public static void showDialogSafely(AlertDialog dialog, Activity activity) {
        // isFinishing keeps show() from running on an Activity that is closing; anything else
        // show() throws is logged and not rethrown, and the dialog stays unshown.
        try {
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
