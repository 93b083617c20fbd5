/*
 * Builds game-task requests and sends them through the inherited sendSocketMessage, each with a
 * handler that receives the caller's activity tag. All three put the current user's uid from
 * MeService in the message. The list and reward requests also carry the package id as versionCode
 * and the device time-zone code.
 */
package app.game;

import base.common.app.AppInfoUtils;
import base.common.time.TimeZoneType;

import com.game.model.task.GameTask;
import com.game.net.sockethandler.GameTaskListHandler;
import com.game.net.sockethandler.GameTaskOnlineReportHandler;
import com.game.net.sockethandler.GameTaskRewardHandler;
import com.lanvalix.model.protobuf.PbGameTask;
import com.lanvalix.model.service.MeService;

/***
 * 游戏中心任务请求类
 */

public class GameTaskRequests extends BaseSocketSender {
    public static void requestGameTaskList(Object activityTag){
        sendSocketMessage(2359297,
                PbGameTask.GameTaskGetReq.newBuilder().setUin(MeService.getMeUid())
                        .setVersionCode(AppInfoUtils.INSTANCE.getPackageId())
                        .setTimeZone(TimeZoneType.getDeviceTimeZoneCode()).build().toByteArray(),
                new GameTaskListHandler(activityTag));
    }

    public static void reportOnlineTask(Object activityTag){
        // activeVal is always 1, and the only other field is the user's uid.
        sendSocketMessage(2359307,
                PbGameTask.GameUserOnlineReportReq.newBuilder().setActiveVal(1)
                .setUin(MeService.getMeUid()).build().toByteArray(),
                new GameTaskOnlineReportHandler(activityTag));
    }

    public static void requestTaskReward(Object activityTag, GameTask gameTask){
        // TaskId.valueOf maps the task's numeric value to the protobuf enum. An unknown number
        // yields null, which setTaskId rejects with a NullPointerException.
        sendSocketMessage(2359299,
                PbGameTask.GameAwardGetReq.newBuilder().setUin(MeService.getMeUid())
                        .setTaskId(PbGameTask.TaskId.valueOf(gameTask.gameTaskId.value))
                        .setCheckId(gameTask.checkId)
                        .setVersionCode(AppInfoUtils.INSTANCE.getPackageId())
                        .setTimeZone(TimeZoneType.getDeviceTimeZoneCode())
                        .build().toByteArray(),
                new GameTaskRewardHandler(activityTag, gameTask));
    }
}
