package com.valsavia.specialword.ui.home;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreI7Test {
    @Before public void setUp() throws Exception { HomeMenu.reset(); }
    void go(String t) throws Exception {
        Intent i = HomeMenu.tap(t);
        System.out.println("TAP " + t + " -> " + i + " " + (i == null ? "" : i.getExtras()));
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            HomeMenu.await(() -> false);
            System.out.println("OPENED " + a);
        } catch (Throwable e) { System.out.println("FAIL " + t); e.printStackTrace(System.out); }
    }
    @Test public void sensitive() throws Exception { go("敏感词查询"); }
    @Test public void face() throws Exception { go("表情翻译"); }
    @Test public void creative() throws Exception { go("创意句子"); }
    @Test public void daiyu() throws Exception { go("黛玉体"); }
    @Test public void movie() throws Exception { go("电影金句"); }
    @Test public void article() throws Exception { go("文章生成器"); }
    @Test public void replace() throws Exception { go("文章伪原创"); }
    @Test public void pyq() throws Exception { go("朋友圈防折叠"); }
}
