/*
 * Holds a single string property, SELECTBY, on top of the inherited QappData document, and keeps
 * it in step with the inherited PRIVATEDATA field. After a load, AfterLoad copies PRIVATEDATA into
 * SELECTBY; BeforeSave copies it back, so the value is stored through the parent's field.
 * SetMainFrm must run before most methods, because the hooks and GetDocHelper and similar getters
 * read MainFrm, and MainFrm is filled only there. Metadata is built once per process by
 * GetDOMD_ConfigurationSelectBy and shared by every instance. The static factory either builds the
 * class directly or, once SetClassName is set, asks the application or a named component to create
 * it.
 */
package ValraTo;

import QappCore.QappData;
import QappCore.QappWeb;

import com.progamma.IDArray;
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

public class ConfigurationSelectBy extends QappData {
	/**
	 * Bound once by SetMainFrm and never replaced afterwards; the hooks below dereference it
	 * without a null check.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced whenever SetMainFrm sees a larger database object, so it can differ from the one
	 * later passed to the parent.
	 */
	private IMDBObj IMDB;
	/**
	 * Static override name read by the factory; when set, every factory call in the process
	 * creates documents through the application instead of this constructor.
	 */
	private static String ClassName = null;

	/**
	 * Index of SELECTBY in the property array, just after the inherited range.
	 */
	public static int CONFISELECBY_SELECTBY = 30;
	/**
	 * One own property plus 29 inherited ones gives the 30 slots allocated in SetMainFrm.
	 */
	public static int MAX_VARS  = 1;
	public static int BASE_VARS = 29;
	public static int BASE_COLLS = 0;
	private static DOMDObj MDOConfigurationSelectBy;

	public IDVariant getSELECTBY() { return GetPropDirect(CONFISELECBY_SELECTBY); }
	public void setSELECTBY(IDVariant NewValue) { ChangePropDirect(CONFISELECBY_SELECTBY, NewValue, false); }
	
	public static void ImdbInit(IMDBObj IMDB)
	{
		
	}

	public ConfigurationSelectBy() {
	}

