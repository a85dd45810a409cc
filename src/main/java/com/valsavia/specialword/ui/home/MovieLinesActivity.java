/*
 * Shows movie lines from the local database as swipeable pages, and lets the user share or copy
 * the line on the current page. initView builds the adapter, wires the two buttons and then calls
 * loadData. loadData reads every row on an IO thread and then either fills the adapter or shows an
 * empty view. The empty view's action runs checkNetworkAndLoad, which fetches lines remotely and
 * reads the database again when the fetch succeeds. The adapter's list is the state the buttons
 * share, and they index it by the current page.
 */
package com.valsavia.specialword.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.base.BaseLightBarTxtActivity;
import com.valsavia.specialword.bean.MovieLinesBean;
import com.valsavia.specialword.databinding.ActivityMovieLinesBinding;

import java.util.ArrayList;
import java.util.List;

import app.support.util.clipboard.ClipboardHelper;
import app.colorpicker.listener.ValueObserver;
import app.data.synonym.article.WordChipFactory;
import app.data.synonym.article.PinyinChecker;
import app.data.synonym.article.db.DbManager;
import share.core.intent.builder.ShareHelper;
import toast.lib.core.MessageToast;

/**
 * 功能:经典台词
 */
public class MovieLinesActivity extends BaseLightBarTxtActivity<ActivityMovieLinesBinding> {

    /**
     * Created in initView before listeners or loadData run, yet both click handlers still guard
     * against null.
     */
    public HorizontalPagerAdapter pagerAdapter;

    /**
     * Passes the colour as an int extra under "background_color" and starts this screen from the
     * given context.
     */
    public static void start(Context context, int backgroundColor) {
        Intent starter = new Intent(context, MovieLinesActivity.class);
        starter.putExtra("background_color", backgroundColor);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.l;
    }

    @Override
    public void initView() {
        // Must exist before loadData, because its onSuccess hands rows straight to
        // pagerAdapter.setData.
        pagerAdapter = new HorizontalPagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);
        // 动画时长
        binding.viewPager.setScrollDuration(500);
        // 插值器
        binding.viewPager.setInterpolator(AnimationUtils.loadInterpolator(context, android.R.anim.linear_interpolator));

        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pagerAdapter == null) {
                    return;
                }
                // With no rows the current item is 0 and getFilmLinesAt(0) returns "", so the
                // empty check ends the click before a share chooser opens.
                String content = pagerAdapter.getFilmLinesAt(binding.viewPager.getCurrentItem());
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                ShareHelper shareUtils = new ShareHelper(getActivity());
                shareUtils.setType("text/plain");
                shareUtils.setText(content);
                shareUtils.createChooser().startChooser();
            }
        });

        binding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pagerAdapter == null) {
                    return;
                }
                // Same lookup as sharing; empty text ends the click, so no copy happens and no
                // success toast appears.
                String content = pagerAdapter.getFilmLinesAt(binding.viewPager.getCurrentItem());
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                ClipboardHelper.copy(content);
                MessageToast.success(context, "复制成功!").show();
            }
        });

        // Called last so the adapter and both listeners are ready before any result arrives.
        loadData();
    }

    public final void loadData() {
        // doInBackground runs the DAO query off the main thread, and ThreadUtils delivers
        // onSuccess on the main thread, where the views are changed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<MovieLinesBean>>() {
            @Override
            public List<MovieLinesBean> doInBackground() throws Throwable {
                return DbManager.getInstance().getDaoSession().getMovieLinesBeanDao().loadAll();
            }

            @Override
            public void onSuccess(List<MovieLinesBean> result) {
                // Zero rows hide the data group and show the container; removeAllViews first keeps
                // repeated empty results from stacking several empty views.
                if (result.size() == 0) {
                    binding.fl.setVisibility(View.VISIBLE);
                    binding.groupData.setVisibility(View.GONE);
                    binding.fl.removeAllViews();
                    // The empty view's callback retries through the network path rather than
                    // re-reading the database directly.
                    binding.fl.addView(WordChipFactory.createEmptyView(context, () -> {
                        checkNetworkAndLoad();
                    }));
                } else {
                    binding.fl.setVisibility(View.GONE);
                    binding.groupData.setVisibility(View.VISIBLE);

                    pagerAdapter.setData(result);
                }
            }
        });
    }

    public final void checkNetworkAndLoad() {
        // When offline, the method shows a toast and returns without fetching anything.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("暂无网络!");
            return;
        }
        PinyinChecker.loadMovieLines(new ValueObserver<Boolean>() {
            @Override
            public void onNext(Boolean isSuccess) {
                // True re-runs loadData to read the newly stored rows; false only shows a toast,
                // and the empty view stays.
                if (isSuccess) {
                    loadData();
                } else {
                    ToastUtils.showShort("请求失败！");
                }
            }
        });
    }

    /**
     * Non-static inner adapter holding one page per MovieLinesBean in data; pages are inflated on
     * demand and removed on destroy.
     */
    public class HorizontalPagerAdapter extends PagerAdapter {

        public final LayoutInflater inflater;

        public List<MovieLinesBean> data = new ArrayList<>();

        public HorizontalPagerAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the page view returned by instantiateItem, so this undoes that
            // addView.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching so the single explicit addView below adds the page
            // exactly once.
            View view = inflater.inflate(R.layout.bb, container, false);

            TextView tvLines = view.findViewById(R.id.wj);
            tvLines.setText(data.get(position).getFilmLines());

            TextView tvTitle = view.findViewById(R.id.wk);
            String filmName = data.get(position).getFilmName();
            // A film name "X" shows as "——X"; a null or empty name gives blank text.
            tvTitle.setText(TextUtils.isEmpty(filmName) ? "" : "——" + filmName);

            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Matches by equality because instantiateItem returns the page view itself as its key.
            return view.equals(object);
        }

        public String getFilmLinesAt(int pos) {
            // Any index at or beyond the size gives "", which both callers treat as nothing to act
            // on.
            if (pos >= data.size()) {
                return "";
            }
            return data.get(pos).getFilmLines();
        }

        /**
         * Copies the rows into the adapter's own list, then notifies the pager so getCount
         * reflects the new size.
         */
        public void setData(List<MovieLinesBean> newData) {
            data.clear();
            data.addAll(newData);
            notifyDataSetChanged();
        }
    }

}
