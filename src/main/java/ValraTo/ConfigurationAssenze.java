/*
 * Holds the absence configuration as a document with six scalar properties and no collections,
 * stored as JSON in the PRIVATEDATA field of a ConfigurationQappdata record.
 * getConfigurationAssenze builds that record's key from the QappWeb application ID, style
 * "AssenzeConfiguration" and main ID 999, then loads it and takes the configuration from it. If
 * loading throws, it initialises a fresh instance and saves it instead. OnInit fills defaults and
 * copies the JSON into QAPPDATA, while BeforeSave copies the JSON again and saves QAPPDATA in
 * phase 0. Each procedure reports its steps to MainFrm.DTTObj and returns early when EnterProc
 * refuses entry. The property metadata is built once and shared by all instances.
 */
package ValraTo;

import NESToolbox.SH;

import QappCore.QappWeb;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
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

public class ConfigurationAssenze extends IDDocument
{
	/**
	 * Assigned only while it is still null, so the first non-null frame passed to SetMainFrm stays
	 * for the object's lifetime. BeforeSave, OnInit and toJson read DTTObj and ErrObj through it,
	 * so they expect SetMainFrm to have run first.
	 */
	private MyWebEntryPoint	MainFrm;
	/**
	 * Replaced whenever SetMainFrm gets a non-null database object whose DBSize is larger than the
	 * current one's, or when none is held yet.
	 */
	private IMDBObj	IMDB;
	/**
	 * When null, the factory methods construct this class directly. Otherwise they resolve this
	 * name through the application or a component, so a different document class can be
	 * substituted.
	 */
	private static String	ClassName = null;

	/**
	 * One-based property indices, used alike as metadata slots, as keys for GetPropDirect and
	 * ChangePropDirect, and in SetPropByIndex. MAX_VARS matches the highest index, 6.
	 */
	public static int	CONFIGASSENZ_CALCULATRULE		= 1;
	public static int	CONFIGASSENZ_DAYSPERWEEK		= 2;
	public static int	CONFIGASSENZ_HOURSPERWEEK		= 3;
	public static int	CONFIGASSENZ_ORDERBY			= 4;
	public static int	CONFIGASSENZ_VISIEMPLTYPE		= 5;
	public static int	CONFIGASSENZ_VISIEMPLSTAT		= 6;

	public static int MAX_VARS = 6;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	/**
	 * A new instance is created each time SetMainFrm takes its update branch, so any earlier
	 * QAPPDATA state is dropped at that point.
	 */
	public ConfigurationQappdata QAPPDATA = null;
	public IDMap VISIBEMPLMAP = new IDMap();

