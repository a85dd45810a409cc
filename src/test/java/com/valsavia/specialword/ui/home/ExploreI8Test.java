package com.valsavia.specialword.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.ai.aiwenzhangshengchen.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreI8Test {
    @Before public void setUp() throws Exception {
        HomeMenu.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    static String save(int w, int h) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) b.setPixel(x, y, Color.rgb(x * 255 / w, y * 255 / h, 100));
        File f = File.createTempFile("pick", ".png");
        FileOutputStream o = new FileOutputStream(f); b.compress(Bitmap.CompressFormat.PNG, 100, o); o.close();
        return f.getAbsolutePath();
    }

    static void pick(String path) {
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " showing " + (d == null ? "" : d.isShowing()));
        d.findViewById(R.id.xm).performClick();
        HomeMenu.idle();
        LocalMedia m = new LocalMedia();
        m.setRealPath(path); m.setPath(path); m.setCutPath(path); m.setCut(true);
        System.out.println("LISTENER " + PictureSelectionConfig.listener);
        PictureSelectionConfig.listener.onResult(Arrays.asList(m));
        HomeMenu.idle();
    }

    static void list(File dir) {
        System.out.println("DIR " + dir);
        if (dir.isDirectory()) for (File f : dir.listFiles()) { System.out.println("  " + (f.isDirectory() ? "[d] " : "") + f.getName() + " " + f.length()); if (f.isDirectory()) list(f); }
    }

    @Test public void nine() throws Exception {
        NinePicActivity a = HomeMenu.open(NinePicActivity.class, "九宫格切图");
        a.findViewById(R.id.wu).performClick();
        HomeMenu.idle();
        pick(save(600, 600));
        System.out.println("PATH " + a.imagePath);
        HomeMenu.await(() -> false);
        System.out.println("DRAWABLE " + a.binding.imageView.getDrawable() + " rect " + a.binding.imageView.getDisplayRect() + " size " + a.binding.imageView.getWidth());
        a.findViewById(R.id.wh).performClick();
        HomeMenu.await(() -> false);
        list(Environment.getExternalStorageDirectory());
        System.out.println("NEXT " + shadowOf(a).getNextStartedActivity());
    }
}
