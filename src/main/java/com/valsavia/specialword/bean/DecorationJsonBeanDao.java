/*
 * Maps DecorationJsonBean objects to the DECORATION_JSON_BEAN table through greenDAO's
 * AbstractDao, which calls these hooks when it saves, loads and keys entities. The column order is
 * id, then value, then type. Properties, createTable, both bindValues methods and both readEntity
 * methods all use that order, so a change to one must be repeated in all. Data flows from bean to
 * bound statement on write and from cursor row to bean on read. After an insert, the new row id is
 * copied back into the bean.
 */
package com.valsavia.specialword.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DecorationJsonBeanDao extends AbstractDao<DecorationJsonBean, Long> {

    public static final String TABLENAME = "DECORATION_JSON_BEAN";

    /**
     * The first argument of each Property is the column position used by the cursor reads below,
     * and the last is the quoted column name in the SQL. Only id is flagged as the primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
    }


    public DecorationJsonBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DecorationJsonBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement reads CREATE TABLE IF NOT EXISTS "DECORATION_JSON_BEAN" (...),
        // so a repeated call is a no-op instead of an error. The trailing space keeps the words
        // apart.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DECORATION_JSON_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VALUE\" TEXT," + // 1: value
                "\"TYPE\" TEXT);"); // 2: type
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DECORATION_JSON_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public Long getKey(DecorationJsonBean bean) {
        if(bean != null) {
            return bean.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DecorationJsonBean bean) {
        return bean.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final Long updateKeyAfterInsert(DecorationJsonBean bean, long rowId) {
        bean.setId(rowId);
        return rowId;
    }
    
    @Override
    public final void bindValues(SQLiteStatement stmt, DecorationJsonBean bean) {
        // Null fields are skipped below, so without this clear a reused statement would keep the
        // previous bean's value in that slot instead of NULL.
        stmt.clearBindings();
        
        Long id = bean.getId();
        // A null id is left unbound, so SQLite's AUTOINCREMENT column assigns a fresh row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String value = bean.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
 
        String type = bean.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DecorationJsonBean bean) {
        stmt.clearBindings();
        
        Long id = bean.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String value = bean.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
 
        String type = bean.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
    }

    @Override
    public DecorationJsonBean readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset: with offset 3, id comes from column 3, value from 4
        // and type from 5. The isNull checks keep NULL columns as null rather than reading them as
        // a number or string.
        DecorationJsonBean entity = new DecorationJsonBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // value
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DecorationJsonBean bean, int offset) {
        // Refills an existing bean in place, using the same offset arithmetic as the constructing
        // variant above.
        bean.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        bean.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        bean.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
