/*
 * Builds a list of WealthUser entries, each marked by whether its uid is in the server's invite
 * list, and posts it as this class's Result. listType 0 takes uids from NewMessageService and
 * marks them by "invitedList". Any other type takes "friendsUnion" and marks them by "applyList".
 * When some users are not in UserInfoFacade, they go to WealthRequests.requestByUidList and no
 * Result is posted here.
 */
package com.game.net.apihandler;

import com.game.model.user.WealthUser;
import com.game.net.utils.WealthRequests;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;
import user.cache.UserInfoFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WealthFriendsListHandler extends ApiBaseHandler {
	/**
	 * 0 selects the NewMessageService path, and every other value selects the "friendsUnion" path.
	 */
	private int listType;

	public WealthFriendsListHandler(Object context, int listType) {
		super(context);
		this.listType=listType;
	}

	@Override
	public void onError(final int errorCode, String msg) {
        TopLog.logDebug("WealthFriendsListHandler onFailure errorCode:" + errorCode);
        new Result(callbackTarget, false, errorCode, null).post();
	}

	@Override
	public void onSuccess3(JsonReader2 respObj) {
        TopLog.logDebug("WealthFriendsListHandler onSuccess json:" + respObj);
		try {
            JsonReader2 jsonReader2 = respObj.getJsonObject("result");
            List<Long> inviteUids = new ArrayList<>();
            List<Long> userids = new ArrayList<>();
			List<WealthUser> list = new ArrayList<WealthUser>();
			// Passed to requestByUidList as the full uid list. WealthUserListHandler takes the
			// same invited list and a CopyOnWriteArrayList, and posts this class's Result after
			// rebuilding the entries.
			CopyOnWriteArrayList<Long> allUids = new CopyOnWriteArrayList<>();
            if(listType==0){
                inviteUids = jsonReader2.getLongList("invitedList");
				// The loop below walks whatever allUids holds after this call.
				NewMessageService.getInstance().initTopConvIndexList(allUids, false);
                for (long userId : allUids) {
                    final UserInfo userInfo = UserInfoFacade.getUserInfo(userId);
                    if (CheckUtils.isNotNull(userInfo)) {
						WealthUser wealthUser = new WealthUser();
						wealthUser.setUserInfo(userInfo);
						wealthUser.isInvited=inviteUids.contains(userId);
						list.add(wealthUser);
                    } else {
						userids.add(userId);
                    }
                }
            } else {
                final List<Long> friendsUnion = jsonReader2.getLongList("friendsUnion");
                inviteUids = jsonReader2.getLongList("applyList");
                // An empty or missing "friendsUnion" posts a successful empty list.
                if (CheckUtils.isNotEmptyCollection(friendsUnion)) {
                    allUids.addAll(friendsUnion);
                    for (final long uid : allUids) {
                        final UserInfo userInfo = UserInfoFacade.getUserInfo(uid);
                        if (CheckUtils.isNotNull(userInfo)) {
							WealthUser wealthUser = new WealthUser();
							wealthUser.setUserInfo(userInfo);
							wealthUser.isInvited=inviteUids.contains(uid);
							list.add(wealthUser);
                        } else {
                            userids.add(uid);
                        }
                    }
                }
            }

			// Example: with uids 1, 2 and 3 where only 2 is uncached, nothing is posted here; user
			// 2 is requested and all three uids are passed onward.
			if(CheckUtils.isNotEmptyCollection(userids)) {
                WealthRequests.requestByUidList(callbackTarget, userids, inviteUids,allUids);
            }
			else{
                new Result(callbackTarget, true, 0, list).post();
			}
		} catch (Throwable e) {
            // Any throw, including one from a missing "result", posts failure with error code 0.
            TopLog.logThrowable(e);
            new Result(callbackTarget, false, 0, null).post();
		}

	}

    public static class Result extends BaseResult {
		public List<WealthUser> wealthUserList;

        public Result(Object context, boolean ok, int errorCode, List<WealthUser> wealthUserList) {
            super(context, ok, errorCode);
			this.wealthUserList=wealthUserList;
        }
    }
}
