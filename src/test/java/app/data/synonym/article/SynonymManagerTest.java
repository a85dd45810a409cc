/*
 * Deletes the synonyms database before each test. One test saves a first library through
 * SynonymManager, the other inserts one row directly, and both read the libraries or the exported
 * text back.
 */
package app.data.synonym.article;

import static org.junit.Assert.assertEquals;


import com.valsavia.specialword.TestApp;
import com.valsavia.specialword.bean.SynonymsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.synonym.article.db.DaoHelper;



/** Saving a library before any other exists (the synonyms database not copied yet). */
@RunWith(RobolectricTestRunner.class)
public class SynonymManagerTest {

    @Before
    public void setUp() throws Exception {
        TestApp.reset();
        RuntimeEnvironment.getApplication().deleteDatabase("synonyms.db");
    }

    @Test
    public void firstNewLibraryGetsIdOne() {
        // saveLibrary returns -1 here, yet the library is stored under id 1 and its text exports
        // unchanged.
        assertEquals(Integer.valueOf(-1), SynonymManager.getInstance().saveLibrary(null, "我的词库", 2, "甲乙,丙丁"));
        assertEquals(1, SynonymManager.getInstance().loadLibraries().get(0).getLibraryId());
        assertEquals("甲乙,丙丁", SynonymManager.getInstance().exportLibraryText(1));
    }

    @Test
    public void libraryOfOneRowExportsThatRow() {
        // One row written straight through the DAO with library id 1 must export as just its own
        // text, with nothing added.
        DaoHelper.getHelper().getDaoSession().getSynonymsBeanDao().insert(new SynonymsBean(1, "甲乙", "1", 2));
        assertEquals("甲乙", SynonymManager.getInstance().exportLibraryText(1));
    }
}
