/*
 * Stores RelationPO rows looked up by uid, through a greenDAO DAO cached in an enum singleton.
 * Lookups run on the caller's thread. Every write is handed to BaseStoreUtils.relationStorePools
 * as a Runnable, so it may not have happened yet when its method returns. Failures are logged
 * through TopLog and swallowed, and clear() drops the cached DAO so it is fetched again from
 * StoreService.
 */
package com.lanvalix.model.store;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.RelationPO;
import com.lanvalix.model.po.RelationPODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public enum RelationStore {
    INSTANCE;
    private RelationPODao relationPODao;

    private RelationPODao getRelationPODao() {
        if (CheckUtils.isNull(relationPODao)) {
            synchronized (this) {
                if (CheckUtils.isNull(relationPODao)) {
                    synchronized (this) {
                        relationPODao = StoreService.INSTANCE.getDaoSession().getRelationPODao();
                    }
                }
            }
        }
        return relationPODao;
    }

    public void clear() {
        relationPODao = null;
    }

    /**
     * Returns the first row for uid, or null when none matches or the query fails.
     */
    public RelationPO getRelationPO(long uid) {
        try {
            QueryBuilder<RelationPO> qb = getRelationPODao().queryBuilder();
            qb.where(RelationPODao.Properties.Uid.eq(uid));
            List<RelationPO> list = qb.list();
            if (!CheckUtils.isEmptyCollection(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
        return null;
    }

    public void insertRelationPO(List<RelationPO> relationPOs) {
        offer(relationPOs);
    }

    /**
     * The batch path uses insertOrReplace, so existing keys are overwritten. The single-object
     * INSERT path below uses a plain insert instead.
     */
    public void offer(final List<RelationPO> relationPOs) {
        BaseStoreUtils.relationStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getRelationPODao().insertOrReplaceInTx(relationPOs);
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
            }
        });
    }

    public void updateRelationPO(RelationPO relationPO) {
        offer(relationPO, BaseStoreUtils.StoreEventType.UPDATE);
    }

    public void insertRelationPO(RelationPO relationPO) {
        offer(relationPO, BaseStoreUtils.StoreEventType.INSERT);
    }

    /**
     * INSERT does a plain insert and UPDATE updates by key. Any other event type makes the task do
     * nothing.
     */
    public void offer(final RelationPO relationPO, final BaseStoreUtils.StoreEventType storeEventType) {
        BaseStoreUtils.relationStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (BaseStoreUtils.StoreEventType.INSERT == storeEventType) {
                        getRelationPODao().insertInTx(relationPO);
                    } else if (BaseStoreUtils.StoreEventType.UPDATE == storeEventType) {
                        getRelationPODao().updateInTx(relationPO);
                    }
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
            }
        });
    }
}
