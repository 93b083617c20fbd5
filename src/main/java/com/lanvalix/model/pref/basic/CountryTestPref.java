/*
 * Stores a single MCC override in the "CountryTestPref" file and returns it, or the caller's
 * default when nothing usable is stored.
 */
package com.lanvalix.model.pref.basic;

import base.common.logger.TestLogger;
import base.common.pref.PreferenceHelper;
import base.common.utils.CheckUtils;

public class CountryTestPref extends PreferenceHelper {

    private final static String CountryTestPref = "CountryTestPref";
    private final static String Country_Mcc_Test = "Country_Mcc_Test";

    public static String getMcc(String defaultValue) {
        String mcc = getString(CountryTestPref, Country_Mcc_Test, defaultValue);
        TestLogger.logDebug("CountryTestPref mcc:" + mcc+",defaultValue:"+defaultValue);
        // A blank stored value falls back to defaultValue, so saving an empty string turns the
        // override off.
        if(CheckUtils.isBlank(mcc)){
            return defaultValue;
        } else {
            return mcc;
        }
    }

    public static void saveMcc(String value) {
        saveString(CountryTestPref, Country_Mcc_Test, value);
    }
}