	public IDVariant getCALCULATRULE()
	{ 
		return GetPropDirect(CONFIGASSENZ_CALCULATRULE);
	}
	public void setCALCULATRULE(IDVariant NewValue) 
	{ 
		ChangePropDirect(CONFIGASSENZ_CALCULATRULE,NewValue,false);
	}
	public IDVariant getDAYSPERWEEK()
	{ 
		return GetPropDirect(CONFIGASSENZ_DAYSPERWEEK);
	}
	public void setDAYSPERWEEK(IDVariant NewValue) 
	{ 
		ChangePropDirect(CONFIGASSENZ_DAYSPERWEEK,NewValue,false);
	}
	public IDVariant getHOURSPERWEEK()
	{ 
		return GetPropDirect(CONFIGASSENZ_HOURSPERWEEK);
	}
	public void setHOURSPERWEEK(IDVariant NewValue) 
	{ 
		ChangePropDirect(CONFIGASSENZ_HOURSPERWEEK,NewValue,false);
	}
	public IDVariant getORDERBY()
	{ 
		return GetPropDirect(CONFIGASSENZ_ORDERBY);
	}
	public void setORDERBY(IDVariant NewValue) 
	{ 
		ChangePropDirect(CONFIGASSENZ_ORDERBY,NewValue,false);
	}
	public IDVariant getVISIEMPLTYPE()
	{ 
		return GetPropDirect(CONFIGASSENZ_VISIEMPLTYPE);
	}
	public void setVISIEMPLTYPE(IDVariant NewValue) 
	{ 
		ChangePropDirect(CONFIGASSENZ_VISIEMPLTYPE,NewValue,false);
	}
	public IDVariant getVISIEMPLSTAT()
	{ 
		return GetPropDirect(CONFIGASSENZ_VISIEMPLSTAT);
	}
	public void setVISIEMPLSTAT(IDVariant NewValue) 
	{ 
		ChangePropDirect(CONFIGASSENZ_VISIEMPLSTAT,NewValue,false);
	}
	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public ConfigurationAssenze()
	{
		super();
	}
	/**
	 * With a null w nothing is attached, and SetMainFrm must be called later before the traced
	 * procedures can run.
	 */
	public ConfigurationAssenze(MyWebEntryPoint w, IMDBObj imdb)
	{
		super();
		if (w!=null)
			SetMainFrm(w,imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Worked case: on the first call with frame F and database D, MainFrm is null, so the
		// branch runs. A second call with the same D finds MainFrm set and D.DBSize() not greater
		// than itself, so nothing happens. A third call with a database of larger DBSize reruns
		// the branch and keeps F.
		boolean IMDBChanged = (imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()));
		if (MainFrm==null || IMDBChanged)
		{
			if (MainFrm==null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj)imdb;
			// The value array is allocated and MyMDOInit.Initialize runs only once per object, so
			// later reattachments keep the current property values.
			if (aVars==null)
			{
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			// Created before the collection loop and before super.SetMainFrm, then given the frame
			// again explicitly two lines below.
			QAPPDATA = new ConfigurationQappdata(MainFrm, IMDB);
			DOMDObj MD = GetMD();
			// GetDOMD_ConfigurationAssenze sets the collection count to 0, so with that metadata
			// this loop body does not run.
			for(int i=1; i<=MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			QAPPDATA.SetMainFrm(MainFrm, IMDB);
			
			// Called last, so the superclass sees MainFrm, IMDB and QAPPDATA already in place.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}
	/**
	 * Returns null until a frame is attached. GetModifiedList and GetSchemaCache below follow the
	 * same rule.
	 */
	public IDDocHelper GetDocHelper()
	{
		if (MainFrm!=null)
			return MainFrm.DocHelper;
		return null;
	}
	public Object GetIMDB()
	{
		return IMDB;
	}
	public void RefreshUI()
	{
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	public LinkedList GetModifiedList() 
	{
		if (MainFrm!=null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}
	
	public HashMap GetSchemaCache()
	{
		if (MainFrm!=null)
			return MainFrm.SchemaCache;
		return null;
	}

	public IDConnection GetDBObj(boolean Open)
	{
		return super.GetDBObj(Open);
	}
	/**
	 * Lazily builds the metadata on the first call and caches it in MDOConfigurationAssenze.
	 * Because the method is static synchronized, concurrent first calls cannot build it twice.
	 * Later calls return the same shared object.
	 */
	public static synchronized DOMDObj GetDOMD_ConfigurationAssenze()
	{
		DOMDObj MDO = null;
		DOMDProp MDP = null;

		if (MDOConfigurationAssenze != null)
			return MDOConfigurationAssenze;

		MDOConfigurationAssenze = new DOMDObj();
		MDO = MDOConfigurationAssenze;
		MDO.ObjTag = "ConfigurationAssenze";
		MDO.ObjGUID = "61D24BF8-EE8F-430C-8F56-9430E853F307";
		MDO.UIName = "Configuration Assenze";
		MDO.Services = 0;
		MDO.BaseProps = BASE_VARS;
		MDO.BaseColls = BASE_COLLS;
		MDO.FormName = "GlobalConfiguration";

		// The property count is set before any SetProp call fills the slots 1 to 6.
		MDO.SetNumProp(MAX_VARS);

		MDP = new DOMDProp();
		MDOConfigurationAssenze.SetProp(CONFIGASSENZ_CALCULATRULE,MDP);
		MDP.Index = CONFIGASSENZ_CALCULATRULE;
		MDP.ObjTag = "CALCULATRULE";
		MDP.Name = "CalculationRule";
		MDP.UIName = "Calculation Rule";
		MDP.GUID = "F45E43E1-C872-437B-AAC1-B2887A288372";
		MDP.Domain = "\"Standard (ore lavorative settimanali / giorni lavorativi)\",\"Standard\",\"Personalizzata (per ogni personale è possibile specificare le ore lavorative)\",\"Personwise\"";
		MDP.DataType = 5;
		// MaxLength 10 fits the longest stored value, "Personwise" being 10 characters;
		// keep this in step with the domain values.
		MDP.MaxLength = 10;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDOConfigurationAssenze.SetProp(CONFIGASSENZ_DAYSPERWEEK,MDP);
		MDP.Index = CONFIGASSENZ_DAYSPERWEEK;
		MDP.ObjTag = "DAYSPERWEEK";
		MDP.Name = "DaysPerWeek";
		MDP.UIName = "Giorni di lavoro settimanali";
		MDP.GUID = "37AFBE60-210E-434B-8BBA-B6CFB02C0FB9";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDOConfigurationAssenze.SetProp(CONFIGASSENZ_HOURSPERWEEK,MDP);
		MDP.Index = CONFIGASSENZ_HOURSPERWEEK;
		MDP.ObjTag = "HOURSPERWEEK";
		MDP.Name = "HoursPerWeek";
		MDP.UIName = "Ore di lavoro settimanali";
		MDP.GUID = "C5856CD8-0C44-4F3C-923D-90002A56F66B";
		MDP.DataType = 1;
		MDP.MaxLength = 9;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDOConfigurationAssenze.SetProp(CONFIGASSENZ_ORDERBY,MDP);
		MDP.Index = CONFIGASSENZ_ORDERBY;
		MDP.ObjTag = "ORDERBY";
		MDP.Name = "OrderBy";
		MDP.UIName = "Order By";
		MDP.GUID = "E3F8D0C3-A67F-4542-B8B5-1543241272BB";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDOConfigurationAssenze.SetProp(CONFIGASSENZ_VISIEMPLTYPE,MDP);
		MDP.Index = CONFIGASSENZ_VISIEMPLTYPE;
		MDP.ObjTag = "VISIEMPLTYPE";
		MDP.Name = "VisibleEmployeeTypes";
		MDP.UIName = "Visible Employee Types";
		MDP.GUID = "180495D9-9666-470A-9244-F1EA8BE2B82A";
		MDP.DataType = 5;
		MDP.MaxLength = 1000;
		MDP.vScale = 0;

		MDP = new DOMDProp();
		MDOConfigurationAssenze.SetProp(CONFIGASSENZ_VISIEMPLSTAT,MDP);
		MDP.Index = CONFIGASSENZ_VISIEMPLSTAT;
		MDP.ObjTag = "VISIEMPLSTAT";
		MDP.Name = "VisibleEmployeeStates";
		MDP.UIName = "Visible Employee States";
		MDP.GUID = "857DF7D8-C878-43AD-AC40-A24D48D6BFAF";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;

		// No collections are declared, which is why the collection loops over this metadata stay
		// empty.
		MDOConfigurationAssenze.SetNumColl(0);

		return MDOConfigurationAssenze;
	}	
	/**
	 * Returns the shared cached metadata, but passes it through IOTConnector.InitMetadata with the
	 * current frame on every call.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_ConfigurationAssenze();
		IOTConnector.InitMetadata(GetMainFrm(),md);
		return md;
	}
	/**
	 * Logs to standard error and returns null if MyMDOInit throws, so callers must handle a null
	 * result.
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try {
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch(Exception e)
		{
			System.err.println("[ConfigurationAssenze.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
    }
	/**
	 * Tries MyMDOInit first and falls back to the frame's factory only when that returns null and
	 * a frame exists. The created document is then attached to this object's frame and database.
	 * Any exception is logged and turned into a null result.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d==null && MainFrm!=null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm,IMDB);
			
			return d;
		}
		catch(Exception e)
		{
			System.err.println("[ConfigurationAssenze.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}

	public void InitDefaults()
	{
		super.InitDefaults();
	}

	/**
	 * Defaults are applied before MDOInit.Init runs on this object.
	 */
	public void Init() throws Exception
	{
		InitDefaults();
		MDOInit.Init(this);
	}
	/**
	 * Indices 1 to 6 go through the typed setters, which call ChangePropDirect with false. Any
	 * other index is passed to the superclass.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx==CONFIGASSENZ_CALCULATRULE)
			setCALCULATRULE(NewValue);
		else if (Idx==CONFIGASSENZ_DAYSPERWEEK)
			setDAYSPERWEEK(NewValue);
		else if (Idx==CONFIGASSENZ_HOURSPERWEEK)
			setHOURSPERWEEK(NewValue);
		else if (Idx==CONFIGASSENZ_ORDERBY)
			setORDERBY(NewValue);
		else if (Idx==CONFIGASSENZ_VISIEMPLTYPE)
			setVISIEMPLTYPE(NewValue);
		else if (Idx==CONFIGASSENZ_VISIEMPLSTAT)
			setVISIEMPLSTAT(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}
	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
	{
	}
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
	{
		String SqlText[] = new String[6];
		if (SqlText[0]==null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for(int i=0; i<6; i++)
		{
			if (SqlText[i]!=null)
			{
				SQL.append(SqlText[i]);
				if (i==2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length()>0)
					{
						if (SqlText[i].length()==0)
							SQL.append(" where ");
						else
							SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}
	/**
	 * Returns an empty expression for every property index.
	 */
	public String GetDBExpr(int PropIdx)
	{
		String E = "";
		return E;
	}
	public static ConfigurationAssenze CreateConfigurationAssenze()
	{
		return CreateConfigurationAssenze(null, null);
	}
	public static ConfigurationAssenze CreateConfigurationAssenze(Object mainfrm, Object imdb)
	{
		return CreateConfigurationAssenze(mainfrm, imdb, null);
	}
	/**
	 * With no ClassName set, this constructs directly and casts the arguments. Otherwise it uses
	 * mainfrm, or mainfrmCF when mainfrm is null, and returns null if both are null. The created
	 * document is cast, so the resolved class must be a ConfigurationAssenze.
	 */
	public static ConfigurationAssenze CreateConfigurationAssenze(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		ConfigurationAssenze newobj = null;
		if (ClassName==null)
			newobj = new ConfigurationAssenze((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else
		{
			if (mainfrm==null)
				mainfrm = mainfrmCF;
			if (mainfrm!=null)
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot, such as "MyConf", is created by the application itself.
				if (ClassName.lastIndexOf('.')==-1)	
					newobj =(ConfigurationAssenze)(app.CreateDocument(ClassName)); 
				else
				{
					// For "Comp.MyConf" the component namespace is "Comp" and the document created
					// there is "MyConf". An unknown namespace logs a message with the class name
					// and leaves the result null.
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace); 
					if (cmp!=null)
						newobj = (ConfigurationAssenze) (cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)));
					else
					{
						app.getDTTObj().AddMsg(1, "", 191, "CreateConfigurationAssenze", "Can't find component " + CompNameSpace + " while handling ConfigurationAssenze class factory");
						app.getDTTObj().AddParameter("","","ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	synchronized public static void SetClassName(String cn)
	{
		ClassName = cn;
	}
	/**
	 * Changes the Concept of the shared metadata property, so the change affects every instance.
	 * The lock is on that single DOMDProp.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_ConfigurationAssenze();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}
	/**
	 * OnShow receives the metadata form name, "GlobalConfiguration" by default, and may change it.
	 * An empty name results in null and no form.
	 */
	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		
		this.OnShow(ClassName);
		if (ClassName.stringValue().length()>0)
			return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(), (IMDBObj)this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}
	public static boolean IsMyInstance(Object obj)
	{
		return obj instanceof ConfigurationAssenze;
	}
	public static String GetClassName(boolean FullName)
	{
		// With FullName false and the class in a package, the package prefix and its dot are
		// removed: "ValraTo.ConfigurationAssenze" becomes "ConfigurationAssenze".
		return FullName?ConfigurationAssenze.class.getName():(Glb.ClassWithPackage(ConfigurationAssenze.class)?ConfigurationAssenze.class.getName().substring(ConfigurationAssenze.class.getPackage().getName().length()+1):ConfigurationAssenze.class.getName());
	}
	/**
	 * Acts only in phase 0: it serialises the current properties to JSON, stores them in
	 * QAPPDATA.PRIVATEDATA and saves QAPPDATA with children level 0. Other phases only trace entry
	 * and exit.
	 */
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			
			if (!MainFrm.DTTObj.EnterProc("6EB228E6-06A7-42AB-8FF4-1A9EA0180212","Before Save","",0,"Configuration Assenze"))
				return;
			MainFrm.DTTObj.AddParameter("6EB228E6-06A7-42AB-8FF4-1A9EA0180212", "86C4899E-4F09-487E-86F3-1EB76E697D4C","Skip",Skip);
			MainFrm.DTTObj.AddParameter("6EB228E6-06A7-42AB-8FF4-1A9EA0180212", "9966317A-B895-4CED-9825-6B8A16EFB5E4","Cancel",Cancel);
			MainFrm.DTTObj.AddParameter("6EB228E6-06A7-42AB-8FF4-1A9EA0180212", "D6DAB635-2321-419A-8079-D76EF74C528C","Phase",Phase);
			MainFrm.DTTObj.AddIf("F1C75CF1-7996-471F-A305-22C1D62E8B13","IF Phase == 0","");
			MainFrm.DTTObj.AddToken("F1C75CF1-7996-471F-A305-22C1D62E8B13", "D6DAB635-2321-419A-8079-D76EF74C528C", 1376256, "Phase", Phase);
			if (Phase.equals(new IDVariant(0L), true))
			{
				MainFrm.DTTObj.EnterIf("F1C75CF1-7996-471F-A305-22C1D62E8B13","IF Phase == 0","");
				MainFrm.DTTObj.AddAssign("2B3312AF-9553-4CDC-AD91-E2EC725873F1","Qappdata.PRIVATE DATA := to Json ()","", QAPPDATA.getPRIVATEDATA());
				// The JSON must be taken before SaveToDB so the saved record holds the current
				// property values.
				QAPPDATA.setPRIVATEDATA(toJson());
				MainFrm.DTTObj.AddAssignNewValue("2B3312AF-9553-4CDC-AD91-E2EC725873F1","5AA34703-2210-4828-94C9-8C44038466E6",QAPPDATA.getPRIVATEDATA());
				// Qappdata.Save To DB
				MainFrm.DTTObj.AddSubProc("03B29458-B8A6-420A-8EC6-35A91E0E4C17","Qappdata.Save To DB","");
				MainFrm.DTTObj.AddParameter("03B29458-B8A6-420A-8EC6-35A91E0E4C17", "3BA97E33-9600-4B27-B265-3243630731FF","Children Level",new IDVariant(0L));
				QAPPDATA.SaveToDB(new IDVariant(0L).intValue());
			}
			// END IF
			MainFrm.DTTObj.EndIfBlk("F1C75CF1-7996-471F-A305-22C1D62E8B13");
			MainFrm.DTTObj.ExitProc("6EB228E6-06A7-42AB-8FF4-1A9EA0180212", "Before Save","",0,"Configuration Assenze");
			return;
		 }
		catch(Exception ex)
		{
			MainFrm.DTTObj.AddException("6EB228E6-06A7-42AB-8FF4-1A9EA0180212", "Before Save","", ex);

			MainFrm.DTTObj.ExitProc("6EB228E6-06A7-42AB-8FF4-1A9EA0180212", "Before Save","",0,"Configuration Assenze");
			// Unlike the other procedures, a failure here is rethrown as a RuntimeException
			// wrapping the cause, after the trace exit is recorded.
			throw new RuntimeException("BeforeSave - " + ex.getMessage(), ex);
		}
	}
	/**
	 * Sets defaults: 5 days, 40 hours, order "Alfabetico", visible states "1", all employee type
	 * IDs, and calculation rule "Standard". Then it runs QAPPDATA.Init and stores the resulting
	 * JSON in QAPPDATA.PRIVATEDATA.
	 */
	public void OnInit()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			if (!MainFrm.DTTObj.EnterProc("42E5D695-04E5-449D-8507-77EB06C9DC25","On Init","",0,"Configuration Assenze"))
				return;
			MainFrm.DTTObj.AddAssign("0FF9F1B8-E30C-41D9-A7C5-CD4AA857CA00","Days Per Week := C5","", getDAYSPERWEEK());
			setDAYSPERWEEK(new IDVariant(5L));
			MainFrm.DTTObj.AddAssignNewValue("0FF9F1B8-E30C-41D9-A7C5-CD4AA857CA00","37AFBE60-210E-434B-8BBA-B6CFB02C0FB9",getDAYSPERWEEK());
			MainFrm.DTTObj.AddAssign("6154403B-89D5-455A-A326-F2CEE1F70E86","Hours Per Week := C40","", getHOURSPERWEEK());
			setHOURSPERWEEK(new IDVariant(40L));
			MainFrm.DTTObj.AddAssignNewValue("6154403B-89D5-455A-A326-F2CEE1F70E86","C5856CD8-0C44-4F3C-923D-90002A56F66B",getHOURSPERWEEK());
			MainFrm.DTTObj.AddAssign("6FA1935C-17F5-4A00-A303-06DFB30CDD71","Order By := Alfabetico","", getORDERBY());
			MainFrm.DTTObj.AddToken("6FA1935C-17F5-4A00-A303-06DFB30CDD71", "3A2BE1C0-2C23-4013-906B-96D2D9C604DE", 589824, "Alfabetico",  new IDVariant("Alfabetico"));
			setORDERBY(new IDVariant("Alfabetico"));
			MainFrm.DTTObj.AddAssignNewValue("6FA1935C-17F5-4A00-A303-06DFB30CDD71","E3F8D0C3-A67F-4542-B8B5-1543241272BB",getORDERBY());
			MainFrm.DTTObj.AddAssign("9DFE6BC4-C2F9-4360-BD38-56829E5CB395","Visible Employee States := To String (Attivo)","", getVISIEMPLSTAT());
			MainFrm.DTTObj.AddToken("9DFE6BC4-C2F9-4360-BD38-56829E5CB395", "B10BAAC2-D693-4CD3-BC50-9E470611F913", 589824, "Attivo",  new IDVariant("1"));
			// The constant "1" goes through IDL.ToString before it is stored in the states
			// property.
			setVISIEMPLSTAT(IDL.ToString(new IDVariant("1")));
			MainFrm.DTTObj.AddAssignNewValue("9DFE6BC4-C2F9-4360-BD38-56829E5CB395","857DF7D8-C878-43AD-AC40-A24D48D6BFAF",getVISIEMPLSTAT());
			int dttCount = 0;
			MainFrm.DTTObj.AddForEach("02619E8F-5F29-4FA8-A0C9-E5A70B31BA55","FOR EACH PER TIPI ANAGR ROW","");
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  CONVERT (varchar(8000), A.ID_TIPO_ANAGR) as VID ");
			SQL.append("from ");
			SQL.append("  PER_TIPI_ANAGR A ");
			MainFrm.DTTObj.AddToken("02619E8F-5F29-4FA8-A0C9-E5A70B31BA55", "02619E8F-5F29-4FA8-A0C9-E5A70B31BA55", 0, "SQL", SQL.toString());
			IDCachedRowSet tipiRows = MainFrm.QualibusObject.DBO().OpenRS(SQL);
			tipiRows.setColUnbound(1,true); 
			// MoveNext is called once before the loop when the set is not empty, and the loop
			// starts from the row that call leaves current.
			if(!tipiRows.EOF()) tipiRows.MoveNext();
			MainFrm.DTTObj.EndQuery("02619E8F-5F29-4FA8-A0C9-E5A70B31BA55");
			MainFrm.DTTObj.AddDBDataSource(tipiRows, SQL);
			while(!tipiRows.EOF())
			{
				dttCount++;
				// The trace object may stop iteration early through CheckLoop, which can leave the
				// type list shorter than the table.
				if (!MainFrm.DTTObj.CheckLoop("02619E8F-5F29-4FA8-A0C9-E5A70B31BA55",dttCount)) break;

				MainFrm.DTTObj.AddAssign("3886C4FB-F9C3-43EA-8D84-16CD1B8B7099","Visible Employee Types := SH.Concat (Visible Employee Types, v ID PER TIPI ANAGR, \";\")","", getVISIEMPLTYPE());
				MainFrm.DTTObj.AddToken("3886C4FB-F9C3-43EA-8D84-16CD1B8B7099", "180495D9-9666-470A-9244-F1EA8BE2B82A", 1376256, "Visible Employee Types", getVISIEMPLTYPE());
				MainFrm.DTTObj.AddToken("3886C4FB-F9C3-43EA-8D84-16CD1B8B7099", "92C52EDC-DB7B-431A-AEDD-DB5260A8861C", 1376256, "v ID", tipiRows.Get("VID"));
				// Each row's ID_TIPO_ANAGR, converted to text by the query, is appended to the
				// running value through SH.Concat with ";" as the separator. With IDs 1 and 3 the
				// call runs twice, once per row.
				setVISIEMPLTYPE(SH.Concat(getVISIEMPLTYPE(),tipiRows.Get("VID"), new IDVariant(";"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
				MainFrm.DTTObj.AddAssignNewValue("3886C4FB-F9C3-43EA-8D84-16CD1B8B7099","180495D9-9666-470A-9244-F1EA8BE2B82A",getVISIEMPLTYPE());

				tipiRows.MoveNext();
			}
			tipiRows.Close();
			MainFrm.DTTObj.EndForEach("02619E8F-5F29-4FA8-A0C9-E5A70B31BA55","FOR EACH PER TIPI ANAGR ROW","",dttCount);
			MainFrm.DTTObj.AddAssign("8AB4CFD5-3DEE-4464-AD41-30F6292D3182","Calculation Rule := Standard","", getCALCULATRULE());
			MainFrm.DTTObj.AddToken("8AB4CFD5-3DEE-4464-AD41-30F6292D3182", "48464858-3BE6-47CD-9747-07E52E1CF88A", 589824, "Standard",  new IDVariant("Standard"));
			// "Standard" is one of the stored values listed in this property's domain.
			setCALCULATRULE(new IDVariant("Standard"));
			MainFrm.DTTObj.AddAssignNewValue("8AB4CFD5-3DEE-4464-AD41-30F6292D3182","F45E43E1-C872-437B-AAC1-B2887A288372",getCALCULATRULE());

			MainFrm.DTTObj.AddSubProc("1AB5506C-AA81-4234-9638-43E7971461AC","Qappdata.Init","");
			QAPPDATA.Init();

			MainFrm.DTTObj.AddAssign("E2D42B96-2CA1-4A6A-9ECF-7FFC72517D35","Qappdata.PRIVATE DATA := to Json ()","", QAPPDATA.getPRIVATEDATA());
			// Assigned after QAPPDATA.Init and after every default is set, so PRIVATEDATA ends up
			// holding the JSON of the complete defaults.
			QAPPDATA.setPRIVATEDATA(toJson());
			MainFrm.DTTObj.AddAssignNewValue("E2D42B96-2CA1-4A6A-9ECF-7FFC72517D35","5AA34703-2210-4828-94C9-8C44038466E6",QAPPDATA.getPRIVATEDATA());

			MainFrm.DTTObj.ExitProc("42E5D695-04E5-449D-8507-77EB06C9DC25", "On Init","",0,"Configuration Assenze");
			return ;
		 }
		catch(Exception ex)
		{
			MainFrm.DTTObj.AddException("42E5D695-04E5-449D-8507-77EB06C9DC25", "On Init","", ex);

			// The error is reported through ErrObj and the method returns normally, so properties
			// set before the failure keep their new values.
			MainFrm.ErrObj.ProcError("ConfigurationAssenze","OnInit", ex);
			MainFrm.DTTObj.ExitProc("42E5D695-04E5-449D-8507-77EB06C9DC25", "On Init","",0,"Configuration Assenze");
			return ;
		}
	}
	/**
	 * Returns the stored configuration, or a newly initialised and saved one when loading fails.
	 * Returns null when EnterProc refuses entry or when anything outside the load block throws.
	 */
	static public ConfigurationAssenze getConfigurationAssenze(MyWebEntryPoint MainFrm,IMDBObj IMDB)
	{
		
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			
			if (!MainFrm.DTTObj.EnterProc("6F7D1657-539A-4240-BCEB-DA75BE914980","get Configuration Assenze","",2,"Configuration Assenze"))
				return null;
			
			// conf Assenze
			ConfigurationAssenze v_CONFASSENZE = null;
			MainFrm.DTTObj.AddAssign("F7B6B8EE-5425-4AD1-90BB-6D36D26BA2A4","conf Assenze := new ()","",v_CONFASSENZE);
			// This fresh instance is returned only on the fallback path. A successful load
			// replaces it with the configuration from the record.
			v_CONFASSENZE = new ConfigurationAssenze(MainFrm,IMDB);
			MainFrm.DTTObj.AddAssignNewValue("F7B6B8EE-5425-4AD1-90BB-6D36D26BA2A4","B334024C-7A65-41DB-9045-535494804FC5",v_CONFASSENZE);
			
			QappWeb v_QW = null;
			MainFrm.DTTObj.AddAssign("CF0199AE-9F9B-4004-A24F-71FBDD11A781","qw := Qapp Web.get Qapp Web (Qapp Web Core.Name)","",v_QW);
			// qw := Qapp Web.get Qapp Web (Qapp Web Core.Name)
			if (MainFrm.QappCoreObject.MainFrm.QAPPWEB != null) 
			{
				MainFrm.DTTObj.AddToken("CF0199AE-9F9B-4004-A24F-71FBDD11A781", "B8097CE9-5E20-489B-83B6-111EC54FA2CF", 1376256, "Qapp Web Core.Name",  MainFrm.QappCoreObject.MainFrm.QAPPWEB.getNAME());
			}
			v_QW = QappWeb.getQappWeb(MainFrm.QappCoreObject.MainFrm.QAPPWEB.getNAME(),MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);
			MainFrm.DTTObj.AddAssignNewValue("CF0199AE-9F9B-4004-A24F-71FBDD11A781","0634C0F9-8CAF-42C0-9C0B-23A076AAE672",v_QW);
			
			// qad
			ConfigurationQappdata v_QAD = null;
			MainFrm.DTTObj.AddAssign("DE99DF14-F9DE-4DB8-B1B1-314F1E83EFD0","qad := new ()","",v_QAD);
			// The record key combines the QappWeb ID, the style ID "AssenzeConfiguration" and the
			// main ID 999. Changing any of them points to a different stored record.
			v_QAD = new ConfigurationQappdata(MainFrm,IMDB);
			MainFrm.DTTObj.AddAssignNewValue("DE99DF14-F9DE-4DB8-B1B1-314F1E83EFD0","F563F6FA-C8D8-4E85-8084-851814982386",v_QAD);
			// qad.ID APPLICAZIONE := qw.ID
			MainFrm.DTTObj.AddAssign("B4AF6562-D851-4F50-A6DF-C718196959EF","qad.ID APPLICAZIONE := qw.ID","",v_QAD.getIDAPPLICAZIO());
			if (v_QW != null) 
			{
				MainFrm.DTTObj.AddToken("B4AF6562-D851-4F50-A6DF-C718196959EF", "0634C0F9-8CAF-42C0-9C0B-23A076AAE672", 1376256, "qw.ID",  v_QW.getID());
			}
			v_QAD.setIDAPPLICAZIO(v_QW.getID());
			MainFrm.DTTObj.AddAssignNewValue("B4AF6562-D851-4F50-A6DF-C718196959EF","F563F6FA-C8D8-4E85-8084-851814982386",v_QAD.getIDAPPLICAZIO());
			// qad.STYLE ID := CONFIGURATION
			MainFrm.DTTObj.AddAssign("1F1E4C28-860E-4DA4-A2B9-93CDAB0EAD23","qad.STYLE ID := CONFIGURATION","",v_QAD.getSTYLEID());
			MainFrm.DTTObj.AddToken("1F1E4C28-860E-4DA4-A2B9-93CDAB0EAD23", "27F7BEE2-F5E8-4E9B-A8B6-D45450ED3683", 589824, "CONFIGURATION",  new IDVariant("AssenzeConfiguration"));
			v_QAD.setSTYLEID(new IDVariant("AssenzeConfiguration"));
			MainFrm.DTTObj.AddAssignNewValue("1F1E4C28-860E-4DA4-A2B9-93CDAB0EAD23","F563F6FA-C8D8-4E85-8084-851814982386",v_QAD.getSTYLEID());
			// qad.MAIN ID := C999
			MainFrm.DTTObj.AddAssign("9823F855-9E53-4563-BB37-CA875A8D535E","qad.MAIN ID := C999","",v_QAD.getMAINID());
			v_QAD.setMAINID(new IDVariant(999L));
			MainFrm.DTTObj.AddAssignNewValue("9823F855-9E53-4563-BB37-CA875A8D535E","F563F6FA-C8D8-4E85-8084-851814982386",v_QAD.getMAINID());
			// A throw from LoadFromDB or getConfiguration, such as for a missing record, is
			// recorded and handled here. The fresh instance is initialised and saved, so a later
			// call can load it.
			try {
				// qad.Load From DB
				MainFrm.DTTObj.AddSubProc("DAAFA2C6-638D-408E-9C17-B8EE8D1AFE50","qad.Load From DB","");
				v_QAD.LoadFromDB();
				MainFrm.DTTObj.AddAssign("E5D3EF82-7622-45BA-98C1-0360E3BFA1BE","conf Assenze := qad.get Configuration ()","",v_CONFASSENZE);
				// qad.get Configuration ()
				v_CONFASSENZE = v_QAD.getConfiguration();
				MainFrm.DTTObj.AddAssignNewValue("E5D3EF82-7622-45BA-98C1-0360E3BFA1BE","B334024C-7A65-41DB-9045-535494804FC5",v_CONFASSENZE);
			}
			catch (Exception loadEx) {
				MainFrm.DTTObj.AddException("9E4EBD6C-565E-44F6-B549-7E470CD7F25F", "CATCH","", loadEx,true);
				// conf Assenze.Init
				MainFrm.DTTObj.AddSubProc("F446FD64-B236-4A38-805C-F14ADA815730","conf Assenze.Init","");
				v_CONFASSENZE.Init();
				// conf Assenze.Save To DB
				MainFrm.DTTObj.AddSubProc("83DDC574-EA90-4B1B-A215-56B75B31E84A","conf Assenze.Save To DB","");
				v_CONFASSENZE.SaveToDB();
			}
			MainFrm.DTTObj.AddReturn("B081EDE5-381D-48AF-B0C1-8041143ABD73","RETURN conf Assenze","",v_CONFASSENZE);
			MainFrm.DTTObj.ExitProc("6F7D1657-539A-4240-BCEB-DA75BE914980","get Configuration Assenze","Describe what this procedure is used for",2,"Configuration Assenze");
			return v_CONFASSENZE;
		 }
		catch(Exception ex)
		{
			MainFrm.DTTObj.AddException("6F7D1657-539A-4240-BCEB-DA75BE914980", "get Configuration Assenze","", ex);

			MainFrm.ErrObj.ProcError("ConfigurationAssenze","getConfigurationAssenze", ex);
			MainFrm.DTTObj.ExitProc("6F7D1657-539A-4240-BCEB-DA75BE914980", "get Configuration Assenze","",2,"Configuration Assenze");
			return null;
		}
	}
	/**
	 * Serialises this document through SaveToXML in the format the trace labels JSON. Returns an
	 * empty IDVariant when entry is refused or when serialisation throws.
	 */
	public IDVariant toJson()
	{
		
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {
			TransCount = 0;
			
			if (!MainFrm.DTTObj.EnterProc("5B04B88B-67A6-4246-9DB6-F7708FB79436","to Json","",2,"Configuration Assenze"))
				return new IDVariant();
			
			// json String
			IDVariant v_JSONSTRING = null;
			MainFrm.DTTObj.AddAssign("B716068E-456B-4797-B3D3-56614247FC40","json String := Save To XML (false, \"\", 0, JSON, true, true)","",v_JSONSTRING);
			MainFrm.DTTObj.AddToken("B716068E-456B-4797-B3D3-56614247FC40", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false",  new IDVariant(0L).booleanValue());
			MainFrm.DTTObj.AddToken("B716068E-456B-4797-B3D3-56614247FC40", "B403F848-0F7C-4D8E-97E8-456E35058F0C", 589824, "JSON",  new IDVariant(1L));
			MainFrm.DTTObj.AddToken("B716068E-456B-4797-B3D3-56614247FC40", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true",  new IDVariant(-1L).booleanValue());
			// Save To XML
			v_JSONSTRING = new IDVariant(SaveToXML(new IDVariant(0L).booleanValue(), new IDVariant("").stringValue(), new IDVariant(0L).intValue(), new IDVariant(1L).intValue(), new IDVariant(-1L).booleanValue(), new IDVariant(-1L).booleanValue()));
			MainFrm.DTTObj.AddAssignNewValue("B716068E-456B-4797-B3D3-56614247FC40","D972B52D-AC33-475B-9CCA-FA0ABE8FDA6D",v_JSONSTRING);
			MainFrm.DTTObj.AddReturn("1197849A-7B65-40D0-BAB8-1750667FB247","RETURN json String","",v_JSONSTRING);
			MainFrm.DTTObj.ExitProc("5B04B88B-67A6-4246-9DB6-F7708FB79436","to Json","Describe what this procedure is used for",2,"Configuration Assenze");
			return v_JSONSTRING;
		 }
		catch(Exception ex)
		{
			MainFrm.DTTObj.AddException("5B04B88B-67A6-4246-9DB6-F7708FB79436", "to Json","", ex);

			MainFrm.ErrObj.ProcError("ConfigurationAssenze","toJson", ex);
			MainFrm.DTTObj.ExitProc("5B04B88B-67A6-4246-9DB6-F7708FB79436", "to Json","",2,"Configuration Assenze");
			return new IDVariant();
		}
	}

	/**
	 * Holds the metadata built by GetDOMD_ConfigurationAssenze. It stays null until that method's
	 * first call.
	 */
	private static DOMDObj MDOConfigurationAssenze = null;
}
