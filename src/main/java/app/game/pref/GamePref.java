/*
 * Holds the game module's settings as static getters and setters over the "GameUidPref" file
 * through the UidPref helpers. Each reader and writer pair shares one key string that must match
 * exactly. Most values are plain flags, counters and timestamps returned with a fixed default when
 * unset. Liar accounts and liar messages are kept as comma-joined strings: readers split on
 * commas, and writers rebuild the string from a list's toString with brackets and spaces stripped.
 * A few keys are built by appending a suffix, and isGameNativeMode can write back a corrected
 * value while reading.
 */
package app.game.pref;

import base.common.app.AppInfoUtils;
import base.common.logger.ErrorLogger;
import base.common.logger.LogFacade;
import base.common.utils.CheckUtils;

import com.game.model.voiceroom.VoiceRoomInfo;
import com.game.net.convert.ProductJsonConverter;
import com.lanvalix.model.pref.basic.UidPref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import json.JsonReader2;
import logging2.GameLog;

public class GamePref extends UidPref {

    public static void savePunishTimeWithGame(Long time) {
        saveLongUid("GameUidPref", "punishTimeWithGame", time);
    }

    public static Long getPunishTimeWithGame() {
        // Returns 0 when no punishment time was saved.
        return getLongUid("GameUidPref", "punishTimeWithGame", 0L);
    }

    public static boolean isPsg() {
        // Defaults to false until savePSG stores a value.
        return getBooleanUid("GameUidPref", "PSG", false);
    }

    public static void saveQuitTimesInTheGame(int times) {
        saveIntUid("GameUidPref", "quitTimesInTheGame", times);
    }

    public static int getQuitTimesInTheGame() {
        return getIntUid("GameUidPref", "quitTimesInTheGame", 0);
    }

    public static void saveShowPaymentIssuesTime() {
        // Takes the current wall-clock time in milliseconds rather than a caller value;
        // getShowPaymentIssuesTime returns 0 before the first call.
        saveLongUid("GameUidPref", "showPaymentIssuesTime", System.currentTimeMillis());
    }

    public static Long getShowPaymentIssuesTime() {
        return getLongUid("GameUidPref", "showPaymentIssuesTime", 0L);
    }

    public static void saveShowTopShowRedPoint(boolean b) {
        saveBooleanUid("GameUidPref", "IS_SHOW_TOPSHOW_RED_POINT", b);
    }

    public static boolean isShowTopShowRedPoint() {
        return getBooleanUid("GameUidPref", "IS_SHOW_TOPSHOW_RED_POINT", false);
    }

    public static boolean isLuckyNumRedPoint() {
        // Defaults to true, so the red point shows until clearLuckyNumRedPoint stores false.
        return getBooleanUid("GameUidPref", "LUCKY_NUM_RED_POINT", true);
    }

    public static void clearLuckyNumRedPoint() {
        saveBooleanUid("GameUidPref", "LUCKY_NUM_RED_POINT", false);
    }

    public static void saveTimeOfUpdateQuitTimes(Long time) {
        saveLongUid("GameUidPref", "timeOfUpdateQuitTimes", time);
    }

    public static Long getTimeOfUpdateQuitTimes() {
        return getLongUid("GameUidPref", "timeOfUpdateQuitTimes", 0L);
    }

    /**
     * Returns null both when nothing is stored and when parsing throws; the failure is logged and
     * not rethrown, so callers must check for null.
     */
    public static VoiceRoomInfo getMainVoiceRoomInfo() {
        try {
            String json = getStringUid("GameUidPref", "MAIN_VOICE_ROOM_INFO", "");
            if (CheckUtils.isNotBlank(json)) {
                return ProductJsonConverter.parseVoiceRoomInfo(new JsonReader2(json));
            }
        } catch (Throwable t) {
            ErrorLogger.logThrowable(t);
        }

        return null;
    }

    public static int getPgsgc() {
        return getIntUid("GameUidPref", "PGSGC", 0);
    }


    public static int getPgsgt() {
        return getIntUid("GameUidPref", "PGSGT", 0);
    }


