/*
 * Maps SentenceJsonBean to its own two-column table for greenDAO. bindValues writes id and
 * charValue into statement parameters 1 and 2, the readEntity pair read them back from cursor
 * offsets 0 and 1, and updateKeyAfterInsert stores the new row id in the bean. The same bean type
 * also appears inside SentenceTabJsonBean's DATA column, and nothing in this class links those
 * copies to these rows.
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
 * DAO for table "SENTENCE_JSON_BEAN".
 */
public class SentenceJsonBeanDao extends AbstractDao<SentenceJsonBean, Long> {

    public static final String TABLENAME = "SENTENCE_JSON_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CharValue = new Property(1, String.class, "charValue", false, "CHAR_VALUE");
    }

    public SentenceJsonBeanDao(DaoConfig config) {
        super(config);
    }

    public SentenceJsonBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so a repeat call on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SENTENCE_JSON_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHAR_VALUE\" TEXT);"); // 1: charValue
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SENTENCE_JSON_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SentenceJsonBean entity) {
        // Clearing first turns any parameter left unbound below, such as a null charValue, into
        // NULL instead of a value left over from the previous row.
        stmt.clearBindings();

        Long id = entity.getId();
        // Without an id, parameter 1 stays NULL and AUTOINCREMENT picks the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String charValue = entity.getCharValue();
        if (charValue != null) {
            stmt.bindString(2, charValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SentenceJsonBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String charValue = entity.getCharValue();
        if (charValue != null) {
            stmt.bindString(2, charValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column sits at the start of this entity's columns, offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SentenceJsonBean readEntity(Cursor cursor, int offset) {
        // A NULL CHAR_VALUE column becomes a null charValue, not an empty string.
        SentenceJsonBean entity = new SentenceJsonBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // charValue
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SentenceJsonBean entity, int offset) {
        // Updates an existing bean in place from the same two columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCharValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(SentenceJsonBean entity, long rowId) {
        // Without this, the inserted bean would keep a null id and hasKey would still report it as
        // unsaved.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SentenceJsonBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SentenceJsonBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows updates of rows already stored.
        return true;
    }

}
