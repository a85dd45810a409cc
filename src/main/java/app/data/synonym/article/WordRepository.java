/*
 * Scans a text for the keys of each sensitive-word group and either marks every match with that
 * group's background color or rewrites the matched words as pinyin with a capital initial. Both
 * builders gather matches through TextWatcherAdapter.matchWords, merge them into one
 * SensitiveEntity per matched word, and pass that list to the caller's observer before returning.
 * The groups come from whatever list the caller passes, for example the stored rows returned by
 * loadSensitiveBeans. toPinyin reuses one output format that it builds on its first call.
 */
package app.data.synonym.article;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;

import com.hankcs.algorithm.AhoCorasickDoubleArrayTrie;
import com.valsavia.specialword.bean.SensitiveJsonBean;
import com.valsavia.specialword.entity.SensitiveEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import app.colorpicker.listener.ValueObserver;
import app.data.synonym.article.db.DbManager;

public class WordRepository {

    public static WordRepository instance;
    /**
     * 单例模式
     */
    public static WordRepository getInstance() {
        // Double-checked lookup that only copies the holder's eagerly created instance into the
        // public field.
        if (instance == null) {
            synchronized (WordRepository.class) {
                if (instance == null) {
                    instance = SensitiveWordFilterHolder.INSTANCE;
                }
            }
        }
        return instance;
    }

    /**
     * True when the sensitive-word table has at least one row; the rows are counted, not loaded.
     */
    public boolean hasSensitiveWords() {
        return DbManager.getInstance().getDaoSession().getSensitiveJsonBeanDao().count() > 0;
    }

    public static class SensitiveWordFilterHolder {
        public static final WordRepository INSTANCE = new WordRepository();
    }

    /**
     * Pinyin output settings, built on the first toPinyin call and reused afterwards.
     */
    public HanyuPinyinOutputFormat format;

    /**
     * Every hit gets its own span, so a word matched by several groups, or at overlapping places,
     * carries several background spans.
     */
    public SpannableString buildSpannable(final String text, List<SensitiveJsonBean> list, final ValueObserver<List<SensitiveEntity>> valueObserver) {
        final Map<String, SensitiveEntity> map = new HashMap<>();
        final SpannableString span = new SpannableString(text);
        for (int i = 0; i < list.size(); i++) {
            final SensitiveJsonBean bean = list.get(i);
            TextWatcherAdapter.matchWords(text, bean.getKeys(), new ValueObserver<List<AhoCorasickDoubleArrayTrie.Hit<String>>>() {
                @Override
                public void onNext(List<AhoCorasickDoubleArrayTrie.Hit<String>> value) {
                    for (Iterator<AhoCorasickDoubleArrayTrie.Hit<String>> iterator = value.iterator(); iterator.hasNext(); ) {
                        AhoCorasickDoubleArrayTrie.Hit<String> hit = iterator.next();
                        if (TextUtils.isEmpty(hit.value)) {
                            continue;
                        }
                        int start = hit.begin;
                        int end = hit.end;
                        // parseColor throws IllegalArgumentException for a color string it cannot
                        // parse, which aborts the whole build; EXCLUSIVE_INCLUSIVE lets text
                        // inserted right after a match extend its highlight.
                        span.setSpan(new BackgroundColorSpan(Color.parseColor(bean.getGl_color())), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        // Entities are keyed by the matched text, so one word found at several
                        // places or by several groups yields a single entity holding the first
                        // position seen and one type per hit, duplicates included.
                        if (map.containsKey(hit.value)) {
                            SensitiveEntity sensitiveEntity = map.get(hit.value);
                            sensitiveEntity.getTypes().add(bean.getType());
                        } else {
                            ArrayList<String> types = new ArrayList<>();
                            types.add(bean.getType());
                            map.put(hit.value, new SensitiveEntity(hit.value, hit.begin, types));
                        }
                    }
                }
            });
        }
        // Entity order follows HashMap iteration, not position in the text.
        valueObserver.onNext(new ArrayList<>(map.values()));
        return span;
    }

    /**
     * Returns the text with matched words replaced by their pinyin form and every other character
     * kept; entities are reported the same way as in buildSpannable.
     */
    public String buildMaskedText(final String text, List<SensitiveJsonBean> list, final ValueObserver<List<SensitiveEntity>> valueObserver) {
        final Map<String, SensitiveEntity> map = new HashMap<>();
        final ArrayList<AhoCorasickDoubleArrayTrie.Hit<String>> hits = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            final SensitiveJsonBean bean = list.get(i);
            TextWatcherAdapter.matchWords(text, bean.getKeys(), new ValueObserver<List<AhoCorasickDoubleArrayTrie.Hit<String>>>() {
                @Override
                public void onNext(List<AhoCorasickDoubleArrayTrie.Hit<String>> value) {
                    for (Iterator<AhoCorasickDoubleArrayTrie.Hit<String>> iterator = value.iterator(); iterator.hasNext(); ) {
                        AhoCorasickDoubleArrayTrie.Hit<String> hit = iterator.next();
                        if (TextUtils.isEmpty(hit.value)) {
                            continue;
                        }
                        // Drops a hit whose word and start equal an already kept one, as happens
                        // when two groups share a key.
                        if (hits.isEmpty() || !containsMatch(hits, hit)) {
                            hits.add(hit);
                        }
                        if (map.containsKey(hit.value)) {
                            SensitiveEntity sensitiveEntity = map.get(hit.value);
                            sensitiveEntity.getTypes().add(bean.getType());
                        } else {
                            ArrayList<String> types = new ArrayList<>();
                            types.add(bean.getType());
                            map.put(hit.value, new SensitiveEntity(hit.value, hit.begin, types));
                        }
                    }
                }
            });
        }
        valueObserver.onNext(new ArrayList<>(map.values()));
        // Orders hits by start so the text can be rebuilt left to right; the sort is stable, so
        // hits with equal starts keep their collection order.
        Collections.sort(hits, new Comparator<AhoCorasickDoubleArrayTrie.Hit<String>>() {
            @Override
            public int compare(AhoCorasickDoubleArrayTrie.Hit<String> o1, AhoCorasickDoubleArrayTrie.Hit<String> o2) {
                return o1.begin - o2.begin;
            }
        });
        StringBuilder result = new StringBuilder();
        // Index up to which the original text has already been consumed.
        int from = 0;
        for (AhoCorasickDoubleArrayTrie.Hit<String> hit : hits) {
            int fromIndex = hit.begin;
            int toIndex = hit.end;
            // A gap before the hit: copy the plain text, then the converted word.
            if (from < fromIndex) {
                result.append(text.substring(from, fromIndex));
                result.append(toPinyin(hit.value));
            } else if (from > fromIndex) {
                // overlapping hit: only the part not yet written
                if (from < toIndex) {
                    // Example: hits "ab" at 0–2 and "bc" at 1–3; after the first, from is 2, so
                    // only "c" (offset 2 − 1) is converted. A hit ending at or before from adds
                    // nothing.
                    result.append(toPinyin(hit.value.substring(from - fromIndex)));
                }
            } else {
                result.append(toPinyin(hit.value));
            }
            // max stops from moving back when a shorter hit lies inside an earlier longer one.
            from = Math.max(from, toIndex);
        }
        // Copies what follows the last hit; with no hits the text comes back unchanged.
        if (from < text.length()) {
            result.append(text.substring(from));
        }
        return result.toString();
    }

