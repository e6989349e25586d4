/*
 * A style document extending QappDataStyle registers its style data through the base class's
 * SetData when initialize runs: the name "AssenzePermessi", the value held in v_LIGHTGREEN, two
 * image files and the number 3. It binds to this application's frame and in-memory database, while
 * the base class is bound to the frame and database of the core component reached through
 * MainFrm.QappCoreObject. Its shared metadata declares nine base properties and chains to the
 * core's QappDataStyle metadata. Creation goes through a static factory that can redirect to
 * another class name, and most overrides pass straight to the base class.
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

public class PermessoStyle extends QappDataStyle
{
    /**
     * Set by the first binding only; its QappCoreObject supplies the frame and database for the
     * base class, so it must be non-null when SetMainFrm runs.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

    private static String ClassName = null;
    public static int MAX_VARS = 0;
    /**
     * Nine base properties plus zero of its own give the variant array a length of 9 in
     * SetMainFrm.
     */
    public static int BASE_VARS = 9;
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
    public PermessoStyle()
    {
    }

    public PermessoStyle(MyWebEntryPoint  w,IMDBObj  imdb)
    {
        if (w != null) {
            SetMainFrm((Object)w,(Object)imdb);
        }
    }

    public void SetMainFrm(Object mainfrm,Object imdb)
    {
        // A database rebinds only if it is non-null and either none is held or its DBSize is
        // larger; for example, held 5 and offered 8 rebinds, while offered 5 does not.
        boolean IMDBChanged = ((imdb != null) && ((this.IMDB == null) || (((IMDBObj)imdb).DBSize() > this.IMDB.DBSize())));
        if ((this.MainFrm == null) || IMDBChanged)
        {
            // The frame is fixed from the first call onward; only the database can change later.
            if (this.MainFrm == null)
                this.MainFrm = (MyWebEntryPoint)mainfrm;
            this.IMDB = (IMDBObj)imdb;
            // Allocated once with MAX_VARS + BASE_VARS entries (0 + 9 here) and initialized by
            // MyMDOInit, so a later rebinding keeps the values.
            if (aVars == null)
            {
                aVars = new IDVariant[ MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            // GetMD uses MainFrm, which is why the frame is assigned before this point; with zero
            // collections in the metadata, the following loop does not run.
            DOMDObj MD = GetMD();
            for(int i=1;i <= MD.GetNumColl();i++)
            {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(this.MainFrm);
                c.set_imdb(imdb);
            }
            // the base class lives in the core component and gets its own frame and database
            super.SetMainFrm((Object)MainFrm.QappCoreObject.MainFrm,(Object)MainFrm.QappCoreObject.IMDB);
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

    private static DOMDObj MDOPermessoStyle;

    /**
     * Built once under the class lock and shared by all instances; later calls return the cached
     * object.
     */
    public static synchronized DOMDObj GetDOMD_PermessoStyle()
    {
        if (MDOPermessoStyle != null)
            return MDOPermessoStyle;

        MDOPermessoStyle = new DOMDObj();
        MDOPermessoStyle.ObjTag = "PermessoStyle";
        MDOPermessoStyle.ObjGUID = "F55DD743-51EC-46E0-AAB0-9FE0686CB960";
        MDOPermessoStyle.UIName = "Permesso Style";
        MDOPermessoStyle.Services = 0;
        MDOPermessoStyle.BaseProps = BASE_VARS;
        MDOPermessoStyle.BaseColls = BASE_COLLS;
        try
        {
        // Links the core's QappDataStyle metadata as the base; if fetching it throws, the
        // exception is swallowed, BaseMD is not assigned, and the rest of the metadata is still
        // built.
        MDOPermessoStyle.BaseMD = QappCore.MyMDOInit.GetMetaData("QappDataStyle");
        }catch(Exception e){}
        MDOPermessoStyle.SetNumProp(MAX_VARS);

        MDOPermessoStyle.SetNumColl(0);

        return MDOPermessoStyle;
    }

    /**
     * The current frame, which may still be null, is passed with the shared metadata to
     * IOTConnector.InitMetadata on every call.
     */
    public DOMDObj GetMD()
    {
        DOMDObj md = GetDOMD_PermessoStyle();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
    
    /**
     * Errors from MyMDOInit are printed to standard error and yield null.
     */
    public DOMDObj GetMD(String ClassName) 
    {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[PermessoStyle.GetMD] Exception while computing MetaData: "+e);
            return null;
        }
    }

    /**
     * Tries MyMDOInit, then the frame's factory, and binds the result to this object's frame and
     * database. If neither yields a document, the binding call throws and the catch returns null
     * after printing the error.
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
            System.err.println("[PermessoStyle.CreateDocument] Exception while creating document: "+e);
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
     * InitDefaults runs before MDOInit.Init, so initialization starts from the base defaults.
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
        super.GetMasterQuery(SqlText,MasterTableAlias,ColAssignment);
    }

    public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
    {
        // The new array is all nulls, so the index 0 check sends every request to the base class.
        // The joining loop below, which adds OnSQLQuery's extra condition after part 2 with "
        // where " or " and ", runs only when the parts are filled in.
        String SqlText[] = new String[6];
        if (SqlText[0] == null)
        {
            super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
            return;
        }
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
        // Validation is handed entirely to MDOInit.
        MDOInit.InternalValidate(this, Reason, bError);
    }

    public String GetDBExpr(int PropIdx)
    {
        return super.GetDBExpr(PropIdx);
    }


    // *************************************************************************************************
    // End Runtime Methods
    // *************************************************************************************************

    // *************************************************************************************************
    // Support and Generation Methods
    // *************************************************************************************************

    public static PermessoStyle CreatePermessoStyle()
    {
        return CreatePermessoStyle(null,null);
    }
    
    public static PermessoStyle CreatePermessoStyle(Object mainfrm,Object imdb)
    {
        return CreatePermessoStyle(mainfrm,imdb,null);
    }

    /**
     * Without a class name it constructs directly; otherwise it resolves the frame, falling back
     * to mainfrmCF, and returns null if there is none. A dotted name such as "Comp.Style" is split
     * at the last dot into component "Comp" and document "Style", and an undotted name goes to the
     * application. The result is cast, so it must be this class or a subclass.
     */
    public static PermessoStyle CreatePermessoStyle(Object mainfrm,Object imdb,Object mainfrmCF)
    {
        PermessoStyle newobj = null;
        if (ClassName == null)
            newobj = new PermessoStyle((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
        else
        {
           if (mainfrm==null)
              mainfrm = mainfrmCF;

           if (mainfrm!=null)
           {
            IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
            if (ClassName.lastIndexOf('.') == -1)
                newobj = (PermessoStyle)( app.CreateDocument(ClassName));
            else
            {
               String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
               
               WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
               if (cmp != null)
                  newobj = (PermessoStyle)( cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)));
               else
               {
                  // When the component namespace is unknown, only a debug message with the class
                  // name is recorded and null is returned.
                  app.getDTTObj().AddMsg(1, "", 191, "CreatePermessoStyle", "Can't find component " + CompNameSpace + " while handling PermessoStyle class factory");
                  app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
               }
            }
           }
        }
        return newobj;
    }

    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn;
    }

    /**
     * Writes into the shared metadata, so every instance sees the new concept; the lock is on the
     * single property object.
     */
    public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_PermessoStyle();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized(MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

    /**
     * OnShow may rewrite the form name; an empty result returns null instead of opening a form.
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
       return obj instanceof PermessoStyle;
    }
    
    public static String GetClassName(boolean FullName)
    {
       // For "ValraTo.PermessoStyle" the package "ValraTo" has 7 characters, so the substring from
       // index 8 gives "PermessoStyle"; when Glb reports no package, the full name is used.
       return FullName? PermessoStyle.class.getName() : (Glb.ClassWithPackage(PermessoStyle.class)?  PermessoStyle.class.getName().substring(PermessoStyle.class.getPackage().getName().length() + 1) : PermessoStyle.class.getName());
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
            // A false EnterProc ends the method with 0 and no ExitProc call.
            if (MainFrm.DTTObj.EnterProc("96C52507-A96D-49CC-8D98-A94FB961BAD6", "initialize","", 3, "Permesso Style") == false)
                return 0;

              IDVariant v_LIGHTGREEN = null;
            // The debug object records the assignment before and after the value is set,
            // bracketing the change with the same identifier.
            MainFrm.DTTObj.AddAssign("81097104-870C-4729-9949-417A70391BF7", "light Green := C65280", "", v_LIGHTGREEN);
             v_LIGHTGREEN = new IDVariant(65280L);
            MainFrm.DTTObj.AddAssignNewValue("81097104-870C-4729-9949-417A70391BF7", "761C3056-6419-4F6B-BAD6-F87393F4A1B6", v_LIGHTGREEN);
            MainFrm.DTTObj.AddSubProc("643F9594-C96E-4D4E-B96F-A7223A345035", "Qapp Data Style.Set Data", "");
            // Passes the style data to the base class: the name "AssenzePermessi", the value in
            // v_LIGHTGREEN, two image file names and the number 3; any exception it throws goes to
            // the catch below.
            super.SetData(new IDVariant ("AssenzePermessi"), v_LIGHTGREEN, new IDVariant ("letterap.png"), new IDVariant ("letterapmob.png"), new IDVariant (3L));

            MainFrm.DTTObj.ExitProc("96C52507-A96D-49CC-8D98-A94FB961BAD6", "initialize","", 3, "Permesso Style");
        }
        catch (Exception e)
        {
         // Exceptions are recorded and passed to the error object, the trace entry is closed, and
         // -1 is returned instead of 0.
         MainFrm.DTTObj.AddException("96C52507-A96D-49CC-8D98-A94FB961BAD6", "initialize","", e);
            MainFrm.ErrObj.ProcError("PermessoStyle","initialize",e);
        MainFrm.DTTObj.ExitProc("96C52507-A96D-49CC-8D98-A94FB961BAD6", "initialize","", 3, "Permesso Style");
        return -1;}
        return 0;
    }
    
}
