/*
 * Stores the signed-in user's own profile data in one preference table, USER_EXTEND_PREF, as a
 * flat series of getter and setter pairs that each read or write one tag. Most pairs go through
 * the getXxxUid and saveXxxUid helpers inherited from UidPref. The password, top sex, top id and
 * head frame pairs call PreferenceHelper with the bare tag instead. Values are stored as given:
 * the only checks are in the two setters that skip null or blank input. Each getter falls back to
 * a fixed default when nothing is stored, and clear drops the table for all pairs at once.
 */
package com.lanvalix.model.pref.extend;

import base.common.logger.LogFacade;
import base.common.logger.TestLogger;
import base.common.pref.PreferenceHelper;
import base.common.utils.CheckUtils;

import com.lanvalix.model.pref.basic.UidPref;

/**
 * 自己的信息配置表
 */
public class MeExtendPref extends UidPref {

    /**
     * Name of the single preference table that clear and every accessor pass; renaming it would
     * strand all values already stored under the old name.
     */
    private static final String USER_EXTEND_PREF = "USER_EXTEND_PREF";

    /**
     * Each tag string is the persisted key, so editing one makes existing installs read the
     * default until the value is saved again.
     */
    private static final String TAG_ME_PWD = "TAG_ME_PWD";
    private static final String TAG_ME_CREATE_TIME = "TAG_ME_CREATE_TIME";
    private static final String TAG_USER_ID = "TAG_USER_ID";
    private static final String TAG_ME_COUNTRY = "TAG_ME_COUNTRY";
    private static final String TAG_MICO_COIN = "TAG_MICO_COIN";
    private static final String TAG_USER_GRADE = "TAG_USER_GRADE";
    private static final String TAG_STATUS = "TAG_STATUS";
    private static final String USER_FACEBOOK_AVATAR = "USER_FACEBOOK_AVATAR";
    private static final String USER_FACEBOOK_CREATE_TIME = "USER_FACEBOOK_CREATE_TIME";
    private static final String USER_FACEBOOK_NAME = "USER_FACEBOOK_NAME";
    /**
     * The _IOD tags back the ...Oid accessors of each account section; the spelling as written is
     * the stored key, so it must stay as is.
     */
    private static final String USER_FACEBOOK_IOD = "USER_FACEBOOK_IOD";
    private static final String USER_MOBILE_CREATE_TIME = "USER_MOBILE_CREATE_TIME";
    private static final String USER_MOBILE_IOD = "USER_MOBILE_IOD";
    private static final String USER_GOOGLE_AVATAR = "USER_GOOGLE_AVATAR";
    private static final String USER_GOOGLE_CREATE_TIME = "USER_GOOGLE_CREATE_TIME";
    private static final String USER_GOOGLE_NAME = "USER_GOOGLE_NAME";
    private static final String USER_GOOGLE_IOD = "USER_GOOGLE_IOD";
    private static final String USER_SNAPCHAT_AVATAR = "USER_SNAPCHAT_AVATAR";
    private static final String USER_SNAPCHAT_CREATE_TIME = "USER_SNAPCHAT_CREATE_TIME";
    private static final String USER_SNAPCHAT_NAME = "USER_SNAPCHAT_NAME";
    private static final String USER_SNAPCHAT_IOD = "USER_SNAPCHAT_IOD";
    private static final String USER_HUAWEI_AVATAR = "USER_HUAWEI_AVATAR";
    private static final String USER_HUAWEI_CREATE_TIME = "USER_HUAWEI_CREATE_TIME";
    private static final String USER_HUAWEI_NAME = "USER_HUAWEI_NAME";
    private static final String USER_HUAWEI_IOD = "USER_HUAWEI_IOD";

