/*
 * Defines the Repetition document type: a document with no properties or collections of its own,
 * its shared metadata, a class factory, and a static routine that builds a composite temporal
 * expression. SetMainFrm binds an instance to an entry point and an in-memory database and passes
 * that binding to its collections and then to the base class. Metadata is built once, cached
 * statically and shared by all instances. CreateRepetition honours a replacement class name set
 * through SetClassName. CreateSimpleTE nests three temporal expressions inside an intersection,
 * with a trace call on DTTObj around each step.
 */
package ValraTo;

import NESToolbox.DateIntervalTE;
import NESToolbox.IntersectionTE;
import NESToolbox.MultipleDaysInMonthTE;
import NESToolbox.TemporalExpression;
import NESToolbox.WeekdayInMonthTE;

import com.progamma.IDConnection;
import com.progamma.IDL;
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
 * All three size counters are zero, so instances carry an empty variable array, and the metadata
 * declares no properties and no collections.
 */
public class Repetition extends IDDocument {

    /**
     * Set on the first binding only and never replaced afterwards; later rebinding changes only
     * IMDB.
     */
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    /**
     * When null, the factory builds a plain Repetition. Otherwise it names the class to build
     * instead, optionally prefixed with a component namespace before the last dot.
     */
    private static String ClassName = null;
    public static int MAX_VARS = 0;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;
    /**
     * Built lazily by GetDOMD_Repetition and shared by every instance, so changes to it, such as a
     * property Concept, affect all instances.
     */
    private static DOMDObj MDORepetition;


    public static void ImdbInit(IMDBObj IMDB) {
    }

    public Repetition() {
    }

    /**
     * A null mainFrm leaves the document unbound until SetMainFrm is called, and until then the
     * accessors below return null.
     */
    public Repetition(MyWebEntryPoint mainFrm, IMDBObj imdb) {
        if (mainFrm != null)
            SetMainFrm(mainFrm, imdb);
    }

    public void SetMainFrm(Object mainfrm, Object imdb) {
        // Rebinding happens only when a non-null imdb arrives and either none is held yet or the
        // new one reports a larger DBSize. For example, a held size of 10 with an incoming 12
        // rebinds, while an incoming 8 is ignored.
        boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
        if (MainFrm == null || IMDBChanged) {
            if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
            IMDB = (IMDBObj) imdb;
            // The variable array and MyMDOInit.Initialize run only on the first binding, so
            // rebinding to a larger database keeps the current property values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            DOMDObj MD = this.GetMD();
            IDCollection c;
            // Collections use 1-based indices up to GetNumColl, and each one gets the same frame
            // and database so child documents share this binding.
            for (int i = 1; i <= MD.GetNumColl(); i++) {
                c = this.GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
            // The base class is bound last, after the collections already hold the new references.
            super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm() {
        return MainFrm;
    }

    /**
     * Each accessor from here down returns null while the document is unbound, so callers must
     * check for null.
     */
    public IDDocHelper GetDocHelper() {
        if (MainFrm != null) return MainFrm.DocHelper;
        return null;
    }

    public Object GetIMDB() {
        return IMDB;
    }

    public void RefreshUI() {
        if (MainFrm != null) MainFrm.set_RefreshUI(true);
    }

    public LinkedList GetModifiedList() {
        if (MainFrm != null) return MainFrm.DOModifiedList;
        return null;
    }

    public HashMap GetSchemaCache() {
        if (MainFrm != null) return MainFrm.SchemaCache;
        return null;
    }

    public IDConnection GetDBObj(boolean Open) {
        return super.GetDBObj(Open);
    }

    /**
     * The check and the creation both sit inside the class lock, so concurrent first callers still
     * store a single DOMDObj.
     */
    public static synchronized DOMDObj GetDOMD_Repetition() {
        if (MDORepetition != null) return MDORepetition;
        MDORepetition = new DOMDObj();

        MDORepetition.ObjTag = "Repetition";
        MDORepetition.ObjGUID = "902DE516-9A59-4CB8-A9BF-B8399728E95A";
        MDORepetition.UIName = "Repetition";
        MDORepetition.Services = 0;
        MDORepetition.BaseProps = BASE_VARS;
        MDORepetition.BaseColls = BASE_COLLS;
        MDORepetition.SetNumProp(MAX_VARS);
        MDORepetition.SetNumColl(0);
        return MDORepetition;
    }

    /**
     * Every call passes the shared metadata to IOTConnector.InitMetadata together with this
     * instance's current frame.
     */
    public DOMDObj GetMD() {
        DOMDObj md = GetDOMD_Repetition();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    /**
     * Lookup failures are printed to standard error and turned into a null return.
     */
    public DOMDObj GetMD(String ClassName) {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[Repetition.GetMD] Exception while computing MetaData: " + e);
        }
        return null;
    }

    /**
     * MyMDOInit is tried first and the frame's factory second. If neither yields a document, the
     * exception raised on binding is caught, logged, and null is returned.
     */
    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null) {
                if (MainFrm != null) d = MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[Repetition.CreateDocument] Exception while creating document: " + e);
        }
        return null;
    }

    public void InitDefaults() {
        super.InitDefaults();


    }

    /**
     * Defaults are applied before MDOInit.Init so the initializer sees a fully defaulted document.
     */
    public void Init() throws Exception {
        InitDefaults();
        MDOInit.Init(this);

    }


    public void SetPropByIndex(int Idx, IDVariant NewValue) {
        super.SetPropByIndex(Idx, NewValue);
    }

    public IDCollection GetCollByIndex(int Idx) {
        return super.GetCollByIndex(Idx);
    }


    public void GetMasterQuery(java.lang.String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment) {

    }

    public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String[] SqlText = new java.lang.String[6];
        if (SqlText[0] == null) {
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }
        StringBuffer SQL = new StringBuffer();
        IDVariant AddWC;
        for (int i = 0; i < 6; i++) {
            if (SqlText[i] != null) {
                SQL.append(SqlText[i]);
                // After the third fragment, index 2, OnSQLQuery may return an extra condition. It
                // is joined with " where " when that fragment is empty, otherwise with " and ".
                if (i == 2) {
                    AddWC = new IDVariant();
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant((long) 2), AddWC);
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

    }

    public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this, Reason, bError);

    }

