/*
 * Calls XMBApi against the server and turns each asynchronous callback into a CompletableFuture,
 * so the test thread can block with a ten-second limit. A failure completes the future
 * exceptionally, and get rethrows it as ExecutionException. No answer throws TimeoutException. The
 * feedback checks rely on the server keeping what each send added.
 */
package com.valsavia.mta.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.normedex.sdk.ui.vo.FeedBackBean;
import com.valsavia.mta.vo.OnlineConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

/** Events, feedback and online config reach the server on this machine and their callbacks fire. */
@RunWith(RobolectricTestRunner.class)
public class XMBApiTest {

    /**
     * The Call and Response are dropped; only the parsed result or the exception reaches the
     * future.
     */
    private static <T> XMBApiCallback<T> into(final CompletableFuture<T> future) {
        return new XMBApiCallback<T>() {
            @Override
            public void onFailure(Call call, Exception e) {
                future.completeExceptionally(e);
            }

            @Override
            public void onResponse(T result, Call call, Response response) {
                future.complete(result);
            }
        };
    }

    @Test
    public void eventAndFeedbackParametersRoundTripThroughTheServer() throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("event_name", "导出图片");
        // The content mixes +, /, ?, =, &, ~, a space and Chinese, which change under URL or form
        // encoding. An exact echo shows they were encoded and decoded symmetrically.
        map.put("content", "a+b/c?=&~ 长文本");
        CompletableFuture<ResultBean> event = new CompletableFuture<>();
        XMBApi.sendEvent(into(event), map);
        ResultBean answer = event.get(10, TimeUnit.SECONDS);
        assertEquals(ResultBean.CODE_SUC, answer.getResult_code());
        // The server echoes the received parameters as a JSON object string in result_data, and
        // parsing it back must give the sent map unchanged.
        Map<String, String> echoed = XMBGson.getGson().fromJson(answer.getResult_data(),
                new TypeToken<Map<String, String>>() {}.getType());
        assertEquals(map, echoed);

        CompletableFuture<ResultBean> feedback = new CompletableFuture<>();
        XMBApi.sendFeedback(into(feedback), map);
        assertEquals(ResultBean.CODE_SUC, feedback.get(10, TimeUnit.SECONDS).getResult_code());

        CompletableFuture<ArrayList<FeedBackBean>> news = new CompletableFuture<>();
        // With argument 1, exactly one feedback item is answered.
        XMBApi.queryFeedback(into(news), 1);
        assertEquals(1, news.get(10, TimeUnit.SECONDS).size());
    }

    @Test
    public void feedbackQueryAnswersThisDevicesFeedbackNewestFirst() throws Exception {
        for (String text : new String[]{"第一条反馈", "第二条反馈"}) {
            CompletableFuture<ResultBean> sent = new CompletableFuture<>();
            // Each send is awaited before the next, so the server receives them in order, which
            // the newest-first check depends on.
            XMBApi.sendFeedback(into(sent), new HashMap<>(Collections.singletonMap("content", text)));
            sent.get(10, TimeUnit.SECONDS);
        }
        CompletableFuture<ArrayList<FeedBackBean>> news = new CompletableFuture<>();
        XMBApi.queryFeedback(into(news), 2);
        // The beans are turned back into a Gson tree, so content is read by its JSON field name.
        JsonArray list = XMBGson.getGson().toJsonTree(news.get(10, TimeUnit.SECONDS)).getAsJsonArray();
        assertEquals(2, list.size());
        assertEquals("第二条反馈", list.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("第一条反馈", list.get(1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void onlineConfigListsTheKeysAndAnUnknownKeyGivesAnEmptyList() throws Exception {
        CompletableFuture<ArrayList<OnlineConfigBean>> known = new CompletableFuture<>();
        XMBApi.updateOnlineConfig(into(known), "standin");
        // ary2Map turns the list of config entries into a key-to-value map.
        Map<String, String> values = XmbOnlineConfigAgent.ary2Map(known.get(10, TimeUnit.SECONDS));
        assertEquals("support_wechat", values.get("kf_wx"));

        CompletableFuture<ArrayList<OnlineConfigBean>> unknown = new CompletableFuture<>();
        // An unknown app name answers an empty list rather than calling onFailure.
        XMBApi.updateOnlineConfig(into(unknown), "no_such_app");
        assertTrue(unknown.get(10, TimeUnit.SECONDS).isEmpty());
    }
}