    private static final String ACTIVITY_CONFIG = "ACTIVITY_CONFIG";
    private static final String NEW_USER_VIP = "NEW_USER_VIP";
    private static final String NAME_COLOR = "NAME_COLOR";
    private static final String NAME_STREAMER_COLOR = "NAME_STREAMER_COLOR";
    private static final String USER_LEVEL_INFO = "USER_LEVEL_INFO";
    private static final String USER_GAME_GRADES = "USER_GAME_GRADES";
    private static final String USER_GAME_ACTIVITY_MEDALS = "USER_GAME_ACTIVITY_MEDALS";
    private static final String OFFICIAL = "OFFICIAL";
    private static final String USER_IS_TOURIST = "USER_IS_TOURIST";
    private static final String COUNTRY_CODE = "COUNTRY_CODE";
    private static final String COUNTRY_FLAG = "COUNTRY_FLAG";
    private static final String COUNTRY_NAME = "COUNTRY_NAME";
    private static final String SUPER_ICON = "SUPER_ICON";
    private static final String TOPSHOW_SEX = "TOPSHOW_SEX";
    private static final String FORCE_CONNECT_SOCIAL_ACCOUNT = "FORCE_CONNECT_SOCIAL_ACCOUNT";
    private static final String TAG_VERIFY_ACCOUNT_TYPE = "TAG_VERIFY_ACCOUNT_TYPE";
    private static final String TEST_TAG_USER_STATUS = "TEST_TAG_USER_STATUS";
    private static final String API_TOKEN_UID_TOKEN = "API_TOKEN_UID_TOKEN";
    private static final String HEADFRAME_FID = "HEADFRAME_FID";
    private static final String USER_ME_PROFILE_JSON = "USER_ME_PROFILE_JSON";
    /**
     * Lowercase and abbreviated values such as these are still the literal stored keys, whatever
     * the constant names say.
     */
    private static final String SKIN_LUDO_BG = "skin_ludo_bg";
    private static final String SKIN_LUDO_BOARD_BG = "skin_ludo_board_bg";
    private static final String SHOW_UDESK_UNREAD = "UDESK_UNREAD";
    private static final String KEY_USER_BIRTHDAY_STATE = "birthday_state";
    private static final String KEY_USER_GENDER_STATE = "gender_state";
    private static final String SHOW_VIP_LEVEL_CHANGE = "svlcn";//vip等级变化红点

    /**
     * Clears the USER_EXTEND_PREF table that every accessor here writes to, so later reads fall
     * back to each getter's default.
     */
    public static void clear() {
        PreferenceHelper.clear(USER_EXTEND_PREF);
    }

    /////////////////////////////////////////////////////////////////
    ///////////////////////// 自己的信息配置表 /////////////////////////
    /////////////////////////////////////////////////////////////////

    public static int getUserGrade() {
        // Returns 0 when nothing is stored, so a saved grade of 0 looks the same as no grade at
        // all.
        return getIntUid(USER_EXTEND_PREF, TAG_USER_GRADE, 0);
    }

    public static void setUserGrade(int grade) {
        saveIntUid(USER_EXTEND_PREF, TAG_USER_GRADE, grade);
    }

    public static long getUserId() {
        return getLongUid(USER_EXTEND_PREF, TAG_USER_ID, 0L);
    }

    public static void setUserId(long userId) {
        saveLongUid(USER_EXTEND_PREF, TAG_USER_ID, userId);
    }

    public static String getMeCountry() {
        return getStringUid(USER_EXTEND_PREF, TAG_ME_COUNTRY, "");
    }

    public static void saveMeCountry(String country) {
        saveStringUid(USER_EXTEND_PREF, TAG_ME_COUNTRY, country);
    }

    /**
     * Reads a primitive long and boxes it, so the result is never null; each read also goes to the
     * test logger, e.g. a stored 250 logs "getMicoCoin:250".
     */
    public static Long getMicoCoin() {
        long balance = getLongUid(USER_EXTEND_PREF, TAG_MICO_COIN, 0L);
        TestLogger.logDebug("getMicoCoin:" + balance);
        return balance;
    }

    public static void setMicoCoin(long coin) {
        saveLongUid(USER_EXTEND_PREF, TAG_MICO_COIN, coin);
    }

    public static String getUserPwd() {
        // Calls PreferenceHelper with the bare tag rather than getStringUid, unlike the
        // neighbouring pairs; "" when unset.
        return PreferenceHelper.getString(USER_EXTEND_PREF, TAG_ME_PWD, "");
    }

    public static void setUserPwd(String pwd) {
        PreferenceHelper.saveString(USER_EXTEND_PREF, TAG_ME_PWD, pwd);
    }

    public static long getMeCreateTime() {
        return getLongUid(USER_EXTEND_PREF, TAG_ME_CREATE_TIME, 0L);
    }

    /**
     * Create times are stored as raw longs with 0L as the unset value, and no unit conversion
     * happens here.
     */
    public static void saveMeCreateTime(long createTime) {
        saveLongUid(USER_EXTEND_PREF, TAG_ME_CREATE_TIME, createTime);
    }

    public static int getStatus() {
        return getIntUid(USER_EXTEND_PREF, TAG_STATUS, 0);
    }

