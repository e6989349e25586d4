package ValraTo;
import QappCore.QappData;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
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

public class AssenzaHelper extends IDDocument
{
    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;

	public static int ASSENZHELPER_STARTDATE = 1;
	public static int ASSENZHELPER_ENDDATE = 2;
	public static int ASSENZHELPER_STARTTIME = 3;
	public static int ASSENZHELPER_ENDTIME = 4;
	public static int ASSENZHELPER_TYPE = 5;
	public static int ASSENZHELPER_DURATION = 6;
	public static int ASSENZHELPER_PERSONALLIST = 1;
	public static int ASSENZHELPER_IMPEGNUTENTE = 2;
  public static int ASSENZHELPER_COMMONDESCRI = 7;
  public static int ASSENZHELPER_CREATIDETAIL = 8;
  public static int ASSENZHELPER_PERSONDESCRI = 9;
  public static int ASSENZHELPER_WHOLEDAY = 10;


    public static int MAX_VARS = 10;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    public QappData IMPEGNBACHEC = null;
    public IDCollection PERSONALLIST = new IDCollection();
    public IDCollection IMPEGNUTENTE = new IDCollection();

  public IDVariant getSTARTDATE()
  {
    return GetPropDirect(ASSENZHELPER_STARTDATE);
  }

  public void setSTARTDATE(IDVariant NewValue)
  {
    ChangePropDirect(ASSENZHELPER_STARTDATE, NewValue, false);
  }

  public IDVariant getENDDATE()
  {
    return GetPropDirect(ASSENZHELPER_ENDDATE);
  }

  public void setENDDATE(IDVariant NewValue)
  {
    ChangePropDirect(ASSENZHELPER_ENDDATE, NewValue, false);
  }

  public IDVariant getSTARTTIME()
  {
    return GetPropDirect(ASSENZHELPER_STARTTIME);
  }

  public void setSTARTTIME(IDVariant NewValue)
  {
    ChangePropDirect(ASSENZHELPER_STARTTIME, NewValue, false);
  }

  public IDVariant getENDTIME()
  {
    return GetPropDirect(ASSENZHELPER_ENDTIME);
  }

  public void setENDTIME(IDVariant NewValue)
  {
    ChangePropDirect(ASSENZHELPER_ENDTIME, NewValue, false);
  }

  public IDVariant getTYPE()
  {
    return GetPropDirect(ASSENZHELPER_TYPE);
  }

  public void setTYPE(IDVariant NewValue)
  {
    ChangePropDirect(ASSENZHELPER_TYPE, NewValue, false);
  }

  public IDVariant getDURATION()
  {
    return GetPropDirect(ASSENZHELPER_DURATION);
  }

  public void setDURATION(IDVariant NewValue)
  {
    ChangePropDirect(ASSENZHELPER_DURATION, NewValue, false);
  }

  public IDVariant getCOMMONDESCRI()
  {
    return GetPropDirect(ASSENZHELPER_COMMONDESCRI);
  }

  public void setCOMMONDESCRI(IDVariant NewValue)
  {
    ChangePropDirect(ASSENZHELPER_COMMONDESCRI, NewValue, false);
  }

  public IDVariant getCREATIDETAIL()
  {
    return GetPropDirect(ASSENZHELPER_CREATIDETAIL);
  }

  public void setCREATIDETAIL(IDVariant NewValue)
  {
    ChangePropDirect(ASSENZHELPER_CREATIDETAIL, NewValue, false);
  }

  public IDVariant getPERSONDESCRI()
  {
    return GetPropDirect(ASSENZHELPER_PERSONDESCRI);
  }

  public void setPERSONDESCRI(IDVariant NewValue)
  {
    ChangePropDirect(ASSENZHELPER_PERSONDESCRI, NewValue, false);
  }

  public IDVariant getWHOLEDAY()
  {
    return GetPropDirect(ASSENZHELPER_WHOLEDAY);
  }

  public void setWHOLEDAY(IDVariant NewValue)
  {
    ChangePropDirect(ASSENZHELPER_WHOLEDAY, NewValue, false);
  }

    public static void ImdbInit(IMDBObj IMDB)
    {
    }

    public AssenzaHelper()
    {
    }

