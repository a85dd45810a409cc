/*
 * Checks that lists parsed from JSON with Gson can be written to the main database and read back
 * with their nested lists. It also checks that the shipped synonyms database is copied and can be
 * read. setUp first points utilcode at this test's application. It then closes any database the
 * process-wide holders still keep open, so DbManager.getInstance() opens a new session on this
 * test's files; tearDown closes them again. Each database test inserts in one transaction, clears
 * the session's identity scope and queries again, so the assertions see rows rebuilt from storage
 * rather than the objects that were inserted.
 */
package com.valsavia.specialword.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import app.data.synonym.article.PinyinChecker;
import app.data.synonym.article.SynonymManager;
import app.data.synonym.article.db.DaoHelper;
import app.data.synonym.article.db.DbManager;

/**
 * Rows parsed from the server's JSON lists go into the main database with insertInTx and come
 * back with their nested lists, through the holder the screens use; the shipped synonyms.db is
 * copied and read through DaoHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseRoundTripTest {
    /**
     * Session of the main database, opened anew in setUp for every test and used by all three
     * database tests.
     */
    private DaoSession session;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new application and new files, while AppContext and the holders are
        // process-wide: point them at this test's application (the start has already opened the
        // synonyms database in the previous one's).
        Utils.init(RuntimeEnvironment.getApplication());
        // The holders are cleared only after Utils.init, so the next getInstance call opens its
        // database under the new application's files.
        close(DbManager.class);
        close(DaoHelper.class);
        session = DbManager.getInstance().getDaoSession();
    }

    @After
    public void tearDown() throws Exception {
        close(DbManager.class);
        close(DaoHelper.class);
    }

    /**
     * Reads the holder's private static field named instance by reflection. If it is set, closes
     * the database behind its DaoSession and nulls the field, so the next getInstance builds a new
     * one. A holder that was never opened is left as it is. Throws if the class has no such field
     * or no getDaoSession method.
     */
    private static void close(Class<?> holder) throws Exception {
        Field instance = holder.getDeclaredField("instance");
        instance.setAccessible(true);
        Object opened = instance.get(null);
        if (opened != null) {
            ((DaoSession) holder.getMethod("getDaoSession").invoke(opened)).getDatabase().close();
            instance.set(null, null);
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the list's element type, which erasure would drop, so
     * Gson builds the beans themselves rather than generic maps.
     */
    private static <T> List<T> parse(String json, TypeToken<List<T>> type) {
        Type listType = type.getType();
        return new Gson().fromJson(json, listType);
    }

    @Test
    public void sentenceTabIsFoundByNameWithItsSentences() {
        List<SentenceTabJsonBean> tabs = parse("[{\"tabName\":\"励志\",\"data\":[{\"charValue\":\"一\"},"
                + "{\"charValue\":\"二\"}]},{\"tabName\":\"爱情\",\"data\":[{\"charValue\":\"三\"}]}]",
                new TypeToken<List<SentenceTabJsonBean>>() {});
        // All tabs go in one transaction; the test then expects each tab's data list back, so that
        // list must be stored along with its row.
        session.getSentenceTabJsonBeanDao().insertInTx(tabs);
        // Without this the identity scope would hand back the inserted objects themselves.
        session.clear();

        // unique() expects at most one row named 励志, so a duplicate tab name would make this query
        // fail rather than pick one.
        SentenceTabJsonBean loaded = session.getSentenceTabJsonBeanDao().queryBuilder()
                .where(SentenceTabJsonBeanDao.Properties.TabName.eq("励志")).unique();

        // Shows the row was rebuilt from storage: with the identity scope cleared, a different
        // object comes back.
        assertNotSame(tabs.get(0), loaded);
        assertEquals(2, loaded.getData().size());
        assertEquals("一", loaded.getData().get(0).getCharValue());
        assertEquals("二", loaded.getData().get(1).getCharValue());
    }

    @Test
    public void phraseTabsAreQueriedByPageWithTheirPhrases() {
        List<PhraseTabBean> tabs = parse("[{\"parentId\":0,\"tabName\":\"问候\",\"data\":[{\"charValue\":\"你好\"}]},"
                + "{\"parentId\":1,\"tabName\":\"祝福\",\"data\":[{\"charValue\":\"生日快乐\"},{\"charValue\":\"新年好\"}]}]",
                new TypeToken<List<PhraseTabBean>>() {});
        session.getPhraseTabBeanDao().insertInTx(tabs);
        session.clear();

        // Only the second tab has parentId 1, so the page holds exactly one tab, and its two
        // phrases must keep their JSON order.
        List<PhraseTabBean> page = session.getPhraseTabBeanDao().queryBuilder()
                .where(PhraseTabBeanDao.Properties.ParentId.eq(1)).list();

        assertEquals(1, page.size());
        assertEquals("祝福", page.get(0).getTabName());
        assertEquals(Arrays.asList("生日快乐", "新年好"), Arrays.asList(
                page.get(0).getData().get(0).getCharValue(), page.get(0).getData().get(1).getCharValue()));
    }

    @Test
    public void sensitiveGroupsComeBackWithTheirWords() {
        List<SensitiveJsonBean> groups = parse("[{\"type\":\"广告\",\"gl_color\":\"#FFCC00\",\"keys\":[\"加微信\",\"免费领取\"]},"
                + "{\"type\":\"夸大\",\"gl_color\":\"#FF6666\",\"keys\":[\"最好\"]}]",
                new TypeToken<List<SensitiveJsonBean>>() {});
        session.getSensitiveJsonBeanDao().insertInTx(groups);
        session.clear();

        // The assertions take the rows in insertion order, so index 0 is the 广告 group. Its keys, a
        // JSON array of strings, must come back as the same list.
        List<SensitiveJsonBean> loaded = session.getSensitiveJsonBeanDao().loadAll();

        assertEquals(2, loaded.size());
        assertEquals("#FFCC00", loaded.get(0).getGl_color());
        assertEquals(Arrays.asList("加微信", "免费领取"), loaded.get(0).getKeys());
        assertEquals(Arrays.asList("最好"), loaded.get(1).getKeys());
    }

    @Test
    public void shippedSynonymLibrariesAreReadAfterTheCopy() {
        // A one-element array lets the lambda store the callback's value. It stays null if the
        // callback never runs, and the next assertion then fails.
        final Boolean[] copied = new Boolean[1];
        PinyinChecker.copySynonymsDatabase(value -> copied[0] = value);

        assertEquals(Boolean.TRUE, copied[0]);
        assertTrue(SynonymManager.getInstance().hasSynonyms());
        // Sorted by OrderNum, then the unsaved custom entry.
        List<SynonymsLibraryBean> libraries = SynonymManager.getInstance().getLibrariesWithCustom();
        // Two shipped libraries plus the custom entry, which carries library id -1.
        assertEquals(3, libraries.size());
        assertEquals("书面语同义词", libraries.get(0).getName());
        assertEquals("常用同义词", libraries.get(1).getName());
        assertEquals(-1, libraries.get(2).getLibraryId());
        // Exporting library 1 writes one group per line, with the words joined by commas.
        assertTrue(SynonymManager.getInstance().exportLibraryText(1)
                .startsWith("美丽,漂亮,好看\n快乐,高兴,开心,愉快\n"));
    }
}
