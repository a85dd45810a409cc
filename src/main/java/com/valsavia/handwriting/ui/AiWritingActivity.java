/*
 * Hosts a handwriting-preview screen: text is laid out on a chosen paper in a WordAlignTextView,
 * split into pages, styled through font, colour, padding and spacing controls, and exported as
 * copied text or a saved image. The activity runs in one of two modes. Custom mode takes a title
 * and text from the intent. Template mode loads a template, builds one input field per replace
 * key, and renders the entered values into text. The shared fields paper and text hold the layout
 * settings and the current content. onPaperChange applies the paper to the view, and
 * refreshPreview redraws the current text after every change.
 */
package com.valsavia.handwriting.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BusRegistrations;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.valsavia.handwriting.R;
import com.valsavia.handwriting.bean.AIWritingTemplateBean;
import com.valsavia.handwriting.bean.AIWritingTemplateListBean;
import com.valsavia.handwriting.bean.AIWritingTemplateReplaceKeyBean;
import com.valsavia.handwriting.bean.PaperBean;
import com.valsavia.handwriting.view.WordAlignTextView;
import com.evtatro.sdk.payment.utils.PayUtils;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.storage.cache.disk.ObjectCache;
import app.data.store.media.gallery.CacheStore;
import app.colorpicker.dialog.ColorPickerDialog.Builder;
import app.colorpicker.dialog.ColorPickerDialog.OnColorSelectedListener;
import app.screenshot.AssetDrawableLoader;
import app.screenshot.DataCallback;
import app.screenshot.HttpCallback;
import app.screenshot.PaperLoader;
import app.screenshot.PermissionRequester;
import app.screenshot.TemplateLoader;
import app.screenshot.TemplateRenderer;
import app.data.synonym.article.TextWatcherAdapter;
import app.screenshot.ViewImageSaver;
import app.support.util.clipboard.ClipboardHelper;
import app.tools.core.utils.FileUriHelper;
import app.common.ACache.Utils2.Logger;
import app.core.ACache.Utils2.StorageState;
import com.blankj.utilcode.util.StringUtils;
import toast.lib.core.MessageToast;
import androidx.core.app.ShareCompat;

/**
 * Several click handlers here are public and take a View, a signature that matches handlers bound
 * from the layout by name. The spacing fields and the paper bean are kept in step through text
 * watchers, so writing a value into a field is how most settings get applied.
 */
public class AiWritingActivity extends BaseAppCompatActivity {
    /**
     * Read once in onCreate from the intent; it picks the loading path, which buttons show, the
     * back behaviour and the tip text.
     */
    private boolean customMode;
    private WordAlignTextView contentView;
    /**
     * In template mode this gates text editing behind the purchase screen; in either mode it
     * controls the foreground set on the content view.
     */
    private boolean vip;
    /**
     * Each field holds a whole number as text, and its watcher parses that number and applies it.
     * The letter-spacing field holds hundredths of an em.
     */
    private EditText fontSizeEdit,paddingTopEdit,paddingBottomEdit,paddingLeftEdit,paddingRightEdit,
            paddingLineEdit,textPaddingEdit;
    private TextView pageLabel,loadingTipsView;
    /**
     * Starting colour for the paper picker until the user picks one: opaque white.
     */
    private int paperColor = Color.WHITE;
    /**
     * Paper geometry and cell sizes. The font-size, line and letter watchers write back into it,
     * so it is the source applyPaperSpacing reads from.
     */
    private PaperBean paper;
    private View handwritingSettingLayout,loadingView;
    private AIWritingTemplateBean template;
    private AIWritingTemplateListBean templateListBean;//模板列表对象
    private LinearLayout inputContainer;
    private ViewGroup resultLayout,paperContainer;
    /**
     * text is the content refreshPreview puts back into the view on every refresh, so any edit
     * must be stored here or it is lost on the next redraw.
     */
    private String title,text;


    public static void start(Context ctx, String title, String text, boolean vip){
       // Custom-mode entry; the extra keys must match the ones read in onCreate and
       // loadCustomMode.
       Intent it = new Intent(ctx, AiWritingActivity.class);
       it.putExtra("title", title);
       it.putExtra("text", text);
       it.putExtra("isVIP", vip);
       it.putExtra("isCustomMode", true);//自定义模式
       ctx.startActivity(it);
    }

