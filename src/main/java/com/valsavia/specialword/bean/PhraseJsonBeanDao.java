/*
 * Maps PhraseJsonBean objects to and from the two-column PHRASE_JSON_BEAN table for greenDAO. The
 * bindValues overloads write the id and text into statements, the readEntity overloads read them
 * back, and both follow the ordinals in Properties. A null id is left unbound so SQLite assigns
 * one, and that id is then copied into the entity.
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
 * DAO for table "PHRASE_JSON_BEAN".
 */
public class PhraseJsonBeanDao extends AbstractDao<PhraseJsonBean, Long> {

    public static final String TABLENAME = "PHRASE_JSON_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 marks the primary key in _id, and ordinal 1 is the phrase text at cursor
         * position 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CharValue = new Property(1, String.class, "charValue", false, "CHAR_VALUE");
    }

    public PhraseJsonBeanDao(DaoConfig config) {
        super(config);
    }

    public PhraseJsonBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists an existing table is kept; otherwise SQLite raises an error on a second
        // create.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PHRASE_JSON_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHAR_VALUE\" TEXT);"); // 1: charValue
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHRASE_JSON_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhraseJsonBean entity) {
        // Clearing matters because statements are reused, so a null charValue must leave index 2
        // as NULL and not as the previous phrase.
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
    protected final void bindValues(SQLiteStatement stmt, PhraseJsonBean entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type, with the same
        // indexes.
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
        // offset is where this entity's columns begin in the cursor, and a NULL _id reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PhraseJsonBean readEntity(Cursor cursor, int offset) {
        PhraseJsonBean entity = new PhraseJsonBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // charValue
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PhraseJsonBean entity, int offset) {
        // Fills an existing entity in place, in the same column order as the read above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCharValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(PhraseJsonBean entity, long rowId) {
        // Writes the assigned row id into the entity, so hasKey turns true and later updates find
        // the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PhraseJsonBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhraseJsonBean entity) {
        // An entity whose id is null has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update stored phrases.
        return true;
    }

}
