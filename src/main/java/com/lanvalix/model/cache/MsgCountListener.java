package com.lanvalix.model.cache;

/**
 * Told when a message count has been added and stored.
 */
public interface MsgCountListener {
    void onAddFinish();
}
