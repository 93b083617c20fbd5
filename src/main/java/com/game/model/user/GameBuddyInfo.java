/*
 * Plain model of one game buddy, built from the protobuf GameBuddyInfo by toModel. toModel copies
 * identity, room and status fields, maps the numeric game id and gender through GameType and
 * Gender, and rebuilds the buddy source as a GameBuddySourceInfo. The game type is private so its
 * getters can put GameType.NotSupport in place of null, and the name setter puts a placeholder in
 * place of blank names.
 */
package com.game.model.user;

import base.common.utils.CheckUtils;

import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.model.vo.user.UserInfo;

import java.io.Serializable;

public class GameBuddyInfo implements Serializable {

    public String avatar;
    public String nickName;
    public String roomName;
    /**
     * toModel leaves this, delivered and count untouched, so they stay null, false and 0 unless
     * assigned elsewhere.
     */
    public UserInfo userInfo;
    public long uid;
    public String desUser;
    public Gender gendar;
    public long birthday;
    public boolean idle;
    public boolean delivered;
    public PbHandShake.OnlineStatus onlineStatus;
    private GameType gameType;
    public GameBuddySourceInfo buddy_source;
    public long roomId;
    public long count;

    public void setUserName(String userName) {
        // Blank names become the literal User, so nickName is never blank after this setter runs.
        this.nickName = CheckUtils.isBlank(userName) ? "User" : userName;
    }

    public void setGameType(GameType gameType) {
        this.gameType = gameType;
    }

    public GameType getGameType() {
        return CheckUtils.isNotNull(this.gameType) ? this.gameType : GameType.NotSupport;
    }

    public int getGameId() {
        // Gives the numeric value of the game type and uses NotSupport's value when gameType is
        // null, the same fallback as getGameType.
        return (CheckUtils.isNotNull(this.gameType) ? this.gameType : GameType.NotSupport).value;
    }

    public static GameBuddyInfo toModel(PbGameBuddy.GameBuddyInfo item) {
        // A null input returns null rather than an empty model, so callers must check the result.
        if (CheckUtils.isNull(item)) {
            return null;
        }
        GameBuddyInfo gameBuddyInfo = new GameBuddyInfo();
        gameBuddyInfo.uid = item.getUin();
        gameBuddyInfo.avatar = item.getAvatar();
        gameBuddyInfo.setUserName(item.getNickname());
        gameBuddyInfo.roomName = item.getRoomname();
        gameBuddyInfo.desUser = item.getDesUser();
        // The raw protobuf game id and gender numbers are turned into enums here; the mapping for
        // unknown numbers lies in GameType.valueOf and Gender.valueOf.
        gameBuddyInfo.setGameType(GameType.valueOf(item.getGameid()));
        gameBuddyInfo.gendar = Gender.valueOf(item.getGender());
        gameBuddyInfo.birthday = item.getBirthday();
        gameBuddyInfo.roomId = item.getRoomid();
        gameBuddyInfo.idle = item.getIdle();
        gameBuddyInfo.onlineStatus = item.getOnlineStatus();

        PbGameBuddy.GameBuddySourceInfo buddySource = item.getBuddySource();
        // Protobuf getters return a default instance rather than null for an unset message, so
        // this branch runs even when no source was sent and yields a source holding default
        // values.
        if (CheckUtils.isNotNull(buddySource)) {
            GameBuddySourceInfo buddySourceInfo = new GameBuddySourceInfo();
            buddySourceInfo.sourceExtra = buddySource.getSourceExtra();
            buddySourceInfo.gameBuddySource = buddySource.getSource();
            gameBuddyInfo.buddy_source = buddySourceInfo;
        }
        return gameBuddyInfo;
    }

    @Override
    public String toString() {
        // Prints the raw gameType field, so a missing type shows as null rather than NotSupport.
        final StringBuilder sb = new StringBuilder("GameBuddyInfo{");
        sb.append("uid=").append(uid);
        sb.append(", avatar='").append(avatar).append('\'');
        sb.append(", nickName='").append(nickName).append('\'');
        sb.append(", roomName='").append(roomName).append('\'');
        sb.append(", desUser='").append(desUser).append('\'');
        sb.append(", gameType=").append(gameType);
        sb.append(", gendar=").append(gendar);
        sb.append(", birthday=").append(birthday);
        sb.append(", roomId=").append(roomId);
        sb.append(", idle=").append(idle);
        sb.append(", onlineStatus=").append(onlineStatus);
        sb.append(", buddy_source=").append(buddy_source);
        sb.append('}');
        return sb.toString();
    }
}
