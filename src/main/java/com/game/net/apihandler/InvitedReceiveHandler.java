/*
 * Parses the invited-user task reply into ActivityTaskBean objects plus wheel and prize state, and
 * posts them in a Result. onSuccess3 walks the "taskList" array and fills each bean's fields and
 * its icon and name lists. While doing so it derives invitedUserWheelPending from the tasks; the
 * other values come straight from "result". onError and every failed parse post a Result with flag
 * false, a null task list and zeroed values.
 */
package com.game.net.apihandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import com.game.model.activity.ActivityTaskBean;
import com.lanvalix.net.utils.ApiBaseHandler;
import com.lanvalix.net.utils.BaseResult;
import logging2.GameLog;
import json.JsonReader2;

import java.util.ArrayList;

public class InvitedReceiveHandler extends ApiBaseHandler {
    public InvitedReceiveHandler(Object organizer) {
        super(organizer);
    }

    /**
     * Takes ten positional arguments in the same order as the Result constructor. Swapping two
     * longs or two booleans still compiles but mislabels the values.
     */
    private void postResult(Object organizer, boolean flag, int errorCode, ArrayList<ActivityTaskBean> activityTaskBeans, long wheelCount, long receiveWheelCount, boolean prizePending, boolean wheelPending, long invitedUid, boolean invitedUserWheelPending) {
        new Result(organizer, flag, errorCode, activityTaskBeans, wheelCount, receiveWheelCount, prizePending, wheelPending, invitedUid, invitedUserWheelPending).post();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        GameLog.logMessage("InvitedReceiveHandler, errorCode:" + errorCode);
        postResult(callbackTarget, false, errorCode, null, 0L, 0L, false, false, 0L, false);
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logDebug("InvitedReceiveHandler json:" + json.toString());
        try {
            JsonReader2 resultJson = json.getJsonObject("result");
            if (CheckUtils.isNotNull(resultJson)) {
                ArrayList<ActivityTaskBean> activityTaskBeans = new ArrayList<>();
                JsonReader2 listJson = resultJson.getJsonObject("taskList");
                // Starts false and is set only inside the loop below. It is never reset, so one
                // qualifying task is enough to make it true.
                boolean invitedUserWheelPending=false;
                if (CheckUtils.isNotNull(listJson) && listJson.isArray()) {
                    int size = listJson.size();
                    for (int j = 0; j < size; j++) {
                        JsonReader2 taskBeanJson = listJson.getObjectAt(j);
                        ActivityTaskBean activityTaskBean = new ActivityTaskBean();
                        activityTaskBean.taskCount = taskBeanJson.getInt("taskCount");// 当前已完成次数
                        activityTaskBean.icon = taskBeanJson.getString("icon");// icon图
                        activityTaskBean.totalTaskCount = taskBeanJson.getInt("totalTaskCount");// 任务总次数
                        activityTaskBean.title = taskBeanJson.getString("title");// 任务标题
                        activityTaskBean.taskId = taskBeanJson.getInt("taskId");// ID
                        activityTaskBean.content = taskBeanJson.getString("content");// 任务标签
                        activityTaskBean.status = taskBeanJson.getBoolean("status");// 领取状态

                        JsonReader2 iconJson = taskBeanJson.getJsonObject("iconList");
                        // toIconList and toNameList receive the "iconList" and "nameList" readers
                        // as returned, with no null check here.
                        activityTaskBean.toIconList(iconJson);
                        JsonReader2 nameListJson = taskBeanJson.getJsonObject("nameList");
                        activityTaskBean.toNameList(nameListJson);
                        activityTaskBeans.add(activityTaskBean);
                        // True when a task's completed count has reached its total and its status
                        // is true. For example, taskCount 3, totalTaskCount 3 and status true
                        // qualify, while 2 of 3 does not. The values are read again from the JSON,
                        // not from the bean just filled.
                        if (taskBeanJson.getInt("taskCount") >= taskBeanJson.getInt("totalTaskCount")&&taskBeanJson.getBoolean("status")){
                            invitedUserWheelPending = true;
                        }
                    }
                }
                // These top-level fields are read after the task loop, so a missing or non-array
                // "taskList" still gives a successful Result with an empty list.
                boolean prizePending = resultJson.getBoolean("prizePending");
                long wheelCount = resultJson.getLong("wheelCount");
                long receiveWheelCount = resultJson.getLong("receiveWheelCount");
                boolean wheelPending = resultJson.getBoolean("wheelPending");
                long invitedUid = resultJson.getLong("invitedUid");
                postResult(callbackTarget, true, 0, activityTaskBeans, wheelCount, receiveWheelCount, prizePending, wheelPending, invitedUid, invitedUserWheelPending);
                return;
            }
        } catch (Throwable e) {
            // A parse error in any task, or in the fields after the loop, discards everything and
            // posts the failure Result below with errorCode 0.
            TopLog.logThrowable(e);
        }
        postResult(callbackTarget, false, 0, null, 0L, 0L, false, false, 0L, false);
    }

    public static class Result extends BaseResult {
        public long wheelCount;
        public ArrayList<ActivityTaskBean> activityTaskBeans;
        public long receiveWheelCount;
        public boolean prizePending;
        public boolean wheelPending;
        public long invitedUid;
        public boolean invitedUserWheelPending;

        protected Result(Object organizer, boolean flag, int errorCode, ArrayList<ActivityTaskBean> activityTaskBeans, long wheelCount, long receiveWheelCount, boolean prizePending, boolean wheelPending, long invitedUid, boolean invitedUserWheelPending) {
            super(organizer, flag, errorCode);
            this.activityTaskBeans = activityTaskBeans;
            this.wheelCount = wheelCount;
            this.receiveWheelCount = receiveWheelCount;
            this.prizePending = prizePending;
            this.wheelPending = wheelPending;
            this.invitedUid = invitedUid;
            this.invitedUserWheelPending = invitedUserWheelPending;
        }
    }


}
