/*
 * Configures and runs an edit command for an absence record ("Edit absence" is its English label),
 * built on QappCommand. All instances share one static metadata descriptor, built lazily.
 * SetMainFrm binds each instance to a web entry point and an in-memory DB. The CreateEditAssenza
 * factory builds a plain instance unless SetClassName has set a replacement class, which is then
 * created through the application or a named component. initialize fills a QappCommandParameters
 * and passes it to the superclass SetData. execute marks the current command type and hands the
 * runtime MAINID to the static performCommand, which either shows the Uscita form for a failed
 * check or loads the AssenzaHelper for that id and opens AssenzeForm.
 */
package ValraTo;

import QappCore.QappCommand;
import QappCore.QappCommandParameters;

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
 * Each public procedure below (initialize, execute, performCommand) wraps its steps in DTTObj
 * EnterProc/ExitProc trace calls, records every assignment and sub-call before performing it, and
 * returns 0 on completion or -1 after an exception.
 */
public class EditAssenza extends QappCommand {
	//========================= Globale =============================
	private MyWebEntryPoint		MainFrm;
	/**
	 * Replaced whenever SetMainFrm receives a larger in-memory DB, so it can differ from the one
	 * held by the superclass.
	 */
	private IMDBObj					IMDB;
	/**
	 * Null means the factory builds EditAssenza itself; otherwise it names a replacement class,
	 * optionally prefixed by a component namespace before the last dot.
	 */
	private static String			ClassName = null;

	/**
	 * The instance variable array is sized MAX_VARS + BASE_VARS, here 0 + 17 = 17 slots, matching
	 * BaseProps in the descriptor.
	 */
	public static int				MAX_VARS=0, BASE_VARS=17, BASE_COLLS=0;
	/**
	 * Cached descriptor shared by every instance; GetDOMD_EditAssenza creates it once under the
	 * class lock.
	 */
	private static DOMDObj			MDOEditAssenza=null;
	public static void					ImdbInit(IMDBObj IMDB) {
	}
	public EditAssenza() {
	}

