/*
 * Shows one list of styled words for the tab chosen by the "position" argument, and copies a
 * tapped item to the clipboard. loadDbData stores the search state and calls refreshData, which
 * picks the Chinese, English or decoration source by position. Each source runs on the IO pool. On
 * success it either replaces the list under a single header, or clears it and shows an empty view
 * with load-more turned on. Load-more fetches dictionaries, and a returned integer is posted on
 * the EventBus so the fragment whose position matches it reloads.
 */
package com.valsavia.specialword.ui.word;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.base.BaseFragment;
import com.valsavia.specialword.databinding.FragmentWordDataBinding;
import com.valsavia.specialword.delegate.TxtDelegate;
import com.valsavia.specialword.entity.SpecialWordEntity;

import java.util.ArrayList;
import java.util.List;

import app.colorpicker.model.IntegerHolder;
import app.colorpicker.listener.ValueObserver;
import app.data.synonym.article.DecorationManager;
import app.data.synonym.article.WordChipFactory;
import app.data.synonym.article.SpecialWordHelper;
import app.data.synonym.article.PinyinChecker;
import app.data.synonym.article.SpecialWordSearcher;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.support.util.clipboard.ClipboardHelper;
import app.base.core.util.EventBus;
import io.reactivex.functions.Consumer;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import toast.lib.core.MessageToast;

public class WordDataFragment extends BaseFragment<FragmentWordDataBinding> {

    /**
     * Tab index read from the arguments, 0 when absent. It selects the data source, the default
     * text and the header text.
     */
    private int mPosition;
    private TxtDelegate mTxtDelegate;
    /**
     * Search state stored by loadDbData and read by the background tasks. An empty or null value
     * means no search, so each source falls back to getDefaultValue.
     */
    private String preSearchValue;
    private String preSearchSearchChar;
    private boolean preSearchisDelete;


    public WordDataFragment() {
        super(R.layout.au);
    }

