/*
 * Document class on top of QappDataStyle that binds itself to a MyWebEntryPoint and an IMDBObj,
 * passes that binding on to its collections, and hands its parent the QappCore object's frame and
 * IMDB. Its metadata is built lazily once in a static field and then shared by every instance. The
 * static factories either construct the class directly or, when a class name has been set, ask the
 * application or a named component to create the document. initialize fills in the style through
 * SetData and records each step through the DTT trace object.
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

public class InfortunioStyle extends QappDataStyle
{

  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  /**
   * Stays null until SetClassName is called; while it is null, CreateInfortunioStyle constructs
   * this class directly.
   */
  private static String ClassName = null;

  static public int MAX_VARS = 0;

  /**
   * Gives the size of the aVars array together with MAX_VARS: 0 + 9 = 9 slots.
   */
  static public int BASE_VARS = 9;


  static public int BASE_COLLS = 0;

  private static DOMDObj MDOInfortunioStyle;






  public static void ImdbInit(IMDBObj i_MDB)
    {
    }


  public InfortunioStyle()
     {
     }


  public InfortunioStyle(MyWebEntryPoint w, IMDBObj imdb)
     {
     if (w!=null)
       SetMainFrm(w,imdb);
     }




  /**
   * Sets the frame only once, but re-binds whenever a bigger IMDB comes in: with a current DBSize
   * of 10, an incoming DBSize of 12 re-binds and one of 8 is ignored.
   */
  @SuppressWarnings("unchecked")
public void SetMainFrm(Object IN_MainFrm, Object i_MDB)
    {
    boolean IMDBChanged = ((i_MDB != null) && ((IMDB == null) || ((IMDBObj)i_MDB).DBSize() > IMDB.DBSize()));
    if ((MainFrm==null) || IMDBChanged)
      {
      if (MainFrm==null) MainFrm = (MyWebEntryPoint)IN_MainFrm;
      IMDB = (IMDBObj)i_MDB;

      // aVars is made and MyMDOInit.Initialize runs only the first time, so later re-binds keep
      // the property values already set.
      if (aVars==null)
        {
        aVars = new IDVariant[MAX_VARS+BASE_VARS];

        MyMDOInit.Initialize(this);
        }

      {
        DOMDObj MD = this.GetMD();
        // Collection indexes start at 1 and run up to GetNumColl inclusive.
        for (int iColl=1; iColl<=MD.GetNumColl(); iColl++)
          {
          IDCollection c = this.GetCollByIndex(iColl);
          c.set_MainFrm(MainFrm);
          c.set_imdb(i_MDB);
          }
      }

      // The parent class is bound to the QappCore object's frame and IMDB rather than the values
      // passed in, so base-class code works against that shared core.
      IN_MainFrm = MainFrm.QappCoreObject.MainFrm;
      i_MDB = MainFrm.QappCoreObject.IMDB;
      super.SetMainFrm(IN_MainFrm,i_MDB);
      }

    }

  public Object GetMainFrm()
    {
    return MainFrm;
    }

  public IDDocHelper GetDocHelper()
    {
    if (MainFrm != null) return MainFrm.DocHelper;
    return null;
    }

  public Object GetIMDB()
    { return IMDB; }


  public void RefreshUI()
  {
    if (MainFrm != null)
      MainFrm.set_RefreshUI(true);
  }

  public LinkedList GetModifiedList()
    {
    if (MainFrm != null) return MainFrm.DOModifiedList;
    return null;
    }


  public HashMap GetSchemaCache()
    {
    if (MainFrm != null) return MainFrm.SchemaCache;
    return null;
    }


  public IDConnection GetDBObj(boolean i_ConditionalOpen)
    {
    IDConnection Conn = super.GetDBObj(i_ConditionalOpen);


    return Conn;
    }





  /**
   * The method is synchronized, so concurrent first calls cannot build the metadata twice; after
   * the first build the same object is returned every time.
   */
  public synchronized static DOMDObj GetDOMD_InfortunioStyle()
    {
    if (MDOInfortunioStyle != null) return MDOInfortunioStyle;

    MDOInfortunioStyle = new DOMDObj();
    DOMDObj MD = MDOInfortunioStyle;
    MD.ObjTag = "InfortunioStyle";
    MD.ObjGUID = "D23CE032-34EE-4514-9946-6462959F90C3";
    MD.UIName = "Infortunio Style";
    MD.Services = 0;
    MD.BaseProps =	BASE_VARS;
    MD.BaseColls =	BASE_COLLS;


    // If the QappDataStyle metadata lookup throws, the exception is dropped and BaseMD keeps its
    // prior value.
    try
      {
      MD.BaseMD = QappCore.MyMDOInit.GetMetaData("QappDataStyle");
      }catch(Exception e){ }


    MD.SetNumProp(MAX_VARS);
    MD.SetNumColl(0);
    return MD;
    }


  /**
   * Every call runs IOTConnector.InitMetadata on the shared metadata with the current frame.
   */
  public DOMDObj GetMD()
   {
   DOMDObj MD = InfortunioStyle.GetDOMD_InfortunioStyle();
   IOTConnector.InitMetadata(GetMainFrm(), MD);
   return MD;
   }




