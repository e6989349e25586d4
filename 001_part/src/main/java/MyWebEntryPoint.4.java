import com.progamma.IDVariant;
import com.progamma.is.Glb;
import com.progamma.is.Params;
import com.progamma.is.WebForm;
import com.progamma.is.WebFrame;

import java.io.File;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

//
// MyWebEntryPoint class
//
public final class MyWebEntryPoint extends com.progamma.is.WebEntryPoint
{
   
   boolean PreDesktopRendered=true;
   public MyWebEntryPoint MainFrm = this;
   public Qualibus QualibusObject;
   public Checklogindb ChecklogindbObject;
   public QappAnalytics QappAnalyticsObject;
   public AssenzeDb AssenzeDbObject;   

   
   public void IWLogoff_UserEvent(String EventName)
   { String s="";
     DTTObj.SetRequestName("Logoff", "Logoff button pressed", 50);
     DTTObj.AddTestItem("", 86, "Logoff", "");
     DTTObj.AddHelpItem(0, 0, 0, 0, "Clicca sul bottone LOGOFF");
     int i;
     IDVariant Skip = new IDVariant();
     IDVariant Cancel= new IDVariant();
     DTTObj.AddMsg(3, "", 197, "MainFrm.OnLogoff", "Logoff button pressed: firing OnLogoff Event");
     OnLogoff(Skip, Cancel);
     if (Cancel.isTrue())
        {
        DTTObj.AddMsg(3, "", 197, "MainFrm.OnLogoff", "Logoff was canceled by OnLogoff Event");
        if (RDStatus == 2) RenderDifferences();
        return;
        }
     else
        if (Skip.isFalse())
           {
           LinkedList c = new LinkedList(StackForm);
           ListIterator iter = c.listIterator(0);
           while (iter.hasNext())
           {com.progamma.is.WebForm f = (com.progamma.is.WebForm)iter.next();
               i = f.FormIdx;
               UnloadForm(i, false);
               boolean sentMsg = false;
               for (int num=0; num < RD3Events.size() ; num++)
               {com.progamma.is.RD3Event ev = (com.progamma.is.RD3Event)RD3Events.get(num);
                  if (ev.Name.equals("msgbox"))
                  {
                     if (ev.Ident.equals(com.progamma.IDL.FormatMessage(new IDVariant(MainFrm.RTCObj.GetConst("46C4490C-6369-4da4-ACE1-2AFDF7D9A877", "Salvare le modifiche alla videata <b>|1</b>?")), f.Caption()).stringValue()))
                     {
                        sentMsg = true;
                        break;
                     }
                  }
               }
               if (sentMsg)
                  break;
            }
            if (DockedForm()!=null) UnloadForm(DockedForm().FormIdx, false);
            if (StackForm.size()!=0) Cancel = IDVariant.TRUE;
           }
     if (Cancel.isTrue())
        {
        DTTObj.AddMsg(3, "", 197, "MainFrm.Logoff", "Logoff was canceled because not all forms can be closed");
        if (RDStatus == 2) RenderDifferences();
        return;
        }
     else
        {
        if (!DTTObj.TestRunning&&!DTTObj.RecordRunning)
           { if (iLogoffURL.length()>0&&!iLogoffURL.equals("???"))
                s=iLogoffURL;
             else
                if (UseRD)
                   if (((com.progamma.is.Params)ParamsObj()).UseRD3)
                      s=AppName;
                   else
                      if (DTTObj.TestEnabled)
                         s=UrlFor(MyGlb.ITEM_APP, "");
                      else
                         s=UrlFor(MyGlb.ITEM_FRAMES, "");
                else
                   s=UrlFor(MyGlb.ITEM_APP, "");
             DTTObj.AddMsg(3, "", 23, "MainFrm.Logoff", "Redirect to " + s);
             if (RDStatus == 2)
                { RDExitURL=s;
                  RenderDifferences();
                }
             else
                {
			       try 
				      {
					  if (((com.progamma.is.Params)ParamsObj()).UseRD3)
						 RD3AddEvent("redirect", s);
					  else
						 Response.sendRedirect(s);
				      } 
			       catch (Exception e) 
				      {
  					  e.printStackTrace(System.err);
					  }
				}
          }
        else
           { Out.print("<html>");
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
             }
        Request.getSession().invalidate();
        }
   }
   
   
   @Override
   public void FatalErrorResponse(Exception e)
   {
     super.FatalErrorResponse(e);
     try
        {
        if (Out!=null)
           e.printStackTrace(Out);
        e.printStackTrace(System.err);
        } 
	 catch (Exception ex) {}
   }
   
