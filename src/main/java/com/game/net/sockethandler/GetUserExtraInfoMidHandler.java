/*
 * Middle step of a paged fetch of invite info for a buddy list. Each reply's user infos are
 * appended to the inviteInfos list. While userIds still holds entries, the next page is requested
 * with the same buddy list, flag and accumulator. Otherwise the gathered infos are handed to a new
 * GetUserExtraInfoHandler. Errors end the chain by posting a failed
 * GetUserExtraInfoHandler.Result.
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.user.GameBuddyInfo;
import com.lanvalix.model.protobuf.PbGameBuddy;

import java.util.List;

import app.game.GameRoomRequests;
import sendcallback.BaseSendListener;

/**
 * 新游游戏-分页获取用户额外信息的中间处理Handler
 */
public class GetUserExtraInfoMidHandler extends BaseSendListener {
    private List<GameBuddyInfo> buddyList;
    private boolean needExtraInfo;
    private List<Long> userIds;
    /**
     * The accumulator is passed on to the next page request, so entries gather across pages.
     */
    private List<PbGameBuddy.GameBuddyGameInviteInfo> inviteInfos;

    public GetUserExtraInfoMidHandler(Object callbackTarget
            , List<GameBuddyInfo> buddyList
            , boolean needExtraInfo
            , List<Long> userIds
            , List<PbGameBuddy.GameBuddyGameInviteInfo> inviteInfos) {
        super(callbackTarget);
        this.buddyList = buddyList;
        this.needExtraInfo = needExtraInfo;
        this.userIds = userIds;
        this.inviteInfos = inviteInfos;
    }

    @Override
    protected void failWithCode(int errorCode) {
        TopLog.logDebug("GetUserExtraInfoMidHandler 分页加载 errorCode:" + errorCode);
        new GetUserExtraInfoHandler.Result(obj, false, errorCode, null).post();
    }

    @Override
    public void onSuccess(byte[] arg0) {
        try {
            PbGameBuddy.GameBuddyGameInviteBuddyListRsp gameBuddyGameInviteBuddyListRsp = PbGameBuddy.GameBuddyGameInviteBuddyListRsp.parseFrom(arg0);
            List<PbGameBuddy.GameBuddyGameInviteInfo> gameBuddyGameInviteInfoList = gameBuddyGameInviteBuddyListRsp.getUserInfosList();
            inviteInfos.addAll(gameBuddyGameInviteInfoList);

            // 分页获取
            if(CheckUtils.isNotEmptyCollection(userIds)){
                TopLog.logDebug("GetUserExtraInfoMidHandler 分页加载:" + userIds.size());
                GameRoomRequests.requestUserExtraInfoList(obj, buddyList, userIds, needExtraInfo, inviteInfos);
            }else {
                TopLog.logDebug("GetUserExtraInfoMidHandler 分页加载完成:" + userIds.size());
                GetUserExtraInfoHandler getUserExtraInfoHandler = new GetUserExtraInfoHandler(this.obj, this.buddyList, this.needExtraInfo);
                getUserExtraInfoHandler.handleInviteInfos(inviteInfos);
            }

        } catch (Throwable e) {
            // A parse or follow-up failure posts a failed result with error code 0, since no
            // server code is known here.
            TopLog.logThrowable(e);
            new GetUserExtraInfoHandler.Result(obj, false, 0, null).post();
        }
    }
}
