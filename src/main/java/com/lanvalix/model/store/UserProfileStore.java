/*
 * Keeps UserProfilePO rows per uid through a greenDAO DAO cached in an enum singleton. Lookups run
 * on the caller's thread. Writes run later on BaseStoreUtils.userStorePools, with failures logged
 * through TopLog. clear() drops the cached DAO so the next call fetches it again.
 */
package com.lanvalix.model.store;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.model.api.StoreService;
import com.lanvalix.model.po.UserProfilePO;
import com.lanvalix.model.po.UserProfilePODao;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public enum UserProfileStore {
    INSTANCE;
    private UserProfilePODao userProfilePODao;

    private UserProfilePODao getUserProfilePODao() {
        if (CheckUtils.isNull(userProfilePODao)) {
            synchronized (this) {
                if (CheckUtils.isNull(userProfilePODao)) {
                    synchronized (this) {
                        userProfilePODao = StoreService.INSTANCE.getDaoSession().getUserProfilePODao();
                    }
                }
            }
        }
        return userProfilePODao;
    }

    public void clear() {
        userProfilePODao = null;
    }

    /**
     * Returns the first profile for uid, or null when none matches or the query fails.
     */
    public UserProfilePO getUserProfilePO(long uid) {
        try {
            QueryBuilder<UserProfilePO> qb = getUserProfilePODao().queryBuilder();
            qb.where(UserProfilePODao.Properties.Uid.eq(uid));
            List<UserProfilePO> list = qb.list();
            if (!CheckUtils.isEmptyCollection(list)) {
                return list.get(0);
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
        return null;
    }

    public void insertUserProfilePO(UserProfilePO userProfilePO) {
        offer(userProfilePO, BaseStoreUtils.StoreEventType.INSERT);
    }


    /**
     * INSERT uses insertOrReplace, so inserting a profile again overwrites it. UPDATE only changes
     * an existing row matched by key, and other event types do nothing.
     */
    public void offer(final UserProfilePO userProfilePO, final BaseStoreUtils.StoreEventType storeEventType){
        BaseStoreUtils.userStorePools.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (BaseStoreUtils.StoreEventType.INSERT == storeEventType) {
                        getUserProfilePODao().insertOrReplaceInTx(userProfilePO);
                    }else if(BaseStoreUtils.StoreEventType.UPDATE == storeEventType){
                        getUserProfilePODao().updateInTx(userProfilePO);
                    }
                } catch (Throwable e) {
                    TopLog.logThrowable(e);
                }
            }
        });
    }

}
