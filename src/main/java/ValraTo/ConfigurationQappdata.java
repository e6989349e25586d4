/*
 * Represents one configuration record for the Qapp core, bound to a web entry point and a database
 * object. SetMainFrm must run before most methods, because they read MainFrm. It keeps its own
 * entry point and database, but passes the core object's pair to the base class. Metadata is built
 * once and shared by all instances, and a static factory either constructs directly or delegates
 * by a configured class name. OnInit fills fixed identifying values, and getConfiguration rebuilds
 * a ConfigurationAssenze from the stored PRIVATEDATA text.
 */
package ValraTo;

import QappCore.QappData;
import QappCore.QappWeb;

import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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

public class ConfigurationQappdata extends QappData {

	//<exclude_from_pdl>

	//Generic document attributes
	private MyWebEntryPoint MainFrm = null;
	/**
	 * Database object for this instance; SetMainFrm replaces it only with a non-null one of larger
	 * DBSize.
	 */
	private IMDBObj IMDB = null;	
	/**
	 * When set through SetClassName, the factory stops constructing this class directly and asks
	 * the application or a component to create the named document instead.
	 */
	private static String ClassName = null;	

	//Custom document atributes
	public static int MAX_VARS = 0;

	/**
	 * Count of inherited properties; with MAX_VARS at 0, SetMainFrm sizes aVars as 0 + 29 = 29
	 * slots.
	 */
	public static int BASE_VARS = 29;
	public static int BASE_COLLS = 0;
	/**
	 * Shared metadata, built lazily by GetDOMD_ConfigurationQappdata and reused by every instance
	 * afterwards.
	 */
	private static DOMDObj MDOConfigurationQappdata = null;

	//</exclude_from_pdl>

//<exclude_from_pdl>
	public static void ImdbInit(IMDBObj IMDB) {
	}
//</exclude_from_pdl>

//<exclude_from_pdl>
	public ConfigurationQappdata() {
	}
//</exclude_from_pdl>

//<exclude_from_pdl>
	public ConfigurationQappdata(MyWebEntryPoint w, IMDBObj imdb) {
		// A null entry point leaves the instance unbound; SetMainFrm must be called later before
		// use.
		if (w != null) {
			SetMainFrm(w, imdb);
		}			
	}
//</exclude_from_pdl>

	
//<exclude_from_pdl>

	public void SetMainFrm(Object mainfrm, Object imdb) {

		// Rebinding is needed only when a database is supplied and none is held yet or the new one
		// is larger; for example, a held DBSize of 10 with a new 12 rebinds, while a new 8 is
		// ignored.
		boolean IMDBChanged = ((imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize())));		

		if ((MainFrm == null) || (IMDBChanged)) {

			// The entry point is taken only on the first binding; later calls keep the original
			// one even if they pass another.
			if (MainFrm == null) {
				MainFrm = (MyWebEntryPoint) mainfrm;
			}

			IMDB = (IMDBObj) imdb;

			// The property array and MyMDOInit initialization happen once, on the first binding,
			// so rebinding keeps existing property values.
			if (aVars == null) {

				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				
				MyMDOInit.Initialize(this);


			}

			DOMDObj MD = GetMD();

			// Collections are indexed from 1 through GetNumColl inclusive, and each one gets the
			// same entry point and database as this object.
			for (int i=1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);			
			}

			// The base class works with the Qapp Core entry point and database
			mainfrm = MainFrm.QappCoreObject.MainFrm;
			
			// MainFrm is dereferenced here, so a first call with a null mainfrm fails at this
			// point.
			imdb = MainFrm.QappCoreObject.IMDB;

			// The base class receives the core pair, while GetMainFrm and GetIMDB keep returning
			// this object's own pair.
			super.SetMainFrm(mainfrm, imdb);
			
		}

	}
//</exclude_from_pdl>

//<exclude_from_pdl>
	public Object GetMainFrm() {
		return MainFrm;
	}
//</exclude_from_pdl>

