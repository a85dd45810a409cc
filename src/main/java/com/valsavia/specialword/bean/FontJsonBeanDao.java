/*
 * Maps FontJsonBean objects to and from the FONT_JSON_BEAN table for greenDAO. createTable and
 * dropTable manage the schema, the two bindValues overloads write an entity's fields into insert
 * or update statements, and the readEntity overloads rebuild entities from cursor columns. The
 * ordinals in Properties fix the column order, and every bind index, cursor offset and CREATE
 * TABLE column follows it. After an insert the generated row id is copied into the entity, so
 * later updates and deletes find the row.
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
 * DAO for table "FONT_JSON_BEAN".
 */
public class FontJsonBeanDao extends AbstractDao<FontJsonBean, Long> {

    public static final String TABLENAME = "FONT_JSON_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 is flagged as the primary key and lives in the _id column. Ordinals 0 to 2
         * give each column's position in the statements and cursors below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FontName = new Property(1, String.class, "fontName", false, "FONT_NAME");
        public final static Property FontNameId = new Property(2, String.class, "fontNameId", false, "FONT_NAME_ID");
    }

    public FontJsonBeanDao(DaoConfig config) {
        super(config);
    }

    public FontJsonBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists an existing table is left alone; without it, creating a table that
        // already exists makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FONT_JSON_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FONT_NAME\" TEXT," + // 1: fontName
                "\"FONT_NAME_ID\" TEXT);"); // 2: fontNameId
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FONT_JSON_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FontJsonBean entity) {
        // Statements are reused, and a null field skips its bind, so clearing first makes that
        // column NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1, one above the property ordinal, e.g. fontNameId at ordinal
            // 2 binds at index 3.
            stmt.bindLong(1, id);
        }

        String fontName = entity.getFontName();
        if (fontName != null) {
            stmt.bindString(2, fontName);
        }

        String fontNameId = entity.getFontNameId();
        if (fontNameId != null) {
            stmt.bindString(3, fontNameId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FontJsonBean entity) {
        // Same binding as the DatabaseStatement overload, but for the platform statement type, so
        // the two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String fontName = entity.getFontName();
        if (fontName != null) {
            stmt.bindString(2, fontName);
        }

        String fontNameId = entity.getFontNameId();
        if (fontNameId != null) {
            stmt.bindString(3, fontNameId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, and it is above 0 when other
        // columns come first; a NULL _id reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FontJsonBean readEntity(Cursor cursor, int offset) {
        FontJsonBean entity = new FontJsonBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fontName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // fontNameId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FontJsonBean entity, int offset) {
        // Fills an existing entity in place, using the same column order as the constructor-based
        // read above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFontName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFontNameId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(FontJsonBean entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity, so hasKey turns true and later
        // updates target that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FontJsonBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FontJsonBean entity) {
        // An entity whose id is null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to issue UPDATE statements for these entities.
        return true;
    }

}
