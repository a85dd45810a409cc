// Stand-in for the billing SDK's screens. Billing is not rebuilt: the buy screen and the
// personal-data screen are one plain screen saying that the user is not a member.
package com.evtatro.sdk.payment.utils;

import android.content.Context;
import android.content.Intent;

import com.evtatro.sdk.payment.PayStandInActivity;
import com.normedex.sdk.ui.BaseUtils;

public class PayUtils {

    public static void gotoBuyViPUI(Context context) {
        open(context, "开通会员", "当前未开通会员。\n本版本不提供购买。");
    }

    public static void gotoPersonalDataUI(Context context) {
        open(context, "个人资料", "账号：未登录\n会员：未开通");
    }

    private static void open(Context context, String title, String text) {
        Intent intent = new Intent(context, PayStandInActivity.class);
        intent.putExtra(PayStandInActivity.EXTRA_TITLE, title);
        intent.putExtra(PayStandInActivity.EXTRA_TEXT, text);
        BaseUtils.startActivity(context, intent);
    }
}
