/*
 * Applies a server-pushed status change to the current user's profile, reading uid and status from
 * the "body" node of the JSON content. Uids of other users are only logged, and any parse or
 * lookup error is caught and logged, so nothing changes.
 */
package com.lanvalix.micosocket;

import base.common.logger.TopLog;
import base.sys.utils.MeExtendHelper;

import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserStatus;

import json.JsonReader2;

public class UserStatusUpdater {


    public static void updateUserStatus(String content) {
        try {
            JsonReader2 json = new JsonReader2(content);
            JsonReader2 body = json.getNode("body");
            long uid = body.getLong("uid");
            int status = body.getInt("status");
            UserStatus userStatus = UserStatus.valueOf(status);
            if(MeService.isMe(uid)){
                MeExtendHelper.setStatus(userStatus.value());
            }else{
                TopLog.logDebug("update userstatus use wrong uid:" + uid);
            }
        } catch (Throwable handlerEx) {
            TopLog.logThrowable(handlerEx);
        }
    }
}
