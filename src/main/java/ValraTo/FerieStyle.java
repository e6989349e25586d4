/*
 * Binds a QappDataStyle subclass to the running web application and gives it fixed presentation
 * data. SetMainFrm stores the entry point and the in-memory database, allocates the
 * instance-variable array on the first bind and passes both references to each collection. It then
 * binds the base class to the QappCoreObject's frame and database. The static metadata is built
 * once and shared by every instance, and GetMD, Show and SetPropertyConcept all read it. The
 * static factory builds the object directly, or, after SetClassName, asks the application or a
 * namespace component to create it.
 */
package ValraTo;

import QappCore.QappDataStyle;

import com.progamma.IDConnection;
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

// ==========================================================
// 	FerieStyle Class: Document Object Interface Component
// ==========================================================
public class FerieStyle extends QappDataStyle {
	// FerieStyle ELEMENTS
	private MyWebEntryPoint MainFrm = null;
	private IMDBObj IMDB = null;

	// FerieStyle CLASS FACTORY NAME
	private static String ClassName = null;

	// FerieStyle CONSTANTS
	public static int MAX_VARS = 0; // Max. Number of Instance Variables
	/**
	 * BASE_VARS sizes the base part of aVars and is copied into the metadata's BaseProps; with
	 * MAX_VARS at 0 the array gets 9 slots.
	 */
	public static int BASE_VARS = 9; // Number of Instance Variables in BaseClass
	public static int BASE_COLLS = 0; // Number of Instance Collections in BaseClass
	/**
	 * Built lazily by GetDOMD_FerieStyle and then shared by all instances of the class.
	 */
	private static DOMDObj MDOFerieStyle = null;
	

	//
	// Init IMDB Callback
	//
	public static void ImdbInit(com.progamma.IMDBObj IMDB) {
		return;
	}
	
	public FerieStyle() {
	}


