/*
 * Serves as the web entry point of the Assenze application. The constructor wires the handler
 * objects, four database objects, screen zones and a long table of visual styles. CreateComponents
 * and CreateCompRoles attach the QappCore, NESToolbox and ValraTo components and hand them
 * database connections. HandleRequest, synchronized on the instance, reads the WCI, WCE and WCU
 * parameters, runs URL commands and dispatches to the IW*_UserEvent handlers, which usually end in
 * RenderPage or RenderDifferences writing HTML to Out. Request, Response, OutStr and Out are
 * per-request state, set early in HandleRequest and cleared in its finally block, so the rendering
 * methods only work while a request is running. Application events such as InitApp, Login,
 * AfterLogin, OnCommand and Form_Activate first forward to the components or the owner through
 * DispatchToComp or DispatchToOwner, then run their own steps inside DTTObj trace calls.
 */
import ValraTo.CommandHandler;
import ValraTo.Qualibus;
import ValraTo.Checklogindb;
import ValraTo.QappAnalytics;
import ValraTo.AssenzeDb;
import ValraTo.MyRoles;
import ValraTo.MyIndHandler;
import ValraTo.MyTimerHandler;
import com.progamma.is.WebEntryPoint;

import javax.servlet.ServletContext;
import com.progamma.IDVariant;
import com.progamma.is.ErrorHandler;
import com.progamma.is.Glb;
import com.progamma.is.Params;
import com.progamma.is.RTCEngine;
import com.progamma.is.ScreenZone;
import com.progamma.is.VisAttrObj;
import com.progamma.is.VoiceHandler;
import com.progamma.IDConnection;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.io.File;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.ListIterator;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSessionBindingEvent;
import com.progamma.is.WebForm;
import com.progamma.is.WebFrame;
import java.util.LinkedList;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import com.progamma.is.AIndicator;
import com.progamma.is.RD3Event;
import ValraTo.AssenzeForm;
import ValraTo.Configuration;
import ValraTo.CruscottoAssenze;
import com.progamma.IDBObject;
import com.progamma.IDL;
import com.progamma.Rect;
import com.progamma.is.ACommand;
import NESToolbox.Translator;
import ValraTo.AssenzaHelper;
import ValraTo.ConfigurationAssenze;
import ValraTo.TipoAssenza;
import com.progamma.IDMap;
import NESToolbox.FormTools;
import NESToolbox.ModalButtonInfo;
import com.progamma.XMLNode;
import com.progamma.is.IDPanel;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Final subclass of WebEntryPoint. Most of the state its methods touch (Request, Response, Out,
 * OutStr, ActiveForm, StackForm, DockedForm, the RD* flags, ResBuf and ResIdx) is inherited, and
 * the methods below read and reset that state in a fixed order within each request.
 */
public final class MyWebEntryPoint extends WebEntryPoint {

	/**
	 * Builds another entry point of this exact class on the same servlet context. Factory code in
	 * the base class that calls CreateWEP therefore gets instances carrying this constructor's
	 * styles, handlers and database objects, not plain WebEntryPoint ones.
	 */
	@Override
	public WebEntryPoint CreateWEP() {
		return new MyWebEntryPoint(Parent());
	}

	/**
	 * Gates the one-time reload page that RenderPage writes in RD3 mode. That branch runs only
	 * while this flag is false and sets it back to true, so with the initial value true the branch
	 * is skipped until the flag is cleared.
	 */
	boolean PreDesktopRendered = true;
	/**
	 * Points at this instance so that generated procedures can address the main frame as
	 * MainFrm.X. They reach a component's frame the same way, for example through
	 * ValraToObject.MainFrm.
	 */
	public MyWebEntryPoint 		MainFrm = this;
	/**
	 * The four database objects are created in the constructor and initialised with WebInit in
	 * CreateCompRoles, or in HandleRequest when roles were never created. CreateCompRoles may
	 * replace their DB with an owner's connection of the same name. GetDBObjByName finds them by
	 * name, OpenConnection opens them by identity, and CloseAllDBConnections closes them in
	 * declaration order.
	 */
	public Qualibus 			QualibusObject;
	public Checklogindb     	ChecklogindbObject;
	public QappAnalytics        QappAnalyticsObject;
	public AssenzeDb        	AssenzeDbObject; 
	/**
	 * Component entry points stay null until CreateComponents runs. Each one is either the shared
	 * instance registered under its namespace in the application or a new private instance;
	 * several later methods dereference them without a null check.
	 */
	public QappCore.MyWebEntryPoint QappCoreObject = null;
	public NESToolbox.MyWebEntryPoint NESToolboxObject = null;
	public ValraTo.MyWebEntryPoint ValraToObject = null;
	/**
	 * Command handler tied to ValraTo's frame and IMDB. It is created at the end of
	 * CreateComponents and re-pointed with SetMainFrm in CreateCompRoles and in HandleRequest's
	 * role setup, and InitApp passes it to QappCore.initializeQApp. CreateComponents must
	 * therefore run before any of those, since they call it without a null check.
	 */
	private CommandHandler		ASSECOMMHAND = null;
	

	
	/**
	 * Builds GlbPanelFlags from a fixed base plus one bit per panel parameter, then sets the
	 * welcome and logoff URLs, the logo and the seven theme colours. The constructor calls it
	 * after iParamsObj is assigned, because MyParamsObj() only casts that field.
	 */
	@Override
	public void InitPanelGlbFlags(){
		// 40960 is 0xA000, which has none of the four bits OR-ed in below, so each YES adds
		// exactly one new bit. With all four set the result is 0xA000 | 0x4000 | 0x1000 | 0x200 |
		// 0x100 = 0xF300 (62208).
		GlbPanelFlags = 40960;
		// The comparisons are exact and case-sensitive: a parameter holding "yes" or "Yes" leaves
		// its bit clear.
		if (MyParamsObj().PanelsUseTab.equals("YES")) GlbPanelFlags |= 0x4000;
		if (MyParamsObj().PanelsSortAlways.equals("YES")) GlbPanelFlags |= 0x1000;
		if (MyParamsObj().PanelNewInsertMode.equals("YES")) GlbPanelFlags |= 0x200;
		if (MyParamsObj().PanelFreezeWhenHidden.equals("YES")) GlbPanelFlags |= 0x100;
		
		iWelcomeURL = ""; // override welcome screen
		// "???" is a sentinel with a length greater than zero. LogoffButton therefore still
		// renders the logoff link, while IWLogoff_UserEvent treats "???" as no custom URL and
		// computes its own redirect target.
		iLogoffURL = "???";
		set_Image	("logo.png");
			
		// Colours are given as RRGGBB and stored with red and blue swapped
		try {
			// Worked example of the swap on the next line: 0x0081C2 has red 0x00, green 0x81 and
			// blue 0xC2. (0x0081C2 & 0xFF0000) >> 16 = 0x00, & 0xFF00 = 0x8100, and (& 0xFF) << 16
			// = 0xC20000, so iAccentColor ends as 0xC28100.
			iAccentColor = 		Integer.parseInt("0081C2", 16);
			iAccentColor = ((iAccentColor & 0xFF0000) >> 16) + (iAccentColor & 0xFF00) + ((iAccentColor & 0x0000FF) << 16);
			// Same swap: 0x32DB64 becomes 0x64DB32; only the outer bytes trade places and the
			// green byte stays where it is.
			iSecondaryColor = 	Integer.parseInt("32DB64", 16);
			iSecondaryColor = ((iSecondaryColor & 0xFF0000) >> 16) + (iSecondaryColor & 0xFF00) + ((iSecondaryColor & 0x0000FF) << 16);
			iDangerColor = 		Integer.parseInt("F53D3D", 16);
			iDangerColor = ((iDangerColor & 0xFF0000) >> 16) + (iDangerColor & 0xFF00) + ((iDangerColor & 0x0000FF) << 16);
			// 0xF4F4F4 and 0x222222 have equal red and blue bytes, so the swap leaves these two
			// values unchanged.
			iLightColor = 		Integer.parseInt("F4F4F4", 16);
			iLightColor = ((iLightColor & 0xFF0000) >> 16) + (iLightColor & 0xFF00) + ((iLightColor & 0x0000FF) << 16);
			iDarkColor = 		Integer.parseInt("222222", 16);
			iDarkColor = ((iDarkColor & 0xFF0000) >> 16) + (iDarkColor & 0xFF00) + ((iDarkColor & 0x0000FF) << 16);
			iBrightColor =		Integer.parseInt("FFC125", 16);
			iBrightColor = ((iBrightColor & 0xFF0000) >> 16) + (iBrightColor & 0xFF00) + ((iBrightColor & 0x0000FF) << 16);
			// 0x663399 becomes 0x993366 after the swap.
			iVibrantColor = 	Integer.parseInt("663399", 16);
			iVibrantColor = ((iVibrantColor & 0xFF0000) >> 16) + (iVibrantColor & 0xFF00) + ((iVibrantColor & 0x0000FF) << 16);			
		} catch (Exception err) {}
	}
	

	/**
	 * Sends each message both to the servlet context log and to standard error, so it also appears
	 * on the console.
	 */
	@Override
	public void log(String Message) {
		Parent().log(Message);
		System.err.println(Message); // Messaggi in pi—; andrebbe espanso con il test del debug!
	}

	/**
	 * Resolves a MIME type in up to three steps. The extension is put into a file name so the
	 * servlet context's name-based lookup can match it; if that gives null it retries with the
	 * extension in lower case, and if the result is still null or empty it falls back to
	 * GetMimeFromExtension. For "PDF" the first lookup can fail where the context only maps
	 * ".pdf", and the second succeeds.
	 */
	public String GetMimeType(String ext) {
		String m = Parent().getMimeType("pippo." + ext);
		// Only a null result triggers the lower-case retry; an empty string goes straight to the
		// internal list below.
		if (m == null) m = Parent().getMimeType("pippo." + ext.toLowerCase());
		if ((m == null) || (m.length() == 0)) m = GetMimeFromExtension(ext); // Fallback: prova in base a una lista interna
		return m;
	}