    /**
     * Linear scan over kept hits, so deduplication cost grows with the square of the hit count.
     */
    public final boolean containsMatch(ArrayList<AhoCorasickDoubleArrayTrie.Hit<String>> hits, AhoCorasickDoubleArrayTrie.Hit<String> hit) {
        for (AhoCorasickDoubleArrayTrie.Hit<String> next : hits) {
            if (TextUtils.equals(next.value, hit.value) && next.begin == hit.begin) {
                return true;
            }
        }
        return false;
    }

    public List<SensitiveJsonBean> loadSensitiveBeans() {
        return DbManager.getInstance().getDaoSession().getSensitiveJsonBeanDao().loadAll();
    }

    /**
     * Each character in U+4E00 to U+9FA5 becomes its first listed reading with a capital initial,
     * so a character read "zhong" becomes "Zhong"; characters with several readings always take
     * readings[0], and all others pass through.
     */
    public final String toPinyin(String text) {
        if (format == null) {
            format = new HanyuPinyinOutputFormat();
            // 拼音小写
            format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            // 不要拼音的音调
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            // ü 使用 unicode 字符表示
            format.setVCharType(HanyuPinyinVCharType.WITH_U_UNICODE);
        }

        // Trimming drops leading and trailing whitespace, so a masked segment can be shorter than
        // the matched text.
        char[] input = text.trim().toCharArray();
        StringBuilder output = new StringBuilder();
        for (char c : input) {
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]+")) {
                try {
                    String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                    // A character the library has no reading for is kept as it is.
                    if (readings == null || readings.length == 0) {
                        output.append(c);
                    } else {
                        String pinyin = readings[0];
                        // An empty first reading drops the character from the output.
                        if (!TextUtils.isEmpty(pinyin)) {
                            String firstLetter = String.valueOf(pinyin.charAt(0)).toUpperCase();
                            output.append(firstLetter).append(pinyin.substring(1));
                        }
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // A rejected format combination also keeps the character, after printing the
                    // stack trace.
                    output.append(c);
                    e.printStackTrace();
                }
            } else {
                output.append(c);
            }
        }
        return output.toString();
    }
}
