/*
 * Turns every stored decoration template into a SpecialWordEntity that holds the template filled
 * in with a given word. getInstance hands out the holder's eagerly built instance and also stores
 * it in the public field.
 */
package app.data.synonym.article;

import app.data.synonym.article.db.DbManager;
import com.valsavia.specialword.bean.DecorationJsonBean;
import com.valsavia.specialword.entity.SpecialWordEntity;

import java.util.ArrayList;
import java.util.List;

public class DecorationManager {

    public static DecorationManager instance;

    public static DecorationManager getInstance() {
        if (instance == null) {
            synchronized (DecorationManager.class) {
                if (instance == null) {
                    instance = SingletonHolder.instance;
                }
            }
        }
        return instance;
    }


    /**
     * Each stored value is used as a String.format pattern with the word as its one argument, so
     * "~%s~" with "cat" gives "~cat~"; the entity's second argument is always empty. No stored
     * templates gives an empty list.
     */
    public List<SpecialWordEntity> formatSpecialWords(String word) {

        List<DecorationJsonBean> list = DbManager.getInstance().getDaoSession().getDecorationJsonBeanDao().loadAll();

        ArrayList<SpecialWordEntity> specialWordEntities = new ArrayList<>();
        for (DecorationJsonBean it : list) {
            specialWordEntities.add(new SpecialWordEntity(String.format(it.getValue(), word), ""));
        }

        return specialWordEntities;
    }

    public static class SingletonHolder {
        public static final DecorationManager instance = new DecorationManager();
    }

}
