/*
 * Maps MsgCountData to the msg_count table through greenDAO's AbstractDao, keyed by UID. Every
 * column, the key included, is handled as a nullable Long: bindValues skips null fields, and both
 * readEntity methods turn NULL back into null. Unlike in MessagePODao, the key is not generated,
 * so uid carries the caller's value into the row.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "msg_count" (MsgCountData rows).
 */
public class MsgCountDataDao extends AbstractDao<MsgCountData, Long> {

    public static final String TABLENAME = "msg_count";

    /**
     * Properties of entity MsgCountData, used in query conditions.
     */
    public static class Properties {
        public final static Property Uid = new Property(0, Long.class, "uid", true, "UID");
        public final static Property MsgSend = new Property(1, Long.class, "msgSend", false, "MSG_SEND");
        public final static Property MsgRecv = new Property(2, Long.class, "msgRecv", false, "MSG_RECV");
        public final static Property CreateTime = new Property(3, Long.class, "createTime", false, "CREATE_TIME");
    }

    public MsgCountDataDao(DaoConfig config) {
        super(config);
    }

    public MsgCountDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // UID is INTEGER PRIMARY KEY, so two rows cannot share a uid. The count and time columns
        // allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"msg_count\" (" + //
                "\"UID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: uid
                "\"MSG_SEND\" INTEGER ," + // 1: msgSend
                "\"MSG_RECV\" INTEGER ," + // 2: msgRecv
                "\"CREATE_TIME\" INTEGER );"); // 3: createTime
    }

    /** Drops the database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"msg_count\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MsgCountData entity) {
        // Clears bindings left from an earlier use of the statement, so an unbound null field
        // stores NULL rather than a stale value.
        stmt.clearBindings();
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
        Long msgSend = entity.getMsgSend();
        if (msgSend != null) {
            stmt.bindLong(2, msgSend);
        }
        Long msgRecv = entity.getMsgRecv();
        if (msgRecv != null) {
            stmt.bindLong(3, msgRecv);
        }
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(4, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block at offset. A NULL column
        // gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MsgCountData readEntity(Cursor cursor, int offset) {
        // The column order uid, msgSend, msgRecv, createTime at offset+0 to offset+3 matches the
        // four-argument constructor.
        MsgCountData entity = new MsgCountData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // msgSend
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // msgRecv
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // createTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MsgCountData entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgSend(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMsgRecv(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
    }

    @Override
    protected Long updateKeyAfterInsert(MsgCountData entity, long rowId) {
        // Ignores rowId and keeps the uid the caller set, so the key must be filled in before
        // insert. When uid was bound, it equals the row id, since the column is INTEGER PRIMARY
        // KEY.
        return entity.getUid();
    }

    @Override
    public Long getKey(MsgCountData entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Same answer as MessagePODao, so entities of this table are treated as settable after
        // construction.
        return true;
    }
}
