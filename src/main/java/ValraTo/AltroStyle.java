/*
 * Defines a data-style document that extends QappDataStyle, binds itself to a web entry point and
 * an in-memory database, and stores its style data when initialize runs. Metadata is built once
 * into a shared static DOMDObj, and GetMD hands that object to every instance after IOTConnector
 * resolves it for the current entry point. Instances come from the constructors or from the
 * CreateAltroStyle factory, which switches to application or component document creation once
 * SetClassName has stored a class name. SetMainFrm must run before initialize, because initialize
 * reaches the tracing and error objects through MainFrm.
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

public class AltroStyle extends QappDataStyle{
  /**
   * Entry point this document is bound to; SetMainFrm assigns it only while it is still null, so
   * the first binding is kept.
   */
  private   MyWebEntryPoint                    MainFrm;
  /**
   * Database last accepted by SetMainFrm; it is replaced only by a non-null one that reports a
   * larger DBSize.
   */
  private   IMDBObj                            IMDB;

  // static variables
  private static String ClassName         = null;        // Factory class name

  // Document variables
  public  static int MAX_VARS  = 0;                   // number of derived instance variables
  /**
   * SetMainFrm sizes the property array as MAX_VARS + BASE_VARS, here 0 + 9 = 9 slots, and the
   * metadata publishes this count as BaseProps.
   */
  public  static int BASE_VARS = 9;                   // number of base instance variables
  public  static int BASE_COLLS = 0;                 // number of base collections



  // Init IMDB; this class has no cached values to initialize
  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  /**
   * Leaves the document unbound, with aVars not yet allocated by this class until SetMainFrm runs.
   */
  public AltroStyle()
  {
    super();
  }

  /**
   * A null entry point skips binding, so the result then matches the no-argument constructor.
   */
  public AltroStyle(MyWebEntryPoint w, IMDBObj imdb)
  {
    super();
    if (w != null)
      SetMainFrm(w,imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // The database counts as changed when a non-null one arrives and either none is held or the
    // new DBSize is larger; for example, a held size of 3 against an incoming 5 gives true, while
    // an incoming 3 gives false.
    boolean IMDBChanged = (imdb != null) && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());

  	// A repeat call on a bound document does nothing unless the database changed, so collections
  	// and the base class are not rebound each time.
  	if (MainFrm == null|| IMDBChanged)
  	{
  	  if (MainFrm == null)
  	    MainFrm = (MyWebEntryPoint) mainfrm;
   	  IMDB    = (IMDBObj) imdb;
  	  // The property array is allocated and initialised only on the first binding, so values set
  	  // afterwards survive later rebinding.
  	  if (aVars == null)
  	    {
  	      aVars  = new IDVariant[MAX_VARS + BASE_VARS];
  	      MyMDOInit.Initialize(this);
  	    }

      DOMDObj MD = GetMD();
      // Collection indexes are 1-based and run up to GetNumColl inclusive.
      for (int i=1;i<=MD.GetNumColl(); i++)   //Set Mainfrm and imdb to all collections
  	  {
  	    IDCollection c = GetCollByIndex(i);
  	    c.set_MainFrm(MainFrm);
  	    c.set_imdb(imdb);
  	  }
      // The base class is bound to the core object's entry point and database, not to the
      // arguments received, which are overwritten here before the super call.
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
	 * Returns null while unbound instead of failing, as RefreshUI, GetModifiedList and
	 * GetSchemaCache also do.
	 */
	public IDDocHelper GetDocHelper()
	{
  	  if (MainFrm != null)
   	    return MainFrm.DocHelper;
   	  else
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
  	if (MainFrm != null)
  	  return MainFrm.DOModifiedList;
  	else
  	  return null;
  }

  public HashMap GetSchemaCache()
  {
  	if (MainFrm != null)
  	  return MainFrm.SchemaCache;
  	else
  	  return null;
  }

  public IDConnection GetDBObj(boolean Open)
  {
    // only obtains the connection
  	return super.GetDBObj(Open);
  }



  // quick access to DOMD object
  private static DOMDObj MDOAltroStyle = null;
  /**
   * Builds the metadata on the first call and caches it in the static field; synchronized so
   * concurrent first calls share one object, which every instance and SetPropertyConcept then use.
   */
  public static synchronized DOMDObj GetDOMD_AltroStyle()
  {
  	if (MDOAltroStyle != null)
  	  return MDOAltroStyle;

    MDOAltroStyle = new DOMDObj();
    MDOAltroStyle.ObjTag      = "AltroStyle";
    MDOAltroStyle.ObjGUID    = "3033523E-B135-4D1A-826B-E2F38F4FF7BA";
    MDOAltroStyle.UIName      = "Altro Style";
    MDOAltroStyle.Services    = 0;
    MDOAltroStyle.BaseProps   = BASE_VARS;
    MDOAltroStyle.BaseColls   = BASE_COLLS;

    // A failure to load the base metadata is swallowed, leaving BaseMD unset while the rest of the
    // metadata is still returned.
    try
    {
      MDOAltroStyle.BaseMD      = QappCore.MyMDOInit.GetMetaData("QappDataStyle");
    }
    catch (Exception e)
    {}

    // MAX_VARS is 0, so no derived properties are declared here.
    MDOAltroStyle.SetNumProp(MAX_VARS);

    MDOAltroStyle.SetNumColl(0);

    return MDOAltroStyle;
  }

  // quick access to DOMD object
  public DOMDObj GetMD()
  {
    // get metadata and / or resolve USER_DEFINED references
    DOMDObj md = GetDOMD_AltroStyle();
    // Runs on every call, not only when the cached metadata is first built.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public DOMDObj GetMD(String ClassName)
  {
    // Errors are printed to standard error and reported as a null result, so callers must check
    // for null.
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[AltroStyle.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }



  public  IDDocument CreateDocument(String ClassName)
  {
  	try
  	{
   	  // MyMDOInit is tried first; the entry point's factory is used only when that returns null
   	  // and the document is bound, and the result is then bound to this document's entry point and
   	  // database.
   	  IDDocument d = MyMDOInit.CreateDocument(ClassName);
   	  if (d != null || MainFrm == null)
  	    ;
  	  else
  	  	d = MainFrm.CreateDocument(ClassName);

  	  d.SetMainFrm(MainFrm, IMDB);

  	  return d;
  	}
    catch (Exception e)
    {
      System.err.println("[AltroStyle.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  public void InitDefaults()
  {
  	super.InitDefaults();
  }

  public void Init() throws Exception
  {
    // Defaults are set first, then MDOInit.Init runs on this document.
    InitDefaults();

    MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
  	super.SetPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx)
  {
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
    super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
  }

  public void  GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    String[] SqlText = new String[6];

	if (SqlText[0] != null)
	  {
	  	// Run our own implementation
	    StringBuffer SQL = new StringBuffer();

		// Adapt the 'where' condition
		for (int i=0; i<6; i++)
		  {
			if (SqlText[i] != null)
			{
			  SQL.append(SqlText[i]);
			  if (i==2)
			  {
			    // Add the where condition
			  	IDVariant AddWC = new IDVariant();
			  	// Passes the SQL built so far, parts 0 to 2, with code 2, so DummyDoc can return
			  	// extra tokens in AddWC.
			  	DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
			  	if (AddWC.stringValue().length() > 0)
				  {
			  	    // Yeah, they added tokens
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
	else
	  {
	    // No own implementation; call the super version
		super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
	  }
  }

  public void InternalValidate(int Reason, IDVariant bError)
  {
    // Validation is delegated to MDOInit with this document, the reason code and the error flag it
    // may set.
    MDOInit.InternalValidate(this,Reason,bError);
  }

  public String GetDBExpr(int PropIdx)
  {
    return super.GetDBExpr(PropIdx);
  }


  // Methods for framework-specific functionality; don't change them!
  public static AltroStyle CreateAltroStyle()
  {
  	// With both arguments null and no class name set, the constructor builds an unbound document.
  	return CreateAltroStyle(null, null);
  }

  public static AltroStyle CreateAltroStyle(Object mainfrm, Object imdb)
  {
    return CreateAltroStyle(mainfrm, imdb, null);
  }

  public static AltroStyle CreateAltroStyle(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    AltroStyle newobj = null;
    // Without a registered class name the document is built directly; arguments of other types
    // make the casts throw ClassCastException.
    if (ClassName == null)
      newobj = new AltroStyle((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
    else
    {
      // mainfrmCF is only a fallback for a null mainfrm; if both are null, newobj stays null.
      if (mainfrm == null)
        mainfrm = mainfrmCF;
      if (mainfrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();

        // A name without a dot is created by the application itself; a dotted name is split at its
        // last dot, so "a.b.Cls" gives namespace "a.b" and class "Cls".
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (AltroStyle) app.CreateDocument(ClassName);
        else
        {
          // Create the document through the component of the namespace
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);

          if (cmp != null)
          {
            newobj = (AltroStyle) cmp.CreateDocument(
              ClassName.substring(ClassName.lastIndexOf('.') + 1));
          }
          else
          {
            // A missing component is logged through the application's tracing object together with
            // the class name, and null is returned.
            app.getDTTObj().AddMsg(1, "", 191,
              "CreateAltroStyle", "Can't find component " + CompNameSpace +
              " while handling AltroStyle class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  /**
   * Synchronized setter; a non-null name sends every later factory call through the application or
   * component path, and null restores direct construction.
   */
  public static synchronized void SetClassName(String cn)
  {
    ClassName = cn;
  }

  public static void SetPropertyConcept(IDVariant PropIdx,
                                        IDVariant Concept)
  {
    DOMDObj MD = AltroStyle.GetDOMD_AltroStyle();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    // The concept is written onto the shared cached metadata, so it affects every instance;
    // locking the property object serialises concurrent writers.
    synchronized (MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }

  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();

    // Call the OnShow event; it may replace the ClassName of the form to create;
    // an empty value means no form is shown
	IDVariant ClassName = new IDVariant(MD.FormName);
	OnShow(ClassName);

	// The form is opened with this document, its entry point and database, and the given OpenAs
	// mode.
	if (ClassName.stringValue().length() > 0)
	  return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);

	return null;
  }

  public static boolean IsMyInstance(Object obj)
  {
    return obj instanceof AltroStyle;
  }

  /**
	Returns the class name; without the package name when FullName is false
	and the class has a package
  */
  public static String GetClassName(boolean FullName)
  {
    // When the class has a package, the package name plus 1 character for the dot is removed; for
    // example, "ValraTo.AltroStyle" becomes "AltroStyle".
    return FullName
      ? AltroStyle.class.getName()
      : Glb.ClassWithPackage(AltroStyle.class)
        ? AltroStyle.class.getName().substring(AltroStyle.class.getPackage().getName().length() + 1)
        : AltroStyle.class.getName();
  }

  // procedure initialize
  public int initialize()
  {
    StringBuffer ATBuf = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
      TransCount = 0;
      // When EnterProc returns false the procedure returns 0 without storing any data.
      if (!MainFrm.DTTObj.EnterProc("CB232602-4F8D-4482-9787-CF670F2FB6A8", "initialize", "", 3, "Altro Style"))
        return 0;

      IDVariant v_YELLOW = null;
      // Assign statement yellow := C8454143
      MainFrm.DTTObj.AddAssign("E532573D-F377-4EA8-820A-F309388FB3C6", "yellow := C8454143", "", v_YELLOW);
      // AddAssign has already logged the old value, still null, and AddAssignNewValue then logs
      // the value assigned here.
      v_YELLOW = new IDVariant(8454143L);
      MainFrm.DTTObj.AddAssignNewValue("E532573D-F377-4EA8-820A-F309388FB3C6", "B57FC4AD-D566-416D-AD60-0614B2C28A54", v_YELLOW);


      // Qapp Data Style.Set Data
      MainFrm.DTTObj.AddSubProc("3EB73138-69FF-45EE-9456-FFB8637E5B41", "Qapp Data Style.Set Data", "");
      // Stores the style in the base class: the name "AssenzeAltro", the value in v_YELLOW, two
      // image file names and the number 5.
      super.SetData(new IDVariant("AssenzeAltro"), v_YELLOW, new IDVariant("altro.png"), new IDVariant("altromob.png"), new IDVariant(5L));

      MainFrm.DTTObj.ExitProc("CB232602-4F8D-4482-9787-CF670F2FB6A8", "initialize", "", 3, "Altro Style");
    }
    catch (Exception ex)
    {
      // Any exception is traced and reported, the trace is still closed with ExitProc, and -1 is
      // returned instead of 0.
      MainFrm.DTTObj.AddException("CB232602-4F8D-4482-9787-CF670F2FB6A8", "initialize", "", ex);
      MainFrm.ErrObj.ProcError("AltroStyle", "initialize", ex);
      ReturnStatus = -1;
      MainFrm.DTTObj.ExitProc("CB232602-4F8D-4482-9787-CF670F2FB6A8", "initialize", "", 3, "Altro Style");
    }
    return ReturnStatus;
  }




}
