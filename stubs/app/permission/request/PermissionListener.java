// Stand-in for the callback of an XXPermissions-like permission library (not served by any
// registry): told which of the asked permissions are held, and which are refused.
package app.permission.request;

import java.util.List;

public interface PermissionListener {

    /** all is true when every asked permission is held. */
    void onGranted(List<String> granted, boolean all);

    /** never is true when one of the refused permissions will not be asked for again. */
    void onDenied(List<String> denied, boolean never);
}
