import ValraTo.AssenzeForm;
import ValraTo.Configuration;
import ValraTo.CruscottoAssenze;

import com.progamma.IDBObject;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.Rect;
import com.progamma.is.ACommand;
import com.progamma.is.Params;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import com.progamma.is.WebFrame;
import java.util.ListIterator;

public final class MyWebEntryPoint extends WebEntryPoint
{
	//                           Internal variables
	// ----------------------------------------------------------------------- //
	public MyWebEntryPoint MainFrm=this;
    public Qualibus QualibusObject;
    public Checklogindb ChecklogindbObject;
    public QappAnalytics QappAnalyticsObject;
	public AssenzeDb AssenzeDbObject;

	// ----------------------------------------------------------------------- //
	//                                Methods
	// ----------------------------------------------------------------------- //
	public void SetUrlData(String UD)
	{
		URLData="";
		if (((Params)ParamsObj()).IWCacheControl.equals("URL")) URLData=new Double(Math.random()*2147483647.0).toString();
		URLData+=UD;
	}

	public void RenderDifferences(boolean onlyform)
	{
		WebForm fo;

		String ObjToFocus="";
		if (ActiveForm()!=null) ObjToFocus=ActiveForm().ActiveElement;

		Out.print("<html>");
			Out.print("<head>");
				Out.print("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=windows-1252\">");
				if (!RDOpenPopup) {
					Out.print("<meta http-equiv=\"Expires\" content=\"-1\">");
					Out.print("<meta http-equiv=\"Pragma\" content=\"no-cache\">");
				}
				Out.print("<script language=\"javascript\" src=\"ijlib.js\"></script>");
				Out.print("<script language=\"javascript\" src=\"dragdrop.js\"></script>");
				Out.print("<script language=\"javascript\" src=\"custom.js\"></script>");
				Out.print("<script language=\"javascript\" type=\"text/javascript\">");
					Out.print("function ApplyRender() { ");
						if (((Params) ParamsObj()).UseClientMask) {
									Out.print("  SetDD('" + (UseDecimalDot() ? '.' : ',') + "','"+ (UseDecimalDot() ? ',' : '.') +"');");
						}
						if (!RDOpenPopup && !RDClosePopup) {
							if (!onlyform) {
								int dt=(DockedForm()!=null?DockedForm().DockType:0);
								if (dt!=LastDockType)
								{
									ResIdx=0;
									RenderPageTable();
									SendRenderCmd("PageTable");
									RDForm=false;
									RDDockForm=false;
								}
								if (RDHeader) {
									ResIdx=0; 
									RenderHeader();
									SendRenderCmd("hdr");
								}
								if (CmdObj.RDAll) {
									ResIdx=0;
									RenderMenuBar();
									SendRenderCmd("MenuTable");
								} else CmdObj.RenderMenuDifference();
							}
							if (RDForm || (ActiveForm()!=null && ActiveForm().RDUpload)) {
								Out.print(WebFrame.GetCCFK());
								ResIdx=0;
								RenderActiveForm();
								SendRenderCmd("ActiveForm");
								ResIdx=0;
								RenderFormListInternal();
								SendRenderCmd("FormList");
							} else if (ActiveForm()!=null) {
								if (ActiveForm().RDCaption && !CmdObj.SuppressMenu()) {
									 ResIdx=0;
									 RenderFormListInternal();
									 SendRenderCmd("FormList");
								}
								ActiveForm().RenderDifference();
							}
							if (!onlyform) {
								if (RDDockForm) {
									ResIdx=0;
									RenderDockedForm();
									SendRenderCmd("DockForm");
								} else if (DockedForm()!=null) DockedForm().RenderDifference();
								 if (RDSB || RDForm) {
									ResIdx=0;
									RenderStatusBar();
									SendRenderCmd("StatusBarTable");
								}
								if (CmdObj.IsTBRD()) {
									ResIdx=0;
									if (CmdObj.IsToolbarPresent()) {
										WriteStr("<table id=ToolBar><tr>");
										CmdObj.RenderToolbar();
										WriteStr("</tr></table>");
									}
									SendRenderCmd("ToolBarTable");
								}
							}
					} else if (RDOpenPopup) {
						if (RDForm && ActiveForm()!=null) {
							fo=GetForm(ActiveForm().Owner,0,false);
							if (fo!=null) {
								fo.RenderDifference();
								fo.ResetRD();
								Out.print(" ApplyRD2();");
							}
						}
					}
					if (!RDOpenPopup && !RDClosePopup) {
						Out.print(" window.setTimeout(\"ChangeTarget();\",10);");
						Out.print(" ep('"+(ResTotal/1024)+"-"+ResCount+(GZipEnabled==0?" NOZIP":"")+"');");
						Out.print(" window.setTimeout(\"SetFocus('"+ObjToFocus+"')\",20);");
						if (!RedirectTo().stringValue().equals("") && !DTTObj.TestRunning) {
							set_RedirectTo(IDL.Replace(RedirectTo(),new IDVariant("\\"),new IDVariant("/")));
							if (RedirectNewWindow()) {
								boolean ismodal=false;
								if (RedirectFeatures().stringValue().toLowerCase().indexOf("modal")!=-1)
								{
									Out.print("window.showModalDialog("+ (MyGlb.JSEncode2(RedirectTo())));
									ismodal=true;
								}
								else
								{
									Out.print("window.setTimeout(\"window.open("+ (MyGlb.JSEncode2(RedirectTo(),"\\\"")));
								}
								if (!RedirectFeatures().stringValue().equals(""))
									Out.print(", " + (WidgetMode ? "'browser'" : "null") + ", "+MyGlb.JSEncode(RedirectFeatures()));
								if (ismodal) Out.print("); "); else Out.print(");\",200); ");
							} else Out.print(" GetFrame(window.parent.frames,'Main').location.href=" + (MyGlb.JSEncode2(RedirectTo())) + "; ");
							set_RedirectNewWindow(false);
							set_RedirectTo(new IDVariant(""));
							set_RedirectFeatures(new IDVariant(""));
						}
						RenderPDFPrints();
					}
					if (!MenuIdx.equals("")) {
						IDVariant Dir = null;
						if (MenuIdx.indexOf("|")!=-1) {
							Dir=new IDVariant(Integer.parseInt(MenuIdx.substring(MenuIdx.indexOf("|") + 1))); // direction
							MenuIdx=MenuIdx.substring(0,MenuIdx.indexOf("|"));
						} else Dir=new IDVariant(1L);
						int CmdSetIdx=Integer.parseInt(MenuIdx.substring(0,MenuIdx.indexOf(":")));
						MenuIdx=MenuIdx.substring(MenuIdx.indexOf(":")+1);
						String ObjIDs=MenuIdx.substring(0,MenuIdx.indexOf(":"));
						MenuIdx=MenuIdx.substring(MenuIdx.indexOf(":")+1);
						int FormIdx=Integer.parseInt(MenuIdx);
						if (FormIdx==-1) {
							if (ActiveForm()!=null) FormIdx=ActiveForm().FormIdx;
							else FormIdx=0;
						}
						ResIdx=0;
						CmdObj.RenderPopupMenu(CmdSetIdx,FormIdx);
						SendRenderCmd(ObjIDs+"|"+Dir.intValue(),"popup");
						MenuIdx="";
					}
					if (AlertMessage()!=null && !AlertMessage().stringValue().equals("") && !DTTObj.TestRunning && !DTTObj.HelpGenerationActive) Out.print(" msg(" + (MyGlb.JSEncode2(AlertMessage())) + "," + (AlertType()) + "); " );
					if (RDOpenPopup && !RDDelayPopup) {
						int w,h;
						String rectstr;
						Rect r;

						r=ActiveForm().Frames[1].GetTotalSize();
						w=r.Width;h=r.Height;
						h=h+20+24+4+40;
						w=w+8;
						if (w<300) w=300;
						if (h<200) h=200;
						rectstr="";
						if (ActiveForm().FormLeft!=-1) rectstr+="dialogLeft:" + ActiveForm().FormLeft + "px;";
						if (ActiveForm().FormTop!=-1) rectstr+="dialogTop:" + ActiveForm().FormTop + "px;";
						if (ActiveForm().FormWidth!=-1) w=ActiveForm().FormWidth;
						if (ActiveForm().FormHeight!=-1) h=ActiveForm().FormHeight;
						rectstr+="dialogHeight:" + h + "px;";
						rectstr+="dialogWidth:" + w + "px;";
						
						Out.print(" GetFrame(window.parent.frames,'Main').ModIdx=" + ActiveForm().FormIdx + ";");
						Out.print(" window.showModalDialog(\"" + UrlFor(MyGlb.ITEM_FRAMES,"") + "\",window,\""+rectstr+"help:no;status:no;resizable:yes;\");");
						Out.print(" GetFrame(window.parent.frames,'Main').EnableClick=3;");
						Out.print(" pb('WCI=IWRD&WCE="+ActiveForm().FormIdx+"');");
						Out.print(" window.defaultStatus=\"\";");
					} else if (ScreenW()==0 || ScreenH()==0) {
						boolean ric=false;
						if (DockedForm()!=null && (DockedForm().ResModeH!=1 || DockedForm().ResModeW!=1)) ric=true;
						for (ListIterator i=StackForm.listIterator();!ric && i.hasNext();)
						{
							fo=(WebForm)i.next();
							if (fo.ResModeH!=1 || fo.ResModeW!=1) ric=true;
						}
						if (ric) Out.print(" window.setTimeout(\"pb('');\",10);");
					}
					if (RDClosePopup) Out.print(" window.parent.close();");
					if (!RDExitURL.equals("")) Out.print(" window.parent.location.href=" + (MyGlb.JSEncode2(new IDVariant(RDExitURL))) + "; ");
					RDExitURL="";
					if (RefreshInterval().intValue()>-1) Out.print(" SetRefresh("+ (1000.0*RefreshInterval().dblValue()) +"); "); //(in secondi)
					if (ActiveForm()!=null && ActiveForm().ScrollTop>=0) Out.print(" sct(" + ActiveForm().ScrollTop + "); ");
			Out.print(" } </script></head><body onload=\"NextRD();\">");	
			Out.print("<form id=theform method=post action=\""+UrlFor(MyGlb.ITEM_RD,"")+"\">");
				Out.print("<input type=hidden id=ss name=ss>");
			    Out.print("<input type=hidden id=ace name=ace>");
			    Out.print("<input type=hidden id=pd name=pd>");
			    Out.print("<input type=hidden id=cmd name=cmd>");
			    Out.print("<input type=hidden id=keys name=keys>");
			RenderTrayletCommand();
			if (RDOpenPopup) Out.print("</form></body></html>");
			else Out.print("</form></body><head><meta http-equiv=\"Pragma\" content=\"no-cache\"><meta http-equiv=\"Expires\" content=\"-1\"></head></html>");
		if (!RDOpenPopup && !RDClosePopup) ResetRD();
		if (RDDelayPopup) RDDelayPopup=false;
		else RDOpenPopup=false;
		RDClosePopup=false;
		if (AlertType()==0) {
			ConfStack.clear();
			set_AlertMessage(new IDVariant(""));
		}
	}

