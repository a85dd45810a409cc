// Stand-in for the billing SDK's service addresses. The order service is the local stand-in
// server (stubs/server), whose base is the string resource pay_base_url; it answers unpaid.
package com.evtatro.sdk.payment.utils;

import com.ai.aiwenzhangshengchen.R;
import com.normedex.crash.utils.CrashApp;

public class Urls {

    public static final String BASE = CrashApp.application.getString(R.string.pay_base_url);

    public static final String URL_BUILD_WEIXIN_ORDER = BASE + "/weixin/order";
    public static final String URL_QUERY_WEIXIN_ORDER = BASE + "/weixin/query";
}
