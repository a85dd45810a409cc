/*
 * Lets the user check typed or pasted text against word groups they tick, and lists the matches in
 * a bottom sheet. refreshState picks the path. With no word data it shows an error view whose
 * retry downloads the list. Otherwise it builds the group chips, wires the input and output boxes,
 * and creates the bottom sheet and its delegate. detect and searchPinyin run the repository on an
 * IO thread with the shared words selection. The repository's callback reaches showResult, which
 * sorts the matches and posts them to the sheet through runOnUiThread, while onSuccess fills the
 * result box. The sheet and delegate exist only after the data branch of refreshState has run.
 */
package com.valsavia.specialword.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valsavia.specialword.base.BaseLightBarTxtActivity;
import com.valsavia.specialword.bean.SensitiveJsonBean;
import com.valsavia.specialword.customview.SmoothCheckBox;
import com.valsavia.specialword.databinding.ActivitySensitiveCheckBinding;
import com.valsavia.specialword.delegate.SensitiveDelegate;
import com.valsavia.specialword.entity.SensitiveEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.data.synonym.article.TextWatcherAdapter;
import app.colorpicker.listener.ValueObserver;
import app.data.synonym.article.BubbleTips;
import app.data.synonym.article.WordChipFactory;
import app.data.synonym.article.LibrarySyncHelper;
import app.data.synonym.article.PinyinChecker;
import app.data.synonym.article.WordRepository;
import app.common.ACache.Utils2.DensityUtil;
import app.common.ACache.Utils2.ScreenUtil;
import app.support.util.clipboard.ClipboardHelper;

import toast.lib.core.MessageToast;

/**
 * 敏感词检测界面
 */
public class SensitiveCheckActivity extends BaseLightBarTxtActivity<ActivitySensitiveCheckBinding> {

    /**
     * Adapter for the match list in the bottom sheet. It is created at the end of
     * setupBottomSheet, and showResult expects it to be set.
     */
    public SensitiveDelegate delegate;
    /**
     * Word groups the user has ticked, shared by the chip click handlers and both detection runs.
     * It stays null until loadWordChips loads the saved selection or a chip click creates the
     * list.
     */
    public ArrayList<SensitiveJsonBean> words;

    /**
     * Stays null until setupBottomSheet runs, so every user of it other than setupBottomSheet
     * checks for null first.
     */
    public BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior;

    @Override
    public int getLayoutId() {
        return R.layout.r;
    }

    /**
     * Passes the given colour as the extra "background_color" on the launch intent.
     */
    public static void start(Context context,int color){
        Intent intent = new Intent(context, SensitiveCheckActivity.class);
        intent.putExtra("background_color",color);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.clHint.setOnClickListener(this::onHintClick);

        binding.ivWordsArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no word data is present the sheet is never set up, so tapping the arrow
                // does nothing.
                if (bottomSheetBehavior == null) {
                    return;
                }
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        // 初始化状态
        refreshState();
    }

    /**
     * 刷新状态
     */
    public final void refreshState(){
        // Chooses between the download error view and the working screen. This method runs again
        // after a successful download, which switches the screen to the data branch.
        if (!WordRepository.getInstance().hasSensitiveWords()){
            binding.fl.setVisibility(View.VISIBLE);
            binding.groupData.setVisibility(View.GONE);
            // Clears fl before adding the error view, so repeated calls show only one error view.
            binding.fl.removeAllViews();
            binding.fl.addView(
                    WordChipFactory.createErrorView(context,this::downloadWordList)
            );
        }else {
            binding.fl.setVisibility(View.GONE);
            binding.groupData.setVisibility(View.VISIBLE);
            // bindListeners runs before setupBottomSheet. Its initial setText("") therefore calls
            // resetDetectState while bottomSheetBehavior is still null, and that call returns
            // early.
            loadWordChips();
            bindListeners();
            setupBottomSheet();
        }
    }

