/*
 * Covers the library list reached from the rewrite screen and the add-library editor behind it.
 * openLibraries taps the rewrite screen's library row and builds the list from the started intent;
 * the database is copied first so two shipped libraries are listed. Adding depends on
 * OrderBeanV2's paid flag, which tests set and tearDown resets. Saving validates every line.
 * Deleting through deleteThird removes the stored text and the chosen entry unless the database
 * aborts the delete.
 */
package com.valsavia.specialword.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.evtatro.sdk.payment.PayStandInActivity;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.valsavia.specialword.bean.SynonymsLibraryBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import app.data.synonym.article.LibrarySyncHelper;
import app.data.synonym.article.PinyinChecker;
import app.data.synonym.article.SynonymManager;
import app.data.synonym.article.db.DaoHelper;

/** The rewrite screen's libraries: adding is VIP-gated; a saved library is listed and deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordsReplaceLibraryActivityTest {

    @Before
    public void setUp() throws Exception {
        HomeMenu.reset();
        // Copying the shipped database gives every test the same two starting libraries.
        PinyinChecker.copySynonymsDatabase(null);
    }

    @After
    public void tearDown() {
        // Resetting after every test keeps a paid flag from one test out of the unpaid case.
        OrderBeanV2.setPaidForTest(false);
    }

    private static WordsReplaceLibraryActivity openLibraries() {
        WordsReplaceActivity rewrite = HomeMenu.open(WordsReplaceActivity.class, "文章伪原创");
        rewrite.binding.clLibrary.performClick();
        // Robolectric records started activities without launching them, so the list is built from
        // the captured intent.
        WordsReplaceLibraryActivity libraries = Robolectric.buildActivity(WordsReplaceLibraryActivity.class,
                shadowOf(rewrite).getNextStartedActivity()).setup().get();
        // Idling lets pending work finish before callers read the delegate's data.
        HomeMenu.idle();
        return libraries;
    }

    @Test
    public void unpaidAddOpensTheBuyScreen() {
        WordsReplaceLibraryActivity libraries = openLibraries();
        // Only the two shipped libraries are listed here.
        assertEquals(2, libraries.delegate.getData().size());
        libraries.binding.clAdd.performClick();
        // Without payment the add row opens the payment screen instead of the editor.
        assertEquals(PayStandInActivity.class.getName(),
                shadowOf(libraries).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedLibraryIsCheckedLineByLineThenListedAndDeleted() throws Exception {
        OrderBeanV2.setPaidForTest(true);
        WordsReplaceLibraryActivity libraries = openLibraries();
        libraries.binding.clAdd.performClick();
        Intent add = shadowOf(libraries).getNextStartedActivity();
        WordsReplaceLibraryDetailActivity detail = Robolectric.buildActivity(WordsReplaceLibraryDetailActivity.class, add)
                .setup().get();
        assertEquals("添加词库", detail.binding.tvTitle.getText().toString());
        detail.binding.etName.setText("我的词库");
        // Appending digits one at a time checks that the order field keeps each keystroke: 1 then
        // 5 gives 15.
        detail.binding.etOrder.append("1");
        detail.binding.etOrder.append("5");
        assertEquals("15", detail.binding.etOrder.getText().toString());
        detail.binding.etData.setText("甲乙,丙丁\n戊己");
        detail.binding.tvExecute.performClick();
        // A refused save gives no signal to wait for. The test therefore idles twenty times 50 ms,
        // about one second, before checking that nothing changed.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            HomeMenu.idle();
        }
        // Line 2 has no comma: nothing is stored and the screen stays.
        assertEquals(2, SynonymManager.getInstance().loadLibraries().size());
        assertFalse(detail.isFinishing());

        // Rebuilds the data with the editor buttons. With the cursor at the end, tvNewLine adds
        // the line break and tvInsertSplit adds the comma, giving 甲乙,丙丁 then 戊己,庚辛.
        detail.binding.etData.setText("甲乙,丙丁");
        detail.binding.etData.setSelection(detail.binding.etData.length());
        detail.binding.tvNewLine.performClick();
        detail.binding.etData.append("戊己");
        detail.binding.tvInsertSplit.performClick();
        detail.binding.etData.append("庚辛");
        detail.binding.tvExecute.performClick();
        // A valid save finishes the editor.
        assertTrue(HomeMenu.await(detail::isFinishing));
        // The new library, read back by id 3, exports its lines joined by a newline, exactly as
        // entered.
        assertEquals("甲乙,丙丁\n戊己,庚辛", SynonymManager.getInstance().exportLibraryText(3));

        // The list reloads with the new library; it is chosen on the rewrite screen, then deleted.
        assertTrue(HomeMenu.await(() -> libraries.delegate.getData().size() == 3));
        // Index 2 of the reloaded list is the new library.
        SynonymsLibraryBean mine = (SynonymsLibraryBean) libraries.delegate.getData().get(2);
        ArrayList<SynonymsLibraryBean> chosen = new ArrayList<>();
        chosen.add(mine);
        // Marking it as chosen makes the delete responsible for dropping it from the chosen set as
        // well.
        LibrarySyncHelper.saveSynonymLibraries(chosen);
        deleteThird(libraries);
        assertTrue(HomeMenu.await(() -> libraries.delegate.getData().size() == 2));
        // After deletion the library exports as empty text.
        assertEquals("", SynonymManager.getInstance().exportLibraryText(3));
        assertTrue(LibrarySyncHelper.loadSynonymLibraries().isEmpty());
    }

    @Test
    public void libraryThatCouldNotBeDeletedStaysChosen() throws Exception {
        // Seeding a third library directly means the list starts with three entries.
        SynonymManager.getInstance().saveLibrary(null, "我的词库", 5, "甲乙,丙丁");
        WordsReplaceLibraryActivity libraries = openLibraries();
        ArrayList<SynonymsLibraryBean> chosen = new ArrayList<>();
        chosen.add((SynonymsLibraryBean) libraries.delegate.getData().get(2));
        LibrarySyncHelper.saveSynonymLibraries(chosen);
        // The database refuses to delete the library.
        DaoHelper.getHelper().getDaoSession().getDatabase().execSQL("CREATE TRIGGER keep BEFORE DELETE"
                + " ON SYNONYMS_LIBRARY_BEAN BEGIN SELECT RAISE(ABORT, 'kept'); END");
        deleteThird(libraries);
        HomeMenu.idle();
        // The aborted delete must still clear the loading dialog.
        assertTrue(HomeMenu.await(() -> libraries.loadingDialog == null));
        // The delete failed, so the chosen set must still hold that library.
        assertEquals(1, LibrarySyncHelper.loadSynonymLibraries().size());
    }

    /** Taps the delete icon of the list's third library and confirms. */
    private static void deleteThird(WordsReplaceLibraryActivity libraries) {
        // The list has no laid-out rows in the test window. Measuring and laying it out at 1080 by
        // 2000 pixels creates the holder at position 2.
        RecyclerView list = libraries.findViewById(R.id.r1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        // kk in row 2 opens the confirm dialog, and its positive button starts the delete.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.kk).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void keyboardLiftsTheEditorBarByItsOwnHeight() {
        OrderBeanV2.setPaidForTest(true);
        WordsReplaceLibraryActivity libraries = openLibraries();
        libraries.binding.clAdd.performClick();
        WordsReplaceLibraryDetailActivity detail = Robolectric.buildActivity(WordsReplaceLibraryDetailActivity.class,
                shadowOf(libraries).getNextStartedActivity()).setup().get();
        // Reports a keyboard 300 pixels tall. The 500 ms idle lets the bar finish moving before
        // its translation is read as exactly -300.
        detail.onKeyboardHeightChanged(300, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The test screen has no navigation bar: the bar sits right on the keyboard.
        assertEquals(-300f, detail.binding.clBottom.getTranslationY(), 0f);
    }
}
