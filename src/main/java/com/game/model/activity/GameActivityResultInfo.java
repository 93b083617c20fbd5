/*
 * Serializable activity result whose checkInfo accepts it only when three things hold. The uid
 * must belong to the current user according to MeService.isMe, the rank must be positive, and at
 * least one reward must exist: a positive gameExp or userExp, or a non-blank rewardMedalFid.
 */
package com.game.model.activity;

import base.common.utils.CheckUtils;

import com.lanvalix.model.service.MeService;

import java.io.Serializable;

public class GameActivityResultInfo implements Serializable {
    public long uid;
    public int rank;
    public String rewardMedalFid;
    public int gameExp;
    public int userExp;

    public boolean checkInfo() {
        if (!MeService.isMe(this.uid)) {
            return false;
        }
        if (rank <= 0) {
            return false;
        }
        // For example, rank 3 with gameExp 0, userExp 0 and a blank medal fid fails, while the
        // same result with userExp 5 passes.
        return this.gameExp > 0
                || this.userExp > 0
                || !CheckUtils.isBlank(this.rewardMedalFid);
    }

    @Override
    public String toString() {
        return "GameActivityResultInfo{" +
                "uid=" + uid +
                ", rank=" + rank +
                ", rewardMedalFid='" + rewardMedalFid + '\'' +
                ", gameExp=" + gameExp +
                ", userExp=" + userExp +
                '}';
    }
}
