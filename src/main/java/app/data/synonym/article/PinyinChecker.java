/*
 * Downloads JSON lists from several endpoints and stores each non-empty response in its local
 * greenDAO table, replacing the rows that were there before. It also copies a bundled synonyms
 * database from assets into the database directory. Every loader reports through an optional
 * ValueObserver, where null means the caller wants no report. The value is a Boolean, or an
 * Integer code that says which dataset was stored, with null for a failed request or an empty
 * list. All table writes go through the shared DAO session from DbManager, and syncAll starts six
 * of the loaders with no callbacks; loadWordDictionaries and loadPhraseTabs are not among them.
 */
package app.data.synonym.article;

import com.normedex.crash.utils.CrashApp;
import com.valsavia.handwriting.bean.AIWritingTemplateListBean;
import com.valsavia.specialword.bean.ChineseJsonBean;
import com.valsavia.specialword.bean.DecorationJsonBean;
import com.valsavia.specialword.bean.EmojiTranslateBean;
import com.valsavia.specialword.bean.EnglishJsonBean;
import com.valsavia.specialword.bean.FontJsonBean;
import com.valsavia.specialword.bean.MovieLinesBean;
import com.valsavia.specialword.bean.PhraseTabBean;
import com.valsavia.specialword.bean.PhraseTabBeanDao;
import com.valsavia.specialword.bean.SensitiveJsonBean;
import com.valsavia.specialword.bean.SentenceTabJsonBean;
import com.valsavia.specialword.net.HttpBaseCallBack;
import com.valsavia.specialword.net.NetClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.colorpicker.listener.ValueObserver;
import app.data.synonym.article.db.DaoHelper;
import app.data.synonym.article.db.DbManager;
import app.core.base.config.ApiUrls;
import app.common.ACache.Utils2.AppContext;
import app.common.ACache.Utils2.FileHelper;
import app.common.ACache.Utils2.Logger;
import app.storage.cache.disk.ObjectCache;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Holds only static methods and keeps no state of its own, so all persistence happens in the DAO
 * session, the ObjectCache or the database file.
 */
public class PinyinChecker {

    /**
     * Reports false when the request fails or the list is null or empty, and true only after the
     * movie lines table has been replaced.
     */
    public static void loadMovieLines(final ValueObserver<Boolean> callback) {

        NetClient.get(ApiUrls.CLASSIC_JSON, new HttpBaseCallBack<List<MovieLinesBean>>() {
            @Override
            public void onGetFailure(String errString) {
                if (callback != null) {
                    callback.onNext(false);
                }
            }

            @Override
            public void onGetSuccess(List<MovieLinesBean> result) {
                // The empty check comes before any delete, so a null or empty response leaves the
                // rows already stored untouched.
                if (result == null || result.size() == 0) {
                    if (callback != null) {
                        callback.onNext(false);
                    }
                    return;
                }
                // Deleting everything first means the table then holds exactly the latest list,
                // with no merging of old and new rows.
                DbManager.getInstance().getDaoSession().getMovieLinesBeanDao().deleteAll();
                DbManager.getInstance().getDaoSession().getMovieLinesBeanDao().insertInTx(result);

                if (callback != null) {
                    callback.onNext(true);
                }
            }
        });
    }

    /**
     * Unlike the other loaders, this one fetches through getWithCipherText with a JsonCallback
     * (onSuccess/onError) and keeps the result in ObjectCache rather than in a table. The callback
     * receives 0 on success and null on an error or an empty list.
     */
    public static void loadAiWritingTemplates(final ValueObserver<Integer> callback) {
        // 加载AI 模版列表
        Logger.e("initAIWritingTemplateList 加载templateList");

        // The endpoint comes from a string resource instead of ApiUrls.
        String url = CrashApp.application.getString(com.ai.aiwenzhangshengchen.R.string.url_ai_writing_template_list);
        NetClient.getWithCipherText(url, new JsonCallback<ArrayList<AIWritingTemplateListBean>>() {
            @Override
            public void onSuccess(ArrayList<AIWritingTemplateListBean> result) {
                if (result == null || result.size() == 0) {
                    if (callback != null) {
                        callback.onNext(null);
                    }
                    return;
                }

                // The whole list is stored under one fixed key, so any code that reads the
                // templates must use the same key string.
                ObjectCache.get(CrashApp.application)
                          .put("KEY_AI_WRITING_TEMPLATE_LIST", result);
                if (callback != null) {
                    callback.onNext(0);
                }
            }

            @Override
            public void onError(String msg) {
                if (callback != null) {
                    callback.onNext(null);
                }
            }
        });
    }

