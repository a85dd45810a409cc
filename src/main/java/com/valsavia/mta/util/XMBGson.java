/*
 * Hands out one lazily created Gson, and synchronizing the getter means concurrent first calls
 * still build only one.
 */
package com.valsavia.mta.util;

import com.google.gson.Gson;

/**
 * Shared JSON parser of the MTA answers.
 */
public class XMBGson {

    private static Gson gson;

    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
