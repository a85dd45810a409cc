/*
 * Looks up emoji replacement values stored in the greenDAO EmojiTranslateBean table and rewrites
 * text with them. translate loads every row and hands their CharKey strings to
 * TextWatcherAdapter.matchEmojis, which calls back synchronously with every Aho-Corasick hit. The
 * callback keeps a set of non-overlapping hits, and translate then replaces each kept span with
 * the CharValue fetched by findTranslation. The shared instance comes from getInstance, which
 * copies the holder's single object into the public field.
 */
package app.data.synonym.article;

import android.text.TextUtils;

import com.hankcs.algorithm.AhoCorasickDoubleArrayTrie;
import com.valsavia.specialword.bean.EmojiTranslateBean;
import com.valsavia.specialword.bean.EmojiTranslateBeanDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.colorpicker.listener.ValueObserver;
import app.data.synonym.article.db.DbManager;

import org.greenrobot.greendao.query.QueryBuilder;

public class EmojiTranslator {
    public static EmojiTranslator instance;

    /**
     * The nested holder is only initialised on first access, so the first call creates the single
     * EmojiTranslator; later calls return the field without taking the lock.
     */
    public static EmojiTranslator getInstance() {
        if (instance == null) {
            synchronized (EmojiTranslator.class) {
                if (instance == null) {
                    instance = InstanceHolder.INSTANCE;
                }
            }
        }
        return instance;
    }

    /**
     * Runs one query per call for rows whose CharKey equals key and returns the CharValue of the
     * first row in the list, or null when there is none, so duplicate keys resolve to whichever
     * row the query lists first.
     */
    public final String findTranslation(final String key) {
        QueryBuilder<EmojiTranslateBean> queryBuilder =
                DbManager.getInstance().getDaoSession().getEmojiTranslateBeanDao()
                        .queryBuilder();
        queryBuilder.where(EmojiTranslateBeanDao.Properties.CharKey.eq(key));
        List<EmojiTranslateBean> translations = queryBuilder.list();
        if (translations != null && translations.size() != 0) {
            return translations.get(0).getCharValue();
        }

        return null;
    }

    public boolean hasTranslations() {
        return DbManager.getInstance().getDaoSession().getEmojiTranslateBeanDao().count() > 0;
    }

    /**
     * Replaces each emoji key found in text with its stored value. Matches are filtered so that
     * no two replaced spans overlap, and at a shared start the longer match wins. Returns text
     * unchanged when it is empty or the table has no rows.
     */
    public String translate(final String text) {
        // Filled inside the callback below; matchEmojis invokes it before returning, so the list
        // is complete when the replacement loop runs, and it stays empty when matchEmojis skips
        // the callback.
        final List<AhoCorasickDoubleArrayTrie.Hit<String>> translatedHits = new ArrayList<>();
        TextWatcherAdapter.matchEmojis(text,
                DbManager.getInstance().getDaoSession().getEmojiTranslateBeanDao().loadAll(),
                new ValueObserver<List<AhoCorasickDoubleArrayTrie.Hit<String>>>() {
                    @Override
                    public void onNext(List<AhoCorasickDoubleArrayTrie.Hit<String>> hits) {
                        // Sorting by start index means each hit already kept starts at or before
                        // the current one, which the overlap checks below rely on;
                        // Collections.sort is stable, so hits with equal starts keep the order the
                        // trie returned.
                        Collections.sort(hits,
                                new Comparator<AhoCorasickDoubleArrayTrie.Hit<String>>() {
                                    @Override
                                    public int compare(AhoCorasickDoubleArrayTrie.Hit<String> hit1,
                                                       AhoCorasickDoubleArrayTrie.Hit<String> hit2) {
                                        return hit1.begin - hit2.begin;
                                    }
                                });

                        List<AhoCorasickDoubleArrayTrie.Hit<String>> evictedHits = new ArrayList<>();
                        for (AhoCorasickDoubleArrayTrie.Hit<String> hit : hits) {
                            if (TextUtils.isEmpty(hit.value))
                                continue;

                            if (translatedHits.isEmpty()) {
                                translatedHits.add(hit);
                            } else {
                                // Trace for hits ab[0,2), abc[0,3), bc[1,3) in that order: ab is
                                // kept; abc shares its start and ends later, so ab is evicted and
                                // abc kept; bc starts inside abc (0 < 1 < 3), so it is rejected,
                                // leaving only abc.
                                boolean canAdd = true;
                                for (AhoCorasickDoubleArrayTrie.Hit<String> translatedHit :
                                        translatedHits) {
                                    // A kept hit that starts earlier and ends past the new start
                                    // overlaps it; ends are exclusive, so a kept [0,2) does not
                                    // block a new [2,4).
                                    if (translatedHit.begin < hit.begin) {
                                        if (translatedHit.end > hit.begin) {
                                            canAdd = false;
                                            break;
                                        }
                                    } else if (translatedHit.begin == hit.begin) {
                                        // At an equal start the new hit wins only when strictly
                                        // longer; a kept hit of equal or greater length blocks it.
                                        if (translatedHit.end < hit.end) {
                                            evictedHits.add(translatedHit);
                                        } else {
                                            canAdd = false;
                                            break;
                                        }
                                    } else {
                                        if (translatedHit.end > hit.end) {
                                            // 已处理的结果可以和新的字段不重叠.
                                            if (translatedHit.begin <= hit.end) {
                                                canAdd = false;
                                                break;
                                            }
                                        } else {
                                            // remove.
                                            // 新的结果可以包含已处理的字段.
                                            evictedHits.add(translatedHit);
                                        }
                                    }
                                }

                                // Evicted hits are dropped only once the new hit is actually
                                // added.
                                if (canAdd) {
                                    translatedHits.add(hit);

                                    if (!evictedHits.isEmpty()) {
                                        translatedHits.removeAll(evictedHits);
                                        evictedHits.clear();
                                    }
                                }
                            }
                        }
                    }
                });
        // shift is the running length change from earlier replacements, mapping original hit
        // offsets onto the edited builder; hits are replaced in ascending start order.
        int shift = 0;
        StringBuilder translatedText = new StringBuilder(text);
        for (AhoCorasickDoubleArrayTrie.Hit<String> hit : translatedHits) {
            if (TextUtils.isEmpty(hit.value))
                continue;

            // Each kept hit costs one more database query, on top of the loadAll above.
            String translated = findTranslation(hit.value);
            if (TextUtils.isEmpty(translated))
                continue;

            // Example: replacing a 7-character key at [1,8) with a 2-character value sets shift to
            // -5, so a later hit at [10,12) is replaced at [5,7).
            int begin = hit.begin + shift;
            int end = hit.end + shift;
            // Skips any span reaching past the builder's current end.
            if (begin > translatedText.length() || end > translatedText.length())
                continue;

            translatedText.replace(begin, end, translated);
            // hit.value is the matched key itself, so its length equals the original span length.
            shift += translated.length() - hit.value.length();
        }
        return translatedText.toString();
    }

    /**
     * The JVM initialises INSTANCE when getInstance first reads it.
     */
    public static class InstanceHolder {
        public static final EmojiTranslator INSTANCE = new EmojiTranslator();
    }
}
