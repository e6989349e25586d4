package ValraTo;
import com.progamma.IDVariant;
import com.progamma.is.ErrorHandler;
import com.progamma.is.Glb;
import com.progamma.is.Params;
import com.progamma.is.RTCEngine;
import com.progamma.is.ScreenZone;
import com.progamma.is.VisAttrObj;
import com.progamma.is.VoiceHandler;
import com.progamma.is.WebEntryPoint;

import javax.servlet.ServletContext;

/**
 * Application entry point for one servlet context. The constructor sets the application identity,
 * builds the handler and event objects, fills the visual style table, queues images for preloading
 * and applies the theme-dependent side menu width.
 */
public final class MyWebEntryPoint extends WebEntryPoint
{
/***************Start Events Area ********************/
public Qualibus QualibusObject;
/**
 * The event objects stay null until the constructor reaches the events area. Code earlier in the
 * constructor must not use them.
 */
public Checklogindb ChecklogindbObject;
public QappAnalytics QappAnalyticsObject;
public AssenzeDb AssenzeDbObject;
/*************** End Events Area ********************/



     public MyWebEntryPoint(ServletContext pServletCont)
    {
	     	
		// The constructor takes no branches except the startup gate, the zone check and the theme
		// check, so every instance ends with the same style table and preload list. AppName holds
		// the page path; the display caption is set separately by set_Caption further down.
		RevNum=1201;
		IDVer="21.5.8300";
		AppVersion="1.0.0.0";
		LastCheckIn=8911;
		AppName="/ValraTo/ValraTo.htm";
		// The parameters object is created before anything reads it. UseRD and Theme are later
		// read through a cast of ParamsObj() to Params.
		iParamsObj=new MyParams();			

	    // Startup gate shared through cmpInited. 0 means no instance has started, 1 means an
	    // instance has claimed initialization, and 2 means waiting is over. The gate is used only
	    // when Glb.ClassWithPackage reports false for this class.
	    if (Glb.ClassWithPackage(this.getClass())==false)
	    {
	    	// Another instance already holds the value 1, so this one blocks until cmpInited
	    	// becomes 2.
	    	if (cmpInited==1)
	    	{
	    		long waitedMS=System.currentTimeMillis();
	    		// Polls every 50 ms. The loop leaves only when the value becomes 2, whether
	    		// another instance writes it or the timeout below does.
	    		while (cmpInited!=2)
	    		{
		    		try 
		    		{
						// An interrupt or any other exception thrown by the sleep is swallowed and
						// polling goes on. An interrupt therefore never shortens the wait.
						Thread.sleep(50);
					}
		    		catch (Exception E)
					{
					}
	    			// After more than 20000 ms (20 s, about 400 polls of 50 ms) this instance
	    			// writes 2 itself. Any instance that later reads 2 skips the gate entirely.
	    			if (System.currentTimeMillis()-waitedMS>20000)
	    			{
	    				cmpInited=2;
	    			}
	    		}
	    	}
	    	else if (cmpInited==0)
	    	{
	    		// The first instance to arrive claims initialization by writing 1 and does not
	    		// wait.
	    		cmpInited=1;
	    	}
	    }

		     // The servlet context is attached first. The handler objects built next all receive
		     // this entry point as their owner.
		     set_Parent(pServletCont);
        CmdObj = new MyCmdHandler(this);
		IndObj = new MyIndHandler(this);
		TimerObj=new MyTimerHandler(this);
		IwImdb = new MyImdbInit(this);
		RTCObj=new RTCEngine(this);
        // This line also creates VoiceObj right after the application GUID is set. The two
        // statements share one line.
        RTCObj.AppGuid="AE900D64-2694-4D8A-A42A-71338FA75F08";		VoiceObj=new VoiceHandler(this);
		// IMDB is read from IwImdb, so IwImdb must be created first. Moving this line above the
		// MyImdbInit construction would throw NullPointerException.
		IMDB=IwImdb.IMDB;
        // Only when zones are in use are four zones added, with ids 0 to 3 in that order. The
        // other two arguments of each zone are passed as given.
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
 // The event objects are created in this order and each receives this entry point.
 ChecklogindbObject = new Checklogindb(this);
 QappAnalyticsObject = new QappAnalytics(this);
 AssenzeDbObject = new AssenzeDb(this);
		// QualibusObject must already exist when it is handed to SetSyncDB. Moving this call above
		// its creation would pass null.
		SyncObject.SetSyncDB(QualibusObject);
/*************** End Events Area ********************/

		GZipEnabled=1;
		// Initial capacity of 20480 characters. A StringBuffer grows past it when needed, so this
		// figure only avoids early reallocations.
		ResBuf=new StringBuffer(20480);
		RDStatus=0;
	    set_Caption(new IDVariant("Qapp Content"));
	    InitPanelGlbFlags();
		// The session number falls in 0 to 2147483646. Math.random() is below 1.0 and the int cast
		// truncates, so the value is never negative. For example, 0.5 gives 1073741823. Two
		// sessions can draw the same number.
		IntSesNumber=(int)(Math.random()*2147483647);
        VisAttrObj MyVisual=null;
         // UseRD is read through a cast of ParamsObj() to Params. On the same line DTTObj is
         // initialized with the arguments as given.
         UseRD=((Params)ParamsObj()).UseRD;        this.DTTObj.Init(5,3,false,false,false,this);


        // The table is sized to MyGlb.MAX_VISATTR before any style is stored. Every VIS_ index
        // registered below has to fall within that size.
        VisualStyleList.set_Size(MyGlb.MAX_VISATTR);
        // Base panel style. It sets every slot explicitly: alignment 1 to 3, colors 1 to 23 each
        // with gradient color, gradient direction and opacity, border types 1 to 6, fonts 1 to 6
        // and custom borders 1 to 4. The styles derived from it list only the slots they change.
        MyVisual=new VisAttrObj();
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
        // Font strings have three comma-separated fields: family, style code and size, as in
        // "Arial,B,9". The style field is empty in the plain entries.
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
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_PRIMAKEYFIEL,MyVisual);