   public void CloseAllDBConnections() throws java.sql.SQLException
   {
      QualibusObject.CloseConnection();
      ChecklogindbObject.CloseConnection();
      QappAnalyticsObject.CloseConnection();
      AssenzeDbObject.CloseConnection();
   }
   
   public void OpenResponse(boolean flNoCompr)
   {
	  try
	 	 { 
		 if (!flNoCompr&&MyParamsObj().CompressResponse.equals("YES"))
			{String encodings = Request.getHeader("Accept-Encoding");
			if (encodings != null&&encodings.indexOf("gzip")!=-1)
			   {
			   if (encodings.indexOf("x-gzip") != -1)
			      Response.setHeader("Content-Encoding", "x-gzip");
			   else
				  Response.setHeader("Content-Encoding", "gzip");
			   OutStr = new GZIPOutputStream(Response.getOutputStream());
			   }
			else if (encodings != null&&encodings.indexOf("compress")!=-1)
			        {
					if (encodings.indexOf("x-compress") != -1)
			   	       Response.setHeader("Content-Encoding", "x-compress");
				    else
					   Response.setHeader("Content-Encoding", "compress");
			        ZipOutputStream z=new ZipOutputStream(Response.getOutputStream());
			        z.putNextEntry(new ZipEntry("dummy name"));
			        OutStr = z;
					}
			     else
					OutStr = Response.getOutputStream();
			Response.setHeader("Vary", "Accept-Encoding");
		    }
		 else
		    OutStr = Response.getOutputStream();
		 } 
	  catch (Exception e) {}
    }
   