	/**
	 * Rebinds the entry point to another servlet context and resets the in-memory IMDB store, so
	 * data built against the previous context is not carried over.
	 */
	public void SetParent(ServletContext impl){
		set_Parent(impl);
		IMDB.Reset();
	}

	
	/**
	 * Sets identity fields, waits for or claims the package-less initialisation handshake, creates
	 * the handlers, database objects and screen zones, registers every visual style and finally
	 * the preload images and error handler. The order matters: iParamsObj is assigned before
	 * anything reads parameters, and each derived style is registered only after its base style.
	 */
	public MyWebEntryPoint( ServletContext pContext ) 
	{
		super();
		RevNum = 1201;
		IDVer = "21.5.8300";
		AppVersion = "1.0.0.0";
		LastCheckIn = 8911;   
		AppName = "/Assenze/Assenze.htm";
		// Must come before InitPanelGlbFlags, the UseRD read and the Theme check below, all of
		// which cast and read this object.
		this.iParamsObj = new MyParams();
		// The handshake only applies when the class has no package. cmpInited moves from 0 (nobody
		// started) to 1 (an instance is initialising) to 2 (done). A second instance that sees 1
		// polls every 50 ms and, after 20000 ms without change, sets 2 itself and carries on.
		if( !Glb.ClassWithPackage( this.getClass() ) )
		{
			// Wait up to 20 seconds for a concurrent initialization to complete
			if( cmpInited == 1 )
			{
				// Start time for the 20-second timeout checked inside the loop.
				long dt = System.currentTimeMillis();
				while( cmpInited != 2 )
				{
					// Interruptions are ignored: the loop just polls again on the next pass.
					try { Thread.sleep( 50 ); } catch( Exception e ) {}
					if( System.currentTimeMillis()-dt > 20000 )
						cmpInited = 2;
				}
			}
			else if( cmpInited == 0 )
			{
				// First arrival claims the initialisation; later instances that find 1 wait in the
				// loop above.
				cmpInited = 1;
			}	
		}
		// Must precede the handler constructors below, which receive this and may read the servlet
		// context through it.
		this.set_Parent( pContext );
		CmdObj = new MyCmdHandler( this );
		IndObj = new MyIndHandler( this );
		TimerObj = new MyTimerHandler( this );
		IwImdb = new MyImdbInit( this );
		RTCObj = new RTCEngine( this );
		// RTCObj's AppGuid is set here and again, together with PrjGuid, each time roles are
		// created.
		RTCObj.AppGuid = "199F22DC-5336-44AE-B3F3-72E78647C127";
		VoiceObj = new VoiceHandler( this );
		IMDB = IwImdb.IMDB;
		// Four zones with indices 0 to 3, each with two further numbers, are created only when
		// UseZones() is true; Show() then selects docked forms into ScreenZone(f.DockType).
		if( UseZones() )
		{
			ScreenZone sz;
			sz = new ScreenZone( this, 0, 2, 2 );
			this.screenZones.add( sz );
			sz = new ScreenZone( this, 1, 3, 4 );
			this.screenZones.add( sz );
			sz = new ScreenZone( this, 2, 4, 1 );
			this.screenZones.add( sz );
			sz = new ScreenZone( this, 3, 5, 3 );
			this.screenZones.add( sz );
		}
		QualibusObject = new Qualibus( this );
		ChecklogindbObject = new Checklogindb( this );
		QappAnalyticsObject = new QappAnalytics( this );
		AssenzeDbObject = new AssenzeDb( this );
		// The sync object is bound to the Qualibus database object, not to AssenzeDb.
		SyncObject.SetSyncDB( QualibusObject );
		// RenderDifferences reads this: when it is 0 the size report it prints gets a " NOZIP"
		// suffix.
		GZipEnabled = 1;
		// Working buffer for rendered fragments: WriteStr appends and ResIdx marks how much is in
		// use; IW3C_UserEvent reads ResBuf.substring(0, ResIdx). 20480 is only the starting
		// capacity.
		ResBuf = new StringBuffer( 20480 );
		// RDStatus 0 makes RenderPage emit a full HTML page; 2 switches it to RenderDifferences,
		// and RenderPage, RenderDifferences and IWLogoff_UserEvent all branch on it.
		RDStatus = 0;
		set_Caption( new IDVariant( "Assenze" ) );
		InitPanelGlbFlags();
		// Math.random() lies in [0, 1), so the product stays below 0x7fffffff and the cast yields
		// 0 to 2147483646. RenderPage draws a fresh number on every full render and HandleRequest
		// sets it to 0 after any URL command.
		IntSesNumber = (int)( Math.random() * 0x7fffffff );
		// UseRD is copied once here, so a later change to the parameter does not affect this
		// session.
		UseRD = ((Params)ParamsObj()).UseRD;
		DTTObj.Init( 5, 3, false, false, false, this );
		// Sizes the style list so every MyGlb.VIS_* index set below fits.
		VisualStyleList.set_Size( MyGlb.MAX_VISATTR );
		// VIS_DEFAPANESTYL is a complete style, and most desktop panel styles below derive from
		// it. Each style follows the same pattern: create, register at its index, set a GUID, then
		// set attributes.
		VisAttrObj visAttr = null;
		visAttr = new VisAttrObj();
		// The style is registered first and filled in afterwards; derived styles read it back from
		// the list by index.
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_DEFAPANESTYL, visAttr );
		visAttr.iGuid = "2CBA05B6-623A-11D4-BDF0-301B4CC10101";
		// Alignment slots 1 to 3 are set explicitly here; derived styles such as VIS_COMMANBUTTO1
		// later override slot 1 only.
		visAttr.set_Alignment( 1, 1 );
		visAttr.set_Alignment( 2, 3 );
		visAttr.set_Alignment( 3, 1 );
		visAttr.set_ControlType( 1 );
		visAttr.set_ClassName( "" );
		visAttr.set_Mask( "" );
		visAttr.set_Cursor( "" );
		visAttr.set_RowOffset( 0 );
		visAttr.set_HeaderOffset( 0 );
		visAttr.set_Flags( 786689 );
		// Colour slots 1 to 23 each take four settings: colour, gradient colour, gradient
		// direction and opacity. Opacity is 100 in every slot of this style; slots 7 and 8 use
		// gradient direction 3 and the rest use 1.
		visAttr.set_Color( 1, 2105376 );
		visAttr.set_GradCol( 1, -1 );
		visAttr.set_GradDir( 1, 1 );
		visAttr.set_Opacity( 1, 100 );
		visAttr.set_Color( 2, 2105376 );
		visAttr.set_GradCol( 2, -1 );
		visAttr.set_GradDir( 2, 1 );
		visAttr.set_Opacity( 2, 100 );
		visAttr.set_Color( 3, 139296 );
		visAttr.set_GradCol( 3, -1 );
		visAttr.set_GradDir( 3, 1 );
		visAttr.set_Opacity( 3, 100 );
		visAttr.set_Color( 4, 16777215 );
		visAttr.set_GradCol( 4, -1 );
		visAttr.set_GradDir( 4, 1 );
		visAttr.set_Opacity( 4, 100 );
		visAttr.set_Color( 5, 16777215 );
		visAttr.set_GradCol( 5, -1 );
		visAttr.set_GradDir( 5, 1 );
		visAttr.set_Opacity( 5, 100 );
		visAttr.set_Color( 6, 16054778 );
		visAttr.set_GradCol( 6, -1 );
		visAttr.set_GradDir( 6, 1 );
		visAttr.set_Opacity( 6, 100 );
		visAttr.set_Color( 7, 16054778 );
		visAttr.set_GradCol( 7, -1 );
		visAttr.set_GradDir( 7, 3 );
		visAttr.set_Opacity( 7, 100 );
		visAttr.set_Color( 8, 14869218 );
		visAttr.set_GradCol( 8, 14869218 );
		visAttr.set_GradDir( 8, 3 );
		visAttr.set_Opacity( 8, 100 );
		visAttr.set_Color( 9, 16446446 );
		visAttr.set_GradCol( 9, -1 );
		visAttr.set_GradDir( 9, 1 );
		visAttr.set_Opacity( 9, 100 );
		visAttr.set_Color( 10, -1 );
		visAttr.set_GradCol( 10, -1 );
		visAttr.set_GradDir( 10, 1 );
		visAttr.set_Opacity( 10, 100 );
		visAttr.set_Color( 11, 13684944 );
		visAttr.set_GradCol( 11, -1 );
		visAttr.set_GradDir( 11, 1 );
		visAttr.set_Opacity( 11, 100 );
		visAttr.set_Color( 12, -1 );
		visAttr.set_GradCol( 12, -1 );
		visAttr.set_GradDir( 12, 1 );
		visAttr.set_Opacity( 12, 100 );
		visAttr.set_Color( 13, 2105376 );
		visAttr.set_GradCol( 13, -1 );
		visAttr.set_GradDir( 13, 1 );
		visAttr.set_Opacity( 13, 100 );
		visAttr.set_Color( 14, 14811106 );
		visAttr.set_GradCol( 14, -1 );
		visAttr.set_GradDir( 14, 1 );
		visAttr.set_Opacity( 14, 100 );
		visAttr.set_Color( 15, 15856627 );
		visAttr.set_GradCol( 15, -1 );
		visAttr.set_GradDir( 15, 1 );
		visAttr.set_Opacity( 15, 100 );
		visAttr.set_Color( 16, 15658477 );
		visAttr.set_GradCol( 16, -1 );
		visAttr.set_GradDir( 16, 1 );
		visAttr.set_Opacity( 16, 100 );
		visAttr.set_Color( 17, -1 );
		visAttr.set_GradCol( 17, -1 );
		visAttr.set_GradDir( 17, 1 );
		visAttr.set_Opacity( 17, 100 );
		visAttr.set_Color( 18, -1 );
		visAttr.set_GradCol( 18, -1 );
		visAttr.set_GradDir( 18, 1 );
		visAttr.set_Opacity( 18, 100 );
		visAttr.set_Color( 19, -1 );
		visAttr.set_GradCol( 19, -1 );
		visAttr.set_GradDir( 19, 1 );
		visAttr.set_Opacity( 19, 100 );
		visAttr.set_Color( 20, -1 );
		visAttr.set_GradCol( 20, -1 );
		visAttr.set_GradDir( 20, 1 );
		visAttr.set_Opacity( 20, 100 );
		visAttr.set_Color( 21, -1 );
		visAttr.set_GradCol( 21, -1 );
		visAttr.set_GradDir( 21, 1 );
		visAttr.set_Opacity( 21, 100 );
		visAttr.set_Color( 22, 16777215 );
		visAttr.set_GradCol( 22, -1 );
		visAttr.set_GradDir( 22, 1 );
		visAttr.set_Opacity( 22, 100 );
		visAttr.set_Color( 23, 16777215 );
		visAttr.set_GradCol( 23, -1 );
		visAttr.set_GradDir( 23, 1 );
		visAttr.set_Opacity( 23, 100 );
		// Border-type slots run from 1 to 6; derived styles override single slots, as
		// VIS_LABELFIELD does with slot 6.
		visAttr.set_BorderType( 1, 9 );
		visAttr.set_BorderType( 2, 9 );
		visAttr.set_BorderType( 3, 4 );
		visAttr.set_BorderType( 4, 1 );
		visAttr.set_BorderType( 5, 2 );
		visAttr.set_BorderType( 6, 4 );
		// Font strings are comma-separated "family,style,size" with an empty middle field for
		// plain entries; slot 3 here uses B, and the hyperlink styles below use U.
		visAttr.set_Font( 1, "Arial,,10" );
		visAttr.set_Font( 2, "Arial,,10" );
		visAttr.set_Font( 3, "Arial,B,9" );
		visAttr.set_Font( 4, "Arial,,10" );
		visAttr.set_Font( 5, "Arial,,10" );
		visAttr.set_Font( 6, "Tahoma,,8" );
		visAttr.set_HorizontalScale( 0 );
		visAttr.set_LetterSpacing( 0 );
		visAttr.set_WordSpacing( 0 );
		// The four CBor slots each take colour, width, type and padding; types alternate 1, 2, 1,
		// 2 across the slots in this style.
		visAttr.set_CBorColor( 1, 13684944 );
		visAttr.set_CBorWidth( 1, 4 );
		visAttr.set_CBorType( 1, 1 );
		visAttr.set_CBorPadding( 1, 10 );
		visAttr.set_CBorColor( 2, 13684944 );
		visAttr.set_CBorWidth( 2, 4 );
		visAttr.set_CBorType( 2, 2 );
		visAttr.set_CBorPadding( 2, 10 );
		visAttr.set_CBorColor( 3, 13684944 );
		visAttr.set_CBorWidth( 3, 4 );
		visAttr.set_CBorType( 3, 1 );
		visAttr.set_CBorPadding( 3, 10 );
		visAttr.set_CBorColor( 4, 13684944 );
		visAttr.set_CBorWidth( 4, 4 );
		visAttr.set_CBorType( 4, 2 );
		visAttr.set_CBorPadding( 4, 10 );
		// From here on most styles are thin: they call set_Derived with an already registered base
		// and override a few settings.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_PRIMAKEYFIEL, visAttr );
		visAttr.iGuid = "2CBA05B7-623A-11D4-BDF0-301B4CC10101";
		// set_Derived reads the base out of the list at this point, so VIS_DEFAPANESTYL must
		// already be registered; moving a derived block above its base would leave it with no
		// base.
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAPANESTYL) );
		visAttr.set_Color( 1, 139 );
		// VIS_FOREIKEYFIEL overrides nothing, so it carries the base settings under its own GUID;
		// VIS_NONNULLAFIEL and VIS_NORMALFIELDS below are the same.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_FOREIKEYFIEL, visAttr );
		visAttr.iGuid = "2CBA05B8-623A-11D4-BDF0-301B4CC10101";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAPANESTYL) );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_BLOCKEFIELDS, visAttr );
		visAttr.iGuid = "2CBA05BA-623A-11D4-BDF0-301B4CC10101";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAPANESTYL) );
		visAttr.set_Color( 1, 8355711 );
		// VIS_LOOKUPFIELDS changes only colour slots 4, 5 and 9; its mobile counterpart
		// VIS_LOOKUFIELMOB changes none.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_LOOKUPFIELDS, visAttr );
		visAttr.iGuid = "2CBA05BB-623A-11D4-BDF0-301B4CC10101";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAPANESTYL) );
		visAttr.set_Color( 4, 16446446 );
		visAttr.set_Color( 5, 16446446 );
		visAttr.set_Color( 9, 16051431 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_NONNULLAFIEL, visAttr );
		visAttr.iGuid = "8CE4FAA4-3E26-4FCB-9CFB-7E2865C80E10";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAPANESTYL) );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_LABELFIELD, visAttr );
		visAttr.iGuid = "0AA3D5EF-9931-11D4-8EBD-6C2303000000";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAPANESTYL) );
		// VIS_LABELFIELD sets seven colour slots (4, 5, 9, 15, 16, 22, 23) to -1 and border slot 6
		// to 1; the hyperlink and image field styles below inherit these through it.
		visAttr.set_Flags( 917761 );
		visAttr.set_Color( 4, -1 );
		visAttr.set_Color( 5, -1 );
		visAttr.set_Color( 9, -1 );
		visAttr.set_Color( 15, -1 );
		visAttr.set_Color( 16, -1 );
		visAttr.set_Color( 22, -1 );
		visAttr.set_Color( 23, -1 );
		visAttr.set_BorderType( 6, 1 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_HYPERLIFIELD, visAttr );
		visAttr.iGuid = "D4423A16-E154-11D4-9021-88F920000000";
		// Two-level chain: VIS_HYPERLIFIELD derives from VIS_LABELFIELD, which derives from
		// VIS_DEFAPANESTYL, so VIS_LABELFIELD must be registered before this line.
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_LABELFIELD) );
		visAttr.set_Flags( 4063489 );
		visAttr.set_Color( 1, 16711680 );
		visAttr.set_Font( 1, "Arial,U,10" );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_IMAGEFIELD, visAttr );
		visAttr.iGuid = "0C892579-65CA-494B-B7D0-B06FD2CA39FC";
		// VIS_IMAGEFIELD also builds on the label style and changes only its flags.
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_LABELFIELD) );
		visAttr.set_Flags( 1966337 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_COMMANBUTTO1, visAttr );
		visAttr.iGuid = "D47A9B39-CB14-11D5-93C0-6A9CBE000000";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAPANESTYL) );
		visAttr.set_Alignment( 1, 3 );
		// ControlType 6 is also used by VIS_COMMANBUTTON and VIS_COMMABUTTMOB; the desktop panel,
		// report and mobile button styles all share it.
		visAttr.set_ControlType( 6 );
		visAttr.set_Flags( 3539201 );
		visAttr.set_Color( 4, -1 );
		visAttr.set_Color( 5, -1 );
		visAttr.set_Color( 6, 15790320 );
		visAttr.set_Color( 7, 6710886 );
		visAttr.set_GradDir( 7, 1 );
		visAttr.set_Color( 9, -1 );
		visAttr.set_Color( 14, -1 );
		visAttr.set_Color( 15, -1 );
		visAttr.set_Color( 16, -1 );
		visAttr.set_Color( 22, -1 );
		visAttr.set_Color( 23, -1 );
		visAttr.set_BorderType( 1, 1 );
		visAttr.set_BorderType( 2, 1 );
		visAttr.set_BorderType( 6, 1 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_CHECKSTYLE, visAttr );
		visAttr.iGuid = "622C602E-9B5A-11D4-8ECE-323F96000000";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAPANESTYL) );
		// The desktop and mobile control-type styles use matching numbers: 4 for the check styles,
		// 5 for the radio styles, 6 for buttons and 7 for the HTML edit styles.
		visAttr.set_ControlType( 4 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_PASSWORSTYLE, visAttr );
		visAttr.iGuid = "D47A9B2C-CB14-11D5-93C0-6A9CBE000000";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAPANESTYL) );
		// VIS_PASSWORSTYLE and VIS_PASSWSTYLMOB set the same flags value and nothing else.
		visAttr.set_Flags( 852225 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_RADIOSTYLE, visAttr );
		visAttr.iGuid = "DF846B65-D41A-444D-B05F-1378C91F7FC9";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAPANESTYL) );
		visAttr.set_ControlType( 5 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_NORMALFIELDS, visAttr );
		visAttr.iGuid = "2CBA05B9-623A-11D4-BDF0-301B4CC10101";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAPANESTYL) );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_HTMLEDITSTYL, visAttr );
		visAttr.iGuid = "8A9099EE-0441-46D1-959A-474AB1390B7F";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAPANESTYL) );
		visAttr.set_ControlType( 7 );
		// VIS_CLICPANEICON reuses the colour 6/7 values and the gradient direction on slot 7 that
		// VIS_COMMANBUTTO1 sets, plus its own slots 4, 9 and 15.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_CLICPANEICON, visAttr );
		visAttr.iGuid = "E5D3EE48-0916-4BA0-8EF0-3F9B55D82A4E";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAPANESTYL) );
		visAttr.set_Flags( 2621441 );
		visAttr.set_Color( 4, 16382457 );
		visAttr.set_Color( 6, 15790320 );
		visAttr.set_Color( 7, 6710886 );
		visAttr.set_GradDir( 7, 1 );
		visAttr.set_Color( 9, 13421772 );
		visAttr.set_Color( 15, -1 );
		visAttr.set_BorderType( 1, 4 );
		visAttr.set_BorderType( 2, 1 );
		// VIS_DEFAREPOSTYL is a second complete base, used by the report styles from
		// VIS_COMMANBUTTON to VIS_SINGLELEFT below. It differs from the panel base in offsets (row
		// 3, header 4), flags 1, Tahoma 8 in every font slot and single-width CBor slots.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_DEFAREPOSTYL, visAttr );
		visAttr.iGuid = "EFA25462-6C01-4AB0-A6CA-0A083C3ACE46";
		visAttr.set_Alignment( 1, 1 );
		visAttr.set_Alignment( 2, 1 );
		visAttr.set_Alignment( 3, 1 );
		visAttr.set_ControlType( 1 );
		visAttr.set_ClassName( "" );
		visAttr.set_Mask( "" );
		visAttr.set_Cursor( "" );
		visAttr.set_RowOffset( 3 );
		visAttr.set_HeaderOffset( 4 );
		visAttr.set_Flags( 1 );
		visAttr.set_Color( 1, 0 );
		visAttr.set_GradCol( 1, -1 );
		visAttr.set_GradDir( 1, 1 );
		visAttr.set_Opacity( 1, 100 );
		visAttr.set_Color( 2, 0 );
		visAttr.set_GradCol( 2, -1 );
		visAttr.set_GradDir( 2, 1 );
		visAttr.set_Opacity( 2, 100 );
		visAttr.set_Color( 3, 0 );
		visAttr.set_GradCol( 3, -1 );
		visAttr.set_GradDir( 3, 1 );
		visAttr.set_Opacity( 3, 100 );
		visAttr.set_Color( 4, -1 );
		visAttr.set_GradCol( 4, -1 );
		visAttr.set_GradDir( 4, 1 );
		visAttr.set_Opacity( 4, 100 );
		visAttr.set_Color( 5, -1 );
		visAttr.set_GradCol( 5, -1 );
		visAttr.set_GradDir( 5, 1 );
		visAttr.set_Opacity( 5, 100 );
		visAttr.set_Color( 6, -1 );
		visAttr.set_GradCol( 6, -1 );
		visAttr.set_GradDir( 6, 1 );
		visAttr.set_Opacity( 6, 100 );
		visAttr.set_Color( 7, -1 );
		visAttr.set_GradCol( 7, -1 );
		visAttr.set_GradDir( 7, 1 );
		visAttr.set_Opacity( 7, 100 );
		visAttr.set_Color( 8, -1 );
		visAttr.set_GradCol( 8, -1 );
		visAttr.set_GradDir( 8, 1 );
		visAttr.set_Opacity( 8, 100 );
		visAttr.set_Color( 9, -1 );
		visAttr.set_GradCol( 9, -1 );
		visAttr.set_GradDir( 9, 1 );
		visAttr.set_Opacity( 9, 100 );
		visAttr.set_Color( 10, -1 );
		visAttr.set_GradCol( 10, -1 );
		visAttr.set_GradDir( 10, 1 );
		visAttr.set_Opacity( 10, 100 );
		visAttr.set_Color( 11, 8355711 );
		visAttr.set_GradCol( 11, -1 );
		visAttr.set_GradDir( 11, 1 );
		visAttr.set_Opacity( 11, 100 );
		visAttr.set_Color( 12, 12632256 );
		visAttr.set_GradCol( 12, -1 );
		visAttr.set_GradDir( 12, 1 );
		visAttr.set_Opacity( 12, 100 );
		visAttr.set_Color( 13, 0 );
		visAttr.set_GradCol( 13, -1 );
		visAttr.set_GradDir( 13, 1 );
		visAttr.set_Opacity( 13, 100 );
		visAttr.set_Color( 14, 12648384 );
		visAttr.set_GradCol( 14, -1 );
		visAttr.set_GradDir( 14, 1 );
		visAttr.set_Opacity( 14, 100 );
		visAttr.set_Color( 15, 12632256 );
		visAttr.set_GradCol( 15, -1 );
		visAttr.set_GradDir( 15, 1 );
		visAttr.set_Opacity( 15, 100 );
		visAttr.set_Color( 16, 14737632 );
		visAttr.set_GradCol( 16, -1 );
		visAttr.set_GradDir( 16, 1 );
		visAttr.set_Opacity( 16, 100 );
		visAttr.set_Color( 17, 14745599 );
		visAttr.set_GradCol( 17, -1 );
		visAttr.set_GradDir( 17, 1 );
		visAttr.set_Opacity( 17, 100 );
		visAttr.set_Color( 18, -1 );
		visAttr.set_GradCol( 18, -1 );
		visAttr.set_GradDir( 18, 1 );
		visAttr.set_Opacity( 18, 100 );
		visAttr.set_Color( 19, -1 );
		visAttr.set_GradCol( 19, -1 );
		visAttr.set_GradDir( 19, 1 );
		visAttr.set_Opacity( 19, 100 );
		visAttr.set_Color( 20, -1 );
		visAttr.set_GradCol( 20, -1 );
		visAttr.set_GradDir( 20, 1 );
		visAttr.set_Opacity( 20, 100 );
		visAttr.set_Color( 21, -1 );
		visAttr.set_GradCol( 21, -1 );
		visAttr.set_GradDir( 21, 1 );
		visAttr.set_Opacity( 21, 100 );
		visAttr.set_Color( 22, -1 );
		visAttr.set_GradCol( 22, -1 );
		visAttr.set_GradDir( 22, 1 );
		visAttr.set_Opacity( 22, 100 );
		visAttr.set_Color( 23, -1 );
		visAttr.set_GradCol( 23, -1 );
		visAttr.set_GradDir( 23, 1 );
		visAttr.set_Opacity( 23, 100 );
		visAttr.set_BorderType( 1, 1 );
		visAttr.set_BorderType( 2, 4 );
		visAttr.set_BorderType( 3, 4 );
		visAttr.set_BorderType( 4, 4 );
		visAttr.set_BorderType( 5, 7 );
		visAttr.set_BorderType( 6, 4 );
		visAttr.set_Font( 1, "Tahoma,,8" );
		visAttr.set_Font( 2, "Tahoma,,8" );
		visAttr.set_Font( 3, "Tahoma,,8" );
		visAttr.set_Font( 4, "Tahoma,,8" );
		visAttr.set_Font( 5, "Tahoma,,8" );
		visAttr.set_Font( 6, "Tahoma,,8" );
		visAttr.set_HorizontalScale( 0 );
		visAttr.set_LetterSpacing( 0 );
		visAttr.set_WordSpacing( 0 );
		visAttr.set_CBorColor( 1, 13684944 );
		visAttr.set_CBorWidth( 1, 1 );
		visAttr.set_CBorType( 1, 1 );
		visAttr.set_CBorPadding( 1, 1 );
		visAttr.set_CBorColor( 2, 13684944 );
		visAttr.set_CBorWidth( 2, 1 );
		visAttr.set_CBorType( 2, 1 );
		visAttr.set_CBorPadding( 2, 1 );
		visAttr.set_CBorColor( 3, 13684944 );
		visAttr.set_CBorWidth( 3, 1 );
		visAttr.set_CBorType( 3, 1 );
		visAttr.set_CBorPadding( 3, 1 );
		visAttr.set_CBorColor( 4, 13684944 );
		visAttr.set_CBorWidth( 4, 1 );
		visAttr.set_CBorType( 4, 1 );
		visAttr.set_CBorPadding( 4, 1 );
		// Report styles derive from VIS_DEFAREPOSTYL, so that base must stay registered before
		// them.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_COMMANBUTTON, visAttr );
		visAttr.iGuid = "35A1432C-83AD-4FC0-AC73-F1975EC5B17D";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAREPOSTYL) );
		visAttr.set_Alignment( 1, 3 );
		visAttr.set_ControlType( 6 );
		visAttr.set_Flags( 2490625 );
		// VIS_HYPERLINK sets the same flags as VIS_COMMANBUTTON and the same colour-slot-1 value
		// as VIS_HYPERLIFIELD, with the underlined Tahoma 8 font instead of Arial.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_HYPERLINK, visAttr );
		visAttr.iGuid = "79F9869B-2BD8-4446-9CFF-498C56A82BD3";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAREPOSTYL) );
		visAttr.set_Flags( 2490625 );
		visAttr.set_Color( 1, 16711680 );
		visAttr.set_Font( 1, "Tahoma,U,8" );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_RIQUADGRIGIO, visAttr );
		visAttr.iGuid = "8CE25FC2-0CEB-4141-8C2B-8BCB9D8304CD";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAREPOSTYL) );
		visAttr.set_Flags( 1310721 );
		visAttr.set_Color( 4, 14803425 );
		visAttr.set_BorderType( 1, 4 );
		// VIS_SINLEFDOTTOP, VIS_BORDSOPRPUNT and VIS_SINGLELEFT share border slot 1 type 9 and
		// most CBor values. VIS_BORDSOPRPUNT sets CBor slot 4 to colour -1 and width 0, and
		// VIS_SINGLELEFT does the same to slot 1.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_SINLEFDOTTOP, visAttr );
		visAttr.iGuid = "27906FB9-1B9F-4CF3-933C-6D44DFF7748C";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAREPOSTYL) );
		visAttr.set_BorderType( 1, 9 );
		visAttr.set_CBorColor( 1, 8421504 );
		visAttr.set_CBorType( 1, 2 );
		visAttr.set_CBorPadding( 1, 0 );
		visAttr.set_CBorColor( 2, 4934475 );
		visAttr.set_CBorWidth( 2, 0 );
		visAttr.set_CBorColor( 3, -1 );
		visAttr.set_CBorType( 3, 2 );
		visAttr.set_CBorColor( 4, 4934475 );
		visAttr.set_CBorPadding( 4, 0 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_ICONAREPORT, visAttr );
		visAttr.iGuid = "B4D5AFBF-8BD4-4DFE-84CE-017BEC6A9815";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAREPOSTYL) );
		visAttr.set_Flags( 524289 );
		// VIS_BORDOASINIST sets CBor slots 1 and 4 to width 5 with zero padding, and only slot 4
		// gets colour 0; slots 2 and 3 get colour -1.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_BORDOASINIST, visAttr );
		visAttr.iGuid = "A107AB70-0F6A-4AF9-88FD-A385EDE0C7EF";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAREPOSTYL) );
		visAttr.set_CBorColor( 1, -1 );
		visAttr.set_CBorWidth( 1, 5 );
		visAttr.set_CBorPadding( 1, 0 );
		visAttr.set_CBorColor( 2, -1 );
		visAttr.set_CBorColor( 3, -1 );
		visAttr.set_CBorColor( 4, 0 );
		visAttr.set_CBorWidth( 4, 5 );
		visAttr.set_CBorPadding( 4, 0 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_BORDSOPRPUNT, visAttr );
		visAttr.iGuid = "DD5CD944-4838-4733-A585-D27121949382";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAREPOSTYL) );
		visAttr.set_BorderType( 1, 9 );
		visAttr.set_CBorColor( 1, 8421504 );
		visAttr.set_CBorType( 1, 2 );
		visAttr.set_CBorPadding( 1, 0 );
		visAttr.set_CBorColor( 2, 4934475 );
		visAttr.set_CBorWidth( 2, 0 );
		visAttr.set_CBorColor( 3, -1 );
		visAttr.set_CBorType( 3, 2 );
		visAttr.set_CBorColor( 4, -1 );
		visAttr.set_CBorWidth( 4, 0 );
		visAttr.set_CBorPadding( 4, 0 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_SINGLELEFT, visAttr );
		visAttr.iGuid = "438960A7-D496-43C5-A1F8-0936E56C82BE";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAREPOSTYL) );
		visAttr.set_BorderType( 1, 9 );
		visAttr.set_CBorColor( 1, -1 );
		visAttr.set_CBorWidth( 1, 0 );
		visAttr.set_CBorType( 1, 2 );
		visAttr.set_CBorPadding( 1, 0 );
		visAttr.set_CBorColor( 2, 4934475 );
		visAttr.set_CBorWidth( 2, 0 );
		visAttr.set_CBorColor( 3, -1 );
		visAttr.set_CBorType( 3, 2 );
		visAttr.set_CBorColor( 4, 4934475 );
		visAttr.set_CBorPadding( 4, 0 );
		visAttr = new VisAttrObj();
		// VIS_DEFAMOBISTYL is the third complete base, for the mobile styles that follow. Compared
		// with the panel base it uses font size 12 in slots 1, 2 and 4, CBor widths 0 except slot
		// 3, and padding 32 in CBor slot 1.
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_DEFAMOBISTYL, visAttr );
		visAttr.iGuid = "43A16029-32EA-4042-B82D-E48398C51D36";
		visAttr.set_Alignment( 1, 1 );
		visAttr.set_Alignment( 2, 2 );
		visAttr.set_Alignment( 3, 1 );
		visAttr.set_ControlType( 1 );
		visAttr.set_ClassName( "" );
		visAttr.set_Mask( "" );
		visAttr.set_Cursor( "" );
		visAttr.set_RowOffset( 0 );
		visAttr.set_HeaderOffset( 0 );
		visAttr.set_Flags( 786689 );
		visAttr.set_Color( 1, 2105376 );
		visAttr.set_GradCol( 1, -1 );
		visAttr.set_GradDir( 1, 1 );
		visAttr.set_Opacity( 1, 100 );
		visAttr.set_Color( 2, 2105376 );
		visAttr.set_GradCol( 2, -1 );
		visAttr.set_GradDir( 2, 1 );
		visAttr.set_Opacity( 2, 100 );
		visAttr.set_Color( 3, 139296 );
		visAttr.set_GradCol( 3, -1 );
		visAttr.set_GradDir( 3, 1 );
		visAttr.set_Opacity( 3, 100 );
		visAttr.set_Color( 4, -1 );
		visAttr.set_GradCol( 4, -1 );
		visAttr.set_GradDir( 4, 1 );
		visAttr.set_Opacity( 4, 100 );
		visAttr.set_Color( 5, -1 );
		visAttr.set_GradCol( 5, -1 );
		visAttr.set_GradDir( 5, 1 );
		visAttr.set_Opacity( 5, 100 );
		visAttr.set_Color( 6, 16777215 );
		visAttr.set_GradCol( 6, -1 );
		visAttr.set_GradDir( 6, 1 );
		visAttr.set_Opacity( 6, 100 );
		visAttr.set_Color( 7, -1 );
		visAttr.set_GradCol( 7, -1 );
		visAttr.set_GradDir( 7, 1 );
		visAttr.set_Opacity( 7, 100 );
		visAttr.set_Color( 8, 14869218 );
		visAttr.set_GradCol( 8, 14869218 );
		visAttr.set_GradDir( 8, 3 );
		visAttr.set_Opacity( 8, 100 );
		visAttr.set_Color( 9, -1 );
		visAttr.set_GradCol( 9, -1 );
		visAttr.set_GradDir( 9, 1 );
		visAttr.set_Opacity( 9, 100 );
		visAttr.set_Color( 10, -1 );
		visAttr.set_GradCol( 10, -1 );
		visAttr.set_GradDir( 10, 1 );
		visAttr.set_Opacity( 10, 100 );
		visAttr.set_Color( 11, 13684944 );
		visAttr.set_GradCol( 11, -1 );
		visAttr.set_GradDir( 11, 1 );
		visAttr.set_Opacity( 11, 100 );
		visAttr.set_Color( 12, -1 );
		visAttr.set_GradCol( 12, -1 );
		visAttr.set_GradDir( 12, 1 );
		visAttr.set_Opacity( 12, 100 );
		visAttr.set_Color( 13, 2105376 );
		visAttr.set_GradCol( 13, -1 );
		visAttr.set_GradDir( 13, 1 );
		visAttr.set_Opacity( 13, 100 );
		visAttr.set_Color( 14, 14811106 );
		visAttr.set_GradCol( 14, -1 );
		visAttr.set_GradDir( 14, 1 );
		visAttr.set_Opacity( 14, 100 );
		visAttr.set_Color( 15, -1 );
		visAttr.set_GradCol( 15, -1 );
		visAttr.set_GradDir( 15, 1 );
		visAttr.set_Opacity( 15, 100 );
		visAttr.set_Color( 16, -1 );
		visAttr.set_GradCol( 16, -1 );
		visAttr.set_GradDir( 16, 1 );
		visAttr.set_Opacity( 16, 100 );
		visAttr.set_Color( 17, -1 );
		visAttr.set_GradCol( 17, -1 );
		visAttr.set_GradDir( 17, 1 );
		visAttr.set_Opacity( 17, 100 );
		visAttr.set_Color( 18, -1 );
		visAttr.set_GradCol( 18, -1 );
		visAttr.set_GradDir( 18, 1 );
		visAttr.set_Opacity( 18, 100 );
		visAttr.set_Color( 19, -1 );
		visAttr.set_GradCol( 19, -1 );
		visAttr.set_GradDir( 19, 1 );
		visAttr.set_Opacity( 19, 100 );
		visAttr.set_Color( 20, -1 );
		visAttr.set_GradCol( 20, -1 );
		visAttr.set_GradDir( 20, 1 );
		visAttr.set_Opacity( 20, 100 );
		visAttr.set_Color( 21, -1 );
		visAttr.set_GradCol( 21, -1 );
		visAttr.set_GradDir( 21, 1 );
		visAttr.set_Opacity( 21, 100 );
		visAttr.set_Color( 22, 16777215 );
		visAttr.set_GradCol( 22, -1 );
		visAttr.set_GradDir( 22, 1 );
		visAttr.set_Opacity( 22, 100 );
		visAttr.set_Color( 23, 16777215 );
		visAttr.set_GradCol( 23, -1 );
		visAttr.set_GradDir( 23, 1 );
		visAttr.set_Opacity( 23, 100 );
		visAttr.set_BorderType( 1, 9 );
		visAttr.set_BorderType( 2, 9 );
		visAttr.set_BorderType( 3, 4 );
		visAttr.set_BorderType( 4, 2 );
		visAttr.set_BorderType( 5, 2 );
		visAttr.set_BorderType( 6, 2 );
		visAttr.set_Font( 1, "Arial,,12" );
		visAttr.set_Font( 2, "Arial,,12" );
		visAttr.set_Font( 3, "Arial,B,9" );
		visAttr.set_Font( 4, "Arial,,12" );
		visAttr.set_Font( 5, "Arial,,10" );
		visAttr.set_Font( 6, "Tahoma,,8" );
		visAttr.set_HorizontalScale( 0 );
		visAttr.set_LetterSpacing( 0 );
		visAttr.set_WordSpacing( 0 );
		visAttr.set_CBorColor( 1, 13684944 );
		visAttr.set_CBorWidth( 1, 0 );
		visAttr.set_CBorType( 1, 1 );
		visAttr.set_CBorPadding( 1, 32 );
		visAttr.set_CBorColor( 2, 13684944 );
		visAttr.set_CBorWidth( 2, 0 );
		visAttr.set_CBorType( 2, 2 );
		visAttr.set_CBorPadding( 2, 10 );
		visAttr.set_CBorColor( 3, 13684944 );
		visAttr.set_CBorWidth( 3, 4 );
		visAttr.set_CBorType( 3, 1 );
		visAttr.set_CBorPadding( 3, 10 );
		visAttr.set_CBorColor( 4, 13684944 );
		visAttr.set_CBorWidth( 4, 0 );
		visAttr.set_CBorType( 4, 2 );
		visAttr.set_CBorPadding( 4, 10 );
		// The mobile styles mirror the desktop panel ones in the same order, each deriving from
		// VIS_DEFAMOBISTYL, which must be registered first.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_PRIKEYFIEMOB, visAttr );
		visAttr.iGuid = "BAE49E85-8C0D-4222-A404-83C5DB962F89";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAMOBISTYL) );
		// Unlike VIS_PRIMAKEYFIEL, the mobile primary-key style also sets flags alongside the same
		// colour-slot-1 value.
		visAttr.set_Flags( 1835265 );
		visAttr.set_Color( 1, 139 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_FORKEYFIEMOB, visAttr );
		visAttr.iGuid = "81F8B2FB-DA5E-4C79-95D1-D741C8BFD85B";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAMOBISTYL) );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_BLOCKFIELMOB, visAttr );
		visAttr.iGuid = "99ED52E9-6C42-4BF2-851D-7D2774698FF8";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAMOBISTYL) );
		visAttr.set_Flags( 786433 );
		visAttr.set_Color( 1, 8355711 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_LOOKUFIELMOB, visAttr );
		visAttr.iGuid = "F15E3F4D-1C3F-44B5-AB5C-6F28B23F2D90";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAMOBISTYL) );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_NONNULFIEMOB, visAttr );
		visAttr.iGuid = "380CEB06-E349-42C6-93C4-8904A8CD7680";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAMOBISTYL) );
		visAttr.set_Flags( 786433 );
		// VIS_LABELFIELMOB right-aligns slot 1 and uses an 11-point font, and it is the base for
		// the mobile hyperlink and image styles below.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_LABELFIELMOB, visAttr );
		visAttr.iGuid = "A8B47B02-5E37-4978-835F-4275B85F4327";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAMOBISTYL) );
		visAttr.set_Alignment( 1, 3 );
		visAttr.set_Flags( 1966337 );
		visAttr.set_Color( 1, 7099980 );
		visAttr.set_Color( 22, -1 );
		visAttr.set_Color( 23, -1 );
		visAttr.set_BorderType( 6, 1 );
		visAttr.set_Font( 1, "Arial,,11" );
		visAttr.set_CBorPadding( 2, 0 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_HYPERFIELMOB, visAttr );
		visAttr.iGuid = "B54E087A-BCEC-41AE-8ED5-91E87FD0990C";
		// As on desktop, the mobile hyperlink style derives from the label style rather than
		// directly from the mobile base.
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_LABELFIELMOB) );
		visAttr.set_Flags( 4063489 );
		visAttr.set_Color( 1, 16711680 );
		visAttr.set_Font( 1, "Arial,U,11" );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_IMAGEFIELMOB, visAttr );
		visAttr.iGuid = "126D21F9-8F31-438E-A18E-C39BBC3AD0DF";
		// VIS_IMAGEFIELMOB resets alignment slot 1 back to 1 after its label base set it to 3, and
		// sets CBor slot 2 padding to 40 where the label style set 0.
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_LABELFIELMOB) );
		visAttr.set_Alignment( 1, 1 );
		visAttr.set_Flags( 2883841 );
		visAttr.set_Color( 1, 0 );
		visAttr.set_Color( 4, 16777215 );
		visAttr.set_Color( 15, 16777215 );
		visAttr.set_Color( 16, 15790320 );
		visAttr.set_Color( 22, 16777215 );
		visAttr.set_Color( 23, 16777215 );
		visAttr.set_BorderType( 6, 9 );
		visAttr.set_Font( 1, "Arial,,13" );
		visAttr.set_CBorPadding( 2, 40 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_COMMABUTTMOB, visAttr );
		visAttr.iGuid = "959C76FD-D3BB-467D-BFD0-54045A9EAB32";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAMOBISTYL) );
		visAttr.set_Alignment( 1, 3 );
		visAttr.set_ControlType( 6 );
		visAttr.set_Flags( 3539201 );
		visAttr.set_Color( 1, 8869177 );
		visAttr.set_Color( 14, -1 );
		visAttr.set_Color( 22, -1 );
		visAttr.set_Color( 23, -1 );
		visAttr.set_Font( 1, "Arial,B,11" );
		visAttr.set_CBorWidth( 3, 0 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_CHECKSTYLMOB, visAttr );
		visAttr.iGuid = "F3702BE0-4837-49AC-98C9-B3461F813EFE";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAMOBISTYL) );
		visAttr.set_ControlType( 4 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_PASSWSTYLMOB, visAttr );
		visAttr.iGuid = "DDFFB40A-6D1D-457F-8098-2ACBBD2A7937";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAMOBISTYL) );
		visAttr.set_Flags( 852225 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_RADIOSTYLMOB, visAttr );
		visAttr.iGuid = "01F3CF34-A192-4B9E-AEBA-B66EA69D5319";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAMOBISTYL) );
		visAttr.set_ControlType( 5 );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_NORMAFIELMOB, visAttr );
		visAttr.iGuid = "F5ED2E22-0A7B-49B1-821B-765AFEE9F2B6";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAMOBISTYL) );
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_HTMEDISTYMOB, visAttr );
		visAttr.iGuid = "1C77869E-E35A-48C8-AAC7-DF0A1B06DB87";
		visAttr.set_Derived( VisualStyleList.VisualAttribute( MyGlb.VIS_DEFAMOBISTYL) );
		visAttr.set_ControlType( 7 );
		visAttr = new VisAttrObj();
		// VIS_SIMPLICITY, VIS_CASUAL, VIS_SEATTLE, VIS_ZEN, VIS_BOOTSTRAP, VIS_IONIC and
		// VIS_BOOTSTRAPZEN are complete styles with no set_Derived call, and nothing in this
		// constructor derives from them.
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_SIMPLICITY, visAttr );
		visAttr.iGuid = "08FD91B7-5C04-4582-B0D5-2EB995A3A0B0";
		visAttr.set_Alignment( 1, 1 );
		visAttr.set_Alignment( 2, 1 );
		visAttr.set_Alignment( 3, 1 );
		visAttr.set_ControlType( 1 );
		visAttr.set_ClassName( "" );
		visAttr.set_Mask( "" );
		visAttr.set_Cursor( "" );
		visAttr.set_RowOffset( 0 );
		visAttr.set_HeaderOffset( 4 );
		visAttr.set_Flags( 786433 );
		visAttr.set_Color( 1, 3368448 );
		visAttr.set_GradCol( 1, -1 );
		visAttr.set_GradDir( 1, 1 );
		visAttr.set_Opacity( 1, 100 );
		visAttr.set_Color( 2, 3368448 );
		visAttr.set_GradCol( 2, -1 );
		visAttr.set_GradDir( 2, 1 );
		visAttr.set_Opacity( 2, 100 );
		visAttr.set_Color( 3, 3368448 );
		visAttr.set_GradCol( 3, -1 );
		visAttr.set_GradDir( 3, 1 );
		visAttr.set_Opacity( 3, 100 );
		visAttr.set_Color( 4, 16777215 );
		visAttr.set_GradCol( 4, -1 );
		visAttr.set_GradDir( 4, 1 );
		visAttr.set_Opacity( 4, 100 );
		visAttr.set_Color( 5, 16777215 );
		visAttr.set_GradCol( 5, -1 );
		visAttr.set_GradDir( 5, 1 );
		visAttr.set_Opacity( 5, 100 );
		visAttr.set_Color( 6, 16777215 );
		visAttr.set_GradCol( 6, -1 );
		visAttr.set_GradDir( 6, 1 );
		visAttr.set_Opacity( 6, 100 );
		visAttr.set_Color( 7, 14413275 );
		visAttr.set_GradCol( 7, -1 );
		visAttr.set_GradDir( 7, 1 );
		visAttr.set_Opacity( 7, 100 );
		visAttr.set_Color( 8, 14413275 );
		visAttr.set_GradCol( 8, -1 );
		visAttr.set_GradDir( 8, 1 );
		visAttr.set_Opacity( 8, 100 );
		visAttr.set_Color( 9, 16577775 );
		visAttr.set_GradCol( 9, -1 );
		visAttr.set_GradDir( 9, 1 );
		visAttr.set_Opacity( 9, 100 );
		visAttr.set_Color( 10, 16706784 );
		visAttr.set_GradCol( 10, -1 );
		visAttr.set_GradDir( 10, 1 );
		visAttr.set_Opacity( 10, 100 );
		visAttr.set_Color( 11, 6736896 );
		visAttr.set_GradCol( 11, -1 );
		visAttr.set_GradDir( 11, 1 );
		visAttr.set_Opacity( 11, 100 );
		visAttr.set_Color( 12, -1 );
		visAttr.set_GradCol( 12, -1 );
		visAttr.set_GradDir( 12, 1 );
		visAttr.set_Opacity( 12, 100 );
		visAttr.set_Color( 13, 3368448 );
		visAttr.set_GradCol( 13, -1 );
		visAttr.set_GradDir( 13, 1 );
		visAttr.set_Opacity( 13, 100 );
		visAttr.set_Color( 14, 14220504 );
		visAttr.set_GradCol( 14, -1 );
		visAttr.set_GradDir( 14, 1 );
		visAttr.set_Opacity( 14, 100 );
		visAttr.set_Color( 15, 15660535 );
		visAttr.set_GradCol( 15, -1 );
		visAttr.set_GradDir( 15, 1 );
		visAttr.set_Opacity( 15, 100 );
		visAttr.set_Color( 16, 15265778 );
		visAttr.set_GradCol( 16, -1 );
		visAttr.set_GradDir( 16, 1 );
		visAttr.set_Opacity( 16, 100 );
		visAttr.set_Color( 17, -1 );
		visAttr.set_GradCol( 17, -1 );
		visAttr.set_GradDir( 17, 1 );
		visAttr.set_Opacity( 17, 100 );
		visAttr.set_Color( 18, -1 );
		visAttr.set_GradCol( 18, -1 );
		visAttr.set_GradDir( 18, 1 );
		visAttr.set_Opacity( 18, 100 );
		visAttr.set_Color( 19, -1 );
		visAttr.set_GradCol( 19, -1 );
		visAttr.set_GradDir( 19, 1 );
		visAttr.set_Opacity( 19, 100 );
		visAttr.set_Color( 20, -1 );
		visAttr.set_GradCol( 20, -1 );
		visAttr.set_GradDir( 20, 1 );
		visAttr.set_Opacity( 20, 100 );
		visAttr.set_Color( 21, -1 );
		visAttr.set_GradCol( 21, -1 );
		visAttr.set_GradDir( 21, 1 );
		visAttr.set_Opacity( 21, 100 );
		visAttr.set_Color( 22, -1 );
		visAttr.set_GradCol( 22, -1 );
		visAttr.set_GradDir( 22, 1 );
		visAttr.set_Opacity( 22, 100 );
		visAttr.set_Color( 23, -1 );
		visAttr.set_GradCol( 23, -1 );
		visAttr.set_GradDir( 23, 1 );
		visAttr.set_Opacity( 23, 100 );
		visAttr.set_BorderType( 1, 4 );
		visAttr.set_BorderType( 2, 4 );
		visAttr.set_BorderType( 3, 4 );
		visAttr.set_BorderType( 4, 1 );
		visAttr.set_BorderType( 5, 2 );
		visAttr.set_BorderType( 6, 4 );
		visAttr.set_Font( 1, "Tahoma,,8" );
		visAttr.set_Font( 2, "Tahoma,,8" );
		visAttr.set_Font( 3, "Tahoma,B,8" );
		visAttr.set_Font( 4, "Tahoma,,8" );
		visAttr.set_Font( 5, "Tahoma,,8" );
		visAttr.set_Font( 6, "Tahoma,,8" );
		visAttr.set_HorizontalScale( 0 );
		visAttr.set_LetterSpacing( 0 );
		visAttr.set_WordSpacing( 0 );
		visAttr.set_CBorColor( 1, 13684944 );
		visAttr.set_CBorWidth( 1, 1 );
		visAttr.set_CBorType( 1, 1 );
		visAttr.set_CBorPadding( 1, 1 );
		visAttr.set_CBorColor( 2, 13684944 );
		visAttr.set_CBorWidth( 2, 1 );
		visAttr.set_CBorType( 2, 1 );
		visAttr.set_CBorPadding( 2, 1 );
		visAttr.set_CBorColor( 3, 13684944 );
		visAttr.set_CBorWidth( 3, 1 );
		visAttr.set_CBorType( 3, 1 );
		visAttr.set_CBorPadding( 3, 1 );
		visAttr.set_CBorColor( 4, 13684944 );
		visAttr.set_CBorWidth( 4, 1 );
		visAttr.set_CBorType( 4, 1 );
		visAttr.set_CBorPadding( 4, 1 );
		// VIS_CASUAL shares flags, offsets, border types, fonts and CBor settings with
		// VIS_SIMPLICITY; only the colours differ.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_CASUAL, visAttr );
		visAttr.iGuid = "4EF4E49D-B51C-4314-ABE0-10647F6866C4";
		visAttr.set_Alignment( 1, 1 );
		visAttr.set_Alignment( 2, 1 );
		visAttr.set_Alignment( 3, 1 );
		visAttr.set_ControlType( 1 );
		visAttr.set_ClassName( "" );
		visAttr.set_Mask( "" );
		visAttr.set_Cursor( "" );
		visAttr.set_RowOffset( 0 );
		visAttr.set_HeaderOffset( 4 );
		visAttr.set_Flags( 786433 );
		visAttr.set_Color( 1, 2105376 );
		visAttr.set_GradCol( 1, -1 );
		visAttr.set_GradDir( 1, 1 );
		visAttr.set_Opacity( 1, 100 );
		visAttr.set_Color( 2, 3952720 );
		visAttr.set_GradCol( 2, -1 );
		visAttr.set_GradDir( 2, 1 );
		visAttr.set_Opacity( 2, 100 );
		visAttr.set_Color( 3, 8998144 );
		visAttr.set_GradCol( 3, -1 );
		visAttr.set_GradDir( 3, 1 );
		visAttr.set_Opacity( 3, 100 );
		visAttr.set_Color( 4, 16777215 );
		visAttr.set_GradCol( 4, -1 );
		visAttr.set_GradDir( 4, 1 );
		visAttr.set_Opacity( 4, 100 );
		visAttr.set_Color( 5, 16777215 );
		visAttr.set_GradCol( 5, -1 );
		visAttr.set_GradDir( 5, 1 );
		visAttr.set_Opacity( 5, 100 );
		visAttr.set_Color( 6, 16777215 );
		visAttr.set_GradCol( 6, -1 );
		visAttr.set_GradDir( 6, 1 );
		visAttr.set_Opacity( 6, 100 );
		visAttr.set_Color( 7, 14085101 );
		visAttr.set_GradCol( 7, -1 );
		visAttr.set_GradDir( 7, 1 );
		visAttr.set_Opacity( 7, 100 );
		visAttr.set_Color( 8, 13166312 );
		visAttr.set_GradCol( 8, -1 );
		visAttr.set_GradDir( 8, 1 );
		visAttr.set_Opacity( 8, 100 );
		visAttr.set_Color( 9, 16511466 );
		visAttr.set_GradCol( 9, -1 );
		visAttr.set_GradDir( 9, 1 );
		visAttr.set_Opacity( 9, 100 );
		visAttr.set_Color( 10, -1 );
		visAttr.set_GradCol( 10, -1 );
		visAttr.set_GradDir( 10, 1 );
		visAttr.set_Opacity( 10, 100 );
		visAttr.set_Color( 11, 12164479 );
		visAttr.set_GradCol( 11, -1 );
		visAttr.set_GradDir( 11, 1 );
		visAttr.set_Opacity( 11, 100 );
		visAttr.set_Color( 12, 16777215 );
		visAttr.set_GradCol( 12, -1 );
		visAttr.set_GradDir( 12, 1 );
		visAttr.set_Opacity( 12, 100 );
		visAttr.set_Color( 13, 8998144 );
		visAttr.set_GradCol( 13, -1 );
		visAttr.set_GradDir( 13, 1 );
		visAttr.set_Opacity( 13, 100 );
		visAttr.set_Color( 14, 13695974 );
		visAttr.set_GradCol( 14, -1 );
		visAttr.set_GradDir( 14, 1 );
		visAttr.set_Opacity( 14, 100 );
		visAttr.set_Color( 15, 15660535 );
		visAttr.set_GradCol( 15, -1 );
		visAttr.set_GradDir( 15, 1 );
		visAttr.set_Opacity( 15, 100 );
		visAttr.set_Color( 16, 14871535 );
		visAttr.set_GradCol( 16, -1 );
		visAttr.set_GradDir( 16, 1 );
		visAttr.set_Opacity( 16, 100 );
		visAttr.set_Color( 17, -1 );
		visAttr.set_GradCol( 17, -1 );
		visAttr.set_GradDir( 17, 1 );
		visAttr.set_Opacity( 17, 100 );
		visAttr.set_Color( 18, -1 );
		visAttr.set_GradCol( 18, -1 );
		visAttr.set_GradDir( 18, 1 );
		visAttr.set_Opacity( 18, 100 );
		visAttr.set_Color( 19, -1 );
		visAttr.set_GradCol( 19, -1 );
		visAttr.set_GradDir( 19, 1 );
		visAttr.set_Opacity( 19, 100 );
		visAttr.set_Color( 20, -1 );
		visAttr.set_GradCol( 20, -1 );
		visAttr.set_GradDir( 20, 1 );
		visAttr.set_Opacity( 20, 100 );
		visAttr.set_Color( 21, -1 );
		visAttr.set_GradCol( 21, -1 );
		visAttr.set_GradDir( 21, 1 );
		visAttr.set_Opacity( 21, 100 );
		visAttr.set_Color( 22, -1 );
		visAttr.set_GradCol( 22, -1 );
		visAttr.set_GradDir( 22, 1 );
		visAttr.set_Opacity( 22, 100 );
		visAttr.set_Color( 23, -1 );
		visAttr.set_GradCol( 23, -1 );
		visAttr.set_GradDir( 23, 1 );
		visAttr.set_Opacity( 23, 100 );
		visAttr.set_BorderType( 1, 4 );
		visAttr.set_BorderType( 2, 4 );
		visAttr.set_BorderType( 3, 4 );
		visAttr.set_BorderType( 4, 1 );
		visAttr.set_BorderType( 5, 2 );
		visAttr.set_BorderType( 6, 4 );
		visAttr.set_Font( 1, "Tahoma,,8" );
		visAttr.set_Font( 2, "Tahoma,,8" );
		visAttr.set_Font( 3, "Tahoma,B,8" );
		visAttr.set_Font( 4, "Tahoma,,8" );
		visAttr.set_Font( 5, "Tahoma,,8" );
		visAttr.set_Font( 6, "Tahoma,,8" );
		visAttr.set_HorizontalScale( 0 );
		visAttr.set_LetterSpacing( 0 );
		visAttr.set_WordSpacing( 0 );
		visAttr.set_CBorColor( 1, 13684944 );
		visAttr.set_CBorWidth( 1, 1 );
		visAttr.set_CBorType( 1, 1 );
		visAttr.set_CBorPadding( 1, 1 );
		visAttr.set_CBorColor( 2, 13684944 );
		visAttr.set_CBorWidth( 2, 1 );
		visAttr.set_CBorType( 2, 1 );
		visAttr.set_CBorPadding( 2, 1 );
		visAttr.set_CBorColor( 3, 13684944 );
		visAttr.set_CBorWidth( 3, 1 );
		visAttr.set_CBorType( 3, 1 );
		visAttr.set_CBorPadding( 3, 1 );
		visAttr.set_CBorColor( 4, 13684944 );
		visAttr.set_CBorWidth( 4, 1 );
		visAttr.set_CBorType( 4, 1 );
		visAttr.set_CBorPadding( 4, 1 );
		// VIS_SEATTLE uses flags 786689 instead of the 786433 of the two previous styles, and
		// gradient colours on slots 7 and 8.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_SEATTLE, visAttr );
		visAttr.iGuid = "DD74AA17-2B85-43FE-A1DC-6A7B7BF72AEE";
		visAttr.set_Alignment( 1, 1 );
		visAttr.set_Alignment( 2, 1 );
		visAttr.set_Alignment( 3, 1 );
		visAttr.set_ControlType( 1 );
		visAttr.set_ClassName( "" );
		visAttr.set_Mask( "" );
		visAttr.set_Cursor( "" );
		visAttr.set_RowOffset( 0 );
		visAttr.set_HeaderOffset( 4 );
		visAttr.set_Flags( 786689 );
		visAttr.set_Color( 1, 2105376 );
		visAttr.set_GradCol( 1, -1 );
		visAttr.set_GradDir( 1, 1 );
		visAttr.set_Opacity( 1, 100 );
		visAttr.set_Color( 2, 3952720 );
		visAttr.set_GradCol( 2, -1 );
		visAttr.set_GradDir( 2, 1 );
		visAttr.set_Opacity( 2, 100 );
		visAttr.set_Color( 3, 8998144 );
		visAttr.set_GradCol( 3, -1 );
		visAttr.set_GradDir( 3, 1 );
		visAttr.set_Opacity( 3, 100 );
		visAttr.set_Color( 4, 16777215 );
		visAttr.set_GradCol( 4, -1 );
		visAttr.set_GradDir( 4, 1 );
		visAttr.set_Opacity( 4, 100 );
		visAttr.set_Color( 5, 16777215 );
		visAttr.set_GradCol( 5, -1 );
		visAttr.set_GradDir( 5, 1 );
		visAttr.set_Opacity( 5, 100 );
		visAttr.set_Color( 6, 16054778 );
		visAttr.set_GradCol( 6, -1 );
		visAttr.set_GradDir( 6, 1 );
		visAttr.set_Opacity( 6, 100 );
		visAttr.set_Color( 7, 16382457 );
		visAttr.set_GradCol( 7, 15658219 );
		visAttr.set_GradDir( 7, 3 );
		visAttr.set_Opacity( 7, 100 );
		visAttr.set_Color( 8, 16777215 );
		visAttr.set_GradCol( 8, 15658219 );
		visAttr.set_GradDir( 8, 3 );
		visAttr.set_Opacity( 8, 100 );
		visAttr.set_Color( 9, 16446446 );
		visAttr.set_GradCol( 9, -1 );
		visAttr.set_GradDir( 9, 1 );
		visAttr.set_Opacity( 9, 100 );
		visAttr.set_Color( 10, -1 );
		visAttr.set_GradCol( 10, -1 );
		visAttr.set_GradDir( 10, 1 );
		visAttr.set_Opacity( 10, 100 );
		visAttr.set_Color( 11, 13547166 );
		visAttr.set_GradCol( 11, -1 );
		visAttr.set_GradDir( 11, 1 );
		visAttr.set_Opacity( 11, 100 );
		visAttr.set_Color( 12, -1 );
		visAttr.set_GradCol( 12, -1 );
		visAttr.set_GradDir( 12, 1 );
		visAttr.set_Opacity( 12, 100 );
		visAttr.set_Color( 13, 8998144 );
		visAttr.set_GradCol( 13, -1 );
		visAttr.set_GradDir( 13, 1 );
		visAttr.set_Opacity( 13, 100 );
		visAttr.set_Color( 14, 14811106 );
		visAttr.set_GradCol( 14, -1 );
		visAttr.set_GradDir( 14, 1 );
		visAttr.set_Opacity( 14, 100 );
		visAttr.set_Color( 15, 15856627 );
		visAttr.set_GradCol( 15, -1 );
		visAttr.set_GradDir( 15, 1 );
		visAttr.set_Opacity( 15, 100 );
		visAttr.set_Color( 16, 15658477 );
		visAttr.set_GradCol( 16, -1 );
		visAttr.set_GradDir( 16, 1 );
		visAttr.set_Opacity( 16, 100 );
		visAttr.set_Color( 17, -1 );
		visAttr.set_GradCol( 17, -1 );
		visAttr.set_GradDir( 17, 1 );
		visAttr.set_Opacity( 17, 100 );
		visAttr.set_Color( 18, -1 );
		visAttr.set_GradCol( 18, -1 );
		visAttr.set_GradDir( 18, 1 );
		visAttr.set_Opacity( 18, 100 );
		visAttr.set_Color( 19, -1 );
		visAttr.set_GradCol( 19, -1 );
		visAttr.set_GradDir( 19, 1 );
		visAttr.set_Opacity( 19, 100 );
		visAttr.set_Color( 20, -1 );
		visAttr.set_GradCol( 20, -1 );
		visAttr.set_GradDir( 20, 1 );
		visAttr.set_Opacity( 20, 100 );
		visAttr.set_Color( 21, -1 );
		visAttr.set_GradCol( 21, -1 );
		visAttr.set_GradDir( 21, 1 );
		visAttr.set_Opacity( 21, 100 );
		visAttr.set_Color( 22, 16777215 );
		visAttr.set_GradCol( 22, -1 );
		visAttr.set_GradDir( 22, 1 );
		visAttr.set_Opacity( 22, 100 );
		visAttr.set_Color( 23, 16777215 );
		visAttr.set_GradCol( 23, -1 );
		visAttr.set_GradDir( 23, 1 );
		visAttr.set_Opacity( 23, 100 );
		visAttr.set_BorderType( 1, 4 );
		visAttr.set_BorderType( 2, 4 );
		visAttr.set_BorderType( 3, 4 );
		visAttr.set_BorderType( 4, 1 );
		visAttr.set_BorderType( 5, 2 );
		visAttr.set_BorderType( 6, 4 );
		visAttr.set_Font( 1, "Tahoma,,8" );
		visAttr.set_Font( 2, "Tahoma,,8" );
		visAttr.set_Font( 3, "Tahoma,B,8" );
		visAttr.set_Font( 4, "Tahoma,,8" );
		visAttr.set_Font( 5, "Tahoma,,8" );
		visAttr.set_Font( 6, "Tahoma,,8" );
		visAttr.set_HorizontalScale( 0 );
		visAttr.set_LetterSpacing( 0 );
		visAttr.set_WordSpacing( 0 );
		visAttr.set_CBorColor( 1, 13684944 );
		visAttr.set_CBorWidth( 1, 1 );
		visAttr.set_CBorType( 1, 1 );
		visAttr.set_CBorPadding( 1, 1 );
		visAttr.set_CBorColor( 2, 13684944 );
		visAttr.set_CBorWidth( 2, 0 );
		visAttr.set_CBorType( 2, 1 );
		visAttr.set_CBorPadding( 2, 1 );
		visAttr.set_CBorColor( 3, 13684944 );
		visAttr.set_CBorWidth( 3, 1 );
		visAttr.set_CBorType( 3, 1 );
		visAttr.set_CBorPadding( 3, 1 );
		visAttr.set_CBorColor( 4, 13684944 );
		visAttr.set_CBorWidth( 4, 0 );
		visAttr.set_CBorType( 4, 1 );
		visAttr.set_CBorPadding( 4, 1 );
		// Every value set for VIS_ZEN matches one set for VIS_DEFAPANESTYL at the top; only the
		// GUID differs.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_ZEN, visAttr );
		visAttr.iGuid = "6F85177E-2EB3-4C60-861F-213F12F8D4F0";
		visAttr.set_Alignment( 1, 1 );
		visAttr.set_Alignment( 2, 3 );
		visAttr.set_Alignment( 3, 1 );
		visAttr.set_ControlType( 1 );
		visAttr.set_ClassName( "" );
		visAttr.set_Mask( "" );
		visAttr.set_Cursor( "" );
		visAttr.set_RowOffset( 0 );
		visAttr.set_HeaderOffset( 0 );
		visAttr.set_Flags( 786689 );
		visAttr.set_Color( 1, 2105376 );
		visAttr.set_GradCol( 1, -1 );
		visAttr.set_GradDir( 1, 1 );
		visAttr.set_Opacity( 1, 100 );
		visAttr.set_Color( 2, 2105376 );
		visAttr.set_GradCol( 2, -1 );
		visAttr.set_GradDir( 2, 1 );
		visAttr.set_Opacity( 2, 100 );
		visAttr.set_Color( 3, 139296 );
		visAttr.set_GradCol( 3, -1 );
		visAttr.set_GradDir( 3, 1 );
		visAttr.set_Opacity( 3, 100 );
		visAttr.set_Color( 4, 16777215 );
		visAttr.set_GradCol( 4, -1 );
		visAttr.set_GradDir( 4, 1 );
		visAttr.set_Opacity( 4, 100 );
		visAttr.set_Color( 5, 16777215 );
		visAttr.set_GradCol( 5, -1 );
		visAttr.set_GradDir( 5, 1 );
		visAttr.set_Opacity( 5, 100 );
		visAttr.set_Color( 6, 16054778 );
		visAttr.set_GradCol( 6, -1 );
		visAttr.set_GradDir( 6, 1 );
		visAttr.set_Opacity( 6, 100 );
		visAttr.set_Color( 7, 16054778 );
		visAttr.set_GradCol( 7, -1 );
		visAttr.set_GradDir( 7, 3 );
		visAttr.set_Opacity( 7, 100 );
		visAttr.set_Color( 8, 14869218 );
		visAttr.set_GradCol( 8, 14869218 );
		visAttr.set_GradDir( 8, 3 );
		visAttr.set_Opacity( 8, 100 );
		visAttr.set_Color( 9, 16446446 );
		visAttr.set_GradCol( 9, -1 );
		visAttr.set_GradDir( 9, 1 );
		visAttr.set_Opacity( 9, 100 );
		visAttr.set_Color( 10, -1 );
		visAttr.set_GradCol( 10, -1 );
		visAttr.set_GradDir( 10, 1 );
		visAttr.set_Opacity( 10, 100 );
		visAttr.set_Color( 11, 13684944 );
		visAttr.set_GradCol( 11, -1 );
		visAttr.set_GradDir( 11, 1 );
		visAttr.set_Opacity( 11, 100 );
		visAttr.set_Color( 12, -1 );
		visAttr.set_GradCol( 12, -1 );
		visAttr.set_GradDir( 12, 1 );
		visAttr.set_Opacity( 12, 100 );
		visAttr.set_Color( 13, 2105376 );
		visAttr.set_GradCol( 13, -1 );
		visAttr.set_GradDir( 13, 1 );
		visAttr.set_Opacity( 13, 100 );
		visAttr.set_Color( 14, 14811106 );
		visAttr.set_GradCol( 14, -1 );
		visAttr.set_GradDir( 14, 1 );
		visAttr.set_Opacity( 14, 100 );
		visAttr.set_Color( 15, 15856627 );
		visAttr.set_GradCol( 15, -1 );
		visAttr.set_GradDir( 15, 1 );
		visAttr.set_Opacity( 15, 100 );
		visAttr.set_Color( 16, 15658477 );
		visAttr.set_GradCol( 16, -1 );
		visAttr.set_GradDir( 16, 1 );
		visAttr.set_Opacity( 16, 100 );
		visAttr.set_Color( 17, -1 );
		visAttr.set_GradCol( 17, -1 );
		visAttr.set_GradDir( 17, 1 );
		visAttr.set_Opacity( 17, 100 );
		visAttr.set_Color( 18, -1 );
		visAttr.set_GradCol( 18, -1 );
		visAttr.set_GradDir( 18, 1 );
		visAttr.set_Opacity( 18, 100 );
		visAttr.set_Color( 19, -1 );
		visAttr.set_GradCol( 19, -1 );
		visAttr.set_GradDir( 19, 1 );
		visAttr.set_Opacity( 19, 100 );
		visAttr.set_Color( 20, -1 );
		visAttr.set_GradCol( 20, -1 );
		visAttr.set_GradDir( 20, 1 );
		visAttr.set_Opacity( 20, 100 );
		visAttr.set_Color( 21, -1 );
		visAttr.set_GradCol( 21, -1 );
		visAttr.set_GradDir( 21, 1 );
		visAttr.set_Opacity( 21, 100 );
		visAttr.set_Color( 22, 16777215 );
		visAttr.set_GradCol( 22, -1 );
		visAttr.set_GradDir( 22, 1 );
		visAttr.set_Opacity( 22, 100 );
		visAttr.set_Color( 23, 16777215 );
		visAttr.set_GradCol( 23, -1 );
		visAttr.set_GradDir( 23, 1 );
		visAttr.set_Opacity( 23, 100 );
		visAttr.set_BorderType( 1, 9 );
		visAttr.set_BorderType( 2, 9 );
		visAttr.set_BorderType( 3, 4 );
		visAttr.set_BorderType( 4, 1 );
		visAttr.set_BorderType( 5, 2 );
		visAttr.set_BorderType( 6, 4 );
		visAttr.set_Font( 1, "Arial,,10" );
		visAttr.set_Font( 2, "Arial,,10" );
		visAttr.set_Font( 3, "Arial,B,9" );
		visAttr.set_Font( 4, "Arial,,10" );
		visAttr.set_Font( 5, "Arial,,10" );
		visAttr.set_Font( 6, "Tahoma,,8" );
		visAttr.set_HorizontalScale( 0 );
		visAttr.set_LetterSpacing( 0 );
		visAttr.set_WordSpacing( 0 );
		visAttr.set_CBorColor( 1, 13684944 );
		visAttr.set_CBorWidth( 1, 4 );
		visAttr.set_CBorType( 1, 1 );
		visAttr.set_CBorPadding( 1, 10 );
		visAttr.set_CBorColor( 2, 13684944 );
		visAttr.set_CBorWidth( 2, 4 );
		visAttr.set_CBorType( 2, 2 );
		visAttr.set_CBorPadding( 2, 10 );
		visAttr.set_CBorColor( 3, 13684944 );
		visAttr.set_CBorWidth( 3, 4 );
		visAttr.set_CBorType( 3, 1 );
		visAttr.set_CBorPadding( 3, 10 );
		visAttr.set_CBorColor( 4, 13684944 );
		visAttr.set_CBorWidth( 4, 4 );
		visAttr.set_CBorType( 4, 2 );
		visAttr.set_CBorPadding( 4, 10 );
		// VIS_BOOTSTRAP follows the panel base except colour slots 4, 5, 7 and 15, set to -1 (slot
		// 7 with gradient direction 1), and border slot 2, set to type 1.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_BOOTSTRAP, visAttr );
		visAttr.iGuid = "2B3455F0-983B-48AE-98B1-50ECD716A704";
		visAttr.set_Alignment( 1, 1 );
		visAttr.set_Alignment( 2, 3 );
		visAttr.set_Alignment( 3, 1 );
		visAttr.set_ControlType( 1 );
		visAttr.set_ClassName( "" );
		visAttr.set_Mask( "" );
		visAttr.set_Cursor( "" );
		visAttr.set_RowOffset( 0 );
		visAttr.set_HeaderOffset( 0 );
		visAttr.set_Flags( 786689 );
		visAttr.set_Color( 1, 2105376 );
		visAttr.set_GradCol( 1, -1 );
		visAttr.set_GradDir( 1, 1 );
		visAttr.set_Opacity( 1, 100 );
		visAttr.set_Color( 2, 2105376 );
		visAttr.set_GradCol( 2, -1 );
		visAttr.set_GradDir( 2, 1 );
		visAttr.set_Opacity( 2, 100 );
		visAttr.set_Color( 3, 139296 );
		visAttr.set_GradCol( 3, -1 );
		visAttr.set_GradDir( 3, 1 );
		visAttr.set_Opacity( 3, 100 );
		visAttr.set_Color( 4, -1 );
		visAttr.set_GradCol( 4, -1 );
		visAttr.set_GradDir( 4, 1 );
		visAttr.set_Opacity( 4, 100 );
		visAttr.set_Color( 5, -1 );
		visAttr.set_GradCol( 5, -1 );
		visAttr.set_GradDir( 5, 1 );
		visAttr.set_Opacity( 5, 100 );
		visAttr.set_Color( 6, 16054778 );
		visAttr.set_GradCol( 6, -1 );
		visAttr.set_GradDir( 6, 1 );
		visAttr.set_Opacity( 6, 100 );
		visAttr.set_Color( 7, -1 );
		visAttr.set_GradCol( 7, -1 );
		visAttr.set_GradDir( 7, 1 );
		visAttr.set_Opacity( 7, 100 );
		visAttr.set_Color( 8, 14869218 );
		visAttr.set_GradCol( 8, 14869218 );
		visAttr.set_GradDir( 8, 3 );
		visAttr.set_Opacity( 8, 100 );
		visAttr.set_Color( 9, 16446446 );
		visAttr.set_GradCol( 9, -1 );
		visAttr.set_GradDir( 9, 1 );
		visAttr.set_Opacity( 9, 100 );
		visAttr.set_Color( 10, -1 );
		visAttr.set_GradCol( 10, -1 );
		visAttr.set_GradDir( 10, 1 );
		visAttr.set_Opacity( 10, 100 );
		visAttr.set_Color( 11, 13684944 );
		visAttr.set_GradCol( 11, -1 );
		visAttr.set_GradDir( 11, 1 );
		visAttr.set_Opacity( 11, 100 );
		visAttr.set_Color( 12, -1 );
		visAttr.set_GradCol( 12, -1 );
		visAttr.set_GradDir( 12, 1 );
		visAttr.set_Opacity( 12, 100 );
		visAttr.set_Color( 13, 2105376 );
		visAttr.set_GradCol( 13, -1 );
		visAttr.set_GradDir( 13, 1 );
		visAttr.set_Opacity( 13, 100 );
		visAttr.set_Color( 14, 14811106 );
		visAttr.set_GradCol( 14, -1 );
		visAttr.set_GradDir( 14, 1 );
		visAttr.set_Opacity( 14, 100 );
		visAttr.set_Color( 15, -1 );
		visAttr.set_GradCol( 15, -1 );
		visAttr.set_GradDir( 15, 1 );
		visAttr.set_Opacity( 15, 100 );
		visAttr.set_Color( 16, 15658477 );
		visAttr.set_GradCol( 16, -1 );
		visAttr.set_GradDir( 16, 1 );
		visAttr.set_Opacity( 16, 100 );
		visAttr.set_Color( 17, -1 );
		visAttr.set_GradCol( 17, -1 );
		visAttr.set_GradDir( 17, 1 );
		visAttr.set_Opacity( 17, 100 );
		visAttr.set_Color( 18, -1 );
		visAttr.set_GradCol( 18, -1 );
		visAttr.set_GradDir( 18, 1 );
		visAttr.set_Opacity( 18, 100 );
		visAttr.set_Color( 19, -1 );
		visAttr.set_GradCol( 19, -1 );
		visAttr.set_GradDir( 19, 1 );
		visAttr.set_Opacity( 19, 100 );
		visAttr.set_Color( 20, -1 );
		visAttr.set_GradCol( 20, -1 );
		visAttr.set_GradDir( 20, 1 );
		visAttr.set_Opacity( 20, 100 );
		visAttr.set_Color( 21, -1 );
		visAttr.set_GradCol( 21, -1 );
		visAttr.set_GradDir( 21, 1 );
		visAttr.set_Opacity( 21, 100 );
		visAttr.set_Color( 22, 16777215 );
		visAttr.set_GradCol( 22, -1 );
		visAttr.set_GradDir( 22, 1 );
		visAttr.set_Opacity( 22, 100 );
		visAttr.set_Color( 23, 16777215 );
		visAttr.set_GradCol( 23, -1 );
		visAttr.set_GradDir( 23, 1 );
		visAttr.set_Opacity( 23, 100 );
		visAttr.set_BorderType( 1, 4 );
		visAttr.set_BorderType( 2, 1 );
		visAttr.set_BorderType( 3, 4 );
		visAttr.set_BorderType( 4, 1 );
		visAttr.set_BorderType( 5, 2 );
		visAttr.set_BorderType( 6, 4 );
		visAttr.set_Font( 1, "Arial,,10" );
		visAttr.set_Font( 2, "Arial,,10" );
		visAttr.set_Font( 3, "Arial,B,9" );
		visAttr.set_Font( 4, "Arial,,10" );
		visAttr.set_Font( 5, "Arial,,10" );
		visAttr.set_Font( 6, "Tahoma,,8" );
		visAttr.set_HorizontalScale( 0 );
		visAttr.set_LetterSpacing( 0 );
		visAttr.set_WordSpacing( 0 );
		visAttr.set_CBorColor( 1, 13684944 );
		visAttr.set_CBorWidth( 1, 4 );
		visAttr.set_CBorType( 1, 1 );
		visAttr.set_CBorPadding( 1, 10 );
		visAttr.set_CBorColor( 2, 13684944 );
		visAttr.set_CBorWidth( 2, 4 );
		visAttr.set_CBorType( 2, 2 );
		visAttr.set_CBorPadding( 2, 10 );
		visAttr.set_CBorColor( 3, 13684944 );
		visAttr.set_CBorWidth( 3, 4 );
		visAttr.set_CBorType( 3, 1 );
		visAttr.set_CBorPadding( 3, 10 );
		visAttr.set_CBorColor( 4, 13684944 );
		visAttr.set_CBorWidth( 4, 4 );
		visAttr.set_CBorType( 4, 2 );
		visAttr.set_CBorPadding( 4, 10 );
		// VIS_IONIC matches VIS_DEFAMOBISTYL except for its flags value and colour slot 22, which
		// is -1 here.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_IONIC, visAttr );
		visAttr.iGuid = "07637538-6611-4269-97B3-CE5E4B5846B2";
		visAttr.set_Alignment( 1, 1 );
		visAttr.set_Alignment( 2, 2 );
		visAttr.set_Alignment( 3, 1 );
		visAttr.set_ControlType( 1 );
		visAttr.set_ClassName( "" );
		visAttr.set_Mask( "" );
		visAttr.set_Cursor( "" );
		visAttr.set_RowOffset( 0 );
		visAttr.set_HeaderOffset( 0 );
		visAttr.set_Flags( 1835009 );
		visAttr.set_Color( 1, 2105376 );
		visAttr.set_GradCol( 1, -1 );
		visAttr.set_GradDir( 1, 1 );
		visAttr.set_Opacity( 1, 100 );
		visAttr.set_Color( 2, 2105376 );
		visAttr.set_GradCol( 2, -1 );
		visAttr.set_GradDir( 2, 1 );
		visAttr.set_Opacity( 2, 100 );
		visAttr.set_Color( 3, 139296 );
		visAttr.set_GradCol( 3, -1 );
		visAttr.set_GradDir( 3, 1 );
		visAttr.set_Opacity( 3, 100 );
		visAttr.set_Color( 4, -1 );
		visAttr.set_GradCol( 4, -1 );
		visAttr.set_GradDir( 4, 1 );
		visAttr.set_Opacity( 4, 100 );
		visAttr.set_Color( 5, -1 );
		visAttr.set_GradCol( 5, -1 );
		visAttr.set_GradDir( 5, 1 );
		visAttr.set_Opacity( 5, 100 );
		visAttr.set_Color( 6, 16777215 );
		visAttr.set_GradCol( 6, -1 );
		visAttr.set_GradDir( 6, 1 );
		visAttr.set_Opacity( 6, 100 );
		visAttr.set_Color( 7, -1 );
		visAttr.set_GradCol( 7, -1 );
		visAttr.set_GradDir( 7, 1 );
		visAttr.set_Opacity( 7, 100 );
		visAttr.set_Color( 8, 14869218 );
		visAttr.set_GradCol( 8, 14869218 );
		visAttr.set_GradDir( 8, 3 );
		visAttr.set_Opacity( 8, 100 );
		visAttr.set_Color( 9, -1 );
		visAttr.set_GradCol( 9, -1 );
		visAttr.set_GradDir( 9, 1 );
		visAttr.set_Opacity( 9, 100 );
		visAttr.set_Color( 10, -1 );
		visAttr.set_GradCol( 10, -1 );
		visAttr.set_GradDir( 10, 1 );
		visAttr.set_Opacity( 10, 100 );
		visAttr.set_Color( 11, 13684944 );
		visAttr.set_GradCol( 11, -1 );
		visAttr.set_GradDir( 11, 1 );
		visAttr.set_Opacity( 11, 100 );
		visAttr.set_Color( 12, -1 );
		visAttr.set_GradCol( 12, -1 );
		visAttr.set_GradDir( 12, 1 );
		visAttr.set_Opacity( 12, 100 );
		visAttr.set_Color( 13, 2105376 );
		visAttr.set_GradCol( 13, -1 );
		visAttr.set_GradDir( 13, 1 );
		visAttr.set_Opacity( 13, 100 );
		visAttr.set_Color( 14, 14811106 );
		visAttr.set_GradCol( 14, -1 );
		visAttr.set_GradDir( 14, 1 );
		visAttr.set_Opacity( 14, 100 );
		visAttr.set_Color( 15, -1 );
		visAttr.set_GradCol( 15, -1 );
		visAttr.set_GradDir( 15, 1 );
		visAttr.set_Opacity( 15, 100 );
		visAttr.set_Color( 16, -1 );
		visAttr.set_GradCol( 16, -1 );
		visAttr.set_GradDir( 16, 1 );
		visAttr.set_Opacity( 16, 100 );
		visAttr.set_Color( 17, -1 );
		visAttr.set_GradCol( 17, -1 );
		visAttr.set_GradDir( 17, 1 );
		visAttr.set_Opacity( 17, 100 );
		visAttr.set_Color( 18, -1 );
		visAttr.set_GradCol( 18, -1 );
		visAttr.set_GradDir( 18, 1 );
		visAttr.set_Opacity( 18, 100 );
		visAttr.set_Color( 19, -1 );
		visAttr.set_GradCol( 19, -1 );
		visAttr.set_GradDir( 19, 1 );
		visAttr.set_Opacity( 19, 100 );
		visAttr.set_Color( 20, -1 );
		visAttr.set_GradCol( 20, -1 );
		visAttr.set_GradDir( 20, 1 );
		visAttr.set_Opacity( 20, 100 );
		visAttr.set_Color( 21, -1 );
		visAttr.set_GradCol( 21, -1 );
		visAttr.set_GradDir( 21, 1 );
		visAttr.set_Opacity( 21, 100 );
		visAttr.set_Color( 22, -1 );
		visAttr.set_GradCol( 22, -1 );
		visAttr.set_GradDir( 22, 1 );
		visAttr.set_Opacity( 22, 100 );
		visAttr.set_Color( 23, 16777215 );
		visAttr.set_GradCol( 23, -1 );
		visAttr.set_GradDir( 23, 1 );
		visAttr.set_Opacity( 23, 100 );
		visAttr.set_BorderType( 1, 9 );
		visAttr.set_BorderType( 2, 9 );
		visAttr.set_BorderType( 3, 4 );
		visAttr.set_BorderType( 4, 2 );
		visAttr.set_BorderType( 5, 2 );
		visAttr.set_BorderType( 6, 2 );
		visAttr.set_Font( 1, "Arial,,12" );
		visAttr.set_Font( 2, "Arial,,12" );
		visAttr.set_Font( 3, "Arial,B,9" );
		visAttr.set_Font( 4, "Arial,,12" );
		visAttr.set_Font( 5, "Arial,,10" );
		visAttr.set_Font( 6, "Tahoma,,8" );
		visAttr.set_HorizontalScale( 0 );
		visAttr.set_LetterSpacing( 0 );
		visAttr.set_WordSpacing( 0 );
		visAttr.set_CBorColor( 1, 13684944 );
		visAttr.set_CBorWidth( 1, 0 );
		visAttr.set_CBorType( 1, 1 );
		visAttr.set_CBorPadding( 1, 32 );
		visAttr.set_CBorColor( 2, 13684944 );
		visAttr.set_CBorWidth( 2, 0 );
		visAttr.set_CBorType( 2, 2 );
		visAttr.set_CBorPadding( 2, 10 );
		visAttr.set_CBorColor( 3, 13684944 );
		visAttr.set_CBorWidth( 3, 4 );
		visAttr.set_CBorType( 3, 1 );
		visAttr.set_CBorPadding( 3, 10 );
		visAttr.set_CBorColor( 4, 13684944 );
		visAttr.set_CBorWidth( 4, 0 );
		visAttr.set_CBorType( 4, 2 );
		visAttr.set_CBorPadding( 4, 10 );
		// VIS_BOOTSTRAPZEN follows VIS_BOOTSTRAP except colour slots 4, 6, 7 and 9, which take the
		// values VIS_COMMANBUTTO1 and VIS_CLICPANEICON use.
		visAttr = new VisAttrObj();
		VisualStyleList.set_VisualAttribute( MyGlb.VIS_BOOTSTRAPZEN, visAttr );
		visAttr.iGuid = "59C38EA6-B610-4409-A6F8-9C59916F708A";
		visAttr.set_Alignment( 1, 1 );
		visAttr.set_Alignment( 2, 3 );
		visAttr.set_Alignment( 3, 1 );
		visAttr.set_ControlType( 1 );
		visAttr.set_ClassName( "" );
		visAttr.set_Mask( "" );
		visAttr.set_Cursor( "" );
		visAttr.set_RowOffset( 0 );
		visAttr.set_HeaderOffset( 0 );
		visAttr.set_Flags( 786689 );
		visAttr.set_Color( 1, 2105376 );
		visAttr.set_GradCol( 1, -1 );
		visAttr.set_GradDir( 1, 1 );
		visAttr.set_Opacity( 1, 100 );
		visAttr.set_Color( 2, 2105376 );
		visAttr.set_GradCol( 2, -1 );
		visAttr.set_GradDir( 2, 1 );
		visAttr.set_Opacity( 2, 100 );
		visAttr.set_Color( 3, 139296 );
		visAttr.set_GradCol( 3, -1 );
		visAttr.set_GradDir( 3, 1 );
		visAttr.set_Opacity( 3, 100 );
		visAttr.set_Color( 4, 16382457 );
		visAttr.set_GradCol( 4, -1 );
		visAttr.set_GradDir( 4, 1 );
		visAttr.set_Opacity( 4, 100 );
		visAttr.set_Color( 5, 16777215 );
		visAttr.set_GradCol( 5, -1 );
		visAttr.set_GradDir( 5, 1 );
		visAttr.set_Opacity( 5, 100 );
		visAttr.set_Color( 6, 15790320 );
		visAttr.set_GradCol( 6, -1 );
		visAttr.set_GradDir( 6, 1 );
		visAttr.set_Opacity( 6, 100 );
		visAttr.set_Color( 7, 6710886 );
		visAttr.set_GradCol( 7, -1 );
		visAttr.set_GradDir( 7, 1 );
		visAttr.set_Opacity( 7, 100 );
		visAttr.set_Color( 8, 14869218 );
		visAttr.set_GradCol( 8, 14869218 );
		visAttr.set_GradDir( 8, 3 );
		visAttr.set_Opacity( 8, 100 );
		visAttr.set_Color( 9, 13421772 );
		visAttr.set_GradCol( 9, -1 );
		visAttr.set_GradDir( 9, 1 );
		visAttr.set_Opacity( 9, 100 );
		visAttr.set_Color( 10, -1 );
		visAttr.set_GradCol( 10, -1 );
		visAttr.set_GradDir( 10, 1 );
		visAttr.set_Opacity( 10, 100 );
		visAttr.set_Color( 11, 13684944 );
		visAttr.set_GradCol( 11, -1 );
		visAttr.set_GradDir( 11, 1 );
		visAttr.set_Opacity( 11, 100 );
		visAttr.set_Color( 12, -1 );
		visAttr.set_GradCol( 12, -1 );
		visAttr.set_GradDir( 12, 1 );
		visAttr.set_Opacity( 12, 100 );
		visAttr.set_Color( 13, 2105376 );
		visAttr.set_GradCol( 13, -1 );
		visAttr.set_GradDir( 13, 1 );
		visAttr.set_Opacity( 13, 100 );
		visAttr.set_Color( 14, 14811106 );
		visAttr.set_GradCol( 14, -1 );
		visAttr.set_GradDir( 14, 1 );
		visAttr.set_Opacity( 14, 100 );
		visAttr.set_Color( 15, -1 );
		visAttr.set_GradCol( 15, -1 );
		visAttr.set_GradDir( 15, 1 );
		visAttr.set_Opacity( 15, 100 );
		visAttr.set_Color( 16, 15658477 );
		visAttr.set_GradCol( 16, -1 );
		visAttr.set_GradDir( 16, 1 );
		visAttr.set_Opacity( 16, 100 );
		visAttr.set_Color( 17, -1 );
		visAttr.set_GradCol( 17, -1 );
		visAttr.set_GradDir( 17, 1 );
		visAttr.set_Opacity( 17, 100 );
		visAttr.set_Color( 18, -1 );
		visAttr.set_GradCol( 18, -1 );
		visAttr.set_GradDir( 18, 1 );
		visAttr.set_Opacity( 18, 100 );
		visAttr.set_Color( 19, -1 );
		visAttr.set_GradCol( 19, -1 );
		visAttr.set_GradDir( 19, 1 );
		visAttr.set_Opacity( 19, 100 );
		visAttr.set_Color( 20, -1 );
		visAttr.set_GradCol( 20, -1 );
		visAttr.set_GradDir( 20, 1 );
		visAttr.set_Opacity( 20, 100 );
		visAttr.set_Color( 21, -1 );
		visAttr.set_GradCol( 21, -1 );
		visAttr.set_GradDir( 21, 1 );
		visAttr.set_Opacity( 21, 100 );
		visAttr.set_Color( 22, 16777215 );
		visAttr.set_GradCol( 22, -1 );
		visAttr.set_GradDir( 22, 1 );
		visAttr.set_Opacity( 22, 100 );
		visAttr.set_Color( 23, 16777215 );
		visAttr.set_GradCol( 23, -1 );
		visAttr.set_GradDir( 23, 1 );
		visAttr.set_Opacity( 23, 100 );
		visAttr.set_BorderType( 1, 4 );
		visAttr.set_BorderType( 2, 1 );
		visAttr.set_BorderType( 3, 4 );
		visAttr.set_BorderType( 4, 1 );
		visAttr.set_BorderType( 5, 2 );
		visAttr.set_BorderType( 6, 4 );
		visAttr.set_Font( 1, "Arial,,10" );
		visAttr.set_Font( 2, "Arial,,10" );
		visAttr.set_Font( 3, "Arial,B,9" );
		visAttr.set_Font( 4, "Arial,,10" );
		visAttr.set_Font( 5, "Arial,,10" );
		visAttr.set_Font( 6, "Tahoma,,8" );
		visAttr.set_HorizontalScale( 0 );
		visAttr.set_LetterSpacing( 0 );
		visAttr.set_WordSpacing( 0 );
		visAttr.set_CBorColor( 1, 13684944 );
		visAttr.set_CBorWidth( 1, 4 );
		visAttr.set_CBorType( 1, 1 );
		visAttr.set_CBorPadding( 1, 10 );
		visAttr.set_CBorColor( 2, 13684944 );
		visAttr.set_CBorWidth( 2, 4 );
		visAttr.set_CBorType( 2, 2 );
		visAttr.set_CBorPadding( 2, 10 );
		visAttr.set_CBorColor( 3, 13684944 );
		visAttr.set_CBorWidth( 3, 4 );
		visAttr.set_CBorType( 3, 1 );
		visAttr.set_CBorPadding( 3, 10 );
		visAttr.set_CBorColor( 4, 13684944 );
		visAttr.set_CBorWidth( 4, 4 );
		visAttr.set_CBorType( 4, 2 );
		visAttr.set_CBorPadding( 4, 10 );
		// Cleared here and applied by SetHelpFile below; Show later replaces it with each
		// activated form's HelpFile.
		HelpFile = "";
		iVisualFlags = 3791;
		// Each image preloaded here also appears in the list AddCustomToManifest adds to the
		// manifest.
		AddToPreload( "images/memo.png", false );
		AddToPreload( "images/closedstraint.png", false );
		AddToPreload( "images/closedprogint.png", false );
		AddToPreload( "images/openstraint.png", false );
		AddToPreload( "images/openprogint.png", false );
		AddToPreload( "images/program.png", false );
		AddToPreload( "images/confirm.png", false );
		AddToPreload( "images/opendisp.png", false );
		AddToPreload( "images/closeddisp.png", false );
		AddToPreload( "images/notificadisp.png", false );
		AddToPreload( "images/closednotificadisp.png", false );
		AddToPreload( "images/costo.png", false );
		AddToPreload( "images/promopen.png", false );
		AddToPreload( "images/promclosed.png", false );
		AddToPreload( "images/promnoexec.png", false );
		AddToPreload( "images/tag.png", false );
		AddToPreload( "images/refresh.gif", false );
		AddToPreload( "images/myes.gif", false );
		AddToPreload( "images/empty1616.png", false );
		SetHelpFile( HelpFile );
		// Created near the end of construction; HandleRequest's first-request setup calls
		// ErrObj.Init and RenderActiveForm consults ErrObj.IsError.
		ErrObj = new ErrorHandler( this );
		// Document name that GetAppUrl appends when its DefDoc argument is true.
		RD3EntryPoint = "Assenze.htm";
		// Exact, case-sensitive match: only "seattle" keeps the side menu at its default width,
		// and any other theme value, including "Seattle", sets 163.
		if( !((Params)ParamsObj()).Theme.equals( "seattle" ) )
			set_SideMenuWidth( 163 );
	}

	   // LOCAL OBJECT

      // LIKE OBJECTS


   public void valueUnbound(HttpSessionBindingEvent Evt)
   {
      // Runs when the session drops this object: the base handler first, then TerminateApp, which
      // forwards to the components. Any exception is swallowed so unbinding always completes, and
      // EndRequest in finally closes the request state whatever happened.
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

	/**
	 * Forwards to MyGlb.ShiftFrmConst with this instance, which holds the frame constants.
	 */
	public void ShiftFrmConst(int frmOfs)
	{
		MyGlb.ShiftFrmConst(frmOfs,this);
	}

	/**
	 * An offset of -1 is reported as 0, and any other value passes through: -1 gives 0, 5 gives 5.
	 */
	public int IMDBOffset()
	{
		return (MyImdbInit.IMDB_OFFSET == -1) ? 0:MyImdbInit.IMDB_OFFSET;
	}

	/**
	 * Attaches the three components in a fixed order. A component is reused only when the
	 * application already has one under its namespace and that one has SharedInstance set;
	 * otherwise a private instance is built with a null context. ASSECOMMHAND is created last
	 * because it needs ValraToObject.
	 */
	public void CreateComponents()
	{
		// The lookup returns whatever is registered under "QappCore"; a non-shared registered
		// instance is not reused and a new one replaces it below.
		QappCoreObject = (QappCore.MyWebEntryPoint)this.GetApplication().GetCompFromNameSpace("QappCore");
		if (QappCoreObject == null || !QappCoreObject.SharedInstance)
			QappCoreObject = new QappCore.MyWebEntryPoint(null);
		// The namespace is set even on a reused shared instance; CreateDocument uses it to tell
		// shared instances apart.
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

		// Must come after ValraToObject is attached, since it takes ValraTo's frame and IMDB.
		ASSECOMMHAND = new CommandHandler(MainFrm.ValraToObject.MainFrm, MainFrm.ValraToObject.IMDB);
	}

	/**
	 * Creates the roles object and the per-database setup once per entry point, then recurses into
	 * every component. Assigning RolObj first makes a repeat call a no-op, and HandleRequest uses
	 * the same null test to run its own lighter setup.
	 */
	public void CreateCompRoles()
	{
	    if (RolObj == null)
			{
			   IDConnection iDB = null;
			
				//Creazione oggetti di script e tutti i roles degli oggetti
				RolObj = new MyRoles(this);
				
				// WebInit runs before the DB swap below, so the object is initialised with its own
				// connection and only then possibly given the owner's.
				QualibusObject.WebInit(this);

				// CompOwner is checked before CompOwnerNT. When this entry point runs as a
				// component, the owner's connection of the same name, if any, replaces DB, so
				// owner and component share one connection object.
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
				// AppGuid is set again here, and PrjGuid for the first time, before
				// super.CreateCompRoles runs.
				RTCObj.AppGuid = "199F22DC-5336-44AE-B3F3-72E78647C127";
			RTCObj.PrjGuid = "9D325E82-B20C-4DA7-BAB5-A60FC0910B5D";

	      super.CreateCompRoles();

          // Re-points the command handler at ValraTo's current frame and IMDB once base roles
          // exist.
          ASSECOMMHAND.SetMainFrm(MainFrm.ValraToObject.MainFrm, MainFrm.ValraToObject.IMDB);


			//Creazione roles dei componenti
		   ListIterator pos = CompList.listIterator();
			// Each component creates its own roles, and their components in turn, giving a
			// depth-first walk of the component tree.
			WebEntryPoint cmp;
			while(pos.hasNext())
			{
				cmp = (WebEntryPoint)pos.next();
				cmp.CreateCompRoles();
			}
		}
	}

	/**
	 * Creates a document by class name, first through this entry point's MyMDOInit, then by asking
	 * each component depth-first. compAlreadyNotified holds the namespaces already visited; a
	 * shared instance found there returns null, so a shared component reachable along two paths is
	 * asked only once.
	 */
	public IDDocument CreateDocument(String ClassName, ArrayList compAlreadyNotified)
	{
		if (SharedInstance && compAlreadyNotified.indexOf(this.CompNameSpace) != -1)
			return null;
			
		// The namespace is recorded even for non-shared instances, but only shared instances check
		// the list on entry.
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
		// Every level the result passes back through rebinds it, so the document ends bound to the
		// outermost caller's frame and IMDB, not to the component that built it.
		if (d != null)
			d.SetMainFrm(this,IMDB);
		return d;
	}

	/**
	 * Same search as the other CreateDocument, but the new document is added to IDColl. When this
	 * entry point builds it, it is initialised, marked inserted, appended, made current and
	 * notified; when a component builds it, that component does those steps. Any exception makes
	 * the method return false.
	 */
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
				// No component could build the class, so the collection is left unchanged.
				return false;
			}
			// Unlike the other overload, this binds to MainFrm (this instance) before Init, so
			// Init already sees the frame.
			d.SetMainFrm(MainFrm,IMDB);
			d.Init();
		
		   d.set_Inserted(true);
		   IDColl.Add(d);
		   // MoveLast makes the new document current before OnInserting runs.
		   IDColl.MoveLast();
		   d.OnInserting();

		   // Only documents that already have a parent ask it to reconnect its children, with
		   // level 9999.
		   if (d.Parent() != null)
	 		  d.Parent().ReconnectChildren(9999);
		   return true;
		}
		catch(Exception e)
		{
			return false;
		}
	}
    
   /**
    * Delegates to IDDocument.GetFromDNA, adding this entry point and its IMDB as context.
    */
   public IDDocument GetFromDNA(IDVariant DNA, boolean FromCache, int NumLevel, boolean SkipLoad)
   {
	return IDDocument.GetFromDNA(DNA, FromCache, NumLevel, this, IMDB, SkipLoad);
   }
      
	/**
	 * Handles one HTTP request, or a server-session call with req null. Synchronized, so requests
	 * for the same entry point run one at a time. The sequence is: one-time path setup, storing
	 * the request, URL parameter and role setup, opening the response stream, URL commands, then
	 * dispatch by WCI; EndRequest and stream closing always run in finally.
	 */
	public synchronized void HandleRequest(HttpServletRequest req, HttpServletResponse resp)
   {
      try
      {
         // The base class runs before anything here reads RealPath or the request fields.
         super.HandleRequest(req, resp);
         
	     String WebItem = null, WebEvent = null, UrlData= null;

	     // RealPath is empty until it has been resolved once, so this block normally runs on the
	     // first request only.
	     if (RealPath.length() == 0)
		 {
	 	    // With no request (server session) the context path cannot be read, so "/Assenze" is
	 	    // used.
	 	    if (req != null)
	 	       AppPath = req.getContextPath();
	 	    else
			   AppPath = "/Assenze";
	    	AppName = AppPath + "/Assenze.htm";
			   // Finds the web root by asking for the real path of a known image and cutting off
			   // the URL suffix by length. For "/opt/web/Assenze/images/splash.act.gif" the suffix
			   // "/Assenze/images/splash.act.gif" is 30 characters, leaving "/opt/web". A null
			   // answer leaves RealPath empty, so this block runs again on the next request.
			   RealPath =  Parent().getRealPath(AppPath + "/images/splash.act.gif");
			if (RealPath == null)
				RealPath = "";
			else
	              RealPath = RealPath.substring(0, RealPath.length() - (AppPath + "/images/splash.act.gif").length());	
	        // Temp files go in a "temp" folder under RealPath. The logs folder is created only
	        // when the DTT level is above 0, and directory errors are swallowed.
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

		   // RTC constants, error handler and voice handler are initialised only together with the
		   // path setup.
		   RTCObj.LoadRTCConst();
			ErrObj.Init();
			VoiceObj.Init();
	    }

	    // Request and Response stay set until the finally block clears them, and everything in
	    // between reads them.
	    Request = req;
	    Response = resp;

	    DTTObj.AddRequest(this);
	    if (Request != null)
	    {
	    	// Parameters come from the URL first. If none were found and no upload panel is
	    	// active, the "cmd" and then the "ss" parameter are tried in turn; RenderDifferences'
	    	// hidden form posts fields with those names.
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
	      // A server session has no request, so its parameters come from SessionQueryString.
	      if (IsServerSession())
	          ExtractUrlParams2(SessionQueryString);
	    }

	    // Fallback when CreateCompRoles never ran. It creates roles and initialises the four
	    // database objects, but takes no owner connections and does not recurse into the
	    // components.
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

		// True when CheckUri finds an API path; WebApiObject.HandleRequest is only asked later,
		// after every WCI item has failed to match.
		WebApiObject.IsWebApiRequest = (WebApiObject.CheckUri().length() != 0);

	    // Roles are initialised for every real request except the test item (WCI equal to
	    // ITEM_TEST) and for every server session; a null request outside a server session skips
	    // it too.
	    if ((req != null && (req.getParameter("WCI") == null || !req.getParameter("WCI").equals(MyGlb.ITEM_TEST)))  //Salto in caso di richiesta di test
	       || IsServerSession())
	           RolObj.InitRoles();

	    // ResponseBufferSize is in kilobytes: 16 sets 16 × 1024 = 16384 bytes. Values of 8 or less
	    // keep the container's default.
	    if (Request != null && MyParamsObj().ResponseBufferSize > 8)
 		{
 		   Response.setBufferSize(MyParamsObj().ResponseBufferSize * 1024);
		}

	    if (Request != null)
	    {
	        // WCI names the target item, WCE the event on it and WCU extra URL data; all three
	        // default to "" below, so the comparisons further on never meet null.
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
	        // Blob and stream responses are opened without compression; everything else goes
	        // through OpenResponse's Accept-Encoding negotiation.
	        if (WebItem.equals(MyGlb.ITEM_BLOB) || WebItem.equals(MyGlb.ITEM_STREAM))
	           OpenResponse(true);
	    	else
	    	{
	    		OpenResponse(false);
	    		boolean useUTF8 = false;
				// RD3 mode and sync requests write UTF-8; otherwise the PrintWriter wraps OutStr
				// directly and encodes with the platform's default charset.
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
	        // The HTML content type is set for every non-blob, non-stream response, sync included.
	        Response.setContentType("text/html");
	    }
	    }

	    BeginCompRequest();

		// A URL command is first run as a menu command when a role is set. If no role is set, or
		// ExecCmdCode does not handle it, OnCommand gets it instead.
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
				// If OnCommand set a role during the request, the login page is skipped and the
				// after-login steps run at once.
				if (!ro && RolObj.CheckRole())
				{
					MainFrm.DTTObj.AddMsg(3, "", 114, "OnCommand", "Bypass login (Session Role set while handling a command)");
					FireAfterLogin(); //Faccio direttamente after login
				}
				   // "OWABackOnline" with a role set rewrites the dispatch target, so the event
				   // reaches IWRD3_UserEvent below.
				   if (RolObj.CheckRole() && cmd.stringValue().equals("OWABackOnline"))
				   {
					  WebItem = Glb.ITEM_RD3;
					  WebEvent = "OWABackOnline";
				   }
			}

			// These four diagnostic commands are checked after the handling above and whether or
			// not a role is set.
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

			// Any URL command resets the session number to 0; RenderPage draws a new random one at
			// its next full render.
			IntSesNumber = 0;
		}

		// A login request that arrives when a role is already set is emptied out, so the dispatch
		// below falls through to the default handler instead of logging in again.
		if (WebItem.equals(MyGlb.ITEM_LOGIN) && RolObj.CheckRole())
		{
			WebItem = ""; WebEvent=""; UrlData = "";
			if (((Params)ParamsObj()).UseRD3)
				RD3Reset();
		}

        // Server sessions get no item dispatch. Otherwise the first matching ITEM_* constant picks
        // the handler. If none matches, WebApiObject.HandleRequest gets a turn, and if it declines
        // the default is IWApp_UserEvent, or IWFrames_UserEvent when UseRD is on without test mode
        // or RD3.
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
				// Reached for an empty or unknown WCI when the Web API did not take the request.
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
			   // A handler exception is logged and recorded in ErrObj, then RenderPage runs;
			   // RenderActiveForm draws the error instead of the form while ErrObj.IsError()
			   // holds.
			   MainFrm.DTTObj.AddException("","MainFrm","Exception while handling event WCI=" + WebItem + " WCE=" + WebEvent + " URL=" + UrlData,ex);
               MainFrm.ErrObj.ProcError("MainFrm","WCI=" + WebItem + " WCE=" + WebEvent + " URL=" + UrlData,ex);
               RenderPage();
			}
		}
		}
		catch(Exception e)
		{
			// Errors outside the dispatch, such as in setup or rendering after a handler failure,
			// end in FatalErrorResponse.
			FatalErrorResponse(e);
		}
		finally
		{
		// EndRequest runs even when the request failed; its own errors are printed, not rethrown.
		try {
		   this.EndRequest();
		   }
		 catch(Exception e2)
		  {
			  e2.printStackTrace(System.err);
		  }
		 try
		 {
		    // Out is closed before OutStr so its buffered characters reach the underlying stream,
		    // which for gzip and zip also writes the trailing data.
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
		// Clearing the per-request fields leaves nothing from this request for the next one, or
		// for code that runs between requests.
		Request = null;
		Response = null;
		OutStr = null;
		Out = null;
		EndCompRequest();
		}
	}

	/**
	 * Applies roles, fires AfterLogin, then arms the timers. The timers start only after
	 * AfterLogin has set menu visibility and opened its forms.
	 */
	public void FireAfterLogin()
	{
	    RolObj.ApplyRoles(0,null);
		DTTObj.AddMsg(3,"",20,"MainFrm","Fire AfterLogin event");
		AfterLogin();
		TimerObj.ActivateTimers(0, true); //Arm Timer
	}

	/**
	 * Reads the login form fields, records them for the DTT, calls Login and then checks whether a
	 * role was set. Success leads to FireAfterLogin; either way the page is rendered.
	 */
	public void IWLogin_UserEvent(String EventName)
	{
	   RD3Reset();
		String uName = Request.getParameter("UserName");
		// With UTF8Encode the container has decoded UTF-8 bytes as ISO-8859-1; re-encoding to
		// those bytes and decoding as UTF-8 restores the text. For example "è" arrives as the two
		// characters "Ã¨", whose bytes C3 A8 decode back to "è".
		if (uName != null && UTF8Encode)
		{ try {uName = new String(uName.getBytes("8859_1"),"UTF-8");} catch(Exception e) { e.printStackTrace(System.err); }}
		String pwd = Request.getParameter("PassWord");
		if (pwd != null && UTF8Encode)
		{ try {pwd = new String(pwd.getBytes("8859_1"),"UTF-8");} catch(Exception e) { e.printStackTrace(System.err); }}

		IDVariant sUser = new IDVariant(uName);
		IDVariant sPass = new IDVariant(pwd);
		IDVariant Valid = new IDVariant(true);
		// The user name is stored on the roles object before Login runs, so login code can read
		// it.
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

		// Whether login succeeded is judged only by RolObj.CheckRole() afterwards, so a role has
		// to be set during Login for the user to get in.
		MainFrm.Login(sUser, sPass, Valid);
		if (RolObj.CheckRole())
			FireAfterLogin();
	    else
	          DTTObj.AddMsg(2, "", 8, "MainFrm.Login", "Login failed (User Role not set)");
	    RenderPage();
	}

   

   
   /**
    * Runs OnLogoff, closes every form unless told to skip, then redirects. Logoff stops if
    * OnLogoff sets Cancel or if any form is still open after the close pass. When OnLogoff sets
    * Skip, no forms are closed and Cancel stays as OnLogoff left it, so logoff goes ahead with
    * forms open.
    */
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
           // Iterates over a copy because UnloadForm removes forms from StackForm while the loop
           // runs.
           LinkedList c = new LinkedList(StackForm);
           ListIterator iter = c.listIterator(0);
           while (iter.hasNext())
           {com.progamma.is.WebForm f = (com.progamma.is.WebForm)iter.next();
               i = f.FormIdx;
               UnloadForm(i, false);
               boolean sentMsg = false;
               // After each unload, a pending msgbox event whose Ident is the localised "save
               // changes to form" text for that form's caption means the form is waiting for the
               // user's answer. The loop stops there, and the non-empty stack then cancels the
               // logoff.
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
            // The docked form is not on StackForm, so it is unloaded on its own after the loop.
            if (DockedForm()!=null) UnloadForm(DockedForm().FormIdx, false);
            // Any form still stacked, for example one waiting on a save prompt, turns the logoff
            // into a cancel.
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
        // Redirect target outside test and recording runs: the configured logoff URL unless it is
        // empty or "???". Otherwise, with RD on, AppName under RD3, the IWApp URL in test mode, or
        // the frames URL; without RD, the IWApp URL. With the default "???" under RD3 the target
        // is AppName.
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
             // With RDStatus 2 the target goes into RDExitURL, which RenderDifferences turns into
             // a parent-window navigation. Otherwise RD3 gets a "redirect" event and other modes
             // get an HTTP redirect.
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
             // In test and record runs a tiny page is written instead: recording closes the top
             // window, and a test run advances the control frame.
             if (DTTObj.RecordRunning)
                Out.print("top.window.close();");
             else
               Out.print("window.parent.frames('Control').NextStep();");
             Out.print("</script>");
             Out.print("</head>");
             Out.print("</html>");
             DTTObj.AddMsg(3, "", 23, "MainFrm.Logoff", "Test termination");
             }
        // The session is invalidated on every path that reaches the end of the method.
        Request.getSession().invalidate();
        }
   }
   
   
   /**
    * Lets the base class build its error response, then prints the stack trace into the page when
    * Out exists and always to standard error; failures while printing are ignored.
    */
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
   
   /**
    * Closes the four connections in declaration order; an SQLException from one stops the method
    * before the later ones are closed.
    */
   public void CloseAllDBConnections() throws java.sql.SQLException
   {
      QualibusObject.CloseConnection();
      ChecklogindbObject.CloseConnection();
      QappAnalyticsObject.CloseConnection();
      AssenzeDbObject.CloseConnection();
   }
   
   /**
    * Picks the output stream for the response. When compression is requested and allowed it
    * prefers gzip, then compress, otherwise the raw servlet stream; blob and stream requests pass
    * flNoCompr and always get the raw stream. Exceptions are swallowed.
    */
   public void OpenResponse(boolean flNoCompr)
   {
	  try
	 	 { 
		 if (!flNoCompr&&MyParamsObj().CompressResponse.equals("YES"))
			{String encodings = Request.getHeader("Accept-Encoding");
			// indexOf("gzip") also matches "x-gzip", so both forms take this branch, and the
			// header echoes x-gzip only when the client named it.
			if (encodings != null&&encodings.indexOf("gzip")!=-1)
			   {
			   if (encodings.indexOf("x-gzip") != -1)
			      Response.setHeader("Content-Encoding", "x-gzip");
			   else
				  Response.setHeader("Content-Encoding", "gzip");
			   // Everything written to OutStr is now gzip-compressed; HandleRequest's finally
			   // closes it, which writes the gzip trailer.
			   OutStr = new GZIPOutputStream(Response.getOutputStream());
			   }
			else if (encodings != null&&encodings.indexOf("compress")!=-1)
			        {
					if (encodings.indexOf("x-compress") != -1)
			   	       Response.setHeader("Content-Encoding", "x-compress");
				    else
					   Response.setHeader("Content-Encoding", "compress");
			        // For "compress" the body is written as the single entry of a zip stream, so
			        // putNextEntry must run before the first write.
			        ZipOutputStream z=new ZipOutputStream(Response.getOutputStream());
			        z.putNextEntry(new ZipEntry("dummy name"));
			        OutStr = z;
					}
			     else
					OutStr = Response.getOutputStream();
			// Vary is sent whenever compression is enabled in the parameters, including when the
			// client accepted neither encoding.
			Response.setHeader("Vary", "Accept-Encoding");
		    }
		 else
		    OutStr = Response.getOutputStream();
		 } 
	  catch (Exception e) {}
    }
   
   /**
    * Renders the response for the current state. RD4 shows the desktop. Otherwise, if rendering is
    * due (no pending redirect, or RD3, RDStatus 2, a new-window redirect or a test run), it ticks
    * timers, checks the login and then writes differences, a reload page, the RD3 desktop or a
    * full HTML page; if not, it handles a pending redirect.
    */
   public void RenderPage()
   { int p;
     boolean onlyform;
     int PopupMenu_CmdSetIdx=0, PopupMenu_FormIdx=0;
   // With RD4 everything comes from ShowDesktop and none of the later steps run.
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
   // Request errors are shown only with tracing off and no error already held by ErrObj.
   if (DTTObj.Level>0&&!DTTObj.TraceEnabled&&!ErrObj.IsError())
      DTTObj.ShowReqErrors();
   // DisableRender suppresses exactly one render and is cleared as it is consumed.
   if (DisableRender)
      { DisableRender=false;
        return;
      }
   onlyform=WidgetMode;
   // WCU may carry the tree scroll offset as digits after "TT"
   String s=Request.getParameter("WCU");
   // Example: WCU "x12TT340y" gives p at the "T" pair plus 2; f stops at "y", so TreeScrollTop
   // becomes 340. "TT" with no digits after it gives an empty substring, parseInt throws, and the
   // value falls back to 0.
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
   // Each render advances the click counter; Show and RenderActiveForm stamp forms with it as
   // ActivedTick.
   set_ClickCounter(ClickCounter()+1);
   RefreshNextClick=false;
   SetUrlData("");
   // With real popups on IE 6 or later, a form opened as a popup renders on its own, without the
   // surrounding frame.
   if (RDStatus!=0&&((Params)ParamsObj()).TruePopup&&IEVer>=600&&ActiveForm()!=null)
      onlyform = ActiveForm().OpenAs!=0||WidgetMode;
   // Read before the state changes below, since this flag and RedirectTo decide which of the two
   // branches runs.
   String pWCI=Request.getParameter("WCI");
   if ((((com.progamma.is.Params)iParamsObj).UseRD3&&(pWCI==null||!pWCI.equals("IWBlob")))||
       (RDStatus==2)||
       (RedirectTo().stringValue().length() == 0)||
       (RedirectNewWindow())||
       (DTTObj.TestRunning))
      {
      // Timers tick and the IMDB state is updated before the login check, so a session without a
      // role still runs them before seeing the login page.
      TimerObj.Tick(this);
      UpdateIMDBState();
      if (!RolObj.CheckRole())
         { ShowLogin();
           return;}
      ResIdx=0;
      DTTTrace();
      // RD dispatch: RDStatus 2 sends only differences. In RD3, the first render writes a reload
      // page, later renders send RD3 differences, and a desktop not yet drawn is shown once and
      // marked drawn. Other RD cases fall through to the full page below.
      if (UseRD)
         if (RDStatus==2)
            { RenderDifferences(onlyform);
              return;
            }
         else
            if (UseRD&&((com.progamma.is.Params)iParamsObj).UseRD3&&!PreDesktopRendered)
               { PreDesktopRendered = true;
                 WriteStr("<html><head>");
                 // A URL with "CMD" in its query is reloaded without the query, so the command
                 // does not run again on reload. Other URLs simply reload as they are.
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
      // Full-page path, used without RD or for RD before the frames are in place.
      if (((( com.progamma.is.Params)ParamsObj()).HtmlConstraints==1))
         WriteStr("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">");
      WriteStr("<html>");
      WriteStr("<head>");
      WriteStr("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">");
      WriteStr("<meta http-equiv=\"X-UA-Compatible\" content=\"IE=EmulateIE7\">");
      // No-cache headers are written when caching is set to "CACHE" or RD is on; the same pair is
      // repeated after the body below.
      if (((( com.progamma.is.Params)ParamsObj()).IWCacheControl.equals("CACHE"))||UseRD)
         { WriteStr("<meta http-equiv=\"Pragma\" content=\"no-cache\">");
           WriteStr("<meta http-equiv=\"Expires\" content=\"-1\">");
         }
      // Without RD a positive-or-zero RefreshInterval becomes a meta refresh back to the IWApp
      // URL; -1 disables it.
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
         // With function keys enabled the highlight colour comes from colour slot 10 of style 1,
         // as a gradient when that slot has a gradient colour and otherwise as an opacity value.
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
            // UseDecimalDot gives '.' for decimals and ',' for thousands; otherwise the two
            // separators are swapped.
            WriteStr("glbDecSep='"+(((com.progamma.is.Params)ParamsObj()).UseDecimalDot?'.':',')+"';");
            WriteStr("glbThoSep='"+(((com.progamma.is.Params)ParamsObj()).UseDecimalDot?',':'.')+"';");
            }
         WriteStr("ResizeTables(); ");
         // The change-row delay applies only when function keys are on; otherwise 0 is sent.
         WriteStr(" ChangeRowDelay=" + ( ((com.progamma.is.Params)ParamsObj()).UseFK? ((com.progamma.is.Params)ParamsObj()).ChangeRowDelay : 0) + ";" );
         if (ActiveForm()!=null)
            { WriteStr("try {");
              // Restores the active form's scroll position and refocuses its last active element
              // when the page loads; script errors there are swallowed.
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
        // Pending new-window redirects are opened from InitBody, with backslashes turned into
        // forward slashes. Features containing "modal", in any case, use showModalDialog, and
        // non-empty features are passed as the third argument.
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
      // The alert is skipped during test runs and help generation, so they are not blocked by a
      // dialog.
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
      // The body's onload script is assembled here: InitBody first, then test stepping, RD frame
      // retargeting, popup sizing, the popup menu and the function-key script.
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
      // MenuIdx holds "cmdset:objids:form" with an optional "|dir". For "3:ab:-1|2": Dir is 2,
      // CmdSet 3, ObjIDs "ab" and form -1, which becomes the active form's index, or 0 if none.
      // Without "|" Dir defaults to 1.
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
      // The function-key script is added only if StdFKInit has not already run on the client.
      String FK = WebFrame.GetCCFK();
      if (FK.length()>0) 
         js=js+"if (!StdFKInit) "+FK;
      if (!js.equals(""))
         WriteStr(" onload=\""+js+"\"");
      // Redirect and alert state is cleared once written into the page, so the next render does
      // not repeat them.
      set_RedirectNewWindow(false);
      set_RedirectTo(new IDVariant());
      set_RedirectFeatures(new IDVariant());
      set_AlertMessage(new IDVariant(""));
      WriteStr(">");
      // Popups and widgets render only the active form, while the normal layout adds header, menu,
      // status bar, toolbar and page table around it.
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
      // The calendar iframe is added when a calendar was requested or RDStatus is 1, unless strict
      // HTML is on without RD; ShowCalendar is then cleared.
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
      // The popup menu uses the indices parsed above, and MenuIdx is emptied so it renders only
      // once.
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
      // RD state is reset after a full page so the next difference pass starts clean.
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

	// Objects Held

	public void RenderPageTable()
	{
		// Lays out the active form and the docked form in one table. Dock types 4 and 5 stack the
		// two cells in separate rows, while the other types place them side by side. With no
		// docked form the type is 0, so an empty dock cell comes first.
		WriteStr("<table class=wh100 cellspacing=\"0\" cellpadding=\"0\"><tr>");
		// The type is remembered so RenderDifferences can spot a dock change and redraw the whole
		// table.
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
		// Example: type 1 gives ActiveForm then dockform in one row; type 4 gives a dockform row
		// above an ActiveForm row; type 5 gives an ActiveForm row above a dockform row.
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
		
	/**
	 * Status-bar indicator click. When a refresh is pending outside RD3 it only re-renders.
	 * Otherwise it forwards to the components and, with a role set, looks up the clicked indicator
	 * to record it for the DTT; handling the click is left to the components.
	 */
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
			
			// Slot 0 is skipped and empty slots are ignored; the first indicator whose Code equals
			// the event name wins.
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
		
		// Under RD3 no page is written here; the client is updated through its own event
		// mechanism.
		if (!((Params)ParamsObj()).UseRD3) RenderPage();
	}

	/**
	 * Renders the whole page into ResBuf with RDStatus forced to 0, then prints it HTML-encoded,
	 * so the browser shows the page source as text. RDStatus and the help-generation flag are
	 * restored afterwards.
	 */
	public void IW3C_UserEvent(String EventName)
	{
		int oldrd = RDStatus;
		boolean oldhlp = DTTObj.HelpGenerationActive;
		
		RDStatus = 0;
		DTTObj.HelpGenerationActive = false;
		DTTObj.HelpGenerationActive = true;

		ResIdx = 0;
		this.RenderPage();
		// Only the part of ResBuf that RenderPage filled, up to ResIdx, is printed.
		Out.print(Glb.HTMLEncode(ResBuf.substring(0,ResIdx)));
		ResIdx = 0;
		
		DTTObj.HelpGenerationActive = false;
		RDStatus = oldrd;
		DTTObj.HelpGenerationActive = oldhlp;
	}
		
	/**
	 * Shows a form with no explicit parent.
	 */
	public void Show(int FormIdx, int flModal)
	{
		this.Show(FormIdx, flModal, null);
		return;
	}
	
	/**
	 * Opens or brings forward a form by index. It handles already-open and docked cases, sets up
	 * the parent and owner, pushes the form on StackForm and runs Init. It then either docks the
	 * form or activates it after deactivating the previous one, and each path that cancels
	 * restores the old active form.
	 */
	public void Show(int FormIdx, int OpenAs, Object ParentObj)  
	{
		int Owner = 0;
		IDVariant Cancel = new IDVariant();
		WebForm f;
		
		// Mode 2 needs RD level 3 or higher; below that it becomes a normal (0) opening.
		if (OpenAs == 2 && RDLevel() < 3) 
			OpenAs = 0;
			
		/* check if form have already opened as docked */
		if (DockedForm() != null && DockedForm().FormIdx == FormIdx)
		{
			// A form already docked is only made visible; no activation events run.
			DockedForm().set_Visible(true);
			DTTObj.AddMsg(3, "", 14, "MainFrm.Show", "Form " + DockedForm().Caption() + " already open and docked"); 
			return;
		}

		// An open form is not opened twice: docked ones are selected in their zone, and others are
		// brought to the front.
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
			
		// Marks the form area for redrawing in the next difference pass.
		RDForm = true;
				
		/* Mobile Support [it's ok also for desktop] */
		WebForm OldForm = ActiveForm();			
		WebForm parentF = null;

		// Parent handling applies to popups and to every form on mobile. A popup's default parent
		// is the active form, and an explicit WebForm ParentObj overrides it. A docked parent is
		// dropped for non-popups unless the device is a smartphone.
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
					// The parent may refuse to lose focus by setting Cancel, and then the new form
					// is not shown at all.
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
				// A popup without a parent gets owner 32767.
				if (OpenAs != 0) Owner = 32767;
			}
		}

		WebForm newform = null;
		
		
		if (newform!=null) this.set_ActiveForm(newform);
		ActiveForm().ActivedTick = ClickCounter() + 1;
		
		// *** Link new form on stack ***
		this.StackForm.addFirst(ActiveForm());
		
		// The owner index links the form to its parent; RenderDifferences uses it to find the form
		// to redraw behind a new popup.
		ActiveForm().Owner = Owner;
		// Non-popup forms opened from a non-popup parent show the parent's caption on their back
		// button, unless they are docked.
		if (parentF != null && parentF.OpenAs == 0 && OpenAs == 0 && !ActiveForm().Docked) 
			ActiveForm().set_BackButTxt(parentF.Caption().stringValue());
	
		if (((Params)ParamsObj()).TruePopup && UseRD)
		{
			// With real popups on IE 6 or later, reopening the form that is being closed cancels
			// the pending close instead of opening a new popup. Otherwise a popup open is flagged,
			// and delayed while a close is still pending.
			if (OpenAs != 0 && IEVer >= 600)
			{
				if (RDClosePopup && !RDPopupClosedForcibly && FormIdx == ClosingForm) RDClosePopup = false ;
				else RDOpenPopup = true;
			}
			
			if (RDClosePopup) RDDelayPopup = true;
		}
		
		ActiveForm().OpenAs = OpenAs;
		
		// Init can itself open another form. If that happens and the form being shown has left
		// StackForm, nothing more is done for it.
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
		// The "open" event tells the client to show the form, with its opening mode attached for
		// popups.
		if (OpenAs != 0) ev.SetAttribute("openas", Integer.toString(OpenAs));          
		
		// Init opened or docked another form, which has been activated instead; the earlier active
		// form is restored if none is left.
		if (oldActiveForm != ActiveForm()) 
		{
			//init event has opened a docked form
			if ( ActiveForm() == null) set_ActiveForm(OldForm);
		
			// docked form is now activated
			if (ActiveForm()!=null) RD3AddEvent("activateform", "frm:" + ActiveForm().FormIdx);
			return; 
		}
		// Docked forms never become the active form: the previous active form is restored and the
		// docked one activated alongside it.
		if (ActiveForm().Docked)
		{
			/* Server side docked forms */
			if (!((Params)ParamsObj()).UseRD3)
			{
				// Without RD3 there is one server-side docked slot: any previous docked form is
				// unloaded, the new one moves from StackForm into DockedForm, and the client area
				// shrinks to make room.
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
				
				// For strips at top or bottom the height shrinks: ScreenH 800, OrgHeight 200 and
				// padding 10 give 800 - 200 + 10 + 1 = 611.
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
					// Dock types 2 and 3 take width instead: ScreenW 1000, OrgWidth 250 and
					// padding 10 give 1000 - 250 + 10 + 1 = 761.
					ResizeClient(ScreenW() - f.OrgWidth + f.GetPadding(false) + 1, ScreenH(), false);
				}
				return;
			}
			else // New RD3/Formstripe -------------------------------------------------------------------------------
			{
				// In RD3 without zones, a new docked form replaces another docked form of the same
				// dock type; with zones the form is selected into its zone instead.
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

		// Only a normal (non-popup) opening deactivates the previous form; a popup's parent was
		// already asked earlier.
		if (OldForm != null && OpenAs == 0)
		{
			OldForm.Form_Deactivate(Cancel);
			OldForm.SubForm_Deactivate(Cancel);
		}

		// If the previous form accepted deactivation, the new form's help file and activation
		// events apply. Otherwise the new form stays open but the previous form is reactivated.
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
		// The component loop below asks each component in CompList order and returns the first
		// form created; null means no component knows the index.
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
	
	/**
	 * Instantiates the named form class by reflection, runs Init, then shows it by its form index
	 * with the given mode and parent. Any exception, such as an unknown class name, is swallowed.
	 */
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
		// A null or already open connection is left alone. Otherwise it is matched by identity
		// against the four database objects and opened through its owner with empty strings for
		// the three arguments.
		if (DB == null || DB.IsOpen()) return;
		// External Connections
		if (DB == QualibusObject.DB) QualibusObject.OpenConnection("","","");
		if (DB == ChecklogindbObject.DB) ChecklogindbObject.OpenConnection("","","");
		if (DB == QappAnalyticsObject.DB) QappAnalyticsObject.OpenConnection("","","");
		if (DB == AssenzeDbObject.DB) AssenzeDbObject.OpenConnection("","","");
	}

	/**
	 * Components see the click first. The index is then compared against each menu command
	 * constant shifted by BaseCmdLinIdx: if that base were 100 and CMD_CREAASSENZA were 5, a click
	 * on 105 would open the absence form.
	 */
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
	
	/**
	 * Builds the HTML for the help, help-mail, debug and logoff icons, in that order. Under the
	 * zen theme (case-insensitive) the icons get no background image. The logoff link is included
	 * whenever iLogoffURL is non-empty, which the "???" sentinel is.
	 */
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
	    // Returns the debug link only with a DTT level above 0 and tracing off, as a font icon for
	    // bootstrap and an image otherwise; in every other case it returns "".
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

	//                           Internal variables
	// ----------------------------------------------------------------------- //

	// ----------------------------------------------------------------------- //
	//                                Methods
	// ----------------------------------------------------------------------- //
	public void SetUrlData(String UD)
	{
		// With cache control "URL", URLData starts with a random number so each generated URL
		// differs. Double.toString writes large values in exponent form, so 1234567890.5 gives
		// "1.2345678905E9", followed by UD.
		URLData="";
		if (((Params)ParamsObj()).IWCacheControl.equals("URL")) URLData=new Double(Math.random()*2147483647.0).toString();
		URLData+=UD;
	}

	/**
	 * Writes a page for the hidden RD frame whose ApplyRender script redraws only what changed.
	 * Each part is rendered into ResBuf from ResIdx 0 and sent with SendRenderCmd to its element
	 * id. Popup opening and closing replace the normal pass, and RD, popup, alert and exit state
	 * is reset at the end.
	 */
	public void RenderDifferences(boolean onlyform)
	{
		WebForm fo;

		String ObjToFocus="";
		// The focus target is read before any rendering, which may change the active element.
		if (ActiveForm()!=null) ObjToFocus=ActiveForm().ActiveElement;

		Out.print("<html>");
			Out.print("<head>");
				Out.print("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=windows-1252\">");
				// Cache-busting headers are left out while a popup is being opened.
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
						// Normal pass, used when no popup is opening or closing. The page table is
						// redrawn if the dock type changed, the header if RDHeader is set, and the
						// menu wholly or by differences; then the form, docked form, status bar
						// and toolbar each follow their own flag.
						if (!RDOpenPopup && !RDClosePopup) {
							if (!onlyform) {
								// A different dock type from the last render redraws the whole
								// page table, which already includes both forms, so their own
								// redraw flags are cleared.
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
							// A whole-form redraw (RDForm or a pending upload) also rebuilds the
							// form list; otherwise only the form's differences are sent, plus the
							// list when its caption changed.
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
								 // The status bar is redrawn with the form, since it shows the
								 // form's messages.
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
						// While a popup opens, only the owner form behind it gets its differences
						// applied.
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
						// Reports the response size in whole kilobytes and the render count:
						// ResTotal 5120 with ResCount 3 prints "5-3", and integer division turns
						// 1500 into 1. " NOZIP" is added when GZipEnabled is 0.
						Out.print(" ep('"+(ResTotal/1024)+"-"+ResCount+(GZipEnabled==0?" NOZIP":"")+"');");
						Out.print(" window.setTimeout(\"SetFocus('"+ObjToFocus+"')\",20);");
						// Redirects are skipped during test runs. New windows open through a 200
						// ms timeout, or at once when modal; otherwise the main frame navigates.
						// All three redirect fields are then cleared.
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
					// Same "cmdset:objids:form|dir" format as in RenderPage; the menu is rendered
					// and sent as a popup anchored at the given objects.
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
					// Popup size: the form's total size plus 88 pixels of height and 8 of width,
					// at least 300 × 200. A 400 × 300 form gives 408 × 388; a 200 × 50 form gives
					// 300 × 200. An explicit form width, height, left or top replaces the computed
					// value.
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
					// The exit URL set by logoff sends the parent window away and is cleared right
					// after.
					if (!RDExitURL.equals("")) Out.print(" window.parent.location.href=" + (MyGlb.JSEncode2(new IDVariant(RDExitURL))) + "; ");
					RDExitURL="";
					// RefreshInterval is in seconds and the client timer in milliseconds: 5 prints
					// 5000.0, since the product is a double.
					if (RefreshInterval().intValue()>-1) Out.print(" SetRefresh("+ (1000.0*RefreshInterval().dblValue()) +"); "); //(in secondi)
					if (ActiveForm()!=null && ActiveForm().ScrollTop>=0) Out.print(" sct(" + ActiveForm().ScrollTop + "); ");
			// The hidden fields in this form carry the client's next request; HandleRequest reads
			// "ss" and "cmd" back when no URL parameters were found.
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
		// Redraw flags are reset only after a normal pass. A delayed popup keeps RDOpenPopup for
		// the next round, and only RDDelayPopup is consumed.
		if (!RDOpenPopup && !RDClosePopup) ResetRD();
		if (RDDelayPopup) RDDelayPopup=false;
		else RDOpenPopup=false;
		RDClosePopup=false;
		// With alert type 0 the confirmation stack and the alert are cleared once sent.
		if (AlertType()==0) {
			ConfStack.clear();
			set_AlertMessage(new IDVariant(""));
		}
	}

	/**
	 * Writes nothing, so the hdr element filled by RenderPage and RenderDifferences stays empty.
	 */
	public void RenderHeader()
	{
	}

	public void RenderMenuBar()
	{
		// The form list is rendered inside the menu table, so without a menu it is not shown in
		// either.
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
		// Indicators are drawn only when the status bar exists; the active form's messages are
		// written in either case.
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
		// A held error replaces the active form's output. Otherwise the form is stamped with the
		// current click counter before it renders.
		if (ErrObj.IsError()) ErrObj.Render();
		else if (ActiveForm()!=null) {
			ActiveForm().ActivedTick=ClickCounter();
			ActiveForm().Render(flmsg);
		}
	}

	public MyParams MyParamsObj()
	{
		// Cast of the parameters object set in the constructor to this application's MyParams
		// type.
		return (MyParams)iParamsObj;
	}

	@Override
	public IDBObject GetDBObjByName(String Name) {
		// OnGetDBByName may rename the database first. The four local objects are matched by exact
		// name, then the request goes up to the owner; with no owner, an unknown name yields null.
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
		// Menu and command-set events here only forward their arguments to the components; the
		// IDVariant arguments such as Cancel let components report back through them.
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

	/**
	 * Menu procedure that opens ValraTo's absence form through ShowForm. It returns 0 when done, 0
	 * without acting when DTTObj.EnterProc declines, and -1 after reporting an exception to
	 * ErrObj.
	 */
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

	/**
	 * Opens ValraTo's absence dashboard with a null argument, while LeMieAssenze passes ValraTo's
	 * LOGGEDPERSON instead.
	 */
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

	/**
	 * Same dashboard as tutteLeAssenze, but showForm receives ValraTo's LOGGEDPERSON.
	 */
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

	/**
	 * Private menu procedure that opens ValraTo's configuration form; CmdClickCB reaches it
	 * through MainFrm.
	 */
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

  // Definition of MainFrm entry point


  public void InitApp()
  {
    // Components initialise first. Then the language is set, a user command set is appended to the
    // menus and passed to QappCore with ASSECOMMHAND, runtime behaviour and versions are set,
    // AssenzeDb takes Qualibus' connection defaults, and the absence configuration, defaults and
    // data conversion run. Any exception skips the remaining steps.
    DispatchToComp("InitApp", new Object[] {});

    new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("8FD922FE-ACB6-49FC-8074-3397CBE6D897",
                                    "Initialize",
                                    "An event fired by the application when it is initialized",
                                    0, "MainFrm")) return;

// Additional code for initialization
      MainFrm.DTTObj.AddSubProc("8B304C6C-BF95-42F9-8870-E441B4EECD90",
                                "Translator.Set Language",
                                "");
      // The language is set through NESToolbox's frame and IMDB before any form is built.
      Translator.SetLanguage(new IDVariant("ITA"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
// ASSOCIARE USER COMMANDS SET ALL'INSTANZA DI QAPPCORE
      ACommand v_USERCOMMASET = null;
      MainFrm.DTTObj.AddAssign("D9756C97-90AD-49C0-842A-DBB96875DE80", "user Command Set := new ()",
                               "", v_USERCOMMASET);
      v_USERCOMMASET = new ACommand();
      MainFrm.DTTObj.AddAssignNewValue("D9756C97-90AD-49C0-842A-DBB96875DE80", "719AF751-9E14-4300-BF85-A408FA655CE9",
                                       v_USERCOMMASET);
      
      MainFrm.DTTObj.AddSubProc("C85F7B87-0AD6-4395-9691-67E78B11BFEA", "Assenze.Add Command Set",
                                "");
      MainFrm.DTTObj.AddParameter("C85F7B87-0AD6-4395-9691-67E78B11BFEA", "027BA818-C1F2-4399-95CE-9B4250D6E5B9", "Cmd Set",
                                  v_USERCOMMASET);
      // The same command set object is appended to this menu and passed to QappCore below.
      MainFrm.CmdObj.AppendCmdSet(v_USERCOMMASET);
// Initialize the instance of QApp Core
      MainFrm.DTTObj.AddSubProc("9310FB9F-867D-4F7B-940B-B0587B9E583B", "Qapp Core.initialize QApp",
                                "");
      MainFrm.QappCoreObject.initializeQApp(ASSECOMMHAND,
                                            new IDVariant("Assenze"),
                                            new IDVariant("Assenze"),
                                            new IDVariant("mainicon.png"),
                                            new IDVariant("menuicon.png"),
                                            new IDVariant("menuiconmob.png"),
                                            new IDVariant(-1L),
                                            new IDVariant(-1L),
                                            new IDVariant(-1L),
                                            new IDVariant(-1L),
                                            new IDVariant(""),
                                            new IDVariant(""),
                                            new IDVariant("https://docs.vendor.example/qassenze/#/"),
                                            v_USERCOMMASET); // user command set
// Set runtime behavior and properties
      MainFrm.DTTObj.AddSubProc("D08AA095-232B-4329-BD60-5F1F19A1885F", "Qapp Core.set Qapp Runtime Behavior",
                                "");
      // Nine numeric settings passed positionally; their order must match setQappRuntimeBehavior's
      // parameters.
      MainFrm.QappCoreObject.setQappRuntimeBehavior(new IDVariant(0L), new IDVariant(0L), new IDVariant(0L), new IDVariant(-1L), new IDVariant(-1L),
                                                    new IDVariant(0L), new IDVariant(0L), new IDVariant(0L), new IDVariant(-1L));


// Read Utente Bacheca
      MainFrm.DTTObj.AddSubProc("1F645336-B635-4664-B18A-F7180AE36B2E", "Qapp Content.read Utente Bacheca",
                                "");
      MainFrm.ValraToObject.readUtenteBacheca();



// Memorizza la versione compilata
      MainFrm.DTTObj.AddAssign("D32D073A-CD77-4CE4-BA16-140F9A7B84D6", "Application Version Qapp Core (Qapp Core) := C\"2022.6\"",
                               "", MainFrm.QappCoreObject.APPLICVERSIO);
      MainFrm.QappCoreObject.APPLICVERSIO = new IDVariant("2022.6");
      MainFrm.DTTObj.AddAssignNewValue("D32D073A-CD77-4CE4-BA16-140F9A7B84D6", "6E02F8D7-0B54-45AD-BDB0-2F2B08797EB4",
                                       MainFrm.QappCoreObject.APPLICVERSIO);
// Check component versions (QappCore, NESToolbox)
      IDMap v_COMPONVERSIO = null;
      MainFrm.DTTObj.AddAssign("054A7FA5-088B-4573-9F2C-D0A2EE48CC23", "component Versions := new ()",
                               "", v_COMPONVERSIO);
      v_COMPONVERSIO = new IDMap();
      MainFrm.DTTObj.AddAssignNewValue("054A7FA5-088B-4573-9F2C-D0A2EE48CC23", "0E69D9E9-820C-4376-BFA2-12C1A322CAE1",
                                       v_COMPONVERSIO);
      MainFrm.DTTObj.AddSubProc("D6065207-D24C-4E39-876C-FA370F248D66", "component Versions.Set Value",
                                "");
      MainFrm.DTTObj.AddParameter("D6065207-D24C-4E39-876C-FA370F248D66", "38AEA2EB-A1CA-4CC6-B92D-831EBD6355EC", "Key",
                                  new IDVariant("QappCore"));
      MainFrm.DTTObj.AddParameter("D6065207-D24C-4E39-876C-FA370F248D66", "E9FD31CD-4BA9-4179-91DA-CC58258ABFAC", "Value",
                                  new IDVariant("2022.11"));
      // Required minimum versions are collected per component name and checked by NESToolbox.
      v_COMPONVERSIO.set_Value(new IDVariant("QappCore"), new IDVariant("2022.11"));
      MainFrm.DTTObj.AddSubProc("02573E6D-34B4-46C8-8C5C-480C2D29BBC0", "component Versions.Set Value",
                                "");
      MainFrm.DTTObj.AddParameter("02573E6D-34B4-46C8-8C5C-480C2D29BBC0", "CDD7CB16-50DE-4C08-8633-6B1943AC19F8", "Key",
                                  new IDVariant("NESToolbox"));
      MainFrm.DTTObj.AddParameter("02573E6D-34B4-46C8-8C5C-480C2D29BBC0", "7A0CBA07-0916-49D5-8E6D-5CCE186E9561", "Value",
                                  new IDVariant("2022.8"));
      v_COMPONVERSIO.set_Value(new IDVariant("NESToolbox"), new IDVariant("2022.8"));
      MainFrm.DTTObj.AddSubProc("5B583F33-5D0D-47D6-AA25-7EFCB37C24E1", "NES Toolbox.check Component Versions",
                                "");
      MainFrm.NESToolboxObject.checkComponentVersions(v_COMPONVERSIO);
// Copy the Qualibus connection settings to Assenze Db
      MainFrm.DTTObj.AddAssign("E5C0C436-22A1-4E1B-831B-80B57643F055", "Assenze Db (Assenze Db).Default Connection String := Qualibus.Default Connection String",
                               "", MainFrm.AssenzeDbObject.DefaultConnStr());
      MainFrm.DTTObj.AddToken("E5C0C436-22A1-4E1B-831B-80B57643F055", "9CA8C5C1-3CCD-4F67-A7AF-2B58F6A05D65", 196608, "Qualibus.Default Connection String",
                              new IDVariant(MainFrm.QualibusObject.DefaultConnStr()));
      // AssenzeDb takes Qualibus' default connection string, user ID and password, so both objects
      // connect with the same settings. This has to happen before anything below reads AssenzeDb.
      MainFrm.AssenzeDbObject.set_DefaultConnStr(new IDVariant(MainFrm.QualibusObject.DefaultConnStr()).stringValue());
      MainFrm.DTTObj.AddAssignNewValue("E5C0C436-22A1-4E1B-831B-80B57643F055", "35E568D0-522A-454E-87A4-D00CF4388694",
                                       MainFrm.AssenzeDbObject.DefaultConnStr());
      MainFrm.DTTObj.AddAssign("8B2F3F6B-3298-436D-9403-9C02202930C1", "Assenze Db (Assenze Db).Default User ID := Qualibus.Default User ID",
                               "", MainFrm.AssenzeDbObject.DefaultUserId());
      MainFrm.DTTObj.AddToken("8B2F3F6B-3298-436D-9403-9C02202930C1", "9CA8C5C1-3CCD-4F67-A7AF-2B58F6A05D65", 196608, "Qualibus.Default User ID",
                              new IDVariant(MainFrm.QualibusObject.DefaultUserId()));
      MainFrm.AssenzeDbObject.set_DefaultUserId(new IDVariant(MainFrm.QualibusObject.DefaultUserId()).stringValue());
      MainFrm.DTTObj.AddAssignNewValue("8B2F3F6B-3298-436D-9403-9C02202930C1", "35E568D0-522A-454E-87A4-D00CF4388694",
                                       MainFrm.AssenzeDbObject.DefaultUserId());
      MainFrm.DTTObj.AddAssign("C2272B62-3063-4EC7-8C56-C17E68C6E094", "Assenze Db (Assenze Db).Default Password := Qualibus.Default Password",
                               "", MainFrm.AssenzeDbObject.DefaultPassword());
      MainFrm.DTTObj.AddToken("C2272B62-3063-4EC7-8C56-C17E68C6E094", "9CA8C5C1-3CCD-4F67-A7AF-2B58F6A05D65", 196608, "Qualibus.Default Password",
                              new IDVariant(MainFrm.QualibusObject.DefaultPassword()));
      MainFrm.AssenzeDbObject.set_DefaultPassword(new IDVariant(MainFrm.QualibusObject.DefaultPassword()).stringValue());
      MainFrm.DTTObj.AddAssignNewValue("C2272B62-3063-4EC7-8C56-C17E68C6E094", "35E568D0-522A-454E-87A4-D00CF4388694",
                                       MainFrm.AssenzeDbObject.DefaultPassword());

// it checks if the configuration assenze is in db
      ConfigurationAssenze v_CA = null;
      MainFrm.DTTObj.AddAssign("107D7672-018E-4E62-AA75-A976EEB9A8B4", "ca := Configuration Assenze.get Configuration Assenze ()",
                               "checks if the configuration assenze it is in db", v_CA);
      // Loads the absence configuration through ValraTo; the later steps also use ValraTo's frame
      // and IMDB.
      v_CA = ConfigurationAssenze.getConfigurationAssenze(MainFrm.ValraToObject.MainFrm, MainFrm.ValraToObject.IMDB);
      MainFrm.DTTObj.AddAssignNewValue("107D7672-018E-4E62-AA75-A976EEB9A8B4", "084E24E1-85A5-4260-A3EC-8231CA8EF140",
                                       v_CA);


      MainFrm.DTTObj.AddSubProc("6F3B2EF0-DC54-4679-B801-895955494A1C", "Tipo Assenza.create Default Values",
                                "");
      // Default absence types are created before the old data is converted into absences.
      TipoAssenza.createDefaultValues(MainFrm.ValraToObject.MainFrm, MainFrm.ValraToObject.IMDB);

// converte i vecchi dati Qapp in assenze
      MainFrm.DTTObj.AddSubProc("7AD313E1-2C0C-4C5F-8FF1-D53B3C5E283F", "Assenza Helper.convert Old Qapp Data Into Assenze",
                                "");
      AssenzaHelper.convertOldQappDataIntoAssenze(MainFrm.ValraToObject.MainFrm, MainFrm.ValraToObject.IMDB);
// End additional code

      MainFrm.DTTObj.ExitProc("8FD922FE-ACB6-49FC-8074-3397CBE6D897",
                              "Initialize",
                              "An event fired by the application when it is initialized",
                              0, "MainFrm");
    }
    catch(Exception localException)
    {
      MainFrm.DTTObj.AddException("8FD922FE-ACB6-49FC-8074-3397CBE6D897",
                                  "Initialize",
                                  "An event fired by the application when it is initialized",
                                  localException);
      MainFrm.ErrObj.ProcError("Assenze", "Initialize", localException);
      MainFrm.DTTObj.ExitProc("8FD922FE-ACB6-49FC-8074-3397CBE6D897",
                              "Initialize",
                              "An event fired by the application when it is initialized",
                              0, "MainFrm");
    }
  }

  public void Login(IDVariant UserName,
                    IDVariant Password,
                    IDVariant DataValid)
  {
    // Components handle the login first; this entry point then closes every open form. Whether
    // login succeeded is decided afterwards by the role check in IWLogin_UserEvent.
    DispatchToComp("Login", new Object[] {UserName, Password, DataValid});

    new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("DEB529C1-94AA-42F5-8F0C-A8F25EE7F4BC",
                                    "On Login Event",
                                    "An event fired by the application when the user performs a login",
                                    0, "MainFrm")) return;
      MainFrm.DTTObj.AddParameter("DEB529C1-94AA-42F5-8F0C-A8F25EE7F4BC", "DC747BDD-CDDE-4C55-A6EA-76B56B5FF10B",
                                  "User Name", UserName);
      MainFrm.DTTObj.AddParameter("DEB529C1-94AA-42F5-8F0C-A8F25EE7F4BC", "170EBE81-250F-436F-AA9F-F817553E53F0",
                                  "Password", Password);
      MainFrm.DTTObj.AddParameter("DEB529C1-94AA-42F5-8F0C-A8F25EE7F4BC", "32E53F0A-D80A-4C93-A55B-370A69BF5B34",
                                  "Data Valid", DataValid);
      MainFrm.DTTObj.AddSubProc("B63D69F7-D1EF-4E42-9FB4-0A9EF9C9A69F", "Assenze.close All Forms",
                                "");
      closeAllForms();
      MainFrm.DTTObj.ExitProc("DEB529C1-94AA-42F5-8F0C-A8F25EE7F4BC",
                              "On Login Event",
                              "An event fired by the application when the user performs a login",
                              0, "MainFrm");
    }
    catch(Exception localException)
    {
      MainFrm.DTTObj.AddException("DEB529C1-94AA-42F5-8F0C-A8F25EE7F4BC",
                                  "On Login Event",
                                  "An event fired by the application when the user performs a login",
                                  localException);
      MainFrm.ErrObj.ProcError("Assenze", "OnLoginEvent", localException);
      MainFrm.DTTObj.ExitProc("DEB529C1-94AA-42F5-8F0C-A8F25EE7F4BC",
                              "On Login Event",
                              "An event fired by the application when the user performs a login",
                              0, "MainFrm");
    }
  }


  // Declarations 
 
  
  public  void AfterLogin() 
    {
      // Components run their after-login steps first. The menu is then expanded, three menu
      // commands are shown only to users for whom hasPers1() is true, and the user name comes from
      // QappCore's logged user. Sessions not started by a login command and without a session name
      // also open the absence dashboard and load the logged person.
      DispatchToComp("AfterLogin", new Object[0]) ;
    
      StringBuffer ErrMsg= new  StringBuffer(); 
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
        // After Login 
        TransCount = 0;
        if(!MainFrm.DTTObj.EnterProc("44317E42-880E-490A-8987-FDD6D1AD2A58","After Login","An event fired by the application after the system was accessed",0,"MainFrm"))  return;

        // new IDVariant(-1L).booleanValue() is how the generated code writes true, as the trace
        // text "Menu.Expanded := true" shows.
        MainFrm.DTTObj.AddAssign("1BBD25DE-30E7-49F2-BA63-D2070663AC0A", "Menu.Expanded := true", "",MainFrm.CmdObj.CmdSetExpanded(MyGlb.CMDS_MENU + BaseCmdSetIdx));
        MainFrm.DTTObj.AddToken("1BBD25DE-30E7-49F2-BA63-D2070663AC0A", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L).booleanValue());
        MainFrm.CmdObj.set_CmdSetExpanded(MyGlb.CMDS_MENU + BaseCmdSetIdx ,new IDVariant(-1L).booleanValue());
        MainFrm.DTTObj.AddAssignNewValue("1BBD25DE-30E7-49F2-BA63-D2070663AC0A", "81D6AD55-362D-4909-9E82-41AC11C156C3",MainFrm.CmdObj.CmdSetExpanded(MyGlb.CMDS_MENU + BaseCmdSetIdx));
        {
          // Crea Assenza 
          MainFrm.DTTObj.AddAssign("F7A770D0-BE4E-4BBF-B614-F75FFABA3C70", "Crea Assenza Menu.Visible := Loggeduser Qapp Core.has Pers1 ()", "",MainFrm.CmdObj.CmdVisible(MyGlb.CMD_CREAASSENZA + BaseCmdLinIdx));
          // The same hasPers1() result drives the create, all-absences and configuration commands;
          // LeMieAssenze's visibility is not changed here.
          MainFrm.CmdObj.set_CmdVisible(MyGlb.CMD_CREAASSENZA + BaseCmdLinIdx ,MainFrm.QappCoreObject.LOGGEDUSER.hasPers1());
          MainFrm.DTTObj.AddAssignNewValue("F7A770D0-BE4E-4BBF-B614-F75FFABA3C70", "C24B694A-9ECF-4D3E-987D-940403CC8D53",MainFrm.CmdObj.CmdVisible(MyGlb.CMD_CREAASSENZA + BaseCmdLinIdx));
        }

        {
          // Tutte le Assenze 
          MainFrm.DTTObj.AddAssign("CB75708A-0368-4414-B926-F4A936D06DFD", "Tutte le Assenze Menu.Visible := Loggeduser Qapp Core.has Pers1 ()", "",MainFrm.CmdObj.CmdVisible(MyGlb.CMD_TUTTELEASSEN + BaseCmdLinIdx));
          MainFrm.CmdObj.set_CmdVisible(MyGlb.CMD_TUTTELEASSEN + BaseCmdLinIdx ,MainFrm.QappCoreObject.LOGGEDUSER.hasPers1());
          MainFrm.DTTObj.AddAssignNewValue("CB75708A-0368-4414-B926-F4A936D06DFD", "EE7FE804-7BC4-49E9-9826-51A13DA3CC53",MainFrm.CmdObj.CmdVisible(MyGlb.CMD_TUTTELEASSEN + BaseCmdLinIdx));
        }

        {
          // Configuration 
          MainFrm.DTTObj.AddAssign("D9E0CDC7-92DB-4CEF-8BA7-3B7E8387DF98", "Configuration Menu.Visible := Loggeduser Qapp Core.has Pers1 ()", "",MainFrm.CmdObj.CmdVisible(MyGlb.CMD_CONFIGURATIO + BaseCmdLinIdx));
          MainFrm.CmdObj.set_CmdVisible(MyGlb.CMD_CONFIGURATIO + BaseCmdLinIdx ,MainFrm.QappCoreObject.LOGGEDUSER.hasPers1());
          MainFrm.DTTObj.AddAssignNewValue("D9E0CDC7-92DB-4CEF-8BA7-3B7E8387DF98", "4C40BF3F-D369-4CA6-8719-38703481CB8C",MainFrm.CmdObj.CmdVisible(MyGlb.CMD_CONFIGURATIO + BaseCmdLinIdx));
        }

        MainFrm.DTTObj.AddAssign("0D64CF43-D8E2-4B4E-B433-C9147111253C", "Assenze.User Name := Loggeduser Qapp Core.Username", "",MainFrm.UserName());
        if (MainFrm.QappCoreObject.MainFrm.LOGGEDUSER!=null) MainFrm.DTTObj.AddToken("0D64CF43-D8E2-4B4E-B433-C9147111253C", "675B329F-E915-4462-9712-10AF0AD7E309", 1376256, "Loggeduser Qapp Core.Username", MainFrm.QappCoreObject.MainFrm.LOGGEDUSER.getUSERNAME());
        MainFrm.set_UserName(MainFrm.QappCoreObject.MainFrm.LOGGEDUSER.getUSERNAME());
        MainFrm.DTTObj.AddAssignNewValue("0D64CF43-D8E2-4B4E-B433-C9147111253C", "199F22DC-5336-44AE-B3F3-72E78647C127",MainFrm.UserName());
        MainFrm.DTTObj.AddIf("8EC67FF3-6DB0-4DF3-B690-29D8D3861C2E", "IF C! (session Started By Login Command ()) and Session Name () == \"\"", "");
        // The dashboard opens only for interactive logins: not started by a login command and with
        // an empty session name.
        if (!MainFrm.QappCoreObject.sessionStartedByLoginCommand() && new IDVariant(MainFrm.SessionName).equals(new IDVariant(""),true))
        {
          MainFrm.DTTObj.EnterIf("8EC67FF3-6DB0-4DF3-B690-29D8D3861C2E", "IF C! (session Started By Login Command ()) and Session Name () == \"\"", "");
          MainFrm.DTTObj.AddIf("66B0BBF9-DBD4-4D88-9D8B-64A7CCEC1075", "IF Loggeduser Qapp Core.has Pers1 ()", "");
          // Users with hasPers1() get the dashboard with a null argument, the others get it with
          // LOGGEDPERSON.
          if (MainFrm.QappCoreObject.LOGGEDUSER.hasPers1())
          {
            MainFrm.DTTObj.EnterIf("66B0BBF9-DBD4-4D88-9D8B-64A7CCEC1075", "IF Loggeduser Qapp Core.has Pers1 ()", "");
            MainFrm.DTTObj.AddSubProc("432C4F1B-6061-4A12-A830-5C06482737E7", "Cruscotto Assenze.show Form", "");
            ((CruscottoAssenze)(Object)(MainFrm.ValraToObject.GetForm(ValraTo.MyGlb.FRM_CRUSCOASSENZ,0))).showForm(null);
          }
          else
          {
            MainFrm.DTTObj.EnterElse("3D9481CD-2B03-4743-94A4-A073B37F78E7", "ELSE", "","66B0BBF9-DBD4-4D88-9D8B-64A7CCEC1075");
            MainFrm.DTTObj.AddSubProc("F3B3E130-539F-4BEF-81F2-2837CC0B8DB5", "Cruscotto Assenze.show Form", "");
            ((CruscottoAssenze)(Object)(MainFrm.ValraToObject.GetForm(ValraTo.MyGlb.FRM_CRUSCOASSENZ,0))).showForm(MainFrm.ValraToObject.LOGGEDPERSON);
          }
          MainFrm.DTTObj.EndIfBlk("66B0BBF9-DBD4-4D88-9D8B-64A7CCEC1075");
          // Errors while copying the user ID and reloading the person are ignored, so a failure
          // there does not stop the login.
          try
          {
            MainFrm.DTTObj.AddAssign("79C2BF2A-29C9-4C64-A263-DE37B9881F04", "Logged Personale Qapp Content (Qapp Content).ID UTENTE := Loggeduser Qapp Core.ID UTENTE", "",MainFrm.ValraToObject.LOGGEDPERSON.getIDUTENTE());
            if (MainFrm.QappCoreObject.MainFrm.LOGGEDUSER!=null) MainFrm.DTTObj.AddToken("79C2BF2A-29C9-4C64-A263-DE37B9881F04", "675B329F-E915-4462-9712-10AF0AD7E309", 1376256, "Loggeduser Qapp Core.ID UTENTE", MainFrm.QappCoreObject.MainFrm.LOGGEDUSER.getIDUTENTE());
            MainFrm.ValraToObject.LOGGEDPERSON.setIDUTENTE(MainFrm.QappCoreObject.MainFrm.LOGGEDUSER.getIDUTENTE());
            MainFrm.DTTObj.AddAssignNewValue("79C2BF2A-29C9-4C64-A263-DE37B9881F04", "1A7C0941-7BE5-4AD1-9209-F6AAE669116F",MainFrm.ValraToObject.LOGGEDPERSON.getIDUTENTE());
            MainFrm.DTTObj.AddSubProc("EB0AE579-5B17-4941-A19D-5EDEFABEEECE", "Logged Personale.Load From DB", "");
            MainFrm.DTTObj.AddParameter("EB0AE579-5B17-4941-A19D-5EDEFABEEECE", "A4DA2B10-BBDE-4658-91E7-0C9578DE637B", "Children Level", new IDVariant(0L));
            MainFrm.ValraToObject.LOGGEDPERSON.LoadFromDB(new IDVariant(0L).intValue());
          }
          catch (Exception e)
          {
          }
        }
        MainFrm.DTTObj.EndIfBlk("8EC67FF3-6DB0-4DF3-B690-29D8D3861C2E");
        MainFrm.DTTObj.ExitProc("44317E42-880E-490A-8987-FDD6D1AD2A58","After Login","An event fired by the application after the system was accessed",0,"MainFrm");
      }
      catch (Exception _e)
      {
        MainFrm.DTTObj.AddException("44317E42-880E-490A-8987-FDD6D1AD2A58","After Login","An event fired by the application after the system was accessed",_e);
        MainFrm.ErrObj.ProcError("Assenze","AfterLogin",_e);
        MainFrm.DTTObj.ExitProc("44317E42-880E-490A-8987-FDD6D1AD2A58","After Login","An event fired by the application after the system was accessed",0,"MainFrm");
      }
    } /* End Event*/
  
  public  void OnCommand(IDVariant Command) 
    {
      // Components handle the command first. Here only "LOGIN" is acted on: when QappCore's
      // command data has no "Command" value (null counts as empty), users with hasPers1() get the
      // absence dashboard, and other commands do nothing.
      DispatchToComp("OnCommand", new Object[]{Command}) ;
    
      StringBuffer ErrMsg= new  StringBuffer(); 
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
        // On Command 
        TransCount = 0;
        if(!MainFrm.DTTObj.EnterProc("B0632F56-A343-43D0-A4B2-BD57122DE26F","On Command","An event fired by the application when a command is passed via the URL",0,"MainFrm"))  return;

        MainFrm.DTTObj.AddParameter("B0632F56-A343-43D0-A4B2-BD57122DE26F","9289689F-50A2-4BF3-861C-F2F39D9621A1","Command",Command);
        MainFrm.DTTObj.AddIf("EE6F0A10-80D3-4D62-8003-919A2A814B52", "IF Command == \"LOGIN\"", "");
        MainFrm.DTTObj.AddToken("EE6F0A10-80D3-4D62-8003-919A2A814B52", "9289689F-50A2-4BF3-861C-F2F39D9621A1", 1376256, "Command", Command);
        if (Command.equals(new IDVariant("LOGIN"),true))
        {
          MainFrm.DTTObj.EnterIf("EE6F0A10-80D3-4D62-8003-919A2A814B52", "IF Command == \"LOGIN\"", "");
          MainFrm.DTTObj.AddIf("86A2E85D-21FF-435B-87BF-0CBEC042125C", "IF Null Value (Command Data Qapp Core.Get Value (\"Command\"), \"\") == \"\"", "");
          if (MainFrm.QappCoreObject.MainFrm.COMMANDDATA!=null) MainFrm.DTTObj.AddToken("86A2E85D-21FF-435B-87BF-0CBEC042125C", "CAC9AB1F-EFD7-43D2-9188-762F2EFB00D9", 1376256, "Command Data Qapp Core.Get Value (\"Command\")", MainFrm.QappCoreObject.COMMANDDATA.get_Value(new IDVariant("Command")));
          if (IDL.NullValue(MainFrm.QappCoreObject.COMMANDDATA.get_Value(new IDVariant("Command")),new IDVariant("")).equals(new IDVariant(""),true))
          {
            MainFrm.DTTObj.EnterIf("86A2E85D-21FF-435B-87BF-0CBEC042125C", "IF Null Value (Command Data Qapp Core.Get Value (\"Command\"), \"\") == \"\"", "");
            MainFrm.DTTObj.AddIf("F40EBDA1-64F5-4652-B0CA-101282A567A7", "IF Loggeduser Qapp Core.has Pers1 ()", "");
            if (MainFrm.QappCoreObject.LOGGEDUSER.hasPers1())
            {
              MainFrm.DTTObj.EnterIf("F40EBDA1-64F5-4652-B0CA-101282A567A7", "IF Loggeduser Qapp Core.has Pers1 ()", "");
              MainFrm.DTTObj.AddSubProc("2D6042A1-BCC7-4640-BB2E-59E58974652D", "Cruscotto Assenze.show Form", "");
              ((CruscottoAssenze)(Object)(MainFrm.ValraToObject.GetForm(ValraTo.MyGlb.FRM_CRUSCOASSENZ,0))).showForm(null);
            }
            else
            {
              MainFrm.DTTObj.EnterElse("1BE8B7DA-48C3-4632-90C3-294A11667122", "ELSE", "","F40EBDA1-64F5-4652-B0CA-101282A567A7");
            }
            MainFrm.DTTObj.EndIfBlk("F40EBDA1-64F5-4652-B0CA-101282A567A7");
          }

          MainFrm.DTTObj.EndIfBlk("86A2E85D-21FF-435B-87BF-0CBEC042125C");
        }

        MainFrm.DTTObj.EndIfBlk("EE6F0A10-80D3-4D62-8003-919A2A814B52");
        MainFrm.DTTObj.ExitProc("B0632F56-A343-43D0-A4B2-BD57122DE26F","On Command","An event fired by the application when a command is passed via the URL",0,"MainFrm");
      }
      catch (Exception _e)
      {
        MainFrm.DTTObj.AddException("B0632F56-A343-43D0-A4B2-BD57122DE26F","On Command","An event fired by the application when a command is passed via the URL",_e);
        MainFrm.ErrObj.ProcError("Assenze","OnCommand",_e);
        MainFrm.DTTObj.ExitProc("B0632F56-A343-43D0-A4B2-BD57122DE26F","On Command","An event fired by the application when a command is passed via the URL",0,"MainFrm");
      }
    } /* End Event*/
  
  public  void GlobalCmdSetCommand(ACommand CommandSet, ACommand Command, IDVariant Cancel) 
    {
      // Forwards to the owner, not the components, then lets QappCore handle user menu commands
      // and NESToolbox broadcast the command.
      DispatchToOwner("GlobalCmdSetCommand", new Object[]{CommandSet,Command,Cancel}) ;
    
      StringBuffer ErrMsg= new  StringBuffer(); 
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
        // Global Cmd Set Command 
        TransCount = 0;
        if(!MainFrm.DTTObj.EnterProc("9D31471E-08C3-44EE-97A3-7D738C091EB8","Global Cmd Set Command","",0,"MainFrm"))  return;

        MainFrm.DTTObj.AddParameter("9D31471E-08C3-44EE-97A3-7D738C091EB8","B386B338-B284-4B67-B644-489072F2F2C2","Command Set",CommandSet);
        MainFrm.DTTObj.AddParameter("9D31471E-08C3-44EE-97A3-7D738C091EB8","58998C7E-FFE3-432B-B0CE-C028012F234B","Command",Command);
        MainFrm.DTTObj.AddParameter("9D31471E-08C3-44EE-97A3-7D738C091EB8","CD6C9175-9E07-4A30-B9FE-0A0D9243316E","Cancel",Cancel);
        MainFrm.DTTObj.AddSubProc("2DA22096-982D-4C46-AE0A-BF1BE2BD7BCE", "Qapp Core.handle User Menu Commands", "");
        MainFrm.QappCoreObject.handleUserMenuCommands(CommandSet,Command,Cancel);
        MainFrm.DTTObj.AddSubProc("0172AD4B-7F33-44F4-BA92-990ABE12EBF4", "Form Tools.broadcast Command", "");
        NESToolbox.FormTools.broadcastCommand(Command,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
        MainFrm.DTTObj.ExitProc("9D31471E-08C3-44EE-97A3-7D738C091EB8","Global Cmd Set Command","",0,"MainFrm");
      }
      catch (Exception _e)
      {
        MainFrm.DTTObj.AddException("9D31471E-08C3-44EE-97A3-7D738C091EB8","Global Cmd Set Command","",_e);
        MainFrm.ErrObj.ProcError("Assenze","GlobalCmdSetCommand",_e);
        MainFrm.DTTObj.ExitProc("9D31471E-08C3-44EE-97A3-7D738C091EB8","Global Cmd Set Command","",0,"MainFrm");
      }
    } /* End Event*/
  
  public  void Form_Activate(WebForm Form) 
    {
      // On every form activation the standard modal buttons are rebuilt and handed to NESToolbox's
      // modal button manager. The owner is notified first.
      DispatchToOwner("Form_Activate", new Object[]{Form}) ;
    
      StringBuffer ErrMsg= new  StringBuffer(); 
      int TransCount=0;
      int ReturnStatus=0;
      try
      {
        // Global Activate 
        TransCount = 0;
        if(!MainFrm.DTTObj.EnterProc("304F5CBE-CC29-4BE9-9B60-444C0C7224C3","Global Activate","",0,"MainFrm"))  return;

        MainFrm.DTTObj.AddParameter("304F5CBE-CC29-4BE9-9B60-444C0C7224C3","CCE13F69-E339-4C35-B8D6-4364072B372A","Form",Form);
        IDCollection v_CUSTOMBUTTON = null;

        MainFrm.DTTObj.AddAssign("7755A6FE-E006-426D-AC0C-011CB6BCFB8B", "customized Buttons := Get Customized Buttons ()", "",v_CUSTOMBUTTON);
        // GetCustomizedButtons returns null on error or when its trace entry declines, and that
        // null is passed on as it is.
        v_CUSTOMBUTTON = GetCustomizedButtons();
        MainFrm.DTTObj.AddAssignNewValue("7755A6FE-E006-426D-AC0C-011CB6BCFB8B", "19C0D669-1155-4B42-9A0C-2BD764318764",v_CUSTOMBUTTON);


        NESToolbox.ModalFormConfigData v_MFCD = null;

        MainFrm.DTTObj.AddAssign("B578F9CA-A244-4CEF-83EA-A5096305B256", "mfcd := Modal Form Config Data.create (customized Buttons)", "",v_MFCD);
        {
          MainFrm.DTTObj.AddToken("B578F9CA-A244-4CEF-83EA-A5096305B256", "19C0D669-1155-4B42-9A0C-2BD764318764", 1376256, "customized Buttons", v_CUSTOMBUTTON);
          v_MFCD = NESToolbox.ModalFormConfigData.create(v_CUSTOMBUTTON,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
          MainFrm.DTTObj.AddAssignNewValue("B578F9CA-A244-4CEF-83EA-A5096305B256", "8EF07F12-18FA-4183-915F-0ABAAEAF2063",v_MFCD);
        }
        MainFrm.DTTObj.AddSubProc("F951940E-D074-4640-A6A5-BF0725D2EAD6", "Form Tools.Global Activate Modal Buttons Manager", "");
        NESToolbox.FormTools.GlobalActivateModalButtonsManager(Form,v_MFCD,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
        MainFrm.DTTObj.ExitProc("304F5CBE-CC29-4BE9-9B60-444C0C7224C3","Global Activate","",0,"MainFrm");
      }
      catch (Exception _e)
      {
        MainFrm.DTTObj.AddException("304F5CBE-CC29-4BE9-9B60-444C0C7224C3","Global Activate","",_e);
        MainFrm.ErrObj.ProcError("Assenze","GlobalActivate",_e);
        MainFrm.DTTObj.ExitProc("304F5CBE-CC29-4BE9-9B60-444C0C7224C3","Global Activate","",0,"MainFrm");
      }
    } /* End Event*/
  


    /************************************************************* 
     *     GESTIONE EVENTI  
     *************************************************************/
    /**
    * Activate Field system event 
    *  
    * \ingroup events 
    * 
    * \param Panel
    *   Panel activated 
    * \param FieldIndex
    *   Field index activated 
    * \param Cancel
    *   Cancel flag passed with the event 
    */
    public void OnActivateField(IDPanel Panel, IDVariant FieldIndex, IDVariant Cancel) {
        // Only the owner is notified and the arguments traced; nothing is changed here.
        DispatchToOwner("OnActivateField", new Object[]{Panel, FieldIndex, Cancel});

        StringBuffer _buf = new StringBuffer();
        int _ret = 0;
        try {
        if (!MainFrm.DTTObj.EnterProc("764E669B-6B51-45E8-8910-2EDCE427D909","Global Panel Activate Field","", 0, "MainFrm")) return;
        MainFrm.DTTObj.AddParameter("764E669B-6B51-45E8-8910-2EDCE427D909", "DB83E2B4-6683-48F6-B329-E5CF21246B22", "Panel", Panel);
        MainFrm.DTTObj.AddParameter("764E669B-6B51-45E8-8910-2EDCE427D909", "80AEEE60-8A2D-43CC-8A08-3334C666B7E5", "Field Index", FieldIndex);
        MainFrm.DTTObj.AddParameter("764E669B-6B51-45E8-8910-2EDCE427D909", "19963ADC-11F9-40F0-9FF1-59F11C31DF90", "Cancel", Cancel);
        MainFrm.DTTObj.ExitProc("764E669B-6B51-45E8-8910-2EDCE427D909","Global Panel Activate Field", "", 0, "MainFrm");
        } catch (Exception _e) {
            // standard exception handler 
            MainFrm.DTTObj.AddException("764E669B-6B51-45E8-8910-2EDCE427D909","Global Panel Activate Field","", _e);
            MainFrm.ErrObj.ProcError("Assenze", "GlobalPanelActivateField", _e);
            MainFrm.DTTObj.ExitProc("764E669B-6B51-45E8-8910-2EDCE427D909","Global Panel Activate Field", "", 0, "MainFrm");
        }
    }
    /**
    * Send message system event 
    *  
    * \ingroup events 
    * 
    * \param Form
    *   Source form. 
    * \param Message
    *   Message code. 
    * \param Sender
    *   Sending form. 
    * \param Doc
    *   Document passed with the message. 
    * \param Par1
    * \param Par2
    * \param Par3
    * \param Par4
    * 
    * The message is handed to FormTools.HandleCommand. 
    */
    public void OnSendMessage(WebForm Form, IDVariant Message, WebForm Sender, IDDocument Doc, IDVariant Par1, IDVariant Par2, IDVariant Par3, IDVariant Par4) {
        // Only the message, form and first parameter reach FormTools.HandleCommand; Sender, Doc
        // and Par2 to Par4 are only traced.
        DispatchToOwner("OnSendMessage", new Object[]{Form, Message, Sender, Doc, Par1, Par2, Par3, Par4});
    StringBuffer _buf = new StringBuffer();
    int _ret = 0;
        try {
        if (!MainFrm.DTTObj.EnterProc("15846677-863D-4969-8EFE-06E09564E1CE","Global Form Send Message","", 1, "MainFrm")) return;
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "E3662240-65D9-49C9-8C32-811D586E4D41", "Form", Form);
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "076FED19-0A95-44AA-A9C3-FD22E8D836F3", "Message", Message);
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "131543A7-FF9C-4732-BC97-B45150A51C81", "Sender", Sender);
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "B5812C0B-E36E-4BFA-9EBF-6821CF4525B0", "Doc", Doc);
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "E41BCB85-9CD0-4F66-B90D-17918CC5A0ED", "Par 1", Par1);
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "DC4C8A8B-BE16-447C-BE63-5B3113624878", "Par 2", Par2);
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "7963E284-A985-4967-9A3B-129C978C0C06", "Par 3", Par3);
        MainFrm.DTTObj.AddParameter("15846677-863D-4969-8EFE-06E09564E1CE", "BDD2B13C-F76A-4A66-AEF5-21D177E9914E", "Par 4", Par4);
        MainFrm.DTTObj.AddSubProc("2665BEC0-3C84-49F7-A33E-F247077BF500","Form Tools.Handle Command","");
            FormTools.HandleCommand(Message,Form,Par1,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
                    MainFrm.DTTObj.ExitProc("15846677-863D-4969-8EFE-06E09564E1CE","Global Form Send Message", "", 1, "MainFrm");
        } catch (Exception _e) {
            // standard exception handler 
            MainFrm.DTTObj.AddException("15846677-863D-4969-8EFE-06E09564E1CE","Global Form Send Message","", _e);
            MainFrm.ErrObj.ProcError("Assenze", "GlobalFormSendMessage", _e);
            MainFrm.DTTObj.ExitProc("15846677-863D-4969-8EFE-06E09564E1CE","Global Form Send Message", "", 1, "MainFrm");
        }
    }
    /**
     * Closes every open form without confirmation. The count is taken once and i counts up, but
     * the form fetched is at index count - 1 - i, so with 3 open forms the indices visited are 2,
     * 1, 0. Removing the highest index first leaves the lower ones in place. Returns 0, or -1
     * after an exception.
     */
    public int closeAllForms() {
    StringBuffer _buf = new StringBuffer();
    int _ret = 0;
    try {
        if (!MainFrm.DTTObj.EnterProc("42E92320-1849-4C4A-AD36-4A5900DEAB84","close All Forms","", 3, "MainFrm")) return 0;
          IDVariant v_OPENFORMNUMB = null;
            MainFrm.DTTObj.AddAssign("0DB59732-DF98-49A6-915C-76FBD1540D05","opened Forms Number := Open Forms Count ()", "", v_OPENFORMNUMB);
            v_OPENFORMNUMB = new IDVariant(MainFrm.OpenFormsCount());
            MainFrm.DTTObj.AddAssignNewValue("0DB59732-DF98-49A6-915C-76FBD1540D05","CA1F06DB-E981-4514-B251-A355E5E73C72",v_OPENFORMNUMB);
            int DTT_C2=0;
            MainFrm.DTTObj.AddForI("81EBC8A1-7A90-4792-B8FA-83AC24FE46D7","FOR (i := 0; i < opened Forms Number; i := i + 1)","");
            IDVariant I=new IDVariant(0, 1);
            
            for (I = closeAllForms_FI2_f1(I); closeAllForms_FI2_f2(I, v_OPENFORMNUMB); I = closeAllForms_FI2_f3(I)) {
                DTT_C2++;
                // The DTT may stop the loop early through CheckLoop.
                if (!MainFrm.DTTObj.CheckLoop("81EBC8A1-7A90-4792-B8FA-83AC24FE46D7",DTT_C2)) break;
            WebForm v_IDF = null;
            MainFrm.DTTObj.AddAssign("BFB6A09E-A3F4-44DE-B46F-8A8CE118D9D7","idf := Get Open Form (i)", "", v_IDF);
            MainFrm.DTTObj.AddToken("BFB6A09E-A3F4-44DE-B46F-8A8CE118D9D7","99634AEE-DC82-4BED-8D88-243310AEFBE3", 1376256, "i",I);
            v_IDF = MainFrm.GetOpenForm(v_OPENFORMNUMB.intValue() - 1 - I.intValue());
            MainFrm.DTTObj.AddAssignNewValue("BFB6A09E-A3F4-44DE-B46F-8A8CE118D9D7","3CC6D115-1B9F-4BD3-90FC-1D0AF030BD1B",v_IDF);
                MainFrm.DTTObj.AddSubProc("7BC9B721-E03F-4796-8781-71B244019461","idf.Close","");

                MainFrm.DTTObj.AddParameter("7BC9B721-E03F-4796-8781-71B244019461","486FB4C4-0975-4D7B-8CD1-7588D7FA1ECC","Confirm",new IDVariant(0L).booleanValue());

                // The second argument is false, the traced "Confirm" value, so forms close without
                // asking.
                MainFrm.UnloadForm(v_IDF.FormIdx, new IDVariant(0L).booleanValue());

            } // end for i
            MainFrm.DTTObj.EndForI("81EBC8A1-7A90-4792-B8FA-83AC24FE46D7","FOR (i := 0; i < opened Forms Number; i := i + 1)", "", DTT_C2);
            MainFrm.DTTObj.ExitProc("42E92320-1849-4C4A-AD36-4A5900DEAB84","close All Forms", "", 3, "MainFrm");
            return 0;
    } 
    catch (Exception _e) {
            // standard exception handler 
            MainFrm.DTTObj.AddException("42E92320-1849-4C4A-AD36-4A5900DEAB84","close All Forms","", _e);
            MainFrm.ErrObj.ProcError("Assenze", "closeAllForms", _e);
            MainFrm.DTTObj.ExitProc("42E92320-1849-4C4A-AD36-4A5900DEAB84","close All Forms", "", 3, "MainFrm");
            return -1;
        }
    }

    private IDVariant closeAllForms_FI2_f1(IDVariant I) throws Exception{ return I;
    }

    private boolean closeAllForms_FI2_f2(IDVariant I,IDVariant v_OPENFORMNUMB) throws Exception{
        MainFrm.DTTObj.AddToken("81EBC8A1-7A90-4792-B8FA-83AC24FE46D7","99634AEE-DC82-4BED-8D88-243310AEFBE3", 1376256, "i",I);
        MainFrm.DTTObj.AddToken("81EBC8A1-7A90-4792-B8FA-83AC24FE46D7","CA1F06DB-E981-4514-B251-A355E5E73C72", 1376256, "opened Forms Number",v_OPENFORMNUMB);
    return I.compareTo(v_OPENFORMNUMB,true)<0;
    }

    private IDVariant closeAllForms_FI2_f3(IDVariant I) throws Exception{
        MainFrm.DTTObj.AddAssign("B8C75B98-8D0B-4595-95DD-8C74D4C8AFFF","i := i + 1", "", I);
        MainFrm.DTTObj.AddToken("B8C75B98-8D0B-4595-95DD-8C74D4C8AFFF","99634AEE-DC82-4BED-8D88-243310AEFBE3", 1376256, "i", I);
        I=IDL.Add(I,new IDVariant(1L));
        MainFrm.DTTObj.AddAssignNewValue("B8C75B98-8D0B-4595-95DD-8C74D4C8AFFF","99634AEE-DC82-4BED-8D88-243310AEFBE3",I);
    return I;
    }
    /**
     * Builds the two modal buttons, confirm then cancel, in that order. Captions are " Conferma"
     * and " Annulla" with a leading space, and the cancel button is placed by percentage at 40.
     * Returns the collection, or null after an exception or when the trace entry declines.
     */
    public IDCollection GetCustomizedButtons() {
    StringBuffer _buf = new StringBuffer();
    int _ret = 0;
    try {
        if (!MainFrm.DTTObj.EnterProc("D664A968-E229-4753-9874-5DBFC69C084B","Get Customized Buttons","the default modal buttons for all modal forms are created in this method that is meant to be called in globalActivate", 2, "MainFrm")) return null;
          ModalButtonInfo v_CONFIRBUTTON = null;
        MainFrm.DTTObj.AddAssign("B33BAF96-989E-4110-991A-2E5181C119D2","confirm Button := Modal Button Info.create (Confirm)", "", v_CONFIRBUTTON);
        MainFrm.DTTObj.AddToken("B33BAF96-989E-4110-991A-2E5181C119D2","E8F206A2-FAF9-4E9A-8545-E0007F9E5901", 589824, "Confirm",new IDVariant("con"));
        v_CONFIRBUTTON = ModalButtonInfo.create(
        new IDVariant("con"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
        MainFrm.DTTObj.AddAssignNewValue("B33BAF96-989E-4110-991A-2E5181C119D2","EA27B9E6-22D6-4E76-864D-9504F1E94AE7",v_CONFIRBUTTON);
    ModalButtonInfo v_CANCELBUTTON = null;
        MainFrm.DTTObj.AddAssign("6794FA85-68CE-4C05-B5C2-F9CEF334EED6","cancel Button := Modal Button Info.create (Close)", "", v_CANCELBUTTON);
        MainFrm.DTTObj.AddToken("6794FA85-68CE-4C05-B5C2-F9CEF334EED6","2FFFAAA5-C026-42A9-A14E-D670A5548A0C", 589824, "Close",new IDVariant("clo"));
        v_CANCELBUTTON = ModalButtonInfo.create(
        new IDVariant("clo"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
        MainFrm.DTTObj.AddAssignNewValue("6794FA85-68CE-4C05-B5C2-F9CEF334EED6","C17E6DCA-7611-4822-8AD8-EA2031819B01",v_CANCELBUTTON);
        MainFrm.DTTObj.AddAssign("BBAF5F7B-017C-4CF3-BC0F-C2099D1689AE","confirm Button.Caption := C\" Conferma\"", "", v_CONFIRBUTTON.getCAPTION());
        v_CONFIRBUTTON.setCAPTION(new IDVariant(" Conferma"));
        MainFrm.DTTObj.AddAssignNewValue("BBAF5F7B-017C-4CF3-BC0F-C2099D1689AE","EA27B9E6-22D6-4E76-864D-9504F1E94AE7",v_CONFIRBUTTON.getCAPTION());

        MainFrm.DTTObj.AddAssign("16D367EF-9B05-4E2B-B369-AA9599F2BBD6","cancel Button.Caption := C\" Annulla\"", "", v_CANCELBUTTON.getCAPTION());
        v_CANCELBUTTON.setCAPTION(new IDVariant(" Annulla"));
        MainFrm.DTTObj.AddAssignNewValue("16D367EF-9B05-4E2B-B369-AA9599F2BBD6","C17E6DCA-7611-4822-8AD8-EA2031819B01",v_CANCELBUTTON.getCAPTION());

        MainFrm.DTTObj.AddAssign("B48C7CCB-7192-4A7E-9642-E31D1FBF4CD8","cancel Button.Positioning Type := percentage", "", v_CANCELBUTTON.getPOSITIONTYPE());
        MainFrm.DTTObj.AddToken("B48C7CCB-7192-4A7E-9642-E31D1FBF4CD8","6C0BB62F-1EC2-480F-A395-8E96A3CBCF1D", 589824, "percentage",new IDVariant("%"));
        v_CANCELBUTTON.setPOSITIONTYPE(new IDVariant("%"));
        MainFrm.DTTObj.AddAssignNewValue("B48C7CCB-7192-4A7E-9642-E31D1FBF4CD8","C17E6DCA-7611-4822-8AD8-EA2031819B01",v_CANCELBUTTON.getPOSITIONTYPE());

        MainFrm.DTTObj.AddAssign("CAA78A81-ADDD-4BD9-AA2D-AD891127D1D4","cancel Button.Positioning Value := C40", "", v_CANCELBUTTON.getPOSITIOVALUE());
        v_CANCELBUTTON.setPOSITIOVALUE(new IDVariant(40L));
        MainFrm.DTTObj.AddAssignNewValue("CAA78A81-ADDD-4BD9-AA2D-AD891127D1D4","C17E6DCA-7611-4822-8AD8-EA2031819B01",v_CANCELBUTTON.getPOSITIOVALUE());

    IDCollection v_CUSTOMBUTTON = null;
        MainFrm.DTTObj.AddAssign("F5F50203-EA44-4F7E-A08F-A2C96F180338","customized Buttons := new ()", "", v_CUSTOMBUTTON);
        v_CUSTOMBUTTON =new IDCollection();
        MainFrm.DTTObj.AddAssignNewValue("F5F50203-EA44-4F7E-A08F-A2C96F180338","D942568A-48E0-4C87-B7B9-2F6F168F9A3D",v_CUSTOMBUTTON);
        MainFrm.DTTObj.AddSubProc("415A4363-9574-4AF2-AF69-1192EDCB9212","customized Buttons.Add","");

        MainFrm.DTTObj.AddParameter("415A4363-9574-4AF2-AF69-1192EDCB9212","4CAA011B-86C1-4336-9507-1A9DAAC33EC2","New Document",v_CONFIRBUTTON);

            v_CUSTOMBUTTON.Add(v_CONFIRBUTTON);
        MainFrm.DTTObj.AddSubProc("BEE3421A-D068-45B6-AFB2-D7C7D9C3A93C","customized Buttons.Add","");

        MainFrm.DTTObj.AddParameter("BEE3421A-D068-45B6-AFB2-D7C7D9C3A93C","978D297E-161F-41FC-B979-CACD84DEBDA2","New Document", v_CANCELBUTTON);

            v_CUSTOMBUTTON.Add(v_CANCELBUTTON);
      MainFrm.DTTObj.AddReturn("B26C5940-1552-4FC2-8B9F-4A2D11C10EE6","RETURN customized Buttons", "", v_CUSTOMBUTTON);
        MainFrm.DTTObj.ExitProc("D664A968-E229-4753-9874-5DBFC69C084B","Get Customized Buttons","the default modal buttons for all modal forms are created in this method that is meant to be called in globalActivate", 2, "MainFrm");
        	return v_CUSTOMBUTTON;
    } 
    catch (Exception _e) {
            // standard exception handler 
            MainFrm.DTTObj.AddException("D664A968-E229-4753-9874-5DBFC69C084B","Get Customized Buttons","the default modal buttons for all modal forms are created in this method that is meant to be called in globalActivate", _e);
            MainFrm.ErrObj.ProcError("Assenze", "GetCustomizedButtons", _e);
            MainFrm.DTTObj.ExitProc("D664A968-E229-4753-9874-5DBFC69C084B","Get Customized Buttons","the default modal buttons for all modal forms are created in this method that is meant to be called in globalActivate", 2, "MainFrm");
            return null ;
        }
    }
    /**
     * Contains only its trace entry and exit and returns 0.
     */
    public int CreateNewQappData() {
    StringBuffer _buf = new StringBuffer();
    int _ret = 0;
    try {
        if (!MainFrm.DTTObj.EnterProc("4FD9EE6F-34EB-4E08-AE4A-8A90AC19260F","Create New QappData","", 3, "MainFrm")) return 0;
            MainFrm.DTTObj.ExitProc("4FD9EE6F-34EB-4E08-AE4A-8A90AC19260F","Create New QappData", "", 3, "MainFrm");
            return 0;
    } 
    catch (Exception _e) {
            // standard exception handler 
            MainFrm.DTTObj.AddException("4FD9EE6F-34EB-4E08-AE4A-8A90AC19260F","Create New QappData","", _e);
            MainFrm.ErrObj.ProcError("Assenze", "CreateNewQappData", _e);
            MainFrm.DTTObj.ExitProc("4FD9EE6F-34EB-4E08-AE4A-8A90AC19260F","Create New QappData", "", 3, "MainFrm");
            return -1;
        }
    }
    /**
    * Logoff system event, forwarded to the components.
    */
    public void OnLogoff(IDVariant Skip, IDVariant Cancel) {
        // Components decide through Skip and Cancel; IWLogoff_UserEvent reads both afterwards.
        DispatchToComp("OnLogoff",new Object[]{Skip,Cancel});
    }

    /**
    * TerminateApp system event 
    *  
    * \ingroup events 
    */
    public void TerminateApp() {
        // Forwards to the components; valueUnbound calls it when the session drops this entry
        // point.
        DispatchToComp("TerminateApp",new Object[]{});
    }

    /**
    * OnResize system event 
    *  
    * \ingroup events 
    */
    public void OnWepResize() {
        // Forwards the resize to the components with no arguments.
        DispatchToComp("OnWepResize",new Object[]{});
    }
    // 
    // Global Data Source
    // 
     public void OnTableSubstitution(IDVariant PreviousTableCode, IDVariant Join, IDVariant TableCode, IDVariant Reason, IDVariant QueryType) {
        // Forwards all five IDVariant arguments to the components, which may change TableCode or
        // Join in place.
        DispatchToComp("OnTableSubstitution",new Object[]{PreviousTableCode,Join,TableCode,Reason,QueryType});
    }

     /**
      * Application messages are ignored here.
      */
     public void OnAppMessage(IDVariant Message, Object Parameter ) {
    }
     public void ShowDesktop( ) { 
     // With compressed RD3 files the desktop is built from the images; otherwise Desktop.htm is
     // streamed from RealPath, which the first request sets.
     if (RD3CompressFiles) {
     RenderAllImages(true); 
     }
     else {
        StreamFile(RealPath + "/Desktop.htm"); 
     }
    }
     /**
      * Runs a command sent in an XML node's "obn" attribute. It goes through ExtractUrlParams2 as
      * "CMD=value", so it is parsed like a URL command, then follows HandleRequest's command steps
      * without the after-login bypass or the OWABackOnline case. Always returns true.
      */
     public boolean HandleCommand(XMLNode node) {
     String cmdvalue=node.GetAttribute("obn");
     ExtractUrlParams2("CMD=" + cmdvalue);
     cmdvalue=GetUrlParam().stringValue();


                    DTTObj.SetRequestName("Command " + cmdvalue, "Query String Command Detected", 30);

                    boolean ro=RolObj.CheckRole();
                    boolean cr=false;
                    if (ro) {
                        cr=CmdObj.ExecCmdCode(cmdvalue);
                    }
                    if (!ro||!cr) {
                            DTTObj.AddMsg(3, "", 152, "MainFrm.BeginRequest", "Fire OnCommand(" + cmdvalue + ") event");
                            OnCommand(new IDVariant(cmdvalue));
                    }


        if (cmdvalue.equals("?IDVER")) DumpVersions(true);
        if (cmdvalue.equals("?DEBUG")) {
            OpenDebugWindow();
        }
        
        if (cmdvalue.equals("?DTTOK")) {
            DTTObj.DTTStarted=true;
            java.lang.String an = "DTT Started";
    IDVariant aPa=new IDVariant(an);
            set_AlertMessage(aPa);

        }

        if (cmdvalue.equals("?DTTKO")) {
            DTTObj.DTTStarted=false;
            java.lang.String an = "DTT Stopped";
    IDVariant aPa=new IDVariant(an);
            set_AlertMessage(aPa);
        }

        return true;
    }
    // 
     public String GetAppLanguage() {
    // 
    // restituzione del language 
        if (RTCObj.Enabled && !".".equals(RolObj.glbLanguage)) {
            // The session language wins when RTC is enabled and it is not "."; otherwise the
            // LANGUAGE parameter is used.
            return RolObj.glbLanguage;
        }
        return MyParamsObj().LANGUAGE;
    }


    public String GetAppUrl(boolean DefDoc, boolean DefPort) {
        // A component asks its owner; only DefDoc is passed on, so DefPort is ignored there.
        if (CompOwner != null) {
            return CompOwner.GetAppUrl(DefDoc);
        }
        // Outside a request there is no host to build from, so the result is "".
        if (Request == null) {
            return "";
        }
        String TmpUrl = Request.getScheme() + "://";
        TmpUrl = TmpUrl + Request.getServerName();
        if (Request.getServerPort() > 0) {
            // The port is added when DefPort is set or the port is not the scheme's default: https
            // on 443 is left out, http on 8080 is added. A trailing slash follows the context
            // path, then RD3EntryPoint when DefDoc is true.
            if (DefPort || (Request.getScheme().equals("http") && Request.getServerPort() != 80) || (Request.getScheme().equals("https") && Request.getServerPort() != 443)) {
                TmpUrl = TmpUrl + ":" + Request.getServerPort();
            }
        }
        TmpUrl = TmpUrl + Request.getContextPath();
        if (!TmpUrl.endsWith("/")) {
            TmpUrl = TmpUrl + "/";
        }
        if (DefDoc) {
            TmpUrl = TmpUrl + RD3EntryPoint;
        }
        return TmpUrl;
    }

    @Override
    public void AddCustomToManifest(ArrayList CachedFiles) {
        // Adds the icon and image files to the cached-file list after the base entries, through
        // AddCaseInsensitive; every image the constructor preloads is among them.
        super.AddCustomToManifest(CachedFiles);

        AddCaseInsensitive(CachedFiles, "QAppIcons/mainicon.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/menuicon.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/menuiconmob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/sun.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/deletedx.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/editdx.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/festivita.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/ferieaziendali.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/permessi.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/letterap.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/ferie.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/altro.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/malattia.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/infortunio.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/festivitamob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/ferieaziendalimob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/permessimob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/letterapmob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/feriemob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/altromob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/malattiamob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/infortuniomob.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/logo.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/remoto.png");
        AddCaseInsensitive(CachedFiles, "QAppIcons/remotomob.png");

        AddCaseInsensitive(CachedFiles, "images/pdf.png");
        AddCaseInsensitive(CachedFiles, "images/docx.png");

        AddCaseInsensitive(CachedFiles, "images/xls.png");
        AddCaseInsensitive(CachedFiles, "images/file.png");
        AddCaseInsensitive(CachedFiles, "images/rtf.png");
        AddCaseInsensitive(CachedFiles, "images/cart.png");
        AddCaseInsensitive(CachedFiles, "images/memo.png");

        AddCaseInsensitive(CachedFiles, "images/closedstraint.png");
        AddCaseInsensitive(CachedFiles, "images/closedprogint.png");
        AddCaseInsensitive(CachedFiles, "images/openstraint.png");
        AddCaseInsensitive(CachedFiles, "images/openprogint.png");
        AddCaseInsensitive(CachedFiles, "images/program.png");
        AddCaseInsensitive(CachedFiles, "images/confirm.png");

        AddCaseInsensitive(CachedFiles, "images/opendisp.png");
        AddCaseInsensitive(CachedFiles, "images/closeddisp.png");
        AddCaseInsensitive(CachedFiles, "images/notificadisp.png");
        AddCaseInsensitive(CachedFiles, "images/closednotificadisp.png");
        AddCaseInsensitive(CachedFiles, "images/costo.png");


        AddCaseInsensitive(CachedFiles, "images/promopen.png");
        AddCaseInsensitive(CachedFiles, "images/promclosed.png");
        AddCaseInsensitive(CachedFiles, "images/promnoexec.png");
        AddCaseInsensitive(CachedFiles, "images/tag.png");

        AddCaseInsensitive(CachedFiles, "images/aeda.gif");
        AddCaseInsensitive(CachedFiles, "images/rsm.gif");
        AddCaseInsensitive(CachedFiles, "images/refresh.gif");
        AddCaseInsensitive(CachedFiles, "images/myes.gif");

        AddCaseInsensitive(CachedFiles, "images/empty1616.png");

        AddCaseInsensitive(CachedFiles, "images/a.bmp");
        AddCaseInsensitive(CachedFiles, "images/menuicon.png");
        AddCaseInsensitive(CachedFiles, "images/Qsorv180.png");
        AddCaseInsensitive(CachedFiles, "images/logo.png");
    }

    @Override
    public void GetFontsList(ArrayList Fonts) {
        // Adds no fonts of its own; the list is exactly what the base class provides.
        super.GetFontsList(Fonts);
    }

    /**
     * Restores the default fields, then MyGlb, command, timer and indicator state, in the same
     * order writeObject wrote them; the two orders must stay identical or the stream is read back
     * into the wrong objects.
     */
    private void readObject(ObjectInputStream in) throws Exception {
        in.defaultReadObject();

        MyGlb.readObject(this, in);
        MyCmdHandler.readObject(this, in);
        MyTimerHandler.readObject(this, in);
        MyIndHandler.readObject(this, in);
    }

    /**
     * Writes the default fields, then the MyGlb, command, timer and indicator state, in the order
     * readObject expects.
     */
    private void writeObject(ObjectOutputStream out) throws Exception {
        out.defaultWriteObject();

        MyGlb.writeObject(this, out);
        MyCmdHandler.writeObject(this, out);
        MyTimerHandler.writeObject(this, out);
        MyIndHandler.writeObject(this, out);
    }

    /**
     * Declares no Serializable interface, so Java serialization cannot write an instance of it.
     */
    class _DontSerialize {

    }

    /**
     * When this entry point goes through Java serialization, defaultWriteObject reaches this
     * non-transient field and throws NotSerializableException, so writeObject does not get past
     * its first line.
     */
    private _DontSerialize ds = new _DontSerialize();


}
