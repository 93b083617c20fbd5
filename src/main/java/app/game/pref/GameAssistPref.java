/*
 * Saves and returns, as raw strings, two sensitive-word lists and four forbid/white lists in the
 * GameAssistPref store. Nothing is parsed or checked here, so each value keeps whatever format the
 * caller saved it in.
 */
package app.game.pref;

import base.common.pref.PreferenceHelper;

/**
 * Extending PreferenceHelper lets the static saveString and getString calls below be written
 * unqualified.
 */
public class GameAssistPref extends PreferenceHelper {

    private final static String PREF_ASSIST = "GameAssistPref";
    private final static String PASSWORD_SENSITIVE_WORDS = "passwordSensitiveWords";
    private final static String ACCOUNT_SENSITIVE_WORDS = "accountSensitiveWords";
    private static final String PREF_KEY_FORBID = "GameConfigForbid";
    private static final String PREF_KEY_WHITE_WEBSITE = "GameConfigWhiteWebsite";
    private static final String PREF_KEY_FORBID_WEBSITE = "GameConfigForbidWebsite";
    private static final String PREF_KEY_WHITE_LIST = "GameConfigForbidWhite";

    public static void savePasswordSensitiveWords(String words) {
        saveString(PREF_ASSIST, PASSWORD_SENSITIVE_WORDS, words);
    }

    /**
     * The two sensitive-word getters default to an empty string. The four list getters below
     * default to null, so their callers must handle null when nothing has been saved yet.
     */
    public static String getPasswordSensitiveWords() {
        return getString(PREF_ASSIST, PASSWORD_SENSITIVE_WORDS, "");
    }

    public static void saveAccountSensitiveWords(String words) {
        saveString(PREF_ASSIST, ACCOUNT_SENSITIVE_WORDS, words);
    }

    public static String getAccountSensitiveWords() {
        return getString(PREF_ASSIST, ACCOUNT_SENSITIVE_WORDS, "");
    }

    /**
     * Reads the value stored by saveForbidList under PREF_KEY_FORBID.
     */
    public static String getForbidList() {
        return getString(PREF_ASSIST, PREF_KEY_FORBID, null);
    }

    public static void saveForbidList(String forbidListStr) {
        saveString(PREF_ASSIST, PREF_KEY_FORBID, forbidListStr);
    }

    public static String getWhiteWebsiteList() {
        return getString(PREF_ASSIST, PREF_KEY_WHITE_WEBSITE, null);
    }

    public static void saveWhiteWebsiteList(String whiteWebsiteListStr) {
        saveString(PREF_ASSIST, PREF_KEY_WHITE_WEBSITE, whiteWebsiteListStr);
    }

    public static String getForbidWebsiteList() {
        return getString(PREF_ASSIST, PREF_KEY_FORBID_WEBSITE, null);
    }

    public static void saveForbidWebsiteList(String forbidWebsiteListStr) {
        saveString(PREF_ASSIST, PREF_KEY_FORBID_WEBSITE, forbidWebsiteListStr);
    }

    public static String getForbidWhiteList() {
        return getString(PREF_ASSIST, PREF_KEY_WHITE_LIST, null);
    }

    public static void saveForbidWhiteList(String forbidWhiteListStr) {
        saveString(PREF_ASSIST, PREF_KEY_WHITE_LIST, forbidWhiteListStr);
    }
}
