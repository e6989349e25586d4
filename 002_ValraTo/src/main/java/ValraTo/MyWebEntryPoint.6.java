package ValraTo;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.Rect;
import com.progamma.is.Glb;
import com.progamma.is.Params;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;
import com.progamma.is.WebFrame;
import java.util.ListIterator;

/**
 * Entry point that writes the login page and the incremental update pages whose ApplyRender script
 * patches only the changed parts of the desktop.
 */
public final class MyWebEntryPoint extends WebEntryPoint {
    /**
     * Starts true and is cleared only by ShowLogin.
     */
    boolean PreDesktopRendered = true;
    /**
     * Refers to this same instance, so MainFrm.X and this.X reach the same member.
     */
    public MyWebEntryPoint MainFrm = this;

    public void ShowLogin() {
        // Marks that the login page, not the desktop, was written.
        this.PreDesktopRendered = false;
        this.WriteStr("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
        this.WriteStr("<html>\n");
        this.WriteStr("<head>\n");
        this.WriteStr("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n");
        this.WriteStr("<meta http-equiv=\"X-UA-Compatible\" content=\"IE=EmulateIE7\">\n");
        this.WriteStr("<link rel=stylesheet type=\"text/css\" href=\"dtt.css\">\n");
        this.WriteStr("<title>Login Page</title>\n");
        this.WriteStr("<script language=\"javascript\" type=\"text/javascript\">\n");
        // Asks a frame named 'Control' for its next request; errors are swallowed so the page
        // still loads without that frame.
        this.WriteStr("function PlayTest() { try { window.parent.frames('Control').NextRequest(); } catch(e) {}; }\n");
        this.WriteStr("</script>\n");
        this.WriteStr("<style type=\"text/css\">\n");
        this.WriteStr("\n");
        this.WriteStr("body {\n");
        this.WriteStr("font-family: Helvetica, Arial, sans-serif;\n");
        this.WriteStr("font-size: 10pt;\n");
        this.WriteStr("background-color: #F0F0F0;\n");
        this.WriteStr("margin: 0;\n");
        this.WriteStr("}\n");
        this.WriteStr("\n");
        this.WriteStr(".loginbox {\n");
        this.WriteStr("position: absolute;\n");
        this.WriteStr("left: 50%;\n");
        this.WriteStr("top: 50%;\n");
        this.WriteStr("width: 340px;\n");
        // Negative margins are half of 340 px wide and pull the box back toward the centre.
        this.WriteStr("margin-top: -200px;\n");
        this.WriteStr("margin-left: -170px;\n");
        this.WriteStr("background-color: #FFF;\n");
        this.WriteStr("border-radius: 3px;\n");
        this.WriteStr("-ms-border-radius: 3px;\n");
        this.WriteStr("-webkit-box-shadow: 0 2px 4px 0 #CCC;\n");
        this.WriteStr("-moz-box-shadow: 0 2px 4px 0 #CCC;\n");
        this.WriteStr("box-shadow: 0 2px 4px 0 #CCC;\n");
        this.WriteStr("}\n");
        this.WriteStr("\n");
        this.WriteStr("h1 {\n");
        this.WriteStr("font-weight: normal;\n");
        this.WriteStr("margin: 20px 20px;\n");
        this.WriteStr("}\n");
        this.WriteStr("\n");
        this.WriteStr(".bugBtn {\n");
        this.WriteStr("position: absolute;\n");
        this.WriteStr("right: 0;\n");
        this.WriteStr("top: 0;\n");
        this.WriteStr("padding: 5px;\n");
        this.WriteStr("margin: 5px;\n");
        this.WriteStr("}\n");
        this.WriteStr(".bugBtn:hover {\n");
        this.WriteStr("opacity: 0.7;\n");
        this.WriteStr("filter: alpha( opacity = 70 );\n");
        this.WriteStr("}\n");
        this.WriteStr("\n");
        this.WriteStr("form {\n");
        this.WriteStr("width: 100%;\n");
        this.WriteStr("margin: 10px 0;\n");
        this.WriteStr("}\n");
        this.WriteStr("\n");
        this.WriteStr(".button {\n");
        this.WriteStr("height: 30px;\n");
        this.WriteStr("line-height: 30px;\n");
        this.WriteStr("padding: 0;\n");
        this.WriteStr("overflow: visible;\n");
        this.WriteStr("vertical-align: middle;\n");
        this.WriteStr("border-radius: 3px;\n");
        this.WriteStr("-ms-border-radius: 3px;\n");
        this.WriteStr("font-size: 10pt;\n");
        this.WriteStr("font-weight: normal;\n");
        this.WriteStr("text-transform: uppercase;\n");
        this.WriteStr("border: none;\n");
        this.WriteStr("background-color: #8A9399;\n");
        this.WriteStr("color: #FFF;\n");
        this.WriteStr("cursor: pointer;\n");
        this.WriteStr("-webkit-box-shadow: 0 1px 0 0 #666;\n");
        this.WriteStr("-moz-box-shadow: 0 1px 0 0 #666;\n");
        this.WriteStr("box-shadow: 0 1px 0 0 #666;\n");
        this.WriteStr("}\n");
        this.WriteStr("\n");
        this.WriteStr(".button:hover {\n");
        this.WriteStr("background-color: #242D33;\n");
        this.WriteStr("}\n");
        this.WriteStr("\n");
        this.WriteStr("form .button {\n");
        this.WriteStr("margin-top: 10px;\n");
        this.WriteStr("}\n");
        this.WriteStr("\n");
        this.WriteStr("form input {\n");
        this.WriteStr("width: 300px !important;\n");
        this.WriteStr("height: 30px;\n");
        this.WriteStr("margin: 0 20px;\n");
        this.WriteStr("margin-bottom: 10px;\n");
        this.WriteStr("font-size: 10pt;\n");
        this.WriteStr("}\n");
        this.WriteStr("\n");
        this.WriteStr("p {\n");
        this.WriteStr("font-size: 10pt;\n");
        this.WriteStr("margin: 0 20px;\n");
        this.WriteStr("}\n");
        this.WriteStr("\n");
        this.WriteStr("label {\n");
        this.WriteStr("font-size: 10pt;\n");
        this.WriteStr("line-height: 24px;\n");
        this.WriteStr("margin: 0 20px;\n");
        this.WriteStr("display: block;\n");
        this.WriteStr("}\n");
        this.WriteStr("\n");
        this.WriteStr(".loginmsg {\n");
        this.WriteStr("background-color: #E74C3C;\n");
        this.WriteStr("color: #FFF;\n");
        this.WriteStr("margin-top: 10px;\n");
        this.WriteStr("padding: 0 10px;\n");
        this.WriteStr("line-height: 20pt;\n");
        this.WriteStr("border-radius: 3px;\n");
        this.WriteStr("}\n");
        this.WriteStr("\n");
        this.WriteStr("</style>\n");
        this.WriteStr("<style id=\"style-1-cropbar-clipper\">\n");
        this.WriteStr("\n");
        this.WriteStr(".en-markup-crop-options {\n");
        this.WriteStr("top: 18px !important;\n");
        this.WriteStr("left: 50% !important;\n");
        this.WriteStr("margin-left: -100px !important;\n");
        this.WriteStr("width: 200px !important;\n");
        this.WriteStr("border: 2px rgba(255,255,255,.38) solid !important;\n");
        this.WriteStr("border-radius: 4px !important;\n");
        this.WriteStr("}\n");
        this.WriteStr("\n");
        this.WriteStr(".en-markup-crop-options div div:first-of-type {\n");
        this.WriteStr("margin-left: 0px !important;\n");
        this.WriteStr("}\n");
        this.WriteStr("\n");
        this.WriteStr("</style>\n");
        this.WriteStr("</head>\n");
        this.WriteStr("\n");
        this.WriteStr("<body onload=\"PlayTest()\">\n");
        this.WriteStr("\n");
        this.WriteStr("<div class=\"loginbox\">\n");
        this.WriteStr("\n");
        this.WriteStr("   <div class=\"bugBtn\">" + this.DebugButton() + "</div>\n");
        this.WriteStr("\n");
        // Posts to the application page with the hidden WCI/WCE values along with the credentials.
        this.WriteStr("<form method=\"post\" autocomplete=\"off\" name=\"frm\" action=\"ValraTo.htm\">\n");
        this.WriteStr("<input type=\"hidden\" name=\"WCI\" value=\"IWLogin\">\n");
        this.WriteStr("<input type=\"hidden\" name=\"WCE\" value=\"Form1\">\n");
        this.WriteStr("<input type=\"hidden\" name=\"WCU\">\n");
        this.WriteStr("      <h1>" + Glb.HTMLEncode(this.Caption(), true, true) + "</h1>\n");
        this.WriteStr("<label for=\"USERNAME\">Username</label>\n");
        // The last user name is filled in, HTML-encoded.
        this.WriteStr("      <input id=\"USERNAME\" name=\"UserName\" tabindex=\"1\" size=\"20\" value=\"" + Glb.HTMLEncode(RolObj.glbUser) + "\">\n");
        this.WriteStr("<label for=\"PASSWORD\">Password</label>\n");
        this.WriteStr("<input id=\"PASSWORD\" type=\"password\" name=\"PassWord\" tabindex=\"2\" size=\"20\">\n");
        this.WriteStr("<input id=\"LOGIN\" class=\"button\" border=\"0\" name=\"I1\" width=\"83\" height=\"28\" type=\"submit\" value=\"LOGIN\">\n");
        this.WriteStr("     <p>" + MainFrm.RTCObj.GetConst("4D691B94-E528-4AEC-B319-0F18A9049DB3", "Introduci il tuo Username e&nbsp;Password per accedere al sistema, oppure clicca qui per tornare alla <a href=\"" + MainFrm.iLogoffURL + "\">pagina iniziale</a>", false) + "</p>\n");
        this.WriteStr("     <p class=\"loginmsg\">" + Glb.HTMLEncode(this.LoginMessage, true, true) + "</p>\n");
        // Runs after the inputs exist. It focuses the user name when empty, else the password.
        this.WriteStr("<script>\n");
        this.WriteStr("if (document.frm.UserName.value.length==0)\n");
        this.WriteStr("document.frm.UserName.focus();\n");
        this.WriteStr("else\n");
        this.WriteStr("document.frm.PassWord.focus();\n");
        this.WriteStr("</script>\n");
        this.WriteStr("</form>\n");
        this.WriteStr("\n");
        this.WriteStr("<p align=\"center\"><img border=\"0\" src=\"images/pow2.gif\" width=\"300\" height=\"60\"></p>\n");
        this.WriteStr("\n");
        this.WriteStr("<div id=\"reqdiv\" class=HelpReqDiv style=\"display:none\"></div>\n");
        this.WriteStr("<div id=\"reqVdiv\" class=HelpReqDiv style=\"display:none\"></div>\n");
        this.WriteStr("<div id=\"itemdiv\" class=HelpItemDiv style=\"display:none\"></div>\n");
        this.WriteStr("<img id=\"helpcurs\" class=HelpCurs src=\"dttimg/helpcurs.gif\" style=\"display:none\">\n");
        this.WriteStr("</div>\n");
        this.WriteStr("</body>\n");
        this.WriteStr("</html>\n");
    }

    /**
     * URLData always ends with UD; an empty UD leaves only the random prefix, or an empty string.
     */
    public void SetUrlData(String UD) {
        this.URLData = "";
        if (((Params) this.ParamsObj()).IWCacheControl.equals("URL")) {
            // With cache control set to "URL", a random number below 2147483647 is put in front of
            // the caller's data, so each generated URL differs. Double.toString writes it in
            // exponent form, e.g. "1.234567891E9".
            this.URLData = new Double(Math.random() * 2.147483647E9).toString();
        }
        this.URLData += UD;
    }

    public void RenderDifferences(boolean onlyform) {
        int dt = 0;
        String ObjToFocus = "";
        if (this.ActiveForm() != null) {
            ObjToFocus = this.ActiveForm().ActiveElement;
        }
        this.Out.print("<html>");
        this.Out.print("<head>");
        this.Out.print("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=windows-1252\">");
        if (!this.RDOpenPopup) {
            this.Out.print("<meta http-equiv=\"Expires\" content=\"-1\">");
            this.Out.print("<meta http-equiv=\"Pragma\" content=\"no-cache\">");
        }
        this.Out.print("<script language=\"javascript\" src=\"ijlib.js\"></script>");
        this.Out.print("<script language=\"javascript\" src=\"dragdrop.js\"></script>");
        this.Out.print("<script language=\"javascript\" src=\"custom.js\"></script>");
        this.Out.print("<script language=\"javascript\" type=\"text/javascript\">");
        this.Out.print("function ApplyRender() { ");
        if (((Params) this.ParamsObj()).UseClientMask) {
            // Arguments are decimal separator, then thousands separator.
            this.Out.print("  SetDD('" + (this.UseDecimalDot() ? '.' : ',') + "','" + (this.UseDecimalDot() ? ',' : '.') + "');");
        }
        if (!this.RDOpenPopup && !this.RDClosePopup) {
            // With onlyform set, header, menu, docked form, status bar and toolbar are skipped.
            if (!onlyform) {
                // A change of docking type re-renders the whole page table. Clearing RDForm and
                // RDDockForm then sends the active and docked forms through their difference
                // renders below, not their full renders.
                dt = this.DockedForm() != null ? this.DockedForm().DockType : 0;
                if (dt != this.LastDockType) {
                    // Every section resets ResIdx before rendering and passes the target id to
                    // SendRenderCmd.
                    this.ResIdx = 0;
                    this.RenderPageTable();
                    this.SendRenderCmd("PageTable");
                    this.RDForm = false;
                    this.RDDockForm = false;
                }
                if (this.RDHeader) {
                    this.ResIdx = 0;
                    this.RenderHeader();
                    this.SendRenderCmd("hdr");
                }
                if (this.CmdObj.RDAll) {
                    this.ResIdx = 0;
                    this.RenderMenuBar();
                    this.SendRenderCmd("MenuTable");
                } else {
                    this.CmdObj.RenderMenuDifference();
                }
            }
            // A full render is needed when the form changed as a whole or the active form has an
            // upload pending. Otherwise only its differences go out.
            if (!this.RDForm && (this.ActiveForm() == null || !this.ActiveForm().RDUpload)) {
                if (this.ActiveForm() != null) {
                    if (this.ActiveForm().RDCaption && !this.CmdObj.SuppressMenu()) {
                        this.ResIdx = 0;
                        this.RenderFormListInternal();
                        this.SendRenderCmd("FormList");
                    }
                    this.ActiveForm().RenderDifference();
                }
            } else {
                this.Out.print(WebFrame.GetCCFK());
                this.ResIdx = 0;
                this.RenderActiveForm();
                this.SendRenderCmd("ActiveForm");
                this.ResIdx = 0;
                this.RenderFormListInternal();
                this.SendRenderCmd("FormList");
            }
            if (!onlyform) {
                if (this.RDDockForm) {
                    this.ResIdx = 0;
                    this.RenderDockedForm();
                    this.SendRenderCmd("DockForm");
                } else if (this.DockedForm() != null) {
                    this.DockedForm().RenderDifference();
                }
                // The status bar also follows a full form render, since it carries the form's
                // messages.
                if (this.RDSB || this.RDForm) {
                    this.ResIdx = 0;
                    this.RenderStatusBar();
                    this.SendRenderCmd("StatusBarTable");
                }
                if (this.CmdObj.IsTBRD()) {
                    this.ResIdx = 0;
                    if (this.CmdObj.IsToolbarPresent()) {
                        this.WriteStr("<table id=ToolBar><tr>");
                        this.CmdObj.RenderToolbar();
                        this.WriteStr("</tr></table>");
                    }
                    // Sent even without a toolbar, so the empty target replaces the old one.
                    this.SendRenderCmd("ToolBarTable");
                }
            }
        } else if (this.RDOpenPopup && this.RDForm && this.ActiveForm() != null) {
            // When a popup opens, the form that owns it gets its pending differences applied and
            // reset first.
            WebForm fo = this.GetForm(this.ActiveForm().Owner, 0, false);
            if (fo != null) {
                fo.RenderDifference();
                fo.ResetRD();
                this.Out.print(" ApplyRD2();");
            }
        }
        if (!this.RDOpenPopup && !this.RDClosePopup) {
            // Focus is set at 20 ms, after the 10 ms target change.
            this.Out.print(" window.setTimeout(\"ChangeTarget();\",10);");
            // Resource total is sent divided by 1024, then the count, with " NOZIP" when
            // compression is off.
            this.Out.print(" ep('" + this.ResTotal / 1024 + "-" + this.ResCount + (this.GZipEnabled == 0 ? " NOZIP" : "") + "');");
            this.Out.print(" window.setTimeout(\"SetFocus('" + ObjToFocus + "')\",20);");
            // Redirects are suppressed while a test is running. Backslashes become forward
            // slashes.
            if (!this.RedirectTo().stringValue().equals("") && !this.DTTObj.TestRunning) {
                this.set_RedirectTo(IDL.Replace(this.RedirectTo(), new IDVariant("\\"), new IDVariant("/")));
                if (this.RedirectNewWindow()) {
                    boolean ismodal = false;
                    // A features string containing "modal" opens a modal dialog at once. Otherwise
                    // window.open runs after 200 ms, inside a double-quoted string, hence the
                    // extra quote escaping.
                    if (this.RedirectFeatures().stringValue().toLowerCase().indexOf("modal") != -1) {
                        this.Out.print("window.showModalDialog(" + MyGlb.JSEncode2(this.RedirectTo()));
                        ismodal = true;
                    } else {
                        this.Out.print("window.setTimeout(\"window.open(" + MyGlb.JSEncode2(this.RedirectTo(), "\\\""));
                    }
                    if (!this.RedirectFeatures().stringValue().equals("")) {
                        // The window name is 'browser' in widget mode, null otherwise. It is
                        // written only when features are given.
                        this.Out.print(", " + (this.WidgetMode ? "'browser'" : "null") + ", " + MyGlb.JSEncode(this.RedirectFeatures()));
                    }
                    if (ismodal) {
                        this.Out.print("); ");
                    } else {
                        this.Out.print(");\",200); ");
                    }
                } else {
                    this.Out.print(" GetFrame(window.parent.frames,'Main').location.href=" + MyGlb.JSEncode2(this.RedirectTo()) + "; ");
                }
                // Redirect state is cleared so it fires once.
                this.set_RedirectNewWindow(false);
                this.set_RedirectTo(new IDVariant(""));
                this.set_RedirectFeatures(new IDVariant(""));
            }
            this.RenderPDFPrints();
        }
        // The menu string must hold two colons and integer fields, or the parsing below throws.
        // For example, "3:a,b:-1|2" gives Dir 2, CmdSetIdx 3, ObjIDs "a,b" and FormIdx -1. ObjIDs
        // cannot contain a colon, because its end is taken at the next one.
        if (!this.MenuIdx.equals("")) {
            // MenuIdx has the form "CmdSetIdx:ObjIDs:FormIdx[|Dir]"
            int CmdSetIdx = 0;
            int FormIdx = 0;
            IDVariant Dir = null;
            if (this.MenuIdx.indexOf("|") != -1) {
                Dir = new IDVariant(Integer.parseInt(this.MenuIdx.substring(this.MenuIdx.indexOf("|") + 1)));
                this.MenuIdx = this.MenuIdx.substring(0, this.MenuIdx.indexOf("|"));
            } else {
                // With no "|" part, the direction defaults to 1.
                Dir = new IDVariant(1L);
            }
            CmdSetIdx = Integer.parseInt(this.MenuIdx.substring(0, this.MenuIdx.indexOf(":")));
            this.MenuIdx = this.MenuIdx.substring(this.MenuIdx.indexOf(":") + 1);
            String ObjIDs = this.MenuIdx.substring(0, this.MenuIdx.indexOf(":"));
            this.MenuIdx = this.MenuIdx.substring(this.MenuIdx.indexOf(":") + 1);
            FormIdx = Integer.parseInt(this.MenuIdx);
            // -1 means the active form, or form 0 when none is open.
            if (FormIdx == -1) {
                if (this.ActiveForm() != null) {
                    FormIdx = this.ActiveForm().FormIdx;
                } else {
                    FormIdx = 0;
                }
            }
            this.ResIdx = 0;
            this.CmdObj.RenderPopupMenu(CmdSetIdx, FormIdx);
            this.SendRenderCmd(ObjIDs + "|" + Dir.intValue(), "popup");
            // Cleared so the popup menu is sent only once.
            this.MenuIdx = "";
        }
        if (this.AlertMessage() != null && !this.AlertMessage().stringValue().equals("") && !this.DTTObj.TestRunning && !this.DTTObj.HelpGenerationActive) {
            this.Out.print(" msg(" + MyGlb.JSEncode2(this.AlertMessage()) + "," + this.AlertType() + "); ");
        }
        if (this.RDOpenPopup && !this.RDDelayPopup) {
            // Assumes an active form whenever a popup is opened without delay. The content height
            // gets 88 px added (20+24+4+40) with a 200 px floor, and the width gets 8 px with a
            // 300 px floor. For example, 150x100 becomes 300x200.
            Rect r = this.ActiveForm().Frames[1].GetTotalSize();
            int w = r.Width;
            int h = r.Height;
            h = h + 20 + 24 + 4 + 40;
            if (h < 200) {
                h = 200;
            }
            w += 8;
            if (w < 300) {
                w = 300;
            }
            String rectstr = "";
            if (this.ActiveForm().FormLeft != -1) {
                rectstr = rectstr + "dialogLeft:" + this.ActiveForm().FormLeft + "px;";
            }
            if (this.ActiveForm().FormTop != -1) {
                rectstr = rectstr + "dialogTop:" + this.ActiveForm().FormTop + "px;";
            }
            // An explicit form size replaces the computed one and skips the floors; -1 means not
            // set.
            if (this.ActiveForm().FormWidth != -1) {
                w = this.ActiveForm().FormWidth;
            }
            if (this.ActiveForm().FormHeight != -1) {
                h = this.ActiveForm().FormHeight;
            }
            rectstr = rectstr + "dialogHeight:" + h + "px;";
            rectstr = rectstr + "dialogWidth:" + w + "px;";
            this.Out.print(" GetFrame(window.parent.frames,'Main').ModIdx=" + this.ActiveForm().FormIdx + ";");
            this.Out.print(" window.showModalDialog(\"" + this.UrlFor(MyGlb.ITEM_FRAMES, "") + "\",window,\"" + rectstr + "help:no;status:no;resizable:yes;\");");
            this.Out.print(" GetFrame(window.parent.frames,'Main').EnableClick=3;");
            this.Out.print(" pb('WCI=IWRD&WCE=" + this.ActiveForm().FormIdx + "');");
            this.Out.print(" window.defaultStatus=\"\";");
        } else if (this.ScreenW() == 0 || this.ScreenH() == 0) {
            boolean ric = false;
            if (this.DockedForm() != null && (this.DockedForm().ResModeH != 1 || this.DockedForm().ResModeW != 1)) {
                ric = true;
            }
            ListIterator i = this.StackForm.listIterator();
            while (!ric && i.hasNext()) {
                WebForm f = (WebForm)i.next();
                if (f.ResModeH == 1 && f.ResModeW == 1) continue;
                ric = true;
            }
            if (ric) {
                this.Out.print(" window.setTimeout(\"pb('');\",10);");
            }
        }
        if (this.RDClosePopup) {
            this.Out.print(" window.parent.close();");
        }
        // Exit URL is sent once and then cleared.
        if (!this.RDExitURL.equals("")) {
            this.Out.print(" window.parent.location.href=" + MyGlb.JSEncode2(new IDVariant(this.RDExitURL)) + "; ");
            this.RDExitURL = "";
        }
        if (this.RefreshInterval().intValue() > -1) {
            // Interval is in seconds and sent in milliseconds, e.g. 2 gives 2000.0. Negative
            // values send nothing.
            this.Out.print(" SetRefresh(" + 1000.0 * this.RefreshInterval().dblValue() + "); ");
        }
        // Negative ScrollTop means no position to restore.
        if (this.ActiveForm() != null && this.ActiveForm().ScrollTop >= 0) {
            this.Out.print(" sct(" + this.ActiveForm().ScrollTop + "); ");
        }
        this.Out.print(" } </script></head><body onload=\"NextRD();\">");
        this.Out.print("<form id=theform method=post action=\"" + this.UrlFor(MyGlb.ITEM_RD, "") + "\">");
        this.Out.print("<input type=hidden id=ss name=ss>");
        this.Out.print("<input type=hidden id=ace name=ace>");
        this.Out.print("<input type=hidden id=pd name=pd>");
        this.Out.print("<input type=hidden id=cmd name=cmd>");
        this.Out.print("<input type=hidden id=keys name=keys>");

        this.RenderTrayletCommand();

        if (this.RDOpenPopup) {
            this.Out.print("</form></body></html>");
        } else {
            // Non-popup responses repeat the no-cache tags after the body. Popup responses carry
            // no no-cache tags at all.
            this.Out.print("</form></body><head><meta http-equiv=\"Pragma\" content=\"no-cache\"><meta http-equiv=\"Expires\" content=\"-1\"></head></html>");
        }
        // Change flags are reset only for normal passes; popup passes keep them for the following
        // render.
        if (!this.RDOpenPopup && !this.RDClosePopup) {
            this.ResetRD();
        }
        // A delayed popup keeps RDOpenPopup set, so the next pass opens it.
        if (this.RDDelayPopup) {
            this.RDDelayPopup = false;
        } else {
            this.RDOpenPopup = false;
        }
        this.RDClosePopup = false;
        // Alert type 0 clears the message and the confirmation stack. Any other type keeps them
        // for the next pass.
        if (this.AlertType() == 0) {
            this.ConfStack.clear();
            this.set_AlertMessage(new IDVariant(""));
        }
    }

    public void RenderHeader() {
        this.WriteStr("<table border=0 style=\"width:100%\" cellspacing=0 cellpadding=0 id=ApplHeader>\n");
        this.WriteStr("<tr><td style=\"width:100%\">\n");
        // The caption is HTML-encoded; the menu button markup goes in as returned.
        this.WriteStr("" + this.MenuButton() + "&nbsp;" + Glb.HTMLEncode(this.Caption(), true, true) + "</td>\n");
        // Command box takes at most 6 characters, reachable with access key "c".
        this.WriteStr("<td style=\"white-space:nowrap\"><span id=cmdspan class=cmdform>cmd: <input class=cmdinput type=text accesskey=\"c\" maxlength=6 name=cmd id=cmdcode size=6></span></td>\n");
        this.WriteStr("<td style=\"white-space:nowrap\">" + this.LogoffButton() + "</td>\n");
        this.WriteStr("</tr></table>\n");
    }

    public void RenderMenuBar() {
        // Without a menu nothing is written. The form list is rendered inside the menu table.
        if (this.CmdObj.IsMenuPresent()) {
            this.WriteStr("<table class=w100 id=Menu cellspacing=0 cellpadding=0>");
            this.CmdObj.RenderMenu();
            this.RenderFormList();
            this.WriteStr("</table>");
        }
    }

    public void RenderStatusBar() {
        boolean Messages = false;
        if (this.ActiveForm() != null) {
            Messages = this.ActiveForm().HasMessages();
        }
        if (this.IndObj.IsStatusBarPresent()) {
            this.WriteStr("<div id=StatusBar>");
            this.IndObj.Render();
            this.WriteStr("</div>");
        }
        // Form messages are rendered even when no status bar is present.
        if (this.ActiveForm() != null) {
            this.ActiveForm().RenderMessages();
        }
    }

    public void RenderActiveForm() {
        this.RenderActiveForm(false);
    }
}
