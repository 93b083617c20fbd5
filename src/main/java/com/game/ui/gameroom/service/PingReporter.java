/*
 * Collects ping values from JSON strings into one shared static list while a supported game type
 * is set and the connection is up, and sends them in batches through StatReporter. recordPing adds
 * values and flushes when the list reaches 100; flushPings sends a copy and then clears the list.
 */
package com.game.ui.gameroom.service;

import app.api.StatReporter;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.data.model.GameType;

import java.util.ArrayList;
import java.util.List;

import json.JsonReader2;
import ixdevik.micosocket.ConnectionsManager;

public class PingReporter {
    private static List<Integer> pings = new ArrayList<>();

    public static void clearPings() {
        try {
            pings.clear();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * Reports only for a supported game type on a live connection, and also skips when
     * CheckUtils.isLongPressRepeat returns true.
     */
    public static void reportStatus() {
        GameType currentGameType = GameRoomService.getInstance().getGameType();
        if (CheckUtils.isNotNull(currentGameType)
                && GameType.NotSupport != currentGameType
                && ConnectionsManager.getInstance().isConnected()) {
            if (!CheckUtils.isLongPressRepeat()) {
                StatReporter.reportGameSocketException(currentGameType);
            }
        }
    }

    /**
     * Expects a JSON string with an integer ping field; a parse failure is logged and adds
     * nothing. Example: the 100th stored value triggers flushPings, which empties the list.
     */
    public static void recordPing(String string) {
        GameType currentGameType = GameRoomService.getInstance().getGameType();
        if (CheckUtils.isNotNull(currentGameType)
                && GameType.NotSupport != currentGameType
                && ConnectionsManager.getInstance().isConnected()) {
            try {
                int ping = new JsonReader2(string).getInt("ping");
                pings.add(ping);
                if (pings.size() >= 100) {
                    flushPings();
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
            }
        }
    }

    /**
     * Does nothing when the list is empty, and it does not check the game type or connection
     * itself.
     */
    public static void flushPings() {
        try {
            GameType currentGameType = GameRoomService.getInstance().getGameType();
            if (CheckUtils.isNotEmptyCollection(pings)) {
                // A copy is sent, so clearing the list afterward does not change the reported
                // batch.
                StatReporter.reportGamePings(currentGameType, new ArrayList<>(pings));
                clearPings();
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
