package ValraTo;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.is.AIndicator;
import com.progamma.is.Glb;
import com.progamma.is.Params;
import com.progamma.is.RD3Event;
import com.progamma.is.ScreenZone;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import java.util.ListIterator;

public final class MyWebEntryPoint extends WebEntryPoint {

  public Qualibus QualibusObject; 
  public Checklogindb ChecklogindbObject; 
  public QappAnalytics QappAnalyticsObject; 
  public AssenzeDb AssenzeDbObject; 

  public void RenderPageTable(){
    WriteStr("\n");
    WriteStr("\n");
    WriteStr("<table class=wh100 cellspacing=\"0\" cellpadding=\"0\"><tr>");
    // With no docked form the type is 0, so the empty docked cell comes first.
    LastDockType = DockedForm()!=null ? DockedForm().DockType : 0;
    // Dock types 0, 2 and 4 put the docked form in the first cell and the active form in the
    // second; any other nonzero type reverses the order.
    if (LastDockType!=0 && LastDockType!=2 && LastDockType!=4) {
      WriteStr("<td id=ActiveForm>");
      RenderActiveForm();
    }
    else {
      WriteStr("<td id=dockform style=\"height:10px\">");
      RenderDockedForm();
    }
    WriteStr("</td>");
    // For dock types 4 and 5 the two cells go on separate rows, stacking the forms vertically;
    // otherwise they sit side by side.
    if (LastDockType==4 || LastDockType==5) WriteStr("</tr><tr>");
    if (LastDockType!=0 && LastDockType!=2 && LastDockType!=4) {
      WriteStr("<td id=dockform style=\"height:10px\">");
      RenderDockedForm();
    }
    else {
      WriteStr("<td id=ActiveForm>");
      RenderActiveForm();
    }
    WriteStr("</td></tr></table>");
    WriteStr("\n");
    WriteStr("\n");
  }

  public void IWSbInd_UserEvent(String EventName) {
    // When a refresh is pending and RD3 is off, the click only redraws the page and the event is
    // dropped.
    if (RefreshNextClick && !((Params)ParamsObj()).UseRD3) {
      RenderPage();
      return;
    }
    DispatchToComp("IWSbInd_UserEvent",new Object[] {EventName});

    if (RolObj.CheckRole()) {
      // Look up the clicked indicator by its code
      AIndicator ind = null;
      int i;
      // Scanning starts at index 1, so slot 0 is never matched; the first indicator whose code
      // equals the event name wins.
      for (i=1; (i < IndObj.Indicators.length); i++)  {
        if (IndObj.Indicators[i]!=null && IndObj.Indicators[i].Code.equals(EventName)) {
          ind = IndObj.Indicators[i];
          break;
        }
      }
      
      if (ind!=null) {
        DTTObj.SetRequestName("Indicator " + ind.Code + " click" , "Indicator " + ind.Code + " click" , 50);
        DTTObj.AddTestItem(ind.iGuid, 83 , "Indicator " + ind.Code + " action", "");
        DTTObj.AddHelpItem(0, 0, 0, 0 , "Premi l'indicatore " + ind.Code);
      }
    } 
    else {
      DTTObj.AddMsg(2, "", 19, "MainFrm.StatusBarHandler", "Unhandled Status Bar command: undefined session role");
    }
    if (!((Params)ParamsObj()).UseRD3) RenderPage();
  }

