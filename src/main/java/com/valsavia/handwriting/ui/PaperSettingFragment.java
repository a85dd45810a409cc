/*
 * Lists the paper styles from PaperLoader in a grid and posts each picked PaperBean under
 * "TAG_CHANGE_PAPER" on the bus. onViewCreated wires the close button, loads the list and attaches
 * PaperAdapter with this fragment as its click listener. PaperAdapter draws each cell's image and
 * name. Choosing a paper leaves the panel open, so several papers can be tried in turn.
 */
package com.valsavia.handwriting.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normedex.sdk.ui.BaseFragmentV4;
import com.valsavia.handwriting.R;
import com.valsavia.handwriting.bean.PaperBean;

import java.util.List;

import app.screenshot.PaperLoader;
import app.request.builder.ImageLoader;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.blankj.utilcode.util.FragmentUtils;

/**
 * Panel that lists paper styles in a three-column grid. Picking a paper posts it on the bus. Only
 * the hide button or back closes the panel.
 */
public class PaperSettingFragment extends BaseFragmentV4 implements OnItemClickListener {

    public View btn_hide;

    public List<PaperBean> list;

    public PaperAdapter adapter;

    public RecyclerView rv_paper;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.include_paper_setting, container, false);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Posts the PaperBean itself, taken from the adapter's data at the tapped position, rather
        // than its index.
        BusUtils.post("TAG_CHANGE_PAPER", adapter.getData().get(position));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 内容列表
        rv_paper = view.findViewById(R.id.rv_paper);
        // 关闭按钮
        btn_hide = view.findViewById(R.id.btn_hide);
        btn_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the parent fragment manager's back stack, the same way EditTextFragment
                // closes itself.
                FragmentUtils.pop(PaperSettingFragment.this.getParentFragmentManager());
            }
        });

        // 获取纸张
        list = PaperLoader.load();
        adapter = new PaperAdapter(R.layout.item_ai_writing_paper, list);
        adapter.setOnItemClickListener(this);
        // Three columns, so e.g. 7 papers fill two full rows and one cell of a third.
        rv_paper.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv_paper.setAdapter(adapter);
    }

    /**
     * Binds each PaperBean to the item layout: the image comes from getPaperFile and the label
     * from getPaperName.
     */
    public static class PaperAdapter extends BaseQuickAdapter<PaperBean, BaseViewHolder> {

        public PaperAdapter(int layoutResId, @Nullable List<PaperBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, PaperBean bean) {
            ImageView imageView = holder.getView(R.id.iv_icon);
            // The paper file is the image source; the placeholder drawable shows while it loads
            // and the error drawable replaces it if loading fails.
            ImageLoader.with(getContext())
                    .load(bean.getPaperFile())
                    .placeholder(R.drawable.picture_anim_progress)
                    .error(R.drawable.xmta_nc_oncrash_error_image)
                    .options()
                    .into(imageView);
            holder.setText(R.id.tv_template_name, bean.getPaperName());
        }
    }
}
