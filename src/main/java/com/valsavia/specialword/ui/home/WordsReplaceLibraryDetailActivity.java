/*
 * Screen for adding, editing or viewing a synonym library made of a name, an order number and a
 * block of data text. initView chooses the mode from the parcelable "bean" extra: no bean means
 * add, an editable bean means edit, and any other bean means read-only. For an existing bean,
 * loadLibraryDetail fetches the data text on an IO thread and keeps it in dataText. save checks
 * the fields, calls SynonymManager.saveLibrary off the main thread, and on success posts a
 * LongHolder event and finishes. While the activity is resumed, keyboardHeightPopup reports the
 * keyboard height to onKeyboardHeightChanged, which moves the bottom bar clBottom.
 */
package com.valsavia.specialword.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.base.BaseLightBarTxtActivity;
import com.valsavia.specialword.bean.SynonymsLibraryBean;
import com.valsavia.specialword.databinding.ActivityWordsReplaceLibraryDetailBinding;
import com.xujiaji.happybubble.BubbleDialog;

import app.colorpicker.model.LongHolder;
import app.data.synonym.article.TextWatcherAdapter;
import app.data.synonym.article.ScrollListener;
import app.data.synonym.article.PageLifecycleManager;
import app.data.synonym.article.SynonymManager;
import app.base.core.util.EventBus;
import app.immersive.SystemBarUtils;
import app.support.util.clipboard.ClipboardHelper;
import app.common.ACache.Utils2.DensityUtil;
import app.common.ACache.Utils2.ScreenUtil;
import toast.lib.core.MessageToast;

/**
 * The activity is itself the ScrollListener that onResume hands to keyboardHeightPopup, so
 * keyboard height changes come back to onKeyboardHeightChanged.
 */
public class WordsReplaceLibraryDetailActivity extends BaseLightBarTxtActivity<ActivityWordsReplaceLibraryDetailBinding> implements ScrollListener {

    /**
     * Null in add mode. Otherwise its isEditable result decides between edit and read-only in both
     * initView and onBackPressed.
     */
    public SynonymsLibraryBean library;
    // 测量软键盘高度的弹窗
    public PageLifecycleManager keyboardHeightPopup;
    // 保存原始数据，用于判断是否有修改
    public String dataText;

    /**
     * Puts no "bean" extra, so the screen opens in add mode.
     */
    public static void launchNew(Context context, Intent from) {
        Intent intent = new Intent(context, WordsReplaceLibraryDetailActivity.class);
        intent.putExtra("background_color", Color.parseColor("#fafafa"));
        context.startActivity(intent);
    }

    /**
     * Whether the screen opens in edit or read-only mode depends on library.isEditable() when
     * initView runs.
     */
    public static void launchWithLibrary(Context context, Intent from, SynonymsLibraryBean library) {
        Intent intent = new Intent(context, WordsReplaceLibraryDetailActivity.class);
        intent.putExtra("background_color", Color.parseColor("#fafafa"));
        intent.putExtra("bean", library);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.w;
    }

