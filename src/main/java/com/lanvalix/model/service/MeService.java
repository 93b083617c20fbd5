/*
 * Gives access to the signed-in user's uid, profile fields, game grades, medals, level and
 * location, caching some of them in static fields. The uid is loaded lazily from UserPref and used
 * as the key for UserInfoFacade.getUserInfoWithFetch, which feeds the profile getters. Game
 * grades, medals and level fall back to JSON kept in MeExtendPref when the in-memory profile lacks
 * them; parse failures are logged and swallowed. clear() resets the cached identity fields, so the
 * next getMeUid() reloads from preferences.
 */
package com.lanvalix.model.service;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.constants.DebugFlags;
import com.lanvalix.convert.JsonUserParser;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.pref.user.LocationPref;
import com.lanvalix.model.vo.location.LocationVO;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLabel;
import com.lanvalix.model.vo.user.UserLevel;
import com.lanvalix.model.vo.user.UserProfileVO;

import java.util.ArrayList;
import java.util.List;

import json.JsonReader2;

import user.cache.UserInfoFacade;

public class MeService {
    protected static List<String> photoWallCache;
    protected static long topId;
    protected static long userIdCache;
    protected static String userPwd;
    protected static String headframeFid;
    protected static List<String> userLanguagesCache;
    protected static List<UserLabel> userLabelsCache;
    protected static int topshowGenderValue;
    private static long thisUid;
    private static LocationVO myLocation;

    public static String getMeAvatar() {
        UserProfileVO me = getThisUser();
        if (CheckUtils.isNotNull(me)) {
            return me.getAvatar();
        }
        return null;
    }

    public static Gender getMeGendar() {
        UserProfileVO me = getThisUser();
        if (CheckUtils.isNotNull(me)) {
            return me.getGendar();
        }
        return null;
    }

    /**
     * A zero uid counts as not loaded, so UserPref is read again on every call until a nonzero uid
     * is stored.
     */
    public static long getMeUid() {
        if (CheckUtils.isZeroLong(thisUid)) {
            thisUid = UserPref.getUID();
        }
        return thisUid;
    }

    public static String getMeUserName() {
        UserProfileVO me = getThisUser();
        if (CheckUtils.isNotNull(me)) {
            return me.getDisplayName();
        }
        return null;
    }

    /**
     * myLocation is not reset here, so the cached location survives clear().
     */
    public static void clear() {
        thisUid = 0;
        userIdCache = 0;
        userLanguagesCache = null;
        userLabelsCache = null;
        photoWallCache = null;
        userPwd = null;

        topId = 0;

        topshowGenderValue = 0;
        headframeFid = null;
    }

    /**
     * Scans getMeGameGrades() in order, skipping null entries. The first grade whose gameId
     * matches is returned, or null when none does.
     */
    public static GameGrade getMeGameGrade(int gameId) {
        List<GameGrade> gameGrades = getMeGameGrades();
        for (GameGrade g : gameGrades) {
            if (!CheckUtils.isNull(g)) {
                if (g.gameId == gameId) {
                    return g;
                }
            }
        }
        return null;
    }

    /**
     * 先从内存中拿，如果内存中没有，那么再去读pref
     */
    public static List<GameGrade> getMeGameGrades() {
        // Builds a fresh list on each call, so callers can modify the result without touching the
        // profile's own list.
        List<GameGrade> gameGrades = new ArrayList<>();

        UserInfo me = getThisUser();
        if (CheckUtils.isNotNull(me)) {
            if (CheckUtils.isNotEmptyCollection(me.getGameGrades())) {
                gameGrades.addAll(me.getGameGrades());
            }
        }

        // The stored JSON is consulted only when the profile gave no grades. A blank pref string
        // or a parse error leaves the result empty, never null.
        if (CheckUtils.isEmptyCollection(gameGrades)) {
            try {
                String gameinfo = MeExtendPref.getUserGameGrades();
                if (CheckUtils.isNotBlank(gameinfo)) {

                    List<GameGrade> ret = JsonUserParser.parseGameGrades(new JsonReader2(gameinfo));
                    if (CheckUtils.isNotNull(ret)) {
                        gameGrades.addAll(ret);
                    }
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
        return gameGrades;
    }

    public static List<GameActivityMedal> getMeGameActivityMedals() {
        List<GameActivityMedal> medals = new ArrayList<>();

        UserInfo me = getThisUser();
        if (CheckUtils.isNotNull(me)) {
            if (CheckUtils.isNotEmptyCollection(me.getGameActivityMedalList())) {
                medals.addAll(me.getGameActivityMedalList());
            }
        }

        // Same fallback rule as for grades: medals from MeExtendPref are parsed only when the
        // profile list is empty.
        if (CheckUtils.isEmptyCollection(medals)) {
            try {
                String gameinfo = MeExtendPref.getUserGameActivityMedals();
                if (CheckUtils.isNotBlank(gameinfo)) {

                    List<GameActivityMedal> ret = JsonUserParser.parseActivityMedals(new JsonReader2(gameinfo));
                    if (CheckUtils.isNotNull(ret)) {
                        medals.addAll(ret);
                    }
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
        return medals;
    }

    public static UserLevel getMeUserLevel() {
        UserLevel userLevel = null;

        UserInfo me = getThisUser();
        if (CheckUtils.isNotNull(me)) {
            userLevel = me.getUserLevel();
        }

        // Returns null when neither the profile nor the stored JSON yields a level, including when
        // parsing throws.
        if (CheckUtils.isNull(userLevel)) {
            try {
                String gameinfo = MeExtendPref.getUserLevelInfo();
                if (CheckUtils.isNotBlank(gameinfo)) {

                    userLevel = JsonUserParser.parseUserLevel(new JsonReader2(gameinfo));
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
        return userLevel;
    }

    public static UserInfo getThisUser() {
        return UserInfoFacade.getUserInfoWithFetch(getMeUid());
    }

    public static boolean isMe(long uid) {
        long meUid = getMeUid();
        return meUid == uid;
    }

    /**
     * Compares against the user id stored in MeExtendPref, a separate value from the uid used by
     * isMe().
     */
    public static boolean isMeUserId(long userId) {
        long meUserId = MeExtendPref.getUserId();
        return meUserId == userId;
    }

    public static void setThisUser(UserInfo uinfo) {
        UserInfoFacade.refreshUserInfo(uinfo, true);
    }

    /**
     * In debug mode a locked location from LocationPref takes precedence. Otherwise the location
     * is loaded once from DeviceInfoPref and the cached value is reused.
     */
    public static LocationVO getMyLocation(String cityName) {
        if (DebugFlags.isDebugMode()) {
            LocationVO locateVO = LocationPref.getLockedLocate();
            if (!CheckUtils.isNull(locateVO)) {
                return locateVO;
            }
        }

        if (CheckUtils.isNull(myLocation)) {
            myLocation = DeviceInfoPref.getLocalLocation();
        }
        return myLocation;
    }

    /**
     * A null location is ignored, so an existing location is never cleared. A non-null value
     * updates both the memory cache and DeviceInfoPref.
     */
    public static void setMyLocation(LocationVO location) {
        if (CheckUtils.isNull(location)) {
            return;
        }
        myLocation = location;

        DeviceInfoPref.setLocalLocation(myLocation);
    }

}
