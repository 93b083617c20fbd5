/*
 * Holds one-shot tip flags under caller-chosen names: each reads true until disableApkTip stores
 * false.
 */
package app.game.pref;

import base.common.pref.PreferenceHelper;

public class GameTipPointApkPref extends PreferenceHelper {
    private static String prefName = "GameTipPointApkPref";

    public static boolean getApkTipFlag(String pref) {
        return PreferenceHelper.getBoolean(prefName, pref, true);
    }

    public static void disableApkTip(String tip) {
        PreferenceHelper.saveBoolean(prefName, tip, false);
    }
}
