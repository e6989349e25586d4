/*
 * Defines a data-style document on top of QappDataStyle that binds to a web entry point and an
 * in-memory database and stores its own style values when initialize runs. Its metadata is created
 * once into a shared static DOMDObj, which GetMD passes through IOTConnector for the current entry
 * point before returning it to any instance. Instances come from the constructors or from
 * CreateAssenzaStyle, which builds them directly until SetClassName registers a name and then
 * delegates to the application or a namespace component. SetMainFrm has to be called before
 * initialize, since initialize uses MainFrm for tracing and error reporting.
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

public class AssenzaStyle extends QappDataStyle{
  /**
   * Entry point of this document; SetMainFrm assigns it only while it is still null, so later
   * calls never replace it.
   */
  private   MyWebEntryPoint                    MainFrm;
  /**
   * Current database; SetMainFrm swaps it only for a non-null one that reports a larger DBSize.
   */
  private   IMDBObj                            IMDB;

  // static variables
  private static String ClassName         = null;        // Factory class name

  // Document variables
  public  static int MAX_VARS  = 0;                   // number of derived instance variables
  /**
   * The property array gets MAX_VARS + BASE_VARS slots, here 0 + 9 = 9, and the metadata publishes
   * this value as BaseProps.
   */
  public  static int BASE_VARS = 9;                   // number of base instance variables
  public  static int BASE_COLLS = 0;                 // number of base collections



  // Init IMDB; this class has no cached values to initialize
  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  /**
   * Creates an unbound document; this class allocates aVars only when SetMainFrm runs.
   */
  public AssenzaStyle()
  {
    super();
  }

  /**
   * Binding happens only with a non-null entry point; otherwise the document stays as the
   * no-argument constructor leaves it.
   */
  public AssenzaStyle(MyWebEntryPoint w, IMDBObj imdb)
  {
    super();
    if (w != null)
      SetMainFrm(w,imdb);
  }

  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // True when a non-null database arrives and none is held or its DBSize is larger; a held size
    // of 4 with an incoming 7 gives true, while an incoming 4 or 2 gives false.
    boolean IMDBChanged = (imdb != null) && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());

    // Once bound, a repeat call is ignored unless the database changed, so collections and the
    // base class are not rebound each time.
    if (MainFrm == null|| IMDBChanged)
    {
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB    = (IMDBObj) imdb;
      // Allocation and MyMDOInit initialisation happen on the first binding only, so property
      // values persist across later rebinding.
      if (aVars == null)
      {
        aVars  = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }

      DOMDObj MD = GetMD();
      // Collections are addressed by 1-based index up to GetNumColl inclusive, and each gets the
      // entry point and the incoming database.
      for (int i=1;i<=MD.GetNumColl(); i++)   //Set Mainfrm and imdb to all collections
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // The parameters are overwritten with the core object's entry point and database, and those,
      // not the received arguments, bind the base class.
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
   * Yields null while unbound; RefreshUI, GetModifiedList and GetSchemaCache follow the same
   * null-guard rule.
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
  private static DOMDObj MDOAssenzaStyle = null;
  /**
   * Builds the metadata once and caches it statically; the method lock makes concurrent first
   * calls share one object, used by every instance and by SetPropertyConcept.
   */
  public static synchronized DOMDObj GetDOMD_AssenzaStyle()
  {
    if (MDOAssenzaStyle != null)
      return MDOAssenzaStyle;

    MDOAssenzaStyle = new DOMDObj();
    MDOAssenzaStyle.ObjTag      = "AssenzaStyle";
    MDOAssenzaStyle.ObjGUID    = "94556484-F6E4-4110-89AA-FAB5742DD283";
    MDOAssenzaStyle.UIName      = "Assenza Style";
    MDOAssenzaStyle.Services    = 0;
    MDOAssenzaStyle.BaseProps   = BASE_VARS;
    MDOAssenzaStyle.BaseColls   = BASE_COLLS;

    // Any exception while loading the base metadata is ignored, so BaseMD may stay unset while the
    // rest is still returned.
    try
    {
      MDOAssenzaStyle.BaseMD      = QappCore.MyMDOInit.GetMetaData("QappDataStyle");
    }
    catch (Exception e)
    {}

    // With MAX_VARS at 0 no derived properties are declared.
    MDOAssenzaStyle.SetNumProp(MAX_VARS);

    MDOAssenzaStyle.SetNumColl(0);

    return MDOAssenzaStyle;
  }

  // quick access to DOMD object
  public DOMDObj GetMD()
  {
    // get metadata and / or resolve USER_DEFINED references
    DOMDObj md = GetDOMD_AssenzaStyle();
    // InitMetadata runs on every call, not only when the cached object is first created.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public DOMDObj GetMD(String ClassName)
  {
    // Exceptions are printed to standard error and turned into a null result that callers must
    // check.
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch (Exception e)
    {
      System.err.println("[AssenzaStyle.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }



  public  IDDocument CreateDocument(String ClassName)
  {
    try
    {
      // MyMDOInit is tried first; the entry point's factory is used only when that gives null and
      // a MainFrm is set, and the resulting document is bound to this document's entry point and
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
      System.err.println("[AssenzaStyle.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  public void InitDefaults()
  {
    super.InitDefaults();
  }

  public void Init() throws Exception
  {
    // Defaults are applied first, and MDOInit.Init runs on this document afterwards.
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
                // The SQL accumulated from parts 0 to 2 is passed with code 2, and DummyDoc may
                // return extra tokens through AddWC.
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
    // Hands validation to MDOInit with this document, the reason code and the flag it may set to
    // signal an error.
    MDOInit.InternalValidate(this,Reason,bError);
  }

  public String GetDBExpr(int PropIdx)
  {
    return super.GetDBExpr(PropIdx);
  }


  // Methods for framework-specific functionality; don't change them!
  public static AssenzaStyle CreateAssenzaStyle()
  {
    // Both arguments are null, so when no class name is set the result is an unbound document.
    return CreateAssenzaStyle(null, null);
  }

  public static AssenzaStyle CreateAssenzaStyle(Object mainfrm, Object imdb)
  {
    return CreateAssenzaStyle(mainfrm, imdb, null);
  }

  public static AssenzaStyle CreateAssenzaStyle(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    AssenzaStyle newobj = null;
    // With no registered class name the constructor is used; arguments of other types make the
    // casts throw ClassCastException.
    if (ClassName == null)
      newobj = new AssenzaStyle((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
    else
    {
      // mainfrmCF replaces mainfrm only when mainfrm is null; with both null the method returns
      // null.
      if (mainfrm == null)
        mainfrm = mainfrmCF;
      if (mainfrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();

        // An undotted name goes to the application's factory; a dotted one is split at its last
        // dot, so "p.q.Name" yields namespace "p.q" and class "Name".
        if (ClassName.lastIndexOf('.') == -1)
          newobj = (AssenzaStyle) app.CreateDocument(ClassName);
        else
        {
          // Create the document through the component of the namespace
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);

          if (cmp != null)
          {
            newobj = (AssenzaStyle) cmp.CreateDocument(
              ClassName.substring(ClassName.lastIndexOf('.') + 1));
          }
          else
          {
            // When no component matches the namespace, a message and the class name are logged
            // through the application's tracing object and null is returned.
            app.getDTTObj().AddMsg(1, "", 191,
              "CreateAssenzaStyle", "Can't find component " + CompNameSpace +
              " while handling AssenzaStyle class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  /**
   * Synchronized setter; a non-null name redirects every later factory call, and null restores
   * direct construction.
   */
  public static synchronized void SetClassName(String cn)
  {
    ClassName = cn;
  }

  public static void SetPropertyConcept(IDVariant PropIdx,
                                        IDVariant Concept)
  {
    DOMDObj MD = AssenzaStyle.GetDOMD_AssenzaStyle();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    // The concept is stored on the shared cached metadata, so all instances see it; locking the
    // property object keeps concurrent writers apart.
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

    // A non-empty form name opens the form bound to this document, its entry point and database,
    // in the given OpenAs mode.
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this);

    return null;
  }

  public static boolean IsMyInstance(Object obj)
  {
    return obj instanceof AssenzaStyle;
  }

  /**
    Returns the class name; without the package name when FullName is false
    and the class has a package
  */
  public static String GetClassName(boolean FullName)
  {
    // Removes the package name plus the dot, so that "ValraTo.AssenzaStyle" becomes
    // "AssenzaStyle".
    return FullName
      ? AssenzaStyle.class.getName()
      : Glb.ClassWithPackage(AssenzaStyle.class)
        ? AssenzaStyle.class.getName().substring(AssenzaStyle.class.getPackage().getName().length() + 1)
        : AssenzaStyle.class.getName();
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
      // If EnterProc returns false the procedure returns 0 immediately and no style data is
      // stored.
      if (!MainFrm.DTTObj.EnterProc("452033AC-70A7-493E-9651-436994A670B9", "initialize", "", 3, "Assenza Style"))
        return 0;

      IDVariant v_YELLOW = null;
      // Assign statement yellow := C8454143
      MainFrm.DTTObj.AddAssign("98065077-6ED0-4FC9-A09C-65169A74C299", "yellow := C8454143", "", v_YELLOW);
      // The preceding AddAssign logged the value before assignment, still null; AddAssignNewValue
      // then logs the value set here.
      v_YELLOW = new IDVariant(8454143L);
      MainFrm.DTTObj.AddAssignNewValue("98065077-6ED0-4FC9-A09C-65169A74C299", "7887AC96-808A-4EB9-9F57-5F4ECDBC3A5C", v_YELLOW);


      // Qapp Data Style.Set Data
      MainFrm.DTTObj.AddSubProc("AB92F0F2-F244-40AD-B0D9-74F7DE651DB1", "Qapp Data Style.Set Data", "");
      // Passes the base class the name "AssenzeAssenza", the value in v_YELLOW, two image file
      // names and the number 5.
      super.SetData(new IDVariant("AssenzeAssenza"), v_YELLOW, new IDVariant("mainicon.png"), new IDVariant("sun.png"), new IDVariant(5L));

      MainFrm.DTTObj.ExitProc("452033AC-70A7-493E-9651-436994A670B9", "initialize", "", 3, "Assenza Style");
    }
    catch (Exception ex)
    {
      // An exception is traced and passed to the error object, ExitProc still closes the trace,
      // and the method returns -1 instead of 0.
      MainFrm.DTTObj.AddException("452033AC-70A7-493E-9651-436994A670B9", "initialize", "", ex);
      MainFrm.ErrObj.ProcError("AssenzaStyle", "initialize", ex);
      ReturnStatus = -1;
      MainFrm.DTTObj.ExitProc("452033AC-70A7-493E-9651-436994A670B9", "initialize", "", 3, "Assenza Style");
    }
    return ReturnStatus;
  }




}
