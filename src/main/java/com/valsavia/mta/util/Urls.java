/*
 * Builds the service endpoint strings once, when the class is first loaded, by appending fixed
 * paths to a base read from an application string resource.
 */
package com.valsavia.mta.util;

import com.ai.aiwenzhangshengchen.R;
import com.normedex.crash.utils.CrashApp;

/**
 * Addresses of the event, feedback and online-config service; the base is the string
 * resource mta_base_url.
 */
public class Urls {

    /**
     * This is read at class load, so the application object must already exist by then, and every
     * URL below is fixed from this value.
     */
    public static final String BASE = CrashApp.application.getString(R.string.mta_base_url);

    public static final String URL_MTA_EVENT = BASE + "/event";
    public static final String URL_MTA_FEEDBACK = BASE + "/feedback";
    public static final String URL_MTA_QUERY_FEEDBACK_NEWS = BASE + "/feedback/news";
    public static final String URL_MTA_QUERY_CONFIG_BY_APP_KEY = BASE + "/config";
}
