/*
 * Keeps one process-wide service that sends an online-status report every minute and waits for
 * each answer before sending the next. getInstance builds it on first use, and the constructor
 * subscribes to the event bus and starts the timer. release stops both and drops the instance.
 * Answers arrive as bus events and are matched by sender.
 */
package com.game.util.task;

import base.common.utils.CheckUtils;

import com.game.net.sockethandler.GameTaskOnlineReportHandler;
import com.lanvalix.data.bus.BusUtils;
import com.squareup.otto.Subscribe;

import app.game.GameTaskRequests;
import logging2.GameLog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 游戏任务在线状态上报
 */
public class GameTaskService {
    private static GameTaskService instance;

    private Timer timer;
    private TimerTask timerTask;
    private boolean awaitingResult = false;

    private GameTaskService() {
        BusUtils.registerEvent(this);
        startTimers();
    }

    public static GameTaskService getInstance() {
        // Uses double-checked locking. The check is repeated inside the lock so that two racing
        // callers create only one service.
        GameTaskService singleton = instance;
        if (singleton == null) {
            synchronized (GameTaskService.class) {
                singleton = instance;
                if (singleton == null) {
                    GameLog.debug("GameTaskService", "初始化 GameTaskService");
                    singleton = new GameTaskService();
                    instance = singleton;
                }
            }
        }
        return singleton;
    }

    private Timer getTimer() {
        if (timer == null)
            timer = new Timer();
        return timer;
    }

    public static void release() {
        if (CheckUtils.isNotNull(instance)) {
            GameLog.debug("GameTaskService", "release 停止上报在线状态");
            instance.stopTimers();
        }
        // The field is cleared even when no instance existed, so the next getInstance builds a
        // fresh service that subscribes and starts the timer again.
        instance = null;
    }

    /**
     * 开启在线状态定时器，每分钟上报一次状态
     */
    private void startTimers() {
        if (timerTask != null) {
            return;
        }

        timerTask = new TimerTask() {
            @Override
            public void run() {
                reportOnlineStatus();
            }
        };

        // The first report fires 60 s after start and then every 60 s, on the Timer's own
        // background thread.
        getTimer().schedule(timerTask, 60000L, 60000L);
        GameLog.debug("GameTaskService", "在线状态任务定时器已启动");
    }

    /**
     * 停止在线状态定时器
     */
    public void stopTimers() {
        try {
            if (CheckUtils.isNotNull(timerTask)) {
                timerTask.cancel();
                timerTask = null;
            }

            if (CheckUtils.isNotNull(timer)) {
                timer.cancel();
                timer = null;
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }

        // This runs after the try block, so the bus subscription is removed even if cancelling
        // threw.
        BusUtils.unregisterEvent(this);
    }

    /**
     * 发送在线状态上报
     */
    public void reportOnlineStatus() {
        // Only one report may be outstanding, so ticks are skipped until a matching result resets
        // the flag.
        if (awaitingResult) {
            GameLog.debug("GameTaskService", "上次上报在线状态结果还没回来，忽略继续上报");
            return;
        }

        GameLog.debug("GameTaskService", "发起在线状态上报");
        awaitingResult = true;
        GameTaskRequests.reportOnlineTask(this);
    }

    @Subscribe
    public void handleOnTaskAwardGetResult(GameTaskOnlineReportHandler.Result result) {
        // Results whose sender is not this instance are ignored and leave awaitingResult
        // unchanged.
        if (CheckUtils.isNotNull(result) && result.isSenderEqualTo(this)) {
            GameLog.debug("GameTaskService", "上报在线状态结果:" + result.flag);
            awaitingResult = false;
        }
    }
}
