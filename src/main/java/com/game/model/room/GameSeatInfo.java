/*
 * Serializable state of one seat in a game room: seat number, player status, occupant info, mic
 * flag, stream id, out and surrender flags, kill-game identity and buddy relation status.
 * KillPlayerEndEntity and KillTrialTurnEndEntity read gameUserInfo and isHasOut from seats they
 * look up by position.
 */
package com.game.model.room;

import com.game.model.killgame.KillPlayerIdentity;
import com.game.model.user.GameUserInfo;
import com.lanvalix.model.protobuf.PbGameBuddy;

import java.io.Serializable;

public class GameSeatInfo implements Serializable {

    public int seatNum;//座位号
    public GameUserStatus gameUserStatus; //玩家状态
    public GameUserInfo gameUserInfo;//选座后才有玩家信息
    public boolean isMic;//玩家是否上麦
    public String streamId;//紧急情况使用 高级主持模式下会用（不别用于音频业务）
    public boolean isHasOut;// 是否已被执行，杀人游戏/狼人杀
    public boolean isSurrender;//用来标示玩家是否投降了，狼人杀
    public KillPlayerIdentity playerIdentity;//身份 1冤种狼/2人民币玩家/3 RPG
    public PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;

    @Override
    public String toString() {
        // toString leaves out isSurrender and gameBuddyRelationStatus.
        return "GameSeatInfo{" +
                "seatNum=" + seatNum +
                ", gameUserStatus=" + gameUserStatus +
                ", gameUserInfo=" + gameUserInfo +
                ", isMic=" + isMic +
                ", streamId='" + streamId + '\'' +
                ", isHasOut=" + isHasOut +
                ", playerIdentity=" + playerIdentity +
                '}';
    }
}
