/*
 * Hands added game messages to the DelayedBatcher base, built with the given delay, and passes
 * each list the base delivers to flush on to the adapter's addMessagesSmooth.
 */
package com.game.ui.gameroom.util;

import com.game.DelayedBatcher;
import com.game.msg.model.GameMsgEntity;
import com.game.ui.adapter.LiveMessageAdapter;

import java.util.List;

public class GameMsgDispatcher extends DelayedBatcher<GameMsgEntity> {

    private LiveMessageAdapter adapter;

    public GameMsgDispatcher(LiveMessageAdapter adapter, long delay) {
        super(delay);
        this.adapter = adapter;
    }

    @Override
    protected void flush(List<GameMsgEntity> items) {
        adapter.addMessagesSmooth(items);
    }

    @Override
    public void add(GameMsgEntity item) {
        super.add(item);
    }
}
