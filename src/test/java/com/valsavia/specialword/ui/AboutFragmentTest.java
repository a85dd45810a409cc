/*
 * Drives the 我的 tab inside a started MainActivity. Each test opens the tab with open, taps rows
 * with tap, and checks the screens, toasts, dialogs and clipboard contents that follow. open
 * relies on AppStartTest to pass the splash and switch tabs, and it stores the activity in main
 * because tap reads started intents from it. The tests cover the page rows, the copy rows, account
 * deletion as recorded in the server's feedback file, the developer VIP switch and elder mode.
 */
package com.valsavia.specialword.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ui.FeedbackUIV2;
import android.app.ui.WebHtmlActivity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.Utils;
import com.evtatro.sdk.payment.PayStandInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.cache.device.store.CacheStore;
import app.screenshot.VipChecker;
import com.valsavia.specialword.ui.home.WordsReplaceLibraryActivity;

import support.core.common.setting.ElderModeSetting;

/** The 我的 tab as a user taps it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutFragmentTest {

    /**
     * Set by open; tap reads the started activities from it, so open must run before any tap.
     */
    private MainActivity main;

    private AboutFragment open() throws InterruptedException {
        Utils.init(RuntimeEnvironment.getApplication()); // utilcode would keep an earlier test's activities as the top one
        main = AppStartTest.startMain();
        AppStartTest.tapTab(main, 3);
        return (AboutFragment) AppStartTest.visible(main);
    }

    /** Taps a row and returns the screen it opened (the click listener debounces until the looper runs). */
    private Intent tap(AboutFragment about, int id) {
        about.getView().findViewById(id).performClick();
        // 100 ms of looper time lets the debounced click start its screen. getNextStartedActivity
        // gives null if nothing was started, and the callers then fail on getComponent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        AboutFragment about = open();
        assertTrue(about.tvVersion.getText().toString().startsWith("版本："));
        // The VIP row must open PayStandInActivity.
        Intent vip = tap(about, R.id.jj);
        assertEquals(PayStandInActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals(FeedbackUIV2.class.getName(), tap(about, R.id.j_).getComponent().getClassName());
        // Each row is listed as id, expected title and expected URL; the ids are kept as strings
        // so one array can hold all three.
        String[][] pages = {{"" + R.id.jg, "隐私政策", main.getString(R.string.privacy_url)},
                {"" + R.id.j7, "用户协议", main.getString(R.string.agreement_url)},
                {"" + R.id.jf, "个人信息收集清单", main.getString(R.string.personal_info_list_url)},
                {"" + R.id.ja, "第三方信息数据共享", main.getString(R.string.info_share_url)}};
        for (String[] page : pages) {
            Intent web = tap(about, Integer.parseInt(page[0]));
            assertEquals(WebHtmlActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(page[1], web.getStringExtra(WebHtmlActivity.EXTRA_TITLE));
            assertEquals(page[2], web.getStringExtra(WebHtmlActivity.EXTRA_URL));
        }
        assertTrue(main.getString(R.string.privacy_url).startsWith("http://127.0.0.1:"));
        // The update row starts no screen; it only shows a toast.
        tap(about, R.id.ji);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyRowsCopyWhatTheyShow() throws Exception {
        AboutFragment about = open();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(View.VISIBLE, about.itemKfqq.getVisibility());
        tap(about, R.id.jb);
        // The QQ row shows its number wrapped in full-width brackets, while the clipboard gets the
        // bare number.
        assertEquals("（" + clipboard.getPrimaryClip().getItemAt(0).getText() + "）", about.tvKfQQ.getText().toString());
        tap(about, R.id.jc);
        assertEquals(main.getString(R.string.sdk_kf_wx), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(about, R.id.j8);
        // The code row opens a dialog whose message ends with the id from CacheStore, and its
        // positive button copies that id.
        AlertDialog code = ShadowAlertDialog.getLatestAlertDialog();
        String cid = CacheStore.getCid();
        assertTrue(shadowOf(code).getMessage().toString().endsWith(cid));
        code.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        about.tvVersion.performLongClick();
        // A long click on the version starts a chooser; the share intent sits inside it as
        // EXTRA_INTENT, and its text starts with the id.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(cid));
    }

    @Test
    public void accountDeletionReachesTheServer() throws Exception {
        AboutFragment about = open();
        // The logout row is hidden, and deletion goes through its own row, which asks for an
        // account name in a dialog.
        assertEquals(View.GONE, about.itemLogout.getVisibility());
        tap(about, R.id.jd);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText account = (EditText) shadowOf(dialog).getView();
        // nanoTime makes the name unique, so a line left in the file by an earlier run cannot
        // satisfy the check.
        String name = "user" + System.nanoTime();
        account.setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The server appends requests to this file in the system temp folder. The loop polls every
        // 50 ms, up to 100 times (five seconds), until the name shows up.
        File records = new File(System.getProperty("java.io.tmpdir"), "standin-server/feedback.jsonl");
        for (int i = 0; i < 100 && !(records.exists() && read(records).contains(name)); i++) {
            Thread.sleep(50);
        }
        assertTrue(read(records).contains("【账号注销-处理中】" + name));
    }

    /**
     * Reads the whole file as UTF-8 so the Chinese marker compares as text.
     */
    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void developerVipSwitchUnlocksNothing() throws Exception {
        AboutFragment about = open();
        // Three long clicks on the VIP row must not turn on developer VIP, and the replace library
        // screen must still send its button to the payment screen titled 开通会员.
        for (int i = 0; i < 3; i++) {
            about.itemVip.performLongClick();
        }
        assertFalse(VipChecker.isDevVip(main));
        WordsReplaceLibraryActivity library = Robolectric.buildActivity(WordsReplaceLibraryActivity.class).setup().get();
        library.findViewById(R.id.ef).performClick();
        Intent next = shadowOf(library).getNextStartedActivity();
        assertEquals(PayStandInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("开通会员", next.getStringExtra(PayStandInActivity.EXTRA_TITLE));
    }

    @Test
    public void elderModeOpensTogglesAndScalesFonts() throws Exception {
        AboutFragment about = open();
        assertEquals("未开启", about.tv_old_man_toggle.getText().toString());
        // The elder-mode row opens OldManModeActivity. Building it from that intent and tapping
        // its button sets the mode to 1 and shows the restart dialog.
        Intent intent = tap(about, R.id.je);
        assertEquals(OldManModeActivity.class.getName(), intent.getComponent().getClassName());
        OldManModeActivity elder = Robolectric.buildActivity(OldManModeActivity.class, intent).setup().get();
        elder.modeButton.performClick();
        assertEquals(1, ElderModeSetting.getMode());
        AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("模式切换成功，重启APP生效!", shadowOf(restart).getMessage().toString());
        restart.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog starts MainActivity again.
        assertEquals(MainActivity.class.getName(), shadowOf(elder).getNextStartedActivity().getComponent().getClassName());
        about.onResume(); // back on the tab
        assertEquals("已开启", about.tv_old_man_toggle.getText().toString());
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A MainActivity built after the switch runs with font scale 1.5, checked within 0.001.
        assertEquals(1.5f, restarted.getResources().getConfiguration().fontScale, 0.001f);
    }
}