    public static void setStatus(int status) {
        saveIntUid(USER_EXTEND_PREF, TAG_STATUS, status);
    }

    ////////////////////////////////////////////////////////////
    ///////////////////////// Facebook /////////////////////////
    ////////////////////////////////////////////////////////////

    public static String getFacebookAvatar() {
        // Each linked-account section below follows one pattern: avatar, name and oid strings that
        // default to "" and a create time that defaults to 0L, all through the uid helpers.
        return getStringUid(USER_EXTEND_PREF, USER_FACEBOOK_AVATAR, "");
    }

    public static void saveFacebookAvatar(String avatar) {
        saveStringUid(USER_EXTEND_PREF, USER_FACEBOOK_AVATAR, avatar);
    }

    public static String getFacebookName() {
        return getStringUid(USER_EXTEND_PREF, USER_FACEBOOK_NAME, "");
    }

    public static void saveFacebookName(String name) {
        saveStringUid(USER_EXTEND_PREF, USER_FACEBOOK_NAME, name);
    }

    public static String getFacebookOid() {
        return getStringUid(USER_EXTEND_PREF, USER_FACEBOOK_IOD, "");
    }

    public static void saveFacebookOid(String oid) {
        saveStringUid(USER_EXTEND_PREF, USER_FACEBOOK_IOD, oid);
    }

    public static long getFacebookCreateTime() {
        return getLongUid(USER_EXTEND_PREF, USER_FACEBOOK_CREATE_TIME, 0L);
    }

    public static void saveFacebookCreateTime(long createTime) {
        saveLongUid(USER_EXTEND_PREF, USER_FACEBOOK_CREATE_TIME, createTime);
    }

    ///////////////////////////////////////////////////////
    ///////////////////////// 手机号 /////////////////////////
    ///////////////////////////////////////////////////////

    public static long getUserMobileCreateTime() {
        // The mobile section keeps only a create time and an oid, with no avatar or name.
        return getLongUid(USER_EXTEND_PREF, USER_MOBILE_CREATE_TIME, 0L);
    }

    public static void saveUserMobileCreateTime(long createTime) {
        saveLongUid(USER_EXTEND_PREF, USER_MOBILE_CREATE_TIME, createTime);
    }

    public static String getUserMobileOid() {
        return getStringUid(USER_EXTEND_PREF, USER_MOBILE_IOD, "");
    }

    public static void saveUserMobileOid(String oid) {
        saveStringUid(USER_EXTEND_PREF, USER_MOBILE_IOD, oid);
    }

    /////////////////////////////////////////////////////
    ///////////////////////// Google /////////////////////////
    /////////////////////////////////////////////////////

    public static String getGoogleAvatar() {
        return getStringUid(USER_EXTEND_PREF, USER_GOOGLE_AVATAR, "");
    }

    public static void saveGoogleAvatar(String avatar) {
        saveStringUid(USER_EXTEND_PREF, USER_GOOGLE_AVATAR, avatar);
    }

    public static long getGoogleCreateTime() {
        return getLongUid(USER_EXTEND_PREF, USER_GOOGLE_CREATE_TIME, 0L);
    }

    public static void saveGoogleCreateTime(long createTime) {
        saveLongUid(USER_EXTEND_PREF, USER_GOOGLE_CREATE_TIME, createTime);
    }

    public static String getGoogleName() {
        return getStringUid(USER_EXTEND_PREF, USER_GOOGLE_NAME, "");
    }

    public static void saveGoogleName(String name) {
        saveStringUid(USER_EXTEND_PREF, USER_GOOGLE_NAME, name);
    }

    public static String getGoogleOid() {
        return getStringUid(USER_EXTEND_PREF, USER_GOOGLE_IOD, "");
    }

    public static void saveGoogleOid(String oid) {
        saveStringUid(USER_EXTEND_PREF, USER_GOOGLE_IOD, oid);
    }

    //////////////////////////////////////////////////////
    ///////////////////////// Snapchat /////////////////////////
    //////////////////////////////////////////////////////

    public static String getSnapChatAvatar() {
        return getStringUid(USER_EXTEND_PREF, USER_SNAPCHAT_AVATAR, "");
    }

    public static void saveSnapChatAvatar(String avatar) {
        saveStringUid(USER_EXTEND_PREF, USER_SNAPCHAT_AVATAR, avatar);
    }

