/*
 * Carries the end-of-game result of the kill game and splits the per-player end records into
 * winner and loser lists. buildResult looks up each record's seat by position through
 * GameRoomVoiceManager. It wraps the seat's user info, the record itself and the seat's out flag
 * into a KillGameResultBean, then files the bean by the record's isWin flag.
 */
package com.game.model.killgame;

import base.common.utils.CheckUtils;

import com.game.model.room.GameSeatInfo;
import com.game.model.room.KillGameResultBean;
import com.game.ui.gameroom.util.GameRoomVoiceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KillPlayerEndEntity implements Serializable{

    public int errorCode;
    public List<KillPlayerEndInfo> killPlayerEndInfoList;//终局结算信息
    public int gameResult;//杀人游戏游戏结束结果 1：坏人获胜；0：好人获胜
    public List<KillGameResultBean> winnerUserList = new ArrayList<>();
    public List<KillGameResultBean> failedUserList = new ArrayList<>();
    public boolean goodMainWin;
    /**
     * These default display times of 5000 and 10000 are not read anywhere in this class.
     */
    public int winnerShowTime = 5000;
    public int allShowTime = 10000;

    //必须是gameResult build后调用
    public void buildResult(GameRoomVoiceManager voiceManager) {
        // goodMainWin is true only when gameResult is 0. A result of 1, or any other value, gives
        // false.
        goodMainWin = gameResult == 0;
        // killPlayerEndInfoList must be non-null here, or the loop throws. Beans are appended to
        // the existing lists, so each call adds them again; call this once per entity.
        for (KillPlayerEndInfo endInfo : killPlayerEndInfoList) {
            GameSeatInfo gameSeatInfo = voiceManager.getSeatByPosition(endInfo.pos);
            // A record whose position has no seat is left out of both the winner and the loser
            // list.
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                KillGameResultBean bean = new KillGameResultBean();
                bean.gameUserInfo = gameSeatInfo.gameUserInfo;
                bean.killPlayerEndInfo = endInfo;
                bean.isOut = gameSeatInfo.isHasOut;
                if (endInfo.isWin) {
                    winnerUserList.add(bean);
                } else {
                    failedUserList.add(bean);
                }
            }
        }
    }

    @Override
    public String toString() {
        return "KillPlayerEndEntity{" +
                "errorCode=" + errorCode +
                ", gameResult=" + gameResult +
                ", killPlayerEndInfoList=" + killPlayerEndInfoList +
                '}';
    }
}
