/*
 * Fetches the next item for a civilized-police audit of the given type. It posts a Result with the
 * checked user's uid, avatar and name, the submission limit and count, and whether the current
 * user is a civilized police. onComplete enqueues the request with this handler as its callback,
 * and onSuccess3 or onError then posts one Result to callbackTarget. Both failure paths fill the
 * same defaults: zero numbers, empty strings and false flags.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import base.common.utils.CheckUtils;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

/**
 * 获取文明警察审核消息
 */

public class GetCivilizedAuditMsgHandler extends ApiAuthSecretBaseHandler {
    /**
     * Echoed in every Result so the receiver can match a reply to its request.
     */
    private int type;

    public GetCivilizedAuditMsgHandler(Object activity, int type) {
        super(activity);
        this.type = type;
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().getCivilizedAudit(type)
                .enqueue(GetCivilizedAuditMsgHandler.this);
    }

    @Override
    public void onError(int i, String s) {
        // The error path keeps the received code, and every content field holds a placeholder.
        GameLog.logDebug("GetCivilizedAuditMsgHandler error: " + i);
        long checkedUid = 0;
        String checkedAvatar = "";
        String checkedName = "";
        boolean isCivilizedPolice = false;
        int totalNum = 0;
        int num = 0;
        boolean isUpperLimit = false;
        new GetCivilizedAuditMsgHandler.Result(callbackTarget, false, i, type, checkedUid, checkedAvatar, checkedName, isUpperLimit, totalNum, num, isCivilizedPolice).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonReader2) {
        GameLog.logDebug("GetCivilizedAuditMsgHandler json: " + jsonReader2);
        if (CheckUtils.isNotNull(jsonReader2)) {
            // The data is expected under the result node. If either the reply or that node is
            // absent, control falls through to the failure Result below.
            JsonReader2 result = jsonReader2.getNode("result");
            if (CheckUtils.isNotNull(result)) {
                // These fields identify the user whose avatar or name is under audit.
                long checkedUid = result.getLong("checkedUid");
                String checkedAvatar = result.getString("checkedAvatar");
                String checkedName = result.getString("checkedName");

                // 提交次数是否达到上限
                boolean isUpperLimit = result.getBoolean("upperLimitFlag");
                // 提交次数上限
                int totalNum = result.getInt("upperLimit");
                // 已经提交了多少次
                int num = result.getInt("alreadyAuditNum");

                // 是否为现代文明警察
                boolean isCivilizedPolice = result.getBoolean("civilizedPolice");

                // Success posts code 0 with the parsed values. The return keeps the failure Result
                // below from also being posted.
                new GetCivilizedAuditMsgHandler.Result(callbackTarget, true, 0, type, checkedUid, checkedAvatar, checkedName, isUpperLimit, totalNum, num, isCivilizedPolice).post();
                return;
            }
        }

        long checkedUid = 0;
        String checkedAvatar = "";
        String checkedName = "";
        boolean isCivilizedPolice = false;
        int totalNum = 0;
        int num = 0;
        boolean isUpperLimit = false;
        // A failure with code 0 marks a reply that arrived without a result node. This separates
        // it from onError, which passes the received code.
        new GetCivilizedAuditMsgHandler.Result(callbackTarget, false, 0, type, checkedUid, checkedAvatar, checkedName, isUpperLimit, totalNum, num, isCivilizedPolice).post();
    }

    /**
     * Carries one audit item. totalNum holds the reply's upperLimit and num holds alreadyAuditNum.
     */
    public static class Result extends BaseResult {

        public int type;
        public long checkedUid;
        public String checkedAvatar;
        public String checkedName;
        public boolean isUpperLimit;
        public int totalNum;
        public int num;
        public boolean isCivilizedPolice;

        public Result(Object tag, boolean flag, int errorCode, int type, long checkedUid, String checkedAvatar, String checkedName, boolean isUpperLimit, int totalNum, int num, boolean isCivilizedPolice) {
            super(tag, flag, errorCode);
            this.type = type;
            this.checkedUid = checkedUid;
            this.checkedAvatar = checkedAvatar;
            this.checkedName = checkedName;
            this.isUpperLimit = isUpperLimit;
            this.totalNum = totalNum;
            this.num = num;
            this.isCivilizedPolice = isCivilizedPolice;
        }
    }
}
