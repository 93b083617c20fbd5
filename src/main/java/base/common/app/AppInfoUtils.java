/*
 * Enum singleton holding process-wide app metadata: context, build flags, version, application id,
 * locale country and login code. initAppInfo fills these values. Until it runs, the getters return
 * the field defaults, except getSysCountryCode, which returns "". getPackageId derives an id
 * lazily from the build's pack key and the version code and caches it. getChannleNum reads a
 * number from manifest metadata.
 */
package base.common.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ExpFormatUtils;
import base.common.utils.LocaleUtils;

import com.lanvalix.common.util.KeyProviderUtils;

public enum AppInfoUtils {
    INSTANCE;

    private int versionCode;
    private String versionName;
    private String applicationId;
    private boolean isKitty;
    private boolean isProjectDebug;
    private String sysCountryCode;
    private boolean isDebug;
    private Context context;
    private int loginCode;
    private boolean isTestVersion;
    private int packageId;

    /**
     * Key of the manifest meta-data entry read by getChannleNum.
     */
    private final String CHANNLENUM = "CHANNLE_NUM";

    private Context currentContext() {
        return this.context;
    }

    /**
     * Static shortcut that returns null until setContext or initAppInfo has run.
     */
    public static Context getAppContext() {
        return AppInfoUtils.INSTANCE.currentContext();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public boolean isKitty() {
        return isKitty;
    }

    public boolean isProjectDebug() {
        return isProjectDebug;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isTestVersion() {
        return isTestVersion;
    }

    public String getSysCountryCode() {
        // Never returns null, so callers can concatenate or compare without a check.
        return CheckUtils.isNotBlank(sysCountryCode) ? sysCountryCode : "";
    }

    public void initAppInfo(Context context, boolean isProjectDebug, boolean debug, boolean isTestVersion, int versionCode, String versionName, String applicationId,
                            boolean isKitty, int loginCode) {
        this.context = context;
        this.isProjectDebug = isProjectDebug;
        this.isDebug = debug;
        this.isTestVersion = isTestVersion;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.applicationId = applicationId;
        // The country is captured once here. updateSysCountryCode reads it again after a locale
        // change.
        this.sysCountryCode = LocaleUtils.getLocale().getCountry();
        this.isKitty = isKitty;
        this.loginCode = loginCode;
    }

    public int getLoginCode() {
        return loginCode;
    }

    public int getPackageId() {
        // The id is computed only while it is still zero, then cached. A pack key of 0 or an
        // exception leaves it at zero, so the next call tries again.
        if (CheckUtils.isZero(packageId)) {
            try {
                int pageType = KeyProviderUtils.getPackKeyid();
                if (pageType == 0) {
                    TopLog.logDebug("getPackageId pageType = 0 is error");
                    return packageId;
                }
                // For example, pack key 3 and version code 123456 give 1000000 + 30000 + 3456 =
                // 1033456. Only the last four digits of the version are kept.
                packageId = 1000000 + pageType * 10000 + versionCode % 10000;
            } catch (Throwable e) {
            }
        }
        return packageId;
    }

    public void updateSysCountryCode() {
        this.sysCountryCode = LocaleUtils.getLocale().getCountry();
    }

    @SuppressLint("WrongConstant")
	public int getChannleNum(Context context){
        int channleNum = 0;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Fails if the app declares no meta-data, because metaData is then null. Every failure
            // is logged and 0 is returned.
            channleNum = ExpFormatUtils.toInt(ai.metaData.get(CHANNLENUM));
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return channleNum;
    }
}