	public void RenderHeader()
	{
	}

	public void RenderMenuBar()
	{
		if (CmdObj.IsMenuPresent()) {
			WriteStr("<table class=w100 id=Menu cellspacing=0 cellpadding=0>");
			CmdObj.RenderMenu();
			RenderFormList();
			WriteStr("</table>");
		}
	}

	public void RenderStatusBar()
	{
		boolean Messages=false;
		if (ActiveForm()!=null) Messages=ActiveForm().HasMessages();
		if (IndObj.IsStatusBarPresent()) {
			WriteStr("<div id=StatusBar>");
				IndObj.Render();
			WriteStr("</div>");
		}
		if (ActiveForm()!=null) ActiveForm().RenderMessages();
	}

	public void RenderActiveForm()
	{
		RenderActiveForm(false);
	}

	public void RenderActiveForm(boolean flmsg)
	{
		if (ErrObj.IsError()) ErrObj.Render();
		else if (ActiveForm()!=null) {
			ActiveForm().ActivedTick=ClickCounter();
			ActiveForm().Render(flmsg);
		}
	}

	public MyParams MyParamsObj()
	{
		return (MyParams)iParamsObj;
	}

	@Override
	public IDBObject GetDBObjByName(String Name) {
		IDVariant TrueName=new IDVariant(Name);
		OnGetDBByName(TrueName);
		Name=TrueName.stringValue();
		if (Name.equals("Qualibus")) return QualibusObject;
		if (Name.equals("Checklogindb")) return ChecklogindbObject;
		if (Name.equals("QappAnalytics")) return QappAnalyticsObject;
		if (Name.equals("AssenzeDb")) return AssenzeDbObject;
		if (CompOwner!=null) return CompOwner.GetDBObjByName(Name);
		else return null;
	}

