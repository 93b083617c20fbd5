/*
 * Extends the base profile with locale, country, status, online and payment flags, grades, head
 * frames, game grades, medals, nameplate and chat bubble. Several getters derive or fill in values
 * on demand. The user grade falls back to a stored preference for the current user, the age is
 * computed from the birthday, and the nameplate is parsed from the inherited extend JSON and kept.
 * The worn head frame is picked from the frame list. Game grades are held both as a synchronized
 * list and as a map keyed by game id, and setGameGrades fills both together.
 */
package com.lanvalix.model.vo.user;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.model.HeadFrameInfo;
import com.lanvalix.model.po.UserProfilePO;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import json.JsonReader;

public class UserInfo extends UserProfileVO {
    private String locale;

    // 国家
    private String country;

    private int status;

    // 当前在线状态
    private boolean isOnline;

    // 用户等级
    private int userGrade;

    // 用户财富等级
    private int wealthGrade;

    // 是否付费用户
    private boolean hasPayed;

    // 是否VJ用户
    private boolean signVj;

    // 年龄
    private String age;

    private boolean isVip;

    // 隐身计划
    private boolean isInvisible;

    private HeadFrameInfo wearHeadFrame;

    private List<HeadFrameInfo> headFrameInfo;

    /**
     * Synchronized so that clears and adds on the list itself do not interleave; getGameGrades
     * hands out copies of it.
     */
    private List<GameGrade> gameGrades = Collections.synchronizedList(new ArrayList<GameGrade>());

    /**
     * Lookup by game id, refilled together with gameGrades in setGameGrades and read by
     * getCurrentGameGrade.
     */
    private HashMap<Integer, GameGrade> gameGradeHash = new HashMap<>();

    private List<GameActivityMedal> gameActivityMedalList = Collections.synchronizedList(new ArrayList<>());

    // nameplate
    private NameplateInfo nameplate;

    // 用户等级
    private UserLevel userLevel;

    private ChatBubbleInfo chatBubbleInfo;

    private String topShowFid;

    public UserInfo() {

    }

    public UserInfo(UserProfilePO userProfilePO) {
        super(userProfilePO);
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                ", locale='" + locale + '\'' +
                ", country='" + country + '\'' +
                ", status=" + status +
                ", isOnline=" + isOnline +
                ", userGrade=" + userGrade +
                ", wealthGrade=" + wealthGrade +
                ", hasPayed=" + hasPayed +
                ", signVj=" + signVj +
                ", age='" + age + '\'' +
                ", isVip=" + isVip +
                ", isInvisible=" + isInvisible +
                ", gameGrades=" + gameGrades +
                ", gameGradeHash=" + gameGradeHash +
                ", gameActivityMedalList=" + gameActivityMedalList +
                ", userLevel=" + userLevel +
                ", extend='" + extend + '\'' +
                '}';
    }

    public boolean getInvisible() {
        return isInvisible;
    }

    public void setInvisible(boolean invisible) {
        isInvisible = invisible;
    }

    public boolean isSignVj() {
        return signVj;
    }

