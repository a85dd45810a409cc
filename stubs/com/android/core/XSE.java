// Stand-in for the maker's native codec (com.android.core.XSE, a JNI library that is not
// available). It decodes and encodes nothing: every call answers null / false, so the callers
// get no text back. No plain replacement of the data it hides is provided.
package com.android.core;

import android.content.Context;

public class XSE {

    public static boolean IAgent(Context context, String jskSign, String pkgSign) {
        return false;
    }

    public static boolean FAgent() {
        return false;
    }

    public static String EAgent(Context context, String jskSign, String pkgSign, String data) {
        return null;
    }

    public static String DAgent(Context context, String jskSign, String pkgSign, String data) {
        return null;
    }

    public static String MixEAgent(Context context, String jskSign, String pkgSign, String data) {
        return null;
    }

    public static String MixDAgent(Context context, String jskSign, String pkgSign, String data) {
        return null;
    }

    public static String DataEAgent(Context context, String jskSign, String pkgSign, String data) {
        return null;
    }

    public static String DataDAgent(Context context, String jskSign, String pkgSign, String data) {
        return null;
    }

    public static String MtaEAgent(Context context, String jskSign, String pkgSign, String data) {
        return null;
    }

    public static String MtaDAgent(Context context, String jskSign, String pkgSign, String data) {
        return null;
    }
}
