/*
 * Holds one business property, an ordering choice, on top of the inherited QappData fields, and
 * stores it through the inherited PRIVATEDATA field: AfterLoad copies PRIVATEDATA into ORDINAPER
 * and BeforeSave copies it back. The property's metadata is built once into a static DOMDObj that
 * every instance shares. SetMainFrm attaches an instance to an entry point and in-memory database
 * before the transactional methods run, because those methods use MainFrm without a null check.
 * The static factory either builds this class directly or hands off to a named local or component
 * document. OnInit fills fixed defaults into inherited fields and sets the ordering default.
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

/**
 * <b>Table:</b> 'Configuration Order By'<br>
 * <b>Description:</b> - <br>
 * 
 */
public class ConfigurationOrderBy extends QappData {
	/**
	 * Assigned only when still null, so the first frame passed to SetMainFrm stays for the
	 * object's life.
	 */
	private MyWebEntryPoint	MainFrm;
	/**
	 * Replaced only by a non-null database whose DBSize is larger than the stored one.
	 */
	private IMDBObj			IMDB;
	/**
	 * Null means the factory builds this class itself; otherwise it names the document the factory
	 * creates in its place.
	 */
	private static String	ClassName	= null;

	// Property indexes
	public static int CONFIORDERBY_ORDINAPER = 30;
	/**
	 * aVars gets MAX_VARS + BASE_VARS = 1 + 29 = 30 slots, and this class's one property uses
	 * index 30, right after the 29 inherited ones.
	 */
	public static int MAX_VARS = 1;
	public static int BASE_VARS = 29;
	public static int BASE_COLLS = 0;

	/**
	 * Filled lazily by GetDOMD_ConfigurationOrderBy and shared by all instances, so changes to it
	 * affect every object of this class.
	 */
	private static DOMDObj MDOConfigurationOrderBy;

	// Business properties
	public IDVariant getORDINAPER()
	{
		return GetPropDirect(CONFIORDERBY_ORDINAPER);
	}
	/**
	 * Used by SetPropByIndex, AfterLoad and OnInit.
	 */
	public void setORDINAPER(IDVariant NewValue)
	{
		ChangePropDirect(CONFIORDERBY_ORDINAPER, NewValue, false);
	}
	
	
	
	/**
	 * Empty: this class registers nothing with the in-memory database.
	 */
	public static void ImdbInit(IMDBObj IMDB)
	{
	}
	
	public ConfigurationOrderBy() {
	}
	
