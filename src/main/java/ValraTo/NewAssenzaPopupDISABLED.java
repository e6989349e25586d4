/*
 * A document object with no properties or collections of its own binds to a web entry point and an
 * in-memory database, exposes lazily built shared metadata, and is created through a static
 * factory. The constructor or the factory calls SetMainFrm, which allocates the variant array,
 * runs MyMDOInit, gives the frame and database to each collection, then hands them to the base
 * document. The metadata is one static object shared by all instances and built on first request
 * under a lock; SetPropertyConcept edits it in place. The initialize and execute methods only open
 * and close a trace entry through the frame's debug object and report exceptions to its error
 * object.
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

public class NewAssenzaPopupDISABLED extends IDDocument
{
    /**
     * Set by the first SetMainFrm call and never replaced afterward; every helper that reads it
     * returns null while it is still unset.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * Replaced whenever SetMainFrm receives a database whose DBSize is larger than the current
     * one.
     */
    private IMDBObj IMDB;

    /**
     * When null, the factory calls the constructor directly; once set through SetClassName, the
     * factory creates the named document through the application instead.
     */
    private static String ClassName = null;
    /**
     * These counts set both the size of the variant array and the metadata; with all three at
     * zero, the array has length 0 and the metadata declares no properties or collections.
     */
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

// *************************************************************************************************
// Construction Methods
// *************************************************************************************************

    public static void ImdbInit(IMDBObj IMDB)
    {
    }


