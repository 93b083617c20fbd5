/*
 * Watches for expected room messages and reports each one that has not arrived within ten seconds.
 * addMonitor queues a start time and starts a shared ten-second periodic task that checks on the
 * Android main thread. removeFirstMonitor clears the oldest pending time, and the task is
 * cancelled once the queue is empty.
 */
package com.lanvalix.monitor;

import app.api.StatReporter;

import com.game.model.AppFunExceptionTypeEnum;

import game.functional.Callback1;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import json.JsonBuilder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import ixdevik.micosocket.ConnectionsManager;

public class RoomReceiveMonitor {

    /**
     * Start times are kept in FIFO order, so removeFirstMonitor clears the oldest one. A null
     * element cannot be unboxed during the check, so startTime must not be null.
     */
    private static ArrayList<Long> pendingTimes = new ArrayList<>();
    private static Timer timer;
    private static TimerTask checkTask;

    public RoomReceiveMonitor() {

    }

    public static void addMonitor(Long startTime, long mRoomId) {
        pendingTimes.add(startTime);
        // mRoomId only takes effect when no task is running. While a task runs, the room id from
        // the call that started it is kept for every timeout report.
        startCheckTask(mRoomId);
    }

    private static void cancelCheckTask() {
        if(null != checkTask){
            checkTask.cancel(); checkTask = null;
        }
    }
    private static Timer getTimer() {
        if(null == timer){
            timer = new Timer();
        }
        return timer;
    }
    private static void checkTimeouts(long mRoomId){
        if(pendingTimes.size() > 0){
            for(int i=0;i < pendingTimes.size(); i++){
                Long startSystemTime = pendingTimes.get(i);
                long curSysTime = ConnectionsManager.getInstance().getServerTime();
                long gap = curSysTime - startSystemTime;
                if(gap >= 10 * 1000){
                    pendingTimes.remove(i);
                    i--;

                    JsonBuilder params = new JsonBuilder();
                    // Each expired start time produces one report, and it carries only the
                    // captured room id.
                    params.put("roomId", mRoomId);

                    StatReporter.reportAppException(AppFunExceptionTypeEnum.RoomReceiveMsgException, params.build().toString());
                }
            }
            if(pendingTimes.size() == 0){
                cancelCheckTask();
            }

        }else{
            cancelCheckTask();
        }
    }

    public static void removeFirstMonitor(){
        if(pendingTimes.size() > 0){
            pendingTimes.remove(0);
        }
        if(pendingTimes.size() == 0){
            cancelCheckTask();
        }
    }

    private static void startCheckTask(final long mRoomId) {
        if (null != checkTask) {
            return;
        }
        checkTask = new TimerTask() {
            @Override
            public void run() {
                // check on the main thread
                Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Callback1<Integer>() {

                    @Override
                    public void call(Integer payload) {
                        RoomReceiveMonitor.onCheckTick(mRoomId);
                    }
                });
            }
        };
        getTimer().schedule(checkTask, 10 * 1000, 10 * 1000);
    }

    static void onCheckTick(long mRoomId) {
        checkTimeouts(mRoomId);
    }

}