    /**
     * Each loader gets a null callback, so nothing reports success or failure here. The call order
     * only fixes the order in which the work is started. copySynonymsDatabase makes no NetClient
     * call, so its file copy runs on the thread that calls syncAll.
     */
    public static void syncAll() {
        PinyinChecker.loadEmojiTranslations(null);
        PinyinChecker.loadSentenceTabs(null);
        PinyinChecker.loadMovieLines(null);
        PinyinChecker.loadSensitiveWords(null);
        PinyinChecker.copySynonymsDatabase(null);
        PinyinChecker.loadAiWritingTemplates(null);
    }

    /**
     * Starts three independent requests that share one callback, so it may be called up to three
     * times. Successful calls carry 0 for the Chinese set, 1 for the English set and 2 for the
     * decoration set. Every failure passes null, so a null does not say which request failed, and
     * a caller that needs all three must count the calls.
     */
    public static void loadWordDictionaries(final ValueObserver<Integer> callback) {

        /**
        * 中文文字集合
        */
        NetClient.get(ApiUrls.CHINESE_JSON, new HttpBaseCallBack<List<ChineseJsonBean>>() {
            @Override
            public void onGetFailure(String errString) {
                if (callback != null) {
                    callback.onNext(null);
                }
            }

            @Override
            public void onGetSuccess(List<ChineseJsonBean> result) {
                if (result == null || result.size() == 0) {
                    if (callback != null) {
                        callback.onNext(null);
                    }
                    return;
                }

                // Replaces the whole Chinese table only after a non-empty list arrived.
                DbManager.getInstance().getDaoSession().getChineseJsonBeanDao().deleteAll();
                DbManager.getInstance()
                         .getDaoSession()
                         .getChineseJsonBeanDao()
                         .insertInTx(result);

                if (callback != null) {
                    callback.onNext(0);
                }
            }
        });

        /**
        * 英文文字集合，其中的字体另存一份
        */
        NetClient.get(ApiUrls.ENGLISH_JSON, new HttpBaseCallBack<List<EnglishJsonBean>>() {
            @Override
            public void onGetFailure(String errString) {
                if (callback != null) {
                    callback.onNext(null);
                }
            }

            @Override
            public void onGetSuccess(List<EnglishJsonBean> result) {
                if (result == null || result.size() == 0) {
                    if (callback != null) {
                        callback.onNext(null);
                    }
                    return;
                }
                // Builds one FontJsonBean per distinct font id; the first English entry with a
                // given id supplies the font name. For example, entries with ids A, A, B give two
                // font rows.
                Map<String, FontJsonBean> fontJsonBeans = new HashMap<>();
                for (EnglishJsonBean englishBean : result) {
                    if (!fontJsonBeans.containsKey(englishBean.getFontNameId())) {
                        fontJsonBeans.put(englishBean.getFontNameId(),
                                new FontJsonBean(englishBean.getFontName(),
                                        englishBean.getFontNameId()));
                    }
                }

                // The font table is rewritten before the English table, and both only when the
                // response is non-empty.
                DbManager.getInstance().getDaoSession().getFontJsonBeanDao().deleteAll();
                DbManager.getInstance()
                         .getDaoSession()
                         .getFontJsonBeanDao()
                         .insertInTx(fontJsonBeans.values());

                DbManager.getInstance().getDaoSession().getEnglishJsonBeanDao().deleteAll();
                DbManager.getInstance()
                         .getDaoSession()
                         .getEnglishJsonBeanDao()
                         .insertInTx(result);

                if (callback != null) {
                    // Code 1 marks the English set; the font table was written in the same
                    // handler.
                    callback.onNext(1);
                }
            }
        });

        /**
        * 装饰样式
        */
        NetClient.get(ApiUrls.DECORATION_JSON, new HttpBaseCallBack<List<DecorationJsonBean>>() {
            @Override
            public void onGetFailure(String errString) {
                if (callback != null) {
                    callback.onNext(null);
                }
            }

            @Override
            public void onGetSuccess(List<DecorationJsonBean> result) {
                if (result == null || result.size() == 0) {
                    if (callback != null) {
                        callback.onNext(null);
                    }
                    return;
                }
                // Same delete-then-insert replacement as the other tables; code 2 below marks the
                // decoration set.
                DbManager.getInstance()
                         .getDaoSession()
                         .getDecorationJsonBeanDao()
                         .deleteAll();
                DbManager.getInstance()
                         .getDaoSession()
                         .getDecorationJsonBeanDao()
                         .insertInTx(result);

                if (callback != null) {
                    callback.onNext(2);
                }
            }
        });
    }

