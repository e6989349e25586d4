// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Type of WebEntryPoint.IndObj (status-bar indicators; the application's MyIndHandler extends it).
 * Indicators is sized from Params.MAX_INDICATORS + 1 (slot 0 unused); the applications declare none.
 */
public class IndHandler
{
	public AIndicator[] Indicators;

	public IndHandler(WebEntryPoint mainFrm)
	{
		Params p = mainFrm == null ? null : mainFrm.ParamsObj();
		Indicators = new AIndicator[(p == null ? 0 : p.MAX_INDICATORS) + 1];
	}

	public boolean IsStatusBarPresent()
	{
		return false;
	}

	public void Render()
	{
	}

	public static void readObject(WebEntryPoint mainFrm, ObjectInputStream in) throws Exception
	{
	}

	public static void writeObject(WebEntryPoint mainFrm, ObjectOutputStream out) throws Exception
	{
	}
}
