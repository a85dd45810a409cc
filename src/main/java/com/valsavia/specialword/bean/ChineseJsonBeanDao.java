/*
 * Maps ChineseJsonBean to the SQLite table CHINESE_JSON_BEAN through greenDAO's AbstractDao, with
 * a Long key. Properties fixes each field's ordinal, which is also its column position in
 * createTable, its bind index minus one in bindValues and its cursor offset in readEntity, so all
 * of these must change together. Writes go through bindValues and reads through readKey and
 * readEntity. After an insert, updateKeyAfterInsert copies the row id back into the entity.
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
 * DAO for table "CHINESE_JSON_BEAN".
*/
public class ChineseJsonBeanDao extends AbstractDao<ChineseJsonBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CHINESE_JSON_BEAN";

    /**
     * Properties of entity ChineseJsonBean.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key, whose column is named _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FrontSymbol = new Property(1, String.class, "frontSymbol", false, "FRONT_SYMBOL");
        public final static Property CenterSymbol = new Property(2, String.class, "centerSymbol", false, "CENTER_SYMBOL");
        public final static Property EndSymbol = new Property(3, String.class, "endSymbol", false, "END_SYMBOL");
        /**
         * int.class matches the NOT NULL INTEGER column declared in createTable.
         */
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property FontName = new Property(5, String.class, "fontName", false, "FONT_NAME");
    }


    public ChineseJsonBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ChineseJsonBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table leaves the table unchanged instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHINESE_JSON_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FRONT_SYMBOL\" TEXT," + // 1: frontSymbol
                "\"CENTER_SYMBOL\" TEXT," + // 2: centerSymbol
                "\"END_SYMBOL\" TEXT," + // 3: endSymbol
                "\"TYPE\" INTEGER NOT NULL ," + // 4: type
                "\"FONT_NAME\" TEXT);"); // 5: fontName

    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHINESE_JSON_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ChineseJsonBean entity) {
        // The statement can be reused, so bindings are cleared first. Any parameter skipped below
        // for a null field then goes in as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter 1 is _id. Leaving it unbound for a null id lets SQLite assign the key.
            stmt.bindLong(1, id);
        }
 
        String frontSymbol = entity.getFrontSymbol();
        if (frontSymbol != null) {
            stmt.bindString(2, frontSymbol);
        }
 
        String centerSymbol = entity.getCenterSymbol();
        if (centerSymbol != null) {
            stmt.bindString(3, centerSymbol);
        }
 
        String endSymbol = entity.getEndSymbol();
        if (endSymbol != null) {
            stmt.bindString(4, endSymbol);
        }
        // type is bound every time because it is a primitive and its column forbids NULL.
        stmt.bindLong(5, entity.getType());
 
        String fontName = entity.getFontName();
        if (fontName != null) {
            stmt.bindString(6, fontName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChineseJsonBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String frontSymbol = entity.getFrontSymbol();
        if (frontSymbol != null) {
            stmt.bindString(2, frontSymbol);
        }
 
        String centerSymbol = entity.getCenterSymbol();
        if (centerSymbol != null) {
            stmt.bindString(3, centerSymbol);
        }
 
        String endSymbol = entity.getEndSymbol();
        if (endSymbol != null) {
            stmt.bindString(4, endSymbol);
        }
        stmt.bindLong(5, entity.getType());
 
        String fontName = entity.getFontName();
        if (fontName != null) {
            stmt.bindString(6, fontName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is this entity's first column in the cursor, so with offset 3 the id comes from
        // column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChineseJsonBean readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull so a NULL becomes a null field. type is read
        // directly with getInt because its column is NOT NULL.
        ChineseJsonBean entity = new ChineseJsonBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // frontSymbol
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // centerSymbol
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // endSymbol
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // fontName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChineseJsonBean entity, int offset) {
        // Overwrites every field of the given instance, setting id and strings to null where the
        // columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFrontSymbol(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCenterSymbol(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEndSymbol(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setFontName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ChineseJsonBean entity, long rowId) {
        // rowId is SQLite's rowid for the new row, which equals _id because that column is the
        // INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChineseJsonBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChineseJsonBean entity) {
        // Unlike getKey, this dereferences entity without a null check.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run updates on this entity type.
        return true;
    }
    
}
