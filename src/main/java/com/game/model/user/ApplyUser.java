/*
 * Wraps one incoming buddy application. Either constructor converts a protobuf apply record into a
 * BuddyApplyInfo, and the second also keeps an extra source string. Equality depends only on the
 * applicant's uin inside that converted record, so two wrappers with different seq, request flag
 * or user info still compare equal.
 */
package com.game.model.user;

import base.common.utils.CheckUtils;

import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.UserInfo;

public class ApplyUser {
    public boolean isRequest = false;
    public BuddyApplyInfo buddyApplyInfo;
    public long seq;
    public UserInfo userInfo;
    public String buddySourceExtra;

    public ApplyUser(PbGameBuddy.GameBuddyApplyInfo gameBuddyApplyInfo) {
        buddyApplyInfo = toBuddyInfo(gameBuddyApplyInfo);
    }

    /**
     * Copies each protobuf field one by one; unset protobuf fields arrive as their defaults, so
     * none of the copied references is null.
     */
    private BuddyApplyInfo toBuddyInfo(PbGameBuddy.GameBuddyApplyInfo buddyApplyInfo) {
        BuddyApplyInfo info = new BuddyApplyInfo();
        info.avatar = buddyApplyInfo.getAvatar();
        info.content = buddyApplyInfo.getContent();
        info.nickname = buddyApplyInfo.getNickname();
        info.uin = buddyApplyInfo.getUin();
        info.status = buddyApplyInfo.getStatus();
        info.seq = buddyApplyInfo.getSeq();
        info.timestamp = buddyApplyInfo.getTimestamp();
        info.gameBuddySourceInfo = buddyApplyInfo.getBuddySource();
        return info;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEquals = false;
        if (obj instanceof ApplyUser) {
            ApplyUser user = (ApplyUser) obj;
            // Equal when both sides hold a converted record with the same uin, e.g. uin 42 on both
            // sides matches whatever the seq; a missing record on either side makes them unequal.
            isEquals = CheckUtils.isNotNull(user)
                    && CheckUtils.isNotNull(user.buddyApplyInfo)
                    && CheckUtils.isNotNull(this.buddyApplyInfo)
                    && user.buddyApplyInfo.uin == this.buddyApplyInfo.uin;

        }
        return isEquals;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ApplyUser{");
        sb.append("buddyApplyInfo=").append(buddyApplyInfo);
        sb.append(", isRequest=").append(isRequest);
        sb.append(", seq=").append(seq);
        sb.append('}');
        return sb.toString();
    }

    public ApplyUser(PbGameBuddy.GameBuddyApplyInfo inviteUserInfo, String buddySourceExtra) {
        buddyApplyInfo = toBuddyInfo(inviteUserInfo);
        this.buddySourceExtra = buddySourceExtra;
    }

}