    // 将 assets 中的 synonyms.db 复制到数据库目录
    public static void copySynonymsDatabase(ValueObserver<Boolean> callback) {
        // If SynonymManager already reports synonyms, the copy is skipped and true is reported, so
        // an existing database file is not overwritten.
        if (SynonymManager.getInstance().hasSynonyms()) {
            if (callback != null) {
                callback.onNext(true);
            }
            return;
        }
        try {
            InputStream inputStream = AppContext.getContext().getAssets().open("synonyms.db");
            // The asset is written to the file named DaoHelper.DB_NAME in the app's database
            // directory, not to a separate synonyms file.
            File file = AppContext.getContext().getDatabasePath(DaoHelper.DB_NAME);
            if (!file.exists()) {
                FileHelper.createFile(file);
            }
            // FileOutputStream truncates any existing file at this path, so the asset replaces its
            // contents entirely.
            OutputStream outputStream = new FileOutputStream(file);
            // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the loop.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();

            if (callback != null) {
                callback.onNext(true);
            }
            // Returning here keeps the success path from falling through to the false report
            // below.
            return;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only after an IOException, from opening the asset, creating the file or copying.
        if (callback != null) {
            callback.onNext(false);
        }

    }

    /**
     * Sends one request per tab index from 0 to 3. Each successful tab replaces only its own rows
     * and passes its index to the callback, and each failure passes null, so the callback may be
     * called up to four times.
     */
    public static void loadPhraseTabs(final ValueObserver<Integer> callback) {
        // key 为 tab 序号，同时作为数据的 ParentId
        Map<Integer, String> urls = new HashMap<>();
        // Each key is both the tab index reported to the callback and the ParentId written to that
        // tab's rows.
        urls.put(0, ApiUrls.PHRASE_JSON);
        urls.put(1, ApiUrls.KAOMOJI_JSON);
        urls.put(2, ApiUrls.PATTERN_JSON);
        urls.put(3, ApiUrls.SYMBOL_JSON);

        Set<Integer> keys = urls.keySet();
        // key is final so the anonymous callback can capture it and use it later to scope the
        // delete and stamp the new rows.
        for (final Integer key : keys) {

            NetClient.get(urls.get(key), new HttpBaseCallBack<List<PhraseTabBean>>() {
                @Override
                public void onGetFailure(String errString) {
                    if (callback != null) {
                        callback.onNext(null);
                    }
                }

                @Override
                public void onGetSuccess(List<PhraseTabBean> result) {
                    // Any exception here is printed, and the callback then receives null as for a
                    // failed request.
                    try {
                        if (result == null || result.size() == 0) {
                            if (callback != null) {
                                callback.onNext(null);
                            }
                            return;
                        }
                        QueryBuilder<PhraseTabBean> builder = DbManager.getInstance()
                                                                                        .getDaoSession()
                                                                                        .getPhraseTabBeanDao()
                                                                                        .queryBuilder();
                        // 查询该 tab 下已有的数据
                        builder.where(PhraseTabBeanDao.Properties.ParentId.eq(key));
                        // Only the rows whose ParentId equals this tab's key are fetched and
                        // deleted. Rows of the other tabs stay, unlike the full-table deleteAll
                        // used by the other loaders.
                        List<PhraseTabBean> phraseTabBeanList = builder.list();

                        DbManager.getInstance().getDaoSession().getPhraseTabBeanDao().deleteInTx(
                                phraseTabBeanList);

                        // 插入该 tab 下的新数据
                        for (PhraseTabBean phraseTab : result) {
                            // Overwrites whatever ParentId came in the response with the tab key.
                            // For example, every row from the symbol endpoint is stored with
                            // ParentId 3, which is what the delete query above matches on the next
                            // load.
                            phraseTab.setParentId(key);
                        }
                        DbManager.getInstance()
                                 .getDaoSession()
                                 .getPhraseTabBeanDao()
                                 .insertInTx(result);

                        if (callback != null) {
                            // The key tells the caller which tab finished; 0 here is a success
                            // code, not a failure.
                            callback.onNext(key);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onNext(null);
                        }
                    }
                }
            });

        }
    }

    /**
     * Reports true after the sentence-tab table is replaced, and false on a request failure, an
     * empty list or an exception while storing.
     */
    public static void loadSentenceTabs(final ValueObserver<Boolean> loadCallback) {

        NetClient.get(ApiUrls.CREATIVE_JSON, new HttpBaseCallBack<List<SentenceTabJsonBean>>() {
            @Override
            public void onGetFailure(String errString) {
                if (loadCallback != null) {
                    loadCallback.onNext(false);
                }
            }

            @Override
            public void onGetSuccess(List<SentenceTabJsonBean> result) {
                // Any exception here is printed, and loadCallback then receives false.
                try {
                    if (result == null || result.size() == 0) {
                        if (loadCallback != null) {
                            loadCallback.onNext(false);
                        }
                        return;
                    }
                    // Whole-table replacement, done only after the emptiness check has passed.
                    DbManager.getInstance()
                             .getDaoSession()
                             .getSentenceTabJsonBeanDao()
                             .deleteAll();
                    DbManager.getInstance()
                             .getDaoSession()
                             .getSentenceTabJsonBeanDao()
                             .insertInTx(result);

                    if (loadCallback != null) {
                        loadCallback.onNext(true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if (loadCallback != null) {
                        loadCallback.onNext(false);
                    }
                }
            }
        });

    }

    /**
     * Same pattern as loadMovieLines, applied to the sensitive-word table: false on a failure or
     * an empty list, true after the replacement.
     */
    public static void loadSensitiveWords(final ValueObserver<Boolean> loadCallback) {
        NetClient.get(ApiUrls.SENSITIVE_WORD_JSON, new HttpBaseCallBack<List<SensitiveJsonBean>>() {
            @Override
            public void onGetFailure(String errString) {
                if (loadCallback != null) {
                    loadCallback.onNext(false);
                }
            }

            @Override
            public void onGetSuccess(List<SensitiveJsonBean> result) {
                if (result == null || result.size() == 0) {
                    if (loadCallback != null) {
                        loadCallback.onNext(false);
                    }
                    return;
                }
                // The old sensitive words are removed only once a non-empty list is in hand.
                DbManager.getInstance()
                         .getDaoSession()
                         .getSensitiveJsonBeanDao()
                         .deleteAll();
                DbManager.getInstance()
                         .getDaoSession()
                         .getSensitiveJsonBeanDao()
                         .insertInTx(result);
                if (loadCallback != null) {
                    loadCallback.onNext(true);
                }
            }
        });
    }

    /**
     * Same pattern again for the emoji translation table: false on a failure or an empty list,
     * true once the new rows are inserted.
     */
    public static void loadEmojiTranslations(final ValueObserver<Boolean> loadCallback) {
        NetClient.get(ApiUrls.EMOJI_JSON, new HttpBaseCallBack<List<EmojiTranslateBean>>() {
            @Override
            public void onGetFailure(String errString) {
                if (loadCallback != null) {
                    loadCallback.onNext(false);
                }
            }

            @Override
            public void onGetSuccess(List<EmojiTranslateBean> result) {
                if (result == null || result.size() == 0) {
                    if (loadCallback != null) {
                        loadCallback.onNext(false);
                    }
                    return;
                }
                // Clears the old translations just before inserting the new list, so the table
                // never mixes the two.
                DbManager.getInstance()
                         .getDaoSession()
                         .getEmojiTranslateBeanDao()
                         .deleteAll();
                DbManager.getInstance()
                         .getDaoSession()
                         .getEmojiTranslateBeanDao()
                         .insertInTx(result);
                if (loadCallback != null) {
                    loadCallback.onNext(true);
                }
            }
        });

    }

}
