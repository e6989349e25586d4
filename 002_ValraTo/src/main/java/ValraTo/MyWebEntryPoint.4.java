package ValraTo;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.is.Glb;
import com.progamma.is.Params;
import com.progamma.is.RD3Event;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import com.progamma.is.WebFrame;

public final class MyWebEntryPoint extends WebEntryPoint {

    boolean PreDesktopRendered = true;
    public MyWebEntryPoint MainFrm = (MyWebEntryPoint)this;


    public Qualibus QualibusObject;
    public Checklogindb ChecklogindbObject;
    public QappAnalytics QappAnalyticsObject;
    public  AssenzeDb  AssenzeDbObject;


    public void IWLogoff_UserEvent(String EventName) {
        String s;

        s = "";
        DTTObj.SetRequestName("Logoff", "Logoff button pressed", 50);
        DTTObj.AddTestItem("", 86, "Logoff", "");
        DTTObj.AddHelpItem(0, 0, 0, 0, "Clicca sul bottone LOGOFF");

        IDVariant skip = new IDVariant(), cancel = new IDVariant();
        DTTObj.AddMsg(3, "", 197, "MainFrm.OnLogoff", "Logoff button pressed: firing OnLogoff Event");
        // OnLogoff can set cancel to abort the whole logoff, or set skip to leave the open forms
        // alone.
        OnLogoff(skip, cancel);
        if (cancel.isTrue()) {
            DTTObj.AddMsg(3, "", 197, "MainFrm.OnLogoff", "Logoff was canceled by OnLogoff Event");
            // In RDStatus 2 the outcome reaches the client only through RenderDifferences, even
            // when the logoff is aborted.
            if (RDStatus == 2) RenderDifferences();
            return;
        }

        if (skip.isFalse()) {
            // The loop walks a copy of StackForm, so it is not disturbed if UnloadForm changes the
            // stack while forms are being closed.
            java.util.LinkedList c = new java.util.LinkedList(StackForm);
            java.util.ListIterator i = c.listIterator();
            while (i.hasNext()) {
                WebForm f = (WebForm)i.next();
                UnloadForm(f.FormIdx, false);
                boolean sentMsg = false;
                // Unloading stops at the first form for which a "msgbox" event asking to save that
                // form's caption is already queued. That form stays open waiting for the user, so
                // the check after the loop cancels the logoff.
                for (int num = 0; num < RD3Events.size() && !sentMsg; num++) {
                    RD3Event ev = (RD3Event)RD3Events.get(num);
                    if (ev.Name.equals("msgbox") && ev.Ident.equals(IDL.FormatMessage(new IDVariant(MainFrm.RTCObj.GetConst("46C4490C-6369-4da4-ACE1-2AFDF7D9A877", "Salvare le modifiche alla videata <b>|1</b>?")), f.Caption()).stringValue()))
                        sentMsg = true;
                }
                if (sentMsg)
                    break;
            }
            if (DockedForm() != null) UnloadForm(DockedForm().FormIdx, false);
            // If any form is still stacked after the unload pass, the logoff is cancelled instead
            // of discarding it.
            if (StackForm.size() > 0) cancel = IDVariant.TRUE;
        }

        if (cancel.isTrue()) {
            DTTObj.AddMsg(3, "", 197, "MainFrm.Logoff", "Logoff was canceled because not all forms can be closed");
            if (RDStatus == 2) RenderDifferences();
            return;
        }

        // During a test or a recording, the response closes the top window or advances the control
        // frame instead of redirecting.
        if (DTTObj.TestRunning || DTTObj.RecordRunning) {
            Out.print("<html>");
            Out.print("<head>");
            Out.print("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=windows-1252\">");
            Out.print("<script language=\"javascript\" type=\"text/javascript\">");
            if (DTTObj.RecordRunning)
                Out.print("top.window.close();");
            else
                Out.print("window.parent.frames('Control').NextStep();");
            Out.print("</script>");
            Out.print("</head>");
            Out.print("</html>");
            DTTObj.AddMsg(3, "", 23, "MainFrm.Logoff", "Test termination");
        } else {
            // The redirect target is chosen in this order. An explicit iLogoffURL wins unless it
            // is empty or "???". Otherwise, with RD on, RD3 uses AppName, test mode uses the app
            // page, and anything else uses the frames page.
            if (iLogoffURL.length() > 0 && !iLogoffURL.equals("???"))
                s = iLogoffURL;
            else if (UseRD) {
                if (((Params)ParamsObj()).UseRD3)
                    s = AppName;
                else if (DTTObj.TestEnabled)
                    s = UrlFor(MyGlb.ITEM_APP, "");
                else
                    s = UrlFor(MyGlb.ITEM_FRAMES, "");
            } else
                s = UrlFor(MyGlb.ITEM_APP, "");
            DTTObj.AddMsg(3, "", 23, "MainFrm.Logoff", "Redirect to " + s);
            // In RDStatus 2 the exit URL is handed to RenderDifferences rather than sent as an
            // HTTP redirect.
            if (RDStatus == 2) {
                RDExitURL = s;
                RenderDifferences();
            } else {
                try {
                    if (((Params)ParamsObj()).UseRD3)
                        RD3AddEvent("redirect", s);
                    else
                        Response.sendRedirect(s);
                } catch (Exception e) {
                    // A failed redirect is only logged, and the session is still invalidated
                    // below.
                    e.printStackTrace(System.err);
                }
            }
        }

        // This runs on every path that was not cancelled, after the response has been produced.
        Request.getSession().invalidate();
    }