    public static void savePgsgc(int pgsgc) {
        // Any Exception from the write is dropped without logging; savePgsgt, saveUtbu, savePSG
        // and savePkSwitch behave the same way.
        try {
            saveIntUid("GameUidPref", "PGSGC", pgsgc);
        } catch (Exception e) {
        }
    }

    public static void savePgsgt(int pgsgt) {
        try {
            saveIntUid("GameUidPref", "PGSGT", pgsgt);
        } catch (Exception e) {
        }
    }

    // Entries have the form "key-value"
    public static List<String> getLiarMsgs() {
        // Splits the stored text on commas, e.g. "12-34,56-78" gives ["12-34","56-78"]; an empty
        // store gives an empty list, and the result is a new ArrayList the caller may change
        // before saving.
        String liarSring = getStringUid("GameUidPref", "liarMsg", "");
        List<String> list = new ArrayList<>();

        if (CheckUtils.isValidString(liarSring)) {
            String[] array = liarSring.split(",");
            list = new ArrayList<String>(Arrays.asList(array));
        }
        return list;
    }

    public static boolean isLiar(long userId) {
        // A zero id returns false without reading the store; otherwise the decimal id must equal
        // one whole comma-separated entry.
        if (!CheckUtils.isZeroLong(userId)) {
            List<String> list = getLiarAccounts();
            return list.contains(userId + "");
        }
        return false;
    }

    public static List<String> getLiarAccounts() {
        // Same comma-split format as getLiarMsgs, but each entry is a bare user id.
        String liarSring = getStringUid("GameUidPref", "liarAccount", "");
        List<String> list = new ArrayList<>();

        if (CheckUtils.isValidString(liarSring)) {
            String[] array = liarSring.split(",");
            list = new ArrayList<String>(Arrays.asList(array));
        }
        return list;
    }



    public static void saveUtbu(int utbu) {
        try {
            saveIntUid("GameUidPref", "UTBU", utbu);
        } catch (Exception e) {
        }
    }

    public static int getUtbu() {
        return getIntUid("GameUidPref", "UTBU", 0);
    }

    public static boolean isCivilizedPolice() {
        return getBooleanUid("GameUidPref", "isCivilizedPolice", false);
    }

    public static boolean canCivilizedPoliceAcceptPrize() {
        return getBooleanUid("GameUidPref", "civilizedPoliceCanAcceptPrize", false);
    }

    public static boolean isFirstAuditBad() {
        // Both first-audit flags default to true and are set to false by clearFirstAuditBad and
        // clearFirstAuditGood.
        return getBooleanUid("GameUidPref", "isFirstAuditBad", true);
    }

    public static boolean isFirstAuditGood() {
        return getBooleanUid("GameUidPref", "isFirstAuditGood", true);
    }

    public static void saveGameNative(boolean isNative) {
        saveBooleanUid("GameUidPref", "isGameNative", isNative);
    }

    public static void saveGameUpdate(boolean isUpdate) {
        saveBooleanUid("GameUidPref", "isGameUpdate", isUpdate);
    }

    public static boolean isGameNativeMode() {
        // Native mode defaults to true. A stored false is kept only in debug builds; in any other
        // build the read overwrites it with true, so this reader also writes.
        boolean isNative = getBooleanUid("GameUidPref", "isGameNative", true);
        if (!isNative && !AppInfoUtils.INSTANCE.isDebug()) {
            saveGameNative(true);
            isNative = true;
        }
        return isNative;
    }

    public static boolean isGameUpdateMode() {
        // Defaults to true and, unlike isGameNativeMode, returns whatever was stored in every
        // build type.
        return getBooleanUid("GameUidPref", "isGameUpdate", true);
    }

    public static void removeLiarAccount(long userId) {
        if (!CheckUtils.isZeroLong(userId)) {
            List<String> list = getLiarAccounts();
            // Removes the first matching entry, then the list's toString form "[1, 2]" is stored
            // as "1,2"; an emptied list stores an empty string.
            list.remove("" + userId);
            saveStringUid("GameUidPref", "liarAccount", list.toString().replace("[", "").replace("]", "").replace(" ", ""));
        }
    }

