/*
 * Persists which synonym and sensitive-word libraries are selected, as LibraryCheckRecordBean rows
 * split by Type: 1 for synonym libraries and 0 for sensitive ones. The save methods replace every
 * row of their type with one row per given library. The load methods read those rows back and
 * resolve each one to a library bean, so a load returns what the last save stored, minus any
 * library that can no longer be found. Type 1 rows are resolved by id through a DaoHelper session.
 * Type 0 rows are resolved by matching their LibraryName to a sensitive bean's Type, through the
 * same DbManager session that holds the records.
 */
package app.data.synonym.article;

import com.valsavia.specialword.bean.LibraryCheckRecordBean;
import com.valsavia.specialword.bean.LibraryCheckRecordBeanDao;
import com.valsavia.specialword.bean.SensitiveJsonBean;
import com.valsavia.specialword.bean.SensitiveJsonBeanDao;
import com.valsavia.specialword.bean.SynonymsLibraryBean;
import com.valsavia.specialword.bean.SynonymsLibraryBeanDao;

import java.util.ArrayList;
import java.util.List;

import app.data.synonym.article.db.DbManager;
import app.data.synonym.article.db.DaoHelper;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 本地库保持之前选库不变
 */
public class LibrarySyncHelper {
    /**
     * 删除库记录
     */
    public static void deleteLibraryRecord(Long id) {
        // Matches the record's RecordID (the library id), only among Type 1 rows. Only the
        // first match is deleted, and errors are only logged.
        try {
            QueryBuilder<LibraryCheckRecordBean> recordQuery = DbManager.getInstance().getDaoSession().getLibraryCheckRecordBeanDao().queryBuilder();
            recordQuery.where(LibraryCheckRecordBeanDao.Properties.Type.eq(1), LibraryCheckRecordBeanDao.Properties.RecordID.eq(id));
            List<LibraryCheckRecordBean> list = recordQuery.list();
            // An id with no Type 1 record leaves the table unchanged.
            if (list.size() > 0) {
                DbManager.getInstance().getDaoSession().getLibraryCheckRecordBeanDao().deleteInTx(list.get(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取同义词数据库
     */
    public static ArrayList<SynonymsLibraryBean> loadSynonymLibraries() {
        ArrayList<SynonymsLibraryBean> libraryBeans = new ArrayList<>();
        // Unlike the save methods, this has no try/catch, so a database error reaches the caller.
        QueryBuilder<LibraryCheckRecordBean> recordQuery = DbManager.getInstance().getDaoSession().getLibraryCheckRecordBeanDao().queryBuilder();
        recordQuery.where(LibraryCheckRecordBeanDao.Properties.Type.eq(1));
        List<LibraryCheckRecordBean> list = recordQuery.list();
        for (LibraryCheckRecordBean item : list) {
            // The library table is read through DaoHelper's session, not DbManager's, so the
            // records and the libraries they point at come from two different session sources.
            QueryBuilder<SynonymsLibraryBean> libraryQuery = DaoHelper.getHelper().getDaoSession().getSynonymsLibraryBeanDao().queryBuilder();
            libraryQuery.where(SynonymsLibraryBeanDao.Properties.Id.eq(item.getRecordID()));
            List<SynonymsLibraryBean> matches = libraryQuery.list();
            // A record whose id matches no library is skipped, so the result can be shorter than
            // the record list. If several libraries match, only the first is kept.
            if (matches.size() > 0) {
                libraryBeans.add(matches.get(0));
            }
        }
        return libraryBeans;
    }

    /**
     * 保存同义词数据库选择
     */
    public static void saveSynonymLibraries(ArrayList<SynonymsLibraryBean> libraries) {
        try {
            QueryBuilder<LibraryCheckRecordBean> recordQuery = DbManager.getInstance().getDaoSession().getLibraryCheckRecordBeanDao().queryBuilder();
            recordQuery.where(LibraryCheckRecordBeanDao.Properties.Type.eq(1));
            List<LibraryCheckRecordBean> list = recordQuery.list();
            // Removing all Type 1 rows first makes this a full replace. An empty list clears the
            // selection, and a library listed twice is stored twice.
            DbManager.getInstance().getDaoSession().getLibraryCheckRecordBeanDao().deleteInTx(list);
            for (SynonymsLibraryBean item : libraries) {
                // Each insert runs on its own after the delete. If one throws, the old selection
                // is already gone and only the rows before it remain. A null list also throws at
                // the loop after the delete, and that error is only logged.
                DbManager.getInstance().getDaoSession().getLibraryCheckRecordBeanDao().insert(new LibraryCheckRecordBean(1, item.getId()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取敏感数据库
     */
    public static ArrayList<SensitiveJsonBean> loadSensitiveLibraries() {
        ArrayList<SensitiveJsonBean> libraryBeans = new ArrayList<>();
        QueryBuilder<LibraryCheckRecordBean> recordQuery = DbManager.getInstance().getDaoSession().getLibraryCheckRecordBeanDao().queryBuilder();
        recordQuery.where(LibraryCheckRecordBeanDao.Properties.Type.eq(0));
        List<LibraryCheckRecordBean> list = recordQuery.list();
        for (LibraryCheckRecordBean item : list) {
            QueryBuilder<SensitiveJsonBean> libraryQuery = DbManager.getInstance().getDaoSession().getSensitiveJsonBeanDao().queryBuilder();
            // The record's LibraryName is compared with the sensitive bean's Type property, the
            // counterpart of the getType() value that saveSensitiveLibraries passes to the record
            // constructor.
            libraryQuery.where(SensitiveJsonBeanDao.Properties.Type.eq(item.getLibraryName()));
            List<SensitiveJsonBean> matches = libraryQuery.list();
            // Records without a matching bean are skipped, and only the first match is added.
            if (matches.size() > 0) {
                libraryBeans.add(matches.get(0));
            }
        }
        return libraryBeans;
    }

    /**
     * 保存敏感数据库选择
     */
    public static void saveSensitiveLibraries(ArrayList<SensitiveJsonBean> libraries) {
        try {
            QueryBuilder<LibraryCheckRecordBean> recordQuery = DbManager.getInstance().getDaoSession().getLibraryCheckRecordBeanDao().queryBuilder();
            recordQuery.where(LibraryCheckRecordBeanDao.Properties.Type.eq(0));
            List<LibraryCheckRecordBean> list = recordQuery.list();
            // These are the same replace-all steps as saveSynonymLibraries, applied to Type 0
            // rows. Each new record is built from the library's getType() value, not an id.
            DbManager.getInstance().getDaoSession().getLibraryCheckRecordBeanDao().deleteInTx(list);
            for (SensitiveJsonBean item : libraries) {
                DbManager.getInstance().getDaoSession().getLibraryCheckRecordBeanDao().insert(new LibraryCheckRecordBean(0, item.getType()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
