// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

/**
 * A visual style (built in the entry point's constructor and kept in WebEntryPoint.VisualStyleList).
 * The plain HTML page does not apply styles: only the values VisAttrList reads back are kept.
 */
public class VisAttrObj
{
	public String iGuid = "";
	public int[] Color = new int[32];
	public int[] GradCol = new int[32];
	public int[] GradDir = new int[32];
	public int[] Opacity = new int[32];

	public void set_Color(int idx, int value) { Color[idx] = value; }
	public void set_GradCol(int idx, int value) { GradCol[idx] = value; }
	public void set_GradDir(int idx, int value) { GradDir[idx] = value; }
	public void set_Opacity(int idx, int value) { Opacity[idx] = value; }

	public void set_Alignment(int idx, int value) { }
	public void set_BorderType(int idx, int value) { }
	public void set_CBorColor(int idx, int value) { }
	public void set_CBorPadding(int idx, int value) { }
	public void set_CBorType(int idx, int value) { }
	public void set_CBorWidth(int idx, int value) { }
	public void set_ControlType(int value) { }
	public void set_Flags(int value) { }
	public void set_HeaderOffset(int value) { }
	public void set_HorizontalScale(int value) { }
	public void set_LetterSpacing(int value) { }
	public void set_RowOffset(int value) { }
	public void set_WordSpacing(int value) { }
	public void set_ClassName(String value) { }
	public void set_Cursor(String value) { }
	public void set_Mask(String value) { }
	public void set_Font(int idx, String font) { }
	public void set_Derived(VisAttrObj base) { }
}
