package app.cache.device;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.normedex.sdk.ui.BaseUtils;

public class HintDialog {
    public static void openMarket(Context context) {
        try {
            Uri marketUrl =
                    Uri.parse("market://details?id=" + context.getPackageName());
            // Any failure, such as no handler for the market scheme, shows a toast instead of
            // crashing.
            BaseUtils.闚圁(context, new Intent(Intent.ACTION_VIEW, marketUrl));
        } catch (Exception e) {
            ToastUtils.硻最駂彀箝纲転翾房屈辐("无法加载应用市场");
        }
    }
}
