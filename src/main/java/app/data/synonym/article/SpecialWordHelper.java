/*
 * Converts text into alternative character sets stored in a greenDAO database, one set per
 * FontJsonBean row. convertChar looks up a single character in the EnglishJsonBean table for a
 * given font id. convertList applies it character by character to keep one string per font, so
 * appending or removing a run of input updates every font's string in place. Both go through
 * DbManager's shared DaoSession, and the class is reached through getInstance.
 */
package app.data.synonym.article;

import com.valsavia.specialword.bean.EnglishJsonBean;
import com.valsavia.specialword.bean.EnglishJsonBeanDao;
import com.valsavia.specialword.bean.FontJsonBean;
import com.valsavia.specialword.bean.FontJsonBeanDao;
import com.valsavia.specialword.entity.SpecialWordEntity;

import java.util.ArrayList;
import java.util.List;

import app.data.synonym.article.db.DbManager;
import lib.text.util.codec.CharHelper;
import org.greenrobot.greendao.query.QueryBuilder;

public class SpecialWordHelper {

    /**
     * INSTANCE is created when this nested class is first loaded, which getInstance triggers on
     * its first call.
     */
    public static class Holder {
        public final static SpecialWordHelper INSTANCE = new SpecialWordHelper();
    }

    public static SpecialWordHelper instance;

    /**
     * Returns the holder's instance, caching it in the public instance field after the first call.
     */
    public static SpecialWordHelper getInstance() {
        if (instance == null) {
            synchronized (SpecialWordHelper.class) {
                if (instance == null) {
                    instance = SpecialWordHelper.Holder.INSTANCE;
                }
            }
        }
        return instance;
    }

    /**
     * 单个字的转换
     */
    public final String convertChar(char charName, String fontNameId) {
        // Matches on both character and font id; unique returns null when no row matches, and then
        // the character itself is returned unchanged, while greenDAO throws if more than one row
        // matches.
        QueryBuilder<EnglishJsonBean> queryBuilder = DbManager.getInstance().getDaoSession().getEnglishJsonBeanDao().queryBuilder();
        queryBuilder.where(EnglishJsonBeanDao.Properties.CharName.eq(charName), EnglishJsonBeanDao.Properties.FontNameId.eq(fontNameId));
        EnglishJsonBean englishJsonBean = queryBuilder.unique();

        return englishJsonBean == null ? String.valueOf(charName) : CharHelper.formatChar(englishJsonBean.getCharValue());
    }

    /**
     * 转化某列字符
     */
    public List<SpecialWordEntity> convertList(List<SpecialWordEntity> itemList, boolean isDel, String value) {
        QueryBuilder<FontJsonBean> queryBuilder = DbManager.getInstance().getDaoSession().getFontJsonBeanDao().queryBuilder();
        // Ascending font id order fixes which font each list position belongs to, so item i of
        // itemList must have been built for the i-th font.
        queryBuilder.orderAsc(FontJsonBeanDao.Properties.FontNameId);
        List<FontJsonBean> fontJsonBeanList = queryBuilder.list();
        // With no fonts the input list is returned as is, even if it is null.
        if (fontJsonBeanList == null || fontJsonBeanList.size() == 0) {
            return itemList;
        }
        List<StringBuilder> charList = new ArrayList<>();
        // One builder per font: item i seeds builder i, missing items start empty, and items
        // beyond the font count are dropped.
        for (int i = 0; i < fontJsonBeanList.size(); i++) {
            if (itemList != null && itemList.size() > i) {
                charList.add(new StringBuilder(itemList.get(i).getTxt()));
            } else {
                charList.add(new StringBuilder());
            }
        }
        //逐字处理：按各字体追加或删除对应的转换结果
        for (int i = 0; i < value.length(); i++) {
            char charName = value.charAt(i);
            for (int k = 0; k < fontJsonBeanList.size(); k++) {
                StringBuilder stringBuilder = charList.get(k);
                // A space is never looked up: it is appended as is, or removes exactly one
                // trailing character.
                if (charName == ' ') {
                    if (isDel) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.deleteCharAt(Math.max(0, stringBuilder.length() - 1));
                        }
                    } else {
                        stringBuilder.append(" ");
                    }
                } else {
                    String converted = convertChar(charName, fontJsonBeanList.get(k).getFontNameId());
                    if (isDel) {
                        if (stringBuilder.length() > 0) {
                            // Removes as many trailing characters as this character's conversion
                            // yields, e.g. builder length 5 and converted length 2 delete indices
                            // 3 and 4; Math.max clamps so a shorter builder is emptied.
                            stringBuilder.delete(Math.max(0, stringBuilder.length() - converted.length()), stringBuilder.length());
                        }
                    } else {
                        stringBuilder.append(converted);
                    }
                }
            }
        }
        // Results go into a new list, one entity per font, each with an empty second field.
        itemList = new ArrayList<>();
        for (StringBuilder stringBuilder : charList) {
            itemList.add(new SpecialWordEntity(stringBuilder.toString(), ""));
        }
        return itemList;
    }
}
