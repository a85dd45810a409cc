/*
 * Lets the user pick a front and a back image, merges them on a background thread into one bitmap,
 * shows it, and can save a merged copy. Each picker callback stores its path in frontPath or
 * behindPath and shows a preview. The import button either starts generatePicture or, once a
 * result is visible, calls resetPictures to clear both picks. The export button calls saveImage,
 * which merges again from the stored paths. Both background tasks call showLoading first and
 * dismissLoading in every success and failure callback.
 */
package com.valsavia.specialword.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.base.BaseLightBarTxtActivity;
import com.valsavia.specialword.databinding.ActivityHidePicBinding;

import app.data.synonym.article.Logger;
import app.data.synonym.article.ImageSaver;
import app.colorpicker.listener.Action;
import app.request.builder.ImageLoader;
import app.core.base.dialog.PhotoPickDialog;

public class HidePicActivity extends BaseLightBarTxtActivity<ActivityHidePicBinding> {
    /**
     * Read before it is flipped, so the first tap on the result paints black, the second white,
     * and so on.
     */
    public boolean darkBackground = true;
    /**
     * Stays null until a picture is chosen; resetPictures sets both paths back to null.
     */
    public String frontPath;
    public String behindPath;

    /**
     * Passes the colour under the "background_color" extra; no code in this class reads it.
     */
    public static void start(Context context, int backgroundColor) {
        Intent intent = new Intent(context, HidePicActivity.class);
        intent.putExtra("background_color", backgroundColor);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.i;
    }

    @Override
    public void initView() {
        binding.imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                binding.imageView.setBackgroundColor(darkBackground ? Color.BLACK : Color.WHITE);
                darkBackground = !darkBackground;

            }
        });

        binding.clFront.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The chosen path is kept for merging and previewed in ivFront, and the add icon
                // is hidden; a permission refusal shows its message in the permission dialog.
                new PhotoPickDialog.EnableGate()
                        .create(HidePicActivity.this, false, 3, 4, new PhotoPickDialog.PickCallback() {
                            @Override
                            public void onSelected(String path) {
                                frontPath = path;
                                binding.ivFrontAdd.setVisibility(View.GONE);
                                ImageLoader.get().load(context, path, binding.ivFront);
                            }
                            @Override
                            public void onPermissionNeeded(String msg) {
                                showPermissionDialog("权限被拒绝", new SpannableString(msg));
                            }
                        }).show();
            }
        });


        binding.clBehind.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Same flow as the front picker, but it fills behindPath and ivBehind.
                new PhotoPickDialog.EnableGate()
                        .create(HidePicActivity.this, false, 3, 4, new PhotoPickDialog.PickCallback() {
                            @Override
                            public void onSelected(String path) {
                                behindPath = path;
                                binding.ivBehindAdd.setVisibility(View.GONE);
                                ImageLoader.get().load(context, path, binding.ivBehind);
                            }
                            @Override
                            public void onPermissionNeeded(String msg) {
                                showPermissionDialog("权限被拒绝", new SpannableString(msg));
                            }
                        }).show();
            }
        });


        binding.tvImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //已经出图了 然后点击 重新制作
                if (binding.imageView.getVisibility() == View.VISIBLE) {
                    binding.imageView.setVisibility(View.GONE);
                    // Clearing the paths here means the next generation asks for both pictures
                    // again.
                    resetPictures();//复原界面
                    binding.tvImport.setText("查看效果");
                } else {
                    //校验一下两个图片是否选中了 并生成图片
                    generatePicture();
                }

            }
        });


        binding.tvExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存图片
                saveImage();

            }
        });

        // Loads the startup drawable into the result view before anything is generated.
        ImageLoader.get().loadResource(context, R.mipmap.d, binding.imageView);
    }

    //开始生成图片
    public final void generatePicture() {
        // The front image is checked first, so with neither picked only the front-image toast
        // appears.
        if (TextUtils.isEmpty(frontPath)) {

            ToastUtils.showShort("请选择前置图片");
            return;
        }

        if (TextUtils.isEmpty(behindPath)) {
            ToastUtils.showShort("请选择后置图片");
            return;
        }

        // Every onSuccess path calls dismissLoading, including the null-result branch, and so does
        // onFail.
        showLoading();

        //把两张图片融合 生成一张图片
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {

            @Override
            public Bitmap doInBackground() throws Throwable {
                // Runs on an IO thread and reads the path fields when the task starts, not when it
                // was queued.
                return Logger.mergeBitmaps(frontPath, behindPath);

            }

            @Override
            public void onSuccess(Bitmap result) {
                dismissLoading();
                // A null merge counts as a failure and leaves the screen as it was, with export
                // still disabled.
                if (result == null) {
                    ToastUtils.showShort("制作失败！");
                    return;
                }
                binding.imageView.setImageBitmap(result);
                binding.imageView.setVisibility(View.VISIBLE);

                //UI变化
                binding.gpProduce.setVisibility(View.GONE);

                binding.tvImport.setText("重新制作");
                // Export becomes available only after a successful merge; resetPictures disables
                // it again.
                binding.tvExport.setEnabled(true);


            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
                ToastUtils.showShort("制作失败！");
            }
        });

    }

    //重置页面
    public final void resetPictures() {
        // Restores the picking controls and empties both previews, returning the screen to its
        // state before generation.
        binding.gpProduce.setVisibility(View.VISIBLE);
        binding.ivFrontAdd.setVisibility(View.VISIBLE);
        binding.ivBehindAdd.setVisibility(View.VISIBLE);
        binding.ivFront.setImageDrawable(null);
        binding.ivBehind.setImageDrawable(null);
        binding.tvExport.setEnabled(false);
        frontPath = null;
        behindPath = null;
    }


    /**
     * Does not reuse the displayed bitmap but merges again from frontPath and behindPath, so it
     * depends on both still being set, as they are while export is enabled.
     */
    public final void saveImage() {
        showLoading();
        //把两张图片融合
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                Bitmap candidate = Logger.mergeBitmaps(frontPath, behindPath);
                // The short-circuit skips saving when the merge yields null, so the task returns
                // false and the save-failed toast is shown.
                return candidate != null && ImageSaver.saveHiddenPng(candidate);
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                if (result) {
                    showSnackbar(binding.coordinator, "保存成功！", true, "立即查看", new Action() {
                        @Override
                        public void run() {
                            // The snackbar action opens a picker over external-storage images so
                            // the user can find the saved file.
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setType("image/*");
                            startActivity(intent);
                        }
                    });
                } else {
                    ToastUtils.showShort("保存失败！");
                }

            }

            @Override
            public void onFail(Throwable t) {
                // A thrown error ends the task here rather than in onSuccess, so loading must be
                // dismissed in this callback too.
                super.onFail(t);
                dismissLoading();
                ToastUtils.showShort("保存失败！");
            }
        });

    }
}
