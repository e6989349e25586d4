// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

import com.progamma.IDVariant;

import java.io.File;

/**
 * Global constants and helpers; MyGlb extends it, so its statics are also reached as MyGlb.X.
 * ITEM_* are the values of the request parameter WCI ("web component item") that HandleRequest switches on:
 * a page posts WCI=ITEM_LOGIN with UserName/PassWord to log in, WCI=ITEM_LOGOFF to log off, and so on.
 */
public class Glb
{
	public static final String ITEM_APP = "IWApp";
	public static final String ITEM_LOGIN = "IWLogin";
	public static final String ITEM_LOGOFF = "IWLogoff";
	public static final String ITEM_MENU = "IWMenu";
	public static final String ITEM_SBIND = "IWSbInd";
	public static final String ITEM_FORM = "IWForm";
	public static final String ITEM_FORMLIST = "IWFormList";
	public static final String ITEM_BLOB = "IWBlob";
	public static final String ITEM_UPLOAD = "IWUpload";
	public static final String ITEM_FILES = "IWFiles";
	public static final String ITEM_TREE_EXP = "IWTreeExp";
	public static final String ITEM_TREE_CLICK = "IWTreeClick";
	public static final String ITEM_TREE_DROP = "IWTreeDrop";
	public static final String ITEM_GRAPH_CLICK = "IWGraphClick";
	public static final String ITEM_DTT = "IWDTT";
	public static final String ITEM_TEST = "IWTest";
	public static final String ITEM_HELP = "IWHelp";
	public static final String ITEM_FRAMES = "IWFrames";
	public static final String ITEM_RD = "IWRD";
	public static final String ITEM_W3C = "IW3C";
	public static final String ITEM_RD3 = "IWRD3";
	public static final String ITEM_SYNC = "IWSync";
	public static final String ITEM_STREAM = "IWStream";
	public static final String ITEM_OWA = "IWOwa";
	public static final String ITEM_OAUTH = "IWOAuth";
	public static final String ITEM_QUERY = "IWQuery";
	public static final String ITEM_SSCMD = "IWSSCmd";

	/** Panel LIKE search modes (Params.PanelsLikeMode). */
	public static final int PAN_LIKESTARTS = 1;
	public static final int PAN_LIKECONTAINS = 2;

	/** True when the class is in a named package (a component) and false for the default-package application. */
	public static boolean ClassWithPackage(Class c)
	{
		return c.getPackage() != null && c.getPackage().getName().length() > 0;
	}

	public static String HTMLEncode(String s)
	{
		return HTMLEncode(s, false, false);
	}

	/** HTML text of s; newLines turns line breaks into &lt;br&gt;, spaces turns double spaces into &amp;nbsp;. */
	public static String HTMLEncode(String s, boolean newLines, boolean spaces)
	{
		if (s == null) return "";
		StringBuilder sb = new StringBuilder(s.length() + 16);
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				case '\r': if (!newLines) sb.append(c); break;
				case '\n': sb.append(newLines ? "<br>" : "\n"); break;
				case ' ': sb.append(spaces && i + 1 < s.length() && s.charAt(i + 1) == ' ' ? "&nbsp;" : " "); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public static String HTMLEncode(IDVariant v)
	{
		return HTMLEncode(v == null ? "" : v.stringValue(), false, false);
	}

	public static String HTMLEncode(IDVariant v, boolean newLines, boolean spaces)
	{
		return HTMLEncode(v == null ? "" : v.stringValue(), newLines, spaces);
	}

	/** A JavaScript string literal in single quotes. */
	public static String JSEncode(IDVariant v)
	{
		return JSEncode2(v, "'");
	}

	/** A JavaScript string literal in double quotes. */
	public static String JSEncode2(IDVariant v)
	{
		return JSEncode2(v, "\"");
	}

	/** A JavaScript string literal delimited by quote (e.g. \\\" inside another literal). */
	public static String JSEncode2(IDVariant v, String quote)
	{
		String s = v == null ? "" : v.stringValue();
		StringBuilder sb = new StringBuilder(quote);
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '\\': sb.append("\\\\"); break;
				case '\'': sb.append("\\'"); break;
				case '"': sb.append(quote.startsWith("\\") ? "\\\\\\\"" : "\\\""); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '<': sb.append("\\x3C"); break;
				default: sb.append(c);
			}
		}
		return sb.append(quote).toString();
	}

	/** A colour (0xBBGGRR as stored in the styles, -1 = none) as a CSS value. */
	public static String GetWebColor(int color)
	{
		if (color < 0) return "";
		return String.format("#%02x%02x%02x", color & 0xFF, (color >> 8) & 0xFF, (color >> 16) & 0xFF);
	}

	public static String GetWebGradient(int color, int gradColor, int gradDir)
	{
		return "";
	}

	public static String GetWebOpacity(int opacity)
	{
		return "";
	}

	/** A path relative to the web application's folder made absolute; absolute paths are kept. */
	public static String ToAbsolutePath(WebEntryPoint w, String path)
	{
		if (path == null) return "";
		if (new File(path).isAbsolute()) return path;
		return w.RealPath + File.separator + path.replace('/', File.separatorChar);
	}
}
