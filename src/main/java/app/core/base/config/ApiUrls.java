/*
 * Holds the remote addresses of the JSON data files the app loads. A base address is read from a
 * string resource, and each file address is formed by appending a fixed file name to it.
 */
package app.core.base.config;

import com.ai.aiwenzhangshengchen.R;

import app.cache.device.StringUtils;
import app.common.ACache.Utils2.AppContext;

public class ApiUrls {
    /**
     * This is evaluated once at class load, so AppContext must already hold a context; an empty
     * resource value is replaced by the fixed fallback address. Every constant below is built from
     * this value at the same moment.
     */
    public static final String BASE_URL = StringUtils.defaultIfEmpty(AppContext.getContext().getString(R.string.gf), "https://content.example/static/editor/jsons");

    public static final String CHINESE_JSON = BASE_URL + "/chinese_json_data.json";
    public static final String ENGLISH_JSON = BASE_URL + "/english_json_data.json";
    public static final String DECORATION_JSON = BASE_URL + "/decoration_json_data.json";
    public static final String PHRASE_JSON = BASE_URL + "/phrase_phrase_json_data.json";
    public static final String KAOMOJI_JSON = BASE_URL + "/phrase_kaomoji_json_data.json";
    public static final String PATTERN_JSON = BASE_URL + "/phrase_pattern_json_data.json";
    public static final String SYMBOL_JSON = BASE_URL + "/phrase_symbol_json_data.json";
    public static final String EMOJI_JSON = BASE_URL + "/emoji_translate_data.json";
    public static final String CREATIVE_JSON = BASE_URL + "/creative_sentences_data.json";
    public static final String CLASSIC_JSON = BASE_URL + "/classic_lines_data.json";
    public static final String SENSITIVE_WORD_JSON = BASE_URL + "/sensitive_word_data.json";
}
