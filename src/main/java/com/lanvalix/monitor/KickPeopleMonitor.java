/*
 * Tracks pending kick operations and reports any that go unanswered for ten seconds. addMonitor
 * appends an entry and starts a shared repeating TimerTask. Every ten seconds that task hops to
 * the Android main thread, where checkTimeouts reports and drops entries whose server-time gap has
 * reached 10,000 ms. removeMonitor drops a matching entry without reporting, while
 * removeMonitorWithError drops it and reports the given error code. All state is static, so one
 * list and one task serve the whole process, and the task is cancelled whenever the list becomes
 * empty.
 */
package com.lanvalix.monitor;

import app.api.StatReporter;

import com.game.model.AppFunExceptionTypeEnum;
import com.game.model.KickPeopleMonitorData;

import game.functional.Callback1;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import json.JsonBuilder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import ixdevik.micosocket.ConnectionsManager;

public class KickPeopleMonitor {

    /**
     * Entries are kept in insertion order and duplicates are allowed; each copy leaves the list
     * separately, through a remove call or a timeout.
     */
    private static ArrayList<KickPeopleMonitorData> monitorList = new ArrayList<>();

    /**
     * Created lazily and kept after tasks are cancelled, so every new check task reuses the same
     * timer thread.
     */
    private static Timer timer;
    /**
     * Non-null exactly while a periodic check is scheduled; startCheckTask treats it as the
     * already-running guard.
     */
    private static TimerTask checkTask;

    public static void addMonitor(KickPeopleMonitorData data) {
        monitorList.add(data);
        startCheckTask();
    }

    private static void cancelCheckTask() {
        if(null != checkTask){
            // Nulling the field lets startCheckTask build a fresh task, since java.util.Timer
            // rejects scheduling a TimerTask that has been cancelled.
            checkTask.cancel(); checkTask = null;
        }
    }
    private static Timer getTimer() {
        if(null == timer){
            timer = new Timer();
        }
        return timer;
    }

    private static void checkTimeouts(){
        if(monitorList.size() > 0){
            for(int i=0;i < monitorList.size(); i++){
                KickPeopleMonitorData data = monitorList.get(i);
                long curSysTime = ConnectionsManager.getInstance().getServerTime();
                long gap = curSysTime - data.startSysTime;
                // Example: startSysTime 5,000 and server time 15,000 give a gap of exactly 10,000,
                // which is reported; a gap of 9,999 waits. Because checks run only every ten
                // seconds, a gap that crosses the limit just after a tick is not reported until
                // the next tick.
                if(gap >= 10 * 1000){
                    monitorList.remove(i);
                    // Stepping i back makes sure the element that shifted into slot i is not
                    // skipped.
                    i--;

                    JsonBuilder params = new JsonBuilder();
                    params.put("roomId", data.roomId)
                            .put("bUid", data.bUid)
                            .put("curSysTime", data.startSysTime)
                            .put("mUid", data.sUid);

                    StatReporter.reportAppException(AppFunExceptionTypeEnum.KickPeopleException, params.build().toString());
                }
            }
            if(monitorList.size() == 0){
                cancelCheckTask();
            }

        }else{
            cancelCheckTask();
        }
    }

    public static void removeMonitor(KickPeopleMonitorData data){
        if(monitorList.size() > 0){
            for(int i=0;i < monitorList.size(); i++){
                KickPeopleMonitorData kic_data = monitorList.get(i);
                // Only the first entry with the same roomId, bUid and sUid is removed, and nothing
                // is reported; startSysTime is not compared.
                if((kic_data.roomId == data.roomId) && (kic_data.bUid == data.bUid) && (kic_data.sUid == data.sUid)){
                    monitorList.remove(i);
                    break;
                }
            }
        }
        if(monitorList.size() == 0){
            cancelCheckTask();
        }
    }

    public static void removeMonitorWithError(KickPeopleMonitorData data, int errorCode) {
        if(monitorList.size() > 0){
            for(int i=0;i < monitorList.size(); i++){
                KickPeopleMonitorData kic_data = monitorList.get(i);
                if((kic_data.roomId == data.roomId) && (kic_data.bUid == data.bUid) && (kic_data.sUid == data.sUid)){
                    monitorList.remove(i);

                    JsonBuilder params = new JsonBuilder();
                    params.put("roomId", kic_data.roomId)
                            .put("bUid", kic_data.bUid)
                            .put("curSysTime", kic_data.startSysTime)
                            .put("mUid", kic_data.sUid)
                            .putInt("errorCode", errorCode);

                    StatReporter.reportAppException(AppFunExceptionTypeEnum.KickPeopleException, params.build().toString());

                    break;
                }
            }
        }
        if(monitorList.size() == 0){
            cancelCheckTask();
        }
    }

    private static void startCheckTask() {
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
                        KickPeopleMonitor.onCheckTick();
                    }
                });
            }
        };
        // The first run comes ten seconds after scheduling and later runs every ten seconds after
        // that. The TimerTask itself runs on the timer thread and only posts the check to the main
        // thread.
        getTimer().schedule(checkTask, 10 * 1000, 10 * 1000);
    }

    static void onCheckTick() {
        checkTimeouts();
    }

}
