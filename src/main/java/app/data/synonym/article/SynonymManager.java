/*
 * Manages synonym libraries stored through greenDAO: a library row has a libraryId, and each
 * SynonymsBean row holds one word with its libraryId and a group_id that is shared by the words of
 * one input line. saveLibrary parses comma-and-newline text into such rows, exportLibraryText
 * rebuilds that text, and deleteLibrary removes a library together with its words. replaceSynonyms
 * finds known words in a text through TextWatcherAdapter.matchSynonyms and swaps each for another
 * word of the same group, which pickRandomSynonym chooses.
 */
package app.data.synonym.article;

import android.text.TextUtils;

import com.hankcs.algorithm.AhoCorasickDoubleArrayTrie;
import com.valsavia.specialword.bean.SynonymsBean;
import com.valsavia.specialword.bean.SynonymsBeanDao;
import com.valsavia.specialword.bean.SynonymsLibraryBean;
import com.valsavia.specialword.bean.SynonymsLibraryBeanDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import app.colorpicker.listener.ValueObserver;
import app.data.synonym.article.db.DaoHelper;
import org.greenrobot.greendao.query.QueryBuilder;

public class SynonymManager {
    public static SynonymManager instance;

    /**
     * Returns the holder's single instance and keeps it in the public field after the first call.
     */
    public static SynonymManager getInstance() {
        if (instance == null) {
            synchronized (SynonymManager.class) {
                if (instance == null) {
                    instance = SingletonHolder.instance;
                }
            }
        }
        return instance;
    }

    /**
     * Rows are read in query order with no explicit sort, and a new line starts whenever group_id
     * differs from the previous row's, so a group's words land on one line only if they arrive
     * together. Words are joined by commas and lines by newlines: rows (g1,a), (g1,b), (g2,c) give
     * "a,b\nc". An empty library gives empty text.
     */
    public String exportLibraryText(int libraryId) {
        QueryBuilder<SynonymsBean> synonymsBeanQueryBuilder = DaoHelper.getHelper().getDaoSession().getSynonymsBeanDao().queryBuilder();

        synonymsBeanQueryBuilder.where(SynonymsBeanDao.Properties.LibraryId.eq(libraryId));

        List<SynonymsBean> list = synonymsBeanQueryBuilder.list();

        StringBuilder sb = new StringBuilder();
        StringBuilder lineSb = new StringBuilder();

        String lastGroupId = null;
        for (int i = 0; i < list.size(); i++) {
            SynonymsBean synonymsBean = list.get(i);

            if (TextUtils.isEmpty(lastGroupId)) {
                lastGroupId = synonymsBean.getGroup_id();
                lineSb.append(synonymsBean.getValue());
            } else {

                if (TextUtils.equals(lastGroupId, synonymsBean.getGroup_id())) {
                    if (!TextUtils.isEmpty(lineSb))
                        lineSb.append(",");

                    lineSb.append(synonymsBean.getValue());

                } else {
                    // A change of group flushes the finished line and starts the next one with the
                    // current word.
                    appendLine(sb, lineSb);

                    lastGroupId = synonymsBean.getGroup_id();
                    lineSb = new StringBuilder(synonymsBean.getValue());
                }
            }

            // The last row flushes the pending line, because no later group change will do it.
            if (i == list.size() - 1) {
                appendLine(sb, lineSb);
            }

        }

        return sb.toString();
    }

