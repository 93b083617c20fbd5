/*
 * Reads and writes conversation rows through a DAO that is fetched lazily from the current session
 * and cached until clear is called. Reads query it directly, while saves and removals go through
 * one single-thread queue, so writes land in the order they were offered. A read made right after
 * a save may still see the old row, because the save may not have run yet.
 */
package com.lanvalix.model.store;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.ConversationPO;
import com.lanvalix.model.po.ConversationPODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversation rows. Reads run on the calling thread; writes are queued on convStorePools and
 * return before they happen.
 */
public enum ConversationStore {
    INSTANCE;
    /**
     * Volatile so that a DAO set by one thread, including the queue's worker, is seen fully by
     * other threads without taking the lock.
     */
    private volatile ConversationPODao conversationPODao;

    /**
     * Double-checked fetch: the lock lets only one thread fetch from the session while the cache
     * is empty, and the recheck inside it picks up a DAO stored by a thread that held the lock
     * first.
     */
    private ConversationPODao getConversationPODao() {
        ConversationPODao dao = conversationPODao;
        if (CheckUtils.isNull(dao)) {
            synchronized (this) {
                dao = conversationPODao;
                if (CheckUtils.isNull(dao)) {
                    dao = StoreService.INSTANCE.getDaoSession().getConversationPODao();
                    conversationPODao = dao;
                }
            }
        }
        return dao;
    }

    /**
     * After this, the next access, including a write already queued, fetches the DAO from whatever
     * session StoreService then holds.
     */
    public void clear() {
        conversationPODao = null;
    }

    /**
     * Null when there is no row or the lookup fails.
     */
    public ConversationPO getConversationPO(long convId) {
        try {
            QueryBuilder<ConversationPO> qb = getConversationPODao().queryBuilder();
            qb.where(ConversationPODao.Properties.ConvId.eq(convId));
            List<ConversationPO> list = qb.list();
            if (!CheckUtils.isEmptyCollection(list)) {
                // Only the first match is returned; if several rows shared a convId, the query's
                // order decides which one.
                return list.get(0);
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
        return null;
    }

    /**
     * Every stored conversation, most recently updated first. Empty on failure.
     */
    public List<ConversationPO> queryConversationPOs() {
        List<ConversationPO> result = new ArrayList<ConversationPO>();
        try {
            QueryBuilder<ConversationPO> qb = getConversationPODao().queryBuilder();
            qb.orderDesc(ConversationPODao.Properties.LastUpdateTime);
            List<ConversationPO> list = qb.list();
            if (!CheckUtils.isEmptyCollection(list)) {
                result.addAll(list);
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
        return result;
    }

    /**
     * Inserts the row or replaces the stored one with the same convId.
     */
    public void saveConversationPO(final ConversationPO conversationPO) {
        if (null == conversationPO) {
            return;
        }
        BaseStoreUtils.convStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any Throwable is logged and swallowed, so the caller never learns of a
                    // failed write and the queue keeps taking later tasks.
                    getConversationPODao().insertOrReplaceInTx(conversationPO);
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
            }
        });
    }

    /**
     * Queued like saves, so a remove offered after a save of the same conversation runs after that
     * save.
     */
    public void removeConversationPO(final long convId) {
        BaseStoreUtils.convStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getConversationPODao().deleteByKey(convId);
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
            }
        });
    }
}
