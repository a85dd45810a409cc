/*
 * Screen where the user types a topic, generates an article from it on a background thread, and
 * then copies, edits or shares the result. initView first sizes the layout through
 * adjustLayoutMargins and then wires the click and text listeners. The generate button needs a
 * non-empty topic and, when OrderBeanV2.hasPayNoViP() is true, a passing VipChecker.isDevVip
 * check; otherwise it opens the purchase screen. The generate and edit handlers both set whether
 * the result field can take focus, which makes it read-only or editable. Copy, edit and share each
 * refuse to act while the trimmed result is empty.
 */
package com.valsavia.specialword.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.base.BaseLightBarTxtActivity;
import com.valsavia.specialword.databinding.ActivityArticleGenerateBinding;
import com.evtatro.sdk.payment.utils.PayUtils;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import app.support.util.clipboard.ClipboardHelper;
import app.common.ACache.Utils2.DensityUtil;
import app.common.ACache.Utils2.ScreenUtil;
import app.data.synonym.article.ArticleGenerator;
import app.data.synonym.article.BubbleTips;
import app.data.synonym.article.TextWatcherAdapter;
import app.screenshot.VipChecker;
import share.core.intent.builder.ShareHelper;
import toast.lib.core.MessageToast;

public class ArticleGenerateActivity extends BaseLightBarTxtActivity<ActivityArticleGenerateBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_article_generate;
    }

    @Override
    public void initView() {
        adjustLayoutMargins();

        // Tapping the hint opens a rewrite guide; the topic is read once at tap time so that
        // dismissing the guide clears both fields only if the input was empty when the guide
        // opened.
        binding.clHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.et.getText().toString().trim();
                BubbleTips.showRewriteGuide(ArticleGenerateActivity.this, new BubbleTips.GuideListener() {


                    @Override
                    public void onDismiss() {
                        if (TextUtils.isEmpty(text)) {
                            binding.et.setText("");
                            binding.etResult.setText("");
                        }
                    }

                    // Confirm re-reads the input instead of using the captured value, and only
                    // when it is still empty fills a fixed sample topic and triggers the generate
                    // button as if the user tapped it.
                    @Override
                    public void onConfirm() {
                        String text = binding.et.getText().toString().trim();
                        if (TextUtils.isEmpty(text)) {
                            binding.et.setText("如何剥鸡蛋");
                            binding.tvGenerate.performClick();
                        }
                    }
                });
            }
        });


        // The clear icon is shown only while the input has at least one character, so it hides
        // again after ivClear empties the field.
        binding.et.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.et.setText("");
            }
        });
        binding.tvGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.et.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("请输入文章主题");
                    return;
                }
                // The paid check applies only when hasPayNoViP() is true; in that case a false
                // isDevVip result sends the user to the purchase screen and nothing is generated.
                if (OrderBeanV2.hasPayNoViP()) {
                    boolean hasTimes = VipChecker.isDevVip(ArticleGenerateActivity.this.getActivity());
                    if (!hasTimes) {
                        PayUtils.gotoBuyViPUI(ArticleGenerateActivity.this);
                        return;
                    }
                }
                // The blankj ThreadUtils helper runs doInBackground on an IO pool and delivers
                // onSuccess on the main thread, so generateArticle may block without freezing the
                // UI while the views are updated safely.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                    @Override
                    public String doInBackground() throws Throwable {
                        return ArticleGenerator.generateArticle(text);
                    }

                    @Override
                    public void onSuccess(String result) {
                        KeyboardUtils.hideSoftInput(ArticleGenerateActivity.this);
                        // A null or empty result is shown as an empty string, which keeps the
                        // copy, edit and share guards working on an empty field.
                        if (TextUtils.isEmpty(result)) {
                            result = "";
                        }
                        binding.etResult.setText(result);
                        // Turning focus off makes the generated text read-only until the edit
                        // button turns it back on.
                        binding.etResult.setFocusable(false);
                        binding.etResult.setFocusableInTouchMode(false);
                    }
                });
            }
        });

        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.etResult.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("请先生成文章");
                    return;
                }
                // The copied text is trimmed the same way the emptiness check is, so leading and
                // trailing whitespace never reaches the clipboard.
                ClipboardHelper.copy(binding.etResult.getText().toString().trim());
                MessageToast.makeText(context, "文章复制成功!").show();
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.etResult.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("请先生成文章");
                    return;
                }
                // Both focus flags must be restored before requestFocus, since a view that is not
                // focusable in touch mode cannot take focus; the cursor is then put at the start
                // of the text.
                binding.etResult.setFocusable(true);
                binding.etResult.setFocusableInTouchMode(true);
                binding.etResult.requestFocus();
                binding.etResult.setSelection(0);
            }
        });
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.etResult.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("请先生成文章");
                    return;
                }
                // Shares the trimmed result as plain text through a system chooser, so the user
                // picks the target app.
                ShareHelper shareBuilder = new ShareHelper(getActivity());
                shareBuilder.setType("text/plain");
                shareBuilder.setText(binding.etResult.getText().toString().trim());
                shareBuilder.createChooser().startChooser();
            }
        });
    }

    /**
     * Starts this screen with the given color stored under the "background_color" extra.
     */
    public static void startWithBackgroundColor(Context context, int color) {
        Intent intent = new Intent(context, ArticleGenerateActivity.class);
        intent.putExtra("background_color", color);
        context.startActivity(intent);
    }


    // Positions the search box and the result field relative to the screen size.
    public final void adjustLayoutMargins() {
        // Example: width 1080 px, with 20 dp at 3x density giving 60 px, yields contentWidth 1020
        // and size about 170.3.
        float screenWidth = ScreenUtil.getScreenWidth();
        float contentWidth = screenWidth - DensityUtil.dpToPx(20);
        float size = contentWidth * 0.167F;
        ViewGroup.LayoutParams searchParams = binding.clSearch.getLayoutParams();
        // The margins are changed only when the parent gives MarginLayoutParams; other layout
        // params leave the view where the XML placed it.
        if (searchParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams searchMargins = (ViewGroup.MarginLayoutParams) searchParams;
            float screenHeight = ScreenUtil.getScreenHeight();
            // The search box top margin is 20% of screen height minus half of size, e.g. 2340 px
            // high gives 468 - 85.2 = 382.8, truncated to 382 by intValue.
            searchMargins.setMargins(0, Float.valueOf(screenHeight * 0.2f - (size * 0.5f)).intValue(), 0, 0);
            binding.clSearch.setLayoutParams(searchParams);
        }

        ViewGroup.LayoutParams resultParams = binding.etResult.getLayoutParams();

        if (resultParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams resultMargins = (ViewGroup.MarginLayoutParams) resultParams;
            // The result field gets 12 dp side and bottom margins and a top margin of three
            // quarters of size, e.g. 170.3 * 0.75 = 127.7, truncated to 127 px.
            resultMargins.setMargins(DensityUtil.dpToPx(12), Float
                    .valueOf(size * 0.75F).intValue(), DensityUtil.dpToPx(12), DensityUtil.dpToPx(12));
            binding.etResult.setLayoutParams(resultParams);
        }
    }
}
