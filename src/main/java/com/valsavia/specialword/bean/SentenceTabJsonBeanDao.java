/*
 * Maps SentenceTabJsonBean to one greenDAO table with three columns: id, tab name and the sentence
 * list as text. On a write, bindValues turns the list into text through dataConverter. On a read,
 * the readEntity pair parse the text back into SentenceJsonBean objects. Column positions 0 to 2
 * must agree across Properties, CREATE TABLE, the bind indices and the cursor offsets. After an
 * insert, updateKeyAfterInsert stores the new row id in the bean.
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
 * DAO for table "SENTENCE_TAB_JSON_BEAN". Its list data is kept as JSON text in one column, so
 * insertInTx and loadAll store and load each row whole, list included; no child table is
 * involved.
 */
public class SentenceTabJsonBeanDao extends AbstractDao<SentenceTabJsonBean, Long> {

    public static final String TABLENAME = "SENTENCE_TAB_JSON_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TabName = new Property(1, String.class, "tabName", false, "TAB_NAME");
        /**
         * Typed String because DATA holds text; the list type exists only on the bean.
         */
        public final static Property Data = new Property(2, String.class, "data", false, "DATA");
    }

    /**
     * Converts between List<SentenceJsonBean> and DATA text. Both writes and reads use it, so the
     * two always share one format.
     */
    private final JsonListConverter<SentenceJsonBean> dataConverter = new JsonListConverter<>(SentenceJsonBean.class);

    public SentenceTabJsonBeanDao(DaoConfig config) {
        super(config);
    }

    public SentenceTabJsonBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when asked for, so a repeat call on an existing table does
        // not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SENTENCE_TAB_JSON_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TAB_NAME\" TEXT," + // 1: tabName
                "\"DATA\" TEXT);"); // 2: data
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SENTENCE_TAB_JSON_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SentenceTabJsonBean entity) {
        // Reset first, so fields skipped below bind as NULL instead of keeping values from an
        // earlier row.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so the database assigns the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String tabName = entity.getTabName();
        if (tabName != null) {
            stmt.bindString(2, tabName);
        }

        List<SentenceJsonBean> data = entity.getData();
        if (data != null) {
            // data has ordinal 2, so it binds at parameter 3. A null list skips the converter and
            // leaves DATA NULL.
            stmt.bindString(3, dataConverter.convertToDatabaseValue(data));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SentenceTabJsonBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String tabName = entity.getTabName();
        if (tabName != null) {
            stmt.bindString(2, tabName);
        }

        List<SentenceJsonBean> data = entity.getData();
        if (data != null) {
            stmt.bindString(3, dataConverter.convertToDatabaseValue(data));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SentenceTabJsonBean readEntity(Cursor cursor, int offset) {
        // NULL DATA gives a null list; otherwise the stored text is parsed back into
        // SentenceJsonBean objects.
        SentenceTabJsonBean entity = new SentenceTabJsonBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tabName
            cursor.isNull(offset + 2) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 2)) // data
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SentenceTabJsonBean entity, int offset) {
        // Refills an existing bean in place, in the same column order as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTabName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }

    @Override
    protected final Long updateKeyAfterInsert(SentenceTabJsonBean entity, long rowId) {
        // Copies the new row id into the bean, so it is keyed for later updates.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SentenceTabJsonBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SentenceTabJsonBean entity) {
        // A bean without an id counts as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base DAO run updates on stored tabs.
        return true;
    }

}
