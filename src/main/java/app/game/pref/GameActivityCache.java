/*
 * Caches activity-related JSON strings and small flags in preferences, and rebuilds model objects
 * from them when they are read. Save methods store the raw JSON unchanged. The matching getters
 * parse it with JsonReader2, log any failure, and return null, false or an empty list instead of
 * throwing. Most entries live in the PREF_CACHE_ACTIVITY_INFO store, some written through the
 * UidPref ...Uid methods and some through PreferenceHelper directly. The tip flags and tip
 * timestamps live in a separate store, keyed by a prefix plus the uid argument. A getter only sees
 * what its paired save stored under the same key through the same helper.
 */
package app.game.pref;

import com.game.model.GameRamadanActivityInfo;
import com.game.model.activity.GameActivityInfo;
import com.game.model.activity.GameActivityResultInfo;
import com.game.model.topshow.TopShowCardConfig;
import com.game.model.topshow.TopShowCardResult;
import com.lanvalix.model.pref.basic.UidPref;

import java.util.ArrayList;
import java.util.List;

import base.common.logger.TopLog;
import base.common.pref.PreferenceHelper;
import base.common.utils.CheckUtils;
import com.game.net.convert.ProductJsonConverter;
import json.JsonReader2;
import logging2.GameLog;
import logging2.TopShowLog;

public class GameActivityCache extends ActivityInfoPref {

    // sharedPreferences name
    private final static String PREF_CACHE_ACTIVITY_INFO = "GameActivityInfoPref";
    private final static String PREF_MAIN_NEW_JSON = "GameActivityMainNewJson";
    private final static String PREF_MAIN_BANNER_INFO = "GameActivityBannerInfo";
    private final static String PREF_RAMADAN_PAGE_INFO = "GameActivityRamadanPref";
    private final static String PREF_RES = "GameActivityResultJson";
    /**
     * Unlike the constants around it, this names a store of its own. PREF_TIP and PREF_TIME_STAMP
     * are prefixes with the uid appended, so uid 42 gives the keys GameActivityTip-42 and
     * GameActivityTimeTip-42.
     */
    private final static String PREF_TIME_TIP = "GameActivityPref";
    private final static String PREF_TIP = "GameActivityTip-";
    private final static String PREF_TIME_STAMP = "GameActivityTimeTip-";
    private static final String PREF_LOTTERY = "GameActivityLotteryPref";
    private static final String PREF_LOTTERY_RESULT = "GameActivityLotteryResultPref";
    private static final String PREF_VIDEO = "GameActivityVideoPref";
    private static final String PREF_WEALTH_PRIZE_FLAG = "GameActivityWealthPrizePref";
    /**
     * Public, and only read in this class (by isChatInRoom); no method here writes this key.
     */
    public static final String PREF_CHAT_IN_ROOM = "isChatInRoom";
    private static final String PREF_WELCOME_MSG_DELAYED_TIME = "WelcomeMsgDelayedTime";
    /**
     * Read by isGiftEnterSwitchOn; no method in this class writes it.
     */
    private static final String PREF_SWITCH_GIFT_ENTER="GiftEnterSwitch";
    private final static String PREF_CACHE_RAMADAN2022 = "ActivityRamadan2022";
    private final static String PREF_CACHE_RAMADAN2022_REQ_TIME = "ActivityRamadan2022_REQ_TIME";
    // json key
    private final static String KEY_LINK = "link";
    private final static String KEY_ID = "pid";
    private final static String KEY_IMAGE_ID = "icon";
    private final static String KEY_SHOW_BTN_STR = "btn";
    private final static String KEY_POPUP_NEED_TYPE = "needType";
    public final static String KEY_MEDIA_SOURCE = "mediaSource";

