package recharge;

import base.common.pref.PreferenceHelper;

import json.JsonReader2;

/**
 * Keeps the user's recharge-level config as the server sent it (the "rechargeLevel" object of
 * the game config).
 */
public class RechargeLevelHelper extends PreferenceHelper {

    private static final String PREF_NAME = "RechargeLevelPref";
    private static final String KEY_RECHARGE_LEVEL = "rechargeLevel";

    /** A missing or empty object leaves the stored config as it is. */
    public static void saveRechargeLevel(JsonReader2 rechargeLevel) {
        if (rechargeLevel == null || !rechargeLevel.isValid()) {
            return;
        }
        PreferenceHelper.saveString(PREF_NAME, KEY_RECHARGE_LEVEL, rechargeLevel.getRawJson());
    }
}