    /**
     * With a null main frame nothing is wired up and aVars stays unallocated until SetMainFrm is
     * called.
     */
    public AssenzaHelper(MyWebEntryPoint w, IMDBObj imdb)
    {
        if (w != null)
            SetMainFrm(w, imdb);
    }

    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        // The connection is treated as changed only when a non-null imdb is given and either none
        // is held yet or the new one reports a larger DBSize; a smaller or equal one is ignored
        // once an IMDB is set.
        boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
        if ((MainFrm == null) || IMDBChanged)
        {
            // The first main frame passed in is kept for the object's life; later calls can only
            // replace IMDB.
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB      = (IMDBObj)imdb;

            // The property array and metadata-driven initialization run once per instance, on the
            // first call that passes the change test, so repeated SetMainFrm calls keep existing
            // property values.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }

// IMPEGNBACHEC is rebuilt on every accepted call, so a later call with a larger IMDB discards the
// previous instance.
IMPEGNBACHEC = new QappData(MainFrm !=null ? MainFrm.QappCoreObject.MainFrm :null, MainFrm !=null ? MainFrm.QappCoreObject.IMDB :null);

            DOMDObj MD = GetMD();
            // Collections are indexed from 1 up to GetNumColl, matching the 1-based indices used
            // in GetCollByIndex.
            for (int i = 1; i <= MD.GetNumColl(); i++)
            {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
                  // This dereferences MainFrm without the null check used just above, so this
                  // method expects a non-null main frame whenever it gets this far.
                  IMPEGNBACHEC.SetMainFrm(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
            
        
            // The base class is told about the frame last, after the collections and the nested
            // document already point at it.
            super.SetMainFrm(mainfrm, imdb);
        }
    }
    
    public Object GetMainFrm()
    {
        return MainFrm;
    }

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
        return super.GetDBObj(Open);
    }
    
    private static DOMDObj MDOAssenzaHelper = null;

    /**
     * The metadata is built once and shared by all instances; synchronized keeps two threads from
     * building it at the same time, and later calls return the cached object.
     */
    public static synchronized DOMDObj GetDOMD_AssenzaHelper()
    {
        if (MDOAssenzaHelper != null)
            return MDOAssenzaHelper;

        MDOAssenzaHelper = new DOMDObj();

        MDOAssenzaHelper.ObjTag = "AssenzaHelper";
        MDOAssenzaHelper.ObjGUID = "DEC2F1D7-A00E-4DA7-B254-CC3F3F898CF8";
        MDOAssenzaHelper.UIName = "Assenza Helper";
        MDOAssenzaHelper.Services = 0;

        MDOAssenzaHelper.BaseProps = 0;
        MDOAssenzaHelper.BaseColls = 0;
        MDOAssenzaHelper.FormName = "AssenzeForm";

        // The count here and the property indices below must match the ASSENZHELPER_* constants
        // and MAX_VARS, which is 10.
        MDOAssenzaHelper.SetNumProp(10);
        DOMDProp MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(1, MDP);
            MDP.Index = 1;
            MDP.ObjTag = "STARTDATE";
            MDP.Name = "StartDate";
            MDP.UIName = "Data";
            MDP.GUID = "85C1DF9E-4A53-4309-A3EA-2F36128C9EEB";
            MDP.DataType = 6;
            MDP.MaxLength = 10;
            MDP.vScale = 0;
        MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(2, MDP);
            MDP.Index = 2;
            MDP.ObjTag = "ENDDATE";
            MDP.Name = "Enddate";
            MDP.UIName = "Data fine";
            MDP.GUID = "5F9064F5-6ADC-4F21-870C-573FDE6E269C";
            MDP.DataType = 6;
            MDP.MaxLength = 10;
            MDP.vScale = 0;
        MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(3, MDP);
            MDP.Index = 3;
            MDP.ObjTag = "STARTTIME";
            MDP.Name = "StartTime";
            MDP.UIName = "Dalle";
            MDP.GUID = "6F61CD60-21EC-46EF-A6AC-7A9EA6711301";
            MDP.DataType = 7;
            MDP.MaxLength = 8;
            MDP.vScale = 0;
        MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(4, MDP);
            MDP.Index = 4;
            MDP.ObjTag = "ENDTIME";
            MDP.Name = "EndTime";
            MDP.UIName = "Alle";
            MDP.GUID = "246004A3-1205-4197-8338-770FB6969813";
            MDP.DataType = 7;
            MDP.MaxLength = 8;
            MDP.vScale = 0;
        MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(5, MDP);
            MDP.Index = 5;
            MDP.ObjTag = "TYPE";
            MDP.Name = "Type";
            MDP.UIName = "Tipologia";
            MDP.GUID = "54F7245B-CF21-4B32-90AC-C0E82EAD80A2";
            // The domain lists display text and stored code in pairs, so "Ferie" is shown for the
            // stored value "F".
            MDP.Domain = "\"Festività\",\"FE\",\"Ferie Aziendali\",\"FA\",\"Ferie\",\"F\",\"Permesso\",\"P\",\"Altro\",\"A\",\"Malattia\",\"M\",\"Infortunio\",\"I\",\"Da Casa/Smart Working\",\"R\",\"Congedo parentale\",\"PA\"";
            MDP.DataType = 5;
            MDP.MaxLength = 50;
            MDP.vScale = 0;
        MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(6, MDP);
            MDP.Index = 6;
            MDP.ObjTag = "DURATION";
            MDP.Name = "Duration";
            MDP.UIName = "Durata";
            MDP.GUID = "BE9F09C4-2500-438B-98CB-3AF5BE554860";
            MDP.Visible = true;
            MDP.DataType = 2;
            MDP.MaxLength = 9;
            MDP.vScale = 0;
            
            MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(7, MDP);
            MDP.Index = 7;
            MDP.ObjTag = "COMMONDESCRI";
            MDP.Name = "CommonDescription";
            MDP.UIName = "Descrizione";
            MDP.GUID = "F373034E-9094-443D-A1C7-D2177654A479";
            MDP.Visible = true;
            MDP.DataType = 5;
            MDP.MaxLength = 200;
            MDP.vScale = 0;
            
            MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(8, MDP);
            MDP.Index = 8;
            MDP.ObjTag = "CREATIDETAIL";
            MDP.Name = "CreationDetails";
            MDP.UIName = "Creation Details";
            MDP.GUID = "936B43D0-F643-4FA4-BB3A-207FE8936900";
            MDP.DataType = 5;
            MDP.MaxLength = 500;
            MDP.vScale = 0;
            
            MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(9, MDP);
            MDP.Index = 9;
            MDP.ObjTag = "PERSONDESCRI";
            MDP.Name = "PersonaleDescription";
            MDP.UIName = "Personale Description";
            MDP.GUID = "D0F0633A-A64B-4144-BE7A-7F3909E88F98";
            MDP.DataType = 5;
            MDP.MaxLength = 500;
            MDP.vScale = 0;
            
            MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(10, MDP);
            MDP.Index = 10;
            MDP.ObjTag = "WHOLEDAY";
            MDP.Name = "WholeDay";
            MDP.UIName = "Whole Day";
            MDP.GUID = "349B3E39-5F7F-4BBE-9423-C6FDAD194E2C";
            // Values come in pairs as with TYPE: "true" is stored as -1 and "false" as 0.
            MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
            MDP.DataType = 1;
            MDP.MaxLength = 9;
            MDP.vScale = 0;
            MDP.Nullable = false;


        // Collection indices 1 and 2 match ASSENZHELPER_PERSONALLIST and ASSENZHELPER_IMPEGNUTENTE
        // and the order in GetCollByIndex.
        MDOAssenzaHelper.SetNumColl(2);
        DOMDColl MDC = new DOMDColl();
            MDOAssenzaHelper.SetColl(1, MDC);
            MDC.Index = 1;
            MDC.Name = "PersonaleList";
            MDC.ChildrenName = "Personale";
            MDC.Transient = true;
            MDC.Visible = true;
        MDC = new DOMDColl();
            MDOAssenzaHelper.SetColl(2, MDC);
            MDC.Index = 2;
            MDC.Name = "ImpegniUtente";
            MDC.ChildrenName = "QappData";
            MDC.Transient = true;
            MDC.Visible = true;

        return MDOAssenzaHelper;
    }