    public String GetDBExpr(int PropIdx) {
        // Calculate the value of a prop of the object

        return "";
    }


    public static Repetition CreateRepetition() {
        return CreateRepetition(null, null);
    }

    public static Repetition CreateRepetition(Object mainfrm, Object imdb) {
        return CreateRepetition(mainfrm, imdb, null);
    }

    /**
     * With no class name set, this builds a Repetition directly. Otherwise it needs a frame,
     * taking mainfrmCF when mainfrm is null, and returns null when both are null. An undotted name
     * is created by the application. For "Comp.Sub.Rep" the component "Comp.Sub" is looked up and
     * asked to create "Rep". If the component is missing, a message is logged and null is
     * returned.
     */
    public static Repetition CreateRepetition(Object mainfrm, Object imdb, Object mainfrmCF) {
        Repetition newobj = null;
        IWebEntryPoint app;
        WebEntryPoint cmp;
        String CompNameSpace;
        if (ClassName == null) {
            newobj = new Repetition((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
        }
        else {
            if (mainfrm == null) mainfrm = mainfrmCF;
            if (mainfrm != null) {
                app = ((IWebEntryPoint) mainfrm).GetApplication();
                if (ClassName.lastIndexOf('.') == -1)
                    newobj = (Repetition)app.CreateDocument(ClassName);
                else {
                    CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                        newobj = (Repetition)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    else {
                        app.getDTTObj().AddMsg(1, "", 191, "CreateRepetition", "Can't find component " + CompNameSpace + " while handling Repetition class factory");
                        app.getDTTObj().AddParameter ( "", "", "ClassName", ClassName);
                    }
                }                
            }
        }
        return newobj;
    }

    /**
     * Changes the class built by every later CreateRepetition call, in all threads.
     */
    public static synchronized void SetClassName(String className) {
        ClassName = className;
    }

    /**
     * Writes into the shared static metadata, so the new Concept is seen by all instances, and
     * locks the property object while assigning it.
     */
    public  static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
        DOMDObj MD = GetDOMD_Repetition();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized(MPR){MPR.Concept = Concept.stringValue();}
    }

    /**
     * OnShow receives the form name in an IDVariant and may replace it. An empty result opens no
     * form and returns null.
     */
    public WebForm Show(int OpenAs) {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant (MD.FormName);
        OnShow (ClassName);
        if (ClassName.stringValue().length()>0)
            return WebForm.NewInstance ((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;            
    }
    
    public static boolean IsMyInstance (Object obj) {
        return (obj instanceof Repetition);    
    }
    
    public static String GetClassName (boolean FullName) {
        // For the short name, the package prefix plus its dot is stripped. For example,
        // "ValraTo.Repetition" becomes "Repetition".
        return FullName ? Repetition.class.getName() : 
                    Glb.ClassWithPackage (Repetition.class) ? Repetition.class.getName().substring(Repetition.class.getPackage().getName().length()+1): Repetition.class.getName();
    }


    /**
     * Returns an intersection holding a one-week date interval and a multiple-days-in-month
     * expression that wraps a weekday-in-month expression. Each assignment is traced with
     * AddAssign before it and AddAssignNewValue after it. If EnterProc returns false, nothing is
     * built and null is returned. Any exception is traced, reported through ErrObj, closed with
     * ExitProc, and yields null.
     */
    public static TemporalExpression CreateSimpleTE(IDVariant start, MyWebEntryPoint MainFrm, IMDBObj IMDB)
    {
      StringBuffer UpdStmt = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try
      {
        TransCount = 0;
        if(!MainFrm.DTTObj.EnterProc("02BDCC16-ACC6-43DA-B9DA-BDF4724878D5", "Create Simple TE", "Creates a basic TE to be seen in the form", 2, "Repetition"))
        		return null;
        


        MainFrm.DTTObj.AddParameter("02BDCC16-ACC6-43DA-B9DA-BDF4724878D5","75DB4395-CE29-49C7-90C2-D19CF40C29F8","start",start);

        IntersectionTE v_TE=null;
        
        MainFrm.DTTObj.AddAssign("157CE51A-96CB-4366-98D4-14FBDC0611FA","te := new ()","",v_TE);

        // Every expression is bound to the NESToolbox object's own frame and database rather than
        // to the MainFrm passed in.
        v_TE=new IntersectionTE(MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

        MainFrm.DTTObj.AddAssignNewValue("157CE51A-96CB-4366-98D4-14FBDC0611FA","2C969A65-D77D-405F-8C8E-7C0ADAB7E83D",v_TE);

        DateIntervalTE v_DITE=null;
        
        MainFrm.DTTObj.AddAssign("3FC62247-3DD9-423B-AE76-3FB447405426","dite := Date Interval TE.create (start, Date Add (Week, 1, start))","",v_DITE);

        MainFrm.DTTObj.AddToken("3FC62247-3DD9-423B-AE76-3FB447405426","75DB4395-CE29-49C7-90C2-D19CF40C29F8",0x150000,"start",start);

        MainFrm.DTTObj.AddToken("3FC62247-3DD9-423B-AE76-3FB447405426","132B6117-2447-11D5-911F-1A0113000000",0x090000,"Week",new IDVariant("ww"));

        // The interval ends at start plus one week, using the "ww" unit with a count of 1 through
        // IDL.DateAdd.
        v_DITE=DateIntervalTE.create(start,IDL.DateAdd(new IDVariant("ww"),new IDVariant(1L),start),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

        MainFrm.DTTObj.AddAssignNewValue("3FC62247-3DD9-423B-AE76-3FB447405426","D69C3D3F-D6C4-4579-95BE-F6447C393863",v_DITE);

        WeekdayInMonthTE v_WIMTE=null;
        
        MainFrm.DTTObj.AddAssign("37B23AA1-E7C2-4751-A680-11C96E14F09F","wimte := Weekday In Month TE.create (0, null)","",v_WIMTE);

        v_WIMTE=WeekdayInMonthTE.create(new IDVariant(0L),new IDVariant(),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

        MainFrm.DTTObj.AddAssignNewValue("37B23AA1-E7C2-4751-A680-11C96E14F09F","2031D2D3-5949-40AF-A0A8-63827E92D03F",v_WIMTE);

        MultipleDaysInMonthTE v_MDIM=null;
        
        MainFrm.DTTObj.AddAssign("EDEA5353-A41F-45C4-8944-BF0CA936268C","mdim := new ()","",v_MDIM);

        v_MDIM=new MultipleDaysInMonthTE(MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

        MainFrm.DTTObj.AddAssignNewValue("EDEA5353-A41F-45C4-8944-BF0CA936268C","D49B16A0-EEED-45FC-83AF-3DC83A51E4B4",v_MDIM);

        MainFrm.DTTObj.AddSubProc("D7C7543B-73C3-4C18-BC8C-2B68C01BEE46","mdim.add TE","");

        // The weekday expression is added to mdim before mdim is added to te, and te receives dite
        // first and mdim second.
        v_MDIM.addTE(v_WIMTE);

        MainFrm.DTTObj.AddSubProc("7D990654-7C04-41A7-9FE5-45C71565AE5C","te.add TE","");

        v_TE.addTE(v_DITE);

        MainFrm.DTTObj.AddSubProc("B03C6E15-CE02-4683-AAF8-3B87534436BC","te.add TE","");

        v_TE.addTE(v_MDIM);

        // The return is traced before ExitProc, and the value is returned only after the procedure
        // trace is closed.
        MainFrm.DTTObj.AddReturn("E32FA21F-D3F4-4ABD-BBAE-D050FA38015E","RETURN te","",v_TE);

        MainFrm.DTTObj.ExitProc("02BDCC16-ACC6-43DA-B9DA-BDF4724878D5", "Create Simple TE", "Creates a basic TE to be seen in the form", 2,"Repetition");
          return v_TE;
       
      } // TRY
      catch( Exception _e)
      {
        MainFrm.DTTObj.AddException("02BDCC16-ACC6-43DA-B9DA-BDF4724878D5", "Create Simple TE", "Creates a basic TE to be seen in the form", _e);
        MainFrm.ErrObj.ProcError("Repetition", "CreateSimpleTE", _e);
        MainFrm.DTTObj.ExitProc("02BDCC16-ACC6-43DA-B9DA-BDF4724878D5", "Create Simple TE", "Creates a basic TE to be seen in the form", 2,"Repetition");
      }
      // Reached only after the catch block has run.
      return null;
    }


}