  public void IW3C_UserEvent(String EventName) {
  int oldrd;
  boolean oldhlp;
  // HtmL Validator
    oldrd = RDStatus; oldhlp = DTTObj.HelpGenerationActive;
    // RDStatus is forced to 0 and help generation is turned off so the wrapper page is written
    // normally; both are restored at the end.
    RDStatus = 0; DTTObj.HelpGenerationActive = false;
    WriteStr("<html>\n");
    WriteStr("<head>\n");
    WriteStr("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=windows-1252\">\n");
    WriteStr("<title>Validating HTML</title>\n");
    WriteStr("<link rel=stylesheet type=\"text/css\" href=\"iw.css\">\n");
    WriteStr("<script type=\"text/javascript\">\n");
    WriteStr("function done()\n");
    WriteStr("{\n");
    WriteStr("theform.submit();\n");
    WriteStr("setTimeout('n()', 400);\n");
    WriteStr("}\n");
    WriteStr("function n()\n");
    WriteStr("{\n");
    WriteStr("prog.innerText += '.';\n");
    WriteStr("setTimeout('n()', 400);\n");
    WriteStr("}\n");
    WriteStr("</script>\n");
    WriteStr("</head>\n");
    WriteStr("<body onload=\"done()\" style=\"background-color:white\">\n");
    WriteStr("<center>\n");
    WriteStr("<table style=\"margin-top:30px;border-top: 2 dotted #000080;border-bottom: 2 dotted #000080\" cellpadding=\"5\" cellspacing=\"5\">\n");
    WriteStr("<tr><td><img src=\"dttimg/idi.gif\"></td><td style=\"font-size:26pt;font-weight:bold;color:gray\">Validating HTML</td></tr>\n");
    WriteStr("<tr><td>&nbsp;</td><td id=prog style=\"font-size:26pt;font-weight:bold;color:gray\"></td></tr></table></center>\n");
    WriteStr("<form id=\"theform\" method=\"post\" enctype=\"multipart/form-data\" action=\"http://validator.w3.org/check\">\n");
    WriteStr("<input id=\"ss\" name=\"ss\" type=hidden value=\"1\"/>\n");
    WriteStr("<textarea style=\"display:none\" cols=\"10\" rows=\"10\" name=\"fragment\" id=\"fragment\">\n");
    DTTObj.HelpGenerationActive = true;
    // Resetting ResIdx makes RenderPage write the whole page into ResBuf from position 0. The page
    // is then printed HTML-encoded inside the textarea.
    ResIdx =0;
    RenderPage();
    Out.print(Glb.HTMLEncode(ResBuf.substring(0, ResIdx)));
    // Reset again so the buffered page is not emitted a second time as raw output.
    ResIdx=0;
    DTTObj.HelpGenerationActive = false;
    WriteStr("</textarea>\n");
    WriteStr("</form>\n");
    WriteStr("</body>\n");
    WriteStr("</html>\n");
    RDStatus = oldrd;
    DTTObj.HelpGenerationActive = oldhlp;
  }

  // Page navigation
  public void Show(int FormIdx, int flModal) { Show(FormIdx,flModal,null);  }

