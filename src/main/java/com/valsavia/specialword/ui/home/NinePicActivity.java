/*
 * Lets the user pick one image, shows it in the image view and, on export, saves nine pieces cut
 * from a bitmap. imagePath links the two steps: the pick callback sets it, and exportPieces
 * refuses to run until it is set. The cutting and saving run on an IO thread between showLoading
 * and dismissLoading. A successful run offers a snackbar action that opens the system image
 * picker.
 */
package com.valsavia.specialword.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.base.BaseLightBarTxtActivity;
import com.valsavia.specialword.databinding.ActivityNinePicBinding;

import app.colorpicker.listener.Action;
import app.core.base.dialog.PhotoPickDialog;
import app.core.base.dialog.PhotoPickDialog.PickCallback;
import app.data.synonym.article.BitmapUtils;
import app.data.synonym.article.ImageSaver;
import app.data.synonym.article.ShapeCropper;
import app.request.builder.ImageLoader;

/**
 * 九宫格切图: a square image picked, shown in the PhotoView, and its visible region exported as nine
 * pieces.
 */
public class NinePicActivity extends BaseLightBarTxtActivity<ActivityNinePicBinding> {

    /**
     * Path of the last picked image. It is null until a pick succeeds, and a later pick replaces
     * it.
     */
    public String imagePath;

    public static void start(Context context, int backgroundColor) {
        Intent starter = new Intent(context, NinePicActivity.class);
        starter.putExtra("background_color", backgroundColor);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.n;
    }

    @Override
    public void initView() {
        binding.tvImport.setOnClickListener(v -> new PhotoPickDialog.EnableGate().create(this, 1, 1, new PickCallback() {
            @Override
            public void onSelected(String path) {
                imagePath = path;
                ImageLoader.with(context).load(path).placeholder(R.drawable.eh).into(binding.imageView);
            }

            @Override
            public void onPermissionNeeded(String error) {
                // A denied permission shows a dialog carrying the error text, and nothing is
                // loaded.
                showPermissionDialog("权限被拒绝", new SpannableString(error));
            }
        }).show());
        binding.tvExport.setOnClickListener(v -> exportPieces());
    }

    public final void exportPieces() {
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.showShort("请选择图片！");
            return;
        }
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // On the IO thread, splitNine cuts the bitmap and saveNineGridPieces reports in
                // one Boolean whether saving worked.
                Bitmap bitmap = BitmapUtils.getPhotoViewBitmap(imagePath, binding.imageView);
                return ImageSaver.saveNineGridPieces(ShapeCropper.splitNine(bitmap));
            }

            @Override
            public void onSuccess(Boolean result) {
                // Dismisses the loading view shown before the task was queued, before reporting
                // the result.
                dismissLoading();
                if (result) {
                    showSnackbar(binding.coordinator, "裁剪成功！", true, "立即查看", new Action() {
                        @Override
                        public void run() {
                            // ACTION_PICK on the external images URI opens a picker over the
                            // device's images.
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setType("image/*");
                            startActivity(intent);
                        }
                    });
                } else {
                    ToastUtils.showShort("裁剪失败！");
                }
            }
        });
    }
}