	/**
	 * A null entry point leaves the document unbound; SetMainFrm must then be called before the
	 * hooks run.
	 */
	public ConfigurationSelectBy(MyWebEntryPoint w,IMDBObj imdb) {
		super();
		if(w != null)	SetMainFrm(w, imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb) {
		// Rebinding happens only for a non-null imdb that is the first one or has a larger DBSize,
		// for example going from size 10 to 12; a smaller or equal one is ignored.
		boolean IMDBChanged = imdb != null && (IMDB==null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
		if(MainFrm==null || IMDBChanged) {
			// Only the first entry point is kept; later calls may update IMDB but never MainFrm.
			if(MainFrm==null)
					MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj)imdb;
			// The value array is created and filled by MyMDOInit only once, so rebinding to a new
			// database keeps the current property values.
			if(aVars == null) { aVars = new IDVariant[MAX_VARS+BASE_VARS]; MyMDOInit.Initialize(this); }

			//--- SetMainForm on collections
			DOMDObj MD = GetMD(); 
			// Collection indexes run from 1 to GetNumColl inclusive; the metadata built here
			// declares zero collections, so with it the loop body does not run.
			for(int i=1;i<=MD.GetNumColl();i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The parent is bound to the core object's entry point and database, not to the
			// arguments passed in, which are overwritten here.
			mainfrm = MainFrm.QappCoreObject.MainFrm;
			imdb = MainFrm.QappCoreObject.IMDB;
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	public Object GetMainFrm()
	{
		return MainFrm; 
	}	
	/**
	 * Returns null while the document is unbound, as do the other MainFrm-backed getters that
	 * follow.
	 */
	public IDDocHelper GetDocHelper()
	{

		if(MainFrm!=null)
			return MainFrm.DocHelper; 
		return null;  
	}	
	public Object GetIMDB() { return IMDB; }
	
	public void RefreshUI() {
		if(MainFrm!=null)
			MainFrm.set_RefreshUI(true);
	}
	public LinkedList GetModifiedList() {
		if(MainFrm!=null) 
			return MainFrm.DOModifiedList;
		return null;
	}
	
	public HashMap GetSchemaCache() {
		if(MainFrm!=null)
			return MainFrm.SchemaCache;
		return null;
	}
	
	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}
	/**
	 * Builds the metadata on the first call and caches it in a static field; the synchronized
	 * keyword keeps two threads from building it at once.
	 */
	public static synchronized DOMDObj GetDOMD_ConfigurationSelectBy() {
		DOMDProp MDP;
		if(MDOConfigurationSelectBy != null) return MDOConfigurationSelectBy;  
		MDOConfigurationSelectBy = new DOMDObj();
		MDOConfigurationSelectBy.ObjTag = "ConfigurationSelectBy";
		MDOConfigurationSelectBy.ObjGUID = "57CFB30F-7567-45F3-871B-9992746465F7";
		MDOConfigurationSelectBy.UIName = "Configuration Select By";
		MDOConfigurationSelectBy.Services = 0 ;
		MDOConfigurationSelectBy.BaseProps = BASE_VARS ;
		MDOConfigurationSelectBy.BaseColls = BASE_COLLS;
		try {
			// If the parent metadata cannot be fetched, the exception is dropped and BaseMD keeps
			// its previous value.
			MDOConfigurationSelectBy.BaseMD =  QappCore.MyMDOInit.GetMetaData("QappData");
		}catch(Exception e) { };

		//--- PROPERTIES METADATA
		

		// Properties
		MDOConfigurationSelectBy.SetNumProp(MAX_VARS);

		// Property 1
		MDP = new DOMDProp(); MDOConfigurationSelectBy.SetProp(1, MDP);
		// Ties metadata property 1 to array slot 30, so lookups by number and by index reach the
		// same value.
		MDP.Index          =  CONFISELECBY_SELECTBY;
		MDP.ObjTag         =  "SELECTBY";
		MDP.Name           =  "SelectBy";
		MDP.UIName         =  "Visualizza Per";
		MDP.GUID           =  "5AEEA9A7-DA5B-4691-A44D-2073336FE43E";
		MDP.Visible        =  true;
		MDP.DataType       =  5;
		// SELECTBY is limited to 100 characters.
		MDP.MaxLength      =  100;
		MDP.vScale         =  0;


		// Collections
		MDOConfigurationSelectBy.SetNumColl(0);

		return MDOConfigurationSelectBy;
	}

	public DOMDObj GetMD() {	 
		// Each call reruns InitMetadata with the current entry point on the shared cached object.
		DOMDObj md = GetDOMD_ConfigurationSelectBy();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		}catch(Exception e) { System.err.println("[ConfigurationSelectBy.GetMD] Exception while computing MetaData: " + e );}
		return null;
	}
	/**
	 * The document is looked up first in MyMDOInit and then, if that yields null, through the
	 * entry point; if neither yields one, the call on d throws and the catch returns null.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d =  MyMDOInit.CreateDocument(ClassName);
			if(d==null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm,IMDB);
			return d;
		}catch(Exception e) { System.err.println("[ConfigurationSelectBy.CreateDocument] Exception while creating document: " + e );}
		return null;
	}
	public void InitDefaults() {
		super.InitDefaults();
	}
	//--- Document initialization
	public void Init() throws Exception {
		// Defaults go in before MDOInit.Init so that it works on a fully defaulted document.
		InitDefaults();
		MDOInit.Init (this);  
	}
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Only SELECTBY is handled here; every other index goes to QappData.
		if(Idx== CONFISELECBY_SELECTBY) setSELECTBY(NewValue);
		else super.SetPropByIndex(Idx, NewValue); 
	}
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	}
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		// SqlText is a fresh array here, so this branch hands the whole query to QappData.
		if(SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}		
		StringBuffer SQL = new StringBuffer();
		for(int i=0;i<6;i++) {
			if(SqlText[i] != null) {
				SQL.append(SqlText[i]);
				// The document's extra condition is joined with " where " when the where part is
				// empty and with " and " when it already has text.
				if(i==2) { //--- Where clause: let the document add its own conditions
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if(AddWC.stringValue().length()>0) {
						if(SqlText[i].length()==0) SQL.append(" where ");
						else SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}
	public String GetDBExpr(int PropIdx) {
		return super.GetDBExpr(PropIdx);
	}

	//--- Class factory
	public static ConfigurationSelectBy CreateConfigurationSelectBy() { return CreateConfigurationSelectBy(null,null); }
	public static ConfigurationSelectBy CreateConfigurationSelectBy(Object mainfrm, Object imdb) { return CreateConfigurationSelectBy(mainfrm,imdb,null); }
	public static ConfigurationSelectBy CreateConfigurationSelectBy(Object mainfrm, Object imdb, Object mainfrmCF) {
		ConfigurationSelectBy newobj = null; 
		// With no override name, the new document is built directly and bound to the given entry
		// point, if any.
		if(ClassName==null)
			newobj = new ConfigurationSelectBy((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		else {
			// The component entry point is used only when no main one is given; if both are null
			// the method returns null.
			if(mainfrm==null) mainfrm = mainfrmCF;
			if(mainfrm!=null) {
				com.progamma.IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
				// A name with no dot is created by the application; otherwise the text before the
				// last dot names the component, so "A.B.Doc" asks component "A.B" for "Doc".
				if(ClassName.lastIndexOf('.')==-1)
					newobj = (ConfigurationSelectBy) app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if(cmp!=null)
						newobj = (ConfigurationSelectBy) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));;
					// A missing component is logged with the class name and the method returns
					// null.
					if(cmp==null) {
						app.getDTTObj().AddMsg(1, "", 191, "CreateConfigurationSelectBy", "Can't find component " + CompNameSpace + " while handling ConfigurationSelectBy class factory");				
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}			       	
			}
		}
		return newobj;	
	}

	//--- Utilities
	public synchronized static void SetClassName(String cn)
	{
		// Synchronized so the static name is written under the class lock.
		ClassName = cn;
	}
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		// Changes the shared cached metadata, so the new concept is seen by every instance.
		DOMDObj MD = GetDOMD_ConfigurationSelectBy();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {	  	  
			MPR.Concept = Concept.stringValue(); 
		}
	}

	/**
	 * @param OpenAs - the opening mode passed to the form
	 * @return The form opened for this document, or null if no form name is set.
	 */
	public WebForm Show( int OpenAs )
	{
		DOMDObj MD = GetMD(); 
		// The form name is wrapped so that OnShow can replace it before it is used.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		// An empty name after OnShow means no form is opened.
		if(ClassName.stringValue().length()>0)
			return WebForm.NewInstance( (WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue() , OpenAs, this);
		else 
			return null;	
	}

	public static boolean IsMyInstance(Object obj) { return obj instanceof ConfigurationSelectBy; }

	/**
	 * @param FullName
	 * @return The name of the class.
	 */
	public static String GetClassName(boolean FullName) { 
		// The short name drops the package prefix and its dot, for example
		// "ValraTo.ConfigurationSelectBy" gives "ConfigurationSelectBy".
		return FullName ? ConfigurationSelectBy.class.getName() 
				: ( Glb.ClassWithPackage(ConfigurationSelectBy.class) ? ConfigurationSelectBy.class.getName().substring (ConfigurationSelectBy.class.getPackage().getName().length() + 1) : ConfigurationSelectBy.class.getName() ) 
				; 
	}

	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
		StringBuffer LocalValidateValues = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// If EnterProc returns false, the method returns at once and SELECTBY keeps its
			// current value.
			if(!MainFrm.DTTObj.EnterProc("185F7138-6AD3-459E-B300-A71FBAE33EF7","After Load","", ReturnStatus,"Configuration Select By")) return ;
			MainFrm.DTTObj.AddParameter("185F7138-6AD3-459E-B300-A71FBAE33EF7","84C83025-A98F-4822-ACCC-570EC3D5A469","Already Loaded", AlreadyLoaded);
			MainFrm.DTTObj.AddParameter("185F7138-6AD3-459E-B300-A71FBAE33EF7","7040BB2D-40F0-4E72-B229-610C4DD1E1C6","Loaded Collections", LoadedCollections);
			MainFrm.DTTObj.AddAssign("66DE755A-40F1-4872-947C-87E25EF030E3","Select By := PRIVATE DATA","", getSELECTBY());
			MainFrm.DTTObj.AddToken("66DE755A-40F1-4872-947C-87E25EF030E3","D5E9A723-2E63-49F5-922E-4C67826486CC",1376256,"PRIVATE DATA", new IDVariant(super.getPRIVATEDATA()));
			// After a load, SELECTBY takes a copy of the stored PRIVATEDATA.
			setSELECTBY(new IDVariant(super.getPRIVATEDATA()));
			MainFrm.DTTObj.AddAssignNewValue("66DE755A-40F1-4872-947C-87E25EF030E3","5AEEA9A7-DA5B-4691-A44D-2073336FE43E", getSELECTBY());
			MainFrm.DTTObj.ExitProc("185F7138-6AD3-459E-B300-A71FBAE33EF7","After Load","", ReturnStatus,"Configuration Select By");
			return ;
		} catch(Exception ex) {
			MainFrm.DTTObj.AddException("185F7138-6AD3-459E-B300-A71FBAE33EF7","After Load","", ex);
			MainFrm.ErrObj.ProcError("ConfigurationSelectBy","AfterLoad",ex);
			MainFrm.DTTObj.ExitProc("185F7138-6AD3-459E-B300-A71FBAE33EF7","After Load","", ReturnStatus,"Configuration Select By");
			return ;
		}

	}
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {
		StringBuffer LocalValidateValues = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			if(!MainFrm.DTTObj.EnterProc("6993BC3D-1BC0-42C5-AA33-C98E8AE707F3","Before Save","", ReturnStatus,"Configuration Select By")) return ;
			MainFrm.DTTObj.AddParameter("6993BC3D-1BC0-42C5-AA33-C98E8AE707F3","233A3C60-FD1A-499D-B402-988EC655DE92","Skip", Skip);
			MainFrm.DTTObj.AddParameter("6993BC3D-1BC0-42C5-AA33-C98E8AE707F3","4C1272FA-7158-4EB8-84B0-A3714EAF3349","Cancel", Cancel);
			MainFrm.DTTObj.AddParameter("6993BC3D-1BC0-42C5-AA33-C98E8AE707F3","DEC298C2-111F-400C-86A0-612447946805","Phase", Phase);
			MainFrm.DTTObj.AddAssign("E05E4A3D-F4CD-423D-8525-D5A4552CD756","PRIVATE DATA (Qapp Core) := Select By","", getPRIVATEDATA());
			MainFrm.DTTObj.AddToken("E05E4A3D-F4CD-423D-8525-D5A4552CD756","5AEEA9A7-DA5B-4691-A44D-2073336FE43E",1376256,"Select By", new IDVariant(getSELECTBY()));
			// The value is copied into PRIVATEDATA before saving, so what the user chose is stored
			// through the inherited field.
			setPRIVATEDATA(new IDVariant(getSELECTBY()));
			MainFrm.DTTObj.AddAssignNewValue("E05E4A3D-F4CD-423D-8525-D5A4552CD756","D5E9A723-2E63-49F5-922E-4C67826486CC", getPRIVATEDATA());
			MainFrm.DTTObj.ExitProc("6993BC3D-1BC0-42C5-AA33-C98E8AE707F3","Before Save","", ReturnStatus,"Configuration Select By");
		} catch(Exception ex) {
			MainFrm.DTTObj.AddException("6993BC3D-1BC0-42C5-AA33-C98E8AE707F3","Before Save","", ex);
			MainFrm.DTTObj.ExitProc("6993BC3D-1BC0-42C5-AA33-C98E8AE707F3","Before Save","", ReturnStatus,"Configuration Select By");
			// Unlike the other hooks, a failure here is rethrown so that the caller sees it.
			throw new RuntimeException("BeforeSave - " + ex.getMessage(),ex);
		}

	}
	public void OnInit() {
		StringBuffer LocalValidateValues = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			if(!MainFrm.DTTObj.EnterProc("DB0FED30-ED0F-4513-9F55-17F326057B7D","On Init","", ReturnStatus,"Configuration Select By")) return ;
			MainFrm.DTTObj.AddSubProc("10A37FF3-2103-4657-BF65-44908DFB9BCA","Qapp Data.On Init","");
			// The parent's initialisation runs first, so the assignments below override any values
			// it sets for the same fields.
			super.OnInit();
			MainFrm.DTTObj.AddAssign("FD3083A2-A195-4ACD-B43B-23E6AD7596F0","STYLE ID (Qapp Core) := CONFIGURATION","", getSTYLEID());
			MainFrm.DTTObj.AddToken("FD3083A2-A195-4ACD-B43B-23E6AD7596F0","27F7BEE2-F5E8-4E9B-A8B6-D45450ED3683",589824,"CONFIGURATION",new IDVariant("AssenzeConfiguration"));
			setSTYLEID(new IDVariant("AssenzeConfiguration"));
			MainFrm.DTTObj.AddAssignNewValue("FD3083A2-A195-4ACD-B43B-23E6AD7596F0","DC5E3DBA-9774-4B73-96E8-0F9C397F4BBA", getSTYLEID());
			MainFrm.DTTObj.AddAssign("D50EE833-A61A-4ABA-800F-77F1CBDEBB27","DATE (Qapp Core) := Today ()","", getDATE());
			setDATE(IDL.Today());
			MainFrm.DTTObj.AddAssignNewValue("D50EE833-A61A-4ABA-800F-77F1CBDEBB27","8B36EC7F-4FFC-4C6E-A3B7-884C3502E8C3", getDATE());
			MainFrm.DTTObj.AddAssign("6A54F1AD-6EC8-4DDC-8DF2-07BBCF5EAFB9","KORD ID (Qapp Core) := Personale","", getKORDID());
			MainFrm.DTTObj.AddToken("6A54F1AD-6EC8-4DDC-8DF2-07BBCF5EAFB9","CCD7A7C7-186D-4481-9A23-3B8AD7EC7011",589824,"Personale",new IDVariant(7L));
			setKORDID(new IDVariant(7L));
			MainFrm.DTTObj.AddAssignNewValue("6A54F1AD-6EC8-4DDC-8DF2-07BBCF5EAFB9","A9EC81E6-0486-40B3-A25E-88AA89199F7B", getKORDID());
			MainFrm.DTTObj.AddAssign("7A61360A-12C1-4068-9E42-A8B229CADE19","MAIN ID (Qapp Core) := select By","", getMAINID());
			MainFrm.DTTObj.AddToken("7A61360A-12C1-4068-9E42-A8B229CADE19","04BAD66D-3C20-41C5-A820-2D1E7B053E87",589824,"select By",new IDVariant(0L));
			setMAINID(new IDVariant(0L));
			MainFrm.DTTObj.AddAssignNewValue("7A61360A-12C1-4068-9E42-A8B229CADE19","E8AA5ED9-7780-4E3C-80F2-784DA90465DA", getMAINID());
			MainFrm.DTTObj.AddAssign("214D0E0D-806D-4083-8E0A-D82D5A4771C7","DESCRIPTION (Qapp Core) := C\"Configurazione QApp Assenze\"","", getDESCRIPTION());
			setDESCRIPTION(new IDVariant("Configurazione QApp Assenze"));
			MainFrm.DTTObj.AddAssignNewValue("214D0E0D-806D-4083-8E0A-D82D5A4771C7","73F28F49-2A07-4487-81AC-2246D810660D", getDESCRIPTION());
			QappWeb qw = null;
			MainFrm.DTTObj.AddAssign("FB352365-CA42-4F75-96C2-4D3B8E4B7FF9","qw := Qapp Web.get Qapp Web (Qapp Web Core.Name)","",qw);
			if(MainFrm.QappCoreObject.MainFrm.QAPPWEB != null) MainFrm.DTTObj.AddToken("FB352365-CA42-4F75-96C2-4D3B8E4B7FF9","B8097CE9-5E20-489B-83B6-111EC54FA2CF",1376256,"Qapp Web Core.Name", MainFrm.QappCoreObject.MainFrm.QAPPWEB.getNAME());
			// The application entry is looked up by the core web object's name, and its ID becomes
			// ID APPLICAZIO.
			qw = QappWeb.getQappWeb(MainFrm.QappCoreObject.MainFrm.QAPPWEB.getNAME(),MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);
			MainFrm.DTTObj.AddAssignNewValue("FB352365-CA42-4F75-96C2-4D3B8E4B7FF9","838DC197-3F7F-45EB-84C5-D709526D342B",qw);
			MainFrm.DTTObj.AddAssign("2F20046D-E776-4021-864E-5639F1E0F5DD","ID APPLICAZIONE (Qapp Core) := qw.ID","", getIDAPPLICAZIO());
			if(qw!=null) MainFrm.DTTObj.AddToken("2F20046D-E776-4021-864E-5639F1E0F5DD","838DC197-3F7F-45EB-84C5-D709526D342B",1376256,"qw.ID", qw.getID());
			setIDAPPLICAZIO(qw.getID());
			MainFrm.DTTObj.AddAssignNewValue("2F20046D-E776-4021-864E-5639F1E0F5DD","20E48252-9D02-41FA-9A5B-A5D834500553", getIDAPPLICAZIO());
			MainFrm.DTTObj.AddAssign("7E83126F-4927-46F2-8AAD-8A204C1F6671","Select By := To String (Attivo)","Default value", getSELECTBY());
			MainFrm.DTTObj.AddToken("7E83126F-4927-46F2-8AAD-8A204C1F6671","B10BAAC2-D693-4CD3-BC50-9E470611F913",589824,"Attivo",new IDVariant("1"));
			// The default for SELECTBY is the string "1", set last in OnInit.
			setSELECTBY(IDL.ToString(new IDVariant("1")));
			MainFrm.DTTObj.AddAssignNewValue("7E83126F-4927-46F2-8AAD-8A204C1F6671","5AEEA9A7-DA5B-4691-A44D-2073336FE43E", getSELECTBY());
			MainFrm.DTTObj.ExitProc("DB0FED30-ED0F-4513-9F55-17F326057B7D","On Init","", ReturnStatus,"Configuration Select By");
		} catch(Exception ex) {
			MainFrm.DTTObj.AddException("DB0FED30-ED0F-4513-9F55-17F326057B7D","On Init","", ex);
			MainFrm.ErrObj.ProcError("ConfigurationSelectBy","OnInit",ex);
			MainFrm.DTTObj.ExitProc("DB0FED30-ED0F-4513-9F55-17F326057B7D","On Init","", ReturnStatus,"Configuration Select By");
			return ;
		}

	}
	/**
	 * Returns 0 after setting SELECTBY or when EnterProc declines, and -1 if an exception was
	 * caught and reported.
	 */
	public int setVisualizzaPer(IDVariant result) {
		StringBuffer LocalValidateValues = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			if(!MainFrm.DTTObj.EnterProc("ABFCE9C0-1727-45E6-87D1-D4F826C7B2A4","set Visualizza Per","", 3,"Configuration Select By")) return 0;
			MainFrm.DTTObj.AddParameter("ABFCE9C0-1727-45E6-87D1-D4F826C7B2A4","6DA39269-F4E1-475F-A286-3FA6172AC3D5","result", result);
			MainFrm.DTTObj.AddAssign("7AEF04DE-C7EE-4DC0-85B0-EA8D9899872B","Select By := result","", getSELECTBY());
			MainFrm.DTTObj.AddToken("7AEF04DE-C7EE-4DC0-85B0-EA8D9899872B","6DA39269-F4E1-475F-A286-3FA6172AC3D5",1376256,"result", new IDVariant(result));
			// Stores a copy of result, so later changes to the caller's variant do not reach the
			// property.
			setSELECTBY(new IDVariant(result));
			MainFrm.DTTObj.AddAssignNewValue("7AEF04DE-C7EE-4DC0-85B0-EA8D9899872B","5AEEA9A7-DA5B-4691-A44D-2073336FE43E", getSELECTBY());
			MainFrm.DTTObj.ExitProc("ABFCE9C0-1727-45E6-87D1-D4F826C7B2A4","set Visualizza Per","", 3,"Configuration Select By");
			return 0;
		} catch(Exception ex) {
			MainFrm.DTTObj.AddException("ABFCE9C0-1727-45E6-87D1-D4F826C7B2A4","set Visualizza Per","", ex);
			MainFrm.ErrObj.ProcError("ConfigurationSelectBy","setVisualizzaPer",ex);
			MainFrm.DTTObj.ExitProc("ABFCE9C0-1727-45E6-87D1-D4F826C7B2A4","set Visualizza Per","", 3,"Configuration Select By");
			return -1;
		}
	}

}