    @Override
    public void initView() {
        // getParcelableExtra returns null when the extra is absent, which selects add mode.
        library = getIntent().getParcelableExtra("bean");
        if (library == null) {
            binding.tvTitle.setText("添加词库");
        } else {
            if (library.isEditable()) {
                binding.tvTitle.setText("编辑词库");
                binding.etName.setText(library.getName());
                // The name and order watchers are attached further down, so this setText does not
                // fire them, and the clear icons must be shown here by hand.
                binding.ivClearName.setVisibility(View.VISIBLE);
                binding.etOrder.setText(String.valueOf(library.getOrderNum()));
                binding.ivClearOrder.setVisibility(View.VISIBLE);
                loadLibraryDetail(library.getLibraryId());
            } else {
                binding.tvTitle.setText("词库详情");
                binding.etName.setText(library.getName());
                // Both clickable and focusable are turned off, so none of the three fields can
                // take focus or open the keyboard. tvExecute is made INVISIBLE rather than GONE,
                // so it keeps its space but save cannot be reached.
                binding.etName.setClickable(false);
                binding.etName.setFocusable(false);
                binding.etOrder.setText(String.valueOf(library.getOrderNum()));
                binding.etOrder.setClickable(false);
                binding.etOrder.setFocusable(false);
                binding.etData.setClickable(false);
                binding.etData.setFocusable(false);
                binding.tvExecute.setVisibility(View.INVISIBLE);
                loadLibraryDetail(library.getLibraryId());
            }
        }

        binding.etName.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onAfterTextChanged(Editable s) {
                binding.ivClearName.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The instanceof check skips backgrounds that are not a GradientDrawable.
                // Otherwise the stroke becomes 1.5dp and uses colour ac while focused and bh when
                // not.
                if (binding.clName.getBackground() instanceof GradientDrawable) {
                    GradientDrawable gradientDrawable = (GradientDrawable) binding.clName.getBackground();
                    gradientDrawable.setStroke(DensityUtil.dp(1.5f), ContextCompat.getColor(context, hasFocus ? R.color.ac : R.color.bh));
                }
            }
        });

        binding.etOrder.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onAfterTextChanged(Editable s) {
                binding.ivClearOrder.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                try {
                    // An empty field or a lone "-" makes parseInt throw. The exception is only
                    // logged, and save later rejects the value. For example, typing "0" parses to
                    // 0 and is replaced.
                    Integer orderNum = Integer.parseInt(s.toString());
                    // Any value below 1 is replaced with "2"; 1 is left for a second digit and
                    // refused by save. setText fires this watcher again, but 2 passes the check,
                    // so it doesn't loop. Selection 1 puts the cursor after the single digit.
                    if (orderNum < 1) {
                        ToastUtils.showShort("最小排序数字不能小于等于1");
                        binding.etOrder.setText("2");
                        binding.etOrder.setSelection(1);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        binding.etOrder.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (binding.clOrder.getBackground() instanceof GradientDrawable) {
                    GradientDrawable gradientDrawable = (GradientDrawable) binding.clOrder.getBackground();
                    gradientDrawable.setStroke(DensityUtil.dp(1.5f), ContextCompat.getColor(context, hasFocus ? R.color.ac : R.color.bh));
                }
            }
        });
        binding.ivOrderHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bubble is anchored to the tapped hint icon and opens below it. Each tap
                // builds a new dialog.
                BubbleDialog dialog = new BubbleDialog(WordsReplaceLibraryDetailActivity.this);
                View view = LayoutInflater.from(WordsReplaceLibraryDetailActivity.this).inflate(R.layout.b2, null);

                dialog.addContentView(view);
                dialog.setClickedView(v);
                dialog.setPosition(BubbleDialog.Position.BOTTOM);
                dialog.calBar(true);
                dialog.show();
            }
        });
        binding.ivDataHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BubbleDialog dialog = new BubbleDialog(WordsReplaceLibraryDetailActivity.this);
                View view = LayoutInflater.from(WordsReplaceLibraryDetailActivity.this).inflate(R.layout.b1, null);
                dialog.addContentView(view);
                dialog.setClickedView(v);
                dialog.setPosition(BubbleDialog.Position.BOTTOM);
                dialog.calBar(true);
                dialog.show();
            }
        });
        binding.etData.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (binding.scrollViewData.getBackground() instanceof GradientDrawable) {
                    GradientDrawable gradientDrawable = (GradientDrawable) binding.scrollViewData.getBackground();
                    gradientDrawable.setStroke(DensityUtil.dp(1.5f), ContextCompat.getColor(context, hasFocus ? R.color.ac : R.color.bh));
                }
            }
        });
        // 光标添加快捷分隔符
        binding.tvInsertSplit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertText(",");
            }
        });
        binding.tvInsertPaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pastes the current clipboard text at the cursor through the same insert path as
                // the separator and newline buttons.
                insertText(ClipboardHelper.getText().toString());
            }
        });
        binding.tvNewLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertText("\n");
            }
        });

        // 执行按钮点击事件
        binding.tvExecute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // 创建测量键盘高度的弹窗
        keyboardHeightPopup = new PageLifecycleManager(this);
        // 延迟到布局完成后启动
        getWindow().getDecorView().post(this::showKeyboardHeightPopup);
    }

    private void showKeyboardHeightPopup() {
        keyboardHeightPopup.show();
    }

    @Override
    public void onBackPressed() {
        // In add mode there is no bean to compare with, so leaving without a prompt happens only
        // when all three trimmed fields are empty. The dialog's cancel button has a null listener
        // and just closes the dialog.
        if (library == null) {
            if (TextUtils.isEmpty(binding.etName.getText().toString().trim())
                    && TextUtils.isEmpty(binding.etOrder.getText().toString().trim())
                    && TextUtils.isEmpty(binding.etData.getText().toString().trim())) {
                super.onBackPressed();
            } else {
                showDefaultAlert("数据未保存!", "直接退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, "取消", null);
            }
        } else if (library.isEditable()) {
            // Compares text, not numbers. For example, a bean with order 5 and a field holding
            // "05" counts as changed and brings up the prompt.
            if (TextUtils.equals(binding.etName.getText().toString().trim(), library.getName())
                    && TextUtils.equals(binding.etOrder.getText().toString().trim(), String.valueOf(library.getOrderNum()))
                    && TextUtils.equals(binding.etData.getText().toString().trim(), dataText)) {
                super.onBackPressed();
            } else {
                showDefaultAlert("数据未保存!", "直接退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, "取消", null);
            }
        } else {
            // In read-only mode the fields cannot change, so there is nothing to warn about.
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // close() runs after super.onDestroy(), and it relies on keyboardHeightPopup having been
        // created in initView.
        keyboardHeightPopup.close();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The helper holds no listener while paused. onResume hands it back.
        keyboardHeightPopup.setScrollListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the listener is attached again only here, only a resumed activity moves
        // clBottom.
        keyboardHeightPopup.setScrollListener(this);
    }

    /**
     * The text goes in at the cursor, or over the selection. If the indices fall outside the
     * builder, the exception branch appends the text at the end instead. Example: cursor at 3 and
     * inserting "," gives a cursor at 4.
     */
    public final void insertText(String text) {
        // getSelectionStart and getSelectionEnd return -1 when the field has no cursor. insert
        // then throws, and the catch branch appends the text. Example: with "abcdef" and selection
        // 1..3, inserting "," gives "a,def" with the cursor at 2.
        try {
            StringBuilder stringBuilder = new StringBuilder(binding.etData.getText().toString());
            int start = binding.etData.getSelectionStart();
            int end = binding.etData.getSelectionEnd();
            if (end == start) {
                stringBuilder.insert(start, text);
            } else {
                stringBuilder.replace(start, end, text);
            }
            // setText replaces the whole content and resets the cursor, so the selection must be
            // set again afterwards.
            binding.etData.setText(stringBuilder);
            binding.etData.setSelection(start + text.length());   // 设置光标位置
        } catch (Exception e) {
            e.printStackTrace();
            binding.etData.append(text);
            binding.etData.setSelection(binding.etData.getText().toString().length());   // 设置光标位置
        }
    }

    @Override
    public void onKeyboardHeightChanged(int keyboardHeight, int orientation) {
        // A positive keyboardHeight lifts the bottom bar by keyboardHeight plus the navigation bar
        // height, when there is a navigation bar. Anything else hides the bar and resets it with
        // no animation.
        if (keyboardHeight > 0) {
            int navBarHeight = 0;
            if (SystemBarUtils.hasNavigationBar(this)) {
                navBarHeight = ScreenUtil.getNavBarHeight();
            }
            binding.clBottom.setVisibility(View.VISIBLE);
            // Example: an 800px keyboard plus a 120px navigation bar gives a translationY of -920
            // over 200 ms.
            binding.clBottom.animate().translationY(-keyboardHeight - navBarHeight).setDuration(200).start();
        } else {
            binding.clBottom.setVisibility(View.GONE);
            binding.clBottom.animate().translationY(0).setDuration(0).start();
        }
    }

    /**
     * Checks run in order (name, order, numeric order, order above 1, data), and the first failure
     * shows a toast and stops. library is null in add mode and is passed through as is.
     */
    public final void save() {
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入词库名称");
            return;
        }
        String order = binding.etOrder.getText().toString().trim();
        if (TextUtils.isEmpty(order)) {
            ToastUtils.showShort("请输入词库序号");
            return;
        }

        // Stays null when parseInt throws. This covers letters and also values beyond the int
        // range, such as "99999999999", which then get the pure-digits toast.
        Integer orderNum = null;
        try {
            orderNum = Integer.parseInt(order);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (orderNum == null) {
            ToastUtils.showShort("词库序号必须为纯数字");
            return;
        }
        // "1" gets past the text watcher but stops here, so the smallest order that can be saved
        // is 2.
        if (orderNum < 2) {
            ToastUtils.showShort("最小排序数字不能小于等于1");
            return;
        }
        String data = binding.etData.getText().toString().trim();
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showShort("请输入词库内容");
            return;
        }
        // orderNum is reassigned above, so the anonymous task needs this separate local copy that
        // is never reassigned.
        Integer finalOrderNum = orderNum;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Integer>() {
            @Override
            public Integer doInBackground() throws Throwable {
                return SynonymManager.getInstance().saveLibrary(library, name, finalOrderNum, data);
            }

            @Override
            public void onSuccess(Integer status) {
                // Comparing with the int literal -1 unboxes status, so this is a numeric
                // comparison, not a reference comparison.
                if (status == -1) {
                    MessageToast.makeText(context, "保存成功！").show();
                    // 保存成功后发送事件
                    EventBus.getDefault().post(new LongHolder(null));
                    finish();
                } else {
                    // 非 -1 时为出错的行号
                    MessageToast.makeError(context, "第" + status + "行格式出错！").show();
                }
            }
        });
    }

    /**
     * The loading indicator is shown before the task starts and is dismissed only in onSuccess.
     */
    public final void loadLibraryDetail(int libraryId) {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                return SynonymManager.getInstance().exportLibraryText(libraryId);
            }

            @Override
            public void onSuccess(String result) {
                dismissLoading();
                // dataText keeps the raw result, while a null or empty result is shown in the
                // field as "".
                dataText = result;
                binding.etData.setText(TextUtils.isEmpty(result) ? "" : result);
            }
        });
    }
}
