/*
 * Maps SynonymsLibraryBean to a five-column greenDAO table. libraryId, editable and orderNum are
 * primitives, always bound and kept in NOT NULL columns. editable is stored as the integer 1 or 0,
 * and name is nullable. Positions 0 to 4 are shared by Properties, CREATE TABLE, the bind indices
 * and the cursor offsets, so a change to one needs all four. After an insert, updateKeyAfterInsert
 * puts the new row id into the bean.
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
 * DAO for table "SYNONYMS_LIBRARY_BEAN".
 */
public class SynonymsLibraryBeanDao extends AbstractDao<SynonymsLibraryBean, Long> {

    public static final String TABLENAME = "SYNONYMS_LIBRARY_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LibraryId = new Property(1, int.class, "libraryId", false, "LIBRARY_ID");
        /**
         * boolean.class, stored in an INTEGER column as 1 or 0.
         */
        public final static Property Editable = new Property(2, boolean.class, "editable", false, "EDITABLE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property OrderNum = new Property(4, int.class, "orderNum", false, "ORDER_NUM");
    }

    public SynonymsLibraryBeanDao(DaoConfig config) {
        super(config);
    }

    public SynonymsLibraryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three primitive fields get NOT NULL columns; only NAME may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SYNONYMS_LIBRARY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LIBRARY_ID\" INTEGER NOT NULL ," + // 1: libraryId
                "\"EDITABLE\" INTEGER NOT NULL ," + // 2: editable
                "\"NAME\" TEXT," + // 3: name
                "\"ORDER_NUM\" INTEGER NOT NULL );"); // 4: orderNum
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYNONYMS_LIBRARY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SynonymsLibraryBean entity) {
        // Reset first, so a null name binds as NULL instead of reusing an earlier row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLibraryId());
        // SQLite has no boolean type, so editable is written as 1L or 0L.
        stmt.bindLong(3, entity.isEditable() ? 1L: 0L);

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getOrderNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SynonymsLibraryBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLibraryId());
        stmt.bindLong(3, entity.isEditable() ? 1L: 0L);

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getOrderNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SynonymsLibraryBean readEntity(Cursor cursor, int offset) {
        // editable is read back with getShort != 0, so any nonzero stored value means true.
        // libraryId and orderNum use getInt with no null check, because their columns are NOT
        // NULL.
        SynonymsLibraryBean entity = new SynonymsLibraryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // libraryId
            cursor.getShort(offset + 2) != 0, // editable
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.getInt(offset + 4) // orderNum
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SynonymsLibraryBean entity, int offset) {
        // Refills an existing bean in place, with the same conversions as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLibraryId(cursor.getInt(offset + 1));
        entity.setEditable(cursor.getShort(offset + 2) != 0);
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrderNum(cursor.getInt(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(SynonymsLibraryBean entity, long rowId) {
        // Stores the new row id in the bean, so it is keyed from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SynonymsLibraryBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SynonymsLibraryBean entity) {
        // A null id marks a library not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows updates of stored libraries.
        return true;
    }

}
