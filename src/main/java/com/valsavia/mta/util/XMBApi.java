/*
 * Static entry points that send events and feedback, and that query feedback replies and online
 * config, over HTTP GET. Every request first passes EnableGate. Its parameter map then goes
 * through XMBSign.buildUrlData, and the result is appended after "?data=" for XMBOkHttp.doGet. The
 * convenience overloads only fill a map with keys such as type, diy1, event_name and content, then
 * fall through to sendEvent(Map) or sendFeedback(Map). Both query methods store successful results
 * in CacheStore on a new thread, and they hand the cached copy to the callback when the request
 * fails.
 */
package com.valsavia.mta.util;

import android.app.ui.FeedbackService;
import android.app.ui.FeedbackUI;

import com.normedex.sdk.ui.vo.FeedBackBean;
import com.valsavia.mta.vo.OnlineConfigBean;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import app.cache.device.StringUtils;
import app.cache.device.store.CacheStore;
import lib.common.core.util.EnableGate;
import com.google.gson.reflect.TypeToken;
import app.common.ACache.Utils2.Logger;

/**
 * <pre>
 * 描述：对外接口，包含事件统计、用户反馈、在线参数查询。
 * </pre>
 */
public class XMBApi {
    /**
     * TAG is also the key given to Spu.isLoggable, which guards every debug log in this class.
     */
    private static final String TAG = XMBApi.class.getSimpleName();
    /**数据分割*/
    private static final String URL_DATA_HEAD = "?data=";

    /**
     * 事件，反馈系统中的类型.
     */
    private static final String TYPE_NAME = FeedbackUI.SenderType.user.name();

    /**
     * 查询反馈回复内容.
     *
     * @param xmbApiCallback
     */
    public static void queryFeedback(final XMBApiCallback<ArrayList<FeedBackBean>> xmbApiCallback) {
        // Asks for at most 10 replies by default.
        queryFeedback(xmbApiCallback, 10);
    }

