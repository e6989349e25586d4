package ValraTo;

import QappCore.Personale;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.is.WebEntryPoint;

import javax.servlet.ServletContext;
import com.progamma.is.ErrorHandler;
import com.progamma.is.Glb;
import com.progamma.is.Params;
import com.progamma.is.RTCEngine;
import com.progamma.is.ScreenZone;
import com.progamma.is.VisAttrObj;
import com.progamma.is.VoiceHandler;
import com.progamma.IDConnection;
import com.progamma.doc.IDCollection;
import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.ListIterator;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSessionBindingEvent;
import com.progamma.IDL;
import com.progamma.is.RD3Event;
import com.progamma.is.WebForm;
import com.progamma.is.WebFrame;
import com.progamma.is.AIndicator;
import com.progamma.Rect;
import NESToolbox.FormTools;
import QappCore.Utente;
import com.progamma.IDBObject;
import com.progamma.IDCachedRowSet;
import com.progamma.is.ACommand;
import com.progamma.is.IDPanel;
import com.progamma.XMLNode;
import com.progamma.doc.IDDocument;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Subclass of the framework WebEntryPoint: the base class holds the request, response, form stack,
 * render buffer and helper objects used throughout, while this class supplies the application's
 * forms, database objects, styles and event routing.
 */
public final class MyWebEntryPoint extends WebEntryPoint {
  /**
   * Factory for a fresh entry point of this same class, bound to the servlet context that Parent()
   * returns for the current instance.
   */
  public WebEntryPoint CreateWEP() {
    return (WebEntryPoint)(new MyWebEntryPoint(Parent()));
  }

 /**
  * Starts true so a normal first RD3 render goes straight to ShowDesktop; ShowLogin sets it to
  * false, and the next RD3 render after a successful login writes a tiny page that reloads the
  * browser location once and sets it back to true.
  */
 boolean PreDesktopRendered = true;

 /**
  * Self reference, so code written against MainFrm, including the procedures at the end of this
  * class, reaches this instance; the QappCore and NESToolbox objects expose their own MainFrm,
  * which is passed when a call has to run in a component's context.
  */
 public MyWebEntryPoint MainFrm = this;
/***************Start Events Area ********************/
 public Qualibus QualibusObject;
 /**
  * The four database objects are created in the constructor, then receive WebInit and, when an
  * owning entry point offers one with the same name, a shared connection in CreateCompRoles;
  * GetDBObjByName, OpenConnection and CloseAllDBConnections all work on these same four.
  */
 public Checklogindb ChecklogindbObject;
 public QappAnalytics QappAnalyticsObject;
 public AssenzeDb AssenzeDbObject;
 /**
  * Both component references stay null until CreateComponents runs; LOGGEDPERSON and the
  * procedures that use QappCoreObject.MainFrm or NESToolboxObject.MainFrm fail with a null
  * reference if they are reached before that.
  */
 public QappCore.MyWebEntryPoint QappCoreObject = null;
 public NESToolbox.MyWebEntryPoint NESToolboxObject = null;

 /**
  * Replaced (not modified in place) by readUtenteBacheca with the value read from TAB_PARAMETRI_1.
  */
 public IDVariant IDUTENTBACHE = new IDVariant(0, 1);
 public IDVariant CURRCOMMTYPE = new IDVariant(0, 5);
 /**
  * Built in CreateComponents against QappCore's frame and in-memory database; CreateCompRoles and
  * the first request that has no role object call SetMainFrm on it, so it must already exist when
  * either of them runs.
  */
 public Personale LOGGEDPERSON = null;
 /**
  * Cache of Personale objects keyed by their IDDIPENDENTE value, filled by mainIDToPersonale;
  * nothing in this class removes entries from it.
  */
 public IDMap PERSONACACHE = new IDMap();

 /**
  * Builds GlbPanelFlags from a base value plus one bit for each panel parameter whose value is
  * exactly the string YES (case-sensitive). Example: with only PanelsUseTab and PanelsSortAlways
  * set, 40960 (0xA000) | 0x4000 | 0x1000 gives 0xF000, that is 61440. It reads MyParamsObj, so the
  * parameters object must exist before this runs.
  */
 public void InitPanelGlbFlags() {
  GlbPanelFlags = 40960;
  if (MyParamsObj().PanelsUseTab.equals("YES")) { GlbPanelFlags |= 0x4000; }
  if (MyParamsObj().PanelsSortAlways.equals("YES") ) { GlbPanelFlags |= 0x1000; }
  if (MyParamsObj().PanelNewInsertMode.equals("YES")) { GlbPanelFlags |= 0x200; }
  if (MyParamsObj().PanelFreezeWhenHidden.equals("YES")) { GlbPanelFlags |= 0x100; }

 // Get Defaults for user config
 iWelcomeURL = "qhelp_eng.htm";
 // Logoff target: IWLogoff redirects to it when it is non-empty and not ???, LogoffButton shows
 // the close link only when it is non-empty, and the login page uses it for the link back to the
 // start page.
 iLogoffURL = "http://www.progamma.com";
 set_Image("");

 // Get Defaults for the layout (hex RGB converted to BGR order)
 try {
  // Each colour is parsed from a six-digit RRGGBB hex string and then has its outer bytes swapped,
  // so it is stored in BGR order. Example: 0x0081C2 has red 0x00, green 0x81 and blue 0xC2; red
  // moves down to the low byte, 0x8100 stays, blue moves up to 0xC20000, giving 0xC28100. A parse
  // failure skips the remaining colours, because the single catch below ignores it.
  iAccentColor = Integer.parseInt("0081C2",16);
  iAccentColor = ((iAccentColor & 0xFF0000)>>16)+(iAccentColor & 0xFF00)+((iAccentColor & 0xFF)<<16);
  iSecondaryColor = Integer.parseInt("32DB64",16);
  iSecondaryColor = ((iSecondaryColor & 0xFF0000)>>16)+(iSecondaryColor & 0xFF00)+((iSecondaryColor & 0xFF)<<16);
  iDangerColor = Integer.parseInt("F53D3D",16);
  iDangerColor = ((iDangerColor & 0xFF0000)>>16)+(iDangerColor & 0xFF00)+((iDangerColor & 0xFF)<<16);
  iLightColor = Integer.parseInt("F4F4F4",16);
  iLightColor = ((iLightColor & 0xFF0000)>>16)+(iLightColor & 0xFF00)+((iLightColor & 0xFF)<<16);
  iDarkColor = Integer.parseInt("222222",16);
  iDarkColor = ((iDarkColor & 0xFF0000)>>16)+(iDarkColor & 0xFF00)+((iDarkColor & 0xFF)<<16);
  iBrightColor = Integer.parseInt("FFC125",16);
  iBrightColor = ((iBrightColor & 0xFF0000)>>16)+(iBrightColor & 0xFF00)+((iBrightColor & 0xFF)<<16);
  iVibrantColor = Integer.parseInt("663399",16);
  iVibrantColor = ((iVibrantColor & 0xFF0000)>>16)+(iVibrantColor & 0xFF00)+((iVibrantColor & 0xFF)<<16);
 } catch (Exception e) { }

 }

 /**
  * Sends the message both to the servlet context log and to standard error.
  */
 public void log(String Message) {
  Parent().log(Message);
  System.err.println(Message);
 }
 /**
  * Asks the servlet container for the MIME type of a made-up file name that ends with the given
  * extension, first exactly as passed and, if that gives null, in lower case; GetMimeFromExtension
  * is the fallback when the result is still null or empty. Example: for PDF it tries pippo.PDF,
  * then pippo.pdf.
  */
 public String GetMimeType(String ext) {
  String mimeType = Parent().getMimeType("pippo."+ext);
  if (mimeType==null) { mimeType = Parent().getMimeType("pippo."+ext.toLowerCase()); }
  if (mimeType==null || mimeType.length() == 0) { mimeType = GetMimeFromExtension(ext); }
  return mimeType;
 }

 //-----------------------------------------------------

 public void SetParent(ServletContext Parent) {
  // The in-memory database is reset right after the servlet context is replaced, so its state is
  // not carried over from the previous context.
  set_Parent(Parent);
  IMDB.Reset();
 }

/*************** End Events Area ********************/



