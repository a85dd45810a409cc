/*
 * Activity base that, after BaseActivity setup, colours the status bar from the launching Intent's
 * "background_color" extra, falling back to a resource colour. It uses light mode, paints the root
 * view the same colour when one was passed, and wires an optional back view to onBackPressed.
 */
package com.valsavia.specialword.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.ai.aiwenzhangshengchen.R;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

/**
 * @description: 状态栏深色文本的活动父类
*/

public abstract class BaseLightBarTxtActivity<T extends ViewBinding> extends BaseActivity<T> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TRANSPARENT (0) serves as the "no colour passed" marker, so an explicitly transparent
        // extra is treated as absent.
        int backgroundColor = getIntent().getIntExtra("background_color", Color.TRANSPARENT);
        UltimateBarX.statusBarOnly(this).color(backgroundColor == Color.TRANSPARENT ? ContextCompat.getColor(context, R.color.ix) : backgroundColor).light(true).apply();
        if (backgroundColor != Color.TRANSPARENT) {
            // Relies on binding having been set by BaseActivity.onCreate.
            binding.getRoot().setBackgroundColor(backgroundColor);
        }
        // Layouts without this id skip the back handler.
        View back = findViewById(R.id.eg);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }
}