//<exclude_from_pdl>
	public IDDocHelper GetDocHelper() {

		// Before binding there is no helper, so callers receive null.
		if (MainFrm != null) {
			return MainFrm.DocHelper;
		} else {
			return null;
		}

	}
//</exclude_from_pdl>



//<exclude_from_pdl>
	public Object GetIMDB() {
		return IMDB;
	}
//</exclude_from_pdl>

//<exclude_from_pdl>
	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}
//</exclude_from_pdl>

//<exclude_from_pdl>
	public LinkedList GetModifiedList() {
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		return null;
	}
//</exclude_from_pdl>

//<exclude_from_pdl>
	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		return null;		
	}
//</exclude_from_pdl>

//<exclude_from_pdl>
	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}
//</exclude_from_pdl> 

//Metadata routines

//<exclude_from_pdl>
    public static synchronized DOMDObj GetDOMD_ConfigurationQappdata() {

    	// Synchronized so that concurrent first calls build the shared metadata only once.
    	if (MDOConfigurationQappdata != null)
    		return MDOConfigurationQappdata;

    	MDOConfigurationQappdata = new DOMDObj();
    	MDOConfigurationQappdata.ObjTag = "ConfigurationQappdata";
    	MDOConfigurationQappdata.ObjGUID = "A36E6BF8-2DC4-4B7E-B6C4-5B84051173CA";    	
    	MDOConfigurationQappdata.UIName = "Configuration Qappdata";
    	MDOConfigurationQappdata.Services = 0;
    	MDOConfigurationQappdata.BaseProps = BASE_VARS;
    	MDOConfigurationQappdata.BaseColls = BASE_COLLS;

    	// If the base metadata lookup throws, BaseMD is left unset and the exception is discarded.
    	try {
    	    MDOConfigurationQappdata.BaseMD = QappCore.MyMDOInit.GetMetaData("QappData");
    	} catch (Exception _e) {
    	}

		// Property count comes from MAX_VARS, and there are no own collections.
		MDOConfigurationQappdata.SetNumProp(MAX_VARS);
    	MDOConfigurationQappdata.SetNumColl(0);
        return MDOConfigurationQappdata;
    }
//</exclude_from_pdl>

//<exclude_from_pdl>
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_ConfigurationQappdata();
        // Every call passes the current entry point to InitMetadata before handing out the shared
        // object.
        IOTConnector.InitMetadata(GetMainFrm(),md);
        return md;        
    }
//</exclude_from_pdl>

//<exclude_from_pdl>
    public DOMDObj GetMD(String ClassName) {

    	// Any lookup failure is logged to standard error and turns into a null result.
    	try {
       		return MyMDOInit.GetMetaData(ClassName);
    	} catch (Exception _e) {
    		System.err.println("[ConfigurationQappdata.GetMD] Exception while computing MetaData: " + _e);
    		return null;
    	}

    }
//</exclude_from_pdl>

//WEB Document class factory

//<exclude_from_pdl>
    public IDDocument  CreateDocument(String ClassName) {

    	try {
    		// The local factory is tried first, then the entry point's factory; the result is
    		// bound to this object's entry point and database.
    		IDDocument d = MyMDOInit.CreateDocument(ClassName);
    		if ((d == null) && (MainFrm != null)) {
		    	d = MainFrm.CreateDocument(ClassName);
    		}
    		d.SetMainFrm(MainFrm, IMDB);
	     	return d;
    	} catch (Exception _e) {
    		System.err.println("[ConfigurationQappdata.CreateDocument] Exception while creating document: " + _e);
    		return null;
    	}

    }    
//</exclude_from_pdl>

//<exclude_from_pdl>
	public void InitDefaults() {
		super.InitDefaults();
	}
//</exclude_from_pdl>

//<exclude_from_pdl>
	public void Init() throws Exception {
		// Defaults are applied before MDOInit.Init runs on this object.
		InitDefaults();
		MDOInit.Init(this);
	}
//</exclude_from_pdl>

//<exclude_from_pdl>
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		super.SetPropByIndex(Idx, NewValue);
	}
//</exclude_from_pdl>