        MyVisual.iGuid="2CBA05B7-623A-11D4-BDF0-301B4CC10101";
        // A derived style reads its base back from the table through VisualAttribute. The base
        // must therefore be registered earlier in this constructor. Putting a derived block before
        // its base would pass whatever the table holds at that index.
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        // Only color slot 1 differs from the base panel style.
        MyVisual.set_Color(1,139);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_FOREIKEYFIEL,MyVisual);

        // No overrides follow, so this style carries the base panel values under its own GUID. The
        // same holds for the non-null, normal-field, mobile foreign-key, mobile lookup and mobile
        // normal-field styles.
        MyVisual.iGuid="2CBA05B8-623A-11D4-BDF0-301B4CC10101";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_BLOCKEFIELDS,MyVisual);

        MyVisual.iGuid="2CBA05BA-623A-11D4-BDF0-301B4CC10101";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual.set_Color(1,8355711);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_LOOKUPFIELDS,MyVisual);

        MyVisual.iGuid="2CBA05BB-623A-11D4-BDF0-301B4CC10101";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual.set_Color(4,16446446);
        MyVisual.set_Color(5,16446446);
        MyVisual.set_Color(9,16051431);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_NONNULLAFIEL,MyVisual);

        MyVisual.iGuid="8CE4FAA4-3E26-4FCB-9CFB-7E2865C80E10";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_LABELFIELD,MyVisual);

        // The label field style is itself the base of the hyperlink and image field styles below.
        // It must stay registered ahead of them.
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
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_HYPERLIFIELD,MyVisual);

        MyVisual.iGuid="D4423A16-E154-11D4-9021-88F920000000";
        // This style derives from VIS_LABELFIELD, not from the panel base, so the chain runs
        // hyperlink field, then label field, then default panel. Changing the label style's flags
        // or colors therefore also changes what this style starts from.
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_LABELFIELD));
        MyVisual.set_Flags(4063489);
        MyVisual.set_Color(1,16711680);
        MyVisual.set_Font(1,"Arial,U,10");
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_IMAGEFIELD,MyVisual);

        MyVisual.iGuid="0C892579-65CA-494B-B7D0-B06FD2CA39FC";
        // This style also derives from the label field style and overrides only the flags.
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_LABELFIELD));
        MyVisual.set_Flags(1966337);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_COMMANBUTTO1,MyVisual);

        MyVisual.iGuid="D47A9B39-CB14-11D5-93C0-6A9CBE000000";
        // The command button style derives from the panel base and clears several color slots with
        // -1. It also sets border types 1, 2 and 6 to 1.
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
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_NORMALFIELDS,MyVisual);

        MyVisual.iGuid="2CBA05B9-623A-11D4-BDF0-301B4CC10101";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_HTMLEDITSTYL,MyVisual);

        MyVisual.iGuid="8A9099EE-0441-46D1-959A-474AB1390B7F";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAPANESTYL));
        MyVisual.set_ControlType(7);
        MyVisual=new VisAttrObj();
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
        // Second standalone base, used for report styles. It sets every slot itself, and the
        // report styles after it derive from it instead of from VIS_DEFAPANESTYL.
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
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_COMMANBUTTON,MyVisual);

        MyVisual.iGuid="35A1432C-83AD-4FC0-AC73-F1975EC5B17D";
        // Derives from the report base VIS_DEFAREPOSTYL, not from the panel base, even though it
        // shares control type 6 with VIS_COMMANBUTTO1.
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAREPOSTYL));
        MyVisual.set_Alignment(1,3);
        MyVisual.set_ControlType(6);
        MyVisual.set_Flags(2490625);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_HYPERLINK,MyVisual);

        MyVisual.iGuid="79F9869B-2BD8-4446-9CFF-498C56A82BD3";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAREPOSTYL));
        MyVisual.set_Flags(2490625);
        MyVisual.set_Color(1,16711680);
        MyVisual.set_Font(1,"Tahoma,U,8");
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_RIQUADGRIGIO,MyVisual);

        MyVisual.iGuid="8CE25FC2-0CEB-4141-8C2B-8BCB9D8304CD";
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_DEFAREPOSTYL));
        MyVisual.set_Flags(1310721);
        MyVisual.set_Color(4,14803425);
        MyVisual.set_BorderType(1,4);
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_SINLEFDOTTOP,MyVisual);

        // VIS_SINLEFDOTTOP, VIS_BORDSOPRPUNT and VIS_SINGLELEFT set nearly the same custom-border
        // slots. BORDSOPRPUNT differs only in slot 4 (color -1, width 0). SINGLELEFT differs only
        // in slot 1 (color -1, width 0). Compare all three before changing one.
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

        // Only custom-border slots are overridden. Slots 1 and 4 get width 5 and padding 0, while
        // slots 2 and 3 change color only.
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
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_DEFAMOBISTYL,MyVisual);

        // Third standalone base, for mobile styles; the styles with the MOB suffix derive from it.
        // It differs from the panel base in alignment slot 2, several color slots, border types 4
        // and 6, the 12-point fonts in slots 1, 2 and 4, and the custom-border widths and paddings
        // (slot 1 padding 32).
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
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_PRIKEYFIEMOB,MyVisual);

        MyVisual.iGuid="BAE49E85-8C0D-4222-A404-83C5DB962F89";
        // Unlike the desktop primary-key style, this one overrides the flags as well as color slot
        // 1.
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
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_LABELFIELMOB,MyVisual);

        // The mobile label style is the base of the mobile hyperlink and image styles that follow.
        // It must stay registered ahead of them.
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
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_HYPERFIELMOB,MyVisual);

        MyVisual.iGuid="B54E087A-BCEC-41AE-8ED5-91E87FD0990C";
        // Derives from the mobile label style, so it inherits the label's alignment 3 and 11-point
        // font unless overridden here. Only the font style field changes, to "U".
        MyVisual.set_Derived(VisualStyleList.VisualAttribute(MyGlb.VIS_LABELFIELMOB));
        MyVisual.set_Flags(4063489);
        MyVisual.set_Color(1,16711680);
        MyVisual.set_Font(1,"Arial,U,11");
        MyVisual=new VisAttrObj();
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_IMAGEFIELMOB,MyVisual);

        MyVisual.iGuid="126D21F9-8F31-438E-A18E-C39BBC3AD0DF";
        // Derives from the mobile label style but resets alignment slot 1 to 1 and border type 6
        // to 9. These settings undo the label's own overrides.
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
        // From here on the theme styles VIS_SIMPLICITY, VIS_CASUAL, VIS_SEATTLE, VIS_ZEN,
        // VIS_BOOTSTRAP, VIS_IONIC and VIS_BOOTSTRAPZEN are standalone. None of them calls
        // set_Derived, so each sets every slot itself, and a change to a base style does not reach
        // them.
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
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_SEATTLE,MyVisual);

        // Unlike the other theme styles, color slots 7 and 8 here use a real gradient color with
        // gradient direction 3. Custom-border widths 2 and 4 are 0.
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
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_ZEN,MyVisual);

        // Every value here equals the base panel style VIS_DEFAPANESTYL; only the GUID differs. As
        // a separate copy, it keeps these values if the panel base changes.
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
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_BOOTSTRAP,MyVisual);

        // Matches the panel base except color slots 4, 5, 7 and 15 (all -1) and border types 1 and
        // 2 (4 and 1).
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
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_IONIC,MyVisual);

        // Matches the mobile base VIS_DEFAMOBISTYL but is not derived from it. Only the flags and
        // color slot 22 differ.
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
        VisualStyleList.set_VisualAttribute(MyGlb.VIS_BOOTSTRAPZEN,MyVisual);

        // Matches VIS_BOOTSTRAP except color slots 4, 5, 6, 7 and 9. Those slots take the same
        // values that VIS_CLICPANEICON sets for 4, 6, 7 and 9.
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
        // HelpFile is cleared here and handed to SetHelpFile once the preload list is built. The
        // preload calls in between do not touch it.
        HelpFile="";
        // Images are queued for preloading by relative path, each with false as the second
        // argument.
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
        SetHelpFile(HelpFile);
        // The error handler is created after the styles and the preload list. Nothing earlier in
        // this constructor can rely on ErrObj.
        ErrObj=new ErrorHandler(this);
        // Names the same page as the last segment of AppName.
        this.RD3EntryPoint="ValraTo.htm";
        // Theme is compared with equals on the field itself, so a null Theme would throw
        // NullPointerException here. The comparison is case-sensitive: only the exact lowercase
        // "seattle" skips the 163 side menu width, and every other theme gets it.
        if (((Params)this.ParamsObj()).Theme.equals("seattle")==false)
        {
            this.set_SideMenuWidth(163);
        }
     }	
}