    public DOMDObj GetMD()
    {
        DOMDObj md = GetDOMD_AssenzaHelper();
        // The shared metadata is passed to IOTConnector.InitMetadata on every call with this
        // instance's main frame.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    public DOMDObj GetMD(String ClassName)
    {
        try
        {
            return MyMDOInit.GetMetaData(ClassName);
        }
        catch (Exception e)
        {
            System.err.println("[AssenzaHelper.GetMD] Exception while computing MetaData: " + e);
            return null;
        }
    }


    public IDDocument CreateDocument(String ClassName)
    {
        try
        {
            // If the local factory gives null and there is no main frame, d stays null and the
            // SetMainFrm call throws; the catch turns that into a logged null result.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null)
                    d = MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        }
        catch (Exception e)
        {
            System.err.println("[AssenzaHelper.CreateDocument] Exception while creating document: " + e);
            return null;
        }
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
    // Indices 1 to 10 map to this class's properties, and any other index goes to the base class.
    if (Idx == ASSENZHELPER_STARTDATE)
      setSTARTDATE(NewValue);
    else if (Idx == ASSENZHELPER_ENDDATE)
      setENDDATE(NewValue);
    else if (Idx == ASSENZHELPER_STARTTIME)
      setSTARTTIME(NewValue);
    else if (Idx == ASSENZHELPER_ENDTIME)
      setENDTIME(NewValue);
    else if (Idx == ASSENZHELPER_TYPE)
      setTYPE(NewValue);
    else if (Idx == ASSENZHELPER_DURATION)
      setDURATION(NewValue);
    else if (Idx == ASSENZHELPER_COMMONDESCRI)
      setCOMMONDESCRI(NewValue);
    else if (Idx == ASSENZHELPER_CREATIDETAIL)
      setCREATIDETAIL(NewValue);
    else if (Idx == ASSENZHELPER_PERSONDESCRI)
      setPERSONDESCRI(NewValue);
    else if (Idx == ASSENZHELPER_WHOLEDAY)
      setWHOLEDAY(NewValue);
    else
      super.SetPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx)
  {

    // BASE_COLLS is 0, so collection 1 is PERSONALLIST and collection 2 is IMPEGNUTENTE.
    if (Idx == 1 + BASE_COLLS)
      return PERSONALLIST;
    else if (Idx == 2 + BASE_COLLS)
      return IMPEGNUTENTE;

    return super.GetCollByIndex(Idx);
  }


  public void GetMasterQuery(String [] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
  {
  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll,IDDocument DummyDoc)
  {

    // Only index 2 triggers the OnSQLQuery hook, so any extra where-condition it returns is joined
    // after the third fragment, with " where " when that fragment is empty and " and " otherwise.
    String [] SqlText = new String [6];


    // No fragment is ever filled in here, so SqlText[0] stays null and the statement comes from
    // the base class; filling SqlText[0] switches to the local assembly below.
    if (SqlText[0] != null)
    {
      StringBuffer SQL = new StringBuffer();
      for (int i = 0; i < SqlText.length; i++)
      {
        if (SqlText[i] != null)
        {
          SQL.append(SqlText[i]);
          if (i == 2)
          {
            IDVariant AddWC = new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
            if (AddWC.stringValue().length() > 0)
            {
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
    else
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
  }

  public void InternalValidate(int Reason,IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }


  /**
   * Every property gives an empty database expression, so none of them map to a column.
   */
  public String GetDBExpr(int PropIdx)
  {
    return "";
  }





    public static AssenzaHelper CreateAssenzaHelper()
    {
        return CreateAssenzaHelper(null, null);
    }

    public static AssenzaHelper CreateAssenzaHelper(Object mainfrm, Object imdb)
    {
        return CreateAssenzaHelper(mainfrm, imdb, null);
    }

    public static AssenzaHelper CreateAssenzaHelper(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        AssenzaHelper newobj = null;
        // With no class name registered, a plain AssenzaHelper is built directly; otherwise the
        // class comes from the application or a component.
        if (ClassName == null)
            newobj = new AssenzaHelper((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        else
        {
            // The component main frame is used only when mainfrm is null; if both are null the
            // result is null.
            if (mainfrm == null)
                mainfrm = mainfrmCF;
            if (mainfrm != null)
            {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name without a dot is created by the application itself; "pkg.Cls" creates
                // "Cls" from the component registered under "pkg".
                if (ClassName.lastIndexOf('.') == -1)
                    newobj = (AssenzaHelper)app.CreateDocument(ClassName);
                else
                {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                        newobj = (AssenzaHelper)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));  
                    else
                    {
                        // When the component is missing, the problem is logged with the class name
                        // and null is returned.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateAssenzaHelper", "Can't find component " + CompNameSpace + " while handling AssenzaHelper class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName); 
                    }
                }
            }
        }
        return newobj;
    }

    private static String ClassName = null;
    /**
     * This class name is shared by all factory calls from now on.
     */
    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn;
    }
        
        
    public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
    {
        DOMDObj MD=GetDOMD_AssenzaHelper();
        DOMDProp MPR=MD.GetProp(PropIdx.intValue());
        // Locking on the shared property object keeps concurrent writes to Concept from mixing;
        // the change affects every instance because the metadata is shared.
        synchronized(MPR)
        {
            MPR.Concept=Concept.stringValue();
        }
        
    }        

    public WebForm Show(int OpenAs)
    {
       DOMDObj MD=GetMD();
       IDVariant ClassName=new IDVariant(MD.FormName);
       // OnShow may change or clear the form name; an empty name means no form is opened and null
       // is returned.
       OnShow(ClassName);
      if (ClassName.stringValue().length()>0)
        return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
      else
        return null;
    }           

    public static boolean IsMyInstance(Object obj)
    {
        return obj instanceof AssenzaHelper;
    }
    
    
    
    public static String GetClassName(boolean FullName)
    {
      if (FullName)
        return AssenzaHelper.class.getName();
      else if (Glb.ClassWithPackage(AssenzaHelper.class))
      {
        // Drops the package prefix and the dot, so "ValraTo.AssenzaHelper" becomes
        // "AssenzaHelper".
        return AssenzaHelper.class.getName().substring(AssenzaHelper.class.getPackage().getName().length() + 1);
      }
      else
        return AssenzaHelper.class.getName();
    }
    
}
