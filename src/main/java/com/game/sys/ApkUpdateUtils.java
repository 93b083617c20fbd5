/*
 * Decides whether to show the app-update screen and launches ApkUpdateActivity with the update
 * info and a force flag. Forced updates, read from the inherited preferences, are checked first.
 * Optional updates are also gated by a ReqLimitPref check keyed "GAME_APK_UPDATE_SHOW_LIMIT", and
 * showUpdateIfNeeded records a refresh time under that key before showing one.
 */
package com.game.sys;

import android.app.Activity;
import android.content.Intent;

import app.game.pref.AppUpdatePref;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.ui.setting.ApkUpdateActivity;
import com.lanvalix.model.pref.user.ReqLimitPref;

/**
 * Apk升级帮助类
 */
public class ApkUpdateUtils extends AppUpdatePref {

    /**
     * 展现升级界面
     *
     * @param activity
     * @param apkInfo
     */
    public static void startUpdateActivity(Activity activity, ApkUpdateInfo apkInfo, boolean isForceUpdate) {
        if (CheckUtils.isNull(activity)) {
            return;
        }

        Intent intent = new Intent(activity, ApkUpdateActivity.class);
        intent.putExtra("apk_info", apkInfo);
        intent.putExtra("is_force_update", isForceUpdate);
        activity.startActivity(intent);
        // Passing 0 for both animations suppresses the activity transition animation.
        activity.overridePendingTransition(0, 0);
    }

    public static void showForceUpdate(Activity activity) {
        // Builds a bare ApkUpdateInfo holding only the localized prompt text, so the screen can be
        // forced without any stored update info.
        ApkUpdateInfo apkUpdateInfo = new ApkUpdateInfo();
        apkUpdateInfo.setFeature(ResourceUtils.getString2(R.string.string_please_update_pak));
        ApkUpdateUtils.startUpdateActivity(activity, apkUpdateInfo, true);
    }

    public static boolean shouldShowUpdate() {
        // Unlike showUpdateIfNeeded, this check never calls saveRefreshTime. It only reports
        // whether either path would apply.
        return isNeedForceUpdate() || (isNeedUpdate() && ReqLimitPref.canInvokeNoAdmin("GAME_APK_UPDATE_SHOW_LIMIT", 300000L));
    }

    public static boolean showOptionalUpdate(Activity activity) {
        // Both a non-null activity and a stored ApkUpdateInfo are required; if either is missing,
        // this returns false without launching anything.
        if (!CheckUtils.isNotNull(activity) || !isNeedUpdate()) return false;

        ApkUpdateInfo apkInfo = AppUpdatePref.getApkUpdateInfo();
        if (CheckUtils.isNull(apkInfo))
            return false;

        startUpdateActivity(activity, apkInfo, false);
        return true;
    }

    public static boolean showForcedUpdate(Activity activity) {
        if (!CheckUtils.isNotNull(activity) || !isNeedForceUpdate()) return false;

        ApkUpdateInfo apkInfo = AppUpdatePref.getApkUpdateInfo();
        if (CheckUtils.isNull(apkInfo))
            return false;

        startUpdateActivity(activity, apkInfo, true);
        return true;
    }

    public static boolean showUpdateIfNeeded(Activity activity) {
        if (showForcedUpdate(activity)) {
            return true;
        }

        if (isNeedUpdate() && ReqLimitPref.canInvokeNoAdmin("GAME_APK_UPDATE_SHOW_LIMIT", 300000L)) {
            // Records the refresh time under the same key the check above reads, before the
            // optional screen is shown.
            ReqLimitPref.saveRefreshTime("GAME_APK_UPDATE_SHOW_LIMIT");
            showOptionalUpdate(activity);
            return true;
        }

        return false;
    }
}
