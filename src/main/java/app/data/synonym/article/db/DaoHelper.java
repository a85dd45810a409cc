/*
 * Lazily opens one shared GreenDAO session on the synonyms database. The first getHelper call
 * builds a DevOpenHelper, turns off write-ahead logging and opens the writable database; every
 * later call returns that same session.
 */
package app.data.synonym.article.db;

import com.valsavia.specialword.bean.DaoMaster;
import com.valsavia.specialword.bean.DaoSession;

import app.common.ACache.Utils2.AppContext;

/**
 * Holds the synonyms database, synonyms.db, which PinyinChecker.copySynonymsDatabase copies from
 * the assets. The shipped file carries the synonym tables and user_version
 * DaoMaster.SCHEMA_VERSION, so opening it keeps its rows.
 */
public class DaoHelper {
    public static final String DB_NAME = "synonyms.db";

    /**
     * volatile, so a thread that reads a non-null instance outside the lock sees it fully
     * constructed.
     */
    private static volatile DaoHelper instance;

    private final DaoSession daoSession;

    private DaoHelper() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(AppContext.getContext(), DB_NAME);
        // copySynonymsDatabase writes the asset over this file after hasSynonyms has opened it;
        // without a write-ahead log no page of the old file is kept outside it.
        helper.setWriteAheadLoggingEnabled(false);
        // getWritableDb opens the file here, so the first getHelper call does disk work on the
        // calling thread.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoHelper getHelper() {
        if (instance == null) {
            // The second null check inside the lock stops two racing threads from building two
            // helpers.
            synchronized (DaoHelper.class) {
                if (instance == null) {
                    instance = new DaoHelper();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
