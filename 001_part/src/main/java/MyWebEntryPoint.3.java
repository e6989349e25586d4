import ValraTo.CommandHandler;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.is.Glb;
import com.progamma.is.Params;
import com.progamma.is.WebEntryPoint;

import java.io.File;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.ListIterator;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSessionBindingEvent;

public final class MyWebEntryPoint extends WebEntryPoint
{
	public MyWebEntryPoint MainFrm = this;

	   // LOCAL OBJECT
	public Qualibus QualibusObject;
	public Checklogindb ChecklogindbObject;
	public QappAnalytics QappAnalyticsObject;
	public AssenzeDb AssenzeDbObject;

      // LIKE OBJECTS
	public QappCore.MyWebEntryPoint QappCoreObject = null;
	public NESToolbox.MyWebEntryPoint NESToolboxObject = null;
	public ValraTo.MyWebEntryPoint ValraToObject = null;

   	private CommandHandler ASSECOMMHAND = null;

   public void valueUnbound(HttpSessionBindingEvent Evt)
   {
      try
      {
         super.valueUnbound(Evt);
         TerminateApp();
      }
      catch (Exception e)
      { }
      finally
      {
         try {this.EndRequest();} catch (Exception e2) { }
      }
   }

	public void ShiftFrmConst(int frmOfs)
	{
		MyGlb.ShiftFrmConst(frmOfs,this);
	}

	public int IMDBOffset()
	{
		return (MyImdbInit.IMDB_OFFSET == -1) ? 0:MyImdbInit.IMDB_OFFSET;
	}

	public void CreateComponents()
	{
		QappCoreObject = (QappCore.MyWebEntryPoint)this.GetApplication().GetCompFromNameSpace("QappCore");
		if (QappCoreObject == null || !QappCoreObject.SharedInstance)
			QappCoreObject = new QappCore.MyWebEntryPoint(null);
		QappCoreObject.CompNameSpace = "QappCore";
		QappCoreObject.AttachCompTo(this);

		NESToolboxObject = (NESToolbox.MyWebEntryPoint)this.GetApplication().GetCompFromNameSpace("NESToolbox");
		if (NESToolboxObject == null || !NESToolboxObject.SharedInstance)
			NESToolboxObject = new NESToolbox.MyWebEntryPoint(null);
		NESToolboxObject.CompNameSpace = "NESToolbox";
		NESToolboxObject.AttachCompTo(this);

		ValraToObject = (ValraTo.MyWebEntryPoint)this.GetApplication().GetCompFromNameSpace("ValraTo");
		if (ValraToObject == null || !ValraToObject.SharedInstance)
			ValraToObject = new ValraTo.MyWebEntryPoint(null);
		ValraToObject.CompNameSpace = "ValraTo";
		ValraToObject.AttachCompTo(this);

		ASSECOMMHAND = new CommandHandler(MainFrm.ValraToObject.MainFrm, MainFrm.ValraToObject.IMDB);
	}

