/*
 * Stores app update information in the "ApkPref" preference file and judges it. saveApkUpdateInfo
 * writes an optional version code (latestVC), a forced version code (forceUpdateVC) and a
 * description. getApkUpdateInfo rebuilds an ApkUpdateInfo from those keys. The two isNeed checks
 * compare the stored codes with the running version code; a missing key reads as 0, which both
 * treat as no information. The file also records when app space was last uploaded.
 */
package app.game.pref;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.pref.PreferenceHelper;
import base.common.utils.CheckUtils;

import com.game.sys.ApkUpdateInfo;

public class AppUpdatePref extends PreferenceHelper {
    private static String prefName = "ApkPref";

    public static boolean isNeedUpdate() {
        long currentVersionCode = AppInfoUtils.INSTANCE.getVersionCode();
        long latestVersionCode = getLong(prefName, "latestVC", 0L);
        long forceVersionCode = getLong(prefName, "forceUpdateVC", 0L);
        // True only when the running code is nonzero and either stored code is nonzero and higher.
        // Current 10, latest 12, force 0 gives true; current 10, latest 9, force 11 also gives
        // true; current 10, latest 9, force 0 gives false.
        boolean isNeedUpdate = (!CheckUtils.isZeroLong(currentVersionCode))
                && ((!CheckUtils.isZeroLong(latestVersionCode) && latestVersionCode > currentVersionCode)
                || (!CheckUtils.isZeroLong(forceVersionCode) && forceVersionCode > currentVersionCode));
        TopLog.logDebug("apk update isNeedUpdate:" + isNeedUpdate + ", versionCode:" + currentVersionCode + ", optionVersionCode:" + latestVersionCode + ", forceUpdateCode:" + forceVersionCode);
        return isNeedUpdate;
    }

    public static boolean isNeedForceUpdate() {
        long currentVersionCode = AppInfoUtils.INSTANCE.getVersionCode();
        long forceVersionCode = getLong(prefName, "forceUpdateVC", 0L);
        // Only the forced code counts here. Current 10 with force 12 gives true even when latestVC
        // is 0; force 10 or force 0 gives false.
        boolean isNeedForceUpdate = (!CheckUtils.isZeroLong(forceVersionCode))
                && (!CheckUtils.isZeroLong(currentVersionCode))
                && forceVersionCode > currentVersionCode;

        TopLog.logDebug("apk update isNeedForceUpdate:" + isNeedForceUpdate + ", versionCode:" + currentVersionCode + ", forceUpdateCode:" + forceVersionCode);
        return isNeedForceUpdate;
    }

    public static ApkUpdateInfo getApkUpdateInfo() {
        ApkUpdateInfo apkUpdateInfo = new ApkUpdateInfo();
        apkUpdateInfo.setOptionVersionCode(AppUpdatePref.getLong(prefName, "latestVC", 0L));
        apkUpdateInfo.setForceVersionCode(AppUpdatePref.getLong(prefName, "forceUpdateVC", 0L));
        apkUpdateInfo.setFeature(AppUpdatePref.getString(prefName, "description", ""));
        return apkUpdateInfo;
    }

    public static void saveApkUpdateInfo(ApkUpdateInfo apkUpdateInfo) {
        // A null info changes nothing and leaves the earlier values in place; otherwise all three
        // keys are overwritten together.
        if(CheckUtils.isNotNull(apkUpdateInfo)){
            saveLong(prefName, "latestVC", apkUpdateInfo.getOptionVersionCode());
            saveLong(prefName, "forceUpdateVC", apkUpdateInfo.getForceVersionCode());
            saveString(prefName, "description", apkUpdateInfo.getFeature());
        }
    }

    public static void saveAppSpaceUploadTimestamp() {
        // Stores wall-clock milliseconds; getAppSpaceUploadTimestamp reads 0 until this has run
        // once.
        saveLong(prefName, "appSpaceUploadTimestamp", System.currentTimeMillis());
    }

    public static long getAppSpaceUploadTimestamp() {
        return getLong(prefName, "appSpaceUploadTimestamp", 0L);
    }
}
