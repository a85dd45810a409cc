/*
 * Lets the user rewrite typed or pasted text by swapping words from the synonym libraries they
 * tick. If no synonym data exists, an empty view is shown instead; its retry action checks the
 * network, asks PinyinChecker to copy the synonym database, and then runs refreshContentState
 * again. Otherwise the libraries are loaded on an IO thread and shown as chips. The shared
 * selectedBeans list is refilled from LibrarySyncHelper on each load, toggled by the chips and
 * pruned by EventBus events. It is also passed to replaceSynonyms and then to saveSynonymLibraries
 * after a replace succeeds.
 */
package com.valsavia.specialword.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.base.BaseLightBarTxtActivity;
import com.valsavia.specialword.bean.SynonymsLibraryBean;
import com.valsavia.specialword.customview.SmoothCheckBox;
import com.valsavia.specialword.databinding.ActivityWordsReplaceBinding;
import com.evtatro.sdk.payment.utils.PayUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import java.util.ArrayList;
import java.util.List;

import app.colorpicker.model.LongHolder;
import app.data.synonym.article.TextWatcherAdapter;
import app.colorpicker.listener.ValueObserver;
import app.data.synonym.article.SynonymManager;
import app.cache.device.HintDialog;
import app.data.synonym.article.WordChipFactory;
import app.data.synonym.article.LibrarySyncHelper;
import app.data.synonym.article.PinyinChecker;
import app.base.core.util.EventBus;
import app.screenshot.VipChecker;
import app.common.ACache.Utils2.ScreenUtil;
import app.support.util.clipboard.ClipboardHelper;
import app.common.ACache.Utils2.DensityUtil;
import toast.lib.core.MessageToast;

import io.reactivex.functions.Consumer;

/**
 * 同义词替换
 */
public class WordsReplaceActivity extends BaseLightBarTxtActivity<ActivityWordsReplaceBinding> {

    /**
     * Holds the libraries currently ticked, and loadWords replaces the whole list on each reload.
     * The contains and remove calls on it match beans through SynonymsLibraryBean.equals.
     */
    public ArrayList<SynonymsLibraryBean> selectedBeans = new ArrayList<>();

    /**
     * The colour travels as the "background_color" extra, and this screen later forwards its whole
     * intent to the library screens.
     */
    public static void start(Context context, int backgroundColor) {
        Intent intent = new Intent(context, WordsReplaceActivity.class);
        intent.putExtra("background_color", backgroundColor);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.clLibrary.setOnClickListener(this::onLibraryClick);
        binding.clHint.setOnClickListener(this::onHintClick);

        // Runs after the click handlers are set and decides whether the empty view or the data
        // group is shown.
        refreshContentState();

        // A library that was removed elsewhere is dropped from the selection, then the list is reloaded
        addDisposable(EventBus.getDefault().toObservable(LongHolder.class).subscribe(new Consumer<LongHolder>() {
            @Override
            public void accept(LongHolder longHolder) throws Exception {
                // A null value skips pruning, but the chip list is still reloaded below.
                if (longHolder.getValue() != null) {
                    SynonymsLibraryBean removed = null;
                    // The match is only recorded inside the loop and removed after it, because
                    // removing from an ArrayList while a for-each walks it throws
                    // ConcurrentModificationException.
                    for (SynonymsLibraryBean bean : selectedBeans) {
                        if (bean.getId().equals(longHolder.getValue())) {
                            removed = bean;
                            break;
                        }
                    }

                    if (removed != null) {
                        selectedBeans.remove(removed);
                    }
                }

                loadWords();
            }
        }));
    }

    private void onLibraryClick(View v) {
        // Passes this activity's own intent on, so its extras, including background_color, reach
        // the library screen.
        WordsReplaceLibraryActivity.start(context, getIntent());
    }

    private void onHintClick(View v) {
        HintDialog.showSynonymGuide(this);
    }