	public void CreateCompRoles()
	{
	    if (RolObj == null)
			{
			   IDConnection iDB = null;
			
				//Creazione oggetti di script e tutti i roles degli oggetti
				RolObj = new MyRoles(this);
				
				QualibusObject.WebInit(this);

				iDB = null;
	  		   if (CompOwner != null)
					iDB = CompOwner.GetDBByName("Qualibus");
	  		   else if (CompOwnerNT != null)
					iDB = CompOwnerNT.GetDBByName("Qualibus");
				if (iDB != null)
					QualibusObject.DB = iDB;

				ChecklogindbObject.WebInit(this);

				iDB = null;
	  		   if (CompOwner != null)
					iDB = CompOwner.GetDBByName("Checklogindb");
	  		   else if (CompOwnerNT != null)
					iDB = CompOwnerNT.GetDBByName("Checklogindb");
				if (iDB != null)
					ChecklogindbObject.DB = iDB;

				QappAnalyticsObject.WebInit(this);

				iDB = null;
	  		   if (CompOwner != null)
					iDB = CompOwner.GetDBByName("QappAnalytics");
	  		   else if (CompOwnerNT != null)
					iDB = CompOwnerNT.GetDBByName("QappAnalytics");
				if (iDB != null)
					QappAnalyticsObject.DB = iDB;

				AssenzeDbObject.WebInit(this);

				iDB = null;
	  		   if (CompOwner != null)
					iDB = CompOwner.GetDBByName("AssenzeDb");
	  		   else if (CompOwnerNT != null)
					iDB = CompOwnerNT.GetDBByName("AssenzeDb");
				if (iDB != null)
					AssenzeDbObject.DB = iDB;
				RTCObj.AppGuid = "199F22DC-5336-44AE-B3F3-72E78647C127";
			RTCObj.PrjGuid = "9D325E82-B20C-4DA7-BAB5-A60FC0910B5D";

	      super.CreateCompRoles();

          ASSECOMMHAND.SetMainFrm(MainFrm.ValraToObject.MainFrm, MainFrm.ValraToObject.IMDB);


			//Creazione roles dei componenti
		   ListIterator pos = CompList.listIterator();
			WebEntryPoint cmp;
			while(pos.hasNext())
			{
				cmp = (WebEntryPoint)pos.next();
				cmp.CreateCompRoles();
			}
		}
	}

	public IDDocument CreateDocument(String ClassName, ArrayList compAlreadyNotified)
	{
		if (SharedInstance && compAlreadyNotified.indexOf(this.CompNameSpace) != -1)
			return null;
			
		compAlreadyNotified.add(this.CompNameSpace);
		IDDocument d = MyMDOInit.CreateDocument(ClassName, this);
		if (d == null)
		{
		   ListIterator pos = CompList.listIterator();
			WebEntryPoint cmp;
			while(pos.hasNext())
			{
				cmp = (WebEntryPoint)pos.next();
				d = cmp.CreateDocument(ClassName, compAlreadyNotified);
				if (d != null)
					break;
			}
		}
		if (d != null)
			d.SetMainFrm(this,IMDB);
		return d;
	}

	public boolean CreateDocument(IDCollection IDColl, String ClassName, ArrayList compAlreadyNotified)
	{
	   try
	   {
         if (SharedInstance && compAlreadyNotified.indexOf(this.CompNameSpace) != -1)
            return false;
            
         compAlreadyNotified.add(this.CompNameSpace);
         IDDocument d = MyMDOInit.CreateDocument(ClassName, this);
		   if (d== null)
			{
			   ListIterator pos = CompList.listIterator();
				WebEntryPoint cmp;
				while(pos.hasNext())
				{
					cmp = (WebEntryPoint)pos.next();
					if (cmp.CreateDocument(IDColl, ClassName, compAlreadyNotified))
						return true;
				}
				return false;
			}
			d.SetMainFrm(MainFrm,IMDB);
			d.Init();
		
		   d.set_Inserted(true);
		   IDColl.Add(d);
		   IDColl.MoveLast();
		   d.OnInserting();

		   if (d.Parent() != null)
	 		  d.Parent().ReconnectChildren(9999);
		   return true;
		}
		catch(Exception e)
		{
			return false;
		}
	}
    
   public IDDocument GetFromDNA(IDVariant DNA, boolean FromCache, int NumLevel, boolean SkipLoad)
   {
	return IDDocument.GetFromDNA(DNA, FromCache, NumLevel, this, IMDB, SkipLoad);
   }
      
