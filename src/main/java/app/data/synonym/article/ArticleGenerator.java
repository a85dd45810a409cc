/*
 * Builds a filler text of at least 2000 characters about a topic from a JSON asset.
 * readArticleData reads the asset line by line, joins the lines and passes the result through
 * XseCodec.decode. generateArticle parses that into four phrase lists and adds randomly chosen
 * pieces until the length is reached.
 */
package app.data.synonym.article;

import android.text.TextUtils;

import com.valsavia.specialword.entity.BullShitEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Random;

import pay.codec.xse.XseCodec;
import app.common.ACache.Utils2.AppContext;
import app.common.ACache.Utils2.JsonUtil;

public class ArticleGenerator {

    /**
     * Each pass draws a number from 0 to 99: below 10 adds a line break, 10 to 19 adds a quote
     * with every letter a replaced by a random before entry and every b by a random after entry,
     * and the rest adds a phrase with every x replaced by topic. Missing data gives empty text; a
     * thrown exception, such as an empty list making nextInt(0) fail, returns whatever was built
     * so far.
     */
    public static String generateArticle(String topic) {
        StringBuilder sb = new StringBuilder();
        try {

            String json = readArticleData();
            if (TextUtils.isEmpty(json))
                return sb.toString();

            BullShitEntity bullShitEntity = JsonUtil.fromJson(json, BullShitEntity.class);

            List<String> famous = bullShitEntity.getFamous();
            List<String> bosh = bullShitEntity.getBosh();
            List<String> after = bullShitEntity.getAfter();
            List<String> before = bullShitEntity.getBefore();

            // The check runs only before each piece, so the last piece can overshoot: at 1990
            // characters a 30-character phrase ends the text at 2020.
            while (sb.length() < 2000) {

                Random random = new Random();
                int choose = random.nextInt(100);

                if (choose < 10) {
                    // 10%概率换段落
                    sb.append("\r\n");
                    continue;
                }

                if (choose < 20) {
                    // 10%概率使用名人名言
                    String quote = famous.get(random.nextInt(famous.size()));

                    sb.append(quote
                            .replace("a", before.get(random.nextInt(before.size())))
                            .replace("b", after.get(random.nextInt(after.size()))));
                } else {
                    // 80%概率使用哲学属性次数
                    String sentence = bosh.get(random.nextInt(bosh.size()));

                    sb = new StringBuilder(sb.toString() + sentence.replace("x", topic));

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    /**
     * Line breaks are dropped while joining, so the decoder gets one continuous string. An
     * IOException returns null, which generateArticle treats as empty.
     */
    public static String readArticleData() {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream input = AppContext.getContext().getResources().getAssets().open("article_generate_data.json");
            // 新建字符输入流
            InputStreamReader inputReader = new InputStreamReader(input);
            BufferedReader bufReader = new BufferedReader(inputReader);
            // 读取一行
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                // 该行有内容就加进StringBuilder
                stringBuilder.append(line);
            }
            bufReader.close();
            inputReader.close();
            input.close();

            return XseCodec.decode(stringBuilder.toString());

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;


    }

}
