/*
 * Shows the clipboard text three ways: raw in et1 with its length, run through CharHelper.convert
 * in et2, and as a CharTable of per-character encoded values in et3. The rbLetter radio button
 * picks the alphabet (52 letters or 10 digits), and rbSingle/rbDouble pick the encoder. Every
 * action reads the clipboard again and caches nothing, so the panes can drift apart if the
 * clipboard changes between taps. verify builds the table again from the clipboard and replaces
 * et3 with a readable sample and the full character set.
 */
package com.valsavia.specialword.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.base.BaseFullScreenActivity;
import com.valsavia.specialword.databinding.ActivityDataAddedBinding;

import app.support.util.clipboard.ClipboardHelper;
import lib.json.util.CharEntry;
import lib.json.util.CharTable;
import lib.text.util.codec.CharHelper;

public class DataAddedActivity extends BaseFullScreenActivity<ActivityDataAddedBinding> {

    @Override
    public int getLayoutId() {
        // The layout is set through the base activity's getLayoutId hook, and the binding fields
        // used below come from it.
        return R.layout.e;
    }

    @Override
    public void initView() {
        // Each small refresh icon plays the same animation, then rebuilds only its own pane.
        binding.iv2Refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.iv2Refresh.startAnimation(AnimationUtils.loadAnimation(DataAddedActivity.this, R.anim.ac));
                showSourceText();
            }
        });

        binding.iv3Refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.iv3Refresh.startAnimation(AnimationUtils.loadAnimation(DataAddedActivity.this, R.anim.ac));
                refreshFormatted();
            }
        });

        binding.iv4Refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.iv4Refresh.startAnimation(AnimationUtils.loadAnimation(DataAddedActivity.this, R.anim.ac));
                refreshChars();
            }
        });

        // The pane refreshes are independent of each other, since each one reads the clipboard
        // separately, so their order here does not change the result.
        binding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSourceText();
                refreshFormatted();
                refreshChars();
            }
        });
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This copies whatever et3 shows, trimmed; after verify has run, that is the
                // preview text rather than the table.
                ClipboardHelper.copy(binding.et3.getText().toString().trim());
                ToastUtils.showShort("json复制成功！");
            }
        });
        binding.tvVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verify();
            }
        });

    }

    public final void refreshChars() {
        // The size is reset to 15 because verify enlarges et3 to 23.
        binding.et3.setTextSize(15);
        // Every '[' and ']' is removed from the table's string form, including any that appear
        // inside encoded values.
        binding.et3.setText(generateChars().toString().replace("[", "").replace("]", ""));
    }

    public final void refreshFormatted() {
        binding.et2.setText(CharHelper.convert(ClipboardHelper.getText().toString()));

    }

    public final void showSourceText() {
        String s = ClipboardHelper.getText().toString();
        binding.et1.setText(s);
        // String.length counts UTF-16 units, so a character outside the Basic Multilingual Plane
        // adds 2 to the count.
        binding.tv2Length.setText(s.length() + "个字符");
    }

    public final void verify() {

        // et3 only has to be non-empty; its content is not read, because the table is generated
        // again below.
        if (TextUtils.isEmpty(binding.et3.getText().toString())) {
            ToastUtils.showShort("json为空");
            return;
        }

        // The table reflects the current clipboard and radio buttons, so it may differ from what
        // et3 showed before.
        CharTable table = generateChars();

        StringBuilder builder = new StringBuilder();

        try {
            // Entry n holds chars.charAt(n), so in letter mode 0–25 are a–z and 26–51 are A–Z; for
            // example, index 8 is 'i'.
            if (binding.rbLetter.isChecked()) {
                builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(8)).get("charValue").getValue()));//i
                builder.append(' ');
                builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(12)).get("charValue").getValue()));//m
                builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(8)).get("charValue").getValue()));//i
                builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(18)).get("charValue").getValue()));//s
                builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(18)).get("charValue").getValue()));//s
                builder.append(' ');
                builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(24)).get("charValue").getValue()));//y
                builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(14)).get("charValue").getValue()));//o
                builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(20)).get("charValue").getValue()));//u
                builder.append("\n");

                // The lowercase row is written first, then the uppercase row, each value preceded
                // by a space.
                for (int i = 0; i <= 25; i++) {
                    builder.append(' ');
                    builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(i)).get("charValue").getValue()));
                }
                builder.append("\n");
                for (int i = 26; i <= 51; i++) {
                    builder.append(' ');
                    builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(i)).get("charValue").getValue()));
                }

            } else {
                // In digit mode an entry's index equals its digit, so index 5 is '5'.
                builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(5)).get("charValue").getValue()));//5
                builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(4)).get("charValue").getValue()));//4
                builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(6)).get("charValue").getValue()));//6
                builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(0)).get("charValue").getValue()));//0
                builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(0)).get("charValue").getValue()));//0
                builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(8)).get("charValue").getValue()));//8
                builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(0)).get("charValue").getValue()));//0
                builder.append("\n");

                for (int i = 0; i <= 9; i++) {
                    builder.append(' ');
                    builder.append(CharHelper.formatChar(((CharEntry) table.getEntry(i)).get("charValue").getValue()));
                }
            }
        } catch (Exception e) {
            // Whatever was appended before the failure is still shown below, so a failed run
            // leaves a partial preview rather than an empty one.
            e.printStackTrace();
            ToastUtils.showShort("验证失败!");
        }
        // The larger size makes the sample glyphs readable and is undone by refreshChars.
        binding.et3.setTextSize(23);
        binding.et3.setText(builder.toString());
    }

    public final CharTable generateChars() {
        String chars;
        if (binding.rbLetter.isChecked()) {
            chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        } else {
            chars = "0123456789";
        }
        CharTable table = new CharTable();

        try {
            // The encoder is given the alphabet size (52 or 10) and the clipboard text; if neither
            // rbSingle nor rbDouble is checked, encodeChars is used.
            String[] encodedValues = binding.rbSingle.isChecked() ?
                    CharHelper.encodeSingle(chars.length(), ClipboardHelper.getText().toString())
                    : binding.rbDouble.isChecked() ?
                    CharHelper.encodeDouble(chars.length(), ClipboardHelper.getText().toString())
                    :
                    CharHelper.encodeChars(chars.length(), ClipboardHelper.getText().toString());


            String fontName = binding.etFontName.getText().toString().trim();
            String fontId = binding.etFontId.getText().toString().trim();

            for (int i = 0; i < chars.length(); i++) {
                CharEntry entry = new CharEntry();
                entry.put("charName", String.valueOf(chars.charAt(i)));
                // If encodedValues has fewer entries than chars, the array access throws, the
                // catch below shows a toast, and the table keeps the entries added so far.
                entry.put("charValue", encodedValues[i]);
                // A blank font name or id falls back to a fixed default, so every entry carries
                // both keys.
                entry.put("fontName", TextUtils.isEmpty(fontName) ? "字体一" : fontName);
                entry.put("fontNameId", TextUtils.isEmpty(fontId) ? "1" : fontId);
                table.add(entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("提取失败!");
        }

        // The table can be empty or partial after a failure, and callers receive it without any
        // signal that extraction failed.
        return table;
    }
}
