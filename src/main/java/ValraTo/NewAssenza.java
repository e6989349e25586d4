/*
 * Defines a Qapp command that opens an absence-related form when it runs. An instance is bound to
 * an entry point and an in-memory database through SetMainFrm, which also rebinds its superclass
 * to the core layer's frame and database. The class metadata is built lazily as a static object
 * shared by every instance. initialize fills a QappCommandParameters and registers it through
 * SetData, and execute reads the runtime parameters and hands them to the static performCommand,
 * which picks the form to show. Each of these three procedures mirrors its steps into
 * MainFrm.DTTObj trace calls and returns 0 on success or skip, or -1 after an exception.
 */
package ValraTo;

import QappCore.Personale;
import QappCore.QappCommand;
import QappCore.QappCommandParameters;
import QappCore.Utente;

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

public class NewAssenza extends QappCommand {

	/**
	 * Entry point bound by the first SetMainFrm call that receives one; later calls never replace
	 * it.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database for this layer; SetMainFrm replaces it only with a database that reports
	 * a larger DBSize.
	 */
	private IMDBObj IMDB;	

	// Space for the Class Factory....
	private static String ClassName = null;

	// MAX_VARS: total vars, actual and next level as inherited ones
	// BASE_VARS: everything plus this instance vars
	public static int MAX_VARS = 0;
	/**
	 * SetMainFrm sizes the per-instance variable array as MAX_VARS plus BASE_VARS, here 0 + 17 =
	 * 17 slots, and BASE_VARS is also copied into the metadata's BaseProps.
	 */
	public static int BASE_VARS = 17;
	/**
	 * Copied into the metadata's BaseColls; the metadata itself declares zero collections.
	 */
	public static int BASE_COLLS = 0;	

	public static void ImdbInit(IMDBObj IMDB) {}

	// Constructor
	public NewAssenza() {}

	// Constructor
	public NewAssenza(MyWebEntryPoint w, IMDBObj imdb) {
		// With a null entry point nothing is bound, so the frame-backed getters below return null
		// until SetMainFrm is called.
		if (w != null) {
			SetMainFrm(w, imdb);
		}
	}
	
