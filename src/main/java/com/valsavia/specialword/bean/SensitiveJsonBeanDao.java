/*
 * Maps SensitiveJsonBean to one SQLite table for greenDAO: createTable and dropTable manage the
 * schema, the bindValues overloads write a bean into an insert or update statement, and the
 * readEntity pair rebuild a bean from a cursor row. Column positions 0 to 3 are shared by
 * Properties, the CREATE TABLE order, the 1-based bind indices and the cursor offsets, so all four
 * must change together. The keys list passes through keysConverter in both directions, and after
 * an insert updateKeyAfterInsert copies the new row id back into the bean.
 */
package com.valsavia.specialword.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.List;

/**
 * DAO for table "SENSITIVE_JSON_BEAN". Its list keys is kept as JSON text in one column, so
 * insertInTx and loadAll store and load each row whole, list included; no child table is
 * involved.
 */
public class SensitiveJsonBeanDao extends AbstractDao<SensitiveJsonBean, Long> {

    public static final String TABLENAME = "SENSITIVE_JSON_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Gl_color = new Property(2, String.class, "gl_color", false, "GL_COLOR");
        /**
         * Typed String rather than List because the column holds the converted JSON text, not the
         * list itself.
         */
        public final static Property Keys = new Property(3, String.class, "keys", false, "KEYS");
    }

    /**
     * One converter per DAO instance, shared by both bindValues overloads and both readEntity
     * methods, so writes and reads use the same text form.
     */
    private final JsonListConverter<String> keysConverter = new JsonListConverter<>(String.class);

    public SensitiveJsonBeanDao(DaoConfig config) {
        super(config);
    }

    public SensitiveJsonBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does not
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SENSITIVE_JSON_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"GL_COLOR\" TEXT," + // 2: gl_color
                "\"KEYS\" TEXT);"); // 3: keys
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SENSITIVE_JSON_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SensitiveJsonBean entity) {
        // The statement can be reused from row to row; clearing it first makes every field skipped
        // below go in as NULL instead of keeping the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite's AUTOINCREMENT assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String gl_color = entity.getGl_color();
        if (gl_color != null) {
            stmt.bindString(3, gl_color);
        }

        List<String> keys = entity.getKeys();
        if (keys != null) {
            // The bind index is the Properties ordinal plus one: keys has ordinal 3, so it binds
            // at 4. A null list skips the converter and leaves KEYS NULL.
            stmt.bindString(4, keysConverter.convertToDatabaseValue(keys));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SensitiveJsonBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }

        String gl_color = entity.getGl_color();
        if (gl_color != null) {
            stmt.bindString(3, gl_color);
        }

        List<String> keys = entity.getKeys();
        if (keys != null) {
            stmt.bindString(4, keysConverter.convertToDatabaseValue(keys));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the key is always at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SensitiveJsonBean readEntity(Cursor cursor, int offset) {
        // Every column is null-checked first, so a NULL KEYS column gives a null list and the
        // converter is never handed a null string.
        SensitiveJsonBean entity = new SensitiveJsonBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gl_color
            cursor.isNull(offset + 3) ? null : keysConverter.convertToEntityProperty(cursor.getString(offset + 3)) // keys
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SensitiveJsonBean entity, int offset) {
        // Fills an existing bean in place, using the same column order as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGl_color(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKeys(cursor.isNull(offset + 3) ? null : keysConverter.convertToEntityProperty(cursor.getString(offset + 3)));
     }

    @Override
    protected final Long updateKeyAfterInsert(SensitiveJsonBean entity, long rowId) {
        // Writes the SQLite row id into the bean, so later updates and deletes can find the row by
        // its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SensitiveJsonBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SensitiveJsonBean entity) {
        // A bean with no id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO update existing rows, not only insert new ones.
        return true;
    }

}