	// FerieStyle CONSTRUCTOR
	public FerieStyle(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null) SetMainFrm(w, imdb);
	}

	// SetMainFrm Method
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// A rebind happens only when there is no frame yet, or when a non-null database arrives
		// whose DBSize is larger than the current one. For example, a current size of 3 and a new
		// size of 5 rebinds, while a new size of 3 is ignored.
		boolean IMDBChanged = (imdb != null && (IMDB == null ||
				((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if (MainFrm == null || IMDBChanged) {
			// The frame is kept from the first bind, so later rebinds replace only the database.
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// aVars is allocated, and MyMDOInit.Initialize is run, only on the first bind.
			if (aVars == null) {
				// Allocate and initialize instance variables array
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			// Set MainFrm to Instance Collections
			DOMDObj MD = GetMD();
			// Collection indexes start at 1 and run up to the count the metadata reports.
			for (int i=1; i<=MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}

			// Update Base class
			mainfrm = MainFrm.QappCoreObject.MainFrm;
			imdb = MainFrm.QappCoreObject.IMDB;
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	//
	// GetMainFrm Method
	//
	public Object GetMainFrm() { return MainFrm; }

	//
	// GetDocHelper Method
	//
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)  return MainFrm.DocHelper;
		return null;
	}

	//
	// GetIMDB Method
	//
	public Object GetIMDB() { return IMDB; }

	//
	// RefreshUI Method
	//
	public void RefreshUI() {
		if (MainFrm != null) MainFrm.set_RefreshUI(true);
	}


	//
	// GetModifiedList Method
	//
	public LinkedList GetModifiedList() {
		if (MainFrm != null)  return MainFrm.DOModifiedList;
		return null;
	}



	//
	// GetSchemaCache Method
	//
	public HashMap GetSchemaCache() {
		if (MainFrm != null)  return MainFrm.SchemaCache;
		return null;
	}

	// GetDBObj
	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}

	// Get MetaData Object
	public synchronized static DOMDObj GetDOMD_FerieStyle() {
		// Synchronized so that concurrent first calls build a single metadata object; every later
		// call returns the cached one.
		if (MDOFerieStyle != null) return MDOFerieStyle;
		MDOFerieStyle = new DOMDObj();
		MDOFerieStyle.ObjTag = "FerieStyle";
		MDOFerieStyle.ObjGUID = "7755271C-C00B-4CAC-8C26-BDD727743346";
		MDOFerieStyle.UIName = "Ferie Style";
		MDOFerieStyle.Services = 0;
		MDOFerieStyle.BaseProps = BASE_VARS;
		MDOFerieStyle.BaseColls = BASE_COLLS;
		// Get BaseClass MetaData
		try  { MDOFerieStyle.BaseMD = QappCore.MyMDOInit.GetMetaData("QappDataStyle"); }
		catch (Exception ex) { }
		// Elements
		MDOFerieStyle.SetNumProp(MAX_VARS);
		MDOFerieStyle.SetNumColl(0);

		return MDOFerieStyle;
	}

	// GetMD for current Object
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_FerieStyle();
		// The shared metadata is initialised against the current frame on each call.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	// GetMD for specified Class Name
	public DOMDObj GetMD(String ClassName) {
		try { return MyMDOInit.GetMetaData(ClassName); }
		catch (Exception e) { System.err.println("[FerieStyle.GetMD] Exception while computing MetaData: " + e); }
		return null;
	}

	// CreateDocument
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// The frame's own factory is tried when the local factory returns null; any exception
			// is printed and null is returned.
			if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e) { System.err.println("[FerieStyle.CreateDocument] Exception while creating document: " + e); }
		return null;
	}

	// FerieStyle INIT DEFAULTS METHOD
	public void InitDefaults()  {
		super.InitDefaults();
	}

	// FerieStyle INIT METHOD
	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	}

	// SetPropByIndex
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		super.SetPropByIndex(Idx, NewValue);
	}

	// GetCollByIndex
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	// GetMasterQuery
	public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment) {
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	}

	// GetValueSource
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String SqlText[] = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();
		for (int i=0; i<6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
						if (SqlText[i].length() == 0) SQL.append(" where ");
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

	// FerieStyle DB Methods
	
	//
	// Get DB Expression by
	// Property Index
	public String GetDBExpr(int PropIdx) {
		return super.GetDBExpr(PropIdx);
	}
	
	// FerieStyle CREATION METHOD
	public static FerieStyle CreateFerieStyle ()  {
		return CreateFerieStyle(null, null);
	}

	public static FerieStyle CreateFerieStyle (Object mainfrm, Object imdb)  {
		return CreateFerieStyle(mainfrm, imdb, null);
	}

	public static FerieStyle CreateFerieStyle (Object mainfrm, Object imdb, Object mainfrmCF)  {
		FerieStyle newobj = null;
		// With no class name registered, the object is constructed and bound directly.
		if (ClassName == null) newobj = new FerieStyle((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else {
			// mainfrmCF is the fallback frame for the factory path; with neither frame set, the
			// result is null.
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null) {
				// Try the CreateDocument using New Factory approach
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A dotted name such as "Comp.Doc" finds component "Comp" by namespace and creates
				// "Doc" there, while a name without a dot is created by the application. A missing
				// component is logged with the class name, and null is returned.
				int pos = ClassName.lastIndexOf('.');
				if (pos == -1) newobj = (FerieStyle)app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (FerieStyle)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else {
						app.getDTTObj().AddMsg(1, "", 191, "CreateFerieStyle",
								"Can't find component " + CompNameSpace + " while handling FerieStyle class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Once a name is set, every later CreateFerieStyle call takes the factory path.
	 */
	public synchronized static void SetClassName(String cn) {
		ClassName = cn;
	}

	//
	// SetPropertyConcept
	//
	public static void  SetPropertyConcept(IDVariant PropIdx , IDVariant Concept ) {
		DOMDObj MD = GetDOMD_FerieStyle();
		// The index refers to the shared metadata, so the new concept applies to every instance;
		// the lock covers only that one property.
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) { MPR.Concept = Concept.stringValue(); }
	}


	// Show Method
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow may change the form name; an empty name opens no form and returns null.
		OnShow(ClassName);
		if (ClassName.stringValue().length()>0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),
					(IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		return null;
	}

	//
	// IsMyInstance Method
	//
	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof FerieStyle);
	}

	//
	// GetClassName static method
	//
	public static String GetClassName(boolean FullName) {
		// For the short name the package prefix and its dot are cut, e.g. "ValraTo.FerieStyle"
		// gives "FerieStyle".
		return (FullName? FerieStyle.class.getName() : Glb.ClassWithPackage(FerieStyle.class) ?
				FerieStyle.class.getName().substring(
						FerieStyle.class.getPackage().getName().length()+1) :
							FerieStyle.class.getName());
	}


	/**
	 * Sets this style's data through the base SetData, with trace calls around each step. It
	 * returns 0 on success and -1 after an exception.
	 */
	public int initialize () {
		StringBuffer ErrStr=new StringBuffer(); int TransCount=0; int ReturnStatus=0;
		
		try  {
			TransCount=0;
			
			// Enter Procedure elaboration
			if (!MainFrm.DTTObj.EnterProc("A55A7D9B-982E-4D9A-958B-349A5BC252B1","initialize","",3, "Ferie Style")) return ReturnStatus;
			
			
			
			IDVariant v_DARKGREEN=null;
			
			// -------------------------------------------------------------------
			
			// "dark Green := C4358737";
			MainFrm.DTTObj.AddAssign("35B51F68-43FF-4ED7-B15E-4F8C91945DE0","dark Green := C4358737","",v_DARKGREEN);
			// The trace records the old value, still null, before the assignment and the new value
			// after it.
			v_DARKGREEN=new IDVariant(4358737L);
			MainFrm.DTTObj.AddAssignNewValue("35B51F68-43FF-4ED7-B15E-4F8C91945DE0","40BEA298-729F-42CF-B9EF-5E4E8F8BA647",v_DARKGREEN);
			
			// -------------------------------------------------------------------
			
			// Start of subProc call    
			MainFrm.DTTObj.AddSubProc("9644DE4C-4360-4426-B5CA-A8174A4739E3","Qapp Data Style.Set Data","");
			// "Set Data";
			super.SetData(new IDVariant("AssenzeFerie"),v_DARKGREEN,new IDVariant("ferie.png"),new IDVariant("feriemob.png"),new IDVariant(4L));
			// End subproc
			
			// -------------------------------------------------------------------
			
			// Exit Procedure elaboration
			MainFrm.DTTObj.ExitProc("A55A7D9B-982E-4D9A-958B-349A5BC252B1","initialize","",3, "Ferie Style");
			// ExitProc runs on both the success path and the exception path, so every entered
			// procedure is traced as exited.
			return 0;
		}
		catch (Exception ex)  {
			MainFrm.DTTObj.AddException("A55A7D9B-982E-4D9A-958B-349A5BC252B1","initialize","",ex);
			// The exception is traced first and then reported through the frame's error object, so
			// both record the failure.
			MainFrm.ErrObj.ProcError("FerieStyle","initialize",ex);
			// Exit Procedure elaboration
			MainFrm.DTTObj.ExitProc("A55A7D9B-982E-4D9A-958B-349A5BC252B1","initialize","",3, "Ferie Style");
			return -1;
		}
	}
	
	
}
