/*
 * Turns a server reply listing per-buddy invite flags into an ordered list of invite candidates
 * and posts it as a Result. onSuccess parses the protobuf reply and hands its entries to
 * handleInviteInfos. That method pairs each entry by index with the buddy list given to the
 * constructor, copies the permission and version flags plus fromPrivateRoom, and then regroups the
 * candidates in five passes. A parse or pairing failure posts a failed Result with code 0, and a
 * transport failure posts the code it was given.
 */
package com.game.net.sockethandler;

import com.game.model.user.GameBuddyInfo;
import com.game.model.user.InviterInfo;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbHandShake;
import com.lanvalix.net.utils.BaseResult;

import base.common.logger.TopLog;

import sendcallback.BaseSendListener;

import java.util.ArrayList;
import java.util.List;

public class GetUserExtraInfoHandler extends BaseSendListener {

    /**
     * Must hold the buddies in the same order as the response entries, and at least as many of
     * them, because entry i is matched to buddyInfos.get(i).
     */
    private List<GameBuddyInfo> buddyInfos;
    private boolean fromPrivateRoom;

    public GetUserExtraInfoHandler(Object sender, List<GameBuddyInfo> buddyInfos, boolean fromPrivateRoom) {
        super(sender);
        this.buddyInfos = buddyInfos;
        this.fromPrivateRoom = fromPrivateRoom;
    }

    @Override
    protected void failWithCode(int errorCode) {
        new Result(obj, false, errorCode, null).post();
    }

    /**
     * Each of the five passes keeps input order, and their conditions split all candidates so that
     * every one lands in exactly one group. The first three groups need version support and
     * permission and differ only in online and idle state; the fourth takes supported entries
     * without permission, and the fifth takes unsupported ones. Example: A offline and permitted,
     * B online idle and unsupported, C online busy and permitted, D online idle and permitted
     * gives D, A, C, B.
     */
    public void handleInviteInfos(List<PbGameBuddy.GameBuddyGameInviteInfo> list) {
        List<InviterInfo> startList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            InviterInfo inviterInfo = new InviterInfo();
            inviterInfo.gameBuddyInfo = buddyInfos.get(i);
            inviterInfo.isHaveJurisdiction = list.get(i).getHasPrivite();
            inviterInfo.isVersionSupport = list.get(i).getVersionSupport();
            inviterInfo.isFromPrivateRoom = fromPrivateRoom;
            startList.add(inviterInfo);
        }

        List<InviterInfo> inviteInfoList = new ArrayList<>();
        //排序：在线空闲 -> 离线 -> 在线忙碌（以上均需版本支持且有权限） -> 版本支持但无权限 -> 版本不支持
        for (int i = 0; i < startList.size(); i++) {
            if (startList.get(i).gameBuddyInfo.onlineStatus != PbHandShake.OnlineStatus.kNotOnline && startList.get(i).gameBuddyInfo.idle && startList.get(i).isVersionSupport && startList.get(i).isHaveJurisdiction) {
                inviteInfoList.add(startList.get(i));
            }
        }

        for (int i = 0; i < startList.size(); i++) {
            if ((startList.get(i).gameBuddyInfo.onlineStatus == PbHandShake.OnlineStatus.kNotOnline && (startList.get(i).isVersionSupport) && (startList.get(i).isHaveJurisdiction))) {
                inviteInfoList.add(startList.get(i));
            }
        }

        for (int i = 0; i < startList.size(); i++) {
            if ((startList.get(i).gameBuddyInfo.onlineStatus != PbHandShake.OnlineStatus.kNotOnline && !startList.get(i).gameBuddyInfo.idle && startList.get(i).isVersionSupport && startList.get(i).isHaveJurisdiction)) {
                inviteInfoList.add(startList.get(i));
            }
        }

        for (int i = 0; i < startList.size(); i++) {
            if (startList.get(i).isVersionSupport && !startList.get(i).isHaveJurisdiction) {
                inviteInfoList.add(startList.get(i));
            }
        }

        for (int i = 0; i < startList.size(); i++) {
            if (!startList.get(i).isVersionSupport) {
                inviteInfoList.add(startList.get(i));
            }
        }

        new Result(this.obj, true, 0, inviteInfoList).post();
    }

    @Override
    public void onSuccess(byte[] result) {
        try {
            PbGameBuddy.GameBuddyGameInviteBuddyListRsp rsp = PbGameBuddy.GameBuddyGameInviteBuddyListRsp.parseFrom(result);
            handleInviteInfos(rsp.getUserInfosList());
        } catch (Throwable e) {
            TopLog.logThrowable(e);
            new Result(obj, false, 0, null).post();
        }
    }

    public static class Result extends BaseResult {
        public Result(Object sender, boolean flag, int errorCode, List<InviterInfo> inviteInfoList) {
            super(sender, flag, errorCode);
            this.inviteInfoList = inviteInfoList;
        }

        public List<InviterInfo> inviteInfoList;
    }
}
