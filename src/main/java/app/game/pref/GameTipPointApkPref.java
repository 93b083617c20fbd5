package app.game.pref;

import base.common.pref.PreferenceHelper2;

public class GameTipPointApkPref extends PreferenceHelper2 {
    private static String prefName = "GameTipPointApkPref";

    /**
     * True until disableApkTip stores false for that key.
     */
    public static boolean getApkTipFlag(String pref) {
        return PreferenceHelper2.getBoolean(prefName, pref, true);
    }

    public static void disableApkTip(String tip) {
        PreferenceHelper2.saveBoolean(prefName, tip, false);
    }
}
