/*
 * Keeps StickerData rows looked up by sticker id, through a greenDAO DAO cached in an enum
 * singleton. Reads run on the caller's thread. Inserts use insert-or-replace on
 * BaseStoreUtils.settingStorePools, the same executor SettingStore uses, so sticker and setting
 * writes share one queue. Failures are logged through TopLog and swallowed.
 */
package com.lanvalix.model.store;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.StickerData;
import com.lanvalix.model.po.StickerDataDao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public enum StickerStore {
    INSTANCE;
    private StickerDataDao stickerDataDao;

    private StickerDataDao getStickerDataDao() {
        if (CheckUtils.isNull(stickerDataDao)) {
            synchronized (this) {
                if (CheckUtils.isNull(stickerDataDao)) {
                    synchronized (this) {
                        stickerDataDao = StoreService.INSTANCE.getDaoSession().getStickerDataDao();
                    }
                }
            }
        }
        return stickerDataDao;
    }

    public void clear() {
        stickerDataDao = null;
    }

    /**
     * Returns the first row with this stickerId, or null when none matches or the query fails.
     */
    public StickerData getStickerData(String stickerId) {
        try {
            QueryBuilder<StickerData> qb = getStickerDataDao().queryBuilder();
            qb.where(StickerDataDao.Properties.StickerId.eq(stickerId));
            List<StickerData> list = qb.list();
            if (!CheckUtils.isEmptyCollection(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
        return null;
    }

    public void insertStickerData(final StickerData stickerData) {
        offer(stickerData);
    }

    /**
     * insertOrReplace overwrites a sticker with the same key. The write runs later on the shared
     * settings executor.
     */
    public void offer(final StickerData stickerData){
        BaseStoreUtils.settingStorePools.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    getStickerDataDao().insertOrReplaceInTx(stickerData);
                } catch (Exception e) {
                    TopLog.logThrowable(e);
                }
            }
        });
    }

    /**
     * Returns at most the 100 rows with the oldest Ctime, in ascending order. Rows past that cap
     * are left out, and an empty list is returned on error.
     */
    public List<StickerData> queryStickerDatas() {
        List<StickerData> list = new ArrayList<StickerData>();
        try {
            QueryBuilder<StickerData> qb = getStickerDataDao().queryBuilder();
            qb.orderAsc(StickerDataDao.Properties.Ctime);
            qb.limit(100);
            List<StickerData> queryList = qb.list();
            if (!CheckUtils.isEmptyCollection(queryList)) {
                list.addAll(queryList);
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
        return list;
    }
}
