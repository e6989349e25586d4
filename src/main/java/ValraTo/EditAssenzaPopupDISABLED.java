/*
 * Defines a document with no properties or collections of its own: its metadata is built once,
 * shared by every instance, and declares zero of each, so most methods pass straight to
 * IDDocument. SetMainFrm binds a document to its web entry point and in-memory database, and the
 * other accessors read that binding, returning null before it exists. Instances come from the
 * CreateEditAssenzaPopupDISABLED factories, which either construct directly or, once SetClassName
 * has been called, ask the application or a named component to create the document. initialize and
 * execute only report entry and exit to the tracing object.
 */
package ValraTo;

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

public class EditAssenzaPopupDISABLED extends IDDocument {


  
   /**
    * Entry point taken on the first binding; later calls to SetMainFrm never replace it.
    */
   private MyWebEntryPoint MainFrm;
   /**
    * In-memory database currently bound; replaced whenever a larger one is passed to SetMainFrm.
    */
   private IMDBObj IMDB;
   /**
    * Class name used by the factory; while it is null the factory constructs this class directly.
    */
   private static String ClassName = null;
   /**
    * Property counts; on first binding the value array is sized MAX_VARS + BASE_VARS, which here
    * is 0 + 0 = 0.
    */
   public static int MAX_VARS = 0;    
   public static int BASE_VARS = 0;  
   public static int BASE_COLLS= 0;    
   /**
    * Metadata cache filled lazily by GetDOMD_EditAssenzaPopupDISABLED and shared by all instances.
    */
   private static DOMDObj MDOEditAssenzaPopupDISABLED;       



   public static void ImdbInit(IMDBObj IMDB)
  {
  }
  public EditAssenzaPopupDISABLED()
  {
  }

  /**
   * With a null entry point the document stays unbound until SetMainFrm is called.
   */
  public EditAssenzaPopupDISABLED(MyWebEntryPoint w, IMDBObj imdb)
  {
    if(w != null)
      SetMainFrm(w, imdb);
  }

  
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // True only when imdb is non-null and either no database is bound yet or the new DBSize is
    // larger: with a bound size of 5, a new size of 7 rebinds, while 5 or 3 leaves everything as
    // it is.
    boolean IMDBChanged = 
      ((imdb == null) || ((IMDB != null)&&(((IMDBObj)imdb).DBSize() <= IMDB.DBSize())) ) ? false : true;

    if (MainFrm == null || IMDBChanged) {
      
      
        // The entry point is taken only once, so a rebind changes the database but keeps the
        // original entry point.
        if (MainFrm == null)

          MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      // The value array and its initial values are set up only on the first binding, so a rebind
      // keeps existing property values.
      if(aVars == null) {
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();
      // Collections are indexed from 1, so the loop runs up to and including GetNumColl and gives
      // each one the same entry point and database.
      for(int i=1 ; i<=MD.GetNumColl() ; i++)
      {
        IDCollection c = GetCollByIndex(i);   
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }

      
      // The base class is bound last, after the collections have been updated.
      super.SetMainFrm(mainfrm, imdb);
      
    }
  }
  public Object GetMainFrm()
  {
    return MainFrm;
  }
  /**
   * The helper, modified list and schema cache all come from the entry point, so each of these
   * getters returns null until the document is bound.
   */
  public IDDocHelper GetDocHelper()
  {
    if(MainFrm != null)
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
    if(MainFrm != null)
      MainFrm.set_RefreshUI(true);
  }

  public java.util.LinkedList GetModifiedList()
  {
    if(MainFrm != null)
      return MainFrm.DOModifiedList;
    else
      return null;
  }
  
