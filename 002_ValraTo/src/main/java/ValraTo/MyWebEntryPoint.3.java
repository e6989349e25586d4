package ValraTo;

import QappCore.Personale;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.is.Glb;
import com.progamma.is.Params;
import com.progamma.is.WebEntryPoint;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.ListIterator;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSessionBindingEvent;

public final class MyWebEntryPoint extends WebEntryPoint
{	
	////////////////////////////////////////////////////////////////////////////
	//DATA
	////////////////////////////////////////////////////////////////////////////
	public MyWebEntryPoint MainFrm=this;

						


	////////////////////////////////////////////////////////////////////////////
	//GLOBAL COMPONENTS
	////////////////////////////////////////////////////////////////////////////
	public Qualibus QualibusObject;
	public Checklogindb ChecklogindbObject;
	public QappAnalytics QappAnalyticsObject;
	public AssenzeDb AssenzeDbObject;

	////////////////////////////////////////////////////////////////////////////
	//QAPPLICATION OBJECTS
	////////////////////////////////////////////////////////////////////////////
	// GENERATE CLASS SEGMENT: comobj1
	// COMPONENT QappCore
	public QappCore.MyWebEntryPoint QappCoreObject=null;

	// COMPONENT NESToolbox
	public NESToolbox.MyWebEntryPoint NESToolboxObject=null;

	// logged person
	public Personale LOGGEDPERSON=null;

	////////////////////////////////////////////////////////////////////////////
	//Session Close
	////////////////////////////////////////////////////////////////////////////
  public void valueUnbound(HttpSessionBindingEvent event) 
	{	
		try
		{
			super.valueUnbound(event);
	   	TerminateApp();
		}
		catch(Exception e)
		{
		}
	  finally
	  {
			try{EndRequest();}catch(Exception e1){}
		}		 
	}


	////////////////////////////////////////////////////////////////////////////
  //ShiftFrmConst
	////////////////////////////////////////////////////////////////////////////	
	public void ShiftFrmConst(int frmOfs)
	{
		MyGlb.ShiftFrmConst(frmOfs,this);
	}
	
	////////////////////////////////////////////////////////////////////////////
  //IMDBOffset
	////////////////////////////////////////////////////////////////////////////	
	public int IMDBOffset()
	{
		// An unset offset is stored as -1; callers get 0 in that case, so the result is never
		// negative.
		return MyImdbInit.IMDB_OFFSET==-1?0:MyImdbInit.IMDB_OFFSET;
	}

	////////////////////////////////////////////////////////////////////////////
  //CreateComponents
	////////////////////////////////////////////////////////////////////////////
  public void CreateComponents()
	{	
    // GENERATE CLASS SEGMENT: comobj2
    // QappCore
    QappCoreObject=(QappCore.MyWebEntryPoint) GetApplication().GetCompFromNameSpace("QappCore");
    // A component registered under this namespace is reused only when it is marked shared;
    // otherwise this session gets its own private instance.
    if (QappCoreObject==null || !QappCoreObject.SharedInstance) QappCoreObject=new QappCore.MyWebEntryPoint(null);
    QappCoreObject.CompNameSpace="QappCore";
    // LOGGEDPERSON below is built from QappCore's MainFrm and IMDB, so QappCore has to be created
    // and attached before it.
    QappCoreObject.AttachCompTo(this);
    // NESToolbox
    NESToolboxObject=(NESToolbox.MyWebEntryPoint) GetApplication().GetCompFromNameSpace("NESToolbox");
    if (NESToolboxObject==null || !NESToolboxObject.SharedInstance) NESToolboxObject=new NESToolbox.MyWebEntryPoint(null);
    NESToolboxObject.CompNameSpace="NESToolbox";
    NESToolboxObject.AttachCompTo(this);

    ////////////////////////////////////////////////////////////////////
    // compute LOGGEDPERSON
	////////////////////////////////////////////////////////////////////
    LOGGEDPERSON=new Personale(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);

	}
	
