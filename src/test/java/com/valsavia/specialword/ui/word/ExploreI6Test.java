package com.valsavia.specialword.ui.word;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valsavia.specialword.TestApp;
import com.valsavia.specialword.ui.DataAddedActivity;
import com.valsavia.specialword.ui.phrase.PhraseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import app.support.util.clipboard.ClipboardHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ExploreI6Test {
    static void snap(View v, String name) throws Exception {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1440);
        Bitmap b = Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("/tmp/i6-" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
    }

    @Test public void shots() throws Exception {
        TestApp.reset();
        TestApp.await(() -> false);
        ClipboardHelper.copy("ａｂｃｄｅｆｇｈｉｊｋｌｍｎｏｐｑｒｓｔｕｖｗｘｙｚＡＢＣＤＥＦＧＨＩＪＫＬＭＮＯＰＱＲＳＴＵＶＷＸＹＺ");
        DataAddedActivity da = Robolectric.buildActivity(DataAddedActivity.class).setup().get();
        da.findViewById(com.ai.aiwenzhangshengchen.R.id.xt).performClick();
        TestApp.await(() -> false);
        snap(da.getWindow().getDecorView(), "dataadded");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PhraseFragment.getInstance()).commitNow();
        for (int i = 0; i < 3; i++) { TestApp.await(() -> false); snap(host.getWindow().getDecorView(), "phrase"); }
    }
}