  public void Show(int FormIdx, int OpenAs/*flModal*/, Object ParentObj) {
  int Owner = 0;
  WebForm oldform, newform, frm, dkf, f;
  IDVariant Cancel = new IDVariant();
  boolean flIsStillOpen;
  int t;
    // Open mode 2 needs RD level 3 or higher; below that it falls back to 0.
    if (OpenAs == 2 && RDLevel() < 3) OpenAs = 0;
    // If this form is already open and docked, just make it visible
    if (DockedForm()!=null && DockedForm().FormIdx == FormIdx) {
      DockedForm().set_Visible(true);
      DTTObj.AddMsg(3, "", 14, "MainFrm.Show", "Form " + DockedForm().Caption() + " already open and docked");
      return;
    }

    // Opening a form for the 2nd time will bring the already open occurrence to the foreground
    if ((f=GetFormByIndex(FormIdx))!=null) {
      DTTObj.AddMsg(3, "", 14, "MainFrm.Show", "Form " + f.Caption() + " already open: bringing to front");
      f.set_Visible(true);
      if (f.Docked) {
        DTTObj.AddMsg(3, "", 14, "MainFrm.Show", "Form " + f.Caption() + " already open and docked");
        // In zones mode, if it is open and docked, select it on its zone
        if (UseZones() && ScreenZone(f.DockType)!=null) ScreenZone(f.DockType).set_SelectedForm(f.FormIdx);
      }
      else BringToFront(FormIdx);
      return;//--------------------------------------------------------------------------------------------------------------------
    }


    RDForm = true;
    oldform = ActiveForm();
    // Set Owner to the active Form if it is not opened as a page, or to ParentObj when it is a form
    frm = null;
    if( OpenAs!=0 || IsMobile() ) {
      frm = OpenAs!=0 ? ActiveForm() : null;
      Object pObj = ParentObj;
      if (pObj!=null && pObj instanceof WebForm) frm = (WebForm) pObj;
      // A docked parent is ignored as owner for a form opened as a page, except on smartphones.
      if (frm!=null && frm.Docked && OpenAs==0 && !IsSmartPhone()) frm=null;
      if (frm!=null) {
        Owner = frm.FormIdx;
        if (OpenAs!=0) {
          // The parent may veto by setting Cancel; in that case nothing is created and the method
          // returns.
          frm.Form_Deactivate(Cancel);
          frm.SubForm_Deactivate(Cancel);
          if (Cancel.isTrue()) {
            DTTObj.AddMsg(3, "", 12, "MainFrm.Show", "The new form has not been shown, because the parent form " + frm.Caption() + " refuses to deactivate (cancel := true)");
            return;
          }
        }
      }
      else if(OpenAs != 0) Owner= 32767;
    }
    // Instance and show the destination form
    newform = null;
    if (FormIdx == MyGlb.FRM_ASSENZEFORM) newform = new AssenzeForm();
    else if (FormIdx == MyGlb.FRM_USCITA) newform = new Uscita();
    else if (FormIdx == MyGlb.FRM_CONFIGURATIO) newform = new Configuration();
    else if (FormIdx == MyGlb.FRM_GLOBALCONFIG) newform = new GlobalConfiguration();
    else if (FormIdx == MyGlb.FRM_TIPIANAGPERS) newform = new TipiAnagraficaPersonale();
    else if (FormIdx == MyGlb.FRM_CRUSCOASSENZ) newform = new CruscottoAssenze();
    else if (FormIdx == MyGlb.FRM_TIPIASSENZA) newform = new TipiAssenza();
    else if (FormIdx == MyGlb.FRM_ASSENZDETAIL) newform = new AssenzaDetail();
    else if (FormIdx == MyGlb.FRM_ASSENZE) newform = new Assenze();
    if (newform!=null) set_ActiveForm(newform);

    // Marks the new form as activated on the next click.
    ActiveForm().ActivedTick = ClickCounter() + 1;
    StackForm.addFirst(ActiveForm());
    ActiveForm().Owner = Owner;
    if(frm != null && frm.OpenAs == 0 && OpenAs==0 && !ActiveForm().Docked) ActiveForm().set_BackButTxt(frm.Caption().stringValue());//Propagate the caption in case of newpage
    if (((Params)ParamsObj()).TruePopup && UseRD) {
      if (OpenAs!=0 && IEVer>=600) {
        // Open a real popup if the current is a page
        if (RDClosePopup && !RDPopupClosedForcibly && FormIdx==ClosingForm)
          RDClosePopup = false;//To maintain the same window a new Popup is opened (may be needed when multiple parents are closed at the same time
        else
          RDOpenPopup = true;
      }
      if (RDClosePopup) RDDelayPopup = true;
    } 

    ActiveForm().OpenAs = OpenAs;

    WebForm oldActiveForm = ActiveForm();
    // Init can close the form or switch the active form, so the active form is captured first and
    // compared afterwards.
    ActiveForm().Init(this,false,false);
    if(ActiveForm() != null && ActiveForm().BackButTxt().length()==0 && frm!=null && OpenAs==1 && IsSmartPhone() && ActiveForm().CloseOnSelection && ActiveForm().VisualFlag(1)==0) {
      ActiveForm().set_BackButTxt(frm.Caption().stringValue());
    }

    // Form.Init can call Close: must check if the new form still remains open, and keep rendering the page results
    if (oldActiveForm!=ActiveForm()) { 
      flIsStillOpen = false;
      for (ListIterator i = StackForm.listIterator(); i.hasNext(); ) { 
        if ((WebForm)i.next() == oldActiveForm) {
          flIsStillOpen = true;
          break;
        } 
      } 
      if (!flIsStillOpen) { 
        return;
      } 
    }

    RD3Event ev = RD3AddEvent("open", "frm:" + FormIdx);
    if (OpenAs!=0) ev.SetAttribute("openas", Integer.toString(OpenAs));
    if (oldActiveForm!=ActiveForm()) {
      // On error, restore the old one
      if (ActiveForm()==null) set_ActiveForm(oldform);
      if (ActiveForm()!=null) RD3AddEvent("activateform", "frm:" + ActiveForm().FormIdx);
      return;//--------------------------------------------------------------------------------------------------------------------
    }

    if (ActiveForm().Docked) {
      if (!((Params)ParamsObj()).UseRD3) {
        // Just before the OnActivate is called, set the RDDockForm global to force the activation of the whole page
        RDDockForm = true;
        // Remove the current dockform
        if (DockedForm()!=null) {
          // Only one docked form is kept: the current one is unloaded before the new one takes its
          // place.
          UnloadForm(DockedForm().FormIdx, false);
          set_DockedForm(null);
        }
        // Remove the current occurrence from the ActiveForm and set the new DockForm
        StackForm.remove(ActiveForm());
        set_DockedForm(ActiveForm());
        // Re-establish the old ActiveForm
        set_ActiveForm(oldform);
        // Do Activate on Form and SubForm
        f = DockedForm();
        f.Form_Activate();
        f.SubForm_Activate();
        // For dock types other than 2 and 3 the client area loses the docked form's height,
        // otherwise its width. Example: ScreenH 600, OrgHeight 100, padding 4 gives a height of
        // 505.
        if(f.DockType!=2 && f.DockType!=3) ResizeClient(ScreenW(), ScreenH() - f.OrgHeight + f.GetPadding(true) + 1, false);
        else ResizeClient(ScreenW() - f.OrgWidth + f.GetPadding(false) + 1, ScreenH(), false);
      }
      else {
        // Unload another form docked in the same position
        if (!UseZones()) {
          // Without zones, at most one other form with the same dock type is unloaded: the first
          // found.
          for (t=0; (t < StackForm.size()); t++) {
            frm = (WebForm)StackForm.get(t);
            if(frm.Docked && frm.DockType==ActiveForm().DockType && frm.FormIdx!=ActiveForm().FormIdx) {
              UnloadForm(frm.FormIdx, false);
              break;
            }
          } 
        }

        // Restore old ActiveForm
        dkf = ActiveForm();
        set_ActiveForm(oldform);
        // In zones mode, select the docked form to make it visible on the screen
        if (UseZones() && ScreenZone(dkf.DockType)!=null) {
          ScreenZone(dkf.DockType).set_SelectedForm(dkf.FormIdx);
        }
        else {
          // Do Activate on Form and SubForm
          dkf.Form_Activate();
          dkf.SubForm_Activate();
        }
      }
      return;//----------------------------------------------------------------------------------------------------------------------
    }

    // Only a form opened as a page replaces the old one, so only then is the old form asked to
    // deactivate.
    if (oldform!=null && OpenAs==0) {
      oldform.Form_Deactivate(Cancel);
      oldform.SubForm_Deactivate(Cancel);
    }

    if (Cancel.isFalse()) {
      // Display the new help file: used by the DTT objects
      SetHelpFile(ActiveForm().HelpFile);
      // Do Activate on Form and SubForm
      f = ActiveForm();
      f.Form_Activate();
      f.SubForm_Activate();
    }
    else {
      // The new form stays open, but the old form that refused to deactivate becomes active again.
      DTTObj.AddMsg(3, "", 12, "MainFrm.Show", "The form " + ActiveForm().Caption() + " has been shown, but the form " + oldform.Caption() + " refuses to deactivate (cancel := true)");
      // restore the current form
      set_ActiveForm(oldform);
      RD3AddEvent("activateform", "frm:" + ActiveForm().FormIdx);
    }
  }

