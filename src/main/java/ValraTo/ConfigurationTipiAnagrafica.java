/*
 * Keeps a set of selected IDs from the PER_TIPI_ANAGR table in two forms: a semicolon-delimited
 * string in the inherited PRIVATEDATA property, and the keys of the SELECTETYPES map. OnInit sets
 * the record defaults and appends the ID of every table row to PRIVATEDATA, then createMap parses
 * that string into the map. AfterLoad rebuilds the map from the loaded string, and BeforeSave, in
 * its pre-save phase, writes the map keys back into PRIVATEDATA through convertMapInPrivateData.
 * Metadata is a lazily built static object shared by all instances. SetMainFrm must run before the
 * event methods, because each of them traces every step through MainFrm.DTTObj.
 */
package ValraTo;

import NESToolbox.SH;

import QappCore.QappData;
import QappCore.QappWeb;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.StringTokenizer;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

public class ConfigurationTipiAnagrafica extends QappData 
{








	//#DOCSTART#

	private MyWebEntryPoint MainFrm;private IMDBObj IMDB;private static String ClassName=null;
	/**
	 * aVars gets MAX_VARS+BASE_VARS slots, which is 0+29 = 29 here. Because MAX_VARS is 0, this
	 * class declares no properties of its own, and every slot belongs to the base properties.
	 */
	public static int MAX_VARS=0;
	public static int BASE_VARS=29;
	public static int BASE_COLLS=0;
//#DOCEND#


	public IDMap SELECTETYPES=new IDMap();
	
	/**
	 * Metadata cache shared across instances. It is filled on first use by
	 * GetDOMD_ConfigurationTipiAnagrafica under the class lock.
	 */
	private static DOMDObj MDOConfigurationTipiAnagrafica=null;
        public static void ImdbInit(IMDBObj IMDB){
        }



	/**
	 * Leaves MainFrm null, so SetMainFrm has to be called before any method that traces through
	 * MainFrm.
	 */
	public ConfigurationTipiAnagrafica(){
	}

	public ConfigurationTipiAnagrafica(MyWebEntryPoint w,IMDBObj imdb)
	{

		// With no entry point the object is left unwired, and aVars stays unallocated.
		if(w==null )return;
		SetMainFrm(w,imdb);

	}



	/**
	 * Rewires only when no frame is set yet, or when the new in-memory DB is larger than the
	 * current one. For example, IMDB sizes of 10 and then 12 cause a rewire, while 12 and then 10
	 * do not. Once MainFrm is set, a later call never replaces it; only IMDB and the collections
	 * are updated.
	 */
	public void SetMainFrm(Object mainfrm,Object imdb){
            boolean IMDBChanged=(imdb!=null && (IMDB==null || ((IMDBObj) imdb).DBSize()>IMDB.DBSize()));
		if(MainFrm==null ||  IMDBChanged)
		{
                        if(MainFrm==null)MainFrm = (MyWebEntryPoint) mainfrm;

			IMDB=(IMDBObj) imdb;


			// Property storage is allocated once. MyMDOInit.Initialize runs only on that first
			// allocation, so a later rewire keeps the current property values.
			if(aVars==null)
			{
               aVars = new IDVariant[MAX_VARS+BASE_VARS];

				MyMDOInit.Initialize(this);
			}

			//dynamic collections
		    DOMDObj MD=GetMD();
			// Collection indexes are 1-based, so the loop runs from 1 up to and including
			// GetNumColl. Each collection receives the same frame and DB as this document.
			for ( int i=1; i<=MD.GetNumColl(); i++)
			{

			   IDCollection c=GetCollByIndex(i);
                           c.set_MainFrm(MainFrm);
                           c.set_imdb(imdb);
			}

                        // The parent class receives the QappCore frame and IMDB held by MainFrm,
                        // not the arguments that were passed in.
                        mainfrm=MainFrm.QappCoreObject.MainFrm;                        
                        imdb=MainFrm.QappCoreObject.IMDB;
                        super.SetMainFrm(mainfrm,imdb);

		}

	}
	public Object GetMainFrm(){
		return  MainFrm;
	};

	/**
	 * Returns null while no frame is wired.
	 */
	public IDDocHelper GetDocHelper()
	{

		if(MainFrm!=null) 
			return  MainFrm.DocHelper;
		else
			return  null;
	}
	public Object GetIMDB(){
		return  IMDB;
	};

	/**
	 * Does nothing while no frame is wired.
	 */
	public void RefreshUI(){
		if(MainFrm!=null) MainFrm.set_RefreshUI(true);

	}
	/**
	 * The modified-objects list comes from the frame, so it is shared with every other document
	 * wired to that frame.
	 */
	public LinkedList GetModifiedList(){
		if(MainFrm!=null) return MainFrm.DOModifiedList;
		else return null;
	}


	public HashMap GetSchemaCache(){
		if(MainFrm!=null) return  MainFrm.SchemaCache;
		else return null;
	}

	public IDConnection GetDBObj(boolean Open)
	{
	    return  super.GetDBObj(Open);
	}

	


