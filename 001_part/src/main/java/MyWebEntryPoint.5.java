import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.is.AIndicator;
import com.progamma.is.Glb;
import com.progamma.is.Params;
import com.progamma.is.RD3Event;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.ListIterator;

public final class MyWebEntryPoint extends WebEntryPoint
{
	public MyWebEntryPoint MainFrm = this;

	// Objects Held
	public Qualibus QualibusObject;
	public Checklogindb ChecklogindbObject;
	public QappAnalytics QappAnalyticsObject;
	public AssenzeDb AssenzeDbObject;

	public void RenderPageTable()
	{
		WriteStr("<table class=wh100 cellspacing=\"0\" cellpadding=\"0\"><tr>");
		LastDockType = DockedForm() != null ? DockedForm().DockType : 0;
		// Dock types 0, 2 and 4 put the docked form cell before the active form cell
		if (LastDockType != 0 && LastDockType != 2 && LastDockType != 4)
		{
			WriteStr("<td id=ActiveForm>");
			RenderActiveForm();
		}
		else
		{
			WriteStr("<td id=dockform style=\"height:10px\">");
			RenderDockedForm();
		}
		WriteStr("</td>");
		if (LastDockType == 4 || LastDockType == 5)
			WriteStr("</tr><tr>");
		if (LastDockType != 0 && LastDockType != 2 && LastDockType != 4)
		{
			WriteStr("<td id=dockform style=\"height:10px\">");
			RenderDockedForm();
		}
		else
		{
			WriteStr("<td id=ActiveForm>");
			RenderActiveForm();
		}
		WriteStr("</td></tr></table>");
	}
		
	public void IWSbInd_UserEvent(String EventName)
	{
		if (RefreshNextClick && !((Params)ParamsObj()).UseRD3) 
		{
			RenderPage();
			return;
		}

		DispatchToComp("IWSbInd_UserEvent", new Object[] {EventName});

		if (RolObj.CheckRole())
		{
			AIndicator ind = null;
			
			for (int i=1; i<IndObj.Indicators.length; i++)
			{
				if (IndObj.Indicators[i] == null) continue;
				if (IndObj.Indicators[i].Code.equals(EventName))
				{
					ind = IndObj.Indicators[i];
					break;
				}
			}
			if (ind != null)
			{
				DTTObj.SetRequestName("Indicator " + ind.Code + " click", "Indicator " + ind.Code + " click", 50);
				DTTObj.AddTestItem(ind.iGuid, 83, "Indicator " + ind.Code + " action", "");
				DTTObj.AddHelpItem(0,0,0,0,"Premi l'indicatore " + ind.Code);
			}
		}
		else
		{
			DTTObj.AddMsg(2, "", 19, "MainFrm.StatusBarHandler", "Unhandled Status Bar command: undefined session role");
		}
		
		if (!((Params)ParamsObj()).UseRD3) RenderPage();
	}

	public void IW3C_UserEvent(String EventName)
	{
		int oldrd = RDStatus;
		boolean oldhlp = DTTObj.HelpGenerationActive;
		
		RDStatus = 0;
		DTTObj.HelpGenerationActive = false;
		DTTObj.HelpGenerationActive = true;

		ResIdx = 0;
		this.RenderPage();
		Out.print(Glb.HTMLEncode(ResBuf.substring(0,ResIdx)));
		ResIdx = 0;
		
		DTTObj.HelpGenerationActive = false;
		RDStatus = oldrd;
		DTTObj.HelpGenerationActive = oldhlp;
	}
		
	public void Show(int FormIdx, int flModal)
	{
		this.Show(FormIdx, flModal, null);
		return;
	}
	
