package com.game.net.sockethandler;

import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.net.utils.BaseResult;

import base.common.logger.TopLog;

import logging2.GameLog;
import sendcallback.BaseSendListener;

/**
 * Callback for recovering a lost friend. It parses a GameBuddyRecoveryBuddyRsp and posts a Result
 * with the relation status, nickname and gender for friendUid. Success depends only on the header
 * code being 0.
 */
public class BackFriendsRecoveryHandler extends BaseSendListener {

    private long friendUid;

    public BackFriendsRecoveryHandler(Object data, long friendUid) {
        super(data);
        this.friendUid = friendUid;
    }

    @Override
    protected void failWithCode(int errorCode) {
        // The failure override passes null for gender, while onSuccess defaults it to UNKNOWN.
        GameLog.logDebug("BackFriendsRecoveryHandler errorCode: " + errorCode);
        (new Result(obj, false, errorCode, friendUid, null,null,null)).post();
    }

    @Override
    public void onSuccess(byte[] body) {
        PbGameBuddy.GameBuddyRelationStatus status = null;
        String nickName = null;
        Gender gendar = Gender.UNKNOWN;
        // Starts at -1, so a missing header or a parse failure yields a failed Result with code -1
        // rather than 0.
        int code = -1;

        try {
            PbGameBuddy.GameBuddyRecoveryBuddyRsp rsp = PbGameBuddy.GameBuddyRecoveryBuddyRsp.parseFrom(body);
            // Fields are read only when a header is present; otherwise status and nickName stay
            // null and gendar stays UNKNOWN.
            if(rsp.hasRspHead()){
                status = rsp.getStatus();
                code = rsp.getRspHead().getCode();
                nickName = rsp.getNickname();
                // Assigned last, so if this conversion throws, the status, code and nickname
                // already read are still posted, with gendar left UNKNOWN.
                gendar = Gender.valueOf(rsp.getGender());
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        GameLog.logDebug("BackFriendsRecoveryHandler success: errorcode "+code+" " + (status == null ? null : status.name()) + " name: " + nickName);

        // Example: header code 0 gives flag true; header code 5 gives flag false with errorCode 5.
        Result result = new Result(obj, code == 0, code, friendUid, status, nickName, gendar);
        result.post();
    }

    public static class Result extends BaseResult {
        public PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus;
        public long lossFriendUid;
        public String nickName;
        public Gender gendar;

        public Result(Object tag, boolean flag, int errorCode, long lossFriendUid,
                      PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus,String nickName,Gender gendar) {
            super(tag, flag, errorCode);
            this.lossFriendUid = lossFriendUid;
            this.gameBuddyRelationStatus = gameBuddyRelationStatus;
            this.nickName = nickName;
            this.gendar = gendar;
        }
    }
}
