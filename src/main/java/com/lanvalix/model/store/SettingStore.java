/*
 * Keeps SettingPO rows looked up by key, through a greenDAO DAO cached in an enum singleton.
 * getSettingPO reads on the caller's thread. Inserts and updates are submitted to
 * BaseStoreUtils.settingStorePools and happen later, with errors logged through TopLog rather than
 * thrown. clear() makes the next call fetch the DAO again.
 */
package com.lanvalix.model.store;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.SettingPO;
import com.lanvalix.model.po.SettingPODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public enum SettingStore {
    INSTANCE;
    private SettingPODao settingPODao;

    private SettingPODao getSettingPODao() {
        if (CheckUtils.isNull(settingPODao)) {
            synchronized (this) {
                if (CheckUtils.isNull(settingPODao)) {
                    synchronized (this) {
                        settingPODao = StoreService.INSTANCE.getDaoSession().getSettingPODao();
                    }
                }
            }
        }
        return settingPODao;
    }

    public void clear() {
        settingPODao = null;
    }

    /**
     * Returns the first row with this key, or null when none matches or the query fails.
     */
    public SettingPO getSettingPO(String key) {
        try {
            QueryBuilder<SettingPO> qb = getSettingPODao().queryBuilder();
            qb.where(SettingPODao.Properties.Key.eq(key));
            List<SettingPO> list = qb.list();
            if (!CheckUtils.isEmptyCollection(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
        return null;
    }

    public void insertSettingPO(SettingPO settingPO) {
        offer(settingPO, BaseStoreUtils.StoreEventType.INSERT);
    }

    /**
     * The Future returned by submit is not kept, so failures surface only through the catch inside
     * run. INSERT is a plain insert, not an insert-or-replace, and other event types do nothing.
     */
    public void offer(final SettingPO settingPO, final BaseStoreUtils.StoreEventType storeEventType) {
        BaseStoreUtils.settingStorePools.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    if (BaseStoreUtils.StoreEventType.INSERT == storeEventType) {
                        getSettingPODao().insertInTx(settingPO);
                    }else if (BaseStoreUtils.StoreEventType.UPDATE == storeEventType) {
                        getSettingPODao().updateInTx(settingPO);
                    }
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
            }
        });
    }

    public void updateSettingPO(SettingPO settingPO) {
        offer(settingPO, BaseStoreUtils.StoreEventType.UPDATE);
    }
}
