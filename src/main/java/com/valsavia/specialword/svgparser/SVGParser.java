/*
 * Reads SVG element attributes from a SAX attribute list, letting declarations inside an element's
 * style attribute win over plain attributes of the same name. Properties wraps one element's
 * Attributes and, when built, parses its style value into an InlineStyles map. Each getter asks
 * that map first and falls back to a linear scan of the attribute list. The typed getters turn the
 * chosen string into a Float or a hex Integer, returning null instead of throwing when the text
 * does not parse.
 */
package com.valsavia.specialword.svgparser;

import java.util.HashMap;

import org.xml.sax.Attributes;

/**
 *SVG解析器
 */

public class SVGParser
{

	//返回属性的值
	public static String getAttribute(String name, Attributes atts)
	{
		return findAttribute(name, atts);
	}

	//查找属性
	public static String findAttribute(String name, Attributes atts)
	{
		String val = null;
		int length = atts.getLength();
		for (int i = 0; i < length; i++)
		{
			// Matching is on the local name, not the qualified name, and the first match wins; an
			// empty list or no match gives null.
			if (atts.getLocalName(i).equals(name))
			{
				val = atts.getValue(i);
				return val;
			}
		}
		return val;
	}

	/**
	 *类：Properties
	 *功能：获取属性和风格
	 *说明：Attributes是XML中属性的一部分，InlineStyles是属性中的style={opacity:1}...
	 */
	public static class Properties
	{
		public Attributes atts = null;
		public InlineStyles styles = null;

		public Properties(Attributes atts)
		{
			this.atts = atts;
			String inlineStyles = getAttribute("style", atts);
			if (inlineStyles != null)
			{
				this.styles = new InlineStyles(inlineStyles);
			}
		}

		//返回属性的值，style中的声明优先
		public String getAttr(String name)
		{
			String inlineStyle = null;
			if (styles != null)
			{
				inlineStyle = styles.getDeclaration(name);
			}

			if (inlineStyle == null)
			{
				return SVGParser.getAttribute(name, atts);
			}
			else
			{
				return inlineStyle;
			}
		}

		public String getString(String name)
		{
			return getAttr(name);
		}

		//获取float值的属性
		public Float getFloat(String name)
		{
			Float retVal = null;
			String s = getAttr(name);
			if (s == null)
			{
				return retVal;
			}
			try
			{
				// Text such as "1px" makes parseFloat throw, and the catch leaves retVal null, so
				// a malformed value looks the same as a missing one.
				retVal = Float.parseFloat(s); // throws
			} catch (NumberFormatException nfe)
			{
			}
			return retVal;

		}

		//获取Float值的属性
		public Float getFloat(String name, float defaultVal)
		{
			Float f = getFloat(name);
			if (f == null)
			{
				return Float.valueOf(defaultVal);
			}
			else
			{
				return f;
			}
		}

		//获取16进制属性
		public Integer getHex(String name)
		{
			Integer retVal = null;
			String s = getAttr(name);
			if (s == null)
			{
				return retVal;
			}
			if (s.startsWith("#"))
			{
				try
				{
					// Only '#'-prefixed text is read, as plain hex digits: "#ff0000" gives
					// 16711680, "#f00" gives 3840, and "red" gives null.
					retVal = Integer.parseInt(s.substring(1), 16); // 颜色值以16进制表示
				} catch (NumberFormatException nfe)
				{
				}
			}
			return retVal;
		}
	}

	//内联样式
	public static class InlineStyles
	{
		public HashMap<String, String> declarations;

		//解析style字符串
		public InlineStyles(String stylesString)
		{
			this.declarations = new HashMap<String, String>();
			// 按";"拆分声明，再按":"拆分名称和值
			String[] rawDeclarations = stylesString.split(";");
			for (String rawDeclaration : rawDeclarations)
			{
				String[] components = rawDeclaration.split(":");
				// "fill:red" becomes the pair fill/red, and both sides are trimmed. Empty pieces
				// from a trailing ';' and values holding a colon, such as a URL, are dropped. A
				// repeated name keeps its last value.
				if (components.length == 2)
				{
					this.declarations.put(components[0].trim(), components[1].trim());
				}
			}
		}

		//获取style属性值
		public String getDeclaration(String property)
		{
			return this.declarations.get(property);
		}
	}
}
