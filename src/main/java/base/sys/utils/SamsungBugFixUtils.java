/*
 * Holds two device workarounds. saveSamsungFlag runs, in debug builds only, a reflective call that
 * sets the mContext of a vendor emergency-mode manager singleton to the application context, then
 * stores whether that worked under PHONE_SP_SETTING/PHONE_SAMSUNG. releaseEditText clears the
 * click and focus listeners on an EditText.
 */
package base.sys.utils;

import android.content.Context;
import android.widget.EditText;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.pref.PreferenceHelper;
import base.common.utils.CheckUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SamsungBugFixUtils extends PreferenceHelper{
    private static boolean fixSamsungSemEmergencyLeak() {
        // In release builds nothing is attempted, and false is stored.
        if (!AppInfoUtils.INSTANCE.isDebug()) {
            return false;
        }
        TopLog.logDebug("SamsungBugFixUtils fixSamesungSemEmergencyManagerMemoryLeak");
        boolean isSamsung = false;
        try {
            // This class exists only on that vendor's builds; elsewhere Class.forName throws and
            // the result stays false.
            Class<?> clazz = Class.forName("com.samsung.android.emergencymode.SemEmergencyManager");
            Method m = clazz.getDeclaredMethod("getInstance", Context.class);
            m.setAccessible(true);
            Object o = m.invoke(null, AppInfoUtils.getAppContext());
            Field f = clazz.getDeclaredField("mContext");
            f.setAccessible(true);
            // After this the singleton holds the application context instead of the context it was
            // created with.
            f.set(o, AppInfoUtils.getAppContext());
            // Reached only if every reflective step succeeded.
            isSamsung = true;
            TopLog.logDebug("SamsungBugFixUtils isSamsung");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return isSamsung;
    }

    public static void saveSamsungFlag() {
        PreferenceHelper.saveBoolean("PHONE_SP_SETTING", "PHONE_SAMSUNG", fixSamsungSemEmergencyLeak());
    }

    public static void releaseEditText(EditText etSearch) {
        // Null input is ignored.
        if (CheckUtils.isNull(etSearch)) {
            return;
        }
        TopLog.logDebug("SamsungBugFixUtils releaseEditText");
        etSearch.setOnClickListener(null);
        etSearch.setOnFocusChangeListener(null);
        etSearch.removeCallbacks(null);
    }
}