  public java.util.HashMap GetSchemaCache() {
    if ( MainFrm != null )
       return MainFrm.SchemaCache;
    else
        return null;
 }  

  
  public IDConnection GetDBObj(boolean Open)
  {
    return super.GetDBObj(Open);
  }

  
    /**
     * Synchronized so concurrent first calls build the metadata only once; later calls return the
     * cached object.
     */
    public static synchronized DOMDObj GetDOMD_EditAssenzaPopupDISABLED() {
      if(MDOEditAssenzaPopupDISABLED != null)
            return MDOEditAssenzaPopupDISABLED;
      MDOEditAssenzaPopupDISABLED = new DOMDObj() ;
      MDOEditAssenzaPopupDISABLED.ObjTag="EditAssenzaPopupDISABLED";
      MDOEditAssenzaPopupDISABLED.ObjGUID="90F57BB6-D949-43A7-B390-145F641D353A";
      MDOEditAssenzaPopupDISABLED.UIName="Edit Assenza Popup DISABLED";
      
      MDOEditAssenzaPopupDISABLED.Services=0;
      MDOEditAssenzaPopupDISABLED.BaseProps=BASE_VARS;
      MDOEditAssenzaPopupDISABLED.BaseColls=BASE_COLLS;
      MDOEditAssenzaPopupDISABLED.SetNumProp(MAX_VARS);
      MDOEditAssenzaPopupDISABLED.SetNumColl(0);
      return MDOEditAssenzaPopupDISABLED;
  }
         
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_EditAssenzaPopupDISABLED();
    // The shared metadata is passed to IOTConnector.InitMetadata with this document's entry point
    // on every call, not only when it is first built.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  /**
   * Looks up metadata for another class by name; an exception is printed to standard error and
   * null is returned.
   */
  public DOMDObj GetMD(String ClassName)
  {
    try
    {
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch(Exception e)
    {
      System.err.println("[EditAssenzaPopupDISABLED.GetMD] Exception while computing MetaData: " + e);
    }
    return null;
  }
  
  /**
   * Tries the local factory first and falls back to the entry point; if neither yields a document,
   * the SetMainFrm call on it throws, the exception is printed and null is returned. A created
   * document is bound to this document's entry point and database.
   */
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if(d == null){
        if(MainFrm != null) 
        {
          d = MainFrm.CreateDocument(ClassName);
        }
      }
      
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch(Exception e)
    {
      System.err.println("[EditAssenzaPopupDISABLED.CreateDocument] Exception while creating document: " + e);
    }
    return null;
  }

  


  public void InitDefaults()
  {
    super.InitDefaults();
  }

