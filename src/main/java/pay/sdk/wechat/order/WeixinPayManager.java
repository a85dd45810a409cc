/*
 * Starts a WeChat payment. pay builds the order parameters, signs them into a GET url and asks the
 * server to create the order. Then, on the UI thread, it turns the server's prepay data into a
 * PayReq and sends it through the shared IWXAPI from WxApiHolder. Progress and errors are reported
 * only as numeric codes through PayBusUtils.post: 2001 with progress text, 2044 on network
 * failure, 1102 when there is no result data, 1202 when the JSON is unreadable, and 2002 after the
 * request is sent. The trade number from the prepay data is stored in WxApiHolder before sending.
 */
package pay.sdk.wechat.order;

import android.app.Activity;

import com.normedex.crash.utils.CrashApp;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.talvedex.sdk.pay.WeiXinPrepayBean;
import com.valsavia.mta.util.ResultBean;
import com.valsavia.mta.util.XMBOkHttp;
import com.valsavia.mta.util.XMBSign;
import com.evtatro.sdk.payment.utils.PayBusUtils;
import com.evtatro.sdk.payment.utils.Urls;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.common.ACache.Utils2.JsonUtil;
import app.common.ACache.Utils2.Logger;

/**
 * 微信支付管理
 */
public class WeixinPayManager {

    public static final String TAG = "\u5b26\u7acb\u7731\u6081";

    public Activity activity;
    public String payForWhat;
    public String productId;

    /**
     * Keeps payForWhat and productId for the order request and uses the activity for the progress
     * display.
     */
    public WeixinPayManager(String payForWhat, String productId, Activity act, PayCallback callback) {
        this.activity = act;
        this.payForWhat = payForWhat;
        this.productId = productId;
    }

    public void pay(String combined_id, String title, String payForWhatDes, String money, String deadTime,
                    String diy1, String user_id, String weixinAppid, String weixinpaySysKey) {
        BaseUtils.showProgress(activity, TAG);
        // The url ends with "?data=" so the signed string from XMBSign.buildUrlData can be
        // appended directly.
        String url = Urls.URL_BUILD_WEIXIN_ORDER + "?data=";
        HashMap<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("pay_for_what", payForWhat);
        params.put("pay_for_what_des", payForWhatDes);
        params.put("money", money);
        // productId + "" turns a null productId into the text "null" instead of leaving the value
        // null.
        params.put("id", productId + "");
        // Every order is for a single item, so pay_count is always "1".
        params.put("pay_count", 1 + "");
        params.put("dead_time", deadTime);
        params.put("combined_id", combined_id);
        params.put("diy1", diy1);
        params.put("user_id", user_id);
        params.put("weixin_appid", weixinAppid);
        params.put("weixinpay_sys_key", weixinpaySysKey);

        PayBusUtils.post(2001, "开始生成支付订单...");
        if (Spu.isLogEnabled(TAG)) {
            // 日志中不输出支付密钥
            HashMap<String, String> logParams = new HashMap<>(params);
            logParams.put("weixinpay_sys_key", "***");
            Logger.info(TAG, "0.开始生成支付订单-->" + logParams);
        }
        url += XMBSign.buildUrlData(params);
        if (Spu.isLogEnabled(TAG)) Logger.info(TAG, "1.服务器生成订单:开始请求链接-->" + url);
        XMBOkHttp.doGet(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the exception text is posted with 2044, and nothing is sent
                // to WeChat.
                PayBusUtils.post(2044, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResultBean resBean = XMBSign.deSignByResult4Obj(response);
                // A null ResultBean and a null result_data both end up as a null resultData, which
                // is reported as 1102 on the UI thread. It is final so the lambda below can
                // capture it.
                final String resultData = resBean == null ? null : resBean.getResult_data();

                if (Spu.isLogEnabled(TAG)) Logger.info(TAG, "2.0.拿到订单信息-->" + resultData);

                // The rest of the flow, including the WeChat send, is posted to the UI thread
                // through CrashApp.runOnUiThread.
                CrashApp.runOnUiThread(() -> {
                    if (resultData == null) {
                        PayBusUtils.post(1102, null);
                        return;
                    }
                    PayBusUtils.post(2001, "开始启动微信支付...");

                    WeiXinPrepayBean prepayBean;
                    try {
                        prepayBean = JsonUtil.fromJson(resultData, WeiXinPrepayBean.class);
                    } catch (Exception e) {
                        if (Spu.isLogEnabled(TAG)) Logger.error(TAG, "2.1.订单信息Json解析出错-->" + resultData);
                        PayBusUtils.post(1202, resultData);
                        return;
                    }
                    // If parsing yields null, no status code is posted at all and the flow ends
                    // here.
                    if (prepayBean != null) {
                        if (Spu.isLogEnabled(TAG)) Logger.info(TAG, "2.2.拿到订单信息-->" + prepayBean);
                        PayReq payReq = new PayReq();
                        payReq.appId = prepayBean.getAppid();
                        payReq.partnerId = prepayBean.getMch_id();
                        payReq.prepayId = prepayBean.getPrepayid();
                        // packageValue is the fixed value a WeChat pay request expects; the other
                        // fields are copied from the server's prepay data.
                        payReq.packageValue = "Sign=WXPay";
                        payReq.nonceStr = prepayBean.getNonceStr();
                        payReq.timeStamp = prepayBean.getTimeStamp();
                        payReq.sign = prepayBean.getSign();

                        // The trade number is saved before sendReq, so it is stored even if
                        // sending fails. saveTradeNo ignores null, so an earlier number stays in
                        // place.
                        WxApiHolder.saveTradeNo(prepayBean.getPay_xmb_trade_no());
                        // The result of sendReq is only logged, and 2002 is posted whether it is
                        // true or false.
                        boolean strat = WxApiHolder.getApi().sendReq(payReq);
                        if (Spu.isLogEnabled(TAG)) Logger.info(TAG, "2.3.开始拉起微信支付-->" + strat);
                        PayBusUtils.post(2002, null);
                    }
                });
            }
        });
    }

    public interface PayCallback {
    }
}
