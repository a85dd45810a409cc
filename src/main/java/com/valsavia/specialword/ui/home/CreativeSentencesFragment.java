/*
 * Shows the sentences of one category as horizontally scrolling cards, with share and copy
 * actions. getInstance stores the tab name in the fragment arguments. onViewCreated reads that
 * name back, registers the click listeners and calls loadData. loadData looks up the tab row by
 * name on an IO thread and then, on the main thread, shows either an empty view or a CacheStore
 * adapter with a CardScaleHelper. onClick takes the sentence at the helper's current card position
 * and either shares it as plain text or copies it.
 */
package com.valsavia.specialword.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.valsavia.specialword.base.BaseFragment;
import com.valsavia.specialword.bean.SentenceJsonBean;
import com.valsavia.specialword.bean.SentenceTabJsonBean;
import com.valsavia.specialword.bean.SentenceTabJsonBeanDao;
import com.valsavia.specialword.databinding.FragmentCreativeSentenceBinding;

import java.util.ArrayList;
import java.util.List;

import app.support.util.clipboard.ClipboardHelper;
import app.data.synonym.article.WordChipFactory;
import app.data.synonym.article.db.DbManager;
import app.data.synonym.article.widget.CardScaleHelper;
import app.data.synonym.article.widget.ScaleHelper;
import share.core.intent.builder.ShareHelper;
import toast.lib.core.MessageToast;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 创意句段 - 列表
 */
public class CreativeSentencesFragment extends BaseFragment<FragmentCreativeSentenceBinding> implements View.OnClickListener {

    private String mTabName;
    /**
     * mAdapter and mCardScaleHelper are assigned together and only when sentences exist. A
     * non-null mAdapter therefore implies a non-null mCardScaleHelper, which onClick relies on.
     */
    private CacheStore mAdapter;
    private CardScaleHelper mCardScaleHelper;

    public CreativeSentencesFragment() {
        super(R.layout.am);
    }

    /**
     * The name travels in the arguments bundle rather than a field, so it is restored when the
     * system recreates the fragment.
     */
    public static CreativeSentencesFragment getInstance(String tabName) {
        CreativeSentencesFragment sentencesFragment = new CreativeSentencesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabName", tabName);
        sentencesFragment.setArguments(bundle);
        return sentencesFragment;
    }

    private void loadData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SentenceJsonBean>>() {
            @Override
            public List<SentenceJsonBean> doInBackground() throws Throwable {
                SentenceTabJsonBean tabBean = null;
                // In greenDAO, unique() returns null when no row matches and throws when several
                // rows match. A thrown exception is printed and leaves tabBean null, so both cases
                // end in the empty view.
                try {
                    QueryBuilder<SentenceTabJsonBean> queryBuilder = DbManager.getInstance().getDaoSession().getSentenceTabJsonBeanDao().queryBuilder();
                    queryBuilder.where(SentenceTabJsonBeanDao.Properties.TabName.eq(mTabName));
                    tabBean = queryBuilder.unique();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return tabBean == null ? null : tabBean.getData();
            }

            @Override
            public void onSuccess(List<SentenceJsonBean> result) {
                // A missing tab and a tab with no sentences look the same: the empty view is shown
                // and the card group is hidden.
                if (result == null || result.size() == 0) {
                    mBinding.fl.addView(WordChipFactory.createEmptyView(mContext));
                    mBinding.fl.setVisibility(View.VISIBLE);
                    mBinding.groupData.setVisibility(View.GONE);
                } else {
                    mBinding.fl.setVisibility(View.GONE);
                    mBinding.groupData.setVisibility(View.VISIBLE);
                    mAdapter = new CacheStore(result);
                    // The layout manager and adapter are set before the scale helper is attached,
                    // so it works on a RecyclerView that already has content.
                    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    mBinding.recyclerView.setAdapter(mAdapter);
                    mCardScaleHelper = new CardScaleHelper();
                    mCardScaleHelper.attachToRecyclerView(mBinding.recyclerView);
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Each action is listed under two ids, so two different views can trigger the same share
        // or copy.
        switch (view.getId()) {
            case R.id.lc:
            case R.id.y0:
                // The mAdapter check stops clicks made before data loads. The isEmpty check skips
                // the action when the current position has no text, for example position 5 in a
                // list of 3, where getSentenceAt returns "".
                if (mAdapter != null && !TextUtils.isEmpty(mAdapter.getSentenceAt(mCardScaleHelper.getCurrentPosition()))) {
                    ShareHelper shareHelper = new ShareHelper(getActivity());
                    shareHelper.setType("text/plain");
                    shareHelper.setText(mAdapter.getSentenceAt(mCardScaleHelper.getCurrentPosition()));
                    shareHelper.createChooser().startChooser();
                }
                break;
            case R.id.kg:
            case R.id.wb:
                if (mAdapter != null && !TextUtils.isEmpty(mAdapter.getSentenceAt(mCardScaleHelper.getCurrentPosition()))) {
                    // The copy is confirmed with a toast only after the clipboard call.
                    ClipboardHelper.copy(mAdapter.getSentenceAt(mCardScaleHelper.getCurrentPosition()));
                    MessageToast.makeText(mContext, "复制成功!").show();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // mTabName must be set before loadData runs, because the background query filters on it.
        if (getArguments() != null && getArguments().containsKey("tabName")) {
            mTabName = getArguments().getString("tabName");
        }
        mBinding.ivShare.setOnClickListener(this);
        mBinding.tvShare.setOnClickListener(this);
        mBinding.ivCopy.setOnClickListener(this);
        mBinding.tvCopy.setOnClickListener(this);
        loadData();
    }

    /**
     * Holds its own copy of the sentence list. Callers read a card's text through getSentenceAt,
     * and each card is scaled by a shared ScaleHelper.
     */
    public static class CacheStore extends RecyclerView.Adapter<CacheStore.ViewHolder> {

        public List<SentenceJsonBean> items;
        public ScaleHelper scaleHelper;

        public CacheStore(List<SentenceJsonBean> items) {
            // Copying into a new list means later changes to the caller's list do not change what
            // the adapter shows.
            this.items = new ArrayList<>();
            this.scaleHelper = new ScaleHelper();
            this.items.addAll(items);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        public String getSentenceAt(int position) {
            // Only positions at or past the end are guarded. They yield "", which the click
            // handlers treat as nothing to act on.
            if (position >= items.size()) return "";
            return this.items.get(position).getCharValue();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bj, viewGroup, false);
            // The helper sees each new card together with its parent when the card is created.
            // applyScale later sees it again on every bind.
            scaleHelper.attachItem(viewGroup, view);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Scaling receives the position and the total count before the text is set, on every
            // rebind.
            scaleHelper.applyScale(holder.itemView, position, getItemCount());
            holder.textView.setText(items.get(position).getCharValue());
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            public final TextView textView;

            public ViewHolder(View view) {
                super(view);
                this.textView = view.findViewById(R.id.vx);
            }
        }
    }
}
