package app.data.synonym.article;

import android.Manifest;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.common.ACache.Utils2.AppContext;
import app.colorpicker.listener.ItemListener;
import app.cache.device.EnableGate;

public class PermissionHelper {

    public static void requestCameraPermission(Activity activity, ItemListener listener) {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        // When EnableGate reports the permission missing, only the rationale dialog is shown
        // and the method returns. The listener is not called on this path, and success there only
        // shows a toast.
        if (!EnableGate.checkPermissions(AppContext.getContext(), permissions)) {
            app.cache.device.PermissionHelper.requestWithRationale(activity, "相机权限申请", "温馨提醒：为了正常使用此功能，需要您授权相机权限哦~", permissions, new app.cache.device.PermissionHelper.EnableGate() {
                @Override
                public void onGranted(List<String> granted) {
                    ToastUtils.showLong("相机权限申请成功！");
                }
            });
            return;
        }
        // Otherwise the request goes through PermissionUtils. onGranted means the permission is
        // held, whether just granted or granted earlier.
        if (!PermissionUtils.isGranted(permissions)) {
            PermissionUtils utils = PermissionUtils.permission(permissions);
            utils.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    if (listener != null) listener.onGranted();
                }

                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    // Only deniedForever is forwarded, and only when it is non-empty. Denials that
                    // appear only in denied reach no listener.
                    if (deniedForever.size() > 0 && listener != null) {
                        listener.onDenied(deniedForever);
                    }

                }
            });
            utils.request();
        } else {
            if (listener != null) {
                listener.onGranted();
            }
        }
    }

    public static void requestStoragePermission(Activity activity, ItemListener listener) {
        // Same flow as the camera request, but gated by EnableGate.hasCachePermissions. The prompt
        // path returns without notifying the listener.
        if (!EnableGate.hasCachePermissions(AppContext.getContext())) {
            app.cache.device.PermissionHelper.requestStorage(activity, "存储权限申请", new app.cache.device.PermissionHelper.EnableGate() {
                @Override
                public void onGranted(List<String> granted) {
                    ToastUtils.showLong("存储权限申请成功！");
                }
            });
            return;
        }
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!PermissionUtils.isGranted(permissions)) {
            PermissionUtils utils = PermissionUtils.permission(permissions);
            utils.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    if (listener != null) listener.onGranted();
                }

                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    if (deniedForever.size() > 0 && listener != null) {
                        listener.onDenied(deniedForever);
                    }

                }
            });
            utils.request();
        } else {
            if (listener != null) {
                listener.onGranted();
            }
        }
    }

}
