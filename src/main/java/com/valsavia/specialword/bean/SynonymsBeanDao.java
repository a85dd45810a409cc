/*
 * Maps SynonymsBean to a five-column greenDAO table. libraryId and orderNum are primitives, so
 * bindValues always binds them and they sit in NOT NULL columns. value and group_id are bound only
 * when non-null, and otherwise stay NULL. Positions 0 to 4 must agree across Properties, CREATE
 * TABLE, the bind indices and the cursor offsets. After an insert, updateKeyAfterInsert writes the
 * row id back into the bean.
 */
package com.valsavia.specialword.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SYNONYMS_BEAN".
 */
public class SynonymsBeanDao extends AbstractDao<SynonymsBean, Long> {

    public static final String TABLENAME = "SYNONYMS_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * int.class matches the NOT NULL INTEGER column; the DAO never writes NULL here.
         */
        public final static Property LibraryId = new Property(1, int.class, "libraryId", false, "LIBRARY_ID");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property Group_id = new Property(3, String.class, "group_id", false, "GROUP_ID");
        public final static Property OrderNum = new Property(4, int.class, "orderNum", false, "ORDER_NUM");
    }

    public SynonymsBeanDao(DaoConfig config) {
        super(config);
    }

    public SynonymsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LIBRARY_ID and ORDER_NUM are NOT NULL because their fields are primitives and always
        // have a value. VALUE and GROUP_ID allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SYNONYMS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LIBRARY_ID\" INTEGER NOT NULL ," + // 1: libraryId
                "\"VALUE\" TEXT," + // 2: value
                "\"GROUP_ID\" TEXT," + // 3: group_id
                "\"ORDER_NUM\" INTEGER NOT NULL );"); // 4: orderNum
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYNONYMS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SynonymsBean entity) {
        // Reset first, so a null value or group_id binds as NULL and does not carry over from an
        // earlier row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound unconditionally, since an int cannot be null; 0 is written when the field is
        // unset.
        stmt.bindLong(2, entity.getLibraryId());

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(4, group_id);
        }
        stmt.bindLong(5, entity.getOrderNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SynonymsBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLibraryId());

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        String group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindString(4, group_id);
        }
        stmt.bindLong(5, entity.getOrderNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset + 0, the start of this entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SynonymsBean readEntity(Cursor cursor, int offset) {
        // libraryId and orderNum are read with getInt and no null check, relying on the NOT NULL
        // columns; the string columns map NULL to null.
        SynonymsBean entity = new SynonymsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // libraryId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // value
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // group_id
            cursor.getInt(offset + 4) // orderNum
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SynonymsBean entity, int offset) {
        // Refills an existing bean in place, in constructor column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLibraryId(cursor.getInt(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroup_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrderNum(cursor.getInt(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(SynonymsBean entity, long rowId) {
        // Gives the inserted bean its database key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SynonymsBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SynonymsBean entity) {
        // A null id means the bean has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows updates of stored words.
        return true;
    }

}
