/*
 * Shows the user's synonym replacement libraries in a list and sends each action to the library
 * detail screen. loadData fetches libraries through SynonymManager on an IO thread and, on
 * success, replaces the WordLibraryDelegate's contents. deleteLibrary runs after a confirmation
 * dialog, also on an IO thread, and on success announces the removed id on the EventBus before
 * reloading. The add and execute buttons share one VIP gate before opening a blank detail screen,
 * while use and edit open it with the chosen library. initView creates the delegate before the
 * first loadData, because onSuccess writes into it.
 */
package com.valsavia.specialword.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.valsavia.specialword.base.BaseLightBarTxtActivity;
import com.valsavia.specialword.bean.SynonymsLibraryBean;
import com.valsavia.specialword.databinding.ActivityWordsReplaceLibraryBinding;
import com.valsavia.specialword.delegate.WordLibraryDelegate;
import com.evtatro.sdk.payment.utils.PayUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import java.util.List;

import app.colorpicker.model.LongHolder;
import app.data.synonym.article.LibrarySyncHelper;
import app.data.synonym.article.SynonymManager;
import app.base.core.util.EventBus;
import app.screenshot.VipChecker;

import io.reactivex.functions.Consumer;

import toast.lib.core.MessageToast;

public class WordsReplaceLibraryActivity extends BaseLightBarTxtActivity<ActivityWordsReplaceLibraryBinding> {

    /**
     * Holds the list UI; loadData's onSuccess clears and refills it, and its listener routes
     * per-item actions back into this activity.
     */
    public WordLibraryDelegate delegate;

    public static void start(Context context, Intent from) {
        Intent intent = new Intent(context, WordsReplaceLibraryActivity.class);
        // The launched screen gets a fixed background colour parsed from "#fafafa"; nothing is
        // copied from the passed-in Intent.
        intent.putExtra("background_color", Color.parseColor("#fafafa"));
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.v;
    }


    @Override
    public void initView() {
        binding.clAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The buy screen opens only when hasPayNoViP() is true and VipChecker refuses;
                // every other case opens a new library.
                if (OrderBeanV2.hasPayNoViP() && !VipChecker.isDevVip(getActivity())) {
                    PayUtils.gotoBuyViPUI(WordsReplaceLibraryActivity.this);
                } else {
                    WordsReplaceLibraryDetailActivity.launchNew(context, getIntent());
                }
            }
        });

        // Uses the same gate and target as clAdd, so the execute button also starts a new library
        // rather than acting on an existing one.
        binding.tvExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OrderBeanV2.hasPayNoViP() && !VipChecker.isDevVip(getActivity())) {
                    PayUtils.gotoBuyViPUI(WordsReplaceLibraryActivity.this);
                } else {
                    WordsReplaceLibraryDetailActivity.launchNew(context, getIntent());
                }
            }
        });

        delegate = new WordLibraryDelegate(this, new WordLibraryDelegate.OnWordLibraryListener() {
            @Override
            public void onDelete(SynonymsLibraryBean bean) {
                // deleteLibrary runs only from the "删除" button; "取消" passes a null listener, so
                // the dialog just closes.
                showDefaultAlert("是否确定删除该库", "删除", (dialogInterface, i) -> {
                    deleteLibrary(bean);
                }, "取消", null);
            }

            @Override
            public void onUse(SynonymsLibraryBean bean) {
                // onUse and onEdit make the same call, so the detail screen receives the bean the
                // same way in both cases.
                WordsReplaceLibraryDetailActivity.launchWithLibrary(context, getIntent(), bean);
            }

            @Override
            public void onEdit(SynonymsLibraryBean bean) {
                WordsReplaceLibraryDetailActivity.launchWithLibrary(context, getIntent(), bean);
            }
        });

        // Any LongHolder triggers a full reload, including the one deleteLibrary posts.
        addDisposable(EventBus.getDefault().toObservable(LongHolder.class).subscribe(new Consumer<LongHolder>() {
            @Override
            public void accept(LongHolder holder) throws Exception {
                loadData();
            }
        }));

        loadData();
    }

    //  初始化用户数据
    public final void loadData() {
        // Only onSuccess below calls dismissLoading, so the indicator is cleared on the success
        // path.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SynonymsLibraryBean>>() {
            @Override
            public List<SynonymsLibraryBean> doInBackground() throws Throwable {
                return SynonymManager.getInstance().loadLibraries();
            }

            @Override
            public void onSuccess(List<SynonymsLibraryBean> list) {
                dismissLoading();
                // Clearing first makes the list match the returned libraries exactly; otherwise
                // each reload would add duplicates.
                delegate.clearData();
                delegate.appendData(list);
            }
        });
    }


    public final void deleteLibrary(SynonymsLibraryBean bean) {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                return SynonymManager.getInstance().deleteLibrary(bean);
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                // On failure nothing is posted or reloaded, so the list keeps showing the library
                // that could not be deleted.
                if (!result) {
                    MessageToast.makeError(context, "删除失败!").show();
                    return;
                }
                MessageToast.makeText(context, "删除成功!").show();
                // The event carries the deleted library's id, and it is posted before
                // LibrarySyncHelper drops that id's record.
                EventBus.getDefault().post(new LongHolder(bean.getId()));
                LibrarySyncHelper.deleteLibraryRecord(bean.getId());
                loadData();
            }
        });
    }
}
