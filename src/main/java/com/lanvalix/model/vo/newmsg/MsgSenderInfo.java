package com.lanvalix.model.vo.newmsg;

import java.io.Serializable;
import java.util.List;

/**
 * Sender details carried with a message: location (when shared), levels and game titles.
 */
public class MsgSenderInfo implements Serializable {

    public float latitude;
    public float longitude;
    /** VIP level */
    public int level;
    /** 1 when the location may be shown */
    public int privacy;
    public int wealthLevel;
    public int presenterLevel;
    public int userLevel;
    /** game grade title; "" when the user has no grade in the game (it goes into a protobuf string) */
    public String gameGrade = "";
    public String gameGradeTitleIcon;
    public List<String> userTitleIcons;
    public boolean signVj;
    public boolean isAdmin;

    @Override
    public String toString() {
        return "MsgSenderInfo{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", level=" + level +
                ", privacy=" + privacy +
                ", wealthLevel=" + wealthLevel +
                ", presenterLevel=" + presenterLevel +
                ", userLevel=" + userLevel +
                ", gameGrade='" + gameGrade + '\'' +
                ", gameGradeTitleIcon='" + gameGradeTitleIcon + '\'' +
                ", userTitleIcons=" + userTitleIcons +
                ", signVj=" + signVj +
                ", isAdmin=" + isAdmin +
                '}';
    }
}
