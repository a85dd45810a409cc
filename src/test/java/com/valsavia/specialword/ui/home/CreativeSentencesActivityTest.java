/*
 * Opens 黛玉体 from the home menu and checks that the sentences screen lands on that tab, the second,
 * and shows each of its sentences as a card. setUp resets the app and waits until the sentence
 * tabs are in the database, because the screen builds its pages from those rows. The expected card
 * count and first sentence are read from the same table, so the test holds for whatever content is
 * loaded.
 */
package com.valsavia.specialword.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.valsavia.specialword.bean.SentenceTabJsonBean;
import com.valsavia.specialword.bean.SentenceTabJsonBeanDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.data.synonym.article.db.DbManager;
import app.support.util.clipboard.ClipboardHelper;

/** 黛玉体 opens the sentence tabs on its own tab (the second), its sentences as cards. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreativeSentencesActivityTest {

    @Before
    public void setUp() throws Exception {
        HomeMenu.reset();
        HomeMenu.await(() -> DbManager.getInstance().getDaoSession().getSentenceTabJsonBeanDao().count() > 0);
    }

    @Test
    public void daiyuEntryOpensTheDaiyuTabWithItsSentences() throws Exception {
        CreativeSentencesActivity activity = HomeMenu.open(CreativeSentencesActivity.class, "黛玉体");
        assertTrue(HomeMenu.await(() -> activity.binding.viewPager.getAdapter() != null));
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals("黛玉体", activity.binding.viewPager.getAdapter().getPageTitle(1));
        SentenceTabJsonBean tab = DbManager.getInstance().getDaoSession().getSentenceTabJsonBeanDao()
                .queryBuilder().where(SentenceTabJsonBeanDao.Properties.TabName.eq("黛玉体")).unique();

        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>, so this
        // finds the fragment shown at position 1.
        View page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + activity.binding.viewPager.getId() + ":1").getView();
        RecyclerView cards = page.findViewById(R.id.r1);
        assertTrue(HomeMenu.await(() -> cards.getAdapter() != null));
        assertEquals(tab.getData().size(), cards.getAdapter().getItemCount());
        // Tapping this view on the page copies the tab's first sentence.
        page.findViewById(R.id.kg).performClick();
        assertEquals(tab.getData().get(0).getCharValue(), ClipboardHelper.getText().toString());
    }
}
