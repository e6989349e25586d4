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

/**
 * FestivitàStyle Class: Document Object Interface Component<Br>
 */
public class Festivitue0Style extends QappDataStyle {
	// FestivitàStyle ELEMENTS
	private MyWebEntryPoint MainFrm = null;
	private IMDBObj IMDB = null;

	// FestivitàStyle CLASS FACTORY NAME
	private static String ClassName = null;

	// FestivitàStyle CONSTANTS
	public static int MAX_VARS = 0; // Max. Number of Instance Variables
	public static int BASE_VARS = 9; // Number of Instance Variables in BaseClass
	public static int BASE_COLLS = 0; // Number of Instance Collections in BaseClass
	private static DOMDObj MDOFestivitàStyle = null;
	

	/**
	 * Init IMDB Callback<Br><Br>
	 * @param IMDB
	 */
	public static void ImdbInit(com.progamma.IMDBObj IMDB) {
		return;
	}
	
	public Festivitue0Style() {
	}


	// FestivitàStyle CONSTRUCTOR
	public Festivitue0Style(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null) SetMainFrm(w, imdb);
	}

	// SetMainFrm Method
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// The held IMDB is replaced only by a non-null one whose DBSize is strictly larger; an
		// equal or smaller one is ignored once IMDB is set.
		boolean IMDBChanged = (imdb != null && (IMDB == null ||
				((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		// MainFrm is kept from the first non-null call; later calls can only swap IMDB, so a
		// second main form is ignored.
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// aVars is allocated once per object, sized MAX_VARS + BASE_VARS (0 + 9 = 9 slots),
			// and is kept across later calls.
			if (aVars == null) {
				// Allocate and initialize instance variables array
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			// Set MainFrm to Instance Collections
			DOMDObj MD = GetMD();
			// Collections are numbered from 1 up to GetNumColl inclusive; with SetNumColl(0) this
			// loop runs zero times.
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

	/**
	 * GetMainFrm Method<Br><Br>
	 * @return Object
	 */
	public Object GetMainFrm() { return MainFrm; }

	/**
	 * GetDocHelper Method<Br><Br>
	 * @return IDDocHelper
	 */
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)  return MainFrm.DocHelper;
		return null;
	}

	/**
	 * GetIMDB Method<Br><Br>
	 * @return Object
	 */
	public Object GetIMDB() { return IMDB; }

	/**
	 * RefreshUI Method<Br><Br>
	 */
	public void RefreshUI() {
		if (MainFrm != null) MainFrm.set_RefreshUI(true);
	}


	/**
	 * GetModifiedList Method<Br><Br>
	 * @return LinkedList
	 */
	public LinkedList GetModifiedList() {
		if (MainFrm != null)  return MainFrm.DOModifiedList;
		return null;
	}



	/**
	 * GetSchemaCache Method<Br><Br>
	 * @return HashMap
	 */
	public HashMap GetSchemaCache() {
		if (MainFrm != null)  return MainFrm.SchemaCache;
		return null;
	}

	/**
	 * GetDBObj<Br>
	 * @param Open
	 * @return IDConnection
	 */
	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}

	/**
	 * Get MetaData Object<Br>
	 * @return DOMDObj
	 */
	public synchronized static DOMDObj GetDOMD_FestivitàStyle() {
		// Metadata is built once and shared by every instance; synchronized so concurrent first
		// calls build it only once.
		if (MDOFestivitàStyle != null) return MDOFestivitàStyle;
		MDOFestivitàStyle = new DOMDObj();
		MDOFestivitàStyle.ObjTag = "FestivitàStyle";
		MDOFestivitàStyle.ObjGUID = "4D56653A-897B-4471-AEFA-1298BA7728D9";
		MDOFestivitàStyle.UIName = "Festività Style";
		MDOFestivitàStyle.Services = 0;
		MDOFestivitàStyle.BaseProps = BASE_VARS;
		MDOFestivitàStyle.BaseColls = BASE_COLLS;
		// Get BaseClass MetaData
		try  { MDOFestivitàStyle.BaseMD = QappCore.MyMDOInit.GetMetaData("QappDataStyle"); }
		catch (Exception ex) { }
		// Elements
		MDOFestivitàStyle.SetNumProp(MAX_VARS);
		MDOFestivitàStyle.SetNumColl(0);

		return MDOFestivitàStyle;
	}

	/**
	 *  GetMD for current Object<br>
	 * @return DOMDObj
	 */
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_FestivitàStyle();
		// The shared metadata is passed through InitMetadata on every call, with the current main
		// form.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * GetMD for specified Class Name<Br>
	 * @param ClassName
	 * @return DOMDObj
	 */
	public DOMDObj GetMD(String ClassName) {
		try { return MyMDOInit.GetMetaData(ClassName); }
		catch (Exception e) { System.err.println("[FestivitàStyle.GetMD] Exception while computing MetaData: " + e); }
		return null;
	}

	/**
	 *  CreateDocument<br>
	 * @param ClassName
	 * @return IDDocument
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			// Falls back to the main form's factory when MyMDOInit yields null; if both give null,
			// the SetMainFrm call throws and null is returned.
			if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e) { System.err.println("[FestivitàStyle.CreateDocument] Exception while creating document: " + e); }
		return null;
	}

	// FestivitàStyle INIT DEFAULTS METHOD
	public void InitDefaults()  {
		super.InitDefaults();
	}

	// FestivitàStyle INIT METHOD
	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * SetPropByIndex<Br>
	 * @param Idx
	 * @param NewValue
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		super.SetPropByIndex(Idx, NewValue);
	}

	/**
	 * GetCollByIndex<Br>
	 * @param Idx
	 * @return IDCollection
	 */
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	/**
	 * GetMasterQuery<Br>
	 * @param SqlText
	 * @param MasterTableAlias
	 * @param ColAssignment
	 */
	public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment) {
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	}

	/**
	 * GetValueSource<Br>
	 * @param SQLStmt
	 * @param ColAssignment
	 * @param Coll
	 * @param DummyDoc
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		// SqlText is a fresh array, so element 0 is null and the base query is always used; the
		// assembly below runs only when SqlText[0] is set.
		String SqlText[] = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();
		for (int i=0; i<6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				// After part 2 the document may add a WHERE condition: " where " if part 2 is
				// empty, otherwise " and ".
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

	
	/**
	 * InternalValidate<br>
	 * @param Reason
	 * @param bError
	 */
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	/**
	 * Get DB Expression by Property Index<br>
	 * @param PropIdx
	 * @return String
	 */
	public String GetDBExpr(int PropIdx) {
		return super.GetDBExpr(PropIdx);
	}
	
	/**
	 * FestivitàStyle CREATION METHOD
	 * @return Festivitue0Style
	 */
	public static Festivitue0Style CreateFestivitàStyle ()  {
		return CreateFestivitàStyle(null, null);
	}

	/**
	 * FestivitàStyle CREATION METHOD
	 * @param mainfrm
	 * @param imdb
	 * @return Festivitue0Style
	 */
	public static Festivitue0Style CreateFestivitàStyle (Object mainfrm, Object imdb)  {
		return CreateFestivitàStyle(mainfrm, imdb, null);
	}

	/**
	 * FestivitàStyle CREATION METHOD
	 * @param mainfrm
	 * @param imdb
	 * @param mainfrmCF
	 * @return Festivitue0Style
	 */
	public static Festivitue0Style CreateFestivitàStyle (Object mainfrm, Object imdb, Object mainfrmCF)  {
		Festivitue0Style newobj = null;
		// With no ClassName set the class is built directly; otherwise creation goes through the
		// application's factory.
		if (ClassName == null) newobj = new Festivitue0Style((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else {
			// mainfrmCF is used only when mainfrm is null; with both null, null is returned.
			if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null) {
				// Try the CreateDocument using New Factory approach
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A dotted name is split at the last dot, e.g. "a.b.X" looks up component "a.b"
				// and creates "X" in it.
				int pos = ClassName.lastIndexOf('.');
				if (pos == -1) newobj = (Festivitue0Style)app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (Festivitue0Style)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else {
						// A missing component is logged as a message and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateFestivitàStyle",
								"Can't find component " + CompNameSpace + " while handling FestivitàStyle class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * SetClassName<Br>
	 * @param cn
	 */
	public synchronized static void SetClassName(String cn) {
		ClassName = cn;
	}

	/**
	 * SetPropertyConcept<Br>
	 * @param PropIdx
	 * @param Concept
	 */
	public static void  SetPropertyConcept(IDVariant PropIdx , IDVariant Concept ) {
		DOMDObj MD = GetDOMD_FestivitàStyle();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// Concept is written under the property's own lock because the metadata is shared by all
		// instances.
		synchronized (MPR) { MPR.Concept = Concept.stringValue(); }
	}


	/**
	 * Show Method<Br>
	 * @param OpenAs
	 * @return WebForm
	 */
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		// OnShow may rewrite the form name; an empty name opens no form and returns null.
		if (ClassName.stringValue().length()>0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),
					(IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		return null;
	}

	/**
	 * IsMyInstance Method<Br>
	 * @param obj
	 * @return boolean
	 */
	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof Festivitue0Style);
	}

	/**
	 * GetClassName static method<Br>
	 * @param FullName
	 * @return String
	 */
	public static String GetClassName(boolean FullName) {
		// For the short name the package prefix and its dot are cut, e.g.
		// "ValraTo.Festivitue0Style" gives "Festivitue0Style".
		return (FullName? Festivitue0Style.class.getName() : Glb.ClassWithPackage(Festivitue0Style.class) ?
				Festivitue0Style.class.getName().substring(
						Festivitue0Style.class.getPackage().getName().length()+1) :
							Festivitue0Style.class.getName());
	}


	public int initialize () {
		StringBuffer ErrStr=new StringBuffer(); int TransCount=0; int ReturnStatus=0;
		
		try  {
			TransCount=0;
			
			// Enter Procedure elaboration
			if (!MainFrm.DTTObj.EnterProc("AD95BE9D-4A13-413C-AC52-1AC9CAA9EC31","initialize","",3, "Festività Style")) return ReturnStatus;
			
			
			
			IDVariant v_DARKGREEN=null;
			
			// -------------------------------------------------------------------
			
			// "dark Green := C4358737";
			MainFrm.DTTObj.AddAssign("98202C33-D092-4C6A-83BC-03EC65AFD09F","dark Green := C4358737","",v_DARKGREEN);
			// The color is stored as the plain number 4358737.
			v_DARKGREEN=new IDVariant(4358737L);
			MainFrm.DTTObj.AddAssignNewValue("98202C33-D092-4C6A-83BC-03EC65AFD09F","1BAE3C99-4C45-45AB-9C59-852025A469A8",v_DARKGREEN);
			
			// -------------------------------------------------------------------
			
			// Start of subProc call    
			MainFrm.DTTObj.AddSubProc("1E7F3B1D-6C5B-4D37-909F-AF13CCF35C5F","Qapp Data Style.Set Data","");
			// "Set Data";
			super.SetData(new IDVariant("AssenzeFestività"),v_DARKGREEN,new IDVariant("festivita.png"),new IDVariant("festivitamob.png"),new IDVariant(4L));
			// End subproc
			
			// -------------------------------------------------------------------
			
			// Exit Procedure elaboration
			MainFrm.DTTObj.ExitProc("AD95BE9D-4A13-413C-AC52-1AC9CAA9EC31","initialize","",3, "Festività Style");
			return 0;
		}
		catch (Exception ex)  {
			MainFrm.DTTObj.AddException("AD95BE9D-4A13-413C-AC52-1AC9CAA9EC31","initialize","",ex);
			MainFrm.ErrObj.ProcError("FestivitàStyle","initialize",ex);
			// Exit Procedure elaboration
			MainFrm.DTTObj.ExitProc("AD95BE9D-4A13-413C-AC52-1AC9CAA9EC31","initialize","",3, "Festività Style");
			return -1;
		}
	}
	
	
}