     public MyWebEntryPoint(ServletContext pServletCont)
    {
	     	
		// Identity and version values for the base class; AppName is rebuilt in HandleRequest from
		// the real context path on the first request.
		RevNum=1201;
		IDVer="21.5.8300";
		AppVersion="1.0.0.0";
		LastCheckIn=8911;
		AppName="/ValraTo/ValraTo.htm";
		// The parameters object is created before InitPanelGlbFlags, UseRD and the Theme check
		// read it further down this constructor.
		iParamsObj=new MyParams();			

	    // Start-up gate on the shared cmpInited state, applied only when Glb.ClassWithPackage
	    // reports false for this class: the instance that finds 0 moves it to 1 and carries on
	    // without waiting, while an instance that finds 1 polls until the state reads 2.
	    if (Glb.ClassWithPackage(this.getClass())==false)
	    {
	    	if (cmpInited==1)
	    	{
	    		long waitedMS=System.currentTimeMillis();
	    		// Polls every 50 ms; an interrupted sleep is ignored and the loop simply checks
	    		// again.
	    		while (cmpInited!=2)
	    		{
		    		try 
		    		{
						Thread.sleep(50);
					}
		    		catch (Exception E)
					{
					}
	    			// After 20000 ms of waiting the state is forced to 2, so the loop ends even if
	    			// nobody else ever sets it.
	    			if (System.currentTimeMillis()-waitedMS>20000)
	    			{
	    				cmpInited=2;
	    			}
	    		}
	    	}
	    	else if (cmpInited==0)
	    	{
	    		cmpInited=1;
	    	}
	    }

		     // The servlet context is set before the handler objects below are built, as each of
		     // them is handed this instance.
		     set_Parent(pServletCont);
        // Command, indicator and timer handlers, the in-memory database initialiser, the RTC
        // engine and the voice handler are all bound to this entry point.
        CmdObj = new MyCmdHandler(this);
		IndObj = new MyIndHandler(this);
		TimerObj=new MyTimerHandler(this);
		IwImdb = new MyImdbInit(this);
		RTCObj=new RTCEngine(this);
        RTCObj.AppGuid="AE900D64-2694-4D8A-A42A-71338FA75F08";		VoiceObj=new VoiceHandler(this);
		// IMDB is the very object IwImdb built, so the reset in SetParent acts on the same
		// database the initialiser holds.
		IMDB=IwImdb.IMDB;
        // With zones enabled, four ScreenZone objects are added for zone numbers 0 to 3; Show
        // later looks a docked form's zone up with ScreenZone(f.DockType), and when that returns
        // null it activates the docked form directly instead.
        if (this.UseZones()) 
        {
        	ScreenZone MyZone=new ScreenZone(this,0,2,2);
        	this.screenZones.add(MyZone);
        	MyZone=new ScreenZone(this,1,3,4);
        	this.screenZones.add(MyZone);
        	MyZone=new ScreenZone(this,2,4,1);
        	this.screenZones.add(MyZone);
        	MyZone=new ScreenZone(this,3,5,3);
        	this.screenZones.add(MyZone);
        }

/***************Start Events Area ********************/
 QualibusObject = new Qualibus(this);
 // The database objects are only created here; WebInit and the shared connections come later in
 // CreateCompRoles or HandleRequest.
 ChecklogindbObject = new Checklogindb(this);
 QappAnalyticsObject = new QappAnalytics(this);
 AssenzeDbObject = new AssenzeDb(this);
		// Synchronisation is tied to the Qualibus database, so QualibusObject must already be
		// assigned when this runs.
		SyncObject.SetSyncDB(QualibusObject);
/*************** End Events Area ********************/

		GZipEnabled=1;
		// Render buffer with an initial capacity of 20480 characters; IW3C_UserEvent reads the
		// rendered text back as ResBuf.substring(0, ResIdx), so ResIdx marks how much of the
		// buffer holds current output.
		ResBuf=new StringBuffer(20480);
		RDStatus=0;
	    // The caption set here is shown in the page header and as the heading of the login page.
	    set_Caption(new IDVariant("Qapp Content"));
	    // Called only after iParamsObj exists, because it reads the panel parameters through
	    // MyParamsObj.
	    InitPanelGlbFlags();
		// Random session number from 0 to 2147483646; RenderPage draws a new one on every full
		// render and any query string command sets it to 0.
		IntSesNumber=(int)(Math.random()*2147483647);
        VisAttrObj MyVisual=null;
         // UseRD is copied from the parameters once here, and the render and logoff code test this
         // field rather than the parameter.
         UseRD=((Params)ParamsObj()).UseRD;        this.DTTObj.Init(5,3,false,false,false,this);


        // The style list is sized to MyGlb.MAX_VISATTR before any slot is filled; each block below
        // creates a VisAttrObj, stores it in its slot first and then sets its properties through
        // the same reference, so the stored style sees every later setter.
        VisualStyleList.set_Size(MyGlb.MAX_VISATTR);
        MyVisual=new VisAttrObj();
        // Default panel style: a full definition setting the three alignments, all 23 colour slots
        // with gradient and opacity, six border types, six fonts and the four border sides; the
        // panel field styles that follow derive from it and only override a few properties.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_DEFAPANESTYL,MyVisual);

        MyVisual.iGuid="2CBA05B6-623A-11D4-BDF0-301B4CC10101";
        MyVisual.set_Alignment(1,1);
        MyVisual.set_Alignment(2,3);
        MyVisual.set_Alignment(3,1);
        MyVisual.set_ControlType(1);
        MyVisual.set_ClassName("");
        MyVisual.set_Mask("");
        MyVisual.set_Cursor("");
        MyVisual.set_RowOffset(0);
        MyVisual.set_HeaderOffset(0);
        MyVisual.set_Flags(786689);
        MyVisual.set_Color(1,2105376);
        MyVisual.set_GradCol(1,-1);
        MyVisual.set_GradDir(1,1);
        MyVisual.set_Opacity(1,100);
        MyVisual.set_Color(2,2105376);
        MyVisual.set_GradCol(2,-1);
        MyVisual.set_GradDir(2,1);
        MyVisual.set_Opacity(2,100);
        MyVisual.set_Color(3,139296);
        MyVisual.set_GradCol(3,-1);
        MyVisual.set_GradDir(3,1);
        MyVisual.set_Opacity(3,100);
        MyVisual.set_Color(4,16777215);
        MyVisual.set_GradCol(4,-1);
        MyVisual.set_GradDir(4,1);
        MyVisual.set_Opacity(4,100);
        MyVisual.set_Color(5,16777215);
        MyVisual.set_GradCol(5,-1);
        MyVisual.set_GradDir(5,1);
        MyVisual.set_Opacity(5,100);
        MyVisual.set_Color(6,16054778);
        MyVisual.set_GradCol(6,-1);
        MyVisual.set_GradDir(6,1);
        MyVisual.set_Opacity(6,100);
        MyVisual.set_Color(7,16054778);
        MyVisual.set_GradCol(7,-1);
        MyVisual.set_GradDir(7,3);
        MyVisual.set_Opacity(7,100);
        MyVisual.set_Color(8,14869218);
        MyVisual.set_GradCol(8,14869218);
        MyVisual.set_GradDir(8,3);
        MyVisual.set_Opacity(8,100);
        MyVisual.set_Color(9,16446446);
        MyVisual.set_GradCol(9,-1);
        MyVisual.set_GradDir(9,1);
        MyVisual.set_Opacity(9,100);
        MyVisual.set_Color(10,-1);
        MyVisual.set_GradCol(10,-1);
        MyVisual.set_GradDir(10,1);
        MyVisual.set_Opacity(10,100);
        MyVisual.set_Color(11,13684944);
        MyVisual.set_GradCol(11,-1);
        MyVisual.set_GradDir(11,1);
        MyVisual.set_Opacity(11,100);
        MyVisual.set_Color(12,-1);
        MyVisual.set_GradCol(12,-1);
        MyVisual.set_GradDir(12,1);
        MyVisual.set_Opacity(12,100);
        MyVisual.set_Color(13,2105376);
        MyVisual.set_GradCol(13,-1);
        MyVisual.set_GradDir(13,1);
        MyVisual.set_Opacity(13,100);
        MyVisual.set_Color(14,14811106);
        MyVisual.set_GradCol(14,-1);
        MyVisual.set_GradDir(14,1);
        MyVisual.set_Opacity(14,100);
        MyVisual.set_Color(15,15856627);
        MyVisual.set_GradCol(15,-1);
        MyVisual.set_GradDir(15,1);
        MyVisual.set_Opacity(15,100);
        MyVisual.set_Color(16,15658477);
        MyVisual.set_GradCol(16,-1);
        MyVisual.set_GradDir(16,1);
        MyVisual.set_Opacity(16,100);
        MyVisual.set_Color(17,-1);
        MyVisual.set_GradCol(17,-1);
        MyVisual.set_GradDir(17,1);
        MyVisual.set_Opacity(17,100);
        MyVisual.set_Color(18,-1);
        MyVisual.set_GradCol(18,-1);
        MyVisual.set_GradDir(18,1);
        MyVisual.set_Opacity(18,100);
        MyVisual.set_Color(19,-1);
        MyVisual.set_GradCol(19,-1);
        MyVisual.set_GradDir(19,1);
        MyVisual.set_Opacity(19,100);
        MyVisual.set_Color(20,-1);
        MyVisual.set_GradCol(20,-1);
        MyVisual.set_GradDir(20,1);
        MyVisual.set_Opacity(20,100);
        MyVisual.set_Color(21,-1);
        MyVisual.set_GradCol(21,-1);
        MyVisual.set_GradDir(21,1);
        MyVisual.set_Opacity(21,100);
        MyVisual.set_Color(22,16777215);
        MyVisual.set_GradCol(22,-1);
        MyVisual.set_GradDir(22,1);
        MyVisual.set_Opacity(22,100);
        MyVisual.set_Color(23,16777215);
        MyVisual.set_GradCol(23,-1);
        MyVisual.set_GradDir(23,1);
        MyVisual.set_Opacity(23,100);
        MyVisual.set_BorderType(1,9);
        MyVisual.set_BorderType(2,9);
        MyVisual.set_BorderType(3,4);
        MyVisual.set_BorderType(4,1);
        MyVisual.set_BorderType(5,2);
        MyVisual.set_BorderType(6,4);
        MyVisual.set_Font(1,"Arial,,10");
        MyVisual.set_Font(2,"Arial,,10");
        MyVisual.set_Font(3,"Arial,B,9");
        MyVisual.set_Font(4,"Arial,,10");
        MyVisual.set_Font(5,"Arial,,10");
        MyVisual.set_Font(6,"Tahoma,,8");
        MyVisual.set_HorizontalScale(0);
        MyVisual.set_LetterSpacing(0);
        MyVisual.set_WordSpacing(0);
        MyVisual.set_CBorColor(1,13684944);
        MyVisual.set_CBorWidth(1,4);
        MyVisual.set_CBorType(1,1);
        MyVisual.set_CBorPadding(1,10);
        MyVisual.set_CBorColor(2,13684944);
        MyVisual.set_CBorWidth(2,4);
        MyVisual.set_CBorType(2,2);
        MyVisual.set_CBorPadding(2,10);
        MyVisual.set_CBorColor(3,13684944);
        MyVisual.set_CBorWidth(3,4);
        MyVisual.set_CBorType(3,1);
        MyVisual.set_CBorPadding(3,10);
        MyVisual.set_CBorColor(4,13684944);
        MyVisual.set_CBorWidth(4,4);
        MyVisual.set_CBorType(4,2);
        MyVisual.set_CBorPadding(4,10);
        MyVisual=new VisAttrObj();
        // Primary key field style: set_Derived links it to the default panel style, which must
        // already be in its slot, and only colour 1 is overridden.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_PRIMAKEYFIEL,MyVisual);

        MyVisual.iGuid="2CBA05B7-623A-11D4-BDF0-301B4CC10101";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual.set_Color(1,139);
        MyVisual=new VisAttrObj();
        // Foreign key field style: derives from the default panel style with no override of its
        // own.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_FOREIKEYFIEL,MyVisual);

        MyVisual.iGuid="2CBA05B8-623A-11D4-BDF0-301B4CC10101";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual=new VisAttrObj();
        // Blocked field style: derives from the default panel style and changes only colour 1.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_BLOCKEFIELDS,MyVisual);

        MyVisual.iGuid="2CBA05BA-623A-11D4-BDF0-301B4CC10101";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual.set_Color(1,8355711);
        MyVisual=new VisAttrObj();
        // Lookup field style: derives from the default panel style and changes colours 4, 5 and 9.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_LOOKUPFIELDS,MyVisual);

        MyVisual.iGuid="2CBA05BB-623A-11D4-BDF0-301B4CC10101";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual.set_Color(4,16446446);
        MyVisual.set_Color(5,16446446);
        MyVisual.set_Color(9,16051431);
        MyVisual=new VisAttrObj();
        // Non-nullable field style: derives from the default panel style with no override of its
        // own.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_NONNULLAFIEL,MyVisual);

        MyVisual.iGuid="8CE4FAA4-3E26-4FCB-9CFB-7E2865C80E10";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual=new VisAttrObj();
        // Label field style: derives from the default panel style, sets its own flags and puts -1
        // in colour slots 4, 5, 9, 15, 16, 22 and 23; the hyperlink and image field styles derive
        // from this one, so it has to be registered before them.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_LABELFIELD,MyVisual);

        MyVisual.iGuid="0AA3D5EF-9931-11D4-8EBD-6C2303000000";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual.set_Flags(917761);
        MyVisual.set_Color(4,-1);
        MyVisual.set_Color(5,-1);
        MyVisual.set_Color(9,-1);
        MyVisual.set_Color(15,-1);
        MyVisual.set_Color(16,-1);
        MyVisual.set_Color(22,-1);
        MyVisual.set_Color(23,-1);
        MyVisual.set_BorderType(6,1);
        MyVisual=new VisAttrObj();
        // Hyperlink field style: derives from the label field style, not the default one, so it
        // inherits the label overrides and then sets its own flags, colour 1 and an underlined
        // font.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_HYPERLIFIELD,MyVisual);

        MyVisual.iGuid="D4423A16-E154-11D4-9021-88F920000000";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_LABELFIELD));
        MyVisual.set_Flags(4063489);
        MyVisual.set_Color(1,16711680);
        MyVisual.set_Font(1,"Arial,U,10");
        MyVisual=new VisAttrObj();
        // Image field style: also derives from the label field style and only changes the flags.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_IMAGEFIELD,MyVisual);

        MyVisual.iGuid="0C892579-65CA-494B-B7D0-B06FD2CA39FC";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_LABELFIELD));
        MyVisual.set_Flags(1966337);
        MyVisual=new VisAttrObj();
        // Panel command button style: derives from the default panel style and changes alignment,
        // control type 6, flags, several colours and three border types.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_COMMANBUTTO1,MyVisual);

        MyVisual.iGuid="D47A9B39-CB14-11D5-93C0-6A9CBE000000";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual.set_Alignment(1,3);
        MyVisual.set_ControlType(6);
        MyVisual.set_Flags(3539201);
        MyVisual.set_Color(4,-1);
        MyVisual.set_Color(5,-1);
        MyVisual.set_Color(6,15790320);
        MyVisual.set_Color(7,6710886);
        MyVisual.set_GradDir(7,1);
        MyVisual.set_Color(9,-1);
        MyVisual.set_Color(14,-1);
        MyVisual.set_Color(15,-1);
        MyVisual.set_Color(16,-1);
        MyVisual.set_Color(22,-1);
        MyVisual.set_Color(23,-1);
        MyVisual.set_BorderType(1,1);
        MyVisual.set_BorderType(2,1);
        MyVisual.set_BorderType(6,1);
        MyVisual=new VisAttrObj();
        // Check box, password and radio button styles follow, each deriving from the default panel
        // style and changing only the control type or the flags.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_CHECKSTYLE,MyVisual);

        MyVisual.iGuid="622C602E-9B5A-11D4-8ECE-323F96000000";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual.set_ControlType(4);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_PASSWORSTYLE,MyVisual);

        MyVisual.iGuid="D47A9B2C-CB14-11D5-93C0-6A9CBE000000";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual.set_Flags(852225);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_RADIOSTYLE,MyVisual);

        MyVisual.iGuid="DF846B65-D41A-444D-B05F-1378C91F7FC9";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual.set_ControlType(5);
        MyVisual=new VisAttrObj();
        // Normal field and HTML editor styles: both derive from the default panel style; the
        // editor sets control type 7.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_NORMALFIELDS,MyVisual);

        MyVisual.iGuid="2CBA05B9-623A-11D4-BDF0-301B4CC10101";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_HTMLEDITSTYL,MyVisual);

        MyVisual.iGuid="8A9099EE-0441-46D1-959A-474AB1390B7F";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual.set_ControlType(7);
        MyVisual=new VisAttrObj();
        // Clickable panel icon style: derives from the default panel style with its own flags,
        // colours and two border types.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_CLICPANEICON,MyVisual);

        MyVisual.iGuid="E5D3EE48-0916-4BA0-8EF0-3F9B55D82A4E";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual.set_Flags(2621441);
        MyVisual.set_Color(4,16382457);
        MyVisual.set_Color(6,15790320);
        MyVisual.set_Color(7,6710886);
        MyVisual.set_GradDir(7,1);
        MyVisual.set_Color(9,13421772);
        MyVisual.set_Color(15,-1);
        MyVisual.set_BorderType(1,4);
        MyVisual.set_BorderType(2,1);
        MyVisual=new VisAttrObj();
        // Default report style: a second full definition, independent of the panel styles, with
        // Tahoma 8 in all six fonts and one-pixel border sides; the report styles below derive
        // from it.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_DEFAREPOSTYL,MyVisual);

        MyVisual.iGuid="EFA25462-6C01-4AB0-A6CA-0A083C3ACE46";
        MyVisual.set_Alignment(1,1);
        MyVisual.set_Alignment(2,1);
        MyVisual.set_Alignment(3,1);
        MyVisual.set_ControlType(1);
        MyVisual.set_ClassName("");
        MyVisual.set_Mask("");
        MyVisual.set_Cursor("");
        MyVisual.set_RowOffset(3);
        MyVisual.set_HeaderOffset(4);
        MyVisual.set_Flags(1);
        MyVisual.set_Color(1,0);
        MyVisual.set_GradCol(1,-1);
        MyVisual.set_GradDir(1,1);
        MyVisual.set_Opacity(1,100);
        MyVisual.set_Color(2,0);
        MyVisual.set_GradCol(2,-1);
        MyVisual.set_GradDir(2,1);
        MyVisual.set_Opacity(2,100);
        MyVisual.set_Color(3,0);
        MyVisual.set_GradCol(3,-1);
        MyVisual.set_GradDir(3,1);
        MyVisual.set_Opacity(3,100);
        MyVisual.set_Color(4,-1);
        MyVisual.set_GradCol(4,-1);
        MyVisual.set_GradDir(4,1);
        MyVisual.set_Opacity(4,100);
        MyVisual.set_Color(5,-1);
        MyVisual.set_GradCol(5,-1);
        MyVisual.set_GradDir(5,1);
        MyVisual.set_Opacity(5,100);
        MyVisual.set_Color(6,-1);
        MyVisual.set_GradCol(6,-1);
        MyVisual.set_GradDir(6,1);
        MyVisual.set_Opacity(6,100);
        MyVisual.set_Color(7,-1);
        MyVisual.set_GradCol(7,-1);
        MyVisual.set_GradDir(7,1);
        MyVisual.set_Opacity(7,100);
        MyVisual.set_Color(8,-1);
        MyVisual.set_GradCol(8,-1);
        MyVisual.set_GradDir(8,1);
        MyVisual.set_Opacity(8,100);
        MyVisual.set_Color(9,-1);
        MyVisual.set_GradCol(9,-1);
        MyVisual.set_GradDir(9,1);
        MyVisual.set_Opacity(9,100);
        MyVisual.set_Color(10,-1);
        MyVisual.set_GradCol(10,-1);
        MyVisual.set_GradDir(10,1);
        MyVisual.set_Opacity(10,100);
        MyVisual.set_Color(11,8355711);
        MyVisual.set_GradCol(11,-1);
        MyVisual.set_GradDir(11,1);
        MyVisual.set_Opacity(11,100);
        MyVisual.set_Color(12,12632256);
        MyVisual.set_GradCol(12,-1);
        MyVisual.set_GradDir(12,1);
        MyVisual.set_Opacity(12,100);
        MyVisual.set_Color(13,0);
        MyVisual.set_GradCol(13,-1);
        MyVisual.set_GradDir(13,1);
        MyVisual.set_Opacity(13,100);
        MyVisual.set_Color(14,12648384);
        MyVisual.set_GradCol(14,-1);
        MyVisual.set_GradDir(14,1);
        MyVisual.set_Opacity(14,100);
        MyVisual.set_Color(15,12632256);
        MyVisual.set_GradCol(15,-1);
        MyVisual.set_GradDir(15,1);
        MyVisual.set_Opacity(15,100);
        MyVisual.set_Color(16,14737632);
        MyVisual.set_GradCol(16,-1);
        MyVisual.set_GradDir(16,1);
        MyVisual.set_Opacity(16,100);
        MyVisual.set_Color(17,14745599);
        MyVisual.set_GradCol(17,-1);
        MyVisual.set_GradDir(17,1);
        MyVisual.set_Opacity(17,100);
        MyVisual.set_Color(18,-1);
        MyVisual.set_GradCol(18,-1);
        MyVisual.set_GradDir(18,1);
        MyVisual.set_Opacity(18,100);
        MyVisual.set_Color(19,-1);
        MyVisual.set_GradCol(19,-1);
        MyVisual.set_GradDir(19,1);
        MyVisual.set_Opacity(19,100);
        MyVisual.set_Color(20,-1);
        MyVisual.set_GradCol(20,-1);
        MyVisual.set_GradDir(20,1);
        MyVisual.set_Opacity(20,100);
        MyVisual.set_Color(21,-1);
        MyVisual.set_GradCol(21,-1);
        MyVisual.set_GradDir(21,1);
        MyVisual.set_Opacity(21,100);
        MyVisual.set_Color(22,-1);
        MyVisual.set_GradCol(22,-1);
        MyVisual.set_GradDir(22,1);
        MyVisual.set_Opacity(22,100);
        MyVisual.set_Color(23,-1);
        MyVisual.set_GradCol(23,-1);
        MyVisual.set_GradDir(23,1);
        MyVisual.set_Opacity(23,100);
        MyVisual.set_BorderType(1,1);
        MyVisual.set_BorderType(2,4);
        MyVisual.set_BorderType(3,4);
        MyVisual.set_BorderType(4,4);
        MyVisual.set_BorderType(5,7);
        MyVisual.set_BorderType(6,4);
        MyVisual.set_Font(1,"Tahoma,,8");
        MyVisual.set_Font(2,"Tahoma,,8");
        MyVisual.set_Font(3,"Tahoma,,8");
        MyVisual.set_Font(4,"Tahoma,,8");
        MyVisual.set_Font(5,"Tahoma,,8");
        MyVisual.set_Font(6,"Tahoma,,8");
        MyVisual.set_HorizontalScale(0);
        MyVisual.set_LetterSpacing(0);
        MyVisual.set_WordSpacing(0);
        MyVisual.set_CBorColor(1,13684944);
        MyVisual.set_CBorWidth(1,1);
        MyVisual.set_CBorType(1,1);
        MyVisual.set_CBorPadding(1,1);
        MyVisual.set_CBorColor(2,13684944);
        MyVisual.set_CBorWidth(2,1);
        MyVisual.set_CBorType(2,1);
        MyVisual.set_CBorPadding(2,1);
        MyVisual.set_CBorColor(3,13684944);
        MyVisual.set_CBorWidth(3,1);
        MyVisual.set_CBorType(3,1);
        MyVisual.set_CBorPadding(3,1);
        MyVisual.set_CBorColor(4,13684944);
        MyVisual.set_CBorWidth(4,1);
        MyVisual.set_CBorType(4,1);
        MyVisual.set_CBorPadding(4,1);
        MyVisual=new VisAttrObj();
        // Report command button style: derives from the default report style with alignment 3,
        // control type 6 and its own flags.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_COMMANBUTTON,MyVisual);

        MyVisual.iGuid="35A1432C-83AD-4FC0-AC73-F1975EC5B17D";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAREPOSTYL));
        MyVisual.set_Alignment(1,3);
        MyVisual.set_ControlType(6);
        MyVisual.set_Flags(2490625);
        MyVisual=new VisAttrObj();
        // Report hyperlink style: derives from the default report style with its own flags, colour
        // 1 and an underlined font.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_HYPERLINK,MyVisual);

        MyVisual.iGuid="79F9869B-2BD8-4446-9CFF-498C56A82BD3";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAREPOSTYL));
        MyVisual.set_Flags(2490625);
        MyVisual.set_Color(1,16711680);
        MyVisual.set_Font(1,"Tahoma,U,8");
        MyVisual=new VisAttrObj();
        // Report grey box style: derives from the default report style with its own flags, colour
        // 4 and border type 1.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_RIQUADGRIGIO,MyVisual);

        MyVisual.iGuid="8CE25FC2-0CEB-4141-8C2B-8BCB9D8304CD";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAREPOSTYL));
        MyVisual.set_Flags(1310721);
        MyVisual.set_Color(4,14803425);
        MyVisual.set_BorderType(1,4);
        MyVisual=new VisAttrObj();
        // The remaining report border styles each derive from the default report style and only
        // change border type 1 and the colour, width, type and padding of some border sides.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_SINLEFDOTTOP,MyVisual);

        MyVisual.iGuid="27906FB9-1B9F-4CF3-933C-6D44DFF7748C";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAREPOSTYL));
        MyVisual.set_BorderType(1,9);
        MyVisual.set_CBorColor(1,8421504);
        MyVisual.set_CBorType(1,2);
        MyVisual.set_CBorPadding(1,0);
        MyVisual.set_CBorColor(2,4934475);
        MyVisual.set_CBorWidth(2,0);
        MyVisual.set_CBorColor(3,-1);
        MyVisual.set_CBorType(3,2);
        MyVisual.set_CBorColor(4,4934475);
        MyVisual.set_CBorPadding(4,0);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_ICONAREPORT,MyVisual);

        MyVisual.iGuid="B4D5AFBF-8BD4-4DFE-84CE-017BEC6A9815";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAREPOSTYL));
        MyVisual.set_Flags(524289);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_BORDOASINIST,MyVisual);

        MyVisual.iGuid="A107AB70-0F6A-4AF9-88FD-A385EDE0C7EF";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAREPOSTYL));
        MyVisual.set_CBorColor(1,-1);
        MyVisual.set_CBorWidth(1,5);
        MyVisual.set_CBorPadding(1,0);
        MyVisual.set_CBorColor(2,-1);
        MyVisual.set_CBorColor(3,-1);
        MyVisual.set_CBorColor(4,0);
        MyVisual.set_CBorWidth(4,5);
        MyVisual.set_CBorPadding(4,0);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_BORDSOPRPUNT,MyVisual);

        MyVisual.iGuid="DD5CD944-4838-4733-A585-D27121949382";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAREPOSTYL));
        MyVisual.set_BorderType(1,9);
        MyVisual.set_CBorColor(1,8421504);
        MyVisual.set_CBorType(1,2);
        MyVisual.set_CBorPadding(1,0);
        MyVisual.set_CBorColor(2,4934475);
        MyVisual.set_CBorWidth(2,0);
        MyVisual.set_CBorColor(3,-1);
        MyVisual.set_CBorType(3,2);
        MyVisual.set_CBorColor(4,-1);
        MyVisual.set_CBorWidth(4,0);
        MyVisual.set_CBorPadding(4,0);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_SINGLELEFT,MyVisual);

        MyVisual.iGuid="438960A7-D496-43C5-A1F8-0936E56C82BE";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAREPOSTYL));
        MyVisual.set_BorderType(1,9);
        MyVisual.set_CBorColor(1,-1);
        MyVisual.set_CBorWidth(1,0);
        MyVisual.set_CBorType(1,2);
        MyVisual.set_CBorPadding(1,0);
        MyVisual.set_CBorColor(2,4934475);
        MyVisual.set_CBorWidth(2,0);
        MyVisual.set_CBorColor(3,-1);
        MyVisual.set_CBorType(3,2);
        MyVisual.set_CBorColor(4,4934475);
        MyVisual.set_CBorPadding(4,0);
        MyVisual=new VisAttrObj();
        // Default mobile style: a third full definition with larger fonts, used as the parent of
        // the mobile field styles that follow.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_DEFAMOBISTYL,MyVisual);

        MyVisual.iGuid="43A16029-32EA-4042-B82D-E48398C51D36";
        MyVisual.set_Alignment(1,1);
        MyVisual.set_Alignment(2,2);
        MyVisual.set_Alignment(3,1);
        MyVisual.set_ControlType(1);
        MyVisual.set_ClassName("");
        MyVisual.set_Mask("");
        MyVisual.set_Cursor("");
        MyVisual.set_RowOffset(0);
        MyVisual.set_HeaderOffset(0);
        MyVisual.set_Flags(786689);
        MyVisual.set_Color(1,2105376);
        MyVisual.set_GradCol(1,-1);
        MyVisual.set_GradDir(1,1);
        MyVisual.set_Opacity(1,100);
        MyVisual.set_Color(2,2105376);
        MyVisual.set_GradCol(2,-1);
        MyVisual.set_GradDir(2,1);
        MyVisual.set_Opacity(2,100);
        MyVisual.set_Color(3,139296);
        MyVisual.set_GradCol(3,-1);
        MyVisual.set_GradDir(3,1);
        MyVisual.set_Opacity(3,100);
        MyVisual.set_Color(4,-1);
        MyVisual.set_GradCol(4,-1);
        MyVisual.set_GradDir(4,1);
        MyVisual.set_Opacity(4,100);
        MyVisual.set_Color(5,-1);
        MyVisual.set_GradCol(5,-1);
        MyVisual.set_GradDir(5,1);
        MyVisual.set_Opacity(5,100);
        MyVisual.set_Color(6,16777215);
        MyVisual.set_GradCol(6,-1);
        MyVisual.set_GradDir(6,1);
        MyVisual.set_Opacity(6,100);
        MyVisual.set_Color(7,-1);
        MyVisual.set_GradCol(7,-1);
        MyVisual.set_GradDir(7,1);
        MyVisual.set_Opacity(7,100);
        MyVisual.set_Color(8,14869218);
        MyVisual.set_GradCol(8,14869218);
        MyVisual.set_GradDir(8,3);
        MyVisual.set_Opacity(8,100);
        MyVisual.set_Color(9,-1);
        MyVisual.set_GradCol(9,-1);
        MyVisual.set_GradDir(9,1);
        MyVisual.set_Opacity(9,100);
        MyVisual.set_Color(10,-1);
        MyVisual.set_GradCol(10,-1);
        MyVisual.set_GradDir(10,1);
        MyVisual.set_Opacity(10,100);
        MyVisual.set_Color(11,13684944);
        MyVisual.set_GradCol(11,-1);
        MyVisual.set_GradDir(11,1);
        MyVisual.set_Opacity(11,100);
        MyVisual.set_Color(12,-1);
        MyVisual.set_GradCol(12,-1);
        MyVisual.set_GradDir(12,1);
        MyVisual.set_Opacity(12,100);
        MyVisual.set_Color(13,2105376);
        MyVisual.set_GradCol(13,-1);
        MyVisual.set_GradDir(13,1);
        MyVisual.set_Opacity(13,100);
        MyVisual.set_Color(14,14811106);
        MyVisual.set_GradCol(14,-1);
        MyVisual.set_GradDir(14,1);
        MyVisual.set_Opacity(14,100);
        MyVisual.set_Color(15,-1);
        MyVisual.set_GradCol(15,-1);
        MyVisual.set_GradDir(15,1);
        MyVisual.set_Opacity(15,100);
        MyVisual.set_Color(16,-1);
        MyVisual.set_GradCol(16,-1);
        MyVisual.set_GradDir(16,1);
        MyVisual.set_Opacity(16,100);
        MyVisual.set_Color(17,-1);
        MyVisual.set_GradCol(17,-1);
        MyVisual.set_GradDir(17,1);
        MyVisual.set_Opacity(17,100);
        MyVisual.set_Color(18,-1);
        MyVisual.set_GradCol(18,-1);
        MyVisual.set_GradDir(18,1);
        MyVisual.set_Opacity(18,100);
        MyVisual.set_Color(19,-1);
        MyVisual.set_GradCol(19,-1);
        MyVisual.set_GradDir(19,1);
        MyVisual.set_Opacity(19,100);
        MyVisual.set_Color(20,-1);
        MyVisual.set_GradCol(20,-1);
        MyVisual.set_GradDir(20,1);
        MyVisual.set_Opacity(20,100);
        MyVisual.set_Color(21,-1);
        MyVisual.set_GradCol(21,-1);
        MyVisual.set_GradDir(21,1);
        MyVisual.set_Opacity(21,100);
        MyVisual.set_Color(22,16777215);
        MyVisual.set_GradCol(22,-1);
        MyVisual.set_GradDir(22,1);
        MyVisual.set_Opacity(22,100);
        MyVisual.set_Color(23,16777215);
        MyVisual.set_GradCol(23,-1);
        MyVisual.set_GradDir(23,1);
        MyVisual.set_Opacity(23,100);
        MyVisual.set_BorderType(1,9);
        MyVisual.set_BorderType(2,9);
        MyVisual.set_BorderType(3,4);
        MyVisual.set_BorderType(4,2);
        MyVisual.set_BorderType(5,2);
        MyVisual.set_BorderType(6,2);
        MyVisual.set_Font(1,"Arial,,12");
        MyVisual.set_Font(2,"Arial,,12");
        MyVisual.set_Font(3,"Arial,B,9");
        MyVisual.set_Font(4,"Arial,,12");
        MyVisual.set_Font(5,"Arial,,10");
        MyVisual.set_Font(6,"Tahoma,,8");
        MyVisual.set_HorizontalScale(0);
        MyVisual.set_LetterSpacing(0);
        MyVisual.set_WordSpacing(0);
        MyVisual.set_CBorColor(1,13684944);
        MyVisual.set_CBorWidth(1,0);
        MyVisual.set_CBorType(1,1);
        MyVisual.set_CBorPadding(1,32);
        MyVisual.set_CBorColor(2,13684944);
        MyVisual.set_CBorWidth(2,0);
        MyVisual.set_CBorType(2,2);
        MyVisual.set_CBorPadding(2,10);
        MyVisual.set_CBorColor(3,13684944);
        MyVisual.set_CBorWidth(3,4);
        MyVisual.set_CBorType(3,1);
        MyVisual.set_CBorPadding(3,10);
        MyVisual.set_CBorColor(4,13684944);
        MyVisual.set_CBorWidth(4,0);
        MyVisual.set_CBorType(4,2);
        MyVisual.set_CBorPadding(4,10);
        MyVisual=new VisAttrObj();
        // Mobile primary key, foreign key, blocked, lookup and non-nullable styles follow, each
        // deriving from the default mobile style with at most flags and colour 1 changed.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_PRIKEYFIEMOB,MyVisual);

        MyVisual.iGuid="BAE49E85-8C0D-4222-A404-83C5DB962F89";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAMOBISTYL));
        MyVisual.set_Flags(1835265);
        MyVisual.set_Color(1,139);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_FORKEYFIEMOB,MyVisual);

        MyVisual.iGuid="81F8B2FB-DA5E-4C79-95D1-D741C8BFD85B";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAMOBISTYL));
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_BLOCKFIELMOB,MyVisual);

        MyVisual.iGuid="99ED52E9-6C42-4BF2-851D-7D2774698FF8";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAMOBISTYL));
        MyVisual.set_Flags(786433);
        MyVisual.set_Color(1,8355711);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_LOOKUFIELMOB,MyVisual);

        MyVisual.iGuid="F15E3F4D-1C3F-44B5-AB5C-6F28B23F2D90";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAMOBISTYL));
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_NONNULFIEMOB,MyVisual);

        MyVisual.iGuid="380CEB06-E349-42C6-93C4-8904A8CD7680";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAMOBISTYL));
        MyVisual.set_Flags(786433);
        MyVisual=new VisAttrObj();
        // Mobile label style: derives from the default mobile style; the mobile hyperlink and
        // image styles derive from this one, so it is registered before them.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_LABELFIELMOB,MyVisual);

        MyVisual.iGuid="A8B47B02-5E37-4978-835F-4275B85F4327";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAMOBISTYL));
        MyVisual.set_Alignment(1,3);
        MyVisual.set_Flags(1966337);
        MyVisual.set_Color(1,7099980);
        MyVisual.set_Color(22,-1);
        MyVisual.set_Color(23,-1);
        MyVisual.set_BorderType(6,1);
        MyVisual.set_Font(1,"Arial,,11");
        MyVisual.set_CBorPadding(2,0);
        MyVisual=new VisAttrObj();
        // Mobile hyperlink style: derives from the mobile label style and changes flags, colour 1
        // and an underlined font.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_HYPERFIELMOB,MyVisual);

        MyVisual.iGuid="B54E087A-BCEC-41AE-8ED5-91E87FD0990C";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_LABELFIELMOB));
        MyVisual.set_Flags(4063489);
        MyVisual.set_Color(1,16711680);
        MyVisual.set_Font(1,"Arial,U,11");
        MyVisual=new VisAttrObj();
        // Mobile image style: derives from the mobile label style and resets alignment, flags,
        // several colours, border type 6, font and padding of border side 2.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_IMAGEFIELMOB,MyVisual);

        MyVisual.iGuid="126D21F9-8F31-438E-A18E-C39BBC3AD0DF";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_LABELFIELMOB));
        MyVisual.set_Alignment(1,1);
        MyVisual.set_Flags(2883841);
        MyVisual.set_Color(1,0);
        MyVisual.set_Color(4,16777215);
        MyVisual.set_Color(15,16777215);
        MyVisual.set_Color(16,15790320);
        MyVisual.set_Color(22,16777215);
        MyVisual.set_Color(23,16777215);
        MyVisual.set_BorderType(6,9);
        MyVisual.set_Font(1,"Arial,,13");
        MyVisual.set_CBorPadding(2,40);
        MyVisual=new VisAttrObj();
        // Mobile command button style: derives from the default mobile style with alignment 3,
        // control type 6, a bold font and width 0 on border side 3.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_COMMABUTTMOB,MyVisual);

        MyVisual.iGuid="959C76FD-D3BB-467D-BFD0-54045A9EAB32";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAMOBISTYL));
        MyVisual.set_Alignment(1,3);
        MyVisual.set_ControlType(6);
        MyVisual.set_Flags(3539201);
        MyVisual.set_Color(1,8869177);
        MyVisual.set_Color(14,-1);
        MyVisual.set_Color(22,-1);
        MyVisual.set_Color(23,-1);
        MyVisual.set_Font(1,"Arial,B,11");
        MyVisual.set_CBorWidth(3,0);
        MyVisual=new VisAttrObj();
        // Mobile check box, password, radio, normal field and HTML editor styles each derive from
        // the default mobile style and change only control type or flags.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_CHECKSTYLMOB,MyVisual);

        MyVisual.iGuid="F3702BE0-4837-49AC-98C9-B3461F813EFE";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAMOBISTYL));
        MyVisual.set_ControlType(4);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_PASSWSTYLMOB,MyVisual);

        MyVisual.iGuid="DDFFB40A-6D1D-457F-8098-2ACBBD2A7937";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAMOBISTYL));
        MyVisual.set_Flags(852225);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_RADIOSTYLMOB,MyVisual);

        MyVisual.iGuid="01F3CF34-A192-4B9E-AEBA-B66EA69D5319";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAMOBISTYL));
        MyVisual.set_ControlType(5);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_NORMAFIELMOB,MyVisual);

        MyVisual.iGuid="F5ED2E22-0A7B-49B1-821B-765AFEE9F2B6";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAMOBISTYL));
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_HTMEDISTYMOB,MyVisual);

        MyVisual.iGuid="1C77869E-E35A-48C8-AAC7-DF0A1B06DB87";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAMOBISTYL));
        MyVisual.set_ControlType(7);
        MyVisual=new VisAttrObj();
        // Theme styles: this one and the six that follow are full definitions with no set_Derived
        // call, so each stands alone and none depends on the order of the others.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_SIMPLICITY,MyVisual);

        MyVisual.iGuid="08FD91B7-5C04-4582-B0D5-2EB995A3A0B0";
        MyVisual.set_Alignment(1,1);
        MyVisual.set_Alignment(2,1);
        MyVisual.set_Alignment(3,1);
        MyVisual.set_ControlType(1);
        MyVisual.set_ClassName("");
        MyVisual.set_Mask("");
        MyVisual.set_Cursor("");
        MyVisual.set_RowOffset(0);
        MyVisual.set_HeaderOffset(4);
        MyVisual.set_Flags(786433);
        MyVisual.set_Color(1,3368448);
        MyVisual.set_GradCol(1,-1);
        MyVisual.set_GradDir(1,1);
        MyVisual.set_Opacity(1,100);
        MyVisual.set_Color(2,3368448);
        MyVisual.set_GradCol(2,-1);
        MyVisual.set_GradDir(2,1);
        MyVisual.set_Opacity(2,100);
        MyVisual.set_Color(3,3368448);
        MyVisual.set_GradCol(3,-1);
        MyVisual.set_GradDir(3,1);
        MyVisual.set_Opacity(3,100);
        MyVisual.set_Color(4,16777215);
        MyVisual.set_GradCol(4,-1);
        MyVisual.set_GradDir(4,1);
        MyVisual.set_Opacity(4,100);
        MyVisual.set_Color(5,16777215);
        MyVisual.set_GradCol(5,-1);
        MyVisual.set_GradDir(5,1);
        MyVisual.set_Opacity(5,100);
        MyVisual.set_Color(6,16777215);
        MyVisual.set_GradCol(6,-1);
        MyVisual.set_GradDir(6,1);
        MyVisual.set_Opacity(6,100);
        MyVisual.set_Color(7,14413275);
        MyVisual.set_GradCol(7,-1);
        MyVisual.set_GradDir(7,1);
        MyVisual.set_Opacity(7,100);
        MyVisual.set_Color(8,14413275);
        MyVisual.set_GradCol(8,-1);
        MyVisual.set_GradDir(8,1);
        MyVisual.set_Opacity(8,100);
        MyVisual.set_Color(9,16577775);
        MyVisual.set_GradCol(9,-1);
        MyVisual.set_GradDir(9,1);
        MyVisual.set_Opacity(9,100);
        MyVisual.set_Color(10,16706784);
        MyVisual.set_GradCol(10,-1);
        MyVisual.set_GradDir(10,1);
        MyVisual.set_Opacity(10,100);
        MyVisual.set_Color(11,6736896);
        MyVisual.set_GradCol(11,-1);
        MyVisual.set_GradDir(11,1);
        MyVisual.set_Opacity(11,100);
        MyVisual.set_Color(12,-1);
        MyVisual.set_GradCol(12,-1);
        MyVisual.set_GradDir(12,1);
        MyVisual.set_Opacity(12,100);
        MyVisual.set_Color(13,3368448);
        MyVisual.set_GradCol(13,-1);
        MyVisual.set_GradDir(13,1);
        MyVisual.set_Opacity(13,100);
        MyVisual.set_Color(14,14220504);
        MyVisual.set_GradCol(14,-1);
        MyVisual.set_GradDir(14,1);
        MyVisual.set_Opacity(14,100);
        MyVisual.set_Color(15,15660535);
        MyVisual.set_GradCol(15,-1);
        MyVisual.set_GradDir(15,1);
        MyVisual.set_Opacity(15,100);
        MyVisual.set_Color(16,15265778);
        MyVisual.set_GradCol(16,-1);
        MyVisual.set_GradDir(16,1);
        MyVisual.set_Opacity(16,100);
        MyVisual.set_Color(17,-1);
        MyVisual.set_GradCol(17,-1);
        MyVisual.set_GradDir(17,1);
        MyVisual.set_Opacity(17,100);
        MyVisual.set_Color(18,-1);
        MyVisual.set_GradCol(18,-1);
        MyVisual.set_GradDir(18,1);
        MyVisual.set_Opacity(18,100);
        MyVisual.set_Color(19,-1);
        MyVisual.set_GradCol(19,-1);
        MyVisual.set_GradDir(19,1);
        MyVisual.set_Opacity(19,100);
        MyVisual.set_Color(20,-1);
        MyVisual.set_GradCol(20,-1);
        MyVisual.set_GradDir(20,1);
        MyVisual.set_Opacity(20,100);
        MyVisual.set_Color(21,-1);
        MyVisual.set_GradCol(21,-1);
        MyVisual.set_GradDir(21,1);
        MyVisual.set_Opacity(21,100);
        MyVisual.set_Color(22,-1);
        MyVisual.set_GradCol(22,-1);
        MyVisual.set_GradDir(22,1);
        MyVisual.set_Opacity(22,100);
        MyVisual.set_Color(23,-1);
        MyVisual.set_GradCol(23,-1);
        MyVisual.set_GradDir(23,1);
        MyVisual.set_Opacity(23,100);
        MyVisual.set_BorderType(1,4);
        MyVisual.set_BorderType(2,4);
        MyVisual.set_BorderType(3,4);
        MyVisual.set_BorderType(4,1);
        MyVisual.set_BorderType(5,2);
        MyVisual.set_BorderType(6,4);
        MyVisual.set_Font(1,"Tahoma,,8");
        MyVisual.set_Font(2,"Tahoma,,8");
        MyVisual.set_Font(3,"Tahoma,B,8");
        MyVisual.set_Font(4,"Tahoma,,8");
        MyVisual.set_Font(5,"Tahoma,,8");
        MyVisual.set_Font(6,"Tahoma,,8");
        MyVisual.set_HorizontalScale(0);
        MyVisual.set_LetterSpacing(0);
        MyVisual.set_WordSpacing(0);
        MyVisual.set_CBorColor(1,13684944);
        MyVisual.set_CBorWidth(1,1);
        MyVisual.set_CBorType(1,1);
        MyVisual.set_CBorPadding(1,1);
        MyVisual.set_CBorColor(2,13684944);
        MyVisual.set_CBorWidth(2,1);
        MyVisual.set_CBorType(2,1);
        MyVisual.set_CBorPadding(2,1);
        MyVisual.set_CBorColor(3,13684944);
        MyVisual.set_CBorWidth(3,1);
        MyVisual.set_CBorType(3,1);
        MyVisual.set_CBorPadding(3,1);
        MyVisual.set_CBorColor(4,13684944);
        MyVisual.set_CBorWidth(4,1);
        MyVisual.set_CBorType(4,1);
        MyVisual.set_CBorPadding(4,1);
        MyVisual=new VisAttrObj();
        // Second standalone theme style, with its own colour set and Tahoma 8 fonts.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_CASUAL,MyVisual);

        MyVisual.iGuid="4EF4E49D-B51C-4314-ABE0-10647F6866C4";
        MyVisual.set_Alignment(1,1);
        MyVisual.set_Alignment(2,1);
        MyVisual.set_Alignment(3,1);
        MyVisual.set_ControlType(1);
        MyVisual.set_ClassName("");
        MyVisual.set_Mask("");
        MyVisual.set_Cursor("");
        MyVisual.set_RowOffset(0);
        MyVisual.set_HeaderOffset(4);
        MyVisual.set_Flags(786433);
        MyVisual.set_Color(1,2105376);
        MyVisual.set_GradCol(1,-1);
        MyVisual.set_GradDir(1,1);
        MyVisual.set_Opacity(1,100);
        MyVisual.set_Color(2,3952720);
        MyVisual.set_GradCol(2,-1);
        MyVisual.set_GradDir(2,1);
        MyVisual.set_Opacity(2,100);
        MyVisual.set_Color(3,8998144);
        MyVisual.set_GradCol(3,-1);
        MyVisual.set_GradDir(3,1);
        MyVisual.set_Opacity(3,100);
        MyVisual.set_Color(4,16777215);
        MyVisual.set_GradCol(4,-1);
        MyVisual.set_GradDir(4,1);
        MyVisual.set_Opacity(4,100);
        MyVisual.set_Color(5,16777215);
        MyVisual.set_GradCol(5,-1);
        MyVisual.set_GradDir(5,1);
        MyVisual.set_Opacity(5,100);
        MyVisual.set_Color(6,16777215);
        MyVisual.set_GradCol(6,-1);
        MyVisual.set_GradDir(6,1);
        MyVisual.set_Opacity(6,100);
        MyVisual.set_Color(7,14085101);
        MyVisual.set_GradCol(7,-1);
        MyVisual.set_GradDir(7,1);
        MyVisual.set_Opacity(7,100);
        MyVisual.set_Color(8,13166312);
        MyVisual.set_GradCol(8,-1);
        MyVisual.set_GradDir(8,1);
        MyVisual.set_Opacity(8,100);
        MyVisual.set_Color(9,16511466);
        MyVisual.set_GradCol(9,-1);
        MyVisual.set_GradDir(9,1);
        MyVisual.set_Opacity(9,100);
        MyVisual.set_Color(10,-1);
        MyVisual.set_GradCol(10,-1);
        MyVisual.set_GradDir(10,1);
        MyVisual.set_Opacity(10,100);
        MyVisual.set_Color(11,12164479);
        MyVisual.set_GradCol(11,-1);
        MyVisual.set_GradDir(11,1);
        MyVisual.set_Opacity(11,100);
        MyVisual.set_Color(12,16777215);
        MyVisual.set_GradCol(12,-1);
        MyVisual.set_GradDir(12,1);
        MyVisual.set_Opacity(12,100);
        MyVisual.set_Color(13,8998144);
        MyVisual.set_GradCol(13,-1);
        MyVisual.set_GradDir(13,1);
        MyVisual.set_Opacity(13,100);
        MyVisual.set_Color(14,13695974);
        MyVisual.set_GradCol(14,-1);
        MyVisual.set_GradDir(14,1);
        MyVisual.set_Opacity(14,100);
        MyVisual.set_Color(15,15660535);
        MyVisual.set_GradCol(15,-1);
        MyVisual.set_GradDir(15,1);
        MyVisual.set_Opacity(15,100);
        MyVisual.set_Color(16,14871535);
        MyVisual.set_GradCol(16,-1);
        MyVisual.set_GradDir(16,1);
        MyVisual.set_Opacity(16,100);
        MyVisual.set_Color(17,-1);
        MyVisual.set_GradCol(17,-1);
        MyVisual.set_GradDir(17,1);
        MyVisual.set_Opacity(17,100);
        MyVisual.set_Color(18,-1);
        MyVisual.set_GradCol(18,-1);
        MyVisual.set_GradDir(18,1);
        MyVisual.set_Opacity(18,100);
        MyVisual.set_Color(19,-1);
        MyVisual.set_GradCol(19,-1);
        MyVisual.set_GradDir(19,1);
        MyVisual.set_Opacity(19,100);
        MyVisual.set_Color(20,-1);
        MyVisual.set_GradCol(20,-1);
        MyVisual.set_GradDir(20,1);
        MyVisual.set_Opacity(20,100);
        MyVisual.set_Color(21,-1);
        MyVisual.set_GradCol(21,-1);
        MyVisual.set_GradDir(21,1);
        MyVisual.set_Opacity(21,100);
        MyVisual.set_Color(22,-1);
        MyVisual.set_GradCol(22,-1);
        MyVisual.set_GradDir(22,1);
        MyVisual.set_Opacity(22,100);
        MyVisual.set_Color(23,-1);
        MyVisual.set_GradCol(23,-1);
        MyVisual.set_GradDir(23,1);
        MyVisual.set_Opacity(23,100);
        MyVisual.set_BorderType(1,4);
        MyVisual.set_BorderType(2,4);
        MyVisual.set_BorderType(3,4);
        MyVisual.set_BorderType(4,1);
        MyVisual.set_BorderType(5,2);
        MyVisual.set_BorderType(6,4);
        MyVisual.set_Font(1,"Tahoma,,8");
        MyVisual.set_Font(2,"Tahoma,,8");
        MyVisual.set_Font(3,"Tahoma,B,8");
        MyVisual.set_Font(4,"Tahoma,,8");
        MyVisual.set_Font(5,"Tahoma,,8");
        MyVisual.set_Font(6,"Tahoma,,8");
        MyVisual.set_HorizontalScale(0);
        MyVisual.set_LetterSpacing(0);
        MyVisual.set_WordSpacing(0);
        MyVisual.set_CBorColor(1,13684944);
        MyVisual.set_CBorWidth(1,1);
        MyVisual.set_CBorType(1,1);
        MyVisual.set_CBorPadding(1,1);
        MyVisual.set_CBorColor(2,13684944);
        MyVisual.set_CBorWidth(2,1);
        MyVisual.set_CBorType(2,1);
        MyVisual.set_CBorPadding(2,1);
        MyVisual.set_CBorColor(3,13684944);
        MyVisual.set_CBorWidth(3,1);
        MyVisual.set_CBorType(3,1);
        MyVisual.set_CBorPadding(3,1);
        MyVisual.set_CBorColor(4,13684944);
        MyVisual.set_CBorWidth(4,1);
        MyVisual.set_CBorType(4,1);
        MyVisual.set_CBorPadding(4,1);
        MyVisual=new VisAttrObj();
        // Third standalone theme style; it is the only one using gradient colours on slots 7 and
        // 8.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_SEATTLE,MyVisual);

        MyVisual.iGuid="DD74AA17-2B85-43FE-A1DC-6A7B7BF72AEE";
        MyVisual.set_Alignment(1,1);
        MyVisual.set_Alignment(2,1);
        MyVisual.set_Alignment(3,1);
        MyVisual.set_ControlType(1);
        MyVisual.set_ClassName("");
        MyVisual.set_Mask("");
        MyVisual.set_Cursor("");
        MyVisual.set_RowOffset(0);
        MyVisual.set_HeaderOffset(4);
        MyVisual.set_Flags(786689);
        MyVisual.set_Color(1,2105376);
        MyVisual.set_GradCol(1,-1);
        MyVisual.set_GradDir(1,1);
        MyVisual.set_Opacity(1,100);
        MyVisual.set_Color(2,3952720);
        MyVisual.set_GradCol(2,-1);
        MyVisual.set_GradDir(2,1);
        MyVisual.set_Opacity(2,100);
        MyVisual.set_Color(3,8998144);
        MyVisual.set_GradCol(3,-1);
        MyVisual.set_GradDir(3,1);
        MyVisual.set_Opacity(3,100);
        MyVisual.set_Color(4,16777215);
        MyVisual.set_GradCol(4,-1);
        MyVisual.set_GradDir(4,1);
        MyVisual.set_Opacity(4,100);
        MyVisual.set_Color(5,16777215);
        MyVisual.set_GradCol(5,-1);
        MyVisual.set_GradDir(5,1);
        MyVisual.set_Opacity(5,100);
        MyVisual.set_Color(6,16054778);
        MyVisual.set_GradCol(6,-1);
        MyVisual.set_GradDir(6,1);
        MyVisual.set_Opacity(6,100);
        MyVisual.set_Color(7,16382457);
        MyVisual.set_GradCol(7,15658219);
        MyVisual.set_GradDir(7,3);
        MyVisual.set_Opacity(7,100);
        MyVisual.set_Color(8,16777215);
        MyVisual.set_GradCol(8,15658219);
        MyVisual.set_GradDir(8,3);
        MyVisual.set_Opacity(8,100);
        MyVisual.set_Color(9,16446446);
        MyVisual.set_GradCol(9,-1);
        MyVisual.set_GradDir(9,1);
        MyVisual.set_Opacity(9,100);
        MyVisual.set_Color(10,-1);
        MyVisual.set_GradCol(10,-1);
        MyVisual.set_GradDir(10,1);
        MyVisual.set_Opacity(10,100);
        MyVisual.set_Color(11,13547166);
        MyVisual.set_GradCol(11,-1);
        MyVisual.set_GradDir(11,1);
        MyVisual.set_Opacity(11,100);
        MyVisual.set_Color(12,-1);
        MyVisual.set_GradCol(12,-1);
        MyVisual.set_GradDir(12,1);
        MyVisual.set_Opacity(12,100);
        MyVisual.set_Color(13,8998144);
        MyVisual.set_GradCol(13,-1);
        MyVisual.set_GradDir(13,1);
        MyVisual.set_Opacity(13,100);
        MyVisual.set_Color(14,14811106);
        MyVisual.set_GradCol(14,-1);
        MyVisual.set_GradDir(14,1);
        MyVisual.set_Opacity(14,100);
        MyVisual.set_Color(15,15856627);
        MyVisual.set_GradCol(15,-1);
        MyVisual.set_GradDir(15,1);
        MyVisual.set_Opacity(15,100);
        MyVisual.set_Color(16,15658477);
        MyVisual.set_GradCol(16,-1);
        MyVisual.set_GradDir(16,1);
        MyVisual.set_Opacity(16,100);
        MyVisual.set_Color(17,-1);
        MyVisual.set_GradCol(17,-1);
        MyVisual.set_GradDir(17,1);
        MyVisual.set_Opacity(17,100);
        MyVisual.set_Color(18,-1);
        MyVisual.set_GradCol(18,-1);
        MyVisual.set_GradDir(18,1);
        MyVisual.set_Opacity(18,100);
        MyVisual.set_Color(19,-1);
        MyVisual.set_GradCol(19,-1);
        MyVisual.set_GradDir(19,1);
        MyVisual.set_Opacity(19,100);
        MyVisual.set_Color(20,-1);
        MyVisual.set_GradCol(20,-1);
        MyVisual.set_GradDir(20,1);
        MyVisual.set_Opacity(20,100);
        MyVisual.set_Color(21,-1);
        MyVisual.set_GradCol(21,-1);
        MyVisual.set_GradDir(21,1);
        MyVisual.set_Opacity(21,100);
        MyVisual.set_Color(22,16777215);
        MyVisual.set_GradCol(22,-1);
        MyVisual.set_GradDir(22,1);
        MyVisual.set_Opacity(22,100);
        MyVisual.set_Color(23,16777215);
        MyVisual.set_GradCol(23,-1);
        MyVisual.set_GradDir(23,1);
        MyVisual.set_Opacity(23,100);
        MyVisual.set_BorderType(1,4);
        MyVisual.set_BorderType(2,4);
        MyVisual.set_BorderType(3,4);
        MyVisual.set_BorderType(4,1);
        MyVisual.set_BorderType(5,2);
        MyVisual.set_BorderType(6,4);
        MyVisual.set_Font(1,"Tahoma,,8");
        MyVisual.set_Font(2,"Tahoma,,8");
        MyVisual.set_Font(3,"Tahoma,B,8");
        MyVisual.set_Font(4,"Tahoma,,8");
        MyVisual.set_Font(5,"Tahoma,,8");
        MyVisual.set_Font(6,"Tahoma,,8");
        MyVisual.set_HorizontalScale(0);
        MyVisual.set_LetterSpacing(0);
        MyVisual.set_WordSpacing(0);
        MyVisual.set_CBorColor(1,13684944);
        MyVisual.set_CBorWidth(1,1);
        MyVisual.set_CBorType(1,1);
        MyVisual.set_CBorPadding(1,1);
        MyVisual.set_CBorColor(2,13684944);
        MyVisual.set_CBorWidth(2,0);
        MyVisual.set_CBorType(2,1);
        MyVisual.set_CBorPadding(2,1);
        MyVisual.set_CBorColor(3,13684944);
        MyVisual.set_CBorWidth(3,1);
        MyVisual.set_CBorType(3,1);
        MyVisual.set_CBorPadding(3,1);
        MyVisual.set_CBorColor(4,13684944);
        MyVisual.set_CBorWidth(4,0);
        MyVisual.set_CBorType(4,1);
        MyVisual.set_CBorPadding(4,1);
        MyVisual=new VisAttrObj();
        // Fourth standalone theme style, with the same values as the default panel style apart
        // from its identifier.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_ZEN,MyVisual);

        MyVisual.iGuid="6F85177E-2EB3-4C60-861F-213F12F8D4F0";
        MyVisual.set_Alignment(1,1);
        MyVisual.set_Alignment(2,3);
        MyVisual.set_Alignment(3,1);
        MyVisual.set_ControlType(1);
        MyVisual.set_ClassName("");
        MyVisual.set_Mask("");
        MyVisual.set_Cursor("");
        MyVisual.set_RowOffset(0);
        MyVisual.set_HeaderOffset(0);
        MyVisual.set_Flags(786689);
        MyVisual.set_Color(1,2105376);
        MyVisual.set_GradCol(1,-1);
        MyVisual.set_GradDir(1,1);
        MyVisual.set_Opacity(1,100);
        MyVisual.set_Color(2,2105376);
        MyVisual.set_GradCol(2,-1);
        MyVisual.set_GradDir(2,1);
        MyVisual.set_Opacity(2,100);
        MyVisual.set_Color(3,139296);
        MyVisual.set_GradCol(3,-1);
        MyVisual.set_GradDir(3,1);
        MyVisual.set_Opacity(3,100);
        MyVisual.set_Color(4,16777215);
        MyVisual.set_GradCol(4,-1);
        MyVisual.set_GradDir(4,1);
        MyVisual.set_Opacity(4,100);
        MyVisual.set_Color(5,16777215);
        MyVisual.set_GradCol(5,-1);
        MyVisual.set_GradDir(5,1);
        MyVisual.set_Opacity(5,100);
        MyVisual.set_Color(6,16054778);
        MyVisual.set_GradCol(6,-1);
        MyVisual.set_GradDir(6,1);
        MyVisual.set_Opacity(6,100);
        MyVisual.set_Color(7,16054778);
        MyVisual.set_GradCol(7,-1);
        MyVisual.set_GradDir(7,3);
        MyVisual.set_Opacity(7,100);
        MyVisual.set_Color(8,14869218);
        MyVisual.set_GradCol(8,14869218);
        MyVisual.set_GradDir(8,3);
        MyVisual.set_Opacity(8,100);
        MyVisual.set_Color(9,16446446);
        MyVisual.set_GradCol(9,-1);
        MyVisual.set_GradDir(9,1);
        MyVisual.set_Opacity(9,100);
        MyVisual.set_Color(10,-1);
        MyVisual.set_GradCol(10,-1);
        MyVisual.set_GradDir(10,1);
        MyVisual.set_Opacity(10,100);
        MyVisual.set_Color(11,13684944);
        MyVisual.set_GradCol(11,-1);
        MyVisual.set_GradDir(11,1);
        MyVisual.set_Opacity(11,100);
        MyVisual.set_Color(12,-1);
        MyVisual.set_GradCol(12,-1);
        MyVisual.set_GradDir(12,1);
        MyVisual.set_Opacity(12,100);
        MyVisual.set_Color(13,2105376);
        MyVisual.set_GradCol(13,-1);
        MyVisual.set_GradDir(13,1);
        MyVisual.set_Opacity(13,100);
        MyVisual.set_Color(14,14811106);
        MyVisual.set_GradCol(14,-1);
        MyVisual.set_GradDir(14,1);
        MyVisual.set_Opacity(14,100);
        MyVisual.set_Color(15,15856627);
        MyVisual.set_GradCol(15,-1);
        MyVisual.set_GradDir(15,1);
        MyVisual.set_Opacity(15,100);
        MyVisual.set_Color(16,15658477);
        MyVisual.set_GradCol(16,-1);
        MyVisual.set_GradDir(16,1);
        MyVisual.set_Opacity(16,100);
        MyVisual.set_Color(17,-1);
        MyVisual.set_GradCol(17,-1);
        MyVisual.set_GradDir(17,1);
        MyVisual.set_Opacity(17,100);
        MyVisual.set_Color(18,-1);
        MyVisual.set_GradCol(18,-1);
        MyVisual.set_GradDir(18,1);
        MyVisual.set_Opacity(18,100);
        MyVisual.set_Color(19,-1);
        MyVisual.set_GradCol(19,-1);
        MyVisual.set_GradDir(19,1);
        MyVisual.set_Opacity(19,100);
        MyVisual.set_Color(20,-1);
        MyVisual.set_GradCol(20,-1);
        MyVisual.set_GradDir(20,1);
        MyVisual.set_Opacity(20,100);
        MyVisual.set_Color(21,-1);
        MyVisual.set_GradCol(21,-1);
        MyVisual.set_GradDir(21,1);
        MyVisual.set_Opacity(21,100);
        MyVisual.set_Color(22,16777215);
        MyVisual.set_GradCol(22,-1);
        MyVisual.set_GradDir(22,1);
        MyVisual.set_Opacity(22,100);
        MyVisual.set_Color(23,16777215);
        MyVisual.set_GradCol(23,-1);
        MyVisual.set_GradDir(23,1);
        MyVisual.set_Opacity(23,100);
        MyVisual.set_BorderType(1,9);
        MyVisual.set_BorderType(2,9);
        MyVisual.set_BorderType(3,4);
        MyVisual.set_BorderType(4,1);
        MyVisual.set_BorderType(5,2);
        MyVisual.set_BorderType(6,4);
        MyVisual.set_Font(1,"Arial,,10");
        MyVisual.set_Font(2,"Arial,,10");
        MyVisual.set_Font(3,"Arial,B,9");
        MyVisual.set_Font(4,"Arial,,10");
        MyVisual.set_Font(5,"Arial,,10");
        MyVisual.set_Font(6,"Tahoma,,8");
        MyVisual.set_HorizontalScale(0);
        MyVisual.set_LetterSpacing(0);
        MyVisual.set_WordSpacing(0);
        MyVisual.set_CBorColor(1,13684944);
        MyVisual.set_CBorWidth(1,4);
        MyVisual.set_CBorType(1,1);
        MyVisual.set_CBorPadding(1,10);
        MyVisual.set_CBorColor(2,13684944);
        MyVisual.set_CBorWidth(2,4);
        MyVisual.set_CBorType(2,2);
        MyVisual.set_CBorPadding(2,10);
        MyVisual.set_CBorColor(3,13684944);
        MyVisual.set_CBorWidth(3,4);
        MyVisual.set_CBorType(3,1);
        MyVisual.set_CBorPadding(3,10);
        MyVisual.set_CBorColor(4,13684944);
        MyVisual.set_CBorWidth(4,4);
        MyVisual.set_CBorType(4,2);
        MyVisual.set_CBorPadding(4,10);
        MyVisual=new VisAttrObj();
        // Fifth standalone theme style; unlike the previous one it puts -1 in colour slots 4, 5, 7
        // and 15 and uses border type 1 on side 2.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_BOOTSTRAP,MyVisual);

        MyVisual.iGuid="2B3455F0-983B-48AE-98B1-50ECD716A704";
        MyVisual.set_Alignment(1,1);
        MyVisual.set_Alignment(2,3);
        MyVisual.set_Alignment(3,1);
        MyVisual.set_ControlType(1);
        MyVisual.set_ClassName("");
        MyVisual.set_Mask("");
        MyVisual.set_Cursor("");
        MyVisual.set_RowOffset(0);
        MyVisual.set_HeaderOffset(0);
        MyVisual.set_Flags(786689);
        MyVisual.set_Color(1,2105376);
        MyVisual.set_GradCol(1,-1);
        MyVisual.set_GradDir(1,1);
        MyVisual.set_Opacity(1,100);
        MyVisual.set_Color(2,2105376);
        MyVisual.set_GradCol(2,-1);
        MyVisual.set_GradDir(2,1);
        MyVisual.set_Opacity(2,100);
        MyVisual.set_Color(3,139296);
        MyVisual.set_GradCol(3,-1);
        MyVisual.set_GradDir(3,1);
        MyVisual.set_Opacity(3,100);
        MyVisual.set_Color(4,-1);
        MyVisual.set_GradCol(4,-1);
        MyVisual.set_GradDir(4,1);
        MyVisual.set_Opacity(4,100);
        MyVisual.set_Color(5,-1);
        MyVisual.set_GradCol(5,-1);
        MyVisual.set_GradDir(5,1);
        MyVisual.set_Opacity(5,100);
        MyVisual.set_Color(6,16054778);
        MyVisual.set_GradCol(6,-1);
        MyVisual.set_GradDir(6,1);
        MyVisual.set_Opacity(6,100);
        MyVisual.set_Color(7,-1);
        MyVisual.set_GradCol(7,-1);
        MyVisual.set_GradDir(7,1);
        MyVisual.set_Opacity(7,100);
        MyVisual.set_Color(8,14869218);
        MyVisual.set_GradCol(8,14869218);
        MyVisual.set_GradDir(8,3);
        MyVisual.set_Opacity(8,100);
        MyVisual.set_Color(9,16446446);
        MyVisual.set_GradCol(9,-1);
        MyVisual.set_GradDir(9,1);
        MyVisual.set_Opacity(9,100);
        MyVisual.set_Color(10,-1);
        MyVisual.set_GradCol(10,-1);
        MyVisual.set_GradDir(10,1);
        MyVisual.set_Opacity(10,100);
        MyVisual.set_Color(11,13684944);
        MyVisual.set_GradCol(11,-1);
        MyVisual.set_GradDir(11,1);
        MyVisual.set_Opacity(11,100);
        MyVisual.set_Color(12,-1);
        MyVisual.set_GradCol(12,-1);
        MyVisual.set_GradDir(12,1);
        MyVisual.set_Opacity(12,100);
        MyVisual.set_Color(13,2105376);
        MyVisual.set_GradCol(13,-1);
        MyVisual.set_GradDir(13,1);
        MyVisual.set_Opacity(13,100);
        MyVisual.set_Color(14,14811106);
        MyVisual.set_GradCol(14,-1);
        MyVisual.set_GradDir(14,1);
        MyVisual.set_Opacity(14,100);
        MyVisual.set_Color(15,-1);
        MyVisual.set_GradCol(15,-1);
        MyVisual.set_GradDir(15,1);
        MyVisual.set_Opacity(15,100);
        MyVisual.set_Color(16,15658477);
        MyVisual.set_GradCol(16,-1);
        MyVisual.set_GradDir(16,1);
        MyVisual.set_Opacity(16,100);
        MyVisual.set_Color(17,-1);
        MyVisual.set_GradCol(17,-1);
        MyVisual.set_GradDir(17,1);
        MyVisual.set_Opacity(17,100);
        MyVisual.set_Color(18,-1);
        MyVisual.set_GradCol(18,-1);
        MyVisual.set_GradDir(18,1);
        MyVisual.set_Opacity(18,100);
        MyVisual.set_Color(19,-1);
        MyVisual.set_GradCol(19,-1);
        MyVisual.set_GradDir(19,1);
        MyVisual.set_Opacity(19,100);
        MyVisual.set_Color(20,-1);
        MyVisual.set_GradCol(20,-1);
        MyVisual.set_GradDir(20,1);
        MyVisual.set_Opacity(20,100);
        MyVisual.set_Color(21,-1);
        MyVisual.set_GradCol(21,-1);
        MyVisual.set_GradDir(21,1);
        MyVisual.set_Opacity(21,100);
        MyVisual.set_Color(22,16777215);
        MyVisual.set_GradCol(22,-1);
        MyVisual.set_GradDir(22,1);
        MyVisual.set_Opacity(22,100);
        MyVisual.set_Color(23,16777215);
        MyVisual.set_GradCol(23,-1);
        MyVisual.set_GradDir(23,1);
        MyVisual.set_Opacity(23,100);
        MyVisual.set_BorderType(1,4);
        MyVisual.set_BorderType(2,1);
        MyVisual.set_BorderType(3,4);
        MyVisual.set_BorderType(4,1);
        MyVisual.set_BorderType(5,2);
        MyVisual.set_BorderType(6,4);
        MyVisual.set_Font(1,"Arial,,10");
        MyVisual.set_Font(2,"Arial,,10");
        MyVisual.set_Font(3,"Arial,B,9");
        MyVisual.set_Font(4,"Arial,,10");
        MyVisual.set_Font(5,"Arial,,10");
        MyVisual.set_Font(6,"Tahoma,,8");
        MyVisual.set_HorizontalScale(0);
        MyVisual.set_LetterSpacing(0);
        MyVisual.set_WordSpacing(0);
        MyVisual.set_CBorColor(1,13684944);
        MyVisual.set_CBorWidth(1,4);
        MyVisual.set_CBorType(1,1);
        MyVisual.set_CBorPadding(1,10);
        MyVisual.set_CBorColor(2,13684944);
        MyVisual.set_CBorWidth(2,4);
        MyVisual.set_CBorType(2,2);
        MyVisual.set_CBorPadding(2,10);
        MyVisual.set_CBorColor(3,13684944);
        MyVisual.set_CBorWidth(3,4);
        MyVisual.set_CBorType(3,1);
        MyVisual.set_CBorPadding(3,10);
        MyVisual.set_CBorColor(4,13684944);
        MyVisual.set_CBorWidth(4,4);
        MyVisual.set_CBorType(4,2);
        MyVisual.set_CBorPadding(4,10);
        MyVisual=new VisAttrObj();
        // Sixth standalone theme style, with 12-point Arial fonts and zero-width border sides 1, 2
        // and 4.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_IONIC,MyVisual);

        MyVisual.iGuid="07637538-6611-4269-97B3-CE5E4B5846B2";
        MyVisual.set_Alignment(1,1);
        MyVisual.set_Alignment(2,2);
        MyVisual.set_Alignment(3,1);
        MyVisual.set_ControlType(1);
        MyVisual.set_ClassName("");
        MyVisual.set_Mask("");
        MyVisual.set_Cursor("");
        MyVisual.set_RowOffset(0);
        MyVisual.set_HeaderOffset(0);
        MyVisual.set_Flags(1835009);
        MyVisual.set_Color(1,2105376);
        MyVisual.set_GradCol(1,-1);
        MyVisual.set_GradDir(1,1);
        MyVisual.set_Opacity(1,100);
        MyVisual.set_Color(2,2105376);
        MyVisual.set_GradCol(2,-1);
        MyVisual.set_GradDir(2,1);
        MyVisual.set_Opacity(2,100);
        MyVisual.set_Color(3,139296);
        MyVisual.set_GradCol(3,-1);
        MyVisual.set_GradDir(3,1);
        MyVisual.set_Opacity(3,100);
        MyVisual.set_Color(4,-1);
        MyVisual.set_GradCol(4,-1);
        MyVisual.set_GradDir(4,1);
        MyVisual.set_Opacity(4,100);
        MyVisual.set_Color(5,-1);
        MyVisual.set_GradCol(5,-1);
        MyVisual.set_GradDir(5,1);
        MyVisual.set_Opacity(5,100);
        MyVisual.set_Color(6,16777215);
        MyVisual.set_GradCol(6,-1);
        MyVisual.set_GradDir(6,1);
        MyVisual.set_Opacity(6,100);
        MyVisual.set_Color(7,-1);
        MyVisual.set_GradCol(7,-1);
        MyVisual.set_GradDir(7,1);
        MyVisual.set_Opacity(7,100);
        MyVisual.set_Color(8,14869218);
        MyVisual.set_GradCol(8,14869218);
        MyVisual.set_GradDir(8,3);
        MyVisual.set_Opacity(8,100);
        MyVisual.set_Color(9,-1);
        MyVisual.set_GradCol(9,-1);
        MyVisual.set_GradDir(9,1);
        MyVisual.set_Opacity(9,100);
        MyVisual.set_Color(10,-1);
        MyVisual.set_GradCol(10,-1);
        MyVisual.set_GradDir(10,1);
        MyVisual.set_Opacity(10,100);
        MyVisual.set_Color(11,13684944);
        MyVisual.set_GradCol(11,-1);
        MyVisual.set_GradDir(11,1);
        MyVisual.set_Opacity(11,100);
        MyVisual.set_Color(12,-1);
        MyVisual.set_GradCol(12,-1);
        MyVisual.set_GradDir(12,1);
        MyVisual.set_Opacity(12,100);
        MyVisual.set_Color(13,2105376);
        MyVisual.set_GradCol(13,-1);
        MyVisual.set_GradDir(13,1);
        MyVisual.set_Opacity(13,100);
        MyVisual.set_Color(14,14811106);
        MyVisual.set_GradCol(14,-1);
        MyVisual.set_GradDir(14,1);
        MyVisual.set_Opacity(14,100);
        MyVisual.set_Color(15,-1);
        MyVisual.set_GradCol(15,-1);
        MyVisual.set_GradDir(15,1);
        MyVisual.set_Opacity(15,100);
        MyVisual.set_Color(16,-1);
        MyVisual.set_GradCol(16,-1);
        MyVisual.set_GradDir(16,1);
        MyVisual.set_Opacity(16,100);
        MyVisual.set_Color(17,-1);
        MyVisual.set_GradCol(17,-1);
        MyVisual.set_GradDir(17,1);
        MyVisual.set_Opacity(17,100);
        MyVisual.set_Color(18,-1);
        MyVisual.set_GradCol(18,-1);
        MyVisual.set_GradDir(18,1);
        MyVisual.set_Opacity(18,100);
        MyVisual.set_Color(19,-1);
        MyVisual.set_GradCol(19,-1);
        MyVisual.set_GradDir(19,1);
        MyVisual.set_Opacity(19,100);
        MyVisual.set_Color(20,-1);
        MyVisual.set_GradCol(20,-1);
        MyVisual.set_GradDir(20,1);
        MyVisual.set_Opacity(20,100);
        MyVisual.set_Color(21,-1);
        MyVisual.set_GradCol(21,-1);
        MyVisual.set_GradDir(21,1);
        MyVisual.set_Opacity(21,100);
        MyVisual.set_Color(22,-1);
        MyVisual.set_GradCol(22,-1);
        MyVisual.set_GradDir(22,1);
        MyVisual.set_Opacity(22,100);
        MyVisual.set_Color(23,16777215);
        MyVisual.set_GradCol(23,-1);
        MyVisual.set_GradDir(23,1);
        MyVisual.set_Opacity(23,100);
        MyVisual.set_BorderType(1,9);
        MyVisual.set_BorderType(2,9);
        MyVisual.set_BorderType(3,4);
        MyVisual.set_BorderType(4,2);
        MyVisual.set_BorderType(5,2);
        MyVisual.set_BorderType(6,2);
        MyVisual.set_Font(1,"Arial,,12");
        MyVisual.set_Font(2,"Arial,,12");
        MyVisual.set_Font(3,"Arial,B,9");
        MyVisual.set_Font(4,"Arial,,12");
        MyVisual.set_Font(5,"Arial,,10");
        MyVisual.set_Font(6,"Tahoma,,8");
        MyVisual.set_HorizontalScale(0);
        MyVisual.set_LetterSpacing(0);
        MyVisual.set_WordSpacing(0);
        MyVisual.set_CBorColor(1,13684944);
        MyVisual.set_CBorWidth(1,0);
        MyVisual.set_CBorType(1,1);
        MyVisual.set_CBorPadding(1,32);
        MyVisual.set_CBorColor(2,13684944);
        MyVisual.set_CBorWidth(2,0);
        MyVisual.set_CBorType(2,2);
        MyVisual.set_CBorPadding(2,10);
        MyVisual.set_CBorColor(3,13684944);
        MyVisual.set_CBorWidth(3,4);
        MyVisual.set_CBorType(3,1);
        MyVisual.set_CBorPadding(3,10);
        MyVisual.set_CBorColor(4,13684944);
        MyVisual.set_CBorWidth(4,0);
        MyVisual.set_CBorType(4,2);
        MyVisual.set_CBorPadding(4,10);
        MyVisual=new VisAttrObj();
        // Last standalone theme style, with colours 4, 6, 7 and 9 set for buttons and border type
        // 1 on side 2.
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_BOOTSTRAPZEN,MyVisual);

        MyVisual.iGuid="59C38EA6-B610-4409-A6F8-9C59916F708A";
        MyVisual.set_Alignment(1,1);
        MyVisual.set_Alignment(2,3);
        MyVisual.set_Alignment(3,1);
        MyVisual.set_ControlType(1);
        MyVisual.set_ClassName("");
        MyVisual.set_Mask("");
        MyVisual.set_Cursor("");
        MyVisual.set_RowOffset(0);
        MyVisual.set_HeaderOffset(0);
        MyVisual.set_Flags(786689);
        MyVisual.set_Color(1,2105376);
        MyVisual.set_GradCol(1,-1);
        MyVisual.set_GradDir(1,1);
        MyVisual.set_Opacity(1,100);
        MyVisual.set_Color(2,2105376);
        MyVisual.set_GradCol(2,-1);
        MyVisual.set_GradDir(2,1);
        MyVisual.set_Opacity(2,100);
        MyVisual.set_Color(3,139296);
        MyVisual.set_GradCol(3,-1);
        MyVisual.set_GradDir(3,1);
        MyVisual.set_Opacity(3,100);
        MyVisual.set_Color(4,16382457);
        MyVisual.set_GradCol(4,-1);
        MyVisual.set_GradDir(4,1);
        MyVisual.set_Opacity(4,100);
        MyVisual.set_Color(5,16777215);
        MyVisual.set_GradCol(5,-1);
        MyVisual.set_GradDir(5,1);
        MyVisual.set_Opacity(5,100);
        MyVisual.set_Color(6,15790320);
        MyVisual.set_GradCol(6,-1);
        MyVisual.set_GradDir(6,1);
        MyVisual.set_Opacity(6,100);
        MyVisual.set_Color(7,6710886);
        MyVisual.set_GradCol(7,-1);
        MyVisual.set_GradDir(7,1);
        MyVisual.set_Opacity(7,100);
        MyVisual.set_Color(8,14869218);
        MyVisual.set_GradCol(8,14869218);
        MyVisual.set_GradDir(8,3);
        MyVisual.set_Opacity(8,100);
        MyVisual.set_Color(9,13421772);
        MyVisual.set_GradCol(9,-1);
        MyVisual.set_GradDir(9,1);
        MyVisual.set_Opacity(9,100);
        MyVisual.set_Color(10,-1);
        MyVisual.set_GradCol(10,-1);
        MyVisual.set_GradDir(10,1);
        MyVisual.set_Opacity(10,100);
        MyVisual.set_Color(11,13684944);
        MyVisual.set_GradCol(11,-1);
        MyVisual.set_GradDir(11,1);
        MyVisual.set_Opacity(11,100);
        MyVisual.set_Color(12,-1);
        MyVisual.set_GradCol(12,-1);
        MyVisual.set_GradDir(12,1);
        MyVisual.set_Opacity(12,100);
        MyVisual.set_Color(13,2105376);
        MyVisual.set_GradCol(13,-1);
        MyVisual.set_GradDir(13,1);
        MyVisual.set_Opacity(13,100);
        MyVisual.set_Color(14,14811106);
        MyVisual.set_GradCol(14,-1);
        MyVisual.set_GradDir(14,1);
        MyVisual.set_Opacity(14,100);
        MyVisual.set_Color(15,-1);
        MyVisual.set_GradCol(15,-1);
        MyVisual.set_GradDir(15,1);
        MyVisual.set_Opacity(15,100);
        MyVisual.set_Color(16,15658477);
        MyVisual.set_GradCol(16,-1);
        MyVisual.set_GradDir(16,1);
        MyVisual.set_Opacity(16,100);
        MyVisual.set_Color(17,-1);
        MyVisual.set_GradCol(17,-1);
        MyVisual.set_GradDir(17,1);
        MyVisual.set_Opacity(17,100);
        MyVisual.set_Color(18,-1);
        MyVisual.set_GradCol(18,-1);
        MyVisual.set_GradDir(18,1);
        MyVisual.set_Opacity(18,100);
        MyVisual.set_Color(19,-1);
        MyVisual.set_GradCol(19,-1);
        MyVisual.set_GradDir(19,1);
        MyVisual.set_Opacity(19,100);
        MyVisual.set_Color(20,-1);
        MyVisual.set_GradCol(20,-1);
        MyVisual.set_GradDir(20,1);
        MyVisual.set_Opacity(20,100);
        MyVisual.set_Color(21,-1);
        MyVisual.set_GradCol(21,-1);
        MyVisual.set_GradDir(21,1);
        MyVisual.set_Opacity(21,100);
        MyVisual.set_Color(22,16777215);
        MyVisual.set_GradCol(22,-1);
        MyVisual.set_GradDir(22,1);
        MyVisual.set_Opacity(22,100);
        MyVisual.set_Color(23,16777215);
        MyVisual.set_GradCol(23,-1);
        MyVisual.set_GradDir(23,1);
        MyVisual.set_Opacity(23,100);
        MyVisual.set_BorderType(1,4);
        MyVisual.set_BorderType(2,1);
        MyVisual.set_BorderType(3,4);
        MyVisual.set_BorderType(4,1);
        MyVisual.set_BorderType(5,2);
        MyVisual.set_BorderType(6,4);
        MyVisual.set_Font(1,"Arial,,10");
        MyVisual.set_Font(2,"Arial,,10");
        MyVisual.set_Font(3,"Arial,B,9");
        MyVisual.set_Font(4,"Arial,,10");
        MyVisual.set_Font(5,"Arial,,10");
        MyVisual.set_Font(6,"Tahoma,,8");
        MyVisual.set_HorizontalScale(0);
        MyVisual.set_LetterSpacing(0);
        MyVisual.set_WordSpacing(0);
        MyVisual.set_CBorColor(1,13684944);
        MyVisual.set_CBorWidth(1,4);
        MyVisual.set_CBorType(1,1);
        MyVisual.set_CBorPadding(1,10);
        MyVisual.set_CBorColor(2,13684944);
        MyVisual.set_CBorWidth(2,4);
        MyVisual.set_CBorType(2,2);
        MyVisual.set_CBorPadding(2,10);
        MyVisual.set_CBorColor(3,13684944);
        MyVisual.set_CBorWidth(3,4);
        MyVisual.set_CBorType(3,1);
        MyVisual.set_CBorPadding(3,10);
        MyVisual.set_CBorColor(4,13684944);
        MyVisual.set_CBorWidth(4,4);
        MyVisual.set_CBorType(4,2);
        MyVisual.set_CBorPadding(4,10);
        HelpFile="";
        // Images registered for preloading; each call passes false as its second argument.
        this.AddToPreload("images/memo.png",false);
        this.AddToPreload("images/closedstraint.png",false);
        this.AddToPreload("images/closedprogint.png",false);
        this.AddToPreload("images/openstraint.png",false);
        this.AddToPreload("images/openprogint.png",false);
        this.AddToPreload("images/program.png",false);
        this.AddToPreload("images/confirm.png",false);
        this.AddToPreload("images/opendisp.png",false);
        this.AddToPreload("images/closeddisp.png",false);
        this.AddToPreload("images/notificadisp.png",false);
        this.AddToPreload("images/closednotificadisp.png",false);
        this.AddToPreload("images/costo.png",false);
        this.AddToPreload("images/promopen.png",false);
        this.AddToPreload("images/promclosed.png",false);
        this.AddToPreload("images/promnoexec.png",false);
        this.AddToPreload("images/tag.png",false);
        this.AddToPreload("images/refresh.gif",false);
        this.AddToPreload("images/myes.gif",false);
        this.AddToPreload("images/empty1616.png",false);
        // The help file is set from HelpFile, which holds the empty string at this point; Show
        // later replaces it with the active form's help file.
        SetHelpFile(HelpFile);
        // The error handler is created here but Init is called on the first request in
        // HandleRequest, once the real path is known.
        ErrObj=new ErrorHandler(this);
        // Entry page name that GetAppUrl appends when asked for the document URL.
        this.RD3EntryPoint="ValraTo.htm";
        // Every theme except exactly seattle (case-sensitive) gets a side menu width of 163.
        if (((Params)this.ParamsObj()).Theme.equals("seattle")==false)
        {
            this.set_SideMenuWidth(163);
        }
     }	
	////////////////////////////////////////////////////////////////////////////
	//DATA
	////////////////////////////////////////////////////////////////////////////

						


	////////////////////////////////////////////////////////////////////////////
	//GLOBAL COMPONENTS
	////////////////////////////////////////////////////////////////////////////

	////////////////////////////////////////////////////////////////////////////
	//QAPPLICATION OBJECTS
	////////////////////////////////////////////////////////////////////////////
	// GENERATE CLASS SEGMENT: comobj1
	// COMPONENT QappCore

	// COMPONENT NESToolbox

	// logged person

	////////////////////////////////////////////////////////////////////////////
	//Session Close
	////////////////////////////////////////////////////////////////////////////
  public void valueUnbound(HttpSessionBindingEvent event) 
	{	
		// Runs when the session drops this object: the base class is notified first and
		// TerminateApp is then forwarded to the components; any exception is swallowed, and the
		// finally block still attempts EndRequest, ignoring its failure too.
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
		// Passes the form constant offset and this instance to MyGlb, which owns the form
		// constants.
		MyGlb.ShiftFrmConst(frmOfs,this);
	}
	
	////////////////////////////////////////////////////////////////////////////
  //IMDBOffset
	////////////////////////////////////////////////////////////////////////////	
	public int IMDBOffset()
	{
		// The offset constant -1 is reported as 0; any other value is returned as it is.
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
    // An instance registered under the namespace is reused only when it is marked SharedInstance;
    // a missing or non-shared one is replaced by a new component entry point with no servlet
    // context, which gets its namespace set and is then attached to this one.
    if (QappCoreObject==null || !QappCoreObject.SharedInstance) QappCoreObject=new QappCore.MyWebEntryPoint(null);
    QappCoreObject.CompNameSpace="QappCore";
    QappCoreObject.AttachCompTo(this);
    // NESToolbox
    NESToolboxObject=(NESToolbox.MyWebEntryPoint) GetApplication().GetCompFromNameSpace("NESToolbox");
    // Same lookup-or-create step for the NESToolbox component.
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
		// Does its work only while RolObj is null, so further calls do nothing; HandleRequest
		// repeats a shorter form of this setup for a request that arrives before the role object
		// exists.
		ListIterator pos;

    if (RolObj==null)
		{
			
			// For each database object: WebInit first, then, if this entry point is owned by
			// another (CompOwner, or CompOwnerNT when CompOwner is null), the owner's connection
			// registered under the same name replaces DB; with no owner, or no such connection,
			// the object keeps its own.
			IDConnection iDB=null;
			
		
			
			//init server roles
			RolObj=new MyRoles(this);

			//init server components
	
			QualibusObject.WebInit(this);
			iDB=null;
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
			
 
			
			// The base class part runs after the databases are set up and before LOGGEDPERSON is
			// rebound to QappCore's frame and the sub-components build their own roles.
			super.CreateCompRoles();

			//reset logged person object
			LOGGEDPERSON.SetMainFrm(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);

      // init roles in imported components
      pos=CompList.listIterator();
      // Each component in CompList is asked to build its roles after this entry point has built
      // its own.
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
		// Looks a document class up by name in this application's MyMDOInit first and then in each
		// attached component, stopping at the first that returns a document; compAlreadyNotified
		// holds the namespaces already visited, so a shared component reached through several
		// paths is asked once and cycles between components end.
		com.progamma.doc.IDDocument d=null;
		// A shared instance already in the list returns null at once; a non-shared instance is
		// searched even when its namespace is listed, and the namespace is added again.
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
        if ((d=cmp.CreateDocument(ClassName,compAlreadyNotified))!=null) break;
			}
    }
		// The document found is bound to this entry point and its IMDB, even when a component
		// created it.
		if (d!=null) d.SetMainFrm(this,IMDB);
		return(d);
	}
	/**
	 * Same search, but the new document is initialised as an inserted row and appended to IDColl;
	 * the result is true when some entry point created it, false when none knows the class or when
	 * any step throws.
	 */
	public boolean CreateDocument(IDCollection IDColl,String ClassName,ArrayList compAlreadyNotified)
	{	
		try
		{
			com.progamma.doc.IDDocument d=null;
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
					if (cmp.CreateDocument(IDColl,ClassName,compAlreadyNotified)) return(true);
				}
        return(false);
			}
			// The order is needed: the document is bound and initialised before being marked
			// inserted, added and then made current with MoveLast, OnInserting runs once it is in
			// the collection, and its parent, if any, reconnects its children with the argument
			// 9999.
			d.SetMainFrm((WebEntryPoint)MainFrm,IMDB);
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
			return(false);
		}
	}
	public com.progamma.doc.IDDocument GetFromDNA(IDVariant DNA,boolean FromCache,int NumLevel,boolean SkipLoad)
	{
		// Delegates to the library's static lookup, passing this entry point and its IMDB so the
		// document is built in this session's context.
		return(com.progamma.doc.IDDocument.GetFromDNA(DNA,FromCache,NumLevel,(WebEntryPoint)this,IMDB,SkipLoad));
	}

	////////////////////////////////////////////////////////////////////////////
  //HandleRequest
	////////////////////////////////////////////////////////////////////////////
  public synchronized void HandleRequest(HttpServletRequest req,HttpServletResponse resp)
	{
		// Serves one HTTP request; the method is synchronized, so requests on the same session
		// object run one after the other. Handler errors are reported on the page, any other
		// failure goes to FatalErrorResponse, and the finally block ends the request, closes the
		// streams and clears the per-request fields whatever happened.
		try
		{
			//run parent method
			super.HandleRequest(req,resp);
			String WebItem=null;
			String WebEvent=null;
			String UrlData=null;

			// RealPath is empty until a request has set it; that first request fixes AppPath,
			// AppName, RealPath and the temp path, creates the folders, and initialises RTC
			// constants, error handler and voice handler. If getRealPath returns null, RealPath
			// stays empty and this block runs again on the next request.
			if (RealPath.length()==0)
			{
        // With no request object the context path falls back to /ValraTo.
        if (req!=null) AppPath=req.getContextPath();
				else AppPath="/ValraTo";

        AppName=AppPath+"/ValraTo.htm";
        RealPath=this.Parent().getRealPath(AppPath+"/images/splash.act.gif");
        // Removes the web-relative suffix so that only the folder on disk is left. With AppPath
        // "/ValraTo" the suffix "/ValraTo/images/splash.act.gif" is 34 characters long, so
        // the last 34 characters are cut off.
        if (RealPath==null) RealPath=""; else RealPath=RealPath.substring(0,RealPath.length()-(AppPath+"/images/splash.act.gif").length());
        
				// iTempPath is RealPath plus a temp folder; the next block creates that folder
				// through TempPath() when it is missing.
				iTempPath=RealPath+File.separator + "temp";

        
				//create temp and log directory if they don't exist
	      try
	      {
          // Folder creation failures are ignored; the logs folder is created only while the DTT
          // level is above 0.
          java.io.File dirTemp=new File(TempPath());
          if (!dirTemp.exists()) dirTemp.mkdir();
          java.io.File dirLogs=new File(RealPath+File.separator + "logs");
          if (DTTObj.Level>0 && !dirLogs.exists()) dirLogs.mkdir();
	      }
	      catch(Exception e){};


				//load rtc
				RTCObj.LoadRTCConst();
				// The error handler is initialised here, on the first request, after the
				// constructor created it.
				ErrObj.Init();
				
				//init loCellCollection constant
				VoiceObj.Init();
				
				
			}



			// Request and Response are kept on the object for the handlers and are set back to
			// null in the finally block, so they are valid only while this call runs.
			Request=req;
			Response=resp;
      DTTObj.AddRequest(this);
			
			//calculate url query string parameters
			if (Request!=null) 
			{
				// URL parameters come from the request; if none are found, the cmd parameter and
				// then the ss parameter are parsed as a parameter string, except while the active
				// form has a panel uploading. A server session with no request parses
				// SessionQueryString instead.
				ExtractUrlParams(Request);
        //skip cmd and ss parameters while a panel is uploading
        boolean flCmd=true;
        if (ActiveForm()!=null && ActiveForm().UploadingPanel!=null) flCmd=false;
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
				// Same setup as CreateCompRoles for a request that arrives with no role object,
				// but without the owner connection lookup, the base class call or the
				// sub-component roles.
				ChecklogindbObject.WebInit(this);
				QappAnalyticsObject.WebInit(this);
				AssenzeDbObject.WebInit(this);
				

				//reset logged person object
				LOGGEDPERSON.SetMainFrm(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);

			}

			//check state list
			BeginCompRequest();
			// Components get BeginCompRequest before BeginRequest and again after the response is
			// opened. Right after, roles are loaded in runtime mode for any request whose WCI is
			// not the test item, and for every server session.
			BeginRequest();
			//trap WebApi in all sessions
      WebApiObject.IsWebApiRequest=WebApiObject.CheckUri().length()!=0;
			
			//check CI 1
			if (req!=null && (req.getParameter("WCI")==null || !req.getParameter("WCI").equals(MyGlb.ITEM_TEST)) || IsServerSession())
			{
				//MAGIC LINE - Load roles in runtime mode
				RolObj.InitRoles();
			}
			
			
			
			// The buffer size parameter is in kilobytes and is applied only above 8; e.g. 64 gives
			// 65536 bytes. The servlet API requires this before any content is written, which is
			// why it comes before OpenResponse.
			if (Request!=null && MyParamsObj().ResponseBufferSize>8) Response.setBufferSize(MyParamsObj().ResponseBufferSize*1024);
			


			//get request command items
			if (Request!=null)
			{
				// WCI selects the handler, WCE names the event passed to it and WCU carries extra
				// data; missing values become empty strings, so the equals tests below never meet
				// null.
				WebItem=req.getParameter("WCI");
				WebEvent=req.getParameter("WCE");
				UrlData=req.getParameter("WCU");
			}
			if (WebItem==null) WebItem="";
			if (WebEvent==null) WebEvent="";
			if (UrlData==null) UrlData="";
			// Stores WCU, with a random prefix when cache control is URL (see SetUrlData).
			SetUrlData(UrlData);

			//open response stream

			if (Request!=null)
			{
				// Blob and stream replies are written uncompressed and get no PrintWriter, so
				// their handlers write bytes to OutStr; every other reply may be compressed and is
				// written as text through Out.
				if (WebItem.equals(MyGlb.ITEM_BLOB) || WebItem.equals(MyGlb.ITEM_STREAM))
				{
					OpenResponse(true);
				}
				else
				{
					OpenResponse(false);
          boolean useUTF8=false;
          // UTF-8 is used for RD3 and sync replies, and sync also declares it on the response;
          // otherwise the PrintWriter uses the platform default encoding.
          if ((((Params)ParamsObj()).UseRD3)) useUTF8=true;
					//forza UTF-8 in sync
					if (WebItem.equals(MyGlb.ITEM_SYNC))
					{
						useUTF8=true;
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
          // Every non-blob reply is marked text/html once its writer is in place.
          Response.setContentType("text/html");
				}
			}

			//get request params
			BeginCompRequest();
      // GetUrlParam returns the command found among the parameters parsed above; an empty string
      // means there is no command.
      IDVariant cmd=GetUrlParam();

			//if cmd exists try to execute it (cmd can be used in login page)
			if (cmd.stringValue().length()>0)
			{
				//log command request
				DTTObj.SetRequestName("Command " + cmd.toString(), "Query String Command Detected",30);
				
				//check command role (login command is always enabled)
				boolean ro=RolObj.CheckRole();
				// The command code runs only with a role; when there is no role, or ExecCmdCode
				// reports it did not handle the code, OnCommand is raised for the components,
				// which may set a role. A role that appears during OnCommand fires AfterLogin
				// here.
				boolean cr=false;
				if (ro) cr=CmdObj.ExecCmdCode(cmd.stringValue());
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
						// After OWABackOnline succeeds with a role, the request is rerouted to the
						// RD3 handler with that same name as its event.
						WebItem=Glb.ITEM_RD3;
						WebEvent="OWABackOnline";
					}
				}


        //manage RTC debug commands
        if (cmd.stringValue().equals("?IDVER")) DumpVersions(true);
        // These debug commands are checked for any caller, whether or not a role is set.
        if (cmd.stringValue().equals("?DEBUG")) OpenDebugWindow();

        //start dtt
				if (cmd.stringValue().equals("?DTTOK"))
				{
          // ?DTTOK and ?DTTKO switch DTT tracing on or off and queue an alert telling the user.
          DTTObj.DTTStarted=true;
          set_AlertMessage(new com.progamma.IDVariant("DTT Started"));
				}
				if (cmd.stringValue().equals("?DTTKO"))
				{
          DTTObj.DTTStarted=false;
          set_AlertMessage(new com.progamma.IDVariant("DTT Stopped"));
				}

        // Any query string command resets IntSesNumber to 0.
        IntSesNumber=0;
      }
			
			//if web item is login then reset params and session variables
			if (WebItem.equals(MyGlb.ITEM_LOGIN))
			{
				//if role is set do not execute login
				if (RolObj.CheckRole()) 
				{
					// A login post from a session that already has a role is turned into an empty
					// request, so it falls through to the default branch instead of logging in
					// again; RD3 also resets its desktop.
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
					// Dispatch on the exact WCI string; an unknown or empty item is offered to
					// WebApiObject first, and if that does not handle it, the app page or the
					// frames page is served depending on UseRD, test mode and RD3. Server sessions
					// skip this whole block.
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

            // With RD on, test mode and RD3 use the app page and anything else the frames page;
            // with RD off it is always the app page.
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
					// A handler exception is traced and passed to ErrObj, then the page is
					// rendered; RenderActiveForm shows ErrObj instead of the form while it reports
					// an error.
					MainFrm.DTTObj.AddException("","MainFrm","Exception while handling event WCI="+WebItem+" WCE="+WebEvent+" URL="+UrlData,ex);
					MainFrm.ErrObj.ProcError("MainFrm","WCI="+WebItem+" WCE="+WebEvent+" URL="+UrlData,ex);
					RenderPage();
				}
			
			}
		}

		catch (Exception e)
		{
			// Anything that escapes the inner handling ends up here, including failures while
			// opening the response.
			FatalErrorResponse(e);
		}
		finally
		{
			//end last request
			try
      {
        // EndRequest runs before the streams are closed; each cleanup step has its own try, so one
        // failure does not skip the others.
        EndRequest();
      }
      catch(Exception e){e.printStackTrace(System.err);}
		
			//close resources
			try
      {
        // Out is closed first, then OutStr is flushed and closed, which also covers blob and
        // stream replies where no writer was created.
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
			// Per-request references are cleared, and EndCompRequest closes the component side
			// opened by BeginCompRequest.
			Response=null;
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
		// AfterLogin runs after roles are applied to the persistor, and timers are activated only
		// once it returns.
		AfterLogin();
		//activate timers
		TimerObj.ActivateTimers(0,true);
	}

	////////////////////////////////////////////////////////////////////////////
  //IWLogin_UserEvent
	////////////////////////////////////////////////////////////////////////////
  public void IWLogin_UserEvent(String EventName)
	{
		// Handles the login post: reads UserName and PassWord, records DTT test and help items,
		// forwards Login to the components and fires AfterLogin only when a role was set; the page
		// is rendered either way, which shows the login page again if there is still no role.
		String uName,pwd;
		//reset Rich Desktop 3
		RD3Reset();
    


    uName=Request.getParameter("UserName");
    // With UTF8Encode set, each value is turned back into its ISO-8859-1 bytes and decoded as
    // UTF-8, undoing a Latin-1 decode of UTF-8 input. Example: the two UTF-8 bytes of an accented
    // é, read as Latin-1, arrive as two characters, and become é again here.
    if (uName!=null && UTF8Encode)
	  	try{uName=new String(uName.getBytes("8859_1"),"UTF-8");}catch(Exception e){e.printStackTrace(System.err);};
    pwd=Request.getParameter("PassWord");
    if (pwd!=null && UTF8Encode)
	  	try{pwd=new String(pwd.getBytes("8859_1"),"UTF-8");}catch(Exception e){e.printStackTrace(System.err);};

		// Valid starts true and is passed to the components, which may change it; this method does
		// not read it afterwards.
		IDVariant sUser=new IDVariant(uName);
		IDVariant sPass=new IDVariant(pwd);
		IDVariant Valid=new IDVariant(true);
    // glbUser keeps the typed name, so ShowLogin can put it back in the field after a failed
    // attempt.
    RolObj.glbUser=new IDVariant(sUser);

    DTTObj.SetRequestName("Login", "Login procedure",10);
		DTTObj.AddMsg(3,"",150,"MainFrm.Login","Fire OnLogin event");

		//test UserName parameter
    DTTObj.AddTestItem("USERNAME",1,sUser.stringValue(),"");
    // Help items record what to type in each field; for the password only the instruction is
    // recorded, not its value.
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






    /**
     * Handles the logoff button: the components may skip closing the forms or cancel, the open
     * forms are then closed one by one, and logoff goes on only if none is left; it ends with a
     * redirect or a test script and invalidates the session.
     */
    public void IWLogoff_UserEvent(String EventName) {
        String s;

        s = "";
        DTTObj.SetRequestName("Logoff", "Logoff button pressed", 50);
        DTTObj.AddTestItem("", 86, "Logoff", "");
        DTTObj.AddHelpItem(0, 0, 0, 0, "Clicca sul bottone LOGOFF");

        // Both flags start empty; OnLogoff may set Skip to keep the forms open or Cancel to stop
        // the logoff.
        IDVariant skip = new IDVariant(), cancel = new IDVariant();
        DTTObj.AddMsg(3, "", 197, "MainFrm.OnLogoff", "Logoff button pressed: firing OnLogoff Event");
        OnLogoff(skip, cancel);
        // A cancelled logoff still sends an incremental update when RDStatus is 2, so the page
        // reflects whatever the handlers changed.
        if (cancel.isTrue()) {
            DTTObj.AddMsg(3, "", 197, "MainFrm.OnLogoff", "Logoff was canceled by OnLogoff Event");
            if (RDStatus == 2) RenderDifferences();
            return;
        }

        // Forms are closed from a copy of StackForm because UnloadForm changes the stack. The loop
        // stops at the first form for which a save-changes message box now sits in RD3Events,
        // leaving it and the forms after it open; any form still on the stack afterwards cancels
        // the logoff.
        if (skip.isFalse()) {
            java.util.LinkedList c = new java.util.LinkedList(StackForm);
            java.util.ListIterator i = c.listIterator();
            while (i.hasNext()) {
                WebForm f = (WebForm)i.next();
                UnloadForm(f.FormIdx, false);
                boolean sentMsg = false;
                for (int num = 0; num < RD3Events.size() && !sentMsg; num++) {
                    RD3Event ev = (RD3Event)RD3Events.get(num);
                    // The queued message is matched by its text: the translated save prompt with
                    // the form caption filled into |1.
                    if (ev.Name.equals("msgbox") && ev.Ident.equals(IDL.FormatMessage(new IDVariant(MainFrm.RTCObj.GetConst("46C4490C-6369-4da4-ACE1-2AFDF7D9A877", "Salvare le modifiche alla videata <b>|1</b>?")), f.Caption()).stringValue()))
                        sentMsg = true;
                }
                if (sentMsg)
                    break;
            }
            if (DockedForm() != null) UnloadForm(DockedForm().FormIdx, false);
            // A docked form is unloaded as well; only forms left in StackForm block the logoff.
            if (StackForm.size() > 0) cancel = IDVariant.TRUE;
        }

        if (cancel.isTrue()) {
            DTTObj.AddMsg(3, "", 197, "MainFrm.Logoff", "Logoff was canceled because not all forms can be closed");
            if (RDStatus == 2) RenderDifferences();
            return;
        }

        // During test playback or recording, a small script page closes the window or moves the
        // test control on, instead of redirecting.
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
            // Redirect target: iLogoffURL when set and not ???, otherwise the RD3 entry page, the
            // app page or the frames page according to UseRD, RD3 and test mode.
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
            // With RDStatus 2 the URL goes to RenderDifferences through RDExitURL, which sets
            // window.parent.location; RD3 queues a redirect event; otherwise an HTTP redirect is
            // sent.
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
                    e.printStackTrace(System.err);
                }
            }
        }

        // The session is invalidated at the end of every logoff that was not cancelled, test runs
        // included.
        Request.getSession().invalidate();
    }

    /**
     * After the base class response, the stack trace is written into the page when a writer exists
     * and always to standard error; failures while printing are ignored.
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

    /**
     * Closes the four connections in this order; if one throws, the later ones are not reached and
     * the exception goes to the caller.
     */
    public void CloseAllDBConnections() throws java.sql.SQLException {
        QualibusObject.CloseConnection();
        ChecklogindbObject.CloseConnection();
        QappAnalyticsObject.CloseConnection();
        AssenzeDbObject.CloseConnection();
    }

    /**
     * Picks the output stream for this reply: uncompressed when asked or when CompressResponse is
     * not exactly YES, otherwise gzip or zip according to the Accept-Encoding header, falling back
     * to plain output.
     */
    public void OpenResponse(boolean flNoCompr) {
        try {
            if (flNoCompr || !MyParamsObj().CompressResponse.equals("YES")) {
                OutStr = Response.getOutputStream();
            } else {
                String encodings = Request.getHeader("Accept-Encoding");
                if (encodings != null && encodings.indexOf("gzip") != -1) {
                    // x-gzip is tested first because any header that contains x-gzip also contains
                    // gzip, and the response header echoes the variant the client named.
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
                    // For compress, a zip stream with one entry is opened, so everything written
                    // afterwards goes into that single entry.
                    java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(Response.getOutputStream());
                    z.putNextEntry(new java.util.zip.ZipEntry("dummy name"));
                    OutStr = z;
                } else
                    OutStr = Response.getOutputStream();
                // Vary is set whenever compression is enabled, even when the client accepted
                // neither encoding, so caches keep replies apart by that header.
                Response.setHeader("Vary", "Accept-Encoding");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Renders a full page: RD4 only shows the desktop; otherwise RDStatus, RD3 state and pending
     * redirects decide between incremental updates, the desktop, a full HTML page or a redirect
     * frameset. One-shot state (redirect, alert, popup menu) is written into the page and then
     * cleared.
     */
    public void RenderPage() {
        int PopupMenu_CmdSetIdx = 0;
        int PopupMenu_FormIdx = 0;
        String s;
        boolean onlyform;


        if (((Params)ParamsObj()).UseRD4) {

            ShowDesktop();

        } else {
            // The restart warning is checked only when no alert is pending and the page is in a
            // settled state: RD3 with the desktop shown, RD2 with RDStatus 2, or RD off.
            if (UseRD && ((Params)iParamsObj).UseRD3 && DesktopRendered || UseRD && !((Params)iParamsObj).UseRD3 && RDStatus == 2 || !UseRD)
                if (AlertMessage().stringValue().length() == 0)
                    CheckRestartWarning();

            if (DTTObj.Level > 0 && !DTTObj.TraceEnabled)
                if (!ErrObj.IsError())
                    DTTObj.ShowReqErrors();

            // DisableRender suppresses exactly one render and resets itself.
            if (DisableRender) {
                DisableRender = false;
                return;
            }

            onlyform = WidgetMode;

            // Reads the tree scroll position from WCU: the digits after TT. Example: WCU abcTT120x
            // sets TreeScrollTop to 120; TT followed by no digit makes parseInt fail and sets it
            // to 0, and no TT leaves it unchanged.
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
            // With true popups, an active form opened as a popup is rendered alone, just like
            // widget mode.
            if (RDStatus != 0 && ((Params)ParamsObj()).TruePopup && IEVer >= 600 && ActiveForm() != null)
                onlyform = ActiveForm().OpenAs != 0 || WidgetMode;

            s = Request.getParameter("WCI");
            // A normal render happens for RD3 (except blob requests), for RDStatus 2, with no
            // pending redirect, for a new-window redirect or while a test runs; otherwise the else
            // branch writes a frameset that loads RedirectTo.
            if (((Params)iParamsObj).UseRD3 && (s == null || !s.equals("IWBlob")) || RDStatus == 2 || RedirectTo().stringValue().length() <= 0 || RedirectNewWindow() || DTTObj.TestRunning) {
                TimerObj.Tick(this);
                UpdateIMDBState();
                // Without a role the login page replaces everything else.
                if (!RolObj.CheckRole()) {
                    ShowLogin();
                    return;
                }
                ResIdx = 0;
                DTTTrace();
                // With RD on, RDStatus 2 sends only differences, and RD3 either writes the
                // one-time reload page after login, sends RD3 differences once the desktop is
                // shown, or shows the desktop the first time.
                if (UseRD) {
                    if (RDStatus == 2) {
                        RenderDifferences(onlyform);
                        return;
                    }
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
                        ShowDesktop();
                        DesktopRendered = true;
                        return;
                    }
                }

                // From here a complete HTML page is written into the render buffer through
                // WriteStr.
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
                // With function keys enabled, the highlight colour comes from slot 10 of style 1,
                // as a gradient when its gradient colour is set and as an opacity otherwise.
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
                // With UseDecimalDot the decimal separator is a dot and the thousands separator a
                // comma; otherwise they are swapped.
                if (((Params)ParamsObj()).UseClientMask) {
                    WriteStr("glbDecSep='" + (((Params)ParamsObj()).UseDecimalDot ? '.' : ',') + "';");
                    WriteStr("glbThoSep='" + (((Params)ParamsObj()).UseDecimalDot ? ',' : '.') + "';");
                }
                WriteStr("ResizeTables(); ");
                // ChangeRowDelay is written as 0 when function keys are disabled.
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
                    // Backslashes in the redirect target are turned into forward slashes before it
                    // is written into script.
                    set_RedirectTo(com.progamma.IDL.Replace(RedirectTo(), new IDVariant("\\"), new IDVariant("/")));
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

                // The body onload script starts with InitBody and collects the other calls below;
                // test runs also advance the test control.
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

                // MenuIdx holds CmdSetIdx:ObjIDs:FormIdx with an optional |Dir. Example:
                // 3:obj1:5|2 gives Dir 2, CmdSetIdx 3, ObjIDs obj1 and FormIdx 5; without the bar
                // Dir is 1, and FormIdx -1 becomes the active form's index, or 0 with no active
                // form.
                if (!MenuIdx.equals("") && RDStatus != 2) {
                    String ObjIDs;
                    int Dir = 0;
                    if (MenuIdx.indexOf("|") != -1) {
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

                // Client-side function key code is added only when WebFrame supplies some, guarded
                // so it runs once.
                String FK = WebFrame.GetCCFK();
                if (FK.length() > 0)
                    js += "if (!StdFKInit) " + FK;

                if (!js.equals(""))
                    WriteStr(" onload=\"" + js + "\"");

                // The redirect, features and alert were written into the page above, so they are
                // cleared now to fire only once.
                set_RedirectNewWindow(false);
                set_RedirectTo(new IDVariant());
                set_RedirectFeatures(new IDVariant());
                set_AlertMessage(new IDVariant(""));

                WriteStr(">");
                // A popup or widget gets just the active form in one table cell; otherwise the
                // header, menu, status bar, toolbar and page table are laid out.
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
                    // A new random session number is drawn on every full render of the page
                    // layout.
                    IntSesNumber = (int)(java.lang.Math.random() * 2147483647);
                    WriteStr("<td id=PageTable>");
                    RenderPageTable();
                    WriteStr("</td></tr>");
                    WriteStr("</table></td></tr></table>");
                }

                // The calendar popup is emitted when requested or with RDStatus 1, except in
                // strict HTML mode without RD; ShowCalendar is then cleared.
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
                // The popup menu parsed earlier is rendered at the end of the body and MenuIdx is
                // cleared.
                if (!MenuIdx.equals("") && RDStatus != 2) {
                    CmdObj.RenderPopupMenu(PopupMenu_CmdSetIdx, PopupMenu_FormIdx);
                    MenuIdx = "";
                }
                WriteStr("<div id=\"dpdf\"></div>");
                RenderTrayletCommand();
                WriteStr("</body>");

                // A second head with no-cache is added after the body unless strict HTML is on.
                if ((((Params)ParamsObj()).IWCacheControl.equals("CACHE") || UseRD) && ((Params)ParamsObj()).HtmlConstraints != 1) {
                    WriteStr("<head>");
                    WriteStr("<meta http-equiv=\"Pragma\" content=\"no-cache\">");
                    WriteStr("<meta http-equiv=\"Expires\" content=\"-1\">");
                    WriteStr("</head>");
                }

                WriteStr("</html>");
                SetUrlData("");

                // With RD active, the difference flags are reset after a full render, since
                // everything was just sent.
                if (UseRD && RDStatus != 0)
                    ResetRD();
            } else {
                DTTObj.AddMsg(3, "", 6, "MainFrm.RenderPage", "Redirecting to " + RedirectTo().toString());

                // An RD3 download marked delete-after-download is served through the stream item:
                // if the file exists, RedirectTo points to that item and FileToSend holds the
                // absolute file path.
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

                // RedirectTo is cleared except for RD3 non-blob requests, where it stays set for
                // the next request.
                if (!((Params)iParamsObj).UseRD3 || s != null && s.equals("IWBlob"))
                    set_RedirectTo(new IDVariant());
            }
        }
    }



  /**
   * Lays out the active form and the docked form in one table: dock types other than 0, 2 and 4
   * put the active form first, while 0, 2 and 4 put the docked form cell first; types 4 and 5
   * insert a row break so the two cells stack vertically. LastDockType remembers the layout for
   * RenderDifferences.
   */
  public void RenderPageTable(){
    WriteStr("\n");
    WriteStr("\n");
    WriteStr("<table class=wh100 cellspacing=\"0\" cellpadding=\"0\"><tr>");
    LastDockType = DockedForm()!=null ? DockedForm().DockType : 0;
    if (LastDockType!=0 && LastDockType!=2 && LastDockType!=4) {
      WriteStr("<td id=ActiveForm>");
      RenderActiveForm();
    }
    else {
      WriteStr("<td id=dockform style=\"height:10px\">");
      RenderDockedForm();
    }
    WriteStr("</td>");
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

  /**
   * Handles a click on a status bar indicator: a pending refresh renders the page at once,
   * otherwise the event goes to the components and, with a role, the clicked indicator is found by
   * code for DTT tracing; non-RD3 modes then render the page.
   */
  public void IWSbInd_UserEvent(String EventName) {
    if (RefreshNextClick && !((Params)ParamsObj()).UseRD3) {
      RenderPage();
      return;
    }
    DispatchToComp("IWSbInd_UserEvent",new Object[] {EventName});

    if (RolObj.CheckRole()) {
      // Look up the clicked indicator by its code
      AIndicator ind = null;
      int i;
      // Indicator slots start at 1; slot 0 and empty slots are skipped, and the first code match
      // wins.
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

  /**
   * Builds a page that posts the current page's HTML to the public W3C validator: it renders the
   * page into the buffer with RD off and help generation on, HTML-encodes it into a hidden
   * textarea and restores both settings afterwards.
   */
  public void IW3C_UserEvent(String EventName) {
  int oldrd;
  boolean oldhlp;
  // HtmL Validator
    oldrd = RDStatus; oldhlp = DTTObj.HelpGenerationActive;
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
    // ResIdx is reset so the buffer holds only the rendered page, which is printed straight to Out
    // and the index reset again.
    ResIdx =0;
    RenderPage();
    Out.print(Glb.HTMLEncode(ResBuf.substring(0, ResIdx)));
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

  /**
   * Opens a form by index: an open form is just brought forward, otherwise the new form is
   * created, pushed on StackForm, initialised and activated, as a docked form, a popup or a page;
   * the parent or previous form may refuse to deactivate, which stops or reverts the change.
   */
  public void Show(int FormIdx, int OpenAs/*flModal*/, Object ParentObj) {
  int Owner = 0;
  WebForm oldform, newform, frm, dkf, f;
  IDVariant Cancel = new IDVariant();
  boolean flIsStillOpen;
  int t;
    // Opening mode 2 falls back to 0 when the RD level is below 3.
    if (OpenAs == 2 && RDLevel() < 3) OpenAs = 0;
    // If this form is already open and docked, just make it visible
    if (DockedForm()!=null && DockedForm().FormIdx == FormIdx) {
      // A form already docked with this index is made visible and nothing else happens.
      DockedForm().set_Visible(true);
      DTTObj.AddMsg(3, "", 14, "MainFrm.Show", "Form " + DockedForm().Caption() + " already open and docked");
      return;
    }

    // Opening a form for the 2nd time will bring the already open occurrence to the foreground
    if ((f=GetFormByIndex(FormIdx))!=null) {
      // A second open of the same form only makes it visible; in zones mode a docked one is
      // selected in its zone, otherwise it is brought to the front.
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


    // RDForm tells the difference renderer to send the whole active form region.
    RDForm = true;
    oldform = ActiveForm();
    // Set Owner to the active Form if it is not opened as a page, or to ParentObj when it is a form
    frm = null;
    // Owner is the active form for popups, or ParentObj when it is a WebForm; for page opens a
    // docked parent counts only on smartphones. A popup with no owner form gets 32767, and a page
    // open with no parent keeps 0.
    if( OpenAs!=0 || IsMobile() ) {
      frm = OpenAs!=0 ? ActiveForm() : null;
      Object pObj = ParentObj;
      if (pObj!=null && pObj instanceof WebForm) frm = (WebForm) pObj;
      if (frm!=null && frm.Docked && OpenAs==0 && !IsSmartPhone()) frm=null;
      if (frm!=null) {
        Owner = frm.FormIdx;
        if (OpenAs!=0) {
          // The parent of a popup gets Form_Deactivate and SubForm_Deactivate first; if either
          // sets Cancel, nothing is opened.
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
    // Only this application's nine forms are created here; forms from components are created
    // through CreateFormByIndex.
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

    // The tick one ahead of the click counter marks the form as the most recently activated.
    ActiveForm().ActivedTick = ClickCounter() + 1;
    // The new form goes on top of StackForm before Init, so Init and its events already see it as
    // open.
    StackForm.addFirst(ActiveForm());
    ActiveForm().Owner = Owner;
    // A page opened from another page gets that page's caption for its back button, unless it is
    // docked.
    if(frm != null && frm.OpenAs == 0 && OpenAs==0 && !ActiveForm().Docked) ActiveForm().set_BackButTxt(frm.Caption().stringValue());//Propagate the caption in case of newpage
    // With true popups in RD mode a popup open sets RDOpenPopup, unless the same form is being
    // closed in the same round trip, in which case the close is cancelled so the window is reused;
    // a pending close delays the popup.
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
    // Init runs after OpenAs is set, so the form initialises knowing how it is opened.
    ActiveForm().Init(this,false,false);
    // On smartphones, a close-on-selection popup without a back caption takes its parent's
    // caption.
    if(ActiveForm() != null && ActiveForm().BackButTxt().length()==0 && frm!=null && OpenAs==1 && IsSmartPhone() && ActiveForm().CloseOnSelection && ActiveForm().VisualFlag(1)==0) {
      ActiveForm().set_BackButTxt(frm.Caption().stringValue());
    }

    // Form.Init can call Close: must check if the new form still remains open, and keep rendering the page results
    if (oldActiveForm!=ActiveForm()) { 
      // Init may close the form or open another; if the new form is no longer in StackForm,
      // nothing more is done.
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

    // RD3 is told about the open, with the opening mode when it is not a page.
    RD3Event ev = RD3AddEvent("open", "frm:" + FormIdx);
    if (OpenAs!=0) ev.SetAttribute("openas", Integer.toString(OpenAs));
    // When Init switched the active form, the previous one is restored if none is left, and RD3 is
    // told which form is active.
    if (oldActiveForm!=ActiveForm()) {
      // On error, restore the old one
      if (ActiveForm()==null) set_ActiveForm(oldform);
      if (ActiveForm()!=null) RD3AddEvent("activateform", "frm:" + ActiveForm().FormIdx);
      return;//--------------------------------------------------------------------------------------------------------------------
    }

    // A docked form does not stay the active form: it replaces the current docked form and the
    // previously active form is put back.
    if (ActiveForm().Docked) {
      if (!((Params)ParamsObj()).UseRD3) {
        // Just before the OnActivate is called, set the RDDockForm global to force the activation of the whole page
        RDDockForm = true;
        // Remove the current dockform
        if (DockedForm()!=null) {
          // Outside RD3 only one docked form exists: the old one is unloaded, the new one moves
          // off the stack into the docked slot, and the client area shrinks by the docked form's
          // size.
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
        // Dock types 2 and 3 reduce the width; the others reduce the height. Example: screen
        // height 600, form height 150, padding 4 gives 600 - 150 + 4 + 1 = 455.
        if(f.DockType!=2 && f.DockType!=3) ResizeClient(ScreenW(), ScreenH() - f.OrgHeight + f.GetPadding(true) + 1, false);
        else ResizeClient(ScreenW() - f.OrgWidth + f.GetPadding(false) + 1, ScreenH(), false);
      }
      else {
        // Unload another form docked in the same position
        if (!UseZones()) {
          // In RD3 without zones, another form docked in the same position is unloaded first; only
          // the first match is removed.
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

    // For a page open the previous form is asked to deactivate; a popup leaves it active
    // underneath.
    if (oldform!=null && OpenAs==0) {
      oldform.Form_Deactivate(Cancel);
      oldform.SubForm_Deactivate(Cancel);
    }

    // If the previous form accepted, the help file follows the new form and it is activated;
    // otherwise the new form stays open but the previous one is made active again.
    if (Cancel.isFalse()) {
      // Display the new help file: used by the DTT objects
      SetHelpFile(ActiveForm().HelpFile);
      // Do Activate on Form and SubForm
      f = ActiveForm();
      f.Form_Activate();
      f.SubForm_Activate();
    }
    else {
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
    // Creates one of this application's nine forms and binds it to this entry point; any other
    // index is passed to each attached component in turn and the first non-null result is
    // returned, null when no one knows it.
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
    if (newform!=null) { newform.MainFrm = this; return newform;
    } 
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
  // Instantiates the named class by reflection only to learn its FormIdx, initialises that probe
  // instance and opens the form by index; the probe itself is not kept, and any exception (unknown
  // class, wrong type) is ignored.
  WebForm newform;
    boolean ris = false;
    try { 
      newform = (WebForm)Class.forName(FormName).newInstance();
      newform.Init(this,false,false);
      Show(newform.FormIdx,OpenAs,parentObj);
    }
    catch(Exception e) {
    }
    return ris;
  }

  /**
   * Opens a closed connection through the database object that owns it; it is compared by identity
   * against each object's DB, and an already open or null connection is left alone.
   */
  public void OpenConnection(IDConnection DB) {
    if (DB!=null && !DB.IsOpen()) {
      if (DB==QualibusObject.DB) QualibusObject.OpenConnection("", "", "");
      if (DB==ChecklogindbObject.DB) ChecklogindbObject.OpenConnection("", "", "");
      if (DB==QappAnalyticsObject.DB) QappAnalyticsObject.OpenConnection("", "", "");
      if (DB==AssenzeDbObject.DB) AssenzeDbObject.OpenConnection("", "", "");
    }
  }

  // Button.OnClick event: dispatched to the embedded components
  public void CmdClickCB(int CmdIdx) {
    // Button clicks are passed to the components with the index boxed as an Integer.
    DispatchToComp("CmdClickCB",new Object[] {new Integer(CmdIdx)});
  }

  // Timer.OnTimer event
  public void TimerTickCB(int TimerIdx) {
    // Timer ticks are passed to the components the same way.
    DispatchToComp("TimerTickCB",new Object[] {new Integer(TimerIdx)});
  }

  // Builds the help, debug, help request and logoff buttons
  public String LogoffButton() {
  // Builds the header links in the order help, help request, debug, logoff; each appears only when
  // its condition holds, and the zen theme drops the button background image.
  String HF,DTT,TEL,s,bkImg;
    HF = ""; DTT = ""; TEL = ""; s= ""; bkImg = "";
    bkImg = ((Params)ParamsObj()).Theme.compareToIgnoreCase("zen")==0 ? "" : " background-image:url(images/btn_bk.gif);";
    // Help link only when there is an active help file.
    if (ActiveHelpFile().length() > 0) HF = "<a onclick=\"return OpenDoc('" + ActiveHelpFile() + "','Help','" + s + "');\" href=\"\" id=help><img alt=\"Open Help File\" src=\"images/help.gif\" style=\"border:none;" + bkImg+  "\"></a>&nbsp;";
    // Debug link only with a DTT level above 0 and tracing not enabled.
    if ((DTTObj.Level > 0) && (!DTTObj.TraceEnabled)) DTT = "<a onclick=\"return OpenDoc('" + UrlForEnc(MyGlb.ITEM_DTT,"")+"','Debug','');\" href=\"\"><img alt=\"Open Debug Window\" src=\"images/bug.gif\" style=\"border:none;" + bkImg+  "\"></a>&nbsp;";
    // Help request link only when help is enabled and a help mail can be sent.
    if (DTTObj.HelpEnabled && DTTObj.CanSendHelpMail(false)) TEL = "<a href=\""+UrlFor(MyGlb.ITEM_APP,"")+"&amp;CMD=DTTHELP\"><img alt=\"Request help\" src=\"images/dtthelp.gif\" style=\"border:none;" + bkImg+  "\"></a>&nbsp;";
    // The logoff link is added only when iLogoffURL is non-empty; its tooltip is the translated
    // close text.
    if(iLogoffURL.length() > 0) return HF+TEL+DTT+"<a id=\"LOGOFF\" href=\"" +UrlForEnc(MyGlb.ITEM_LOGOFF,"")+"\"><img alt=\""+RTCObj.GetConst("38ABB688-409C-43A8-BA9F-1ECACD08D957", "Chiude l'applicazione", true)+"\" src=\"images/closex.gif\" style=\"border:none;" + bkImg+  "\"></a>";
    return HF+TEL+DTT;
  }

  // Builds the link to the debug window, when debugging is enabled
  public String DebugButton() {
  // Returns the debug window link, or an empty string when the DTT level is 0 or tracing is
  // enabled; bootstrap themes get an icon, others an image.
  String DTT,bkImg;
    DTT = ""; bkImg = "";
    if ((DTTObj.Level > 0) && (!DTTObj.TraceEnabled)) {
        bkImg = ((Params)ParamsObj()).Theme.compareToIgnoreCase("zen")==0 ? "" : " background-image:url(images/btn_bk.gif);";
        if(IsBootstrap()) DTT = "<a href=\""+UrlForEnc(MyGlb.ITEM_DTT,"")+"\" target=Debug><i class='fa fa-bug'></i></a>";
        else DTT = "<a href=\""+UrlForEnc(MyGlb.ITEM_DTT,"")+"\" target=Debug><img alt=\"Open Debug Window\" src=\"images/bug.gif\" style=\"border:none;" + bkImg+  "\"></a>";
    }
    return DTT;
  }


    /**
     * Writes the standalone login page, whose form posts WCI IWLogin back to ValraTo.htm; it also
     * sets PreDesktopRendered to false so the next RD3 render after login first reloads the page.
     */
    public void ShowLogin() {
        this.PreDesktopRendered = false;
        this.WriteStr("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.0 Transitional//EN\">\n");
        this.WriteStr("<html>\n");
        this.WriteStr("<head>\n");
        this.WriteStr("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n");
        this.WriteStr("<meta http-equiv=\"X-UA-Compatible\" content=\"IE=EmulateIE7\">\n");
        this.WriteStr("<link rel=stylesheet type=\"text/css\" href=\"dtt.css\">\n");
        this.WriteStr("<title>Login Page</title>\n");
        this.WriteStr("<script language=\"javascript\" type=\"text/javascript\">\n");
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
        // The form posts the hidden fields that HandleRequest reads: WCI selects
        // IWLogin_UserEvent, WCE names the form and WCU starts empty.
        this.WriteStr("<form method=\"post\" autocomplete=\"off\" name=\"frm\" action=\"ValraTo.htm\">\n");
        this.WriteStr("<input type=\"hidden\" name=\"WCI\" value=\"IWLogin\">\n");
        this.WriteStr("<input type=\"hidden\" name=\"WCE\" value=\"Form1\">\n");
        this.WriteStr("<input type=\"hidden\" name=\"WCU\">\n");
        this.WriteStr("      <h1>" + Glb.HTMLEncode(this.Caption(), true, true) + "</h1>\n");
        this.WriteStr("<label for=\"USERNAME\">Username</label>\n");
        // The user name field is refilled, HTML-encoded, with the last name tried.
        this.WriteStr("      <input id=\"USERNAME\" name=\"UserName\" tabindex=\"1\" size=\"20\" value=\"" + Glb.HTMLEncode(RolObj.glbUser) + "\">\n");
        this.WriteStr("<label for=\"PASSWORD\">Password</label>\n");
        this.WriteStr("<input id=\"PASSWORD\" type=\"password\" name=\"PassWord\" tabindex=\"2\" size=\"20\">\n");
        this.WriteStr("<input id=\"LOGIN\" class=\"button\" border=\"0\" name=\"I1\" width=\"83\" height=\"28\" type=\"submit\" value=\"LOGIN\">\n");
        // The help line is a translated constant whose default text contains a link to iLogoffURL.
        this.WriteStr("     <p>" + MainFrm.RTCObj.GetConst("4D691B94-E528-4AEC-B319-0F18A9049DB3", "Introduci il tuo Username e&nbsp;Password per accedere al sistema, oppure clicca qui per tornare alla <a href=\"" + MainFrm.iLogoffURL + "\">pagina iniziale</a>", false) + "</p>\n");
        // LoginMessage, HTML-encoded, shows the reason for a failed login.
        this.WriteStr("     <p class=\"loginmsg\">" + Glb.HTMLEncode(this.LoginMessage, true, true) + "</p>\n");
        this.WriteStr("<script>\n");
        // Focus goes to the user name when it is empty, otherwise to the password.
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
     * Sets URLData to UD; when cache control is URL a random number is put in front so each URL
     * differs. Example: UD abc may become 12345.678abc.
     */
    public void SetUrlData(String UD) {
        this.URLData = "";
        if (((Params) this.ParamsObj()).IWCacheControl.equals("URL")) {
            this.URLData = new Double(Math.random() * 2.147483647E9).toString();
        }
        this.URLData += UD;
    }

    /**
     * Writes the incremental reply: a small page whose ApplyRender function carries re-rendered
     * regions through SendRenderCmd plus the script for focus, redirects, popups, menus and
     * alerts, and which calls NextRD on load. The RD flags are reset at the end, so each change is
     * sent once.
     */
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
            this.Out.print("  SetDD('" + (this.UseDecimalDot() ? '.' : ',') + "','" + (this.UseDecimalDot() ? ',' : '.') + "');");
        }
        // The normal update runs only when no popup is opening or closing; a popup being opened
        // instead refreshes its owner form.
        if (!this.RDOpenPopup && !this.RDClosePopup) {
            if (!onlyform) {
                dt = this.DockedForm() != null ? this.DockedForm().DockType : 0;
                // A changed dock type means the layout changed, so the whole page table is
                // re-rendered and the form and dock flags are cleared as already covered.
                if (dt != this.LastDockType) {
                    this.ResIdx = 0;
                    this.RenderPageTable();
                    this.SendRenderCmd("PageTable");
                    this.RDForm = false;
                    this.RDDockForm = false;
                }
                // Header and menu are re-rendered only when flagged; otherwise the menu sends just
                // its own differences.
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
            // Without a full form refresh, and with no upload in progress, the caption list is
            // redrawn if needed and the active form sends only its differences; otherwise the
            // whole active form and form list are sent.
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
                // The docked form is re-rendered whole when flagged, otherwise only its
                // differences.
                if (this.RDDockForm) {
                    this.ResIdx = 0;
                    this.RenderDockedForm();
                    this.SendRenderCmd("DockForm");
                } else if (this.DockedForm() != null) {
                    this.DockedForm().RenderDifference();
                }
                // The status bar follows its own flag and any full form refresh, the toolbar its
                // own flag.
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
                    this.SendRenderCmd("ToolBarTable");
                }
            }
        } else if (this.RDOpenPopup && this.RDForm && this.ActiveForm() != null) {
            // The owner of a new popup sends its differences and resets its flags before ApplyRD2
            // runs.
            WebForm fo = this.GetForm(this.ActiveForm().Owner, 0, false);
            if (fo != null) {
                fo.RenderDifference();
                fo.ResetRD();
                this.Out.print(" ApplyRD2();");
            }
        }
        if (!this.RDOpenPopup && !this.RDClosePopup) {
            this.Out.print(" window.setTimeout(\"ChangeTarget();\",10);");
            // Reports the reply size in kilobytes and the region count, with NOZIP when gzip is
            // off; integer division makes ResTotal 5120 and ResCount 3 come out as 5-3.
            this.Out.print(" ep('" + this.ResTotal / 1024 + "-" + this.ResCount + (this.GZipEnabled == 0 ? " NOZIP" : "") + "');");
            this.Out.print(" window.setTimeout(\"SetFocus('" + ObjToFocus + "')\",20);");
            // A pending redirect opens a modal dialog, a delayed new window or replaces the Main
            // frame, and is then cleared.
            if (!this.RedirectTo().stringValue().equals("") && !this.DTTObj.TestRunning) {
                this.set_RedirectTo(IDL.Replace(this.RedirectTo(), new IDVariant("\\"), new IDVariant("/")));
                if (this.RedirectNewWindow()) {
                    boolean ismodal = false;
                    if (this.RedirectFeatures().stringValue().toLowerCase().indexOf("modal") != -1) {
                        this.Out.print("window.showModalDialog(" + MyGlb.JSEncode2(this.RedirectTo()));
                        ismodal = true;
                    } else {
                        // The URL is encoded with escaped double quotes, since it ends up inside a
                        // quoted setTimeout string.
                        this.Out.print("window.setTimeout(\"window.open(" + MyGlb.JSEncode2(this.RedirectTo(), "\\\""));
                    }
                    if (!this.RedirectFeatures().stringValue().equals("")) {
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
                this.set_RedirectNewWindow(false);
                this.set_RedirectTo(new IDVariant(""));
                this.set_RedirectFeatures(new IDVariant(""));
            }
            this.RenderPDFPrints();
        }
        // Popup menu request, in the same CmdSetIdx:ObjIDs:FormIdx|Dir format as in RenderPage;
        // Dir defaults to 1.
        if (!this.MenuIdx.equals("")) {
            // MenuIdx has the form "CmdSetIdx:ObjIDs:FormIdx[|Dir]"
            int CmdSetIdx = 0;
            int FormIdx = 0;
            IDVariant Dir = null;
            if (this.MenuIdx.indexOf("|") != -1) {
                Dir = new IDVariant(Integer.parseInt(this.MenuIdx.substring(this.MenuIdx.indexOf("|") + 1)));
                this.MenuIdx = this.MenuIdx.substring(0, this.MenuIdx.indexOf("|"));
            } else {
                Dir = new IDVariant(1L);
            }
            CmdSetIdx = Integer.parseInt(this.MenuIdx.substring(0, this.MenuIdx.indexOf(":")));
            this.MenuIdx = this.MenuIdx.substring(this.MenuIdx.indexOf(":") + 1);
            String ObjIDs = this.MenuIdx.substring(0, this.MenuIdx.indexOf(":"));
            this.MenuIdx = this.MenuIdx.substring(this.MenuIdx.indexOf(":") + 1);
            FormIdx = Integer.parseInt(this.MenuIdx);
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
            this.MenuIdx = "";
        }
        // Alerts are skipped during tests and help generation.
        if (this.AlertMessage() != null && !this.AlertMessage().stringValue().equals("") && !this.DTTObj.TestRunning && !this.DTTObj.HelpGenerationActive) {
            this.Out.print(" msg(" + MyGlb.JSEncode2(this.AlertMessage()) + "," + this.AlertType() + "); ");
        }
        // Popup size comes from the form's total frame size plus fixed margins, with minimums,
        // unless the form sets its own. Example: 250 by 100 becomes width 258, raised to 300, and
        // height 100 + 84 = 184, raised to 200.
        if (this.RDOpenPopup && !this.RDDelayPopup) {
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
        // A popup close closes the parent window; an exit URL set by logoff replaces the parent
        // location once.
        if (this.RDClosePopup) {
            this.Out.print(" window.parent.close();");
        }
        if (!this.RDExitURL.equals("")) {
            this.Out.print(" window.parent.location.href=" + MyGlb.JSEncode2(new IDVariant(this.RDExitURL)) + "; ");
            this.RDExitURL = "";
        }
        // The refresh interval is in seconds and sent in milliseconds; e.g. 5 becomes 5000.0.
        if (this.RefreshInterval().intValue() > -1) {
            this.Out.print(" SetRefresh(" + 1000.0 * this.RefreshInterval().dblValue() + "); ");
        }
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
            this.Out.print("</form></body><head><meta http-equiv=\"Pragma\" content=\"no-cache\"><meta http-equiv=\"Expires\" content=\"-1\"></head></html>");
        }
        // Flags are reset except while a popup opens or closes; RDOpenPopup survives one reply
        // when RDDelayPopup was set, which is itself cleared.
        if (!this.RDOpenPopup && !this.RDClosePopup) {
            this.ResetRD();
        }
        if (this.RDDelayPopup) {
            this.RDDelayPopup = false;
        } else {
            this.RDOpenPopup = false;
        }
        this.RDClosePopup = false;
        // The alert and the confirmation stack are cleared only when the alert type is 0.
        if (this.AlertType() == 0) {
            this.ConfStack.clear();
            this.set_AlertMessage(new IDVariant(""));
        }
    }

    /**
     * Header row with menu button and encoded caption, a six-character command box and the
     * LogoffButton links.
     */
    public void RenderHeader() {
        this.WriteStr("<table border=0 style=\"width:100%\" cellspacing=0 cellpadding=0 id=ApplHeader>\n");
        this.WriteStr("<tr><td style=\"width:100%\">\n");
        this.WriteStr("" + this.MenuButton() + "&nbsp;" + Glb.HTMLEncode(this.Caption(), true, true) + "</td>\n");
        this.WriteStr("<td style=\"white-space:nowrap\"><span id=cmdspan class=cmdform>cmd: <input class=cmdinput type=text accesskey=\"c\" maxlength=6 name=cmd id=cmdcode size=6></span></td>\n");
        this.WriteStr("<td style=\"white-space:nowrap\">" + this.LogoffButton() + "</td>\n");
        this.WriteStr("</tr></table>\n");
    }

    /**
     * The menu table, with the form list inside it, is written only when a menu exists.
     */
    public void RenderMenuBar() {
        if (this.CmdObj.IsMenuPresent()) {
            this.WriteStr("<table class=w100 id=Menu cellspacing=0 cellpadding=0>");
            this.CmdObj.RenderMenu();
            this.RenderFormList();
            this.WriteStr("</table>");
        }
    }

    /**
     * Writes the indicator bar when one exists, then the active form's messages.
     */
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
        if (this.ActiveForm() != null) {
            this.ActiveForm().RenderMessages();
        }
    }

    public void RenderActiveForm() {
        this.RenderActiveForm(false);
    }

    /**
     * An error reported by ErrObj takes the place of the form; with no active form the welcome
     * page is shown in an iframe. The active form's tick is set to the current click counter
     * before it renders.
     */
    public void RenderActiveForm(boolean flmsg)
    {
        if (this.ErrObj.IsError())
        {
            this.ErrObj.Render();
        }
        else if (this.ActiveForm() != null)
        {
            this.ActiveForm().ActivedTick = this.ClickCounter();

            ActiveForm().Render(flmsg);
        }
        else
        {
            // no active form: show the welcome page
            WriteStr("<iframe id=welcome src=\"" + iWelcomeURL + "\" width=\"100%\" height=\"520px\" frameborder=\"0\"></iframe>\n");
        }
    }

	/**
	 * The parameters object cast to this application's class, which exposes the fields read by
	 * InitPanelGlbFlags, OpenResponse and GetAppLanguage.
	 */
	public MyParams MyParamsObj()
    {
        return (MyParams)iParamsObj;
    }





	/**
	 * Resolves a database name: OnGetDBByName may rename it first, then the four names of this
	 * application are matched exactly and anything else is asked of the owning component; null
	 * when there is no owner.
	 */
	@Override
	public IDBObject GetDBObjByName(String Name)
	{
		IDVariant TrueName = new IDVariant(Name);
		OnGetDBByName(TrueName);
		Name = TrueName.stringValue();
		if (Name.equals("Qualibus"))
			return QualibusObject;
		if (Name.equals("Checklogindb"))
			return ChecklogindbObject;
		if (Name.equals("QappAnalytics"))
			return QappAnalyticsObject;
		if (Name.equals("AssenzeDb"))
			return AssenzeDbObject;
		// not one of ours: ask the owning component
		if (CompOwner != null)
			return CompOwner.GetDBObjByName(Name);
		return null;
	}

	/**
	 * The command set events below are all forwarded unchanged to the components.
	 */
	public void OnOpenPopup(ACommand SrcObj, IDVariant Direction, IDVariant Cancel)
	{
		this.DispatchToComp("OnOpenPopup", new Object[]{SrcObj,Direction,Cancel});
	}

	public void OnCmdSetCommand(ACommand SrcObj, IDVariant CmdIdx, IDVariant ChildIdx, IDVariant Cancel)
	{
		this.DispatchToComp("OnCmdSetCommand", new Object[]{SrcObj,CmdIdx,ChildIdx,Cancel});
	}

	public void OnCmdSetChangeExpand(ACommand SrcObj, IDVariant Expand, IDVariant Cancel)
	{
		this.DispatchToComp("OnCmdSetChangeExpand", new Object[]{SrcObj,Expand,Cancel});
	}

	public void OnCmdSetGeneralDrag(ACommand SrcObj, IDVariant DragInfo, IDVariant CmdIdx, IDVariant ChildIdx)
	{
		this.DispatchToComp("OnCmdSetGeneralDrag", new Object[]{SrcObj,DragInfo,CmdIdx,ChildIdx});
	}

	public void OnCmdSetGeneralDrop(ACommand SrcObj, IDVariant DragInfo, IDVariant CmdIdx, IDVariant ChildIdx)
	{
		this.DispatchToComp("OnCmdSetGeneralDrop", new Object[]{SrcObj,DragInfo,CmdIdx,ChildIdx});
	}

	/**
	 * Control updates are forwarded to the components with no arguments.
	 */
	public void UpdateControls()
	{
		this.DispatchToComp("UpdateControls", new Object[]{});
	}

	/**
	 * Loads the Utente with the given id, returns its linked
	 * Personale and stores it in the Personale cache.
	 */
	public Personale mainIDToPersonale(IDVariant mainId)
	{
		// Builds a Utente from the id, loads it with children level 0, takes its linked Personale,
		// stores that in PERSONACACHE under its IDDIPENDENTE and returns it. Each step is traced
		// through DTTObj; when EnterProc refuses it returns null at once, and any exception is
		// reported through ErrObj and also yields null.
		StringBuffer SQL = new StringBuffer();

		int TransCount = 0, ReturnStatus = 0;
	    try
	    {
	    TransCount = 0;
	    if (!MainFrm.DTTObj.EnterProc("49A89DD0-A18E-4945-9FD6-CDE8317F8AC7", "main IDTo Personale", "", 2, "Qapp Content"))
	    return null;
	    MainFrm.DTTObj.AddParameter("49A89DD0-A18E-4945-9FD6-CDE8317F8AC7","03ED5980-C7A1-484C-B244-E67A3CF1F23B","main Id",mainId);
		IDVariant v_IDUTENTE=null;
	    MainFrm.DTTObj.AddAssign("9CD69315-97B9-491A-B5F9-A998D437495D","Id Utente := To Integer (main Id)","",v_IDUTENTE);
	    MainFrm.DTTObj.AddToken("9CD69315-97B9-491A-B5F9-A998D437495D","03ED5980-C7A1-484C-B244-E67A3CF1F23B",1376256,"main Id",mainId);
	    // The id is converted to an integer before it is set on the Utente, so a numeric string id
	    // works as well.
	    v_IDUTENTE=IDL.ToInteger(mainId);
	    MainFrm.DTTObj.AddAssignNewValue("9CD69315-97B9-491A-B5F9-A998D437495D","5D2B4AB9-7994-40B5-B1FE-54AB3C981277",v_IDUTENTE);
		Utente U=null;
	    MainFrm.DTTObj.AddAssign("5CE449A5-FFF2-47EC-8F33-657FA30DA067","u := new ()","",U);
	    U = new Utente(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);
	    MainFrm.DTTObj.AddAssignNewValue("5CE449A5-FFF2-47EC-8F33-657FA30DA067","40DFF650-42E3-40DC-A1D6-9086CBC553BD",U);
	    MainFrm.DTTObj.AddAssign("E2C1774C-B54F-44BD-8209-5087AB257DB1","u.ID UTENTE := Id Utente","",U.getIDUTENTE());
	    MainFrm.DTTObj.AddToken("E2C1774C-B54F-44BD-8209-5087AB257DB1","5D2B4AB9-7994-40B5-B1FE-54AB3C981277",1376256,"Id Utente",new IDVariant(v_IDUTENTE));
	    U.setIDUTENTE(new IDVariant(v_IDUTENTE));
	    MainFrm.DTTObj.AddAssignNewValue("E2C1774C-B54F-44BD-8209-5087AB257DB1","40DFF650-42E3-40DC-A1D6-9086CBC553BD",U.getIDUTENTE());
	    MainFrm.DTTObj.AddSubProc("E7D082A6-69CE-4C19-B01D-7BF12F654B39","u.Load From DB","");
	    MainFrm.DTTObj.AddParameter("E7D082A6-69CE-4C19-B01D-7BF12F654B39","D02D99A6-9A20-4FBA-9358-7F87241F10F9","Children Level",new IDVariant(0L));
	    U.LoadFromDB(new IDVariant(0L).intValue());
		Personale P=null;
	    MainFrm.DTTObj.AddAssign("69EE83CE-9757-460B-8EF6-1246E5CAC1AB","p := u.get Linked Personale ()","",P);
	    P = U.getLinkedPersonale();
	    MainFrm.DTTObj.AddAssignNewValue("69EE83CE-9757-460B-8EF6-1246E5CAC1AB","9C8099BE-503C-40EF-944A-10F2FC5F7009",P);
	    MainFrm.DTTObj.AddSubProc("48978DAF-43D2-4173-8002-7E6B0959AF1D","Personale Cache.Set Object","");
	    MainFrm.DTTObj.AddParameter("48978DAF-43D2-4173-8002-7E6B0959AF1D","5FA03ED2-0268-4C89-B537-52665C73CC00","Key",P.getIDDIPENDENTE());
	    MainFrm.DTTObj.AddParameter("48978DAF-43D2-4173-8002-7E6B0959AF1D","B48F90F0-CCAA-4EAD-A974-21BD0247019D","Object",P);
	    // The cache key is read from the Personale just loaded, so a second call for the same
	    // person writes under the same key.
	    PERSONACACHE.set_Object(P.getIDDIPENDENTE(),P);
	    MainFrm.DTTObj.AddReturn("D32D22A3-1DA3-427A-AE66-1F34D161452E","RETURN p","",P);
	    MainFrm.DTTObj.ExitProc("49A89DD0-A18E-4945-9FD6-CDE8317F8AC7", "main IDTo Personale", "Describe what this procedure is used for", 2, "MainFrm");
	    return P;
	    }
	    catch (Exception e)
	    {
	    MainFrm.DTTObj.AddException("49A89DD0-A18E-4945-9FD6-CDE8317F8AC7","main IDTo Personale","",e);
	    MainFrm.ErrObj.ProcError("ValraTo","mainIDToPersonale",e); MainFrm.DTTObj.ExitProc("49A89DD0-A18E-4945-9FD6-CDE8317F8AC7", "main IDTo Personale", "", 2, "Qapp Content"); return null;
	    }
	}

	/**
	 * Returns true in case Utente Bacheca is found.
	 * Sets the global variable Id Utente Bacheca
	 * equals to the found id.
	 */
	public boolean readUtenteBacheca()
	{
		// Reads ID_UTENTE_BACHECA from TAB_PARAMETRI_1 (no filter), copies it into IDUTENTBACHE
		// and returns whether the value is not null; EnterProc refusal or any exception returns
		// false.
		StringBuffer SQL = new StringBuffer();

		int TransCount = 0, ReturnStatus = 0;
	    try
	    {
	    TransCount = 0;
	    if (!MainFrm.DTTObj.EnterProc("ADCC2D25-6967-4E24-964E-1FF9269F9C94", "read Utente Bacheca", "returns true in case utente bacheca is found\n\nsets the global variable Id Utente Bacheca equals to the found id", 2, "Qapp Content"))
	    return false;
		IDVariant v_UTBAISCOINDB=new IDVariant(0,1);
		IDVariant v_IDUTENTEBACH=new IDVariant(0,1);
	    //Begin SourceQuery Section/ Qualibus (Qualibus)/ Select into variables
	    SQL = new StringBuffer();
	    SQL.append("select ");
	    SQL.append("  A.ID_UTENTE_BACHECA as IDUTEBATAPA1 ");
	    SQL.append("from ");
	    SQL.append("  TAB_PARAMETRI_1 A ");

	    MainFrm.DTTObj.AddQuery("882C774B-1AD6-411E-B14D-BE6DA9243BA9","Qualibus (Qualibus): Select into variables","",1280,SQL.toString());
	    IDCachedRowSet QV = MainFrm.QualibusObject.DBO().OpenRS(SQL);
	    // When the rowset is not empty the cursor is moved once, and the value is read only if it
	    // is still not past the end.
	    if (!QV.EOF())
	    {
	    QV.MoveNext();
	    }
	    MainFrm.DTTObj.EndQuery("882C774B-1AD6-411E-B14D-BE6DA9243BA9");

	    MainFrm.DTTObj.AddDBDataSource(QV,SQL);

	    if (!QV.EOF())
	    {
	    v_IDUTENTEBACH = QV.Get("IDUTEBATAPA1",1);
	    MainFrm.DTTObj.AddToken("882C774B-1AD6-411E-B14D-BE6DA9243BA9", "8CFB9D08-A148-4258-A5D4-3308A4A0D837", 1376256, "idUtenteBacheca", v_IDUTENTEBACH);
	    }

	    QV.Close();
	    //End SourceQuery Section/ Qualibus (Qualibus)/ Select into variables

	    MainFrm.DTTObj.AddAssign("C69D2FDC-E0F4-4758-9784-84B8EF8B8A63","ID Utente Bacheca Qapp Content := idUtenteBacheca","",IDUTENTBACHE);
	    MainFrm.DTTObj.AddToken("C69D2FDC-E0F4-4758-9784-84B8EF8B8A63", "8CFB9D08-A148-4258-A5D4-3308A4A0D837",1376256,"idUtenteBacheca",new IDVariant(v_IDUTENTEBACH));
	    // IDUTENTBACHE is set even when no value was read, taking the local's initial value in
	    // that case.
	    IDUTENTBACHE=new IDVariant(v_IDUTENTEBACH);
	    MainFrm.DTTObj.AddAssignNewValue("C69D2FDC-E0F4-4758-9784-84B8EF8B8A63","C1FF7083-D85E-4585-BACA-5626815240CC",IDUTENTBACHE);
	    MainFrm.DTTObj.AddAssign("2415FBA2-2BD5-4419-B87F-37722FB9DAEF","utente Bacheca Is Configured In Db := C! (Is Null (idUtenteBacheca))","",v_UTBAISCOINDB);
	    MainFrm.DTTObj.AddToken("2415FBA2-2BD5-4419-B87F-37722FB9DAEF", "8CFB9D08-A148-4258-A5D4-3308A4A0D837",1376256,"idUtenteBacheca",v_IDUTENTEBACH);
	    // The result is true only for a non-null value.
	    v_UTBAISCOINDB=new IDVariant(!IDL.IsNull(v_IDUTENTEBACH));
	    MainFrm.DTTObj.AddAssignNewValue("2415FBA2-2BD5-4419-B87F-37722FB9DAEF","23800E82-C159-4B79-A0BE-504D6BC1CC5A",v_UTBAISCOINDB);
	    MainFrm.DTTObj.AddReturn("94720DED-2962-4A04-892B-31B6268801EF","RETURN utente Bacheca Is Configured In Db","",v_UTBAISCOINDB.booleanValue());
	    MainFrm.DTTObj.ExitProc("ADCC2D25-6967-4E24-964E-1FF9269F9C94", "read Utente Bacheca", "returns true in case utente bacheca is found\n\nsets the global variable Id Utente Bacheca equals to the found id", 2, "MainFrm");
	    return v_UTBAISCOINDB.booleanValue();
	    }
	    catch (Exception e)
	    {
	    MainFrm.DTTObj.AddException("ADCC2D25-6967-4E24-964E-1FF9269F9C94","read Utente Bacheca","returns true in case utente bacheca is found\n\nsets the global variable Id Utente Bacheca equals to the found id",e);
	    MainFrm.ErrObj.ProcError("ValraTo","readUtenteBacheca",e); MainFrm.DTTObj.ExitProc("ADCC2D25-6967-4E24-964E-1FF9269F9C94", "read Utente Bacheca", "returns true in case utente bacheca is found\n\nsets the global variable Id Utente Bacheca equals to the found id", 2, "Qapp Content"); return false;
	    }
	}

	/**
	 * Returns the default start time: 09:00.
	 */
	public IDVariant getDefaultStartTime()
	{
		// Returns a new time value holding 09:00 each call, built with type code 3; when EnterProc
		// refuses or an exception occurs an empty IDVariant is returned instead.
		StringBuffer SQL = new StringBuffer();

		int TransCount = 0, ReturnStatus = 0;
	    try
	    {
	    TransCount = 0;
	    if (!MainFrm.DTTObj.EnterProc("1766ECAF-925E-421D-80DD-D9707A3FF298", "get Default Start Time", "", 2, "Qapp Content"))
	    return new IDVariant();
		IDVariant v_NINEOCLOCK=null;
	    MainFrm.DTTObj.AddAssign("07FDD513-BD26-4E9F-81D9-17FBA2F6185A","nine OClock := C#09:00:00#","",v_NINEOCLOCK);
	    v_NINEOCLOCK=new IDVariant("1899/12/30 09:00:00", 3);
	    MainFrm.DTTObj.AddAssignNewValue("07FDD513-BD26-4E9F-81D9-17FBA2F6185A","93FC0EE0-0CBA-4B66-9AA6-79E968FBEFBE",v_NINEOCLOCK);
	    MainFrm.DTTObj.AddReturn("70860A3C-DA51-4A75-800C-BE5D41CA3D17","RETURN nine OClock","",v_NINEOCLOCK);
	    MainFrm.DTTObj.ExitProc("1766ECAF-925E-421D-80DD-D9707A3FF298", "get Default Start Time", "Describe what this procedure is used for", 2, "MainFrm");
	    return v_NINEOCLOCK;
	    }
	    catch (Exception e)
	    {
	    MainFrm.DTTObj.AddException("1766ECAF-925E-421D-80DD-D9707A3FF298","get Default Start Time","",e);
	    MainFrm.ErrObj.ProcError("ValraTo","getDefaultStartTime",e); MainFrm.DTTObj.ExitProc("1766ECAF-925E-421D-80DD-D9707A3FF298", "get Default Start Time", "", 2, "Qapp Content"); return new IDVariant();
	    }
	}

	/**
	 * Returns the default end time: 17:00.
	 */
	public IDVariant getDefaultEndTime()
	{
		// Returns a new time value holding 17:00 each call, built the same way; failures again
		// return an empty IDVariant.
		StringBuffer SQL = new StringBuffer();

		int TransCount = 0, ReturnStatus = 0;
	    try
	    {
	    TransCount = 0;
	    if (!MainFrm.DTTObj.EnterProc("CCC2BC00-69CE-468C-975F-E35809923A55", "get Default End Time", "", 2, "Qapp Content"))
	    return new IDVariant();
		IDVariant v_SIXPM=null;
	    MainFrm.DTTObj.AddAssign("698A42D2-EF04-4DD4-84F6-BB879E3ABA06","six PM := C#17:00:00#","",v_SIXPM);
	    v_SIXPM=new IDVariant("1899/12/30 17:00:00", 3);
	    MainFrm.DTTObj.AddAssignNewValue("698A42D2-EF04-4DD4-84F6-BB879E3ABA06","1F012162-1BEC-4609-9C76-7FD36276E0A4",v_SIXPM);
	    MainFrm.DTTObj.AddReturn("466FEC8B-EB05-4CE5-BAF0-4A2EF55820E6","RETURN six PM","",v_SIXPM);
	    MainFrm.DTTObj.ExitProc("CCC2BC00-69CE-468C-975F-E35809923A55", "get Default End Time", "Describe what this procedure is used for", 2, "MainFrm");
	    return v_SIXPM;
	    }
	    catch (Exception e)
	    {
	    MainFrm.DTTObj.AddException("CCC2BC00-69CE-468C-975F-E35809923A55","get Default End Time","",e);
	    MainFrm.ErrObj.ProcError("ValraTo","getDefaultEndTime",e); MainFrm.DTTObj.ExitProc("CCC2BC00-69CE-468C-975F-E35809923A55", "get Default End Time", "", 2, "Qapp Content"); return new IDVariant();
	    }
	}

	//--------------------------------------------------------


	public void Form_Activate(WebForm Form)
	{
		// The owning entry point gets the activation first; this application adds only the trace
		// entry and exit.
		this.DispatchToOwner("Form_Activate", new Object[]{Form});

		StringBuffer SQL = new StringBuffer();

		int TransCount = 0, ReturnStatus = 0;
	    try
	    {
	    TransCount = 0;
	    if (!MainFrm.DTTObj.EnterProc("F8222738-A1C7-4F01-BD39-417A843AD120", "Global Activate", "", 0, "Qapp Content"))
	    return;
	    MainFrm.DTTObj.AddParameter("F8222738-A1C7-4F01-BD39-417A843AD120","38586C1B-CEA5-4504-8CB2-AC5D2E8E5784","Form",Form);
	    MainFrm.DTTObj.ExitProc("F8222738-A1C7-4F01-BD39-417A843AD120", "Global Activate", "", 0, "Qapp Content");
	}
	 catch (Exception e)
	    {
	    MainFrm.DTTObj.AddException("F8222738-A1C7-4F01-BD39-417A843AD120","Global Activate","",e);
	    MainFrm.ErrObj.ProcError("ValraTo","GlobalActivate",e); MainFrm.DTTObj.ExitProc("F8222738-A1C7-4F01-BD39-417A843AD120", "Global Activate", "", 0, "Qapp Content");
	    }
	}

	/**
	 * After the owner is notified, a field index above 0 is passed with the panel to
	 * FormTools.handleRowButtonExecution in NESToolbox's context; 0 or below does nothing beyond
	 * tracing.
	 */
	public void OnActivateField(IDPanel Panel, IDVariant FieldIndex, IDVariant Cancel)
	{
		this.DispatchToOwner("OnActivateField", new Object[]{Panel,FieldIndex,Cancel});

		StringBuffer SQL = new StringBuffer();

		int TransCount = 0, ReturnStatus = 0;
	    try
	    {
	    TransCount = 0;
	    if (!MainFrm.DTTObj.EnterProc("DC711187-E8A2-470D-87D7-B90E29F7534B", "Global Panel Activate Field", "", 0, "Qapp Content"))
	    return;
	    MainFrm.DTTObj.AddParameter("DC711187-E8A2-470D-87D7-B90E29F7534B","4A99B5F3-4CCF-47F6-BB37-9A5A7E9741A3","Panel",Panel);
	    MainFrm.DTTObj.AddParameter("DC711187-E8A2-470D-87D7-B90E29F7534B","65D040DA-47A3-468E-BDC7-BCEDE6E71D77","Field Index",FieldIndex);
	    MainFrm.DTTObj.AddParameter("DC711187-E8A2-470D-87D7-B90E29F7534B","89072193-2EDC-4155-A6C6-56D8F2148A35","Cancel",Cancel);
	    MainFrm.DTTObj.AddIf("38598DD8-4C01-424B-BAA4-C72FE12D09DD","IF Field Index > 0","");
	    MainFrm.DTTObj.AddToken("38598DD8-4C01-424B-BAA4-C72FE12D09DD","65D040DA-47A3-468E-BDC7-BCEDE6E71D77",1376256,"Field Index",FieldIndex);
	    if (FieldIndex.compareTo(new IDVariant(0L),true) > 0)
	    {
	    MainFrm.DTTObj.EnterIf("38598DD8-4C01-424B-BAA4-C72FE12D09DD","IF Field Index > 0","");
	    MainFrm.DTTObj.AddSubProc("2F6D263C-B26C-4953-A747-71A785D35508","Form Tools.handle Row Button Execution","");
	    FormTools.handleRowButtonExecution(Panel,FieldIndex,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
	    } // IF Decision
	    MainFrm.DTTObj.EndIfBlk("38598DD8-4C01-424B-BAA4-C72FE12D09DD");
	    MainFrm.DTTObj.ExitProc("DC711187-E8A2-470D-87D7-B90E29F7534B", "Global Panel Activate Field", "", 0, "Qapp Content");
	}
	 catch (Exception e)
	    {
	    MainFrm.DTTObj.AddException("DC711187-E8A2-470D-87D7-B90E29F7534B","Global Panel Activate Field","",e);
	    MainFrm.ErrObj.ProcError("ValraTo","GlobalPanelActivateField",e); MainFrm.DTTObj.ExitProc("DC711187-E8A2-470D-87D7-B90E29F7534B", "Global Panel Activate Field", "", 0, "Qapp Content");
	    }
	}

	//--------------------------------------------------------




  public void OnSendMessage( WebForm Form , IDVariant Message , WebForm Sender , IDDocument Doc , IDVariant Par1 , IDVariant Par2 , IDVariant Par3 , IDVariant Par4)
  {
    // The owner is notified first; this application only traces the message and its parameters,
    // and any exception is reported through ErrObj.
    DispatchToOwner(  "OnSendMessage" ,  new Object[] { Form ,  Message ,  Sender ,  Doc ,  Par1 ,  Par2 ,  Par3 ,  Par4 } );
    StringBuffer S;
    S = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      if( !MainFrm.DTTObj.EnterProc( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "Global Form Send Message" ,  "" , 1,  "Qapp Content") )
      {
        return;
      }
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "251B0C06-5AF7-4E4F-8695-8A756F7DE5EC" , "Form" , Form);
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "130BA7BE-C41F-41EE-85B2-9703DC69905B" , "Message" , Message);
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "5D779125-381F-475D-B95D-AB3B0B9A0076" , "Sender" , Sender);
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "E255FE59-902F-47F8-A0D2-E8E430D60F9B" , "Doc" , Doc);
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "3A752E41-4568-4ECB-9510-ADF418CEDCAC" , "Par 1" , Par1);
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "4BD7F486-5C89-460E-99B6-D3DACC67922D" , "Par 2" , Par2);
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "713F405B-4F6B-494D-929D-B0AFC5A4253F" , "Par 3" , Par3);
      MainFrm.DTTObj.AddParameter( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "3DB31330-A475-4391-8888-9AE2342A6E07" , "Par 4" , Par4);
      MainFrm.DTTObj.ExitProc( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "Global Form Send Message" ,  "" , 1,  "Qapp Content");
    }
    catch (Exception _e)
    {
      MainFrm.DTTObj.AddException( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "Global Form Send Message" ,  "" , _e);
      MainFrm.ErrObj.ProcError("ValraTo" , "GlobalFormSendMessage" , _e);
      MainFrm.DTTObj.ExitProc( "D36E42E4-0DD5-4472-A022-9DFEA6E70114" , "Global Form Send Message" ,  "" , 1,  "Qapp Content");
    }
  }
  /**
   * The application lifecycle events below are forwarded to the components with their arguments,
   * so a component's handler may change the IDVariant values the caller reads afterwards, such as
   * Skip, Cancel or DataValid.
   */
  public void InitApp()
  {
    DispatchToComp( "InitApp" , new Object[0] );
  }
  public void Login( IDVariant UserName , IDVariant Password , IDVariant DataValid)
  {
    DispatchToComp( "Login" , new Object[] { UserName , Password , DataValid } );
  }
  public void AfterLogin()
  {
    DispatchToComp( "AfterLogin" , new Object[0] );
  }
  public void OnLogoff( IDVariant Skip , IDVariant Cancel)
  {
    DispatchToComp( "OnLogoff" , new Object[] { Skip , Cancel } );
  }
  public void TerminateApp()
  {
    DispatchToComp( "TerminateApp" , new Object[0] );
  }
  public void OnWepResize()
  {
    DispatchToComp( "OnWepResize" , new Object[0] );
  }
  public void OnTableSubstitution( IDVariant PreviousTableCode , IDVariant Join , IDVariant TableCode , IDVariant Reason , IDVariant QueryType)
  {
    DispatchToComp( "OnTableSubstitution" , new Object[] { PreviousTableCode , Join , TableCode , Reason , QueryType } );
  }
  /**
   * Application messages are accepted and ignored.
   */
  public void OnAppMessage( IDVariant Message , Object Parameter)
  {
  }
  /**
   * Compressed RD3 files are served through RenderAllImages; otherwise the Desktop.htm file under
   * the real path is streamed.
   */
  public void ShowDesktop()
  {
    if (RD3CompressFiles){
        RenderAllImages(true);
    } else {
        StreamFile(RealPath + "/Desktop.htm");
    }
  }
  /**
   * Runs a command that arrives in an XML node's obn attribute, the same way as a query string
   * command: the code runs with a role, else OnCommand is raised, and the debug commands follow.
   * It returns true for any command; unlike HandleRequest it does not fire AfterLogin.
   */
  public boolean HandleCommand( XMLNode node)
  {
    String cmdvalue = node.GetAttribute("obn");
    ExtractUrlParams2("CMD=" + cmdvalue);
	// The value is read back through the URL parameter parser, so it goes through the same parsing
	// as a query string command.
	cmdvalue = GetUrlParam().stringValue();
    DTTObj.SetRequestName(("Command " + cmdvalue) ,"Query String Command Detected" ,30);
    boolean ro = RolObj.CheckRole();
    boolean cr = false;
    if (ro) cr = CmdObj.ExecCmdCode(cmdvalue);
    if (!ro || !cr)
    {
        DTTObj.AddMsg(3,  "" , 152, "MainFrm.BeginRequest", ("Fire OnCommand(" + cmdvalue + ") event"));
        OnCommand(new IDVariant(cmdvalue));
    }
    if (cmdvalue.equals("?IDVER")) {DumpVersions(true);}
	if (cmdvalue.equals("?DEBUG")) {OpenDebugWindow();}
    if (cmdvalue.equals("?DTTOK")) {DTTObj.DTTStarted = true; set_AlertMessage(new IDVariant("DTT Started"));}
	if (cmdvalue.equals("?DTTKO")) {DTTObj.DTTStarted = false; set_AlertMessage(new IDVariant("DTT Stopped"));}
    return true;
  }
  /**
   * A language chosen at runtime wins when the RTC engine is enabled and the role language is not
   * a dot; otherwise the LANGUAGE parameter is used.
   */
  public String GetAppLanguage()
  {
    if (RTCObj.Enabled && !".".equals(RolObj.glbLanguage)) {
        return(RolObj.glbLanguage);
    }
    return MyParamsObj().LANGUAGE;
  }
  public String GetAppUrl(  boolean defDoc, boolean defPort)
  {
    if (CompOwner != null) {
        return CompOwner.GetAppUrl(defDoc);
    }
    if (Request == null) return "";
    String url;
    url = Request.getScheme() + "://";
    url = url + Request.getServerName();
    if (Request.getServerPort() > 0 && (defPort
            || (Request.getScheme().equals("http")  && Request.getServerPort() != 80  )
            || (Request.getScheme().equals("https") && Request.getServerPort() != 443 )
       )) {
        url = url + ":" + Request.getServerPort();
    }
    url = url + Request.getContextPath();
    if (!url.endsWith("/")) url = url + "/";
    if (defDoc) url = url + RD3EntryPoint;
    return url;
  }

  /**
   * Both overrides only call the base class.
   */
  @Override
  public void AddCustomToManifest(  ArrayList CachedFiles)
  {
      super.AddCustomToManifest(CachedFiles);
  }
  @Override
  public void GetFontsList(  ArrayList Fonts)
  {
    super.GetFontsList(Fonts);
  }

          /**
           * Custom deserialization: default fields first, then the state kept by MyGlb and the
           * command, timer and indicator handlers, read in the same order writeObject writes it.
           */
          private void  readObject(ObjectInputStream in) throws Exception
        {
         in.defaultReadObject();
          MyGlb.readObject(this,in);
          MyCmdHandler.readObject(this,in);
          MyTimerHandler.readObject(this,in);
          MyIndHandler.readObject(this,in);
        }
        /**
         * Writes default fields and then the same four blocks, in the order readObject expects.
         */
        private void writeObject(ObjectOutputStream out) throws Exception
        {
          out.defaultWriteObject();
           MyGlb.writeObject(this,out);
          MyCmdHandler.writeObject(this,out);
          MyTimerHandler.writeObject(this,out);
          MyIndHandler.writeObject(this,out);
        }
        /**
         * Empty inner class implementing no interface; ds holds one instance of it as an ordinary
         * instance field.
         */
        class _DontSerialize { }
        private _DontSerialize ds = new _DontSerialize();
}
