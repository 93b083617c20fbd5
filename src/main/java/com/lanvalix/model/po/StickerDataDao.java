/*
 * Maps StickerData to the sticker_data table through greenDAO's AbstractDao, keyed by the text
 * STICKER_ID. stickerId and content are nullable Strings bound only when set. ctime is a primitive
 * long in a NOT NULL column, so it is always bound. Reads use offset, offset+1 and offset+2 in
 * that order.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "sticker_data" (StickerData rows).
 */
public class StickerDataDao extends AbstractDao<StickerData, String> {

    public static final String TABLENAME = "sticker_data";

    /**
     * Properties of entity StickerData, used in query conditions.
     */
    public static class Properties {
        public final static Property StickerId = new Property(0, String.class, "stickerId", true, "STICKER_ID");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Ctime = new Property(2, long.class, "ctime", false, "CTIME");
    }

    public StickerDataDao(DaoConfig config) {
        super(config);
    }

    public StickerDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // STICKER_ID is TEXT PRIMARY KEY NOT NULL, so there is one row per sticker id and none
        // with a null id. CTIME is NOT NULL, matching the long field, which defaults to 0.
        db.execSQL("CREATE TABLE " + constraint + "\"sticker_data\" (" + //
                "\"STICKER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: stickerId
                "\"CONTENT\" TEXT ," + // 1: content
                "\"CTIME\" INTEGER NOT NULL );"); // 2: ctime
    }

    /** Drops the database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"sticker_data\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, StickerData entity) {
        // Cleared so that a null content stores NULL and not the content bound for a previous
        // sticker.
        stmt.clearBindings();
        String stickerId = entity.getStickerId();
        if (stickerId != null) {
            stmt.bindString(1, stickerId);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        // Always bound, since ctime cannot be null. An entity whose ctime was never set stores 0.
        stmt.bindLong(3, entity.getCtime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the String key at offset. A NULL column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public StickerData readEntity(Cursor cursor, int offset) {
        // ctime at offset+2 is read without an isNull check because its column is NOT NULL.
        StickerData entity = new StickerData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // stickerId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.getLong(offset + 2) // ctime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StickerData entity, int offset) {
        entity.setStickerId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCtime(cursor.getLong(offset + 2));
    }

    @Override
    protected String updateKeyAfterInsert(StickerData entity, long rowId) {
        // rowId is ignored, and the text key set by the caller is returned unchanged.
        return entity.getStickerId();
    }

    @Override
    public String getKey(StickerData entity) {
        if (entity != null) {
            return entity.getStickerId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
