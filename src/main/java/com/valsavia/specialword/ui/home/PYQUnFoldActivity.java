/*
 * Holds one text field with four actions: hint bubble, clear, convert and copy. Convert overwrites
 * the field with BidiTextUtil's output for the current text. Copy takes whatever the field holds,
 * so copying before converting copies the plain text. A text watcher keeps the clear button
 * enabled only while the field has text.
 */
package com.valsavia.specialword.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ai.aiwenzhangshengchen.R;
import com.valsavia.specialword.base.BaseLightBarTxtActivity;
import com.valsavia.specialword.databinding.ActivityPyqUnfoldBinding;
import com.xujiaji.happybubble.BubbleDialog;

import app.data.synonym.article.BidiTextUtil;
import app.data.synonym.article.TextWatcherAdapter;
import app.support.util.clipboard.ClipboardHelper;
import toast.lib.core.MessageToast;

/**
 * 朋友圈防折叠: turns the typed text into its unfolding form (BidiTextUtil.applyBidiPairs) and
 * copies it.
 */
public class PYQUnFoldActivity extends BaseLightBarTxtActivity<ActivityPyqUnfoldBinding> {

    public static void start(Context context, int backgroundColor) {
        Intent starter = new Intent(context, PYQUnFoldActivity.class);
        starter.putExtra("background_color", backgroundColor);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.q;
    }

    @Override
    public void initView() {
        binding.clHint.setOnClickListener(this::showHintBubble);
        // Starts disabled for the empty field; the watcher below enables it from the first change
        // on.
        binding.tvEmpty.setEnabled(false);
        binding.et.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.tvEmpty.setEnabled(s.length() > 0);
            }
        });
        // Setting empty text fires afterTextChanged, which disables this button again.
        binding.tvEmpty.setOnClickListener(v -> binding.et.setText(""));
        binding.tvExecute.setOnClickListener(v -> {
            String input = binding.et.getText().toString();
            // Only whitespace counts as empty, but it is the untrimmed input that gets converted.
            if (TextUtils.isEmpty(input.trim())) {
                MessageToast.makeText(this, "请输入内容!").show();
                return;
            }
            binding.et.setText(BidiTextUtil.applyBidiPairs(input));
            // Moves the cursor to the end of the converted text. Pressing convert again converts
            // that output once more.
            binding.et.setSelection(binding.et.getText().length());
        });
        binding.tvCopy.setOnClickListener(v -> {
            String text = binding.et.getText().toString();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            ClipboardHelper.copy(text);
            MessageToast.makeText(this, "复制成功!").show();
        });
    }

    private void showHintBubble(View view) {
        BubbleDialog dialog = new BubbleDialog(this);
        dialog.addContentView(LayoutInflater.from(this).inflate(R.layout.ay, null));
        // The bubble points at the tapped hint view and opens below it.
        dialog.setClickedView(view);
        dialog.setPosition(BubbleDialog.Position.BOTTOM);
        dialog.calBar(true);
        dialog.show();
    }
}
