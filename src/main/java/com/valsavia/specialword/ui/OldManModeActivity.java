/*
 * Toggles elder mode between 1 and 0. onCreate labels the button from the stored mode. A click
 * flips the mode, saves it and offers a restart dialog. Restarting starts MainActivity in a new
 * task and ends the current process, so MainActivity's getResources reads the new mode in the
 * fresh process.
 */
package com.valsavia.specialword.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.ai.aiwenzhangshengchen.R;
import com.normedex.sdk.ui.BaseAppCompatActivity;

import support.core.common.setting.ElderModeSetting;

public class OldManModeActivity extends BaseAppCompatActivity implements View.OnClickListener {

    public Button modeButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.o);
        setDisplayHomeAsUpEnabled(true);

        modeButton = findViewById(R.id.cx);
        modeButton.setOnClickListener(this);
        int mode = ElderModeSetting.getMode();
        // The label offers to turn elder mode off when the mode is 1, and to turn it on otherwise.
        modeButton.setText(mode == 1 ? "关闭长辈模式" : "开启长辈模式");
    }

    @Override
    public void onClick(View v) {
        int mode = ElderModeSetting.getMode();
        // Any stored value other than 1 counts as off and switches to 1.
        if (mode == 1) {
            mode = 0;
        } else {
            mode = 1;
        }
        ElderModeSetting.setMode(mode);
        new AlertDialog.Builder(this)
                .setMessage("模式切换成功，重启APP生效!")
                .setNegativeButton("暂不重启", null)
                .setPositiveButton("重启APP生效", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        restartApp();
                    }
                }).show();
    }

    public void restartApp() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // The process ends right after the start request, so the app comes back in a new process.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
