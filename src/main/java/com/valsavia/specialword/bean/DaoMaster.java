/*
 * Defines the greenDAO schema for fourteen entity tables. Static helpers create or drop every
 * table in one pass. The constructor registers each DAO class against a wrapped database, and
 * newSession passes the resulting config map to a DaoSession. The nested open helpers create all
 * tables on first open; the development variant wipes and recreates them on upgrade. Typical use
 * is open helper, then getWritableDb, then a DaoMaster, then sessions.
 */
package com.valsavia.specialword.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers as the version stored in the database file; raising it makes an
     * existing file at version 1 trigger onUpgrade on next open.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, a table that already exists makes its CREATE statement fail, so
        // callers on an existing database should pass true.
        ChineseJsonBeanDao.createTable(db, ifNotExists);
        DecorationJsonBeanDao.createTable(db, ifNotExists);
        EmojiTranslateBeanDao.createTable(db, ifNotExists);
        EnglishJsonBeanDao.createTable(db, ifNotExists);
        FontJsonBeanDao.createTable(db, ifNotExists);
        LibraryCheckRecordBeanDao.createTable(db, ifNotExists);
        MovieLinesBeanDao.createTable(db, ifNotExists);
        PhraseJsonBeanDao.createTable(db, ifNotExists);
        PhraseTabBeanDao.createTable(db, ifNotExists);
        SensitiveJsonBeanDao.createTable(db, ifNotExists);
        SentenceJsonBeanDao.createTable(db, ifNotExists);
        SentenceTabJsonBeanDao.createTable(db, ifNotExists);
        SynonymsBeanDao.createTable(db, ifNotExists);
        SynonymsLibraryBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true an absent table is skipped instead of raising an error, so a partial
        // schema can still be cleared.
        ChineseJsonBeanDao.dropTable(db, ifExists);
        DecorationJsonBeanDao.dropTable(db, ifExists);
        EmojiTranslateBeanDao.dropTable(db, ifExists);
        EnglishJsonBeanDao.dropTable(db, ifExists);
        FontJsonBeanDao.dropTable(db, ifExists);
        LibraryCheckRecordBeanDao.dropTable(db, ifExists);
        MovieLinesBeanDao.dropTable(db, ifExists);
        PhraseJsonBeanDao.dropTable(db, ifExists);
        PhraseTabBeanDao.dropTable(db, ifExists);
        SensitiveJsonBeanDao.dropTable(db, ifExists);
        SentenceJsonBeanDao.dropTable(db, ifExists);
        SentenceTabJsonBeanDao.dropTable(db, ifExists);
        SynonymsBeanDao.dropTable(db, ifExists);
        SynonymsLibraryBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the file and runs onCreate or the dropping onUpgrade first when
        // needed, so after a version bump this call discards stored rows.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds a DaoConfig and stores it in the inherited daoConfigMap;
        // DaoSession looks up every one of these fourteen entries by class, so a DAO left out here
        // makes session construction fail.
        registerDaoClass(ChineseJsonBeanDao.class);
        registerDaoClass(DecorationJsonBeanDao.class);
        registerDaoClass(EmojiTranslateBeanDao.class);
        registerDaoClass(EnglishJsonBeanDao.class);
        registerDaoClass(FontJsonBeanDao.class);
        registerDaoClass(LibraryCheckRecordBeanDao.class);
        registerDaoClass(MovieLinesBeanDao.class);
        registerDaoClass(PhraseJsonBeanDao.class);
        registerDaoClass(PhraseTabBeanDao.class);
        registerDaoClass(SensitiveJsonBeanDao.class);
        registerDaoClass(SentenceJsonBeanDao.class);
        registerDaoClass(SentenceTabJsonBeanDao.class);
        registerDaoClass(SynonymsBeanDao.class);
        registerDaoClass(SynonymsLibraryBeanDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so loading the same row twice in one
        // session yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Declared abstract, so it must be subclassed to choose upgrade handling; both constructors
     * pass SCHEMA_VERSION for comparison with the stored version.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
        
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }
        
        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False is fine here because onCreate runs only on a database with no schema yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true avoids errors for tables an older schema never had; rows in every
            // table are lost before onCreate rebuilds them.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
    
}
