// Stand-in for the permission check of an XXPermissions-like permission library (not served by
// any registry), under the name app.cache.device.EnableGate imports. Hands on to
// ContextCompat.checkSelfPermission. Storage permissions that this Android version no longer
// grants to the app (the access they gave now comes without them) count as held.
package app.permission.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class PermissionRequest {

    private PermissionRequest() {
    }

    public static boolean hasAllPermissions(Context context, String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (!isGranted(context, permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isGranted(Context context, String permission) {
        int target = context.getApplicationInfo().targetSdkVersion;
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && target >= Build.VERSION_CODES.R) {
            return true;
        }
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && target >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