    /**
     * Puts the index in the arguments, where onViewCreated reads it back; arguments are kept when
     * the system re-creates the fragment.
     */
    public static WordDataFragment getInstance(int position) {
        WordDataFragment wordDataFragment = new WordDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        wordDataFragment.setArguments(bundle);
        return wordDataFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mTxtDelegate = new TxtDelegate(this, new TxtDelegate.OnTxtClickListener() {
            @Override
            public void onTxtClicked(CharSequence txt) {
                ClipboardHelper.copy(txt);
                MessageToast.makeText(mContext, "复制成功 ！", Toast.LENGTH_SHORT, true).show();
            }
        });
        // Only load-more is used. Pulling up calls loadJsonData, and load-more is switched on only
        // while the list is empty.
        mTxtDelegate.setRefreshEnabled(false);
        mTxtDelegate.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadJsonData();
            }
        });
        if (getArguments() != null) {
            mPosition = getArguments().getInt("position", 0);
        }
        // Every instance receives each IntegerHolder event, but only the one whose position equals
        // the value reloads. For example, a value of 1 refreshes only the English tab.
        addDisposable(EventBus.getDefault().toObservable(IntegerHolder.class).subscribe(new Consumer<IntegerHolder>() {
            @Override
            public void accept(IntegerHolder integerHolder) throws Exception {
                if (mPosition == integerHolder.getValue()) {
                    refreshData();
                }
            }
        }));
        // First load with no search, so the source uses this position's default text.
        loadDbData(null, false, null);
    }

    public void loadDbData(String preSearchValue, boolean preSearchisDelete, String preSearchSearchChar) {
        this.preSearchValue = preSearchValue;
        this.preSearchisDelete = preSearchisDelete;
        this.preSearchSearchChar = preSearchSearchChar;
        refreshData();
    }


    private void refreshData() {
        // refreshData can be reached before onViewCreated has built the delegate. In that case the
        // call does nothing.
        if (mTxtDelegate == null) {
            return;
        }
        // 1: English, 2: decoration, any other position: Chinese
        if (mPosition == 1) {
            loadEnglishData();
        } else if (mPosition == 2) {
            loadDecorationData();
        } else {
            loadChineseData();
        }
    }


    private void loadChineseData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SpecialWordEntity>>() {
            @Override
            public List<SpecialWordEntity> doInBackground() throws Throwable {
                // An empty or null search falls back to the default text for this position.
                return SpecialWordSearcher.getInstance().findSpecialWords(TextUtils.isEmpty(preSearchValue) ? getDefaultValue() : preSearchValue);
            }

            @Override
            public void onSuccess(List<SpecialWordEntity> result) {
                if (mTxtDelegate == null) {
                    return;
                }
                mTxtDelegate.finishLoadMore();
                if (result != null && result.size() != 0) {
                    // The header is added only once; later reloads see a non-zero header count and
                    // keep the existing one.
                    if (mTxtDelegate.getAdapter().getHeaderLayoutCount() == 0) {
                        mTxtDelegate.getAdapter().addHeaderView(getHeaderView());
                    }
                    // A non-empty result replaces the list: load-more is switched off, the old
                    // items and selection are cleared, then the new items are appended.
                    mTxtDelegate.setLoadMoreEnabled(false);
                    mTxtDelegate.clearData();
                    mTxtDelegate.resetSelection();
                    mTxtDelegate.appendData(result);
                } else {
                    // An empty or null result leaves an empty list with load-more on, so pulling
                    // up triggers loadJsonData.
                    mTxtDelegate.setLoadMoreEnabled(true);
                    mTxtDelegate.clearData();
                    mTxtDelegate.setEmptyView(WordChipFactory.createEmptyView(mContext));
                }
            }
        });

    }

    private void loadEnglishData() {
        // The adapter's list is copied here on the main thread; the task works on the copy.
        final List<SpecialWordEntity> current = new ArrayList<>(mTxtDelegate.getData());
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SpecialWordEntity>>() {
            @Override
            public List<SpecialWordEntity> doInBackground() throws Throwable {
                // This applies to a non-delete search whose value is as long as its search
                // characters, e.g. value "ab" with characters "ab". The copy is then emptied, so
                // conversion does not build on the previous list.
                if (!TextUtils.isEmpty(preSearchValue) && !TextUtils.isEmpty(preSearchSearchChar) && preSearchValue.length() == preSearchSearchChar.length() && !preSearchisDelete) {
                    current.clear();
                }
                // A deletion with a non-empty value continues from the current list. With no value
                // at all, null data and the default text are passed to the helper.
                boolean isContinueSearch = !TextUtils.isEmpty(preSearchValue) && preSearchisDelete;
                List<SpecialWordEntity> data = TextUtils.isEmpty(preSearchValue) ? null : current;
                // When a search is present, the helper gets the search characters rather than the
                // full value.
                return SpecialWordHelper.getInstance().convertList(data, isContinueSearch, TextUtils.isEmpty(preSearchValue) ? getDefaultValue() : preSearchSearchChar);
            }

            @Override
            public void onSuccess(List<SpecialWordEntity> result) {
                if (mTxtDelegate == null) {
                    return;
                }
                mTxtDelegate.finishLoadMore();
                if (result != null && result.size() != 0) {
                    if (mTxtDelegate.getAdapter().getHeaderLayoutCount() == 0) {
                        mTxtDelegate.getAdapter().addHeaderView(getHeaderView());
                    }
                    mTxtDelegate.setLoadMoreEnabled(false);
                    mTxtDelegate.clearData();
                    mTxtDelegate.resetSelection();
                    mTxtDelegate.appendData(result);
                } else {
                    mTxtDelegate.setLoadMoreEnabled(true);
                    mTxtDelegate.clearData();
                    mTxtDelegate.setEmptyView(WordChipFactory.createEmptyView(mContext));
                }
            }
        });
    }


    private void loadDecorationData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SpecialWordEntity>>() {
            @Override
            public List<SpecialWordEntity> doInBackground() throws Throwable {
                // Decoration is built from the whole search value, or from the default text when
                // none is set. The result handling below matches the other two sources.
                return DecorationManager.getInstance().formatSpecialWords(TextUtils.isEmpty(preSearchValue) ? getDefaultValue() : preSearchValue);
            }

            @Override
            public void onSuccess(List<SpecialWordEntity> result) {
                if (mTxtDelegate == null) {
                    return;
                }
                mTxtDelegate.finishLoadMore();
                if (result != null && result.size() != 0) {
                    if (mTxtDelegate.getAdapter().getHeaderLayoutCount() == 0) {
                        mTxtDelegate.getAdapter().addHeaderView(getHeaderView());
                    }
                    mTxtDelegate.setLoadMoreEnabled(false);
                    mTxtDelegate.clearData();
                    mTxtDelegate.resetSelection();
                    mTxtDelegate.appendData(result);
                } else {
                    mTxtDelegate.setLoadMoreEnabled(true);
                    mTxtDelegate.clearData();
                    mTxtDelegate.setEmptyView(WordChipFactory.createEmptyView(mContext));
                }
            }
        });

    }

    private String getDefaultValue() {
        // Position 0 gets the Chinese sample and 1 gets "i miss you". Every other position, 2 or
        // any index above it, gets "summer love".
        return mPosition == 0 ? "很高兴认识你" : mPosition == 1 ? "i miss you" : "summer love";
    }

    private View getHeaderView() {
        // Inflated without a parent, so the adapter attaches it as its header.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.bp, null, false);
        TextView itemTitle = headerView.findViewById(R.id.wq);
        // The header line follows the same three-way split by position as getDefaultValue.
        String itemTitleStr = mPosition == 0 ? "♡ ღ 在聊天中分享给朋友吧 ღ ♡ ~(￣▽￣)~" : mPosition == 1 ? "✿.｡. 纯英文或数字效果更佳哦 .｡.✿  <(￣3￣)>" : "☞ 装饰你的个性签名吧 ☜ ((≧︶≦*)";
        // If the layout lacks that text view, the header is returned without text.
        if (itemTitle != null) {
            itemTitle.setText(itemTitleStr);
        }
        return headerView;
    }


    private void loadJsonData() {
        // With no connection, the pending load-more is ended at once and a short message is shown,
        // so the load-more state is not left open.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("暂无网络!");
            if (mTxtDelegate != null) {
                mTxtDelegate.finishLoadMore();
            }
            return;
        }

        // A non-null value is posted as an IntegerHolder and reaches every instance's
        // subscription. A null value counts as failure: it ends the load-more and shows a failure
        // message.
        PinyinChecker.loadWordDictionaries(new ValueObserver<Integer>() {
            @Override
            public void onNext(Integer value) {
                if (value != null) {
                    EventBus.getDefault().post(new IntegerHolder(value));
                } else {
                    mTxtDelegate.finishLoadMore();
                    ToastUtils.showShort("请求失败！");
                }
            }
        });
    }
}