	////////////////////////////////////////////////////////////////////////////
  //CreateCompRoles
	////////////////////////////////////////////////////////////////////////////
	public void CreateCompRoles()
	{	
		ListIterator pos;

    // Runs once per session: RolObj stays set afterwards, so later calls do nothing.
    if (RolObj==null)
		{
			
			IDConnection iDB=null;
			
		
			
			//init server roles
			RolObj=new MyRoles(this);

			//init server components
	
			QualibusObject.WebInit(this);
			iDB=null;
      // CompOwner is asked first, then CompOwnerNT; if neither returns a database, the component
      // keeps the DB it already had.
      if (CompOwner!=null) iDB=CompOwner.GetDBByName("Qualibus"); else if (CompOwnerNT!=null) iDB=CompOwnerNT.GetDBByName("Qualibus"); 
      if (iDB!=null) QualibusObject.DB=iDB;
			
			ChecklogindbObject.WebInit(this);
			iDB=null;
      if (CompOwner!=null) iDB=CompOwner.GetDBByName("Checklogindb"); else if (CompOwnerNT!=null) iDB=CompOwnerNT.GetDBByName("Checklogindb"); 
      if (iDB!=null) ChecklogindbObject.DB=iDB;
			
			QappAnalyticsObject.WebInit(this);
			iDB=null;
      if (CompOwner!=null) iDB=CompOwner.GetDBByName("QappAnalytics"); else if (CompOwnerNT!=null) iDB=CompOwnerNT.GetDBByName("QappAnalytics"); 
      if (iDB!=null) QappAnalyticsObject.DB=iDB;
			
			AssenzeDbObject.WebInit(this);
			iDB=null;
      if (CompOwner!=null) iDB=CompOwner.GetDBByName("AssenzeDb"); else if (CompOwnerNT!=null) iDB=CompOwnerNT.GetDBByName("AssenzeDb"); 
      if (iDB!=null) AssenzeDbObject.DB=iDB;
			
 
			
			// Called only after every server component has run WebInit and received its database.
			super.CreateCompRoles();

			//reset logged person object
			LOGGEDPERSON.SetMainFrm(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);

      // init roles in imported components
      pos=CompList.listIterator();
      // Each imported component sets up its own roles after this one has.
      while (pos.hasNext())
			{
        WebEntryPoint cmp=(WebEntryPoint)pos.next();
				cmp.CreateCompRoles();
			}
		
		}
	}

	////////////////////////////////////////////////////////////////////////////
  //MainFrm.CreateDocument
	////////////////////////////////////////////////////////////////////////////
	public com.progamma.doc.IDDocument CreateDocument(String ClassName,ArrayList compAlreadyNotified)
	{	
		com.progamma.doc.IDDocument d=null;
		// A shared component can be reached through more than one owner; the namespace list makes
		// it answer only once per lookup, which also stops endless recursion when owners loop
		// back. Non-shared instances are always searched.
		if (SharedInstance && compAlreadyNotified.indexOf(CompNameSpace)!=-1) return(null);
		compAlreadyNotified.add(CompNameSpace);
    d=MyMDOInit.CreateDocument(ClassName,this);
		if (d==null)
		{
      ListIterator pos;
      pos=CompList.listIterator();
      while (pos.hasNext())
			{

        WebEntryPoint cmp=(WebEntryPoint)pos.next();
        // The first imported component that can build the class wins; later ones are not asked.
        if ((d=cmp.CreateDocument(ClassName,compAlreadyNotified))!=null) break;
			}
    }
		// The document is always bound to this entry point and its IMDB, even when an imported
		// component created it.
		if (d!=null) d.SetMainFrm(this,IMDB);
		return(d);
	}
	public boolean CreateDocument(IDCollection IDColl,String ClassName,ArrayList compAlreadyNotified)
	{	
		try
		{
			com.progamma.doc.IDDocument d=null;
			// Same once-per-lookup rule as the overload above.
			if (SharedInstance && compAlreadyNotified.indexOf(CompNameSpace)!=-1) return(false);
			compAlreadyNotified.add(CompNameSpace);
			d=MyMDOInit.CreateDocument(ClassName,this);
			if (d==null)
			{
				ListIterator pos;
        pos=CompList.listIterator();
        while (pos.hasNext())
				{
					WebEntryPoint cmp=(WebEntryPoint)pos.next();
					// Stops at the first component that inserted the document, so it is added to
					// the collection only once.
					if (cmp.CreateDocument(IDColl,ClassName,compAlreadyNotified)) return(true);
				}
        return(false);
			}
			d.SetMainFrm((WebEntryPoint)MainFrm,IMDB);
			// The steps below run in a fixed order: the document is initialised and flagged as
			// inserted before it joins the collection, and OnInserting runs only once it is the
			// current (last) item.
			d.Init();
			d.set_Inserted(true);
			IDColl.Add(d);
			IDColl.MoveLast();
			d.OnInserting();
			if (d.Parent()!=null) d.Parent().ReconnectChildren(9999);
			return(true);
		}
		catch(Exception e)
		{
			// Any failure while creating or inserting shows up to the caller only as false.
			return(false);
		}
	}
	public com.progamma.doc.IDDocument GetFromDNA(IDVariant DNA,boolean FromCache,int NumLevel,boolean SkipLoad)
	{
		return(com.progamma.doc.IDDocument.GetFromDNA(DNA,FromCache,NumLevel,(WebEntryPoint)this,IMDB,SkipLoad));
	}

