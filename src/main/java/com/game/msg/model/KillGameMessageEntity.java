/*
 * Serializable message for the kill game's live flow, carrying the message type, seat numbers,
 * timers, day and the raw vote and end-of-game lists. buildGameEndResult and buildVoteResult turn
 * those raw lists into display beans. Each one looks up seats through GameRoomVoiceManager and
 * writes into winnerUserList and failedUserList, or into voteResultAvatarEntityList. The raw lists
 * must be filled before the matching build is called. Each build clears its output lists first, so
 * a repeat call with input present replaces the old output instead of adding to it.
 */
package com.game.msg.model;

import base.common.utils.CheckUtils;

import com.game.model.FriendRequestEnum;
import com.game.model.killgame.KillPlayerEndInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.KillGameResultBean;
import com.game.model.room.KillGameVoteAvatarBean;
import com.game.model.room.KillGameVoteDialogResultBean;
import com.game.msg.KillGameLiveMsgType;
import com.game.ui.gameroom.util.GameRoomVoiceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KillGameMessageEntity implements Serializable {


    public KillGameLiveMsgType msgType;
    public FriendRequestEnum friendRequestEnum;
    public long uid;
    public int index;
    public int time; //剩余时间
    public String fromUserName;
    //0 代表无人淘汰
    public int outUser;
    public boolean outForKilled;
    //是否有遗言
    public boolean haveLastWords;
    //0代表无人说话
    public int speakUser;
    //是否是顺序说话
    public boolean isOrder;
    //游戏结果
    public int gameResult;
    public int day;
    /**
     * These output lists start out non-null so the builders can clear and add without allocating.
     */
    public List<KillGameResultBean> winnerUserList = new ArrayList<>();
    public List<KillGameResultBean> failedUserList = new ArrayList<>();
    //投票结果
    public List<KillGameVoteEntity> killGameVoteEntityList;
    //游戏结束时各玩家的结果
    public List<KillPlayerEndInfo> killPlayerEndInfoList;
    //杀人游戏投票结果展示,传入此队列中
    public List<KillGameVoteDialogResultBean> voteResultAvatarEntityList = new ArrayList<>();
    public void buildGameEndResult(GameRoomVoiceManager voiceManager) {
        // Clearing first keeps repeated calls from adding the same players twice.
        if(!winnerUserList.isEmpty()) {
            winnerUserList.clear();
        }
        if(!failedUserList.isEmpty()) {
            failedUserList.clear();
        }
        // killPlayerEndInfoList must be set before this call. pos is passed to the seat lookup as
        // given, with no offset, unlike the vote positions below. Entries with no seat found are
        // skipped.
        for (KillPlayerEndInfo killPlayerEndInfo : killPlayerEndInfoList) {
            GameSeatInfo gameSeatInfo = voiceManager.getSeatByPosition(killPlayerEndInfo.pos);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                KillGameResultBean killGameResultBean = new KillGameResultBean();
                killGameResultBean.gameUserInfo = gameSeatInfo.gameUserInfo;
                killGameResultBean.killPlayerEndInfo = killPlayerEndInfo;
                killGameResultBean.isOut = killPlayerEndInfo.isOut;
                // Each player found lands in exactly one list, chosen by isWin.
                if (killPlayerEndInfo.isWin) {
                    winnerUserList.add(killGameResultBean);
                } else {
                    failedUserList.add(killGameResultBean);
                }
            }
        }
    }
    public void buildVoteResult(GameRoomVoiceManager gameRoomVoiceManager) {
        // A null vote list returns before anything is cleared, so earlier vote results stay in
        // place.
        if (CheckUtils.isNull(killGameVoteEntityList)) return;
        if(!voteResultAvatarEntityList.isEmpty()) {
            voteResultAvatarEntityList.clear();
        }
        for (KillGameVoteEntity killGameVoteEntity : killGameVoteEntityList) {
            KillGameVoteDialogResultBean voteResultAvatarEntity = new KillGameVoteDialogResultBean();
            int beVoteUserPos = killGameVoteEntity.beVotedUser;
            // The outUser > 0 test stops a target of 0 from matching the "nobody out" value. With
            // outUser 3, only the entry voted against seat 3 is marked out.
            voteResultAvatarEntity.isOut = (beVoteUserPos == outUser) && outUser > 0;
            // Vote data numbers seats from 1 while the seat lookup counts from 0, so seat 3 is
            // fetched at index 2.
            GameSeatInfo gameSeatInfo = gameRoomVoiceManager.getSeatByPosition(beVoteUserPos - 1);
            List<KillGameVoteAvatarBean> killGameVoteAvatarList = new ArrayList<>();
            // When no seat is found, beVotedUser stays unset, but the entry is still added to the
            // results.
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                KillGameVoteAvatarBean killGameVoteAvatarBean = new KillGameVoteAvatarBean();
                killGameVoteAvatarBean.userPosition = killGameVoteEntity.beVotedUser - 1;
                killGameVoteAvatarBean.gameUserInfo = gameSeatInfo.gameUserInfo;
                voteResultAvatarEntity.beVotedUser = killGameVoteAvatarBean;
            }
            // Voters with no seat are dropped, so the avatar list can be shorter than
            // voteAndNoVoteUserList.
            for (int votePos : killGameVoteEntity.voteAndNoVoteUserList) {
                KillGameVoteAvatarBean killGameVoteAvatarBean = new KillGameVoteAvatarBean();
                killGameVoteAvatarBean.userPosition = votePos - 1;
                GameSeatInfo voteSeatInfo = gameRoomVoiceManager.getSeatByPosition(votePos - 1);
                if (CheckUtils.isNotNull(voteSeatInfo)) {
                    killGameVoteAvatarBean.gameUserInfo = voteSeatInfo.gameUserInfo;
                    killGameVoteAvatarList.add(killGameVoteAvatarBean);
                }
            }
            voteResultAvatarEntity.voteAndNoVoteUserList = killGameVoteAvatarList;

            voteResultAvatarEntityList.add(voteResultAvatarEntity);
        }
    }

    /**
     * The winner, failed and built vote lists are left out of the log text.
     */
    @Override
    public String toString() {
        return "KillGameMessageEntity{" + "index=" + index + ",msgType=" + msgType +
                ", day=" + day +
                ", outUser=" + outUser +
                ", outForKilled=" + outForKilled +
                ", haveLastWords=" + haveLastWords +
                ", speakUser=" + speakUser +
                ", isOrder=" + isOrder +
                ", gameResult=" + gameResult +
                ", killGameVoteEntityList=" + killGameVoteEntityList +
                '}';
    }
}
