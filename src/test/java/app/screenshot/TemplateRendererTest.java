/*
 * Renders one template fifty times with one key replaced and collects the distinct results, which
 * must be exactly the two possible strings.
 */
package app.screenshot;

import static org.junit.Assert.assertEquals;

import com.valsavia.handwriting.bean.AIWritingTemplateBean;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** A template renders one variant of each content group, in order, with every key replaced. */
public class TemplateRendererTest {

    @Test
    public void picksOneVariantPerGroupAndReplacesEveryKey() {
        AIWritingTemplateBean template = new AIWritingTemplateBean();
        template.setContent(Arrays.asList(Arrays.asList("{名}好，", "{名}你好，"), Collections.singletonList("再见{名}")));
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 50; i++) {
            seen.add(TemplateRenderer.render(template, Collections.singletonMap("{名}", "小明")));
        }
        // Both strings must appear and nothing else. So both first-group variants were picked over
        // the runs, the second group always followed, and every {名} was replaced.
        assertEquals(new HashSet<>(Arrays.asList("小明好，再见小明", "小明你好，再见小明")), seen);
    }
}
