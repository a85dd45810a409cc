/*
 * Builds decorated variants of a word, one per stored symbol-style row read through DbManager:
 * each row's front symbol goes before the word, its center symbol between each pair of characters
 * and its end symbol after it.
 */
package app.data.synonym.article;

import app.data.synonym.article.db.DbManager;
import com.valsavia.specialword.bean.ChineseJsonBean;
import com.valsavia.specialword.entity.SpecialWordEntity;

import java.util.ArrayList;
import java.util.List;

public class SpecialWordSearcher {

    public static SpecialWordSearcher instance;

    /**
     * Fills the public field lazily from Holder, whose class initialization creates the single
     * instance.
     */
    public static SpecialWordSearcher getInstance() {
        if (instance == null) {
            synchronized (SpecialWordSearcher.class) {
                if (instance == null) {
                    instance = Holder.instance;
                }
            }
        }
        return instance;
    }

    /**
     * Loads every stored row on each call, so the result has one entry per row, in the order the
     * rows are loaded.
     */
    public List<SpecialWordEntity> findSpecialWords(String word) {
        List<ChineseJsonBean> list = DbManager.getInstance().getDaoSession().getChineseJsonBeanDao().loadAll();
        ArrayList<SpecialWordEntity> result = new ArrayList<>();
        for (ChineseJsonBean specialWord : list) {
            result.add(new SpecialWordEntity(wrapKeyword(specialWord, word), ""));
        }
        return result;
    }

    /**
     * Example: word "ab" with front "[", center "-" and end "]" gives "[a-b]"; a one-character
     * word gets no center symbol.
     */
    public final String wrapKeyword(ChineseJsonBean specialWord, String word) {
        StringBuilder result = new StringBuilder();
        result.append(specialWord.getFrontSymbol());
        String centerSymbol = specialWord.getCenterSymbol();
        int length = word.length();
        for (int i = 0; i < length; i++) {
            result.append(word.charAt(i));
            if (i < length - 1) {
                result.append(centerSymbol);
            }
        }
        result.append(specialWord.getEndSymbol());
        return result.length() == 0 ? word : result.toString();
    }

    public static class Holder {
        public static final SpecialWordSearcher instance = new SpecialWordSearcher();
    }
}
