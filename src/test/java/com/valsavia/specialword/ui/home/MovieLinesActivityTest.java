/*
 * Checks the movie-lines screen against the movie-lines table in DbManager's DAO session. setUp
 * resets the home menu and waits until that table has rows. The test then opens the screen by its
 * menu label and waits until the pager adapter holds one page per stored row. It taps the copy
 * icon, expects the first row's line on the clipboard, and expects some page built by the pager to
 * show that line with its film name.
 */
package com.valsavia.specialword.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ai.aiwenzhangshengchen.R;
import com.valsavia.specialword.bean.MovieLinesBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.data.synonym.article.db.DbManager;
import app.support.util.clipboard.ClipboardHelper;

/** 电影金句: the lines as pages with the film's name; copy takes the current one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MovieLinesActivityTest {

    @Before
    public void setUp() throws Exception {
        HomeMenu.reset();
        // Rows must exist first, since the test reads lines.get(0) and would fail with an index
        // error on an empty table.
        HomeMenu.await(() -> DbManager.getInstance().getDaoSession().getMovieLinesBeanDao().count() > 0);
    }

    @Test
    public void showsTheLinesAndCopiesTheCurrentOne() throws Exception {
        MovieLinesActivity activity = HomeMenu.open(MovieLinesActivity.class, "电影金句");
        List<MovieLinesBean> lines = DbManager.getInstance().getDaoSession().getMovieLinesBeanDao().loadAll();
        // One page per row: a table of 12 lines must give an adapter count of 12.
        assertTrue(HomeMenu.await(() -> activity.pagerAdapter.getCount() == lines.size()));
        HomeMenu.idle();
        activity.binding.ivCopy.performClick();
        // Right after opening, the current page is the first, so copy must yield row 0's line.
        assertEquals(lines.get(0).getFilmLines(), ClipboardHelper.getText().toString());
        boolean shown = false;
        // Only pages the pager has created are its children, so the loop passes if any one of them
        // matches.
        for (int i = 0; i < activity.binding.viewPager.getChildCount(); i++) {
            View page = activity.binding.viewPager.getChildAt(i);
            // The name view must hold the film name with a leading ——, for example ——片名 for a film
            // named 片名.
            shown |= lines.get(0).getFilmLines().equals(((TextView) page.findViewById(R.id.wj)).getText().toString())
                    && ("——" + lines.get(0).getFilmName()).equals(((TextView) page.findViewById(R.id.wk)).getText().toString());
        }
        assertTrue(shown);
    }
}