    public static long getSnapChatCreateTime() {
        return getLongUid(USER_EXTEND_PREF, USER_SNAPCHAT_CREATE_TIME, 0L);
    }

    public static void saveSnapChatCreateTime(long createTime) {
        saveLongUid(USER_EXTEND_PREF, USER_SNAPCHAT_CREATE_TIME, createTime);
    }

    public static String getSnapChatName() {
        return getStringUid(USER_EXTEND_PREF, USER_SNAPCHAT_NAME, "");
    }

    public static void saveSnapChatName(String name) {
        saveStringUid(USER_EXTEND_PREF, USER_SNAPCHAT_NAME, name);
    }

    public static String getSnapChatOid() {
        return getStringUid(USER_EXTEND_PREF, USER_SNAPCHAT_IOD, "");
    }

    public static void saveSnapChatOid(String oid) {
        saveStringUid(USER_EXTEND_PREF, USER_SNAPCHAT_IOD, oid);
    }

    /////////////////////////////////////////////////////
    ///////////////////////// 华为账号 /////////////////////////
    ////////////////////////////////////////////////////

    public static String getHuaweiAvatar() {
        return getStringUid(USER_EXTEND_PREF, USER_HUAWEI_AVATAR, "");
    }

    public static void saveHuaweiAvatar(String avatar) {
        saveStringUid(USER_EXTEND_PREF, USER_HUAWEI_AVATAR, avatar);
    }

    public static long getHuaweiCreateTime() {
        return getLongUid(USER_EXTEND_PREF, USER_HUAWEI_CREATE_TIME, 0L);
    }

    public static void saveHuaweiCreateTime(long createTime) {
        saveLongUid(USER_EXTEND_PREF, USER_HUAWEI_CREATE_TIME, createTime);
    }

    public static String getHuaweiName() {
        return getStringUid(USER_EXTEND_PREF, USER_HUAWEI_NAME, "");
    }

    public static void saveHuaweiName(String name) {
        saveStringUid(USER_EXTEND_PREF, USER_HUAWEI_NAME, name);
    }

    public static String getHuaweiOid() {
        // An empty oid from this getter looks the same whether nothing was saved or an empty
        // string was saved.
        return getStringUid(USER_EXTEND_PREF, USER_HUAWEI_IOD, "");
    }

    public static void saveHuaweiOid(String oid) {
        saveStringUid(USER_EXTEND_PREF, USER_HUAWEI_IOD, oid);
    }

    public static void saveActivityInfo(String info) {
        // Stores the string verbatim, and nothing in this class parses it.
        saveStringUid(USER_EXTEND_PREF, ACTIVITY_CONFIG, info);
    }

    public static String getActivityInfo() {
        // Defaults to null rather than "", so callers must null-check; the same holds for
        // getUserVip, the three country getters, getMeProfileJson and both skin getters.
        return getStringUid(USER_EXTEND_PREF, ACTIVITY_CONFIG, null);
    }

    public static String getUserVip() {
        return getStringUid(USER_EXTEND_PREF, NEW_USER_VIP, null);
    }

    public static void saveUserVip(String memberType) {
        saveStringUid(USER_EXTEND_PREF, NEW_USER_VIP, memberType);
    }

    /**
     * 昵称颜色
     */
    public static String getNameColor() {
        return getStringUid(USER_EXTEND_PREF, NAME_COLOR, "");
    }

    public static void saveNameColor(String nameColor) {
        saveStringUid(USER_EXTEND_PREF, NAME_COLOR, nameColor);
    }

    public static String getNameStreamerColor() {
        // Returns "" when unset, like the name colour; the colour text is not checked for format
        // here.
        return getStringUid(USER_EXTEND_PREF, NAME_STREAMER_COLOR, "");
    }

    public static void saveNameStreamerColor(String nameStreamerColor) {
        saveStringUid(USER_EXTEND_PREF, NAME_STREAMER_COLOR, nameStreamerColor);
    }

    public static String getUserLevelInfo() {
        // Level info, game grades and medals are kept as opaque strings, and nothing here parses
        // them.
        return getStringUid(USER_EXTEND_PREF, USER_LEVEL_INFO, "");
    }

    public static void saveUserLevelInfo(String userLevelInfo) {
        saveStringUid(USER_EXTEND_PREF, USER_LEVEL_INFO, userLevelInfo);
    }

    public static String getUserGameGrades() {
        return getStringUid(USER_EXTEND_PREF, USER_GAME_GRADES, "");
    }

