/*
 * Shows the AI writing templates in a two-column grid, reading them from a disk object cache and
 * asking TemplateLoader to fill that cache when it is empty. onViewCreated wires the views,
 * adapter and search box, then calls loadData, which either renders the cached list through
 * showView or shows the error layout and tries again once the loader reports back. Template taps
 * and searches both pass a gate built from OrderBeanV2.hasPayNoViP and VipChecker.isDevVip (for
 * taps, only VIP templates are gated): gated users go to the purchase screen, others open the
 * writing or search-result activity.
 */
package com.valsavia.handwriting.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normedex.sdk.ui.BaseFragmentV4;
import com.valsavia.handwriting.R;
import com.valsavia.handwriting.bean.AIWritingTemplateListBean;
import com.evtatro.sdk.payment.utils.PayUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import java.util.ArrayList;
import java.util.List;

import app.screenshot.CompletionCallback;
import app.screenshot.EmptyViewFactory;
import app.screenshot.HttpCallback;
import app.screenshot.TemplateLoader;
import app.screenshot.VipChecker;
import app.request.builder.ImageLoader;
import app.storage.cache.disk.ObjectCache;
import app.common.ACache.Utils2.AppContext;
import app.common.ACache.Utils2.Logger;
import app.cache.device.StringUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import toast.lib.core.MessageToast;

public class AIWritingTemplateListFragment extends BaseFragmentV4 implements OnItemClickListener {

    public RecyclerView recyclerView;

    public TemplateAdapter adapter;


    /**
     * Set only by loadData from the cache; null until the cache holds the template list.
     */
    public ArrayList<AIWritingTemplateListBean> list;

    /**
     * Assigned in onViewCreated before loadData runs, since loadData sets its visibility on every
     * pass.
     */
    public ViewGroup errorLayout;

    public EditText et;

    public static AIWritingTemplateListFragment getInstance() {
        return new AIWritingTemplateListFragment();
    }

    private void loadData() {
        // The cache returns an untyped object, so the cast assumes that whatever is stored under
        // this key is an ArrayList of template beans.
        list = (ArrayList<AIWritingTemplateListBean>) ObjectCache.get(AppContext.getContext()).getAsObject("KEY_AI_WRITING_TEMPLATE_LIST");
        if (list == null) {
            errorLayout.setVisibility(View.VISIBLE);
            // On a cache miss the loader is asked to fetch; a non-null status makes loadData run
            // again on the UI thread to re-read the cache and render.
            TemplateLoader.loadTemplateList(new HttpCallback<Integer>() {
                @Override
                public void onNext(Integer status) {
                    if (status != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadData();
                            }
                        });
                    } else {
                        // A null status counts as failure; the error layout stays visible so its
                        // empty view can start another attempt.
                        MessageToast.makeError(getContext(), "加载失败，请检查网络后重试~").show();
                    }
                }
            });
        } else {
            errorLayout.setVisibility(View.GONE);
            showView();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ai_writing_template_list, container, false);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AIWritingTemplateListBean bean = (AIWritingTemplateListBean) adapter.getData().get(position);

        // Example: with hasPayNoViP true and no dev VIP, tapping a VIP template opens the purchase
        // screen, while tapping a non-VIP template opens it with false as the last argument; a
        // user outside the gate always gets true.
        if (OrderBeanV2.hasPayNoViP() && !VipChecker.isDevVip(AppContext.getContext()) && bean.isVIP()) {
            PayUtils.gotoBuyViPUI(getActivity());
        } else {
            AiWritingActivity.startWithTemplate(getActivity(), bean, !OrderBeanV2.hasPayNoViP() || VipChecker.isDevVip(AppContext.getContext()));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);

        // list is usually still null here; showView later gives the adapter its data once the
        // cache has it.
        adapter = new TemplateAdapter(R.layout.item_ai_writing_template, list);
        adapter.setOnItemClickListener(this);

        // The footer is picked once by the same gate used for taps and search, so a change in
        // payment state shows only after the view is created again.
        if (OrderBeanV2.hasPayNoViP() && !VipChecker.isDevVip(AppContext.getContext())) {
            adapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.footer_ai_writing_template_list_when_open, null));
        } else {
            adapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.footer_ai_writing_template_list, null));
        }


        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);

        errorLayout = view.findViewById(R.id.layout_error);
        // The empty view's completion callback restarts the whole load, checking the cache first.
        errorLayout.addView(EmptyViewFactory.createEmptyView(getContext(), new CompletionCallback() {
            @Override
            public void onComplete() {
                loadData();
            }
        }));

        view.findViewById(R.id.iv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSearch();
            }
        });

        et = view.findViewById(R.id.et);
        // Only the keyboard's search action starts a search; returning false for other actions
        // leaves them to default handling.
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onClickSearch();
                    return true;
                }
                return false;
            }
        });
        loadData();
    }

    private void onClickSearch() {
        KeyboardUtils.hideSoftInput(getActivity());
        String keywords = et.getText().toString();
        // Blank input only shows a hint and leaves the field as it is.
        if (StringUtils.isEmpty(keywords)) {
            MessageToast.makeInfo(getActivity(), "请输入搜索关键字").show();
            return;
        }
        // The field is cleared before the gate check, so gated users lose the typed keywords when
        // they are sent to the purchase screen.
        et.setText("");
        if (OrderBeanV2.hasPayNoViP() && !VipChecker.isDevVip(AppContext.getContext())) {
            PayUtils.gotoBuyViPUI(getActivity());
        } else {
            AIWritingTemplateSearchResultActivity.start(getActivity(), keywords);
        }
    }

    private void showView() {
        // Only called from loadData's cache-hit branch, where list is non-null.
        Logger.log("showView > list.size():" + list.size());
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    public static class TemplateAdapter extends BaseQuickAdapter<AIWritingTemplateListBean, BaseViewHolder> {


        public TemplateAdapter(int layoutResId, @Nullable List<AIWritingTemplateListBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, final AIWritingTemplateListBean item) {

            ImageView img = holder.getView(R.id.iv_icon);
            if (!StringUtils.isEmpty(item.getIcon())) {
                holder.setVisible(R.id.tv_icon_text, false);
                holder.setVisible(R.id.iv_icon, true);
                // A placeholder drawable shows while the icon loads, and another drawable replaces
                // it if loading fails.
                ImageLoader.with(getContext()).load(item.getIcon()).placeholder(R.drawable.picture_anim_progress).error(R.drawable.dialog_background).asDrawable().into(img);
            } else {
                // No icon: show the first character of the template name instead
                holder.setVisible(R.id.tv_icon_text, true);
                holder.setVisible(R.id.iv_icon, false);
                // Example: a template named "Letter" with no icon shows "L".
                holder.setText(R.id.tv_icon_text, item.getTemplateName().substring(0, 1));
            }


            // The VIP badge needs both the item flag and OrderBeanV2.hasPay, so it stays hidden in
            // every cell while hasPay is false.
            holder.setVisible(R.id.iv_vip, item.isVIP() && OrderBeanV2.hasPay());
            holder.setText(R.id.tv_template_name, item.getTemplateName());
            holder.setText(R.id.tv_template_count, item.getCount());

        }
    }
}
