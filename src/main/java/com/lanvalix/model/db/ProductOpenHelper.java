/*
 * Opens the app's SQLite database at schema version 18, creating the generated DAO tables on first
 * open and migrating older files in place. An upgrade to 18 rebuilds the user profile table only
 * when coming from below 17, then adds one column to messages. Any downgrade goes through
 * onUpgrade, which drops and recreates every table.
 */
package com.lanvalix.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import base.common.logger.TopLog;

import com.lanvalix.model.po.DaoMaster;
import com.lanvalix.model.po.UserProfilePODao;

public class ProductOpenHelper extends SQLiteOpenHelper {

    public ProductOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        // Raising this number without a matching branch in onUpgrade sends upgrades into the path
        // that only creates missing tables.
        super(context, name, factory, 18);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        DaoMaster.createAllTables(db, true);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        TopLog.logDebug("ProductOpenHelper onUpgrade,oldVersion:" + oldVersion + ",newVersion:" + newVersion);
        if (newVersion > oldVersion) {
            if (newVersion == 18) {
                if (oldVersion < 17) {
                    UserProfilePODao.dropTable(db, true);
                    UserProfilePODao.createTable(db, true);
                }
                db.execSQL("ALTER TABLE messages add FROM_IS_LIAR bool");
            } else {
                DaoMaster.createAllTables(db, true);
            }
        } else {
            DaoMaster.dropAllTables(db, true);
            DaoMaster.createAllTables(db, true);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }
}
