/*
 * Completes a WealthInfo once the missing members' user info has been fetched. The fetched users
 * are written into UserInfoFacade, then the member list is rebuilt from the cache in
 * memberUserUids order. The result is posted as a WealthInfoHandler.Result with the MsgEntity from
 * construction.
 */
package com.game.net.apihandler;

import com.game.model.activity.WealthInfo;
import com.game.net.convert.ProductJsonConverter;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiBaseHandler;
import json.JsonReader2;
import user.cache.UserInfoFacade;
import logging2.GameLog;
import base.common.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class WealthInfoUsersHandler extends ApiBaseHandler {
	private WealthInfo wealthInfo;
	private MsgEntity msgEntity;

	public WealthInfoUsersHandler(Object context, WealthInfo wealthInfo, MsgEntity msgEntity) {
		super(context);
		this.wealthInfo=wealthInfo;
		this.msgEntity = msgEntity;
	}

	@Override
	public void onError(final int errorCode, String msg) {
        GameLog.logDebug("QueryUserInfoByUidsForWealthHandler errorCode:" + errorCode);
        new WealthInfoHandler.Result(callbackTarget, false, errorCode, null, msgEntity).post();
	}

	@Override
	public void onSuccess3(JsonReader2 respObj) {
        GameLog.logDebug("QueryUserInfoByUidsForWealthHandler success");
		try {
            JsonReader2 jsonReader2 = respObj.getOptionalJsonObject("result");
			List<UserInfo> list = ProductJsonConverter.parseUserInfoList(jsonReader2);
			for (int i = 0; i < list.size(); i++) {
				final UserInfo userInfo = list.get(i);
				// Refreshed first, so the lookup below finds users from this response as well as
				// those cached before.
				UserInfoFacade.refreshUserInfo(userInfo, false);
			}

			List<UserInfo> infoList = new ArrayList<UserInfo>();
			if(CheckUtils.isNotEmptyCollection(wealthInfo.memberUserUids)) {
				for (long uid : wealthInfo.memberUserUids) {
					UserInfo userInfo = UserInfoFacade.getUserInfo(uid);
					// Members still not cached are left out, and the Result is still a success.
					if(CheckUtils.isNotNull(userInfo)){
						infoList.add(userInfo);
					}
				}
			}

			wealthInfo.wealthInfoUserInfos = infoList;
            new WealthInfoHandler.Result(callbackTarget, true, 0, wealthInfo, msgEntity).post();
		} catch (Throwable e) {
            GameLog.logDebug(String.valueOf(e.getMessage()));
            // Any throw posts failure with code 0 and no WealthInfo.
            new WealthInfoHandler.Result(callbackTarget, false, 0, null, msgEntity).post();
		}

	}
}
