// Stand-in for the request builder of an XXPermissions-like permission library (not served by any
// registry). Permissions already held are answered at once; the others are asked for through a
// headless fragment that hands on to the platform's requestPermissions.
package app.permission.request;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequest {

    private final Activity activity;
    private String[] permissions = new String[0];

    private PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequest of(Activity activity) {
        return new PermissionRequest(activity);
    }

    public PermissionRequest permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Sets the callback and starts the request. */
    public void listener(PermissionListener listener) {
        if (app.permission.core.PermissionRequest.hasAllPermissions(activity, permissions)) {
            deliver(activity, permissions, listener);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.listener = listener;
        activity.getFragmentManager().beginTransaction().add(fragment, RequestFragment.class.getName())
                .commitAllowingStateLoss();
    }

    /** True when the permission is refused and the system will not ask for it again. */
    public static boolean check(Activity activity, String permission) {
        return !app.permission.core.PermissionRequest.isGranted(activity, permission)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /** Opens the app's system settings page, where refused permissions can still be granted. */
    public static void requestAgain(Activity activity, String[] permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    static void deliver(Activity activity, String[] permissions, PermissionListener listener) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (app.permission.core.PermissionRequest.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never |= check(activity, permission);
            }
        }
        if (!granted.isEmpty() || denied.isEmpty()) {
            listener.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            listener.onDenied(denied, never);
        }
    }

    public static class RequestFragment extends Fragment {

        String[] permissions;
        PermissionListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // Recreated by the system after the request was lost: nobody waits for it.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (activity != null && listener != null) {
                deliver(activity, permissions, listener);
            }
        }
    }
}