  // The CreateFormByIndex is a function that creates the form object, depending of the index.
  // The forms included in the embedded components must be created by each comp, via its own CreateFormByIndex function
  @Override
  public WebForm CreateFormByIndex(int FormIdx) { 
    WebForm newform;
    WebEntryPoint cmp;
    ListIterator pos;
    newform = null;
    if (FormIdx == MyGlb.FRM_ASSENZEFORM) newform = new AssenzeForm();
    else if (FormIdx == MyGlb.FRM_USCITA) newform = new Uscita();
    else if (FormIdx == MyGlb.FRM_CONFIGURATIO) newform = new Configuration();
    else if (FormIdx == MyGlb.FRM_GLOBALCONFIG) newform = new GlobalConfiguration();
    else if (FormIdx == MyGlb.FRM_TIPIANAGPERS) newform = new TipiAnagraficaPersonale();
    else if (FormIdx == MyGlb.FRM_CRUSCOASSENZ) newform = new CruscottoAssenze();
    else if (FormIdx == MyGlb.FRM_TIPIASSENZA) newform = new TipiAssenza();
    else if (FormIdx == MyGlb.FRM_ASSENZDETAIL) newform = new AssenzaDetail();
    else if (FormIdx == MyGlb.FRM_ASSENZE) newform = new Assenze();
    // Forms of this application get MainFrm set here. Forms from embedded components are returned
    // just as each component created them.
    if (newform!=null) { newform.MainFrm = this; return newform;
    } 
    // Components are asked in list order, and the first non-null form is used.
    for (pos= CompList.listIterator(); pos.hasNext(); ) { 
      cmp= (WebEntryPoint)pos.next();
      newform = cmp.CreateFormByIndex(FormIdx);
      if (newform!=null) return newform;
    } 
    return null;
  }

  // Opens a form given its class name
  public boolean Show(String FormName,int OpenAs) { return Show(FormName,OpenAs,null); }

