// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

import java.util.ArrayList;

/**
 * A form (a page of the application). How a project form is written:
 * - a public no-arg constructor that sets FormIdx = MyGlb.FRM_X (and may set the caption with set_Caption);
 * - Init(WebEntryPoint w, boolean, boolean): call super.Init(w, a, b) first (it sets MainFrm), then declare
 *   the panels with AddPanel(new IDPanel("name")) and their fields (see IDPanel);
 * - its command sets are the sets of MainFrm's CmdHandler whose IdxForm is this FormIdx (MyCmdHandler builds
 *   them): the page shows their visible commands as buttons; pressing one calls
 *   OnCommand(set, cmd, cancel) (after the application's GlobalCmdSetCommand);
 * - it reacts by overriding OnChangeRow, OnChangeField, OnActivateField, OnCommand, Form_Activate (call super)
 *   and Form_Deactivate;
 * - opening: MainFrm.GetForm(FRM_X, 0) opens the form if it is not open (MainFrm.Show: a new instance is
 *   created, Init runs, it becomes the active form, Form_Activate runs) and returns the open instance; the
 *   project's showForm(...)/ShowForm(...) then sets its parameters on that instance and fills its panels
 *   (calling MainFrm.Show(FormIdx, 0) again only brings it to the front);
 * - closing: Close() (MainFrm.UnloadForm(FormIdx, false)); the previous form becomes active again;
 * - messages: AddMessage(text) shows a line above the form's panels for the next page.
 */
public class WebForm
{
	public WebEntryPoint MainFrm;
	public int FormIdx;
	/** The form that opened this one (its FormIdx), 32767 = none, 0 = opened as a page. */
	public int Owner;
	/** 0 = page, 1 = modal, 2 = popup. */
	public int OpenAs;
	public int ActivedTick;
	public boolean Docked;
	public int DockType;
	public boolean CloseOnSelection;
	public int FormLeft = -1, FormTop = -1, FormWidth = -1, FormHeight = -1;
	public int OrgWidth, OrgHeight;
	public int ResModeW = 1, ResModeH = 1;
	public int ScrollTop = -1;
	public String ActiveElement = "";
	public String HelpFile = "";
	public boolean RDCaption, RDUpload;
	public IDPanel UploadingPanel;
	public WebFrame[] Frames = { new WebFrame(), new WebFrame() };
	public ArrayList<IDPanel> Panels = new ArrayList<IDPanel>();
	public ArrayList<String> Messages = new ArrayList<String>();
	protected IDVariant iCaption = new IDVariant("");
	protected String iBackButTxt = "";

	public WebForm()
	{
	}

	public void Init(WebEntryPoint mainFrm, boolean f1, boolean f2)
	{
		MainFrm = mainFrm;
	}

	public IDPanel AddPanel(IDPanel panel)
	{
		panel.Form = this;
		Panels.add(panel);
		panel.PanelIdx = Panels.size();
		return panel;
	}

	/** The panel with this 1-based index, or null. */
	public IDPanel GetPanel(int panelIdx)
	{
		return panelIdx >= 1 && panelIdx <= Panels.size() ? Panels.get(panelIdx - 1) : null;
	}

	public IDVariant Caption()
	{
		return iCaption;
	}

	public void set_Caption(IDVariant caption)
	{
		iCaption = new IDVariant(caption);
	}

	public String BackButTxt()
	{
		return iBackButTxt;
	}

	public void set_BackButTxt(String txt)
	{
		iBackButTxt = txt == null ? "" : txt;
	}

	public int VisualFlag(int flag)
	{
		return 0;
	}

	public void set_Visible(boolean visible)
	{
	}

	/** Fires the application's global Form_Activate event; project forms override it and call super. */
	public void Form_Activate()
	{
		if (MainFrm != null) MainFrm.Form_Activate(this);
	}

	public void SubForm_Activate()
	{
	}

	/** The form is about to lose the focus; setting cancel to true keeps it. */
	public void Form_Deactivate(IDVariant cancel)
	{
	}

	public void SubForm_Deactivate(IDVariant cancel)
	{
	}

	/** The user chose a row of the panel (panel.ActualRow). */
	public void OnChangeRow(IDPanel panel)
	{
	}

	/** The user changed the value of a field (1-based) of the panel's current document. */
	public void OnChangeField(IDPanel panel, int fieldIdx)
	{
	}

	/** The user pressed a button field (1-based) in the panel's current row. */
	public void OnActivateField(IDPanel panel, int fieldIdx)
	{
	}

	/** The user pressed a command of one of this form's command sets; cancel is not used afterwards. */
	public void OnCommand(ACommand cmdSet, ACommand cmd, IDVariant cancel)
	{
	}

	/** Closes this form. */
	public void Close()
	{
		MainFrm.UnloadForm(FormIdx, false);
	}

	public void AddMessage(String text)
	{
		Messages.add(text);
	}

	public boolean HasMessages()
	{
		return Messages.size() > 0;
	}

	/** Writes the form's messages, then forgets them. */
	public void RenderMessages()
	{
		StringBuilder sb = new StringBuilder();
		for (String m : Messages) sb.append("<div class=\"message\">").append(Glb.HTMLEncode(m, true, false)).append("</div>");
		Messages.clear();
		if (sb.length() > 0) MainFrm.WriteStr(sb.toString());
	}

	/** Writes the form as plain HTML (see WebEntryPoint.RenderDifferences3 for the page around it). */
	public void Render(boolean flmsg)
	{
		MainFrm.RenderForm(this);
	}

	public void RenderDifference()
	{
	}

	public void ResetRD()
	{
	}

	public int GetPadding(boolean vertical)
	{
		return 0;
	}

	/**
	 * Opens the form class formName (in the package of the entry point) through GetForm and returns the open
	 * instance; the document is the one showing it (not kept).
	 */
	public static WebForm NewInstance(WebEntryPoint mainFrm, IMDBObj imdb, String formName, int openAs, IDDocument doc)
	{
		return NewInstance(mainFrm, imdb, formName, openAs, (Object)doc);
	}

	public static WebForm NewInstance(WebEntryPoint mainFrm, IMDBObj imdb, String formName, int openAs, Object doc)
	{
		try
		{
			String pkg = Glb.ClassWithPackage(mainFrm.getClass()) ? mainFrm.getClass().getPackage().getName() + "." : "";
			WebForm f = (WebForm)Class.forName(pkg + formName).getDeclaredConstructor().newInstance();
			return mainFrm.GetForm(f.FormIdx, openAs);
		}
		catch (Exception e)
		{
			mainFrm.ErrObj.ProcError("WebForm", "NewInstance " + formName, e);
			return null;
		}
	}
}