	/**
	 * A null frame leaves the instance unbound, so SetMainFrm must be called before any method
	 * that dereferences MainFrm.
	 */
	public EditAssenza(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null)		
		SetMainFrm(w, imdb);
	} 

	/**
	 * Safe to call repeatedly: work happens only on the first binding or when a larger DB arrives,
	 * and the variable array plus MyMDOInit.Initialize run just once per instance.
	 */
	public void					SetMainFrm(Object mainfrm, Object imdb) {
		boolean						IMDBChanged;

		// Example: with a held DB of DBSize 10, a new one of size 12 triggers a rebind, while one
		// of size 8, or a null one, is ignored.
		IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
		if ((MainFrm == null) || IMDBChanged) {
			// The frame is only taken the first time; later rebinds keep the original frame and
			// swap just the DB.
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}	   
			DOMDObj 	MD=GetMD();  
			// Collection indexes are 1-based, so the loop runs from 1 to GetNumColl inclusive,
			// rebinding each collection to the frame and new DB.
			for (int i=1; (i<=MD.GetNumColl()); i++) {
				IDCollection c =GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}    	  
			// The superclass is bound to the QappCoreObject's frame and DB, not to the objects
			// passed in, so super and this class may see different DBs.
			mainfrm = MainFrm.QappCoreObject.MainFrm;
			imdb = MainFrm.QappCoreObject.IMDB;
			super.SetMainFrm(mainfrm, imdb);   
		}
	}

	public Object				GetMainFrm() {
		return MainFrm;
	} 

	/**
	 * Returns null while unbound, as GetModifiedList and GetSchemaCache do; both of those hand
	 * back the frame's own shared objects.
	 */
	public IDDocHelper			GetDocHelper() {
		if (MainFrm != null)
		return MainFrm.DocHelper;
		else
		return null;
	} 

	public Object				GetIMDB() {
		return IMDB;
	} 
	public void 				RefreshUI() {
		if (MainFrm!=null)
			MainFrm.set_RefreshUI(true);
	} 

	@SuppressWarnings("rawtypes")
	public LinkedList GetModifiedList() {
		if (MainFrm!=null)
			return MainFrm.DOModifiedList;
		else
			return null;
	} 

	@SuppressWarnings("unchecked")
	public HashMap 			GetSchemaCache() {
		if (MainFrm !=null)
			return MainFrm.SchemaCache;
		else
			return null;
	}


	public IDConnection 			GetDBObj						(boolean Open) {
		return (super.GetDBObj(Open));
	}
	/**
	 * Builds the descriptor on the first call only; later calls return the cached object, so
	 * changes such as SetPropertyConcept persist for all instances.
	 */
	public static synchronized DOMDObj		GetDOMD_EditAssenza				() {
		if (MDOEditAssenza != null)
		return MDOEditAssenza;
		MDOEditAssenza = new DOMDObj();
		MDOEditAssenza.ObjTag 		="EditAssenza";
		MDOEditAssenza.ObjGUID 		="21A00051-94FB-496A-A3B6-6F0BC4FBB50A";
		MDOEditAssenza.UIName 		="Edit Assenza";
		MDOEditAssenza.Services 	=0;
		MDOEditAssenza.BaseProps 	=BASE_VARS;
		MDOEditAssenza.BaseColls 	=BASE_COLLS;
		// If the base metadata lookup throws, BaseMD stays unset but the descriptor is still
		// cached and returned.
		try {
			MDOEditAssenza.BaseMD = QappCore.MyMDOInit.GetMetaData("QappCommand");
		}
		catch (Exception e) {
			// Ignore exception
		}
		MDOEditAssenza.SetNumProp(MAX_VARS);    
		MDOEditAssenza.SetNumColl(0);    
		return MDOEditAssenza;
	}

	/**
	 * Runs IOTConnector.InitMetadata with the current frame on every call, not just when the
	 * descriptor is first built.
	 */
	public DOMDObj 				GetMD() {
		DOMDObj				md;

		md = GetDOMD_EditAssenza();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;

	}

	/**
	 * Logs any lookup failure to standard error and returns null instead of throwing.
	 */
	public DOMDObj 				GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e) {
			System.err.println("[EditAssenza.GetMD] Exception while computing MetaData: " + e);
		}
		return null;
	}

	/**
	 * First asks MyMDOInit for the class, then falls back to the bound frame, and binds the result
	 * to this command's frame and DB; any exception is logged and null returned.
	 */
	public IDDocument 			CreateDocument(String ClassName) {
		try {
			IDDocument d =  MyMDOInit.CreateDocument(ClassName);
			if ((d == null) && (MainFrm != null))
				d =  MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}
		catch (Exception e) {
			System.err.println("[EditAssenza.CreateDocument] Exception while creating document: " + e);
		}
		return null;
	}


	public void 				InitDefaults					() {			

		super.InitDefaults();
	} 

	/**
	 * Defaults are applied before MDOInit.Init, so the init step sees already-defaulted
	 * properties.
	 */
	public void 				Init() throws Exception				{
		InitDefaults();
		MDOInit.Init(this);
	}

	public void 				SetPropByIndex					(int Idx, IDVariant NewValue) {
		super.SetPropByIndex(Idx, NewValue);
	}

	public IDCollection 	GetCollByIndex					(int Idx) {
		return super.GetCollByIndex( Idx);
	}

	public void 					GetMasterQuery					(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)  {
		super.GetMasterQuery(SqlText,MasterTableAlias,ColAssignment);			
		return;
	}

	public void 	GetValueSource					(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText=new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i=0; (i<6); i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i==2) {
					// Where clause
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
		return;
	}

	public void 				InternalValidate				(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String 				GetDBExpr						(int PropIdx) {
		return super.GetDBExpr(PropIdx);
	}

	public static EditAssenza 	CreateEditAssenza 			() {
		return CreateEditAssenza(null, null);
	}

	public static EditAssenza 	CreateEditAssenza 			(Object mainfrm, Object imdb) {
		return CreateEditAssenza (mainfrm, imdb, null);
	}
	/**
	 * Without a replacement class the instance is built directly and bound only when mainfrm is
	 * non-null.
	 */
	public static EditAssenza 	CreateEditAssenza 			(Object mainfrm, Object imdb, Object mainfrmCF) {
		EditAssenza		newobj = null;

		if (ClassName == null)
			newobj = new EditAssenza ((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
		else {
			// mainfrmCF is used only when mainfrm is null; if both are null the method returns
			// null.
			if (mainfrm == null)
				mainfrm = mainfrmCF;
			if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application. Otherwise the text before
				// the last dot selects the component, e.g. "a.b.X" asks component "a.b" for class
				// "X".
				if (ClassName.lastIndexOf('.') == -1)
					newobj = (EditAssenza) app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null)
						newobj = (EditAssenza) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else {
						// When the component is missing, the failure is added to the debug object
						// and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateEditAssenza", "Can't find component " + CompNameSpace + " while handling EditAssenza class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}					
		return newobj;
	}

	public static synchronized void 				SetClassName(String cn) {
		ClassName = cn;
	}    

	/**
	 * Writes into the shared descriptor, so the concept change applies to every instance; the
	 * property object itself is locked during the write.
	 */
	public static void SetPropertyConcept			(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj						MD;
		DOMDProp					MPR;
		MD = GetDOMD_EditAssenza();
		MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * OnShow may rewrite the form name held in the variant; an empty result means no form is
	 * opened and null is returned.
	 */
	public WebForm					Show(int OpenAs) {
		DOMDObj	MD = GetMD();
		IDVariant		ClassName;

		ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return(WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this));
		else
			return null;
	}


	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof EditAssenza);
	}

	public static String GetClassName(boolean FullName) {
		// With FullName false, the package prefix and its dot are stripped only when
		// Glb.ClassWithPackage says the class has one, e.g. "ValraTo.EditAssenza" becomes
		// "EditAssenza".
		return FullName ? EditAssenza.class.getName() : (Glb.ClassWithPackage(EditAssenza.class) ? EditAssenza.class.getName().substring(EditAssenza.class.getPackage().getName().length()+1) : EditAssenza.class.getName());
	}		
	/**
	 * Fills a QappCommandParameters step by step, then hands it to the superclass SetData, which
	 * holds the command's settings.
	 */
	public int initialize() //T547A1FF1-AF19-4F9E-BA15-676D1DB5A7E3
	{
		// local variables
		StringBuffer __DBUpdate=new StringBuffer();
		int           __TransCount=0;
		int           __ReturnStatus=0;
  try
  {
	__TransCount=0;
	// If the trace layer refuses entry, the body is skipped and 0 is returned, the same status as
	// success.
	if (!(MainFrm.DTTObj.EnterProc("547A1FF1-AF19-4F9E-BA15-676D1DB5A7E3", "initialize", "", 3, "Edit Assenza"))) return(0);

	// Local variables
    QappCommandParameters               v_QCP = null;

	//Assign
	MainFrm.DTTObj.AddAssign("CDE31AFC-F1E1-4D6F-8A56-69B893F1D23D", "qcp := new ()", "", v_QCP);
	// The parameters object is built on the QappCoreObject's frame and DB rather than this
	// command's own.
	v_QCP = new QappCommandParameters(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
	MainFrm.DTTObj.AddAssignNewValue("CDE31AFC-F1E1-4D6F-8A56-69B893F1D23D", "DD20061C-10A5-4767-BCA0-4DCF3EE0B5A4", v_QCP);

	//Assign
	MainFrm.DTTObj.AddAssign("8C060430-0A1E-4118-A012-18324764543C", "qcp.Refresh := true", "", v_QCP.getREFRESH());
	MainFrm.DTTObj.AddToken("8C060430-0A1E-4118-A012-18324764543C", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L));
	// The trace text pairs -1 with true here and 0 with false for Show In Tools, so boolean
	// settings are stored as these numeric variants.
	v_QCP.setREFRESH(new IDVariant(-1L));
	MainFrm.DTTObj.AddAssignNewValue("8C060430-0A1E-4118-A012-18324764543C", "DD20061C-10A5-4767-BCA0-4DCF3EE0B5A4", v_QCP.getREFRESH());

	// Assign
	MainFrm.DTTObj.AddAssign("54AB550B-AC25-4894-A53D-D12EE3A0FA34", "qcp.Browser := true", "", v_QCP.getBROWSER());
	MainFrm.DTTObj.AddToken("54AB550B-AC25-4894-A53D-D12EE3A0FA34", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L));
	v_QCP.setBROWSER(new IDVariant(-1L));
	MainFrm.DTTObj.AddAssignNewValue("54AB550B-AC25-4894-A53D-D12EE3A0FA34", "DD20061C-10A5-4767-BCA0-4DCF3EE0B5A4", v_QCP.getBROWSER());

	//Assign
	MainFrm.DTTObj.AddAssign("16870344-A7D6-46F6-92AD-163D94EB4E21", "qcp.Destination := impegno Calendar", "", v_QCP.getDESTINATION());
	MainFrm.DTTObj.AddToken("16870344-A7D6-46F6-92AD-163D94EB4E21", "65F18A99-632A-4A4D-B01B-0BB8AAF43248", 589824, "impegno Calendar", new IDVariant("IC"));
	// The trace text pairs the stored value "IC" with the token "impegno Calendar".
	v_QCP.setDESTINATION(new IDVariant("IC"));
	MainFrm.DTTObj.AddAssignNewValue("16870344-A7D6-46F6-92AD-163D94EB4E21", "DD20061C-10A5-4767-BCA0-4DCF3EE0B5A4", v_QCP.getDESTINATION());

	//Assign
	MainFrm.DTTObj.AddAssign("E86D8F13-B25C-44FB-BFA7-29B6AD74FB14", "qcp.Show In Tools := false", "", v_QCP.getSHOWINTOOLS());
	MainFrm.DTTObj.AddToken("E86D8F13-B25C-44FB-BFA7-29B6AD74FB14", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L));
	v_QCP.setSHOWINTOOLS(new IDVariant(0L));
	MainFrm.DTTObj.AddAssignNewValue("E86D8F13-B25C-44FB-BFA7-29B6AD74FB14", "DD20061C-10A5-4767-BCA0-4DCF3EE0B5A4", v_QCP.getSHOWINTOOLS());

	//Assign
	MainFrm.DTTObj.AddAssign("950B8FB6-BA16-4A9D-8A03-42974ADBA04B", "qcp.Supported App := both", "", v_QCP.getSUPPORTEDAPP());
	MainFrm.DTTObj.AddToken("950B8FB6-BA16-4A9D-8A03-42974ADBA04B", "B611362B-81E5-442B-8ED6-BFCFBF8117B3", 589824, "both", new IDVariant("both"));
	v_QCP.setSUPPORTEDAPP(new IDVariant("both"));
	MainFrm.DTTObj.AddAssignNewValue("950B8FB6-BA16-4A9D-8A03-42974ADBA04B", "DD20061C-10A5-4767-BCA0-4DCF3EE0B5A4", v_QCP.getSUPPORTEDAPP());

	//Sub Proc
	MainFrm.DTTObj.AddSubProc("987237F6-C35B-4DD3-A2E2-76AD4706B0C3", "qcp.add Style Id", "");
	// Eight style ids are added one per call, in the order shown, each through addStyleId.
	v_QCP.addStyleId(new IDVariant("AssenzeFerie"));

	//Sub Proc
	MainFrm.DTTObj.AddSubProc("B9810CB3-3F28-4992-9A08-80EB5BCFF4B2", "qcp.add Style Id", "");
	v_QCP.addStyleId(new IDVariant("AssenzeFerieAziendali"));

	//Sub Proc
	MainFrm.DTTObj.AddSubProc("A2A19C56-D5CB-4D07-9369-4B9747DE3168", "qcp.add Style Id", "");
	v_QCP.addStyleId(new IDVariant("AssenzeFestivit\u00e0"));

	//Sub Proc
	MainFrm.DTTObj.AddSubProc("D2A18933-BCAA-4FFF-A9E7-5A3F1893FF71", "qcp.add Style Id", "");
	v_QCP.addStyleId(new IDVariant("AssenzePermessi"));

	//Sub Proc
	MainFrm.DTTObj.AddSubProc("4A944B28-BF4F-416C-949E-DE553D1124CB", "qcp.add Style Id", "");
	v_QCP.addStyleId(new IDVariant("AssenzeAltro"));

	//Sub Proc
	MainFrm.DTTObj.AddSubProc("876F7145-9CE4-4232-8087-0065726825C7", "qcp.add Style Id", "");
	v_QCP.addStyleId(new IDVariant("AssenzeMalattia"));

	//Sub Proc
	MainFrm.DTTObj.AddSubProc("ABE600DA-A485-48AE-BAB1-C2D975118A90", "qcp.add Style Id", "");
	v_QCP.addStyleId(new IDVariant("AssenzeInfortunio"));

	//Sub Proc
	MainFrm.DTTObj.AddSubProc("E1D56664-E392-4478-AC5A-6A2256530E5B", "qcp.add Style Id", "");
	v_QCP.addStyleId(new IDVariant("AssenzeRemoto"));

	// Super Class call
	MainFrm.DTTObj.AddSubProc("CD60AB26-13D5-4641-9AB5-DAC797025A52", "Qapp Command.Set Data", "");
	// The Italian and English labels and the icon file name are passed with the parameters object;
	// the other arguments are passed as literal values.
	super.SetData(v_QCP, new IDVariant(43L), new IDVariant("Modifica assenza"), new IDVariant("Edit absence"), new IDVariant("editdx.png"), new IDVariant(""), new IDVariant("1"), new IDVariant(1L), new IDVariant(""));

	MainFrm.DTTObj.ExitProc("547A1FF1-AF19-4F9E-BA15-676D1DB5A7E3", "initialize", "", 3, "Edit Assenza");
	return 0;
  }
  catch (Exception e)
  {
		// On failure the exception is traced and reported through ErrObj, and the procedure is
		// still exited in the trace before returning -1.
		MainFrm.DTTObj.AddException("547A1FF1-AF19-4F9E-BA15-676D1DB5A7E3", "initialize", "", e);
		MainFrm.ErrObj.ProcError("EditAssenza", "initialize", e);
		MainFrm.DTTObj.ExitProc("547A1FF1-AF19-4F9E-BA15-676D1DB5A7E3", "initialize", "", 3, "Edit Assenza");
		return -1;
  }
}

	/**
	 * Runs when the command is triggered, using the runtime parameters held by the superclass.
	 */
	public int execute() //T29996534-1D24-42DE-AA24-1B473C5FB3FC
	{
		// local variables
		StringBuffer __DBUpdate=new StringBuffer();
		int           __TransCount=0;
		int           __ReturnStatus=0;
  try
  {
	__TransCount=0;
	if (!(MainFrm.DTTObj.EnterProc("29996534-1D24-42DE-AA24-1B473C5FB3FC", "execute", "", 3, "Edit Assenza"))) return(0);

	// Assign
	MainFrm.DTTObj.AddAssign("68543D20-81AE-4FF8-A8D0-E1E2ED2A3127", "Current Command Type Qapp Content := browserCommand", "", MainFrm.MainFrm.CURRCOMMTYPE);
	MainFrm.DTTObj.AddToken("68543D20-81AE-4FF8-A8D0-E1E2ED2A3127", "06E38173-957B-4A06-8133-11A82BE66928", 589824, "browserCommand", new IDVariant("browserCommand"));
	// Set before the command is performed, so the type stays browserCommand even if a later step
	// fails or returns early.
	MainFrm.MainFrm.CURRCOMMTYPE = new IDVariant("browserCommand");
	MainFrm.DTTObj.AddAssignNewValue("68543D20-81AE-4FF8-A8D0-E1E2ED2A3127", "7AC94DAF-E245-4268-BE2C-BEF9AC484544", MainFrm.MainFrm.CURRCOMMTYPE);


	// Local variables
	IDVariant                           v_MAINID = null;

	// Assign
	MainFrm.DTTObj.AddAssign("A6F91B6C-2987-4A17-AC71-BC2A1E247199", "main ID := Runtime Parameters.Mainid", "", v_MAINID);
	if (super.RUNTIMPARAME != null) 
		MainFrm.DTTObj.AddToken("A6F91B6C-2987-4A17-AC71-BC2A1E247199", "13438371-FA49-4E28-9251-5E9208F43A90", 1376256, "Runtime Parameters.Mainid", super.RUNTIMPARAME.getMAINID());
	// The main id comes from the superclass's runtime parameters and is passed unchanged to
	// performCommand.
	v_MAINID = super.RUNTIMPARAME.getMAINID();
	MainFrm.DTTObj.AddAssignNewValue("A6F91B6C-2987-4A17-AC71-BC2A1E247199", "C4D105BC-D5AB-4998-B1D3-DE8C28961F94", v_MAINID);

	// Perform Command
	MainFrm.DTTObj.AddSubProc("A4148C0E-415D-4C7E-AEDE-91D7AD9B6CF6", "Edit Assenza.perform Command", "");
	// Passing 0 for the multi-selection flag means the first check in performCommand never stops
	// the flow when called from here.
	performCommand(v_MAINID, new IDVariant(0L),MainFrm,IMDB);

	MainFrm.DTTObj.ExitProc("29996534-1D24-42DE-AA24-1B473C5FB3FC", "execute", "", 3, "Edit Assenza");
	return 0;
  }
  catch (Exception e)
  {
		MainFrm.DTTObj.AddException("29996534-1D24-42DE-AA24-1B473C5FB3FC", "execute", "", e);
		MainFrm.ErrObj.ProcError("EditAssenza", "execute", e);
		MainFrm.DTTObj.ExitProc("29996534-1D24-42DE-AA24-1B473C5FB3FC", "execute", "", 3, "Edit Assenza");
		return -1;
  }
	}

	/**
	 * Static so other commands can reuse it; it therefore takes the frame and DB as arguments
	 * instead of reading instance fields.
	 */
	public static int performCommand(IDVariant mainID, IDVariant giveErrorForMultiSelectionNonSupported, MyWebEntryPoint MainFrm, IMDBObj IMDB) //TB6440297-4101-4665-B07A-E3560498E0E8
	{
		// local variables
		StringBuffer __DBUpdate=new StringBuffer();
		int           __TransCount=0;
		int           __ReturnStatus=0;
  try
  {
	__TransCount=0;
	if (!(MainFrm.DTTObj.EnterProc("B6440297-4101-4665-B07A-E3560498E0E8", "perform Command", "common code to New Assenza and New Assenza Popup", 3, "Edit Assenza"))) return(0);

	//Activation Record
	MainFrm.DTTObj.AddParameter("B6440297-4101-4665-B07A-E3560498E0E8", "CE48ABBD-96D1-4393-B4B4-5B36E3917A31", "main Id", mainID);
	MainFrm.DTTObj.AddParameter("B6440297-4101-4665-B07A-E3560498E0E8", "04C43CBF-0A17-43AD-9D3E-8DA43E8642DD", "give Error For Multi Selection Non Supported", giveErrorForMultiSelectionNonSupported);

	// local variables
	IDVariant                           v_MAINID = null;

	// Assign
	MainFrm.DTTObj.AddAssign("CBA029F8-F427-449D-84DD-E127543BD79F", "main ID := main Id", "", v_MAINID);
	MainFrm.DTTObj.AddToken("CBA029F8-F427-449D-84DD-E127543BD79F", "CE48ABBD-96D1-4393-B4B4-5B36E3917A31", 1376256, "main Id", new IDVariant(mainID));
	// Works on a new variant built from mainID, so the caller's variant is not changed by later
	// steps.
	v_MAINID = new IDVariant(mainID);
	MainFrm.DTTObj.AddAssignNewValue("CBA029F8-F427-449D-84DD-E127543BD79F", "5160D293-06C8-44C6-A85D-D0C24CB88BE7", v_MAINID);

	//If
	MainFrm.DTTObj.AddIf("BC322473-B229-4382-9046-0A30FB36FAD3", "IF give Error For Multi Selection Non Supported", "");
	MainFrm.DTTObj.AddToken("BC322473-B229-4382-9046-0A30FB36FAD3", "04C43CBF-0A17-43AD-9D3E-8DA43E8642DD", 1376256, "give Error For Multi Selection Non Supported", giveErrorForMultiSelectionNonSupported.booleanValue());
	// When the flag is set, the Uscita form is shown with code "MSNS" and the procedure returns 0
	// without loading anything.
	if (giveErrorForMultiSelectionNonSupported.booleanValue() == true ) {
		MainFrm.DTTObj.EnterIf("BC322473-B229-4382-9046-0A30FB36FAD3", "IF give Error For Multi Selection Non Supported", "");

		//Show Form
		MainFrm.DTTObj.AddSubProc("68477045-EDD7-407E-B246-7B02501D6AB5", "Uscita.Show Form", "");
		((Uscita)MainFrm.GetForm(MyGlb.FRM_USCITA, 0)).ShowForm(new IDVariant("MSNS"));

		MainFrm.DTTObj.ExitProc("B6440297-4101-4665-B07A-E3560498E0E8", "perform Command", "common code to New Assenza and New Assenza Popup", 3, "Edit Assenza");
		return 0;
	}
	else
		MainFrm.DTTObj.EndIfBlk("BC322473-B229-4382-9046-0A30FB36FAD3");

	// local variables
	IDVariant                           v_UTENBACISCON = null;

	//Assign
	MainFrm.DTTObj.AddAssign("275A52AD-E83B-429A-AF1D-D3ADD5EB9733", "utente Bacheca Is Configured := read Utente Bacheca ()", "", v_UTENBACISCON);
	// The result of readUtenteBacheca is wrapped in a variant and tested below; any value other
	// than true stops the command.
	v_UTENBACISCON = new IDVariant(MainFrm.readUtenteBacheca());
	MainFrm.DTTObj.AddAssignNewValue("275A52AD-E83B-429A-AF1D-D3ADD5EB9733", "9643705B-93C9-4561-A0A0-0A031B0DFDF7", v_UTENBACISCON);

	//If
	MainFrm.DTTObj.AddIf("DB327251-7ABA-4602-8EBE-3AF83A9FE55C", "IF C! (utente Bacheca Is Configured)", "");
	MainFrm.DTTObj.AddToken("DB327251-7ABA-4602-8EBE-3AF83A9FE55C", "9643705B-93C9-4561-A0A0-0A031B0DFDF7", 1376256, "utente Bacheca Is Configured", v_UTENBACISCON.booleanValue());
	// An unconfigured check shows Uscita with code "UBND" and returns 0, the same status as a
	// completed edit.
	if (v_UTENBACISCON.booleanValue() != true ) {
		MainFrm.DTTObj.EnterIf("DB327251-7ABA-4602-8EBE-3AF83A9FE55C", "IF C! (utente Bacheca Is Configured)", "");

		//Show Form
		MainFrm.DTTObj.AddSubProc("03D10EEA-A60F-44DD-97CB-7C9FE5A08649", "Uscita.Show Form", "");
		((Uscita)MainFrm.GetForm(MyGlb.FRM_USCITA, 0)).ShowForm(new IDVariant("UBND"));

		MainFrm.DTTObj.ExitProc("B6440297-4101-4665-B07A-E3560498E0E8", "perform Command", "common code to New Assenza and New Assenza Popup", 3, "Edit Assenza");
		return 0;
	}
	else
		MainFrm.DTTObj.EndIfBlk("DB327251-7ABA-4602-8EBE-3AF83A9FE55C");

	// local variables
	AssenzaHelper                       v_RECEASSEHELP = null;
 
	// Assign
	MainFrm.DTTObj.AddAssign("ECC26A7F-DCE7-43FF-9FA2-4C555C4070EB", "received Assenza Helper := Assenza Helper.Get By Guid (main ID)", "", v_RECEASSEHELP);
	MainFrm.DTTObj.AddToken("ECC26A7F-DCE7-43FF-9FA2-4C555C4070EB", "5160D293-06C8-44C6-A85D-D0C24CB88BE7", 1376256, "main ID", v_MAINID);
	// The helper is looked up by the copied id and passed as is to AssenzeForm.ShowForm, with null
	// and an empty variant as the other two arguments.
	v_RECEASSEHELP = AssenzaHelper.GetByGuid(v_MAINID,MainFrm,IMDB);
	MainFrm.DTTObj.AddAssignNewValue("ECC26A7F-DCE7-43FF-9FA2-4C555C4070EB", "B5B43339-CB07-4592-965E-1F0ECB4F5EC2", v_RECEASSEHELP);

	//Show Form
	MainFrm.DTTObj.AddSubProc("8652157C-6094-470A-8DA2-A0885BC5A283", "Assenze Form.Show Form", "");
	((AssenzeForm)MainFrm.GetForm(MyGlb.FRM_ASSENZEFORM, 0)).ShowForm(v_RECEASSEHELP, null, new IDVariant());

	MainFrm.DTTObj.ExitProc("B6440297-4101-4665-B07A-E3560498E0E8", "perform Command", "common code to New Assenza and New Assenza Popup", 3, "Edit Assenza");
	return 0;
  }
  catch (Exception e)
  {
		// Any exception from the checks, the lookup or the form is traced and reported, and -1 is
		// returned, the only status that differs from the early exits.
		MainFrm.DTTObj.AddException("B6440297-4101-4665-B07A-E3560498E0E8", "perform Command", "common code to New Assenza and New Assenza Popup", e);
		MainFrm.ErrObj.ProcError("EditAssenza", "performCommand", e);
		MainFrm.DTTObj.ExitProc("B6440297-4101-4665-B07A-E3560498E0E8", "perform Command", "common code to New Assenza and New Assenza Popup", 3, "Edit Assenza");
		return -1;
  }
	}
}