	public void Show(int FormIdx, int OpenAs, Object ParentObj)  
	{
		int Owner = 0;
		IDVariant Cancel = new IDVariant();
		WebForm f;
		
		if (OpenAs == 2 && RDLevel() < 3) 
			OpenAs = 0;
			
		/* check if form have already opened as docked */
		if (DockedForm() != null && DockedForm().FormIdx == FormIdx)
		{
			DockedForm().set_Visible(true);
			DTTObj.AddMsg(3, "", 14, "MainFrm.Show", "Form " + DockedForm().Caption() + " already open and docked"); 
			return;
		}

		f = GetFormByIndex(FormIdx);
		if (f != null)
		{
			DTTObj.AddMsg(3, "", 14, "MainFrm.Show", "Form " + f.Caption() + " already open: bringing to front"); 
			f.set_Visible(true);
			if (f.Docked) 
			{
				DTTObj.AddMsg(3, "", 14, "MainFrm.Show", "Form " + f.Caption() + " already open and docked"); 
				if (UseZones() && ScreenZone(f.DockType) != null)
					ScreenZone(f.DockType).set_SelectedForm(f.FormIdx);
			}
			else BringToFront(FormIdx);
			return;
		}
			
		RDForm = true;
				
		/* Mobile Support [it's ok also for desktop] */
		WebForm OldForm = ActiveForm();			
		WebForm parentF = null;

		if (OpenAs != 0 || IsMobile())
		{
			// For MOBILE the parent is always the current formactive (except docked), for 
			// the other the parent is null or set from parentForm (or OpenAs set to nonmodal)
			parentF = OpenAs != 0 ? ActiveForm() : null;
			if (ParentObj != null && ParentObj instanceof WebForm)
				parentF = (WebForm)ParentObj;
			if (parentF != null && parentF.Docked && OpenAs == 0 && !IsSmartPhone())
				parentF = null;
				
			if (parentF != null)
			{
				Owner = parentF.FormIdx;
			
				/* notify parent form deactivation */
				if (OpenAs != 0)
				{
					parentF.Form_Deactivate(Cancel);				
					parentF.SubForm_Deactivate(Cancel);
					
					if (Cancel.isTrue()) 
					{
						DTTObj.AddMsg(3, "", 12, "MainFrm.Show", "The new form has not been shown, because the parent form " +
																				parentF.Caption() + " refuses to deactivate (cancel := true)"); 
						return;
					}
				}
			}
			else // window opened without parent
			{			
				if (OpenAs != 0) Owner = 32767;
			}
		}

		WebForm newform = null;
		
		
		if (newform!=null) this.set_ActiveForm(newform);
		ActiveForm().ActivedTick = ClickCounter() + 1;
		
		// *** Link new form on stack ***
		this.StackForm.addFirst(ActiveForm());
		
		ActiveForm().Owner = Owner;
		if (parentF != null && parentF.OpenAs == 0 && OpenAs == 0 && !ActiveForm().Docked) 
			ActiveForm().set_BackButTxt(parentF.Caption().stringValue());
	
		if (((Params)ParamsObj()).TruePopup && UseRD)
		{
			if (OpenAs != 0 && IEVer >= 600)
			{
				if (RDClosePopup && !RDPopupClosedForcibly && FormIdx == ClosingForm) RDClosePopup = false ;
				else RDOpenPopup = true;
			}
			
			if (RDClosePopup) RDDelayPopup = true;
		}
		
		ActiveForm().OpenAs = OpenAs;
		
		WebForm oldActiveForm = ActiveForm();
		this.ActiveForm().Init(this, false, false);
		if (ActiveForm() != null && ActiveForm().BackButTxt().length() == 0 && parentF != null && 
			OpenAs == 1 && IsSmartPhone() && ActiveForm().CloseOnSelection && 
		    	ActiveForm().VisualFlag(1) == 0) ActiveForm().set_BackButTxt(parentF.Caption().stringValue());

		/* from init form a modal can be opened */
		if (oldActiveForm != ActiveForm()) 
		{
			//init event has opened a model form
			boolean flIsStillOpen = false;
			ListIterator i = StackForm.listIterator();
			while (i.hasNext())
			{
				if ((WebForm)i.next() == oldActiveForm) {flIsStillOpen = true; break;}
			}
			if (!flIsStillOpen) {return;}   
		}
				
		/* notify real form showing to client */
		RD3Event ev = RD3AddEvent("open", "frm:" + FormIdx);
		if (OpenAs != 0) ev.SetAttribute("openas", Integer.toString(OpenAs));          
		
		if (oldActiveForm != ActiveForm()) 
		{
			//init event has opened a docked form
			if ( ActiveForm() == null) set_ActiveForm(OldForm);
		
			// docked form is now activated
			if (ActiveForm()!=null) RD3AddEvent("activateform", "frm:" + ActiveForm().FormIdx);
			return; 
		}
		if (ActiveForm().Docked)
		{
			/* Server side docked forms */
			if (!((Params)ParamsObj()).UseRD3)
			{
				RDDockForm = true;
				// If another form was docked, that form has to be closed
				if (DockedForm() != null)
				{
					UnloadForm(DockedForm().FormIdx, false);
					set_DockedForm(null);
				}
		
				// remove the new form from stack, setDocked form and restore old activeform
				StackForm.remove(ActiveForm());
				this.set_DockedForm(ActiveForm());
				set_ActiveForm(OldForm);
				f = DockedForm();
				
				f.Form_Activate();
				f.SubForm_Activate();
				
				/* invalidate the docked form space */
				if (f.DockType != 2 && f.DockType != 3)
				{
					/* Strip is upper or lower */
					ResizeClient(ScreenW(), ScreenH() - f.OrgHeight + f.GetPadding(true) + 1, false);
				}
				else
				{
					ResizeClient(ScreenW() - f.OrgWidth + f.GetPadding(false) + 1, ScreenH(), false);
				}
				return;
			}
			else // New RD3/Formstripe -------------------------------------------------------------------------------
			{
				if (!UseZones()) // only one docked form is allowed in the interface
				{
					for (int t=0; t < StackForm.size(); t++)
					{
						WebForm frm = (WebForm)StackForm.get(t);
						if (frm.Docked && frm.DockType == ActiveForm().DockType && frm.FormIdx != ActiveForm().FormIdx) 
						{
							UnloadForm(frm.FormIdx, false);
							break;
						}
					}
				}
				
				WebForm dkf = ActiveForm();
				set_ActiveForm(OldForm);
				if (UseZones() && ScreenZone(dkf.DockType) != null) ScreenZone(dkf.DockType).set_SelectedForm(dkf.FormIdx);
				else
				{
					dkf.Form_Activate();
					dkf.SubForm_Activate();
				}
				
			}

			return;
		}

		if (OldForm != null && OpenAs == 0)
		{
			OldForm.Form_Deactivate(Cancel);
			OldForm.SubForm_Deactivate(Cancel);
		}

		if (Cancel.isFalse())
		{
			SetHelpFile(ActiveForm().HelpFile);
			f = ActiveForm();
			
			f.Form_Activate();
			f.SubForm_Activate();
		}
		else 
		{
			DTTObj.AddMsg(3, "", 12, "MainFrm.Show", "The form " + ActiveForm().Caption() + " has been shown, but the form " + OldForm.Caption() + " refuses to deactivate (cancel := true)");
			
			// restore oldactive form
			set_ActiveForm(OldForm);
			RD3AddEvent("activateform", "frm:" + ActiveForm().FormIdx);		
		}
	}

