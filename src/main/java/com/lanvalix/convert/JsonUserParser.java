/*
 * Converts JsonReader2 nodes from server responses into the app's user-related models: game
 * grades, user profiles, user levels and activity medals. Every public entry point catches
 * Throwable and logs it through TopLog, so malformed input yields an empty list or null instead of
 * an exception. Both profile variants share one private builder and differ only in the flag passed
 * on to UserInfoFacade.refreshUserInfo. Medal list parsing calls the single-medal parser for each
 * element, then interleaves section headers into the returned list.
 */
package com.lanvalix.convert;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.model.HeadFrameInfo;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.ChatBubbleInfo;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.model.vo.user.UserLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import avatar.AvatarNotifier;
import json.JsonReader2;
import user.cache.UserInfoFacade;

public class JsonUserParser {

    /**
     * Returns the valid grades sorted by ascending score. Invalid or empty elements are skipped,
     * and a null, empty or non-array node gives an empty list. Grades are gathered in a map keyed
     * by gameId, so when two elements share a gameId the later one replaces the earlier.
     */
    public static List<GameGrade> parseGameGrades(JsonReader2 rootNode) {
        List<GameGrade> gradeList = new ArrayList<>();
        try {
            HashMap<Integer, GameGrade> tempHashMap = new HashMap<>();
            if (CheckUtils.isNotNull(rootNode) && rootNode.isNotEmpty() && rootNode.isArray()) {
                int sizeOfArray = rootNode.size();
                for (int i = 0; i < sizeOfArray; i++) {
                    JsonReader2 dataReader = rootNode.get(i);
                    if (CheckUtils.isNotNull(dataReader) && dataReader.isNotEmpty()) {
                        int gameId = dataReader.getInt("gameId");
                        int grade = dataReader.getInt("grade");
                        long score = dataReader.getLong("score");
                        String gameTitle = dataReader.getString("gameTitle");
                        int maxGrade = dataReader.getInt("maxGrade");
                        long currentLevelScore = dataReader.getLong("currentLevelScore");
                        long nextLevelScore = dataReader.getLong("nextLevelScore");

                        GameGrade gameGrade = new GameGrade(gameId, grade, score, gameTitle, maxGrade, currentLevelScore, nextLevelScore);
                        if(gameGrade.isValid()){
                            tempHashMap.put(gameId,gameGrade);
                        }
                    }
                }
            }

            // The list is filled only after the whole loop, so an exception inside the loop leaves
            // it empty rather than partly filled.
            gradeList.addAll(tempHashMap.values());
            // Compares with relational tests instead of subtracting, so any long scores order
            // correctly: scores 300, 100 and 200 come out as 100, 200, 300. Ties keep the map's
            // iteration order, which HashMap does not define.
            Collections.sort(gradeList, new Comparator<GameGrade>() {
                @Override
                public int compare(GameGrade lhs, GameGrade rhs) {
                    return lhs.score>rhs.score?1:(lhs.score<rhs.score?-1:0);
                }
            });

            TestLogger.logDebug("getGameGrade:"+gradeList);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return gradeList;
    }

    /**
     * Short-profile variant: it uses the same field mapping as parseFullUserInfo, and only the
     * flag given to UserInfoFacade.refreshUserInfo differs.
     */
    public static UserInfo parseUserInfo(JsonReader2 j) {
        return buildUserInfo(j, false);
    }

    /**
     * Maps one user node onto a UserInfo and returns whatever UserInfoFacade.refreshUserInfo gives
     * back for it. It returns null when the node is null or empty, when uid is zero, or when any
     * step throws, because the outer catch logs and swallows every Throwable.
     */
    private static UserInfo buildUserInfo(JsonReader2 rootNode, boolean isFullInfo) {
        UserInfo userInfo = null;
        if (CheckUtils.isNull(rootNode) || rootNode.isEmpty()) {
            TopLog.logMessage("getUserInfoVO node is null");
            return userInfo;
        }

        try {
            userInfo = new UserInfo();

            long uid = rootNode.getLong("uid");
            // A zero uid is rejected before any other field is read, so the avatar check below
            // never runs for it.
            if (CheckUtils.isZeroLong(uid)) {
                return null;
            }
            userInfo.setUid(uid);

            String avatar = rootNode.getString("avatar");
            // Fires only for the current user's own record whose avatar differs from the saved one.
            if (MeService.isMe(uid) && !CheckUtils.isEqual(avatar, MeService.getMeAvatar())) {
                AvatarNotifier.onAvatarMismatch();
            }
            userInfo.setCountry(rootNode.getString("country"));
            userInfo.setAvatar(avatar);
            userInfo.setDisplayName(rootNode.getText("name"));
            userInfo.setGendar(Gender.valueOf(rootNode.getInt("gendar")));
            userInfo.setDescription(rootNode.getText("description"));
            userInfo.setBirthday(rootNode.getLong("birthday"));
            userInfo.setCreateTime(rootNode.getLong("createTime"));

            // A non-blank topshow value fills two places: its fid goes to the top-show field, and
            // the value itself is written under the topshow key of the extend JSON.
            if (CheckUtils.isNotBlank(rootNode.getString("topshow"))) {
                if (CheckUtils.isNotBlank(userInfo.getExtend())) {
                    userInfo.setTopShowFid(rootNode.getNode("topshow").getString("fid"));
                    // A JSONException while merging is printed and ignored, which leaves the fid
                    // set and extend unchanged.
                    try {
                        JSONObject jsonExtend = new JSONObject(userInfo.getExtend());
                        jsonExtend.put("topshow", new JSONObject(rootNode.getString("topshow")));
                        userInfo.setExtend(jsonExtend.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    userInfo.setTopShowFid(rootNode.getNode("topshow").getString("fid"));
                    JSONObject jsonExtend = new JSONObject();
                    jsonExtend.put("topshow", rootNode.getString("topshow"));
                    userInfo.setExtend(jsonExtend.toString());
                }
            }
            userInfo.setStatus(rootNode.getInt("status"));
            userInfo.setUserId(rootNode.getLong("userId"));
            userInfo.setLocale(rootNode.getString("locale"));
            String country = rootNode.getString("country");
            userInfo.setCountry(country);
            // This block runs after topshow, and that order decides what des contributes. If
            // extend already holds data, only isOfficial and rechargeLevel are copied from des
            // into it; otherwise des replaces extend whole. For example, with topshow present and
            // des {"isOfficial":"1","rechargeLevel":"3","x":2}, extend ends with topshow,
            // isOfficial and rechargeLevel, and x is dropped.
            String des = rootNode.getString("des");
            //des是json字符串
            if (!CheckUtils.isBlank(des) && !"null".equals(des)) {
                if (CheckUtils.isNotBlank(userInfo.getExtend())) {
                    JsonReader2 desJs = new JsonReader2(des);
                    // Unlike the topshow merge, a parse failure here is not caught locally, so it
                    // makes the whole method return null.
                    JSONObject jsonExtend = new JSONObject(userInfo.getExtend());
                    jsonExtend.put("isOfficial", desJs.getString("isOfficial"));
                    jsonExtend.put("rechargeLevel", desJs.getString("rechargeLevel"));
                    userInfo.setExtend(jsonExtend.toString());
                } else {
                    userInfo.setExtend(des);
                }
            }
            // The chat bubble is set only when the node exists, and vipLevel falls back to 0 when
            // absent.
            JsonReader2 chatBubble = rootNode.findNode("chatBubble");
            if (CheckUtils.isNotNull(chatBubble)) {
                ChatBubbleInfo chatBubbleInfo = new ChatBubbleInfo();
                chatBubbleInfo.setResourcesBg(chatBubble.getString("resourcesBg"));
                chatBubbleInfo.setResourcesLeftBottom(chatBubble.getString("resourcesLeftBottom"));
                chatBubbleInfo.setResourcesLeftTop(chatBubble.getString("resourcesLeftTop"));
                chatBubbleInfo.setTextColor(chatBubble.getString("textColor"));
                chatBubbleInfo.setResourcesRightTop(chatBubble.getString("resourcesRightTop"));
                chatBubbleInfo.setResourcesRightBottom(chatBubble.getString("resourcesRightBottom"));
                chatBubbleInfo.setVipLevel(chatBubble.optInt("vipLevel",0));
                userInfo.setChatBubbleInfo(chatBubbleInfo);
            }
            JsonReader2 headframe = rootNode.findNode("headframe");
            // Frames keep the array's order, and each element's headframeIcon becomes the frame's
            // fid. A missing or non-array node leaves the frame list unset rather than empty.
            if (CheckUtils.isNotNull(headframe) && headframe.isArray()) {
                List<HeadFrameInfo> list = new ArrayList<>();
                for (int i = 0; i < headframe.size(); i++) {
                    HeadFrameInfo headFrameInfo = new HeadFrameInfo();
                    headFrameInfo.setFid(headframe.get(i).getString("headframeIcon"));
                    headFrameInfo.setHid(headframe.get(i).getLong("hid"));
                    headFrameInfo.setValidityEnd(headframe.get(i).getLong("validityEnd"));
                    headFrameInfo.setEquipment(headframe.get(i).getBoolean("equipment"));
                    headFrameInfo.setLink(headframe.get(i).getString("link"));
                    headFrameInfo.setGrayHeadframe(headframe.get(i).getBoolean("grayHeadframe"));
                    list.add(headFrameInfo);
                }
                userInfo.setHeadFrameInfo(list);
            }
            // userVip holds a nested JSON string that is parsed again to read userVipLevel; a
            // blank value leaves the VIP level untouched.
            String userVip = rootNode.getString("userVip");
            if (CheckUtils.isNotBlank(userVip)) {
                JsonReader2 jsonReader2 = new JsonReader2(userVip);
                if (CheckUtils.isNotNull(jsonReader2)) {
                    userInfo.setVipLevel(jsonReader2.getInt("userVipLevel"));
                }
            }
            userInfo.setOnline(rootNode.getBoolean("online"));
            userInfo.setHiddenGender(rootNode.getBoolean("hiddenGendar"));
            userInfo.setHiddenBirthday(rootNode.getBoolean("hiddenBirthday"));

            // The isFullInfo flag is the only difference between the short and full parse paths.
            return UserInfoFacade.refreshUserInfo(userInfo, isFullInfo);
        } catch (Throwable ex) {
            TopLog.logException("getUserInfoVO error", ex);
            return null;
        }
    }

    public static UserInfo parseFullUserInfo(JsonReader2 j) {
         return buildUserInfo(j, true);

    }

    /**
     * Reads the level fields as ints and returns null for null input. The finally block decides
     * the result and discards any object whose check() fails. When a read throws midway, the
     * partly filled object still reaches that check and is kept only if check() passes.
     */
    public static UserLevel parseUserLevel(JsonReader2 j) {
        UserLevel userLevel = null;
        try {
            if (CheckUtils.isNotNull(j)) {
                userLevel = new UserLevel();
                userLevel.level = j.getInt("level");
                userLevel.currentLevelScore = j.getInt("currentLevelScore");
                userLevel.currentScore = j.getInt("currentScore");
                userLevel.nextLevelScore = j.getInt("nextLevelScore");
                userLevel.maxLevel = j.getInt("maxLevel");
                userLevel.upperLimit = j.getInt("upperLimit");
                userLevel.curDayExp = j.getInt("curDayExp");
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        } finally {
            if (CheckUtils.isNull(userLevel) || !userLevel.check()) {
                userLevel = null;
            }
        }
        return userLevel;
    }

    /**
     * Fills one medal and marks it type 0, which sets it apart from the section headers added by
     * parseActivityMedals; isExpired and the server time come from the caller. As in
     * parseUserLevel, the finally block returns null unless check() accepts the object.
     */
    public static GameActivityMedal parseActivityMedal(JsonReader2 j, boolean isExpired, long currSysTime) {
        GameActivityMedal gameActivityMedal = null;
        try {
            gameActivityMedal = new GameActivityMedal();
            gameActivityMedal.medalFid = j.getString("icon");
            gameActivityMedal.currSysTime = currSysTime;
            gameActivityMedal.validityEndDate = j.getLong("validityEnd");
            gameActivityMedal.validityStartDate = j.getLong("validityStart");
            gameActivityMedal.nameEn = j.getString("name");
            gameActivityMedal.nameAr = j.getString("nameAr");
            gameActivityMedal.type = 0;
            gameActivityMedal.isExpired = isExpired;
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        } finally {
            if (CheckUtils.isNull(gameActivityMedal) || !gameActivityMedal.check()) {
                gameActivityMedal = null;
            }
        }
        return gameActivityMedal;
    }

    /**
     * Returns a flat list for display: a type 1 header whose count is the number of valid medals,
     * followed by those medals, then a type 2 header and the expired medals. A section with no
     * medals gets no header. For example, two valid and one invalid medal give [header(1, count
     * 2), v1, v2, header(2, count 1), i1], five entries.
     */
    public static List<GameActivityMedal> parseActivityMedals(JsonReader2 j) {
        List<GameActivityMedal> medalList = new ArrayList<>();
        if (CheckUtils.isNull(j) || j.isEmpty()) {
            return medalList;
        }
        List<GameActivityMedal> valid = new ArrayList<>();
        List<GameActivityMedal> invalid = new ArrayList<>();
        try {
            if (CheckUtils.isNotNull(j) && j.isNotEmpty()) {
                // currTime from the response is passed to every medal in both sections.
                long currTime = j.getLong("currTime");
                JsonReader2 validReader = j.getNode("valid");
                JsonReader2 invalidReader = j.getNode("invalid");
                if (CheckUtils.isNotNull(validReader) && validReader.isArray()) {
                    for (int i = 0; i < validReader.size(); i++) {
                        GameActivityMedal medal = parseActivityMedal(validReader.get(i), false, currTime);
                        if (CheckUtils.isNotNull(medal)) {
                            valid.add(medal);
                        }
                    }
                }
                if (CheckUtils.isNotNull(invalidReader) && invalidReader.isArray()) {
                    for (int i = 0; i < invalidReader.size(); i++) {
                        // Entries from the invalid array are flagged as expired.
                        GameActivityMedal medal = parseActivityMedal(invalidReader.get(i), true, currTime);
                        if (CheckUtils.isNotNull(medal)) {
                            invalid.add(medal);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Medals parsed before an exception are kept and still emitted below with their
            // headers.
            TopLog.logThrowable(e);
        }
        if (CheckUtils.isNotEmptyCollection(valid)) {
            GameActivityMedal header = new GameActivityMedal();
            header.type = 1;
            header.count = valid.size();
            medalList.add(header);
            medalList.addAll(valid);
        }
        if (CheckUtils.isNotEmptyCollection(invalid)) {
            GameActivityMedal header = new GameActivityMedal();
            header.type = 2;
            header.count = invalid.size();
            medalList.add(header);
            medalList.addAll(invalid);
        }
        return medalList;
    }


}
