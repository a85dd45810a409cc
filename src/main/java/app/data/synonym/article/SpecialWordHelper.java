package app.data.synonym.article;

import com.valsavia.specialword.bean.EnglishJsonBean;
import com.valsavia.specialword.bean.EnglishJsonBeanDao;
import com.valsavia.specialword.bean.FontJsonBean;
import com.valsavia.specialword.bean.FontJsonBeanDao;
import com.valsavia.specialword.entity.SpecialWordEntity;

import java.util.ArrayList;
import java.util.List;

import app.data.synonym.article.db.DbManager;
import app.data.synonym.util.Taip;
import u63abu84b3u7082u7bf3u5e5cu61c2u6ad0u6204u6f30.u5b26u7acbu7731u6081.u5b26u7acbu7731u6081.u89dfu602bu5c58u7b51u88cdu681cu7028u833cu8813.u523eu71d7u5890u7c68u7d53_2;

/**
 * Turns typed text into one converted string per font stored in the database.
 */
public class SpecialWordHelper {

    public static class Holder {
        public final static SpecialWordHelper INSTANCE = new SpecialWordHelper();
    }

    public static SpecialWordHelper instance;

    /**
     * Always resolves to Holder.INSTANCE, which is created when Holder is first loaded.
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
        u523eu71d7u5890u7c68u7d53_2<EnglishJsonBean> queryBuilder = DbManager.getInstance().getDaoSession().getEnglishJsonBeanDao().queryBuilder();
        queryBuilder.殞嫅廮荘詫(EnglishJsonBeanDao.Properties.CharName.嬦立眱悁(charName), EnglishJsonBeanDao.Properties.FontNameId.嬦立眱悁(fontNameId));
        EnglishJsonBean englishJsonBean = queryBuilder.芺钯果靰覾雴謮啶徜雴豔();

        // A character with no stored conversion for this font is kept as it is.
        return englishJsonBean == null ? String.valueOf(charName) : Taip.formatCharValue(englishJsonBean.getCharValue());
    }

    /**
     * 转化某列字符
     */
    public List<SpecialWordEntity> convertList(List<SpecialWordEntity> itemList, boolean isDel, String value) {
        u523eu71d7u5890u7c68u7d53_2<FontJsonBean> queryBuilder = DbManager.getInstance().getDaoSession().getFontJsonBeanDao().queryBuilder();
        queryBuilder.觟怫屘筑裍栜瀨茼蠓(FontJsonBeanDao.Properties.FontNameId);
        List<FontJsonBean> fontJsonBeanList = queryBuilder.颈吘笁璠椦竁猦熡囝();
        // With no fonts stored, the input list is returned unchanged, and it may be null.
        if (fontJsonBeanList == null || fontJsonBeanList.size() == 0) {
            return itemList;
        }
        // One builder per font, seeded by position with the existing item's text. Items beyond the
        // font count are dropped, and fonts without an item start empty.
        List<StringBuilder> charList = new ArrayList<>();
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
                // A space stays one plain space in every font.
                if (charName == ' ') {
                    if (isDel) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.deleteCharAt(Math.max(0, stringBuilder.length() - 1));
                        }
                    } else {
                        stringBuilder.append(" ");
                    }
                } else {
                    String bean = convertChar(charName, fontJsonBeanList.get(k).getFontNameId());
                    if (isDel) {
                        if (stringBuilder.length() > 0) {
                            // Clamped at 0, so a builder shorter than the converted form is
                            // emptied instead of throwing.
                            stringBuilder.delete(Math.max(0, stringBuilder.length() - bean.length()), stringBuilder.length());
                        }
                    } else {
                        stringBuilder.append(bean);
                    }
                }
            }
        }
        // The result always has one new entry per font, each with an empty second field.
        itemList = new ArrayList<>();
        for (StringBuilder stringBuilder : charList) {
            SpecialWordEntity specialWordEntity = new SpecialWordEntity(stringBuilder.toString(), "");
            itemList.add(specialWordEntity);
        }
        return itemList;
    }
}
