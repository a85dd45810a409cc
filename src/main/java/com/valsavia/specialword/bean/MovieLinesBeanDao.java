/*
 * Maps MovieLinesBean objects to and from the MOVIE_LINES_BEAN table for greenDAO. Schema methods
 * create and drop the table, the bindValues overloads copy the film name and line into statements,
 * and the readEntity overloads read them back. The Properties ordinals fix one column order that
 * all of these share, with bind indexes one higher than the ordinals. Every column but _id may be
 * NULL, and the row id SQLite assigns on insert is written into the entity.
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
 * DAO for table "MOVIE_LINES_BEAN".
 */
public class MovieLinesBeanDao extends AbstractDao<MovieLinesBean, Long> {

    public static final String TABLENAME = "MOVIE_LINES_BEAN";

    public static class Properties {
        /**
         * Ordinal 0 is the primary key, kept in _id, and the other ordinals give each column's
         * cursor position.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FilmName = new Property(1, String.class, "filmName", false, "FILM_NAME");
        public final static Property FilmLines = new Property(2, String.class, "filmLines", false, "FILM_LINES");
    }

    public MovieLinesBeanDao(DaoConfig config) {
        super(config);
    }

    public MovieLinesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists a table that is already there is left as is; without it SQLite raises
        // an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MOVIE_LINES_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FILM_NAME\" TEXT," + // 1: filmName
                "\"FILM_LINES\" TEXT);"); // 2: filmLines
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOVIE_LINES_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MovieLinesBean entity) {
        // Reused statements keep old bindings, so clearing first turns each skipped null field
        // into NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so ordinal 0 binds at index 1 and filmLines at ordinal 2
            // binds at index 3.
            stmt.bindLong(1, id);
        }

        String filmName = entity.getFilmName();
        if (filmName != null) {
            stmt.bindString(2, filmName);
        }

        String filmLines = entity.getFilmLines();
        if (filmLines != null) {
            stmt.bindString(3, filmLines);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MovieLinesBean entity) {
        // Same binding as the DatabaseStatement overload for the platform statement type, so the
        // indexes in both must match.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String filmName = entity.getFilmName();
        if (filmName != null) {
            stmt.bindString(2, filmName);
        }

        String filmLines = entity.getFilmLines();
        if (filmLines != null) {
            stmt.bindString(3, filmLines);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor, and it is above 0
        // when other columns precede it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MovieLinesBean readEntity(Cursor cursor, int offset) {
        // A NULL in any column gives null in that field, including the id.
        MovieLinesBean entity = new MovieLinesBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // filmName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // filmLines
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MovieLinesBean entity, int offset) {
        // Fills an existing entity in place, in the column order that the constructor-based read
        // uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFilmName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFilmLines(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(MovieLinesBean entity, long rowId) {
        // Copies the assigned row id into the entity, so hasKey turns true and updates or deletes
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MovieLinesBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MovieLinesBean entity) {
        // An entity with a null id has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to issue UPDATE statements for these entities.
        return true;
    }

}
