/*
 * Resolves and stores the app's language code, and derives locale strings from the device for
 * display and login. The stored value starts as "auto", and getCurrentLanguage replaces it with a
 * code taken from the device locale the first time it runs, so later calls return the saved code.
 */
package com.lanvalix.model.pref.dev;

import base.common.logger.LogFacade;
import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.LocaleUtils;

import com.lanvalix.model.pref.basic.DevicePref;

public class LangPref extends DevicePref {
    public static final String DEFAULT_LOCALE = "auto";
    private static final String TAG_LANGUAGE = "locale_";

    public static String getCurrentLanguage() {
        String language = "en";
        try {
            language = getLanguage();
            if (DEFAULT_LOCALE.equals(language)) {
                String localeStr = LocaleUtils.getLocale().toString();
                // Any Chinese locale other than exactly "zh_CN", such as "zh_HK", is mapped to
                // "zh_TW"; other locales keep only the language, so "en_US" becomes "en".
                if (localeStr.contains("zh_")) {
                    if (!"zh_CN".equals(localeStr)) {
                        localeStr = "zh_TW";
                    }
                } else {
                    localeStr = LocaleUtils.getLocale().getLanguage();
                }
                saveLanguage(localeStr);
                language = localeStr;
            }
        } catch (Exception e) {
        }

        return language;
    }

    public static String getCurrentLanguageForLogin() {
        String defaultCountry;
        try {
            defaultCountry = LocaleUtils.getLocale().getCountry();

            LogFacade.debug("PhoneAuthNumCheck", "defaultCountry:" + defaultCountry);

            // A country string with exactly two "_"-separated parts and a nonblank second part is
            // reduced to that part, so "x_SA" becomes "SA".
            if (defaultCountry.contains("_")) {
                String[] locals = defaultCountry.split("_");
                if (locals.length == 2) {
                    String tempLocal = locals[1];
                    if (CheckUtils.isNotBlank(tempLocal)) {
                        defaultCountry = tempLocal;
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            // Any failure while reading the locale falls back to "SA".
            defaultCountry = "SA";
        }
        return defaultCountry;
    }

    public static String getDeviceLocal() {
        String language = LocaleUtils.getLocale().toString();
        if (!CheckUtils.isBlank(language) && language.contains("zh")) {
            language = LocaleUtils.getLocale().toString();
            // Case-insensitive match, so "zh_cn" is returned as "zh_CN"; every other "zh" locale,
            // even plain "zh", becomes "zh_TW".
            if (!CheckUtils.isBlank(language) && "zh_CN".equalsIgnoreCase(language)) {
                language = "zh_CN";
            } else {
                language = "zh_TW";
            }
        } else {
            TestLogger.logDebug("getDeviceLocal:" + language);
        }
        return language;
    }

    public static String getLanguage() {
        return DevicePref.getString(TAG_LANGUAGE, DEFAULT_LOCALE);
    }

    public static void saveLanguage(String language) {
        DevicePref.saveString(TAG_LANGUAGE, language);
    }
}