    //模板模式
    public static void startWithTemplate(Context ctx, AIWritingTemplateListBean bean, boolean vip){
        // Template-mode entry; the list bean travels as a Serializable extra and is read back in
        // loadTemplate.
        Intent it = new Intent(ctx, AiWritingActivity.class);
        it.putExtra("isCustomMode", false);
        it.putExtra("isVIP", vip);
        it.putExtra("templateListBean", bean);
        ctx.startActivity(it);
    }

    /**
     * The mode loaders run before initView. In template mode this matters because loadTemplate
     * sets templateListBean, which initView reads for the title. The delayed onPaperChange calls
     * they schedule fire only after initView has found the views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_writing);
        UltimateBarX.statusBarOnly(this)
                .color(Color.WHITE)
                .light(true)
                .apply();
        loadingView = findViewById(R.id.layout_loading);
        loadingTipsView = findViewById(R.id.tv_loading_tips);

        vip = getIntent().getBooleanExtra("isVIP", false);
        // The default is custom mode when the extra is absent.
        customMode = getIntent().getBooleanExtra("isCustomMode", true);

        if(customMode){
            loadCustomMode();
        }else{
            loadTemplate();
        }

        initView();

    }


    private void initView(){
        paperContainer = findViewById(R.id.layout_et_parent);
        pageLabel = findViewById(R.id.tv_tag_page);
        resultLayout = findViewById(R.id.layout_result);
        resultLayout.setVisibility(customMode ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_refresh_generate).setVisibility(customMode ? View.GONE : View.VISIBLE);
        handwritingSettingLayout = findViewById(R.id.layout_handwriting_setting);
        handwritingSettingLayout.setVisibility(View.GONE);
        contentView = findViewById(R.id.et_result);
        // View.setForeground exists only from API 23, hence the version check. For VIP users the
        // foreground is replaced with a transparent drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Logger.d(">>>isVIP="+vip);
            if(vip){
                Logger.d(">>>移除水印");
                contentView.setForeground(getResources().getDrawable(R.drawable.transparent, getTheme()));
            }
        }

        findViewById(R.id.cl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ((TextView)findViewById(R.id.tv_title)).setText(customMode ? title : templateListBean.getTemplateName());
        AssetManager assets = getAssets();
        // Sets the starting typeface; the radio buttons below only change it when one of them
        // becomes checked.
        Typeface defFont = Typeface.createFromAsset(assets, getString(R.string.default_font));
        contentView.setTypeface(defFont);
        RadioGroup fontChoiceLayout = findViewById(R.id.rg_font_choice);
        final String[] fontsFile = getResources().getStringArray(R.array.fonts_file_arry);
        final String[] fontsName = getResources().getStringArray(R.array.fonts_name_arry);

        // A button labelled as the default restores the system typeface, and the buttons after it
        // carry one asset font each.
        RadioButton rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radiobutton_font_choice, fontChoiceLayout, false);
        rb.setText("默认");
        rb.setTypeface(Typeface.DEFAULT);
        fontChoiceLayout.addView(rb);

        rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    contentView.setTypeface(Typeface.DEFAULT);
                }
            }
        });

        // fontsFile and fontsName are parallel arrays, so index i pairs a file with its label. The
        // file path is kept in the tag so the listener can rebuild the Typeface from the button
        // that fired.
        for(int i=0;i<fontsFile.length;i++){
            rb = (RadioButton) LayoutInflater.from(context).inflate(R.layout.radiobutton_font_choice, fontChoiceLayout, false);
            rb.setText(fontsName[i]);
            rb.setTypeface(Typeface.createFromAsset(assets, fontsFile[i]));
            rb.setTag(fontsFile[i]);
            fontChoiceLayout.addView(rb);
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(b){
                        Typeface tf = Typeface.createFromAsset(assets, compoundButton.getTag() + "");
                        contentView.setTypeface(tf);
                    }
                }
            });
        }

        fontSizeEdit = findViewById(R.id.tv_font_size_show);
        paddingTopEdit = findViewById(R.id.tv_padding_top_show);
        paddingBottomEdit = findViewById(R.id.tv_padding_bottom_show);
        paddingLeftEdit = findViewById(R.id.tv_padding_left_show);
        paddingRightEdit = findViewById(R.id.tv_padding_right_show);

        paddingLineEdit = findViewById(R.id.tv_padding_line_show);
        textPaddingEdit = findViewById(R.id.tv_padding_text_show);


        // Font size is in pixels and is clamped to at least 1. It is stored in paper before
        // applyPaperSpacing runs, so letter and line spacing are recomputed from the unchanged
        // cell sizes against the new size. Text that does not parse, such as an empty field,
        // throws and is caught, so nothing changes.
        fontSizeEdit.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int size = Integer.parseInt(fontSizeEdit.getText().toString());
                    if(size <= 1) size = 1;
                    contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                    paper.setFontSize(size);
                    applyPaperSpacing();
                    refreshPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // The four padding watchers change only the view's padding, each keeping the other three
        // sides. Unlike font and spacing, paper is not updated.
        paddingTopEdit.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int px = Integer.parseInt(paddingTopEdit.getText().toString());
                    contentView.setPadding(contentView.getPaddingLeft(), px, contentView.getPaddingRight(), contentView.getPaddingBottom());
                    refreshPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        paddingBottomEdit.addTextChangedListener(new TextWatcherAdapter(){

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int px = Integer.parseInt(paddingBottomEdit.getText().toString());
                    contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), px);
                    refreshPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        paddingLeftEdit.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int px = Integer.parseInt(paddingLeftEdit.getText().toString());
                    contentView.setPadding(px, contentView.getPaddingTop(), contentView.getPaddingRight(), contentView.getPaddingBottom());
                    refreshPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        paddingRightEdit.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int px = Integer.parseInt(paddingRightEdit.getText().toString());
                    contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), px, contentView.getPaddingBottom());
                    refreshPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Line spacing is extra pixels added per line, and the cell height stored in paper is font
        // size plus that extra. For example, font 40 and a field value of 10 give a cell height of
        // 50.
        paddingLineEdit.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int lineSpace = Integer.parseInt(paddingLineEdit.getText().toString());
                    contentView.setLineSpacing(lineSpace, 1f);
                    paper.setCellHeight(paper.getFontSize() + lineSpace);
                    refreshPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // The field is in hundredths of an em, and cell width is font size plus that fraction of
        // it. For example, 10 gives 0.1 em, and with font 40 the cell width is 40 + 4 = 44.
        textPaddingEdit.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    float letterSpacing = Float.parseFloat(textPaddingEdit.getText().toString());
                    contentView.setLetterSpacing(letterSpacing / 100);
                    float cellWidth = paper.getFontSize() + contentView.getLetterSpacing() * paper.getFontSize();
                    paper.setCellWidth(Math.round(cellWidth));
                    refreshPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        refreshPreview();
        // Setting each field fires its watcher, which re-applies the value to the view and to
        // paper, so the view first takes the paper's size and spacing. The font size is set first,
        // so the line and letter watchers compute cells from the new size.
        if (paper != null) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, paper.getFontSize());
            applyPaperSpacing();
        }
        // Writes the view's current values into every field, which re-fires each watcher once.
        refreshPaddingFields();
    }


    @Override
    public void onBackPressed() {
        // Back first closes the settings panel, then an open paper or text panel. Custom mode then
        // finishes. Template mode first hides the result to return to the input fields, and leaves
        // only on the next press.
        if(handwritingSettingLayout.getVisibility() == View.VISIBLE){
            hideHandwritingSetting();
        }else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        }else {
            if (customMode) {
                finish();
            } else {
                if (resultLayout.getVisibility() == View.VISIBLE) {
                    resultLayout.setVisibility(View.GONE);
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    //编辑文字
    public void onClickEdit(View view){
        // Editing the text is free in custom mode, but template mode requires VIP and otherwise
        // opens the purchase screen instead.
        if(!customMode && !vip){
            PayUtils.gotoBuyViPUI(this);
            return;
        }
        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.setting_anim_in, R.anim.setting_anim_out);
        // The fragment is added on the back stack with the current text, so onBackPressed pops it.
        // onTextEditCallback stores a new text and refreshes.
        transaction.add(R.id.frag_container, EditTextFragment.getFragment(contentView.getText().toString())).addToBackStack(null).commit();
    }

    public void onClickFontColor(View view){
        Builder colorPickerDialogBuilder = new Builder(this);
        // The picker opens on the view's current text colour, and the chosen colour is also shown
        // on the swatch button.
        colorPickerDialogBuilder.setColor(contentView.getCurrentTextColor(), new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int selectedColor) {
                contentView.setTextColor(selectedColor);
                findViewById(R.id.btn_font_color_show).setBackgroundColor(selectedColor);
                refreshPreview();
            }
        });
        colorPickerDialogBuilder.build().show();
    }

    /**
     * Steps the size by 1 and clamps it to at least 1. Writing the field fires its watcher, which
     * applies the size to the view and to paper.
     */
    public void onClickFontSizeChange(View view){
        try {
            int fontSize = Integer.parseInt(fontSizeEdit.getText().toString());
            if(view.getId() == R.id.btn_font_size_reduce){
                fontSize -= 1;
            }else {
                fontSize += 1;
            }
            if(fontSize <= 1) fontSize = 1;
            fontSizeEdit.setText(fontSize + "");
            refreshPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Used in template mode to re-render the inputs into text.
     */
    public void onClickGenerate(View view){
        onTextChangedNoop();
        generateText();
    }

     public void onClickHandWritingSettingBack(View view){
        hideHandwritingSetting();
     }
     /**
      * Shows the settings panel with the slide-in animation; hideHandwritingSetting reverses it.
      */
     public void onClickHandwriting(View view){
        onTextChangedNoop();
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.setting_anim_in);
        handwritingSettingLayout.startAnimation(anim);
        handwritingSettingLayout.setVisibility(View.VISIBLE);
     }

     /**
      * The view pages its own text. The label is updated right after the page index changes so it
      * shows the new position.
      */
     public void onClickNextPage(View view){
        contentView.setCurPage(contentView.getCurPage() + 1);
        contentView.requestLayout();
        contentView.invalidate();
        updatePageLabel();
     }

     //底部
    public void onClickPaddingBottomChange(View view){
        try {
            int padding = Integer.parseInt(paddingBottomEdit.getText().toString());
            if(view.getId() == R.id.btn_padding_bottom_reduce){
                padding -= 1;
            }else {
                padding += 1;
            }
            paddingBottomEdit.setText(padding + "");
            refreshPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClickPaddingLeftChange(View view){
        try {
            int padding = Integer.parseInt(paddingLeftEdit.getText().toString());
            if(view.getId() == R.id.btn_padding_left_reduce){
                padding -= 1;
            }else {
                padding += 1;
            }
            paddingLeftEdit.setText(padding + "");
            refreshPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onClickPaddingLineChange(View view){
        try {
            int padding = Integer.parseInt(paddingLineEdit.getText().toString());
            if(view.getId() == R.id.btn_padding_line_reduce){
                padding -= 1;
            }else {
                padding += 1;
            }
            paddingLineEdit.setText(padding + "");
            refreshPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClickPaddingRightChange(View view){
        try {
            int padding = Integer.parseInt(paddingRightEdit.getText().toString());
            if(view.getId() == R.id.btn_padding_right_reduce){
                padding -= 1;
            }else {
                padding += 1;
            }
            paddingRightEdit.setText(padding + "");
            refreshPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The step here is 1 hundredth of an em, because the watcher divides the field value by 100.
     */
    public void onClickPaddingTextChange(View view){
        try {
            int padding = Integer.parseInt(textPaddingEdit.getText().toString());
            if(view.getId() == R.id.btn_padding_text_reduce){
                padding -= 1;
            }else {
                padding += 1;
            }
            textPaddingEdit.setText(padding + "");
            refreshPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClickPaddingTopChange(View view){
        try {
            int padding = Integer.parseInt(paddingTopEdit.getText().toString());
            if(view.getId() == R.id.btn_padding_top_reduce){
                padding -= 1;
            }else {
                padding += 1;
            }
            paddingTopEdit.setText(padding + "");
            refreshPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //纸张设置
    public void onClickPaper(View view){
        // The paper fragment is added on the back stack, like the text editor. onPaperChange is
        // the method that applies a chosen paper.
        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.setting_anim_in, R.anim.setting_anim_out);
        transaction.add(R.id.frag_container, new PaperSettingFragment()).addToBackStack(null).commit();
    }

    public void onClickPaperColor(View view){
        Builder colorPickerDialogBuilder = new Builder(this);
        // The picker opens on the last chosen paper colour, or white until one is picked. A colour
        // that is picked is stored so the next picker opens on it.
        colorPickerDialogBuilder.setColor(paperColor, new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int selectedColor) {
                contentView.setBackgroundColor(selectedColor);
                findViewById(R.id.btn_paper_color_show).setBackgroundColor(selectedColor);
                paperColor = selectedColor;
            }
        });
        colorPickerDialogBuilder.build().show();
    }

    /**
     * Moves back one page and refreshes the label, the same way as onClickNextPage.
     */
    public void onClickPrePage(View view){
        contentView.setCurPage(contentView.getCurPage() - 1);
        contentView.requestLayout();
        contentView.invalidate();
        updatePageLabel();
    }



    public void onClickTip(View view){
        String title = StringUtils.getString(R.string.ai_writing_tips_title);
        // The tip message depends on the mode.
        String msg = StringUtils.getString(customMode ? R.string.hand_writing_tips_msg : R.string.ai_writing_tips_msg);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    public void onClickRefreshGenerate(View view){
        onTextChangedNoop();
        generateText();
    }

    /**
     * Item index 0 copies the text to the clipboard, and any other index exports the view as an
     * image.
     */
    public void onClickSave(View view){
        onTextChangedNoop();
        new AlertDialog.Builder(this)
                .setTitle("保存")
                .setItems(new CharSequence[]{"复制文字", "导出为高清图片"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if(i == 0){
                            ClipboardHelper.copy(contentView.getText());
                            MessageToast.makeInfo(getActivity(), "已复制文字~").show();
                        }else {
                            saveImage();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }



    /**
     * Applies a paper in this order: view size in pixels, page reset to 0, background, font size,
     * padding, cell spacing and line limit. Then it scales the view into its container, redraws,
     * and writes the values back into the setting fields. The last step re-fires their watchers,
     * which store the same values into the new paper.
     */
    public void onPaperChange(PaperBean bean){
        this.paper = bean;

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        params.width = bean.getPaperWidth();
        params.height = bean.getPaperHeight();
        contentView.setCurPage(0);
        contentView.setLayoutParams(params);
        // The background comes from the paper's asset file, so it replaces any colour set earlier
        // through onClickPaperColor.
        contentView.setBackground(AssetDrawableLoader.load(this, bean.getPaperFile()));

        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bean.getFontSize());
        contentView.setPadding(bean.getPaddingLeft(), bean.getPaddingTop(), bean.getPaddingRight(), bean.getPaddingBottom());
        applyPaperSpacing();
        contentView.setMaxLines(bean.getMaxLines());

        fitPaperToContainer();
        refreshPreview();
        refreshPaddingFields();
    }

    /**
     * Registration in onStart is paired with unregistering in onStop, so bus events reach this
     * activity only while it is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        BusRegistrations.init();
        BusUtils.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusUtils.unregister(this);
    }

    //文字编辑回调
    public void onTextEditCallback(String text) {
        // Stored before the refresh, because refreshPreview redraws from the text field rather
        // than from the view.
        this.text = text;
        refreshPreview();
    }

    /**
     * First tries the on-disk object cache keyed by the template file. On a miss it asks
     * TemplateLoader to fetch. A non-null status re-runs this method on the UI thread, which reads
     * the cache again and fetches again if the template is still absent. A null status shows an
     * error and closes the screen. Only the cache-hit branch picks the first paper from
     * PaperLoader and builds the inputs.
     */
    private void loadTemplate(){
        loadingView.setVisibility(View.VISIBLE);
        //先从数据库缓存中读取数据
        templateListBean = (AIWritingTemplateListBean)getIntent().getSerializableExtra("templateListBean");
        template = (AIWritingTemplateBean) ObjectCache.get(getApplicationContext()).getAsObject(templateListBean.getTemplateFile());
        if(template == null){
            TemplateLoader.loadTemplate(templateListBean.getTemplateFile(), new HttpCallback<Integer>(){
                @Override
                public void onNext(Integer status) {
                    if(status != null){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadTemplate();
                            }
                        });
                    }else {
                        MessageToast.makeError(AiWritingActivity.this, "加载失败，请检查网络后重试~").show();
                        finish();
                    }
                }
            });
        }else{
            paper = PaperLoader.load().get(0);
            buildInputFields();
        }

    }

    /**
     * Adds one input per replace entry, with the hint taken from its description and the tag set
     * to its key; generateText finds the inputs again by that tag. The loading view is hidden once
     * the fields exist.
     */
    private void buildInputFields(){
        inputContainer = findViewById(R.id.container);
        inputContainer.setVisibility(View.VISIBLE);
        for(AIWritingTemplateReplaceKeyBean replace : template.getReplace()){
            View layout = LayoutInflater.from(context).inflate(R.layout.input_ai_writing, null);
            EditText edit = layout.findViewById(R.id.et);
            edit.setHint(replace.getDes());
            edit.setTag(replace.getKey());
            inputContainer.addView(layout);
        }
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Collects one value per replace key and stops at the first empty input with a toast,
     * rendering nothing. Otherwise it renders right away and shows the result. The paper layout is
     * applied only when the delayed task runs, after 2000 to 3999 ms, at which point the loading
     * view is also hidden.
     */
    private void generateText(){
        contentView.setCurPage(0);
        KeyboardUtils.hideSoftInput(this);
        //检查参数是否都 已经填写
        Map<String, String> replacements = new HashMap<>();
        for(AIWritingTemplateReplaceKeyBean replace : template.getReplace()){
            // If two replace entries share a key, findViewWithTag returns the same first matching
            // input for both.
            EditText edit = inputContainer.findViewWithTag(replace.getKey());
            String value = edit.getText().toString();
            if(StringUtils.isEmpty(value)){
                MessageToast.makeToast(getActivity(), "请先输入必要的内容哦~", Toast.LENGTH_SHORT, true).show();
                return;
            }
            replacements.put(replace.getKey(), value);
        }
        //开启动画
        loadingTipsView.setText("正在智能创作中...");
        loadingView.setVisibility(View.VISIBLE);
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                onPaperChange(paper);
                //终止动画
                loadingView.setVisibility(View.GONE);
            }
        }, 2000 + new Random().nextInt(2000));
        String result = TemplateRenderer.render(template, replacements);
        text = result;
        contentView.setText(result);
        resultLayout.setVisibility(View.VISIBLE);
    }

    private void onTextChangedNoop(){}

    /**
     * Puts the text field back into the view, so the view always shows the stored text. The page
     * label is read 500 ms later, after the layout requested here has had a chance to run.
     */
    private void refreshPreview(){
        contentView.setText(text);
        contentView.requestLayout();
        contentView.invalidate();

        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                updatePageLabel();
            }
        }, 500);

    }

    /**
     * Converts paper cell sizes into view spacing. Letter spacing in ems is (cellWidth − fontSize)
     * / fontSize, and extra line spacing is cellHeight − fontSize. For example, cell 44 by 50 with
     * font 40 gives 0.1 em and 10 px.
     */
    private void applyPaperSpacing(){
        float letterSpacing = (paper.getCellWidth() - paper.getFontSize()) * 1f / paper.getFontSize();
        contentView.setLetterSpacing(letterSpacing);
        contentView.setLineSpacing(paper.getCellHeight() - paper.getFontSize(), 1f);
    }



    /**
     * Picks the first paper from PaperLoader synchronously, so paper is already set when initView
     * runs. The layout itself is applied after a delay of 2000 to 2799 ms.
     */
    private void loadCustomMode(){
        title = getIntent().getStringExtra("title");
        text = getIntent().getStringExtra("text");
        paper = PaperLoader.load().get(0);

        loadingTipsView.setText("加载模块中...");
        loadingView.setVisibility(View.VISIBLE);
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                onPaperChange(paper);
                //终止动画
                loadingView.setVisibility(View.GONE);
            }
        }, 2000 + new Random().nextInt(800));
    }

    private void hideHandwritingSetting(){
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.setting_anim_out);
        handwritingSettingLayout.startAnimation(anim);
        handwritingSettingLayout.setVisibility(View.GONE);
    }

    /**
     * Page indices from the view are zero-based and shown one-based. For example, page 0 of a last
     * index of 2 is shown as "1/3".
     */
    private void updatePageLabel(){
        int cur = contentView.getCurPage() + 1;
        int max = contentView.getMaxPage() + 1;
        pageLabel.setText(cur + "/" + max);
    }

    /**
     * Runs only once the storage permission is granted. The file name uses the current time in
     * milliseconds. After the view is rendered to the file, the file is added to the album, and
     * the dialog offers to share it through a content URI from FileUriHelper.
     */
    private void saveImage(){
        PermissionRequester.requestStoragePermission(new DataCallback(){
            @Override
            public void onFailure(List<String> data) {
                MessageToast.makeError(getActivity(), "请先给本APP授权【文件存储权限】").show();
            }

            @Override
            public void onSuccess() {
                final File targetFile = new File(StorageState.getDir()+"/ai_"+System.currentTimeMillis()+".jpg");
                boolean saved = ViewImageSaver.saveView(contentView, targetFile);
                if(saved){
                    CacheStore.saveToAlbum(getActivity(), targetFile);
                    new AlertDialog.Builder(getActivity())
                            .setMessage("图片已经成功导出到相册~")
                            .setPositiveButton("确定", null)
                            .setNegativeButton("分享图片", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ShareCompat.IntentBuilder shareBuilder = new ShareCompat.IntentBuilder(getActivity());
                                    shareBuilder.setType("image/*");
                                    shareBuilder.setStream(FileUriHelper.getUri(targetFile));
                                    shareBuilder.setChooserTitle("Share Image");
                                    shareBuilder.startChooser();
                                }
                            })
                            .show();
                    return;
                }
                MessageToast.makeError(getActivity(), "保存失败，请重新尝试~").show();
            }
        });
    }

    /**
     * Reads every setting back from the view rather than from paper. Letter spacing is turned back
     * into hundredths, so 0.1 em becomes 10, and line spacing is rounded to whole pixels.
     */
    @SuppressLint("SetTextI18n")
    private void refreshPaddingFields(){
        fontSizeEdit.setText(Math.round(contentView.getTextSize()) + "");
        paddingTopEdit.setText(contentView.getPaddingTop() + "");
        paddingBottomEdit.setText(contentView.getPaddingBottom() + "");
        paddingLeftEdit.setText(contentView.getPaddingLeft() + "");
        paddingRightEdit.setText(contentView.getPaddingRight() + "");

        int lineSpace = Math.round(contentView.getLineSpacingExtra());
        paddingLineEdit.setText(lineSpace + "");
        textPaddingEdit.setText(Math.round(contentView.getLetterSpacing() * 100) + "");
    }

    /**
     * Scales the paper to fit the container on both axes. For example, a 1000×1200 container and a
     * 2000×3000 paper give scales 0.5 and 0.4, so 0.4 is used. Scaling pivots on the top centre.
     * The translation of (1000 − 2000) / 2 = −500 then centres the view horizontally. The method
     * needs a container that has already been laid out, since a width of 0 gives a scale of 0.
     */
    private void fitPaperToContainer(){
        float scaleW = paperContainer.getWidth() * 1f / paper.getPaperWidth();
        float scaleH = paperContainer.getHeight() * 1f / paper.getPaperHeight();
        Logger.d("scale W,H:" + scaleW + "," + scaleH);
        float scale = Math.min(scaleW, scaleH);
        contentView.setPivotX(paper.getPaperWidth() * 0.5f);
        contentView.setPivotY(0);
        contentView.setScaleX(scale);
        contentView.setScaleY(scale);

        float x = (paperContainer.getWidth() - paper.getPaperWidth()) * 0.5f;
        contentView.setTranslationX(x);
    }

}
