/*
 * Reports the outcome of an invite check for one friend and, when the server answers true, clears
 * that conversation locally. The friend uid and the InviteCheckExtendFriend passed to the
 * constructor go unchanged into every Result through postResult, so listeners can match the reply
 * to their request.
 */
package com.game.net.apihandler;

import chat.event.ChattingEventBroadcaster;
import com.game.model.activity.InviteCheckExtendFriend;
import com.lanvalix.md.chat.event.ChattingEventType;
import com.lanvalix.micosocket.MessageController;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.newmsg.TalkType;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

public class InviteCheckingHandler extends ApiBaseHandler {

    private long friendUid;
    private InviteCheckExtendFriend inviteCheckExtendFriend;

    public InviteCheckingHandler(Object organizer, long friendUid,InviteCheckExtendFriend inviteCheckExtendFriend) {
        super(organizer);
        this.friendUid = friendUid;
        this.inviteCheckExtendFriend = inviteCheckExtendFriend;
    }

    private void postResult(Object organizer, boolean flag, int errorCode, long friendUid,InviteCheckExtendFriend inviteCheckExtendFriend) {
        new Result(organizer, flag, errorCode, friendUid,inviteCheckExtendFriend).post();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logMessage("InviteCheckingHandler, errorCode:"+errorCode);
        postResult(callbackTarget, false, errorCode, friendUid,inviteCheckExtendFriend);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("InviteCheckingHandler json:" + json.toString());
        // The top-level "result" boolean is both the Result's success flag and the trigger for the
        // local updates below.
        boolean flag = json.getBoolean("result");
        if (flag) {
            //数据库中清零
            MessageController.getInstance().sendInviteChecking(TalkType.C2CTalk, friendUid);
            NewMessageService.getInstance().updateConvToZero(friendUid);
            //通知主页刷新
            ChattingEventBroadcaster.sendEventType(ChattingEventType.SET_ZERO);
        }
        // A false "result" posts flag false with errorCode 0, which separates it from the server
        // codes that onError passes on.
        postResult(callbackTarget, flag, 0, friendUid,inviteCheckExtendFriend);
    }

    public static class Result extends BaseResult {
        public long friendUid;
        public InviteCheckExtendFriend inviteCheckExtendFriend;
        protected Result(Object organizer, boolean flag, int errorCode, long friendUid,InviteCheckExtendFriend inviteCheckExtendFriend) {
            super(organizer, flag, errorCode);
            this.friendUid = friendUid;
            this.inviteCheckExtendFriend = inviteCheckExtendFriend;
        }
    }


}
