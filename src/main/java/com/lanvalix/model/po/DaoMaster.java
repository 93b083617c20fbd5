package com.lanvalix.model.po;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Entry to the local database: creates and drops every table and opens sessions. The database
 * itself is opened by com.lanvalix.model.db.ProductOpenHelper.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 18;

    /** Creates all tables. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        MessagePODao.createTable(db, ifNotExists);
        UserProfilePODao.createTable(db, ifNotExists);
        RelationPODao.createTable(db, ifNotExists);
        SettingPODao.createTable(db, ifNotExists);
        StickerDataDao.createTable(db, ifNotExists);
        ConversationPODao.createTable(db, ifNotExists);
        MsgCountDataDao.createTable(db, ifNotExists);
    }

    /** Drops all tables. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        MessagePODao.dropTable(db, ifExists);
        UserProfilePODao.dropTable(db, ifExists);
        RelationPODao.dropTable(db, ifExists);
        SettingPODao.dropTable(db, ifExists);
        StickerDataDao.dropTable(db, ifExists);
        ConversationPODao.dropTable(db, ifExists);
        MsgCountDataDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(MessagePODao.class);
        registerDaoClass(UserProfilePODao.class);
        registerDaoClass(RelationPODao.class);
        registerDaoClass(SettingPODao.class);
        registerDaoClass(StickerDataDao.class);
        registerDaoClass(ConversationPODao.class);
        registerDaoClass(MsgCountDataDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