    public static void saveUserGameGrades(String userGameGrades) {
        saveStringUid(USER_EXTEND_PREF, USER_GAME_GRADES, userGameGrades);
    }

    public static String getUserGameActivityMedals() {
        return getStringUid(USER_EXTEND_PREF, USER_GAME_ACTIVITY_MEDALS, "");
    }

    public static void saveUserGameActivityMedals(String gameActivityMedals) {
        saveStringUid(USER_EXTEND_PREF, USER_GAME_ACTIVITY_MEDALS, gameActivityMedals);
    }

    public static boolean getOfficialFlag() {
        // Boolean flags in this table default to false, so an unset flag and a saved false read
        // the same.
        return getBooleanUid(USER_EXTEND_PREF, OFFICIAL, false);
    }

    public static void saveOfficialFlag(boolean official) {
        saveBooleanUid(USER_EXTEND_PREF, OFFICIAL, official);
    }

    public static boolean getTouristFlag() {
        return getBooleanUid(USER_EXTEND_PREF, USER_IS_TOURIST, false);
    }

    public static void saveTouristFlag(boolean isTourist) {
        saveBooleanUid(USER_EXTEND_PREF, USER_IS_TOURIST, isTourist);
    }

    public static String getCountryCode() {
        // Code, flag and name are separate entries, so saving one leaves the other two unchanged.
        return getStringUid(USER_EXTEND_PREF, COUNTRY_CODE, null);
    }

    public static void saveCountryCode(String countryCode) {
        saveStringUid(USER_EXTEND_PREF, COUNTRY_CODE, countryCode);
    }

    public static String getCountryFlag() {
        return getStringUid(USER_EXTEND_PREF, COUNTRY_FLAG, null);
    }

    public static void saveCountryFlag(String countryFlag) {
        saveStringUid(USER_EXTEND_PREF, COUNTRY_FLAG, countryFlag);
    }

    public static String getCountryName() {
        return getStringUid(USER_EXTEND_PREF, COUNTRY_NAME, null);
    }

    public static void saveCountryName(String countryName) {
        saveStringUid(USER_EXTEND_PREF, COUNTRY_NAME, countryName);
    }

    public static String getSuperIconInfoStr() {
        // Stored verbatim under the SUPER_ICON tag; "" when unset.
        return getStringUid(USER_EXTEND_PREF, SUPER_ICON, "");
    }

    public static void setSuperIconInfoStr(String superIconInfoStr) {
        saveStringUid(USER_EXTEND_PREF, SUPER_ICON, superIconInfoStr);
    }

    public static int getTopshowSex() {
        // Uses PreferenceHelper directly with default -1; it is the only getter here whose unset
        // value is negative, so -1 means nothing was saved.
        return PreferenceHelper.getInt(USER_EXTEND_PREF, TOPSHOW_SEX, -1);
    }

    public static void setTopshowSex(int sex) {
        PreferenceHelper.saveInt(USER_EXTEND_PREF, TOPSHOW_SEX, sex);
    }

    public static long getTopId() {
        // Reads TAG_USER_ID, the same tag as getUserId, but through PreferenceHelper instead of
        // getLongUid, so the two getters take different read paths and need not return the same
        // value.
        return PreferenceHelper.getLong(USER_EXTEND_PREF, TAG_USER_ID, 0L);
    }

    public static void setTopId(long value) {
        // Writes through PreferenceHelper only, not through saveLongUid as setUserId does.
        PreferenceHelper.saveLong(USER_EXTEND_PREF, TAG_USER_ID, value);
    }

    public static boolean getForceBindAccount() {
        return getBooleanUid(USER_EXTEND_PREF, FORCE_CONNECT_SOCIAL_ACCOUNT, false);
    }

    public static void saveForceBindAccount(boolean flag) {
        saveBooleanUid(USER_EXTEND_PREF, FORCE_CONNECT_SOCIAL_ACCOUNT, flag);
    }

    /**
     * 获取用户授权的第三方账号信息
     */
    public static String getVerifyAccountType() {
        // Defaults to "[]", the text of an empty JSON array, so parsing the default yields an
        // empty list instead of failing on "" or null.
        return getStringUid(USER_EXTEND_PREF, TAG_VERIFY_ACCOUNT_TYPE, "[]");
    }

