/*
 * Generic base activity that inflates the subclass's layout, binds it by reflection to the
 * ViewBinding class given as the type argument, sets it as content and then calls initView. It
 * owns a lazily created CompositeDisposable and LoadingDialog, which onDestroy clears and
 * dismisses. It also offers helpers for a styled confirm dialog, a dialog leading to this app's
 * system settings page, and a styled snackbar.
 */
package com.valsavia.specialword.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;
import com.google.android.material.snackbar.Snackbar;
import com.normedex.sdk.ui.BaseAppCompatActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import app.colorpicker.listener.Action;
import app.ui.loading.LoadingDialog;
import app.common.ACache.Utils2.DensityUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * @description: 活动父类
*/

public abstract class BaseActivity<T extends ViewBinding> extends BaseAppCompatActivity {

    /**
     * Created on the first addDisposable call; null before that and again after onDestroy.
     */
    public CompositeDisposable compositeDisposable;

    /**
     * Shared by showLoading and dismissLoading; dismissLoading drops it, so the next showLoading
     * builds a fresh dialog.
     */
    public LoadingDialog loadingDialog;
    /**
     * Set in onCreate; stays null if the reflective bind fails.
     */
    public T binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so layout_* attributes on the root element are not applied.
        View view = getLayoutInflater().inflate(getLayoutId(), null, false);
        try {
            // The direct superclass must be parameterized with a concrete binding, e.g. Foo
            // extends BaseActivity<FooBinding> or BaseFullScreenActivity<FooBinding>; one more
            // level of inheritance makes the cast to ParameterizedType throw ClassCastException,
            // which the catch below does not handle.
            Type genericSuperclass = getClass().getGenericSuperclass();
            // 通过泛型参数中的 ViewBinding 类反射调用 bind 方法
            binding = (T) ((Class<T>) ((ParameterizedType) Objects.requireNonNull(genericSuperclass)).getActualTypeArguments()[0]).getDeclaredMethod("bind", View.class).invoke(null, view);
            // When invoke returns null, the raw inflated view is used as content instead.
            setContentView(binding != null ? binding.getRoot() : view);
        } catch (Resources.NotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // On these failures binding stays null and no content view is set, yet initView below
            // still runs.
            e.printStackTrace();
        }
        // Called after setContentView so subclasses can use binding and find views.
        initView();
    }

    @Override
    public void onDestroy() {
        // Dismissing the loading dialog here keeps its window from outliving the activity; clear
        // disposes every added subscription, and nulling lets addDisposable start a new container.
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    /**
     * bind() is applied to the view inflated from this id, so it must be the layout the binding
     * class T was generated from.
     */
    public abstract int getLayoutId();

    public abstract void initView();

    //创建一个带确认和取消按钮的弹窗
    public void showDefaultAlert(String title,
                                    String okText, DialogInterface.OnClickListener okListener,
                                    String cancelText, DialogInterface.OnClickListener cancelListener) {
        // The title view gets 20dp left and 10dp top padding on #fafafa, matching the rounded
        // dialog background set below.
        TextView tvTitle = new TextView(this);
        tvTitle.setText(title);
        tvTitle.setBackgroundColor(Color.parseColor("#fafafa"));
        tvTitle.setPadding(DensityUtil.dp2px(20.0F), DensityUtil.dp2px(10.0F), 0, 0);
        tvTitle.setGravity(Gravity.LEFT);
        tvTitle.setTextSize(18);
        tvTitle.setTextColor(Color.BLACK);

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setCustomTitle(tvTitle)
                .setPositiveButton(okText, okListener)
                .setNegativeButton(cancelText, cancelListener)
                .create();

        Window window = dialog.getWindow();
        if (window != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DensityUtil.dp2px(5.0F)); // 圆角弧度
            drawable.setColor(Color.parseColor("#fafafa")); // 浅灰白背景
            window.setBackgroundDrawable(drawable);
        }
        // Buttons are recoloured only after show(), because AlertDialog creates them during show
        // and getButton returns null before that.
        dialog.show();
        Button buttonPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        buttonPositive.setTextColor(Color.parseColor("#b052d3"));
        Button buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        buttonNegative.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * Hides through hideLoading, then drops the reference so a later showLoading creates a new
     * dialog.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
            loadingDialog = null;
        }
    }

    /**
     * Stacks a centred title and a left-aligned message in a vertical layout; a SpannableString
     * keeps its styling spans. The positive button opens this app's system details page, and the
     * null negative listener just closes the dialog.
     */
    public void showPermissionDialog(String title, SpannableString content) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 将20dp转换为像素作为内边距
        int padding = DensityUtil.dp2px(20.0F);

        // 创建自定义标题TextView
        TextView customTitle = new TextView(this);
        customTitle.setText(title);
        customTitle.setPadding(0, padding, 0, padding);
        customTitle.setGravity(Gravity.CENTER);
        customTitle.setTextSize(18);
        customTitle.setTextColor(Color.parseColor("#333333"));
        layout.addView(customTitle, lp);

        // 创建消息内容TextView
        TextView message = new TextView(this);
        message.setText(content);
        message.setPadding(padding, padding, padding, 0);
        message.setGravity(Gravity.LEFT);
        message.setTextSize(16);
        message.setTextColor(Color.parseColor("#666666"));
        layout.addView(message, lp);

        // 构建对话框
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(layout)
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // Builds the "package:<name>" URI form that
                        // ACTION_APPLICATION_DETAILS_SETTINGS expects, pointing at this app.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .create();

        // 设置圆角背景
        Window window = dialog.getWindow();
        if (window != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DensityUtil.dp2px(5.0F));
            drawable.setColor(Color.WHITE);
            window.setBackgroundDrawable(drawable);
        }

        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#1874CD"));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#999999"));
    }

    /**
     * If autoDismiss is true the bar lasts LENGTH_LONG, otherwise it stays until dismissed. action
     * must be non-null by the time the action is tapped.
     */
    public void showSnackbar(@NonNull View v, @NonNull String message, boolean autoDismiss, String actionText, Action action) {
        Snackbar snackbar = Snackbar.make(v, message, autoDismiss ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE).setAction(actionText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action.run();
            }
        });


        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.is));
        snackbar.setActionTextColor(getResources().getColor(R.color.ic));

        // Reaches the Material snackbar's own text view by id to enlarge the text and add a
        // leading icon.
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextSize(16);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.du);
        if (drawable != null) {
            // Bounds are required because setCompoundDrawables, unlike the WithIntrinsicBounds
            // variant, draws nothing without them.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setCompoundDrawablePadding(20);
        }
        snackbar.show();
    }

    public void showLoading() {
        // Defaults: spinner style 7, empty message, cancelable.
        showLoading(7, "", true);
    }

    public void addDisposable(Disposable disp) {
        // Lazy creation, so activities that never subscribe allocate nothing.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disp);
    }

    /**
     * canCancel is applied only when the dialog is first created; a reused dialog keeps its
     * earlier setting. The spinner style changes only while the dialog is not showing, the message
     * is updated every time, and any exception is printed and swallowed.
     */
    public void showLoading(int spinnerStyle, String title, boolean canCancel) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setCancelable(canCancel);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.setSpinnerStyle(spinnerStyle);
            }
            loadingDialog.setMessage(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