    /**
     * The stack trace is also written into the response when one is open. Any failure while
     * printing is swallowed, so reporting the error cannot throw again.
     */
    public void FatalErrorResponse(Exception e) {
        super.FatalErrorResponse(e);
        try {
            if (Out != null)
                e.printStackTrace(Out);
            e.printStackTrace(System.err);
        } catch (Exception e1) {
        }
    }

    public void CloseAllDBConnections() throws java.sql.SQLException {
        // An SQLException from any call propagates, and the calls after it do not run.
        QualibusObject.CloseConnection();
        ChecklogindbObject.CloseConnection();
        QappAnalyticsObject.CloseConnection();
        AssenzeDbObject.CloseConnection();
    }

    public void OpenResponse(boolean flNoCompr) {
        try {
            // Compression is used only when CompressResponse is exactly "YES" and the caller did
            // not pass flNoCompr.
            if (flNoCompr || !MyParamsObj().CompressResponse.equals("YES")) {
                OutStr = Response.getOutputStream();
            } else {
                String encodings = Request.getHeader("Accept-Encoding");
                // gzip is tried before compress. When the client listed the "x-" spelling, that
                // spelling is echoed back. The "gzip" match also covers "x-gzip".
                if (encodings != null && encodings.indexOf("gzip") != -1) {
                    if (encodings.indexOf("x-gzip") != -1)
                        Response.setHeader("Content-Encoding", "x-gzip");
                    else
                        Response.setHeader("Content-Encoding", "gzip");
                    OutStr = new java.util.zip.GZIPOutputStream(Response.getOutputStream());
                } else if (encodings != null && encodings.indexOf("compress") != -1) {
                    if (encodings.indexOf("x-compress") != -1)
                        Response.setHeader("Content-Encoding", "x-compress");
                    else
                        Response.setHeader("Content-Encoding", "compress");
                    java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(Response.getOutputStream());
                    // A ZipOutputStream needs an open entry before any data is written. The entry
                    // name has no other use.
                    z.putNextEntry(new java.util.zip.ZipEntry("dummy name"));
                    OutStr = z;
                } else
                    OutStr = Response.getOutputStream();
                // Vary is sent on every compression-enabled response, so caches keep the versions
                // for different Accept-Encoding values apart.
                Response.setHeader("Vary", "Accept-Encoding");
            }
        } catch (Exception e) {
        }
    }

