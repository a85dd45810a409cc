/*
 * Exercises AiWritingActivity in its two modes. In template mode, input fields come from a
 * template file fetched over the network and their values are filled into the text. In generator
 * mode, the given text is split into pages by WordAlignTextView. Helpers start the screen through
 * its static start methods from a bare host Activity and build it from the intent that was queued,
 * so the extras are exactly those the start methods put. Page counts depend on a laid-out and
 * drawn view, which frames provides. No test sets the paid flag, so the watermark and buy-screen
 * checks hold.
 */
package com.valsavia.handwriting.ui;

import static com.valsavia.handwriting.ui.AIWritingTemplateListFragmentTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.evtatro.sdk.payment.PayStandInActivity;
import com.valsavia.handwriting.R;
import com.valsavia.handwriting.bean.AIWritingTemplateListBean;
import com.valsavia.handwriting.net.NetClient;
import com.valsavia.handwriting.view.WordAlignTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import app.colorpicker.dialog.ColorPickerDialog;
import app.core.ACache.Utils2.StorageState;
import app.support.util.clipboard.ClipboardHelper;
import okhttp3.ConnectionPool;

/** The handwriting screen: template writing, the generator's pages, its settings, paper, edit and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiWritingActivityTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** The home menu's 手写生成器 as DiscoverFragment opens it, after the loading delay, drawn once. */
    static AiWritingActivity generator(String text) {
        // The host is only a launching context; the activity under test is built from the intent
        // it queued.
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        AiWritingActivity.start(host, "手写生成器", text, false);
        AiWritingActivity a = Robolectric.buildActivity(AiWritingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // 36 frames of 100 ms advance the looper 3.6 s.
        frames(a, 36);
        return a;
    }

    /** Lets time pass as a screen does, drawing the page every 100 ms. */
    static void frames(AiWritingActivity a, int count) {
        WordAlignTextView view = a.findViewById(R.id.et_result);
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // createBitmap rejects a zero width or height, so before the first layout a frame only
            // advances time.
            if (view.getWidth() > 0) view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    static String page(AiWritingActivity a) {
        return ((TextView) a.findViewById(R.id.tv_tag_page)).getText().toString();
    }

    static String lines(int n) {
        StringBuilder text = new StringBuilder();
        // Each line is 第i行字 followed by a newline, so lines(40) gives 40 short lines and 40
        // entries in lineList, as long as each fits one row.
        for (int i = 0; i < n; i++) text.append("第").append(i).append("行字\n");
        return text.toString();
    }

    /** A template list entry as the list opens it, its file on the server stand-in. */
    static AiWritingActivity template(String name, String file) {
        AIWritingTemplateListBean bean = new AIWritingTemplateListBean();
        bean.setTemplateName(name);
        bean.setTemplateFile("http://127.0.0.1:8765/handwriting/templates/" + file);
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        AiWritingActivity.startWithTemplate(host, bean, false);
        return Robolectric.buildActivity(AiWritingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void templateInputsRenderOneVariantWithTheKeysReplaced() throws Exception {
        AiWritingActivity a = template("请假条", "leave_note.json");
        LinearLayout inputs = a.findViewById(R.id.container);
        // The input rows appear only after the template file's answer has been posted to the main
        // thread.
        await(() -> inputs.getChildCount() > 0);
        assertEquals(4, inputs.getChildCount());
        assertEquals("请假原因", ((EditText) inputs.getChildAt(1).findViewById(R.id.et)).getHint().toString());
        String[] values = {"王老师", "发烧", "2", "小明"};
        for (int i = 0; i < 4; i++) ((EditText) inputs.getChildAt(i).findViewById(R.id.et)).setText(values[i]);

        // Generating first shows the loading layout. Four seconds of looper time is enough for it
        // to hide again and for the text to be set.
        a.onClickGenerate(null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_loading).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, a.findViewById(R.id.layout_loading).getVisibility());
        String text = ((TextView) a.findViewById(R.id.et_result)).getText().toString();
        // The greeting is built from the first input and the signature from the last, and the day
        // count is followed by 天. The text is passed as the message, so a failure prints it.
        assertTrue(text, text.startsWith("尊敬的王老师：\n") && text.contains("发烧") && text.contains("2天") && text.endsWith("小明"));
        assertFalse(text.contains("{"));

        // unpaid, editing the generated text opens the buy screen
        a.onClickEdit(null);
        assertEquals(PayStandInActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void templateMissingOnTheServerClosesTheScreenAndFreesItsConnection() throws Exception {
        AiWritingActivity a = template("无此模板", "missing.json");
        // await gives up after about five seconds, so a screen that never finishes fails the
        // assertion after it.
        await(a::isFinishing);
        assertTrue(a.isFinishing());
        // the 404 answer is closed, so its connection goes back to the pool unused
        ConnectionPool pool = NetClient.getInstance().connectionPool();
        // After the 404, no pooled connection may still be in use.
        assertEquals(pool.connectionCount(), pool.idleConnectionCount());
    }

    @Test
    public void generatorBreaksTheTextIntoPagesOfTheFirstPaper() {
        AiWritingActivity a = generator(lines(40));
        WordAlignTextView view = a.findViewById(R.id.et_result);
        assertEquals(1080, view.getWidth());
        assertEquals(40, view.lineList.size());
        // the first paper's 1440 px less its paddings, in lines of the font's height plus the gap
        assertEquals(1296 / (int) view.lineHeight, view.pageLineCount);
        // 40 lines at pageLineCount a page give three pages only when pageLineCount is 14 to 19:
        // 40/14 rounds up to 3, 40/13 rounds up to 4, and 40/20 is exactly 2.
        assertEquals("1/3", page(a));
        a.onClickNextPage(null);
        a.onClickNextPage(null);
        assertEquals("3/3", page(a));
        // Next on the last page is clamped, so the label stays 3/3.
        a.onClickNextPage(null);
        assertEquals("3/3", page(a));
        a.onClickPrePage(null);
        assertEquals("2/3", page(a));
        // unpaid, the page keeps its watermark
        assertEquals(R.drawable.ai_writing_watermark, shadowOf(view.getForeground()).getCreatedFromResId());
    }

    @Test
    public void settingsPanelChangesFontSizePaddingsSpacingAndColours() {
        AiWritingActivity a = generator("手写");
        WordAlignTextView view = a.findViewById(R.id.et_result);
        // The panel shows the current values: text size 50 and letter-spacing field 12.
        a.onClickHandwriting(null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_handwriting_setting).getVisibility());
        assertEquals("50", ((EditText) a.findViewById(R.id.tv_font_size_show)).getText().toString());
        assertEquals("12", ((EditText) a.findViewById(R.id.tv_padding_text_show)).getText().toString());

        RadioGroup fonts = a.findViewById(R.id.rg_font_choice);
        assertEquals(4, fonts.getChildCount());
        assertEquals("楷书", ((RadioButton) fonts.getChildAt(1)).getText().toString());
        ((RadioButton) fonts.getChildAt(1)).setChecked(true);
        // Checking a font's radio button gives the page that button's typeface.
        assertEquals(((RadioButton) fonts.getChildAt(1)).getTypeface().getSystemFontFamilyName(), view.getTypeface().getSystemFontFamilyName());

        // Each button moves one value one step: text size 50 to 51, left padding down to 59, extra
        // line spacing up to 23, and letter spacing from field 12 to 0.13 on the view.
        a.findViewById(R.id.btn_font_size_add).performClick();
        assertEquals(51f, view.getTextSize(), 0f);
        a.findViewById(R.id.btn_padding_left_reduce).performClick();
        assertEquals(59, view.getPaddingLeft());
        a.findViewById(R.id.btn_padding_line_add).performClick();
        assertEquals(23f, view.getLineSpacingExtra(), 0f);
        a.findViewById(R.id.btn_padding_text_add).performClick();
        assertEquals(0.13f, view.getLetterSpacing(), 0.001f);

        a.onClickFontColor(null);
        // The colour is entered in the picker's hex field. The positive button applies it by
        // posting, so the looper is idled before reading.
        ColorPickerDialog dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        dialog.palette.hexInput.setText("#FF0000");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, view.getCurrentTextColor());

        a.onClickPaperColor(null);
        dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        // The paper picker opens on the current paper colour, white.
        assertEquals(Color.WHITE, dialog.palette.getSelectColor());
        dialog.palette.hexInput.setText("#FFFF00");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.YELLOW, ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void fontColourTakesTheShownPartOfALongHexAndKeepsItsTransparencyOnReopening() {
        AiWritingActivity a = generator("手写");
        WordAlignTextView view = a.findViewById(R.id.et_result);
        a.onClickFontColor(null);
        ColorPickerDialog dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        // An eight-digit hex is cut to its first six digits, so #FF0000FF reads #FF0000. The alpha
        // comes only from the seek bar: 128 with red gives argb(128, 255, 0, 0).
        dialog.palette.hexInput.setText("#FF0000FF");
        assertEquals("#FF0000", dialog.palette.hexInput.getText().toString());
        dialog.palette.alphaSeekBar.setProgress(128);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.argb(128, 255, 0, 0), view.getCurrentTextColor());

        // reopened and confirmed unchanged, the colour stays see-through
        a.onClickFontColor(null);
        dialog = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.argb(128, 255, 0, 0), view.getCurrentTextColor());
    }

    @Test
    public void paperAndEditedTextArriveThroughTheBus() {
        AiWritingActivity a = generator(lines(40));
        WordAlignTextView view = a.findViewById(R.id.et_result);
        // Moving to page 2 and enlarging the font first make the paper's reset visible: the paper
        // restores size 50 and returns to page 0.
        a.onClickNextPage(null);
        a.findViewById(R.id.btn_font_size_add).performClick();

        a.onClickPaper(null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView papers = a.findViewById(R.id.rv_paper);
        // The same forced layout as for a grid: at 1200 px tall, all three papers are bound as
        // children.
        papers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        papers.layout(0, 0, 1080, 1200);
        assertEquals(3, papers.getChildCount());
        papers.getChildAt(2).performClick();
        // the chosen paper applies its sizes and starts again from the first page
        assertEquals(50f, view.getTextSize(), 0f);
        assertEquals(0, view.getCurPage());
        assertEquals(72, view.getPaddingTop());

        // In generator mode edit opens the editor even unpaid, prefilled with the whole text. Its
        // OK button hands the new text back to the page; both steps post, hence the idles.
        a.onClickEdit(null);
        shadowOf(Looper.getMainLooper()).idle();
        EditText edit = a.findViewById(R.id.et_edit_text);
        assertTrue(edit.getText().toString().startsWith("第0行字"));
        edit.setText("新的文字");
        a.findViewById(R.id.btn_edit_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新的文字", view.getText().toString());
    }

    @Test
    public void backClosesAnOpenPaperPanelBeforeLeaving() {
        AiWritingActivity a = generator("手写");
        a.onClickPaper(null);
        shadowOf(Looper.getMainLooper()).idle();
        // The first back only closes the paper panel, which takes rv_paper out of the view tree;
        // only the second back finishes the screen.
        a.findViewById(R.id.cl_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertNull(a.findViewById(R.id.rv_paper));
        a.findViewById(R.id.cl_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void saveCopiesTheTextOrExportsTheJpegAndTipsExplain() {
        AiWritingActivity a = generator("写给自己的一封信");
        a.onClickSave(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("写给自己的一封信", ClipboardHelper.getText().toString());

        // Item 1 exports a JPEG named ai_*.jpg into the storage directory, and that needs both
        // storage permissions granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.onClickSave(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        File[] saved = new File(StorageState.getDir()).listFiles((dir, name) -> name.startsWith("ai_") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button of the dialog shown after saving starts a chooser intent.
        done.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());

        a.onClickTip(null);
        // The tip dialog shows the tips string in the standard message view.
        TextView tips = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(a.getString(R.string.hand_writing_tips_msg), tips.getText().toString());
    }
}