    public void setSignVj(boolean signVj) {
        this.signVj = signVj;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }


    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }


    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }


    public ChatBubbleInfo getChatBubbleInfo() {
        return chatBubbleInfo;
    }

    public void setChatBubbleInfo(ChatBubbleInfo chatBubbleInfo) {
        this.chatBubbleInfo = chatBubbleInfo;
    }


    public List<HeadFrameInfo> getHeadFrameInfo() {
        return headFrameInfo;
    }

    public void setHeadFrameInfo(List<HeadFrameInfo> headFrameInfo) {
        this.headFrameInfo = headFrameInfo;
    }


    /**
     * Returns a new list, so callers can iterate or change it without touching the shared
     * synchronized list.
     */
    public List<GameGrade> getGameGrades() {
        return new ArrayList<>(gameGrades);
    }

    public HashMap<Integer, GameGrade> getGameGradeHash() {
        return gameGradeHash;
    }

    /**
     * Replaces only the map; gameGrades and hasGameGrade keep reading the list.
     */
    public void setGameGradeHash(HashMap<Integer, GameGrade> gameGradeHash) {
        this.gameGradeHash = gameGradeHash;
    }

    /**
     * Returns the live synchronized list, so changes made by the caller show up in this object.
     */
    public List<GameActivityMedal> getGameActivityMedalList() {
        return gameActivityMedalList;
    }

    /**
     * Copies the entries into the existing list rather than storing the caller's list, so
     * references obtained earlier from the getter see the new contents.
     */
    public void setGameActivityMedalList(List<GameActivityMedal> gameActivityMedalList) {
        this.gameActivityMedalList.clear();
        this.gameActivityMedalList.addAll(gameActivityMedalList);
    }

    public UserLevel getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(UserLevel userLevel) {
        this.userLevel = userLevel;
    }

    public int getUserGrade() {
        // A grade of 0 is treated as not set. For the signed-in user, the preference value is
        // written into the field, so later calls skip the lookup unless that value is also 0.
        if (userGrade == 0) {
            if (MeService.isMe(this.getUid())) {
                userGrade = MeExtendPref.getUserGrade();
            }
        }
        return userGrade;
    }

    public void setUserGrade(int userGrade) {
        this.userGrade = userGrade;
    }

    public String getAge() {
        // A zero birthday yields an empty string rather than an age.
        if (CheckUtils.isZeroLong(getBirthday())) {
            return "";
        }
        // An explicitly set age wins. Otherwise the age is recomputed from the birthday on every
        // call and is not stored.
        return CheckUtils.isBlank(age) ? UserInfoUtils.getAge(getBirthday()) : age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Clearing the override makes the next getAge compute the age from the birthday again.
     */
    public void resetAge() {
        this.age = null;
    }

    public GameGrade getCurrentGameGrade(int gameId) {
        return gameGradeHash.get(gameId);
    }

    /**
     * A null list leaves both collections unchanged. When two grades share a gameId, the list
     * keeps both but the map keeps only the later one.
     */
    public void setGameGrades(List<GameGrade> gameGrades) {
        if (CheckUtils.isNotNull(gameGrades)) {
            this.gameGrades.clear();
            this.gameGradeHash.clear();
            this.gameGrades.addAll(gameGrades);
            for (GameGrade grade : gameGrades) {
                gameGradeHash.put(grade.gameId, grade);
            }
        }
    }

    // 是否有积分大于0的游戏等级
    public boolean hasGameGrade() {
        // Only a positive score counts; grades scoring 0 or below are skipped.
        if (CheckUtils.isNotEmptyCollection(gameGrades)) {
            for (GameGrade gameGrade : gameGrades) {
                if (gameGrade.score > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public NameplateInfo getNameplate() {
        // A parsed nameplate is served from the field on later calls. A null result is not kept,
        // so a missing nameplate is parsed again on each call.
        if (CheckUtils.isNotNull(nameplate)) {
            return nameplate;
        }
        if (CheckUtils.isValidString(this.getExtend())) {
            try {
                JsonReader jsonReader = new JsonReader(this.getExtend());
                NameplateInfo nameplate = new NameplateInfo();
                // Only the nested "nameplate" object is read; its six keys fill the icon, colour
                // and ray properties.
                JsonReader nameplateReader = jsonReader.getJsonReader("nameplate");
                if (CheckUtils.isNotNull(nameplateReader)) {
                    nameplate.setLeftNameplateStr(nameplateReader.getString("newLeftNameplateIcon"));
                    nameplate.setRightNameplateStr(nameplateReader.getString("newRightNameplateIcon"));
                    nameplate.setTopNameplateStr(nameplateReader.getString("newTopNameplateIcon"));
                    nameplate.setBgNameplateStr(nameplateReader.getString("newBgNameplateIcon"));
                    nameplate.setNameColor(nameplateReader.getString("wordColor"));
                    nameplate.setNameStreamerColor(nameplateReader.getString("ray"));
                    setNameplate(nameplate);
                    return nameplate;
                }
            } catch (Throwable e) {
                // Parse errors are logged and lead to the null return below.
                TopLog.logThrowable(e);
            }
        }
        return null;
    }

    public void setNameplate(NameplateInfo nameplate) {
        this.nameplate = nameplate;
    }

    public HeadFrameInfo getWearHeadFrame() {
        // The first entry in headFrameInfo marked as equipped wins over the value given to
        // setWearHeadFrame. That value is returned only when the list is null or has no equipped
        // entry.
        if (CheckUtils.isNotNull(headFrameInfo)) {
            for (HeadFrameInfo headFrame : headFrameInfo) {
                if (headFrame.isEquipment()) {
                    return headFrame;
                }
            }
        }
        return wearHeadFrame;
    }

    public void setWearHeadFrame(HeadFrameInfo headFrame) {
        this.wearHeadFrame = headFrame;
    }

    public String getTopShowFid() {
        return topShowFid;
    }

    public void setTopShowFid(String topShowFid) {
        this.topShowFid = topShowFid;
    }
}
