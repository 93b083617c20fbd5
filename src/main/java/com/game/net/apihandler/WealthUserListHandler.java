/*
 * Finishes the WealthFriendsListHandler list after the missing users were fetched. The response's
 * users are written into UserInfoFacade. Then each uid in the full list given at construction
 * becomes a WealthUser marked by the invited list, and the list is posted as a
 * WealthFriendsListHandler.Result.
 */
package com.game.net.apihandler;

import com.game.model.user.WealthUser;
import com.game.net.convert.ProductJsonConverter;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiBaseHandler;
import json.JsonReader2;
import user.cache.UserInfoFacade;
import logging2.GameLog;
import base.common.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WealthUserListHandler extends ApiBaseHandler {
	/**
	 * Holds all uids of the list, cached or not, in their original order.
	 */
	private CopyOnWriteArrayList<Long> uidList;
	private List<Long> invitedUids;
	public WealthUserListHandler(Object context, List<Long> invitedUids,CopyOnWriteArrayList<Long> list) {
		super(context);
		this.invitedUids=invitedUids;
		this.uidList=list;
	}

	@Override
	public void onError(final int errorCode, String msg) {
        GameLog.logDebug("QueryUserInfoByUidsForWealthHandler errorCode:" + errorCode);
        new WealthFriendsListHandler.Result(callbackTarget,false,errorCode,null).post();
	}

	@Override
	public void onSuccess3(JsonReader2 respObj) {
        GameLog.logDebug("QueryUserInfoByUidsForWealthHandler success");
		try {
            JsonReader2 jsonReader2 = respObj.getOptionalJsonObject("result");
			List<UserInfo> list = ProductJsonConverter.parseUserInfoList(jsonReader2);
			for (int i = 0; i < list.size(); i++) {
				final UserInfo userInfo = list.get(i);
				UserInfoFacade.refreshUserInfo(userInfo, false);
			}

			List<WealthUser> wealthUserList = new ArrayList<WealthUser>();
			for (long uid : uidList) {
				UserInfo userInfo = UserInfoFacade.getUserInfo(uid);
				// Uids still missing from the cache are dropped without failing the result.
				if(CheckUtils.isNotNull(userInfo)){
					WealthUser wealthUser=new WealthUser();
					wealthUser.setUserInfo(userInfo);
					wealthUser.isInvited=invitedUids.contains(uid);
				    wealthUserList.add(wealthUser);
				}
			}

            new WealthFriendsListHandler.Result(callbackTarget,true,0,wealthUserList).post();
		} catch (Throwable e) {
            GameLog.logDebug(String.valueOf(e.getMessage()));
            // Any throw posts failure with code 0 and a null list.
            new WealthFriendsListHandler.Result(callbackTarget,false,0,null).post();
		}

	}
}