	/**
	 * Synchronized so that concurrent first calls build only one metadata object; every later call
	 * returns that same instance.
	 */
	static public synchronized DOMDObj GetDOMD_ConfigurationTipiAnagrafica()
	{
	    if(MDOConfigurationTipiAnagrafica!=null) return MDOConfigurationTipiAnagrafica;
	    MDOConfigurationTipiAnagrafica=new DOMDObj();
	    
	    MDOConfigurationTipiAnagrafica.ObjTag="ConfigurationTipiAnagrafica";
	    MDOConfigurationTipiAnagrafica.ObjGUID="62E34E76-A07B-47B5-B3D9-2CAEDD0BC3FF";
	    MDOConfigurationTipiAnagrafica.UIName="Configuration Tipi Anagrafica";
	    MDOConfigurationTipiAnagrafica.Services=0;
	    MDOConfigurationTipiAnagrafica.BaseProps=BASE_VARS;
	    MDOConfigurationTipiAnagrafica.BaseColls=BASE_COLLS;
	    try{
	    // If the base metadata lookup throws, the exception is swallowed and BaseMD is left unset.
	    MDOConfigurationTipiAnagrafica.BaseMD=QappCore.MyMDOInit.GetMetaData("QappData");}catch(Exception e){}
	    // Sets the number of properties declared by this class, which is 0 here.
	    MDOConfigurationTipiAnagrafica.SetNumProp(MAX_VARS);
	    MDOConfigurationTipiAnagrafica.SetNumColl(0);

	    return MDOConfigurationTipiAnagrafica;
	}	
	public DOMDObj GetMD()
	{
	
	    DOMDObj md=GetDOMD_ConfigurationTipiAnagrafica();
            // Passes the current frame to IOTConnector.InitMetadata on every call, even though the
            // metadata object is shared.
            IOTConnector.InitMetadata(GetMainFrm(),md);            
            return md;
	}
	public DOMDObj GetMD(String ClassName)
	{
            // Logs the exception to standard error and returns null when the lookup fails.
            try{ return MyMDOInit.GetMetaData(ClassName);}catch(Exception e){System.err.println("[ConfigurationTipiAnagrafica.GetMD] Exception while computing MetaData: "+e);}
            return null;
	}
	public IDDocument CreateDocument(String ClassName)
	{
	    //es ClassName="Anagrafica"
		
            try{
                // Tries the local factory first and falls back to the frame's factory only when
                // the local one returns null. If neither factory yields a document, or any step
                // throws, the catch logs the problem and the method returns null.
                IDDocument d=MyMDOInit.CreateDocument(ClassName);
                if(d==null && MainFrm!=null)d=MainFrm.CreateDocument(ClassName);
                // The new document shares this document's frame and DB.
                d.SetMainFrm(MainFrm, IMDB);
                return d;
            }catch(Exception e){System.err.println("[ConfigurationTipiAnagrafica.CreateDocument] Exception while creating document: "+e);}
            return null;
	}

	//Init For All Newly Created Objects  (collections as well)
	public  void InitDefaults()
	{
	    super.InitDefaults();
	}
	public  void Init() throws Exception
	{
		// Defaults are applied before MDOInit.Init, so the initialisation can rely on them.
		InitDefaults();
		MDOInit.Init(this);
	}

	public void SetPropByIndex(int Idx,IDVariant NewValue)
	{
	    super.SetPropByIndex(Idx,NewValue);
	}
	public IDCollection GetCollByIndex(int Idx)
	{
	     return  super.GetCollByIndex(Idx);
	}
	

