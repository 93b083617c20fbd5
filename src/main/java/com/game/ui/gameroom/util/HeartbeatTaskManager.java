/*
 * Repeats a Ludo match-entry request on a java.util.Timer while a LudoCoinModeMatchActivity is
 * resumed. The timer and task live in static fields, and startHeartbeatTask stops any earlier
 * heartbeat before scheduling a new one. stopHeartbeatTask cancels both and clears them, so the
 * next start gets a fresh Timer.
 */
package com.game.ui.gameroom.util;

import base.common.logger.LogFacade;
import base.common.utils.CheckUtils;
import com.game.ui.gameroom.LudoCoinModeMatchActivity;
import app.game.LudoMatchRequests;

import java.util.Timer;
import java.util.TimerTask;

public class HeartbeatTaskManager {

    private static Timer heartbeatTimer;
    private static TimerTask heartbeatTask;

    public static int heartbeatCount;

    private static void ensureTimer() {
        if (CheckUtils.isNull(heartbeatTimer)) {
            heartbeatTimer = new Timer();
        }
    }

    public static void startHeartbeatTask(final LudoCoinModeMatchActivity activity,
                                          final Object roomIds,
                                          final int sessionId,
                                          final int gameId) {
        LogFacade.debug("xq_dasopdadasdmal", "stopHeartbeatTask in startHeartbeatTask");
        // For a null or non-resumed activity nothing is scheduled, and a heartbeat that is already
        // running keeps running.
        if (CheckUtils.isNull(activity) || !activity.isResumed())
            return;
        stopHeartbeatTask();
        heartbeatTask = new TimerTask() {
            @Override
            public void run() {
                LudoMatchRequests.enterMatch(roomIds, sessionId, gameId);
            }
        };
        Long heartbeatDelay = 15000L;
        ensureTimer();
        if (CheckUtils.isNotNull(heartbeatTimer)) {
            // Runs once at once (delay 0) and then every 15000 ms on the Timer's own thread, not
            // the UI thread.
            heartbeatTimer.schedule(heartbeatTask, 0, heartbeatDelay);
        }
    }

    public static void stopHeartbeatTask() {
        if (CheckUtils.isNotNull(heartbeatTimer)) {
            heartbeatTimer.cancel();
        }
        if (CheckUtils.isNotNull(heartbeatTask)) {
            heartbeatTask.cancel();
        }
        // A cancelled Timer cannot schedule again, so the field is cleared and ensureTimer will
        // create a new one.
        heartbeatTask = null;
        heartbeatTimer = null;
    }
}
