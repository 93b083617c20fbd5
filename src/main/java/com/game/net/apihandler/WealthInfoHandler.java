/*
 * Reads a wealth union's details, gathers its members' user info, and posts the outcome as this
 * class's Result together with the MsgEntity given at construction. Members missing from
 * UserInfoFacade are fetched through WealthRequests.requestWealthInfoList, which receives the
 * partly built WealthInfo. Otherwise the Result is posted here, and it succeeds only when a
 * WealthInfo passed checkInfo.
 */
package com.game.net.apihandler;

import com.game.model.activity.WealthInfo;
import com.game.net.utils.WealthRequests;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.user.UserInfo;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonReader2;
import user.cache.UserInfoFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class WealthInfoHandler extends ApiBaseHandler {
	private MsgEntity  msgEntity;
	public WealthInfoHandler(Object context, MsgEntity msgEntity) {
		super(context);
		this.msgEntity=msgEntity;
	}

	@Override
	public void onError(final int errorCode, String msg) {
        TopLog.logDebug("WealthInfoHandler onFailure errorCode:" + errorCode);
        new Result(callbackTarget, false, errorCode, null,msgEntity).post();
	}

	@Override
	public void onSuccess3(JsonReader2 respObj) {
        TopLog.logDebug("WealthInfoHandler onSuccess json:" + respObj);

        WealthInfo wealthInfo = null;
		// If a getter throws midway, wealthInfo stays half filled, and checkInfo below decides
		// whether it is kept.
		try {
            JsonReader2 jsonReader2 = respObj.getJsonObject("result");
            if (CheckUtils.isNotNull(jsonReader2)) {
				wealthInfo = new WealthInfo();
				wealthInfo.wealthId = jsonReader2.getLong("unionId");
				wealthInfo.wealthName = jsonReader2.getString("unionName");
				wealthInfo.rechargedCoins = jsonReader2.getLong("recharge");
				wealthInfo.rewardedCoins = jsonReader2.getLong("addtional");
                wealthInfo.memberUserUids = jsonReader2.getLongList("unionMember");
            }
		} catch (Throwable e) {
            TopLog.logThrowable(e);
		}

        if (CheckUtils.isNotNull(wealthInfo)) {
            // A rejected info becomes null, which skips the member lookup and posts a failed
            // Result.
            if (!wealthInfo.checkInfo()) {
                wealthInfo = null;
            }
        }

        final List<Long> uids = new ArrayList<>();
		final List<UserInfo> userInfos = new ArrayList<>();
		if (CheckUtils.isNotNull(wealthInfo) && CheckUtils.isNotEmptyCollection(wealthInfo.memberUserUids)) {
			for(long uid : wealthInfo.memberUserUids) {
				final UserInfo userInfo = UserInfoFacade.getUserInfo(uid);
				if (CheckUtils.isNotNull(userInfo)) {
					userInfos.add(userInfo);
				} else {
					uids.add(uid);
				}
			}
			// Holds only cached members. WealthInfoUsersHandler takes a WealthInfo and MsgEntity,
			// posts this Result, and rebuilds the list from memberUserUids.
			wealthInfo.wealthInfoUserInfos = userInfos;
		}

		if(CheckUtils.isNotEmptyCollection(uids)){
			WealthRequests.requestWealthInfoList(callbackTarget, wealthInfo, uids, msgEntity);
        } else {
			// Example: members 5 and 6, both cached, post success with two user infos, while an
			// empty member list posts success with wealthInfoUserInfos left unset here.
			new Result(callbackTarget, CheckUtils.isNotNull(wealthInfo), 0, wealthInfo, msgEntity).post();
		}

	}

    public static class Result extends BaseResult {
		public WealthInfo wealthInfo;
		public MsgEntity msgEntity;

        public Result(Object context, boolean ok, int errorCode, WealthInfo wealthInfo, MsgEntity msgEntity) {
            super(context, ok, errorCode);
			this.wealthInfo = wealthInfo;
			this.msgEntity = msgEntity;
        }
    }
}
