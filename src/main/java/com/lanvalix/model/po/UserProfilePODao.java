/*
 * Maps UserProfilePO objects to rows of the SQLite table "user_profile" through greenDAO's
 * AbstractDao, with uid as the key. createTable and dropTable manage the schema. bindValues writes
 * an entity into an insert or update statement, and both readEntity overloads rebuild it from a
 * cursor row. The column order must agree in four places: the Properties ordinals, the CREATE
 * TABLE column list, the bind indexes (ordinal + 1) and the cursor offsets (offset + ordinal).
 */
package com.lanvalix.model.po;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "user_profile" (UserProfilePO rows).
 */
public class UserProfilePODao extends AbstractDao<UserProfilePO, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "user_profile";

    /**
     * Properties of entity UserProfilePO, used in query conditions.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal. Only Uid passes true, marking it as
         * the primary key.
         */
        public final static Property Uid = new Property(0, Long.class, "uid", true, "UID");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property Gendar = new Property(2, int.class, "gendar", false, "GENDAR");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property DisplayName = new Property(4, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property CreateTime = new Property(6, long.class, "createTime", false, "CREATE_TIME");
        public final static Property Birthday = new Property(7, long.class, "birthday", false, "BIRTHDAY");
        public final static Property Level = new Property(8, int.class, "level", false, "LEVEL");
        public final static Property Extend = new Property(9, String.class, "extend", false, "EXTEND");
        /**
         * Booleans are stored in INTEGER columns as 1 or 0, as bindValues writes them and
         * readEntity reads them back.
         */
        public final static Property HiddenGender = new Property(10, boolean.class, "hiddenGender", false, "HIDDEN_GENDER");
        public final static Property HiddenBirthday = new Property(11, boolean.class, "hiddenBirthday", false, "HIDDEN_BIRTHDAY");
    }

    public UserProfilePODao(DaoConfig config) {
        super(config);
    }

    public UserProfilePODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, the SQL becomes CREATE TABLE IF NOT EXISTS "user_profile"
        // (...), so calling it on an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"user_profile\" (" + //
                "\"UID\" INTEGER PRIMARY KEY NOT NULL ," + // 0: uid
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"GENDAR\" INTEGER NOT NULL ," + // 2: gendar
                "\"AVATAR\" TEXT ," + // 3: avatar
                "\"DISPLAY_NAME\" TEXT ," + // 4: displayName
                "\"DESCRIPTION\" TEXT ," + // 5: description
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 6: createTime
                "\"BIRTHDAY\" INTEGER NOT NULL ," + // 7: birthday
                "\"LEVEL\" INTEGER NOT NULL ," + // 8: level
                "\"EXTEND\" TEXT ," + // 9: extend
                "\"HIDDEN_GENDER\" INTEGER NOT NULL ," + // 10: hiddenGender
                "\"HIDDEN_BIRTHDAY\" INTEGER NOT NULL );"); // 11: hiddenBirthday
    }

    /** Drops the database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // When ifExists is true, the SQL is DROP TABLE IF EXISTS "user_profile", so dropping a
        // missing table does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user_profile\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, UserProfilePO entity) {
        // The statement is reused across entities. Clearing first makes a skipped nullable field
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        Long uid = entity.getUid();
        // A null uid leaves index 1 unbound, so it is NULL after clearBindings.
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
        // Bind indexes are 1-based: column ordinal 1 (USER_ID) goes to index 2.
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getGendar());
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(5, displayName);
        }
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
        stmt.bindLong(7, entity.getCreateTime());
        stmt.bindLong(8, entity.getBirthday());
        stmt.bindLong(9, entity.getLevel());
        String extend = entity.getExtend();
        if (extend != null) {
            stmt.bindString(10, extend);
        }
        // true becomes 1 and false becomes 0 in the INTEGER NOT NULL column.
        stmt.bindLong(11, entity.isHiddenGender() ? 1L : 0L);
        stmt.bindLong(12, entity.isHiddenBirthday() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so uid is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserProfilePO readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0..11. The nullable TEXT columns and uid are checked with
        // isNull so they yield null, while NOT NULL columns are read directly.
        UserProfilePO entity = new UserProfilePO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.getLong(offset + 1), // userId
            cursor.getInt(offset + 2), // gendar
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // displayName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.getLong(offset + 6), // createTime
            cursor.getLong(offset + 7), // birthday
            cursor.getInt(offset + 8), // level
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // extend
            cursor.getShort(offset + 10) != 0, // hiddenGender
            cursor.getShort(offset + 11) != 0 // hiddenBirthday
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserProfilePO entity, int offset) {
        // Fills an existing entity in place, using the same offsets as the constructor-based
        // readEntity.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setGendar(cursor.getInt(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDisplayName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.getLong(offset + 6));
        entity.setBirthday(cursor.getLong(offset + 7));
        entity.setLevel(cursor.getInt(offset + 8));
        entity.setExtend(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // getShort(...) != 0 turns the stored 1 or 0 back into true or false.
        entity.setHiddenGender(cursor.getShort(offset + 10) != 0);
        entity.setHiddenBirthday(cursor.getShort(offset + 11) != 0);
    }

    @Override
    protected Long updateKeyAfterInsert(UserProfilePO entity, long rowId) {
        // Returns the entity's own uid; the rowId argument is not used.
        return entity.getUid();
    }

    @Override
    public Long getKey(UserProfilePO entity) {
        // A null entity gives a null key rather than throwing.
        if (entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on existing rows.
        return true;
    }
}
