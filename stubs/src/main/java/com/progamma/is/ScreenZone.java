// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

/** A docking zone of the screen (used only when Params.UseZones); plain fields. */
public class ScreenZone
{
	public WebEntryPoint MainFrm;
	public int Zone, State, Position, SelectedForm;

	public ScreenZone(WebEntryPoint mainFrm, int zone, int state, int position)
	{
		MainFrm = mainFrm;
		Zone = zone;
		State = state;
		Position = position;
	}

	public void set_SelectedForm(int formIdx)
	{
		SelectedForm = formIdx;
	}
}