	public synchronized void HandleRequest(HttpServletRequest req, HttpServletResponse resp)
   {
      try
      {
         super.HandleRequest(req, resp);
         
	     String WebItem = null, WebEvent = null, UrlData= null;

	     if (RealPath.length() == 0)
		 {
	 	    if (req != null)
	 	       AppPath = req.getContextPath();
	 	    else
			   AppPath = "/Assenze";
	    	AppName = AppPath + "/Assenze.htm";
			   RealPath =  Parent().getRealPath(AppPath + "/images/splash.act.gif");
			if (RealPath == null)
				RealPath = "";
			else
	              RealPath = RealPath.substring(0, RealPath.length() - (AppPath + "/images/splash.act.gif").length());	
	        iTempPath = RealPath + File.separator + "temp";
			try
			{
			   File dirTemp = new File(TempPath());
			   if (!dirTemp.exists())
				   dirTemp.mkdir();
			   File dirLogs = new File(RealPath + File.separator + "logs");
			   if (DTTObj.Level > 0 && !dirLogs.exists())
				dirLogs.mkdir();
			   }
			catch(Exception e)
			{ }

		   RTCObj.LoadRTCConst();
			ErrObj.Init();
			VoiceObj.Init();
	    }

	    Request = req;
	    Response = resp;

	    DTTObj.AddRequest(this);
	    if (Request != null)
	    {
	    	ExtractUrlParams(Request);

         boolean flCmd = true;
         if (ActiveForm() != null && ActiveForm().UploadingPanel != null)
            flCmd = false; //Vengo da una Upload quindi prendo parametri dopo ?

  	      if (UrlParams.size() == 0 && flCmd)
 	       	ExtractUrlParams2(Request.getParameter("cmd"));
  	      if (UrlParams.size() == 0 && flCmd)
 	       	ExtractUrlParams2(Request.getParameter("ss"));
	    }
	    else
	    {
	      if (IsServerSession())
	          ExtractUrlParams2(SessionQueryString);
	    }

	    if (RolObj == null)
	    {
	       RolObj = new MyRoles(this);
	       QualibusObject.WebInit(this);
	       ChecklogindbObject.WebInit(this);
	       QappAnalyticsObject.WebInit(this);
	       AssenzeDbObject.WebInit(this);
	       RTCObj.AppGuid = "199F22DC-5336-44AE-B3F3-72E78647C127";
	       RTCObj.PrjGuid = "9D325E82-B20C-4DA7-BAB5-A60FC0910B5D";
          ASSECOMMHAND.SetMainFrm(MainFrm.ValraToObject.MainFrm, MainFrm.ValraToObject.IMDB);
	    }

	    BeginCompRequest();
	    BeginRequest();

		WebApiObject.IsWebApiRequest = (WebApiObject.CheckUri().length() != 0);

	    if ((req != null && (req.getParameter("WCI") == null || !req.getParameter("WCI").equals(MyGlb.ITEM_TEST)))  //Salto in caso di richiesta di test
	       || IsServerSession())
	           RolObj.InitRoles();

	    if (Request != null && MyParamsObj().ResponseBufferSize > 8)
 		{
 		   Response.setBufferSize(MyParamsObj().ResponseBufferSize * 1024);
		}

	    if (Request != null)
	    {
	        WebItem = req.getParameter("WCI"); //Web Component Item
	        WebEvent = req.getParameter("WCE"); //Web Component Event
	        UrlData = req.getParameter("WCU");
	    }

	    if (WebItem == null) WebItem = "";
	    if (WebEvent == null) WebEvent = "";
	    if (UrlData == null) UrlData = "";
	    SetUrlData(UrlData);

	    if (Request != null)
	    {
	        if (WebItem.equals(MyGlb.ITEM_BLOB) || WebItem.equals(MyGlb.ITEM_STREAM))
	           OpenResponse(true);
	    	else
	    	{
	    		OpenResponse(false);
	    		boolean useUTF8 = false;
				if (((Params)ParamsObj()).UseRD3)
					useUTF8 = true;
				if (WebItem.equals(MyGlb.ITEM_SYNC))
				{
				  useUTF8 = true;
				  Response.setCharacterEncoding("UTF-8");
				}
			   if (useUTF8)
			   {
				  OutputStreamWriter osw = new OutputStreamWriter(OutStr, "UTF-8");
				  Out = new PrintWriter(osw);
				}
			   else
				  Out = new PrintWriter(OutStr);
	        Response.setContentType("text/html");
	    }
	    }

	    BeginCompRequest();

		IDVariant cmd = GetUrlParam();
		if (cmd.stringValue().length() > 0)
		{
			DTTObj.SetRequestName("Command " + cmd.toString(),"Query String Command Detected",30);
			
			boolean ro = RolObj.CheckRole();
			boolean cr = false;
			if (ro)
				cr = CmdObj.ExecCmdCode(cmd.stringValue());
					
			if (!ro || !cr)
			{
				DTTObj.AddMsg(3, "", 152, "MainFrm.BeginRequest", "Fire OnCommand(" + cmd.toString() + ") event");
				OnCommand(cmd);
				if (!ro && RolObj.CheckRole())
				{
					MainFrm.DTTObj.AddMsg(3, "", 114, "OnCommand", "Bypass login (Session Role set while handling a command)");
					FireAfterLogin(); //Faccio direttamente after login
				}
				   if (RolObj.CheckRole() && cmd.stringValue().equals("OWABackOnline"))
				   {
					  WebItem = Glb.ITEM_RD3;
					  WebEvent = "OWABackOnline";
				   }
			}

			if (cmd.stringValue().equals("?IDVER"))
				DumpVersions(true);

			if (cmd.stringValue().equals("?DEBUG"))
				OpenDebugWindow();

			if (cmd.stringValue().equals("?DTTOK"))
			{
				DTTObj.DTTStarted = true;
				set_AlertMessage(new IDVariant("DTT Started"));
			}
			if (cmd.stringValue().equals("?DTTKO"))
			{
				DTTObj.DTTStarted = false;
				set_AlertMessage(new IDVariant("DTT Stopped"));
			}

			IntSesNumber = 0;
		}

		if (WebItem.equals(MyGlb.ITEM_LOGIN) && RolObj.CheckRole())
		{
			WebItem = ""; WebEvent=""; UrlData = "";
			if (((Params)ParamsObj()).UseRD3)
				RD3Reset();
		}

        if (!IsServerSession())
        {
	        try
			{
			  if (WebItem.equals(MyGlb.ITEM_APP))
				  IWApp_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_LOGIN))
				  IWLogin_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_LOGOFF))
				  IWLogoff_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_MENU))
				  IWMenu_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_SBIND))
				  IWSbInd_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_FORM))
				  IWForm_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_FORMLIST))
				  IWFormList_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_BLOB))
				  IWBlob_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_UPLOAD))
				  IWUpload_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_FILES))
				  IWFiles_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_TREE_EXP))
				  IWTreeExp_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_TREE_CLICK))
				  IWTreeClick_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_TREE_DROP))
				  IWTreeDrop_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_GRAPH_CLICK))
				  IWGraphClick_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_DTT))
				  IWDTT_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_TEST))
				  IWTest_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_HELP))
				  IWHelp_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_FRAMES))
				  IWFrames_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_RD))
				  IWRD_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_W3C))
				  IW3C_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_RD3))
				  IWRD3_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_SYNC))
				  IWSync_UserEvent(WebEvent);
			  else if (WebItem.equals(MyGlb.ITEM_STREAM))
				  IWStream_UserEvent(WebEvent);
				else if (WebItem.equals(MyGlb.ITEM_OWA))
				  IWOwa_UserEvent(WebEvent);
				else if (WebItem.equals(MyGlb.ITEM_OAUTH))
				  IWOAuth_UserEvent(WebEvent);
				else if (WebItem.equals(MyGlb.ITEM_QUERY))
				  IWQuery_UserEvent(WebEvent);
				  else if (WebItem.equals(MyGlb.ITEM_SSCMD))
				  IWSSCmd_UserEvent(WebEvent);
					else if (WebApiObject.HandleRequest())
						;
			  else if (UseRD)
			  {
				if (DTTObj.TestEnabled || ((Params)iParamsObj).UseRD3)
				   IWApp_UserEvent(WebEvent); //Test lo gestisce direttamente sulla IWApp
				else
				   IWFrames_UserEvent(WebEvent);
			  }
			  else
				  IWApp_UserEvent(WebEvent);
			}
			catch(Exception ex)
			{
			   MainFrm.DTTObj.AddException("","MainFrm","Exception while handling event WCI=" + WebItem + " WCE=" + WebEvent + " URL=" + UrlData,ex);
               MainFrm.ErrObj.ProcError("MainFrm","WCI=" + WebItem + " WCE=" + WebEvent + " URL=" + UrlData,ex);
               RenderPage();
			}
		}
		}
		catch(Exception e)
		{
			FatalErrorResponse(e);
		}
		finally
		{
		try {
		   this.EndRequest();
		   }
		 catch(Exception e2)
		  {
			  e2.printStackTrace(System.err);
		  }
		 try
		 {
		    if (Out != null)
		       Out.close();
		    if (OutStr != null)
		    {
		       OutStr.flush();
		       OutStr.close();
		    }
		 }
		catch(Exception e)
		{
			e.printStackTrace(System.err);
		}
		Request = null;
		Response = null;
		OutStr = null;
		Out = null;
		EndCompRequest();
		}
	}

	public void FireAfterLogin()
	{
	    RolObj.ApplyRoles(0,null);
		DTTObj.AddMsg(3,"",20,"MainFrm","Fire AfterLogin event");
		AfterLogin();
		TimerObj.ActivateTimers(0, true); //Arm Timer
	}

	public void IWLogin_UserEvent(String EventName)
	{
	   RD3Reset();
		String uName = Request.getParameter("UserName");
		if (uName != null && UTF8Encode)
		{ try {uName = new String(uName.getBytes("8859_1"),"UTF-8");} catch(Exception e) { e.printStackTrace(System.err); }}
		String pwd = Request.getParameter("PassWord");
		if (pwd != null && UTF8Encode)
		{ try {pwd = new String(pwd.getBytes("8859_1"),"UTF-8");} catch(Exception e) { e.printStackTrace(System.err); }}

		IDVariant sUser = new IDVariant(uName);
		IDVariant sPass = new IDVariant(pwd);
		IDVariant Valid = new IDVariant(true);
		RolObj.glbUser = new IDVariant(sUser);

		DTTObj.SetRequestName("Login","Login procedure",10);

		DTTObj.AddMsg(3, "", 150, "MainFrm.Login", "Fire OnLogin event");
		DTTObj.AddTestItem("USERNAME",1,sUser.stringValue(),"");
	    if (sUser.stringValue().length() == 0)
	    	DTTObj.AddHelpItem(0,0,0,0,"Lascia vuoto il campo UserName");
	    else
	       DTTObj.AddHelpItem(0,0,0,0,"Scrivi " + sUser.stringValue() + " nel campo UserName");
		DTTObj.AddTestItem("PASSWORD",1,sPass.stringValue(),"");
	    if (sPass.stringValue().length() == 0)
	    	DTTObj.AddHelpItem(0,0,0,0,"Lascia vuoto il campo Password");
	    else
	       DTTObj.AddHelpItem(0,0,0,0,"Scrivi " + sPass.stringValue() + " nel campo Password");
		DTTObj.AddTestItem("LOGIN",2,"","");
		DTTObj.AddHelpItem(0,0,0,0,"Clicca sul bottone LOGIN");

		MainFrm.Login(sUser, sPass, Valid);
		if (RolObj.CheckRole())
			FireAfterLogin();
	    else
	          DTTObj.AddMsg(2, "", 8, "MainFrm.Login", "Login failed (User Role not set)");
	    RenderPage();
	}

}
