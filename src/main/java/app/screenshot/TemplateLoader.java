/*
 * Fetches AI writing templates through NetClient's ciphertext GET, stores them in ObjectCache, and
 * signals the outcome through an HttpCallback<Integer>. loadTemplate caches one template keyed by
 * its url. loadTemplateList caches the whole list under a fixed key. Both report 0 for success and
 * null for an empty result or a failure, so callers must read the data from the cache afterwards.
 */
package app.screenshot;

import com.valsavia.handwriting.R;
import com.valsavia.handwriting.bean.AIWritingTemplateBean;
import com.valsavia.handwriting.bean.AIWritingTemplateListBean;
import com.valsavia.handwriting.net.HttpBaseCiphertextCallBack;
import com.valsavia.handwriting.net.NetClient;

import java.util.ArrayList;

import app.storage.cache.disk.ObjectCache;
import app.common.ACache.Utils2.AppContext;
import app.common.ACache.Utils2.Logger;
import com.blankj.utilcode.util.StringUtils;

/**
 * 模板加载工具类
 */

public class TemplateLoader {

    /**
     * 加载单个模板
     */
    public static void loadTemplate(final String url, final HttpCallback<Integer> callback) {
        // The callback gets 0 on success and null on an empty body or on failure. The template
        // itself is never passed back; readers fetch it from ObjectCache under the same url.
        Logger.info("initAIWritingTemplate 加载template");
        NetClient.getWithCipherText(url, new HttpBaseCiphertextCallBack<AIWritingTemplateBean>() {
            @Override
            public void onGetSuccess(AIWritingTemplateBean body) {
                if (body == null) {
                    if (callback != null) callback.onNext(null);
                    return;
                }
                // Keyed by url, so a later fetch of the same url overwrites the entry; unlike the
                // list, it is stored with the extra argument 600.
                ObjectCache.get(AppContext.getContext()).put(url, body, 600);
                if (callback != null) callback.onNext(0);
            }

            @Override
            public void onGetFailure(String msg) {
                if (callback != null) callback.onNext(null);
            }
        });
    }

    /**
     * 加载模板列表
     */
    public static void loadTemplateList(final HttpCallback<Integer> callback) {
        Logger.info("initAIWritingTemplateList 加载templateList");
        // The list endpoint comes from a string resource, not from the caller.
        NetClient.getWithCipherText(StringUtils.getString(R.string.url_ai_writing_template_list), new HttpBaseCiphertextCallBack<ArrayList<AIWritingTemplateListBean>>() {
            @Override
            public void onGetSuccess(ArrayList<AIWritingTemplateListBean> body) {
                // An empty list counts as failure and the cache is left untouched, so any earlier
                // list stays readable.
                if (body == null || body.size() == 0) {
                    if (callback != null) callback.onNext(null);
                    return;
                }
                // Readers must use this exact key to get the list.
                ObjectCache.get(AppContext.getContext()).put("KEY_AI_WRITING_TEMPLATE_LIST", body);
                if (callback != null) callback.onNext(0);
            }

            @Override
            public void onGetFailure(String msg) {
                // The failure message is discarded; the caller only sees null.
                if (callback != null) callback.onNext(null);
            }
        });
    }
}
