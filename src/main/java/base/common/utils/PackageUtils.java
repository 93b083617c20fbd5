/*
 * Tells whether a package is installed. It first asks the package manager for that package's info
 * directly, and on any failure scans the full installed package list.
 */
package base.common.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import base.common.app.AppInfoUtils;

import java.util.List;

public class PackageUtils {
    /**
     * 判断是否安装了某个包名的apk
     *
     * @param packageName 包名
     * @return true：已安装，false：未安装
     */
    public static boolean isPackageInstalled(String packageName) {
        // Blank or null names give false without querying the package manager.
        if (CheckUtils.isBlank(packageName)) {
            return false;
        }
        boolean ret;
        try {
            // Success means installed; any throwable, including a not-found error, sends the check
            // to the list scan.
            AppInfoUtils.getAppContext().getPackageManager().getPackageInfo(packageName, PackageManager
                    .GET_SIGNATURES);
            ret = true;
        } catch (Throwable ignored) {
            ret = containsInstalledPackage(packageName);
        }
        return ret;
    }

    /**
     * Linear scan by exact package name; a null list or any failure gives false.
     */
    private static boolean containsInstalledPackage(String packageName) {
        try {
            List<PackageInfo> infoList = AppInfoUtils.getAppContext().getPackageManager().getInstalledPackages
                    (0);
            if (infoList != null) {
                for (int i = 0; i < infoList.size(); i++) {
                    PackageInfo info = infoList.get(i);
                    if (packageName.equals(info.packageName)) {
                        return true;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return false;
    }


}
