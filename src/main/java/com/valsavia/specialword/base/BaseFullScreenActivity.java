/*
 * After BaseActivity has set the content and run initView, makes only the status bar transparent,
 * in UltimateBarX's light mode, which gives dark status-bar content.
 */
package com.valsavia.specialword.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

/**
 * @description: 透明状态栏的全屏活动父类
*/

public abstract class BaseFullScreenActivity<T extends ViewBinding> extends BaseActivity<T> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBarX.statusBarOnly(this).transparent().light(true).apply();
    }
}
