/*
 * Turns the server's clone-check reply into a Result that carries a CheckCloneBean and the
 * CheckCloneType the handler was built with. onSuccess3 reads the nested "result" object field by
 * field. onError and each failure path post a Result with a false flag and no bean, so the
 * callback target gets one Result per reply, whether it parses or not.
 */
package com.game.net.apihandler;

import com.game.model.goods.CheckCloneType;
import com.game.msg.model.CheckCloneBean;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import base.common.utils.CheckUtils;
import logging2.GameLog;
import json.JsonReader2;

public class CheckCloneHandler extends ApiBaseHandler{

    /**
     * Passed back in every Result so the receiver can tell which kind of check answered.
     */
    private CheckCloneType cloneType;
    /**
     * Stays 0 when the two-argument constructor is used, and onSuccess3 copies it into the bean
     * only when it is nonzero.
     */
    private int userId;

    public CheckCloneHandler(Object object,CheckCloneType cloneType) {
        super(object);
        this.cloneType = cloneType;
    }

    public CheckCloneHandler(Object object,CheckCloneType cloneType,int userId) {
        super(object);
        this.cloneType = cloneType;
        this.userId = userId;
    }

    @Override
    public void onError(int errorCode, String requestID) {
        GameLog.logDebug("CheckCloneHandler error: "+errorCode);
        new Result(callbackTarget,false, errorCode,cloneType,null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("CheckCloneHandler success: "+json);
        // An exception while reading fields lands in the catch below and becomes a failure Result
        // with error code 0 instead of leaving the method.
        try {
            if (CheckUtils.isNotNull(json)) {
                json = json.getJsonObject("result");
                if(CheckUtils.isNotNull(json)){
                    CheckCloneBean checkCloneBean = new CheckCloneBean();
                    checkCloneBean.uid = json.getLong("checkUid");
                    // A zero userId means none was given, so the bean's own default is left alone.
                    if (!CheckUtils.isZero(userId))
                        checkCloneBean.userId = userId;
                    checkCloneBean.fbOid = json.getString("fbOid");
                    checkCloneBean.hasBindFb = json.getBoolean("hasBindFb");
                    checkCloneBean.hasPwd = json.getBoolean("hasPwd");
                    String oid = json.getString("oid");
                    if (CheckUtils.isNotBlank(oid)) {
                        checkCloneBean.oid = oid;

                        // The oid is split on "-": "1-2345" gives prefix "1" and phone "2345", and
                        // "a-b-c" gives "a" and "b" and drops the rest. An oid with no dash yields
                        // one piece, so prefix and phone stay unset while oid is still stored.
                        String[] list = oid.split("-");
                        if (CheckUtils.isNotNull(list) && list.length > 1) {
                            checkCloneBean.prefix = oid.split("-")[0];
                            checkCloneBean.phone = oid.split("-")[1];
                        }
                    }
                    checkCloneBean.hasBindPhone = json.getBoolean("hasBindPhone");
                    checkCloneBean.errorCheckCount = json.getInt("errorCheckCount");
                    checkCloneBean.hasCorrectPwd = json.getBoolean("hasCorrectPwd");
                    checkCloneBean.hasCorrectVer = json.getBoolean("hasCorrectVer");
                    new Result(callbackTarget,true,0,cloneType, checkCloneBean).post();
                    return;
                }
            }
            // Reached when the reply or its "result" object is null. The flag is false but the
            // error code is 0, unlike onError.
            new Result(callbackTarget, false,0,cloneType,null).post();
        }catch (Throwable e){
            new Result(callbackTarget, false, 0,cloneType,null).post();
        }
    }


    public static class Result extends BaseResult {
        public CheckCloneBean checkCloneBean;
        public CheckCloneType checkCloneType;

        protected Result(Object tg, boolean flag, int errorCode, CheckCloneType checkCloneType, CheckCloneBean checkCloneBean) {
            super(tg, flag, errorCode);
            this.checkCloneType = checkCloneType;
            this.checkCloneBean = checkCloneBean;

        }
    }
}
