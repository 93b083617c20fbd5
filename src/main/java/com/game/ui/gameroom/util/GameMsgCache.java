/*
 * Keeps game messages in one static list shared by all callers: addMessage appends each non-null
 * message except GAME_END while in background, and takeAll returns a new list holding everything
 * pending and empties the shared one, so each message is handed out once.
 */
package com.game.ui.gameroom.util;

import base.common.utils.CheckUtils;
import com.game.msg.GameMsgType;
import com.game.msg.model.GameMsgEntity;

import java.util.ArrayList;
import java.util.List;

public class GameMsgCache {

    private static List<GameMsgEntity> pendingMessages = new ArrayList<>();

    public static List<GameMsgEntity> takeAll() {
        List<GameMsgEntity> batch = new ArrayList<>();
        batch.addAll(pendingMessages);
        pendingMessages.clear();
        return batch;
    }

    public static void addMessage(GameMsgEntity msg, boolean isInBackground) {
        if (CheckUtils.isNotNull(msg)) {
            if (msg.msgType == GameMsgType.GAME_END && isInBackground) {
                return;
            }
            pendingMessages.add(msg);
        }
    }
}
