/*
 * Reads and writes per-uid MsgCountData rows through a greenDAO DAO cached in an enum singleton
 * and fetched lazily from StoreService's session. Both calls run on the caller's thread, log
 * failures through TopLog and never throw. clear() drops the cached DAO so the next call fetches
 * it again.
 */
package com.lanvalix.model.store;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.MsgCountData;
import com.lanvalix.model.po.MsgCountDataDao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public enum MsgCountStore {
    INSTANCE;
    private MsgCountDataDao msgCountDataDao;

    private MsgCountDataDao getMsgCountDataDao() {
        if (CheckUtils.isNull(msgCountDataDao)) {
            synchronized (this) {
                if (CheckUtils.isNull(msgCountDataDao)) {
                    synchronized (this) {
                        msgCountDataDao = StoreService.INSTANCE.getDaoSession().getMsgCountDataDao();
                    }
                }
            }
        }
        return msgCountDataDao;
    }

    public void clear() {
        msgCountDataDao = null;
    }

    /**
     * Returns the first row for uid, or null when there is none or the query fails.
     */
    public MsgCountData getMsgCountData(long uid) {
        try {
            QueryBuilder<MsgCountData> qb = getMsgCountDataDao().queryBuilder();
            qb.where(MsgCountDataDao.Properties.Uid.eq(uid));
            List<MsgCountData> list = qb.list();
            if (!CheckUtils.isEmptyCollection(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
        return null;
    }

    public void insertMsgCountData(MsgCountData msgCountData) {
        try {
            // insertOrReplace overwrites a row with the same key instead of failing. Any Throwable
            // is caught and logged.
            getMsgCountDataDao().insertOrReplaceInTx(msgCountData);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }
}
