/*
 * Maps RelationPO to the relation table with greenDAO's AbstractDao. The table has two columns: a
 * caller-supplied UID key and a NOT NULL RELATION integer. bindValues and readEntity use the same
 * order, uid at column 0 and relation at column 1.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "relation" (RelationPO rows).
 */
public class RelationPODao extends AbstractDao<RelationPO, Long> {

    public static final String TABLENAME = "relation";

    /**
     * Properties of entity RelationPO, used in query conditions.
     */
    public static class Properties {
        public final static Property Uid = new Property(0, Long.class, "uid", true, "UID");
        public final static Property Relation = new Property(1, int.class, "relation", false, "RELATION");
    }

    public RelationPODao(DaoConfig config) {
        super(config);
    }

    public RelationPODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // RELATION is NOT NULL and is always bound from the primitive int, so a RelationPO made
        // with the no-arg constructor stores 0.
        db.execSQL("CREATE TABLE " + constraint + "\"relation\" (" + //
                "\"UID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: uid
                "\"RELATION\" INTEGER NOT NULL );"); // 1: relation
    }

    /** Drops the database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"relation\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, RelationPO entity) {
        // Cleared first so that a null uid leaves parameter 1 as NULL instead of the value from a
        // previous entity.
        stmt.clearBindings();
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
        stmt.bindLong(2, entity.getRelation());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RelationPO readEntity(Cursor cursor, int offset) {
        // The relation column is read with getInt without a null check, relying on its NOT NULL
        // constraint.
        RelationPO entity = new RelationPO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.getInt(offset + 1) // relation
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RelationPO entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRelation(cursor.getInt(offset + 1));
    }

    @Override
    protected Long updateKeyAfterInsert(RelationPO entity, long rowId) {
        // rowId is not used. The key reported after insert is the uid set beforehand.
        return entity.getUid();
    }

    @Override
    public Long getKey(RelationPO entity) {
        if (entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