//<exclude_from_pdl>
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}
//</exclude_from_pdl>

//<exclude_from_pdl>
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	}
//</exclude_from_pdl>

//<exclude_from_pdl>
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {

		// The statement is assembled from six ordered parts; part 2 holds the where clause.
		String[] SqlText = new String[6];

		// No own value source: delegate to the base class
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		// Non-null parts are concatenated in order 0 to 5.
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				// After the where part, let the document add its own conditions
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					// The dummy document may return an extra condition in AddWC; it is joined with
					// " where " if part 2 is empty, else with " and ". For example, part 2 "where
					// A=1" plus "B=2" gives "where A=1 and B=2".
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
						if (SqlText[i].length() == 0) {
							SQL.append(" where ");
						} else {
							SQL.append(" and ");
						}
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
//</exclude_from_pdl>

//<exclude_from_pdl>
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}
//</exclude_from_pdl>

//<exclude_from_pdl>
	public String GetDBExpr(int PropIdx) {
		return super.GetDBExpr(PropIdx);
	}
//</exclude_from_pdl>

    public static ConfigurationQappdata  CreateConfigurationQappdata () {
	
	     // Both overloads pass null for the arguments they omit.
	     return CreateConfigurationQappdata(null, null);
	}

    public static ConfigurationQappdata  CreateConfigurationQappdata (Object mainfrm, Object imdb) {
	
		 return CreateConfigurationQappdata(mainfrm, imdb, null); 
	}

    public static ConfigurationQappdata  CreateConfigurationQappdata (Object mainfrm, Object imdb, Object mainfrmCF) {
	
    	// Class factory for class ConfigurationQappdata
	    
	    ConfigurationQappdata newobj = null;

	    // Without a configured class name, a plain instance is built from the given entry point
	    // and database.
	    if (ClassName == null) {
	    	newobj = new ConfigurationQappdata((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
	    } else {
	    	
	    	// If mainfrm is null, use the component framework entry point
	    	
			if (mainfrm == null) {
				
				// The component framework entry point is only a fallback when no entry point was
				// passed.
				mainfrm = mainfrmCF;
				
	    	}
	    	
	    	// If no entry point is available at all, newobj stays null and null is returned.
	    	if (mainfrm != null) {
	    		
		    	IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
		    	
	    		// An unqualified name goes to the application factory, while a name such as
	    		// "Comp.Doc" splits into namespace "Comp" and document "Doc" at the last dot.
	    		if (ClassName.lastIndexOf('.') == -1){
					newobj = (ConfigurationQappdata) app.CreateDocument(ClassName);
				} else {

					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint   cmp = app.GetCompFromNameSpace(CompNameSpace);

					if (cmp != null) {
						newobj = (ConfigurationQappdata) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					} else {
						// A missing component is reported with the class name as a parameter, and
						// the factory returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateConfigurationQappdata",
												   "Can't find component " + CompNameSpace + " while handling ConfigurationQappdata class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}

	    		}

	    	}

	    }
	    
	    return newobj;

	}
    

    /**
     * Affects every later factory call in the process.
     */
    public static synchronized void SetClassName(String cn) {

    	ClassName = cn;

    }

	/**
	 * Writes the concept into the shared metadata, so every instance sees it; the lock is on the
	 * single property record.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD =  GetDOMD_ConfigurationQappdata();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

    public WebForm Show(int OpenAs) {

    	DOMDObj MD = GetMD();
    	// The form name comes from metadata, and OnShow may replace it; an empty name opens no
    	// form and returns null.
    	IDVariant ClassName = new IDVariant(MD.FormName);

    	OnShow(ClassName);

		if (ClassName.stringValue().length() > 0) {
		   return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(), (IMDBObj)this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
		} else {
			return null;
		}

    }

	public static boolean IsMyInstance(Object obj) {

		return (obj instanceof ConfigurationQappdata);

	}
	
	public static String GetClassName(boolean FullName) {

		// A full name gives the qualified class name; otherwise the package prefix plus dot is
		// stripped only when Glb.ClassWithPackage says the class has a package.
		return (FullName) ? ConfigurationQappdata.class.getName() :
				(Glb.ClassWithPackage(ConfigurationQappdata.class)) ? ConfigurationQappdata.class.getName().substring(ConfigurationQappdata.class.getPackage().getName().length()+1) :
						ConfigurationQappdata.class.getName();
	}
	
				
	/**
	 * Sets fixed identifying values after the inherited OnInit has run, then links the application
	 * ID from the core's web record.
	 */
	public void OnInit() {
		
	  	StringBuffer D =  new StringBuffer();
		int TransCount = 0;
			
		int ReturnStatus = 0;
		try {
		
		TransCount=0;

		// When EnterProc returns false, the procedure ends before any value is assigned.
		if (!(MainFrm.DTTObj.EnterProc ("F539FAB9-95B5-4E38-9B67-AA4ACC6D97A6", "On Init", "", 0, "Configuration Qappdata"))) {
		   	return;
		}

		// SubProc Invocation   

		MainFrm.DTTObj.AddSubProc("EC74DAE5-AD70-4661-84E5-615289112FC2", "Qapp Data.On Init", "");
		// Base initialization runs first, so the assignments below override anything it set for
		// these properties.
		super.OnInit();

		// assignement   

		MainFrm.DTTObj.AddAssign("FC072027-B695-44FD-92F6-5AEC9355C3A8", "STYLE ID (Qapp Core) := CONFIGURATION", "", getSTYLEID());

		MainFrm.DTTObj.AddToken("FC072027-B695-44FD-92F6-5AEC9355C3A8", "27F7BEE2-F5E8-4E9B-A8B6-D45450ED3683", 589824, "CONFIGURATION", new IDVariant("AssenzeConfiguration"));  
			// The style id is the text "AssenzeConfiguration".
			setSTYLEID (new IDVariant("AssenzeConfiguration"));

		MainFrm.DTTObj.AddAssignNewValue("FC072027-B695-44FD-92F6-5AEC9355C3A8","DC5E3DBA-9774-4B73-96E8-0F9C397F4BBA", getSTYLEID());

		// assignement   

		MainFrm.DTTObj.AddAssign("AB72DCE8-3EEA-4303-BAB9-8B20D33EBB8A", "DATE (Qapp Core) := Today ()", "", getDATE());

		setDATE (IDL.Today ());

		MainFrm.DTTObj.AddAssignNewValue("AB72DCE8-3EEA-4303-BAB9-8B20D33EBB8A","8B36EC7F-4FFC-4C6E-A3B7-884C3502E8C3", getDATE());

		// assignement   

		MainFrm.DTTObj.AddAssign("055611B0-74F0-4B00-A668-E2EC167DB1E4", "KORD ID (Qapp Core) := Personale", "", getKORDID());

		MainFrm.DTTObj.AddToken("055611B0-74F0-4B00-A668-E2EC167DB1E4", "CCD7A7C7-186D-4481-9A23-3B8AD7EC7011", 589824, "Personale", new IDVariant(7L));  
			// KORDID is the number 7, paired with the "Personale" token above.
			setKORDID (new IDVariant(7L));

		MainFrm.DTTObj.AddAssignNewValue("055611B0-74F0-4B00-A668-E2EC167DB1E4","A9EC81E6-0486-40B3-A25E-88AA89199F7B", getKORDID());

		// assignement   

		MainFrm.DTTObj.AddAssign("FFFD1769-597B-422E-8D0E-F2B74D91A059", "MAIN ID (Qapp Core) := C999", "", getMAINID());

		    // MAINID is the number 999.
		    setMAINID (new IDVariant(999L));
		MainFrm.DTTObj.AddAssignNewValue("FFFD1769-597B-422E-8D0E-F2B74D91A059","E8AA5ED9-7780-4E3C-80F2-784DA90465DA", getMAINID());

		// assignement   

		MainFrm.DTTObj.AddAssign("DE80B093-8E74-46A9-88EF-2786AF98867E", "DESCRIPTION (Qapp Core) := C\"Configurazione QApp Assenze\"", "", getDESCRIPTION());

		setDESCRIPTION (new IDVariant("Configurazione QApp Assenze"));

		MainFrm.DTTObj.AddAssignNewValue("DE80B093-8E74-46A9-88EF-2786AF98867E","73F28F49-2A07-4487-81AC-2246D810660D", getDESCRIPTION());


		//Doc var

		QappWeb v_QW = null;

		// assignement   

		MainFrm.DTTObj.AddAssign("1F3B5D91-83DD-4003-AB7F-227FF31BAF3D", "qw := Qapp Web.get Qapp Web (Qapp Web Core.Name)", "", v_QW);

		if(MainFrm.QappCoreObject.MainFrm.QAPPWEB!=null)
			MainFrm.DTTObj.AddToken("1F3B5D91-83DD-4003-AB7F-227FF31BAF3D", "B8097CE9-5E20-489B-83B6-111EC54FA2CF", 1376256, "Qapp Web Core.Name", MainFrm.QappCoreObject.MainFrm.QAPPWEB.getNAME());
		// The web record is looked up by the core's QAPPWEB name, using the core's entry point and
		// database rather than this object's own pair.
		v_QW = QappWeb.getQappWeb(MainFrm.QappCoreObject.MainFrm.QAPPWEB.getNAME(), MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB );

		MainFrm.DTTObj.AddAssignNewValue("1F3B5D91-83DD-4003-AB7F-227FF31BAF3D","EE5254B0-816A-4BDF-B320-41C39824A4FA", v_QW);

		// assignement   

		MainFrm.DTTObj.AddAssign("C18743C2-A92D-40C1-8B9D-5EA59C8A39F4", "ID APPLICAZIONE (Qapp Core) := qw.ID", "", getIDAPPLICAZIO());

        // The token is only added when the lookup returned a record.
        if (v_QW!= null){ 
		MainFrm.DTTObj.AddToken("C18743C2-A92D-40C1-8B9D-5EA59C8A39F4", "EE5254B0-816A-4BDF-B320-41C39824A4FA", 1376256, "qw.ID", v_QW.getID());
        }
		
		// The application ID is copied from the found web record.
		setIDAPPLICAZIO (v_QW.getID());

		MainFrm.DTTObj.AddAssignNewValue("C18743C2-A92D-40C1-8B9D-5EA59C8A39F4","20E48252-9D02-41FA-9A5B-A5D834500553", getIDAPPLICAZIO());


		MainFrm.DTTObj.ExitProc ("F539FAB9-95B5-4E38-9B67-AA4ACC6D97A6", "On Init", "", 0, "Configuration Qappdata");
		}catch (Exception _e) {
		// Any exception is recorded and passed to the error object, then the procedure is exited
		// the same way as on the normal path.
		MainFrm.DTTObj.AddException("F539FAB9-95B5-4E38-9B67-AA4ACC6D97A6", "On Init", "", _e);
		MainFrm.ErrObj.ProcError("ConfigurationQappdata", "OnInit", _e);
		MainFrm.DTTObj.ExitProc ("F539FAB9-95B5-4E38-9B67-AA4ACC6D97A6", "On Init", "", 0, "Configuration Qappdata");
		}

	}	

	/**
	 * Builds a ConfigurationAssenze from the XML text held in PRIVATEDATA and links it back to
	 * this record.
	 */
	public ConfigurationAssenze getConfiguration() {
		
	  	StringBuffer D =  new StringBuffer();
		int TransCount = 0;
			
		int ReturnStatus = 0;
		try {
		
		TransCount=0;

		// When EnterProc returns false, the method returns null without building anything.
		if (!(MainFrm.DTTObj.EnterProc ("27AB5D18-937E-4315-B5CE-EEA0FD6FBE04", "get Configuration", "", 2, "Configuration Qappdata"))) {
		   	return null;
		}

		//Doc var

		ConfigurationAssenze v_CA = null;

		// assignement   

		MainFrm.DTTObj.AddAssign("07EBD160-DC8D-4963-8A5C-72A6FDC54402", "ca := new ()", "", v_CA);

		// The new object shares this record's entry point and database.
		v_CA = new ConfigurationAssenze (MainFrm, IMDB);

		MainFrm.DTTObj.AddAssignNewValue("07EBD160-DC8D-4963-8A5C-72A6FDC54402","92951409-0F66-46D9-BCF4-99F56D9BE7E8", v_CA);

		// SubProc Invocation   

		MainFrm.DTTObj.AddSubProc("19ACBC2A-FB9C-4B44-8BEB-B47327F4C203", "ca.Load From XML", "");

		// Parameters    
		MainFrm.DTTObj.AddParameter("19ACBC2A-FB9C-4B44-8BEB-B47327F4C203", "36EF662D-0767-45B3-8299-CAF0D346BCBB", "File Or String", super.getPRIVATEDATA());
		MainFrm.DTTObj.AddParameter("19ACBC2A-FB9C-4B44-8BEB-B47327F4C203", "1DD97225-E070-40A8-AF51-3D7A629BC128", "Load From File", new IDVariant(0L).booleanValue());

		MainFrm.DTTObj.AddParameter("19ACBC2A-FB9C-4B44-8BEB-B47327F4C203", "700969BE-F3C4-4DA3-AB43-A816BE20E06C", "Format", new IDVariant(1L));

		MainFrm.DTTObj.AddParameter("19ACBC2A-FB9C-4B44-8BEB-B47327F4C203", "E7E44EED-2B92-4C5F-B1AA-D85323986283", "Cross Language", new IDVariant(-1L).booleanValue());

		// The arguments match the parameters recorded above: PRIVATEDATA as text with "Load From
		// File" taken from 0, "Format" 1 and "Cross Language" taken from -1.
		v_CA.LoadFromXML (super.getPRIVATEDATA().stringValue(), new IDVariant(0L).booleanValue(), new IDVariant(1L).intValue(), new IDVariant(-1L).booleanValue());

		// assignement   

		MainFrm.DTTObj.AddAssign("E09AAD51-E3AE-4AD3-A8B4-F3CDEF0B07E1", "ca.Qappdata := Configuration Qappdata", "", v_CA.QAPPDATA);

		MainFrm.DTTObj.AddToken("E09AAD51-E3AE-4AD3-A8B4-F3CDEF0B07E1", "A36E6BF8-2DC4-4B7E-B6C4-5B84051173CA", 2162688, "Configuration Qappdata", this);
		// Back-reference so the configuration can reach the record it was loaded from.
		v_CA.QAPPDATA = this;

		MainFrm.DTTObj.AddAssignNewValue("E09AAD51-E3AE-4AD3-A8B4-F3CDEF0B07E1","92951409-0F66-46D9-BCF4-99F56D9BE7E8", v_CA.QAPPDATA);

		// SubProc Invocation   
		
		MainFrm.DTTObj.AddSubProc("BFD57C3F-B708-45BC-B371-046237FBC022", "ca.Set Original", "");
		// Called after loading and linking, so SetOriginal sees the state that came from
		// PRIVATEDATA.
		v_CA.SetOriginal ();

		// Return statement   

		MainFrm.DTTObj.AddReturn("167535D4-2155-4A28-A06B-71C312FF4F05", "RETURN ca", "", v_CA);

		MainFrm.DTTObj.ExitProc ("27AB5D18-937E-4315-B5CE-EEA0FD6FBE04", "get Configuration", "Describe what this procedure is used for", 2, "Configuration Qappdata");
		return v_CA;


		}catch (Exception _e) {
		MainFrm.DTTObj.AddException("27AB5D18-937E-4315-B5CE-EEA0FD6FBE04", "get Configuration", "", _e);
		MainFrm.ErrObj.ProcError("ConfigurationQappdata", "getConfiguration", _e);
		MainFrm.DTTObj.ExitProc ("27AB5D18-937E-4315-B5CE-EEA0FD6FBE04", "get Configuration", "", 2, "Configuration Qappdata");
		}
		// Reached only after an exception, so callers receive null.
		return null;
	}

}