    public static void removeLiarMsg(long second) {
        if (!CheckUtils.isZeroLong(second)) {
            List<String> list = getLiarMsgs();
            // Steps i back after each removal so the element shifted into slot i is also checked;
            // every entry whose part before the dash equals second is removed, e.g. 12 on
            // "12-34,56-78,12-90" leaves "56-78".
            for (int i = 0; i < list.size(); i++) {
                String sec = list.get(i).split("-")[0];
                if (("" + second).equals(sec)) {
                    list.remove(i);
                    i--;
                }
            }
            saveStringUid("GameUidPref", "liarMsg", list.toString().replace("[", "").replace("]", "").replace(" ", ""));
        }
    }

    public static void saveAdEnterId(int adEnterId) {
        saveIntUid("GameUidPref", "AD_ENTER_ID", adEnterId);
    }

    public static void saveGameBattleRewardKey(int adEnterId) {
        saveIntUid("GameUidPref", "GameBattleRewardKey", adEnterId);
    }

    public static void saveCivilizedPoliceAvatarRemainderNum(int num) {
        saveIntUid("GameUidPref", "civilizedPoliceAvatarRemainderNum", num);
    }

    public static void saveCivilizedPoliceCanAcceptPrize(boolean canAcceptPrize) {
        saveBooleanUid("GameUidPref", "civilizedPoliceCanAcceptPrize", canAcceptPrize);
    }

    public static void saveCivilizedPoliceNameRemainderNum(int num) {
        saveIntUid("GameUidPref", "civilizedPoliceNameRemainderNum", num);
    }

    public static void saveCurrentGameRoomId(Long currentGameRoomId) {
        GameLog.logDebug("saveCurrentGameRoomId:" + currentGameRoomId);
        // Logs each save at debug level; getCurrentGameRoomId logs its read the same way and
        // returns 0 when unset.
        saveLongUid("GameUidPref", "GameCurrentId", currentGameRoomId);
    }

    public static void saveCurrentLudoGameMode(int mode) {
        GameLog.logDebug("saveCurrentLudoGameMode:" + mode);
        saveIntUid("GameUidPref", "LudoGameCurrentMode", mode);
    }

    public static void addLiarAccount(long userId) {
        if (!CheckUtils.isZeroLong(userId)) {
            List<String> list = getLiarAccounts();
            // Duplicates are skipped, so this method adds a given id at most once.
            if (list.contains(userId + "")) {
                return;
            }
            list.add(userId + "");
            saveStringUid("GameUidPref", "liarAccount", list.toString().replace("[", "").replace("]", "").replace(" ", ""));
        }
    }

    public static void increaseEnterGameRoomTimes() {
        int t = getEnterGameRoomTimes();
        // Counts up only while the stored value is at most 3, so it stops at 4: a stored 3 becomes
        // 4, and later calls leave 4 unchanged.
        if (t <= 3) {
            t = t + 1;
            saveIntUid("GameUidPref", "ENTER_GAME_ROOM_TIMES", t);
        }
    }

    public static void saveEnterRoomStartTime(long startTime) {
        saveLongUid("GameUidPref", "enterRoomStartTime", startTime);
    }

    public static void addLiarMsg(long from, long to) {
        // Both ids must be non-zero; there is no duplicate check here, so the same from-to pair
        // can be stored twice, and getLiarMsgValue returns the first match.
        if (!CheckUtils.isZeroLong(to) && !CheckUtils.isZeroLong(from)) {
            List<String> list = getLiarMsgs();
            list.add(from + "-" + to);
            saveStringUid("GameUidPref", "liarMsg", list.toString().replace("[", "").replace("]", "").replace(" ", ""));
        }
    }


    public static int getAdEnterId() {
        return getIntUid("GameUidPref", "AD_ENTER_ID", 0);
    }

    public static void saveEnterType(String adEnterId) {
        saveStringUid("GameUidPref", "enterType", adEnterId);
    }

    public static int getGameBattleRewardKey() {
        return getIntUid("GameUidPref", "GameBattleRewardKey", 0);
    }

