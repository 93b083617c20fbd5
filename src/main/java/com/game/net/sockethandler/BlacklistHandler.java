/*
 * Callback for one page of the blacklist. It parses a GameBuddyGetBlackListRsp, copies each user
 * into a BlacklistItemUser and posts a Result with the list, the current page number and the
 * isRefresh value given at construction. isRefresh is only echoed into each Result. The header
 * decides success, and a missing header yields a failed Result.
 */
package com.game.net.sockethandler;

import base.common.logger.TestLogger;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.model.user.BlacklistItemUser;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

import java.util.ArrayList;
import java.util.List;

import logging2.GameLog;
import sendcallback.BaseSendListener;

public class BlacklistHandler extends BaseSendListener {

    public boolean isRefresh;

    public BlacklistHandler(Object data, boolean isRefresh) {
        super(data);
        this.isRefresh = isRefresh;
    }

    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("BlacklistHandler onError, errorCode:" + errorCode);

        // Failure posts the received errorCode, a null list and page number 1.
        Result result = new Result(obj, false, errorCode, null, 1, isRefresh);
        result.post();
    }

    @Override
    public void onSuccess(byte[] body) {
        RspHeadEntity rspHeadEntity = null;
        // Starts empty rather than null, so a successful reply with no users posts an empty list.
        List<BlacklistItemUser> gameBlackUserInfoList = new ArrayList<>();
        // Stays 0 when parsing fails, but that case posts page 1 instead, because the header is
        // then null.
        int pageNo = 0;
        try {
            PbGameBuddy.GameBuddyGetBlackListRsp rsp = PbGameBuddy.GameBuddyGetBlackListRsp.parseFrom(body);
            // Each entry maps uin to uid, userId to userId, nickname to userName and avatar to
            // userAvatar, and the list keeps the reply's order.
            if(!CheckUtils.isEmptyCollection(rsp.getUserInfosList())){
                for(int i = 0;i<rsp.getUserInfosList().size();i++){
                    BlacklistItemUser user = new BlacklistItemUser();
                    user.uid = rsp.getUserInfosList().get(i).getUin();
                    user.userId = rsp.getUserInfosList().get(i).getUserId();
                    user.userName = rsp.getUserInfosList().get(i).getNickname();
                    user.userAvatar = rsp.getUserInfosList().get(i).getAvatar();
                    gameBlackUserInfoList.add(user);
                }
            }
            // The header and page are read after the list, so a throw inside the loop leaves the
            // header null and the users already copied are dropped.
            rspHeadEntity = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
            pageNo = rsp.getCurPageNo();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        GameLog.logMessage("BlacklistHandler onSuccess");
        TestLogger.debug("xq_ndksadnalsdnasld","result pageNum: "+pageNo);
        // Example: a successful header with two users and page 3 posts flag true, the header code,
        // those two users and page 3.
        if (CheckUtils.isNotNull(rspHeadEntity)) {
            (new Result(obj, rspHeadEntity.isSuccess(), rspHeadEntity.code, gameBlackUserInfoList, pageNo, isRefresh)).post();
        } else {
            (new Result(obj, false, 0, null, 1, isRefresh)).post();
        }
    }

    /**
     * Event for one blacklist page: pageNum is 1 on every failure path and the server's page when
     * a header was read.
     */
    public static class Result extends BaseResult {
        public List<BlacklistItemUser> gameBlackUserInfoList;
        public int pageNum;
        public boolean isRefresh;

        public Result(Object tag, boolean flag, int errorCode, List<BlacklistItemUser> gameBlackUserInfoList, int pageNum, boolean isRefresh) {
            super(tag, flag, errorCode);
            this.gameBlackUserInfoList = gameBlackUserInfoList;
            this.pageNum = pageNum;
            this.isRefresh = isRefresh;
        }
    }
}
