/*
 * Holds one session's data access objects over a shared database. For each of the fourteen entity
 * types it copies the master's DaoConfig, attaches an identity scope of the requested kind, builds
 * the DAO on that copy and registers it under the entity class. Callers reach tables through the
 * typed getters or through the inherited generic methods, which find the DAO via that
 * registration. The copied configs are the session's private state, and clear empties the caches
 * they hold without touching the database.
 */
package com.valsavia.specialword.bean;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each gets its own identity scope from
     * initIdentityScope in the constructor and keeps it for the session's life.
     */
    private final DaoConfig chineseJsonBeanDaoConfig;
    private final DaoConfig decorationJsonBeanDaoConfig;
    private final DaoConfig emojiTranslateBeanDaoConfig;
    private final DaoConfig englishJsonBeanDaoConfig;
    private final DaoConfig fontJsonBeanDaoConfig;
    private final DaoConfig libraryCheckRecordBeanDaoConfig;
    private final DaoConfig movieLinesBeanDaoConfig;
    private final DaoConfig phraseJsonBeanDaoConfig;
    private final DaoConfig phraseTabBeanDaoConfig;
    private final DaoConfig sensitiveJsonBeanDaoConfig;
    private final DaoConfig sentenceJsonBeanDaoConfig;
    private final DaoConfig sentenceTabJsonBeanDaoConfig;
    private final DaoConfig synonymsBeanDaoConfig;
    private final DaoConfig synonymsLibraryBeanDaoConfig;

    /**
     * Built once in the constructor and returned as is by the getters, so every caller of this
     * session shares one DAO instance per table.
     */
    private final ChineseJsonBeanDao chineseJsonBeanDao;
    private final DecorationJsonBeanDao decorationJsonBeanDao;
    private final EmojiTranslateBeanDao emojiTranslateBeanDao;
    private final EnglishJsonBeanDao englishJsonBeanDao;
    private final FontJsonBeanDao fontJsonBeanDao;
    private final LibraryCheckRecordBeanDao libraryCheckRecordBeanDao;
    private final MovieLinesBeanDao movieLinesBeanDao;
    private final PhraseJsonBeanDao phraseJsonBeanDao;
    private final PhraseTabBeanDao phraseTabBeanDao;
    private final SensitiveJsonBeanDao sensitiveJsonBeanDao;
    private final SentenceJsonBeanDao sentenceJsonBeanDao;
    private final SentenceTabJsonBeanDao sentenceTabJsonBeanDao;
    private final SynonymsBeanDao synonymsBeanDao;
    private final SynonymsLibraryBeanDao synonymsLibraryBeanDao;

    /**
     * Expects the map built by DaoMaster with an entry for each of the fourteen DAO classes; a
     * missing entry makes get return null and the following clone call throw NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // The base class keeps this database handle; every DAO created below works through it, as
        // do all sessions made from the same master.
        super(db);

        // Cloning leaves the master's shared config untouched, so the scope set up on the next
        // line stays with this session and does not carry into sessions built later from the same
        // map.
        chineseJsonBeanDaoConfig = daoConfigMap.get(ChineseJsonBeanDao.class).clone();
        // With IdentityScopeType.Session this attaches a key-to-entity cache for the table; with
        // None no cache is kept and each load builds a new object.
        chineseJsonBeanDaoConfig.initIdentityScope(type);

        decorationJsonBeanDaoConfig = daoConfigMap.get(DecorationJsonBeanDao.class).clone();
        decorationJsonBeanDaoConfig.initIdentityScope(type);

        emojiTranslateBeanDaoConfig = daoConfigMap.get(EmojiTranslateBeanDao.class).clone();
        emojiTranslateBeanDaoConfig.initIdentityScope(type);

        englishJsonBeanDaoConfig = daoConfigMap.get(EnglishJsonBeanDao.class).clone();
        englishJsonBeanDaoConfig.initIdentityScope(type);

        fontJsonBeanDaoConfig = daoConfigMap.get(FontJsonBeanDao.class).clone();
        fontJsonBeanDaoConfig.initIdentityScope(type);

        libraryCheckRecordBeanDaoConfig = daoConfigMap.get(LibraryCheckRecordBeanDao.class).clone();
        libraryCheckRecordBeanDaoConfig.initIdentityScope(type);

        movieLinesBeanDaoConfig = daoConfigMap.get(MovieLinesBeanDao.class).clone();
        movieLinesBeanDaoConfig.initIdentityScope(type);

        phraseJsonBeanDaoConfig = daoConfigMap.get(PhraseJsonBeanDao.class).clone();
        phraseJsonBeanDaoConfig.initIdentityScope(type);

        phraseTabBeanDaoConfig = daoConfigMap.get(PhraseTabBeanDao.class).clone();
        phraseTabBeanDaoConfig.initIdentityScope(type);

        sensitiveJsonBeanDaoConfig = daoConfigMap.get(SensitiveJsonBeanDao.class).clone();
        sensitiveJsonBeanDaoConfig.initIdentityScope(type);

        sentenceJsonBeanDaoConfig = daoConfigMap.get(SentenceJsonBeanDao.class).clone();
        sentenceJsonBeanDaoConfig.initIdentityScope(type);

        sentenceTabJsonBeanDaoConfig = daoConfigMap.get(SentenceTabJsonBeanDao.class).clone();
        sentenceTabJsonBeanDaoConfig.initIdentityScope(type);

        synonymsBeanDaoConfig = daoConfigMap.get(SynonymsBeanDao.class).clone();
        synonymsBeanDaoConfig.initIdentityScope(type);

        synonymsLibraryBeanDaoConfig = daoConfigMap.get(SynonymsLibraryBeanDao.class).clone();
        synonymsLibraryBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config is ready, since each DAO takes its table details
        // and identity scope from the config it receives; passing this ties each DAO to this
        // session.
        chineseJsonBeanDao = new ChineseJsonBeanDao(chineseJsonBeanDaoConfig, this);
        decorationJsonBeanDao = new DecorationJsonBeanDao(decorationJsonBeanDaoConfig, this);
        emojiTranslateBeanDao = new EmojiTranslateBeanDao(emojiTranslateBeanDaoConfig, this);
        englishJsonBeanDao = new EnglishJsonBeanDao(englishJsonBeanDaoConfig, this);
        fontJsonBeanDao = new FontJsonBeanDao(fontJsonBeanDaoConfig, this);
        libraryCheckRecordBeanDao = new LibraryCheckRecordBeanDao(libraryCheckRecordBeanDaoConfig, this);
        movieLinesBeanDao = new MovieLinesBeanDao(movieLinesBeanDaoConfig, this);
        phraseJsonBeanDao = new PhraseJsonBeanDao(phraseJsonBeanDaoConfig, this);
        phraseTabBeanDao = new PhraseTabBeanDao(phraseTabBeanDaoConfig, this);
        sensitiveJsonBeanDao = new SensitiveJsonBeanDao(sensitiveJsonBeanDaoConfig, this);
        sentenceJsonBeanDao = new SentenceJsonBeanDao(sentenceJsonBeanDaoConfig, this);
        sentenceTabJsonBeanDao = new SentenceTabJsonBeanDao(sentenceTabJsonBeanDaoConfig, this);
        synonymsBeanDao = new SynonymsBeanDao(synonymsBeanDaoConfig, this);
        synonymsLibraryBeanDao = new SynonymsLibraryBeanDao(synonymsLibraryBeanDaoConfig, this);

        // Maps entity class to DAO for the inherited generic operations; for example, inserting a
        // SynonymsBean through the session looks up SynonymsBean.class here and delegates to
        // synonymsBeanDao.
        registerDao(com.valsavia.specialword.bean.ChineseJsonBean.class, chineseJsonBeanDao);
        registerDao(com.valsavia.specialword.bean.DecorationJsonBean.class, decorationJsonBeanDao);
        registerDao(com.valsavia.specialword.bean.EmojiTranslateBean.class, emojiTranslateBeanDao);
        registerDao(com.valsavia.specialword.bean.EnglishJsonBean.class, englishJsonBeanDao);
        registerDao(com.valsavia.specialword.bean.FontJsonBean.class, fontJsonBeanDao);
        registerDao(com.valsavia.specialword.bean.LibraryCheckRecordBean.class, libraryCheckRecordBeanDao);
        registerDao(com.valsavia.specialword.bean.MovieLinesBean.class, movieLinesBeanDao);
        registerDao(com.valsavia.specialword.bean.PhraseJsonBean.class, phraseJsonBeanDao);
        registerDao(com.valsavia.specialword.bean.PhraseTabBean.class, phraseTabBeanDao);
        registerDao(com.valsavia.specialword.bean.SensitiveJsonBean.class, sensitiveJsonBeanDao);
        registerDao(com.valsavia.specialword.bean.SentenceJsonBean.class, sentenceJsonBeanDao);
        registerDao(com.valsavia.specialword.bean.SentenceTabJsonBean.class, sentenceTabJsonBeanDao);
        registerDao(com.valsavia.specialword.bean.SynonymsBean.class, synonymsBeanDao);
        registerDao(com.valsavia.specialword.bean.SynonymsLibraryBean.class, synonymsLibraryBeanDao);
    }
    
    public void clear() {
        // Empties each table's identity scope so later loads read rows from the database again;
        // objects handed out earlier are not refreshed and are no longer the instances returned
        // for their keys.
        chineseJsonBeanDaoConfig.clearIdentityScope();
        decorationJsonBeanDaoConfig.clearIdentityScope();
        emojiTranslateBeanDaoConfig.clearIdentityScope();
        englishJsonBeanDaoConfig.clearIdentityScope();
        fontJsonBeanDaoConfig.clearIdentityScope();
        libraryCheckRecordBeanDaoConfig.clearIdentityScope();
        movieLinesBeanDaoConfig.clearIdentityScope();
        phraseJsonBeanDaoConfig.clearIdentityScope();
        phraseTabBeanDaoConfig.clearIdentityScope();
        sensitiveJsonBeanDaoConfig.clearIdentityScope();
        sentenceJsonBeanDaoConfig.clearIdentityScope();
        sentenceTabJsonBeanDaoConfig.clearIdentityScope();
        synonymsBeanDaoConfig.clearIdentityScope();
        synonymsLibraryBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the instance created in the constructor, so it is non-null once
     * construction has succeeded.
     */
    public ChineseJsonBeanDao getChineseJsonBeanDao() {
        return chineseJsonBeanDao;
    }

    public DecorationJsonBeanDao getDecorationJsonBeanDao() {
        return decorationJsonBeanDao;
    }

    public EmojiTranslateBeanDao getEmojiTranslateBeanDao() {
        return emojiTranslateBeanDao;
    }

    public EnglishJsonBeanDao getEnglishJsonBeanDao() {
        return englishJsonBeanDao;
    }

    public FontJsonBeanDao getFontJsonBeanDao() {
        return fontJsonBeanDao;
    }

    public LibraryCheckRecordBeanDao getLibraryCheckRecordBeanDao() {
        return libraryCheckRecordBeanDao;
    }

    public MovieLinesBeanDao getMovieLinesBeanDao() {
        return movieLinesBeanDao;
    }

    public PhraseJsonBeanDao getPhraseJsonBeanDao() {
        return phraseJsonBeanDao;
    }

    public PhraseTabBeanDao getPhraseTabBeanDao() {
        return phraseTabBeanDao;
    }

    public SensitiveJsonBeanDao getSensitiveJsonBeanDao() {
        return sensitiveJsonBeanDao;
    }

    public SentenceJsonBeanDao getSentenceJsonBeanDao() {
        return sentenceJsonBeanDao;
    }

    public SentenceTabJsonBeanDao getSentenceTabJsonBeanDao() {
        return sentenceTabJsonBeanDao;
    }

    public SynonymsBeanDao getSynonymsBeanDao() {
        return synonymsBeanDao;
    }

    public SynonymsLibraryBeanDao getSynonymsLibraryBeanDao() {
        return synonymsLibraryBeanDao;
    }

}
