/*
 * Shows a dialog offering camera capture, gallery pick or cancel, and returns one image file path
 * to the caller. The camera and gallery buttons close the dialog, request the matching permission
 * through PermissionHelper, and on denial send a prompt text to PickCallback.onPermissionNeeded.
 * On grant they open PictureSelector with the stored aspect ratio and crop flag, then pass the
 * cropped or real path of the first result to PickCallback.onSelected. EnableGate is a small
 * factory that builds the dialog either with cropping forced on or with a crop flag the caller
 * chooses.
 */
package app.core.base.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.ai.aiwenzhangshengchen.R;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import app.core.base.image.CacheStore;
import app.colorpicker.listener.ItemListener;
import app.data.synonym.article.PermissionHelper;

public class PhotoPickDialog extends app.ui.loading.CacheStore {

    public Activity activity;
    public PickCallback callback;
    /**
     * Chooses which path is returned: getCutPath when true, getRealPath when false. It also
     * switches the selector's crop step on or off.
     */
    public boolean enableCrop;
    /**
     * Width and height ratio passed to withAspectRatio for both camera and gallery, e.g. 1 and 1
     * for a square crop.
     */
    public int aspectX;
    public int aspectY;

    public PhotoPickDialog(Activity activity, PickCallback callback, boolean enableCrop, int aspectX, int aspectY) {
        super(activity, R.layout.ag);
        this.activity = activity;
        this.callback = callback;
        this.enableCrop = enableCrop;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public void bindView(View v) {
        v.findViewById(R.id.w7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the permission request starts; the later dismiss
                // calls on denial and on success repeat it.
                dismiss();
                PermissionHelper.requestCameraPermission(activity, new ItemListener() {
                    @Override
                    public void onDenied(List<String> denied) {
                        dismiss();
                        if (callback != null) {
                            // The text asks whether to open settings to grant camera permission.
                            // The caller decides what to show, and nothing happens here if
                            // callback is null.
                            callback.onPermissionNeeded("是否前往设置给予摄像机权限");
                        }
                    }

                    @Override
                    public void onGranted() {
                        PictureSelector.create(activity)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(CacheStore.getInstance())
                                .withAspectRatio(aspectX,aspectY)
                                .isEnableCrop(enableCrop)
                                .forResult(new OnResultCallbackListener() {
                                    @Override
                                    public void onResult(List result) {
                                        // Only the first item is read; an empty list or a null
                                        // first item ends in the invalid-resource toast without a
                                        // callback.
                                        if (result.size() != 0 && result.get(0) !=null){
                                            String url = "";
                                            LocalMedia media = (LocalMedia) result.get(0);
                                            if(null == media){
                                                url = "";
                                            }else if(enableCrop){
                                                url = media.getCutPath();
                                            }else{
                                                url = media.getRealPath();
                                            }
                                            if (TextUtils.isEmpty(url)){
                                                ToastUtils.showShort("资源无效！");
                                                // Returning here skips both onSelected and the final
                                                // dismiss.
                                                return;
                                            }
                                            if (callback != null) {
                                                callback.onSelected(url);
                                            }
                                            dismiss();
                                        }else {
                                            ToastUtils.showShort("资源无效！");
                                        }
                                    }

                                    // Cancelling the camera or gallery screen sends nothing to the
                                    // callback.
                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                });
            }
        });
        v.findViewById(R.id.xm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Gallery access needs storage permission; a denial sends the matching settings
                // prompt to onPermissionNeeded.
                PermissionHelper.requestStoragePermission(activity, new ItemListener() {
                    @Override
                    public void onDenied(List<String> denied) {
                        dismiss();
                        if (callback != null) {
                            callback.onPermissionNeeded("是否前往设置给予存储权限");
                        }
                    }

                    @Override
                    public void onGranted() {
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(CacheStore.getInstance())
                                .withAspectRatio(aspectX,aspectY)
                                .isEnableCrop(enableCrop)
                                .maxSelectNum(1)
                                .forResult(new OnResultCallbackListener() {
                                    @Override
                                    public void onResult(List result) {
                                        // Same checks as the camera result: first item only, path
                                        // chosen by enableCrop, and an empty path gives the toast.
                                        if (result.size() != 0 && result.get(0) !=null){
                                            String url = "";
                                            LocalMedia media = (LocalMedia) result.get(0);
                                            if(null == media){
                                                url = "";
                                            }else if(enableCrop){
                                                url = media.getCutPath();
                                            }else{
                                                url = media.getRealPath();
                                            }
                                            if (TextUtils.isEmpty(url)){
                                                ToastUtils.showShort("资源无效！");
                                                return;
                                            }
                                            if (callback != null) {
                                                callback.onSelected(url);
                                            }
                                            dismiss();
                                        }else {
                                            ToastUtils.showShort("资源无效！");
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }
                });
            }
        });
        // The third button only closes the dialog and sends no callback.
        v.findViewById(R.id.w8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Receives results from this dialog: onSelected gets a file path string despite its uri
     * parameter name, and onPermissionNeeded gets a prompt text after a denied permission.
     */
    public interface PickCallback {
        void onSelected(String uri);

        void onPermissionNeeded(String message);
    }

    // builds pick dialogs; the short form always enables cropping
    public static class EnableGate {

        /**
         * Argument order differs from the constructor: here the callback comes last, and it is
         * moved to second place in the constructor call.
         */
        public PhotoPickDialog create(Activity activity, int aspectX, int aspectY, PickCallback callback) {
            PhotoPickDialog dialog = new PhotoPickDialog(activity, callback, true, aspectX, aspectY);
            return dialog;
        }

        /**
         * Same as above, but the caller gives the crop flag; false makes the dialog return the
         * real, uncropped path.
         */
        public PhotoPickDialog create(Activity activity, boolean enableCrop, int aspectX, int aspectY, PickCallback callback) {
            PhotoPickDialog dialog = new PhotoPickDialog(activity, callback, enableCrop, aspectX, aspectY);
            return dialog;
        }
    }
}