public DOMDObj GetMD(String ClassName)
   {
   DOMDObj MD=null;
   try
     {
     MD = MyMDOInit.GetMetaData(ClassName);
     }
   catch(Exception e)
     {
     System.err.println("[InfortunioStyle.GetMD] Exception while computing MetaData: "+e);
     return null;
     }

   return MD;
   }


/**
 * Tries MyMDOInit first and falls back to the frame only when that gives null; any exception,
 * including one from binding the new document, is printed and yields null.
 */
public IDDocument CreateDocument(String ClassName)
  {
  IDDocument d = null;
  try
  {
      d = MyMDOInit.CreateDocument(ClassName);
      if (d==null && MainFrm != null)
          d = MainFrm.CreateDocument(ClassName);
        d.SetMainFrm(MainFrm, IMDB);
  }
  catch(Exception e)
    {
    System.err.println("[InfortunioStyle.CreateDocument] Exception while creating document: "+e);
    return null;
    }
  return d;
  }


  public void InitDefaults()
   {
   super.InitDefaults();



   }


public void Init()
          throws Exception
    {
    InitDefaults();
    MDOInit.Init(this);

    }


public void SetPropByIndex(int Idx, IDVariant NewValue)
  { super.SetPropByIndex(Idx,NewValue); }


public IDCollection GetCollByIndex(int Idx)
  {
    return super.GetCollByIndex(Idx);
  }

    public void GetMasterQuery(String[] SQLStmt,
                               IDVariant MasterTableAlias,
                               LinkedList WhereCond)
    { super.GetMasterQuery(SQLStmt,MasterTableAlias,WhereCond); }


  public void GetValueSource(IDVariant SQLStmt,
                             LinkedList ColAssignment,
                             IDCollection Coll,IDDocument DocClient)
   {
   // The index values 0 and 2 mark the select and where entries in the six-part order given below.
   final int CPART_SELECT = 0;
   final int CPART_WHERE  = 2;


   // query parts: select, from, where, order by, group by, having
   String[] SqlText = new String[6];
   if (SqlText[CPART_SELECT]!=null)
   {
      StringBuffer SQL = new StringBuffer();
      for (int i=0;i<SqlText.length;i++)
      {
         if (SqlText[i]!=null)
         {
            SQL.append(SqlText[i]);
            // After the where part, the client document gets the SQL built so far and the value 2
            // through OnSQLQuery, and may return an extra condition in AddWC.
            if (i==CPART_WHERE )
            {
               IDVariant AddWC = new IDVariant();
               DocClient.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
               if (AddWC.stringValue().length() > 0 )
               {

                  // An empty where part means no where clause exists yet, so the extra condition
                  // opens one; otherwise it is joined with and.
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
    super.GetValueSource(SQLStmt,ColAssignment,Coll,DocClient);
   }
}


    public void InternalValidate(int Reason,
                            IDVariant bError)
  {
    MDOInit.InternalValidate(this,Reason,bError);



}


public String GetDBExpr(int PropIdx)
  { return super.GetDBExpr(PropIdx); }




public static InfortunioStyle CreateInfortunioStyle()
   { return CreateInfortunioStyle(null,null); }

public static InfortunioStyle CreateInfortunioStyle(Object mainfrm, Object imdb)
   { return CreateInfortunioStyle(mainfrm,imdb,null); }

/**
 * Returns null if a class name is set but both mainfrm and mainfrmCF are null, or if the named
 * component cannot be found.
 */
public static InfortunioStyle CreateInfortunioStyle(Object mainfrm, Object imdb, Object mainfrmCF)
  {
  InfortunioStyle newobj=null;
  if (ClassName==null) newobj = new InfortunioStyle((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
  else
    {
    if (mainfrm==null) mainfrm = mainfrmCF;
    if (mainfrm != null)
       {
       IWebEntryPoint App = ((IWebEntryPoint)mainfrm).GetApplication();
       if (ClassName.lastIndexOf('.')==-1)
          newobj = (InfortunioStyle)App.CreateDocument(ClassName);
       else
          {
          // The name is split at its last dot: "Comp.Sub.Doc" gives namespace "Comp.Sub" and
          // document "Doc".
          String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = App.GetCompFromNameSpace(CompNameSpace);
          if (cmp!=null)
             newobj = (InfortunioStyle)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          else
             {
             // Records the failure through the application's DTT object, naming the missing
             // namespace, and adds the class name as a parameter.
             App.getDTTObj().AddMsg(1,"", 191, "CreateInfortunioStyle", "Can't find component "+CompNameSpace+" while handling InfortunioStyle class factory");
             App.getDTTObj().AddParameter("", "", "ClassName", ClassName);
             }
          }
       }
    }
  return newobj;
  }

public synchronized static void SetClassName(String cn)
   {
   ClassName=cn;
   }


public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
  DOMDObj MD = GetDOMD_InfortunioStyle();
  DOMDProp MPR = MD.GetProp(PropIdx.intValue());
  // The property metadata is one static object shared by all instances, so the write takes that
  // property's lock.
  synchronized(MPR)
    { MPR.Concept = Concept.stringValue(); }
  }



public WebForm Show(int OpenAs)
  {
  DOMDObj MD = GetMD();
  IDVariant ClassName = new IDVariant(MD.FormName);
  // OnShow can change the form name; if it is left empty, no form is opened and null is returned.
  OnShow(ClassName);
  if (ClassName.stringValue().length()>0)
     return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
  else
     return null;
  }


public static boolean IsMyInstance(Object obj)
  {
  return (obj instanceof InfortunioStyle);
  }

public static String GetClassName(boolean Name)
 {
 // With Name true the full name "ValraTo.InfortunioStyle" is returned; otherwise, when
 // Glb.ClassWithPackage reports true, the package and its dot are removed, leaving
 // "InfortunioStyle".
 return (Name?InfortunioStyle.class.getName():( (Glb.ClassWithPackage(InfortunioStyle.class))? InfortunioStyle.class.getName().substring(InfortunioStyle.class.getPackage().getName().length() + 1) : InfortunioStyle.class.getName()));
  }





    
   public int initialize()
    {
    StringBuffer msg = new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
      {
      TransCount=0;
      // If EnterProc returns false, the method returns 0 without setting any style data.
      if (!MainFrm.DTTObj.EnterProc("CBA8C84D-628B-461B-9A5E-1301F4D6F3B5", "initialize","", 3,"Infortunio Style")) return(0);
      IDVariant v_LIGHTBLUE=null;
      // The trace records the assignment before the variable is set, and AddAssignNewValue then
      // records the value it received.
      MainFrm.DTTObj.AddAssign("33891594-6CD8-4C45-8997-F00AF8C7B987","light Blue := C16776960","",v_LIGHTBLUE);
      v_LIGHTBLUE = new IDVariant(16776960L);
      MainFrm.DTTObj.AddAssignNewValue("33891594-6CD8-4C45-8997-F00AF8C7B987","28F5D3F5-2FB7-4B64-94EB-D6168BE9A508",v_LIGHTBLUE);
      MainFrm.DTTObj.AddSubProc("D82D5A37-5781-46D2-85FD-9584549A0A06","Qapp Data Style.Set Data","");
      // SetData gets the name "AssenzeInfortunio", the colour value just assigned, two image file
      // names and the flag 1.
      super.SetData(new IDVariant("AssenzeInfortunio"), v_LIGHTBLUE, new IDVariant("infortunio.png"), new IDVariant("infortuniomob.png"), new IDVariant(1L));
      MainFrm.DTTObj.ExitProc("CBA8C84D-628B-461B-9A5E-1301F4D6F3B5", "initialize","", 3,"Infortunio Style");
      }
    catch(Exception _e)
      {
      // Failures are traced, reported through ErrObj and closed with ExitProc as on the normal
      // path, so every EnterProc gets its ExitProc; the caller sees -1.
      MainFrm.DTTObj.AddException("CBA8C84D-628B-461B-9A5E-1301F4D6F3B5", "initialize","", _e);
      MainFrm.ErrObj.ProcError("InfortunioStyle", "initialize", _e);
      MainFrm.DTTObj.ExitProc("CBA8C84D-628B-461B-9A5E-1301F4D6F3B5", "initialize","", 3,"Infortunio Style");
      return(-1);
      }
    return(0);
    }
  
}