        public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
            super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
        }

	public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
        {
            String[] SqlText=new String[6];
            if(SqlText[0]==null)
            {
                super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
                return;
            }



            StringBuffer SQL=new StringBuffer();
            int i;
            for(i=0;i<6;i++)
            {
                if(SqlText[i]==null)continue;
            


            SQL.append(SqlText[i]);
            if(i!=2)continue;

            //where add...
            IDVariant AddWC=new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L), AddWC);
            if(AddWC.stringValue().length()>0)
            {
                if (SqlText[i].length()==0) SQL.append(" where "); 
                else SQL.append(" and ");
                SQL.append(AddWC);
            }

            }
            SQLStmt.set(new IDVariant(SQL.toString()));
        }

	public void InternalValidate(int Reason,IDVariant bError){
		MDOInit.InternalValidate(this,Reason,bError);
	}
	public String GetDBExpr(int PropIdx){
		return super.GetDBExpr(PropIdx);
	}	




	/**
	 * Creates an instance with no frame or DB, which gives an unwired object when no ClassName has
	 * been set.
	 */
	static public ConfigurationTipiAnagrafica CreateConfigurationTipiAnagrafica(){
    	return CreateConfigurationTipiAnagrafica(null,null);

    }
    static public ConfigurationTipiAnagrafica CreateConfigurationTipiAnagrafica(Object mainfrm,Object imdb){	
   	return CreateConfigurationTipiAnagrafica(mainfrm,imdb,null);
    }
    static public ConfigurationTipiAnagrafica CreateConfigurationTipiAnagrafica(Object mainfrm,Object imdb,Object mainfrmCF){	
		ConfigurationTipiAnagrafica newobj=null;
		// With no ClassName set, the constructor is called directly; a null mainfrm leaves the
		// object unwired.
		if(ClassName==null) newobj=new ConfigurationTipiAnagrafica((MyWebEntryPoint) mainfrm,(IMDBObj) imdb);
		else
		{
                // The mainfrmCF argument is used only when mainfrm is null. If both are null, the
                // method returns null.
                if(mainfrm==null)mainfrm=mainfrmCF;
			if(mainfrm!=null)
			{
		        IWebEntryPoint app=((IWebEntryPoint) mainfrm).GetApplication();
		        // A name with no dot is created by the application. A dotted name is split at its
		        // last dot, so "A.B.Doc" asks component "A.B" to create "Doc".
		        if(ClassName.lastIndexOf('.')==-1)
						newobj=(ConfigurationTipiAnagrafica) app.CreateDocument(ClassName);
				else
				{	
				    String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
				    WebEntryPoint cmp=(WebEntryPoint) app.GetCompFromNameSpace(CompNameSpace);
				    if(cmp!=null) newobj=(ConfigurationTipiAnagrafica) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
				    else
				    {
				    	// When the component is missing, the message and the class name are logged
				    	// through DTTObj, and newobj stays null.
				    	app.getDTTObj().AddMsg(1,"",191,"CreateConfigurationTipiAnagrafica","Can't find component "+CompNameSpace+" while handling ConfigurationTipiAnagrafica class factory");
				    	app.getDTTObj().AddParameter("","","ClassName",ClassName);
				    }
				}
        	
			}
		}
		return newobj;
    }
    
    /**
     * Affects every later call to the factory, in all threads, because ClassName is static.
     */
    static synchronized public void SetClassName(String cn){ClassName=cn; };


    /**
     * Changes the shared metadata, so the new concept applies to every instance. The lock is taken
     * on the single property object only.
     */
    static public void SetPropertyConcept( IDVariant PropIdx, IDVariant Concept){
		DOMDObj MD=GetDOMD_ConfigurationTipiAnagrafica();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR){MPR.Concept= Concept.stringValue();}
		
	}   
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD=GetMD();
		// This local variable hides the static ClassName field. OnShow may rewrite it, and an
		// empty result means no form is opened and null is returned.
		IDVariant ClassName=new IDVariant(MD.FormName);
		OnShow(ClassName);
		if(ClassName.stringValue().length()>0)
			return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(),ClassName.stringValue(),OpenAs,(IDDocument)this);
		else
			return null;
	}
	
    static public boolean IsMyInstance(Object obj){return obj instanceof ConfigurationTipiAnagrafica;};
    static public String GetClassName(boolean FullName)
    {
		// The short name drops the package prefix plus its dot, for example
		// "ValraTo.ConfigurationTipiAnagrafica" becomes "ConfigurationTipiAnagrafica".
		return FullName?ConfigurationTipiAnagrafica.class.getName():Glb.ClassWithPackage(ConfigurationTipiAnagrafica.class)?ConfigurationTipiAnagrafica.class.getName().substring(ConfigurationTipiAnagrafica.class.getPackage().getName().length()+1):ConfigurationTipiAnagrafica.class.getName();
    }
	
	
	/**
	 * Rebuilds SELECTETYPES from the PRIVATEDATA string that was just loaded, then calls
	 * SetOriginal. Errors are reported through ErrObj and are not rethrown.
	 */
	public void AfterLoad (
		IDVariant AlreadyLoaded,
		IDArray LoadedCollections )
	{

         java.lang.StringBuffer SQL=new java.lang.StringBuffer();

         int TransCount=0;
         int ReturnStatus = 0;
         try {
			TransCount=0;
			// When EnterProc returns false, the method returns at once and neither the map rebuild
			// nor SetOriginal runs. The other traced methods use the same early return.
			if( ! MainFrm.DTTObj.EnterProc( "52FC7B38-8962-4F39-8B69-8A82C7C42CF4" , "After Load", "" , 0 , "Configuration Tipi Anagrafica")) return;  // Trans Log Begin
			MainFrm.DTTObj.AddParameter( "52FC7B38-8962-4F39-8B69-8A82C7C42CF4" , "EFFB0378-D5BA-40DB-B3D8-0343B8239E21" , "Already Loaded" , AlreadyLoaded );
			MainFrm.DTTObj.AddParameter("52FC7B38-8962-4F39-8B69-8A82C7C42CF4", "2ED79339-34C6-4BB9-A904-44CDB9DAA0DB", "Loaded Collections", LoadedCollections );
			MainFrm.DTTObj.AddSubProc( "8038D61F-71F5-496F-82E5-3984EB87CC06" , "Configuration Tipi Anagrafica.create Map", "" );
	 	    createMap();
			MainFrm.DTTObj.AddSubProc( "88757C9E-C186-4074-A89A-819BB362C541" , "Configuration Tipi Anagrafica.Set Original", "" );
	 	    SetOriginal();
			MainFrm.DTTObj.ExitProc( "52FC7B38-8962-4F39-8B69-8A82C7C42CF4" , "After Load", "" , 0 , "Configuration Tipi Anagrafica");  // Trans Log End
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException( "52FC7B38-8962-4F39-8B69-8A82C7C42CF4" , "After Load", "" , _e );
			MainFrm.ErrObj. ProcError( "ConfigurationTipiAnagrafica", "AfterLoad", _e);
			MainFrm.DTTObj.ExitProc( "52FC7B38-8962-4F39-8B69-8A82C7C42CF4" , "After Load", "" , 0 , "Configuration Tipi Anagrafica");  // Trans Log End
		}
    }




	/**
	 * Writes the map back into PRIVATEDATA only when Phase equals 0, the value the trace labels
	 * Pre Save, so the string is current before it is stored.
	 */
	public void BeforeSave(		
		IDVariant Skip,
		IDVariant Cancel,
		IDVariant Phase )
	{
         java.lang.StringBuffer SQL=new java.lang.StringBuffer();

         int TransCount=0;
         int ReturnStatus = 0;
         try {
			TransCount=0;
			if( ! MainFrm.DTTObj.EnterProc( "935550BD-337E-4200-8B7F-343136FF4CC3" , "Before Save", "" , 0 , "Configuration Tipi Anagrafica")) return;  // Trans Log Begin
			MainFrm.DTTObj.AddParameter( "935550BD-337E-4200-8B7F-343136FF4CC3" , "0938BE33-618B-4D8B-BAD4-D200AE625B68" , "Skip" , Skip );
			MainFrm.DTTObj.AddParameter("935550BD-337E-4200-8B7F-343136FF4CC3", "9D13792A-0180-4E1A-A47D-5D359EFF5B65", "Cancel", Cancel );
			MainFrm.DTTObj.AddParameter("935550BD-337E-4200-8B7F-343136FF4CC3", "3DE86D1A-B4A4-4B6A-8955-91E038337ACD", "Phase", Phase );
			MainFrm.DTTObj.AddIf( "F1D6FBC0-AE21-43E7-B66E-F489D46434E1" , "IF Phase == Pre Save","" );
			MainFrm.DTTObj.AddToken("F1D6FBC0-AE21-43E7-B66E-F489D46434E1", "3DE86D1A-B4A4-4B6A-8955-91E038337ACD", 1376256, "Phase", Phase );
			MainFrm.DTTObj.AddToken("F1D6FBC0-AE21-43E7-B66E-F489D46434E1", "D7B9D4AA-F827-4462-9B1D-172ACB9DDA7A", 589824, "Pre Save", new IDVariant(0L) );
			if( Phase.equals(new IDVariant(0L), true)) {
				MainFrm.DTTObj.EnterIf( "F1D6FBC0-AE21-43E7-B66E-F489D46434E1", "IF Phase == Pre Save", "" );
				MainFrm.DTTObj.AddSubProc( "E482173C-0E6A-4234-A1B0-1C40371AC456" , "Configuration Tipi Anagrafica.convert Map In Private Data", "" );
		 	    convertMapInPrivateData();
			}
			MainFrm.DTTObj.EndIfBlk( "F1D6FBC0-AE21-43E7-B66E-F489D46434E1" );
			MainFrm.DTTObj.ExitProc( "935550BD-337E-4200-8B7F-343136FF4CC3" , "Before Save", "" , 0 , "Configuration Tipi Anagrafica");  // Trans Log End
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException( "935550BD-337E-4200-8B7F-343136FF4CC3" , "Before Save", "" , _e );
			MainFrm.DTTObj.ExitProc( "935550BD-337E-4200-8B7F-343136FF4CC3" , "Before Save", "" , 0 , "Configuration Tipi Anagrafica");  // Trans Log End
			// Unlike the other traced methods, this one rethrows the failure wrapped in a
			// RuntimeException, so the caller of the save sees the error.
			throw new java.lang.RuntimeException("BeforeSave - " + _e.getMessage(),_e);
		}
    }






    	/**
    	 * Calls the parent's OnInit first, then overwrites the style, date, KORDID, MAINID,
    	 * description and application ID. It then appends every ID in PER_TIPI_ANAGR to
    	 * PRIVATEDATA, so a new record starts with all types selected. Finally it builds the map
    	 * from that string.
    	 */
    	public void OnInit() {
 

         java.lang.StringBuffer SQL=new java.lang.StringBuffer();

         int TransCount=0;
         int ReturnStatus = 0;
         try {
			TransCount=0;
			if( ! MainFrm.DTTObj.EnterProc( "0BCC95C7-B610-4D10-ACAD-1E814AAE021A" , "On Init", "" , 0 , "Configuration Tipi Anagrafica")) return;  // Trans Log Begin
			MainFrm.DTTObj.AddSubProc( "C8EA7F1C-191E-4B79-AEF6-CA6D984F6C9D" , "Qapp Data.On Init", "" );
			super.OnInit();
			// Each AddAssign records the value before its setter runs and AddAssignNewValue
			// records the value after, so each trace pair has to surround its setter.
			MainFrm.DTTObj.AddAssign( "E0FA86EE-D01F-4FF9-9291-8026F5AEAA24" , "STYLE ID (Qapp Core) := CONFIGURATION", "", getSTYLEID() );
			MainFrm.DTTObj.AddToken("E0FA86EE-D01F-4FF9-9291-8026F5AEAA24", "27F7BEE2-F5E8-4E9B-A8B6-D45450ED3683", 589824, "CONFIGURATION", new IDVariant("AssenzeConfiguration") );
			setSTYLEID( new IDVariant("AssenzeConfiguration"));
			MainFrm.DTTObj.AddAssignNewValue("E0FA86EE-D01F-4FF9-9291-8026F5AEAA24", "DC5E3DBA-9774-4B73-96E8-0F9C397F4BBA", getSTYLEID() );
			MainFrm.DTTObj.AddAssign( "2F93FA9D-0F88-4A9A-BF3F-4DBB435A8674" , "DATE (Qapp Core) := Today ()", "", getDATE() );
			setDATE( IDL.Today());
			MainFrm.DTTObj.AddAssignNewValue("2F93FA9D-0F88-4A9A-BF3F-4DBB435A8674", "8B36EC7F-4FFC-4C6E-A3B7-884C3502E8C3", getDATE() );
			MainFrm.DTTObj.AddAssign( "F25C069B-0EFD-47C5-B519-5CBA8F006056" , "KORD ID (Qapp Core) := Personale", "", getKORDID() );
			// The constants 7 and 2 below are the values the trace labels Personale and
			// TipiPersonale.
			MainFrm.DTTObj.AddToken("F25C069B-0EFD-47C5-B519-5CBA8F006056", "CCD7A7C7-186D-4481-9A23-3B8AD7EC7011", 589824, "Personale", new IDVariant(7L) );
			setKORDID( new IDVariant(7L));
			MainFrm.DTTObj.AddAssignNewValue("F25C069B-0EFD-47C5-B519-5CBA8F006056", "A9EC81E6-0486-40B3-A25E-88AA89199F7B", getKORDID() );
			MainFrm.DTTObj.AddAssign( "C2F6855C-6F66-484F-9367-3146BC2F9FF3" , "MAIN ID (Qapp Core) := TipiPersonale", "", getMAINID() );
			MainFrm.DTTObj.AddToken("C2F6855C-6F66-484F-9367-3146BC2F9FF3", "B91E5905-87DA-42E9-A1A0-7BDE9144F413", 589824, "TipiPersonale", new IDVariant(2L) );
			setMAINID( new IDVariant(2L));
			MainFrm.DTTObj.AddAssignNewValue("C2F6855C-6F66-484F-9367-3146BC2F9FF3", "E8AA5ED9-7780-4E3C-80F2-784DA90465DA", getMAINID() );
			MainFrm.DTTObj.AddAssign( "C4937862-9EF9-4600-B261-E159F05250E8" , "DESCRIPTION (Qapp Core) := C\"Configurazione QApp Assenze\"", "", getDESCRIPTION() );
			setDESCRIPTION( new IDVariant("Configurazione QApp Assenze"));
			MainFrm.DTTObj.AddAssignNewValue("C4937862-9EF9-4600-B261-E159F05250E8", "73F28F49-2A07-4487-81AC-2246D810660D", getDESCRIPTION() );
			QappWeb v_QW = null;
			MainFrm.DTTObj.AddAssign( "598F6B56-DD4E-46A1-8682-B61756DE75B2" , "qw := Qapp Web.get Qapp Web (Qapp Web Core.Name)", "", v_QW );
			if(MainFrm.QappCoreObject.MainFrm.QAPPWEB != null){MainFrm.DTTObj.AddToken("598F6B56-DD4E-46A1-8682-B61756DE75B2", "B8097CE9-5E20-489B-83B6-111EC54FA2CF", 1376256, "Qapp Web Core.Name", MainFrm.QappCoreObject.MainFrm.QAPPWEB.getNAME() );}
			// Looks up the application record by the name of the current QAPPWEB. The ID of the
			// result becomes IDAPPLICAZIO.
			v_QW = QappWeb.getQappWeb(MainFrm.QappCoreObject.MainFrm.QAPPWEB.getNAME(), MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB );
			MainFrm.DTTObj.AddAssignNewValue("598F6B56-DD4E-46A1-8682-B61756DE75B2", "29D45DA0-324B-474B-AF41-226675080A52", v_QW );
			MainFrm.DTTObj.AddAssign( "D4F5F39E-43BF-4B77-B1AC-C7A7E6643B02" , "ID APPLICAZIONE (Qapp Core) := qw.ID", "", getIDAPPLICAZIO() );
			if(v_QW != null){MainFrm.DTTObj.AddToken("D4F5F39E-43BF-4B77-B1AC-C7A7E6643B02", "29D45DA0-324B-474B-AF41-226675080A52", 1376256, "qw.ID", v_QW.getID() );}
			setIDAPPLICAZIO( v_QW.getID());
			MainFrm.DTTObj.AddAssignNewValue("D4F5F39E-43BF-4B77-B1AC-C7A7E6643B02", "20E48252-9D02-41FA-9A5B-A5D834500553", getIDAPPLICAZIO() );
			int DTT_C2 = 0;
			MainFrm.DTTObj.AddForEach( "81380C51-B681-407A-91F9-B51743EBB3A6" , "FOR EACH PER TIPI ANAGR ROW", "" );
			SQL = new java.lang.StringBuffer();
			SQL.append("select ");
			// The ID is converted to a string so that it can be concatenated into PRIVATEDATA and
			// later parsed back as a string key.
			SQL.append("  CONVERT (varchar(8000), A.ID_TIPO_ANAGR) as VID ");
			SQL.append("from ");
			SQL.append("  PER_TIPI_ANAGR A ");
			MainFrm.DTTObj.AddToken("81380C51-B681-407A-91F9-B51743EBB3A6", "81380C51-B681-407A-91F9-B51743EBB3A6", 0, "SQL", SQL.toString());
			IDCachedRowSet C2=MainFrm.QualibusObject.DBO().OpenRS(SQL);
			C2.setColUnbound(1,true);
			// An empty result is EOF from the start, so the move is skipped and the loop body
			// never runs.
			if(!(C2.EOF())){	C2.MoveNext();}
			MainFrm.DTTObj.EndQuery("81380C51-B681-407A-91F9-B51743EBB3A6");
			MainFrm.DTTObj.AddDBDataSource(C2,SQL);
			while (! C2.EOF()) {
			DTT_C2++;
				// CheckLoop can end the loop early, in which case any rows not yet read are
				// skipped.
				if(!MainFrm.DTTObj.CheckLoop("81380C51-B681-407A-91F9-B51743EBB3A6", DTT_C2)) break;
				MainFrm.DTTObj.AddAssign( "320F180F-1000-49CD-AEED-0C8DFF606CF2" , "PRIVATE DATA (Qapp Core) := SH.Concat (PRIVATE DATA, v ID PER TIPI ANAGR, \";\")", "", getPRIVATEDATA() );
				MainFrm.DTTObj.AddToken("320F180F-1000-49CD-AEED-0C8DFF606CF2", "D5E9A723-2E63-49F5-922E-4C67826486CC", 1376256, "PRIVATE DATA", super.getPRIVATEDATA() );
				MainFrm.DTTObj.AddToken("320F180F-1000-49CD-AEED-0C8DFF606CF2", "679D2FEB-8D1B-45B3-94A7-45FBB6236621", 1376256, "v ID", C2.Get("VID"));
				// Each pass joins the current PRIVATEDATA, the row's ID and ";" through SH.Concat,
				// so the IDs accumulate in row order.
				setPRIVATEDATA( SH.Concat(super.getPRIVATEDATA(), C2.Get("VID"), new IDVariant(";"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB ));
				MainFrm.DTTObj.AddAssignNewValue("320F180F-1000-49CD-AEED-0C8DFF606CF2", "D5E9A723-2E63-49F5-922E-4C67826486CC", getPRIVATEDATA() );
				C2. MoveNext();
			}
			// The rowset is closed only on the normal path; when an exception occurs, control goes
			// straight to the catch block.
			C2. Close();
			MainFrm.DTTObj.EndForEach( "81380C51-B681-407A-91F9-B51743EBB3A6", "FOR EACH PER TIPI ANAGR ROW", "", DTT_C2);
			MainFrm.DTTObj.AddSubProc( "565FE06A-E3B3-45D4-9911-69D7EDA040A4" , "Configuration Tipi Anagrafica.create Map", "" );
	 	    // Runs after the string is complete, so the map holds every ID that was just appended.
	 	    createMap();
			MainFrm.DTTObj.ExitProc( "0BCC95C7-B610-4D10-ACAD-1E814AAE021A" , "On Init", "" , 0 , "Configuration Tipi Anagrafica");  // Trans Log End
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException( "0BCC95C7-B610-4D10-ACAD-1E814AAE021A" , "On Init", "" , _e );
			MainFrm.ErrObj. ProcError( "ConfigurationTipiAnagrafica", "OnInit", _e);
			MainFrm.DTTObj.ExitProc( "0BCC95C7-B610-4D10-ACAD-1E814AAE021A" , "On Init", "" , 0 , "Configuration Tipi Anagrafica");  // Trans Log End
		}
	}


	/**
	 * Splits PRIVATEDATA on ";" and stores each token as a map key with the value -1. For example,
	 * "4;9" gives the keys "4" and "9", and "4;4" gives the single key "4". Returns 0 on success
	 * or when EnterProc declines, and -1 after reporting an exception.
	 */
	public int createMap () {
         java.lang.StringBuffer SQL=new java.lang.StringBuffer();

         int TransCount=0;
         int ReturnStatus = 0;
         try {
			TransCount=0;
			if( ! MainFrm.DTTObj.EnterProc( "E5B4C30A-93C7-47E3-8CC9-A36EB46F656B" , "create Map", "" , 3 , "Configuration Tipi Anagrafica")) return 0;  // Trans Log Begin
			StringTokenizer v_ST = null;
			MainFrm.DTTObj.AddAssign( "1164C484-EECB-4A28-876B-9AF65EC080B0" , "st := new ()", "", v_ST );
			v_ST = new StringTokenizer();
			MainFrm.DTTObj.AddAssignNewValue("1164C484-EECB-4A28-876B-9AF65EC080B0", "121AC20E-C543-493E-A629-F2F3B15DC09F", v_ST );
			MainFrm.DTTObj.AddSubProc( "D5BF0ACA-ACC8-44F9-BC95-9F1AF3941776" , "st.Set String", "" );
			MainFrm.DTTObj.AddParameter( "D5BF0ACA-ACC8-44F9-BC95-9F1AF3941776" , "7B98659B-862B-4E31-A22B-E2080AF5CDD6" , "String" , super.getPRIVATEDATA() );
			MainFrm.DTTObj.AddParameter("D5BF0ACA-ACC8-44F9-BC95-9F1AF3941776", "95AA133E-B24F-404F-AEB0-CF27B6D6619A", "Delimiter", new IDVariant(";") );
			v_ST. setString(super.getPRIVATEDATA(), new IDVariant(";"));
			MainFrm.DTTObj.AddSubProc( "8C098704-3148-43FC-BF79-974E1F82297F" , "Selected Types.Clear", "" );
				// The map is cleared before parsing, so keys from an earlier string do not remain
				// when the selection shrinks.
				SELECTETYPES.Clear();
			int DTT_W2 = 0;
			MainFrm.DTTObj.AddWhile( "656FE229-D229-42A6-B436-BCE1C5632FFF" , "WHILE st.Has Next Token ()", "" );
			if(v_ST != null){MainFrm.DTTObj.AddToken("656FE229-D229-42A6-B436-BCE1C5632FFF", "121AC20E-C543-493E-A629-F2F3B15DC09F", 1376256, "st.Has Next Token ()", v_ST.hasNext() );}
			while( v_ST.hasNext()) {
			DTT_W2++;
				if(!MainFrm.DTTObj.CheckLoop("656FE229-D229-42A6-B436-BCE1C5632FFF", DTT_W2)) break;
				MainFrm.DTTObj.AddSubProc( "F410057D-7666-4784-83E3-EF546AF95825" , "Selected Types.Set Value", "" );
				MainFrm.DTTObj.AddParameter( "F410057D-7666-4784-83E3-EF546AF95825" , "274A4916-2E69-431A-9EE5-15F8780E4683" , "Value" , new IDVariant(-1L) );
					// The token is converted with IDL.ToString, so every key is stored as a string
					// whatever the tokenizer returns.
					SELECTETYPES.set_Value(IDL.ToString( v_ST.next()), new IDVariant(-1L));
				if(v_ST != null){MainFrm.DTTObj.AddToken("656FE229-D229-42A6-B436-BCE1C5632FFF", "121AC20E-C543-493E-A629-F2F3B15DC09F", 1376256, "st.Has Next Token ()", v_ST.hasNext() );}
			}
			MainFrm.DTTObj.EndWhile( "656FE229-D229-42A6-B436-BCE1C5632FFF" , "WHILE st.Has Next Token ()", "", DTT_W2);
			MainFrm.DTTObj.ExitProc( "E5B4C30A-93C7-47E3-8CC9-A36EB46F656B" , "create Map", "" , 3 , "Configuration Tipi Anagrafica");  // Trans Log End
			return 0;
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException( "E5B4C30A-93C7-47E3-8CC9-A36EB46F656B" , "create Map", "" , _e );
			MainFrm.ErrObj. ProcError( "ConfigurationTipiAnagrafica", "createMap", _e);
			MainFrm.DTTObj.ExitProc( "E5B4C30A-93C7-47E3-8CC9-A36EB46F656B" , "create Map", "" , 3 , "Configuration Tipi Anagrafica");  // Trans Log End
			return -1;
		}
    }


	/**
	 * Replaces PRIVATEDATA with the map keys joined by ";" in the order GetKeys returns them.
	 * Returns 0 on success or when EnterProc declines, and -1 after reporting an exception.
	 */
	public int convertMapInPrivateData () {
         java.lang.StringBuffer SQL=new java.lang.StringBuffer();

         int TransCount=0;
         int ReturnStatus = 0;
         try {
			TransCount=0;
			if( ! MainFrm.DTTObj.EnterProc( "5FBB6F2B-B94C-4D0E-BDA5-270F36736E0B" , "convert Map In Private Data", "" , 3 , "Configuration Tipi Anagrafica")) return 0;  // Trans Log Begin
			IDArray v_IDA = null;
			MainFrm.DTTObj.AddAssign( "D3D45200-6A29-4C02-8E29-CDC500E9C434" , "ida := Selected Types.Get Keys ()", "", v_IDA );
			v_IDA = (IDArray) SELECTETYPES.GetKeys();
			MainFrm.DTTObj.AddAssignNewValue("D3D45200-6A29-4C02-8E29-CDC500E9C434", "59CEF65E-BF96-48BF-858A-84BEF492F72B", v_IDA );
			// This is the starting value for the join. With no keys the loop body never runs, and
			// PRIVATEDATA receives this value unchanged.
			IDVariant v_CONCATLIST = new IDVariant(0, 5);
			int DTT_C2 = 0;
			MainFrm.DTTObj.AddForI( "CB6F76E2-3AAF-4FF3-AEA6-A17B8ED17CBB" , "FOR (i := 0; i < ida.Length (); i := i + 1)", "" );
				IDVariant I = new IDVariant(0, 1);
				for ( I = convertMapInPrivateData_FI2_f1(I); convertMapInPrivateData_FI2_f2(I,v_IDA); I = convertMapInPrivateData_FI2_f3(I)){
			DTT_C2++;
				if(!MainFrm.DTTObj.CheckLoop("CB6F76E2-3AAF-4FF3-AEA6-A17B8ED17CBB", DTT_C2)) break;
				MainFrm.DTTObj.AddAssign( "C7BD03E6-BC6E-4526-9920-C2494AF613AE" , "concat List := SH.Concat (concat List, ida.Get Value (i), \";\")", "", v_CONCATLIST );
				MainFrm.DTTObj.AddToken("C7BD03E6-BC6E-4526-9920-C2494AF613AE", "A1CFF202-B221-4BED-8B9C-E38481C6B13E", 1376256, "concat List", v_CONCATLIST );
				if(v_IDA != null){MainFrm.DTTObj.AddToken("C7BD03E6-BC6E-4526-9920-C2494AF613AE", "59CEF65E-BF96-48BF-858A-84BEF492F72B", 1376256, "ida.Get Value (i)", v_IDA.get_Value(I) );}
				MainFrm.DTTObj.AddToken("C7BD03E6-BC6E-4526-9920-C2494AF613AE", "981B856D-6900-47BE-B136-99B8F95FEF3B", 1376256, "i", I);
				v_CONCATLIST = SH.Concat(v_CONCATLIST, v_IDA.get_Value(I), new IDVariant(";"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB );
				MainFrm.DTTObj.AddAssignNewValue("C7BD03E6-BC6E-4526-9920-C2494AF613AE", "A1CFF202-B221-4BED-8B9C-E38481C6B13E", v_CONCATLIST );
			}
			MainFrm.DTTObj.EndForI( "CB6F76E2-3AAF-4FF3-AEA6-A17B8ED17CBB", "FOR (i := 0; i < ida.Length (); i := i + 1)", "", DTT_C2);
			MainFrm.DTTObj.AddAssign( "9F742FFB-ACDD-48DB-9324-F9056121D367" , "PRIVATE DATA (Qapp Core) := concat List", "", getPRIVATEDATA() );
			MainFrm.DTTObj.AddToken("9F742FFB-ACDD-48DB-9324-F9056121D367", "A1CFF202-B221-4BED-8B9C-E38481C6B13E", 1376256, "concat List", new IDVariant(v_CONCATLIST) );
			// PRIVATEDATA receives a new IDVariant built from the accumulated list.
			setPRIVATEDATA( new IDVariant(v_CONCATLIST));
			MainFrm.DTTObj.AddAssignNewValue("9F742FFB-ACDD-48DB-9324-F9056121D367", "D5E9A723-2E63-49F5-922E-4C67826486CC", getPRIVATEDATA() );
			MainFrm.DTTObj.ExitProc( "5FBB6F2B-B94C-4D0E-BDA5-270F36736E0B" , "convert Map In Private Data", "" , 3 , "Configuration Tipi Anagrafica");  // Trans Log End
			return 0;
		} catch (Exception _e) {
			MainFrm.DTTObj.AddException( "5FBB6F2B-B94C-4D0E-BDA5-270F36736E0B" , "convert Map In Private Data", "" , _e );
			MainFrm.ErrObj. ProcError( "ConfigurationTipiAnagrafica", "convertMapInPrivateData", _e);
			MainFrm.DTTObj.ExitProc( "5FBB6F2B-B94C-4D0E-BDA5-270F36736E0B" , "convert Map In Private Data", "" , 3 , "Configuration Tipi Anagrafica");  // Trans Log End
			return -1;
		}
        }
        private IDVariant convertMapInPrivateData_FI2_f1( IDVariant I) throws Exception {
		return I;
	}

        private boolean convertMapInPrivateData_FI2_f2(IDVariant I,IDArray v_IDA) throws Exception {
        	MainFrm.DTTObj.AddToken("CB6F76E2-3AAF-4FF3-AEA6-A17B8ED17CBB", "981B856D-6900-47BE-B136-99B8F95FEF3B", 1376256, "i", I);
		return I.compareTo(new IDVariant(v_IDA.Size()), true) < 0;
	}

        private IDVariant convertMapInPrivateData_FI2_f3( IDVariant I) throws Exception{

		MainFrm.DTTObj.AddAssign( "1D6C67D5-9B5C-4B1B-90A8-E5AAD501CA45" , "i := i + 1", "", I );
		MainFrm.DTTObj.AddToken("1D6C67D5-9B5C-4B1B-90A8-E5AAD501CA45", "981B856D-6900-47BE-B136-99B8F95FEF3B", 1376256, "i", I);
		I = IDL.Add(I, new IDVariant(1L));
		MainFrm.DTTObj.AddAssignNewValue("1D6C67D5-9B5C-4B1B-90A8-E5AAD501CA45", "981B856D-6900-47BE-B136-99B8F95FEF3B", I );

		return I;
	}

}