	@Override
	public WebForm CreateFormByIndex(int FormIdx) 
	{
		WebForm newform = null;
		
		
		if (newform!=null) 
		{
			newform.MainFrm = this;
			return newform;
		}	
		
		// Check Component Form
		ListIterator pos = this.CompList.listIterator();
		WebEntryPoint cmp;
		while (pos.hasNext())
		{
			cmp = (WebEntryPoint)pos.next();
			
			newform = cmp.CreateFormByIndex(FormIdx);
			if (newform != null) return newform;
		}	
		return null;
	}

	public boolean Show(String FormName, int OpenAs)  
	{
		return Show(FormName, OpenAs, null);
	}
	
	public boolean Show(String FormName, int OpenAs, Object parentObj)  
	{
		WebForm newform;
		boolean ris = false;
		
		try {
			newform = (WebForm)Class.forName(FormName).newInstance();
			
			newform.Init(this, false, false);
			Show(newform.FormIdx, OpenAs, parentObj);
		}
		catch (Exception e)
		{
		}
		
		return ris;
	}

	
	public void OpenConnection(IDConnection DB)
	{
		if (DB == null || DB.IsOpen()) return;
		// External Connections
		if (DB == QualibusObject.DB) QualibusObject.OpenConnection("","","");
		if (DB == ChecklogindbObject.DB) ChecklogindbObject.OpenConnection("","","");
		if (DB == QappAnalyticsObject.DB) QappAnalyticsObject.OpenConnection("","","");
		if (DB == AssenzeDbObject.DB) AssenzeDbObject.OpenConnection("","","");
	}