  /**
   * Defaults are applied first, then MDOInit.Init runs on this document.
   */
  public void Init() throws Exception
  { 
    InitDefaults();
    MDOInit.Init(this);
  } 



  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    super.SetPropByIndex(Idx,  NewValue);
  }

  
 public IDCollection GetCollByIndex(int Idx)
  {
    return super.GetCollByIndex(Idx);
   
  }


   public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
   {
    
   }
    
  /**
   * When the first SQL part is null, the base class builds the statement. Otherwise the non-null
   * parts are joined in order, and after part 2 DummyDoc.OnSQLQuery may return an extra condition,
   * appended after " where " if part 2 is empty or after " and " if not; an empty part 2 with the
   * condition x=1 adds " where x=1".
   */
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
   {
      String[] SqlText = new String[6]; 

      if(SqlText[0] == null){
           super.GetValueSource(SQLStmt,  ColAssignment, Coll, DummyDoc);
           return;
      }
      StringBuffer SQL = new StringBuffer();
      for(int i = 0; i <6; i ++){
          if(SqlText[i] != null){
            SQL.append(SqlText[i]);
            if ( i == 2){
              IDVariant AddWC = new IDVariant();  // Send a query to the user so they can alter the query.
              DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
              if (AddWC.stringValue().length() > 0){
                  if(SqlText[i].length() == 0)  SQL.append(" where "); else  SQL.append(" and ");
                  SQL.append(AddWC);
              }
            }
          }
      }

     SQLStmt.set(new IDVariant(SQL.toString()));
   }
   


   public void InternalValidate(int Reason, IDVariant bError)
  {
     MDOInit.InternalValidate(this, Reason, bError);
  }


     /**
      * Returns an empty expression for every property index.
      */
     public String GetDBExpr(int PropIdx)
   {
     return "";
 
   }


    /**
     * Both shorter overloads end in the three-argument factory with the missing arguments set to
     * null.
     */
    public static EditAssenzaPopupDISABLED CreateEditAssenzaPopupDISABLED() 
    {
      return CreateEditAssenzaPopupDISABLED(null, null);
    }

    public static EditAssenzaPopupDISABLED CreateEditAssenzaPopupDISABLED(Object mainfrm, Object imdb)
   {
    return CreateEditAssenzaPopupDISABLED(mainfrm, imdb, null);
   }


   
   /**
    * Without a class name, the object is constructed directly with the given entry point. With
    * one, mainfrmCF replaces a null mainfrm, and if both are null the result is null. A name with
    * a dot is split at the last dot: "Comp.Doc" asks the component for namespace "Comp" to create
    * "Doc"; an unknown namespace is recorded as a message on the tracing object and null is
    * returned.
    */
   public static EditAssenzaPopupDISABLED CreateEditAssenzaPopupDISABLED(Object mainfrm, Object imdb, Object mainfrmCF) 
   {
       EditAssenzaPopupDISABLED newobj = null;
    if (ClassName == null) {
      newobj = new EditAssenzaPopupDISABLED((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    } else { 
      if( mainfrm == null)  mainfrm = mainfrmCF;
      
      if( mainfrm != null) {
       IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
       if (ClassName.lastIndexOf('.') == -1) {
           newobj =  (EditAssenzaPopupDISABLED)app.CreateDocument(ClassName);  
       } else { // the class name is in a different namespace: find the component for that namespace
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.')); //find component
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if(cmp != null) {
            newobj = (EditAssenzaPopupDISABLED)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)); // create document
          }
          else {
	        app.getDTTObj().AddMsg(1, "", 191, "CreateEditAssenzaPopupDISABLED", "Can't find component " + CompNameSpace + " while handling EditAssenzaPopupDISABLED class factory");
			app.getDTTObj().AddParameter("","", "ClassName", ClassName);
		  }
        }
    }
   }    
    return newobj;
	   
  }
  
    /**
     * Setting a name switches every later factory call from direct construction to creation
     * through the application.
     */
    public static synchronized void SetClassName(String cn)
  {
     ClassName = cn;
  }

  /**
   * Changes the shared metadata, so the new concept applies to every instance; locking the
   * property object serializes concurrent writers.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_EditAssenzaPopupDISABLED();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());

    synchronized(MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }
  
   /**
    * OnShow receives the metadata form name in a variant and can change it; an empty name means no
    * form is opened and null is returned.
    */
   public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if(ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else
      return null;
  }
  
   /**
    * instanceof also accepts subclasses and returns false for null.
    */
   public static boolean IsMyInstance(Object obj)
  {
    return (obj instanceof ValraTo.EditAssenzaPopupDISABLED);
  }
  public static String GetClassName(boolean FullName)
  {
    // The short name drops the package and its dot: "ValraTo.EditAssenzaPopupDISABLED" becomes
    // "EditAssenzaPopupDISABLED".
    return (FullName ? EditAssenzaPopupDISABLED.class.getName() : ((Glb.ClassWithPackage(EditAssenzaPopupDISABLED.class) ? 
                                                            EditAssenzaPopupDISABLED.class.getName().substring(EditAssenzaPopupDISABLED.class.getPackage().getName().length() + 1) :
                                                            EditAssenzaPopupDISABLED.class.getName())));
  }


  
  
  
  
  
  public int initialize()
{
  StringBuffer SQLStmt = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
   
    try
    {
       TransCount = 0;
       // When EnterProc returns false, the method returns 0 without calling ExitProc.
       if(!MainFrm.DTTObj.EnterProc("AA9F3325-9E66-4415-A6C2-A90AA0393D51", "initialize", "", 3, "Edit Assenza Popup DISABLED"))
         return 0;

      MainFrm.DTTObj.ExitProc("AA9F3325-9E66-4415-A6C2-A90AA0393D51", "initialize", "", 3, "Edit Assenza Popup DISABLED");
      return 0;

      

    }
    catch (Exception e)
    {
       
         // An exception is recorded on the tracing object and the error handler, the procedure is
         // closed, and -1 is returned instead of 0.
         MainFrm.DTTObj.AddException("AA9F3325-9E66-4415-A6C2-A90AA0393D51", "initialize", "", e);
         MainFrm.ErrObj.ProcError("EditAssenzaPopupDISABLED", "initialize", e);
         MainFrm.DTTObj.ExitProc("AA9F3325-9E66-4415-A6C2-A90AA0393D51", "initialize", "", 3, "Edit Assenza Popup DISABLED");

         return -1;
    }    


}






  public int execute()
{
  StringBuffer SQLStmt = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
   
    try
    {
       TransCount = 0;
       // Same shape as initialize: 0 after a refused entry or a normal end, -1 after an exception.
       if(!MainFrm.DTTObj.EnterProc("791310D1-8532-4563-BE8A-0B079F549492", "execute", "", 3, "Edit Assenza Popup DISABLED"))
         return 0;

      MainFrm.DTTObj.ExitProc("791310D1-8532-4563-BE8A-0B079F549492", "execute", "", 3, "Edit Assenza Popup DISABLED");
      return 0;

      

    }
    catch (Exception e)
    {
       
         MainFrm.DTTObj.AddException("791310D1-8532-4563-BE8A-0B079F549492", "execute", "", e);
         MainFrm.ErrObj.ProcError("EditAssenzaPopupDISABLED", "execute", e);
         MainFrm.DTTObj.ExitProc("791310D1-8532-4563-BE8A-0B079F549492", "execute", "", 3, "Edit Assenza Popup DISABLED");

         return -1;
    }    


}




}
