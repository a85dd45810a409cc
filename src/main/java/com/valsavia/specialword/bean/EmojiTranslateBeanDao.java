/*
 * Stores EmojiTranslateBean objects in the EMOJI_TRANSLATE_BEAN table via greenDAO's AbstractDao,
 * with columns id, CHAR_KEY and CHAR_VALUE in that fixed order. Writes bind a bean's fields into a
 * statement by position. Reads build or refill a bean from a cursor row starting at a given
 * offset. The id is the only key: a null id marks an unsaved bean, and updateKeyAfterInsert fills
 * it with the row id SQLite assigns.
 */
package com.valsavia.specialword.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class EmojiTranslateBeanDao extends AbstractDao<EmojiTranslateBean, Long> {

    public static final String TABLENAME = "EMOJI_TRANSLATE_BEAN";

    /**
     * Ordinals 0 to 2 match the cursor positions in readEntity, and binding positions are these
     * ordinals plus one.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CharKey = new Property(1, String.class, "charKey", false, "CHAR_KEY");
        public final static Property CharValue = new Property(2, String.class, "charValue", false, "CHAR_VALUE");
    }


    public EmojiTranslateBeanDao(DaoConfig config) {
        super(config);
    }
    
    public EmojiTranslateBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ifNotExists false produces a plain CREATE TABLE, which fails if the table already
        // exists.
        db.execSQL("CREATE TABLE " + constraint + "\"EMOJI_TRANSLATE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHAR_KEY\" TEXT," + // 1: charKey
                "\"CHAR_VALUE\" TEXT);"); // 2: charValue
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMOJI_TRANSLATE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public Long getKey(EmojiTranslateBean bean) {
        // A null bean yields a null key instead of a NullPointerException.
        if(bean != null) {
            return bean.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EmojiTranslateBean bean) {
        // A null id means the bean has not been inserted yet.
        return bean.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final Long updateKeyAfterInsert(EmojiTranslateBean bean, long rowId) {
        // Copies the database row id into the bean so that later updates and deletes on the same
        // object find its row.
        bean.setId(rowId);
        return rowId;
    }
    
    @Override
    public final void bindValues(SQLiteStatement stmt, EmojiTranslateBean bean) {
        // Clearing resets every slot to NULL, because the null checks below leave skipped slots
        // untouched.
        stmt.clearBindings();
        
        Long id = bean.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String charKey = bean.getCharKey();
        if (charKey != null) {
            stmt.bindString(2, charKey);
        }
 
        String charValue = bean.getCharValue();
        if (charValue != null) {
            stmt.bindString(3, charValue);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, EmojiTranslateBean bean) {
        stmt.clearBindings();
        
        Long id = bean.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String charKey = bean.getCharKey();
        if (charKey != null) {
            stmt.bindString(2, charKey);
        }
 
        String charValue = bean.getCharValue();
        if (charValue != null) {
            stmt.bindString(3, charValue);
        }
    }

    @Override
    public EmojiTranslateBean readEntity(Cursor cursor, int offset) {
        // Argument order must match the EmojiTranslateBean constructor: id, charKey, charValue.
        EmojiTranslateBean entity = new EmojiTranslateBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // charKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // charValue
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EmojiTranslateBean bean, int offset) {
        bean.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Same column positions as the constructing readEntity, but written into a bean the caller
        // already holds.
        bean.setCharKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        bean.setCharValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
