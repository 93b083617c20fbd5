/*
 * Maps SettingPO to the setting table through greenDAO's AbstractDao, using the text KEY column as
 * primary key. bindValues writes key and value as parameters 1 and 2, leaving either unbound when
 * null. The readEntity methods read them back from offset and offset+1.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "setting" (SettingPO rows).
 */
public class SettingPODao extends AbstractDao<SettingPO, String> {

    public static final String TABLENAME = "setting";

    /**
     * Properties of entity SettingPO, used in query conditions.
     */
    public static class Properties {
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
    }

    public SettingPODao(DaoConfig config) {
        super(config);
    }

    public SettingPODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // KEY is TEXT PRIMARY KEY NOT NULL, so each key appears at most once and a SettingPO with
        // a null key cannot be stored. VALUE may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"setting\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"VALUE\" TEXT );"); // 1: value
    }

    /** Drops the database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"setting\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SettingPO entity) {
        // Clearing first means a null value stores NULL rather than whatever the statement held
        // for the last setting.
        stmt.clearBindings();
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the block at offset, read as a String. A NULL column
        // gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public SettingPO readEntity(Cursor cursor, int offset) {
        // Constructor order key, value matches columns offset+0 and offset+1, and both are checked
        // for NULL.
        SettingPO entity = new SettingPO( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // value
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SettingPO entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected String updateKeyAfterInsert(SettingPO entity, long rowId) {
        // There is no numeric key, so the SQLite rowId is ignored and the key already on the
        // entity is returned.
        return entity.getKey();
    }

    @Override
    public String getKey(SettingPO entity) {
        if (entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
