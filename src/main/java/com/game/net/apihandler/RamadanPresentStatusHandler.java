/*
 * Turns the present status response into GameBuddyInfo entries and reports them as a
 * QueryUserInfoByUidsForPresentCoinHandler.Result. Entries whose profile is cached are filled at
 * once. The rest are collected by uid and handed to
 * GameApiRequests.queryUserInfoByUidsForPresentCoin with the partial list and the server times.
 * Any failure posts an unsuccessful result to callbackTarget.
 */
package com.game.net.apihandler;

import app.game.GameApiRequests;
import com.game.model.user.GameBuddyInfo;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.utils.ApiBaseHandler;
import json.JsonReader2;
import user.cache.UserInfoFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RamadanPresentStatusHandler extends ApiBaseHandler {
    public RamadanPresentStatusHandler(Object context) {
        super(context);
    }

    @Override
    public void onError(int errorCode, String msg) {
        TopLog.logDebug("RamadanPresentStatusHandler onFailure errorCode:" + errorCode);
        // The network error code is passed on, whereas parse failures below post code 0.
        new QueryUserInfoByUidsForPresentCoinHandler.Result(callbackTarget, false, errorCode).post();
    }

    @Override
    public void onSuccess3(JsonReader2 respObj) {
        TopLog.logDebug("RamadanPresentStatusHandler onSuccess json:" + respObj);
        try {
            JsonReader2 result = respObj.getJsonObject("result");
            if (CheckUtils.isNotNull(result)) {
                List<GameBuddyInfo> presentList = new ArrayList<>();
                HashMap<Long, GameBuddyInfo> presentInfoHashMap = new HashMap<>();
                List<Long> uidList = new ArrayList<>();
                // Local time is taken before parsing and sent along with the server's curSysTime
                // and presentShowEndTime, so both clocks reach the receiver.
                long reqTime = System.currentTimeMillis();
                long curSysTime = result.getLong("curSysTime");
                long presentShowEndTime = result.getLong("presentShowEndTime");
                JsonReader2 listResult = result.getJsonObject("list");
                // A missing or non-array "list" leaves presentList empty, and that empty list is
                // still posted as success.
                if (CheckUtils.isNotNull(listResult) && listResult.isArray()) {
                    final int listLen = listResult.length();
                    for (int index = 0; index < listLen; index++) {
                        JsonReader2 listItem = listResult.getObjectAt(index);

                        long uid = listItem.getLong("uid");
                        UserProfileVO pv = UserInfoFacade.getUserInfo(uid);
                        GameBuddyInfo gameBuddyInfo = new GameBuddyInfo();
                        gameBuddyInfo.count = listItem.getLong("count");
                        gameBuddyInfo.delivered = listItem.getBoolean("delivered");
                        // Uncached users stay out of presentList; their count and delivered values
                        // go on in presentInfoHashMap, keyed by uid.
                        if (CheckUtils.isNotNull(pv)) {
                            gameBuddyInfo.uid = pv.getUid();
                            gameBuddyInfo.avatar = pv.getAvatar();
                            gameBuddyInfo.setUserName(pv.getDisplayName());
                            gameBuddyInfo.gendar = pv.getGendar();
                            gameBuddyInfo.birthday = pv.getBirthday();
                            presentList.add(gameBuddyInfo);
                        } else {
                            uidList.add(uid);
                            presentInfoHashMap.put(uid, gameBuddyInfo);
                        }
                    }
                }

                // Example: three items with two cached profiles post nothing here and send one uid
                // onward, while three cached profiles post a list of three at once.
                if (CheckUtils.isEmptyCollection(uidList)) {
                    new QueryUserInfoByUidsForPresentCoinHandler.Result(callbackTarget, true, 0, presentList, presentShowEndTime, curSysTime, reqTime).post();
                } else {
                    GameApiRequests.queryUserInfoByUidsForPresentCoin(callbackTarget, uidList, presentInfoHashMap, presentList, presentShowEndTime, curSysTime, reqTime);
                }
                // Skips the failure post below, because one of the two branches above has already
                // taken over reporting.
                return;
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        // Reached when "result" is absent or anything above throws.
        new QueryUserInfoByUidsForPresentCoinHandler.Result(callbackTarget, false, 0).post();
    }
}
