/*
 * Fragment counterpart of BaseActivity: a layout id passed to the constructor is inflated in
 * onCreateView and bound by reflection to the ViewBinding type argument, then handed to the
 * initViews hook. It keeps the context from onAttach, a lazily created loading dialog and
 * disposable container released in onDestroy, and a styled confirm dialog.
 */
package com.valsavia.specialword.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.just.agentweb.R;
import com.normedex.sdk.ui.BaseFragmentV4;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import app.ui.loading.LoadingDialog;
import app.common.ACache.Utils2.DensityUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * @description: 碎片父类
*/
@SuppressLint("ValidFragment")
public abstract class BaseFragment<T extends ViewBinding> extends BaseFragmentV4 {

    /**
     * Layout id from the constructor, inflated in onCreateView.
     */
    public int res;
    public T mBinding;
    /**
     * Set in onAttach and not cleared later.
     */
    public Context mContext;
    public LoadingDialog mLoadingDialog;
    public CompositeDisposable mCompositeDisposable;

    /**
     * A no-argument constructor is absent here, so each subclass needs its own public one that
     * passes the layout id, since the system re-creates fragments through it.
     */
    public BaseFragment(int res) {
        this.res = res;
    }

    public void addDisposable(Disposable disp) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disp);
    }

    public void dismissLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.hideLoading();
            mLoadingDialog = null;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no container, so root layout_* attributes are ignored.
        View view = inflater.inflate(res, null, false);
        try {
            // Same rule as the activity: the direct superclass must be
            // BaseFragment<ConcreteBinding>, or the cast throws an uncaught ClassCastException.
            Type genericSuperclass = getClass().getGenericSuperclass();
            // 通过泛型参数中的 ViewBinding 类反射调用 bind 方法
            mBinding = (T) ((Class<T>)((ParameterizedType) Objects.requireNonNull(genericSuperclass)).getActualTypeArguments()[0]).getDeclaredMethod("bind", View.class).invoke(null, view);
            // Inside the try, so initViews runs only when binding succeeded, and it receives the
            // raw inflated view.
            initViews(view);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Falls back to the plain inflated view when binding failed or returned null.
        return mBinding != null ? mBinding.getRoot() : view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            mBinding = null;
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }

        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    public void initViews(View view) {
    }

    /**
     * A custom title, a positive button with the given text, and a fixed "取消" negative button that
     * only closes the dialog; the white background colour is resolved from the agentweb library's
     * R class imported here.
     */
    public void showDefaultAlert(String title, String txt, DialogInterface.OnClickListener okListener) {

        TextView tvTitle = new TextView(requireContext());
        tvTitle.setText(title);
        tvTitle.setPadding(DensityUtil.dp2px(20.0F), DensityUtil.dp2px(10.0F), 0, 0);
        tvTitle.setGravity(Gravity.LEFT);
        tvTitle.setTextSize(18);
        tvTitle.setTextColor(Color.parseColor("#333333"));

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setCustomTitle(tvTitle)
                .setPositiveButton(txt, okListener)
                .setNegativeButton("取消", null)
                .create();

        Window window = dialog.getWindow();
        if (window != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DensityUtil.dp2px(5.0F)); // 圆角弧度
            drawable.setColor(ContextCompat.getColor(requireContext(), R.color.white));
            window.setBackgroundDrawable(drawable);
        }

        // Buttons are recoloured after show(), since they do not exist before it.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#1874CD"));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#999999"));
    }

    public void showLoading() {
        showLoading(7, "", true);
    }

    /**
     * Only updates the message of a dialog that already exists and is showing; otherwise it does
     * nothing and never creates one.
     */
    public void showLoading(String msg) {
        try {
            if (mLoadingDialog != null) {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.setMessage(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached; the catch
     * prints it and no dialog is created. canCancel is applied only at creation.
     */
    public void showLoading(int spinnerStyle, String title, boolean canCancel) {
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(requireContext());
                mLoadingDialog.setCancelable(canCancel);
            }
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.setSpinnerStyle(spinnerStyle);
            }
            mLoadingDialog.setMessage(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