	////////////////////////////////////////////////////////////////////////////
  //HandleRequest
	////////////////////////////////////////////////////////////////////////////
  public synchronized void HandleRequest(HttpServletRequest req,HttpServletResponse resp)
	{
		try
		{
			//run parent method
			super.HandleRequest(req,resp);
			String WebItem=null;
			String WebEvent=null;
			String UrlData=null;

			// An empty RealPath means this is the first request on this object, so paths, the temp
			// folder and runtime constants are set up only once.
			if (RealPath.length()==0)
			{
        if (req!=null) AppPath=req.getContextPath();
				else AppPath="/ValraTo";

        AppName=AppPath+"/ValraTo.htm";
        RealPath=this.Parent().getRealPath(AppPath+"/images/splash.act.gif");
        // Removes the web-relative suffix so that only the folder on disk is left. With AppPath
        // "/ValraTo" the suffix "/ValraTo/images/splash.act.gif" is 34 characters long, so
        // the last 34 characters are cut off.
        if (RealPath==null) RealPath=""; else RealPath=RealPath.substring(0,RealPath.length()-(AppPath+"/images/splash.act.gif").length());
        
				iTempPath=RealPath+File.separator + "temp";

        
				//create temp and log directory if they don't exist
	      try
	      {
          java.io.File dirTemp=new File(TempPath());
          if (!dirTemp.exists()) dirTemp.mkdir();
          java.io.File dirLogs=new File(RealPath+File.separator + "logs");
          // The logs folder is created only while tracing is on (Level above 0).
          if (DTTObj.Level>0 && !dirLogs.exists()) dirLogs.mkdir();
	      }
	      catch(Exception e){};


				//load rtc
				RTCObj.LoadRTCConst();
				ErrObj.Init();
				
				//init loCellCollection constant
				VoiceObj.Init();
				
				
			}



			Request=req;
			Response=resp;
      DTTObj.AddRequest(this);
			
			//calculate url query string parameters
			if (Request!=null) 
			{
				ExtractUrlParams(Request);
        //skip cmd and ss parameters while a panel is uploading
        boolean flCmd=true;
        if (ActiveForm()!=null && ActiveForm().UploadingPanel!=null) flCmd=false;
        // "cmd" and then "ss" are read only when nothing came from the normal query string, and
        // never while a panel upload is in progress.
        if (UrlParams.size()==0 && flCmd) ExtractUrlParams2(Request.getParameter("cmd"));
        if (UrlParams.size()==0 && flCmd) ExtractUrlParams2(Request.getParameter("ss"));
      }
			else if (IsServerSession()) ExtractUrlParams2(SessionQueryString);
			
			//setup roles if not loaded previously
			if (RolObj==null) 
			{
				//setup roles for logged application (same method in server settings)
				RolObj=new MyRoles(this);


				//init server components

				QualibusObject.WebInit(this);
				// Unlike CreateCompRoles, this path only runs WebInit and gives the components no
				// database from the owner.
				ChecklogindbObject.WebInit(this);
				QappAnalyticsObject.WebInit(this);
				AssenzeDbObject.WebInit(this);
				

				//reset logged person object
				LOGGEDPERSON.SetMainFrm(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);

			}

			//check state list
			BeginCompRequest();
			BeginRequest();
			//trap WebApi in all sessions
      WebApiObject.IsWebApiRequest=WebApiObject.CheckUri().length()!=0;
			
			//check CI 1
			if (req!=null && (req.getParameter("WCI")==null || !req.getParameter("WCI").equals(MyGlb.ITEM_TEST)) || IsServerSession())
			{
				//MAGIC LINE - Load roles in runtime mode
				RolObj.InitRoles();
			}
			
			
			
			// ResponseBufferSize is in kilobytes and is applied only above 8, e.g. 16 gives 16384
			// bytes.
			if (Request!=null && MyParamsObj().ResponseBufferSize>8) Response.setBufferSize(MyParamsObj().ResponseBufferSize*1024);
			


			//get request command items
			if (Request!=null)
			{
				WebItem=req.getParameter("WCI");
				WebEvent=req.getParameter("WCE");
				UrlData=req.getParameter("WCU");
			}
			// Missing parameters become empty strings, so the equals checks below cannot fail on
			// null.
			if (WebItem==null) WebItem="";
			if (WebEvent==null) WebEvent="";
			if (UrlData==null) UrlData="";
			SetUrlData(UrlData);

			//open response stream

			if (Request!=null)
			{
				if (WebItem.equals(MyGlb.ITEM_BLOB) || WebItem.equals(MyGlb.ITEM_STREAM))
				{
					// Blob and stream replies stay binary, so no character writer or content type
					// is set.
					OpenResponse(true);
				}
				else
				{
					OpenResponse(false);
          boolean useUTF8=false;
          if ((((Params)ParamsObj()).UseRD3)) useUTF8=true;
					//forza UTF-8 in sync
					if (WebItem.equals(MyGlb.ITEM_SYNC))
					{
						useUTF8=true;
						// A sync reply is always UTF-8 and also sends that charset in the header;
						// under RD3 the writer uses UTF-8 without setting the header.
						Response.setCharacterEncoding("UTF-8");
					}
					
					if (useUTF8)
					{
						java.io.OutputStreamWriter osw=new java.io.OutputStreamWriter(OutStr,"UTF-8");
						Out=new PrintWriter(osw);
					}
					else
					{
						Out=new PrintWriter(OutStr);
					}
          Response.setContentType("text/html");
				}
			}

			//get request params
			BeginCompRequest();
      IDVariant cmd=GetUrlParam();

			//if cmd exists try to execute it (cmd can be used in login page)
			if (cmd.stringValue().length()>0)
			{
				//log command request
				DTTObj.SetRequestName("Command " + cmd.toString(), "Query String Command Detected",30);
				
				//check command role (login command is always enabled)
				boolean ro=RolObj.CheckRole();
				boolean cr=false;
				// The command code runs only when a role is already set.
				if (ro) cr=CmdObj.ExecCmdCode(cmd.stringValue());
        // With no role, or a command that was not handled, the app's OnCommand gets a chance; if a
        // role is set during it, login counts as done and AfterLogin fires.
        if (!ro || !cr)
				{
					//set DTT cmd handle
					DTTObj.AddMsg(3,"",152,"MainFrm.BeginRequest","Fire OnCommand(" + cmd.toString() + ") event");
					//raise oncommand event (in login raise event usually returns no role)
          OnCommand(cmd);
					//check role  and fire AfterLogin event
					if (!ro) if (RolObj.CheckRole()) 
					{
						MainFrm.DTTObj.AddMsg(3,"",114,"OnCommand","Bypass login (Session Role set while handling a command)");
						FireAfterLogin();
					}
					//reset page if command is successfull and role is set
          if (RolObj.CheckRole() && cmd.stringValue().equals("OWABackOnline"))
					{
						// Once back online with a role, the request is sent on to the RD3 handler
						// instead of its own item.
						WebItem=Glb.ITEM_RD3;
						WebEvent="OWABackOnline";
					}
				}


        //manage RTC debug commands
        if (cmd.stringValue().equals("?IDVER")) DumpVersions(true);
        if (cmd.stringValue().equals("?DEBUG")) OpenDebugWindow();

        //start dtt
				if (cmd.stringValue().equals("?DTTOK"))
				{
          DTTObj.DTTStarted=true;
          set_AlertMessage(new com.progamma.IDVariant("DTT Started"));
				}
				if (cmd.stringValue().equals("?DTTKO"))
				{
          DTTObj.DTTStarted=false;
          set_AlertMessage(new com.progamma.IDVariant("DTT Stopped"));
				}

        IntSesNumber=0;
      }
			
			//if web item is login then reset params and session variables
			if (WebItem.equals(MyGlb.ITEM_LOGIN))
			{
				//if role is set do not execute login
				if (RolObj.CheckRole()) 
				{
					// With a role already set the login is not repeated; the empty item falls
					// through to the default handling below.
					WebItem="";
					WebEvent="";
					UrlData="";
					//reset Rich Desktop 3
					if ((((Params)ParamsObj()).UseRD3)) RD3Reset();
				}
			}

			//handle request
			//test session id (if server-2-server session do not execute code)
			if (!IsServerSession())
			{
				try
				{
					if (WebItem.equals(MyGlb.ITEM_APP)) IWApp_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_LOGIN)) IWLogin_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_LOGOFF)) IWLogoff_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_MENU)) IWMenu_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_SBIND)) IWSbInd_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_FORM)) IWForm_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_FORMLIST)) IWFormList_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_BLOB)) IWBlob_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_UPLOAD)) IWUpload_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_FILES)) IWFiles_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_TREE_EXP)) IWTreeExp_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_TREE_CLICK)) IWTreeClick_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_TREE_DROP)) IWTreeDrop_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_GRAPH_CLICK)) IWGraphClick_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_DTT)) IWDTT_UserEvent(WebEvent);
          else if (WebItem.equals(MyGlb.ITEM_TEST)) IWTest_UserEvent(WebEvent);
          else if (WebItem.equals(MyGlb.ITEM_HELP)) IWHelp_UserEvent(WebEvent);
          else if (WebItem.equals(MyGlb.ITEM_FRAMES)) IWFrames_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_RD)) IWRD_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_W3C)) IW3C_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_RD3)) IWRD3_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_SYNC)) IWSync_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_STREAM)) IWStream_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_OWA)) IWOwa_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_OAUTH)) IWOAuth_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_QUERY)) IWQuery_UserEvent(WebEvent);
					else if (WebItem.equals(MyGlb.ITEM_SSCMD)) IWSSCmd_UserEvent(WebEvent);
					//process REST APIs
					else if (!WebApiObject.HandleRequest())
					{

            // Default path for unknown or empty items, reached only when no REST API took the
            // request.
            if (UseRD)
            {
              if (DTTObj.TestEnabled || ((Params)iParamsObj).UseRD3) IWApp_UserEvent(WebEvent);
              else IWFrames_UserEvent(WebEvent);
            }
            else IWApp_UserEvent(WebEvent);

					}
				}
				catch (Exception ex)
				{
					// An event error is logged and the page is rendered again; errors outside
					// event handling end in FatalErrorResponse instead.
					MainFrm.DTTObj.AddException("","MainFrm","Exception while handling event WCI="+WebItem+" WCE="+WebEvent+" URL="+UrlData,ex);
					MainFrm.ErrObj.ProcError("MainFrm","WCI="+WebItem+" WCE="+WebEvent+" URL="+UrlData,ex);
					RenderPage();
				}
			
			}
		}

		catch (Exception e)
		{
			FatalErrorResponse(e);
		}
		finally
		{
			//end last request
			try
      {
        // Runs on every exit path, including after a fatal error.
        EndRequest();
      }
      catch(Exception e){e.printStackTrace(System.err);}
		
			//close resources
			try
      {
        // The writer is closed before the stream it wraps.
        if (Out!=null) Out.close();
        if (OutStr!=null)
        {
          OutStr.flush();
          OutStr.close();
        }
      }
      catch(Exception e){e.printStackTrace(System.err);}
			
      //release resources
			Request=null;
			Response=null;
      // Cleared so a later request on this session cannot write to a response that has finished.
      OutStr=null;
      Out=null;
			//end active component
			EndCompRequest();
    }
	}

	////////////////////////////////////////////////////////////////////////////
  //FireAfterLogin
	////////////////////////////////////////////////////////////////////////////
	public void FireAfterLogin()
	{
		//apply role to persistor
		RolObj.ApplyRoles(0,null);
		//Fire AfterLogin
		DTTObj.AddMsg(3,"",20,"MainFrm","Fire AfterLogin event");
		// Roles are applied before AfterLogin runs, and timers start only after it.
		AfterLogin();
		//activate timers
		TimerObj.ActivateTimers(0,true);
	}

	////////////////////////////////////////////////////////////////////////////
  //IWLogin_UserEvent
	////////////////////////////////////////////////////////////////////////////
  public void IWLogin_UserEvent(String EventName)
	{
		String uName,pwd;
		//reset Rich Desktop 3
		RD3Reset();
    


    uName=Request.getParameter("UserName");
    // When UTF8Encode is on, the value is taken to have been decoded as ISO-8859-1 and is decoded
    // again as UTF-8.
    if (uName!=null && UTF8Encode)
	  	try{uName=new String(uName.getBytes("8859_1"),"UTF-8");}catch(Exception e){e.printStackTrace(System.err);};
    pwd=Request.getParameter("PassWord");
    if (pwd!=null && UTF8Encode)
	  	try{pwd=new String(pwd.getBytes("8859_1"),"UTF-8");}catch(Exception e){e.printStackTrace(System.err);};

		IDVariant sUser=new IDVariant(uName);
		IDVariant sPass=new IDVariant(pwd);
		IDVariant Valid=new IDVariant(true);
    // The user name is stored before Login runs.
    RolObj.glbUser=new IDVariant(sUser);

    DTTObj.SetRequestName("Login", "Login procedure",10);
		DTTObj.AddMsg(3,"",150,"MainFrm.Login","Fire OnLogin event");

		//test UserName parameter
    DTTObj.AddTestItem("USERNAME",1,sUser.stringValue(),"");
    if (sUser.stringValue().length()==0) DTTObj.AddHelpItem(0,0,0,0,"Lascia vuoto il campo UserName");
    else DTTObj.AddHelpItem(0,0,0,0,"Scrivi " + sUser.stringValue() + " nel campo UserName");
		//test Password parameter (the password itself is kept out of the help text)
    DTTObj.AddTestItem("PASSWORD",1,sPass.stringValue(),"");
    if (sPass.stringValue().length()==0) DTTObj.AddHelpItem(0,0,0,0,"Lascia vuoto il campo Password");
    else DTTObj.AddHelpItem(0,0,0,0,"Scrivi la password nel campo Password");

		//test click
    DTTObj.AddTestItem("LOGIN",2,"","");
    DTTObj.AddHelpItem(0,0,0,0,"Clicca sul bottone LOGIN");

		//call login event
    MainFrm.Login(sUser,sPass,Valid);

		//check role and fire AfterLogin
		if (RolObj.CheckRole()) FireAfterLogin();
		else DTTObj.AddMsg(2,"",8,"MainFrm.Login","Login failed (User Role not set)");
		//refresh page
    RenderPage();
  }

}
