// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

/** A docking zone of the screen (used only when Params.UseZones); the plain page has none to show. */
public class ScreenZone
{
	public ScreenZone(WebEntryPoint mainFrm, int zone, int state, int position)
	{
	}

	public void set_SelectedForm(int formIdx)
	{
	}
}
