/*
 * Application subclass whose startup runs after CrashApp's own onCreate. It registers default
 * SmartRefreshLayout header and footer styles, calls PinyinChecker's two load methods with null
 * and then syncAll, and sets the global MessageToast text size to 17 with the icon hidden.
 */
package com.valsavia.specialword.application;

import com.ai.aiwenzhangshengchen.R;
import com.normedex.crash.utils.CrashApp;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.data.synonym.article.PinyinChecker;

import toast.lib.core.MessageToast;

public class StartApp extends CrashApp {
	@Override
	public void onCreate() {
		super.onCreate();
		initRefreshLayout();
		// Runs on the main thread during application startup, so these calls finish before any
		// activity is created.
		PinyinChecker.loadWordDictionaries(null);
		PinyinChecker.loadPhraseTabs(null);
		PinyinChecker.syncAll();
		MessageToast.Config config=MessageToast.Config.instance();
		config.setTextSize(17);
		config.hideIcon();
	}

	/**
	 * 初始化刷新样式
	 */
	public final void initRefreshLayout() {
		// The creators are static defaults, so they apply to every SmartRefreshLayout built
		// afterwards that sets no header or footer of its own; registering them here puts them
		// ahead of any layout.
		SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
			layout.setPrimaryColorsId(R.color.bw, R.color.bh);
			return new ClassicsHeader(context);
		});

		SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
			ClassicsFooter footer = new ClassicsFooter(context);
			footer.setTextSizeTitle(20.0F);
			return footer;
		});
	}
}
