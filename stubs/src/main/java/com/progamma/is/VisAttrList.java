// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

import java.util.ArrayList;

/** Type of WebEntryPoint.VisualStyleList: the visual styles by their VIS_* index (1-based; it grows as needed). */
public class VisAttrList
{
	public ArrayList<VisAttrObj> Styles = new ArrayList<VisAttrObj>();

	public void set_Size(int size)
	{
		while (Styles.size() <= size) Styles.add(null);
	}

	public void set_VisualAttribute(int idx, VisAttrObj style)
	{
		set_Size(idx);
		Styles.set(idx, style);
	}

	public VisAttrObj VisualAttribute(int idx)
	{
		return idx >= 0 && idx < Styles.size() ? Styles.get(idx) : null;
	}

	public int Color(int style, int idx)
	{
		VisAttrObj v = VisualAttribute(style);
		return v == null ? 0 : v.Color[idx];
	}

	public int GradCol(int style, int idx)
	{
		VisAttrObj v = VisualAttribute(style);
		return v == null ? 0 : v.GradCol[idx];
	}

	public int GradDir(int style, int idx)
	{
		VisAttrObj v = VisualAttribute(style);
		return v == null ? 0 : v.GradDir[idx];
	}

	public int Opacity(int style, int idx)
	{
		VisAttrObj v = VisualAttribute(style);
		return v == null ? 0 : v.Opacity[idx];
	}
}
