/*
 * Describes the "Malattia Style" document, a QappDataStyle whose own behaviour is to fill its
 * inherited data in initialize with a fixed tag, a numeric value, two image names and a number.
 * Its metadata is built once into a static cache and prepared against the current frame on each
 * GetMD call. SetMainFrm binds the frame and in-memory database, allocates property storage and
 * passes the binding to each collection, but gives the parent the core object's frame and
 * database. Static factory methods either construct directly or, after SetClassName, create the
 * named class through the application or a component.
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

public class MalattiaStyle extends QappDataStyle {
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * When non-null, CreateMalattiaStyle builds the named class through the application instead of
	 * calling the constructor, and a dotted name selects a component.
	 */
	private static String ClassName=null;	
/**
 * Count of own properties beyond BASE_VARS; together they size aVars, 0 + 9 = 9 slots here.
 */
public static int MAX_VARS=0;
public static int BASE_VARS=9;
public static int BASE_COLLS=0;
	/**
	 * Registers no tables; MyImdbInit's constructor calls it along with the other document
	 * classes.
	 */
	public static void ImdbInit(IMDBObj IMDB) {
	}
	public MalattiaStyle() {
	}
			/**
			 * With a null frame the object stays unbound until SetMainFrm is called.
			 */
			public MalattiaStyle(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null) SetMainFrm(w, imdb);
	}
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// Rebinding happens only for a non-null database that is the first one or has a larger
		// DBSize than the one held. The frame is kept from the first binding, so later calls only
		// replace the database.
		boolean IMDBChanged = imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB=(IMDBObj)imdb;
			// Storage is allocated and MyMDOInit initialises the object only once, before the
			// collections are read.
			if (aVars==null) {
				aVars = new IDVariant[MAX_VARS+ BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD=GetMD();
			for (int i=1; i<=MD.GetNumColl(); i++) {
				IDCollection c=GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The parent is bound to the frame and database of QappCoreObject rather than the ones
			// passed in, so MainFrm must be set by this point.
			mainfrm=MainFrm.QappCoreObject.MainFrm;
			imdb=MainFrm.QappCoreObject.IMDB;
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	public Object GetMainFrm() {
		return (Object)MainFrm;
	}
	public IDDocHelper GetDocHelper() {
		if (MainFrm!=null) return MainFrm.DocHelper;
		else return null;
	}
	public Object GetIMDB() {
		return (Object)IMDB;
	}
	public void RefreshUI() {
		if (MainFrm!=null) MainFrm.set_RefreshUI(true);
	}
	public LinkedList GetModifiedList() {
		if (MainFrm!=null) return MainFrm.DOModifiedList;
		else return null;
	}
	public HashMap GetSchemaCache() {
		if (MainFrm!=null) return MainFrm.SchemaCache;
		else return null;
	}

	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}
	/**
	 * Synchronized so concurrent first calls build one shared instance; later calls return the
	 * cached object, so changes to it, as in SetPropertyConcept, affect every MalattiaStyle.
	 */
	public synchronized static DOMDObj GetDOMD_MalattiaStyle() {
		if (MDOMalattiaStyle!=null) return MDOMalattiaStyle;
		 MDOMalattiaStyle=new DOMDObj();
		 MDOMalattiaStyle.ObjTag = "MalattiaStyle";
		 MDOMalattiaStyle.ObjGUID = "EEAAAE43-BA41-4BD4-A08C-AF3CCB7850D9";
		 MDOMalattiaStyle.UIName = "Malattia Style";
		 MDOMalattiaStyle.Services = 0;
		 MDOMalattiaStyle.BaseProps = BASE_VARS;
		 MDOMalattiaStyle.BaseColls = BASE_COLLS;
		// A failing base metadata lookup is swallowed, leaving BaseMD unset.
		try {
		 MDOMalattiaStyle.BaseMD = QappCore.MyMDOInit.GetMetaData("QappDataStyle");
		} catch (Exception e) {}
		MDOMalattiaStyle.SetNumProp(MAX_VARS);
		MDOMalattiaStyle.SetNumColl(0);
		return MDOMalattiaStyle;
	}
	public DOMDObj GetMD() {
		// The cached metadata goes through InitMetadata with the current frame on every call.
		DOMDObj md=GetDOMD_MalattiaStyle();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	public DOMDObj GetMD(String ClassName) {
		    try { 
				// Failures are logged to standard error and reported as null.
				return MyMDOInit.GetMetaData(ClassName);
			} catch (Exception e) {
				System.err.println("[MalattiaStyle.GetMD] Exception while computing MetaData: "+e);
				return null;
			}
	}
	public IDDocument CreateDocument(String ClassName) {
	try {
		IDDocument d=MyMDOInit.CreateDocument(ClassName);
		// Falls back to the frame when MyMDOInit yields nothing; if neither produces a document,
		// the call on d throws and the catch returns null.
		if (d==null && MainFrm!=null) d=MainFrm.CreateDocument(ClassName);
		d.SetMainFrm(MainFrm, IMDB);
		return d;
	} catch (Exception e) {
	    System.err.println("[MalattiaStyle.CreateDocument] Exception while creating document: "+e);
		return null;
	}
	}
	public void InitDefaults() {
		super.InitDefaults();
	}
	public void Init() throws Exception {
		// Defaults are set before MDOInit.Init runs against this object.
		InitDefaults();
		MDOInit.Init((Object)this);
	}
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		super.SetPropByIndex(Idx, NewValue);
	}
    public IDCollection GetCollByIndex(int Idx) {return super.GetCollByIndex(Idx);}
    public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment) {
    	super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
    }
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		if (SqlText[0]==null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL=new StringBuffer();
		for (int i=0; i<6; i++) 
			if (SqlText[i]!=null) {
				SQL.append(SqlText[i]);
				// after the where part, let the document add its own condition
				if (i==2) {
					IDVariant AddWC=new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant((long)2), AddWC);
					if (AddWC.stringValue().length()>0) {
						if (SqlText[i].length() == 0) SQL.append(" where ");
						else SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate((IDDocument)this, Reason, bError);
	}
	public String GetDBExpr(int PropIdx) {
		return super.GetDBExpr(PropIdx);
	}
	public static MalattiaStyle CreateMalattiaStyle() {
		return CreateMalattiaStyle(null, null);
	}
	public static MalattiaStyle CreateMalattiaStyle(Object mainfrm, Object imdb) {
		return CreateMalattiaStyle(mainfrm, imdb, null);
	}
	public static MalattiaStyle CreateMalattiaStyle(Object mainfrm, Object imdb, Object mainfrmCF) {
		MalattiaStyle newobj=null;
		// Without a registered class name the arguments are cast and used directly; with one,
		// mainfrmCF stands in for a null mainfrm, and with both null the result is null.
		if (ClassName==null) 
			newobj=new MalattiaStyle((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else {
		    if (mainfrm==null) mainfrm=mainfrmCF;
			if (mainfrm!=null) {
			    IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application; "Comp.Sub" is split at the
				// last dot into component namespace "Comp" and class "Sub".
				if (ClassName.lastIndexOf('.')== -1)
					newobj = (MalattiaStyle)app.CreateDocument(ClassName);
				else {
				    String CompNameSpace=ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null) {
						newobj = (MalattiaStyle)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					} else {
						// A missing component is recorded as a message with the class name as
						// parameter, and null is returned.
						app.getDTTObj().AddMsg(1, "", 191,"CreateMalattiaStyle", "Can't find component "+CompNameSpace+" while handling MalattiaStyle class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
	
				}
			}
		}
		return newobj;
	}
	public synchronized static void SetClassName(String cn) {
		ClassName = cn;
	}
public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
   DOMDObj MD = GetDOMD_MalattiaStyle();
   DOMDProp MPR = MD.GetProp(PropIdx.intValue());
   // Locks the shared property metadata while changing its Concept, which every instance reads.
   synchronized(MPR) {
      MPR.Concept = Concept.stringValue();
   }
}
public WebForm Show(int OpenAs){
   DOMDObj MD=GetMD();
   IDVariant ClassName=new IDVariant(MD.FormName);
   // OnShow may replace the form name; an empty result opens no form and returns null.
   OnShow(ClassName);
   if (ClassName.stringValue().length()>0)
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, (Object)this);
   else return null;
}
	public static boolean IsMyInstance(Object obj) {
		return obj instanceof MalattiaStyle;
	}
	public static String GetClassName(boolean FullName) { 
		// Short names drop the package and its dot: "ValraTo.MalattiaStyle" is cut at 7 + 1 = 8
		// characters, giving "MalattiaStyle".
		return FullName ? MalattiaStyle.class.getName() : 
			Glb.ClassWithPackage(MalattiaStyle.class) ? MalattiaStyle.class.getName().substring(MalattiaStyle.class.getPackage().getName().length()+1): MalattiaStyle.class.getName();
	}
public int initialize() { 
	StringBuffer excStr=new StringBuffer();
int ReturnStatus=0; int TransCount=0; 
try { 
  TransCount=0;
// When EnterProc returns false, the method returns 0 without setting any data.
if(!MainFrm.DTTObj.EnterProc("71045B56-E0B0-4D16-8CF9-CE2FC72CDFB2", "initialize", "", 3, "Malattia Style")) 
  return ReturnStatus;
IDVariant v_ORANGE=null; 
MainFrm.DTTObj.AddAssign("24AAA8C5-5B4F-4E67-B24E-44648498C827","orange := C33023","", v_ORANGE);
 v_ORANGE=new IDVariant((long)33023); 
 MainFrm.DTTObj.AddAssignNewValue("24AAA8C5-5B4F-4E67-B24E-44648498C827", "7D1A8046-9268-4A09-8464-63CB12703F40", v_ORANGE); 
 MainFrm.DTTObj.AddSubProc("0F51E610-99AF-428F-A104-6923F0F3DAE4","Qapp Data Style.Set Data", ""); 
// Hands the inherited SetData its tag, the value above, two image names and 6.
super.SetData(new IDVariant("AssenzeMalattia"), v_ORANGE, new IDVariant("malattia.png"), new IDVariant("malattiamob.png"), new IDVariant((long)6));
MainFrm.DTTObj.ExitProc("71045B56-E0B0-4D16-8CF9-CE2FC72CDFB2", "initialize", "", 3, "Malattia Style");
// Returns 0 on success; on an exception it is logged to DTTObj, passed to ErrObj, the procedure is
// exited and -1 is returned.
return ReturnStatus; } catch (Exception e) { 
	MainFrm.DTTObj.AddException("71045B56-E0B0-4D16-8CF9-CE2FC72CDFB2", "initialize", "", e);
	MainFrm.ErrObj.ProcError("MalattiaStyle", "initialize", e);
	MainFrm.DTTObj.ExitProc("71045B56-E0B0-4D16-8CF9-CE2FC72CDFB2", "initialize", "", 3, "Malattia Style");
return -1;
}
}
/**
 * Filled lazily by GetDOMD_MalattiaStyle and shared by all instances.
 */
private static DOMDObj MDOMalattiaStyle = null;
}
