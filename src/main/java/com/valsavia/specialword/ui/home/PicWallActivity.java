/*
 * Lets the user pick one of eight grid layouts, choose a photo cropped to that layout's aspect
 * ratio, preview it, and export it cut into pieces saved to the gallery. Three maps keyed by
 * layout type 0–7 hold the chosen path, a default preview icon and the crop ratio, and
 * binding.gridView.getType() is the key every method reads. Tapping a list item sets the grid
 * type, reloads the preview for that type and moves the highlight marker. Import runs the
 * pick-and-crop dialog and stores its result for the current type. Export crops and splits that
 * image on an IO thread, then reports the outcome.
 */
package com.valsavia.specialword.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.base.BaseLightBarTxtActivity;
import com.valsavia.specialword.base.BaseRecyclerViewManager;
import com.valsavia.specialword.customview.PicWallGridView;
import com.valsavia.specialword.databinding.ActivityPicWallBinding;
import com.valsavia.specialword.delegate.PicWallDelegate;

import java.util.HashMap;

import app.colorpicker.listener.Action;
import app.data.synonym.article.BitmapUtils;
import app.data.synonym.article.ImageSaver;
import app.data.synonym.article.ShapeCropper;
import app.core.base.dialog.PhotoPickDialog;
import app.core.base.dialog.PhotoPickDialog.PickCallback;
import app.request.builder.ImageLoader;
import android.widget.ImageView.ScaleType;
import app.common.ACache.Utils2.ScreenUtil;

public class PicWallActivity extends BaseLightBarTxtActivity<ActivityPicWallBinding> {

    /**
     * Chosen image path per layout type. An empty string means nothing chosen yet, so loadImage
     * shows the icon and saveCroppedImage refuses to run.
     */
    public HashMap<Integer, String> selectedPaths;
    /**
     * Preview image per layout type, shown while that type has no chosen path.
     */
    public HashMap<Integer, Integer> iconResIds;
    /**
     * Width and height pair per layout type, passed to the crop dialog. For example, type 0 gives
     * {2, 1}, a crop twice as wide as it is tall.
     */
    public HashMap<Integer, int[]> cropRatios;

    /**
     * Starts this screen with the given color stored in the "background_color" extra.
     */
    public static void launch(Context context, int backgroundColor) {
        Intent intent = new Intent(context, PicWallActivity.class);
        intent.putExtra("background_color", backgroundColor);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.p;
    }

    @Override
    public void initView() {
        // 初始化数据
        selectedPaths = new HashMap<>();
        // Keys 0–7 must be present in all three maps. A missing key makes get return null, and
        // openCropper would then throw a NullPointerException on ratio[0].
        selectedPaths.put(0, "");
        selectedPaths.put(1, "");
        selectedPaths.put(2, "");
        selectedPaths.put(3, "");
        selectedPaths.put(4, "");
        selectedPaths.put(5, "");
        selectedPaths.put(6, "");
        selectedPaths.put(7, "");

        iconResIds = new HashMap<>();
        iconResIds.put(0, R.mipmap.g);
        iconResIds.put(1, R.mipmap.h);
        iconResIds.put(2, R.mipmap.i);
        iconResIds.put(3, R.mipmap.j);
        iconResIds.put(4, R.mipmap.k);
        iconResIds.put(5, R.mipmap.l);
        iconResIds.put(6, R.mipmap.m);
        iconResIds.put(7, R.mipmap.n);

        cropRatios = new HashMap<>();
        cropRatios.put(0, new int[]{2, 1});
        cropRatios.put(1, new int[]{3, 2});
        cropRatios.put(2, new int[]{1, 1});
        cropRatios.put(3, new int[]{6, 5});
        cropRatios.put(4, new int[]{1, 1});
        cropRatios.put(5, new int[]{3, 4});
        cropRatios.put(6, new int[]{6, 7});
        cropRatios.put(7, new int[]{3, 4});

        // 初始化选择列表
        BaseRecyclerViewManager<Integer, ?> manager = new PicWallDelegate(this, (item, position) -> {
            binding.gridView.setTypeAndHighlight(item, false);
            loadImage(selectedPaths.get(binding.gridView.getType()));
            // 更换选择索引
            highlightSelected(position);
        });
        // Adds one list item per layout key, so the list has eight entries.
        for (Integer id : selectedPaths.keySet()) {
            manager.addItem(id);
        }

        // A null path makes loadImage show the icon for the grid's starting type.
        loadImage(null);

        // 根据监听改变布局规格
        binding.gridView.setListener(new PicWallGridView.OnHeightChangedListener() {
            @Override
            public void onHeightChanged(int height) {
                ViewGroup.LayoutParams layoutParams = binding.gridView.getLayoutParams();
                // The width is fixed at 85% of the screen and the height follows the grid. For
                // example, a 1080 px wide screen gives 918 px.
                layoutParams.width = (int) (ScreenUtil.getScreenWidth() * 0.85f);
                layoutParams.height = height;
                binding.gridView.setLayoutParams(layoutParams);
            }
        });

        binding.tvImport.setOnClickListener(v -> openCropper());
        binding.tvExport.setOnClickListener(v -> saveCroppedImage());
    }

