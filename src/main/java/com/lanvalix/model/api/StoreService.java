/*
 * Opens the app's single database on first use and hands out its shared DAO session; on shutdown
 * it clears the caches and stores that sit on that database, then closes it. The database file is
 * "date.db" under the folder that FileStore gives for the application id. It is opened writable
 * through ProductOpenHelper. Start and stop both lock on the enum instance, so a stop cannot close
 * the database while another thread is opening it.
 */
package com.lanvalix.model.api;

import android.database.sqlite.SQLiteOpenHelper;

import base.common.app.AppInfoUtils;

import com.lanvalix.common.logger.StoreLog;
import com.lanvalix.model.cache.MsgCountCache;
import com.lanvalix.model.cache.UserService;
import com.lanvalix.model.db.ProductOpenHelper;
import com.lanvalix.model.file.FileStore;
import com.lanvalix.model.po.DaoMaster;
import com.lanvalix.model.po.DaoSession;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.store.BaseStoreUtils;
import com.lanvalix.model.vo.user.UserLocal;
import com.lanvalix.stat.StatReporter;

import static base.common.utils.CheckUtils.isNull;

/**
 * Database service
 */
public enum StoreService {
    INSTANCE;

    /** database */
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    /**
     * Each field is created only while it is still null, so repeated calls reuse the open
     * database. Any failure is caught, logged and reported with the current user id rather than
     * thrown. The fields that failed stay null, and the next call tries again.
     */
    private void startDao() {
        synchronized (StoreService.this) {
            try {
                if (isNull(daoMaster)) {
                    /** database path */
                    String dbFolderPath = FileStore.getDatabasePath(AppInfoUtils.INSTANCE.getApplicationId());
                    String dbFilePath = dbFolderPath + "date.db";
                    SQLiteOpenHelper productOpenHelper = new
                            ProductOpenHelper(AppInfoUtils.getAppContext(), dbFilePath, null);
                    // getWritableDatabase can create or upgrade the file here, so the first caller
                    // pays that cost.
                    daoMaster = new DaoMaster(productOpenHelper.getWritableDatabase());
                }
                if (isNull(daoSession)) {
                    synchronized (StoreService.class) {
                        if (isNull(daoSession)) {
                            synchronized (StoreService.class) {
                                daoSession = daoMaster.newSession();
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                String errMSg = "startDao" + e.getMessage();
                StoreLog.e(errMSg, e);
                StatReporter.dbException(AppInfoUtils.getAppContext(), errMSg, MeService.getMeUid());
            }
        }
    }

    /**
     * Database daoSession
     */
    public DaoSession getDaoSession() {
        // The result may be null if opening the database failed; callers get no exception.
        startDao();
        return daoSession;
    }

    /**
     * Database
     */
    public void startStoreService() {
        startDao();
    }

    /**
     * Database clear
     */
    public void stopStoreService() {
        // In-memory caches and their stores are cleared while the database is still open, before
        // the session and connection are released below.
        RelationService.clear();
        NewMessageService.getInstance().clear();
        MeService.clear();
        UserService.clear();
        UserLocal.clearCache();
        MsgCountCache.clear();

        synchronized (StoreService.this) {
            if (!isNull(daoSession)) {
                // The session's cached entities are cleared before the connection they came from
                // is closed.
                daoSession.clear();
            }
            if (!isNull(daoMaster)) {
                daoMaster.getDatabase().close();
            }

            // Nulling both fields makes the next getDaoSession or startStoreService open a fresh
            // database and session.
            daoMaster = null;
            daoSession = null;
        }
        BaseStoreUtils.clear();
    }
}
