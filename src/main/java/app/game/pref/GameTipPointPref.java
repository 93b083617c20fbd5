/*
 * Keeps one-shot tip flags that read true until turned off. Every method uses the Uid helpers
 * except consumeLocalTip.
 */
package app.game.pref;

import com.lanvalix.model.pref.basic.UidPref;

import base.common.pref.PreferenceHelper;

public class GameTipPointPref extends UidPref {
    private static String prefName = "GameTipPointPref";

    public static boolean getTipFlag(String pref) {
        return UidPref.getBooleanUid(prefName, pref, true);
    }

    /**
     * Returns the flag and clears it in the same call, so only the first call after enableTip, or
     * before any write, returns true.
     */
    public static boolean consumeTip(String pref) {
        boolean ret = UidPref.getBooleanUid(prefName, pref, true);
        if (ret) {
            disableTipFlag(pref);
        }

        return ret;
    }

    /**
     * Same one-shot behaviour, but through PreferenceHelper directly rather than the Uid methods
     * the rest of this class uses.
     */
    public static boolean consumeLocalTip(String pref) {
        boolean ret = PreferenceHelper.getBoolean(prefName, pref, true);
        if (ret) {
            PreferenceHelper.saveBoolean(prefName, pref, false);
        }

        return ret;
    }

    public static void enableTip(String pref) {
        UidPref.saveBooleanUid(prefName, pref, true);
    }

    /**
     * Counterpart of enableTip; consumeTip also calls this when it returns true.
     */
    public static void disableTipFlag(String pref) {
        UidPref.saveBooleanUid(prefName, pref, false);
    }
}
