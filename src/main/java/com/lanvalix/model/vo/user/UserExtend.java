/*
 * Parses a JSON string of extended profile data into audio intro, region flag, current place,
 * relationship and circle background values. toUserExtend reads each key and passes the raw value
 * to the parser of the matching type; the getters expose the results, and only regionFlag can be
 * changed afterwards.
 */
package com.lanvalix.model.vo.user;

import base.common.logger.TopLog;

import java.io.Serializable;

import json.JsonReader;

/**
 * 用户扩展信息
 *
 */
public class UserExtend implements Serializable {
    private AudioIntroInfo audioIntroInfo;
    private String regionFlag;
    private UserCurrentPlace userCurrentPlace;
    private UserRelationShip userRelationShip;
    private String circleBg;

    /**
     * Returns null if the JsonReader cannot be built, because the instance is created only after
     * it. A failure in any later step is logged, and the method returns a partly filled object
     * whose remaining fields stay null.
     */
    public static UserExtend toUserExtend(String extend) {
        UserExtend userExtend = null;
        try {
            JsonReader jsonReader = new JsonReader(extend);
            userExtend = new UserExtend();
            userExtend.audioIntroInfo = AudioIntroInfo.parseAudioIntroInfoStr(jsonReader.getString("audio_intro"));
            userExtend.regionFlag = jsonReader.getString("flag");
            userExtend.userCurrentPlace = UserCurrentPlace.getUserCurrentPlace(jsonReader.getString("current_place"));
            userExtend.userRelationShip = UserRelationShip.which(jsonReader.getInt("relationship"));
            userExtend.circleBg = jsonReader.getString("circle_bg");
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        return userExtend;
    }

    public AudioIntroInfo getAudioIntroInfo() {
        return audioIntroInfo;
    }

    /**
     * 背景
     */
    public String getCircleBg() {
        return circleBg;
    }

    public String getRegionFlag() {
        return regionFlag;
    }

    public UserCurrentPlace getUserCurrentPlace() {
        return userCurrentPlace;
    }

    public UserRelationShip getUserRelationShip() {
        return userRelationShip;
    }

    public void setRegionFlag(String regionFlag) {
        this.regionFlag = regionFlag;
    }
}
