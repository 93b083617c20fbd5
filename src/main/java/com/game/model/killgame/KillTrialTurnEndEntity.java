/*
 * Carries the outcome of one voting round in the kill game and turns the raw vote records into
 * dialog beans. buildResult walks playerVoteInfoList and builds one KillGameVoteDialogResultBean
 * for each voted-on position. Each bean holds that seat's user as the voted-on avatar, an out
 * flag, and avatars for the voter positions that resolve to a seat. All seats are looked up
 * through GameRoomVoiceManager, and the beans accumulate in killGameVoteEntityList.
 */
package com.game.model.killgame;

import base.common.utils.CheckUtils;

import com.game.model.room.GameSeatInfo;
import com.game.model.room.KillGameVoteAvatarBean;
import com.game.model.room.KillGameVoteDialogResultBean;
import com.game.ui.gameroom.util.GameRoomVoiceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KillTrialTurnEndEntity implements Serializable{

    public int deadPos; //被投票淘汰人的0-7号位置 -1表示无人被淘汰
    public KillPlayerIdentity deadPlayerType; //被投票淘汰人的身份
    public long showTime;//展示多长时间
    public long lastTime;
    //具体投票信息
    public List<KillPlayerVoteInfo> playerVoteInfoList;
    public boolean isHasLast = false;

    /**
     * This list is filled only by buildResult and is never cleared, so each call appends another
     * full set of rows.
     */
    public List<KillGameVoteDialogResultBean> killGameVoteEntityList = new ArrayList<>();

    //必须在showTime build之后调用
    public void buildResult(GameRoomVoiceManager voiceManager) {
        // With no vote records the method returns at once, and killGameVoteEntityList stays as it
        // was.
        if (CheckUtils.isNull(playerVoteInfoList)) {
            return;
        }

        for (KillPlayerVoteInfo runTimeVoteInfo : playerVoteInfoList) {

            KillGameVoteDialogResultBean resultBean = new KillGameVoteDialogResultBean();
            // deadPos is 0-based and -1 means nobody was eliminated, so the >= 0 check stops a
            // -1 entry from being marked out.
            resultBean.isOut = deadPos == runTimeVoteInfo.pos && deadPos >= 0;
            // If the voted-on position has no seat, beVotedUser stays unset. The row is still
            // added, together with its voters.
            GameSeatInfo seatInfo = voiceManager.getSeatByPosition(runTimeVoteInfo.pos);

            // A new list is built for each row, so each result bean owns its own voter list.
            List<KillGameVoteAvatarBean> killGameVoteAvatarBeans = new ArrayList<>();
            if (CheckUtils.isNotNull(seatInfo)) {
                KillGameVoteAvatarBean avatarBean = new KillGameVoteAvatarBean();
                avatarBean.userPosition = runTimeVoteInfo.pos;
                avatarBean.gameUserInfo = seatInfo.gameUserInfo;
                resultBean.beVotedUser = avatarBean;
            }

            //投票人
            for (Integer uid : runTimeVoteInfo.sourcePos) {

                // Despite the loop name uid, sourcePos holds voter seat positions, and each one is
                // stored as userPosition.
                KillGameVoteAvatarBean avatarBean = new KillGameVoteAvatarBean();
                avatarBean.userPosition = uid;
                GameSeatInfo seatInfo1 = voiceManager.getSeatByPosition(uid);
                // Voters whose seat lookup fails are skipped, so the list can be shorter than
                // sourcePos. For example, positions [0,3,5] with no seat at 3 give two avatars.
                if (CheckUtils.isNotNull(seatInfo1)) {
                    avatarBean.gameUserInfo = seatInfo1.gameUserInfo;
                    killGameVoteAvatarBeans.add(avatarBean);
                }
            }
            resultBean.voteAndNoVoteUserList = killGameVoteAvatarBeans;
            killGameVoteEntityList.add(resultBean);
        }
    }


    @Override
    public String toString() {
        return "KillTrialTurnEndEntity{" +
                "deadPos=" + deadPos +
                ", deadPlayerType=" + deadPlayerType +
                ", showTime=" + showTime +
                ", lastTime=" + lastTime +
                ", playerVoteInfoList=" + playerVoteInfoList +
                ", isHasLast=" + isHasLast +
                ", killGameVoteEntityList=" + killGameVoteEntityList +
                '}';
    }
}
