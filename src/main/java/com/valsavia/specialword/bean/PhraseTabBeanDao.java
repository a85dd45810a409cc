/*
 * Maps PhraseTabBean objects to and from PHRASE_TAB_BEAN for greenDAO. On write, the tab's phrase
 * list goes through a JsonListConverter into JSON text; on read, that text is turned back into
 * PhraseJsonBean objects. The bindValues and readEntity overloads all follow the ordinals in
 * Properties. PARENT_ID is NOT NULL and always bound, the other columns may be NULL, and the row
 * id assigned on insert is copied into the entity.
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
 * DAO for table "PHRASE_TAB_BEAN". Its list data is kept as JSON text in one column, so
 * insertInTx and loadAll store and load each row whole, list included; no child table is
 * involved.
 */
public class PhraseTabBeanDao extends AbstractDao<PhraseTabBean, Long> {

    public static final String TABLENAME = "PHRASE_TAB_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ParentId = new Property(1, int.class, "parentId", false, "PARENT_ID");
        public final static Property TabName = new Property(2, String.class, "tabName", false, "TAB_NAME");
        /**
         * Declared as String because the DATA column holds the list's JSON text, not the list
         * itself.
         */
        public final static Property Data = new Property(3, String.class, "data", false, "DATA");
    }

    /**
     * One converter per DAO instance, and it carries PhraseJsonBean as the element type, so Gson
     * rebuilds phrase objects rather than generic maps.
     */
    private final JsonListConverter<PhraseJsonBean> dataConverter = new JsonListConverter<>(PhraseJsonBean.class);

    public PhraseTabBeanDao(DaoConfig config) {
        super(config);
    }

    public PhraseTabBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists an existing table is kept; otherwise SQLite raises an error when the
        // table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PHRASE_TAB_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PARENT_ID\" INTEGER NOT NULL ," + // 1: parentId
                "\"TAB_NAME\" TEXT," + // 2: tabName
                "\"DATA\" TEXT);"); // 3: data
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHRASE_TAB_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhraseTabBean entity) {
        // Clearing first is needed because statements are reused, so every skipped null field must
        // end up NULL rather than the previous tab's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // An int can't be null, so parentId is always bound, which matches the NOT NULL column.
        stmt.bindLong(2, entity.getParentId());

        String tabName = entity.getTabName();
        if (tabName != null) {
            stmt.bindString(3, tabName);
        }

        List<PhraseJsonBean> data = entity.getData();
        // A null list leaves DATA as NULL. An empty list is written as "[]" and reads back as an
        // empty list, so the two stay distinct.
        if (data != null) {
            stmt.bindString(4, dataConverter.convertToDatabaseValue(data));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhraseTabBean entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type, and both must
        // convert DATA the same way.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getParentId());

        String tabName = entity.getTabName();
        if (tabName != null) {
            stmt.bindString(3, tabName);
        }

        List<PhraseJsonBean> data = entity.getData();
        if (data != null) {
            stmt.bindString(4, dataConverter.convertToDatabaseValue(data));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PhraseTabBean readEntity(Cursor cursor, int offset) {
        // PARENT_ID is read without a null check because its column is NOT NULL. DATA is parsed by
        // the converter, so the returned tab holds a fresh list of new phrase objects.
        PhraseTabBean entity = new PhraseTabBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tabName
            cursor.isNull(offset + 3) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 3)) // data
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PhraseTabBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentId(cursor.getInt(offset + 1));
        entity.setTabName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Fills an existing entity in place, replacing its list with one newly parsed from the
        // stored JSON.
        entity.setData(cursor.isNull(offset + 3) ? null : dataConverter.convertToEntityProperty(cursor.getString(offset + 3)));
     }

    @Override
    protected final Long updateKeyAfterInsert(PhraseTabBean entity, long rowId) {
        // Copies the assigned row id into the entity, so hasKey turns true and saving again
        // updates this row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PhraseTabBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhraseTabBean entity) {
        // A null id marks a tab that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update stored tabs, which rewrites DATA from the
        // current list.
        return true;
    }

}
