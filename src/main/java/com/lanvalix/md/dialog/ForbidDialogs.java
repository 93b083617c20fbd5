/*
 * Reacts to account bans and forced logouts by logging the event, ending the session and sending
 * the user to a dedicated screen. For a ban with a status other than 0 or 1, and for every forced
 * logout, the current room is force-synced and the account logged out before the new Activity
 * starts. Ban details travel to the next screen as arguments or intent extras.
 */
package com.lanvalix.md.dialog;

import android.app.Activity;
import android.content.Intent;

import account.AccountNavigator;

import com.game.service.DoubleGameInviteService;
import com.lanvalix.common.logger.SsoLog;
import com.lanvalix.md.base.utils.GameNavigator;
import com.lanvalix.md.dialog.extend.AlertDialogForbidActivity;
import com.lanvalix.md.dialog.extend.AlertDialogSsoActivity;

import app.nav.ActivityLauncher;

/**
 * <p>封禁相关对话框展示辅助类
 */
public class ForbidDialogs {

    /**
     * 游戏 封禁对话框
     *
     * @param activity       宿主Activity
     * @param status         记录类型 type
     * @param forbidContent  弹窗内容
     * @param forbidTime     封禁时间
     * @param forbidBtnStr   按钮文案
     * @param forbidUrl      按钮点击链接
     */
    public static void showForbidDialog(final Activity activity, int status, String forbidContent,
                                        String forbidTime,
                                        String forbidBtnStr,
                                        String forbidUrl) {

        // The log line is written for every status, including 0 and 1, which otherwise do nothing
        // here.
        SsoLog.eventD("alertDialogForbid:" + activity.getClass().getName() + ",forbidContent:" + forbidContent +
                ",forbidTime:" + forbidTime + ",status:" + status + ",forbidBtnStr:" + forbidBtnStr + ",forbidBtnClickUrl:" + forbidUrl);

        // Status 0 or 1 ends the method after logging; every other value logs the account out.
        if (!(status == 0 || status == 1)) {
            DoubleGameInviteService.syncCurrentRoomForced(true);
            AccountNavigator.logout(activity, false);

            // Status 2 passes all four ban fields to the main screen; any other status opens the
            // main screen without them.
            if (status == 2) {
                GameNavigator.startMainWithNotice(activity, forbidContent, forbidTime, forbidBtnStr, forbidUrl);
            } else {
                GameNavigator.startMainWithTagTwo(activity);
            }
        }
    }

    /**
     * 启动封禁activity
     *
     * @param activity       宿主Activity
     * @param forbidContent  弹窗内容
     * @param forbidTime     封禁时间
     * @param forbidBtnStr   点击文案
     * @param forbidBtnClickUrl 点击链接
     */
    public static void startForbidActivity(final Activity activity, String forbidContent, String forbidTime, String forbidBtnStr, String forbidBtnClickUrl) {
        ActivityLauncher.startWithConfigurer(activity, AlertDialogForbidActivity.class,
                intent -> putForbidExtras(forbidContent, forbidTime, forbidBtnStr, forbidBtnClickUrl, intent));

        // Zero enter and exit animations make the new Activity appear without a transition.
        activity.overridePendingTransition(0, 0);
    }

    private static void putForbidExtras(String content, String time, String clickStr, String url, Intent intent) {
        // The extras use the keys content, time, clickStr and url; the receiving Activity gets the
        // values only by reading these same keys.
        intent.putExtra("content", content);
        intent.putExtra("time", time);
        intent.putExtra("clickStr", clickStr);
        intent.putExtra("url", url);
    }

    /**
     * 游戏 强制登出提示
     *
     * @param activity  宿主Activity
     * @param timestamp 时间戳
     */
    public static void showForceLogout(final Activity activity, long timestamp) {

        SsoLog.eventD("alertDialogForceLogout:" + activity.getClass().getName());

        DoubleGameInviteService.syncCurrentRoomForced(true);
        AccountNavigator.logout(activity, false);

        Intent intent = new Intent(activity, AlertDialogSsoActivity.class);
        // Only the timestamp is passed on, and the new Activity is started after logout has been
        // requested.
        intent.putExtra("timestamp", timestamp);
        activity.startActivity(intent);

        activity.overridePendingTransition(0, 0);
    }
}