  // Opens a form given its class name, with an optional parent object
  public boolean Show(String FormName, int OpenAs, Object parentObj) {
  WebForm newform;
    boolean ris = false;
    try { 
      // This instance is built only to read FormIdx after Init; Show by index then creates its own
      // instance.
      newform = (WebForm)(WebForm)Class.forName(FormName).newInstance();
      newform.Init(this,false,false);
      Show(newform.FormIdx,OpenAs,parentObj);
    }
    catch(Exception e) {
    }
    return ris;
  }

  public void OpenConnection(IDConnection DB) {
    // Connections are matched by reference, and only one that is not yet open is opened. A
    // connection owned by none of the four objects is left unchanged.
    if (DB!=null && !DB.IsOpen()) {
      if (DB==QualibusObject.DB) QualibusObject.OpenConnection("", "", "");
      if (DB==ChecklogindbObject.DB) ChecklogindbObject.OpenConnection("", "", "");
      if (DB==QappAnalyticsObject.DB) QappAnalyticsObject.OpenConnection("", "", "");
      if (DB==AssenzeDbObject.DB) AssenzeDbObject.OpenConnection("", "", "");
    }
  }

  // Button.OnClick event: dispatched to the embedded components
  public void CmdClickCB(int CmdIdx) {
    DispatchToComp("CmdClickCB",new Object[] {new Integer(CmdIdx)});
  }

  // Timer.OnTimer event
  public void TimerTickCB(int TimerIdx) {
    DispatchToComp("TimerTickCB",new Object[] {new Integer(TimerIdx)});
  }

  // Builds the help, debug, help request and logoff buttons
  public String LogoffButton() {
  String HF,DTT,TEL,s,bkImg;
    HF = ""; DTT = ""; TEL = ""; s= ""; bkImg = "";
    // The zen theme draws the buttons without the background image.
    bkImg = ((Params)ParamsObj()).Theme.compareToIgnoreCase("zen")==0 ? "" : " background-image:url(images/btn_bk.gif);";
    if (ActiveHelpFile().length() > 0) HF = "<a onclick=\"return OpenDoc('" + ActiveHelpFile() + "','Help','" + s + "');\" href=\"\" id=help><img alt=\"Open Help File\" src=\"images/help.gif\" style=\"border:none;" + bkImg+  "\"></a>&nbsp;";
    // The debug link appears only at a debug level above 0 while tracing is off.
    if ((DTTObj.Level > 0) && (!DTTObj.TraceEnabled)) DTT = "<a onclick=\"return OpenDoc('" + UrlForEnc(MyGlb.ITEM_DTT,"")+"','Debug','');\" href=\"\"><img alt=\"Open Debug Window\" src=\"images/bug.gif\" style=\"border:none;" + bkImg+  "\"></a>&nbsp;";
    if (DTTObj.HelpEnabled && DTTObj.CanSendHelpMail(false)) TEL = "<a href=\""+UrlFor(MyGlb.ITEM_APP,"")+"&amp;CMD=DTTHELP\"><img alt=\"Request help\" src=\"images/dtthelp.gif\" style=\"border:none;" + bkImg+  "\"></a>&nbsp;";
    // The logoff link is added, last after help, help request and debug, only when a logoff URL is
    // set.
    if(iLogoffURL.length() > 0) return HF+TEL+DTT+"<a id=\"LOGOFF\" href=\"" +UrlForEnc(MyGlb.ITEM_LOGOFF,"")+"\"><img alt=\""+RTCObj.GetConst("38ABB688-409C-43A8-BA9F-1ECACD08D957", "Chiude l'applicazione", true)+"\" src=\"images/closex.gif\" style=\"border:none;" + bkImg+  "\"></a>";
    return HF+TEL+DTT;
  }

  // Builds the link to the debug window, when debugging is enabled
  public String DebugButton() {
  String DTT,bkImg;
    DTT = ""; bkImg = "";
    if ((DTTObj.Level > 0) && (!DTTObj.TraceEnabled)) {
        bkImg = ((Params)ParamsObj()).Theme.compareToIgnoreCase("zen")==0 ? "" : " background-image:url(images/btn_bk.gif);";
        // Bootstrap layouts use an icon font instead of the bug image.
        if(IsBootstrap()) DTT = "<a href=\""+UrlForEnc(MyGlb.ITEM_DTT,"")+"\" target=Debug><i class='fa fa-bug'></i></a>";
        else DTT = "<a href=\""+UrlForEnc(MyGlb.ITEM_DTT,"")+"\" target=Debug><img alt=\"Open Debug Window\" src=\"images/bug.gif\" style=\"border:none;" + bkImg+  "\"></a>";
    }
    return DTT;
  }

}
