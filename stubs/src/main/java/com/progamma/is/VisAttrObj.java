// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

/**
 * A visual style (built in the entry point's constructor and kept in WebEntryPoint.VisualStyleList).
 * The plain HTML page does not apply styles: the setters only record their values.
 */
public class VisAttrObj
{
	public String iGuid = "";
	public VisAttrObj Derived;
	public String Font = "";
	public int ControlType;
	public int Flags;
	public int HeaderOffset;
	public int HorizontalScale;
	public int LetterSpacing;
	public int RowOffset;
	public int WordSpacing;
	public String ClassName = "";
	public String Cursor = "";
	public String Mask = "";
	public int[] Alignment = new int[32];
	public int[] BorderType = new int[32];
	public int[] CBorColor = new int[32];
	public int[] CBorPadding = new int[32];
	public int[] CBorType = new int[32];
	public int[] CBorWidth = new int[32];
	public int[] Color = new int[32];
	public int[] GradCol = new int[32];
	public int[] GradDir = new int[32];
	public int[] Opacity = new int[32];

	public void set_Alignment(int idx, int value)
	{
		if (idx >= 0 && idx < Alignment.length) Alignment[idx] = value;
	}

	public void set_BorderType(int idx, int value)
	{
		if (idx >= 0 && idx < BorderType.length) BorderType[idx] = value;
	}

	public void set_CBorColor(int idx, int value)
	{
		if (idx >= 0 && idx < CBorColor.length) CBorColor[idx] = value;
	}

	public void set_CBorPadding(int idx, int value)
	{
		if (idx >= 0 && idx < CBorPadding.length) CBorPadding[idx] = value;
	}

	public void set_CBorType(int idx, int value)
	{
		if (idx >= 0 && idx < CBorType.length) CBorType[idx] = value;
	}

	public void set_CBorWidth(int idx, int value)
	{
		if (idx >= 0 && idx < CBorWidth.length) CBorWidth[idx] = value;
	}

	public void set_Color(int idx, int value)
	{
		if (idx >= 0 && idx < Color.length) Color[idx] = value;
	}

	public void set_GradCol(int idx, int value)
	{
		if (idx >= 0 && idx < GradCol.length) GradCol[idx] = value;
	}

	public void set_GradDir(int idx, int value)
	{
		if (idx >= 0 && idx < GradDir.length) GradDir[idx] = value;
	}

	public void set_Opacity(int idx, int value)
	{
		if (idx >= 0 && idx < Opacity.length) Opacity[idx] = value;
	}

	public void set_ControlType(int value)
	{
		ControlType = value;
	}

	public void set_Flags(int value)
	{
		Flags = value;
	}

	public void set_HeaderOffset(int value)
	{
		HeaderOffset = value;
	}

	public void set_HorizontalScale(int value)
	{
		HorizontalScale = value;
	}

	public void set_LetterSpacing(int value)
	{
		LetterSpacing = value;
	}

	public void set_RowOffset(int value)
	{
		RowOffset = value;
	}

	public void set_WordSpacing(int value)
	{
		WordSpacing = value;
	}

	public void set_ClassName(String value)
	{
		ClassName = value;
	}

	public void set_Cursor(String value)
	{
		Cursor = value;
	}

	public void set_Mask(String value)
	{
		Mask = value;
	}

	public void set_Font(int idx, String font)
	{
		Font = font;
	}

	public void set_Derived(VisAttrObj base)
	{
		Derived = base;
	}
}
