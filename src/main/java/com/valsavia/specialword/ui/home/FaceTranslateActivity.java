/*
 * Screen that turns typed text into emoji output through the EmojiTranslator singleton. initView
 * wires the input box and the clear, paste, copy-result and translate buttons, then calls
 * updateContentState. That method shows either the input area or a placeholder, depending on
 * whether translations are loaded. Tapping the placeholder runs checkNetworkAndLoad, whose success
 * callback calls updateContentState again to reveal the input area. translateInput runs the
 * translation on a CPU background thread and shows the result in the result group.
 */
package com.valsavia.specialword.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.base.BaseLightBarTxtActivity;
import com.valsavia.specialword.databinding.ActivityFaceTranslateBinding;
import com.xujiaji.happybubble.BubbleDialog;

import app.data.synonym.article.TextWatcherAdapter;
import app.colorpicker.listener.ValueObserver;
import app.data.synonym.article.EmojiTranslator;
import app.data.synonym.article.WordChipFactory;
import app.data.synonym.article.PinyinChecker;
import app.support.util.clipboard.ClipboardHelper;

import toast.lib.core.MessageToast;

public class FaceTranslateActivity extends BaseLightBarTxtActivity<ActivityFaceTranslateBinding> {

    /**
     * Stores the color under the key background_color; DiscoverFragment passes the color of the
     * tapped menu entry.
     */
    public static void startActivity(Context context, int backgroundColor) {
        Intent intent = new Intent(context, FaceTranslateActivity.class);
        intent.putExtra("background_color", backgroundColor);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.g;
    }

    @Override
    public void initView() {

        binding.clHint.setOnClickListener(this::showHintBubble);

        // These initial states match an empty input, clear disabled and export selected; the text
        // watcher keeps them in step afterwards.
        binding.ivClear.setEnabled(false);
        binding.tvExport.setSelected(true);

        binding.et.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Export's selected state tracks an empty field. Typing one character enables
                // clear and unselects export. Deleting back to zero disables clear, selects export
                // and hides the old result.
                binding.ivClear.setEnabled(s.length() > 0);
                binding.tvExport.setSelected(s.length() <= 0);
                if (s.length() == 0) {
                    binding.groupResult.setVisibility(View.INVISIBLE);
                }
            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.et.setText("");
                binding.groupResult.setVisibility(View.INVISIBLE);
            }
        });

        binding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Appends clipboard text to the trimmed current input, so "  ab " with clipboard
                // "cd" becomes "abcd". The cursor then moves to the end of the new text.
                binding.et.setText(binding.et.getText().toString().trim() + ClipboardHelper.getText());
                binding.et.setSelection(binding.et.getText().toString().length());
            }
        });

        binding.ivCopyResult.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                String text = binding.tvResult.getText().toString().trim();
                // A blank result is neither copied nor confirmed with a toast.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                ClipboardHelper.copy(text);
                MessageToast.makeText(FaceTranslateActivity.this, "复制成功!").show();
            }
        });

        binding.tvExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translateInput();
            }
        });

        updateContentState();

    }


    /**
     * 根据翻译器是否就绪，切换占位视图与内容的展示
     */
    public final void updateContentState() {
        if (!EmojiTranslator.getInstance().hasTranslations()) {
            binding.fl.setVisibility(View.VISIBLE);
            binding.groupData.setVisibility(View.GONE);
            // Tapping this view runs checkNetworkAndLoad, which calls back here on success.
            binding.fl.removeAllViews();
            binding.fl.addView(WordChipFactory.createEmptyView(context, this::checkNetworkAndLoad));
        } else {
            binding.fl.setVisibility(View.GONE);
            binding.groupData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 检查网络后发起请求，成功则刷新内容状态
     */
    public final void checkNetworkAndLoad() {
        // Without a connection the load is not attempted; only a toast is shown.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("暂无网络!");
            return;
        }
        PinyinChecker.loadEmojiTranslations(new ValueObserver<Boolean>() {
            @Override
            public void onNext(Boolean success) {
                // On success the state is re-checked rather than assumed, so if hasTranslations is
                // still false the placeholder is rebuilt.
                if (success) {
                    updateContentState();
                } else {
                    ToastUtils.showShort("请求失败！");
                }
            }
        });
    }

    /**
     * 显示提示气泡
     *
     * @param view 气泡指向的视图
     */
    private void showHintBubble(View view) {
        // The bubble points at the tapped hint view and opens below it.
        BubbleDialog dialog = new BubbleDialog(this);
        View layout = LayoutInflater.from(this).inflate(R.layout.ax, null);
        dialog.addContentView(layout);
        dialog.setClickedView(view);
        dialog.setPosition(BubbleDialog.Position.BOTTOM);
        dialog.calBar(true);
        dialog.show();
    }

    /**
     * 翻译输入
     */
    public final void translateInput() {
        String input = binding.et.getText().toString().trim();
        // Blank or whitespace-only input starts no background task.
        if (TextUtils.isEmpty(input)) {
            return;
        }
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // Runs off the main thread; ThreadUtils delivers onSuccess on the main thread,
                // which is why it can update views.
                return EmojiTranslator.getInstance().translate(input);
            }

            @Override
            public void onSuccess(String result) {
                binding.tvResult.setText(result);
                binding.groupResult.setVisibility(View.VISIBLE);
            }
        });
    }

}
