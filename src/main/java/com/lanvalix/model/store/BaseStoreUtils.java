package com.lanvalix.model.store;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One single-thread executor per table for database writes, so each table's writes run one at a
 * time and in the order they were offered.
 */
public class BaseStoreUtils {

    /**
     * What a queued single-row write does.
     */
    public enum StoreEventType {
        INSERT,
        UPDATE
    }

    public static final ExecutorService relationStorePools = Executors.newSingleThreadExecutor();
    public static final ExecutorService settingStorePools = Executors.newSingleThreadExecutor();
    public static final ExecutorService userStorePools = Executors.newSingleThreadExecutor();
    public static final ExecutorService msgCountStorePools = Executors.newSingleThreadExecutor();
    public static final ExecutorService convStorePools = Executors.newSingleThreadExecutor();

    /**
     * Drops every store's cached DAO, so the next access fetches it from the current session.
     * Writes already queued still run.
     */
    public static void clear() {
        MessageStore.getInstance().clear();
        ConversationStore.INSTANCE.clear();
        RelationStore.INSTANCE.clear();
        SettingStore.INSTANCE.clear();
        StickerStore.INSTANCE.clear();
        MsgCountStore.INSTANCE.clear();
        UserProfileStore.INSTANCE.clear();
    }
}
