// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

import com.progamma.Rect;

/** A frame (area) of a form; the plain page has no layout, so it has no size. */
public class WebFrame
{
	public Rect GetTotalSize()
	{
		return new Rect(0, 0);
	}

	/** Script for the function keys of the rich client: none. */
	public static String GetCCFK()
	{
		return "";
	}
}
