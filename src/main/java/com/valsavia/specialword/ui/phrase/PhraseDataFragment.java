/*
 * Shows the phrase tabs of one class type as a side tab list driven by TabDelegate next to a
 * ViewPager2 with one child page per tab. The class type comes from the "type" argument.
 * loadDbData queries the local greenDAO table for tabs whose ParentId matches it on an IO thread
 * and passes the result to initTabAndFragment. When no tabs come back, the pager is hidden and an
 * empty view offers a network refresh. refreshDataFromNet fetches tabs and posts an
 * IntegerWrapper, and every instance whose type matches the posted value reloads from the
 * database. A Placeholder event starts the network refresh from outside.
 */
package com.valsavia.specialword.ui.phrase;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.base.BaseFragment;
import com.valsavia.specialword.bean.PhraseTabBean;
import com.valsavia.specialword.bean.PhraseTabBeanDao;
import com.valsavia.specialword.databinding.FragmentPhraseDataBinding;
import com.valsavia.specialword.delegate.TabDelegate;

import java.util.List;

import app.colorpicker.model.IntegerWrapper;
import app.colorpicker.model.Placeholder;
import app.colorpicker.listener.TapListener;
import app.data.synonym.article.db.DbManager;
import app.data.synonym.article.PinyinChecker;
import app.data.synonym.article.WordChipFactory;
import app.base.core.util.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

import app.common.ACache.Utils2.ScreenUtil;

import io.reactivex.functions.Consumer;

public class PhraseDataFragment extends BaseFragment<FragmentPhraseDataBinding> {

    private TabDelegate mDelegate;//  tab管理类
    /**
     * Stays 0 when no "type" argument is set; it is both the ParentId filter and the key compared
     * against IntegerWrapper events.
     */
    private int mClassType = 0;

    public PhraseDataFragment() {
        super(R.layout.aq);
    }

    /**
     * The type is stored under "type" and read back in onViewCreated, so it survives fragment
     * re-creation through the arguments Bundle.
     */
    public static PhraseDataFragment getInstance(int classType) {
        PhraseDataFragment fragment = new PhraseDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",classType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 初始化tab 以及fragment
     *
     * @param phraseTabs 短语tab数据
     */
    private void initTabAndFragment(List<PhraseTabBean> phraseTabs) {
        // Cleared first so both branches start from an empty tab list, whether the empty view or
        // fresh tabs follow.
        mDelegate.clearData();
        if (phraseTabs.size() == 0) {
            // Width 0 makes resetWidth hide the pager, and the recycler takes the full
            // ScreenUtil.getWidth() so the empty view spans it.
            resetWidth(mBinding.viewPager, 0);
            resetWidth(mBinding.recyclerView, ScreenUtil.getWidth());
            mDelegate.setEmptyView(WordChipFactory.createEmptyView(mContext, new TapListener() {
                @Override
                public void onTap() {
                    refreshDataFromNet();
                }
            }));
        } else {
            // Splits the width 80/20; with a width of 1080 the pager gets 864 and the tab list
            // 216.
            resetWidth(mBinding.viewPager, ScreenUtil.getWidth() * .8f);
            resetWidth(mBinding.recyclerView, ScreenUtil.getWidth() * .2f);
            mDelegate.appendData(phraseTabs);
            // Swiping is off, so pages change only through onTabSelected calling setCurrentItem.
            mBinding.viewPager.setUserInputEnabled(false);
            // A new adapter is set on every load, replacing the pages built for the previous tab
            // list.
            mBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // Pages read mDelegate's tabs on demand, so they follow the latest appendData
                    // call.
                    return PhraseDataChildFragment.newInstance((PhraseTabBean) mDelegate.getData().get(position));
                }

                @Override
                public int getItemCount() {
                    return mDelegate.getData().size();
                }
            });
        }
    }

    /**
     * 初始化数据 并更新ui
     */
    private void loadDbData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<PhraseTabBean>>() {
            @Override
            public List<PhraseTabBean> doInBackground() throws Throwable {
                QueryBuilder<PhraseTabBean> builder = DbManager.getInstance().getDaoSession().getPhraseTabBeanDao().queryBuilder();
                // Only tabs whose ParentId equals this fragment's class type are returned, so
                // sibling instances each show their own set.
                builder.where(PhraseTabBeanDao.Properties.ParentId.eq(mClassType));
                return builder.list();
            }

            @Override
            public void onSuccess(List<PhraseTabBean> result) {
                initTabAndFragment(result);
            }
        });
    }

    /**
     * 如果异常 再次尝试从网络拉取
     */
    private void refreshDataFromNet() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("暂无网络!");
            return;
        }
        // A non-null classType in the callback signals success; the posted event then makes
        // matching fragments reload from the database.
        PinyinChecker.loadPhraseTabs((classType) -> {
            if (classType != null) {
                EventBus.getDefault().post(new IntegerWrapper(classType));
            } else {
                ToastUtils.showShort("请求失败！");
            }
        });
    }

    /**
     * 修改控件宽度
     */
    private void resetWidth(View view, float width) {
        // Only a width of exactly 0 hides the view; any other width leaves it visible.
        view.setVisibility(width == 0 ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Converting to int truncates; 1081 × 0.2f gives 216.2, which becomes 216.
        params.width = Float.valueOf(width).intValue();
        view.setLayoutParams(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //读取参数
        if (getArguments() != null) {
            mClassType = getArguments().getInt("type",0);
        }

        mDelegate = new TabDelegate(this, new TabDelegate.OnTabSelectListener() {
            @Override
            public void onTabSelected(int index) {
                // Passing false jumps straight to the page without a scroll animation.
                mBinding.viewPager.setCurrentItem(index, false);
            }
        });
        //  监听event
        addDisposable(EventBus.getDefault().toObservable(IntegerWrapper.class).subscribe(new Consumer<IntegerWrapper>() {
            @Override
            public void accept(IntegerWrapper event) throws Exception {
                // Events for other class types are ignored, so one network refresh reloads only
                // the fragments whose type it names.
                if (mClassType == event.getValue()) {
                    loadDbData();
                }
            }
        }));

        // Any Placeholder triggers a refresh regardless of its contents; when offline,
        // refreshDataFromNet only shows a toast.
        addDisposable(EventBus.getDefault().toObservable(Placeholder.class).subscribe(new Consumer<Placeholder>() {
            @Override
            public void accept(Placeholder event) throws Exception {
                refreshDataFromNet();
            }
        }));

        // mClassType and mDelegate are both set above, and the query and initTabAndFragment need
        // them.
        loadDbData();
    }
}
