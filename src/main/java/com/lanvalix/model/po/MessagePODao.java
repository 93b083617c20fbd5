/*
 * Maps MessagePO to the messages table for greenDAO's AbstractDao. createTable and dropTable
 * manage the schema, bindValues turns an entity into statement parameters for insert and update,
 * and readKey and the two readEntity methods turn a cursor row back into a key or an entity. All
 * of them depend on one shared column order, 0 to 18. That order appears in Properties, in the
 * CREATE TABLE text, in the bind indices (one higher, since SQLite parameters start at 1) and in
 * the cursor offsets. The key is the auto-incremented MSG_ID, which is copied onto the entity
 * after each insert.
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "messages" (MessagePO rows).
 */
public class MessagePODao extends AbstractDao<MessagePO, Long> {

    public static final String TABLENAME = "messages";

    /**
     * Properties of entity MessagePO, used in query conditions.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that bindValues and readEntity use, and true
         * marks the primary key. Changing an ordinal means changing those methods and the CREATE
         * TABLE text together.
         */
        public final static Property MsgId = new Property(0, Long.class, "msgId", true, "MSG_ID");
        public final static Property ConvId = new Property(1, long.class, "convId", false, "CONV_ID");
        public final static Property FromId = new Property(2, long.class, "fromId", false, "FROM_ID");
        public final static Property FromNickName = new Property(3, String.class, "fromNickName", false, "FROM_NICK_NAME");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
        public final static Property Direction = new Property(6, int.class, "direction", false, "DIRECTION");
        public final static Property MsgType = new Property(7, int.class, "msgType", false, "MSG_TYPE");
        public final static Property TalkType = new Property(8, int.class, "talkType", false, "TALK_TYPE");
        public final static Property Timestamp = new Property(9, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property Cookie = new Property(10, long.class, "cookie", false, "COOKIE");
        public final static Property Seq = new Property(11, Integer.class, "seq", false, "SEQ");
        public final static Property LocalId = new Property(12, int.class, "localId", false, "LOCAL_ID");
        public final static Property ExtensionData = new Property(13, String.class, "extensionData", false, "EXTENSION_DATA");
        public final static Property Lat = new Property(14, float.class, "lat", false, "LAT");
        public final static Property Lng = new Property(15, float.class, "lng", false, "LNG");
        public final static Property Level = new Property(16, int.class, "level", false, "LEVEL");
        public final static Property Privacy = new Property(17, int.class, "privacy", false, "PRIVACY");
        public final static Property FromIsLiar = new Property(18, Boolean.class, "fromIsLiar", false, "FROM_IS_LIAR");
    }

    public MessagePODao(DaoConfig config) {
        super(config);
    }

