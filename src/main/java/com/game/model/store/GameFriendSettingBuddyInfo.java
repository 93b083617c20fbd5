/*
 * Per-friend settings row between fromUid and toUid, holding the friend's UserInfo, four boolean
 * preferences and a game info type.
 */
package com.game.model.store;

import com.lanvalix.model.protobuf.PbGameCfg;
import com.lanvalix.model.vo.user.UserInfo;

public class GameFriendSettingBuddyInfo {
    public long fromUid;
    public long toUid;
    public UserInfo userInfo;
    //是否特别关心
    public boolean specialConcern;
    //是否免打扰
    public boolean nonDisturb;
    //不让对方看见自己
    public boolean invisible2other;
    //接受过滤敏感词信息
    public boolean acceptSensitive;
    public PbGameCfg.GameInfoType gameInfoType;
    //用来显示分割线
    public boolean isShowLine = true;

    @Override
    public String toString() {
        return "GameFriendSettingBuddyInfo{" +
                "fromUid=" + fromUid +
                ", toUid=" + toUid +
                ", userInfo=" + userInfo +
                ", specialConcern=" + specialConcern +
                ", nonDisturb=" + nonDisturb +
                ", invisible2other=" + invisible2other +
                ", acceptSensitive=" + acceptSensitive +
                ", gameInfoType=" + gameInfoType +
                '}';
    }
}
