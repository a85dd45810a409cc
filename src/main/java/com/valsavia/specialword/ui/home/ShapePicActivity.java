/*
 * This screen lets the user pick a photo, show it inside a shape-masked view, and export that
 * masked image as sliced pieces saved to storage. initView links the shape delegate to the view so
 * each chosen shape id becomes the mask. It also wires the import and export buttons, shows a
 * default resource image, and then fills the delegate with shape drawables on an IO thread. The
 * shared state is imagePath: only the picker callback sets it, and cropImage refuses to run while
 * it is empty. Because of that, the default image alone can never be exported.
 */
package com.valsavia.specialword.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.base.BaseLightBarTxtActivity;
import com.valsavia.specialword.databinding.ActivityShapePicBinding;
import com.valsavia.specialword.delegate.SliceShapeDelegate;

import java.util.ArrayList;
import java.util.List;

import app.colorpicker.listener.Action;
import app.colorpicker.listener.IntegerListener;
import app.data.synonym.article.ImageSaver;
import app.data.synonym.article.ShapeCropper;
import app.data.synonym.article.BitmapUtils;
import app.core.base.dialog.PhotoPickDialog;
import app.core.base.dialog.PhotoPickDialog.PickCallback;
import app.request.builder.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ShapePicActivity extends BaseLightBarTxtActivity<ActivityShapePicBinding> {

    /**
     * Starts this screen from any Context, passing the color as an int extra under the
     * "background_color" key.
     */
    public static void start(Context context,int backgroundColor) {
        Intent starter = new Intent(context, ShapePicActivity.class);
        starter.putExtra("background_color",backgroundColor);
        context.startActivity(starter);
    }

    /**
     * Created in initView before loadShapes is called, so it already exists when loadShapes'
     * onSuccess fills it.
     */
    public SliceShapeDelegate shapeDelegate;
    /**
     * Holds the last picked file path. It stays null until the picker returns, and cropImage
     * treats null or "" as nothing selected.
     */
    public String imagePath;

    @Override
    public int getLayoutId() {
        return R.layout.s;
    }

    @Override
    public void initView() {
        // Each shape chosen in the delegate becomes the shape view's mask.
        shapeDelegate = new SliceShapeDelegate(this, new IntegerListener() {
            @Override
            public void onValue(Integer resId) {
                binding.svgShapeView.setMaskResId(resId);
            }
        });
        binding.tvImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the photo picker. A chosen path is stored and drawn into the shape view; a
                // permission refusal shows its message in the base permission dialog.
                new PhotoPickDialog.EnableGate()
                        .create(ShapePicActivity.this, 1, 1, new PickCallback() {
                            @Override
                            public void onSelected(String path) {
                                // The path is stored before the image loads, so export is allowed
                                // even if loading fails and the error drawable is shown.
                                imagePath = path;

                                ImageLoader.with(context)
                                        .load(path)
                                        .error(R.drawable.eh)
                                        .placeholder(R.drawable.ei)
                                        .diskCache(DiskCacheStrategy.ALL)
                                        .into(binding.svgShapeView);
                            }

                            @Override
                            public void onPermissionNeeded(String errorMsg) {
                                showPermissionDialog("权限被拒绝", new SpannableString(errorMsg));
                            }
                        })
                        .show();
            }
        });
        binding.tvExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SVG图片裁切

                cropImage();
            }
        });

        // Shows a bundled image at startup. imagePath is not set here, so pressing export still
        // asks the user to pick a picture first.
        ImageLoader.with(context)
                .loadResource(R.mipmap.b)
                .error(R.drawable.eh)
                .placeholder(R.drawable.ei)
                .diskCache(DiskCacheStrategy.ALL)
                .into(binding.svgShapeView);

        // 加载资源图片
        loadShapes();
    }

    /**
     * Checks that a photo was picked, shows the loading indicator, then reads, splits and saves
     * the view's bitmap off the main thread.
     */
    public final void cropImage() {
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.showShort("请选择图片！");
            return;
        }

        // The loading indicator is dismissed in onSuccess or onFail.
        showLoading();

        // Runs in the background: it takes the bitmap, splits it with shape code 8, which falls to
        // the even 3x3 grid, and saves the pieces. The result is the save outcome.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // 1.获取图片bitmap
                Bitmap bitmap = BitmapUtils.getSvgBitmap(binding.svgShapeView);

                // 2.分割图片
                List<Bitmap> pieces = ShapeCropper.split(bitmap, 8);

                // 3.保存八个图片
                return ImageSaver.saveSlicePieces(pieces);
            }

            // A true result shows a snackbar whose action opens the system picker on external
            // images. False shows the failure toast instead.
            @Override
            public void onSuccess(Boolean result) {

                dismissLoading();

                if (result) {
                    showSnackbar(binding.coordinator, "裁切成功！", true, "立即查看", new Action() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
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
                // An exception in doInBackground lands here instead of onSuccess, so the indicator
                // must also be dismissed on this path or it would stay on screen.
                super.onFail(t);
                dismissLoading();
                ToastUtils.showShort("裁切失败！");
            }
        });

    }

    /**
     * Builds the shape list off the main thread and hands it to the delegate. The list order sets
     * each shape's position, so position 0 is R.drawable.e7.
     */
    public final void loadShapes() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ArrayList<Integer>>() {
            @Override
            public ArrayList<Integer> doInBackground() {
                ArrayList<Integer> icons = new ArrayList<>();
                icons.add(R.drawable.e7);
                icons.add(R.drawable.fj);
                icons.add(R.drawable.dm);
                icons.add(R.drawable.fl);
                icons.add(R.drawable.fm);
                icons.add(R.drawable.fi);
                icons.add(R.drawable.dt);

                icons.add(R.drawable.di);
                icons.add(R.drawable.dj);
                icons.add(R.drawable.dk);
                icons.add(R.drawable.dl);
                icons.add(R.drawable.f3);
                icons.add(R.drawable.f_);
                icons.add(R.drawable.fa);

                icons.add(R.drawable.ff);
                icons.add(R.drawable.fb);
                icons.add(R.drawable.fc);
                icons.add(R.drawable.fd);
                icons.add(R.drawable.fe);
                icons.add(R.drawable.ff);
                icons.add(R.drawable.fg);

                icons.add(R.drawable.f4);
                icons.add(R.drawable.f5);
                icons.add(R.drawable.f6);
                icons.add(R.drawable.f7);
                icons.add(R.drawable.f8);
                icons.add(R.drawable.f9);
                return icons;
            }

            @Override
            public void onSuccess(ArrayList<Integer> result) {
                // The list is cleared before appending so that a repeated call replaces the shapes
                // instead of doubling them. The first entry is then marked as selected.
                shapeDelegate.clearData();
                shapeDelegate.appendData(result);
                shapeDelegate.selectPosition(0);
            }
        });

    }
}