    public MessagePODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists, so it
        // can run on every database open.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // MSG_ID is INTEGER PRIMARY KEY AUTOINCREMENT, so binding NULL for it makes SQLite pick a
        // new id above any used before.
        db.execSQL("CREATE TABLE " + constraint + "\"messages\" (" + //
                "\"MSG_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: msgId
                "\"CONV_ID\" INTEGER NOT NULL ," + // 1: convId
                "\"FROM_ID\" INTEGER NOT NULL ," + // 2: fromId
                "\"FROM_NICK_NAME\" TEXT ," + // 3: fromNickName
                "\"CONTENT\" TEXT ," + // 4: content
                "\"STATUS\" INTEGER NOT NULL ," + // 5: status
                "\"DIRECTION\" INTEGER NOT NULL ," + // 6: direction
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 7: msgType
                "\"TALK_TYPE\" INTEGER NOT NULL ," + // 8: talkType
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 9: timestamp
                "\"COOKIE\" INTEGER NOT NULL ," + // 10: cookie
                "\"SEQ\" INTEGER ," + // 11: seq
                "\"LOCAL_ID\" INTEGER NOT NULL ," + // 12: localId
                "\"EXTENSION_DATA\" TEXT ," + // 13: extensionData
                "\"LAT\" REAL NOT NULL ," + // 14: lat
                "\"LNG\" REAL NOT NULL ," + // 15: lng
                "\"LEVEL\" INTEGER NOT NULL ," + // 16: level
                "\"PRIVACY\" INTEGER NOT NULL ," + // 17: privacy
                "\"FROM_IS_LIAR\" INTEGER );"); // 18: fromIsLiar
    }

    /** Drops the database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw an
        // SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"messages\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MessagePO entity) {
        // The statement may be reused across entities, so earlier bindings are cleared first.
        // Otherwise a null field here would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
        Long msgId = entity.getMsgId();
        // A null msgId is left unbound, which inserts NULL and lets AUTOINCREMENT assign the key.
        if (msgId != null) {
            stmt.bindLong(1, msgId);
        }
        stmt.bindLong(2, entity.getConvId());
        stmt.bindLong(3, entity.getFromId());
        String fromNickName = entity.getFromNickName();
        if (fromNickName != null) {
            stmt.bindString(4, fromNickName);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
        stmt.bindLong(6, entity.getStatus());
        stmt.bindLong(7, entity.getDirection());
        stmt.bindLong(8, entity.getMsgType());
        stmt.bindLong(9, entity.getTalkType());
        stmt.bindLong(10, entity.getTimestamp());
        stmt.bindLong(11, entity.getCookie());
        Integer seq = entity.getSeq();
        if (seq != null) {
            stmt.bindLong(12, seq);
        }
        stmt.bindLong(13, entity.getLocalId());
        String extensionData = entity.getExtensionData();
        if (extensionData != null) {
            stmt.bindString(14, extensionData);
        }
        // lat and lng widen from float to double for the REAL columns, and readEntity narrows them
        // back with getFloat.
        stmt.bindDouble(15, entity.getLat());
        stmt.bindDouble(16, entity.getLng());
        stmt.bindLong(17, entity.getLevel());
        stmt.bindLong(18, entity.getPrivacy());
        Boolean fromIsLiar = entity.getFromIsLiar();
        if (fromIsLiar != null) {
            // Boolean.TRUE binds 1 and Boolean.FALSE binds 0. A null value leaves parameter 19
            // unbound, which stores NULL.
            stmt.bindLong(19, fromIsLiar ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key is the first
        // of them. A NULL key returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MessagePO readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing columns offset+0 to offset+18 in constructor order.
        // Nullable columns are checked with isNull first, while NOT NULL columns are read
        // directly.
        MessagePO entity = new MessagePO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // msgId
            cursor.getLong(offset + 1), // convId
            cursor.getLong(offset + 2), // fromId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fromNickName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // content
            cursor.getInt(offset + 5), // status
            cursor.getInt(offset + 6), // direction
            cursor.getInt(offset + 7), // msgType
            cursor.getInt(offset + 8), // talkType
            cursor.getLong(offset + 9), // timestamp
            cursor.getLong(offset + 10), // cookie
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // seq
            cursor.getInt(offset + 12), // localId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // extensionData
            cursor.getFloat(offset + 14), // lat
            cursor.getFloat(offset + 15), // lng
            cursor.getInt(offset + 16), // level
            cursor.getInt(offset + 17), // privacy
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0 // fromIsLiar
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessagePO entity, int offset) {
        // Fills an existing instance instead of creating one, using the same offsets and null
        // checks as the constructor-based readEntity.
        entity.setMsgId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConvId(cursor.getLong(offset + 1));
        entity.setFromId(cursor.getLong(offset + 2));
        entity.setFromNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setDirection(cursor.getInt(offset + 6));
        entity.setMsgType(cursor.getInt(offset + 7));
        entity.setTalkType(cursor.getInt(offset + 8));
        entity.setTimestamp(cursor.getLong(offset + 9));
        entity.setCookie(cursor.getLong(offset + 10));
        entity.setSeq(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setLocalId(cursor.getInt(offset + 12));
        entity.setExtensionData(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLat(cursor.getFloat(offset + 14));
        entity.setLng(cursor.getFloat(offset + 15));
        entity.setLevel(cursor.getInt(offset + 16));
        entity.setPrivacy(cursor.getInt(offset + 17));
        // getShort(...) != 0 turns a stored 1 into true and 0 into false, and NULL stays null.
        entity.setFromIsLiar(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
    }

    @Override
    protected Long updateKeyAfterInsert(MessagePO entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite row id is the key value, so rowId is
        // written onto the entity and returned as its key.
        entity.setMsgId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessagePO entity) {
        // Returns null for a null entity, and also for an entity not yet inserted, whose msgId is
        // still null.
        if (entity != null) {
            return entity.getMsgId();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that the entity's fields can be set after construction,
        // which updateKeyAfterInsert relies on when it writes the new msgId.
        return true;
    }
}
