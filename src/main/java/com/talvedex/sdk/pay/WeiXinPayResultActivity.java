/*
 * Receives WeChat payment results through the WeChat SDK and turns them into events on the payment
 * bus. On create or on a new intent, the intent is handed to the shared API from WxApiHolder,
 * which calls back onReq or onResp. For a successful pay response it builds a signed query from
 * the stored trade number and configured app values, asks the server over HTTP to verify the
 * order, and posts a success or failure code depending on the reply. Other outcomes are posted at
 * once. The activity finishes after handling any response, without waiting for the server's reply.
 */
package com.talvedex.sdk.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.normedex.sdk.ui.BaseUtils;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valsavia.mta.util.ResultBean;
import com.valsavia.mta.util.XMBOkHttp;
import com.valsavia.mta.util.XMBSign;
import com.evtatro.sdk.payment.utils.PayBusUtils;
import com.evtatro.sdk.payment.utils.Urls;
import com.evtatro.sdk.payment.vo.OrderBeanV2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import pay.sdk.wechat.order.WxApiHolder;
import app.common.ACache.Utils2.Logger;

@SuppressLint("DefaultLocale")
public class WeiXinPayResultActivity extends BaseAppCompatActivity implements IWXAPIEventHandler{
	public static final String TAG = WeiXinPayResultActivity.class.getSimpleName();

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Passing this as the handler makes the SDK call onReq or onResp for the incoming intent.
        WxApiHolder.getApi().handleIntent(getIntent(),this);
	}

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest intent rather than
        // the one that first started the activity.
        setIntent(intent);
        WxApiHolder.getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // The request is only logged; nothing else is done with it.
        if (Spu.isLogEnabled(TAG)){
            Logger.debug(TAG, String.format("微信APP支付onReq请求：transaction=%s,openId=%s",baseReq.transaction,baseReq.openId));
        }
    }

    @Override
	public void onResp(BaseResp baseResp) {
        if (Spu.isLogEnabled(TAG)){
            Logger.debug(TAG, String.format("微信APP支付onResp返回：errCode=%d,errStr=%s,transaction=%s,openId=%s",
                    baseResp.errCode,baseResp.errStr,baseResp.transaction,baseResp.openId));
        }
		// Responses of any other type skip all handling and lead straight to finish below.
		if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (baseResp.errCode){
                // An errCode of 0 is only the client's report that payment went through, so the
                // order is then queried on the server before success is posted.
                case 0: {
                    PayBusUtils.post(2001, "开始同步验签...");
                    // The data parameter is built by XMBSign from the trade number held by
                    // WxApiHolder and two values read from AdSwitchUtils settings.
                    String url = Urls.URL_QUERY_WEIXIN_ORDER + "?data=";
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("pay_xmb_trade_no", WxApiHolder.getTradeNo());
                    map.put("weixin_appid", AdSwitchUtils.Vs.weixin_appid.value);
                    map.put("weixinpay_sys_key", AdSwitchUtils.Vs.weixinpay_sys_key.value);
                    url += XMBSign.buildUrlData(map);
                    if (Spu.isLogEnabled(TAG)){
                        Logger.info(TAG,"3.0.微信同步验签:开始请求链接-->"+url);
                    }
                    XMBOkHttp.doGet(url, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // A network failure is posted as 1402 with the exception text, the
                            // same code used for a rejected verification and for errCode -1.
                            if (Spu.isLogEnabled(TAG)){
                                Logger.debug(TAG, "3.1.微信同步验签:手机支付成功-网页请求失败-->" + e.toString());
                            }
                            BaseUtils.showMessage("微信同步验签，请求异常");
                            PayBusUtils.post(1402, e.toString());
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            ResultBean result = XMBSign.deSignByResult4Obj(response);
                            if (Spu.isLogEnabled(TAG)){
                                Logger.debug(TAG, "3.1.微信同步验签:手机支付成功-网页请求成功-->" + result);
                            }
                            // Anything other than a parsed result with code 200 counts as failure;
                            // the null check keeps getResult_data from being called on a missing
                            // result, in which case 1402 carries null.
                            if (result == null || result.getResult_code() != 200) {
                                BaseUtils.showMessage("微信同步验签失败");
                                PayBusUtils.post(1402, result == null ? null : result.getResult_data());
                                return;
                            }
                            // Stores the returned order data before 1401 is posted with that same
                            // data.
                            OrderBeanV2.addOrderBeans(result.getResult_data());
                            BaseUtils.showMessage("微信同步验签成功");
                            PayBusUtils.post(1401, result.getResult_data());
                        }
                    });
                }
                break;
                // errCode -1 is the SDK's general error; its error string is shown to the user and
                // posted as 1402.
                case -1:
                    BaseUtils.showMessage( "支付失败，请联系客服！失败原因：" + baseResp.errStr);
                    PayBusUtils.post(1402, baseResp.errStr);
                    break;
                // Every other code, including the SDK's user-cancel code, is logged as a cancel
                // and posted as 1403.
                default:
                    if (Spu.isLogEnabled(TAG)){
                        Logger.warn(TAG,"3.1.支付取消-->"+baseResp.errStr);
                    }
                    PayBusUtils.post(1403, baseResp.errStr);
                    break;
            }
		}
        // Runs for every response, including the success path where the HTTP callback is still
        // pending; those callbacks call only static helpers, so they do not depend on this
        // activity staying open.
        finish();
	}
}