	public void OnOpenPopup(ACommand SrcObj,IDVariant Direction,IDVariant Cancel)
	{
		DispatchToComp("OnOpenPopup",new Object[] {SrcObj,Direction,Cancel});
	}

	public void OnCmdSetCommand(ACommand SrcObj,IDVariant CmdIdx, IDVariant ChildIdx, IDVariant Cancel)
	{
		DispatchToComp("OnCmdSetCommand",new Object[] {SrcObj,CmdIdx, ChildIdx, Cancel});
	}

	public void OnCmdSetChangeExpand(ACommand SrcObj,IDVariant Expand,IDVariant Cancel)
	{
		DispatchToComp("OnCmdSetChangeExpand",new Object[] {SrcObj,Expand,Cancel});
	}

	public void OnCmdSetGeneralDrag(ACommand SrcObj,IDVariant DragInfo,IDVariant CmdIdx,IDVariant ChildIdx)
	{
		DispatchToComp("OnCmdSetGeneralDrag",new Object[] {SrcObj,DragInfo,CmdIdx,ChildIdx});
	}

	public void OnCmdSetGeneralDrop(ACommand SrcObj,IDVariant DragInfo,IDVariant CmdIdx,IDVariant ChildIdx)
	{
		DispatchToComp("OnCmdSetGeneralDrop",new Object[] {SrcObj,DragInfo,CmdIdx,ChildIdx});
	}

