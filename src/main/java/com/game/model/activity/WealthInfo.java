/*
 * Holds one club's id, name, coin totals and member lists, creating each list only when first
 * needed. addMember appends the uid, then fetches that user's info through UserInfoFacade and
 * appends it only when it is not null, so the two lists can differ in length. isMeInClub checks
 * the uid list against the current user's uid from MeService.
 */
package com.game.model.activity;

import base.common.utils.CheckUtils;

import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import user.cache.UserInfoFacade;

/**
 * 俱乐部详情
 */
public class WealthInfo implements Serializable {

    public long wealthId;
    public String wealthName;
    public long rechargedCoins;
    public long rewardedCoins;
    public List<UserInfo> wealthInfoUserInfos;
    public List<Long> memberUserUids;

    @Override
    public String toString() {
        return "WealthInfo{" +
                "wealthId=" + wealthId +
                ", wealthName='" + wealthName + '\'' +
                ", rechargedCoins=" + rechargedCoins +
                ", rewardedCoins=" + rewardedCoins +
                ", wealthInfoUserInfos=" + wealthInfoUserInfos +
                ", memberUserUids=" + memberUserUids +
                '}';
    }

    private void addMeUserInfo(UserInfo userInfo) {
        if (CheckUtils.isNotNull(userInfo)) {
            checkUserInfos();
            wealthInfoUserInfos.add(userInfo);
        }
    }

    private void checkUids() {
        if (memberUserUids == null) {
            memberUserUids = new ArrayList<>();
        }
    }

    /**
     * Duplicates are not filtered: adding the same uid twice puts it in memberUserUids twice.
     */
    public void addMember(long uid) {
        checkUids();
        memberUserUids.add(uid);
        addMeUserInfo(UserInfoFacade.getUserInfoWithFetch(uid));
    }

    /**
     * True only when the name is not blank and the id is nonzero, so wealthId 0 fails even with a
     * name.
     */
    public boolean checkInfo() {
        return CheckUtils.isNotBlank(wealthName) && !CheckUtils.isZeroLong(wealthId);
    }

    public void checkUserInfos() {
        if (wealthInfoUserInfos == null) {
            wealthInfoUserInfos = new ArrayList<>();
        }
    }

    /**
     * Returns false when the uid list is null or empty, without looking up the current uid.
     */
    public boolean isMeInClub() {
        if (CheckUtils.isNotEmptyCollection(memberUserUids)) {
            return memberUserUids.contains(MeService.getMeUid());
        }
        return false;
    }
}
