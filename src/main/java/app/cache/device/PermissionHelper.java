/*
 * Asks the user for runtime permissions behind an explanatory SweetAlertDialog and remembers which
 * ones are to be treated as permanently denied. showRationaleDialog picks a permanent-denial
 * prompt or a normal rationale prompt from the CacheStore flags read by isPermanentlyDenied;
 * confirming either leads to requestInternal, which runs a PermissionRequest and routes its result
 * to an EnableGate. On a denial, cacheChecks stores PermissionRequest.check for each requested
 * permission under its name, which the next isPermanentlyDenied call reads.
 */
package app.cache.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cazaea.sweetalert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.common.ACache.Utils2.AppContext;
import app.cache.device.store.CacheStore;
import app.permission.request.PermissionListener;
import app.permission.request.PermissionRequest;

@SuppressLint("WrongConstant")
public class PermissionHelper {

    public static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Holds the last normal rationale dialog so a new call can dismiss it; the permanent-denial
     * dialog is never stored here.
     */
    public static SweetAlertDialog dialog;

    public static void requestWithRationale(Activity activity, String title, String msg, String[] permissions, PermissionHelper.EnableGate listener) {
        showRationaleDialog(activity, title, msg, AppContext.getContext().getString(R.string.ask_permission_ok_btn_text), AppContext.getContext().getString(R.string.ask_permission_cancel_btn_text), permissions, listener);
    }

    public static void request(Activity activity, String[] permissions, PermissionHelper.EnableGate listener) {
        // Plain requests pass askInRationale false, so a denial always reaches the listener.
        requestInternal(activity, permissions, listener, false);
    }

    public static boolean isPermanentlyDenied(String... permissions) {
        boolean isDenied = false;
        if (permissions != null) {
            if (permissions.length > 0) {
                for (String permission : permissions) {
                    Object value = CacheStore.get(permission);
                    // True if any permission has a cached true; null, empty or never-cached
                    // permissions count as not denied, and the loop stops at the first hit.
                    isDenied = (value != null) && ((boolean) value);
                    if (isDenied) {
                        break;
                    }
                }
            }
        }
        return isDenied;
    }

    public static void showRationaleDialog(Activity activity, String title, String msg, String okText, String cancelText, String[] permissions, PermissionHelper.EnableGate listener) {
        if ((dialog != null) && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        if (isPermanentlyDenied(permissions)) {
            // 列权限已永久拒绝, 再次提示权限原因
            new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(AppContext.getContext().getString(R.string.ask_permission_permanent_denied_title))
                    .setContentText(AppContext.getContext().getString(R.string.ask_permission_permanent_denied_tip))
                    .setCancelText(AppContext.getContext().getString(R.string.ask_permission_permanent_denied_cancel_btn_text))
                    .setConfirmText(AppContext.getContext().getString(R.string.ask_permission_permanent_denied_ok_btn_text))
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.cancel();
                            // Coming from this dialog, askInRationale is true, which lets onDenied
                            // re-request instead of notifying the listener.
                            requestInternal(activity, permissions, listener, true);
                        }
                    })
                    .show();
        } else {
            // 权限自第一次提示后, 还未被永久拒绝, 试图先以提示理由的方式弹出
            String rationaleTitle = !StringUtils.isNotEmpty(title) ? AppContext.getContext().getString(R.string.ask_permission_title_text) : title;
            String rationaleMsg = !StringUtils.isNotEmpty(msg) ? AppContext.getContext().getString(R.string.ask_permission_msg_text) : msg;
            String rationaleCancelText = !StringUtils.isNotEmpty(cancelText) ? AppContext.getContext().getString(R.string.ask_permission_cancel_btn_text) : cancelText;
            String rationaleOkText = !StringUtils.isNotEmpty(okText) ? AppContext.getContext().getString(R.string.ask_permission_ok_btn_text) : okText;
            dialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(rationaleTitle)
                    .setContentText(rationaleMsg)
                    .setCancelText(rationaleCancelText)
                    .setConfirmText(rationaleOkText)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.cancel();
                            request(activity, permissions, listener);
                        }
                    });
            dialog.show();
        }
    }

    public static void cacheChecks(Activity activity, String... permissions) {
        if (permissions != null) {
            if (permissions.length > 0) {
                for (String permission : permissions) {
                    CacheStore.put(permission, PermissionRequest.check(activity, permission));
                }
            }
        }
    }

    public static void requestInternal(Activity activity, String[] permissions, PermissionHelper.EnableGate listener, boolean askInRationale) {
        PermissionRequest request = PermissionRequest.of(activity);
        request.permissions(permissions);
        request.listener(new PermissionListener() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // A partial grant only shows a toast; the listener hears onGranted only when every
                // permission was granted.
                if (all) {
                    if (listener != null) {
                        listener.onGranted(granted);
                    }
                } else {
                    ToastUtils.showShort(R.string.ask_permission_part_lack_tip);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                // 记录权限拒绝永久拒绝状态
                cacheChecks(activity, permissions);
                // If flags remain set after the retry from the permanent-denial dialog, it toasts
                // and calls requestAgain, and the listener hears nothing.
                if (askInRationale && isPermanentlyDenied(permissions)) {
                    ToastUtils.showShort(R.string.ask_permission_permanent_denied_tip);
                    // 权限缺失，但有部分永久拒绝(Always Deny)的, 重新申请
                    PermissionRequest.requestAgain(activity, permissions);
                } else {
                    if (listener != null) {
                        List<String> deniedForever = new ArrayList<>();
                        for (String permission : denied) {
                            // Uses the same check that cacheChecks stores, so deniedForever holds
                            // the denied permissions flagged as permanent, while denied is passed
                            // whole as the second list.
                            if (PermissionRequest.check(activity, permission)) deniedForever.add(permission);
                        }
                        listener.onDenied(deniedForever, denied);
                    }
                }
            }
        });
    }


    public static void requestStorage(Activity activity, String title, PermissionHelper.EnableGate listener) {
        // Pairs the storage read and write permissions with the storage explanation text.
        requestWithRationale(activity, title, AppContext.getContext().getString(R.string.ask_permission_storage_tip), storagePermissions, listener);
    }

    /**
     * Adapts PermissionUtils.FullCallback so callers need only implement onGranted; onDenied does
     * nothing unless overridden.
     */
    public abstract static class EnableGate implements PermissionUtils.FullCallback {

        @Override
        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
        }

        @Override
        abstract public void onGranted(List<String> permissionsGranted);

    }

}
