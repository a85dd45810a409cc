/*
 * Checks the loaders that the app runs at start against JSON files read from the working
 * directory. setUp maps each table to the file whose rows should fill it, then waits until every
 * table has rows and the phrase table holds all four phrase lists. One test compares row counts
 * with those files. The other swaps the HTTP client, by reflection, for one that answers 404 or an
 * empty list, reruns every loader, and checks that nothing already stored is removed or added.
 */
package app.data.synonym.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.normedex.crash.utils.CrashApp;
import com.valsavia.specialword.TestApp;
import com.valsavia.specialword.bean.DaoSession;
import com.valsavia.specialword.bean.PhraseTabBeanDao;
import com.valsavia.specialword.net.NetClient;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.synonym.article.db.DbManager;
import app.storage.cache.disk.ObjectCache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The loaders that the app's start runs fill the tables from the content server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class PinyinCheckerTest {
    private DaoSession session;
    /**
     * Insertion order is kept, so the tables are always checked in the same order. A null file
     * marks a table whose expected count is derived rather than read from one file.
     */
    private Map<AbstractDao<?, ?>, String> tables;

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        session = DbManager.getInstance().getDaoSession();
        tables = new LinkedHashMap<>();
        tables.put(session.getChineseJsonBeanDao(), "chinese_json_data.json");
        tables.put(session.getEnglishJsonBeanDao(), "english_json_data.json");
        tables.put(session.getDecorationJsonBeanDao(), "decoration_json_data.json");
        tables.put(session.getEmojiTranslateBeanDao(), "emoji_translate_data.json");
        tables.put(session.getSentenceTabJsonBeanDao(), "creative_sentences_data.json");
        tables.put(session.getMovieLinesBeanDao(), "classic_lines_data.json");
        tables.put(session.getSensitiveJsonBeanDao(), "sensitive_word_data.json");
        tables.put(session.getPhraseTabBeanDao(), null);
        tables.put(session.getFontJsonBeanDao(), null);
        // StartApp has sent the requests; their answers land when the main looper runs.
        assertTrue("the start fills every table", TestApp.await(() -> {
            for (AbstractDao<?, ?> dao : tables.keySet()) {
                if (dao.count() == 0) {
                    return false;
                }
            }
            // Rows in every table are not enough: the phrase table must also hold exactly the sum
            // of the four phrase files, so a partly filled phrase table keeps the wait going.
            return session.getPhraseTabBeanDao().count() == served("phrase_phrase_json_data.json").size()
                    + served("phrase_kaomoji_json_data.json").size() + served("phrase_pattern_json_data.json").size()
                    + served("phrase_symbol_json_data.json").size();
        }));
    }

    @After
    public void tearDown() throws Exception {
        // Clears the static client field, so a client set by a test does not carry into the next
        // one.
        setClient(null);
    }

    private static JsonArray served(String file) {
        // The path is relative, so the tests must run from the folder that holds stubs.
        try (FileReader reader = new FileReader("stubs/server/data/jsons/" + file)) {
            return new JsonParser().parse(reader).getAsJsonArray();
        } catch (Exception e) {
            // Any read or parse error fails the test instead of yielding an empty array.
            throw new AssertionError(e);
        }
    }

    private static void setClient(OkHttpClient client) throws Exception {
        // okHttpClient is a private static field, so it is set by reflection, with null as the
        // instance.
        Field field = NetClient.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        field.set(null, client);
    }

    @Test
    public void startSyncFillsEachTableWithTheServedRows() {
        for (Map.Entry<AbstractDao<?, ?>, String> table : tables.entrySet()) {
            if (table.getValue() != null) {
                // The file name is the assertion message, so a failure names the table whose count
                // is off.
                assertEquals(table.getValue(), served(table.getValue()).size(), table.getKey().count());
            }
        }
        // One font row per font id of the English rows.
        Set<String> fontIds = new HashSet<>();
        for (JsonElement row : served("english_json_data.json")) {
            fontIds.add(row.getAsJsonObject().get("fontNameId").getAsString());
        }
        // The set keeps each fontNameId once, so English rows that share a font count as one font
        // row.
        assertEquals(fontIds.size(), session.getFontJsonBeanDao().count());
        // Each phrase list is stored under its page (0 短语, 1 颜字, 2 图案, 3 符号) as ParentId.
        String[] pages = {"phrase_phrase_json_data.json", "phrase_kaomoji_json_data.json",
                "phrase_pattern_json_data.json", "phrase_symbol_json_data.json"};
        for (int page = 0; page < pages.length; page++) {
            assertEquals(pages[page], served(pages[page]).size(), session.getPhraseTabBeanDao().queryBuilder()
                    .where(PhraseTabBeanDao.Properties.ParentId.eq(page)).count());
        }
        // The template list is kept in the object cache, not in a table, so it is checked there.
        assertNotNull(ObjectCache.get(CrashApp.application).getAsObject("KEY_AI_WRITING_TEMPLATE_LIST"));
    }

    @Test
    public void failedOrEmptyAnswersLeaveTheRowsInPlace() throws Exception {
        // Counts are taken first, so each round can be compared with the state setUp left.
        Map<AbstractDao<?, ?>, Long> before = new LinkedHashMap<>();
        for (AbstractDao<?, ?> dao : tables.keySet()) {
            before.put(dao, dao.count());
        }
        // A 404 goes through onGetFailure, an empty list through onGetSuccess.
        for (int code : new int[]{404, 200}) {
            // Every request gets the same answer without reaching the network: a 404 with a plain
            // text body in the first round, and a 200 with an empty JSON array in the second.
            setClient(new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder()
                    .request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("stand-in")
                    .body(ResponseBody.create(MediaType.get("application/json"), code == 404 ? "not found" : "[]"))
                    .build()).build());
            List<Object> reports = new ArrayList<>();
            PinyinChecker.loadWordDictionaries(reports::add);
            PinyinChecker.loadPhraseTabs(reports::add);
            PinyinChecker.loadEmojiTranslations(reports::add);
            PinyinChecker.loadSentenceTabs(reports::add);
            PinyinChecker.loadMovieLines(reports::add);
            PinyinChecker.loadSensitiveWords(reports::add);
            PinyinChecker.loadAiWritingTemplates(reports::add);
            // The seven loaders report 12 times in all, so the wait ends only when every callback
            // has come in.
            assertTrue(TestApp.await(() -> reports.size() == 12));
            for (Object report : reports) {
                // A report may only be null or false, and the code and the full list go into the
                // message.
                assertTrue(code + ": " + reports, report == null || Boolean.FALSE.equals(report));
            }
            for (Map.Entry<AbstractDao<?, ?>, Long> table : before.entrySet()) {
                // Row counts must match exactly, so a failed or empty answer may neither clear a
                // table nor add rows.
                assertEquals(table.getValue(), (Long) table.getKey().count());
            }
        }
        // The template list cached at start must survive both rounds.
        assertNotNull(ObjectCache.get(CrashApp.application).getAsObject("KEY_AI_WRITING_TEMPLATE_LIST"));
    }
}
