/*
 * Small UI helpers: one opens this app's store listing, and one shows a one-button guide dialog.
 */
package app.cache.device;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.android.OpenMtaSDK.R;
import com.blankj.utilcode.util.ToastUtils;
import com.normedex.sdk.ui.BaseUtils;

public class HintDialog {
    /**
     * The market URI is built from this app's own package name. If starting the activity throws
     * for any reason, a short toast is shown instead of crashing.
     */
    public static void openMarket(Context context) {
        try {
            Uri marketUrl =
                    Uri.parse("market://details?id=" + context.getPackageName());
            BaseUtils.startActivity(context, new Intent(Intent.ACTION_VIEW, marketUrl));
        } catch (Exception e) {
            ToastUtils.showShort("无法加载应用市场");
        }
    }

    /**
     * Explains the synonym replacement screen.
     */
    public static void showSynonymGuide(Activity activity) {
        // A null listener on the positive button still closes the dialog when it is pressed.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.guide_synonym)
                .setPositiveButton(R.string.guide_ok, null)
                .show();
    }
}
