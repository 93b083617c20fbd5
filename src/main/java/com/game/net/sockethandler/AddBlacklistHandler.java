/*
 * Callback for a blacklist-add request. It parses a GameBuddyBlackListOptRsp, and when the header
 * reports success it clears local chat and sensitive-word state for targetUid before posting a
 * Result. The uid given at construction is the only link between request and reply, and it is
 * echoed in each Result as toUid.
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import app.chat.draft.ChatDraftManager;
import app.game.pref.GamePref;
import chat.event.ChattingEventBroadcaster;
import com.game.model.room.GameSensitiveInfo;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.user.HashSetPref;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.newmsg.RspHeadEntity;
import com.lanvalix.net.utils.BaseResult;

import logging2.GameLog;
import sendcallback.BaseSendListener;

public class AddBlacklistHandler extends BaseSendListener {

    private long targetUid;

    public AddBlacklistHandler(Object data, long targetUid) {
        super(data);
        this.targetUid = targetUid;
    }

    /**
     * Reports failure with the given code and an empty, not null, error message.
     */
    @Override
    protected void failWithCode(int errorCode) {
        GameLog.logMessage("addBlacklistHandler onError, errorCode:" + errorCode);
        Result result = new Result(obj, false, errorCode, targetUid, "");
        result.post();
    }

    @Override
    public void onSuccess(byte[] body) {
        // Stays null if parsing or header conversion throws, which leads to the failed Result
        // below with code 0.
        RspHeadEntity rspHead = null;
        try {
            PbGameBuddy.GameBuddyBlackListOptRsp rsp = PbGameBuddy.GameBuddyBlackListOptRsp.parseFrom(body);
            rspHead = Pb2Javabean.toRspHeadEntity(rsp.getRspHead());
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        GameLog.logMessage("addBlacklistHandler onSuccess");
        // With a header, the Result mirrors its success, code and prompt even when cleanup was
        // skipped; without one it is a failure with code 0 and an empty message.
        if (CheckUtils.isNotNull(rspHead)) {
            if (rspHead.isSuccess()) {
                // Cleanup runs only on a successful header and is finished before the Result is
                // posted: liar records, then the conversation and its draft, then a CONV_UPDATE
                // broadcast.
                GamePref.removeLiarAccount(targetUid);
                GamePref.removeLiarMsg(targetUid);
                NewMessageService.getInstance().removeConversation(targetUid, true);
                ChatDraftManager.clearDraft(targetUid);
                ChattingEventBroadcaster.sendEventType(ChattingEventType.CONV_UPDATE);

                // Clears both local sensitive-check overrides and sends a reset command over the
                // socket with targetUid as a decimal string, for example 12345 becomes "12345".
                HashSetPref.resetCloseSendSensitiveCheck(targetUid);
                HashSetPref.resetCloseReceiveSensitiveCheck(targetUid);
                SocketManager.getInstance().send(SocketManager.RESET_SENSITIVE_CMD,
                        GameSensitiveInfo.buildResetSensitive(String.valueOf(targetUid)));
                RelationService.setGameBuddyRelationStatus(targetUid, PbGameBuddy.GameBuddyRelationStatus.kRelationNone,false);
            }
            (new Result(obj, rspHead.isSuccess(), rspHead.code, targetUid, rspHead.prompt)).post();
        } else {
            (new Result(obj, false, 0, targetUid, "")).post();
        }
    }

    /**
     * Event carrying the blacklisted uid and the server prompt, or an empty string, beside
     * BaseResult's tag, flag and code.
     */
    public static class Result extends BaseResult {

        public long toUid;
        public String errorMsg;
        public Result(Object tag, boolean flag, int errorCode, long toUid,String errorMsg) {
            super(tag, flag, errorCode);
            this.toUid = toUid;
            this.errorMsg = errorMsg;
        }
    }
}
