/*
 * Runs the app's start path as one test. The welcome screen is built and saved as an image, then
 * two seconds of looper time pass before the activity it started is read. That intent builds
 * MainActivity, which is saved once network answers have had time to arrive. The qualifiers fix a
 * 360x720 dp screen at xhdpi, so the images are 720x1440 px.
 */
package com.valsavia.specialword;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.valsavia.specialword.ui.MainActivity;
import com.valsavia.specialword.ui.MyWelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app in its host (README's start command, not part of the test run): Robolectric builds the
 * manifest's Application (StartApp), launches the launcher activity, follows it to MainActivity and
 * writes what the screen shows to target/screen-welcome.png and target/screen-main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class RunApp {

    @Test
    public void run() throws Exception {
        MyWelcomeActivity welcome = Robolectric.buildActivity(MyWelcomeActivity.class).setup().get();
        snapshot(welcome.getWindow().getDecorView(), "screen-welcome.png");
        // If the welcome screen has started nothing within two seconds of looper time, next is
        // null and building MainActivity fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // 20 rounds give about two seconds of both real time and looper time.
        for (int i = 0; i < 20; i++) {
            // the content server's answers arrive on OkHttp's threads and post to the main thread
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        snapshot(main.getWindow().getDecorView(), "screen-main.png");
    }

    private static void snapshot(View view, String name) throws Exception {
        // The decor view must already be laid out; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs creates target when it is
        // missing.
        File file = new File("target", name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + file.getAbsolutePath());
    }
}
