/*
 * Builds text by picking one random string from each inner list of the template content in order,
 * then replacing every params key with its value. For content [["Hi ","Hello "],["{name}"]] and
 * {name}→Ann, the result is "Hi Ann" or "Hello Ann".
 */
package app.screenshot;

import com.valsavia.handwriting.bean.AIWritingTemplateBean;

import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 模板渲染工具类
 */

public class TemplateRenderer {

    /**
     * Any exception, such as a null template or params, is caught and the text built so far is
     * returned, so output may be partial or empty.
     */
    public static String render(AIWritingTemplateBean template, Map<String, String> params) {
        String finalContent = "";
        try {
            List<List<String>> contentLists = template.getContent();
            Random random = new Random();

            // 随机组装内容
            for (List<String> list : contentLists) {
                // An empty inner list makes nextInt(0) throw IllegalArgumentException, which stops
                // assembly at that point.
                int randomIndex = random.nextInt(list.size());
                finalContent += list.get(randomIndex);
            }

            // 替换占位符
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Replacements run in map iteration order, so a value containing another key may
                // or may not be replaced.
                finalContent = finalContent.replace(entry.getKey(), entry.getValue());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return finalContent;
    }
}
