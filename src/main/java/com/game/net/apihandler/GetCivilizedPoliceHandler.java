/*
 * Asks whether the current user is a civilized police, how many avatar and name audits remain, and
 * whether a prize can be accepted. A usable reply is saved to GamePref and posted in a Result. A
 * failure posts false and zeros and saves nothing. Neither constructor flag is sent with the
 * request: isClick is echoed in every Result, while needUpdateUI is echoed only on success and
 * replaced by false on both failure paths.
 */
package com.game.net.apihandler;

import app.game.pref.GamePref;
import app.net.ApiClientFactory;
import base.common.logger.TestLogger;
import base.common.utils.CheckUtils;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

/**
 * 获取是否为文明警察及剩余的审核次数
 */

public class GetCivilizedPoliceHandler extends ApiAuthSecretBaseHandler {

    /**
     * Echoed into the Result on success only. Failure Results carry false instead.
     */
    public boolean needUpdateUI;
    /**
     * Echoed into every Result, whether it reports success or failure.
     */
    public boolean isClick;
    public GetCivilizedPoliceHandler(Object activity,boolean needUpdateUI,boolean isClick) {
        super(activity);
        this.needUpdateUI=needUpdateUI;
        this.isClick=isClick;
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService().getCivilizedPolice()
                .enqueue(GetCivilizedPoliceHandler.this);
    }

    @Override
    public void onError(int i, String s) {
        GameLog.logDebug("GetCivilizedPoliceHandler error: " + i);

        boolean isCivilizedPolice = false;
        int residueAvatarNum = 0;
        int residueNameNum = 0;
        boolean isAcceptPrize=false;
        // isNeedUpdateUI is set to false here, whatever the field holds.
        new Result(callbackTarget, false, i,false,isClick,isCivilizedPolice,
                residueAvatarNum,residueNameNum,isAcceptPrize).post();
    }

    @Override
    public void onSuccess3(JsonReader2 jsonReader2) {
        GameLog.logDebug("GetCivilizedPoliceHandler json: " + jsonReader2);
        if (CheckUtils.isNotNull(jsonReader2)) {
            JsonReader2 result = jsonReader2.getNode("result");
            if(CheckUtils.isNotNull(result)){
                boolean isCivilizedPolice = result.getBoolean("civilizedPolice");
                // 剩余的名称头像的次数
                int residueAvatarNum = result.getInt("residueAvatarNum");
                int residueNameNum = result.getInt("residueNameNum");

                boolean isAcceptPrize=result.getBoolean("acceptPrize");
                TestLogger.debug("xq_dansldasd","isCivilizedPolice: "+isCivilizedPolice);

                // All four values are written to GamePref before the Result is posted.
                GamePref.saveCivilizedPoliceCanAcceptPrize(isAcceptPrize);

                GamePref.saveCivilized(isCivilizedPolice);
                GamePref.saveCivilizedPoliceAvatarRemainderNum(residueAvatarNum);
                GamePref.saveCivilizedPoliceNameRemainderNum(residueNameNum);
                new Result(callbackTarget, true, 0,needUpdateUI,isClick,isCivilizedPolice
                        ,residueAvatarNum,residueNameNum,isAcceptPrize).post();

                return;
            }
        }

        boolean isCivilizedPolice = false;
        int residueAvatarNum = 0;
        int residueNameNum = 0;
        boolean isAcceptPrize=false;
        // A reply without a result node is reported as a failure with code 0, and GamePref is left
        // unchanged.
        new Result(callbackTarget, false, 0,false,
                isClick,isCivilizedPolice, residueAvatarNum,residueNameNum,isAcceptPrize).post();
    }

    public static class Result extends BaseResult {

        // 剩余的头像审核次数
        public  int residueAvatarNum ;
        // 剩余的名称审核次数
        public  int residueNameNum ;

        public boolean isCivilizedPolice;

        // 是否需要更新UI
        public boolean isNeedUpdateUI;
        // 是否是手动点击
        public boolean isClick;

        public boolean isAcceptPrize;
        public Result(Object tag, boolean flag, int errorCode,boolean isNeedUpdateUI,boolean isClick,
                         boolean isCivilizedPolice, int residueAvatarNum, int residueNameNum, boolean isAcceptPrize) {
            super(tag, flag, errorCode);
            this.isNeedUpdateUI = isNeedUpdateUI;
            this.isClick = isClick;

            this.isCivilizedPolice=isCivilizedPolice;
            this.residueAvatarNum=residueAvatarNum;
            this.residueNameNum=residueNameNum;

            this.isAcceptPrize=isAcceptPrize;
        }
    }
}
