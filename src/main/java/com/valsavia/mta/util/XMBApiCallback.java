/*
 * Declares the callback through which a request reports either an exception or a result already
 * parsed to T.
 */
package com.valsavia.mta.util;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Result of an XMBApi request; both methods are called off the main thread. On a cached answer
 * the response is null.
 */
public interface XMBApiCallback<T> {

    void onFailure(Call call, Exception e);

    void onResponse(T result, Call call, Response response);
}
