/*
 * Holds the game room's shared static state. This covers the active flag, the last notice and its
 * time, and a time base that turns elapsed realtime into a wall-clock reading. It also keeps the
 * sensitive-word lists, the sensitive conversation ids, the handled message tags and a coin
 * balance. Every member is static, so all callers read and change one copy. The lists and sets are
 * plain collections that callers fill through the add methods and empty through clearBlockedLists
 * or removeSensitiveConv.
 */
package com.game.ui.gameroom.util;

import android.os.SystemClock;

import com.game.model.room.GameSensitiveInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static base.common.utils.CheckUtils.isBlank;
import static base.common.utils.CheckUtils.isEmptyCollection;
import static base.common.utils.CheckUtils.isNull;

/**
 * 游戏房间缓存信息
 */
public class GameRoomCache {
    public static boolean roomActive;

    public static long lastNoticeTime;
    public static String currentNotice = "";

    /**
     * Both base values are taken at class load, so currentServerTimeMillis returns the device
     * clock advanced by uptime even before setTimeBase is ever called.
     */
    private static long baseWallClockMillis = System.currentTimeMillis();
    private static long baseElapsedMillis = SystemClock.elapsedRealtime();
    public static long lastSyncTime;

    // 敏感词
    public static boolean messageFilterEnabled;
    public static HashSet<String> sensitiveConvIds = new HashSet<String>();
    public static List<String> blockedWords = new ArrayList<>();
    public static List<String> blockedTexts = new ArrayList<>();
    public static long lastPromptTime;

    /**
     * Coin balance after the last recharge made from the room pay dialog; the dialog compares it with the coins still needed.
     */
    public static long coinBalance;

    public static void resetLastNoticeTime() {
        lastNoticeTime = 0;
    }

    // Wall clock time taken at the last time base, advanced by the elapsed realtime since then
    public static long currentServerTimeMillis() {
        // With a base of 1,000,000 wall ms taken at 5,000 elapsed ms, a current elapsed reading of
        // 8,000 gives 1,003,000. Changes to the device clock do not move elapsedRealtime.
        return baseWallClockMillis + (SystemClock.elapsedRealtime() - baseElapsedMillis);
    }

    public static boolean containsBlockedWord(String content) {
        // List.contains compares with equals, so this is true only when content equals a whole
        // stored entry, not when it merely includes one.
        return blockedWords.contains(content);
    }

    public static boolean isSensitiveConv(long convId) {
        // Ids are stored as strings, so the long is converted first; 42 is looked up as "42".
        return sensitiveConvIds.contains(String.valueOf(convId));
    }

    public static boolean containsBlockedText(String content) {
        return blockedTexts.contains(content);
    }

    public static void setTimeBase(long wallMillis, long elapsedMillis) {
        // A zero in either argument leaves the previous base untouched, so both values are
        // replaced together or not at all.
        if (wallMillis != 0 && elapsedMillis != 0) {
            baseElapsedMillis = elapsedMillis;
            baseWallClockMillis = wallMillis;
        }
    }

    public static void addSensitiveConvIdsFrom(GameSensitiveInfo gameSensitiveInfo) {
        if (isNull(gameSensitiveInfo)) {
            return;
        }

        if (isEmptyCollection(gameSensitiveInfo.ignorReveiveSensitiveConvIds)) {
            return;
        }

        sensitiveConvIds.addAll(gameSensitiveInfo.ignorReveiveSensitiveConvIds);
    }

    public static void addBlockedWords(List<String> win) {
        if (isEmptyCollection(win)) {
            return;
        }

        blockedWords.addAll(win);
    }

    public static void addBlockedText(String text) {
        if (isBlank(text)) {
            return;
        }
        blockedTexts.add(text);
    }

    public static void removeSensitiveConv(String convId) {
        if (isBlank(convId)) {
            return;
        }

        sensitiveConvIds.remove(convId);
    }

    public static void addSensitiveConv(String convId) {
        if (isBlank(convId)) {
            return;
        }

        sensitiveConvIds.add(convId);
    }

    public static void clearBlockedLists() {
        blockedWords.clear();
        blockedTexts.clear();
    }

    // Room chat messages (by tag) whose sensitive-message prompt was already answered
    public static HashSet<String> sensitiveHandledMsgTags = new HashSet<String>();

    public static boolean isSensitiveMsgHandled(String msgTag) {
        // A blank or null tag returns false without a lookup in the set.
        return !isBlank(msgTag) && sensitiveHandledMsgTags.contains(msgTag);
    }
}
