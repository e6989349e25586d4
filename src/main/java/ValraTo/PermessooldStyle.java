/*
 * Binds a QappDataStyle document to its web frame and IMDB object, and builds its metadata once
 * into a static field shared by all instances. Most getters read MainFrm and return null until
 * SetMainFrm has run. Instances come from the CreatePermessooldStyle factories, which can send
 * creation to another class name set with SetClassName. initialize registers one style entry
 * through the inherited SetData, wrapped in paired debug-trace enter and exit calls.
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

public class PermessooldStyle extends QappDataStyle
{
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    public static void ImdbInit(IMDBObj IMDB) {
    }
    private static String ClassName = null;
    /**
     * These sizes feed both the variant array, which gets MAX_VARS+BASE_VARS = 0+9 = 9 slots, and
     * the metadata's property counts.
     */
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 9;
    public static int BASE_COLLS = 0;

    public PermessooldStyle() {
    }

    public PermessooldStyle(MyWebEntryPoint w,IMDBObj imdb) {
	if (w!=null) {
	    SetMainFrm(w,imdb);
		}
    }

    public void SetMainFrm(Object mainfrm,Object imdb) {
		// A rebind happens only when a non-null IMDB is supplied and either none is held yet or
		// the new one reports a larger DBSize. For example, a held size of 3 and an offered size
		// of 5 rebind, while an offered size of 3 does not.
		boolean IMDBChanged = (imdb!=null && (IMDB==null||(((IMDBObj)imdb).DBSize()>IMDB.DBSize())));
		if (MainFrm==null||IMDBChanged) {
			// The frame is taken only on the first bind, so later calls can replace the IMDB but
			// keep the original frame.
			if (MainFrm==null) {
			    MainFrm = (MyWebEntryPoint) mainfrm;
			}
		    IMDB = (IMDBObj) imdb;
	
		    // allocate the correct number of variants!
	
		    if (aVars==null) {
			aVars = new IDVariant[MAX_VARS+BASE_VARS];
			MyMDOInit.Initialize(this);
		    }
			DOMDObj MD = GetMD();
			// Collections are indexed from 1, and the metadata declares zero collections, so this
			// loop currently runs no times.
			for (int i=1;i<=MD.GetNumColl();i++) {
			    IDCollection c = GetCollByIndex(i);
					c.set_MainFrm(MainFrm);
			    c.set_imdb(imdb);
			}
		    // The superclass is bound to the frame and IMDB held by QappCoreObject, not to the
		    // objects passed in here.
		    mainfrm = MainFrm.QappCoreObject.MainFrm;
		    imdb = MainFrm.QappCoreObject.IMDB;
		    super.SetMainFrm(mainfrm,imdb);
		}
    }

    public Object GetMainFrm() {
	return MainFrm;
    }

    public IDDocHelper GetDocHelper()
    {
	IDDocHelper result = null;
	if (MainFrm!=null)
	    result = MainFrm.DocHelper;
	return result;
    }

    public Object GetIMDB() {
	return IMDB;
    }

    public void RefreshUI() { 
	if (MainFrm!=null)
	    MainFrm.set_RefreshUI(true);
    }

    public LinkedList GetModifiedList() {
	LinkedList result = null;
	if (MainFrm!=null)
	    result = MainFrm.DOModifiedList;
	return result;
    }

    public HashMap GetSchemaCache() {
	HashMap result = null;
	if (MainFrm!=null)
	    result = MainFrm.SchemaCache;
	return result;
    }

    public IDConnection GetDBObj(boolean Open) {
	return super.GetDBObj(Open);
    }

    private static DOMDObj MDOPermessooldStyle = null;
    /**
     * The metadata is built lazily on the first call and then returned from the static cache;
     * synchronization keeps two threads from building it at once.
     */
    public synchronized static DOMDObj GetDOMD_PermessooldStyle() {
	if (MDOPermessooldStyle != null)
	    return MDOPermessooldStyle;
	MDOPermessooldStyle = new DOMDObj();
	MDOPermessooldStyle.ObjTag = "PermessooldStyle";
	MDOPermessooldStyle.ObjGUID = "340EB777-98F0-4AEA-90EB-95B532E02939";
	MDOPermessooldStyle.UIName = "Permessoold Style";
	MDOPermessooldStyle.Services = 0;
	MDOPermessooldStyle.BaseProps = BASE_VARS;
	MDOPermessooldStyle.BaseColls = BASE_COLLS;
	try {
	    // If the base metadata lookup throws, the exception is swallowed and BaseMD keeps whatever
	    // value it had.
	    MDOPermessooldStyle.BaseMD = QappCore.MyMDOInit.GetMetaData("QappDataStyle");
	} catch (Exception e) {
	}
	MDOPermessooldStyle.SetNumProp(MAX_VARS);
	MDOPermessooldStyle.SetNumColl(0);

	return MDOPermessooldStyle;
    }

    public DOMDObj GetMD() {
	DOMDObj md = GetDOMD_PermessooldStyle();
	// The cached metadata is passed to IOTConnector with the current frame on every call, not only
	// when it is first built.
	IOTConnector.InitMetadata(GetMainFrm(),md);
	return md;
    }

    public DOMDObj GetMD(String ClassName) {
	DOMDObj MD;
	try {
	    MD = MyMDOInit.GetMetaData(ClassName);
	} catch (Exception e) {
	    System.err.println("[PermessooldStyle.GetMD] Exception while computing MetaData: "+e);
	    MD = null;
	}
	return MD;
    }

    public IDDocument CreateDocument(String ClassName) {
	IDDocument d;
	try {
	    // The local factory is tried first and the frame second. If both give null, the SetMainFrm
	    // call throws, and the catch below turns that into a null result.
	    d = MyMDOInit.CreateDocument(ClassName);
	    if (d==null&&MainFrm!=null)
		d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm,IMDB);
		} catch (Exception e) {
				System.err.println("[PermessooldStyle.CreateDocument] Exception while creating document: "+e);
				d = null;
		}
		return d;
    }

    public void InitDefaults() {
	super.InitDefaults();
    }

    public void Init()
			throws Exception {
		// Defaults are applied before MDOInit.Init runs.
		InitDefaults();
		MDOInit.Init(this);
    }

    public void SetPropByIndex(int Idx, IDVariant NewValue) {
	super.SetPropByIndex(Idx,NewValue);
    }
    public IDCollection GetCollByIndex(int Idx) {
	return super.GetCollByIndex(Idx);
    }
    public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias,
			       LinkedList ColAssignment) {
	super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
    }
    public void GetValueSource(IDVariant SQLStmt,
			       LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
		// The array starts with every entry null, so the check on slot 0 succeeds and the whole
		// request goes to the superclass.
		String SqlText[] = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll,DummyDoc);
			return;
		}
		
		StringBuffer SQL;
		SQL = new StringBuffer();
		// The loop joins the non-null slots in order. After slot 2, DummyDoc.OnSQLQuery can return
		// an extra condition, which is joined with " where " when slot 2 is empty and with " and "
		// otherwise.
		for (int i=0; i<6; i++) {
	
			if (SqlText[i]!=null) {
	
			    SQL.append(SqlText[i]);
			    if (i == 2) {	
				IDVariant AddWC;
				AddWC = new IDVariant();
				DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),
						    new IDVariant(2L),AddWC);
	
				if (AddWC.stringValue().length()>0) {
				    if (SqlText[i].length()==0)
					SQL.append(" where ");
				    else
					SQL.append(" and ");
				    SQL.append(AddWC);
				}
			    }
			}
		}
		SQLStmt.set (new IDVariant(SQL.toString()));
    }

    public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this,Reason,bError);
    }

    public String GetDBExpr(int PropIdx) {
	return super.GetDBExpr(PropIdx);
    }

    public static PermessooldStyle CreatePermessooldStyle() {
		return CreatePermessooldStyle(null,null);
    }

    public static PermessooldStyle CreatePermessooldStyle(
			Object mainfrm, Object imdb) {
		return CreatePermessooldStyle(mainfrm,imdb,null);
    }

    public static PermessooldStyle CreatePermessooldStyle(
			Object mainfrm, Object imdb, Object mainfrmCF) {
	PermessooldStyle newobj = null;
	// With no redirect class name set, a plain instance is built directly from the given frame and
	// IMDB.
	if (ClassName==null)
	    newobj = new PermessooldStyle((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
	else {
		IWebEntryPoint app;
	    // mainfrmCF is used only when mainfrm is null. If both are null, the result stays null.
	    if (mainfrm==null)
		mainfrm = mainfrmCF;
	    if (mainfrm!=null) {
			app = ((IWebEntryPoint)mainfrm).GetApplication();
			// A name without a dot is created by the application itself. "Comp.Doc" is split into
			// the component namespace "Comp" and the document "Doc".
			if (ClassName.lastIndexOf('.')==-1)
				newobj = ((PermessooldStyle)(app.CreateDocument(ClassName)));
			else {
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null)
				newobj = ((PermessooldStyle)(cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1))));
					else {
			// When the component is missing, a message and the class name are logged and null is
			// returned.
			app.getDTTObj().AddMsg(1,"",
			191,"CreatePermessooldStyle",
			"Can't find component "+CompNameSpace+" while handling PermessooldStyle class factory");
	app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
			}
		}
	}
	return newobj;
    }

    public synchronized static void SetClassName(String cn) {
		ClassName = cn;
    }

    /**
     * This changes the shared static metadata, so the new Concept is seen by every instance. The
     * lock covers only that single property.
     */
    public static void SetPropertyConcept (IDVariant PropIdx,IDVariant Concept)
    {
		DOMDObj MD = GetDOMD_PermessooldStyle();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
    }

	public WebForm Show(int OpenAs)
	{
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		// OnShow may change the form name. If the name ends up empty, no form is opened and null
		// is returned.
		OnShow(ClassName);
		if (ClassName.stringValue().length()>0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
		else
			return null;
	}

	public static boolean IsMyInstance(Object obj)
	{
		return (obj instanceof PermessooldStyle);
	}

	public static String GetClassName(boolean FullName)
	{
		// The short name removes the package prefix and the dot after it, e.g.
		// "ValraTo.PermessooldStyle" becomes "PermessooldStyle".
		return FullName?PermessooldStyle.class.getName():
					Glb.ClassWithPackage(PermessooldStyle.class)?
				      PermessooldStyle.class.getName().substring(PermessooldStyle.class.getPackage().getName().length()+1):
				      PermessooldStyle.class.getName();
	}





    /**
     * The result is 0 on success and also when EnterProc declines, and -1 after an exception has
     * been logged.
     */
    public int initialize()
    {
	StringBuffer AddWC = new StringBuffer();
	int   TransCount = 0;
	int ReturnStatus = 0/* SUCCESSFUL */;
	try {
	    TransCount=0;
	    // When EnterProc returns false, the method returns before any style is set and without
	    // calling ExitProc.
	    if (!MainFrm.DTTObj.EnterProc("9FB72390-5DAC-46E8-944B-98B24C8787B2",
					      "initialize", "", 3,
					      "Permessoold Style")) {
		return ReturnStatus;
	    }

	//->INSERT: REM Styles are 24 bit color codes
	IDVariant v_LIGHTGREEN = null;
	//-#INDEP_TRANSXLAT_OFF
	MainFrm.DTTObj.AddAssign("9B9287F2-3836-4D4D-B711-76D472B5A034",
				 "light Green := C65280","",v_LIGHTGREEN);
	v_LIGHTGREEN = new IDVariant(65280L);
	MainFrm.DTTObj.AddAssignNewValue("9B9287F2-3836-4D4D-B711-76D472B5A034",
					 "D29DB2A5-E9C9-4518-9440-6F540732638B",
					 v_LIGHTGREEN);
	//-#INDEP_TRANSXLAT_ON

	//->INSERT: SYNTACTIC REM inherited routine
	//->INSERT: SET DATA "AssenzePermessiOld", light Green,  "permessi.png", "permessimob.png", TR_2
	MainFrm.DTTObj.AddSubProc("44B2027B-5361-4680-ABCA-6E53D468B145",
				  "Qapp Data Style.Set Data", "");
	// This registers the style under the name "AssenzePermessiOld" with the colour value and the
	// two image file names.
	super.SetData (
			new IDVariant("AssenzePermessiOld"),
			v_LIGHTGREEN,new IDVariant("permessi.png"),
			new IDVariant("permessimob.png"),
			new IDVariant(3L));

	// ExitProc is called here and again in the catch block, so each path that got past EnterProc
	// closes the trace.
	MainFrm.DTTObj.ExitProc("9FB72390-5DAC-46E8-944B-98B24C8787B2",
				"initialize", "", 3,
				"Permessoold Style");
	return 0;
	} catch (Exception _e) /* CatchList */ {
	    MainFrm.DTTObj.AddException("9FB72390-5DAC-46E8-944B-98B24C8787B2",
					"initialize", "", _e);
	    MainFrm.ErrObj.ProcError("PermessooldStyle",
				     "initialize", _e);
	    MainFrm.DTTObj.ExitProc("9FB72390-5DAC-46E8-944B-98B24C8787B2",
				    "initialize", "", 3,
				    "Permessoold Style");
	    return -1;
	}
    }
}