    public static void saveFriendRequestNum(int num, String tag) {
        // The tag only goes into the debug log to identify the caller and does not affect what is
        // stored.
        LogFacade.debug("xq_dnsladna", "save friendRequestNum: " + num + " ,tag: " + tag);
        saveIntUid("GameUidPref", "FRIEND_REQUEST_NUM", num);
    }

    public static int getCivilizedPoliceAvatarRemainderNum() {
        return getIntUid("GameUidPref", "civilizedPoliceAvatarRemainderNum", 0);
    }

    public static void saveGameAutoCnt(int num) {
        saveIntUid("GameUidPref", "gameAutoCnt", num);
    }

    public static int getCivilizedPoliceNameRemainderNum() {
        return getIntUid("GameUidPref", "civilizedPoliceNameRemainderNum", 0);
    }

    public static void saveGameChatConvDraft(long currentGameRoomId, String draft) {
        // Each room gets its own draft key by appending the id, e.g. room 42 uses
        // "GameChatConvDraft-42".
        saveStringUid("GameUidPref", "GameChatConvDraft-" + currentGameRoomId, draft);
    }

    public static Long getCurrentGameRoomId() {
        Long currentGameRoomId = getLongUid("GameUidPref", "GameCurrentId", 0L);
        GameLog.logDebug("getCurrentGameRoomId:" + currentGameRoomId);
        return currentGameRoomId;
    }

    public static void saveGameFriendsApplyCount(int count) {
        GameLog.logDebug("saveGameFriendsApplyCount:" + count);
        saveIntUid("GameUidPref", "GameFriendsApplyCount", count);
    }

    public static int getCurrentLudoGameMode() {
        // Logs the mode on every read; returns 0 when no mode was saved.
        int mode = getIntUid("GameUidPref", "LudoGameCurrentMode", 0);
        GameLog.logDebug("getCurrentLudoGameMode:" + mode);
        return mode;
    }

    public static void saveGamePunishExperiment(String s) {
        saveStringUid("GameUidPref", "GamePunishExperiment", s);
    }

    public static int getEnterGameRoomTimes() {
        return getIntUid("GameUidPref", "ENTER_GAME_ROOM_TIMES", 0);
    }

    public static void saveGarageTips1(String order, boolean hasShow) {
        // The suffix is appended to the key, so isGarageTips1 must be given the same string to
        // read this flag back; saveGarageTips2 and isGarageTips2 work the same way.
        saveBooleanUid("GameUidPref", "GarageTips1" + order, hasShow);
    }


    public static int getFriendRequestNum() {
        // Defaults to -1, so an unset count can be told apart from a saved 0.
        return getIntUid("GameUidPref", "FRIEND_REQUEST_NUM", -1);
    }

    public static void saveGarageTips2(String vip, boolean hasShow) {
        saveBooleanUid("GameUidPref", "GarageTips2" + vip, hasShow);
    }

    public static int getGameAutoCnt() {
        // Also -1 when unset, distinct from a stored 0.
        return getIntUid("GameUidPref", "gameAutoCnt", -1);
    }

    public static void saveHistoryHasCar(boolean hasCar) {
        saveBooleanUid("GameUidPref", "historyHasCar", hasCar);
    }

    public static String getGameChatConvDraft(long currentGameRoomId) {
        // Returns null, not an empty string, when no draft was saved for that room.
        return getStringUid("GameUidPref", "GameChatConvDraft-" + currentGameRoomId, null);
    }

    public static void saveCivilized(boolean isCivilizedPolice) {
        saveBooleanUid("GameUidPref", "isCivilizedPolice", isCivilizedPolice);
    }

    public static int getGameFriendsApplyCount() {
        int count = getIntUid("GameUidPref", "GameFriendsApplyCount", 0);
        GameLog.logDebug("getGameFriendsApplyCount:" + count);
        return count;
    }


    public static void clearFirstAuditBad() {
        saveBooleanUid("GameUidPref", "isFirstAuditBad", false);
    }

    public static String getGameLoadModeText() {

        // Returns one of two fixed labels and, through isGameNativeMode, can persist a reset of
        // the native flag in non-debug builds.
        return isGameNativeMode() ? "本地加载游戏" : "网络下载游戏";
    }


    public static void clearFirstAuditGood() {
        saveBooleanUid("GameUidPref", "isFirstAuditGood", false);
    }