	@Override
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// The database counts as changed only when a non-null one arrives and either none is held
		// yet or it reports a larger DBSize; holding size 10, a size-8 database is ignored while a
		// size-12 one replaces it.
		boolean IMDBChanged = (imdb != null) && ((this.IMDB == null) || (((IMDBObj)imdb).DBSize() > this.IMDB.DBSize()));
		if ((MainFrm == null) || IMDBChanged) {
			// The frame is taken only the first time, so a later call that swaps the database
			// keeps the original entry point.
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			this.IMDB = (IMDBObj)imdb;
			// Create space for instance variables...
			if (aVars == null) {
				// The variable array is allocated and the persistent properties initialised once
				// per instance, so rebinding to a larger database keeps the existing values.
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				// Initilaize persistent properties
				MyMDOInit.Initialize(this);
			}
	
			// Pushes the stored frame and the raw imdb argument into each collection, by 1-based
			// index up to the metadata's collection count.
			DOMDObj MD = GetMD();
			for(int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}

			// Load properties and references
			// ---------------- 
			// Note: this part of code is for accessing
			// from this instance to the variables at the
			// "upper" level (the previous abstraction layer)
			mainfrm = MainFrm.QappCoreObject.MainFrm;
			// Together with the line above, this replaces both arguments with the core layer's
			// frame and database, so the superclass is bound to that layer and not to the values
			// this instance just stored.
			imdb = MainFrm.QappCoreObject.IMDB;
			// ----------------
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	// The following function are core service functions..
	public Object GetMainFrm() {
		return MainFrm;
	}

	/**
	 * This accessor and the frame-backed ones after it (RefreshUI, GetModifiedList,
	 * GetSchemaCache) return null or do nothing while no frame is bound.
	 */
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	}

	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}

	public LinkedList GetModifiedList() {
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}

	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}
	
	@Override
	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}

	// Document MetaData.......
	private static DOMDObj MDONewAssenza = null;

	/**
	 * Builds the metadata on the first call and caches it in a static field. It is synchronized so
	 * concurrent first calls build only one object, which every NewAssenza then shares.
	 */
	public static synchronized DOMDObj GetDOMD_NewAssenza() {
		if (MDONewAssenza != null)
			return MDONewAssenza;
		
		MDONewAssenza = new DOMDObj();
		MDONewAssenza.ObjTag = "NewAssenza";
		MDONewAssenza.ObjGUID = "2BDBEDDD-423F-4101-B277-659D36F3CCB8";
		MDONewAssenza.UIName = "New Assenza";
		MDONewAssenza.Services =  0;
		MDONewAssenza.BaseProps = BASE_VARS;
		MDONewAssenza.BaseColls = BASE_COLLS;
		try {
			MDONewAssenza.BaseMD = QappCore.MyMDOInit.GetMetaData("QappCommand");;
		} catch (Exception E) {};
		MDONewAssenza.SetNumProp(MAX_VARS);
		MDONewAssenza.SetNumColl(0);

		return MDONewAssenza;
	}

	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_NewAssenza();
		// Passes the cached shared metadata through IOTConnector.InitMetadata with the current
		// frame on every call before returning it.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName) {
		try {
			// Looks up another class's metadata by name; any exception from the lookup is printed
			// to stderr and turned into null.
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception E) {
			System.err.println("[NewAssenza.GetMD] Exception while computing MetaData: " + E);
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName) {
		try {
			// Tries the MyMDOInit factory first, and falls back to the entry point's own
			// CreateDocument only when that returns null and a frame is bound.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null) {
				if (MainFrm != null)
					d = MainFrm.CreateDocument(ClassName);
			}
			// Binds the new document to this instance's frame and database; if neither factory
			// produced a document, this call throws and the catch returns null.
			d.SetMainFrm(MainFrm, IMDB);
			return d;			
		} catch (Exception E) {
			System.err.println("[NewAssenza.CreateDocument] Exception while creating document: " + E);
			return null;
		}
	}

	@Override
	public void InitDefaults() {
		super.InitDefaults();
	}

	@Override
	public void Init() throws Exception {
		InitDefaults();
		MDOInit.Init(this);
	}

	@Override
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		super.SetPropByIndex(Idx, NewValue);
	}

	@Override
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	@Override
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
		super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
	}

	@Override
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		
		// Delegates to the superclass query whenever slot 0 of the six SQL fragments is empty.
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();
		for(int i = 0; i < 6; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i == 2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
						if (SqlText[i].length() == 0)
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

	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	@Override
	public String GetDBExpr(int PropIdx) {
		return super.GetDBExpr(PropIdx);
	}



	// Class Factory....
	// -----------------
	public static NewAssenza CreateNewAssenza() {
		return CreateNewAssenza(null, null);
	}

	public static NewAssenza CreateNewAssenza(Object mainfrm, Object imdb) {
		return CreateNewAssenza(mainfrm, imdb, null);
	}

	public static NewAssenza CreateNewAssenza(Object mainfrm, Object imdb, Object mainfrmCF) {
		NewAssenza newobj = null;

		// With no class name registered through SetClassName, the document is constructed directly
		// and bound to the given frame and database, if any.
		if (ClassName == null)
			newobj = new NewAssenza((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);		
		else {
			// A registered class name needs an entry point, taken from the explicit frame first
			// and then from mainfrmCF; with neither, the factory returns null.
			if (mainfrm == null)
				mainfrm = mainfrmCF;

			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application itself; otherwise the part
				// before the last dot names the component, so "Comp.Sub.Doc" looks up component
				// "Comp.Sub" and asks it for "Doc". The result is cast to NewAssenza, so a
				// registered class that is not a subclass makes the cast throw.
				if (ClassName.lastIndexOf('.') == -1)				
					newobj = (NewAssenza)app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (NewAssenza)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else {
						// An unknown component is only reported on the application's debug trace,
						// with the class name as a parameter, and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateNewAssenza", "Can't find component " + CompNameSpace + " while handling NewAssenza class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	
	/**
	 * Registers the class name used by every later CreateNewAssenza call; setting it back to null
	 * restores direct construction.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}
	// ----------------

	// Commodity function to ease on the run class setup...
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		// Edits the shared static metadata, so the new concept applies to every instance; the
		// property object is locked while its Concept field is written.
		DOMDObj MD = GetDOMD_NewAssenza();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {		
			MPR.Concept = Concept.stringValue();
		}
	}

	public WebForm Show(int OpenAs) {	
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow receives the metadata's form name in a mutable variant and may change it; if the
		// name is empty afterwards, no form is opened and null is returned.
		this.OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) {
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		}
		return null;			
	}
	
	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof NewAssenza);
	}
	
	public static String GetClassName(boolean FullName) {
		// Without FullName, the package prefix is stripped when Glb.ClassWithPackage reports one,
		// so "ValraTo.NewAssenza" becomes "NewAssenza"; otherwise the fully qualified name is
		// returned unchanged.
		return FullName ? NewAssenza.class.getName() : (Glb.ClassWithPackage(NewAssenza.class) ? NewAssenza.class.getName().substring(NewAssenza.class.getPackage().getName().length() + 1) : NewAssenza.class.getName());
	}
	
	public int initialize() {
		// declaration of local vars
		StringBuffer statement = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// When the trace's EnterProc returns false, the procedure returns 0 without doing any
			// work; each later DTTObj call records the matching step for the trace alongside the
			// real assignment.
			if (! MainFrm.DTTObj.EnterProc("A241DF5A-B3E1-4913-B9D4-BF2F2324D5F7", "initialize", "", 3, "New Assenza"))
				return 0;

			QappCommandParameters v_QCP = null;	
			MainFrm.DTTObj.AddAssign("6B107ABC-D740-4EAA-8B62-1D306B61A7BF", "qcp := new ()", "", v_QCP);
			// The parameters object is bound to the core layer's frame and database, not to this
			// layer's.
			v_QCP = new QappCommandParameters(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
			MainFrm.DTTObj.AddAssignNewValue("6B107ABC-D740-4EAA-8B62-1D306B61A7BF", "9A8DD1EC-96A7-49AF-84B5-FD2A457581EC", v_QCP);
			MainFrm.DTTObj.AddAssign("F45F6C3E-2801-4FA9-B13C-7B964045E4CF", "qcp.Silent := false", "", v_QCP.getSILENT());
			MainFrm.DTTObj.AddToken("F45F6C3E-2801-4FA9-B13C-7B964045E4CF", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L));
			// Booleans are stored as numbers: the trace tokens pair false with 0 and true with -1,
			// so Silent gets 0 here while Refresh and Browser get -1.
			v_QCP.setSILENT(new IDVariant(0L));
			MainFrm.DTTObj.AddAssignNewValue("F45F6C3E-2801-4FA9-B13C-7B964045E4CF", "9A8DD1EC-96A7-49AF-84B5-FD2A457581EC", v_QCP.getSILENT());
			MainFrm.DTTObj.AddAssign("EF3EB88A-9777-4A2F-B862-B8BC0EF02B82", "qcp.Refresh := true", "", v_QCP.getREFRESH());
			MainFrm.DTTObj.AddToken("EF3EB88A-9777-4A2F-B862-B8BC0EF02B82", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L));
			v_QCP.setREFRESH(new IDVariant(-1L));
			MainFrm.DTTObj.AddAssignNewValue("EF3EB88A-9777-4A2F-B862-B8BC0EF02B82", "9A8DD1EC-96A7-49AF-84B5-FD2A457581EC", v_QCP.getREFRESH());
			MainFrm.DTTObj.AddAssign("F9DCE301-5369-4D4C-ABAF-298EA79F3585", "qcp.Browser := true", "", v_QCP.getBROWSER());
			MainFrm.DTTObj.AddToken("F9DCE301-5369-4D4C-ABAF-298EA79F3585", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L));
			v_QCP.setBROWSER(new IDVariant(-1L));
			MainFrm.DTTObj.AddAssignNewValue("F9DCE301-5369-4D4C-ABAF-298EA79F3585", "9A8DD1EC-96A7-49AF-84B5-FD2A457581EC", v_QCP.getBROWSER());
			MainFrm.DTTObj.AddAssign("212579A2-A94D-4E4C-A2A4-6B376B5F4123", "qcp.Destination := Toolbar di Scheda", "", v_QCP.getDESTINATION());
			MainFrm.DTTObj.AddToken("212579A2-A94D-4E4C-A2A4-6B376B5F4123", "D24EB225-32F9-47B9-987F-BA42545D83DA", 589824, "Toolbar di Scheda", new IDVariant("TS"));
			// Destination is set to the code "TS", which the trace token shows as "Toolbar di
			// Scheda".
			v_QCP.setDESTINATION(new IDVariant("TS"));
			MainFrm.DTTObj.AddAssignNewValue("212579A2-A94D-4E4C-A2A4-6B376B5F4123", "9A8DD1EC-96A7-49AF-84B5-FD2A457581EC", v_QCP.getDESTINATION());
			MainFrm.DTTObj.AddAssign("A49ACBA8-F44B-4594-A2A8-70264AF190FC", "qcp.Show In Tools := false", "", v_QCP.getSHOWINTOOLS());
			MainFrm.DTTObj.AddToken("A49ACBA8-F44B-4594-A2A8-70264AF190FC", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L));
			v_QCP.setSHOWINTOOLS(new IDVariant(0L));
			MainFrm.DTTObj.AddAssignNewValue("A49ACBA8-F44B-4594-A2A8-70264AF190FC", "9A8DD1EC-96A7-49AF-84B5-FD2A457581EC", v_QCP.getSHOWINTOOLS());
			MainFrm.DTTObj.AddAssign("6565204A-2B6B-469D-A4C8-9F9C99147695", "qcp.Supported App := both", "", v_QCP.getSUPPORTEDAPP());
			MainFrm.DTTObj.AddToken("6565204A-2B6B-469D-A4C8-9F9C99147695", "B611362B-81E5-442B-8ED6-BFCFBF8117B3", 589824, "both", new IDVariant("both"));
			v_QCP.setSUPPORTEDAPP(new IDVariant("both"));
			MainFrm.DTTObj.AddAssignNewValue("6565204A-2B6B-469D-A4C8-9F9C99147695", "9A8DD1EC-96A7-49AF-84B5-FD2A457581EC", v_QCP.getSUPPORTEDAPP());
			MainFrm.DTTObj.AddSubProc("1D3AFA33-79E4-435C-8273-C5F50F91D483", new String("Qapp Command") +"." + "Set Data", "");
			// Registers the filled parameters through the superclass SetData, together with the
			// numeric, text and icon arguments given here; SetData's trace step is logged just
			// before the call.
			super.SetData(v_QCP, new IDVariant(43L), new IDVariant("Assenze"), new IDVariant("Absence"), new IDVariant("sun.png"), new IDVariant(""), new IDVariant("N"), new IDVariant(1L), new IDVariant(""));
			MainFrm.DTTObj.ExitProc("A241DF5A-B3E1-4913-B9D4-BF2F2324D5F7", "initialize", "", 3, "New Assenza");
			return 0;
		} catch (Exception _e) {
			// Any exception is recorded on the trace and passed to ErrObj.ProcError, the procedure
			// is closed on the trace, and -1 is returned.
			MainFrm.DTTObj.AddException("A241DF5A-B3E1-4913-B9D4-BF2F2324D5F7", "initialize", "", _e);
			MainFrm.ErrObj.ProcError("NewAssenza", "initialize", _e);
			MainFrm.DTTObj.ExitProc("A241DF5A-B3E1-4913-B9D4-BF2F2324D5F7", "initialize", "", 3, "New Assenza");
			return -1;
		}
	}
	public int execute() {
		// declaration of local vars
		StringBuffer statement = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			// As in initialize, a false EnterProc skips the whole procedure and returns 0.
			if (! MainFrm.DTTObj.EnterProc("DC509469-F648-4132-A0D2-84BABFD31196", "execute", "", 3, "New Assenza"))
				return 0;

			MainFrm.DTTObj.AddAssign("0A337E77-F0D9-4D4E-8D25-30AC1FE51CC5", "Current Command Type Qapp Content := browserCommand", "", MainFrm.MainFrm.CURRCOMMTYPE);
			MainFrm.DTTObj.AddToken("0A337E77-F0D9-4D4E-8D25-30AC1FE51CC5", "06E38173-957B-4A06-8133-11A82BE66928", 589824, "browserCommand", new IDVariant("browserCommand"));
			// Sets the current command type on MainFrm.MainFrm to "browserCommand" before the form
			// is chosen.
			MainFrm.MainFrm.CURRCOMMTYPE = new IDVariant("browserCommand");
			MainFrm.DTTObj.AddAssignNewValue("0A337E77-F0D9-4D4E-8D25-30AC1FE51CC5", "7AC94DAF-E245-4268-BE2C-BEF9AC484544", MainFrm.MainFrm.CURRCOMMTYPE);
			IDVariant v_MAINID = null;	
			MainFrm.DTTObj.AddAssign("5B86D813-2122-493C-82DA-1A32F42702E5", "main ID := Runtime Parameters.Mainid", "", v_MAINID);
			if (super.RUNTIMPARAME != null)
				MainFrm.DTTObj.AddToken("5B86D813-2122-493C-82DA-1A32F42702E5", "13438371-FA49-4E28-9251-5E9208F43A90", 1376256, "Runtime Parameters.Mainid", super.RUNTIMPARAME.getMAINID());
			// Main ID and date-time info are read from the runtime parameters held by the
			// superclass.
			v_MAINID = super.RUNTIMPARAME.getMAINID();
			MainFrm.DTTObj.AddAssignNewValue("5B86D813-2122-493C-82DA-1A32F42702E5", "C8DFD65A-ECCD-4C8E-8BB2-12A062422500", v_MAINID);
			IDVariant v_DATETIMEINFO = null;	
			MainFrm.DTTObj.AddAssign("1891180D-14F6-4144-860E-DF8AC86E5138", "date Time Info := Runtime Parameters.Datetimeinfo", "", v_DATETIMEINFO);
			if (super.RUNTIMPARAME != null)
				MainFrm.DTTObj.AddToken("1891180D-14F6-4144-860E-DF8AC86E5138", "13438371-FA49-4E28-9251-5E9208F43A90", 1376256, "Runtime Parameters.Datetimeinfo", super.RUNTIMPARAME.getDATETIMEINFO());
			v_DATETIMEINFO = super.RUNTIMPARAME.getDATETIMEINFO();
			MainFrm.DTTObj.AddAssignNewValue("1891180D-14F6-4144-860E-DF8AC86E5138", "A954F87B-0196-42F5-B593-E89B6CAEE15D", v_DATETIMEINFO);
			MainFrm.DTTObj.AddSubProc("B3C0EE58-ED11-4958-A5E7-92D1D1664CFA", new String("New Assenza") +"." + "perform Command", "");
			// The static performCommand receives this instance's frame and database explicitly.
			// Its return code is not checked, so execute returns 0 whenever no exception escapes.
			NewAssenza.performCommand(v_MAINID, v_DATETIMEINFO, MainFrm, IMDB);
			MainFrm.DTTObj.ExitProc("DC509469-F648-4132-A0D2-84BABFD31196", "execute", "", 3, "New Assenza");
			return 0;
		} catch (Exception _e) {
			// Same error handling as initialize, recorded under the name execute.
			MainFrm.DTTObj.AddException("DC509469-F648-4132-A0D2-84BABFD31196", "execute", "", _e);
			MainFrm.ErrObj.ProcError("NewAssenza", "execute", _e);
			MainFrm.DTTObj.ExitProc("DC509469-F648-4132-A0D2-84BABFD31196", "execute", "", 3, "New Assenza");
			return -1;
		}
	}
	/**
	 * Being static, it works only from the frame and database passed in; its trace text describes
	 * it as shared by New Assenza and New Assenza Popup.
	 */
	public static int performCommand(IDVariant mainId, IDVariant dateTimeInfo, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		// declaration of local vars
		StringBuffer statement = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			if (! MainFrm.DTTObj.EnterProc("2D57AEB3-A56D-4E8E-A0A2-777252F802FF", "perform Command", "common code to New Assenza and New Assenza Popup", 3, "New Assenza"))
				return 0;

			MainFrm.DTTObj.AddParameter("2D57AEB3-A56D-4E8E-A0A2-777252F802FF", "025F2E9B-69CD-437E-841F-BBC92219485E", "main Id", mainId);
			MainFrm.DTTObj.AddParameter("2D57AEB3-A56D-4E8E-A0A2-777252F802FF", "587217F8-A675-46B1-AD10-F4619D647B3F", "date Time Info", dateTimeInfo);
			IDVariant v_MAINID = null;	
			MainFrm.DTTObj.AddAssign("1A7A186B-39F0-4FC9-8E08-FE6F910A7DAA", "main ID := main Id", "", v_MAINID);
			MainFrm.DTTObj.AddToken("1A7A186B-39F0-4FC9-8E08-FE6F910A7DAA", "025F2E9B-69CD-437E-841F-BBC92219485E", 1376256, "main Id", new IDVariant(mainId));
			// Both inputs are wrapped in new IDVariant objects before they are used below.
			v_MAINID = new IDVariant(mainId);
			MainFrm.DTTObj.AddAssignNewValue("1A7A186B-39F0-4FC9-8E08-FE6F910A7DAA", "BC0C18B9-E3F7-4BC7-A72F-D9CC04987824", v_MAINID);
			IDVariant v_DTINFO = null;	
			MainFrm.DTTObj.AddAssign("7DFD5815-701A-4033-8852-3140F2CBB934", "dt Info := date Time Info", "", v_DTINFO);
			MainFrm.DTTObj.AddToken("7DFD5815-701A-4033-8852-3140F2CBB934", "587217F8-A675-46B1-AD10-F4619D647B3F", 1376256, "date Time Info", new IDVariant(dateTimeInfo));
			v_DTINFO = new IDVariant(dateTimeInfo);
			MainFrm.DTTObj.AddAssignNewValue("7DFD5815-701A-4033-8852-3140F2CBB934", "5BEE9AB1-A856-40C3-A4D1-1D8B164215BC", v_DTINFO);
			IDVariant v_UTENBACISCON = null;	
			MainFrm.DTTObj.AddAssign("99DB068B-4DD6-48F3-AAC5-5B8146E3BB3C", "utente Bacheca Is Configured := read Utente Bacheca ()", "", v_UTENBACISCON);
			// The result of readUtenteBacheca decides the path: false opens the Uscita form with
			// code "UBND" and returns 0 without reaching the absence forms.
			v_UTENBACISCON = new IDVariant(MainFrm.readUtenteBacheca());
			MainFrm.DTTObj.AddAssignNewValue("99DB068B-4DD6-48F3-AAC5-5B8146E3BB3C", "09E988E9-5171-4DB3-81A1-7B63541BCD30", v_UTENBACISCON);
			MainFrm.DTTObj.AddIf("09C628BA-289E-4FB4-BAE3-ADBDB6559431", "IF C! (utente Bacheca Is Configured)", "");
			MainFrm.DTTObj.AddToken("09C628BA-289E-4FB4-BAE3-ADBDB6559431", "09E988E9-5171-4DB3-81A1-7B63541BCD30", 1376256, "utente Bacheca Is Configured", v_UTENBACISCON.booleanValue());
			if (! (v_UTENBACISCON.booleanValue())) {
				MainFrm.DTTObj.EnterIf("09C628BA-289E-4FB4-BAE3-ADBDB6559431", "IF C! (utente Bacheca Is Configured)", "");
				MainFrm.DTTObj.AddSubProc("0941D687-8BA9-44B3-BCD1-E71F0089B500", new String("Uscita") +"." + "Show Form", "");
				((Uscita)MainFrm.GetForm(MyGlb.FRM_USCITA, 0)).ShowForm(new IDVariant("UBND"));
				MainFrm.DTTObj.ExitProc("2D57AEB3-A56D-4E8E-A0A2-777252F802FF", "perform Command", "common code to New Assenza and New Assenza Popup", 3, "New Assenza");
				return 0;
			} else {
				MainFrm.DTTObj.EndIfBlk("09C628BA-289E-4FB4-BAE3-ADBDB6559431");
				Personale v_RECEIVPERSON = null;	
				MainFrm.DTTObj.AddAssign("BC5179E7-E068-4126-9D34-F20C7BEA904B", "received Personale := main IDTo Personale (main ID)", "", v_RECEIVPERSON);
				MainFrm.DTTObj.AddToken("BC5179E7-E068-4126-9D34-F20C7BEA904B", "BC0C18B9-E3F7-4BC7-A72F-D9CC04987824", 1376256, "main ID", v_MAINID);
				// Converts the main ID to a Personale through the frame; the logged user is then
				// read from the core layer's frame.
				v_RECEIVPERSON = MainFrm.mainIDToPersonale(v_MAINID);
				MainFrm.DTTObj.AddAssignNewValue("BC5179E7-E068-4126-9D34-F20C7BEA904B", "3BEF4F88-1D83-484C-969E-09819A8260AC", v_RECEIVPERSON);
				Utente v_LOGGEDUSER = null;	
				MainFrm.DTTObj.AddAssign("3B6EB73C-4082-4A5E-A9D6-A0AED07C0B7D", "logged User := Loggeduser Qapp Core", "", v_LOGGEDUSER);
				MainFrm.DTTObj.AddToken("3B6EB73C-4082-4A5E-A9D6-A0AED07C0B7D", "675B329F-E915-4462-9712-10AF0AD7E309", 1376256, "Loggeduser Qapp Core", MainFrm.QappCoreObject.MainFrm.LOGGEDUSER);
				v_LOGGEDUSER = MainFrm.QappCoreObject.MainFrm.LOGGEDUSER;
				MainFrm.DTTObj.AddAssignNewValue("3B6EB73C-4082-4A5E-A9D6-A0AED07C0B7D", "EE6A289E-878D-49D5-9F6A-52CEE17A3BF4", v_LOGGEDUSER);
				MainFrm.DTTObj.AddIf("6F7B3ABA-24E4-4930-9A11-D0405C6AF49C", "IF logged User.has Pers1 ()", "");
				// A logged user for whom hasPers1 is true gets AssenzeForm with a null first
				// argument, the resolved person and the date-time info; any other user gets
				// CruscottoAssenze with a null argument.
				if ((v_LOGGEDUSER.hasPers1())) {
					MainFrm.DTTObj.EnterIf("6F7B3ABA-24E4-4930-9A11-D0405C6AF49C", "IF logged User.has Pers1 ()", "");
					MainFrm.DTTObj.AddSubProc("4F0D512C-B0ED-4DF1-AF50-40225BC8E6F8", new String("Assenze Form") +"." + "Show Form", "");
					((AssenzeForm)MainFrm.GetForm(MyGlb.FRM_ASSENZEFORM, 0)).ShowForm((IDVariant)null, v_RECEIVPERSON, v_DTINFO);
				} else {
					MainFrm.DTTObj.EnterElse("0132279D-A3A3-4B26-9111-8CC1B43B390C", "ELSE", "", "6F7B3ABA-24E4-4930-9A11-D0405C6AF49C");
					MainFrm.DTTObj.AddSubProc("219E6853-CCFD-4077-9E1F-5D25F15A6AC6", new String("Cruscotto Assenze") +"." + "show Form", "");
					((CruscottoAssenze)MainFrm.GetForm(MyGlb.FRM_CRUSCOASSENZ, 0)).showForm((IDVariant)null);
				}
				MainFrm.DTTObj.EndIfBlk("6F7B3ABA-24E4-4930-9A11-D0405C6AF49C");
				MainFrm.DTTObj.ExitProc("2D57AEB3-A56D-4E8E-A0A2-777252F802FF", "perform Command", "common code to New Assenza and New Assenza Popup", 3, "New Assenza");
				return 0;
			}
		} catch (Exception _e) {
			// Exceptions follow the same pattern as initialize and execute, reported under the
			// name performCommand, and the method returns -1.
			MainFrm.DTTObj.AddException("2D57AEB3-A56D-4E8E-A0A2-777252F802FF", "perform Command", "common code to New Assenza and New Assenza Popup", _e);
			MainFrm.ErrObj.ProcError("NewAssenza", "performCommand", _e);
			MainFrm.DTTObj.ExitProc("2D57AEB3-A56D-4E8E-A0A2-777252F802FF", "perform Command", "common code to New Assenza and New Assenza Popup", 3, "New Assenza");
			return -1;
		}
	}
}