    public void UpdateControls()
    {
		DispatchToComp("UpdateControls",new Object[] {});
	}

	public int AssenzeForm ()
	{
		StringBuffer __th_exception_m=new StringBuffer();
		int TransCount=0, ReturnStatus=0;
		try
		{
			TransCount=0;
			if (!(MainFrm.DTTObj.EnterProc("9B761D82-215A-4F26-92B2-C3CCD25E6518","Assenze Form", "", 3, "MainFrm"))) return 0;
			MainFrm.DTTObj.AddSubProc("21CB7798-9B12-4298-93AD-111257E2609E","Assenze Form.Show Form", "");
			((AssenzeForm)MainFrm.ValraToObject.GetForm(ValraTo.MyGlb.FRM_ASSENZEFORM,0)).ShowForm(null,null,new IDVariant("1899/12/30 00:00:00",3));
			MainFrm.DTTObj.ExitProc("9B761D82-215A-4F26-92B2-C3CCD25E6518","Assenze Form", "", 3, "MainFrm");
			return 0;
		}
		catch(Exception _e)
		{
			MainFrm.DTTObj.AddException("9B761D82-215A-4F26-92B2-C3CCD25E6518","Assenze Form", "",_e);
			MainFrm.ErrObj.ProcError("Assenze","AssenzeForm",_e);
			MainFrm.DTTObj.ExitProc("9B761D82-215A-4F26-92B2-C3CCD25E6518","Assenze Form", "", 3, "MainFrm");
			return -1;
    	}
    }

