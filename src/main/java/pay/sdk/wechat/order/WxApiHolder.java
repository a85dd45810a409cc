/*
 * Holds one lazily created IWXAPI built from the configured weixin_appid. It also offers checks on
 * the WeChat configuration and client, and stores the last pay trade number in CacheStore under a
 * fixed key.
 */
package pay.sdk.wechat.order;

import com.normedex.vvv.utils.AdSwitchUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.cache.device.store.CacheStore;
import app.cache.device.StringUtils;
import app.common.ACache.Utils2.AppContext;

/**
 * 微信
 */
public class WxApiHolder {

    public static IWXAPI api;

    /**
     * The api is created and registered only on the first call, and the app id is read at that
     * moment. Later changes to weixin_appid do not reach the cached api.
     */
    public static IWXAPI getApi() {
        if (api == null) {
            String weixin_appid = AdSwitchUtils.Vs.weixin_appid.value;
            api = WXAPIFactory.createWXAPI(AppContext.getContext(), weixin_appid);
            api.registerApp(weixin_appid);
        }
        return api;
    }

    /**
     * 当前是否有微信的必要配置
     */
    public static boolean isWeixinConfigured() {
        return StringUtils.isNotEmpty(AdSwitchUtils.Vs.weixin_appid.value) && StringUtils.isNotEmpty(AdSwitchUtils.Vs.weixinpay_sys_key.value);
    }

    public static void saveTradeNo(String tradeNo) {
        if (tradeNo != null) {
            CacheStore.put("pay_xmb_trade_no_key", tradeNo);
        }
    }

    public static String getTradeNo() {
        return (String) CacheStore.get("pay_xmb_trade_no_key");
    }

    /**
     * 目前仅仅是判断微信客户端是否是最新的
     */
    public static boolean isWeixinAvailable() {
        IWXAPI api = WxApiHolder.getApi();
        // Both conditions must hold: an installed client and a supported API level of at least
        // 0x22000001. Calling this also creates the api if it does not exist yet.
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 0x22000001;
    }
}
