/*
 * Queries a user's price figures in a room and posts them as a Result, logging under the
 * kickOutPeople tag. The constructor records the request start time. Each failure path sends an
 * exception report through StatReporter along with its failed Result. The paths are a server
 * error, a null response and a missing result node, and each report carries roomId, pollingUid,
 * start and end times. Only a response with a non-null result node yields success.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import base.common.utils.CheckUtils;
import com.game.model.AppFunExceptionTypeEnum;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import json.JsonBuilder;
import json.JsonReader2;
import logging2.GameLog;
import app.api.StatReporter;

/**
 * 类说明： 查询用户身价的接口
 *
 */
public class UserSocialStatusHandler extends ApiAuthSecretBaseHandler {

    private long roomId;
    private long pollingUid;
    /**
     * Set in the constructor, so start and end times in a report span from building the handler to
     * the callback.
     */
    private long requestStartTime = 0;

    public UserSocialStatusHandler(Object parent, long roomId, long pollingUid) {
        super(parent);
        this.roomId = roomId;
        this.pollingUid = pollingUid;
        this.requestStartTime = System.currentTimeMillis();
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().getUserSocialStatus(roomId, pollingUid).enqueue(this);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        GameLog.debug("kickOutPeople", "\u67e5\u8be2\u7528\u6237\u8eab\u4ef7\uff0c\u5931\u8d25\uff1a" + errCode);
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.putString("msg", "\u67e5\u8be2\u8eab\u4ef7\u7684\u63a5\u53e3\u8fd4\u56de\u5931\u8d25")
                .putInt("errorCode", errCode)
                .putLong("roomId", roomId)
                .putLong("pollingUid", pollingUid)
                .putLong("requestStartTime", requestStartTime)
                .putLong("requestEndTime", System.currentTimeMillis());
        // Here the report is sent before the Result is posted, while the parse-failure paths below
        // post first and report after.
        StatReporter.reportAppException(AppFunExceptionTypeEnum.KickNoPriceException, jsonBuilder.build().toString());
        // All counts are zero and userInGame is false on failure; the flag carries the server
        // code.
        new Result(callbackTarget, false, errCode, 0L, 0, 0, 0, false).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonObject) {
        GameLog.debug("kickOutPeople", "\u67e5\u8be2\u7528\u6237\u8eab\u4ef7\uff0c\u6210\u529f: " + jsonObject.toString());
        //要判断数据不为空
        if (CheckUtils.isNotNull(jsonObject)) {
            // The figures sit under a nested result node, not at the top level of the response.
            JsonReader2 jsonObject1 = jsonObject.getNode("result");
            //如果是空 走失败流程
            if (CheckUtils.isNotNull(jsonObject1)) {
                // needCount becomes Result.socialStatus and totalCount becomes socialStatusInGame.
                // For example, a result node with needCount 500 and totalCount 1200 posts
                // socialStatus 500 and socialStatusInGame 1200.
                long needCount = jsonObject1.getLong("needCount");
                boolean userInGame = jsonObject1.getBoolean("userInGame");
                long socialStatusInGame = jsonObject1.getLong("totalCount");
                long reboundNeedCount = jsonObject1.getLong("reboundNeedCount");
                long reboundTotalCount = jsonObject1.getLong("reboundTotalCount");
                new Result(callbackTarget, true, 0, needCount, socialStatusInGame, reboundNeedCount, reboundTotalCount, userInGame).post();
            } else {
                // Flag 0 here, unlike onError, which passes the server code.
                new Result(callbackTarget, false, 0, 0, 0, 0, 0, false).post();
                JsonBuilder jsonBuilder = new JsonBuilder();
                // The whole response text goes into the report so the unparsed content can be
                // inspected.
                jsonBuilder.putString("msg", "json\u6587\u4ef6\u89e3\u6790\u5f02\u5e38," + jsonObject.toString());
                jsonBuilder.putLong("roomId", roomId);
                jsonBuilder.putLong("pollingUid", pollingUid);
                jsonBuilder.putLong("requestStartTime", requestStartTime);
                jsonBuilder.putLong("requestEndTime", System.currentTimeMillis());
                StatReporter.reportAppException(AppFunExceptionTypeEnum.KickNoPriceException, jsonBuilder.build().toString());
            }
        } else {
            // Reached when the response object itself is null.
            new Result(callbackTarget, false, 0, 0, 0, 0, 0, false).post();

            JsonBuilder jsonBuilder = new JsonBuilder();
            jsonBuilder.putString("msg", "\u67e5\u8be2\u8eab\u4ef7\u7684\u63a5\u53e3\u8fd4\u56de\u7684json\u4e3a\u7a7a");
            jsonBuilder.putLong("roomId", roomId);
            jsonBuilder.putLong("pollingUid", pollingUid);
            jsonBuilder.putLong("requestStartTime", requestStartTime);
            jsonBuilder.putLong("requestEndTime", System.currentTimeMillis());
            StatReporter.reportAppException(AppFunExceptionTypeEnum.KickNoPriceException, jsonBuilder.build().toString());
        }
    }

    public static class Result extends BaseResult {

        /**
         * Filled from needCount.
         */
        public long socialStatus;
        /**
         * Filled from totalCount.
         */
        public long socialStatusInGame;
        public boolean userInGame;

        /**
         * Copied from the response fields of the same names; 0 on failure.
         */
        public long reboundNeedCount;
        public long reboundTotalCount;

        protected Result(Object parent, boolean isSuccess, int errCode,
                         long socialStatus, long socialStatusInGame, long reboundNeedCount, long reboundTotalCount, boolean userInGame) {
            super(parent, isSuccess, errCode);
            this.socialStatus = socialStatus;
            this.userInGame = userInGame;
            this.socialStatusInGame = socialStatusInGame;
            this.reboundNeedCount = reboundNeedCount;
            this.reboundTotalCount = reboundTotalCount;
        }
    }
}