    /**
     * 下载敏感词列表
     */
    public final void downloadWordList() {
        // Checks the network before asking for the list, so an offline retry only shows a toast.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("暂无网络!");
            return;
        }
        PinyinChecker.loadSensitiveWords(new ValueObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                // On success refreshState is called again to swap the error view for the chips and
                // input panes. On failure the error view stays so the user can retry.
                if (result) {
                    //加载成功
                    refreshState();
                } else {
                    ToastUtils.showShort("请求失败！");
                }
            }
        });
    }

    /**
     * 敏感检测
     */
    public final void detect() {
        // Whitespace-only input trims to empty and is rejected by the next check.
        final String text = binding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("输入不能为空");
            return;
        }
        if (this.words == null || this.words.size() == 0) {
            ToastUtils.showShort("请至少勾选一组敏感词/违禁词");
            return;
        }
        // Collapses and locks the sheet while the run is in progress. showResult expands it again
        // and makes it draggable once matches arrive.
        resetDetectState(false);
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<SpannableString>() {
            @Override
            public SpannableString doInBackground() throws Throwable {
                return WordRepository.getInstance().buildSpannable(text, words, new ValueObserver<List<SensitiveEntity>>() {
                    @Override
                    public void onNext(List<SensitiveEntity> result) {
                        showResult(result);
                        // After each run that reports matches, the current group selection is
                        // saved, so loadWordChips ticks the same groups next time.
                        LibrarySyncHelper.saveSensitiveLibraries(words);
                    }
                });
            }

            @Override
            public void onSuccess(SpannableString result) {
                dismissLoading();
                // TextUtils.isEmpty also treats null as empty, so a null result clears the box
                // instead of passing null to setText.
                binding.etResult.setText(TextUtils.isEmpty(result) ? "" : result);
            }
        });
    }

    /**
     * 汉字转拼音检测
     */
    public final void searchPinyin() {
        final String text = binding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("输入不能为空");
            return;
        }
        if (this.words == null || this.words.size() == 0) {
            ToastUtils.showShort("请至少勾选一组敏感词/违禁词");
            return;
        }
        resetDetectState(false);
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // Same flow as detect, except the repository returns plain masked text instead of
                // a SpannableString.
                return WordRepository.getInstance().buildMaskedText(text, words, new ValueObserver<List<SensitiveEntity>>() {
                    @Override
                    public void onNext(List<SensitiveEntity> result) {
                        showResult(result);
                        LibrarySyncHelper.saveSensitiveLibraries(words);
                    }
                });
            }

            @Override
            public void onSuccess(String result) {
                dismissLoading();
                binding.etResult.setText(TextUtils.isEmpty(result) ? "" : result);
            }
        });
    }

    /**
     * 显示结果
     * @param result
     */
    public final void showResult(List<SensitiveEntity> result) {
        // With no matches the list is cleared and replaced by an empty view. The sheet still opens
        // so the user sees the "none found" state.
        if (result.size() == 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    delegate.clearData();
                    delegate.setEmptyView(WordChipFactory.createEmptyView(context));
                    binding.tvWords.setText("暂未查询到敏感词");
                    if (bottomSheetBehavior != null){
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                    if (bottomSheetBehavior != null){
                        bottomSheetBehavior.setDraggable(true);
                    }
                }
            });
            return;
        }

        //记录最大长度敏感词
        final String[] max = new String[]{""};
        for (SensitiveEntity entity : result) {
            // Keeps the longest word, and on equal length the later one wins because the test is
            // strict. For example, "ab", "cd", "abc" gives "ab", then "cd", then "abc". The
            // delegate sizes its column from this word.
            max[0] = max[0].length() > entity.getWord().length() ? max[0] : entity.getWord();
        }

        //首先对敏感词按照位置顺序从前向后排序
        Collections.sort(result, new Comparator<SensitiveEntity>() {
            @Override
            public int compare(SensitiveEntity o1, SensitiveEntity o2) {
                // Sorts by begin offset in ascending order. For begins 7 and 2 the difference is
                // 5, so the match at 2 comes first.
                return o1.getBegin() - o2.getBegin();
            }
        });

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                delegate.clearData();
                delegate.appendData(result);
                delegate.updateWidth(max[0]);
                binding.tvWords.setText("共查询到"+result.size()+"个敏感词");
                if (bottomSheetBehavior != null){
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                if (bottomSheetBehavior != null){
                    bottomSheetBehavior.setDraggable(true);
                }
            }
        });
    }

    /**
     * 设置bottom sheet
     */
    public final void setupBottomSheet(){
        // 根据屏幕高度设置底部弹层高度
        ViewGroup.LayoutParams params = binding.clWords.getLayoutParams();
        // The sheet height is 35% of the screen height. For example, 2000 px gives 700 px.
        params.height = Float.valueOf(ScreenUtil.getHeight() * 0.35f).intValue();
        binding.clWords.setLayoutParams(params);

        bottomSheetBehavior = BottomSheetBehavior.from(binding.clWords);
        // Collapsed height is 10% of the screen width plus 25 dp. At 1080 px width that is 108 px
        // plus dpToPx(25).
        bottomSheetBehavior.setPeekHeight(Float.valueOf(ScreenUtil.getWidth() * 0.1f).intValue() + DensityUtil.dpToPx(25.0f));
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED){
                    // Rotation values are absolute, so the arrow turns to 180 when expanded and to
                    // 360 when collapsed. 360 looks the same as the starting angle.
                    binding.ivWordsArrow.animate().rotation(180f);
                }else if (newState == BottomSheetBehavior.STATE_COLLAPSED){
                    binding.ivWordsArrow.animate().rotation(360f);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // The sheet starts hidden and cannot be dragged until the first result arrives in
        // showResult.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setDraggable(false);

        this.delegate = new SensitiveDelegate(this);
    }

    /**
     * 绑定监听
     */
    public final void bindListeners(){
        //输入框
        binding.etInput.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void onAfterTextChanged(Editable s) {
                // The paste icon becomes INVISIBLE and keeps its space, while the clear icon
                // becomes GONE and frees its space.
                binding.ivPasteInput.setVisibility(s.length() > 0 ? View.INVISIBLE : View.VISIBLE);
                binding.ivClearInput.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                binding.tvDetect.setEnabled(s.length()>0);
                binding.tvPinyin.setEnabled(s.length()>0);
                //输入框清空时重置检测状态
                if (s.length() <= 0){
                    resetDetectState(true);
                }
            }
        });
        // Setting empty text after the watcher is attached fires it once, which sets the starting
        // enabled and visibility states.
        binding.etInput.setText("");
        binding.ivPasteInput.setOnClickListener(this::pasteInput);
        binding.ivClearInput.setOnClickListener(this::clearInput);

        //输出框
        binding.etResult.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void onAfterTextChanged(Editable s) {
                binding.ivClearResult.setEnabled(s.length()>0);
                binding.ivCopyResult.setEnabled(s.length()>0);
            }
        });
        binding.ivClearResult.setOnClickListener(this::clearResult);
        binding.ivCopyResult.setOnClickListener(this::copyResult);
        // Fires the output watcher once, so the clear and copy icons start disabled.
        binding.etResult.setText("");

        binding.tvDetect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detect();
            }
        });
        binding.tvPinyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPinyin();
            }
        });
    }

    /**
     * 重置检测结果
     * @param clearText
     */
    public final void resetDetectState(boolean clearText){
        // Returns early when called before setupBottomSheet, such as during bindListeners' initial
        // setText.
        if (bottomSheetBehavior == null){return;}
        // Collapses the sheet only if it is expanded, so a hidden sheet stays hidden.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        bottomSheetBehavior.setDraggable(false);
        //清空检测结果
        if (clearText){
            binding.tvWords.setText("暂未查询到敏感词");
        }
    }

    /**
     * 点击提示
     */
    private void onHintClick(View v){
        BubbleTips.show(this);
    }

    /**
     * 粘贴
     */
    private void pasteInput(View v){
        // Setting the text fires the input watcher, which enables the detect buttons when the
        // pasted text is not empty.
        binding.etInput.setText(ClipboardHelper.getText().toString().trim());
    }

    /**
     * 清空输入框
     */
    private void clearInput(View v){
        binding.etInput.setText("");
    }

    /**
     * 清空输出框
     */
    private void clearResult(View v){
        binding.etResult.setText("");
    }

    /**
     * 复制result
     */
    private void copyResult(View v){
        // Copies the trimmed result text and then confirms with a toast.
        ClipboardHelper.copy(binding.etResult.getText().toString().trim());
        MessageToast.makeText(context,"复制成功").show();
    }

    /**
     * 加载敏感词分组
     */
    public final void loadWordChips(){
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SensitiveJsonBean>>() {
            @Override
            public List<SensitiveJsonBean> doInBackground() throws Throwable {
                return WordRepository.getInstance().loadSensitiveBeans();
            }

            @Override
            public void onSuccess(List<SensitiveJsonBean> result) {
                // A null or empty list leaves the chips already in flowlayout as they are.
                if (result == null || result.size() == 0){
                    //do nothing
                }else {
                    //generate view
                    binding.flowlayout.removeAllViews();
                    //从库中获取已保存的敏感词
                    words = LibrarySyncHelper.loadSensitiveLibraries();
                    //创建view
                    int checkWidth = Float.valueOf(ScreenUtil.getWidth() * 0.0425f).intValue();
                    for (SensitiveJsonBean item : result) {
                        View itemView = View.inflate(context, R.layout.bi, null);
                        SmoothCheckBox smoothCheckBox = itemView.findViewById(R.id.checkbox);
                        ViewGroup.LayoutParams params = smoothCheckBox.getLayoutParams();
                        params.width = checkWidth;
                        params.height = checkWidth;
                        smoothCheckBox.setChecked(false);
                        smoothCheckBox.setLayoutParams(params);

                        // The tick reflects whether the group is in the selection, using contains,
                        // which relies on SensitiveJsonBean.equals.
                        smoothCheckBox.setChecked(words.contains(item),false);

                        // Color.parseColor throws IllegalArgumentException for a colour string it
                        // cannot parse.
                        smoothCheckBox.setCheckedFillColor(Color.parseColor(item.getGl_color()));
                        smoothCheckBox.setUncheckedStrokeColor(Color.parseColor(item.getGl_color()));

                        TextView wordTv = itemView.findViewById(R.id.ub);
                        // A null or empty type shows a blank label.
                        String name = TextUtils.isEmpty(item.getType()) ? "" : item.getType() ;
                        wordTv.setText(name);

                        //设置点击
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Creates the list on the first tap so a chip can be ticked even
                                // when nothing was saved.
                                if (words == null){
                                    words = new ArrayList<>();
                                }
                                // Each tap toggles the group in or out of the selection, then sets
                                // the checkbox from the new membership.
                                if (words.contains(item)){
                                    words.remove(item);
                                }else {
                                    words.add(item);
                                }
                                smoothCheckBox.setChecked(words.contains(item),true);
                            }
                        });
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        // Adds 5 dp of space to the right and bottom of each chip inside the flow
                        // layout.
                        layoutParams.setMargins(0,0, DensityUtil.dpToPx(5.0f), DensityUtil.dpToPx(5.0f));

                        //添加标识控件
                        binding.flowlayout.addView(itemView, layoutParams);
                    }
                }
            }
        });
    }
}
