/*
 * Shows the templates whose name contains a search keyword passed in the launching intent, and
 * falls back to a random sample of templates when none match. onCreate must call initView before
 * loadData, because loadData and showResult use the error layout, adapter and tip text that
 * initView creates. loadData reads the template list from the disk cache. When the cache has no
 * list, it shows the error layout, asks TemplateLoader to fetch the list, and calls itself again
 * through reloadData once a non-null status arrives. Tapping a row opens AiWritingActivity with
 * that template.
 */
package com.valsavia.handwriting.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.valsavia.handwriting.R;
import com.valsavia.handwriting.bean.AIWritingTemplateListBean;
import com.evtatro.sdk.payment.vo.OrderBeanV2;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.Collections;

import app.screenshot.CompletionCallback;
import app.screenshot.EmptyViewFactory;
import app.screenshot.HttpCallback;
import app.screenshot.TemplateLoader;
import app.screenshot.VipChecker;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.storage.cache.disk.ObjectCache;
import app.common.ACache.Utils2.AppContext;
import app.common.ACache.Utils2.Logger;
import toast.lib.core.MessageToast;

public class AIWritingTemplateSearchResultActivity extends BaseAppCompatActivity
        implements OnItemClickListener {


    /**
     * Taken from the intent extra, trimmed, with null turned into an empty string; an empty
     * keyword is contained in every name, so it matches every template.
     */
    public String keyword;
    public AIWritingTemplateListFragment.TemplateAdapter adapter;
    // 无相关结果时推荐的模板数量
    public int fallbackCount = 10;
    public ViewGroup errorLayout;
    /**
     * Rows the adapter shows; loadData rebuilds it after each cache hit, and it stays null until
     * then.
     */
    public ArrayList<AIWritingTemplateListBean> displayList;
    /**
     * Whole cached list; the fallback path shuffles this same list in place before sampling it.
     */
    public ArrayList<AIWritingTemplateListBean> templateList;
    // 是否有相关内容
    public boolean hasMatch;
    public TextView tipsText;
    public RecyclerView recyclerView;

    /**
     * Static entry point used by the empty-view retry callback and the network callback to rerun
     * loadData.
     */
    public static void reloadData(AIWritingTemplateSearchResultActivity activity) {
        activity.loadData();
    }

    /**
     * Stores the keyword as the "keyword" extra that loadData reads back.
     */
    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, AIWritingTemplateSearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    public void initView() {
        tipsText = findViewById(R.id.tv_result_tips);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new AIWritingTemplateListFragment.TemplateAdapter(R.layout.item_ai_writing_template, displayList);
        adapter.setOnItemClickListener(this);
        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // 设置适配器
        recyclerView.setAdapter(adapter);

        errorLayout = findViewById(R.id.layout_error);
        // The empty view's retry action reruns loadData, which checks the cache again or starts
        // another fetch.
        errorLayout.addView(EmptyViewFactory.createEmptyView(this, new CompletionCallback() {
            @Override
            public void onComplete() {
                reloadData(AIWritingTemplateSearchResultActivity.this);
            }
        }));
    }

    public final void loadData() {
        keyword = StringUtils.null2Length0(getIntent().getStringExtra("keyword")).trim();

        // A cache miss returns null and takes the fetch path below.
        templateList = (ArrayList<AIWritingTemplateListBean>) ObjectCache.get(AppContext.get()).getAsObject("KEY_AI_WRITING_TEMPLATE_LIST");
        if (templateList == null) {
            errorLayout.setVisibility(View.VISIBLE);
            TemplateLoader.loadTemplateList(new HttpCallback<Integer>() {
                @Override
                public void onNext(Integer status) {
                    // A non-null status reruns loadData on the UI thread, because it touches
                    // views, and the rerun reads the cache again; a null status shows a toast and
                    // leaves the error layout visible.
                    if (status != null) {
                        runOnUiThread(() -> reloadData(AIWritingTemplateSearchResultActivity.this));
                    } else {
                        MessageToast.makeText(AIWritingTemplateSearchResultActivity.this, "加载失败，请检查网络后重试~").show();
                    }
                }
            });
        } else {
            errorLayout.setVisibility(View.GONE);
            // 提取关键词相关的模板
            displayList = new ArrayList<>();
            for (AIWritingTemplateListBean bean : templateList) {
                // Plain case-sensitive substring test on the template name.
                if (bean.getTemplateName().contains(keyword)) {
                    displayList.add(bean);
                    // hasMatch is only ever set to true here, and it chooses the wording in
                    // showResult.
                    hasMatch = true;
                }
            }
            // 无相关内容
            if (displayList.size() == 0) {
                // 打乱模板
                Collections.shuffle(templateList);
                // Takes at most fallbackCount templates, e.g. 4 cached templates with no match
                // give min(10, 4) = 4 rows in random order, while 25 give 10.
                for (int i = 0; i < Math.min(fallbackCount, templateList.size()); i++) {
                    displayList.add(templateList.get(i));
                }
            }
            showResult();
        }

    }

    public void onClickExit(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_ai_writing_template_search_result);

        UltimateBarX.statusBarOnly(this)
                .color(0xEEF9F9F9)
                .light(true)
                .apply();

        initView();
        loadData();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The flag passed is false only when OrderBeanV2.hasPayNoViP() is true and
        // VipChecker.isDevVip is false; every other combination passes true.
        if (OrderBeanV2.hasPayNoViP() && !VipChecker.isDevVip(AppContext.get())) {
            AiWritingActivity.startWithTemplate(getActivity(), ((AIWritingTemplateListBean) adapter.getData().get(position)), false);
        } else {
            AiWritingActivity.startWithTemplate(getActivity(), ((AIWritingTemplateListBean) adapter.getData().get(position)), true);
        }
    }

    public final void showResult() {
        Logger.debug("showView > list.size():" + displayList.size());
        // The tip text counts displayList.size(), so with a match it reports the number of
        // matching rows shown.
        adapter.setList(displayList);
        adapter.notifyDataSetChanged();

        String result = hasMatch ?
                "为您搜索到“" + keyword + "”的" + displayList.size() + "个相关结果：" :
                "没有找到“" + keyword + "”的相关结果，为您推荐以下模板：";
        tipsText.setText(result);
    }
}