    /**
     * 自定义事件发送，参数由调用方通过 Map 传入.
     * 如果只是想发送一条普通的文本事件,建议使用 {@link #sendEvent(String)}
     *
     * @param map key&&value 必须为字符串 string
     */
    public static void sendEvent(final XMBApiCallback<ResultBean> xmbApiCallback, final Map<String, String> map) {
        // When the gate is closed this returns without calling the callback, so callers get no
        // signal at all.
        if(!EnableGate.isEnabled()){
            return;
        }
        // Only the map's entries reach the server here. Unlike sendFeedback, no device id is
        // added.
        String data = XMBSign.buildUrlData(map);
        XMBOkHttp.doGet(Urls.URL_MTA_EVENT + URL_DATA_HEAD + data, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (xmbApiCallback != null) {
                    // The callback may be null throughout, so each use is guarded.
                    xmbApiCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This decodes the reply even when there is no callback. An IOException it throws
                // leaves onResponse and is not passed to onFailure.
                ResultBean resultBean = XMBSign.deSignByResult4Obj(response);
                if (xmbApiCallback != null) {
                    xmbApiCallback.onResponse(resultBean, call, response);
                }
            }
        });
    }

    /**
     * 发送用户反馈.
     *
     * @param map 根据自身需求创建map集合.
     */
    public static void sendFeedback(final XMBApiCallback<ResultBean> xmbApiCallback, final Map<String, String> map) {
        // The closed gate returns before the map is touched. Otherwise the caller's map is changed
        // in place by the put below.
        if(!EnableGate.isEnabled()){
            return;
        }
        // The device id goes with each feedback; the reply query asks by the same id.
        map.put(XMBSign.Cjs.xmb_imei.name(), CacheStore.getImei());
        String data = XMBSign.buildUrlData(map);
        XMBOkHttp.doGet(Urls.URL_MTA_FEEDBACK + URL_DATA_HEAD + data, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (xmbApiCallback != null) {
                    xmbApiCallback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The reply is decoded the same way as in sendEvent.
                ResultBean resultBean = XMBSign.deSignByResult4Obj(response);
                if (xmbApiCallback != null) {
                    xmbApiCallback.onResponse(resultBean, call, response);
                }
            }
        });
    }


    /**
     * 查询在线参数，请求失败时回退到本地缓存.
     *
     * @param xmbApiCallback 服务器返回{@link ArrayList<OnlineConfigBean>}
     * @param app_key        查询参数
     */
    public static void updateOnlineConfig(final XMBApiCallback<ArrayList<OnlineConfigBean>> xmbApiCallback, final String app_key) {
        if(!EnableGate.isEnabled()){
            return;
        }
        // A null or empty key returns silently, without any callback.
        if (StringUtils.isEmpty(app_key)) {
            return;
        }
        if(com.normedex.sdk.utils.Spu.isLoggable(TAG)){Logger.debug(TAG, "updateOnlineConfig--->begin::"+ Thread.currentThread().getId());}
        // This try only covers building the URL and starting the request. A failure here is
        // printed and the callback is never called.
        try {
            Map<String, String> map = new HashMap<>();
            map.put(XMBSign.Cjs.app_key.name(), app_key);
            //加密设置参数
            String data = XMBSign.buildUrlData(map);
            String url = Urls.URL_MTA_QUERY_CONFIG_BY_APP_KEY + URL_DATA_HEAD + data;
            if(com.normedex.sdk.utils.Spu.isLoggable(TAG)){Logger.debug(TAG, "url-->" + url);}
            // The same key serves the failure fallback and the cache write on success, so both
            // always refer to this app_key.
            final String cacheKey = XmbOnlineConfigAgent.getCacheKey(app_key);


            XMBOkHttp.doGet(url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // On a network failure, a previously cached list is returned as if it were a
                    // success. onFailure is used only when nothing is cached.
                    ArrayList<OnlineConfigBean> cacheDatas = XmbOnlineConfigAgent.getCacheDatas(cacheKey);
                    if (cacheDatas != null) {
                        if (xmbApiCallback != null) {
                            // The response is null on this path, so callbacks must not read it.
                            xmbApiCallback.onResponse(cacheDatas, call, null);
                        }
                    } else {
                        if (xmbApiCallback != null) {
                            xmbApiCallback.onFailure(call, e);
                        }
                    }
                }

                /**
                 * 这个回调不在UI线程
                 * @param call
                 * @param response
                 */
                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // The body can be read only once, so it is kept in a string for both
                        // logging and parsing.
                        String body = response.body().string();
                        if(com.normedex.sdk.utils.Spu.isLoggable(TAG)){Logger.debug(TAG, "updateOnlineConfig.r-->" + body);}
                        // Gson returns null for an empty body. The getter call below then throws,
                        // and the catch turns that into onFailure.
                        ResultBean resultBean = XMBGson.getGson().fromJson(body, ResultBean.class);

                        // Only 200 and -1 are handled. Any other code reaches no callback.
                        if (resultBean.getResult_code() == ResultBean.CODE_SUC) {
                            String result_data = resultBean.getResult_data();
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds OnlineConfigBean objects instead of maps.
                            Type listType = new TypeToken<List<OnlineConfigBean>>() {
                            }.getType();
                            final ArrayList<OnlineConfigBean> ary = XMBGson.getGson().fromJson(result_data, listType);

                            // Three cache writes run on a separate thread: the list, the update
                            // time and a key-value map from ary2Map. The callback below can
                            // therefore run before they finish, and a read right after it may
                            // still see old data.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    CacheStore.put(cacheKey,ary);
                                    // The time is stored as a decimal string of epoch
                                    // milliseconds.
                                    CacheStore.putString(XmbOnlineConfigAgent.getLastUpdateTimeKey(app_key, "xmb_last_update"),"" + System.currentTimeMillis());//缓存最后更新的时间
                                    HashMap<String, String> map1 = XmbOnlineConfigAgent.ary2Map(ary);
                                    CacheStore.put(XmbOnlineConfigAgent.getCacheMapKey(app_key), map1);
                                }
                            }).start();

                            if (xmbApiCallback != null) {
                                xmbApiCallback.onResponse(ary, call, response);
                            }
                        } else if (resultBean.getResult_code() == ResultBean.CODE_FAIL) {
                            if(com.normedex.sdk.utils.Spu.isLoggable(TAG)){ Logger.debug(TAG, "updateOnlineConfig.resultBean-->" + resultBean);}

                            // A server-side failure gives the caller an empty list through
                            // onResponse, not onFailure.
                            ArrayList<OnlineConfigBean> list = new ArrayList<>();

                            String error = resultBean.getResult_data();
                            // When the error text holds either code, the time goes under a
                            // separate "xmb_last_update_error" key. The success timestamp is left
                            // as it was.
                            if (StringUtils.containsIgnoreCase(error, "40001") || StringUtils.containsIgnoreCase(error, "40002")) {//app_key 出错时也记录更新时间
                                CacheStore.putString(XmbOnlineConfigAgent.getLastUpdateTimeKey(app_key,"xmb_last_update_error"), "" + System.currentTimeMillis());
                            }
                            if (xmbApiCallback != null) {
                                xmbApiCallback.onResponse(list, call, response);
                            }
                        }
                    } catch (Exception e) {
                        // Any parse or cache-read exception in this callback ends in onFailure
                        // with the original exception.
                        if (xmbApiCallback != null) {
                            xmbApiCallback.onFailure(call, e);
                        }
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(com.normedex.sdk.utils.Spu.isLoggable(TAG)){Logger.debug(TAG, "updateOnlineConfig--->end");}
    }


    /**********************查询反馈回复**********************/
    public static void queryFeedback(final XMBApiCallback<ArrayList<FeedBackBean>> xmbApiCallback, final int size) {
        if(!EnableGate.isEnabled()){
            return;
        }
        try {
            Map<String, String> map = new HashMap<>();
            // Size is sent as its decimal string, for example 10 becomes "10".
            map.put(XMBSign.Cjs.size.name(), "" + size);
            // The same device id that sendFeedback attaches, so replies are looked up for this
            // device.
            map.put(XMBSign.Cjs.xmb_imei.name(), CacheStore.getImei());
            //加密设置参数
            String data = XMBSign.buildUrlData(map);
            String url = Urls.URL_MTA_QUERY_FEEDBACK_NEWS + URL_DATA_HEAD + data;
            if(com.normedex.sdk.utils.Spu.isLoggable(TAG)){Logger.debug(TAG, "url-->" + url);}

            XMBOkHttp.doGet(url, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                    // One fixed cache key is used whatever the size, so the fallback returns the
                    // last stored list even if it was fetched with a different size.
                    ArrayList<FeedBackBean> list = (ArrayList<FeedBackBean>) CacheStore.get("cache_ary_key");
                    if (list != null && xmbApiCallback != null) {
                        // The response is null here, just as in the online-config fallback.
                        xmbApiCallback.onResponse(list, call, null);
                    } else if (xmbApiCallback != null) {
                        xmbApiCallback.onFailure(call, e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        final ArrayList<FeedBackBean> list = XMBSign.deSignByResult4List(FeedBackBean.class, response);
                        if(com.normedex.sdk.utils.Spu.isLoggable(TAG)){Logger.debug(TAG, "list-->" + list);}

                        // The cache write runs on its own thread and may still be pending when the
                        // callback below fires.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                CacheStore.put("cache_ary_key",list);
                            }
                        }).start();

                        if (xmbApiCallback != null) {
                            xmbApiCallback.onResponse(list, call, response);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (xmbApiCallback != null) {
                            xmbApiCallback.onFailure(call, e);
                        }
                    } catch (Exception e) {
                        if (xmbApiCallback != null) {
                            xmbApiCallback.onFailure(call, e);
                        }
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            // Unlike updateOnlineConfig, a setup failure here also calls
            // FeedbackService.handleError. The callback still is not called.
            FeedbackService.handleError();
            e.printStackTrace();
        }
    }


    /**
     * 入口
     * 数据会按 1500 字符分段后发送，即间接调用{@link #reportBigData(String, String, XMBApiCallback)}
     * <p>
     * <---------------  数据格式 ---------------><br/>
     * type: event_big_data<br/>
     * event_name: eventName<br/>
     * diy1: len=data.length,perLen=1500<br/>
     * diy2: time_1/3,time_2/3,time_3/3<br/>
     *
     * @param content
     */
    public static void reportBigData(String content) {
        if(!EnableGate.isEnabled()){
            return;
        }
        // The default event name matches the fixed type value.
        reportBigData("event_big_data", content);
    }

    /**
     * 参考 {@link #reportBigData(String, String, XMBApiCallback)}
     *
     * @param event_name
     * @param content
     */
    public static void reportBigData(String event_name, String content) {
        if(!EnableGate.isEnabled()){
            return;
        }
        // Without a callback, the result of each chunk is dropped.
        reportBigData(event_name, content, null);
    }


    /*
     * 自定义事件发送数据，无回调.
     * @param extra 传递String类型的数据.
     */
    public static void sendEvent(final Map<String, String> extra) {
        // null selects the callback overload, since extra is a Map and cannot match
        // sendEvent(String, String).
        sendEvent(null, extra);
    }

    /*
     * 发送反馈，无回调. 参考 {@link #sendEvent(Map)}
     */
    public static void sendFeedback(final Map<String, String> extra) {
        // With a Map argument, the null resolves to the callback overload.
        sendFeedback(null, extra);
    }

    public static void reportBigData(String event_name, String content, final XMBApiCallback<ResultBean> xmbApiCallback) {
        if(!EnableGate.isEnabled()){
            return;
        }
        // One timestamp is taken for all chunks, so the server can group them by the prefix of
        // diy2.
        long timestamp = System.currentTimeMillis();
        /**分割，长数据*/
        int length = content == null ? 0 : content.length();
            /*最后一段可能不足1500，所以向上取整.*/
        int total = (int) Math.ceil(length * 1.0f / 1500);
        // For example, a length of 3200 gives ceil(2.13) = 3 chunks: 0–1500, 1500–3000 and
        // 3000–3200. Their diy2 values are t_1/3, t_2/3 and t_3/3.
        for (int i = 0; i < total; i++) {
            int start = i * 1500;
            // This clamps the last chunk to the content's end. In the example above, start 3000
            // gives end 3200.
            int end = start + 1500 >= length ? length : start + 1500;
            String data = content.substring(start, end);
            Map<String, String> map = new HashMap<>();
            map.put("event_name", event_name);
            map.put("content", data);
            // The type is always "event_big_data", whatever event_name the caller gives.
            map.put("type", "event_big_data");
            // diy1 carries the full length and chunk size, so the receiver can check that every
            // piece arrived.
            map.put("diy1", "len=" + (length) + ",perLen=1500");
            StringBuilder builder = new StringBuilder();
            builder.append(timestamp)
                    .append("_")
                    .append(i + 1)
                    .append("/")
                    .append(total);
            map.put("diy2", builder.toString());
            // Each chunk is a separate request, so the callback can fire once per chunk, in any
            // order.
            sendEvent(xmbApiCallback, map);
        }


    }

    /*
     * @param type       分类
     * @param diy1       自定义分类
     * @param event_name 事件名称
     * @param content
     * @param extra     附加参数，可为 null
     */
    public static void sendEvent(final String type, final String diy1, String event_name, String content, Map<String, String> extra) {
        // A non-null extra is the caller's own map and gets these keys written into it.
        if (extra == null) {
            extra = new HashMap<>();
        }
        if (event_name != null) {
            extra.put("event_name", event_name);
        }
        if (content != null) {
            extra.put("content", content);
        }

        // type and diy1 are put even when null, unlike event_name and content.
        extra.put("type", type);
        extra.put("diy1", diy1);
        // This ends in the no-callback path, so the outcome is not reported.
        sendEvent(extra);
    }

    /*
     * 参考 {@link #sendEvent(String, String, String, String, Map)}
     */
    public static void sendEvent(final String type, final String diy1, String event_name, String content) {
        // Passes a null extra, so a fresh map is used.
        sendEvent(type, diy1, event_name, content, null);
    }


    /*-------------------------------------------------------------反馈系统 start-------------------------------------------------------------*/

    /**
     * @param type    分类
     * @param diy1    自定义分类
     * @param contact 联系方式
     * @param content 反馈内容
     * @param extra  extra.put("key","value");
     */
    public static void sendFeedback(String type, final String diy1, String contact, String content, Map<String, String> extra) {
        // As with sendEvent, a caller's non-null map is filled in place.
        if (extra == null) {
            extra = new HashMap<>();
        }
        if (contact != null) {
            extra.put("contact", contact);
        }
        if (content != null) {
            extra.put("content", content);
        }
        // type and diy1 are written even when null.
        extra.put("type", type);
        extra.put("diy1", diy1);
        // The device id is added further on by sendFeedback(callback, map).
        sendFeedback(extra);
    }

    /**
     * 参考 {@link #sendFeedback(String, String)}
     *
     * @param content
     */
    public static void sendFeedback(String content) {
        // String arguments select the (contact, content) overload, with no contact.
        sendFeedback(null, content);
    }

    /**
     * 参考 {@link #sendFeedback(String, String, String, String, Map)}
     *
     * @param contact 联系方式
     * @param content 反馈内容
     */
    public static void sendFeedback(String contact, final String content) {
        // A fresh map is used, so no diy1 key is sent.
        Map<String, String> map = new HashMap<>();
        if (contact != null) {
            map.put("contact", contact);
        }
        if (content != null) {
            map.put("content", content);
        }

        // The type is fixed to the value of TYPE_NAME, "user".
        map.put("type", TYPE_NAME);
        sendFeedback(map);

    }

    /**
     * 参考 {@link #sendFeedback(String, String, String, String, Map)}
     *
     * @param type    分类
     * @param diy1    自定义分类
     * @param contact 联系方式
     * @param content 反馈内容
     */
    public static void sendFeedback(final String type, final String diy1, String contact, String content) {
        // Delegates with a null extra, so a new map is created.
        sendFeedback(type, diy1, contact, content, null);
    }
    /*-------------------------------------------------------------反馈系统 end-------------------------------------------------------------*/


    /*-------------------------------------------------------------应用统计 start-------------------------------------------------------------*/

    /**
     * @param event_name 事件名称
     * @param content    事件内容
     */
    public static void sendEvent(String event_name, String content) {
        // No diy1 key is set on this path.
        Map<String, String> map = new HashMap<>();
        if (event_name != null) {
            map.put("event_name", event_name);
        }
        if (content != null) {
            map.put("content", content);
        }
        // Events sent this way share the "user" type with plain feedback.
        map.put("type", TYPE_NAME);
        sendEvent(map);
    }

    /**
     * 参考 {@link #sendEvent(String , String)}
     *
     * @param event_name
     */
    public static void sendEvent(String event_name) {
        // A String first argument resolves to the (event_name, content) overload, with content
        // left out.
        sendEvent(event_name, null);
    }
    /*-------------------------------------------------------------应用统计 end-------------------------------------------------------------*/
}
