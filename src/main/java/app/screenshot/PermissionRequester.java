/*
 * Requests external storage read and write permissions through PermissionUtils and reports the
 * result to a DataCallback. Each permission maps to a readable label, and both map to the same
 * one, so failures are reported as a list of distinct labels. When both permissions are already
 * granted, onSuccess fires at once and no request is made. A null callback is accepted, and
 * results are then discarded.
 */
package app.screenshot;

import android.Manifest;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 权限请求工具类
 */

public class PermissionRequester {

    /**
     * 请求存储权限
     */
    public static void requestStoragePermission(final DataCallback callback) {
        // Keys drive the permission request; values are the labels passed to onFailure.
        final HashMap<String, String> permissionMap = new HashMap<>();
        permissionMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, "存储权限");
        permissionMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限");
        String[] requestPermissions = permissionMap.keySet().toArray(new String[]{});
        final boolean have = PermissionUtils.isGranted(requestPermissions);
        if (!have) {
            final PermissionUtils permissionUtils = PermissionUtils.permission(requestPermissions);
            permissionUtils.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    // onSuccess fires only when every requested permission was granted; a partial
                    // grant does not trigger it here.
                    if (permissionsGranted.size() == requestPermissions.length) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    if (null == callback) return;
                    // Ordinary denials win: if any permission was denied, only those labels are
                    // reported, otherwise the permanently denied ones.
                    if (permissionsDenied.size() > 0) {
                        callback.onFailure(mapToValues(permissionMap, permissionsDenied));
                    } else if (permissionsDeniedForever.size() > 0) {
                        callback.onFailure(mapToValues(permissionMap, permissionsDeniedForever));
                    }
                }
            });
            // The callback is registered before request() so the result reaches it.
            permissionUtils.request();
        } else {
            if (null != callback) {
                callback.onSuccess();
            }
        }
    }

    /**
     * 将map 转换为values 去重
     */
    public static List mapToValues(HashMap permissionMap, List permissions) {
        return toDistinctValues(permissionMap, permissions);
    }

    /**
     * Keeps first-seen order and drops repeats, e.g. [READ, WRITE] both map to the storage label,
     * giving a one-item list; a permission absent from the map adds a single null.
     */
    public static List<String> toDistinctValues(HashMap<String, String> permissionMap, List<String> values) {
        List<String> realList = new ArrayList<>();
        for (String value : values) {
            if (!realList.contains(permissionMap.get(value))) {
                realList.add(permissionMap.get(value));
            }
        }
        return realList;
    }
}