    public void RenderPage() {
        int PopupMenu_CmdSetIdx = 0;
        int PopupMenu_FormIdx = 0;
        String s;
        boolean onlyform;


        // With RD4 the desktop alone is rendered and nothing below applies.
        if (((Params)ParamsObj()).UseRD4) {

            ShowDesktop();

        } else {
            // The restart warning is checked only for full renders and only when no alert is
            // already pending.
            if (UseRD && ((Params)iParamsObj).UseRD3 && DesktopRendered || UseRD && !((Params)iParamsObj).UseRD3 && RDStatus == 2 || !UseRD)
                if (AlertMessage().stringValue().length() == 0)
                    CheckRestartWarning();

            if (DTTObj.Level > 0 && !DTTObj.TraceEnabled)
                if (!ErrObj.IsError())
                    DTTObj.ShowReqErrors();

            // DisableRender is one-shot: it suppresses this render and is then reset.
            if (DisableRender) {
                DisableRender = false;
                return;
            }

            onlyform = WidgetMode;

            // WCU may carry "TT" followed by digits, which give the tree scroll offset. For
            // example, "xTT120y" gives 120. "TT" with no digits parses an empty string, which
            // throws, so the offset becomes 0.
            s = Request.getParameter("WCU");
            {
                int p, f;
                p = (s == null) ? -1 : s.indexOf("TT");
                if (p > -1) {
                    p += 2;
                    for (f = p; f < s.length() && Character.isDigit(s.charAt(f)); f++)
                        ;
                    try {
                        TreeScrollTop = Integer.parseInt(s.substring(p, f));
                    } catch (Exception e) {
                        TreeScrollTop = 0;
                    }
                }
            }

            set_ClickCounter(ClickCounter() + 1);
            RefreshNextClick = false;
            SetUrlData("");
            // With true popups, an IEVer of at least 600 and an active form opened as a popup,
            // only that form is rendered.
            if (RDStatus != 0 && ((Params)ParamsObj()).TruePopup && IEVer >= 600 && ActiveForm() != null)
                onlyform = ActiveForm().OpenAs != 0 || WidgetMode;

            s = Request.getParameter("WCI");
            // The full page is written if any of these holds: RD3 is on and this is not a blob
            // request, RDStatus is 2, no redirect is pending, the redirect targets a new window,
            // or a test is running. Otherwise the response is a frameset that loads RedirectTo.
            if (((Params)iParamsObj).UseRD3 && (s == null || !s.equals("IWBlob")) || RDStatus == 2 || RedirectTo().stringValue().length() <= 0 || RedirectNewWindow() || DTTObj.TestRunning) {
                TimerObj.Tick(this);
                UpdateIMDBState();
                // A failed role check renders the login page and nothing else.
                if (!RolObj.CheckRole()) {
                    ShowLogin();
                    return;
                }
                ResIdx = 0;
                DTTTrace();
                if (UseRD) {
                    if (RDStatus == 2) {
                        RenderDifferences(onlyform);
                        return;
                    }
                    // PreDesktopRendered starts as true, so this branch runs only after it has
                    // been cleared. The page it sends reloads itself. If the query string contains
                    // CMD, the reload drops the query string.
                    if (((Params)iParamsObj).UseRD3 && !PreDesktopRendered)
                    {
                        PreDesktopRendered=true;

                        WriteStr("<html><head>");
                        if (Request.getQueryString() != null && Request.getQueryString().indexOf("CMD") != -1)
                            WriteStr("<script>window.location.href = window.location.href.substring(0, window.location.href.indexOf('?'));</script>");
                        else
                            WriteStr("<script>window.location.href = window.location.href;</script>");
                        WriteStr("</head></html>");
                        return;
                    } else
                    if (((Params)iParamsObj).UseRD3 && DesktopRendered) {
                        RenderDifferences3();
                        return;
                    } else
                    if (((Params)iParamsObj).UseRD3 && !DesktopRendered) {
                        // The first RD3 request draws the whole desktop. Every later request only
                        // sends differences.
                        ShowDesktop();
                        DesktopRendered = true;
                        return;
                    }
                }

                if (((Params)ParamsObj()).HtmlConstraints == 1)
                    WriteStr("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">");
                WriteStr("<html>");
                WriteStr("<head>");
                WriteStr("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">");
                WriteStr("<meta http-equiv=\"X-UA-Compatible\" content=\"IE=EmulateIE7\">");
                if (((Params)ParamsObj()).IWCacheControl.equals("CACHE") || UseRD) {
                    WriteStr("<meta http-equiv=\"Pragma\" content=\"no-cache\">");
                    WriteStr("<meta http-equiv=\"Expires\" content=\"-1\">");
                }
                if (!UseRD)
                    if (RefreshInterval().intValue() > -1)
                        WriteStr("<meta http-equiv=\"refresh\" content=\"" + RefreshInterval().intValue() + ";url=" + UrlFor(MyGlb.ITEM_APP, "") + "\">");
                WriteStr("<title>");
                WriteStr(GetPageTitle());
                WriteStr("</title>");
                WriteStr("<link rel=stylesheet type=\"text/css\" href=\"iw.css\">");
                if (DTTObj.HelpGenerationActive)
                    WriteStr("<link rel=stylesheet type=\"text/css\" href=\"dtt.css\">");
                WriteStr("<link rel=stylesheet type=\"text/css\" href=\"custom.css\">");
                if (((Params)ParamsObj()).UseClientMask)
                    WriteStr("<script type=\"text/javascript\" src=\"maskedinp.js\"></script>");
                WriteStr("<script type=\"text/javascript\" src=\"ijlib.js\"></script>");
                WriteStr("<script type=\"text/javascript\" src=\"dragdrop.js\"></script>");
                WriteStr("<script type=\"text/javascript\" src=\"custom.js\"></script>");
                WriteStr("<script type=\"text/javascript\">");
                WriteStr("function InitBody() { ");
                if (!((Params)ParamsObj()).UseFK) {
                    WriteStr("UseFK=false;");
                } else {
                    WriteStr("HLColorED=\"" + Glb.GetWebColor(VisualStyleList.Color(1, 10)) + "\";");
                    if (VisualStyleList.GradCol(1, 10) != -1)
                        WriteStr("HLColorEDFlt=\"" + Glb.GetWebGradient(VisualStyleList.Color(1, 10), VisualStyleList.GradCol(1, 10), VisualStyleList.GradDir(1, 10)) + "\";");
                    else
                        WriteStr("HLColorEDFlt=\"" + Glb.GetWebOpacity(VisualStyleList.Opacity(1, 10)) + "\";");
                }
                if (!((Params)ParamsObj()).UseDoubleClick)
                    WriteStr("UseDBLCLK=false;");
                if (((Params)ParamsObj()).HtmlConstraints == 1)
                    WriteStr("StrictHTML=true;");
                if (((Params)ParamsObj()).UseClientMask) {
                    // The separators swap together. UseDecimalDot gives '.' for decimals and ','
                    // for thousands, and the opposite otherwise.
                    WriteStr("glbDecSep='" + (((Params)ParamsObj()).UseDecimalDot ? '.' : ',') + "';");
                    WriteStr("glbThoSep='" + (((Params)ParamsObj()).UseDecimalDot ? ',' : '.') + "';");
                }
                WriteStr("ResizeTables(); ");
                // The row-change delay is forced to 0 when UseFK is off.
                WriteStr(" ChangeRowDelay=" + (((Params)ParamsObj()).UseFK ? ((Params)ParamsObj()).ChangeRowDelay : 0) + ";");

                // If there is an active form, it must be restored
                if (ActiveForm() != null) {
                    WriteStr("try {");
                    if (ActiveForm().ScrollTop >= 0)
                        WriteStr(" document.body.scrollTop = " + ActiveForm().ScrollTop + "; ");
                    if (ActiveForm().ActiveElement.length() > 0)
                        WriteStr(" if (document.all(\"" + ActiveForm().ActiveElement + "\")!=null) document.all(\"" + ActiveForm().ActiveElement + "\").focus(); ");
                    WriteStr("} catch (e) {}");
                }

                if (TreeScrollTop > 0) {
                    WriteStr("try {");
                    WriteStr("document.getElementById(\"TREE\").scrollTop = " + TreeScrollTop + ";");
                    WriteStr("} catch (e) {}");
                }

                // in case of external redirect
                if (RedirectNewWindow() && !DTTObj.TestRunning) {
                    // Backslashes become slashes so that a file path can be used as a URL.
                    set_RedirectTo(com.progamma.IDL.Replace(RedirectTo(), new IDVariant("\\"), new IDVariant("/")));
                    // A "modal" anywhere in the features, in any case, opens a modal dialog
                    // instead of a window.
                    if (RedirectFeatures().stringValue().toLowerCase().indexOf("modal") > -1)
                        WriteStr("window.showModalDialog(" + MyGlb.JSEncode2(RedirectTo()));
                    else
                        WriteStr("window.open(" + MyGlb.JSEncode2(RedirectTo()));
                    if (RedirectFeatures().stringValue().length() > 0)
                        WriteStr(", null, " + MyGlb.JSEncode(RedirectFeatures()));
                    WriteStr("); ");
                }

                if (AlertMessage() != null)
                    if (AlertMessage().stringValue().length() > 0)
                        if (!DTTObj.TestRunning && !DTTObj.HelpGenerationActive)
                            WriteStr("alert(" + MyGlb.JSEncode2(AlertMessage()) + "); ");

                RenderPDFPrints();

                WriteStr(" } </script>");

                WriteStr("</head>");
                WriteStr("<body");
                if (WidgetMode)
                    WriteStr(" style=\"overflow:hidden\"");
                else if (((Params)ParamsObj()).HtmlConstraints != 0)
                    WriteStr(" style=\"overflow:visible\"");

                String js = "InitBody();";
                if (DTTObj.TestRunning || DTTObj.HelpGenerationActive)
                    js += "try{window.parent.frames('Control').NextStep();}catch(e){}";

                if (UseRD) {
                    if (RDStatus != 0) {
                        js += " ChangeTarget();";
                        js += " GetFrame(window.parent.frames,'RD').location.href='" + UrlFor(MyGlb.ITEM_RD, "") + "';";
                    }
                    if (UseRD && ((Params)ParamsObj()).TruePopup && IEVer >= 600) {
                        WebForm af = ActiveForm();
                        if (af != null && af.OpenAs != 0)
                            js += " rp(" + af.FormLeft + ", " + af.FormTop + ", " + af.FormWidth + ", " + af.FormHeight + ");";
                    }
                }

                if (!MenuIdx.equals("") && RDStatus != 2) {
                    String ObjIDs;
                    int Dir = 0;
                    if (MenuIdx.indexOf("|") != -1) {
                        // MenuIdx has the form "CmdSetIdx:ObjIDs:FormIdx" with an optional "|Dir"
                        // suffix. Dir defaults to 1. For example, "3:ab:-1|2" gives command set 3,
                        // ObjIDs "ab", direction 2, and the active form (or 0 if none). The value
                        // must contain two colons, and its numeric parts must parse.
                        Dir = Integer.parseInt(MenuIdx.substring(MenuIdx.indexOf("|") + 1));
                        MenuIdx = MenuIdx.substring(0, MenuIdx.indexOf("|"));
                    } else
                        Dir = 1;

                    PopupMenu_CmdSetIdx = Integer.parseInt(MenuIdx.substring(0, MenuIdx.indexOf(":")));
                    MenuIdx = MenuIdx.substring(MenuIdx.indexOf(":") + 1);
                    ObjIDs = MenuIdx.substring(0, MenuIdx.indexOf(":"));
                    MenuIdx = MenuIdx.substring(MenuIdx.indexOf(":") + 1);
                    PopupMenu_FormIdx = Integer.parseInt(MenuIdx);
                    if (PopupMenu_FormIdx == -1)
                        if (ActiveForm() != null)
                            PopupMenu_FormIdx = ActiveForm().FormIdx;
                        else
                            PopupMenu_FormIdx = 0;

                    js += "popupshow_NoRD('" + ObjIDs + "|" + Dir + "');";
                }

                String FK = WebFrame.GetCCFK();
                if (FK.length() > 0)
                    js += "if (!StdFKInit) " + FK;

                if (!js.equals(""))
                    WriteStr(" onload=\"" + js + "\"");

                // The redirect and alert have already been written into onload, so clearing them
                // here makes each one fire only once.
                set_RedirectNewWindow(false);
                set_RedirectTo(new IDVariant());
                set_RedirectFeatures(new IDVariant());
                set_AlertMessage(new IDVariant(""));

                WriteStr(">");
                if (onlyform) {
                    WriteStr("<table id=ExtTable cellspacing=\"0\" cellpadding=\"0\">");
                    WriteStr("<tr><td id=ActiveForm valign=\"top\">");
                    RenderActiveForm(true);
                    WriteStr("</td></tr></table>");
                } else {
                    WriteStr("<div id=hdr>");
                    RenderHeader();
                    WriteStr("</div><table id=ExtTable cellspacing=0 cellpadding=0>");
                    WriteStr("<tr>");
                    WriteStr("<td id=MenuTable style=\"width:1px;vertical-align:top\">");
                    RenderMenuBar();
                    WriteStr("</td><td id=RightTables><table id=RightTable cellspacing=\"0\" cellpadding=\"0\"><tr><td id=StatusBarTable>");
                    RenderStatusBar();
                    WriteStr("</td></tr><tr><td id=ToolBarTable>");

                    // render the toolbar only if one is present
                    if (CmdObj.IsToolbarPresent()) {
                        WriteStr("<table id=ToolBar><tr>");
                        CmdObj.RenderToolbar();
                        WriteStr("</tr></table>");
                    }

                    WriteStr("</td></tr><tr>");
                    // This yields a non-negative int between 0 and 2147483646.
                    IntSesNumber = (int)(java.lang.Math.random() * 2147483647);
                    WriteStr("<td id=PageTable>");
                    RenderPageTable();
                    WriteStr("</td></tr>");
                    WriteStr("</table></td></tr></table>");
                }

                // The calendar popup is emitted when a calendar was requested or RDStatus is 1.
                // With strict HTML it is emitted only when RD is on and RDStatus is not 0.
                // ShowCalendar is then cleared so the popup is emitted once.
                if ((ShowCalendar || RDStatus == 1) && !(((Params)ParamsObj()).HtmlConstraints == 1 && (!UseRD || RDStatus == 0))) {
                    WriteStr("<script type=\"text/javascript\" src=\"calpopup.js\"></script>");
                    WriteStr("<script event=onclick() for=document>");
                    WriteStr("document.all.calpopup.style.display=\"none\";</script>");
                    WriteStr("<iframe id=calpopup style=\"display:none;z-index:100;width:157px;height:162px;position:absolute\"");
                    WriteStr("marginwidth=0 marginheight=0 src=\"calpopup.htm\" frameborder=0 noresize scrolling=no></iframe>");

                    // disable calendar reinitialization
                    ShowCalendar = false;
                }

                if (RDStatus == 1 && UseRD)
                    WriteStr("<iframe id=delaydlg style=\"display:none;z-index:100;position:absolute;filter:progid:DXImageTransform.Microsoft.Shadow(color=gray,direction=135,strength=3)\" marginwidth=5 marginheight=5 src=\"delaydlg.htm\" frameborder=0 noresize scrolling=no progrbar='" + ProgrBarFileName() + "'></iframe>");
                if (DTTObj.HelpGeneration) {
                    WriteStr("<div id=\"reqdiv\" class=HelpReqDiv style=\"display:none\"></div>");
                    WriteStr("<div id=\"reqVdiv\" class=HelpReqDiv style=\"display:none\"></div>");
                    WriteStr("<div id=\"itemdiv\" class=HelpItemDiv style=\"display:none\"></div>");
                    WriteStr("<img id=\"helpcurs\" class=HelpCurs src=\"" + "dttimg/helpcurs.gif" + "\" style=\"display:none\">");
                }
                // By this point MenuIdx holds only the form index text left by the parsing above.
                // It is emptied once the popup menu has been rendered.
                if (!MenuIdx.equals("") && RDStatus != 2) {
                    CmdObj.RenderPopupMenu(PopupMenu_CmdSetIdx, PopupMenu_FormIdx);
                    MenuIdx = "";
                }
                WriteStr("<div id=\"dpdf\"></div>");
                RenderTrayletCommand();
                WriteStr("</body>");

                // With strict HTML the no-cache head after the body is left out. Otherwise it
                // repeats the no-cache metas.
                if ((((Params)ParamsObj()).IWCacheControl.equals("CACHE") || UseRD) && ((Params)ParamsObj()).HtmlConstraints != 1) {
                    WriteStr("<head>");
                    WriteStr("<meta http-equiv=\"Pragma\" content=\"no-cache\">");
                    WriteStr("<meta http-equiv=\"Expires\" content=\"-1\">");
                    WriteStr("</head>");
                }

                WriteStr("</html>");
                SetUrlData("");

                // The RD state is reset only after a full page has been written.
                if (UseRD && RDStatus != 0)
                    ResetRD();
            } else {
                DTTObj.AddMsg(3, "", 6, "MainFrm.RenderPage", "Redirecting to " + RedirectTo().toString());

                // With RD3 and DeleteAfterDownload, an existing file is served through the stream
                // URL instead of its own path.
                if (((Params)iParamsObj).UseRD3 && DeleteAfterDownload) {
                    try {
                        java.io.File f = new java.io.File(Glb.ToAbsolutePath(this, RedirectTo().stringValue()));
                        if (f.exists()) {
                            set_RedirectTo(new IDVariant(UrlFor(Glb.ITEM_STREAM)));
                            FileToSend = f.getAbsolutePath();
                        }
                    } catch (Exception e) {
                    }
                }

                WriteStr("<html>\n");
                WriteStr("<head>\n");
                WriteStr("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=windows-1252\">\n");
                WriteStr("<title>\n");
                WriteStr("" + GetPageTitle() + "\n");
                WriteStr("</title>\n");
                WriteStr("<link rel=stylesheet type=\"text/css\" href=\"iw.css\">\n");
                WriteStr("</head>\n");
                WriteStr("<frameset>\n");
                WriteStr("<frame src=\"" + RedirectTo() + "\">\n");
                WriteStr("</frameset>\n");
                WriteStr("</html>\n");

                // Here s is the WCI parameter. The redirect is kept for RD3 unless this is a blob
                // request.
                if (!((Params)iParamsObj).UseRD3 || s != null && s.equals("IWBlob"))
                    set_RedirectTo(new IDVariant());
            }
        }
    }

}