    public static String getGamePunishExperiment() {
        return getStringUid("GameUidPref", "GamePunishExperiment", "");
    }

    /**
     * Key names used by saveIsFirstChat and saveTipsForBeingKicked; any reader must use the same
     * strings.
     */
    private static String firstChatKey = "USER_GAME_IS_FIRST_CHAT";
    private static String tipsForBeingKickedKey = "TIPS_FOR_BEING_KICKED";

    public static void saveIsFirstChat(boolean firstChat) {
        saveBooleanUid("GameUidPref", firstChatKey, firstChat);
    }

    public static String getGameUpdateModeText() {
        return isGameUpdateMode() ? "更新游戏" : "不更新游戏（如果本地没有则会下载）";
    }

    public static void saveMainConfigData(String body) {
        saveStringUid("GameUidPref", "MAIN_CONFIG_DATA", body);
    }

    public static boolean isGarageTips1(String vip) {
        return getBooleanUid("GameUidPref", "GarageTips1" + vip, false);
    }


    public static void saveMainFriendRedPointData(String body) {
        saveStringUid("GameUidPref", "MAIN_FRIEND_RED_POINT_DATA", body);
    }

    public static boolean isGarageTips2(String vip) {
        return getBooleanUid("GameUidPref", "GarageTips2" + vip, false);
    }

    public static void saveMainPageOrder(int pos) {
        saveIntUid("GameUidPref", "mainPageOrder", pos);
    }

    public static boolean isKeepVipGrade(String vip) {
        // The key is "KeepVipGradeKey" followed by the vip string, and the flag defaults to false.
        return getBooleanUid("GameUidPref", "KeepVipGradeKey" + vip, false);
    }

    public static void saveMainVoiceRoomInfoMeRoomId(long roomId) {
        // Unlike the other guarded setters, a failure here is logged through ErrorLogger before it
        // is dropped.
        try {
            saveLongUid("GameUidPref", "MAIN_VOICE_ROOM_INFO_ME_ROOMID", roomId);
        } catch (Throwable t) {
            ErrorLogger.logThrowable(t);
        }

    }


    public static void saveMainVoiceRoomInfo(String body) {
        saveStringUid("GameUidPref", "MAIN_VOICE_ROOM_INFO", body);
    }

    public static long getLiarMsgValue(long userId) {
        // Returns the part after the dash of the first entry whose part before the dash equals
        // userId, e.g. "12-34,56-78" with 12 gives 34; returns -1 when nothing matches or nothing
        // is stored.
        String liarSring = getStringUid("GameUidPref", "liarMsg", "");
        if (CheckUtils.isValidString(liarSring)) {
            String[] array = liarSring.split(",");
            List<String> list = new ArrayList<String>(Arrays.asList(array));
            for (int i = 0; i < list.size(); i++) {
                String key = list.get(i).split("-")[0];
                String value = list.get(i).split("-")[1];
                if (("" + userId).equals(key)) {
                    return Long.valueOf(value);
                }
            }
        }
        return -1;
    }

    public static void saveTipsForBeingKicked(boolean b) {
        saveBooleanUid("GameUidPref", tipsForBeingKickedKey, b);
    }

    public static String getMainConfigData() {
        return getStringUid("GameUidPref", "MAIN_CONFIG_DATA", "");
    }

    public static void savePSG(boolean psg) {
        try {
            saveBooleanUid("GameUidPref", "PSG", psg);
        } catch (Exception e) {
        }
    }


    public static void savePkSwitch(boolean pk) {
        try {
            saveBooleanUid("GameUidPref", "PK_SWITCH", pk);
        } catch (Exception e) {
        }
    }

    public static boolean isPkSwitchOn() {
        return getBooleanUid("GameUidPref", "PK_SWITCH", false);
    }


    public static String getMainFriendRedPointData() {
        return getStringUid("GameUidPref", "MAIN_FRIEND_RED_POINT_DATA", "");
    }

    public static int getMainPageOrder() {
        // Defaults to position 2 when no order was saved.
        return getIntUid("GameUidPref", "mainPageOrder", 2);
    }
}
