/*
 * Lazily creates one shared GreenDAO session on special_word.db through double-checked locking on
 * the class, and hands the same session to every caller.
 */
package app.data.synonym.article.db;

import com.valsavia.specialword.bean.DaoMaster;
import com.valsavia.specialword.bean.DaoSession;

import app.common.ACache.Utils2.AppContext;

/**
 * Holds the app's main database (the lists loaded from the server and the saved library
 * selections). It is opened on first use.
 */
public class DbManager {
    public static final String DB_NAME = "special_word.db";

    private static volatile DbManager instance;

    private final DaoSession daoSession;

    private DbManager() {
        // newDevSession opens the writable database here, so the first getInstance call creates
        // the file and its tables on the calling thread.
        daoSession = DaoMaster.newDevSession(AppContext.getContext(), DB_NAME);
    }

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager();
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