    /**
     * 保持用户授权的第三方账号信息
     */
    public static void setVerifyAccountType(String accountType) {

        // Writes only when CheckUtils.isNull rejects the value; otherwise the earlier list stays,
        // so storing "[]" is the way to empty it through this setter.
        if (!CheckUtils.isNull(accountType)) {
            saveStringUid(USER_EXTEND_PREF, TAG_VERIFY_ACCOUNT_TYPE, accountType);
        }
    }

    public static String getUserUidToken() {
        return getStringUid(USER_EXTEND_PREF, API_TOKEN_UID_TOKEN, "");
    }

    public static void setUserUidToken(String token) {
        // Blank tokens are dropped, so this setter never overwrites a stored token with blank
        // text, and within this class only clear removes it.
        if (CheckUtils.isBlank(token)) {
            return;
        }

        saveStringUid(USER_EXTEND_PREF, API_TOKEN_UID_TOKEN, token);
    }

    public static int getUserTestStatus() {
        return getIntUid(USER_EXTEND_PREF, TEST_TAG_USER_STATUS, 0);
    }

    public static void setUserTestStatus(int status) {
        saveIntUid(USER_EXTEND_PREF, TEST_TAG_USER_STATUS, status);
    }

    public static void setHeadframeFid(String fid) {
        // The head frame id uses the bare tag through PreferenceHelper, outside the uid helpers,
        // like the password and top fields.
        PreferenceHelper.saveString(USER_EXTEND_PREF, HEADFRAME_FID, fid);
    }

    public static String getHeadframeFid() {
        return PreferenceHelper.getString(USER_EXTEND_PREF, HEADFRAME_FID, "");
    }

    public static String getMeProfileJson() {
        // Holds a whole profile as one string, null when unset; nothing here checks that the saved
        // text is valid JSON.
        return getStringUid(USER_EXTEND_PREF, USER_ME_PROFILE_JSON, null);
    }

    public static void saveMeProfileJson(String json) {
        saveStringUid(USER_EXTEND_PREF, USER_ME_PROFILE_JSON, json);
    }

    public static String getSkinLudoBg() {
        return getStringUid(USER_EXTEND_PREF, SKIN_LUDO_BG, null);
    }

    public static void saveSkinLudoBg(String url) {
        saveStringUid(USER_EXTEND_PREF, SKIN_LUDO_BG, url);
    }

    public static String getSkinLudoBoardBg() {
        // Each read and each write of this entry is logged at debug level under the SKKKKK tag,
        // including the full stored text.
        String result = getStringUid(USER_EXTEND_PREF, SKIN_LUDO_BOARD_BG, null);
        LogFacade.debug("SKKKKK", "getSkinLudoBoardBg : " + result);
        return result;
    }

    public static void saveSkinLudoBoardBg(String json) {
        LogFacade.debug("SKKKKK", "saveSkinLudoBoardBg : json: " + json);
        saveStringUid(USER_EXTEND_PREF, SKIN_LUDO_BOARD_BG, json);
    }

    public static boolean getUdeskUnRead() {
        // False until set; the setter stores whatever boolean it gets, so saving false resets the
        // marker.
        return getBooleanUid(USER_EXTEND_PREF, SHOW_UDESK_UNREAD, false);
    }

    public static void saveUdeskUnRead(boolean isUnRead) {
        saveBooleanUid(USER_EXTEND_PREF, SHOW_UDESK_UNREAD, isUnRead);
    }

    public static void saveUserBirthdayState(boolean state) {
        // The birthday and gender state flags are separate booleans, each false until saved.
        saveBooleanUid(USER_EXTEND_PREF, KEY_USER_BIRTHDAY_STATE, state);
    }

    public static boolean getUserBirthdayState() {
        return getBooleanUid(USER_EXTEND_PREF, KEY_USER_BIRTHDAY_STATE, false);
    }

    public static void saveUserGenderState(boolean state) {
        saveBooleanUid(USER_EXTEND_PREF, KEY_USER_GENDER_STATE, state);
    }

    public static boolean getUserGenderState() {
        return getBooleanUid(USER_EXTEND_PREF, KEY_USER_GENDER_STATE, false);
    }

    public static void saveVipLevelChangeUnRead(boolean isUnRead) {
        // Backs the VIP level change marker under the short key noted on its constant; false when
        // unset.
        saveBooleanUid(USER_EXTEND_PREF, SHOW_VIP_LEVEL_CHANGE, isUnRead);
    }

    public static boolean getVipLevelChangeUnRead() {
        return getBooleanUid(USER_EXTEND_PREF, SHOW_VIP_LEVEL_CHANGE, false);
    }
}
