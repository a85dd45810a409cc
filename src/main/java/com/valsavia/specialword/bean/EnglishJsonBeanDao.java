/*
 * Persists EnglishJsonBean objects in the ENGLISH_JSON_BEAN table through greenDAO's AbstractDao,
 * using five columns in fixed order: id, CHAR_NAME, CHAR_VALUE, FONT_NAME and FONT_NAME_ID. Saving
 * passes a bean's fields into a statement by position, skipping nulls. Loading reads the same
 * positions from a cursor, shifted by an offset, into a new or existing bean. Properties,
 * createTable, bindValues and readEntity each encode this order, so they must change together. The
 * auto-incremented id is written back into the bean after an insert.
 */
package com.valsavia.specialword.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class EnglishJsonBeanDao extends AbstractDao<EnglishJsonBean, Long> {

    public static final String TABLENAME = "ENGLISH_JSON_BEAN";

    /**
     * Ordinals 0 to 4 give each column's position, both in the cursor and, plus one, in bound
     * statements.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CharName = new Property(1, String.class, "charName", false, "CHAR_NAME");
        public final static Property CharValue = new Property(2, String.class, "charValue", false, "CHAR_VALUE");
        public final static Property FontName = new Property(3, String.class, "fontName", false, "FONT_NAME");
        public final static Property FontNameId = new Property(4, String.class, "fontNameId", false, "FONT_NAME_ID");
    }


    public EnglishJsonBeanDao(DaoConfig config) {
        super(config);
    }
    
    public EnglishJsonBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every non-key column is nullable TEXT, which fits the null-skipping binds and the isNull
        // checks on read.
        db.execSQL("CREATE TABLE " + constraint + "\"ENGLISH_JSON_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHAR_NAME\" TEXT," + // 1: charName
                "\"CHAR_VALUE\" TEXT," + // 2: charValue
                "\"FONT_NAME\" TEXT," + // 3: fontName
                "\"FONT_NAME_ID\" TEXT);"); // 4: fontNameId
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ENGLISH_JSON_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public Long getKey(EnglishJsonBean bean) {
        if(bean != null) {
            return bean.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EnglishJsonBean bean) {
        return bean.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the id column is read, at offset plus 0, and a NULL id stays null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final Long updateKeyAfterInsert(EnglishJsonBean bean, long rowId) {
        bean.setId(rowId);
        return rowId;
    }
    
    @Override
    public final void bindValues(SQLiteStatement stmt, EnglishJsonBean bean) {
        // Statement slots start at 1, so fontNameId at ordinal 4 binds to slot 5. Clearing first
        // makes any null field skipped below come out as NULL rather than a value left from an
        // earlier bean.
        stmt.clearBindings();
        
        Long id = bean.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String charName = bean.getCharName();
        if (charName != null) {
            stmt.bindString(2, charName);
        }
 
        String charValue = bean.getCharValue();
        if (charValue != null) {
            stmt.bindString(3, charValue);
        }
 
        String fontName = bean.getFontName();
        if (fontName != null) {
            stmt.bindString(4, fontName);
        }
 
        String fontNameId = bean.getFontNameId();
        if (fontNameId != null) {
            stmt.bindString(5, fontNameId);
        }
    }

    /**
     * This overload serves greenDAO's Database statement wrapper, while the one above takes
     * Android's SQLiteStatement. Both must bind the same slots in the same order.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, EnglishJsonBean bean) {
        stmt.clearBindings();
        
        Long id = bean.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String charName = bean.getCharName();
        if (charName != null) {
            stmt.bindString(2, charName);
        }
 
        String charValue = bean.getCharValue();
        if (charValue != null) {
            stmt.bindString(3, charValue);
        }
 
        String fontName = bean.getFontName();
        if (fontName != null) {
            stmt.bindString(4, fontName);
        }
 
        String fontNameId = bean.getFontNameId();
        if (fontNameId != null) {
            stmt.bindString(5, fontNameId);
        }
    }

    @Override
    public EnglishJsonBean readEntity(Cursor cursor, int offset) {
        // With offset 0, the values come from cursor columns 0 to 4 in constructor order. A larger
        // offset shifts all five positions by the same amount.
        EnglishJsonBean entity = new EnglishJsonBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // charName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // charValue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fontName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // fontNameId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EnglishJsonBean bean, int offset) {
        // Overwrites all five fields, including setting a field to null when its column is NULL.
        bean.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        bean.setCharName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        bean.setCharValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        bean.setFontName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        bean.setFontNameId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
