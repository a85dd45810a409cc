/*
 * Read-only, serializable holder of the prepay order fields, with getters only and no setters.
 * Every field is a String, including the time stamp.
 */
package com.talvedex.sdk.pay;

import java.io.Serializable;

/**
 * The WeChat prepay order that the order server returns (result_data of the order request).
 */
public class WeiXinPrepayBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appid;
    private String mch_id;
    private String prepayid;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    private String pay_xmb_trade_no;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPay_xmb_trade_no() {
        return pay_xmb_trade_no;
    }

    @Override
    public String toString() {
        // Leaves out mch_id, nonceStr, timeStamp and sign, so a logged bean shows only the app id,
        // prepay id and trade number.
        return "WeiXinPrepayBean [appid=" + appid + ", prepayid=" + prepayid + ", pay_xmb_trade_no=" + pay_xmb_trade_no + "]";
    }
}
