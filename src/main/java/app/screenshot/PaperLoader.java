/*
 * Reads the bundled paper/paper.json asset and parses it into a list of PaperBean; the anonymous
 * TypeToken subclass keeps the generic List<PaperBean> type for Gson.
 */
package app.screenshot;

import com.valsavia.handwriting.bean.PaperBean;

import java.lang.reflect.Type;
import java.util.List;

import app.ACache.common.Utils2.AssetUtil;
import app.common.ACache.Utils2.JsonUtil;
import com.google.gson.reflect.TypeToken;

public class PaperLoader {
    public static List<PaperBean> load() {
        String paperJson = AssetUtil.readAsset("paper/paper.json");
        Type listType = new TypeToken<List<PaperBean>>() {}.getType();
        return JsonUtil.fromJson(paperJson, listType);
    }
}
