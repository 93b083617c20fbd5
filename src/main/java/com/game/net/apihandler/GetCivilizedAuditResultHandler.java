/*
 * Submits the verdict for one audited avatar or name, then posts a Result describing the next
 * state: the submission count, the next item to audit, the limit flag and the police flag. On a
 * usable reply it also stores the remaining avatar and name audit counts in GamePref before
 * posting. Both failure paths post zeros, empty strings and false flags, and they leave GamePref
 * untouched.
 */
package com.game.net.apihandler;

import app.game.pref.GamePref;
import app.net.ApiClientFactory;
import base.common.utils.CheckUtils;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

/**
 * 审核完图像或者名称,返回这次的结果
 */

public class GetCivilizedAuditResultHandler extends ApiAuthSecretBaseHandler {
    /**
     * Passed unchanged to submitCivilizedResult, followed by uid and count in that order.
     */
    private int type;
    private long uid;
    private int count;

    /**
     * The id argument is stored as uid.
     */
    public GetCivilizedAuditResultHandler(Object activity,int type,long id,int count) {
        super(activity);
        this.type=type;
        this.uid=id;
        this.count=count;
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().submitCivilizedResult(type,uid,count)
                .enqueue(GetCivilizedAuditResultHandler.this);
    }

    @Override
    public void onError(int i, String s) {
        // onError posts the received code with placeholder values and saves nothing.
        GameLog.logDebug("GetCivilizedAuditResultHandler error: " + i);

        // 已经提交了多少次
        int alreadyAuditNum = 0;
        // 当前审核的头像名称的uid
        long checkedUid=0;
        // 当前审核的头像地址
        String checkedAvatar = "";
        // 当前审核的名称
        String checkedName = "";
        // 提交次数是否达到上限
       boolean isUpperLimit = false;
        // 是否为现代文明警察
        boolean isCivilizedPolice = false;
        new Result(callbackTarget, false, i,alreadyAuditNum,checkedUid,
                checkedAvatar,checkedName,isUpperLimit,isCivilizedPolice).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonReader2) {
        GameLog.logDebug("GetCivilizedAuditResultHandler json: " + jsonReader2);

        if (CheckUtils.isNotNull(jsonReader2)) {
             // Everything below is read from the result node. If that node is absent, control
             // falls to the failure Result with code 0.
             JsonReader2 result = jsonReader2.getNode("result");
            if(CheckUtils.isNotNull(result)){
                // 已经提交了多少次
                int alreadyAuditNum = result.getInt("alreadyAuditNum");
                // 当前审核的头像名称的uid
                long checkedUid=result.getLong("checkedUid");
                // 当前审核的头像地址
                String checkedAvatar = result.getString("checkedAvatar");
                // 当前审核的名称
                String checkedName = result.getString("checkedName");
                // 提交次数是否达到上限
                boolean isUpperLimit = result.getBoolean("upperLimitFlag");
                // 是否为现代文明警察
                boolean isCivilizedPolice = result.getBoolean("civilizedPolice");

                // 剩余的名称头像的次数
                int residueAvatarNum = result.getInt("residueAvatarNum");
                // The remaining counts are saved to GamePref but are not carried in the Result.
                int residueNameNum = result.getInt("residueNameNum");
                // Saving happens before posting, so a receiver that reads GamePref after getting
                // the Result already sees the new counts.
                GamePref.saveCivilizedPoliceAvatarRemainderNum(residueAvatarNum);
                GamePref.saveCivilizedPoliceNameRemainderNum(residueNameNum);

                new Result(callbackTarget, true, 0,alreadyAuditNum,checkedUid,
                        checkedAvatar,checkedName,isUpperLimit,isCivilizedPolice).post();

                // Keeps the failure Result below from also being posted.
                return;
            }
        }

        // 已经提交了多少次
        int alreadyAuditNum = 0;
        // 当前审核的头像名称的uid
        long checkedUid=0;
        // 当前审核的头像地址
        String checkedAvatar = "";
        // 当前审核的名称
        String checkedName = "";
        // 提交次数是否达到上限
        boolean isUpperLimit = false;
        // 是否为现代文明警察
        boolean isCivilizedPolice = false;
        // A reply that arrived without a result node is reported as a failure with code 0.
        new Result(callbackTarget, false,0,alreadyAuditNum,checkedUid,
                checkedAvatar,checkedName,isUpperLimit,isCivilizedPolice).post();
    }

    /**
     * Describes the next audit item after a submission. Unlike the message handler's Result, it
     * has no type field and no limit total.
     */
    public static class Result extends BaseResult {

        // 已经提交了多少次
        public int alreadyAuditNum;
        // 当前审核的头像名称的uid
        public long checkedUid;
        // 当前审核的头像地址
        public String checkedAvatar;
        // 当前审核的名称
        public String  checkedName;
        // 提交次数是否达到上限
        public boolean isUpperLimit;
        // 是否为现代文明警察
        public boolean isCivilizedPolice;

        public Result(Object tag, boolean flag, int errorCode,
                         int alreadyAuditNum,long checkedUid,String checkedAvatar,String  checkedName,
                         boolean isUpperLimit,boolean isCivilizedPolice
        ) {
            super(tag, flag, errorCode);
            this.alreadyAuditNum = alreadyAuditNum;
            this.checkedUid = checkedUid;
            this.checkedAvatar = checkedAvatar;
            this.checkedName = checkedName;
            this.isUpperLimit = isUpperLimit;
            this.isCivilizedPolice = isCivilizedPolice;
        }
    }
}
