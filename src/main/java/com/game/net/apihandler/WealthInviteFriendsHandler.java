/*
 * Reports the reply to inviting a WealthUser as this class's Result. The Result carries the
 * invited user, the MsgEntity from construction and the union id the server returns.
 */
package com.game.net.apihandler;

import com.game.model.user.WealthUser;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

public class WealthInviteFriendsHandler extends ApiBaseHandler {
	private WealthUser wealthUser;
	private MsgEntity msgEntity;
	public WealthInviteFriendsHandler(Object context,WealthUser wealthUser,MsgEntity msgEntity) {
		super(context);
		this.wealthUser=wealthUser;
		this.msgEntity = msgEntity;
	}

	@Override
	public void onError(final int errorCode, String msg) {
        TopLog.logDebug("WealthInviteFriendsHandler onFailure errorCode:" + errorCode);
        // A failure keeps the network error code and reports unionId 0.
        new Result(callbackTarget, false, errorCode,wealthUser,0,msgEntity).post();
	}

	@Override
	public void onSuccess3(JsonReader2 respObj) {
        TopLog.logDebug("WealthInviteFriendsHandler onSuccess json:" + respObj);
		Result result;
		// Success means a nonzero "unionId"; a missing "result" or a throw keeps 0 and so posts
		// failure with code 0. Example: {"result":{"unionId":42}} posts success with unionId 42.
		long unionId=0;
		try {
            JsonReader2 jsonReader2 = respObj.getJsonObject("result");
            if (CheckUtils.isNotNull(jsonReader2)) {
				 unionId = jsonReader2.getLong("unionId");
				}
		} catch (Throwable e) {
            TopLog.logThrowable(e);
			unionId=0;
		}
		result=new Result(callbackTarget,(unionId!=0),0,wealthUser,unionId,msgEntity);
		result.post();

	}

    public static class Result extends BaseResult {
		public WealthUser wealthUser;
		public long unionId;
		public MsgEntity msgEntity;

        public Result(Object context, boolean ok, int errorCode,WealthUser wealthUser,long unionId,MsgEntity msgEntity) {
            super(context, ok, errorCode);
			this.wealthUser=wealthUser;
			this.unionId=unionId;
			this.msgEntity=msgEntity;
        }
    }
}
