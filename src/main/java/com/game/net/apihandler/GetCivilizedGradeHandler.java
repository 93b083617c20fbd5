/*
 * Requests the current user's civilized-police grade summary and posts it as a Result. The summary
 * covers whether today's grading is done, how many days remain, the grade shown, last period's
 * salary and coin strings, whether coins can be received, the take id and the violation user
 * count. The request takes no parameters. onSuccess3 maps the result node field by field, and both
 * failure paths post empty strings, zeros and false.
 */
package com.game.net.apihandler;

import app.net.ApiClientFactory;
import base.common.utils.CheckUtils;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

/**
 * 当日打分信息、薪资信息、是否可以领币信息
 */

public class GetCivilizedGradeHandler extends ApiAuthSecretBaseHandler {

    public GetCivilizedGradeHandler(Object activity) {
        super(activity);
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().getCivilizedGrade()
                .enqueue(GetCivilizedGradeHandler.this);
    }

    @Override
    public void onError(int i, String s) {
        GameLog.logDebug("GetCivilizedGradeHandler error: " + i);
        // Placeholders are declared in the constructor's argument order, and the received code is
        // kept.
        String gradeResult="";
        int needDays = 0;
        String lastMonthSalary="";
        String lastMonthCoin="";
        boolean isCanClick = false;
        int takeTimeId = 0;
        String violationUserNum="";
        boolean isCompleteWork=false;
        // Argument order matters here: isCompleteWork comes after takeTimeId, following the
        // constructor rather than the order of the Result fields.
        new Result(callbackTarget, false, i,gradeResult,needDays,lastMonthSalary,
                lastMonthCoin, isCanClick,takeTimeId,isCompleteWork,violationUserNum).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonReader2) {
        GameLog.logDebug("GetCivilizedGradeHandler json: " + jsonReader2);

        if (CheckUtils.isNotNull(jsonReader2)) {
            JsonReader2 result = jsonReader2.getNode("result");
            if(CheckUtils.isNotNull(result)){
                // 是否已完成打分
                boolean dayFlag = result.getBoolean("dayFlag");
                // 还需要打多少分
                int needDays = result.getInt("needDays");
                // 打完分给的分数，表情
                String gradeResult = result.getString("gradeResult");
                // 上个月我的工资
                String lastMonthSalary = result.getString("lastMonthSalary");
                // 上个月我的个数
                String lastMonthCoin = result.getString("lastMonthCoin");
                // 是否提前点击了
                boolean isCanClick = result.getBoolean("canClick");
                // 第几次领取
                int takeTimeId = result.getInt("takeTimeId");
                //我专注帮助了_名违规启示
                String violationUserNum = result.getString("violationUserNum");

                // dayFlag goes into the isCompleteWork slot. canClick goes into isCanClick, which
                // the constructor stores as canReceiveCoins.
                new Result(callbackTarget, true, 0,gradeResult,
                        needDays,lastMonthSalary,lastMonthCoin, isCanClick
                        ,takeTimeId,dayFlag,violationUserNum).post();

                // Keeps the failure Result below from also being posted.
                return;
            }
        }
        String gradeResult="";
        int needDays = 0;
        String lastMonthSalary="";
        String lastMonthCoin="";
        boolean isCanClick = false;
        int takeTimeId = 0;
        String violationUserNum="";
        boolean isCompleteWork=false;
        // A reply without a result node is reported as a failure with code 0.
        new Result(callbackTarget, false,0,gradeResult,needDays,
                lastMonthSalary,lastMonthCoin, isCanClick,takeTimeId,isCompleteWork,violationUserNum).post();
    }

    /**
     * Salary, coin and violation count arrive as strings and are passed through unchanged, so any
     * formatting is left to the receiver.
     */
    public static class Result extends BaseResult {

        // 是否已经完成了今天的打分
        public boolean isCompleteWork;
        // 还需要打多少分
        public int needDays;
        // 打完分打的分数或者表情的url
        public String gradeResult;
        // 上次结算的薪资
        public String lastMonthSalary;
        // 上次结算的金币
        public String lastMonthCoin;
        // 是否可以提前点击了
        public boolean canReceiveCoins;
        //领取次数id
        public int takeTimeId;
        //我专注帮助了_名违规启示
        public String violationUserNum;

        public Result(Object tag, boolean flag, int errorCode,
                         String gradeResult,int needDays,String lastMonthSalary,
                         String lastMonthCoin,boolean isCanClick,int takeTimeId,boolean isCompleteWork,String violationUserNum) {
            super(tag, flag, errorCode);
            this.gradeResult=gradeResult;
            this.needDays=needDays;
            this.lastMonthSalary=lastMonthSalary;
            this.lastMonthCoin=lastMonthCoin;
            // The constructor parameter isCanClick is stored under the field name canReceiveCoins.
            this.canReceiveCoins=isCanClick;
            this.takeTimeId=takeTimeId;
            this.isCompleteWork=isCompleteWork;
            this.violationUserNum=violationUserNum;
        }
    }
}
