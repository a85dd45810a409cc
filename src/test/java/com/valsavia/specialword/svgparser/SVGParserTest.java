/*
 * Checks that SVGParser.Properties reads values from an inline style attribute when spaces
 * surround the colons and semicolons, both a hex colour and a float.
 */
package com.valsavia.specialword.svgparser;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.xml.sax.helpers.AttributesImpl;

public class SVGParserTest {

    @Test
    public void inlineStyleWithSpacesIsRead() {
        AttributesImpl atts = new AttributesImpl();
        atts.addAttribute("", "style", "style", "CDATA", "fill: #ff0000; stroke-width : 2");
        SVGParser.Properties properties = new SVGParser.Properties(atts);
        assertEquals(Integer.valueOf(0xff0000), properties.getHex("fill"));
        assertEquals(Float.valueOf(2f), properties.getFloat("stroke-width"));
    }
}
