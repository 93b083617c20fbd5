/*
 * Runs one shared tick per second that posts a DOUBLE_GAME_UPDATE_MSG event for each subscribed
 * conversation id, paired with the conversation that is currently open. addConvId subscribes an id
 * and starts the Timer the first time. removeConvIdFromInstance unsubscribes an id and posts one
 * last update for it. When a tick finds the subscription list empty, it calls release. release
 * destroys the instance and clears the static reference, so the next getInstance builds a fresh
 * one.
 */
package com.game.service;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.ui.util.DoubleGameEvent;
import com.game.ui.util.event.GameEventType;
import com.game.util.GameLog;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.model.service.NewMessageService;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 双人游戏倒计时，同步倒计时；订阅列表为空时清除单例对象。
 */

public class DoubleGameCountDownService {

    private static final String TAG = "DoubleGameCountDownService";
    /**
     * Created lazily by getInstance; release sets it back to null.
     */
    private static DoubleGameCountDownService instance;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Created lazily by addConvId and set to null by destroy. It is copy-on-write so the timer
     * thread can iterate it while other threads add or remove ids.
     */
    private CopyOnWriteArrayList<Long> convIds;

    public static DoubleGameCountDownService getInstance() {
        if(instance == null) {
            synchronized (DoubleGameCountDownService.class) {
                if(instance == null) {
                    GameLog.logDebugWithTag(TAG, "初始化 DoubleGameCountDownService");
                    instance = new DoubleGameCountDownService();
                }
            }
        }
        return instance;
    }

    private DoubleGameCountDownService() {
        // don't new me
    }

    private Timer getTimer() {
        if(CheckUtils.isNull(timer)) {
            timer = new Timer();
        }
        return timer;
    }

    /**
     *
     * @param convId 当前聊天id
     */
    public static void release(String fromTag, long convId) {
        // Returns early only when the current conversation id and convId are both non-zero and
        // differ. With current id 100 and convId 200 the timer keeps running. With convId 0, as
        // the timer passes, or current id 0, release always proceeds.
        if(NewMessageService.getInstance().getCurrentConvId() != convId  && !(0 == NewMessageService.getInstance().getCurrentConvId() || 0 == convId)) {// 当前窗口不对应
            GameLog.logDebugWithTag(TAG, "release 停止双人游戏倒计时, tag:"+fromTag+",convId:"+convId+",CurrentConvId:"+NewMessageService.getInstance().getCurrentConvId());
            return;
        }
        if(CheckUtils.isNotNull(instance)) {
            GameLog.logDebugWithTag(TAG, "release 停止双人游戏倒计时, tag:"+fromTag+",convId:"+convId);
            instance.destroy();
        }
        // The static reference is cleared even when no instance existed.
        instance = null;
    }

    private void startSyncTimer() {
        if(CheckUtils.isNotNull(timerTask)) {// 不重复启动定时器
            return;
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                onTimerTick();
            }
        };
        // The first tick comes after 500 ms, then one every 1000 ms, on the Timer's own background
        // thread.
        getTimer().schedule(timerTask, 500, 1000);
        GameLog.logDebugWithTag(TAG, "双人游戏倒计时定时器已启动");
    }

    private boolean removeConvId(Long convId) {

        try {
            if(CheckUtils.isNotEmptyCollection(convIds) && convIds.contains(convId)) {
                convIds.remove(convId);
                // Posts one update for the removed id, paired with the current conversation id;
                // returns false when the id was not subscribed or an error occurred.
                DoubleGameEvent.postEvent(NewMessageService.getInstance().getCurrentConvId(), convId, GameEventType.DOUBLE_GAME_UPDATE_MSG);
                return true;
            }
        }catch (Throwable tr) {
            TopLog.logThrowable(tr);
        }
        return false;
    }


    public static boolean removeConvIdFromInstance(Long convId) {
        if(CheckUtils.isNotNull(instance)) {
           return instance.removeConvId(convId);
        }
        return false;
    }

    /**
     * release calls this from the timer thread itself when the list empties; Timer allows cancel
     * from inside its own task, and that tick is then the last one.
     */
    public void destroy() {
        try {
            if(CheckUtils.isNotNull(timerTask)) {
                timerTask.cancel();
                timerTask = null;
            }
            if(CheckUtils.isNotNull(timer)) {
                timer.cancel();
                timer = null;
            }
            if(CheckUtils.isNotNull(convIds)) {
                convIds.clear();
                convIds = null;
            }
        }catch (Throwable tr) {
            GameLog.logError(tr);
        }
        BusUtils.unregisterEvent(this);
    }

    public void addConvId(Long convId) {
        startSyncTimer();// 尝试启动定时器
        // The list is created only after the timer is scheduled; a tick that ran before this point
        // would see null and return.
        if(CheckUtils.isNull(convIds)) {
            convIds = new CopyOnWriteArrayList<>();
        }
        if(CheckUtils.isNotNull(convIds) && !convIds.contains(convId)) {
            convIds.add(convId);
        }
    }

    // 定时器回调
    public void onTimerTick() {
        // Reads the field once so that a concurrent destroy setting it to null cannot break this
        // tick.
        CopyOnWriteArrayList<Long> ids = convIds;
        if(ids == null) {// 已被释放
            return;
        }
        if(ids.isEmpty()) {
            GameLog.logDebugWithTag(TAG, "release 订阅队列为空，去掉倒计时任务");
            release("syncTimeTaskProgress", 0);// 尝试释放资源 仅仅订阅列表为空才会被释放
            return;
        }
        // While no chat window is open, ticks post nothing but keep the subscriptions and the
        // timer alive.
        if(CheckUtils.isZeroLong(NewMessageService.getInstance().getCurrentConvId())) {// 当前离开ChatWindow就停掉倒计时功能
            return;
        }
        for(Long convId : ids) {
            DoubleGameEvent.postEvent(NewMessageService.getInstance().getCurrentConvId(), convId, GameEventType.DOUBLE_GAME_UPDATE_MSG);
        }
    }

}