    /**
     * Field names read from the Ramadan page JSON by getRamadanActivityInfo.
     */
    private final static String KEY_TOP_BG_FID = "mainBgFid";
    private final static String KEY_TOP_BG_COLOR = "mainBgColor";
    private final static String KEY_TOP_IMAGE_FID = "mainTopImageFid";
    private final static String KEY_TOP_IMAGE_COLOR = "mainTopColor";
    private final static String KEY_ROOM_TOP_IMAGE_FID = "roomTopImageFid";
    private final static String KEY_ROOM_TOP_IMAGE_TEXT_FID = "roomTopImageTextFid";
    private final static String KEY_ICON_LIGHT = "iconLight";

    /**
     * uid is read from the top level of the result JSON; the other three are read from its reward
     * object.
     */
    private final static String KEY_RESULT_UID = "uid";
    private final static String KEY_MEDAL_ID = "medalFid";
    private final static String KEY_GAME_EXP = "gameExp";
    private final static String KEY_USER_EXP = "userExp";

    /**
     * Keys read from the result object of the lottery JSON by getLotteryConfig.
     */
    private final static String KEY_IMG_EN = "imgEn";
    private final static String KEY_ARABIC_IMG_EN = "imgAr";
    private final static String KEY_DOC_EN = "docEn";
    private final static String KEY_DOC_ARABIC = "docAr";