   public void RenderPage()
   { int p;
     boolean onlyform;
     int PopupMenu_CmdSetIdx=0, PopupMenu_FormIdx=0;
   if (((com.progamma.is.Params)ParamsObj()).UseRD4)
      {ShowDesktop();
       return;
       }
   else 
   if ((UseRD&&((com.progamma.is.Params)iParamsObj).UseRD3&&DesktopRendered)||
       (UseRD&&!((com.progamma.is.Params)iParamsObj).UseRD3&&RDStatus==2)||
       (!UseRD))
      if (AlertMessage().stringValue().length()==0)
         CheckRestartWarning();
   if (DTTObj.Level>0&&!DTTObj.TraceEnabled&&!ErrObj.IsError())
      DTTObj.ShowReqErrors();
   if (DisableRender)
      { DisableRender=false;
        return;
      }
   onlyform=WidgetMode;
   // WCU may carry the tree scroll offset as digits after "TT"
   String s=Request.getParameter("WCU");
   if (s==null)
      p=-1;
   else
      p=s.indexOf("TT");
   if (p>-1)
      {
      int f;
      p=p+2;
      for (f=p; f<s.length() && Character.isDigit(s.charAt(f)); f++);
      try
      {
      TreeScrollTop=Integer.parseInt(s.substring(p, f));
      }
      catch (Exception e)
      {
    	  TreeScrollTop=0;
      }
      }
   set_ClickCounter(ClickCounter()+1);
   RefreshNextClick=false;
   SetUrlData("");
   if (RDStatus!=0&&((Params)ParamsObj()).TruePopup&&IEVer>=600&&ActiveForm()!=null)
      onlyform = ActiveForm().OpenAs!=0||WidgetMode;
   String pWCI=Request.getParameter("WCI");
   if ((((com.progamma.is.Params)iParamsObj).UseRD3&&(pWCI==null||!pWCI.equals("IWBlob")))||
       (RDStatus==2)||
       (RedirectTo().stringValue().length() == 0)||
       (RedirectNewWindow())||
       (DTTObj.TestRunning))
      {
      TimerObj.Tick(this);
      UpdateIMDBState();
      if (!RolObj.CheckRole())
         { ShowLogin();
           return;}
      ResIdx=0;
      DTTTrace();
      if (UseRD)
         if (RDStatus==2)
            { RenderDifferences(onlyform);
              return;
            }
         else
            if (UseRD&&((com.progamma.is.Params)iParamsObj).UseRD3&&!PreDesktopRendered)
               { PreDesktopRendered = true;
                 WriteStr("<html><head>");
                 if (Request.getQueryString()!=null&&Request.getQueryString().indexOf("CMD")!=-1)
                    WriteStr("<script>window.location.href = window.location.href.substring(0, window.location.href.indexOf('?'));</script>");
                 else
                    WriteStr("<script>window.location.href = window.location.href;</script>");
                 WriteStr("</head></html>");
                 return;
               }
            else 
               if (UseRD&&((com.progamma.is.Params)iParamsObj).UseRD3&&DesktopRendered)
                  {RenderDifferences3();
                   return;
                   }
               else 
                  if (UseRD&&((com.progamma.is.Params)iParamsObj).UseRD3&&!DesktopRendered)
                     { 
                     ShowDesktop();
                     DesktopRendered = true;
                     return;
                   }
      if (((( com.progamma.is.Params)ParamsObj()).HtmlConstraints==1))
         WriteStr("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">");
      WriteStr("<html>");
      WriteStr("<head>");
      WriteStr("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">");
      WriteStr("<meta http-equiv=\"X-UA-Compatible\" content=\"IE=EmulateIE7\">");
      if (((( com.progamma.is.Params)ParamsObj()).IWCacheControl.equals("CACHE"))||UseRD)
         { WriteStr("<meta http-equiv=\"Pragma\" content=\"no-cache\">");
           WriteStr("<meta http-equiv=\"Expires\" content=\"-1\">");
         }
      if (!UseRD&&RefreshInterval().intValue()>-1)
         WriteStr("<meta http-equiv=\"refresh\" content=\""+RefreshInterval().intValue()+";url="+UrlFor(MyGlb.ITEM_APP, "")+"\">");
      WriteStr("<title>");
      WriteStr(GetPageTitle());
      WriteStr("</title>");
      WriteStr("<link rel=stylesheet type=\"text/css\" href=\"iw.css\">");
      if (DTTObj.HelpGenerationActive)
         WriteStr("<link rel=stylesheet type=\"text/css\" href=\"dtt.css\">");
      WriteStr("<link rel=stylesheet type=\"text/css\" href=\"custom.css\">");
      if ( ((com.progamma.is.Params)ParamsObj()).UseClientMask)
         WriteStr("<script type=\"text/javascript\" src=\"maskedinp.js\"></script>");
      WriteStr("<script type=\"text/javascript\" src=\"ijlib.js\"></script>");
// drag and drop
      WriteStr("<script type=\"text/javascript\" src=\"dragdrop.js\"></script>");
      WriteStr("<script type=\"text/javascript\" src=\"custom.js\"></script>");
      WriteStr("<script type=\"text/javascript\">");
      WriteStr("function InitBody() { ");
         if ( !((com.progamma.is.Params)ParamsObj()).UseFK)
            WriteStr("UseFK=false;");
         else
            { WriteStr("HLColorED=\""+Glb.GetWebColor(VisualStyleList.Color(1, 10))+"\";");
              if (VisualStyleList.GradCol(1, 10)!=-1)
                 WriteStr("HLColorEDFlt=\""+Glb.GetWebGradient(VisualStyleList.Color(1, 10), VisualStyleList.GradCol(1, 10), VisualStyleList.GradDir(1, 10))+"\";");
              else
                 WriteStr("HLColorEDFlt=\""+Glb.GetWebOpacity(VisualStyleList.Opacity(1, 10))+"\";");
            }
         if ( !((com.progamma.is.Params)ParamsObj()).UseDoubleClick)
            WriteStr("UseDBLCLK=false;");
         if ((( com.progamma.is.Params)ParamsObj()).HtmlConstraints==1)
            WriteStr("StrictHTML=true;");
         if ( ((com.progamma.is.Params)ParamsObj()).UseClientMask)
			{
            WriteStr("glbDecSep='"+(((com.progamma.is.Params)ParamsObj()).UseDecimalDot?'.':',')+"';");
            WriteStr("glbThoSep='"+(((com.progamma.is.Params)ParamsObj()).UseDecimalDot?',':'.')+"';");
            }
         WriteStr("ResizeTables(); ");
         WriteStr(" ChangeRowDelay=" + ( ((com.progamma.is.Params)ParamsObj()).UseFK? ((com.progamma.is.Params)ParamsObj()).ChangeRowDelay : 0) + ";" );
         if (ActiveForm()!=null)
            { WriteStr("try {");
              if (ActiveForm().ScrollTop>=0)
                WriteStr(" document.body.scrollTop = "+ActiveForm().ScrollTop+"; ");
              if (ActiveForm().ActiveElement.length()>0)
                 WriteStr(" if (document.all(\""+ActiveForm().ActiveElement+"\")!=null) document.all(\""+ActiveForm().ActiveElement+"\").focus(); ");
              WriteStr("} catch (e) {}");  
            }
        if (TreeScrollTop>0)
        {
        	 WriteStr("try {");
        	 WriteStr("document.getElementById(\"TREE\").scrollTop = "+TreeScrollTop+";");
             WriteStr("} catch (e) {}");  
        }
        if (RedirectNewWindow()&&!DTTObj.TestRunning)
         { 
           set_RedirectTo(com.progamma.IDL.Replace(RedirectTo(), new IDVariant("\\"), new IDVariant("/")));
           if (RedirectFeatures().stringValue().toLowerCase().indexOf("modal")>-1)
              WriteStr("window.showModalDialog("+ MyGlb.JSEncode2(RedirectTo()));
           else 
              WriteStr("window.open("+ MyGlb.JSEncode2(RedirectTo()));
           if (RedirectFeatures().stringValue().length()>0)
              WriteStr(", null, "+MyGlb.JSEncode(RedirectFeatures()));
           WriteStr("); ");
         }
      if (AlertMessage()!=null&&AlertMessage().stringValue().length()>0&&
          !DTTObj.TestRunning&&!DTTObj.HelpGenerationActive)
         WriteStr("alert("+ MyGlb.JSEncode2(AlertMessage())+"); ");
      RenderPDFPrints();
    WriteStr(" } </script>");
      WriteStr("</head>");
      WriteStr("<body");
      if (WidgetMode)
         WriteStr(" style=\"overflow:hidden\"");
      else 
         if (( ((com.progamma.is.Params)ParamsObj()).HtmlConstraints != 0))
            WriteStr(" style=\"overflow:visible\"");
      String js="InitBody();";
      if (DTTObj.TestRunning||DTTObj.HelpGenerationActive)
         js=js+"try{window.parent.frames('Control').NextStep();}catch(e){}";
      if (UseRD)
         {
         if (RDStatus!=0)
            { js=js+" ChangeTarget();";
              js=js+" GetFrame(window.parent.frames,'RD').location.href='"+UrlFor(MyGlb.ITEM_RD, "")+"';";
            }
         if (UseRD&&((com.progamma.is.Params)ParamsObj()).TruePopup&&IEVer>=600&&ActiveForm()!=null)
            { WebForm af= ActiveForm();
              if (af.OpenAs!=0)
                 js=js+" rp("+af.FormLeft+", "+af.FormTop+", "+af.FormWidth+", "+af.FormHeight+");";
            }
         }
      if (!MenuIdx.equals("")&&RDStatus!=2)
         { int Dir=0;
           if (MenuIdx.indexOf("|")!=-1)
              { Dir=Integer.parseInt(MenuIdx.substring(MenuIdx.indexOf("|") + 1));
                MenuIdx=MenuIdx.substring(0, MenuIdx.indexOf("|"));
              }
           else Dir=1;
           PopupMenu_CmdSetIdx=Integer.parseInt(MenuIdx.substring(0, MenuIdx.indexOf(":")));
           MenuIdx=MenuIdx.substring(MenuIdx.indexOf(":") + 1);
           String ObjIDs = MenuIdx.substring(0, MenuIdx.indexOf(":"));
           MenuIdx=MenuIdx.substring(MenuIdx.indexOf(":") + 1);
           PopupMenu_FormIdx=Integer.parseInt(MenuIdx);
           if (PopupMenu_FormIdx==-1)
              if (ActiveForm()!=null)
                 PopupMenu_FormIdx= ActiveForm().FormIdx;
              else
                 PopupMenu_FormIdx=0;
           js=js+"popupshow_NoRD('"+ObjIDs+"|"+Dir+"');";
          }
      String FK = WebFrame.GetCCFK();
      if (FK.length()>0) 
         js=js+"if (!StdFKInit) "+FK;
      if (!js.equals(""))
         WriteStr(" onload=\""+js+"\"");
      set_RedirectNewWindow(false);
      set_RedirectTo(new IDVariant());
      set_RedirectFeatures(new IDVariant());
      set_AlertMessage(new IDVariant(""));
      WriteStr(">");
      if (onlyform)
         { WriteStr("<table id=ExtTable cellspacing=\"0\" cellpadding=\"0\">");
           WriteStr("<tr><td id=ActiveForm valign=\"top\">");
           RenderActiveForm(true);
           WriteStr("</td></tr></table>");
         }
      else
         { WriteStr("<div id=hdr>");
           RenderHeader();
           WriteStr("</div><table id=ExtTable cellspacing=0 cellpadding=0>");
           WriteStr("<tr>");
           WriteStr("<td id=MenuTable style=\"width:1px;vertical-align:top\">");
           RenderMenuBar();
           WriteStr("</td><td id=RightTables><table id=RightTable cellspacing=\"0\" cellpadding=\"0\"><tr><td id=StatusBarTable>");
           RenderStatusBar();
           WriteStr("</td></tr><tr><td id=ToolBarTable>");
           if (CmdObj.IsToolbarPresent())
              { WriteStr("<table id=ToolBar><tr>");
                CmdObj.RenderToolbar();
                WriteStr("</tr></table>");
              }
           WriteStr("</td></tr><tr>");
           IntSesNumber=(int) (Math.random()*2147483647);
           WriteStr("<td id=PageTable>");
           RenderPageTable();
           WriteStr("</td></tr>");
           WriteStr("</table></td></tr></table>");
         } 
      if ((ShowCalendar || RDStatus==1) && ((((com.progamma.is.Params)ParamsObj()).HtmlConstraints != 1) || (UseRD && RDStatus != 0)))
            { 
            WriteStr("<script type=\"text/javascript\" src=\"calpopup.js\"></script>");
            WriteStr("<script event=onclick() for=document>");
            WriteStr("document.all.calpopup.style.display=\"none\";</script>");
            WriteStr("<iframe id=calpopup style=\"display:none;z-index:100;width:157px;height:162px;position:absolute\"");
            WriteStr("marginwidth=0 marginheight=0 src=\"calpopup.htm\" frameborder=0 noresize scrolling=no></iframe>");
            ShowCalendar = false;
        }
      if (RDStatus==1&&UseRD)
         { 
         WriteStr("<iframe id=delaydlg style=\"display:none;z-index:100;position:absolute;filter:progid:DXImageTransform.Microsoft.Shadow(color=gray,direction=135,strength=3)\" marginwidth=5 marginheight=5 src=\"delaydlg.htm\" frameborder=0 noresize scrolling=no progrbar='"+ProgrBarFileName()+"'></iframe>");
         }
      if (DTTObj.HelpGeneration)
         { WriteStr("<div id=\"reqdiv\" class=HelpReqDiv style=\"display:none\"></div>");
           WriteStr("<div id=\"reqVdiv\" class=HelpReqDiv style=\"display:none\"></div>");
           WriteStr("<div id=\"itemdiv\" class=HelpItemDiv style=\"display:none\"></div>");
           WriteStr("<img id=\"helpcurs\" class=HelpCurs src=\"dttimg/helpcurs.gif\" style=\"display:none\">");
         }
      if (!MenuIdx.equals("")&&RDStatus!=2) 
         { CmdObj.RenderPopupMenu(PopupMenu_CmdSetIdx, PopupMenu_FormIdx);
           MenuIdx="";
         }
      WriteStr("<div id=\"dpdf\"></div>");
      RenderTrayletCommand();
      WriteStr("</body>");
      if ((((com.progamma.is.Params)ParamsObj()).IWCacheControl.equals("CACHE"))||UseRD)
         if ( ((com.progamma.is.Params)ParamsObj()).HtmlConstraints != 1)
            { WriteStr("<head>");
              WriteStr("<meta http-equiv=\"Pragma\" content=\"no-cache\">");
              WriteStr("<meta http-equiv=\"Expires\" content=\"-1\">");
              WriteStr("</head>");
            }
      WriteStr("</html>");
      SetUrlData("");
      if (UseRD&&RDStatus!=0)
         ResetRD();
      return; }
   else
      {DTTObj.AddMsg(3, "", 6, "MainFrm.RenderPage", "Redirecting to "+ RedirectTo().toString());
       if (((com.progamma.is.Params)iParamsObj).UseRD3&&DeleteAfterDownload)
          try
          {
          File f = new File(Glb.ToAbsolutePath(this, RedirectTo().stringValue()));
          if (f.exists())
          { set_RedirectTo(new IDVariant(UrlFor(com.progamma.is.Glb.ITEM_STREAM)));
            FileToSend=f.getAbsolutePath();
          }
          } catch (Exception e){}
       if (!((com.progamma.is.Params)iParamsObj).UseRD3||(pWCI!=null&&pWCI.equals("IWBlob")))
          set_RedirectTo(new IDVariant());
      }
   }
   }