// *************************************************************************************************
// Construction Methods
// *************************************************************************************************
    public NewAssenzaPopupDISABLED()
    {
    }

    public NewAssenzaPopupDISABLED(MyWebEntryPoint  w,IMDBObj  imdb)
    {
        if (w != null) {
            // Without a frame nothing is bound, so an object built this way, like the no-argument
            // one, needs a later SetMainFrm call before use.
            SetMainFrm((Object)w,(Object)imdb);
        }
    }

    public void SetMainFrm(Object mainfrm,Object imdb)
    {
        // A new database counts as a change only if it is non-null and either none is held yet or
        // its DBSize is larger; for example, a held size of 10 and an offered size of 12 rebinds,
        // while 12 against 12 does not.
        boolean IMDBChanged = ((imdb != null) && ((this.IMDB == null) || (((IMDBObj)imdb).DBSize() > this.IMDB.DBSize())));
        if ((this.MainFrm == null) || IMDBChanged)
        {
            // The frame is kept from the first binding; later calls can only swap the database.
            if (this.MainFrm == null)
                this.MainFrm = (MyWebEntryPoint)mainfrm;
            this.IMDB = (IMDBObj)imdb;
            // The array is allocated and initialized only once, so rebinding to a larger database
            // keeps the existing property values.
            if (aVars == null)
            {
                aVars = new IDVariant[ MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // GetMD passes MainFrm to InitMetadata, which is why the frame is assigned above
            // first.
            DOMDObj MD = GetMD();
            // Collections are indexed from 1 through GetNumColl inclusive; the metadata here sets
            // zero collections, so the loop body does not run.
            for(int i=1;i <= MD.GetNumColl();i++)
            {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(this.MainFrm);
                c.set_imdb(imdb);
            }
            // The base class receives the same frame and database only after the collections are
            // bound.
            super.SetMainFrm(mainfrm,imdb);
        }
    }

    public Object GetMainFrm()
    {
        return this.MainFrm;
    }

    public IDDocHelper GetDocHelper()
    {
        if (this.MainFrm != null)
            return this.MainFrm.DocHelper;
        return null;
    }

    public Object GetIMDB()
    {
        return this.IMDB;
    }

    public void RefreshUI()
    {
        if (this.MainFrm != null)
            this.MainFrm.set_RefreshUI(true);

    }

    public LinkedList GetModifiedList()
    {
        if (this.MainFrm != null)
            return this.MainFrm.DOModifiedList;
        else
            return null;
    }

    public HashMap GetSchemaCache()
    {
        if (this.MainFrm != null)
            return this.MainFrm.SchemaCache;
        else
            return null;
    }

// *************************************************************************************************
// End Construction Methods
// *************************************************************************************************

    public IDConnection GetDBObj(boolean Open)
    {
        return super.GetDBObj(Open);
    }

// *************************************************************************************************
// Metadata
// *************************************************************************************************

    private static DOMDObj MDONewAssenzaPopupDISABLED;

    /**
     * Lazily builds one metadata object shared by every instance; the synchronized static method
     * keeps two threads from building it twice, and later calls return the cached object.
     */
    public static synchronized DOMDObj GetDOMD_NewAssenzaPopupDISABLED()
    {
        if (MDONewAssenzaPopupDISABLED != null)
            return MDONewAssenzaPopupDISABLED;

        MDONewAssenzaPopupDISABLED = new DOMDObj();
        MDONewAssenzaPopupDISABLED.ObjTag = "NewAssenzaPopupDISABLED";
        MDONewAssenzaPopupDISABLED.ObjGUID = "D9742221-D636-45A4-97AB-CEA88CCC35FF";
        MDONewAssenzaPopupDISABLED.UIName = "New Assenza Popup DISABLED";
        MDONewAssenzaPopupDISABLED.Services = 0;
        MDONewAssenzaPopupDISABLED.BaseProps = BASE_VARS;
        MDONewAssenzaPopupDISABLED.BaseColls = BASE_COLLS;
        // SetNumProp gets MAX_VARS while BaseProps gets BASE_VARS, matching the two parts that
        // make up the variant array length in SetMainFrm.
        MDONewAssenzaPopupDISABLED.SetNumProp(MAX_VARS);

        MDONewAssenzaPopupDISABLED.SetNumColl(0);

        return MDONewAssenzaPopupDISABLED;
    }

    /**
     * Each call passes the current frame, which may still be null, to IOTConnector.InitMetadata
     * together with the shared metadata.
     */
    public DOMDObj GetMD()
    {
        DOMDObj md = GetDOMD_NewAssenzaPopupDISABLED();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
    
    /**
     * Failures from MyMDOInit are printed to standard error and become a null result instead of
     * propagating.
     */
    public DOMDObj GetMD(String ClassName) 
    {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[NewAssenzaPopupDISABLED.GetMD] Exception while computing MetaData: "+e);
            return null;
        }
    }

    /**
     * MyMDOInit is tried first and the frame's own factory second; the result is then bound to
     * this object's frame and database. If both lookups yield null, the SetMainFrm call throws,
     * the catch prints the error, and null is returned.
     */
    public IDDocument CreateDocument(String ClassName) 
    {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null)
                d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm,IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[NewAssenzaPopupDISABLED.CreateDocument] Exception while creating document: "+e);
            return null;
        }
    }
    
    
    // *************************************************************************************************
    // End Metadata
    // *************************************************************************************************

    // *************************************************************************************************
    // Initialization Methods
    // *************************************************************************************************

    public void InitDefaults()
    {
        super.InitDefaults();
    }
    
    /**
     * Defaults are applied before MDOInit.Init runs, so initialization starts from the default
     * values.
     */
    public void Init() throws Exception
    {
        InitDefaults();
        MDOInit.Init(this);
    }

    public void SetPropByIndex(int Idx,IDVariant NewValue)
    {
        super.SetPropByIndex(Idx,NewValue);
    }

    public IDCollection GetCollByIndex(int Idx)
    {
        return super.GetCollByIndex(Idx);
    }

    public void GetMasterQuery(String SqlText[],IDVariant MasterTableAlias,LinkedList ColAssignment)
    {

    }

    public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
    {
        // A freshly made array holds only nulls, so the index 0 test hands the request to the base
        // class and returns.
        String SqlText[] = new String[6];
        if (SqlText[0] == null)
        {
            super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
            return;
        }
        // The loop joins the six SQL parts in order; after part 2 it asks DummyDoc.OnSQLQuery,
        // with stage value 2, for an extra condition, and adds it with " where " when part 2 is
        // empty or " and " otherwise.
        StringBuffer SQL = new StringBuffer();
        for(int i=0; i< 6; i++)
        {
            if (SqlText[i] != null)
            {
                SQL.append(SqlText[i]);
                if (i==2)
                {
                    IDVariant AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
                    if (AddWC.stringValue().length() > 0)
                    {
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

    // *************************************************************************************************
    // End Initialization Methods
    // *************************************************************************************************


    // *************************************************************************************************
    // Runtime Methods
    // *************************************************************************************************

    public void InternalValidate(int Reason,IDVariant bError)
    {
        // Validation is handed entirely to MDOInit, together with the reason code and the error
        // flag it may set.
        MDOInit.InternalValidate(this, Reason, bError);
    }

    public String GetDBExpr(int PropIdx)
    {
        // Returns an empty expression for every property index.
        return "";
    }


    // *************************************************************************************************
    // End Runtime Methods
    // *************************************************************************************************

    // *************************************************************************************************
    // Support and Generation Methods
    // *************************************************************************************************

    public static NewAssenzaPopupDISABLED CreateNewAssenzaPopupDISABLED()
    {
        // Both shorter overloads forward nulls, so with no class name set they build an unbound
        // instance.
        return CreateNewAssenzaPopupDISABLED(null,null);
    }
    
    public static NewAssenzaPopupDISABLED CreateNewAssenzaPopupDISABLED(Object mainfrm,Object imdb)
    {
        return CreateNewAssenzaPopupDISABLED(mainfrm,imdb,null);
    }

    /**
     * With ClassName unset it constructs directly; otherwise it needs a frame, taking mainfrmCF
     * when mainfrm is null, and returns null if both are null. A name without a dot is created by
     * the application, while "Comp.Doc" is split at the last dot into namespace "Comp" and
     * document "Doc" and created by that component. The result is cast to this class, so the named
     * document must be this class or a subclass.
     */
    public static NewAssenzaPopupDISABLED CreateNewAssenzaPopupDISABLED(Object mainfrm,Object imdb,Object mainfrmCF)
    {
        NewAssenzaPopupDISABLED newobj = null;
        if (ClassName == null)
            newobj = new NewAssenzaPopupDISABLED((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
        else
        {
           if (mainfrm==null)
              mainfrm = mainfrmCF;

           if (mainfrm!=null)
           {
            IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
            if (ClassName.lastIndexOf('.') == -1)
                newobj = (NewAssenzaPopupDISABLED)( app.CreateDocument(ClassName));
            else
            {
               String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
               
               WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
               if (cmp != null)
                  newobj = (NewAssenzaPopupDISABLED)( cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)));
               else
               {
                  // A missing component is only logged to the debug object, with the class name as
                  // a parameter; the method then returns null.
                  app.getDTTObj().AddMsg(1, "", 191, "CreateNewAssenzaPopupDISABLED", "Can't find component " + CompNameSpace + " while handling NewAssenzaPopupDISABLED class factory");
                  app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
               }
            }
           }
        }
        return newobj;
    }

    /**
     * Synchronized so the static name is set under the class lock; it affects every later factory
     * call.
     */
    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn;
    }

    /**
     * Changes the shared metadata, so the concept applies to every instance; the lock on the
     * property object serializes concurrent writers of the same property.
     */
    public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_NewAssenzaPopupDISABLED();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized(MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    /**
     * OnShow receives the metadata's form name in a variant it may change; if the name is empty
     * after the hook, no form is opened and null is returned.
     */
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(), (IMDBObj)this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;

    }
    
    
    public static boolean IsMyInstance(Object obj)
    {
       return obj instanceof NewAssenzaPopupDISABLED;
    }
    
    /**
     * With FullName true, the name always includes the package.
     */
    public static String GetClassName(boolean FullName)
    {
       // The short name drops the package prefix plus its dot, for example "ValraTo.X" becomes
       // "X", but only when Glb reports that the class has a package.
       return FullName? NewAssenzaPopupDISABLED.class.getName() : (Glb.ClassWithPackage(NewAssenzaPopupDISABLED.class)?  NewAssenzaPopupDISABLED.class.getName().substring(NewAssenzaPopupDISABLED.class.getPackage().getName().length() + 1) : NewAssenzaPopupDISABLED.class.getName());
    }

    // *************************************************************************************************
    // End Support and Generation Methods 
    // *************************************************************************************************

    // *************************************************************************************************
    // Method Implementation
    // *************************************************************************************************
    public int initialize()
    {
        
        // variable Declaration 
        StringBuffer CompileTimeRuntimeCondition = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
        {
            TransCount = 0;
            // When EnterProc returns false, the method returns 0 at once and skips the ExitProc
            // call.
            if (MainFrm.DTTObj.EnterProc("9C3E4F8D-20A2-4AB1-BD9F-D4BFF4DD115D", "initialize","", 3, "New Assenza Popup DISABLED") == false)
                return 0;

            MainFrm.DTTObj.ExitProc("9C3E4F8D-20A2-4AB1-BD9F-D4BFF4DD115D", "initialize","", 3, "New Assenza Popup DISABLED");
        }
        catch (Exception e)
        {
         // On any exception the debug object records it, the error object handles it, the trace
         // entry is closed, and -1 is returned in place of the normal 0.
         MainFrm.DTTObj.AddException("9C3E4F8D-20A2-4AB1-BD9F-D4BFF4DD115D", "initialize","", e);
            MainFrm.ErrObj.ProcError("NewAssenzaPopupDISABLED","initialize",e);
        MainFrm.DTTObj.ExitProc("9C3E4F8D-20A2-4AB1-BD9F-D4BFF4DD115D", "initialize","", 3, "New Assenza Popup DISABLED");
        return -1;}
        return 0;
    }

    public int execute()
    {
        
        // variable Declaration 
        StringBuffer CompileTimeRuntimeCondition = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try
        {
            TransCount = 0;
            // Follows the same pattern as initialize under its own identifier: a false EnterProc
            // returns 0, success returns 0, and an exception returns -1 after being reported.
            if (MainFrm.DTTObj.EnterProc("73559939-4F02-4A62-A6B7-089CFB88A90A", "execute","", 3, "New Assenza Popup DISABLED") == false)
                return 0;

            MainFrm.DTTObj.ExitProc("73559939-4F02-4A62-A6B7-089CFB88A90A", "execute","", 3, "New Assenza Popup DISABLED");
        }
        catch (Exception e)
        {
         MainFrm.DTTObj.AddException("73559939-4F02-4A62-A6B7-089CFB88A90A", "execute","", e);
            MainFrm.ErrObj.ProcError("NewAssenzaPopupDISABLED","execute",e);
        MainFrm.DTTObj.ExitProc("73559939-4F02-4A62-A6B7-089CFB88A90A", "execute","", 3, "New Assenza Popup DISABLED");
        return -1;}
        return 0;
    }
    
}
