/*
 * Static wrappers around the XSE agent calls: each encode and decode pair (plain, mix, data and
 * MTA) fetches the two strings from the jsk_sign and pkg_sign string resources through getS. It
 * then passes them, with the context and the data, to the matching XSE call. The overloads without
 * a Context use AppContext.getContext() and otherwise behave the same. init hands the same two
 * strings to XSE.IAgent, while free calls XSE.FAgent with no arguments. Nothing in this class
 * enforces an order between init, the codec calls and free.
 */
package pay.codec.xse;

import android.content.Context;

import com.android.OpenMtaSDK.R;
import com.android.core.XSE;

import app.common.ACache.Utils2.AppContext;

public class XseCodec {
    /**
     * 编码
     */
    public static String encode(Context context, String data) {
        // Both resource strings are read again on every call rather than cached. If either lookup
        // fails, getS yields null and that null is passed to XSE unchanged.
        return XSE.EAgent(context, pay.codec.xse.XseCodec.getS(context, R.string.jsk_sign), pay.codec.xse.XseCodec.getS(context, R.string.pkg_sign), data);
    }

    /**
     * 解码
     */
    public static String decode(Context context, String data) {
        return XSE.DAgent(context, pay.codec.xse.XseCodec.getS(context, R.string.jsk_sign), pay.codec.xse.XseCodec.getS(context, R.string.pkg_sign), data);
    }


    /**
     * 编码
     */
    public static String encode(String data) {
        // Uses the application-wide context from AppContext, so it can be called where no Activity
        // or other Context is at hand.
        return encode(AppContext.getContext(), data);
    }

    public static boolean init(Context context) {
        // Uses the same two resource strings as every codec call, so init and the codec calls
        // always agree unless the three-argument form is used with other values.
        return init(context, pay.codec.xse.XseCodec.getS(context, R.string.jsk_sign), pay.codec.xse.XseCodec.getS(context, R.string.pkg_sign));
    }

    public static boolean init(Context context, String jskSign, String pkgSign) {
        // Lets the caller supply the signing strings directly instead of the resource values, and
        // returns whatever XSE.IAgent reports.
        return XSE.IAgent(context, jskSign, pkgSign);
    }

    /**
     * 解码
     */
    public static String decode(String data) {
        return decode(AppContext.getContext(), data);
    }


    /**
     * 混合加密
     */
    public static String mixEncode(Context context, String data) {
        return XSE.MixEAgent(context, pay.codec.xse.XseCodec.getS(context, R.string.jsk_sign), pay.codec.xse.XseCodec.getS(context, R.string.pkg_sign), data);
    }

    /**
     * 混合解密
     */
    public static String mixDecode(Context context, String data) {
        return XSE.MixDAgent(context, pay.codec.xse.XseCodec.getS(context, R.string.jsk_sign), pay.codec.xse.XseCodec.getS(context, R.string.pkg_sign), data);
    }

    /**
     * 混合加密
     */
    public static String mixEncode(String data) {
        return mixEncode(AppContext.getContext(), data);
    }

    /**
     * 混合解密
     */
    public static String mixDecode(String data) {
        return mixDecode(AppContext.getContext(), data);
    }

    /**
     * 数据编码
     */
    public static String dataEncode(Context context, String data) {
        return XSE.DataEAgent(context, pay.codec.xse.XseCodec.getS(context, R.string.jsk_sign), pay.codec.xse.XseCodec.getS(context, R.string.pkg_sign), data);
    }

    /**
     * 数据解码
     */
    public static String dataDecode(Context context, String data) {
        return XSE.DataDAgent(context, pay.codec.xse.XseCodec.getS(context, R.string.jsk_sign), pay.codec.xse.XseCodec.getS(context, R.string.pkg_sign), data);
    }

    /**
     * 数据编码
     */
    public static String dataEncode(String data) {
        return dataEncode(AppContext.getContext(), data);
    }

    /**
     * 数据解码
     */
    public static String dataDecode(String data) {
        return dataDecode(AppContext.getContext(), data);
    }

    /**
     * 编码
     * 提供给MTA用的
     */
    public static String mtaEncode(Context context, String data) {
        return XSE.MtaEAgent(context, pay.codec.xse.XseCodec.getS(context, R.string.jsk_sign), pay.codec.xse.XseCodec.getS(context, R.string.pkg_sign), data);
    }

    /**
     * 解码
     * 提供给MTA用的
     */
    public static String mtaDecode(Context context, String data) {
        return XSE.MtaDAgent(context, pay.codec.xse.XseCodec.getS(context, R.string.jsk_sign), pay.codec.xse.XseCodec.getS(context, R.string.pkg_sign), data);
    }

    /**
     * 编码
     * 提供给MTA用的
     */
    public static String mtaEncode(String data) {
        return mtaEncode(AppContext.getContext(), data);
    }

    /**
     * 解码
     * 提供给MTA用的
     */
    public static String mtaDecode(String data) {
        return mtaDecode(AppContext.getContext(), data);
    }

    /**
     * 释放本次编码
     */
    public static boolean free() {
        // Needs no context or signing strings and returns XSE.FAgent's result unchanged.
        return XSE.FAgent();
    }

    /**
     * Resolves resId to a string. A String is returned as is, an Integer is looked up as a string
     * resource id, and any other type, including null, gives null. The R.string ids passed in this
     * class are ints autoboxed to Integer, so they always take the resource branch.
     */
    private static String getS(Context context, Object resId) {
        String data = null;
        if (resId instanceof String) {
            data = (String) resId;
        } else if (resId instanceof Integer) {
            try {
                // A missing resource id or any other exception is printed and swallowed, which
                // leaves data null for the caller.
                data = context.getResources().getString((int) resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }
}
