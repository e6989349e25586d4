/*
 * Configures a data style by inheriting from QappCore.QappDataStyle and, in initialize, passing
 * that base class a fixed set of values through SetData. The document declares nine base
 * properties and no collections; its metadata is built once, shared by all instances and linked to
 * the QappDataStyle metadata. SetMainFrm binds this document to its own entry point and database
 * but binds the base class to the QappCore entry point and database reached through it. Instances
 * come from the CreateFerieAziendaliStyle factories, directly or through the application once
 * SetClassName has been called.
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

public class FerieAziendaliStyle extends QappCore.QappDataStyle {


  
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
   public static int MAX_VARS = 0;    
   /**
    * Nine base properties, so on first binding the value array gets 0 + 9 = 9 slots.
    */
   public static int BASE_VARS = 9;  
   public static int BASE_COLLS= 0;    
   /**
    * Metadata cache filled lazily by GetDOMD_FerieAziendaliStyle and shared by all instances.
    */
   private static DOMDObj MDOFerieAziendaliStyle;       



   public static void ImdbInit(IMDBObj IMDB)
  {
  }
  public FerieAziendaliStyle()
  {
  }

  /**
   * With a null entry point the document stays unbound until SetMainFrm is called.
   */
  public FerieAziendaliStyle(MyWebEntryPoint w, IMDBObj imdb)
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

    /* Initialization of the base document must be called with the parent objects */
    
      mainfrm = MainFrm.QappCoreObject.MainFrm;
      imdb = MainFrm.QappCoreObject.IMDB;
    
      // The parameters now hold the QappCore entry point and database, so the base class is bound
      // to those instead of the values passed in; reading QappCoreObject needs MainFrm to be bound
      // by this point.
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  public Object GetMainFrm()
  {
    return MainFrm;
  }
  /**
   * The helper, modified list and schema cache all come from this document's entry point, so each
   * of these getters returns null until the document is bound.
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
    public static synchronized DOMDObj GetDOMD_FerieAziendaliStyle() {
      if(MDOFerieAziendaliStyle != null)
            return MDOFerieAziendaliStyle;
      MDOFerieAziendaliStyle = new DOMDObj() ;
      MDOFerieAziendaliStyle.ObjTag="FerieAziendaliStyle";
      MDOFerieAziendaliStyle.ObjGUID="E99F943A-6CDE-4101-9437-8A49EDD4C7B9";
      MDOFerieAziendaliStyle.UIName="Ferie Aziendali Style";
      
      MDOFerieAziendaliStyle.Services=0;
      MDOFerieAziendaliStyle.BaseProps=BASE_VARS;
      MDOFerieAziendaliStyle.BaseColls=BASE_COLLS;
      // A failure to load the QappDataStyle metadata is ignored, leaving BaseMD unset while the
      // rest of the metadata is still built.
      try{
  MDOFerieAziendaliStyle.BaseMD=QappCore.MyMDOInit.GetMetaData("QappDataStyle");
      } catch (Exception e) {}    
      MDOFerieAziendaliStyle.SetNumProp(MAX_VARS);
      MDOFerieAziendaliStyle.SetNumColl(0);
      return MDOFerieAziendaliStyle;
  }
         
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_FerieAziendaliStyle();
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
      System.err.println("[FerieAziendaliStyle.GetMD] Exception while computing MetaData: " + e);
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
      System.err.println("[FerieAziendaliStyle.CreateDocument] Exception while creating document: " + e);
    }
    return null;
  }

  


  public void InitDefaults()
  {
    super.InitDefaults();
  }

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


   /**
    * Master queries and, further down, DB expressions come entirely from QappDataStyle.
    */
   public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
   {
    super.GetMasterQuery(SqlText,  MasterTableAlias, ColAssignment);
   }
    
  /**
   * When the first SQL part is null, the base class builds the statement. Otherwise the non-null
   * parts are joined in order, and after part 2 DummyDoc.OnSQLQuery may return an extra condition,
   * appended after " where " if part 2 is empty or after " and " if not.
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


     public String GetDBExpr(int PropIdx)
   {
     return super.GetDBExpr(PropIdx);
 
   }


    public static FerieAziendaliStyle CreateFerieAziendaliStyle() 
    {
      return CreateFerieAziendaliStyle(null, null);
    }

    public static FerieAziendaliStyle CreateFerieAziendaliStyle(Object mainfrm, Object imdb)
   {
    return CreateFerieAziendaliStyle(mainfrm, imdb, null);
   }


   
   /**
    * Without a class name, the object is constructed directly. With one, mainfrmCF replaces a null
    * mainfrm, and if both are null the result is null. A name with a dot is split at the last dot:
    * "Comp.Doc" asks the component for namespace "Comp" to create "Doc"; an unknown namespace is
    * recorded on the tracing object and null is returned.
    */
   public static FerieAziendaliStyle CreateFerieAziendaliStyle(Object mainfrm, Object imdb, Object mainfrmCF) 
   {
       FerieAziendaliStyle newobj = null;
    if (ClassName == null) {
      newobj = new FerieAziendaliStyle((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    } else { 
      if( mainfrm == null)  mainfrm = mainfrmCF;
      
      if( mainfrm != null) {
       IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
       if (ClassName.lastIndexOf('.') == -1) {
           newobj =  (FerieAziendaliStyle)app.CreateDocument(ClassName);  
       } else { // the class name is in a different namespace: find the component for that namespace
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.')); //find component
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if(cmp != null) {
            newobj = (FerieAziendaliStyle)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)); // create document
          }
          else {
	        app.getDTTObj().AddMsg(1, "", 191, "CreateFerieAziendaliStyle", "Can't find component " + CompNameSpace + " while handling FerieAziendaliStyle class factory");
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
    DOMDObj MD = GetDOMD_FerieAziendaliStyle();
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
  
   public static boolean IsMyInstance(Object obj)
  {
    return (obj instanceof ValraTo.FerieAziendaliStyle);
  }
  public static String GetClassName(boolean FullName)
  {
    // The short name drops the package and its dot: "ValraTo.FerieAziendaliStyle" becomes
    // "FerieAziendaliStyle".
    return (FullName ? FerieAziendaliStyle.class.getName() : ((Glb.ClassWithPackage(FerieAziendaliStyle.class) ? 
                                                            FerieAziendaliStyle.class.getName().substring(FerieAziendaliStyle.class.getPackage().getName().length() + 1) :
                                                            FerieAziendaliStyle.class.getName())));
  }


  
  
  
  
  
  public int initialize()
{
  StringBuffer SQLStmt = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
   
    try
    {
       TransCount = 0;
       // When EnterProc returns false, the method returns 0 and neither SetData nor ExitProc runs.
       if(!MainFrm.DTTObj.EnterProc("CFEB7073-75EB-4312-AC97-6CFFF23421EB", "initialize", "", 3, "Ferie Aziendali Style"))
         return 0;


         {  
          

          IDVariant v_DARKGREEN = null;
                  // The assignment is traced twice: AddAssign runs before it while the variable is
                  // still null, and AddAssignNewValue records the new value afterwards.
                  MainFrm.DTTObj.AddAssign("920559CA-F9FB-461B-8033-7EB795350AF7", "dark Green := C4358737", "", v_DARKGREEN);
v_DARKGREEN = new IDVariant(4358737L);
          MainFrm.DTTObj.AddAssignNewValue("920559CA-F9FB-461B-8033-7EB795350AF7", "85C80244-70DD-4090-B439-FA6734713249", v_DARKGREEN);




            MainFrm.DTTObj.AddSubProc("B0AC0E50-1F60-476E-9E18-E976D3A460AD", "Qapp Data Style.Set Data", "");

           // SetData receives, in order, a name, the variant built above, two image file names and
           // 4; beyond tracing, this call is all that initialize does.
           super.SetData(new IDVariant("AssenzeFerieAziendali"), v_DARKGREEN, new IDVariant("ferieaziendali.png"), new IDVariant("ferieaziendalimob.png"), new IDVariant(4L));

         }



      MainFrm.DTTObj.ExitProc("CFEB7073-75EB-4312-AC97-6CFFF23421EB", "initialize", "", 3, "Ferie Aziendali Style");
      return 0;

      

    }
    catch (Exception e)
    {
       
         // An exception is recorded on the tracing object and the error handler, the procedure is
         // closed, and -1 is returned instead of 0.
         MainFrm.DTTObj.AddException("CFEB7073-75EB-4312-AC97-6CFFF23421EB", "initialize", "", e);
         MainFrm.ErrObj.ProcError("FerieAziendaliStyle", "initialize", e);
         MainFrm.DTTObj.ExitProc("CFEB7073-75EB-4312-AC97-6CFFF23421EB", "initialize", "", 3, "Ferie Aziendali Style");

         return -1;
    }    


}




}