	/**
	 * With a null frame the object stays unattached until SetMainFrm is called.
	 */
	public ConfigurationOrderBy(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null)
			SetMainFrm(w, imdb);
	}
	
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Example: stored DBSize 10 and offered 12 gives true, offered 8 gives false and the old
		// database is kept; a first non-null database is always taken.
		boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));

		// When neither the first attach nor a larger database applies, the whole call, including
		// the parent's SetMainFrm, does nothing.
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;

			// The value array is created and initialised only once, so a later re-attach keeps the
			// current property values.
			if (aVars == null) {
				/*** Variables instantiation ***/
				aVars = new IDVariant[MAX_VARS + BASE_VARS];

				/*** Initialize ***/
				MyMDOInit.Initialize(this);
			}


			/*** Update MainFrm and IMDB of collections ***/
			DOMDObj MD = GetMD();
			// Collection indexes run from 1 through GetNumColl inclusive; each gets the kept frame
			// and the imdb argument as passed.
			for (int funcIdx=1; funcIdx <= MD.GetNumColl(); funcIdx++) {
				IDCollection c = GetCollByIndex(funcIdx);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}

			// The parent is bound to the core object's frame and database, not to the arguments,
			// so QappData works in the shared core context.
			mainfrm = MainFrm.QappCoreObject.MainFrm;
			imdb = MainFrm.QappCoreObject.IMDB;

			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	public Object GetMainFrm()
	{
		return (Object)MainFrm;
	}

	/**
	 * Returns null while unattached; GetModifiedList and GetSchemaCache follow the same rule.
	 */
	public IDDocHelper GetDocHelper(){
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	}
	
	public Object GetIMDB()
	{
		return (Object)IMDB;
	}

	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	public LinkedList GetModifiedList(){
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null; 
	}

	public HashMap GetSchemaCache(){
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null; 
	}
	
	public IDConnection GetDBObj(boolean Open){
		return super.GetDBObj(Open);
	}

	/**
	 * Synchronized, so concurrent first callers build the metadata only once; later calls return
	 * the cached object.
	 */
	public static synchronized DOMDObj GetDOMD_ConfigurationOrderBy()
	{
		if (MDOConfigurationOrderBy != null) return MDOConfigurationOrderBy;
		
		MDOConfigurationOrderBy = new DOMDObj();
		
		MDOConfigurationOrderBy.ObjTag = "ConfigurationOrderBy";
		MDOConfigurationOrderBy.ObjGUID = "B6557E37-68E8-4FFE-87DB-C91F665E1F61";
		MDOConfigurationOrderBy.UIName = "Configuration Order By";
		MDOConfigurationOrderBy.Services = 0;

		// Tells the metadata how many properties and collections come from the parent before this
		// class's own.
		MDOConfigurationOrderBy.BaseProps = BASE_VARS;
		MDOConfigurationOrderBy.BaseColls = BASE_COLLS;

		// A failure to load the parent metadata is swallowed and leaves BaseMD unset.
		try {
			MDOConfigurationOrderBy.BaseMD = QappCore.MyMDOInit.GetMetaData("QappData");
		} catch (Exception _e) {}

		// One own entry, placed at position 1 of this metadata's list but pointing at value slot
		// 30 through Index.
		MDOConfigurationOrderBy.SetNumProp(MAX_VARS);
		DOMDProp MDP = new DOMDProp();
		MDOConfigurationOrderBy.SetProp(1, MDP);

		MDP.Index = CONFIORDERBY_ORDINAPER;
		MDP.ObjTag = "ORDINAPER";
		MDP.Name = "OrdinaPer";
		MDP.UIName = "Ordina Per";
		MDP.GUID = "811BE15A-A0AA-42D8-8E2E-DA5102B29D81";
		MDP.Visible = true;
		// Three allowed choices, each written as a pair of identical strings; the OnInit default
		// "Alfabetico" is the first.
		MDP.Domain = "\"Alfabetico\",\"Alfabetico\",\"Matricola\",\"Matricola\",\"Per Data Inserimento\",\"Per Data Inserimento\"";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;		

		MDOConfigurationOrderBy.SetNumColl(0);

		return MDOConfigurationOrderBy;
	}
	/**
	 * Each call runs the shared metadata through IOTConnector.InitMetadata with the current frame
	 * before returning it.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_ConfigurationOrderBy();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Looks up another class's metadata; on failure it logs to standard error and returns null.
	 */
	public DOMDObj GetMD(String ClassName) {
		DOMDObj MD = null;

		try {
			MD = MyMDOInit.GetMetaData(ClassName);
		} catch (Exception _e) {
			System.err.println("[ConfigurationOrderBy.GetMD] Exception while computing MetaData: " + _e);
		}
		return MD;
	}
	
	/**
	 * Tries the local factory first, then the frame; the result is attached to this object's frame
	 * and database, and if both return null the call on d throws, which is logged and turns into a
	 * null result.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		IDDocument d;

		try {
			d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);	// Try with the container object
			d.SetMainFrm(MainFrm, IMDB);
		} catch (Exception _e) {
			d = null;
			System.err.println("[ConfigurationOrderBy.CreateDocument] Exception while creating document: " + _e);
		}
		return d;
	}
	
	
	
		
	//
	//
	// Models hierarchy housekeeping
	//
	
	public void InitDefaults()
	{
		super.InitDefaults();
	}
	/**
	 * Defaults are applied before MDOInit.Init so the initializer sees them.
	 */
	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	}

	// set property value
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Only index 30 is handled here; every other index goes to QappData.
		if (Idx == CONFIORDERBY_ORDINAPER) setORDINAPER(NewValue);
		else super.SetPropByIndex(Idx, NewValue);
	}

	// collection accessor.
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}


	// Get the select statement for the collections
	public void GetMasterQuery(String [] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	}
	
	
	
	// Get the select statement for the collections
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		// If we do not have a sql text, call back the ancestor 
		String[] SqlText = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i=0; i < SqlText.length; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					// Add where clause from grid
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					
					if (AddWC.stringValue().length() > 0) {
						if (SqlText[i].length() == 0)
							SQL.append(" where ");	// No where clause on a existing select statement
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
		// Validation is left entirely to MDOInit for the given Reason; bError carries the outcome
		// back to the caller.
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx)
	{
		return super.GetDBExpr(PropIdx);
	}
	
	/**
	 * @return the link to the object
	 */
	public static ConfigurationOrderBy CreateConfigurationOrderBy()
	{
		// With ClassName unset this gives an unattached object that needs SetMainFrm before use.
		return CreateConfigurationOrderBy(null, null);
	}
	/**
	 * @return the link to the object
	 */
	public static ConfigurationOrderBy CreateConfigurationOrderBy(Object mainfrm, Object imdb)
	{
		return CreateConfigurationOrderBy(mainfrm, imdb, null);
	}
	/**
	 * @return the link to the object
	 */
	public static ConfigurationOrderBy CreateConfigurationOrderBy(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		ConfigurationOrderBy newobj = null;

		if (ClassName == null)
			// It's me
			newobj = new ConfigurationOrderBy((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else {
			// The third argument is a fallback frame, used only when the first one is null.
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			// With ClassName set and no frame at all, nothing is created and null is returned.
			if (mainfrm != null) {
				// Create component from another component
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is a document of this application; for "Comp.Doc" the
				// component "Comp" is asked for document "Doc".
				if (ClassName.lastIndexOf('.') == -1) {
					// Local document
					newobj = (ConfigurationOrderBy)(app.CreateDocument(ClassName));
				} else {
					// Foreign component
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace); 
					if (cmp != null)
						newobj = (ConfigurationOrderBy)(cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1)));
					else {
						// A missing component is reported with its name through the application's
						// DTTObj and the factory returns null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateConfigurationOrderBy", "Can't find component " + CompNameSpace + " while handling ConfigurationOrderBy class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	

	// sets the class name used by the class factory
	public static synchronized void SetClassName(String cn)
	{
		// Changes the target of every later factory call in the process.
		ClassName = cn;
	}

	
	// change textual information for a given property index 
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj MD = GetDOMD_ConfigurationOrderBy();

		// Uses the same numbering as SetProp, where this class's entry is at 1; the lock guards
		// the shared metadata entry, since all instances read it.
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	// Show document in the user interface
	public WebForm Show(int OpenAs)
	{
		// OnShow may replace the form name; an empty result means no form is opened and null is
		// returned.
		DOMDObj MD = GetMD();
		
		// transactional event: On Show
		IDVariant ClassName = new IDVariant(MD.FormName);

		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}
		return null;
	}



	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof ConfigurationOrderBy);
	}
	
	/**
	 * When Glb.ClassWithPackage is false, the full name is returned even for the short form.
	 */
	public static String GetClassName(boolean FullName) {
		// The short form strips the package name plus its dot. For example,
		// "ValraTo.ConfigurationOrderBy" becomes "ConfigurationOrderBy".
		return FullName ? ConfigurationOrderBy.class.getName() : Glb.ClassWithPackage(ConfigurationOrderBy.class) ? ConfigurationOrderBy.class.getName().substring(ConfigurationOrderBy.class.getPackage().getName().length() + 1) : ConfigurationOrderBy.class.getName();
	}
	
	
	
	//
	//
	// Transactional methods
	//
	
	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
	{
		String stmtname = "After Load";
		StringBuffer sql = new StringBuffer();				
		int TransCount=0, ReturnStatus=0;
		try {
			TransCount = 0;
			
			// When EnterProc returns false the body is skipped and ExitProc is not called.
			if (!MainFrm.DTTObj.EnterProc("DBCB393D-4A1B-4B9E-A916-2CFEE382A579", stmtname, "", 0, "Configuration Order By"))
				return;

			MainFrm.DTTObj.AddParameter("DBCB393D-4A1B-4B9E-A916-2CFEE382A579", "CDDAFF3B-474A-41DF-9E45-EC1A8F7D31EC", "Already Loaded", AlreadyLoaded);
			MainFrm.DTTObj.AddParameter("DBCB393D-4A1B-4B9E-A916-2CFEE382A579", "1E621083-BB53-4431-8284-04CE69FD6465", "Loaded Collections", LoadedCollections);
			// begin account for 8AF579AE-B470-4FC5-89AF-EB2678FFA0D3 
			
			MainFrm.DTTObj.AddAssign("8AF579AE-B470-4FC5-89AF-EB2678FFA0D3", "Ordina Per := PRIVATE DATA", "", getORDINAPER());
			MainFrm.DTTObj.AddToken("8AF579AE-B470-4FC5-89AF-EB2678FFA0D3", "D5E9A723-2E63-49F5-922E-4C67826486CC", 1376256 , "PRIVATE DATA", new IDVariant(super.getPRIVATEDATA()));
			// store property ORDINAPER
			setORDINAPER(new IDVariant(super.getPRIVATEDATA()));
			MainFrm.DTTObj.AddAssignNewValue("8AF579AE-B470-4FC5-89AF-EB2678FFA0D3", "811BE15A-A0AA-42D8-8E2E-DA5102B29D81",  getORDINAPER());
			// end account for 8AF579AE-B470-4FC5-89AF-EB2678FFA0D3 
			
			MainFrm.DTTObj.ExitProc("DBCB393D-4A1B-4B9E-A916-2CFEE382A579", stmtname, "", 0, "Configuration Order By");
		} catch(Exception _e) {
			// Errors are traced, handed to ErrObj and swallowed, and ExitProc still closes the
			// traced procedure.
			MainFrm.DTTObj.AddException("DBCB393D-4A1B-4B9E-A916-2CFEE382A579", stmtname, "", _e);

			MainFrm.ErrObj.ProcError("ConfigurationOrderBy", "AfterLoad", _e);
			MainFrm.DTTObj.ExitProc("DBCB393D-4A1B-4B9E-A916-2CFEE382A579", stmtname, "", 0, "Configuration Order By");
		}		

					
	}

	
	
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
	{
		String stmtname = "Before Save";
		StringBuffer sql = new StringBuffer();				
		int TransCount=0, ReturnStatus=0;
		try {
			TransCount = 0;
			
			// As in AfterLoad, a false EnterProc skips the copy, so PRIVATEDATA keeps its previous
			// value for this save.
			if (!MainFrm.DTTObj.EnterProc("4A3A2BE7-B84C-4549-874E-9F4C245EC116", stmtname, "", 0, "Configuration Order By"))
				return;

			MainFrm.DTTObj.AddParameter("4A3A2BE7-B84C-4549-874E-9F4C245EC116", "881011B9-3A6E-49BA-AB85-A42983B8D83F", "Skip", Skip);
			MainFrm.DTTObj.AddParameter("4A3A2BE7-B84C-4549-874E-9F4C245EC116", "847F1FDD-15C0-4F0A-8856-8659DE9FFC1A", "Cancel", Cancel);
			MainFrm.DTTObj.AddParameter("4A3A2BE7-B84C-4549-874E-9F4C245EC116", "AB04F3B0-AAE0-4A92-BD2E-BF54380BC2B2", "Phase", Phase);
			// begin account for 28E60396-F550-406F-AB11-1FDEA337240E 
			
			MainFrm.DTTObj.AddAssign("28E60396-F550-406F-AB11-1FDEA337240E", "PRIVATE DATA (Qapp Core) := Ordina Per", "", getPRIVATEDATA());
			MainFrm.DTTObj.AddToken("28E60396-F550-406F-AB11-1FDEA337240E", "811BE15A-A0AA-42D8-8E2E-DA5102B29D81", 1376256 , "Ordina Per", new IDVariant(getORDINAPER()));
			// store property PRIVATEDATA
			setPRIVATEDATA(new IDVariant(getORDINAPER()));
			MainFrm.DTTObj.AddAssignNewValue("28E60396-F550-406F-AB11-1FDEA337240E", "D5E9A723-2E63-49F5-922E-4C67826486CC",  getPRIVATEDATA());
			// end account for 28E60396-F550-406F-AB11-1FDEA337240E 
			
			MainFrm.DTTObj.ExitProc("4A3A2BE7-B84C-4549-874E-9F4C245EC116", stmtname, "", 0, "Configuration Order By");
			return;
		} catch(Exception _e) {
			MainFrm.DTTObj.AddException("4A3A2BE7-B84C-4549-874E-9F4C245EC116", stmtname, "", _e);
			MainFrm.DTTObj.ExitProc("4A3A2BE7-B84C-4549-874E-9F4C245EC116", stmtname, "", 0, "Configuration Order By");
// Unlike AfterLoad and OnInit, the error is rethrown wrapped in a RuntimeException, so the save
// caller sees the failure.
throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);		}		

					
	}
	
	
	
	public void OnInit()
	{
		String stmtname = "On Init";
		StringBuffer sql = new StringBuffer();				
		int TransCount=0, ReturnStatus=0;
		try {
			TransCount = 0;
			
			if (!MainFrm.DTTObj.EnterProc("58126DED-9F32-45E2-AE18-68D5200F6D49", stmtname, "", 0, "Configuration Order By"))
				return;

			// begin Call the father stmt 5D0DA40A-9EB4-4E67-B8FE-819F3FFDE206 
			MainFrm.DTTObj.AddSubProc("5D0DA40A-9EB4-4E67-B8FE-819F3FFDE206","Qapp Data.On Init","");
			// The parent's OnInit runs first, so the assignments below override whatever it sets
			// for these fields.
			super.OnInit();
			// end Call the father stmt 5D0DA40A-9EB4-4E67-B8FE-819F3FFDE206 
			// begin account for A911E4C0-DE42-4E99-BC38-94B5C6DD8106 
			MainFrm.DTTObj.AddAssign("A911E4C0-DE42-4E99-BC38-94B5C6DD8106", "STYLE ID (Qapp Core) := CONFIGURATION", "", getSTYLEID());
			MainFrm.DTTObj.AddToken("A911E4C0-DE42-4E99-BC38-94B5C6DD8106", "27F7BEE2-F5E8-4E9B-A8B6-D45450ED3683", 589824 , "CONFIGURATION", new IDVariant("AssenzeConfiguration"));
			// store property STYLEID
			setSTYLEID(new IDVariant("AssenzeConfiguration"));
			MainFrm.DTTObj.AddAssignNewValue("A911E4C0-DE42-4E99-BC38-94B5C6DD8106", "DC5E3DBA-9774-4B73-96E8-0F9C397F4BBA",  getSTYLEID());
			// end account for A911E4C0-DE42-4E99-BC38-94B5C6DD8106 
			// begin account for 49B54118-FD3D-48D1-A9B7-464148860A9D 
			MainFrm.DTTObj.AddAssign("49B54118-FD3D-48D1-A9B7-464148860A9D", "DATE (Qapp Core) := Today ()", "", getDATE());
			// store property DATE
			setDATE(IDL.Today());
			MainFrm.DTTObj.AddAssignNewValue("49B54118-FD3D-48D1-A9B7-464148860A9D", "8B36EC7F-4FFC-4C6E-A3B7-884C3502E8C3",  getDATE());
			// end account for 49B54118-FD3D-48D1-A9B7-464148860A9D 
			// begin account for F4D7CA3B-11B6-4405-B1AB-47BDBF0F2ACF 
			MainFrm.DTTObj.AddAssign("F4D7CA3B-11B6-4405-B1AB-47BDBF0F2ACF", "KORD ID (Qapp Core) := Personale", "", getKORDID());
			MainFrm.DTTObj.AddToken("F4D7CA3B-11B6-4405-B1AB-47BDBF0F2ACF", "CCD7A7C7-186D-4481-9A23-3B8AD7EC7011", 589824 , "Personale", new IDVariant(7L));
			// store property KORDID
			setKORDID(new IDVariant(7L));
			MainFrm.DTTObj.AddAssignNewValue("F4D7CA3B-11B6-4405-B1AB-47BDBF0F2ACF", "A9EC81E6-0486-40B3-A25E-88AA89199F7B",  getKORDID());
			// end account for F4D7CA3B-11B6-4405-B1AB-47BDBF0F2ACF 
			// begin account for 60F72BF5-C522-4E9D-AA9A-2800EBFB9A4A 
			MainFrm.DTTObj.AddAssign("60F72BF5-C522-4E9D-AA9A-2800EBFB9A4A", "MAIN ID (Qapp Core) := Order By", "", getMAINID());
			MainFrm.DTTObj.AddToken("60F72BF5-C522-4E9D-AA9A-2800EBFB9A4A", "35BB4D22-8DF4-4146-A1FF-A2F8FE30EE3A", 589824 , "Order By", new IDVariant(1L));
			// store property MAINID
			setMAINID(new IDVariant(1L));
			MainFrm.DTTObj.AddAssignNewValue("60F72BF5-C522-4E9D-AA9A-2800EBFB9A4A", "E8AA5ED9-7780-4E3C-80F2-784DA90465DA",  getMAINID());
			// end account for 60F72BF5-C522-4E9D-AA9A-2800EBFB9A4A 
			// begin account for 2C6930DA-6640-47E5-93DD-6D210CC36687 
			MainFrm.DTTObj.AddAssign("2C6930DA-6640-47E5-93DD-6D210CC36687", "DESCRIPTION (Qapp Core) := C\"Configurazione QApp Assenze\"", "", getDESCRIPTION());
			// store property DESCRIPTION
			setDESCRIPTION(new IDVariant("Configurazione QApp Assenze"));
			MainFrm.DTTObj.AddAssignNewValue("2C6930DA-6640-47E5-93DD-6D210CC36687", "73F28F49-2A07-4487-81AC-2246D810660D",  getDESCRIPTION());
			// end account for 2C6930DA-6640-47E5-93DD-6D210CC36687 
			// begin Dichiarazione variabile qw
			QappWeb qw = null;
			
			// account for 024AFC8A-C276-4D99-A01F-26EDB15F5290 
			MainFrm.DTTObj.AddAssign("024AFC8A-C276-4D99-A01F-26EDB15F5290", "qw := Qapp Web.get Qapp Web (Qapp Web Core.Name)", "", qw);
			// The name is only traced when QAPPWEB is set.
			if ( MainFrm.QappCoreObject.MainFrm.QAPPWEB != null ) {
				MainFrm.DTTObj.AddToken("024AFC8A-C276-4D99-A01F-26EDB15F5290", "B8097CE9-5E20-489B-83B6-111EC54FA2CF", 1376256 , "Qapp Web Core.Name", MainFrm.QappCoreObject.MainFrm.QAPPWEB.getNAME());
			}
			
			// begin Task: B8097CE9-5E20-489B-83B6-111EC54FA2CF: Get Qapp Web by Name
		qw = QappWeb.getQappWeb(MainFrm.QappCoreObject.MainFrm.QAPPWEB.getNAME(), MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
			// end Task: B8097CE9-5E20-489B-83B6-111EC54FA2CF: Get Qapp Web by Name
			MainFrm.DTTObj.AddAssignNewValue("024AFC8A-C276-4D99-A01F-26EDB15F5290", "60E941BF-53C9-44B8-BF96-B0B351DAC685",  qw);
			// end account for 024AFC8A-C276-4D99-A01F-26EDB15F5290 
			// account for AC5FA536-46AB-4383-9F63-473053065F3E 
			MainFrm.DTTObj.AddAssign("AC5FA536-46AB-4383-9F63-473053065F3E", "ID APPLICAZIONE (Qapp Core) := qw.ID", "", getIDAPPLICAZIO());
			// The token is only traced when a QappWeb object was found.
			if ( qw != null ) {
				MainFrm.DTTObj.AddToken("AC5FA536-46AB-4383-9F63-473053065F3E", "60E941BF-53C9-44B8-BF96-B0B351DAC685", 1376256 , "qw.ID", qw.getID());
			}
			// store property IDAPPLICAZIO
			setIDAPPLICAZIO(qw.getID());
			MainFrm.DTTObj.AddAssignNewValue("AC5FA536-46AB-4383-9F63-473053065F3E", "20E48252-9D02-41FA-9A5B-A5D834500553",  getIDAPPLICAZIO());
			// end account for AC5FA536-46AB-4383-9F63-473053065F3E
			// begin account for F7C4EE7C-D3B8-4EFB-B7FF-556A2FAE29D7 
			MainFrm.DTTObj.AddAssign("F7C4EE7C-D3B8-4EFB-B7FF-556A2FAE29D7", "Ordina Per := Alfabetico", "default value", getORDINAPER());
			MainFrm.DTTObj.AddToken("F7C4EE7C-D3B8-4EFB-B7FF-556A2FAE29D7", "3A2BE1C0-2C23-4013-906B-96D2D9C604DE", 589824 , "Alfabetico", new IDVariant("Alfabetico"));
			// store property ORDINAPER
			setORDINAPER(new IDVariant("Alfabetico"));
			MainFrm.DTTObj.AddAssignNewValue("F7C4EE7C-D3B8-4EFB-B7FF-556A2FAE29D7", "811BE15A-A0AA-42D8-8E2E-DA5102B29D81",  getORDINAPER());
			// end account for F7C4EE7C-D3B8-4EFB-B7FF-556A2FAE29D7 
			
			MainFrm.DTTObj.ExitProc("58126DED-9F32-45E2-AE18-68D5200F6D49", stmtname, "", 0, "Configuration Order By");
		} catch(Exception _e) {
			MainFrm.DTTObj.AddException("58126DED-9F32-45E2-AE18-68D5200F6D49", stmtname, "", _e);

			// Failures are traced and passed to ErrObj without rethrowing, so the object stays
			// usable with whatever defaults were set before the error.
			MainFrm.ErrObj.ProcError("ConfigurationOrderBy", "OnInit", _e);
			MainFrm.DTTObj.ExitProc("58126DED-9F32-45E2-AE18-68D5200F6D49", stmtname, "", 0, "Configuration Order By");
		}		

					
	}}
