/*
 * Supplies a TextWatcher with empty callbacks plus static helpers that find every occurrence of a
 * word list in a string. Each helper collects the non-null, non-empty words into a TreeMap, builds
 * an Aho-Corasick double-array trie from it, and passes every hit, overlapping ones included, to
 * the observer synchronously before returning. A hit's value is the matched word, with begin
 * inclusive and end exclusive. When content is empty or the list is null or empty the observer is
 * never called.
 */
package app.data.synonym.article;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.hankcs.algorithm.AhoCorasickDoubleArrayTrie;
import com.valsavia.specialword.bean.EmojiTranslateBean;
import com.valsavia.specialword.bean.SynonymsBean;

import java.util.List;
import java.util.TreeMap;

import app.colorpicker.listener.ValueObserver;

public class TextWatcherAdapter implements TextWatcher {

    /**
     * As a TextWatcher it does nothing until a subclass overrides afterTextChanged, or
     * onAfterTextChanged, which afterTextChanged hands on to.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onAfterTextChanged(s);
    }

    /**
     * Override point that lets subclasses react after an edit without implementing the other two
     * callbacks.
     */
    public void onAfterTextChanged(Editable s) {
    }

    /**
     * Words come from each row's CharKey, and EmojiTranslator.translate relies on a hit's value
     * being that key to look it up again. Example: keys "ab" and "b" over "abb" yield ab[0,2),
     * b[1,2) and b[2,3).
     */
    public static void matchEmojis(final String content,
                                   final List<EmojiTranslateBean> translateBeans,
                                   final ValueObserver<List<AhoCorasickDoubleArrayTrie.Hit<String>>> valueObserver) {
        if (TextUtils.isEmpty(content) || translateBeans == null || translateBeans.size() == 0)
            return;

        // Keys and values are the same word, so each hit carries the word itself; a word repeated
        // across rows is stored once.
        TreeMap<String, String> treeMap = new TreeMap<>();
        for (EmojiTranslateBean bean : translateBeans) {
            if (bean == null)
                continue;

            String key = bean.getCharKey();
            if (TextUtils.isEmpty(key))
                continue;

            treeMap.put(key, key);
        }

        AhoCorasickDoubleArrayTrie<String> ahoCorasickTrie = new AhoCorasickDoubleArrayTrie<>();
        ahoCorasickTrie.build(treeMap);

        if (valueObserver != null) {
            valueObserver.onNext(ahoCorasickTrie.parseText(content));
        }
    }

    /**
     * Same matching as matchEmojis, but each bean's getValue supplies the word.
     */
    public static void matchSynonyms(final String content,
                                     final List<SynonymsBean> synonymsBeans,
                                     final ValueObserver<List<AhoCorasickDoubleArrayTrie.Hit<String>>> valueObserver) {
        if (TextUtils.isEmpty(content) || synonymsBeans == null || synonymsBeans.size() == 0)
            return;

        TreeMap<String, String> treeMap = new TreeMap<>();
        for (SynonymsBean bean : synonymsBeans) {
            if (bean == null)
                continue;

            String word = bean.getValue();
            if (TextUtils.isEmpty(word))
                continue;

            treeMap.put(word, word);
        }

        AhoCorasickDoubleArrayTrie<String> ahoCorasickTrie = new AhoCorasickDoubleArrayTrie<>();
        ahoCorasickTrie.build(treeMap);

        if (valueObserver != null) {
            valueObserver.onNext(ahoCorasickTrie.parseText(content));
        }
    }

    /**
     * Same matching over plain strings, with empty or null strings skipped.
     */
    public static void matchWords(final String content,
                                  final List<String> words,
                                  final ValueObserver<List<AhoCorasickDoubleArrayTrie.Hit<String>>> valueObserver) {
        if (TextUtils.isEmpty(content) || words == null || words.size() == 0)
            return;

        TreeMap<String, String> treeMap = new TreeMap<>();
        for (String word : words) {
            if (TextUtils.isEmpty(word))
                continue;

            treeMap.put(word, word);
        }

        AhoCorasickDoubleArrayTrie<String> ahoCorasickTrie = new AhoCorasickDoubleArrayTrie<>();
        ahoCorasickTrie.build(treeMap);

        if (valueObserver != null) {
            valueObserver.onNext(ahoCorasickTrie.parseText(content));
        }
    }
}