	public void CmdClickCB(int CmdIdx)
	{
		DispatchToComp("CmdClickCB", new Object[] {new Integer(CmdIdx)});		
		
		if (CmdIdx == MyGlb.CMD_CREAASSENZA + BaseCmdLinIdx) MainFrm.AssenzeForm();
		else
		if (CmdIdx == MyGlb.CMD_TUTTELEASSEN + BaseCmdLinIdx) MainFrm.tutteLeAssenze();
		else
		if (CmdIdx == MyGlb.CMD_LEMIEASSENZE + BaseCmdLinIdx) MainFrm.LeMieAssenze();
		else
		if (CmdIdx == MyGlb.CMD_CONFIGURATIO + BaseCmdLinIdx) MainFrm.Configuration();
	}
	
	public void TimerTickCB(int TimerIdx)
	{
		DispatchToComp("TimerTickCB", new Object[] {new Integer(TimerIdx)});		
	}
	
	public String LogoffButton() 
	{

		String HF = "";
	    String DTT = "";
	    String TEL = "";
	    String s = ""; 
	    
		    String bkImg = ((Params)ParamsObj()).Theme.compareToIgnoreCase("zen") == 0 ? "" : " background-image:url(images/btn_bk.gif);";
		    
			if (ActiveHelpFile().length() > 0) HF = "<a onclick=\"return OpenDoc('" + ActiveHelpFile() + "','Help','" + s + "');\" href=\"\" id=help><img alt=\"Open Help File\" src=\"images/help.gif\" style=\"border:none;" + bkImg + "\"></a>&nbsp;";
			if (DTTObj.Level > 0 && !DTTObj.TraceEnabled) 
			{ 
			DTT = "<a onclick=\"return OpenDoc('" + UrlForEnc(MyGlb.ITEM_DTT,"") + "','Debug','');\" href=\"\"><img alt=\"Open Debug Window\" src=\"images/bug.gif\" style=\"border:none;" + bkImg + "\"></a>&nbsp;";
			}
			
			/* Send an Email Help request */
			if (DTTObj.HelpEnabled && DTTObj.CanSendHelpMail(false)) TEL = "<a href=\"" + UrlFor(MyGlb.ITEM_APP,"") + "&amp;CMD=DTTHELP\"><img alt=\"Request help\" src=\"images/dtthelp.gif\" style=\"border:none;" + bkImg + "\"></a>&nbsp;";
			if (iLogoffURL.length() > 0) return HF + TEL + DTT + "<a id=\"LOGOFF\" href=\"" + UrlForEnc(MyGlb.ITEM_LOGOFF,"") + "\"><img alt=\"" + RTCObj.GetConst("38ABB688-409C-43A8-BA9F-1ECACD08D957","Chiude l'applicazione",true) + "\" src=\"images/closex.gif\" style=\"border:none;" + bkImg + "\"></a>";
			else return HF + TEL + DTT;	
	}
	
	public String DebugButton() 
	{
	    if (DTTObj.Level > 0 && !DTTObj.TraceEnabled) 
		{
		    String bkImg = ((Params)ParamsObj()).Theme.compareToIgnoreCase("zen") == 0 ? "" : " background-image:url(images/btn_bk.gif);";
			if (IsBootstrap())
				return "<a href=\"" + UrlForEnc(MyGlb.ITEM_DTT,"") + "\" target=Debug><i class='fa fa-bug'></i></a>";
			else
				return "<a href=\"" + UrlForEnc(MyGlb.ITEM_DTT,"") + "\" target=Debug><img alt=\"Open Debug Window\" src=\"images/bug.gif\" style=\"border:none;" + bkImg + "\"></a>";
		}
	    else return "";	
	}

}