    // 加载图片
    public final void loadImage(String src) {
        // isEmpty is true for both null and "", so the first load and unpicked layouts both fall
        // back to the icon.
        if (TextUtils.isEmpty(src)) {
            ImageLoader.with(context)
                    .load(iconResIds.get(binding.gridView.getType()))
                    .scaleType(ScaleType.CENTER_CROP)
                    .into(binding.imageView);
        } else {
            ImageLoader.with(context)
                    .load(src)
                    .placeholder(R.drawable.eh)
                    .scaleType(ScaleType.CENTER_CROP)
                    .into(binding.imageView);
        }
    }

    /**
     * type is the list position. All eight markers are hidden and then only the matching one is
     * shown, so a value outside 0–7 leaves none visible.
     */
    public final void highlightSelected(int type) {
        binding.selectV1.setVisibility(View.INVISIBLE);
        binding.selectV2.setVisibility(View.INVISIBLE);
        binding.selectV3.setVisibility(View.INVISIBLE);
        binding.selectV4.setVisibility(View.INVISIBLE);
        binding.selectV5.setVisibility(View.INVISIBLE);
        binding.selectV6.setVisibility(View.INVISIBLE);
        binding.selectV7.setVisibility(View.INVISIBLE);
        binding.selectV8.setVisibility(View.INVISIBLE);
        switch (type) {
            case 0:
                binding.selectV1.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.selectV2.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.selectV3.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.selectV4.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.selectV5.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.selectV6.setVisibility(View.VISIBLE);
                break;
            case 6:
                binding.selectV7.setVisibility(View.VISIBLE);
                break;
            case 7:
                binding.selectV8.setVisibility(View.VISIBLE);
                break;
        }
    }

    // 打开裁剪工具
    public final void openCropper() {
        // The ratio comes from the layout selected when the dialog opens.
        int[] ratio = cropRatios.get(binding.gridView.getType());
        new PhotoPickDialog.EnableGate().create(this, ratio[0], ratio[1], new PickCallback() {
            @Override
            public void onSelected(String path) {
                // getType() is read when the callback fires, so the path is stored under whatever
                // type is current at that moment.
                selectedPaths.put(binding.gridView.getType(), path);
                loadImage(path);
            }

            @Override
            public void onPermissionNeeded(String error) {
                // A denied permission shows a dialog with the reported error text instead of
                // changing any state.
                showPermissionDialog("权限被拒绝", new SpannableString(error));
            }
        }).show();
    }

    // 裁剪并保存图片
    public final void saveCroppedImage() {
        String src = selectedPaths.get(binding.gridView.getType());
        // If no image is chosen for the current type, the user sees a toast and no task starts.
        if (TextUtils.isEmpty(src)) {
            ToastUtils.showShort("请选择图片！");
            return;
        }
        // The loading dialog is dismissed in onSuccess or onFail once the background task finishes.
        showLoading();
        // Bitmap work and file writes run off the main thread. SimpleTask delivers onSuccess and
        // onFail back on the main thread, so UI calls there are allowed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                Bitmap cropped = BitmapUtils.getPhotoViewBitmapScaled(src, binding.imageView);
                // The scaled bitmap is split into pieces according to the current layout type. The
                // result is whatever saveGalleryPieces reports for saving them.
                return ImageSaver.saveGalleryPieces(ShapeCropper.split(cropped, binding.gridView.getType()));
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                if (result) {
                    PicWallActivity.this.showSnackbar(binding.coordinator, "裁剪成功！", true, "立即查看", new Action() {
                        @Override
                        public void run() {
                            // The "view now" action opens an image picker over external gallery
                            // images so the saved pieces can be seen.
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intent.setType("image/*");
                            PicWallActivity.this.startActivity(intent);
                        }
                    });
                } else {
                    ToastUtils.showShort("裁剪失败！");
                }
            }

            @Override
            public void onFail(Throwable t) {
                // An exception and a false result both end with the same failure toast after the
                // loading dialog is closed.
                super.onFail(t);
                dismissLoading();
                ToastUtils.showShort("裁剪失败！");
            }
        });
    }
}