    /**
     * The library row is removed before its words. Any exception returns false, and a failure
     * after the first delete leaves the words stored.
     */
    public boolean deleteLibrary(SynonymsLibraryBean synonymsLibraryBean) {
        try {
            DaoHelper.getHelper().getDaoSession().getSynonymsLibraryBeanDao().delete(synonymsLibraryBean);

            QueryBuilder<SynonymsBean> synonymsBeanQueryBuilder = DaoHelper.getHelper().getDaoSession().getSynonymsBeanDao().queryBuilder();
            synonymsBeanQueryBuilder.where(SynonymsBeanDao.Properties.LibraryId.eq(synonymsLibraryBean.getLibraryId()));

            List<SynonymsBean> listSynonyms = synonymsBeanQueryBuilder.list();

            DaoHelper.getHelper().getDaoSession().getSynonymsBeanDao().deleteInTx(listSynonyms);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * The stored libraries come sorted by OrderNum, and an entry with libraryId -1 that is not
     * saved is added at the end of that same list.
     */
    public List<SynonymsLibraryBean> getLibrariesWithCustom() {
        QueryBuilder<SynonymsLibraryBean> builder = DaoHelper.getHelper().getDaoSession().getSynonymsLibraryBeanDao().queryBuilder();

        builder.orderAsc(SynonymsLibraryBeanDao.Properties.OrderNum);

        List<SynonymsLibraryBean> synonymsLibraryBeans = builder.list();

        synonymsLibraryBeans.add(new SynonymsLibraryBean(-1, false, "自定义词库", 2));
        return synonymsLibraryBeans;
    }

    public boolean hasSynonyms() {
        return DaoHelper.getHelper().getDaoSession().getSynonymsBeanDao().count() > 0;
    }

    public List<SynonymsLibraryBean> loadLibraries() {
        return DaoHelper.getHelper().getDaoSession().getSynonymsLibraryBeanDao().loadAll();
    }

    /**
     * Returns -1 on success, or 1 when content has neither a newline nor a comma. Otherwise it
     * returns the 1-based number of the first line that has no comma or starts or ends with one,
     * so a result of 1 can also mean a bad first line. Every line is checked before any write, so
     * a rejected text changes nothing.
     */
    public Integer saveLibrary(SynonymsLibraryBean oldSynonymsLibraryBean, String name, int orderNum, String content) {

        // 1代表填写的格式不对
        if (!content.contains("\n") && !content.contains(","))
            return 1;

        int libraryId;
        // A new library's id is one above the highest; ids 1, 2 and 5 give 6, none gives 1.
        if (oldSynonymsLibraryBean == null) {
            QueryBuilder<SynonymsLibraryBean> synonymsLibraryBeanQueryBuilder = DaoHelper.getHelper().getDaoSession().getSynonymsLibraryBeanDao().queryBuilder();
            synonymsLibraryBeanQueryBuilder.orderAsc(SynonymsLibraryBeanDao.Properties.LibraryId);

            List<SynonymsLibraryBean> list = synonymsLibraryBeanQueryBuilder.list();
            libraryId = list.isEmpty() ? 1 : list.get(list.size() - 1).getLibraryId() + 1;

        } else {
            libraryId = oldSynonymsLibraryBean.getLibraryId();
        }

        ArrayList<SynonymsBean> synonymsBeans = new ArrayList<>();

        // Lines are split on \n only. Each word gets its line number as group_id, so in "a,b\nc,d"
        // a and b share group "1" and c and d share group "2"; words are trimmed.
        String[] lines = content.split("\n");
        int lineNumber = 0;
        for (String line : lines) {
            // 行号
            lineNumber++;

            if (!line.contains(",") || line.startsWith(",") || line.endsWith(",")) {
                return lineNumber;
            }
            // 该行的ID，第一行为1，第二行为2，以此类推
            String lineId = String.valueOf(lineNumber);
            for (String word : line.split(",")) {
                synonymsBeans.add(new SynonymsBean(libraryId, word.trim(), lineId, orderNum));
            }
        }

        // When editing, the old words are removed only after the new text has passed validation,
        // and the new ones are then inserted in a separate transaction.
        if (oldSynonymsLibraryBean != null) {
            // 删除原先的数据
            QueryBuilder<SynonymsBean> queryBuilder = DaoHelper.getHelper().getDaoSession().getSynonymsBeanDao().queryBuilder();
            queryBuilder.where(SynonymsBeanDao.Properties.LibraryId.eq(libraryId));
            List<SynonymsBean> oldList = queryBuilder.list();

            DaoHelper.getHelper().getDaoSession().getSynonymsBeanDao().deleteInTx(oldList);
        }


        // 存入数据
        DaoHelper.getHelper().getDaoSession().getSynonymsBeanDao().insertInTx(synonymsBeans);

        // 存入library
        if (oldSynonymsLibraryBean != null) {
            oldSynonymsLibraryBean.setName(name);
            oldSynonymsLibraryBean.setOrderNum(orderNum);
            // The edited library keeps its libraryId, so the newly inserted words still point to
            // it.
            DaoHelper.getHelper().getDaoSession().getSynonymsLibraryBeanDao().update(oldSynonymsLibraryBean);
        } else {
            DaoHelper.getHelper().getDaoSession().getSynonymsLibraryBeanDao().insert(new SynonymsLibraryBean(libraryId, true, name, orderNum));
        }

        return -1;
    }

    /**
     * Puts a newline before every line except the first, so the text never ends with a newline.
     */
    public final void appendLine(StringBuilder sb, StringBuilder lineSb) {
        if (!TextUtils.isEmpty(sb)) {
            sb.append("\n");
        }
        sb.append(lineSb);
    }

    /**
     * Libraries are tried in list order, and the first one containing value supplies the row; if
     * the word sits in several groups there, one row is picked at random. Returns null when no
     * library has the word, its group has no other word, or a query throws.
     */
    public final String pickRandomSynonym(String value, ArrayList<SynonymsLibraryBean> synonymsLibraryBeans) {

        try {
            SynonymsBean chosenOne = null;
            for (SynonymsLibraryBean library : synonymsLibraryBeans) {
                QueryBuilder<SynonymsBean> synonymsBeanQueryBuilder = DaoHelper.getHelper().getDaoSession().getSynonymsBeanDao().queryBuilder();

                synonymsBeanQueryBuilder.where(SynonymsBeanDao.Properties.LibraryId.eq(library.getLibraryId()));
                synonymsBeanQueryBuilder.where(SynonymsBeanDao.Properties.Value.eq(value));
                synonymsBeanQueryBuilder.orderDesc(SynonymsBeanDao.Properties.OrderNum);

                List<SynonymsBean> synonymsBeans = synonymsBeanQueryBuilder.list();
                // 存在该词
                if (synonymsBeans != null && synonymsBeans.size() > 0) {
                    if (synonymsBeans.size() == 1) {
                        chosenOne = synonymsBeans.get(0);
                    } else
                        chosenOne = synonymsBeans.get(new Random().nextInt(synonymsBeans.size()));

                    break;
                }
            }

            if (chosenOne == null)
                return null;

            QueryBuilder<SynonymsBean> synonymsBeanQueryBuilder = DaoHelper.getHelper().getDaoSession().getSynonymsBeanDao().queryBuilder();

            // The second query keeps to the chosen row's group and library and leaves out the word itself.
            synonymsBeanQueryBuilder.where(SynonymsBeanDao.Properties.Group_id.eq(chosenOne.getGroup_id()), SynonymsBeanDao.Properties.LibraryId.eq(chosenOne.getLibraryId()), SynonymsBeanDao.Properties.Value.notEq(chosenOne.getValue()));

            List<SynonymsBean> synonymsBeans = synonymsBeanQueryBuilder.list();

            if (synonymsBeans != null && synonymsBeans.size() >= 1) {
                return synonymsBeans.get(new Random().nextInt(synonymsBeans.size())).getValue();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Collects every word of the given libraries as patterns for matchSynonyms, then replaces hits
     * in a copy of content. No words returns content unchanged.
     */
    public String replaceSynonyms(final ArrayList<SynonymsLibraryBean> synonymsLibraryBeans, String content) {

        final StringBuilder targetStr = new StringBuilder(content);

        List<SynonymsBean> synonymsBeans = new ArrayList<>();

        // 获取到关键字，替换完整内容后，放回指定位置
        for (SynonymsLibraryBean library : synonymsLibraryBeans) {
            QueryBuilder<SynonymsBean> synonymsBeanQueryBuilder = DaoHelper.getHelper().getDaoSession().getSynonymsBeanDao().queryBuilder();

            synonymsBeanQueryBuilder.where(SynonymsBeanDao.Properties.LibraryId.eq(library.getLibraryId()));

            synonymsBeans.addAll(synonymsBeanQueryBuilder.list());
        }

        if (synonymsBeans.size() == 0)
            return targetStr.toString();

        // Sorting in place by descending orderNum makes pickRandomSynonym try higher-ordered
        // libraries first: orderNums 1 and 3 are tried as 3, then 1.
        Collections.sort(synonymsLibraryBeans, new Comparator<SynonymsLibraryBean>() {
            @Override
            public int compare(SynonymsLibraryBean lhs, SynonymsLibraryBean rhs) {
                return rhs.getOrderNum() - lhs.getOrderNum();
            }
        });

        // Hit positions refer to the original content, so offset holds the total length change
        // from earlier replacements to map them onto targetStr. Replacing a 2-character word at
        // 0..2 with a 4-character word moves a later hit at 5..7 to 7..9.
        final int[] offset = {0};
        // End of the last replaced hit in content; hits come in order of their end, and one that
        // starts before it overlaps a word already replaced and is left unchanged.
        final int[] replacedEnd = {0};

        TextWatcherAdapter.matchSynonyms(content, synonymsBeans, new ValueObserver<List<AhoCorasickDoubleArrayTrie.Hit<String>>>() {
            @Override
            public void onNext(List<AhoCorasickDoubleArrayTrie.Hit<String>> value) {
                for (AhoCorasickDoubleArrayTrie.Hit<String> match : value) {


                    // Hits shorter than 2 characters are skipped, so a single character is never
                    // replaced.
                    if (TextUtils.isEmpty(match.value) || match.value.length() < 2 || match.begin < replacedEnd[0])
                        continue;

                    String chosenWord = pickRandomSynonym(match.value, synonymsLibraryBeans);

                    if (TextUtils.isEmpty(chosenWord))
                        continue;


                    int realStart = match.begin + offset[0];
                    int realEnd = match.end + offset[0];

                    // Hits that map past the current text length are skipped rather than passed to
                    // replace.
                    if (realStart > targetStr.length() || realEnd > targetStr.length()) {
                        continue;
                    }

                    targetStr.replace(realStart, realEnd, chosenWord);
                    // replacedEnd stays in original-content positions, the same positions that
                    // match.begin uses.
                    replacedEnd[0] = match.end;
                    offset[0] += chosenWord.length() - match.value.length();
                }
            }
        });

        return targetStr.toString();
    }

    public static class SingletonHolder {
        public static final SynonymManager instance = new SynonymManager();
    }


}