    public final void refreshContentState() {
        boolean hasWords = SynonymManager.getInstance().hasSynonyms();
        if (!hasWords) {
            binding.fl.setVisibility(View.VISIBLE);
            binding.groupData.setVisibility(View.GONE);

            // Clearing first keeps repeated calls from stacking several empty views in fl.
            binding.fl.removeAllViews();
            binding.fl.addView(WordChipFactory.createEmptyView(context, () -> checkNetworkAndLoad()));
        } else {
            binding.fl.setVisibility(View.GONE);
            binding.groupData.setVisibility(View.VISIBLE);

            loadWords();

            // Besides wiring the inputs, bindListeners also empties both text fields.
            bindListeners();
        }
    }

    public final void loadWords() {
        // The library query runs on an IO thread, and ThreadUtils delivers onSuccess on the main
        // thread, where views can be touched.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SynonymsLibraryBean>>() {
            @Override
            public List<SynonymsLibraryBean> doInBackground() throws Throwable {
                return SynonymManager.getInstance().getLibrariesWithCustom();
            }

            @Override
            public void onSuccess(List<SynonymsLibraryBean> result) {
                // A null or empty result leaves the existing chips and selectedBeans as they were.
                if (result != null && result.size() != 0) {
                    binding.flowlayout.removeAllViews();

                    selectedBeans = LibrarySyncHelper.loadSynonymLibraries();
                    // The icon size is 4.25% of the screen width, truncated to whole pixels: a
                    // 1080 px screen gives 45.9, which becomes 45.
                    int width = Float.valueOf(ScreenUtil.getWidth() * 0.0425f).intValue();

                    for (SynonymsLibraryBean bean : result) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Only the right and bottom margins are set, giving a 5 dp gap between
                        // neighbouring chips and rows.
                        params.setMargins(0, 0, DensityUtil.dp(5.0F), DensityUtil.dp(5.0F));
                        binding.flowlayout.addView(createWordItemView(bean, width), params);
                    }
                }
            }
        });
    }

    /**
     * A negative libraryId produces a navigation chip with an arrow that opens the detail screen.
     * Any other id produces a selectable chip with a checkbox. Both icons are sized to the square
     * width passed in.
     */
    public final View createWordItemView(SynonymsLibraryBean bean, int width) {
        View itemView = View.inflate(context, R.layout.bi, null);

        ImageView ivArrowRight = itemView.findViewById(R.id.k2);
        TextView tvName = itemView.findViewById(R.id.ub);
        SmoothCheckBox checkBox = itemView.findViewById(R.id.checkbox);

        tvName.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        if (bean.getLibraryId() < 0) {
            ivArrowRight.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);

            ViewGroup.LayoutParams layoutParams = ivArrowRight.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            ivArrowRight.setLayoutParams(layoutParams);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen when hasPayNoViP is false or isDevVip passes;
                    // otherwise the user is sent to the purchase screen.
                    if (!OrderBeanV2.hasPayNoViP() || VipChecker.isDevVip(getActivity())) {
                        // Both this screen and the purchase screen are opened with this activity
                        // as the starting point.
                        WordsReplaceLibraryDetailActivity.launchNew(context, getIntent());
                    } else {
                        PayUtils.gotoBuyViPUI(WordsReplaceActivity.this);
                    }
                }
            });
        } else {
            ivArrowRight.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams = checkBox.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;

            // Animation is switched off so the restored checked state appears immediately instead
            // of animating while the list is built.
            checkBox.setAnimated(false);
            // Uses the selectedBeans that loadWords has just loaded, so a chip is ticked only if
            // that list contains an equal bean.
            checkBox.setChecked(selectedBeans.contains(bean));

            // Editable libraries draw both the checked fill and the unchecked stroke in
            // R.color.ad, while other libraries keep the checkbox's default colours.
            if (bean.isEditable()) {
                checkBox.setCheckedFillColor(ContextCompat.getColor(context, R.color.ad));
                checkBox.setUncheckedStrokeColor(ContextCompat.getColor(context, R.color.ad));
            }

            checkBox.setLayoutParams(layoutParams);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedBeans == null) {
                        selectedBeans = new ArrayList<>();
                    }

                    // Each tap flips membership: a bean that is present is removed, and an absent
                    // one is added.
                    if (selectedBeans.contains(bean)) {
                        selectedBeans.remove(bean);
                    } else {
                        selectedBeans.add(bean);
                    }

                    // Uses the animated overload, unlike the initial setChecked call, so only user
                    // taps animate.
                    checkBox.setChecked(selectedBeans.contains(bean), true);
                }
            });
        }

        return itemView;
    }

    public final void bindListeners() {
        binding.etInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // When text is present the paste icon becomes INVISIBLE and keeps its space, while
                // the clear icon is GONE whenever the field is empty.
                binding.ivPasteInput.setVisibility(editable.length() > 0 ? View.INVISIBLE : View.VISIBLE);
                binding.ivClearInput.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // Setting the text after the watcher is attached makes afterTextChanged fire once, so the
        // paste and clear icons start in the empty-field state.
        binding.etInput.setText("");

        binding.ivPasteInput.setOnClickListener(this::onPasteInputClick);
        binding.ivClearInput.setOnClickListener(this::onClearInputClick);

        binding.etResult.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.ivClearResult.setEnabled(editable.length() > 0);
                binding.ivCopyResult.setEnabled(editable.length() > 0);
            }
        });

        binding.ivClearResult.setOnClickListener(this::onClearResultClick);
        binding.ivCopyResult.setOnClickListener(this::onCopyResultClick);

        // This fires the result watcher in the same way, so the clear and copy buttons start
        // disabled.
        binding.etResult.setText("");

        binding.tvExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                executeReplace();
            }
        });
    }

    private void onPasteInputClick(View view) {
        // Leading and trailing whitespace from the clipboard text is trimmed before it fills the
        // input.
        binding.etInput.setText(ClipboardHelper.getText().toString().trim());
    }

    private void onClearInputClick(View view) {
        binding.etInput.setText("");
    }

    private void onClearResultClick(View view) {
        binding.etResult.setText("");
    }

    private void onCopyResultClick(View view) {
        // Only the trimmed result text is copied.
        String content = binding.etResult.getText().toString().trim();
        ClipboardHelper.copy(content);
        MessageToast.makeText(context, "复制成功").show();
    }

    /**
     * The input is checked first, then the selection. Either failure shows a toast and returns
     * before the loading view appears.
     */
    public final void executeReplace() {
        String content = binding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("输入不能为空");
            return;
        }

        if (selectedBeans == null || selectedBeans.size() == 0) {
            ToastUtils.showShort("请选择词库");
            return;
        }

        // The loading view is dismissed in onSuccess or onFail.
        showLoading();

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // The selection list and the trimmed input are read on the IO thread.
                return SynonymManager.getInstance().replaceSynonyms(selectedBeans, content);
            }

            @Override
            public void onSuccess(String result) {
                dismissLoading();

                binding.etResult.setText(result);
                // The selection is handed to saveSynonymLibraries only after a successful replace,
                // so a failed run does not store it.
                LibrarySyncHelper.saveSynonymLibraries(selectedBeans);
            }

            @Override
            public void onFail(Throwable t) {
                // After the base onFail runs, the loading view is removed and a failure toast is
                // shown.
                super.onFail(t);
                dismissLoading();
                ToastUtils.showShort("替换失败！");
            }
        });
    }

    public final void checkNetworkAndLoad() {
        // Without a connection the database copy is never attempted.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("暂无网络!");
            return;
        }

        PinyinChecker.copySynonymsDatabase(new ValueObserver<Boolean>() {
            @Override
            public void onNext(Boolean success) {
                if (success) {
                    // Calling refreshContentState again re-checks hasSynonyms, so after a
                    // successful copy the data group and chips can take the empty view's place.
                    refreshContentState();
                } else {
                    ToastUtils.showShort("请求失败！");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.u;
    }
}