	public int tutteLeAssenze ()
	{
		StringBuffer __th_exception_m=new StringBuffer();
		int TransCount=0, ReturnStatus=0;
		try
		{
			TransCount=0;
			if (!(MainFrm.DTTObj.EnterProc("FC3C19FE-C720-464B-921D-C1AD94BEB310","tutte Le Assenze", "", 3, "MainFrm"))) return 0;
			MainFrm.DTTObj.AddSubProc("F0D74D38-7959-41A4-A520-BF7E70909750","Cruscotto Assenze.show Form", "");
			((CruscottoAssenze)MainFrm.ValraToObject.GetForm(ValraTo.MyGlb.FRM_CRUSCOASSENZ,0)).showForm(null);
			MainFrm.DTTObj.ExitProc("FC3C19FE-C720-464B-921D-C1AD94BEB310","tutte Le Assenze", "", 3, "MainFrm");
			return 0;
		}
		catch(Exception _e)
		{
			MainFrm.DTTObj.AddException("FC3C19FE-C720-464B-921D-C1AD94BEB310","tutte Le Assenze", "",_e);
			MainFrm.ErrObj.ProcError("Assenze","tutteLeAssenze",_e);
			MainFrm.DTTObj.ExitProc("FC3C19FE-C720-464B-921D-C1AD94BEB310","tutte Le Assenze", "", 3, "MainFrm");
			return -1;
    	}
    }

	public int LeMieAssenze ()
	{
		StringBuffer __th_exception_m=new StringBuffer();
		int TransCount=0, ReturnStatus=0;
		try
		{
			TransCount=0;
			if (!(MainFrm.DTTObj.EnterProc("AAD808CE-B311-4048-9E9A-6A34DF42953F","Le Mie Assenze", "", 3, "MainFrm"))) return 0;
			MainFrm.DTTObj.AddSubProc("7623F707-2C3F-4824-9BCB-227EF7C615BE","Cruscotto Assenze.show Form", "");
			((CruscottoAssenze)MainFrm.ValraToObject.GetForm(ValraTo.MyGlb.FRM_CRUSCOASSENZ,0)).showForm(MainFrm.ValraToObject.LOGGEDPERSON);
			MainFrm.DTTObj.ExitProc("AAD808CE-B311-4048-9E9A-6A34DF42953F","Le Mie Assenze", "", 3, "MainFrm");
			return 0;
		}
		catch(Exception _e)
		{
			MainFrm.DTTObj.AddException("AAD808CE-B311-4048-9E9A-6A34DF42953F","Le Mie Assenze", "",_e);
			MainFrm.ErrObj.ProcError("Assenze","LeMieAssenze",_e);
			MainFrm.DTTObj.ExitProc("AAD808CE-B311-4048-9E9A-6A34DF42953F","Le Mie Assenze", "", 3, "MainFrm");
			return -1;
    	}
    }

	private int Configuration ()
	{
		StringBuffer __th_exception_m=new StringBuffer();
		int TransCount=0, ReturnStatus=0;
		try
		{
			TransCount=0;
			if (!(MainFrm.DTTObj.EnterProc("A862766D-C771-452F-8876-FC69750D0E5E","Configuration", "", 3, "MainFrm"))) return 0;
			MainFrm.DTTObj.AddSubProc("A377A2AE-B035-4B48-A46F-4180CEEAA08A","Configuration.show Form", "");
			((Configuration)MainFrm.ValraToObject.GetForm(ValraTo.MyGlb.FRM_CONFIGURATIO,0)).showForm();
			MainFrm.DTTObj.ExitProc("A862766D-C771-452F-8876-FC69750D0E5E","Configuration", "", 3, "MainFrm");
			return 0;
		}
		catch(Exception _e)
		{
			MainFrm.DTTObj.AddException("A862766D-C771-452F-8876-FC69750D0E5E","Configuration", "",_e);
			MainFrm.ErrObj.ProcError("Assenze","Configuration",_e);
			MainFrm.DTTObj.ExitProc("A862766D-C771-452F-8876-FC69750D0E5E","Configuration", "", 3, "MainFrm");
			return -1;
    	}
    }

}
