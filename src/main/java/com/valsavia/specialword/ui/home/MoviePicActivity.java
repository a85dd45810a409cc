/*
 * Lets the user import up to ten gallery images, turns them into bitmaps on an IO thread and shows
 * them in a splice view, then exports that view as a JPEG. Import runs through pickImage: storage
 * permission first, then the picker, then PieceSplitter.split in the background, and finally the
 * bitmaps reach spliceView on the main thread. Export, wired in initView, refuses an empty splice
 * view, captures it to a bitmap and saves it off the UI thread through ImageSaver.saveConcatJpeg.
 * It reports the outcome with a snackbar or a toast. The seek bar drives the subtitle ratio of
 * spliceView and is only shown after an import yields more than one bitmap.
 */
package com.valsavia.specialword.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.view.View;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.valsavia.specialword.base.BaseLightBarTxtActivity;
import com.valsavia.specialword.databinding.ActivityMoviePicBinding;

import java.util.ArrayList;
import java.util.List;

import app.core.base.image.CacheStore;
import app.core.common.image.PieceSplitter;
import app.colorpicker.listener.Action;
import app.colorpicker.listener.ItemListener;
import app.colorpicker.listener.SeekBarListener;
import app.data.synonym.article.BitmapUtils;
import app.data.synonym.article.ImageSaver;
import app.data.synonym.article.PermissionHelper;
import app.request.builder.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 字幕拼图：导入多张图片拼接后导出
 */

public class MoviePicActivity extends BaseLightBarTxtActivity<ActivityMoviePicBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.m;
    }

    /**
     * Launches the screen with the given colour stored as the int extra "background_color".
     */
    public static void start(Context context, int backgroundColor) {
        Intent intent = new Intent(context, MoviePicActivity.class);
        intent.putExtra("background_color", backgroundColor);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The bar works in percent and the listener converts it to a fraction for spliceView, so a
        // progress of 20 becomes a subtitle ratio of 0.2 and 100 becomes 1.0.
        binding.seekBar.setRightSuffixStr("%");
        binding.seekBar.setLeftStr("字幕高度");
        binding.seekBar.setProgress(20);
        binding.seekBar.setMax(100);
        binding.seekBar.setListener(new SeekBarListener() {
            @Override
            public void onProgress(int progress) {
                binding.spliceView.setSubTitleRatio(progress / 100f);
            }
        });
        // INVISIBLE rather than GONE keeps the bar's layout space, so the screen does not shift
        // when an import of two or more bitmaps reveals it.
        binding.seekBar.setVisibility(View.INVISIBLE);
        binding.tvImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
        binding.tvExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before showLoading, so an empty splice view never leaves the loading
                // indicator up with no task to dismiss it.
                if (binding.spliceView.getBitmaps().size() == 0) {
                    ToastUtils.showShort("图片不能为空！");
                    return;
                }
                showLoading();
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() {
                        // Capture and JPEG saving happen in doInBackground. The UI is touched only
                        // in onSuccess, which gets the saved-or-not flag, and in onFail.
                        Bitmap bitmap = BitmapUtils.captureSpliceView(binding.spliceView);
                        return ImageSaver.saveConcatJpeg(bitmap);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        dismissLoading();
                        // A false flag from saveConcatJpeg and a thrown exception both end in the
                        // same failure toast. Only success offers the snackbar action.
                        if (result) {
                            showSnackbar(binding.coordinator, "裁切成功！", true, "立即查看", new Action() {
                                @Override
                                public void run() {
                                    // The action opens the system picker over external images so
                                    // the user can find the saved picture. It does not point at
                                    // the specific file.
                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    intent.setType("image/*");
                                    startActivity(intent);
                                }
                            });
                        } else {
                            ToastUtils.showShort("裁切失败！");
                        }
                    }

                    @Override
                    public void onFail(Throwable t) {
                        super.onFail(t);
                        dismissLoading();
                        ToastUtils.showShort("裁切失败！");
                    }
                });
            }
        });
        // Fills the image view iv, which stays on screen until an import delivers bitmaps and is
        // then set to GONE.
        ImageLoader.with(context)
                .placeholder(R.mipmap.c)
                .error(R.drawable.eh)
                .fallback(R.drawable.ei)
                .load(DiskCacheStrategy.AUTOMATIC)
                .into(binding.iv);
    }

    public final void pickImage() {
        // Picking is gated on storage permission. A denial only shows a dialog suggesting the
        // settings screen, and the picker never opens.
        PermissionHelper.requestStoragePermission(this, new ItemListener() {
            @Override
            public void onDenied(List<String> items) {
                showPermissionDialog("权限被拒绝", new SpannableString("是否前往设置给予存储权限"));
            }

            @Override
            public void onGranted() {
                // Images only, no cropping and at most ten selections. The result list is handed
                // unchanged to PieceSplitter.split.
                PictureSelector.create(MoviePicActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(CacheStore.getInstance())
                        .withAspectRatio(1, 1)
                        .isEnableCrop(false)
                        .maxSelectNum(10)
                        .forResult(new OnResultCallbackListener() {
                            @Override
                            public void onResult(List result) {
                                // Guards against an empty selection or a null first entry. The
                                // other entries are not checked here.
                                if (result.size() == 0 || result.get(0) == null) {
                                    ToastUtils.showShort("资源无效！");
                                    return;
                                }
                                // Bitmap decoding runs on an IO thread. ThreadUtils delivers
                                // onSuccess on the main thread, which is why it may touch the
                                // views.
                                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ArrayList<Bitmap>>() {
                                    @Override
                                    public ArrayList<Bitmap> doInBackground() throws Throwable {
                                        return PieceSplitter.split(MoviePicActivity.this, result);
                                    }

                                    @Override
                                    public void onSuccess(ArrayList<Bitmap> bitmaps) {
                                        dismissLoading();
                                        // A null list leaves the previous images and controls as
                                        // they were. With one bitmap the seek bar stays hidden,
                                        // while with three it becomes visible.
                                        if (bitmaps != null) {
                                            binding.iv.setVisibility(View.GONE);
                                            binding.spliceView.setBitmaps(bitmaps);
                                            binding.seekBar.setVisibility(bitmaps.size() > 1
                                                    ? View.VISIBLE
                                                    : View.INVISIBLE);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
    }

}
