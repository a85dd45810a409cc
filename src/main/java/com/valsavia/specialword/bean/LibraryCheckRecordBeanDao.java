/*
 * Maps LibraryCheckRecordBean objects to and from LIBRARY_CHECK_RECORD_BEAN for greenDAO. The
 * Properties ordinals fix the column order that createTable, both bindValues overloads and both
 * readEntity overloads share, so a new column has to be added to all five. TYPE is NOT NULL and
 * always bound, while id, RECORD_ID and LIBRARY_NAME may be NULL, which lets one table hold both
 * kinds of selection. On insert the generated row id is copied back into the entity.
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
 * DAO for table "LIBRARY_CHECK_RECORD_BEAN".
 */
public class LibraryCheckRecordBeanDao extends AbstractDao<LibraryCheckRecordBean, Long> {

    public static final String TABLENAME = "LIBRARY_CHECK_RECORD_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * int.class rather than a boxed type, since the column is NOT NULL and is read back as a
         * primitive.
         */
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property RecordID = new Property(2, Long.class, "recordID", false, "RECORD_ID");
        public final static Property LibraryName = new Property(3, String.class, "libraryName", false, "LIBRARY_NAME");
    }

    public LibraryCheckRecordBeanDao(DaoConfig config) {
        super(config);
    }

    public LibraryCheckRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists an existing table is kept; otherwise SQLite raises an error if the
        // table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIBRARY_CHECK_RECORD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"RECORD_ID\" INTEGER," + // 2: recordID
                "\"LIBRARY_NAME\" TEXT);"); // 3: libraryName
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIBRARY_CHECK_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LibraryCheckRecordBean entity) {
        // Statements are reused, so clearing first makes every skipped null bind end up as NULL
        // rather than the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // An int can't be null, so type is always bound, which matches the NOT NULL column; an
        // unset type is written as 0.
        stmt.bindLong(2, entity.getType());

        Long recordID = entity.getRecordID();
        if (recordID != null) {
            // For a group selection recordID is null, so index 3 stays unbound and the column is
            // stored as NULL.
            stmt.bindLong(3, recordID);
        }

        String libraryName = entity.getLibraryName();
        if (libraryName != null) {
            // For a library selection libraryName is null, so index 4 stays unbound and the column
            // is stored as NULL.
            stmt.bindString(4, libraryName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LibraryCheckRecordBean entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type, and the two must
        // keep the same indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Index 2 is one above type's ordinal 1, as for every bind here.
        stmt.bindLong(2, entity.getType());

        Long recordID = entity.getRecordID();
        if (recordID != null) {
            stmt.bindLong(3, recordID);
        }

        String libraryName = entity.getLibraryName();
        if (libraryName != null) {
            stmt.bindString(4, libraryName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public LibraryCheckRecordBean readEntity(Cursor cursor, int offset) {
        // TYPE is read with getInt and no null check because the column is NOT NULL. RECORD_ID and
        // LIBRARY_NAME come back null for the kind of row that left them empty.
        LibraryCheckRecordBean entity = new LibraryCheckRecordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // recordID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // libraryName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LibraryCheckRecordBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Fills an existing entity in place, using the same column order as the read above.
        entity.setType(cursor.getInt(offset + 1));
        entity.setRecordID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setLibraryName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    protected final Long updateKeyAfterInsert(LibraryCheckRecordBean entity, long rowId) {
        // Stores the row id that SQLite assigned, so hasKey turns true and later updates hit this
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LibraryCheckRecordBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LibraryCheckRecordBean entity) {
        // A null id marks an entity that has never been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this entity.
        return true;
    }

}
