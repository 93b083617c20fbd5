/*
 * Android package checks and an ASCII-folding helper for text.
 */
package util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.text.Normalizer;

public class AppUtils {


    /**
     * 获取对应包名的app是否可用
     *
     * @param pm          app管理者
     * @param packageName app包名
     * @return 可用状态
     */
    public static boolean isAppEnabled(PackageManager pm, String packageName) {

        boolean isNormal = false;
        boolean isLaterQ3 = false;
        try {
            // Both lookups run before either flag is set, so a missing package leaves both flags
            // false.
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            isNormal = info.enabled;
            // Only a versionCode of 1729 or higher counts, so an installed, enabled older build
            // still returns false.
            isLaterQ3 = packageInfo.versionCode >= 1729;

            return isNormal && isLaterQ3;
        } catch (PackageManager.NameNotFoundException e) {

        }

        return isNormal && isLaterQ3;
    }

    public static String stripNonAscii(String text) {
        // NFKD splits accented letters into a base letter plus combining marks, which sit above
        // 127 and are dropped: "é" becomes "e", while characters with no ASCII base vanish
        // entirely.
        text = Normalizer.normalize(text, Normalizer.Form.NFKD);
        int len = text.length();
        StringBuilder sb = new StringBuilder(len);
        for(int i = 0; i < len; ++i) {
            char c = text.charAt(i);
            if(c < 128) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