    /**
     * Rebuilds the activity from the JSON stored by saveActivityInfo under the fixed key
     * GameActivityInfo, read without the Uid methods. Returns null when nothing is stored, when
     * parsing throws before the object exists, when isShow() is false, or when checkInfo() rejects
     * the result.
     */
    public static GameActivityInfo getActivityInfo() {
        String sharedString = PreferenceHelper.getString(PREF_CACHE_ACTIVITY_INFO, "GameActivityInfo", null);
        GameActivityInfo ai = null;
        try {
            if (CheckUtils.isNotBlank(sharedString)) {
                JsonReader2 json = new JsonReader2(sharedString);
                ai = new GameActivityInfo(false);
                ai.link = json.getString(KEY_LINK);
                ai.activityId = json.getLong(KEY_ID);
                ai.imageFid = json.getString(KEY_IMAGE_ID);
                ai.showBtnStr = json.getString(KEY_SHOW_BTN_STR);
                ai.popupNeedType = json.getString(KEY_POPUP_NEED_TYPE);
                ai.mediaSource = json.getString(KEY_MEDIA_SOURCE);

                // A hidden activity is dropped here, so the checkInfo step in finally never runs
                // on it.
                if (!ai.isShow()) {
                    ai = null;
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        } finally {
            // Because this check sits in finally, it also runs when a json read threw after ai was
            // built. A partly filled object is then kept only if checkInfo accepts it.
            if (!CheckUtils.isNull(ai)) {
                if (!ai.checkInfo()) {
                    ai = null;
                }
            }
        }

        return ai;
    }

    /**
     * Stores the raw string that getActivityInfo parses; no parsing happens at save time.
     */
    public static void saveActivityInfo(String json) {
        PreferenceHelper.saveString(PREF_CACHE_ACTIVITY_INFO, "GameActivityInfo", json);
    }

    public static void saveBannerInfo(String json) {
        PreferenceHelper.saveString(PREF_CACHE_ACTIVITY_INFO, PREF_MAIN_BANNER_INFO, json);
    }

    /**
     * Read back by hasActivityCodeTwo, which only looks inside it when it is a JSON array.
     */
    public static void saveMainNewJson(String json) {
        UidPref.saveStringUid(PREF_CACHE_ACTIVITY_INFO, PREF_MAIN_NEW_JSON, json);
    }

    /**
     * Read back and parsed by getRamadanActivityInfo.
     */
    public static void saveRamadanJson(String json) {
        UidPref.saveStringUid(PREF_CACHE_ACTIVITY_INFO, PREF_RAMADAN_PAGE_INFO, json);
    }

    /**
     * Read back by getActivityResultInfo, which needs a reward object inside it.
     */
    public static void saveResultJson(String json) {
        UidPref.saveStringUid(PREF_CACHE_ACTIVITY_INFO, PREF_RES, json);
    }

    /**
     * Any non-blank value makes hasVideoActivity return true; clearVideoFlag undoes this by
     * storing an empty string.
     */
    public static void markVideoActivityShown(){
        UidPref.saveStringUid(PREF_CACHE_ACTIVITY_INFO,PREF_VIDEO,"true");
    }

    public static void saveWealthPrizeFlag(boolean flag){
        UidPref.saveBooleanUid(PREF_CACHE_ACTIVITY_INFO, PREF_WEALTH_PRIZE_FLAG,flag);
    }

    /**
     * Starts the tip window that isTimeTipExpired measures from.
     */
    public static void saveTimeTipTime(long uid) {
        PreferenceHelper.saveLong(PREF_TIME_TIP, PREF_TIME_STAMP + uid, System.currentTimeMillis());
    }

    /**
     * Stores false, so shouldShowTip returns false for this uid. removeTip deletes the key
     * instead, which brings back the default true.
     */
    public static void disableTip(long uid) {
        PreferenceHelper.saveBoolean(PREF_TIME_TIP, PREF_TIP + uid, false);
    }

    /**
     * Builds a result only when the stored JSON has a reward object. It then takes uid and rank
     * from the top level and the medal and experience values from reward. The same finally rule as
     * getActivityInfo nulls any object that checkInfo rejects, including one left partly filled by
     * a read error.
     */
    public static GameActivityResultInfo getActivityResultInfo() {
        String rs = UidPref.getStringUid(PREF_CACHE_ACTIVITY_INFO, PREF_RES, "");
        GameActivityResultInfo resultInfo = null;
        try {
            if (CheckUtils.isNotBlank(rs)) {
                JsonReader2 jsonObject = new JsonReader2(rs);
                JsonReader2 medalObj = jsonObject.getJsonNode("reward");
                if (CheckUtils.isNotNull(medalObj)) {
                    resultInfo = new GameActivityResultInfo();
                    resultInfo.uid = jsonObject.getLong(KEY_RESULT_UID);
                    resultInfo.rank = jsonObject.getInt("rank");
                    resultInfo.rewardMedalFid = medalObj.getString(KEY_MEDAL_ID);
                    resultInfo.gameExp = medalObj.getInt(KEY_GAME_EXP);
                    resultInfo.userExp = medalObj.getInt(KEY_USER_EXP);
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        } finally {
            if (!CheckUtils.isNull(resultInfo)) {
                if (!resultInfo.checkInfo()) {
                    resultInfo = null;
                }
            }
        }

        return resultInfo;
    }

    /**
     * No validity check runs here. Any non-blank JSON yields an object, and if a read throws
     * partway, the object is returned with only the fields set before the error.
     */
    public static GameRamadanActivityInfo getRamadanActivityInfo() {
        GameRamadanActivityInfo resultInfo = null;
        try {
            String ramadanPageInfo = UidPref.getStringUid(PREF_CACHE_ACTIVITY_INFO, PREF_RAMADAN_PAGE_INFO, null);
            if (CheckUtils.isNotBlank(ramadanPageInfo)) {
                JsonReader2 jsonObject = new JsonReader2(ramadanPageInfo);
                resultInfo = new GameRamadanActivityInfo();
                resultInfo.mainBgFid = jsonObject.getString(KEY_TOP_BG_FID);
                resultInfo.mainBgColor = jsonObject.getString(KEY_TOP_BG_COLOR);
                resultInfo.mainTopFid = jsonObject.getString(KEY_TOP_IMAGE_FID);
                resultInfo.mainTopColor = jsonObject.getString(KEY_TOP_IMAGE_COLOR);
                resultInfo.gameRoomTopFid = jsonObject.getString(KEY_ROOM_TOP_IMAGE_FID);
                resultInfo.roomTopImageTextFid = jsonObject.getString(KEY_ROOM_TOP_IMAGE_TEXT_FID);
                resultInfo.iconLight=jsonObject.getBoolean(KEY_ICON_LIGHT);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return resultInfo;
    }

    /**
     * Builds the card config from the result object of the JSON saved by saveLotteryJson. Returns
     * null when nothing is stored or when parsing throws before the config is created. A read that
     * throws later returns a partly filled config.
     */
    public static TopShowCardConfig getLotteryConfig(){
        TopShowCardConfig config = null;
        try {
            String lotteryJson = UidPref.getStringUid(PREF_CACHE_ACTIVITY_INFO, PREF_LOTTERY, "");
            if(CheckUtils.isNotBlank(lotteryJson)){
                JsonReader2 json = new JsonReader2(lotteryJson);
                JsonReader2 result = json.getJsonNode("result");

                config = new TopShowCardConfig();
                config.imgEn = result.getString(KEY_IMG_EN);
                config.imgAr=result.getString(KEY_ARABIC_IMG_EN);
                config.docEn = result.getString(KEY_DOC_EN);
                config.docAr=result.getString(KEY_DOC_ARABIC);
                config.topshow1 = result.getString("topshow1");
                config.bg1 = result.getString("bg1");

                config.topshow2 = result.getString("topshow2");
                config.bg2 = result.getString("bg2");
                config.ticket = result.getLong("ticket");
                config.coin1 = result.getLong("coin1");
                config.coin10 = result.getLong("coin10");

                // freeLottery is optional. Without it, isHasFreeActivity and freeLottery are left
                // as the new config had them.
                JsonReader2 freeLotteryJson = result.optJsonNode("freeLottery");
                if (CheckUtils.isNotNull(freeLotteryJson)) {
                    config.isHasFreeActivity = freeLotteryJson.getBoolean("hasActivity");
                    config.freeLottery = freeLotteryJson.getLong("ttl");
                }
            }
        }catch (Throwable e){
            TopLog.logThrowable(e);
        }
        return config;
    }

    public static void saveLotteryJson(String json){
        UidPref.saveStringUid(PREF_CACHE_ACTIVITY_INFO,PREF_LOTTERY,json);
    }

    /**
     * On blank input or any exception this returns a new empty list. Otherwise it returns whatever
     * the converter produced from the JSON saved by saveLotteryResultJson.
     */
    public static List<TopShowCardResult> getLotteryResultList(){
        String lotteryResultJson = UidPref.getStringUid(PREF_CACHE_ACTIVITY_INFO, PREF_LOTTERY_RESULT, "");
        TopShowLog.logDebug("GameActivityLotteryResultPref json: "+ lotteryResultJson);
        try {
            if(CheckUtils.isNotBlank(lotteryResultJson)){
                JsonReader2 json = new JsonReader2(lotteryResultJson);
                return ProductJsonConverter.parseTopShowCardResults(json);
            }
        }catch (Throwable e){
            TopLog.logThrowable(e);
        }
        return new ArrayList<>();
    }

    public static void saveLotteryResultJson(String json){
        UidPref.saveStringUid(PREF_CACHE_ACTIVITY_INFO,PREF_LOTTERY_RESULT,json);
    }

    /**
     * Defaults to true, so a uid never passed to disableTip, or passed to removeTip, shows the
     * tip.
     */
    public static boolean shouldShowTip(long uid) {
        return PreferenceHelper.getBoolean(PREF_TIME_TIP, PREF_TIP + uid, true);
    }

    /**
     * Returns true on the first array element whose code field is 2, e.g. [{code:1},{code:2}]
     * stops at index 1. A blank cache, a non-array value or a parse error gives false.
     */
    public static boolean hasActivityCodeTwo() {
        String mainNewJson = UidPref.getStringUid(PREF_CACHE_ACTIVITY_INFO, PREF_MAIN_NEW_JSON, "");
        try {
            if (CheckUtils.isNotBlank(mainNewJson)) {
                JsonReader2 jsonFidList = new JsonReader2(mainNewJson);
                if (jsonFidList.isArray()) {
                    int size = jsonFidList.size();
                    for (int index = 0; index < size; index++) {
                        JsonReader2 jsonReader2 = jsonFidList.getArrayNode(index);
                        int code = jsonReader2.getInt("code");
                        if (2 == code) {
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return false;
    }

    public static boolean hasVideoActivity(){
        String videoStr = UidPref.getStringUid(PREF_CACHE_ACTIVITY_INFO, PREF_VIDEO, "");
        return CheckUtils.isNotBlank(videoStr);
    }

    public static void clearVideoFlag(){
        UidPref.saveStringUid(PREF_CACHE_ACTIVITY_INFO,PREF_VIDEO,"");
    }

    /**
     * True once at least 12 hours have passed since saveTimeTipTime (12*60*60*1000 = 43,200,000
     * ms). With no stored time, or after resetTimeTip, savedTime is 0, so the gap equals the
     * current epoch millis and the window counts as expired.
     */
    public static boolean isTimeTipExpired(long uid) {
        long nowTime = System.currentTimeMillis();
        long savedTime = PreferenceHelper.getLong(PREF_TIME_TIP, PREF_TIME_STAMP + uid, 0);
        // The product is computed in int and still fits (43,200,000 < 2^31) before it is widened
        // for the long comparison.
        if (nowTime - savedTime >= 12 * 60 * 60 * 1000) {
            return true;
        }

        return false;
    }

    /**
     * Storing 0 rather than removing the key has the same effect: isTimeTipExpired returns true at
     * once.
     */
    public static void resetTimeTip(long uid) {
        PreferenceHelper.saveLong(PREF_TIME_TIP, PREF_TIME_STAMP + uid, 0);
    }

    public static void removeTip(long uid) {
        PreferenceHelper.remove(PREF_TIME_TIP, PREF_TIP + uid);
    }

    public static void saveWelcomeMsgDelayedTime(long delayedTime){
        PreferenceHelper.saveLong(PREF_CACHE_ACTIVITY_INFO,PREF_WELCOME_MSG_DELAYED_TIME,delayedTime);
    }

    /**
     * Falls back to 2000 when nothing was saved; the unit is whatever saveWelcomeMsgDelayedTime
     * was given.
     */
    public static long getWelcomeMsgDelayedTime(){
        long welcomeMsgDelayedTime = PreferenceHelper.getLong(PREF_CACHE_ACTIVITY_INFO, PREF_WELCOME_MSG_DELAYED_TIME, 2000);
        return welcomeMsgDelayedTime;
    }

    public static boolean isGiftEnterSwitchOn(){
        return UidPref.getBooleanUid(PREF_CACHE_ACTIVITY_INFO,PREF_SWITCH_GIFT_ENTER,false);
    }

    public static boolean isChatInRoom(){
        return UidPref.getBooleanUid(PREF_CACHE_ACTIVITY_INFO,PREF_CHAT_IN_ROOM,false);
    }

    /**
     * A null json is stored as an empty string, and the current time is saved alongside it, so the
     * request-time getter reports when this JSON was last written.
     */
    public static void saveRamadan2022Json(String json) {
        UidPref.saveStringUid(PREF_CACHE_ACTIVITY_INFO, PREF_CACHE_RAMADAN2022, CheckUtils.nullToEmptyString(json));
        UidPref.saveLongUid(PREF_CACHE_ACTIVITY_INFO, PREF_CACHE_RAMADAN2022_REQ_TIME, System.currentTimeMillis());
    }

    /**
     * Returns null if nothing was ever saved, but an empty string after a save of null, because
     * the saver maps null to empty.
     */
    public static String getRamadan2022Json() {
        return UidPref.getStringUid(PREF_CACHE_ACTIVITY_INFO, PREF_CACHE_RAMADAN2022, null);
    }

    /**
     * If no time was saved, the default is the current time, so an entry that was never saved
     * looks as if it was just requested.
     */
    public static long getRamadan2022ReqTime() {
        return UidPref.getLongUid(PREF_CACHE_ACTIVITY_INFO, PREF_CACHE_RAMADAN2022_REQ_TIME, System.currentTimeMillis());
    }
}
