/*
 * Holds the values a user enters for one absence request: dates, times, type, duration,
 * descriptions and a whole-day flag, plus two transient collections for staff and linked board
 * entries. It turns these values into stored Assenza records, or rebuilds a helper from stored
 * QappData. Property values are read and written by index through GetPropDirect and
 * ChangePropDirect, and the static metadata built in GetDOMD_AssenzaHelper describes the same
 * indexes, so the two must stay in step. SetMainFrm must run before any procedure, because every
 * procedure reaches its DTTObj calls, error handler and database objects through MainFrm. OnInit
 * fills defaults, OnEndTrans recomputes duration and the whole-day flag after edits, OnValidate
 * checks staff and description, createAssenze expands dates into records, and the static helpers
 * load, convert, rebuild and summarise stored absences.
 */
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
import NESToolbox.TemporalExpression;
import QappCore.Personale;
import com.progamma.IDArray;
import com.progamma.IDL;
import java.util.ListIterator;
import NESToolbox.DTH;
import NESToolbox.SH;
import QappCore.Tools;
import com.progamma.IDCachedRowSet;
import com.progamma.IDMap;
import com.progamma.StringTokenizer;

public class AssenzaHelper extends IDDocument
{
    /**
     * Owning entry point. SetMainFrm assigns it only while it is still null, so once set it is
     * never replaced, even when a later call brings a larger IMDB. Almost every method
     * dereferences it with no null check. A helper made with the no-argument constructor, or with
     * a null entry point, must therefore get SetMainFrm with a real entry point before any
     * procedure runs.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database object. It is replaced on every SetMainFrm call that takes the rebinding
     * branch: when MainFrm is still unset, or when a non-null imdb arrives that is the first one
     * or is larger by DBSize(). In the first case it can be set to null if imdb is null.
     */
    private IMDBObj IMDB;

	/**
	 * Property slot indexes 1 to 6. They are used by the getters and setters, by SetPropByIndex,
	 * by the metadata SetProp calls and by the WasModified tests in OnEndTrans, so renumbering one
	 * means changing all of these places.
	 */
	public static int ASSENZHELPER_STARTDATE = 1;
	public static int ASSENZHELPER_ENDDATE = 2;
	public static int ASSENZHELPER_STARTTIME = 3;
	public static int ASSENZHELPER_ENDTIME = 4;
	public static int ASSENZHELPER_TYPE = 5;
	public static int ASSENZHELPER_DURATION = 6;
	/**
	 * Collection indexes. They form their own numbering, so 1 and 2 here share values with
	 * STARTDATE and ENDDATE without clashing. GetCollByIndex and the SetColl calls in the metadata
	 * use them, offset by BASE_COLLS.
	 */
	public static int ASSENZHELPER_PERSONALLIST = 1;
	public static int ASSENZHELPER_IMPEGNUTENTE = 2;
  /**
   * Property indexes 7 to 10 continue the same numbering as STARTDATE to DURATION. WHOLEDAY, at
   * 10, is the highest index and equals MAX_VARS.
   */
  public static int ASSENZHELPER_COMMONDESCRI = 7;
  public static int ASSENZHELPER_CREATIDETAIL = 8;
  public static int ASSENZHELPER_PERSONDESCRI = 9;
  public static int ASSENZHELPER_WHOLEDAY = 10;


    /**
     * MAX_VARS sizes both the aVars array allocated in SetMainFrm and the property count passed to
     * SetNumProp. It currently equals the highest property index, 10, so adding a property means
     * raising it too.
     */
    public static int MAX_VARS = 10;
    /**
     * Both offsets are zero, so metadata property and collection indexes equal the ASSENZHELPER_*
     * constants directly. The collection offset is also added in GetCollByIndex.
     */
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Board entry linked to this absence. A fresh QappData is built each time SetMainFrm takes its
     * rebinding branch. CreateAssenzaOLD overwrites it with a loaded entry, OnInit calls Init on
     * it and BeforeSave saves it, so it must be non-null before those run.
     */
    public QappData IMPEGNBACHEC = null;
    /**
     * Staff chosen for the absence. createAssenze makes one record per entry per date, OnValidate
     * demands at least one entry for most types, and filterPersonaleByStato prunes it.
     * CreateAssenzaOLD may replace the whole instance with a caller's collection.
     */
    public IDCollection PERSONALLIST = new IDCollection();
    /**
     * QappData rows whose PRIVATE_DATA holds the board entry's GUID, as loaded in GetByGuid.
     * BeforeSave copies the helper's deleted flag onto them and saves each one.
     */
    public IDCollection IMPEGNUTENTE = new IDCollection();

  public IDVariant getSTARTDATE()
  {
    // Reads slot ASSENZHELPER_STARTDATE. Every getter below follows the same one-line pattern with
    // its own index, so a property's position lives only in its constant.
    return GetPropDirect(ASSENZHELPER_STARTDATE);
  }

  public void setSTARTDATE(IDVariant NewValue)
  {
    // Every setter writes through ChangePropDirect with the same false third argument, so all ten
    // properties are stored the same way. SetPropByIndex routes indexed writes here as well.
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
     * A null entry point skips binding entirely. MainFrm, IMDB, aVars and IMPEGNBACHEC then stay
     * unset until SetMainFrm is called with a non-null entry point.
     */
    public AssenzaHelper(MyWebEntryPoint w, IMDBObj imdb)
    {
        if (w != null)
            SetMainFrm(w, imdb);
    }

    public void SetMainFrm(Object mainfrm, Object imdb)
    {
        // IMDBChanged is true only for a non-null imdb that is either the first one seen or larger
        // by DBSize() than the current one. For example, with a current size of 3, an incoming
        // size of 5 re-runs the wiring, while 3 or 2 does not.
        boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
        // Rebinding happens on the first call or when a larger IMDB arrives. A repeated call with
        // the same objects changes nothing, so the collections and IMPEGNBACHEC keep their state
        // across such calls.
        if ((MainFrm == null) || IMDBChanged)
        {
            // The entry point is taken only when none is set yet. A later call with a different
            // mainfrm but a larger imdb keeps the old entry point and takes only the new IMDB.
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint)mainfrm;
            IMDB      = (IMDBObj)imdb;

            // aVars is allocated and initialised through MyMDOInit only once per instance, so a
            // later rebind keeps the property values already entered.
            if (aVars == null) {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }

// A new board entry is built on every rebind. Any earlier one, including one set by
// CreateAssenzaOLD, is dropped if SetMainFrm takes this branch again. It is bound to the
// QappCoreObject's own entry point and IMDB, not to this helper's pair.
IMPEGNBACHEC = new QappData(MainFrm !=null ? MainFrm.QappCoreObject.MainFrm :null, MainFrm !=null ? MainFrm.QappCoreObject.IMDB :null);

            DOMDObj MD = GetMD();
            // Gives every collection declared in the metadata (two here) this helper's entry point
            // and imdb. The loop goes through GetCollByIndex, so it reaches whichever instances
            // the fields hold at that moment.
            for (int i = 1; i <= MD.GetNumColl(); i++)
            {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
            }
                  // Precondition: mainfrm must be non-null on any call that reaches this point,
                  // because MainFrm.QappCoreObject is read here without the null guard applied
                  // when the entry was constructed.
                  IMPEGNBACHEC.SetMainFrm(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
            
        
            // The base class is bound last, after the collections and the board entry are wired.
            super.SetMainFrm(mainfrm, imdb);
        }
    }
    
    public Object GetMainFrm()
    {
        return MainFrm;
    }

    public IDDocHelper GetDocHelper()
    {
        // This accessor and the two like it below forward to state kept on the entry point (doc
        // helper, modified list, schema cache), so every helper bound to the same entry point
        // shares it. While the helper is unbound they return null.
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
    
    /**
     * Metadata singleton shared by every instance. It is built lazily by the synchronized factory
     * below and not rebuilt; SetPropertyConcept changes it in place.
     */
    private static DOMDObj MDOAssenzaHelper = null;

    /**
     * Builds the class metadata once. The null test and the construction run under the class lock,
     * so concurrent first calls get one object, and later calls return that same object.
     */
    public static synchronized DOMDObj GetDOMD_AssenzaHelper()
    {
        if (MDOAssenzaHelper != null)
            return MDOAssenzaHelper;

        // The object is published to the static field before its properties are filled in. Only
        // this synchronized method can see it during construction.
        MDOAssenzaHelper = new DOMDObj();

        MDOAssenzaHelper.ObjTag = "AssenzaHelper";
        MDOAssenzaHelper.ObjGUID = "DEC2F1D7-A00E-4DA7-B254-CC3F3F898CF8";
        MDOAssenzaHelper.UIName = "Assenza Helper";
        MDOAssenzaHelper.Services = 0;

        // Offsets of zero mean the metadata uses the ASSENZHELPER_* indexes unchanged.
        MDOAssenzaHelper.BaseProps = BASE_VARS;
        MDOAssenzaHelper.BaseColls = BASE_COLLS;
        // Default form for this document. Show reads it and passes it to OnShow, which may replace
        // it before the form is opened.
        MDOAssenzaHelper.FormName = "AssenzeForm";

        // The property count is set before any SetProp call. Each descriptor is then registered
        // under its index first and filled in afterwards, with Index repeating the same constant.
        MDOAssenzaHelper.SetNumProp(MAX_VARS);
        DOMDProp MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(ASSENZHELPER_STARTDATE, MDP);
            MDP.Index = ASSENZHELPER_STARTDATE;
            MDP.ObjTag = "STARTDATE";
            MDP.Name = "StartDate";
            MDP.UIName = "Data";
            MDP.GUID = "85C1DF9E-4A53-4309-A3EA-2F36128C9EEB";
            MDP.DataType = 6;
            MDP.MaxLength = 10;
            MDP.vScale = 0;
        MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(ASSENZHELPER_ENDDATE, MDP);
            MDP.Index = ASSENZHELPER_ENDDATE;
            MDP.ObjTag = "ENDDATE";
            MDP.Name = "Enddate";
            MDP.UIName = "Data fine";
            MDP.GUID = "5F9064F5-6ADC-4F21-870C-573FDE6E269C";
            MDP.DataType = 6;
            MDP.MaxLength = 10;
            MDP.vScale = 0;
        MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(ASSENZHELPER_STARTTIME, MDP);
            MDP.Index = ASSENZHELPER_STARTTIME;
            MDP.ObjTag = "STARTTIME";
            MDP.Name = "StartTime";
            MDP.UIName = "Dalle";
            MDP.GUID = "6F61CD60-21EC-46EF-A6AC-7A9EA6711301";
            MDP.DataType = 7;
            MDP.MaxLength = 8;
            MDP.vScale = 0;
        MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(ASSENZHELPER_ENDTIME, MDP);
            MDP.Index = ASSENZHELPER_ENDTIME;
            MDP.ObjTag = "ENDTIME";
            MDP.Name = "EndTime";
            MDP.UIName = "Alle";
            MDP.GUID = "246004A3-1205-4197-8338-770FB6969813";
            MDP.DataType = 7;
            MDP.MaxLength = 8;
            MDP.vScale = 0;
        MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(ASSENZHELPER_TYPE, MDP);
            MDP.Index = ASSENZHELPER_TYPE;
            MDP.ObjTag = "TYPE";
            MDP.Name = "Type";
            MDP.UIName = "Tipologia";
            MDP.GUID = "54F7245B-CF21-4B32-90AC-C0E82EAD80A2";
            // Domain lists pairs of display text and stored code, for example "Ferie" then "F".
            // The same codes are compared in computeDescription, getQappDataStyleFromType,
            // getTypeFromStyle, OnValidate and OnInit, so a new type must be added in each place.
            // PA currently has no style mapping there and falls back to the Altro style.
            MDP.Domain = "\"Festività\",\"FE\",\"Ferie Aziendali\",\"FA\",\"Ferie\",\"F\",\"Permesso\",\"P\",\"Altro\",\"A\",\"Malattia\",\"M\",\"Infortunio\",\"I\",\"Da Casa/Smart Working\",\"R\",\"Congedo parentale\",\"PA\"";
            MDP.DataType = 5;
            MDP.MaxLength = 50;
            MDP.vScale = 0;
        MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(ASSENZHELPER_DURATION, MDP);
            MDP.Index = ASSENZHELPER_DURATION;
            MDP.ObjTag = "DURATION";
            MDP.Name = "Duration";
            MDP.UIName = "Durata";
            MDP.GUID = "BE9F09C4-2500-438B-98CB-3AF5BE554860";
            MDP.Visible = true;
            MDP.DataType = 2;
            MDP.MaxLength = 9;
            MDP.vScale = 0;
            
            MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(ASSENZHELPER_COMMONDESCRI, MDP);
            MDP.Index = ASSENZHELPER_COMMONDESCRI;
            MDP.ObjTag = "COMMONDESCRI";
            MDP.Name = "CommonDescription";
            MDP.UIName = "Descrizione";
            MDP.GUID = "F373034E-9094-443D-A1C7-D2177654A479";
            MDP.Visible = true;
            MDP.DataType = 5;
            MDP.MaxLength = 200;
            MDP.vScale = 0;
            
            MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(ASSENZHELPER_CREATIDETAIL, MDP);
            MDP.Index = ASSENZHELPER_CREATIDETAIL;
            MDP.ObjTag = "CREATIDETAIL";
            MDP.Name = "CreationDetails";
            MDP.UIName = "Creation Details";
            MDP.GUID = "936B43D0-F643-4FA4-BB3A-207FE8936900";
            MDP.DataType = 5;
            MDP.MaxLength = 500;
            MDP.vScale = 0;
            
            MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(ASSENZHELPER_PERSONDESCRI, MDP);
            MDP.Index = ASSENZHELPER_PERSONDESCRI;
            MDP.ObjTag = "PERSONDESCRI";
            MDP.Name = "PersonaleDescription";
            MDP.UIName = "Personale Description";
            MDP.GUID = "D0F0633A-A64B-4144-BE7A-7F3909E88F98";
            MDP.DataType = 5;
            MDP.MaxLength = 500;
            MDP.vScale = 0;
            
            MDP = new DOMDProp();
            MDOAssenzaHelper.SetProp(ASSENZHELPER_WHOLEDAY, MDP);
            MDP.Index = ASSENZHELPER_WHOLEDAY;
            MDP.ObjTag = "WHOLEDAY";
            MDP.Name = "WholeDay";
            MDP.UIName = "Whole Day";
            MDP.GUID = "349B3E39-5F7F-4BBE-9423-C6FDAD194E2C";
            // The whole-day domain pairs true with -1 and false with 0. The -1 matches the value
            // OnValidate writes into Error to mean true.
            MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
            MDP.DataType = 1;
            MDP.MaxLength = 9;
            MDP.vScale = 0;
            // WHOLEDAY is the only property marked not nullable. ComputeDuration, OnInit and
            // OnEndTrans all call booleanValue() on it.
            MDP.Nullable = false;


        // Two collections are declared. Their order must match GetCollByIndex, which maps index 1
        // to PERSONALLIST and index 2 to IMPEGNUTENTE.
        MDOAssenzaHelper.SetNumColl(2);
        DOMDColl MDC = new DOMDColl();
            MDOAssenzaHelper.SetColl(ASSENZHELPER_PERSONALLIST, MDC);
            MDC.Index = ASSENZHELPER_PERSONALLIST;
            MDC.Name = "PersonaleList";
            MDC.ChildrenName = "Personale";
            // Both collections are marked Transient and Visible. ChildrenName names the document
            // class each one holds: Personale for the staff list and QappData for the linked
            // entries.
            MDC.Transient = true;
            MDC.Visible = true;
        MDC = new DOMDColl();
            MDOAssenzaHelper.SetColl(ASSENZHELPER_IMPEGNUTENTE, MDC);
            MDC.Index = ASSENZHELPER_IMPEGNUTENTE;
            MDC.Name = "ImpegniUtente";
            MDC.ChildrenName = "QappData";
            MDC.Transient = true;
            MDC.Visible = true;

        return MDOAssenzaHelper;
    }


    public DOMDObj GetMD()
    {
        // Every call returns the same shared metadata, after IOTConnector.InitMetadata has run on
        // it with this helper's entry point. SetMainFrm uses the result to count collections.
        DOMDObj md = GetDOMD_AssenzaHelper();
        // InitMetadata receives GetMainFrm(), which is still null during a first SetMainFrm call
        // that has no entry point.
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }

    public DOMDObj GetMD(String ClassName)
    {
        try
        {
            // Looks up metadata for another class by name through MyMDOInit. Any exception is
            // printed to standard error and becomes a null result, so callers must check for null.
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
            // Tries MyMDOInit first and falls back to the entry point's own factory only when
            // MainFrm is set.
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null)
                    d = MainFrm.CreateDocument(ClassName);
            // The new document is bound to this helper's MainFrm and IMDB. If neither factory
            // produced a document, this call throws; the catch logs it and returns null.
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
      // Defaults are applied before MDOInit.Init runs. CreateAssenzaOLD calls Init on a fresh
      // helper before it sets any field.
      InitDefaults();
      MDOInit.Init(this);
    }


  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    // Routes an indexed write to its typed setter, so generic writes and named setters store
    // values the same way. Indexes outside 1 to 10 go to the base class.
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

  /**
   * Collection lookup offset by BASE_COLLS, which is zero here. Index 1 gives PERSONALLIST, 2
   * gives IMPEGNUTENTE, and anything else goes to the base class.
   */
  public IDCollection GetCollByIndex(int Idx)
  {

    // The field is read at each call, so after CreateAssenzaOLD swaps in a caller's collection,
    // the lookup returns that new instance.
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

    String [] SqlText = new String [6];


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
        // Builds a plain AssenzaHelper unless SetClassName registered another class. In that case
        // the named class is created through the application or one of its components and cast
        // back to AssenzaHelper.
        AssenzaHelper newobj = null;
        // The casts accept nulls, which leave the helper unbound. Objects of the wrong type throw
        // ClassCastException to the caller, because this method has no try block.
        if (ClassName == null)
            newobj = new AssenzaHelper((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        else
        {
            // mainfrmCF is used only on the class-factory path, as a fallback when mainfrm is
            // null. If both are null, newobj stays null and null is returned.
            if (mainfrm == null)
                mainfrm = mainfrmCF;
            if (mainfrm != null)
            {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name without a dot is created by the application itself. A dotted name is
                // split at the last dot, so "Pkg.MyHelper" asks component "Pkg" for class
                // "MyHelper".
                if (ClassName.lastIndexOf('.') == -1)
                    newobj = (AssenzaHelper)app.CreateDocument(ClassName);
                else
                {
                    // The namespace is everything before the last dot, so "A.B.Cls" gives
                    // namespace "A.B" and class "Cls".
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                        newobj = (AssenzaHelper)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));  
                    else
                    {
                        // An unknown component is reported with its namespace and class name
                        // through the application's DTT object, and the method returns null.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateAssenzaHelper", "Can't find component " + CompNameSpace + " while handling AssenzaHelper class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName); 
                    }
                }
            }
        }
        return newobj;
    }

    private static String ClassName = null;
    public static synchronized void SetClassName(String cn)
    {
        // Static and synchronized: the class name applies to every later CreateAssenzaHelper call
        // from any caller, until it is set again; null restores direct construction.
        ClassName = cn;
    }
        
        
    public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
    {
        // Works on the shared metadata, so the new Concept is seen by every AssenzaHelper. PropIdx
        // should be one of the property indexes 1 to 10.
        DOMDObj MD=GetDOMD_AssenzaHelper();
        DOMDProp MPR=MD.GetProp(PropIdx.intValue());
        // Locks on the single property descriptor, so writes to different properties do not wait
        // for each other.
        synchronized(MPR)
        {
            MPR.Concept=Concept.stringValue();
        }
        
    }        

    public WebForm Show(int OpenAs)
    {
       // The form name comes from the shared metadata, AssenzeForm unless that has been changed.
       DOMDObj MD=GetMD();
       IDVariant ClassName=new IDVariant(MD.FormName);
       // OnShow gets the name in a mutable IDVariant and may replace it, or empty it to cancel.
       OnShow(ClassName);
      // An empty name returns null without opening anything. Otherwise a new WebForm is created
      // for this helper, opened in the mode given by OpenAs.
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
      // With FullName false, a class inside a package returns only the simple name; without a
      // package, the full name is returned either way.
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
    

  public com.progamma.doc.IDCollection createAssenze(TemporalExpression te)
  {
    // Builds the dates first, then creates, saves and collects one Assenza per date and per listed
    // person, or one per date with no person when the list is empty. Records are saved one by one,
    // so if a save fails partway, the earlier SaveToDB calls have already run and the method
    // returns null.
    StringBuffer ss = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      
      // When EnterProc returns false the method returns null at once and creates nothing. Every
      // procedure in this class opens this way, each returning its own neutral value.
      if (!MainFrm.DTTObj.EnterProc(
        "EF087DDC-9B8E-42AE-ABDC-7EDB059EA49E",
        "create Assenze",
        "The helper is the object handled by the user in the form: this method returns a collection of assenze for the given helper",
        2,
        "Assenza Helper"))
      { return null; }
      
      // From here on, each statement sits between DTTObj calls that carry its source text and
      // values: AddAssign before and AddAssignNewValue after. Only the plain statement between
      // them changes state.
      MainFrm.DTTObj.AddParameter(
        "EF087DDC-9B8E-42AE-ABDC-7EDB059EA49E",
        "EC16A4CD-9509-4D37-964E-555C6D4BB914",
        "te",
        te);
      // DECLARE LOCAL VARIABLES
      IDArray dates = null;
      
        MainFrm.DTTObj.AddAssign(
          "DBCBF748-3DD8-4797-AE5A-12C2E95A6295",
          "dates := new ()",
          "Computes chosen dates",
          dates);
      
      
        // dates starts empty. If neither branch below adds an entry, the record loop makes no
        // passes and an empty collection is returned.
        dates = new IDArray();
      
        MainFrm.DTTObj.AddAssignNewValue(
          "DBCBF748-3DD8-4797-AE5A-12C2E95A6295",
          "C4C90448-FB94-4495-A037-9593E39AB37A",
          dates);
      
      MainFrm.DTTObj.AddIf(
        "9140B909-66B0-4280-8E15-37C8BADEE26A",
        "IF te",
        "");
      {
        MainFrm.DTTObj.AddToken(
          "9140B909-66B0-4280-8E15-37C8BADEE26A",
          "EC16A4CD-9509-4D37-964E-555C6D4BB914",
          1376256,
          "te",
          te != null);
      }
      
      // Without a temporal expression, the dates are every day from Start Date to Enddate, both
      // included.
      if ((te == null))
      {
        MainFrm.DTTObj.EnterElse(
          "D6B15E4E-BBA8-42DD-B16B-CE9C45AFBA6D",
          "ELSE",
          "",
          "9140B909-66B0-4280-8E15-37C8BADEE26A");
        MainFrm.DTTObj.AddIf(
          "3294C3CD-45B7-4B66-B03F-E74E9EF91515",
          "IF C! ((Year (Enddate) > 2000)) or Enddate < Start Date",
          "");
        {
          MainFrm.DTTObj.AddToken(
            "3294C3CD-45B7-4B66-B03F-E74E9EF91515",
            "5F9064F5-6ADC-4F21-870C-573FDE6E269C",
            1376256,
            "Enddate",
            getENDDATE());
          MainFrm.DTTObj.AddToken(
            "3294C3CD-45B7-4B66-B03F-E74E9EF91515",
            "85C1DF9E-4A53-4309-A3EA-2F36128C9EEB",
            1376256,
            "Start Date",
            getSTARTDATE());
        }
        // Enddate is replaced by Start Date when its year is not after 2000, or when it precedes
        // Start Date. For example, a start on the 10th and an end on the 2nd of the same month
        // produce a single day.
        if ((((IDL.Year(getENDDATE())).compareTo(new IDVariant(2000L), true) <= 0) || ((getENDDATE()).compareTo(getSTARTDATE(), true) < 0)))
        {
          MainFrm.DTTObj.EnterIf(
            "3294C3CD-45B7-4B66-B03F-E74E9EF91515",
            "IF C! ((Year (Enddate) > 2000)) or Enddate < Start Date",
            "");
          MainFrm.DTTObj.AddAssign(
            "6F027040-5976-4D8D-A637-97FA0EE65C4E",
            "Enddate := Start Date",
            "",
            getENDDATE());
          MainFrm.DTTObj.AddToken(
            "6F027040-5976-4D8D-A637-97FA0EE65C4E",
            "85C1DF9E-4A53-4309-A3EA-2F36128C9EEB",
            1376256,
            "Start Date",
            new IDVariant(getSTARTDATE()));
          
            // This writes the property itself, so the helper keeps the corrected end date after
            // the call returns.
            setENDDATE(new IDVariant(getSTARTDATE()));
          
            MainFrm.DTTObj.AddAssignNewValue(
              "6F027040-5976-4D8D-A637-97FA0EE65C4E",
              "5F9064F5-6ADC-4F21-870C-573FDE6E269C",
              getENDDATE());
        }
        MainFrm.DTTObj.EndIfBlk("3294C3CD-45B7-4B66-B03F-E74E9EF91515");
        IDVariant date = null;
        
          MainFrm.DTTObj.AddAssign(
            "C3221FAC-2E42-4105-9876-C98A962A01E9",
            "d := Start Date",
            "",
            date);
        
          MainFrm.DTTObj.AddToken(
            "C3221FAC-2E42-4105-9876-C98A962A01E9",
            "85C1DF9E-4A53-4309-A3EA-2F36128C9EEB",
            1376256,
            "Start Date",
            new IDVariant(getSTARTDATE()));
        
        
          // d starts as a new IDVariant built from Start Date, so moving d forward leaves the
          // property unchanged.
          date = new IDVariant(getSTARTDATE());
        
          MainFrm.DTTObj.AddAssignNewValue(
            "C3221FAC-2E42-4105-9876-C98A962A01E9",
            "9AC3D6AA-7C04-4879-9982-9619C7AE7922",
            date);
        
        // whileCount numbers the passes for CheckLoop; when CheckLoop refuses a pass, the date
        // list ends early.
        int whileCount = 0;
        MainFrm.DTTObj.AddWhile(
          "9400F540-BDB0-4F93-A186-6CAC2A828D98",
          "WHILE d <= Enddate",
          "");
        {
          MainFrm.DTTObj.AddToken(
            "9400F540-BDB0-4F93-A186-6CAC2A828D98",
            "9AC3D6AA-7C04-4879-9982-9619C7AE7922",
            1376256,
            "d",
            date);
          MainFrm.DTTObj.AddToken(
            "9400F540-BDB0-4F93-A186-6CAC2A828D98",
            "5F9064F5-6ADC-4F21-870C-573FDE6E269C",
            1376256,
            "Enddate",
            getENDDATE());
        }
        // Inclusive walk over days: with a start on the 3rd and an end on the 5th of one month, d
        // takes the 3rd, 4th and 5th and stops once it reaches the 6th.
        while ((date.compareTo(getENDDATE(), true) <= 0)) {
          whileCount++;
          // If CheckLoop returns false, the walk stops early and only the dates gathered so far
          // are used.
          if (!MainFrm.DTTObj.CheckLoop("9400F540-BDB0-4F93-A186-6CAC2A828D98", whileCount))
            break;
          MainFrm.DTTObj.AddSubProc(
            "D1C067BA-AC94-4C67-972E-C7C819A7145B",
            "dates.Add Value",
            "");
          {
            MainFrm.DTTObj.AddParameter(
              "D1C067BA-AC94-4C67-972E-C7C819A7145B",
              "3AE30F6B-0656-4791-877B-4C1D5A87D925",
              "Value",
              date);
          }
          // The current d is added; d is then reassigned to the value IDL.DateAdd returns.
          dates.add_Value(date);
          MainFrm.DTTObj.AddAssign(
            "2E7BE1CE-B1DE-4581-8DC3-9C4D120012AC",
            "d := Date Add (Day, 1, d)",
            "",
            date);
          MainFrm.DTTObj.AddToken(
            "2E7BE1CE-B1DE-4581-8DC3-9C4D120012AC",
            "132B6115-2447-11D5-911F-1A0113000000",
            589824,
            "Day",
            new IDVariant("d"));
          MainFrm.DTTObj.AddToken(
            "2E7BE1CE-B1DE-4581-8DC3-9C4D120012AC",
            "9AC3D6AA-7C04-4879-9982-9619C7AE7922",
            1376256,
            "d",
            date);
          
            
            // "d" is the unit passed to IDL.DateAdd, shown as Day in the step's own token, so each
            // pass moves one calendar day forward.
            date = IDL.DateAdd(new IDVariant("d"), new IDVariant(1L), date);
          
            MainFrm.DTTObj.AddAssignNewValue(
              "2E7BE1CE-B1DE-4581-8DC3-9C4D120012AC",
              "9AC3D6AA-7C04-4879-9982-9619C7AE7922",
              date);
          MainFrm.DTTObj.AddToken(
            "9400F540-BDB0-4F93-A186-6CAC2A828D98",
            "9AC3D6AA-7C04-4879-9982-9619C7AE7922",
            1376256,
            "d",
            date);
          MainFrm.DTTObj.AddToken(
            "9400F540-BDB0-4F93-A186-6CAC2A828D98",
            "5F9064F5-6ADC-4F21-870C-573FDE6E269C",
            1376256,
            "Enddate",
            getENDDATE());
        }
        MainFrm.DTTObj.EndWhile(
          "9400F540-BDB0-4F93-A186-6CAC2A828D98",
          "WHILE d <= Enddate",
          "",
          whileCount);
      }
      else //te != null 
      {
        MainFrm.DTTObj.EnterIf(
          "9140B909-66B0-4280-8E15-37C8BADEE26A",
          "IF te",
          "");
        
          MainFrm.DTTObj.AddAssign(
            "5E9AD2B2-F9AF-42F4-A35C-8AB850282DA2",
            "dates := te.get Next Dates (999, ??)",
            "",
            dates);
        
          // With a temporal expression, Start Date and Enddate are not read at all. Up to 999 next
          // dates are requested from te, starting from a fixed date-time literal.
          dates = te.getNextDates(new IDVariant(999L), new IDVariant("1899/12/30# 00:00:00", 3));
        
          MainFrm.DTTObj.AddAssignNewValue(
            "5E9AD2B2-F9AF-42F4-A35C-8AB850282DA2",
            "C4C90448-FB94-4495-A037-9593E39AB37A",
            dates);
      }
      MainFrm.DTTObj.EndIfBlk("9140B909-66B0-4280-8E15-37C8BADEE26A");
      // The absence type is resolved once, before the loops, and the same object is passed to
      // every record created below.
      TipoAssenza ta = null;
      
        MainFrm.DTTObj.AddAssign(
          "9EE0AB34-93FF-4846-AAD3-1581DA04AFAD",
          "ta := new ()",
          "",
          ta);
      
      
        // ta is built on this helper's MainFrm and IMDB, then gets Type as its code before it is
        // loaded.
        ta = new TipoAssenza(MainFrm, IMDB);
      
        MainFrm.DTTObj.AddAssignNewValue(
          "9EE0AB34-93FF-4846-AAD3-1581DA04AFAD",
          "B3DC78F4-EBFB-48B8-88CD-ECBD0C940CFD",
          ta);
      
      
        MainFrm.DTTObj.AddAssign(
          "69D8C92D-4685-4EA8-823E-F20EEA3CBC60",
          "ta.Code := Type",
          "",
          ta.getCODE());
      
        MainFrm.DTTObj.AddToken(
          "69D8C92D-4685-4EA8-823E-F20EEA3CBC60",
          "54F7245B-CF21-4B32-90AC-C0E82EAD80A2",
          1376256,
          "Type",
          new IDVariant(getTYPE()));
      
      
        // A new IDVariant built from Type is stored as the code, so ta's code is set from the
        // current Type value.
        ta.setCODE(new IDVariant(getTYPE()));
      
        MainFrm.DTTObj.AddAssignNewValue(
          "69D8C92D-4685-4EA8-823E-F20EEA3CBC60",
          "B3DC78F4-EBFB-48B8-88CD-ECBD0C940CFD",
          ta.getCODE());
      
      
        MainFrm.DTTObj.AddSubProc(
          "22BE44F2-2241-4D29-BD56-4A2A6A8D813C",
          "ta.Load From DB",
          "");
      {
        MainFrm.DTTObj.AddParameter(
          "22BE44F2-2241-4D29-BD56-4A2A6A8D813C",
          "179CAAFC-3810-4FAE-930D-36FE48E277C0",
          "Children Level",
          new IDVariant(0L));
      }
      
        // Loads the type row with children level 0. A failure here goes to the method's catch
        // before any record is made.
        ta.LoadFromDB(new IDVariant(0L).intValue());
      
      IDCollection assenze = null;
      
        MainFrm.DTTObj.AddAssign(
          "409DED55-50C9-4BC4-81CB-9AFA4A023B61",
          "assenze := new ()",
          "",
          assenze);
      
      
        // The collection returned to the caller holds the same Assenza objects that were saved, in
        // creation order: date by date, and within a date person by person.
        assenze = new IDCollection();
      
        MainFrm.DTTObj.AddAssignNewValue(
          "409DED55-50C9-4BC4-81CB-9AFA4A023B61",
          "4AB45E1C-5090-4211-A494-73B845CA8C42",
          assenze);
      
      // forCount numbers the passes of the date loop for CheckLoop.
      int forCount = 0;
      MainFrm.DTTObj.AddForI(
        "70E27202-DCD0-4567-8E74-C6CC12C82C87",
        "FOR (i := 0; i < dates.Length (); i := i + 1)",
        "");
      {
        // i is an IDVariant counter that starts at 0, as the loop text "i := 0" states.
        IDVariant i = new IDVariant(0, 1);
        // The three helpers replace a plain int loop: f1 keeps the start value, f2 tests i against
        // dates.Size() and reports i, and f3 adds 1 and reports the new value.
        for (i = createAssenze_FI6_f1(i); createAssenze_FI6_f2(i, dates); i = createAssenze_FI6_f3(i)) {
          forCount++;
          if (!MainFrm.DTTObj.CheckLoop("70E27202-DCD0-4567-8E74-C6CC12C82C87", forCount))
            break;{
            IDVariant assenzaDate = null;
            
              MainFrm.DTTObj.AddAssign(
                "D1BA929B-D2A3-4B43-AB39-D3417E61950D",
                "assenza Date := dates.Get Value (i)",
                "Fi",
                assenzaDate);
            
              if((dates != null))
                MainFrm.DTTObj.AddToken(
                  "D1BA929B-D2A3-4B43-AB39-D3417E61950D",
                  "C4C90448-FB94-4495-A037-9593E39AB37A",
                  1376256,
                  "dates.Get Value (i)",
                  dates.get_Value(i));
              
              MainFrm.DTTObj.AddToken(
                "D1BA929B-D2A3-4B43-AB39-D3417E61950D",
                "2660421F-48C3-406B-826D-9D9FE55D7816",
                1376256,
                "i",
                i);
            
            
              // The date for this pass, read by position; entries come from whichever branch
              // filled dates above.
              assenzaDate = dates.get_Value(i);
            
              MainFrm.DTTObj.AddAssignNewValue(
                "D1BA929B-D2A3-4B43-AB39-D3417E61950D",
                "3AFB8589-1995-43AC-86A0-3E0A837A4FD0",
                assenzaDate);
            
            
            {
              MainFrm.DTTObj.AddIf(
                "D4F626A1-2475-4679-86E2-F29AE29015F2",
                "IF Personale List.Count () == 0",
                "");
              {
                if((PERSONALLIST != null))
                  MainFrm.DTTObj.AddToken(
                    "D4F626A1-2475-4679-86E2-F29AE29015F2",
                    "F612A3A8-B54F-4130-BE65-64070DA9BB84",
                    1376256,
                    "Personale List.Count ()",
                    new IDVariant(PERSONALLIST.Count()));
              }
              // Both outcomes create records for this date. With staff, one record per person;
              // with an empty list, a single record with no person. For example, 3 dates and 2
              // people give 6 saved records, and 3 dates with no people give 3.
              if (!(new IDVariant(PERSONALLIST.Count())).equals(new IDVariant(0L), true))
              {
                MainFrm.DTTObj.EnterElse(
                  "0E889BAC-6CC9-4F04-A055-5B9D3C4FE45F",
                  "ELSE",
                  "",
                  "D4F626A1-2475-4679-86E2-F29AE29015F2");
                int forEachCount = 0;
                MainFrm.DTTObj.AddForEach(
                  "752AE63D-A506-441B-BB7A-17B97D9A12C5",
                  "FOR EACH Personale List ROW",
                  "");
                // Walks the staff list for the current date. If CheckLoop refuses a pass, only
                // this inner loop ends, and the date loop goes on with the next date.
                for(ListIterator iterator = PERSONALLIST.GetLoopCollection().listIterator();iterator.hasNext();) {
                  Personale rPersonaleListRow = ((Personale)iterator.next());
                  forEachCount++;
                  // forEachCount restarts at zero for each date, so CheckLoop counts people within
                  // one date, not across dates.
                  if (!MainFrm.DTTObj.CheckLoop("752AE63D-A506-441B-BB7A-17B97D9A12C5", forEachCount))
                    break;{
                    Assenza a = null;
                    
                      MainFrm.DTTObj.AddAssign(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "a := Assenza.create (assenza Date, ta, Duration, Common Description, Start Time, End Time, p Personale)",
                        "",
                        a);
                    
                      MainFrm.DTTObj.AddToken(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "3AFB8589-1995-43AC-86A0-3E0A837A4FD0",
                        1376256,
                        "assenza Date",
                        assenzaDate);
                      MainFrm.DTTObj.AddToken(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "B3DC78F4-EBFB-48B8-88CD-ECBD0C940CFD",
                        1376256,
                        "ta",
                        ta);
                      MainFrm.DTTObj.AddToken(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "BE9F09C4-2500-438B-98CB-3AF5BE554860",
                        1376256,
                        "Duration",
                        getDURATION());
                      MainFrm.DTTObj.AddToken(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "F373034E-9094-443D-A1C7-D2177654A479",
                        1376256,
                        "Common Description",
                        getCOMMONDESCRI());
                      MainFrm.DTTObj.AddToken(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "6F61CD60-21EC-46EF-A6AC-7A9EA6711301",
                        1376256,
                        "Start Time",
                        getSTARTTIME());
                      MainFrm.DTTObj.AddToken(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "246004A3-1205-4197-8338-770FB6969813",
                        1376256,
                        "End Time",
                        getENDTIME());
                      MainFrm.DTTObj.AddToken(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "B4278871-E3B3-43FD-8311-339794A78D09",
                        1376256,
                        "p Personale",
                        rPersonaleListRow);
                    
                    
                      // Every record gets the same ta object, Duration, Common Description, Start
                      // Time and End Time from the helper; only the date and the person change.
                      a = Assenza.create(assenzaDate, ta, getDURATION(), getCOMMONDESCRI(), getSTARTTIME(), getENDTIME(), rPersonaleListRow, MainFrm, IMDB);
                    
                      MainFrm.DTTObj.AddAssignNewValue(
                        "20AC8F86-E0A5-4F55-B3AD-499E5EB062B0",
                        "625F19D9-118C-4F6E-B1BD-5D2E42211F05",
                        a);
                    
                    
                      MainFrm.DTTObj.AddSubProc(
                        "A563EA99-84DE-42EA-B4E1-1C61AC68539E",
                        "a.Save To DB",
                        "");
                    
                      // Saved before it is added, so if SaveToDB throws, this record is left out
                      // of the collection and control passes to the catch, which returns null.
                      a.SaveToDB();
                    
                    
                      MainFrm.DTTObj.AddSubProc(
                        "1FE64E1C-078F-40B6-985C-EE7A5599D178",
                        "assenze.Add",
                        "");
                    {
                      MainFrm.DTTObj.AddParameter(
                        "1FE64E1C-078F-40B6-985C-EE7A5599D178",
                        "52989961-DB05-4DF4-AEE1-979FDCB219F6",
                        "New Document",
                        a);
                    }
                    
                      // Only records whose save returned normally reach the collection.
                      assenze.Add(a);
                  }
                }
                MainFrm.DTTObj.EndForEach(
                  "752AE63D-A506-441B-BB7A-17B97D9A12C5",
                  "FOR EACH Personale List ROW",
                  "",
                  forEachCount);
              }
              else //Personale List.Count () == 0
              {
                MainFrm.DTTObj.EnterIf(
                  "D4F626A1-2475-4679-86E2-F29AE29015F2",
                  "IF Personale List.Count () == 0",
                  "");
                // No-staff case: Assenza.create receives null as the person, so each date gets one
                // record with no Personale attached.
                Assenza a = null;
                
                  MainFrm.DTTObj.AddAssign(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "a := Assenza.create (assenza Date, ta, Duration, Common Description, Start Time, End Time, ??)",
                    "",
                    a);
                
                  MainFrm.DTTObj.AddToken(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "3AFB8589-1995-43AC-86A0-3E0A837A4FD0",
                    1376256,
                    "assenza Date",
                    assenzaDate);
                  MainFrm.DTTObj.AddToken(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "B3DC78F4-EBFB-48B8-88CD-ECBD0C940CFD",
                    1376256,
                    "ta",
                    ta);
                  MainFrm.DTTObj.AddToken(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "BE9F09C4-2500-438B-98CB-3AF5BE554860",
                    1376256,
                    "Duration",
                    getDURATION());
                  MainFrm.DTTObj.AddToken(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "F373034E-9094-443D-A1C7-D2177654A479",
                    1376256,
                    "Common Description",
                    getCOMMONDESCRI());
                  MainFrm.DTTObj.AddToken(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "6F61CD60-21EC-46EF-A6AC-7A9EA6711301",
                    1376256,
                    "Start Time",
                    getSTARTTIME());
                  MainFrm.DTTObj.AddToken(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "246004A3-1205-4197-8338-770FB6969813",
                    1376256,
                    "End Time",
                    getENDTIME());
                  // Argument null not traceable
                
                
                  a = Assenza.create(assenzaDate, ta, getDURATION(), getCOMMONDESCRI(), getSTARTTIME(), getENDTIME(), null, MainFrm, IMDB);
                
                  MainFrm.DTTObj.AddAssignNewValue(
                    "94E51AB7-F183-4F60-8593-9A7B1C0A4B43",
                    "1EF843BB-4C09-49FC-B995-8852FA1C941C",
                    a);
                
                
                  MainFrm.DTTObj.AddSubProc(
                    "E0D18AE9-77C9-4484-93FA-1B7379859F23",
                    "a.Save To DB",
                    "");
                
                  // Saved and then added, in the same order as the staff branch.
                  a.SaveToDB();
                
                
                  MainFrm.DTTObj.AddSubProc(
                    "FFBCCF85-905D-4A05-B5E6-42AC6B5AC4EC",
                    "assenze.Add",
                    "");
                {
                  MainFrm.DTTObj.AddParameter(
                    "FFBCCF85-905D-4A05-B5E6-42AC6B5AC4EC",
                    "428F44F7-1DEB-4B5C-A22C-B4F21B58F803",
                    "New Document",
                    a);
                }
                
                  assenze.Add(a);
              }
              // This closes the staff test for one date; the next date then starts with a fresh
              // assenzaDate.
              MainFrm.DTTObj.EndIfBlk("D4F626A1-2475-4679-86E2-F29AE29015F2");
            }
          }
        }
        MainFrm.DTTObj.EndForI(
          "70E27202-DCD0-4567-8E74-C6CC12C82C87",
          "FOR (i := 0; i < dates.Length (); i := i + 1)",
          "",
          forCount);
      }
      MainFrm.DTTObj.AddReturn(
        "D5826875-3754-4ACE-9DAA-6C4FEB0CD055",
        "RETURN assenze",
        "",
        assenze);
      MainFrm.DTTObj.ExitProc(
        "EF087DDC-9B8E-42AE-ABDC-7EDB059EA49E",
        "create Assenze",
        "The helper is the object handled by the user in the form: this method returns a collection of assenze for the given helper",
        2,
        "Assenza Helper");
      // Reached only if every save succeeded or CheckLoop ended the loops early. The collection
      // can be empty but not null here.
      return assenze;
    }
    catch (Exception e)
    {
      // Any exception is reported, passed to ErrObj.ProcError, and the procedure is closed.
      // Callers get null, which means failure, as distinct from an empty collection.
      MainFrm.DTTObj.AddException(
        "EF087DDC-9B8E-42AE-ABDC-7EDB059EA49E",
        "create Assenze",
        "The helper is the object handled by the user in the form: this method returns a collection of assenze for the given helper",
        e);
      MainFrm.ErrObj.ProcError("AssenzaHelper", "createAssenze", e);
      MainFrm.DTTObj.ExitProc(
        "EF087DDC-9B8E-42AE-ABDC-7EDB059EA49E",
        "create Assenze",
        "The helper is the object handled by the user in the form: this method returns a collection of assenze for the given helper",
        2,
        "Assenza Helper");
      // null is also what the early EnterProc refusal returns, so callers cannot tell a refused
      // call from a failed one.
      return null;
    }
  }
  
  /**
   * Loop start: returns i unchanged, so the index begins at the value it was given.
   */
  private IDVariant createAssenze_FI6_f1(IDVariant i) throws Exception {
    return i;
  }
  private boolean createAssenze_FI6_f2(IDVariant i, IDArray dates) throws Exception {
    MainFrm.DTTObj.AddToken(
      "70E27202-DCD0-4567-8E74-C6CC12C82C87",
      "2660421F-48C3-406B-826D-9D9FE55D7816",
      1376256,
      "i",
      i);
    // Continues while i < dates.Size(); an empty dates array runs no passes. The size is read at
    // each test.
    return i.compareTo(new IDVariant(dates.Size()), true) < 0;
  }
  private IDVariant createAssenze_FI6_f3(IDVariant i) throws Exception {
    MainFrm.DTTObj.AddAssign(
      "5435DD51-8019-48B9-9F75-0BFA6CBD3130",
      "i := i + 1",
      "",
      i);
    MainFrm.DTTObj.AddToken(
      "5435DD51-8019-48B9-9F75-0BFA6CBD3130",
      "2660421F-48C3-406B-826D-9D9FE55D7816",
      1376256,
      "i",
      i);
    // IDL.Add returns the incremented value, which the for header assigns back to i.
    i = IDL.Add(i, new IDVariant(1L));
    MainFrm.DTTObj.AddAssignNewValue(
      "5435DD51-8019-48B9-9F75-0BFA6CBD3130",
      "2660421F-48C3-406B-826D-9D9FE55D7816",
      i);
    return i;
  }
	// Converts the old Qapp data rows of the current user into Assenza records, one per listed employee.
	// Nothing is done when visible assenze already exist.
	public static int convertOldQappDataIntoAssenze(MyWebEntryPoint MainFrm,IMDBObj IMDB)
	{
		// Moves the current user's old QappData rows for this application into Assenza records,
		// one record per person listed in each row. It runs only when the Assenze table holds no
		// row at or below the user's authorisation level.
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			// Returns 0 when refused, when it stops early and when it finishes; only the catch
			// returns -1.
			if (!MainFrm.DTTObj.EnterProc("F4D56CD0-199D-4BC6-92A4-7DF7E08EC736","convert Old Qapp Data Into Assenze","",3,"Assenza Helper")) return 0;
			IDVariant v_IDAPPLICAZIO=null;
			MainFrm.DTTObj.AddAssign("42BC2796-0117-4FC2-B923-78C79EF0E925","IDApplicazione := Qapp Web Core.ID","", v_IDAPPLICAZIO);
			if (MainFrm.QappCoreObject.MainFrm.QAPPWEB!=null)
			{
				MainFrm.DTTObj.AddToken("42BC2796-0117-4FC2-B923-78C79EF0E925","B8097CE9-5E20-489B-83B6-111EC54FA2CF",1376256,"Qapp Web Core.ID",MainFrm.QappCoreObject.MainFrm.QAPPWEB.getID());
			}
			// The ID of the current QappWeb application limits both the deactivating update and
			// the row select below.
			v_IDAPPLICAZIO=MainFrm.QappCoreObject.MainFrm.QAPPWEB.getID();
			MainFrm.DTTObj.AddAssignNewValue("42BC2796-0117-4FC2-B923-78C79EF0E925","953E5B54-60DF-464C-8F6E-7A01BA76320A",v_IDAPPLICAZIO);
			IDVariant v_VCOUNT=new IDVariant(0,1);
			{
				SQL=new StringBuffer();
				// Counts rows with AUTHORIZATIONLEVELASSENZA at or below the role's glbAutLevel.
				// The level is inserted through IDL.CSql with the Assenze connection.
				SQL.append("select "); SQL.append("  COUNT(*) as COUNT1 "); SQL.append("from "); SQL.append("  QASSENZE_ASSENZE A "); SQL.append("where (A.AUTHORIZATIONLEVELASSENZA <= "+IDL.CSql(new IDVariant(MainFrm.RolObj.glbAutLevel),1,MainFrm.AssenzeDbObject.DBO())+") ");
				MainFrm.DTTObj.AddQuery("6D20511B-798C-441F-A2F7-331B5AD8BD3C","Assenze Db (Assenze Db): Select into variables","", 0x0500, SQL.toString());
				IDCachedRowSet QV=MainFrm.AssenzeDbObject.DBO().OpenRS(SQL);
				// The rowset is moved once before it is read. Every rowset in this method is
				// positioned on its first row this way and then tested with EOF.
				if (!QV.EOF()) QV.MoveNext();
				MainFrm.DTTObj.EndQuery("6D20511B-798C-441F-A2F7-331B5AD8BD3C");
				MainFrm.DTTObj.AddDBDataSource(QV, SQL);
				if (!QV.EOF())
				{
					// If the query returns no row, v_VCOUNT keeps its starting value of 0 and the
					// conversion goes ahead.
					v_VCOUNT=QV.Get("COUNT1",1);
					MainFrm.DTTObj.AddToken("6D20511B-798C-441F-A2F7-331B5AD8BD3C","FCB458A1-B4ED-412E-BA0E-3A95D2268A2D",1376256,"v Count",v_VCOUNT);
				}
				QV.Close();
			}
			MainFrm.DTTObj.AddIf("D258B667-2F66-4428-9170-DC0127C25CE7","IF v Count > 0","");
			MainFrm.DTTObj.AddToken("D258B667-2F66-4428-9170-DC0127C25CE7","FCB458A1-B4ED-412E-BA0E-3A95D2268A2D",1376256,"v Count",v_VCOUNT);
			// A count of 0 goes on; any positive count, for example 1, returns 0 at once without
			// touching the old data.
			if (v_VCOUNT.compareTo(new IDVariant(0L),true)>0)
			{
				MainFrm.DTTObj.EnterIf("D258B667-2F66-4428-9170-DC0127C25CE7","IF v Count > 0","");
				MainFrm.DTTObj.ExitProc("F4D56CD0-199D-4BC6-92A4-7DF7E08EC736","convert Old Qapp Data Into Assenze","Describe what this procedure is used for",3,"Assenza Helper");
				return 0;
			}
			MainFrm.DTTObj.EndIfBlk("D258B667-2F66-4428-9170-DC0127C25CE7");
			SQL=new StringBuffer();
			// Sets ACTIVE to 'N' on this application's rows for every MAIN_ID, except the two
			// Assenze style IDs. The select below does not filter on ACTIVE, so it still reads the
			// rows just updated.
			SQL.append("update dbo.NGT_QAPPS_DATA set "); SQL.append("  ACTIVE = 'N' "); SQL.append("where (STYLE_ID <> 'AssenzeConfiguration' AND STYLE_ID <> 'AssenzeAssenza') "); SQL.append("and   (ID_APPLICAZIONE = "+IDL.CSql(v_IDAPPLICAZIO,1,MainFrm.QualibusObject.DBO())+") ");
			MainFrm.DTTObj.AddQuery("08061A0B-F8AE-4D30-BB0E-B52A380A95AA","NGT QAPPS DATA (Qualibus): Update","", 0x0200, SQL.toString());
			MainFrm.QualibusObject.DBO().Execute(SQL);
			MainFrm.DTTObj.EndQuery("08061A0B-F8AE-4D30-BB0E-B52A380A95AA");
			MainFrm.DTTObj.AddParameter("08061A0B-F8AE-4D30-BB0E-B52A380A95AA","","Records affected",MainFrm.QualibusObject.DBO().RecordsAffected());
			int DTT_C4=0;
			MainFrm.DTTObj.AddForEach("366E901F-3E44-49E4-9CE7-24EFBE0BEEC2","FOR EACH NGT QAPPS DATA ROW","");
			{
				SQL=new StringBuffer();
				// Reads only the current user's rows (MAIN_ID = IDUTENTBACHE) for this
				// application. PRIVATE_DATA supplies the person list and STYLE_ID the type; the
				// other columns are read for the fields set below.
				SQL.append("select "); SQL.append("  A.ID_QAPP_DATA as IDQADANGQADA, "); SQL.append("  A.GUID as GUINGTQAPDAT, "); SQL.append("  A.DATE as VDATE, "); SQL.append("  A.START_TIME as VFLOASTARTIM, "); SQL.append("  A.END_TIME as VFLOAENDTIME, "); SQL.append("  A.DESCRIPTION as VDESCRIPTION, "); SQL.append("  A.DETAIL as DETNGTQAPDAT, "); SQL.append("  A.STATUS as STANGTQAPDAT, "); SQL.append("  A.ACTIVE as ACTNGTQAPDAT, "); SQL.append("  A.ID_RESPONSABILE as IDRESNGTQADA, "); SQL.append("  A.INSERTED_BY_ID as INBYIDNGQADA, "); SQL.append("  A.REF as REFNGTQAPDAT, "); SQL.append("  A.REF_N as REFNNGTQAPDA, "); SQL.append("  A.TYPE as TYPNGTQAPDAT, "); SQL.append("  A.OTHER_REF as VCREADATETIM, "); SQL.append("  A.PRIVATE_DATA as VPERSONALIST, "); SQL.append("  A.STYLE_ID as VSTYLEID "); SQL.append("from "); SQL.append("  dbo.NGT_QAPPS_DATA A "); SQL.append("where (A.STYLE_ID <> 'AssenzeConfiguration' AND A.STYLE_ID <> 'AssenzeAssenza') "); SQL.append("and   (A.MAIN_ID = "+IDL.CSql(MainFrm.MainFrm.IDUTENTBACHE,1,MainFrm.QualibusObject.DBO())+") "); SQL.append("and   (A.ID_APPLICAZIONE = "+IDL.CSql(v_IDAPPLICAZIO,1,MainFrm.QualibusObject.DBO())+") ");
				MainFrm.DTTObj.AddToken("366E901F-3E44-49E4-9CE7-24EFBE0BEEC2","366E901F-3E44-49E4-9CE7-24EFBE0BEEC2",0,"SQL",SQL.toString());
				IDCachedRowSet C4=MainFrm.QualibusObject.DBO().OpenRS(SQL);
				// The cursor is placed on the first row; an empty result skips the while loop and
				// goes straight to Close.
				if (!C4.EOF()) C4.MoveNext();
				MainFrm.DTTObj.EndQuery("366E901F-3E44-49E4-9CE7-24EFBE0BEEC2");
				MainFrm.DTTObj.AddDBDataSource(C4, SQL);
				// One pass per old row. C4.MoveNext at the end of the body moves forward, and a
				// CheckLoop refusal breaks out of the loop but still reaches C4.Close.
				while(!C4.EOF())
				{
					DTT_C4++;
					// DTT_C4 counts old rows for CheckLoop across the whole result set.
					if (!MainFrm.DTTObj.CheckLoop("366E901F-3E44-49E4-9CE7-24EFBE0BEEC2",DTT_C4)) break;
					{
						IDVariant v_TYPECODE=null;
						MainFrm.DTTObj.AddAssign("C13D52C9-286B-4343-97F6-4263DAEBAF56","type Code := Assenza Helper.get Type From Style (v Style ID NGT QAPPS DATA)","", v_TYPECODE);
						MainFrm.DTTObj.AddToken("C13D52C9-286B-4343-97F6-4263DAEBAF56","20634D0E-86EF-488A-B201-BBF18223D598",1376256,"v Style ID",C4.Get("VSTYLEID"));
						// An unknown style does not throw here: getTypeFromStyle catches its own
						// exception and returns an empty IDVariant, which then goes into the type
						// lookup.
						v_TYPECODE=AssenzaHelper.getTypeFromStyle(C4.Get("VSTYLEID"),MainFrm,IMDB);
						MainFrm.DTTObj.AddAssignNewValue("C13D52C9-286B-4343-97F6-4263DAEBAF56","08D37A3A-B252-4C4D-B5BD-AF16F3AC73A1",v_TYPECODE);
						IDVariant v_VIDTIPOASSEN=new IDVariant(0,5);
						{
							SQL=new StringBuffer();
							// The type ID is looked up in QASSENZE_TIPIASSENZA by code. If no row
							// matches, v_VIDTIPOASSEN keeps its initial value and the records are
							// saved with it.
							SQL.append("select "); SQL.append("  A.IDTIPOASSENZA as IDTIPOASSENZ "); SQL.append("from "); SQL.append("  QASSENZE_TIPIASSENZA A "); SQL.append("where (A.CODETIPOASSENZA = "+IDL.CSql(v_TYPECODE,0,MainFrm.AssenzeDbObject.DBO())+") ");
							MainFrm.DTTObj.AddQuery("799FD815-B2A7-4DBC-B265-843B35B2581C","Assenze Db (Assenze Db): Select into variables","", 0x0500, SQL.toString());
							IDCachedRowSet QV=MainFrm.AssenzeDbObject.DBO().OpenRS(SQL);
							if (!QV.EOF()) QV.MoveNext();
							MainFrm.DTTObj.EndQuery("799FD815-B2A7-4DBC-B265-843B35B2581C");
							MainFrm.DTTObj.AddDBDataSource(QV, SQL);
							// Only the first matching type row is used; the rowset is closed right
							// after.
							if (!QV.EOF())
							{
								v_VIDTIPOASSEN=QV.Get("IDTIPOASSENZ",5);
								MainFrm.DTTObj.AddToken("799FD815-B2A7-4DBC-B265-843B35B2581C","58BD1BA7-3110-4274-8E46-7F42B7391BDA",1376256,"v ID Tipo Assenza",v_VIDTIPOASSEN);
							}
							QV.Close();
						}
						IDVariant v_MINUTES=null;
						MainFrm.DTTObj.AddAssign("D932767B-8F09-4F7B-AA27-302CC7256C1F","minutes := DTH.Float Time To Minutes (v Float End Time NGT QAPPS DATA - v Float Start Time NGT QAPPS DATA)","", v_MINUTES);
						MainFrm.DTTObj.AddToken("D932767B-8F09-4F7B-AA27-302CC7256C1F","2500C6E9-FD34-4BB7-9826-3F354C0CCE56",1376256,"v Float End Time",C4.Get("VFLOAENDTIME"));
						MainFrm.DTTObj.AddToken("D932767B-8F09-4F7B-AA27-302CC7256C1F","96AD7451-0ABB-45D1-8C28-DD4ABD61B6D0",1376256,"v Float Start Time",C4.Get("VFLOASTARTIM"));
						// Duration in minutes: end minus start in the stored float form, passed
						// through DTH.FloatTimeToMinutes.
						v_MINUTES=DTH.FloatTimeToMinutes(IDL.Sub(C4.Get("VFLOAENDTIME"), C4.Get("VFLOASTARTIM")),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
						MainFrm.DTTObj.AddAssignNewValue("D932767B-8F09-4F7B-AA27-302CC7256C1F","69AF7F25-C1BA-49DC-9F76-C30E5A95BDFB",v_MINUTES);
						IDVariant v_HOURS=null;
						MainFrm.DTTObj.AddAssign("668A23C7-BB80-4702-93F1-7D94504A2015","hours := To Float (minutes) / 60.0","", v_HOURS);
						MainFrm.DTTObj.AddToken("668A23C7-BB80-4702-93F1-7D94504A2015","69AF7F25-C1BA-49DC-9F76-C30E5A95BDFB",1376256,"minutes",v_MINUTES);
						// Minutes divided by 60.0, so 90 minutes gives 1.5 hours; ToFloat keeps
						// the division from being an integer division.
						v_HOURS=IDL.Div(IDL.ToFloat(v_MINUTES), new IDVariant(60.0));
						MainFrm.DTTObj.AddAssignNewValue("668A23C7-BB80-4702-93F1-7D94504A2015","90DA5A36-34AB-45DD-B738-39E75B07998C",v_HOURS);
						// v_DESCRIPTION is replaced only when the row's description contains
						// exactly two " - " occurrences as counted by SH.countRecurrences;
						// otherwise the records get this initial value.
						IDVariant v_DESCRIPTION=new IDVariant(0,5);
						IDVariant v_DASHESCOUNT=null;
						MainFrm.DTTObj.AddAssign("C77D348F-DB3B-40B9-94CE-08BB3C64EBE6","dashes Count := SH.count Recurrences (v Description NGT QAPPS DATA, \" - \")","", v_DASHESCOUNT);
						MainFrm.DTTObj.AddToken("C77D348F-DB3B-40B9-94CE-08BB3C64EBE6","C1F087F6-AD6C-45F7-851D-BF87C2E4FA24",1376256,"v Description",C4.Get("VDESCRIPTION"));
						v_DASHESCOUNT=SH.countRecurrences(C4.Get("VDESCRIPTION"), new IDVariant(" - "),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
						MainFrm.DTTObj.AddAssignNewValue("C77D348F-DB3B-40B9-94CE-08BB3C64EBE6","4A4507B7-2735-44FD-96DA-6616CDC28238",v_DASHESCOUNT);
						MainFrm.DTTObj.AddIf("ED771A81-75CD-4D81-BA70-9187F9E029AA","IF dashes Count == 2","");
						MainFrm.DTTObj.AddToken("ED771A81-75CD-4D81-BA70-9187F9E029AA","4A4507B7-2735-44FD-96DA-6616CDC28238",1376256,"dashes Count",v_DASHESCOUNT);
						// The count must be exactly 2; one or three occurrences leave the
						// description at its initial value.
						if (v_DASHESCOUNT.equals(new IDVariant(2L),true))
						{
							MainFrm.DTTObj.EnterIf("ED771A81-75CD-4D81-BA70-9187F9E029AA","IF dashes Count == 2","");
							MainFrm.DTTObj.AddAssign("77CEF72A-849B-46EF-BB19-404123C0BAAE","description := Trim (SH.right Up To Delimiter (v Description NGT QAPPS DATA, \"-\", ??))","", v_DESCRIPTION);
							MainFrm.DTTObj.AddToken("77CEF72A-849B-46EF-BB19-404123C0BAAE","C1F087F6-AD6C-45F7-851D-BF87C2E4FA24",1376256,"v Description",C4.Get("VDESCRIPTION"));
							v_DESCRIPTION=IDL.Trim(SH.rightUpToDelimiter(C4.Get("VDESCRIPTION"), new IDVariant("-"), new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB),true,true);
							MainFrm.DTTObj.AddAssignNewValue("77CEF72A-849B-46EF-BB19-404123C0BAAE","D04B150B-8824-4AD4-8E0B-E7EE0495C933",v_DESCRIPTION);
						}
						MainFrm.DTTObj.EndIfBlk("ED771A81-75CD-4D81-BA70-9187F9E029AA");
						IDArray v_IDA=null;
						MainFrm.DTTObj.AddAssign("7D2D858E-2B15-4EA8-AD19-E138A2958C20","ida := SH.tokenize To Array (v Personale List NGT QAPPS DATA, \";\", ??)","", v_IDA);
						MainFrm.DTTObj.AddToken("7D2D858E-2B15-4EA8-AD19-E138A2958C20","E3408E81-19D0-40DA-BB48-6E77956C204E",1376256,"v Personale List",C4.Get("VPERSONALIST"));
						// v_IDA is built from PRIVATE_DATA with ";" as the separator and drives
						// the inner loop. Each element becomes one Assenza, so three elements give
						// three records sharing date, times, type, duration and description.
						v_IDA=SH.tokenizeToArray(C4.Get("VPERSONALIST"), new IDVariant(";"), new IDVariant(""),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
						MainFrm.DTTObj.AddAssignNewValue("7D2D858E-2B15-4EA8-AD19-E138A2958C20","FE65BE64-59DC-4586-8604-70FE3AB85113",v_IDA);
						int DTT_C6=0;
						MainFrm.DTTObj.AddForI("59DA4457-E65E-43C1-8B03-372B62045C9F","FOR (i := 0; i < ida.Length (); i := i + 1)","");
						{
							IDVariant I=new IDVariant(0,1);
							// The index loop uses the static helpers below: start at 0, test
							// against v_IDA.Size(), add 1.
							for (I=convertOldQappDataIntoAssenze_FI6_f1(I,MainFrm,IMDB); convertOldQappDataIntoAssenze_FI6_f2(I,v_IDA,MainFrm,IMDB); I=convertOldQappDataIntoAssenze_FI6_f3(I,MainFrm,IMDB))
							{
								DTT_C6++;
								// DTT_C6 restarts at zero for each old row, so CheckLoop limits
								// people per row.
								if (!MainFrm.DTTObj.CheckLoop("59DA4457-E65E-43C1-8B03-372B62045C9F",DTT_C6)) break;
								{
									IDVariant v_IDPERSONALE=null;
									MainFrm.DTTObj.AddAssign("CB3E9682-3F22-45A4-B07D-E056D9453917","id Personale := To Integer (ida.Get Value (i))","", v_IDPERSONALE);
									if (v_IDA!=null)
									{
										MainFrm.DTTObj.AddToken("CB3E9682-3F22-45A4-B07D-E056D9453917","FE65BE64-59DC-4586-8604-70FE3AB85113",1376256,"ida.Get Value (i)",v_IDA.get_Value(I));
									}
									MainFrm.DTTObj.AddToken("CB3E9682-3F22-45A4-B07D-E056D9453917","6735AC82-3D68-4B08-9178-86E640DE707F",1376256,"i",I);
									// Each element is turned into an integer with IDL.ToInteger
									// before it is stored as the person ID.
									v_IDPERSONALE=IDL.ToInteger(v_IDA.get_Value(I));
									MainFrm.DTTObj.AddAssignNewValue("CB3E9682-3F22-45A4-B07D-E056D9453917","414767C7-99A1-4814-9A76-8E1726BBB304",v_IDPERSONALE);
									Assenza A=null;
									MainFrm.DTTObj.AddAssign("4475B741-7C43-49D7-A7EF-B837C6493499","a := new ()","", A);
									// A fresh Assenza for each person. Init runs before any
									// setter, so the values copied below are written last.
									A=new Assenza(MainFrm,IMDB);
									MainFrm.DTTObj.AddAssignNewValue("4475B741-7C43-49D7-A7EF-B837C6493499","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A);
									MainFrm.DTTObj.AddSubProc("1ED3BDD1-1E40-443E-9A88-058F58542A44","a.Init","");
									A.Init();
									MainFrm.DTTObj.AddAssign("8DBD5330-EBE1-465B-8301-DC678283C4BB","a.ID Personale := id Personale","", A.getIDPERSONALE());
									MainFrm.DTTObj.AddToken("8DBD5330-EBE1-465B-8301-DC678283C4BB","414767C7-99A1-4814-9A76-8E1726BBB304",1376256,"id Personale",new IDVariant(v_IDPERSONALE));
									// A new IDVariant is built from the person ID, and likewise
									// for the other copied values below.
									A.setIDPERSONALE(new IDVariant(v_IDPERSONALE));
									MainFrm.DTTObj.AddAssignNewValue("8DBD5330-EBE1-465B-8301-DC678283C4BB","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A.getIDPERSONALE());
									MainFrm.DTTObj.AddAssign("8421D14B-208C-4BDE-ABB5-76A41C88775F","a.ID Tipo Assenza := v ID Tipo Assenza","", A.getIDTIPOASSENZA());
									MainFrm.DTTObj.AddToken("8421D14B-208C-4BDE-ABB5-76A41C88775F","58BD1BA7-3110-4274-8E46-7F42B7391BDA",1376256,"v ID Tipo Assenza",new IDVariant(v_VIDTIPOASSEN));
									A.setIDTIPOASSENZA(new IDVariant(v_VIDTIPOASSEN));
									MainFrm.DTTObj.AddAssignNewValue("8421D14B-208C-4BDE-ABB5-76A41C88775F","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A.getIDTIPOASSENZA());
									MainFrm.DTTObj.AddAssign("18297BD3-8BA2-4DF1-A75A-8F95FEC788D5","a.Start Time := Tools.float To Time (v Float Start Time NGT QAPPS DATA)","", A.getSTARTTIME());
									MainFrm.DTTObj.AddToken("18297BD3-8BA2-4DF1-A75A-8F95FEC788D5","96AD7451-0ABB-45D1-8C28-DD4ABD61B6D0",1376256,"v Float Start Time",C4.Get("VFLOASTARTIM"));
									// Tools.floatToTime turns the stored float start and end into
									// time values for the record, while the duration above uses
									// the raw floats.
									A.setSTARTTIME(Tools.floatToTime(C4.Get("VFLOASTARTIM"),MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB));
									MainFrm.DTTObj.AddAssignNewValue("18297BD3-8BA2-4DF1-A75A-8F95FEC788D5","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A.getSTARTTIME());
									MainFrm.DTTObj.AddAssign("07FA069A-6676-404F-B405-1FCB114CB2BC","a.End Time := Tools.float To Time (v Float End Time NGT QAPPS DATA)","", A.getENDTIME());
									MainFrm.DTTObj.AddToken("07FA069A-6676-404F-B405-1FCB114CB2BC","2500C6E9-FD34-4BB7-9826-3F354C0CCE56",1376256,"v Float End Time",C4.Get("VFLOAENDTIME"));
									A.setENDTIME(Tools.floatToTime(C4.Get("VFLOAENDTIME"),MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB));
									MainFrm.DTTObj.AddAssignNewValue("07FA069A-6676-404F-B405-1FCB114CB2BC","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A.getENDTIME());
									MainFrm.DTTObj.AddAssign("7D8425C5-4297-4536-B37C-FBBBDE7788ED","a.Date := v Date NGT QAPPS DATA","", A.getDATE());
									MainFrm.DTTObj.AddToken("7D8425C5-4297-4536-B37C-FBBBDE7788ED","AEC69B34-CCEE-4223-8BA5-9A6AEC675301",1376256,"v Date",new IDVariant(C4.Get("VDATE")));
									// The date is copied unchanged from the old row's DATE column.
									A.setDATE(new IDVariant(C4.Get("VDATE")));
									MainFrm.DTTObj.AddAssignNewValue("7D8425C5-4297-4536-B37C-FBBBDE7788ED","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A.getDATE());
									MainFrm.DTTObj.AddAssign("1D54BE33-C239-43CE-960F-58C68B4B6F32","a.Duration := hours","", A.getDURATION());
									MainFrm.DTTObj.AddToken("1D54BE33-C239-43CE-960F-58C68B4B6F32","90DA5A36-34AB-45DD-B738-39E75B07998C",1376256,"hours",new IDVariant(v_HOURS));
									A.setDURATION(new IDVariant(v_HOURS));
									MainFrm.DTTObj.AddAssignNewValue("1D54BE33-C239-43CE-960F-58C68B4B6F32","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A.getDURATION());
									MainFrm.DTTObj.AddAssign("7307F66D-9A39-42A4-BFDA-CCA95F5082EE","a.Description := description","", A.getDESCRIPTION());
									MainFrm.DTTObj.AddToken("7307F66D-9A39-42A4-BFDA-CCA95F5082EE","D04B150B-8824-4AD4-8E0B-E7EE0495C933",1376256,"description",new IDVariant(v_DESCRIPTION));
									A.setDESCRIPTION(new IDVariant(v_DESCRIPTION));
									MainFrm.DTTObj.AddAssignNewValue("7307F66D-9A39-42A4-BFDA-CCA95F5082EE","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A.getDESCRIPTION());
									MainFrm.DTTObj.AddSubProc("961529FA-D2C4-45E5-AD27-56333FBC6939","a.Save To DB","");
									// Each record is saved on its own. An exception here goes to
									// the outer catch, which returns -1; nothing in this method
									// undoes the update or the earlier saves.
									A.SaveToDB();
								}
							}
						}
						MainFrm.DTTObj.EndForI("59DA4457-E65E-43C1-8B03-372B62045C9F","FOR (i := 0; i < ida.Length (); i := i + 1)","", DTT_C6);
					}
					// Moves to the next old row once every person of this row is handled.
					C4.MoveNext();
				}
				// Closed after the loop, whether it ended at EOF or through a CheckLoop break.
				C4.Close();
			}
			MainFrm.DTTObj.EndForEach("366E901F-3E44-49E4-9CE7-24EFBE0BEEC2","FOR EACH NGT QAPPS DATA ROW","", DTT_C4);
			MainFrm.DTTObj.ExitProc("F4D56CD0-199D-4BC6-92A4-7DF7E08EC736","convert Old Qapp Data Into Assenze","",3,"Assenza Helper");
			return 0;
		}
		catch(Exception _e)
		{
			MainFrm.DTTObj.AddException("F4D56CD0-199D-4BC6-92A4-7DF7E08EC736","convert Old Qapp Data Into Assenze","",_e);
			MainFrm.ErrObj.ProcError("AssenzaHelper","convertOldQappDataIntoAssenze",_e);
			MainFrm.DTTObj.ExitProc("F4D56CD0-199D-4BC6-92A4-7DF7E08EC736","convert Old Qapp Data Into Assenze","",3,"Assenza Helper");
			// -1 means the conversion stopped partway; some rows may already have been deactivated
			// and some records saved.
			return -1;
		}
	}
	//--------------------------------------------------------------
	// Loop helpers for convertOldQappDataIntoAssenze: start, condition and step of the index loop
	//--------------------------------------------------------------
	private static IDVariant convertOldQappDataIntoAssenze_FI6_f1(IDVariant i, MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception
	{
	    // Returns the index unchanged, so it starts at the value set before the loop (0).
	    return i;
	}
	private static boolean convertOldQappDataIntoAssenze_FI6_f2(IDVariant i, IDArray v_IDA, MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception
	{
		MainFrm.DTTObj.AddToken("59DA4457-E65E-43C1-8B03-372B62045C9F", "6735AC82-3D68-4B08-9178-86E640DE707F", 1376256, "i", i);
	    // Stops once i reaches v_IDA.Size(). An empty person list runs no passes, so that old row
	    // produces no record.
	    return i.compareTo(new IDVariant(v_IDA.Size()), true) < 0;
	}
	private static IDVariant convertOldQappDataIntoAssenze_FI6_f3(IDVariant i, MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception
	{
		MainFrm.DTTObj.AddAssign("9A2764EC-49D6-4A15-8BBC-974BA74F2590", "i := i + 1", "", i);
			MainFrm.DTTObj.AddToken("9A2764EC-49D6-4A15-8BBC-974BA74F2590", "6735AC82-3D68-4B08-9178-86E640DE707F", 1376256, "i", i);
			// Returns the incremented value, which the for header assigns back to I.
			i = IDL.Add(i, new IDVariant(1L));
			MainFrm.DTTObj.AddAssignNewValue("9A2764EC-49D6-4A15-8BBC-974BA74F2590", "6735AC82-3D68-4B08-9178-86E640DE707F", i);
		return i;
	}
	//--------------------------------------------------------------
	// Summary Proc
	//--------------------------------------------------------------
	public static IDMap getSummary(IDCollection assenze, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{
		// Sums Duration per ID Tipo Assenza over the given collection. The map key is the type ID
		// and the value the running total; for example, durations 8 and 4 for type 3 and 2 for
		// type 5 give 12 under key 3 and 2 under key 5.
		StringBuffer impExpTypeComBuff = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try
		{
			TransCount = 0;
			
			// Refusal and error both return null, so an empty map means only that the input
			// collection was empty.
			if (!MainFrm.DTTObj.EnterProc("1BB6A6EE-4471-454F-B1AC-A5DB1187740F", "get Summary", "", 2, "Assenza Helper")) return null;
									
			MainFrm.DTTObj.AddParameter("1BB6A6EE-4471-454F-B1AC-A5DB1187740F", "D2E82580-5D7B-4B97-9A30-620965598201", "assenze", assenze);						
		
			
			IDMap v_SUMMARY = null;	
			
			MainFrm.DTTObj.AddAssign("75DD3F4F-8228-44B5-A873-1320EDC45CEA", "summary := new ()", "", v_SUMMARY);
			v_SUMMARY = new IDMap();
			MainFrm.DTTObj.AddAssignNewValue("75DD3F4F-8228-44B5-A873-1320EDC45CEA", "1226608A-56AA-4A10-95D0-7CF563A3A796", v_SUMMARY);
							
									
			int DTT_C2 = 0;
			MainFrm.DTTObj.AddForEach("EF5E5226-E1C0-4B0C-9602-2AC9A9E91CA6", "FOR EACH assenze ROW", "");
			
			
			// assenze must be non-null: a null collection throws inside the try and the method
			// returns null. Every element is cast to Assenza.
			for (ListIterator L2 = assenze.GetLoopCollection().listIterator(); L2.hasNext(); )
			{
				Assenza C2_ASSENZE = (Assenza)L2.next();
				
				DTT_C2++;
				// If CheckLoop refuses a pass, summing stops there and the partial map is still
				// returned.
				if (!MainFrm.DTTObj.CheckLoop("EF5E5226-E1C0-4B0C-9602-2AC9A9E91CA6", DTT_C2)) break;
			
			
			{														
								
				IDVariant v_TYPE = null;	
				
				MainFrm.DTTObj.AddAssign("32CD7881-1720-4D3C-8B6A-82C2B1C5A4C9", "type := a Assenza.ID Tipo Assenza", "", v_TYPE);
				if (C2_ASSENZE != null)
				MainFrm.DTTObj.AddToken("32CD7881-1720-4D3C-8B6A-82C2B1C5A4C9", "E559CA3A-483E-4F72-BE09-E75A53F77B7E", 1376256, "a Assenza.ID Tipo Assenza", C2_ASSENZE.getIDTIPOASSENZA());
				// The key is the record's ID Tipo Assenza, so records with the same type ID add
				// into one total.
				v_TYPE = C2_ASSENZE.getIDTIPOASSENZA();
				MainFrm.DTTObj.AddAssignNewValue("32CD7881-1720-4D3C-8B6A-82C2B1C5A4C9", "C41025B8-FE6B-4224-A68E-D1F0B5D10375", v_TYPE);
								
														
												
				IDVariant v_VTOTALERIEPI = null;	
				
				MainFrm.DTTObj.AddAssign("A95B29E7-F2F9-49BC-A767-DEEDDD736362", "v Totale Riepilogo := Null Value (summary.Get Value (type), 0)", "", v_VTOTALERIEPI);
				if (v_SUMMARY != null)
				MainFrm.DTTObj.AddToken("A95B29E7-F2F9-49BC-A767-DEEDDD736362", "1226608A-56AA-4A10-95D0-7CF563A3A796", 1376256, "summary.Get Value (type)", v_SUMMARY.get_Value(v_TYPE));
				MainFrm.DTTObj.AddToken("A95B29E7-F2F9-49BC-A767-DEEDDD736362", "C41025B8-FE6B-4224-A68E-D1F0B5D10375", 1376256, "type", v_TYPE);
				// A type seen for the first time reads null from the map; NullValue turns it into
				// 0, so its total starts from this record's duration.
				v_VTOTALERIEPI = new IDVariant(IDL.NullValue(v_SUMMARY.get_Value(v_TYPE), new IDVariant(0L)), 2);
				MainFrm.DTTObj.AddAssignNewValue("A95B29E7-F2F9-49BC-A767-DEEDDD736362", "CB857FA0-4C92-4105-BCA6-FDE5B844ECF8", v_VTOTALERIEPI);
								
				MainFrm.DTTObj.AddAssign("33491502-F889-4981-B4C8-5A9249D72FBB", "v Totale Riepilogo := v Totale Riepilogo + a Assenza.Duration", "", v_VTOTALERIEPI);
				MainFrm.DTTObj.AddToken("33491502-F889-4981-B4C8-5A9249D72FBB", "CB857FA0-4C92-4105-BCA6-FDE5B844ECF8", 1376256, "v Totale Riepilogo", v_VTOTALERIEPI);
				if (C2_ASSENZE != null)
				MainFrm.DTTObj.AddToken("33491502-F889-4981-B4C8-5A9249D72FBB", "E559CA3A-483E-4F72-BE09-E75A53F77B7E", 1376256, "a Assenza.Duration", C2_ASSENZE.getDURATION());
				// Adds this record's Duration to the running total.
				v_VTOTALERIEPI = IDL.Add(v_VTOTALERIEPI, C2_ASSENZE.getDURATION());
				MainFrm.DTTObj.AddAssignNewValue("33491502-F889-4981-B4C8-5A9249D72FBB", "CB857FA0-4C92-4105-BCA6-FDE5B844ECF8", v_VTOTALERIEPI);
								
														
								
				MainFrm.DTTObj.AddSubProc("2DCC718E-E978-4521-BEA2-B7392862FA72", "summary.Set Value", "");
				MainFrm.DTTObj.AddParameter("2DCC718E-E978-4521-BEA2-B7392862FA72", "66F24DA1-A840-409B-AF14-0CDFA92D44D9", "Key", v_TYPE);
				MainFrm.DTTObj.AddParameter("2DCC718E-E978-4521-BEA2-B7392862FA72", "8E7EB60E-B753-4DBA-9D0D-357382CEC252", "Value", v_VTOTALERIEPI);											
				// Overwrites the previous total for the key with the new sum.
				v_SUMMARY.set_Value(v_TYPE, v_VTOTALERIEPI);									
			}									
		}					
		MainFrm.DTTObj.EndForEach("EF5E5226-E1C0-4B0C-9602-2AC9A9E91CA6", "FOR EACH assenze ROW", "", DTT_C2);
			
												
    	MainFrm.DTTObj.AddReturn("74187E0D-3F6F-433E-9F86-E7E1FDFC0F0E", "RETURN summary", "", v_SUMMARY);		
    	MainFrm.DTTObj.ExitProc("1BB6A6EE-4471-454F-B1AC-A5DB1187740F", "get Summary", "Describe what this procedure is used for", 2, "Assenza Helper");
	    // Keys are type IDs, not type codes; turning them into labels is left to the caller.
	    return v_SUMMARY;
	        
	    }
	    catch(Exception _e)
		{
	        MainFrm.DTTObj.AddException("1BB6A6EE-4471-454F-B1AC-A5DB1187740F", "get Summary", "", _e);
	        MainFrm.ErrObj.ProcError("AssenzaHelper", "getSummary", _e);
	        MainFrm.DTTObj.ExitProc("1BB6A6EE-4471-454F-B1AC-A5DB1187740F", "get Summary", "", 2, "Assenza Helper");
	        // An exception while summing drops the partial map and returns null.
	        return null;
	    }
	    
	}

	/**
	 * Maps a type code to the style name used for board entries; getTypeFromStyle does the reverse
	 * for the same eight pairs. Codes not listed fall to the default and get the Altro style, so
	 * PA becomes AssenzeAltro, which maps back to A.
	 */
	public static IDVariant getQappDataStyleFromType(IDVariant type, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{
		StringBuffer impExpTypeComBuff = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try
		{
			TransCount = 0;
			
			// On refusal, an empty IDVariant is returned instead of a style name.
			if (!MainFrm.DTTObj.EnterProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "", 2, "Assenza Helper")) return new IDVariant();
									
			MainFrm.DTTObj.AddParameter("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "48C05F87-B29F-404A-AB9B-4DC362292118", "type", type);						
		
		
    	MainFrm.DTTObj.AddSwitch("074DF0AA-73CE-40D6-BF53-ECDB47D600D0", "SWITCH (type)", "");
		MainFrm.DTTObj.AddToken("074DF0AA-73CE-40D6-BF53-ECDB47D600D0", "48C05F87-B29F-404A-AB9B-4DC362292118", 1376256, "type", type);
						
		// switch (1) with only a default runs the chain of if tests below. Each test returns on a
		// match, so the first matching code wins and the tail is the default case.
		switch (1)
		{
			default:
				if (type.equals(new IDVariant("FE")))
				{
					MainFrm.DTTObj.EnterSwitch("5F5F6E14-1578-4C17-9D92-F1243033E9C6", "CASE Festivita:", "");
					MainFrm.DTTObj.AddToken("5F5F6E14-1578-4C17-9D92-F1243033E9C6", "A59E1071-82E0-4ED7-A890-ABAF5269E2C6", 589824, "Festivita", new IDVariant("FE"));
        								
					MainFrm.DTTObj.AddReturn("745FA34C-3148-44E2-91C4-937ECFDBBF58", "RETURN FESTIVITA", "", new IDVariant("AssenzeFestivit\u00e0"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzeFestivit\u00e0");
				}
				if (type.equals(new IDVariant("FA")))
				{
					MainFrm.DTTObj.EnterSwitch("EB72C8DE-3C92-453A-8303-3712C4F882D7", "CASE Ferie Aziendali:", "");
					MainFrm.DTTObj.AddToken("EB72C8DE-3C92-453A-8303-3712C4F882D7", "90801CB4-D01B-4360-A557-83E0A6C41B14", 589824, "Ferie Aziendali", new IDVariant("FA"));
        								
					MainFrm.DTTObj.AddReturn("63A9728A-0ACE-45CC-B150-CC7E149C8D42", "RETURN FERIEAZIENDALI", "", new IDVariant("AssenzeFerieAziendali"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzeFerieAziendali");
				}
				if (type.equals(new IDVariant("P")))
				{
					MainFrm.DTTObj.EnterSwitch("74E0A30D-AC1A-4F8D-88A0-DCF382193892", "CASE Permesso:", "");
					MainFrm.DTTObj.AddToken("74E0A30D-AC1A-4F8D-88A0-DCF382193892", "B09461C9-A195-4589-A0D0-FF8005399E1C", 589824, "Permesso", new IDVariant("P"));
        								
					MainFrm.DTTObj.AddReturn("BE564C34-B88D-48BB-8A07-8A39B86FBB3B", "RETURN PERMESSI", "", new IDVariant("AssenzePermessi"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzePermessi");
				}
				if (type.equals(new IDVariant("F")))
				{
					MainFrm.DTTObj.EnterSwitch("C834467D-A7F8-4BDC-9A27-FFB250D41E4F", "CASE Ferie:", "");
					MainFrm.DTTObj.AddToken("C834467D-A7F8-4BDC-9A27-FFB250D41E4F", "D5F29715-4F1A-4DF5-B156-899DFAA1A972", 589824, "Ferie", new IDVariant("F"));
        								
					MainFrm.DTTObj.AddReturn("8CDE3D77-AF6B-4D09-BEAC-4217DE043966", "RETURN FERIE", "", new IDVariant("AssenzeFerie"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzeFerie");
				}
				if (type.equals(new IDVariant("A")))
				{
					MainFrm.DTTObj.EnterSwitch("B9F7E53A-56BA-4FE0-86E3-51B661A5E8D5", "CASE Altro:", "");
					MainFrm.DTTObj.AddToken("B9F7E53A-56BA-4FE0-86E3-51B661A5E8D5", "B5266449-97C8-494C-BFA0-319E592491EF", 589824, "Altro", new IDVariant("A"));
        								
					MainFrm.DTTObj.AddReturn("3B708D43-6109-4DCF-9E9D-7BBD0AEE39B6", "RETURN ALTRO", "", new IDVariant("AssenzeAltro"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzeAltro");
				}
				if (type.equals(new IDVariant("M")))
				{
					MainFrm.DTTObj.EnterSwitch("80655064-3135-45A9-B5EA-585916FE5D95", "CASE Malattia:", "");
					MainFrm.DTTObj.AddToken("80655064-3135-45A9-B5EA-585916FE5D95", "C3E5D877-1B6E-4973-AC89-E47757A33015", 589824, "Malattia", new IDVariant("M"));
        								
					MainFrm.DTTObj.AddReturn("61722564-1BFE-43A7-8BAD-DA458B0EB950", "RETURN MALATTIA", "", new IDVariant("AssenzeMalattia"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzeMalattia");
				}
				if (type.equals(new IDVariant("I")))
				{
					MainFrm.DTTObj.EnterSwitch("CFD2B321-7519-4D83-974F-4805E9ADFC5B", "CASE Infortunio:", "");
					MainFrm.DTTObj.AddToken("CFD2B321-7519-4D83-974F-4805E9ADFC5B", "0508B4FC-4E31-4E7F-AFBA-992C5CAC56C3", 589824, "Infortunio", new IDVariant("I"));
        								
					MainFrm.DTTObj.AddReturn("2FD48777-3D5F-4196-BB0F-CD7D463C4098", "RETURN INFORTUNIO", "", new IDVariant("AssenzeInfortunio"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzeInfortunio");
				}
				if (type.equals(new IDVariant("R")))
				{
					MainFrm.DTTObj.EnterSwitch("ECA4C9D4-D8D6-49FD-8F95-63A25CD918C2", "CASE Da Casa/Smart Working:", "");
					MainFrm.DTTObj.AddToken("ECA4C9D4-D8D6-49FD-8F95-63A25CD918C2", "14D01699-03A5-48DE-A767-0B7777AB905E", 589824, "Da Casa/Smart Working", new IDVariant("R"));
        								
					MainFrm.DTTObj.AddReturn("9AC1433C-AB8F-4428-AD68-C3D337A5039C", "RETURN REMOTO", "", new IDVariant("AssenzeRemoto"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzeRemoto");
				}
				// Reached for any code not matched above, including PA and an empty value, and it
				// returns the Altro style.
				MainFrm.DTTObj.EnterSwitch("C04BECB4-2B93-4907-975F-E99196C81C5D", "DEFAULT:", "");
				MainFrm.DTTObj.AddReturn("5A9939BE-EF5B-4ACE-8D5E-46D98ADDEEF2", "RETURN ALTRO", "", new IDVariant("AssenzeAltro"));
				MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	            return new IDVariant("AssenzeAltro");
			}
		}
	    catch(Exception _e)
		{
	        MainFrm.DTTObj.AddException("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "", _e);
	        MainFrm.ErrObj.ProcError("AssenzaHelper", "getQappDataStyleFromType", _e);
	        MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "", 2, "Assenza Helper");
	        // An exception yields an empty IDVariant, the same value as a refused call.
	        return new IDVariant();
	    }
	    
	}


	

	
// Maps an absence style name to its short type code
private static IDVariant getTypeFromStyle(IDVariant id_Style,MyWebEntryPoint MainFrm,IMDBObj IMDB)
{
	StringBuffer idTr=new StringBuffer();
					int TransCount=0;
	int ReturnStatus=0;
	
	try
	{
		
			TransCount=0;
		if ((!MainFrm.DTTObj.EnterProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","",2,"Assenza Helper")))
		{
		
		// On refusal, the result is an empty IDVariant, the same value callers get for an unknown
		// style.
		IDVariant rc = new IDVariant();		
		return rc;
		}
		MainFrm.DTTObj.AddParameter("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","888A6A8A-1790-4A1F-9290-066A665193A5","id Style",id_Style);
		MainFrm.DTTObj.AddSwitch("C17643EF-43F9-43FC-B239-0951BB4E12D4","SWITCH (id Style)","");
		MainFrm.DTTObj.AddToken("C17643EF-43F9-43FC-B239-0951BB4E12D4","888A6A8A-1790-4A1F-9290-066A665193A5",1376256,"id Style",id_Style);
		switch(1){
		default:
		// The tests mirror getQappDataStyleFromType in reverse; the first exact match returns its
		// code.
		if (id_Style.equals(new IDVariant("AssenzeFestività")))
		{
		MainFrm.DTTObj.EnterSwitch("B079A07C-CFE3-47BA-9D46-1C21DBC71EBE","CASE FESTIVITA:","");
		MainFrm.DTTObj.AddToken("B079A07C-CFE3-47BA-9D46-1C21DBC71EBE","42709E13-A619-4AA6-8AB1-C8A0CEC405F5",589824,"FESTIVITA",new IDVariant("AssenzeFestività"));
		MainFrm.DTTObj.AddReturn("68A08983-C6ED-476A-BBCF-AA08B7B329C0","RETURN Festivita","",new IDVariant("FE"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("FE");
		}
		if (id_Style.equals(new IDVariant("AssenzeFerieAziendali")))
		{
		MainFrm.DTTObj.EnterSwitch("97E72B55-50B1-4AFD-875D-09A13D849121","CASE FERIEAZIENDALI:","");
		MainFrm.DTTObj.AddToken("97E72B55-50B1-4AFD-875D-09A13D849121","FF4C24E4-A1E6-4FA3-9C9C-4AFA81E2A0FE",589824,"FERIEAZIENDALI",new IDVariant("AssenzeFerieAziendali"));
		MainFrm.DTTObj.AddReturn("A0119F7A-0AE3-48CF-BECC-6E352A060025","RETURN Ferie Aziendali","",new IDVariant("FA"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("FA");
		}
		if (id_Style.equals(new IDVariant("AssenzePermessi")))
		{
		MainFrm.DTTObj.EnterSwitch("8BFAEA2C-EC53-4BDA-85CA-4525721BAFD4","CASE PERMESSI:","");
		MainFrm.DTTObj.AddToken("8BFAEA2C-EC53-4BDA-85CA-4525721BAFD4","B428D779-3FD9-43A0-B01F-B034BB4E114B",589824,"PERMESSI",new IDVariant("AssenzePermessi"));
		MainFrm.DTTObj.AddReturn("A23693C8-DAE9-4C2D-BAB3-989AD6C74B36","RETURN Permesso","",new IDVariant("P"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("P");
		}
		if (id_Style.equals(new IDVariant("AssenzeFerie")))
		{
		MainFrm.DTTObj.EnterSwitch("4030C4CE-ACEB-44E8-8571-CBB979AD0AA8","CASE FERIE:","");
		MainFrm.DTTObj.AddToken("4030C4CE-ACEB-44E8-8571-CBB979AD0AA8","33177968-D791-498F-86D1-F8EAE626FDBD",589824,"FERIE",new IDVariant("AssenzeFerie"));
		MainFrm.DTTObj.AddReturn("F9D2F1C0-C877-4160-A1E1-4304760A80FD","RETURN Ferie","",new IDVariant("F"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("F");
		}
		if (id_Style.equals(new IDVariant("AssenzeAltro")))
		{
		MainFrm.DTTObj.EnterSwitch("A8356017-8CC7-48CD-A71C-8A4AC2B7EFA9","CASE ALTRO:","");
		MainFrm.DTTObj.AddToken("A8356017-8CC7-48CD-A71C-8A4AC2B7EFA9","691D6D8B-89C4-495C-AAE1-16A2E3B78DE4",589824,"ALTRO",new IDVariant("AssenzeAltro"));
		MainFrm.DTTObj.AddReturn("1400AB53-86C8-41F6-B1E1-A694751001E5","RETURN Altro","",new IDVariant("A"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("A");
		}
		if (id_Style.equals(new IDVariant("AssenzeMalattia")))
		{
		MainFrm.DTTObj.EnterSwitch("AD625164-7A21-402F-A9FF-A05A68BD0471","CASE MALATTIA:","");
		MainFrm.DTTObj.AddToken("AD625164-7A21-402F-A9FF-A05A68BD0471","2D904198-DDD6-4208-A9B8-A25FF486A1F1",589824,"MALATTIA",new IDVariant("AssenzeMalattia"));
		MainFrm.DTTObj.AddReturn("8E2A33C2-AFBE-466E-877F-F507FFCEE8EA","RETURN Malattia","",new IDVariant("M"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("M");
		}
		if (id_Style.equals(new IDVariant("AssenzeInfortunio")))
		{
		MainFrm.DTTObj.EnterSwitch("F4920B09-4599-4D43-B436-8B95D2994C8A","CASE INFORTUNIO:","");
		MainFrm.DTTObj.AddToken("F4920B09-4599-4D43-B436-8B95D2994C8A","37F0F392-FDE5-475A-9102-8D14408F8ECD",589824,"INFORTUNIO",new IDVariant("AssenzeInfortunio"));
		MainFrm.DTTObj.AddReturn("A3B76980-2FF0-4650-B031-3B21ACB142EE","RETURN Infortunio","",new IDVariant("I"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("I");
		}
		if (id_Style.equals(new IDVariant("AssenzeRemoto")))
		{
		MainFrm.DTTObj.EnterSwitch("0045D129-451B-442B-85F0-07D1892A4B5F","CASE REMOTO:","");
		MainFrm.DTTObj.AddToken("0045D129-451B-442B-85F0-07D1892A4B5F","66715532-B6F1-446D-B632-98B48295668B",589824,"REMOTO",new IDVariant("AssenzeRemoto"));
		MainFrm.DTTObj.AddReturn("CD783222-26E8-4225-89CF-F6D6AAA8F60C","RETURN Da Casa/Smart Working","",new IDVariant("R"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("R");
		}
		MainFrm.DTTObj.EnterSwitch("ABD4F0B4-82C2-4577-AE23-04D385801FEC","DEFAULT:","");
		// An unmatched style throws, but the exception is caught in this same method. Callers
		// therefore get an empty IDVariant, not an exception; GetByGuid and
		// convertOldQappDataIntoAssenze carry that empty code forward.
		MainFrm.DTTObj.AddError("40868A24-E5E5-4ADB-B858-BD4ACA9D3BC9","THROW C\"I've not received the type expected\"","");
		throw new Exception(new IDVariant(0L).stringValue()+" - "+new IDVariant("I've not received the type expected"));
		}
		}
		catch (Exception _e) {
		MainFrm.DTTObj.AddException("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","",_e);
		MainFrm.ErrObj.ProcError("AssenzaHelper","getTypeFromStyle",_e);
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","",2,"Assenza Helper");
		// Returns an empty IDVariant after logging through ErrObj.ProcError.
		return new IDVariant();
		}

}

// Computes the duration in hours: from the configured weekly hours for whole days, otherwise from start and end time
private int ComputeDuration()
{
	StringBuffer idTr=new StringBuffer();
					int TransCount=0;
	int ReturnStatus=0;
	
	try
	{
		
			TransCount=0;
		// Refusal returns 0, the same as success.
		if ((!MainFrm.DTTObj.EnterProc("BD70680C-2338-4076-BD5B-19CC85DFC967","Compute Duration","",3,"Assenza Helper")))
		{
		
		return 0;
		}
		MainFrm.DTTObj.AddIf("82E953F5-5765-48A1-9B42-457567A32438","IF Whole Day","");
		MainFrm.DTTObj.AddToken("82E953F5-5765-48A1-9B42-457567A32438","349B3E39-5F7F-4BBE-9423-C6FDAD194E2C",1376256,"Whole Day",getWHOLEDAY().booleanValue());
		// Whole-day branch: the duration comes from the absence configuration, and the times are
		// cleared afterwards.
		if ((getWHOLEDAY()).booleanValue())
		{
		MainFrm.DTTObj.EnterIf("82E953F5-5765-48A1-9B42-457567A32438","IF Whole Day","");
		ConfigurationAssenze ca = null;
		MainFrm.DTTObj.AddAssign("7E5FF8BD-C995-438E-9068-706F698C7B93","ca := Configuration Assenze.get Configuration Assenze ()","",ca);
		// The configuration object is fetched on each call, and its calculation rule picks the
		// formula.
		ca = ConfigurationAssenze.getConfigurationAssenze(MainFrm,IMDB);
		MainFrm.DTTObj.AddAssignNewValue("7E5FF8BD-C995-438E-9068-706F698C7B93","82AEE2B0-46B9-4D3A-965F-71972519F8E8",ca);
		MainFrm.DTTObj.AddSwitch("F4EF2004-49E4-4FCC-A670-0EE1F1500F4F","SWITCH (ca.Calculation Rule)","");
		if (ca!=null)MainFrm.DTTObj.AddToken("F4EF2004-49E4-4FCC-A670-0EE1F1500F4F","82AEE2B0-46B9-4D3A-965F-71972519F8E8",1376256,"ca.Calculation Rule",ca.getCALCULATRULE());
		switch(1){
		default:
		// Standard rule: hours per day are Hours Per Week divided by Days Per Week, both as
		// floats, so 40 and 5 give 8.0. A rule that matches neither Standard nor Personwise leaves
		// Duration unchanged.
		if (ca.getCALCULATRULE().equals(new IDVariant("Standard")))
		{
		MainFrm.DTTObj.EnterSwitch("76249C90-EEFC-4E12-9302-5CE146676B84","CASE Standard:","");
		MainFrm.DTTObj.AddToken("76249C90-EEFC-4E12-9302-5CE146676B84","48464858-3BE6-47CD-9747-07E52E1CF88A",589824,"Standard",new IDVariant("Standard"));
		MainFrm.DTTObj.AddAssign("6B2C7690-8725-4385-8203-A7490597F222","Duration := To Float (ca.Hours Per Week) / To Float (ca.Days Per Week)","",getDURATION());
		if (ca!=null)MainFrm.DTTObj.AddToken("6B2C7690-8725-4385-8203-A7490597F222","82AEE2B0-46B9-4D3A-965F-71972519F8E8",1376256,"ca.Hours Per Week",ca.getHOURSPERWEEK());
		if (ca!=null)MainFrm.DTTObj.AddToken("6B2C7690-8725-4385-8203-A7490597F222","82AEE2B0-46B9-4D3A-965F-71972519F8E8",1376256,"ca.Days Per Week",ca.getDAYSPERWEEK());
		// ToFloat on both sides keeps fractional results, so 38 hours over 5 days gives 7.6, not
		// 7.
		setDURATION(IDL.Div(IDL.ToFloat(ca.getHOURSPERWEEK()),IDL.ToFloat(ca.getDAYSPERWEEK())));
		MainFrm.DTTObj.AddAssignNewValue("6B2C7690-8725-4385-8203-A7490597F222","BE9F09C4-2500-438B-98CB-3AF5BE554860",getDURATION());
		}
		else if (ca.getCALCULATRULE().equals(new IDVariant("Personwise")))
		{
		MainFrm.DTTObj.EnterSwitch("69E9BF0A-E41B-4406-B82A-C228E9B262C4","CASE Personwise:","");
		MainFrm.DTTObj.AddToken("69E9BF0A-E41B-4406-B82A-C228E9B262C4","8AB59548-3FD3-4168-9290-613E3B647A31",589824,"Personwise",new IDVariant("Personwise"));
		MainFrm.DTTObj.AddError("045B0219-8858-41EC-BC4F-566D9041C6E7","THROW C\"This rule should be implemented later\"","");
		throw new Exception(new IDVariant(400L).stringValue()+" - "+new IDVariant("This rule should be implemented later"));
		}
		MainFrm.DTTObj.EndSwitchBlk("F4EF2004-49E4-4FCC-A670-0EE1F1500F4F");
		MainFrm.DTTObj.AddAssign("B29E0AC0-E883-4439-94CB-CED8A80C6F33","Start Time := C##","",getSTARTTIME());
		// Both times are cleared after the rule block, so a whole-day request stores no start or
		// end time.
		setSTARTTIME(new IDVariant());
		MainFrm.DTTObj.AddAssignNewValue("B29E0AC0-E883-4439-94CB-CED8A80C6F33","6F61CD60-21EC-46EF-A6AC-7A9EA6711301",getSTARTTIME());
		MainFrm.DTTObj.AddAssign("07DBACAB-E872-41BE-9903-88227B48324B","End Time := C##","",getENDTIME());
		setENDTIME(new IDVariant());
		MainFrm.DTTObj.AddAssignNewValue("07DBACAB-E872-41BE-9903-88227B48324B","246004A3-1205-4197-8338-770FB6969813",getENDTIME());
		}
		}
		else
		{
		MainFrm.DTTObj.EnterElse("6A374ECF-E865-41ED-9D62-D66AC9CD34E7","ELSE","","82E953F5-5765-48A1-9B42-457567A32438");
		MainFrm.DTTObj.AddIf("C6A28895-4BFE-4DC7-891D-C5387057E2C2","IF End Time < Start Time","");
		MainFrm.DTTObj.AddToken("C6A28895-4BFE-4DC7-891D-C5387057E2C2","246004A3-1205-4197-8338-770FB6969813",1376256,"End Time",getENDTIME());
		MainFrm.DTTObj.AddToken("C6A28895-4BFE-4DC7-891D-C5387057E2C2","6F61CD60-21EC-46EF-A6AC-7A9EA6711301",1376256,"Start Time",getSTARTTIME());
		// If End Time is before Start Time, End Time is reset to one hour after Start Time. For
		// example, a start of 14:00 with an end of 09:00 becomes an end of 15:00 and a duration of
		// 1.0.
		if ((getENDTIME().compareTo(getSTARTTIME(),true))<0)
		{
		MainFrm.DTTObj.EnterIf("C6A28895-4BFE-4DC7-891D-C5387057E2C2","IF End Time < Start Time","");
		MainFrm.DTTObj.AddAssign("E113EAF3-B0AD-4062-A672-FBB9FD51D490","End Time := Date Add (Hour, 1, Start Time)","",getENDTIME());
		MainFrm.DTTObj.AddToken("E113EAF3-B0AD-4062-A672-FBB9FD51D490","132B6118-2447-11D5-911F-1A0113000000",589824,"Hour",new IDVariant("h"));
		MainFrm.DTTObj.AddToken("E113EAF3-B0AD-4062-A672-FBB9FD51D490","6F61CD60-21EC-46EF-A6AC-7A9EA6711301",1376256,"Start Time",getSTARTTIME());
		// "h" is the unit passed to IDL.DateAdd, shown as Hour in the step's own token, so exactly
		// one hour is added.
		setENDTIME(IDL.DateAdd(new IDVariant("h"),new IDVariant(1L),getSTARTTIME()));
		MainFrm.DTTObj.AddAssignNewValue("E113EAF3-B0AD-4062-A672-FBB9FD51D490","246004A3-1205-4197-8338-770FB6969813",getENDTIME());
		}
		MainFrm.DTTObj.EndIfBlk("C6A28895-4BFE-4DC7-891D-C5387057E2C2");
		IDVariant duration_In_Days = null;
		MainFrm.DTTObj.AddAssign("2D0E9802-6C25-4857-9C01-0954AF26A003","duration In Days := End Time - Start Time","",duration_In_Days);
		MainFrm.DTTObj.AddToken("2D0E9802-6C25-4857-9C01-0954AF26A003","246004A3-1205-4197-8338-770FB6969813",1376256,"End Time",getENDTIME());
		MainFrm.DTTObj.AddToken("2D0E9802-6C25-4857-9C01-0954AF26A003","6F61CD60-21EC-46EF-A6AC-7A9EA6711301",1376256,"Start Time",getSTARTTIME());
		// The time difference is treated as days, as the multiplication by 24.0 below shows.
		duration_In_Days = IDL.Sub(getENDTIME(),getSTARTTIME());
		MainFrm.DTTObj.AddAssignNewValue("2D0E9802-6C25-4857-9C01-0954AF26A003","E5301194-6A22-499F-BA8A-3D94B55529EA",duration_In_Days);
		MainFrm.DTTObj.AddAssign("9D6451E1-6E2C-4B9A-BFDF-B3186DBD4114","Duration := duration In Days * 24,0","",getDURATION());
		MainFrm.DTTObj.AddToken("9D6451E1-6E2C-4B9A-BFDF-B3186DBD4114","E5301194-6A22-499F-BA8A-3D94B55529EA",1376256,"duration In Days",duration_In_Days);
		// A difference of 0.1875 gives 4.5 hours, for example from 09:00 to 13:30. Equal times
		// give 0.
		setDURATION(IDL.Mul(duration_In_Days,new IDVariant(24.0d)));
		MainFrm.DTTObj.AddAssignNewValue("9D6451E1-6E2C-4B9A-BFDF-B3186DBD4114","BE9F09C4-2500-438B-98CB-3AF5BE554860",getDURATION());
		}
		MainFrm.DTTObj.EndIfBlk("82E953F5-5765-48A1-9B42-457567A32438");
		MainFrm.DTTObj.ExitProc("BD70680C-2338-4076-BD5B-19CC85DFC967","Compute Duration","",3,"Assenza Helper");
		// Returns 0 on success; the catch returns -1. Callers in this class ignore the value.
		return 0;
		}
		catch (Exception _e) {
		MainFrm.DTTObj.AddException("BD70680C-2338-4076-BD5B-19CC85DFC967","Compute Duration","",_e);
		MainFrm.ErrObj.ProcError("AssenzaHelper","ComputeDuration",_e);
		MainFrm.DTTObj.ExitProc("BD70680C-2338-4076-BD5B-19CC85DFC967","Compute Duration","",3,"Assenza Helper");
		// After an error, Duration and the times keep whatever was written before the failure.
		return -1;
		}

}



	/**loadInPeriod loads the ASSENZA document list based on a specific period.
	@param year IDVariant
	@param monthFrom IDVariant
	@param monthTo IDVariant
	@param IDPersonale IDVariant
	@param MainFrm MyWebEntryPoint
	@param IMDB IMDBObj
	@return assenze IDCollection
	*/
	public static IDCollection loadInPeriod (IDVariant year, IDVariant monthFrom, IDVariant monthTo, IDVariant IDPersonale, MyWebEntryPoint 
		MainFrm, IMDBObj IMDB )
	{
			StringBuffer ReturnString = new StringBuffer ();
			int TransCount = 0;
			int ReturnStatus = 0;
			
			try
				{
				TransCount = 0;
				// Refusal returns null, which callers cannot tell apart from the error return.
				if (! (MainFrm.DTTObj.EnterProc ("205D0285-4C90-4F83-8364-63BC22632E8A", "load In Period", "",
					2, "Assenza Helper"))) return null;
				MainFrm.DTTObj.AddParameter ("205D0285-4C90-4F83-8364-63BC22632E8A", "ABA3374B-462C-4659-8B01-8A06FD6DB985",
					"year", year);
				MainFrm.DTTObj.AddParameter ("205D0285-4C90-4F83-8364-63BC22632E8A", "CA6A61D6-92E8-4002-853E-3B638C390B3B",
					"month From", monthFrom);
				MainFrm.DTTObj.AddParameter ("205D0285-4C90-4F83-8364-63BC22632E8A", "6AB4DBA5-C23D-4401-AA6B-1097DFD6F3F4",
					"month To", monthTo);
				MainFrm.DTTObj.AddParameter ("205D0285-4C90-4F83-8364-63BC22632E8A", "D22C43C1-9B8E-455D-B8DF-821862AD5334",
					"IDPersonale", IDPersonale);
				MainFrm.DTTObj.AddIf ("C90B450B-75A9-46CB-AC70-0E07EBA66FCA", "IF month From == null", "");
				MainFrm.DTTObj.AddToken ("C90B450B-75A9-46CB-AC70-0E07EBA66FCA", "CA6A61D6-92E8-4002-853E-3B638C390B3B", 1376256,
					"month From", monthFrom);
				// A null month bound widens the range: monthFrom becomes 1 and monthTo 12. The
				// reassignment is local, so the caller's variants are untouched.
				if (monthFrom.equals (new IDVariant (), true))
					{
					MainFrm.DTTObj.EnterIf ("C90B450B-75A9-46CB-AC70-0E07EBA66FCA", "IF month From == null", "");
					MainFrm.DTTObj.AddAssign ("A68F7808-E33B-4FDD-9A8C-D94051766CA9", "month From := C1", "", monthFrom);
					monthFrom = new IDVariant (1L);

					MainFrm.DTTObj.AddAssignNewValue ("A68F7808-E33B-4FDD-9A8C-D94051766CA9", "CA6A61D6-92E8-4002-853E-3B638C390B3B",
						monthFrom);
					}
				MainFrm.DTTObj.EndIfBlk ("C90B450B-75A9-46CB-AC70-0E07EBA66FCA");
				MainFrm.DTTObj.AddIf ("8BD77040-ECEE-4C5A-A183-AF8E1B1CC01E", "IF month To == null", "");
				MainFrm.DTTObj.AddToken ("8BD77040-ECEE-4C5A-A183-AF8E1B1CC01E", "6AB4DBA5-C23D-4401-AA6B-1097DFD6F3F4", 1376256,
					"month To", monthTo);
				// Each bound defaults on its own; for example, monthFrom 6 with monthTo null
				// covers June to December.
				if (monthTo.equals (new IDVariant (), true))
					{
					MainFrm.DTTObj.EnterIf ("8BD77040-ECEE-4C5A-A183-AF8E1B1CC01E", "IF month To == null", "");
					MainFrm.DTTObj.AddAssign ("4F48A88B-E725-4866-8A56-0580539E36DE", "month To := C12", "", monthTo);
					monthTo = new IDVariant (12L);

					MainFrm.DTTObj.AddAssignNewValue ("4F48A88B-E725-4866-8A56-0580539E36DE", "6AB4DBA5-C23D-4401-AA6B-1097DFD6F3F4",
						monthTo);
					}
				MainFrm.DTTObj.EndIfBlk ("8BD77040-ECEE-4C5A-A183-AF8E1B1CC01E");
				// A new collection, cleared and unsorted, then filled below.
				IDCollection v_ASSENZE = new IDCollection ();
				v_ASSENZE.Clear ();
				v_ASSENZE.ClearSort ();
				// _doc only serves to run the load; it is not returned.
				Assenza _doc = new Assenza (MainFrm, IMDB );
				// The filter matches one employee when IDPersonale is above 0 and every employee
				// when it is 0; a negative value matches nothing. Months are compared inclusively
				// and the year exactly, so months 3 to 5 of year Y return March, April and May of
				// Y.
				String _sql = "((ID_DIPENDENTE = " + IDL.CSql (IDPersonale, 1, MainFrm.AssenzeDbObject.DBO () ) + 
					" AND " + IDL.CSql (IDPersonale, 1, MainFrm.AssenzeDbObject.DBO () ) + " > 0) OR " + 
					IDL.CSql (IDPersonale, 1, MainFrm.AssenzeDbObject.DBO () ) + " = 0) and (MONTH(DATEASSENZA) >= " + 
					IDL.CSql (monthFrom, 1, MainFrm.AssenzeDbObject.DBO () ) + " AND MONTH(DATEASSENZA) <= " + 
					IDL.CSql (monthTo, 1, MainFrm.AssenzeDbObject.DBO () ) + ") and (YEAR(DATEASSENZA) = " + 
					IDL.CSql (year, 1, MainFrm.AssenzeDbObject.DBO () ) + ")";
				// The ASSENZA_DATE sort criterion is set before the load.
				v_ASSENZE.SortBy (Assenza.ASSENZA_DATE);
				MainFrm.DTTObj.AddSubProc ("46D1F7C3-CE9B-4BE2-861F-D2E59DE92F4C", "select into collection", "");
				MainFrm.DTTObj.AddParameter ("46D1F7C3-CE9B-4BE2-861F-D2E59DE92F4C", "2353517C-5FE2-41B4-A227-4A5CFD1B9CD5", 
					"collection", v_ASSENZE);
				// LoadCollectionBE on the throwaway Assenza fills v_ASSENZE with rows matching
				// _sql.
				_doc.LoadCollectionBE (v_ASSENZE, false, 0, _sql);
				MainFrm.DTTObj.AddReturn ("10739617-A664-4DA6-8552-C958C74AD65E", "RETURN assenze", "", v_ASSENZE);
				MainFrm.DTTObj.ExitProc ("205D0285-4C90-4F83-8364-63BC22632E8A", "load In Period", 
					"Describe what this procedure is used for", 2, "Assenza Helper");
				return v_ASSENZE;

				}
			catch (Exception _e)
				{
				MainFrm.DTTObj.AddException ("205D0285-4C90-4F83-8364-63BC22632E8A", "load In Period", "", _e);
				MainFrm.ErrObj.ProcError ("AssenzaHelper", "loadInPeriod", _e);
				MainFrm.DTTObj.ExitProc ("205D0285-4C90-4F83-8364-63BC22632E8A", "load In Period", "", 2, "Assenza Helper");
				// null on error, and also on refusal, so callers must check before iterating.
				return null;
				}
			finally
				{
				}
	}
	
	/**filterPersonaleByStato filters personalelist based on dipendente stato property: rows whose stato
	does not contain statoToKeep are removed.
	@param statoToKeep IDVariant
	@return 0 on success, -1 on error
	*/
	public int filterPersonaleByStato (IDVariant statoToKeep )
	{
			StringBuffer ReturnString = new StringBuffer ();
			int TransCount = 0;
			int ReturnStatus = 0;
			
			try
				{
				TransCount = 0;
				// Refusal returns 0 and leaves the list unfiltered.
				if (! (MainFrm.DTTObj.EnterProc ("7B50760A-03A9-44C5-9D9B-93F7B01070C5", "filter Personale By Stato", 
					"this procedure filter the PersonaleList of Assenza using the string passed by arg", 3, "Assenza Helper"))
					) return 0;
				MainFrm.DTTObj.AddParameter ("7B50760A-03A9-44C5-9D9B-93F7B01070C5", "02E8F0DD-9029-4070-9022-78F51A7FC74D", 
					"stato To Keep", statoToKeep);
				Personale p_Personale;
				int DTT_C2 = 0;
				MainFrm.DTTObj.AddForEach ("65B5D6D3-1CA1-4300-A2F5-A7BA9F10D8A3", "FOR EACH Personale List ROW", "");
	// PERSONALLIST must be non-null; the iterator comes from its loop collection.
	ListIterator L2 = PERSONALLIST.GetLoopCollection ().listIterator ();
						while (L2.hasNext () )
							{
							p_Personale = (Personale) L2.next ();
							DTT_C2 +=1;
							// If CheckLoop ends the loop early, the remaining people are not
							// flagged, and they stay in the list.
							if (! (MainFrm.DTTObj.CheckLoop ("65B5D6D3-1CA1-4300-A2F5-A7BA9F10D8A3", DTT_C2 ) )) break;
							MainFrm.DTTObj.AddAssign ("9CB8AE7B-E7F1-4D77-A58C-6ED520DE48F8", 
								"p Personale.Deleted := C! (Find (p Personale.STATO, stato To Keep, ??) > 0)", "", 
								p_Personale.Deleted ());
							if (p_Personale != null)
								{
								MainFrm.DTTObj.AddToken ("9CB8AE7B-E7F1-4D77-A58C-6ED520DE48F8", "9FAEF89B-FFCF-49B9-867D-5F8985751311", 
									1376256, "p Personale.STATO", p_Personale.getSTATO ());
								}
							MainFrm.DTTObj.AddToken ("9CB8AE7B-E7F1-4D77-A58C-6ED520DE48F8", "02E8F0DD-9029-4070-9022-78F51A7FC74D", 
								1376256, "stato To Keep", statoToKeep);
							// A person is flagged deleted when IDL.Find of statoToKeep in STATO
							// gives 0 or less, and kept otherwise.
							p_Personale.set_Deleted (IDL.Find (p_Personale.getSTATO (), statoToKeep).compareTo (new IDVariant 
								(0L), true) <= 0);

							MainFrm.DTTObj.AddAssignNewValue ("9CB8AE7B-E7F1-4D77-A58C-6ED520DE48F8", 
								"9FAEF89B-FFCF-49B9-867D-5F8985751311", p_Personale.Deleted ());
							}
					MainFrm.DTTObj.EndForEach ("65B5D6D3-1CA1-4300-A2F5-A7BA9F10D8A3", "FOR EACH Personale List ROW", "", DTT_C2);
				MainFrm.DTTObj.AddSubProc ("250107A7-5692-4211-A5E5-782CAF2CBA2D", "Personale List.Remove Deleted", "");
				// Rows are only flagged inside the loop and are removed here, after it, so the
				// loop never sees the list shrink.
				PERSONALLIST.PurgeDeleted ();
				MainFrm.DTTObj.ExitProc ("7B50760A-03A9-44C5-9D9B-93F7B01070C5", "filter Personale By Stato", 
					"this procedure filter the PersonaleList of Assenza using the string passed by arg", 3, "Assenza Helper");
				return 0;

				}
			catch (Exception _e)
				{
				MainFrm.DTTObj.AddException ("7B50760A-03A9-44C5-9D9B-93F7B01070C5", "filter Personale By Stato", 
					"this procedure filter the PersonaleList of Assenza using the string passed by arg", _e);
				MainFrm.ErrObj.ProcError ("AssenzaHelper", "filterPersonaleByStato", _e);
				MainFrm.DTTObj.ExitProc ("7B50760A-03A9-44C5-9D9B-93F7B01070C5", "filter Personale By Stato", 
					"this procedure filter the PersonaleList of Assenza using the string passed by arg", 3, "Assenza Helper");
				// After an error, some people may already be flagged but not purged.
				return -1;
				}
			finally
				{
				}
	}
	
	/**computeInvolvedPersonaleDescription computes and sets the personaledescri property of this helper
	to be used to display the involved person data in the table header.
	@param personale Personale
	@return 0 on success, -1 on error
	*/
	public int computeInvolvedPersonaleDescription (Personale personale )
	{
			StringBuffer ReturnString = new StringBuffer ();
			int TransCount = 0;
			int ReturnStatus = 0;
			
			try
				{
				TransCount = 0;
				if (! (MainFrm.DTTObj.EnterProc ("C1B1E06F-E3CB-41A6-A137-05075D19AEEF", 
					"compute Involved Personale Description", "", 3, "Assenza Helper"))) return 0;
				MainFrm.DTTObj.AddParameter ("C1B1E06F-E3CB-41A6-A137-05075D19AEEF", "06689CFF-1EFC-4065-8551-A512D522C3CA", 
					"personale", personale);
				MainFrm.DTTObj.AddIf ("BA7DD67A-594B-4693-AD51-51E2741E9E3E", "IF personale", "");
				MainFrm.DTTObj.AddToken ("BA7DD67A-594B-4693-AD51-51E2741E9E3E", "06689CFF-1EFC-4065-8551-A512D522C3CA", 
					1376256, "personale", (personale != null));
				// When a person is given, the description becomes that person's full name and the
				// staff list is not read.
				if (personale != null)
					{
					MainFrm.DTTObj.EnterIf ("BA7DD67A-594B-4693-AD51-51E2741E9E3E", "IF personale", "");
					MainFrm.DTTObj.AddAssign ("91B4AE48-A55C-426D-8051-1B87FFAFB352", 
						"Personale Description := personale.Full Name", "", getPERSONDESCRI ());
					if (personale != null)
						{
						MainFrm.DTTObj.AddToken ("91B4AE48-A55C-426D-8051-1B87FFAFB352", "06689CFF-1EFC-4065-8551-A512D522C3CA", 
							1376256, "personale.Full Name", personale.getFULLNAME ());
						}
					// This replaces any earlier description outright.
					setPERSONDESCRI (personale.getFULLNAME ());

					MainFrm.DTTObj.AddAssignNewValue ("91B4AE48-A55C-426D-8051-1B87FFAFB352", "D0F0633A-A64B-4144-BE7A-7F3909E88F98",
						getPERSONDESCRI ());
					}
				else
					{
					MainFrm.DTTObj.EnterElse ("5CA23FF3-EF21-4E72-BBEC-94576ADC51A0", "ELSE", "", 
						"BA7DD67A-594B-4693-AD51-51E2741E9E3E");
					MainFrm.DTTObj.AddIf ("C2763140-4634-4C16-ACFA-215FF22D1A49", "IF Personale List.Count () > 5", "");
					if (PERSONALLIST != null)
						{
						MainFrm.DTTObj.AddToken ("C2763140-4634-4C16-ACFA-215FF22D1A49", "F612A3A8-B54F-4130-BE65-64070DA9BB84", 
							1376256, "Personale List.Count ()", new IDVariant (PERSONALLIST.Count ()));
						}
					// Five or fewer people are appended name by name to the current description
					// with SH.Concat. More than five give a count message instead, for example "7
					// membri del personale".
					if ((new IDVariant (PERSONALLIST.Count ())).compareTo (new IDVariant (5L), true) <= 0)
						{
						MainFrm.DTTObj.EnterElse ("2B0B568D-2092-444D-BFC5-D131074411D8", "ELSE", "", 
							"C2763140-4634-4C16-ACFA-215FF22D1A49");
						Personale p_Personale;
						int DTT_C6 = 0;
						MainFrm.DTTObj.AddForEach ("64CF1964-D556-4CAE-A471-74D98C58206F", "FOR EACH Personale List ROW", "");
				// The loop begins from the current PERSONDESCRI value, which is not cleared first.
				ListIterator L6 = PERSONALLIST.GetLoopCollection ().listIterator ();
							while (L6.hasNext () )
								{
								p_Personale = (Personale) L6.next ();
								DTT_C6 +=1;
								if (! (MainFrm.DTTObj.CheckLoop ("64CF1964-D556-4CAE-A471-74D98C58206F", DTT_C6 
									))) break;
								MainFrm.DTTObj.AddAssign ("8D62AA48-C06F-48AC-9F40-ABC179E37586", 
									"Personale Description := SH.Concat (Personale Description, p Personale.Full Name, \",\")", 
									"", getPERSONDESCRI ());
								MainFrm.DTTObj.AddToken ("8D62AA48-C06F-48AC-9F40-ABC179E37586", 
									"D0F0633A-A64B-4144-BE7A-7F3909E88F98", 1376256, "Personale Description", 
									getPERSONDESCRI ());
								if (p_Personale != null)
									{
									MainFrm.DTTObj.AddToken ("8D62AA48-C06F-48AC-9F40-ABC179E37586", 
										"64403414-E501-4005-A7B2-2B5CD9C4A9C8", 1376256, "p Personale.Full Name", 
										p_Personale.getFULLNAME ());
									}
								// Each pass passes the description so far, the person's full name
								// and "," to SH.Concat.
								setPERSONDESCRI (SH.Concat (getPERSONDESCRI (), p_Personale.getFULLNAME (), new 
									IDVariant (","), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
				
								MainFrm.DTTObj.AddAssignNewValue ("8D62AA48-C06F-48AC-9F40-ABC179E37586", 
									"D0F0633A-A64B-4144-BE7A-7F3909E88F98", getPERSONDESCRI ());
								}
						MainFrm.DTTObj.EndForEach ("64CF1964-D556-4CAE-A471-74D98C58206F", "FOR EACH Personale List ROW", "", 
							DTT_C6);
						}
					else
						{
						MainFrm.DTTObj.EnterIf ("C2763140-4634-4C16-ACFA-215FF22D1A49", "IF Personale List.Count () > 5", "");
						MainFrm.DTTObj.AddAssign ("6FD629A8-C511-4C52-9223-8E0DB6D44A0C", 
							"Personale Description := Format Message (\"|1 membri del personale\", Personale List.Count (), ??, ??, ??, ??)", 
							"", getPERSONDESCRI ());
						if (PERSONALLIST != null)
							{
							MainFrm.DTTObj.AddToken ("6FD629A8-C511-4C52-9223-8E0DB6D44A0C", "F612A3A8-B54F-4130-BE65-64070DA9BB84", 
								1376256, "Personale List.Count ()", new IDVariant (PERSONALLIST.Count ()));
							}
        // |1 in the message is replaced by the list size, so 6 people give "6 membri del
        // personale".
        setPERSONDESCRI (IDL.FormatMessage (new IDVariant (
            "|1 membri del personale"), new IDVariant (
            PERSONALLIST.Count ())));

						MainFrm.DTTObj.AddAssignNewValue ("6FD629A8-C511-4C52-9223-8E0DB6D44A0C", 
							"D0F0633A-A64B-4144-BE7A-7F3909E88F98", getPERSONDESCRI ());
						}
					MainFrm.DTTObj.EndIfBlk ("C2763140-4634-4C16-ACFA-215FF22D1A49");
					}
			MainFrm.DTTObj.EndIfBlk ("BA7DD67A-594B-4693-AD51-51E2741E9E3E");
			MainFrm.DTTObj.ExitProc ("C1B1E06F-E3CB-41A6-A137-05075D19AEEF", "compute Involved Personale Description", 
				"", 3, "Assenza Helper");
			return 0;
		

				}
			catch (Exception _e)
				{
				MainFrm.DTTObj.AddException ("C1B1E06F-E3CB-41A6-A137-05075D19AEEF", 
					"compute Involved Personale Description", "", _e);
				MainFrm.ErrObj.ProcError ("AssenzaHelper", "computeInvolvedPersonaleDescription", _e);
				MainFrm.DTTObj.ExitProc ("C1B1E06F-E3CB-41A6-A137-05075D19AEEF", 
					"compute Involved Personale Description", "", 3, "Assenza Helper");
				return -1;
				}
			finally
				{
				}
	}
	

    
  public static AssenzaHelper GetByGuid(
      IDVariant QAppDataGuid,
      MyWebEntryPoint MainFrm,
      IMDBObj IMDB) {

    StringBuffer value = new StringBuffer();
    
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        TransCount = 0;   // We start with no Database Transactions
// Refusal returns null without reading the database.
if (!MainFrm.DTTObj.EnterProc("38F4951B-A52F-445F-BDC3-DFDBC9FDDD99", "Get By Guid", "given a QAppData GUID we reconstruct the Assenza Object", 2, "Assenza Helper")) return null;
MainFrm.DTTObj.AddParameter("38F4951B-A52F-445F-BDC3-DFDBC9FDDD99","079DD0C4-94FD-48BB-BDCE-D2EF2CBE140A","QApp Data Guid",QAppDataGuid);

        QappData v_QD1 = null;
MainFrm.DTTObj.AddAssign("26C9EF89-CB6A-49C3-8F51-B2C11C02CF9E", "qd1 := new ()", "load from DB the qAppData whose GUID matches the passed one (This is the QApp Data on which the user \nclicked)", v_QD1);
        // qd1 is the row the user clicked, loaded by GUID.
        v_QD1 = new QappData(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
MainFrm.DTTObj.AddAssignNewValue("26C9EF89-CB6A-49C3-8F51-B2C11C02CF9E", "B08C4542-372B-4A1E-ADEE-5BCD59C49925", v_QD1);

MainFrm.DTTObj.AddAssign("C9CEB4A5-8FA0-4C34-B2A2-2D632EDCC08E", "qd1.GUID := QApp Data Guid", "", v_QD1.getGUID());
MainFrm.DTTObj.AddToken("C9CEB4A5-8FA0-4C34-B2A2-2D632EDCC08E", "079DD0C4-94FD-48BB-BDCE-D2EF2CBE140A", 1376256, "QApp Data Guid", new IDVariant(QAppDataGuid));
        // A new IDVariant built from the caller's GUID is stored on qd1.
        v_QD1.setGUID(new IDVariant(QAppDataGuid));
MainFrm.DTTObj.AddAssignNewValue("C9CEB4A5-8FA0-4C34-B2A2-2D632EDCC08E", "B08C4542-372B-4A1E-ADEE-5BCD59C49925", v_QD1.getGUID());
MainFrm.DTTObj.AddSubProc("A9B97455-9E2F-4AE1-8061-ACAFCCC4A11B", "qd1.Load From DB", "");
        // Loads qd1 by the GUID just set; the ownership test below reads its MAIN ID.
        v_QD1.LoadFromDB();
        QappData v_IMPEGNBACHEC = null;
MainFrm.DTTObj.AddIf("93E7536D-9175-43B4-B2B3-1DC6A4D60A52", "IF qd1.MAIN ID == ID Utente Bacheca Qapp Content", "...there are two possibilities: \n1) the user clicked on ImpegnoBacheca and so qd1 is it so we foudn it");
        if (v_QD1 != null) {
MainFrm.DTTObj.AddToken("93E7536D-9175-43B4-B2B3-1DC6A4D60A52", "B08C4542-372B-4A1E-ADEE-5BCD59C49925", 1376256, "qd1.MAIN ID", v_QD1.getMAINID());
        }
MainFrm.DTTObj.AddToken("93E7536D-9175-43B4-B2B3-1DC6A4D60A52", "C1FF7083-D85E-4585-BACA-5626815240CC", 1376256, "ID Utente Bacheca", MainFrm.MainFrm.IDUTENTBACHE);

        // If the clicked row belongs to IDUTENTBACHE, it is the board entry itself. Otherwise its
        // PRIVATE_DATA is taken as the board entry's GUID.
        if ((v_QD1.getMAINID().equals(MainFrm.MainFrm.IDUTENTBACHE,true) == true)) {
MainFrm.DTTObj.EnterIf("93E7536D-9175-43B4-B2B3-1DC6A4D60A52", "IF qd1.MAIN ID == ID Utente Bacheca Qapp Content", "...there are two possibilities: \n1) the user clicked on ImpegnoBacheca and so qd1 is it so we foudn it");
MainFrm.DTTObj.AddAssign("CF8C958E-3049-418D-B75D-5E818DF6494B", "impegno Bacheca := qd1", "", v_IMPEGNBACHEC);
MainFrm.DTTObj.AddToken("CF8C958E-3049-418D-B75D-5E818DF6494B", "B08C4542-372B-4A1E-ADEE-5BCD59C49925", 1376256, "qd1", v_QD1);
            // The clicked row is used as the board entry without reloading.
            v_IMPEGNBACHEC = v_QD1;
MainFrm.DTTObj.AddAssignNewValue("CF8C958E-3049-418D-B75D-5E818DF6494B", "2A796CC2-F9C0-4B24-9D36-C0414D980628", v_IMPEGNBACHEC);            
        } else {
MainFrm.DTTObj.EnterElse("8E9FB239-585A-4D58-843A-680A3DA3167F", "ELSE", "", "93E7536D-9175-43B4-B2B3-1DC6A4D60A52");
            QappData v_QD2 = null;
MainFrm.DTTObj.AddAssign("20C85AA8-9C48-474F-A52B-0048FF626431", "qd2 := new ()", "2) or the user clicked on another QAppData and so we forcefully retrieve it since we know its MainID", v_QD2);
            // qd2 is filled only with MAIN ID and GUID before its load.
            v_QD2 = new QappData(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
MainFrm.DTTObj.AddAssignNewValue("20C85AA8-9C48-474F-A52B-0048FF626431", "69A12D4A-6E94-4940-979A-407078038FA8", v_QD2);                
            
MainFrm.DTTObj.AddAssign("48B282C2-E1B5-4F26-BBBC-29AC31A9E58D", "qd2.MAIN ID := ID Utente Bacheca Qapp Content", "", v_QD2.getMAINID());
MainFrm.DTTObj.AddToken("48B282C2-E1B5-4F26-BBBC-29AC31A9E58D", "C1FF7083-D85E-4585-BACA-5626815240CC", 1376256, "ID Utente Bacheca", new IDVariant(MainFrm.MainFrm.IDUTENTBACHE));
            // MAIN ID is set to IDUTENTBACHE before the load, in addition to the GUID.
            v_QD2.setMAINID(new IDVariant(MainFrm.MainFrm.IDUTENTBACHE));
MainFrm.DTTObj.AddAssignNewValue("48B282C2-E1B5-4F26-BBBC-29AC31A9E58D", "69A12D4A-6E94-4940-979A-407078038FA8", v_QD2.getMAINID());            

MainFrm.DTTObj.AddAssign("B923B676-00C1-4187-926F-EF4BE5B6F941","qd2.GUID := qd1.PRIVATE DATA", "", v_QD2.getGUID());
            if (v_QD1 != null) {
MainFrm.DTTObj.AddToken("B923B676-00C1-4187-926F-EF4BE5B6F941", "B08C4542-372B-4A1E-ADEE-5BCD59C49925", 1376256, "qd1.PRIVATE DATA", v_QD1.getPRIVATEDATA());
            }
            // The clicked row's PRIVATE_DATA is used as qd2's GUID.
            v_QD2.setGUID(v_QD1.getPRIVATEDATA());
MainFrm.DTTObj.AddAssignNewValue("B923B676-00C1-4187-926F-EF4BE5B6F941", "69A12D4A-6E94-4940-979A-407078038FA8", v_QD2.getGUID());            
            try {
MainFrm.DTTObj.AddSubProc("382A29FB-C08E-43B2-A268-8CF3C218AD33", "qd2.Load From DB", "");
MainFrm.DTTObj.AddParameter("382A29FB-C08E-43B2-A268-8CF3C218AD33", "E7F89444-97EF-46AA-BD83-A13A575086CA", "Children Level", new IDVariant(0L));
                // If this load fails, a new exception with a fixed message is thrown, and the
                // outer catch turns it into a null return.
                v_QD2.LoadFromDB(0);
                
MainFrm.DTTObj.AddAssign("CF5E37F8-6CA0-45A1-A014-C03301353A23", "impegno Bacheca := qd2", "", v_IMPEGNBACHEC);
MainFrm.DTTObj.AddToken("CF5E37F8-6CA0-45A1-A014-C03301353A23", "69A12D4A-6E94-4940-979A-407078038FA8", 1376256, "qd2", v_QD2);
                v_IMPEGNBACHEC = v_QD2;
MainFrm.DTTObj.AddAssignNewValue("CF5E37F8-6CA0-45A1-A014-C03301353A23", "2A796CC2-F9C0-4B24-9D36-C0414D980628", v_IMPEGNBACHEC);           
            } catch (java.lang.Exception e) {
MainFrm.DTTObj.AddException("5A32B7F9-BC56-45F7-B8E6-E65E17DEFA37", "CATCH", "", e, true);
MainFrm.DTTObj.AddError("B18D2142-4262-41E0-9903-69A0ADB70A56", "THROW C\"ImpegnoBacheca not found, this is not expected. Impossible to continue\"", "");
                // The original load exception is recorded through DTTObj before being replaced by
                // this message.
                throw new Exception(new IDVariant(0L).stringValue() + " - " + new IDVariant("ImpegnoBacheca not found, this is not expected. Impossible to continue"));
            }
        }
MainFrm.DTTObj.EndIfBlk("93E7536D-9175-43B4-B2B3-1DC6A4D60A52");

        // Collection for the linked rows; it becomes IMPEGNUTENTE on the rebuilt helper.
        IDCollection v_IMPEGNUTENTE = new IDCollection();
        v_IMPEGNUTENTE.Clear();
        v_IMPEGNUTENTE.ClearSort();
        
        // loads every QAppData whose PRIVATE_DATA points to the GUID of the Impegno Bacheca
QappData _doc = new QappData(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
String _sql;
// Every QappData whose PRIVATE_DATA equals the board entry's GUID is selected. The board entry's
// own PRIVATE_DATA holds staff IDs instead.
_sql = "(PRIVATE_DATA = " + IDL.CSql(v_IMPEGNBACHEC.getGUID(), 0, MainFrm.QualibusObject.DBO()) +")";

MainFrm.DTTObj.AddSubProc("6422DBDC-D4E3-49C3-A5C2-96C087F5B873", "select into collection", "\n");
MainFrm.DTTObj.AddParameter("6422DBDC-D4E3-49C3-A5C2-96C087F5B873","6BD1085B-34D5-4457-B583-08A69AD26FB2","collection",v_IMPEGNUTENTE);            
// Fills v_IMPEGNUTENTE with the matching rows.
_doc.LoadCollectionBE(v_IMPEGNUTENTE,false,0, _sql);

        IDCollection v_PERSONALLIST = null;
MainFrm.DTTObj.AddAssign("CB15E4A7-6D69-49DE-AEDB-5CFBE9EAA772", "personale List := Assenza Helper.Semi Colon Separated IDDipendenti List To Personale Collection (impegno Bacheca.PRIVATE DATA)", "we retrieve the personaleList stored in the PRIVATE DATA of Impegno bacheca", v_PERSONALLIST);
        if (v_IMPEGNBACHEC != null) {
MainFrm.DTTObj.AddToken("CB15E4A7-6D69-49DE-AEDB-5CFBE9EAA772", "2A796CC2-F9C0-4B24-9D36-C0414D980628", 1376256, "impegno Bacheca.PRIVATE DATA", v_IMPEGNBACHEC.getPRIVATEDATA());
        }
        // An empty PRIVATE_DATA gives a null staff list, which CreateAssenzaOLD ignores, so the
        // rebuilt helper keeps its own empty list.
        v_PERSONALLIST = SemiColonSeparatedIDDipendentiListToPersonaleCollection(v_IMPEGNBACHEC.getPRIVATEDATA(), MainFrm, IMDB);
MainFrm.DTTObj.AddAssignNewValue("CB15E4A7-6D69-49DE-AEDB-5CFBE9EAA772", "0341E36E-52AA-4ECA-BCB9-20E41B0AB6A0", v_PERSONALLIST);

        IDVariant v_TYPE = null;
MainFrm.DTTObj.AddAssign("1CA4EB0F-A38E-4502-872C-A541F60D78F4", "type := Assenza Helper.get Type From Style (impegno Bacheca.STYLE ID)", "from impegnoBachca.STYLEID to Assenza type thanks to 1 to 1 correspondence between styles and assenza types", v_TYPE); 
        if (v_IMPEGNBACHEC != null) {
MainFrm.DTTObj.AddToken("1CA4EB0F-A38E-4502-872C-A541F60D78F4", "2A796CC2-F9C0-4B24-9D36-C0414D980628", 1376256, "impegno Bacheca.STYLE ID", v_IMPEGNBACHEC.getSTYLEID());
        }
        // An unknown STYLE_ID gives an empty type rather than an exception.
        v_TYPE = getTypeFromStyle(v_IMPEGNBACHEC.getSTYLEID(), MainFrm, IMDB);
MainFrm.DTTObj.AddAssignNewValue("1CA4EB0F-A38E-4502-872C-A541F60D78F4", "4C837585-2AC8-4873-AE95-11C680B65B34", v_TYPE);           

        AssenzaHelper v_A1 = null;
MainFrm.DTTObj.AddAssign("EB858375-928B-442F-922D-B1E80A8A4C0D", "a1 := Assenza Helper.Create Assenza OLD (type, impegno Bacheca.DATE, impegno Bacheca.START TIME, impegno Bacheca.END TIME, ##, impegno Bacheca, personale List, Impegni Utente)", "with all the infor retrieved up to now we can finally create one Assenza, \"reconstructing\" it in fact", v_A1);
MainFrm.DTTObj.AddToken("EB858375-928B-442F-922D-B1E80A8A4C0D", "4C837585-2AC8-4873-AE95-11C680B65B34", 1376256, "type", v_TYPE);
        if (v_IMPEGNBACHEC != null) {
MainFrm.DTTObj.AddToken("EB858375-928B-442F-922D-B1E80A8A4C0D", "2A796CC2-F9C0-4B24-9D36-C0414D980628", 1376256, "impegno Bacheca.DATE", v_IMPEGNBACHEC.getDATE());
        }
        if (v_IMPEGNBACHEC != null) {
MainFrm.DTTObj.AddToken("EB858375-928B-442F-922D-B1E80A8A4C0D", "2A796CC2-F9C0-4B24-9D36-C0414D980628", 1376256, "impegno Bacheca.START TIME", v_IMPEGNBACHEC.getSTARTTIME());
        }
        if (v_IMPEGNBACHEC != null) {
MainFrm.DTTObj.AddToken("EB858375-928B-442F-922D-B1E80A8A4C0D", "2A796CC2-F9C0-4B24-9D36-C0414D980628", 1376256, "impegno Bacheca.END TIME", v_IMPEGNBACHEC.getENDTIME());
        }
MainFrm.DTTObj.AddToken("EB858375-928B-442F-922D-B1E80A8A4C0D", "2A796CC2-F9C0-4B24-9D36-C0414D980628", 1376256, "impegno Bacheca", v_IMPEGNBACHEC); 
MainFrm.DTTObj.AddToken("EB858375-928B-442F-922D-B1E80A8A4C0D", "0341E36E-52AA-4ECA-BCB9-20E41B0AB6A0", 1376256, "personale List", v_PERSONALLIST); 
MainFrm.DTTObj.AddToken("EB858375-928B-442F-922D-B1E80A8A4C0D", "6BD1085B-34D5-4457-B583-08A69AD26FB2", 1376256, "Impegni Utente", v_IMPEGNUTENTE);  
        // The end date is passed as an empty IDVariant; CreateAssenzaOLD compares it with its
        // fixed literal to decide whether to copy it.
        v_A1 = CreateAssenzaOLD(v_TYPE,v_IMPEGNBACHEC.getDATE(),v_IMPEGNBACHEC.getSTARTTIME(),v_IMPEGNBACHEC.getENDTIME(),new IDVariant(),v_IMPEGNBACHEC,v_PERSONALLIST,v_IMPEGNUTENTE,MainFrm,IMDB);
MainFrm.DTTObj.AddAssignNewValue("EB858375-928B-442F-922D-B1E80A8A4C0D", "E08423F8-8028-453D-A032-3DA9057B4001", v_A1);           

MainFrm.DTTObj.AddReturn("A46B7539-182A-4F8F-844E-19B427040992", "RETURN a1", "", v_A1);          
MainFrm.DTTObj.ExitProc("38F4951B-A52F-445F-BDC3-DFDBC9FDDD99", "Get By Guid", "given a QAppData GUID we reconstruct the Assenza Object", 2, "Assenza Helper");
        return v_A1;

    } catch(Exception _e) {// Exception Handler
MainFrm.DTTObj.AddException("38F4951B-A52F-445F-BDC3-DFDBC9FDDD99","Get By Guid", "given a QAppData GUID we reconstruct the Assenza Object", _e);
        MainFrm.ErrObj.ProcError("AssenzaHelper","GetByGuid",_e );
MainFrm.DTTObj.ExitProc("38F4951B-A52F-445F-BDC3-DFDBC9FDDD99", "Get By Guid", "given a QAppData GUID we reconstruct the Assenza Object", 2, "Assenza Helper");
        // Any failure along the chain returns null.
        return null;
    }
}
  


// Turns a string like "123;213;1020" into the matching Personale objects (cached by ID), sorted by COGNOME and NOME
static private IDCollection  SemiColonSeparatedIDDipendentiListToPersonaleCollection(IDVariant  semicolonSeparatedIDDipendentiList, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
   StringBuffer tmpSB = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

   try
   {
       TransCount = 0;
       // Refusal returns null, the same as empty input.
       if (MainFrm.DTTObj.EnterProc("7AE0EC25-4A85-43EF-BF2F-6C91C3BBFA8B","Semi Colon Separated IDDipendenti List To Personale Collection","helper method that given a string like 123;213;1020 it returns a collection of personale whose ID_DIPENDENTE match with the ones in the input string\nthe collection is already sorted by COGNOME and NOME",2,"Assenza Helper") == false)
       {
           return null;
       }
       MainFrm.DTTObj.AddParameter("7AE0EC25-4A85-43EF-BF2F-6C91C3BBFA8B","4D39794D-E148-4D59-A16C-F4535E035D9B","semicolon Separated IDDipendenti List",semicolonSeparatedIDDipendentiList);
       MainFrm.DTTObj.AddIf("3727603E-9D09-42BF-BF48-2E8A97DF73A9","IF Null Value (semicolon Separated IDDipendenti List, \"\") == \"\"","");
       MainFrm.DTTObj.AddToken("3727603E-9D09-42BF-BF48-2E8A97DF73A9","4D39794D-E148-4D59-A16C-F4535E035D9B", 1376256,"semicolon Separated IDDipendenti List",semicolonSeparatedIDDipendentiList);
       
       // Null or empty input returns null, not an empty collection, so callers must handle null.
       if (IDL.NullValue(semicolonSeparatedIDDipendentiList,new IDVariant("")).equals(new IDVariant(""),true))
       {  // IF Block 
           MainFrm.DTTObj.EnterIf("3727603E-9D09-42BF-BF48-2E8A97DF73A9","IF Null Value (semicolon Separated IDDipendenti List, \"\") == \"\"","");
           MainFrm.DTTObj.AddReturn("132680BB-E42A-4453-8640-520F8EB2CDCC","RETURN null   ","",null);
           MainFrm.DTTObj.ExitProc("7AE0EC25-4A85-43EF-BF2F-6C91C3BBFA8B","Semi Colon Separated IDDipendenti List To Personale Collection","helper method that given a string like 123;213;1020 it returns a collection of personale whose ID_DIPENDENTE match with the ones in the input string\nthe collection is already sorted by COGNOME and NOME",2,"Assenza Helper");
           
           return null;
           
       }
       MainFrm.DTTObj.EndIfBlk("3727603E-9D09-42BF-BF48-2E8A97DF73A9");
       
       IDCollection  v_FOUNDPERSONA = null;
       MainFrm.DTTObj.AddAssign("A499F4D5-EA50-4A45-9FFC-A514A5382862","found Personale := new ()","",v_FOUNDPERSONA);
       // Result collection, filled in input order and sorted at the end.
       v_FOUNDPERSONA = new IDCollection();
       MainFrm.DTTObj.AddAssignNewValue("A499F4D5-EA50-4A45-9FFC-A514A5382862","A6127F82-91FC-45FB-82E4-9BB9C3B61D9E",v_FOUNDPERSONA);
       
       
       StringTokenizer  v_ST = null;
       MainFrm.DTTObj.AddAssign("027862D5-530B-4601-AA51-F9F550EC2CA1","st := new ()","",v_ST);
       v_ST = new StringTokenizer();
       MainFrm.DTTObj.AddAssignNewValue("027862D5-530B-4601-AA51-F9F550EC2CA1","0EAB249A-492A-48B1-BAE3-A8BE54B08633",v_ST);
       
       MainFrm.DTTObj.AddSubProc("AE5C56FF-5E9E-4378-9776-3C59FA74183D","st.Set String","");
       MainFrm.DTTObj.AddParameter("AE5C56FF-5E9E-4378-9776-3C59FA74183D","987AA5C3-C855-4660-8B21-3A56AD01DF7C","String",semicolonSeparatedIDDipendentiList);
       MainFrm.DTTObj.AddParameter("AE5C56FF-5E9E-4378-9776-3C59FA74183D","313AAC6E-08ED-4188-8775-10BD8600D13A","Delimiter",new IDVariant(";"));
       // v_ST is set with the input string and ";" as the delimiter.
       v_ST.setString(semicolonSeparatedIDDipendentiList,new IDVariant(";"));
        int DTT_W4 = 0;
       MainFrm.DTTObj.AddWhile("56A7A14B-A04F-4367-AFEF-A3544104B4E9","WHILE st.Has Next Token ()","");
       if (v_ST != null ) {
           MainFrm.DTTObj.AddToken("56A7A14B-A04F-4367-AFEF-A3544104B4E9","0EAB249A-492A-48B1-BAE3-A8BE54B08633", 1376256,"st.Has Next Token ()",v_ST.hasNext());
       } 
       // One pass per token; a CheckLoop refusal stops with the people found so far, and that
       // partial list is still sorted and returned.
       while (v_ST.hasNext()){
           DTT_W4+=1;
           if (MainFrm.DTTObj.CheckLoop("56A7A14B-A04F-4367-AFEF-A3544104B4E9",DTT_W4) == false)
           {
               break ;
           }
           
       
       IDVariant  v_CURRIDASSTRI = null;
       MainFrm.DTTObj.AddAssign("D84E96C8-3C8D-466C-A7E0-A24A1C83BF1F","current IDas String := st.Next Token ()","",v_CURRIDASSTRI);
       v_CURRIDASSTRI = v_ST.next();
       MainFrm.DTTObj.AddAssignNewValue("D84E96C8-3C8D-466C-A7E0-A24A1C83BF1F","16682D57-3AF7-4FC4-9D4A-D0CAB0194EBB",v_CURRIDASSTRI);
       
       
       IDVariant  v_CURREIDDIPEN = null;
       MainFrm.DTTObj.AddAssign("F0A4516A-168A-4606-A373-3018260056AC","current Id Dipendente := To Integer (current IDas String)","",v_CURREIDDIPEN);
       MainFrm.DTTObj.AddToken("F0A4516A-168A-4606-A373-3018260056AC","16682D57-3AF7-4FC4-9D4A-D0CAB0194EBB", 1376256,"current IDas String",v_CURRIDASSTRI);
       // Each token goes through IDL.ToInteger, so the cache key is the integer ID.
       v_CURREIDDIPEN = IDL.ToInteger(v_CURRIDASSTRI);
       MainFrm.DTTObj.AddAssignNewValue("F0A4516A-168A-4606-A373-3018260056AC","C6825030-1D39-4A95-BFFF-E8D42EC06321",v_CURREIDDIPEN);
       
       
       Personale  P = null;
       MainFrm.DTTObj.AddAssign("2C5BE64A-85F2-4887-862F-7C0EE82E3ECF","p := new ()","",P);
       // A new Personale is built on every pass, even when a cache hit replaces it.
       P = new Personale(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
       MainFrm.DTTObj.AddAssignNewValue("2C5BE64A-85F2-4887-862F-7C0EE82E3ECF","0ECDDAF0-4E79-48C7-9916-44BD992E7E4A",P);
       
       MainFrm.DTTObj.AddIf("3DC7CED5-0B74-4329-8C9D-E3A56D0C2E65","IF Personale Cache Qapp Content.Contains Key (current Id Dipendente)","");
       MainFrm.DTTObj.AddToken("3DC7CED5-0B74-4329-8C9D-E3A56D0C2E65","C6825030-1D39-4A95-BFFF-E8D42EC06321", 1376256,"current Id Dipendente",v_CURREIDDIPEN);
       // PERSONACACHE lives on the entry point and is shared across calls. A hit reuses the cached
       // object; a miss loads the person and stores it under its ID.
       if (MainFrm.PERSONACACHE.ContainsKey(v_CURREIDDIPEN))
       {  // IF Block 
           MainFrm.DTTObj.EnterIf("3DC7CED5-0B74-4329-8C9D-E3A56D0C2E65","IF Personale Cache Qapp Content.Contains Key (current Id Dipendente)","");
           MainFrm.DTTObj.AddAssign("67FDF0FA-1782-4BA1-A15D-48B226A7EC6B","p := Personale Cache Qapp Content.Get Object (current Id Dipendente)","",P);
           MainFrm.DTTObj.AddToken("67FDF0FA-1782-4BA1-A15D-48B226A7EC6B","C6825030-1D39-4A95-BFFF-E8D42EC06321", 1376256,"current Id Dipendente",v_CURREIDDIPEN);
           P = (Personale)MainFrm.PERSONACACHE.get_Object(v_CURREIDDIPEN);
           MainFrm.DTTObj.AddAssignNewValue("67FDF0FA-1782-4BA1-A15D-48B226A7EC6B","0ECDDAF0-4E79-48C7-9916-44BD992E7E4A",P);
           
       }
       else
       {  // ELSE part 
           MainFrm.DTTObj.EnterElse("C62DA88E-BE76-4478-93EF-1CCF470F238F","ELSE","","3DC7CED5-0B74-4329-8C9D-E3A56D0C2E65");
           
           MainFrm.DTTObj.AddAssign("90425C0F-E2B1-4CB3-966E-E6AFA0E51B49","p.ID DIPENDENTE := current Id Dipendente","",P.getIDDIPENDENTE());
           MainFrm.DTTObj.AddToken("90425C0F-E2B1-4CB3-966E-E6AFA0E51B49","C6825030-1D39-4A95-BFFF-E8D42EC06321", 1376256,"current Id Dipendente",new IDVariant(v_CURREIDDIPEN));
           // A new IDVariant built from the parsed ID is stored on P, so the cache key below is
           // taken from P's ID after the load.
           P.setIDDIPENDENTE(new IDVariant(v_CURREIDDIPEN));
           MainFrm.DTTObj.AddAssignNewValue("90425C0F-E2B1-4CB3-966E-E6AFA0E51B49","0ECDDAF0-4E79-48C7-9916-44BD992E7E4A",P.getIDDIPENDENTE());
           
           MainFrm.DTTObj.AddSubProc("FA87B740-4693-4C4D-8455-5A4E528C7F81","p.Load From DB","");
           MainFrm.DTTObj.AddParameter("FA87B740-4693-4C4D-8455-5A4E528C7F81","B9F8DC8A-1D9A-4374-8BBF-C0F15C859031","Children Level",new IDVariant(0L));
           // A load failure here goes to the catch and drops the whole collection.
           P.LoadFromDB(new IDVariant(0L).intValue());
           MainFrm.DTTObj.AddSubProc("A6E2517D-16F3-432C-8C76-766275671B89","Personale Cache.Set Object","");
           MainFrm.DTTObj.AddParameter("A6E2517D-16F3-432C-8C76-766275671B89","B170ADF5-0484-4A88-8EBF-DC06363C8BB0","Key",P.getIDDIPENDENTE());
           MainFrm.DTTObj.AddParameter("A6E2517D-16F3-432C-8C76-766275671B89","E25CE3E8-7AC2-459B-A771-437004C97358","Object",P);
           // Later calls for the same ID reuse this object without reading the database.
           MainFrm.PERSONACACHE.set_Object(P.getIDDIPENDENTE(), P);
       }
       MainFrm.DTTObj.EndIfBlk("3DC7CED5-0B74-4329-8C9D-E3A56D0C2E65");
       
       MainFrm.DTTObj.AddSubProc("EF240E0F-B0CD-415C-A077-E79A044B2656","found Personale.Add Ref","");
       MainFrm.DTTObj.AddParameter("EF240E0F-B0CD-415C-A077-E79A044B2656","84D10A98-C3A4-4FC9-81F3-A0A496E55420","New Document",P);
       // The same Add form is used in AddPersonale for the helper's own list.
       v_FOUNDPERSONA.Add(P,null,true,false);
       
   if (v_ST!=null) {
          MainFrm.DTTObj.AddToken("56A7A14B-A04F-4367-AFEF-A3544104B4E9","0EAB249A-492A-48B1-BAE3-A8BE54B08633", 1376256,"st.Has Next Token ()",v_ST.hasNext());
       }
       }
       MainFrm.DTTObj.EndWhile("56A7A14B-A04F-4367-AFEF-A3544104B4E9","WHILE st.Has Next Token ()","",DTT_W4);
       
       
       Personale  v_PTEMP = null;
       MainFrm.DTTObj.AddAssign("B2432204-3AE9-4C6A-AC61-338AE6610B43","p Temp := new ()","",v_PTEMP);
       // A separate blank Personale supplies the property indexes, so no list entry is touched.
       v_PTEMP = new Personale(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
       MainFrm.DTTObj.AddAssignNewValue("B2432204-3AE9-4C6A-AC61-338AE6610B43","01846650-9D4A-4554-9E3C-3EBE976DDE6F",v_PTEMP);
       
       
       IDVariant  v_IDXCOGNOME = null;
       MainFrm.DTTObj.AddAssign("A6C0AEF9-E6C2-44E0-8F6B-F25F8642345D","idx Cognome := p Temp.Get Property Index (\"COGNOME\", false, false, true, ??)","",v_IDXCOGNOME);
       if (v_PTEMP != null ) {
           MainFrm.DTTObj.AddToken("A6C0AEF9-E6C2-44E0-8F6B-F25F8642345D","01846650-9D4A-4554-9E3C-3EBE976DDE6F", 1376256,"p Temp.Get Property Index (\"COGNOME\", false, false, true, ??)",new IDVariant(v_PTEMP.GetPropertyIndex(new IDVariant("COGNOME").stringValue(),new IDVariant(0L).booleanValue(),new IDVariant(0L).booleanValue(),new IDVariant(-1L).booleanValue())));
       } 
       MainFrm.DTTObj.AddToken("A6C0AEF9-E6C2-44E0-8F6B-F25F8642345D","78B75DA4-DBDF-11D4-900E-726096000000", 589824,"false", new IDVariant(0L).booleanValue());
       MainFrm.DTTObj.AddToken("A6C0AEF9-E6C2-44E0-8F6B-F25F8642345D","78B75DA3-DBDF-11D4-900E-726096000000", 589824,"true", new IDVariant(-1L).booleanValue());
       // Property index for COGNOME; the one for NOME follows. Both are registered as sort keys in
       // that order and applied by EnableSort.
       v_IDXCOGNOME = new IDVariant(v_PTEMP.GetPropertyIndex(new IDVariant("COGNOME").stringValue(),new IDVariant(0L).booleanValue(),new IDVariant(0L).booleanValue(),new IDVariant(-1L).booleanValue()));
       MainFrm.DTTObj.AddAssignNewValue("A6C0AEF9-E6C2-44E0-8F6B-F25F8642345D","1198955A-DD48-4066-B327-2DCCB500BCB0",v_IDXCOGNOME);
       
       
       IDVariant  v_IDXNOME = null;
       MainFrm.DTTObj.AddAssign("C3B2BFFA-BE9B-474C-92F8-522E6E0C2340","idx Nome := p Temp.Get Property Index (\"NOME\", false, false, true, ??)","",v_IDXNOME);
       if (v_PTEMP != null ) {
           MainFrm.DTTObj.AddToken("C3B2BFFA-BE9B-474C-92F8-522E6E0C2340","01846650-9D4A-4554-9E3C-3EBE976DDE6F", 1376256,"p Temp.Get Property Index (\"NOME\", false, false, true, ??)",new IDVariant(v_PTEMP.GetPropertyIndex(new IDVariant("NOME").stringValue(),new IDVariant(0L).booleanValue(),new IDVariant(0L).booleanValue(),new IDVariant(-1L).booleanValue())));
       } 
       MainFrm.DTTObj.AddToken("C3B2BFFA-BE9B-474C-92F8-522E6E0C2340","78B75DA4-DBDF-11D4-900E-726096000000", 589824,"false", new IDVariant(0L).booleanValue());
       MainFrm.DTTObj.AddToken("C3B2BFFA-BE9B-474C-92F8-522E6E0C2340","78B75DA3-DBDF-11D4-900E-726096000000", 589824,"true", new IDVariant(-1L).booleanValue());
       v_IDXNOME = new IDVariant(v_PTEMP.GetPropertyIndex(new IDVariant("NOME").stringValue(),new IDVariant(0L).booleanValue(),new IDVariant(0L).booleanValue(),new IDVariant(-1L).booleanValue()));
       MainFrm.DTTObj.AddAssignNewValue("C3B2BFFA-BE9B-474C-92F8-522E6E0C2340","76B9BE65-E700-44BA-8BE9-C89B73C1E190",v_IDXNOME);
       
       
       MainFrm.DTTObj.AddSubProc("30A49AFD-87FF-4039-A394-F4EB56AB90F9","found Personale.Add Sort Criteria","");
       MainFrm.DTTObj.AddParameter("30A49AFD-87FF-4039-A394-F4EB56AB90F9","3779A26F-9D68-45E6-B9B1-5460534BAC14","Property Index",v_IDXCOGNOME);
       // Surname is added first, then first name, so two people with the same surname are ordered
       // by first name.
       v_FOUNDPERSONA.SortBy(v_IDXCOGNOME.intValue());
       MainFrm.DTTObj.AddSubProc("DD6C9B89-510E-4903-933A-726D68336768","found Personale.Add Sort Criteria","");
       MainFrm.DTTObj.AddParameter("DD6C9B89-510E-4903-933A-726D68336768","137133F2-E8BA-4B4C-BA36-339D12132754","Property Index",v_IDXNOME);
       v_FOUNDPERSONA.SortBy(v_IDXNOME.intValue());
       MainFrm.DTTObj.AddSubProc("6F898205-9D9D-4FBC-94BF-4EBEC03ED482","found Personale.Do Sort","");
       // Sorting is switched on only after both keys are added.
       v_FOUNDPERSONA.EnableSort();
       MainFrm.DTTObj.AddReturn("943047AA-550E-451F-9FFF-4832EE841784","RETURN found Personale","",v_FOUNDPERSONA);
       MainFrm.DTTObj.ExitProc("7AE0EC25-4A85-43EF-BF2F-6C91C3BBFA8B","Semi Colon Separated IDDipendenti List To Personale Collection","helper method that given a string like 123;213;1020 it returns a collection of personale whose ID_DIPENDENTE match with the ones in the input string\nthe collection is already sorted by COGNOME and NOME",2,"Assenza Helper");
       
       return v_FOUNDPERSONA;
       
   }
        catch (Exception _e)
        {
            MainFrm.DTTObj.AddException("7AE0EC25-4A85-43EF-BF2F-6C91C3BBFA8B","Semi Colon Separated IDDipendenti List To Personale Collection","helper method that given a string like 123;213;1020 it returns a collection of personale whose ID_DIPENDENTE match with the ones in the input string\nthe collection is already sorted by COGNOME and NOME",_e);
            MainFrm.ErrObj.ProcError("AssenzaHelper","SemiColonSeparatedIDDipendentiListToPersonaleCollection",_e);
            MainFrm.DTTObj.ExitProc("7AE0EC25-4A85-43EF-BF2F-6C91C3BBFA8B","Semi Colon Separated IDDipendenti List To Personale Collection","helper method that given a string like 123;213;1020 it returns a collection of personale whose ID_DIPENDENTE match with the ones in the input string\nthe collection is already sorted by COGNOME and NOME",2,"Assenza Helper");
            // Any failure returns null, the same value as empty input.
            return null;
        }
}

public int  AddPersonale(Personale personale)
{
   StringBuffer tmpSB = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;

   try
   {
       TransCount = 0;
       if (MainFrm.DTTObj.EnterProc("DD14DDB1-4338-47E7-BD73-CE48E5B69639","Add Personale","",3,"Assenza Helper") == false)
       {
           return 0;
       }
       MainFrm.DTTObj.AddParameter("DD14DDB1-4338-47E7-BD73-CE48E5B69639","1650AEF6-7138-48EA-BDDE-108D6409E0AE","personale",personale);
       MainFrm.DTTObj.AddIf("A5D16628-ECDA-4746-B591-3EDAB9A0586E","IF personale","");
       MainFrm.DTTObj.AddToken("A5D16628-ECDA-4746-B591-3EDAB9A0586E","1650AEF6-7138-48EA-BDDE-108D6409E0AE", 1376256,"personale",personale != null);
       // A null person is ignored, and the method still returns 0.
       if (personale != null)
       {  // IF Block 
           MainFrm.DTTObj.EnterIf("A5D16628-ECDA-4746-B591-3EDAB9A0586E","IF personale","");
           MainFrm.DTTObj.AddSubProc("BF1F80E4-80D1-4FA6-ACE3-7A142A16D726","Personale List.Add Ref","");
           MainFrm.DTTObj.AddParameter("BF1F80E4-80D1-4FA6-ACE3-7A142A16D726","375E39B6-36E8-4782-B72F-F6B5AAB79177","New Document",personale);
           // Adds to the current PERSONALLIST instance, which may be a collection that
           // CreateAssenzaOLD took from a caller.
           PERSONALLIST.Add(personale,null,true,false);
           
       }
       MainFrm.DTTObj.EndIfBlk("A5D16628-ECDA-4746-B591-3EDAB9A0586E");
       
       MainFrm.DTTObj.ExitProc("DD14DDB1-4338-47E7-BD73-CE48E5B69639","Add Personale","",3,"Assenza Helper");
       
       return 0;
       
   }
        catch (Exception _e)
        {
            MainFrm.DTTObj.AddException("DD14DDB1-4338-47E7-BD73-CE48E5B69639","Add Personale","",_e);
            MainFrm.ErrObj.ProcError("AssenzaHelper","AddPersonale",_e);
            MainFrm.DTTObj.ExitProc("DD14DDB1-4338-47E7-BD73-CE48E5B69639","Add Personale","",3,"Assenza Helper");
            return -1;
        }
}



	/**
	* <p>Procedure id: {35F81321-1091-4CAC-8403-8CB44F14616F}</p>
	* <p>compute Description</p>
	* <p>Parameter personale: object of class Personale</p>
	* <p>Returned object: character </p>
	**/
	private IDVariant computeDescription(Personale personale)
	{
		StringBuffer buf = new StringBuffer();
		IDVariant ReturnValue = new IDVariant();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			// Refusal returns an empty IDVariant.
			if(MainFrm.DTTObj.EnterProc("35F81321-1091-4CAC-8403-8CB44F14616F", "compute Description", "", 2, "Assenza Helper") == false)
			{
				return new IDVariant();
			}
			MainFrm.DTTObj.AddParameter("35F81321-1091-4CAC-8403-8CB44F14616F", "65DE2075-9613-4909-BA42-B0E8C880FE22", "personale", personale);
			IDVariant v_TYPEDESCRIPT = null;
			MainFrm.DTTObj.AddAssign("27679675-212B-4FBB-8316-1CA0D5629C45", "type Description := Decode (Type, Tipi Assenza)", "", v_TYPEDESCRIPT);
			MainFrm.DTTObj.AddToken("27679675-212B-4FBB-8316-1CA0D5629C45", "54F7245B-CF21-4B32-90AC-C0E82EAD80A2", 1376256, "Type", getTYPE());
			// Decodes Type into its display label using the same pairs as the TYPE domain; an
			// unlisted code gives an empty IDVariant.
			v_TYPEDESCRIPT = (getTYPE().equals(new IDVariant("FE")) ? new IDVariant("Festività") : (getTYPE().equals(new IDVariant("FA")) ? new IDVariant("Ferie Aziendali") : (getTYPE().equals(new IDVariant("F")) ? new IDVariant("Ferie") : (getTYPE().equals(new IDVariant("P")) ? new IDVariant("Permesso") : (getTYPE().equals(new IDVariant("A")) ? new IDVariant("Altro") : (getTYPE().equals(new IDVariant("M")) ? new IDVariant("Malattia") : (getTYPE().equals(new IDVariant("I")) ? new IDVariant("Infortunio") : (getTYPE().equals(new IDVariant("R")) ? new IDVariant("Da Casa/Smart Working") : (getTYPE().equals(new IDVariant("PA")) ? new IDVariant("Congedo parentale") : new IDVariant())))))))));
			MainFrm.DTTObj.AddAssignNewValue("27679675-212B-4FBB-8316-1CA0D5629C45", "71629046-E0F0-4C02-A4E2-5BD09A59C3E9", v_TYPEDESCRIPT);

			IDVariant v_COMPUTDESCRI = null;
			MainFrm.DTTObj.AddAssign("6F0D2DA7-C175-4ADD-9B03-E767E4E9E0D7", "computed Description := SH.Concat (type Description, Common Description, \" - \")", "", v_COMPUTDESCRI);
			MainFrm.DTTObj.AddToken("6F0D2DA7-C175-4ADD-9B03-E767E4E9E0D7", "71629046-E0F0-4C02-A4E2-5BD09A59C3E9", 1376256, "type Description", v_TYPEDESCRIPT);
			MainFrm.DTTObj.AddToken("6F0D2DA7-C175-4ADD-9B03-E767E4E9E0D7", "F373034E-9094-443D-A1C7-D2177654A479", 1376256, "Common Description", getCOMMONDESCRI());
			// Joins the type label and Common Description through SH.Concat with " - " as the
			// third argument.
			v_COMPUTDESCRI = SH.Concat(v_TYPEDESCRIPT, getCOMMONDESCRI(), new IDVariant(" - "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			MainFrm.DTTObj.AddAssignNewValue("6F0D2DA7-C175-4ADD-9B03-E767E4E9E0D7", "6AC5A548-9826-4F4D-AD04-D43271438F7F", v_COMPUTDESCRI);

			IDVariant v_REQEMPNAINDE = null;
			MainFrm.DTTObj.AddAssign("463B965D-6EAC-4FF1-967E-A13C3B45B3B7", "require Employee Name In Description := C! ((Type == Festivita or Type == Ferie Aziendali))", "", v_REQEMPNAINDE);
			MainFrm.DTTObj.AddToken("463B965D-6EAC-4FF1-967E-A13C3B45B3B7", "54F7245B-CF21-4B32-90AC-C0E82EAD80A2", 1376256, "Type", getTYPE());
			MainFrm.DTTObj.AddToken("463B965D-6EAC-4FF1-967E-A13C3B45B3B7", "A59E1071-82E0-4ED7-A890-ABAF5269E2C6", 589824, "Festivita", new IDVariant("FE"));
			MainFrm.DTTObj.AddToken("463B965D-6EAC-4FF1-967E-A13C3B45B3B7", "90801CB4-D01B-4360-A557-83E0A6C41B14", 589824, "Ferie Aziendali", new IDVariant("FA"));
			// Holidays (FE) and company holidays (FA) leave out the staff text; every other type
			// puts it in front of the description.
			v_REQEMPNAINDE = new IDVariant(!getTYPE().equals(new IDVariant("FE"), true) && !getTYPE().equals(new IDVariant("FA"), true));
			MainFrm.DTTObj.AddAssignNewValue("463B965D-6EAC-4FF1-967E-A13C3B45B3B7", "6ABDC27F-C190-4CF4-83E9-604B806BF778", v_REQEMPNAINDE);

			MainFrm.DTTObj.AddIf("1171B25C-B3DE-4086-BF7F-38421EEE6DF3", "IF require Employee Name In Description", "");
			MainFrm.DTTObj.AddToken("1171B25C-B3DE-4086-BF7F-38421EEE6DF3", "6ABDC27F-C190-4CF4-83E9-604B806BF778", 1376256, "require Employee Name In Description", v_REQEMPNAINDE.booleanValue());
			if(v_REQEMPNAINDE.booleanValue())
			{
				MainFrm.DTTObj.EnterIf("1171B25C-B3DE-4086-BF7F-38421EEE6DF3", "IF require Employee Name In Description", "");
				MainFrm.DTTObj.AddSubProc("D95F7CC8-60C6-4AC9-9BC5-32453E7EDEBF", "Assenza Helper.compute Involved Personale Description", "");
				{
					// computeInvolvedPersonaleDescription writes PERSONDESCRI as a side effect;
					// its return code is ignored.
					int tmp = this.computeInvolvedPersonaleDescription(personale);
				}

				MainFrm.DTTObj.AddAssign("88DA0FAC-8947-41A7-BF7E-A872263D28E3", "computed Description := Format Message (\"|1 - |2\", Personale Description, computed Description, ??, ??, ??)", "", v_COMPUTDESCRI);
				MainFrm.DTTObj.AddToken("88DA0FAC-8947-41A7-BF7E-A872263D28E3", "D0F0633A-A64B-4144-BE7A-7F3909E88F98", 1376256, "Personale Description", getPERSONDESCRI());
				MainFrm.DTTObj.AddToken("88DA0FAC-8947-41A7-BF7E-A872263D28E3", "6AC5A548-9826-4F4D-AD04-D43271438F7F", 1376256, "computed Description", v_COMPUTDESCRI);
				// |1 takes PERSONDESCRI and |2 the description so far, so "NAME" and "X" give
				// "NAME - X".
				v_COMPUTDESCRI = IDL.FormatMessage(new IDVariant("|1 - |2"), getPERSONDESCRI(), v_COMPUTDESCRI);
				MainFrm.DTTObj.AddAssignNewValue("88DA0FAC-8947-41A7-BF7E-A872263D28E3", "6AC5A548-9826-4F4D-AD04-D43271438F7F", v_COMPUTDESCRI);

			}
			MainFrm.DTTObj.EndIfBlk("1171B25C-B3DE-4086-BF7F-38421EEE6DF3");

			MainFrm.DTTObj.AddAssign("B8E7D01E-8369-49DB-97D6-2E11BD2FF025", "computed Description := Left (computed Description, 200)", "", v_COMPUTDESCRI);
			MainFrm.DTTObj.AddToken("B8E7D01E-8369-49DB-97D6-2E11BD2FF025", "6AC5A548-9826-4F4D-AD04-D43271438F7F", 1376256, "computed Description", v_COMPUTDESCRI);
			// Truncated to 200 characters, the MaxLength set for COMMONDESCRI in the metadata.
			v_COMPUTDESCRI = IDL.Left(v_COMPUTDESCRI, new IDVariant((long)200));
			MainFrm.DTTObj.AddAssignNewValue("B8E7D01E-8369-49DB-97D6-2E11BD2FF025", "6AC5A548-9826-4F4D-AD04-D43271438F7F", v_COMPUTDESCRI);


			MainFrm.DTTObj.AddReturn("794AF4E0-C21E-4015-8D32-DD8E0B295309", "RETURN computed Description", "", v_COMPUTDESCRI);
			MainFrm.DTTObj.ExitProc("35F81321-1091-4CAC-8403-8CB44F14616F", "compute Description", "Describe what this procedure is used for", 2, "Assenza Helper");
			ReturnValue = v_COMPUTDESCRI;
		}
		catch(Exception _e)
		{
			MainFrm.DTTObj.AddException("35F81321-1091-4CAC-8403-8CB44F14616F", "compute Description", "", _e);
			MainFrm.ErrObj.ProcError("AssenzaHelper","computeDescription",_e);
			MainFrm.DTTObj.ExitProc("35F81321-1091-4CAC-8403-8CB44F14616F", "compute Description", "", 2, "Assenza Helper");
		}
		// On error, ReturnValue is still the empty IDVariant it started as.
		return ReturnValue;
	}



    // ATTRIBUTES
	// ----------------------------------------------------------------------------
   
   
   // OBJECTS
   // ----------------------------------------------------------------------------
   

   /**
    * Builds an absence from the given type, dates, times, board entry, staff list and user commitments.
    */

   public static AssenzaHelper CreateAssenzaOLD(IDVariant type, IDVariant startDate, IDVariant startTime, IDVariant endTime, IDVariant endDate, 
                                             QappData       impegnoBacheca, IDCollection personaleList,IDCollection        impegniUtente,
                                             MyWebEntryPoint MainFrm, IMDBObj IMDB)
   {
      StringBuffer NewText = new StringBuffer();
      
     
      int _RetValue;

      _RetValue = 0;
   
      // Handle Errors      
      try {
               //DTT
               _RetValue = 0;
               // Refusal returns null, the same as failure.
               if (!MainFrm.DTTObj.EnterProc("75C14977-1E77-4907-A93D-3383B4A79772", "Create Assenza OLD", "", 2, "Assenza Helper")) {
                  return null;
               }
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "E4AB2AE3-CD83-4578-96B0-0ADBCF3A1242", "type", type);
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "5F8B410A-785E-4620-86F3-6B17509F05E9", "start Date", startDate);
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "DAA0E4D1-D2AB-49DE-9F65-BECE4872F843", "start Time", startTime);
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "45419CE4-C4B0-4D23-B869-F09AA099B1DC", "end Time", endTime);
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "580AAF77-9589-4073-900A-12BE17C53644", "end Date", endDate);
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "1EA36F69-5708-454A-92FF-73E302BDD78B", "impegno Bacheca", impegnoBacheca);
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "4FBCD45E-8558-42C3-A81E-984DFC1EA6AA", "personale List", personaleList);
                  //DTT
                  MainFrm.DTTObj.AddParameter("75C14977-1E77-4907-A93D-3383B4A79772", "6DD27064-2304-4950-B254-9293942F4C98", "impegni Utente", impegniUtente);
                  AssenzaHelper a = null;
                  //DTT
                  MainFrm.DTTObj.AddAssign("63C1EA97-3E76-4E8E-A714-C668AAD6DBF4", "a := new ()", "", a);
                  // A new helper bound to the same entry point; SetMainFrm runs in the
                  // constructor, so IMPEGNBACHEC already exists before it is overwritten below.
                  a = new AssenzaHelper(MainFrm,IMDB);
                  //DTT
                  MainFrm.DTTObj.AddAssignNewValue("63C1EA97-3E76-4E8E-A714-C668AAD6DBF4", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a);
                  //DTT
                  MainFrm.DTTObj.AddSubProc("29A447D1-22EA-44B4-95AA-944F007A3973", "a.Init", "");
                  // Init runs before any field is set, so every value written afterwards replaces
                  // what Init left.
                  a.Init();
                  //DTT
                  MainFrm.DTTObj.AddAssign("30B478EE-B5AB-4224-B3F8-FB42E0597B54", "a.Type := type", "", a.getTYPE());
                  //DTT
                  MainFrm.DTTObj.AddToken("30B478EE-B5AB-4224-B3F8-FB42E0597B54", "E4AB2AE3-CD83-4578-96B0-0ADBCF3A1242", 1376256, "type", new IDVariant(type));
                  a.setTYPE(new IDVariant(type));
                  //DTT
                  MainFrm.DTTObj.AddAssignNewValue("30B478EE-B5AB-4224-B3F8-FB42E0597B54", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getTYPE());
                  //DTT
                  MainFrm.DTTObj.AddAssign("FF76A845-F713-4AC7-878D-44233D8D5408", "a.Start Date := start Date", "", a.getSTARTDATE());
                  //DTT
                  MainFrm.DTTObj.AddToken("FF76A845-F713-4AC7-878D-44233D8D5408", "5F8B410A-785E-4620-86F3-6B17509F05E9", 1376256, "start Date", new IDVariant(startDate));
                  a.setSTARTDATE(new IDVariant(startDate));
                  //DTT
                  MainFrm.DTTObj.AddAssignNewValue("FF76A845-F713-4AC7-878D-44233D8D5408", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getSTARTDATE());
                  //DTT
                  MainFrm.DTTObj.AddIf("D63893AD-7DBF-4E78-956F-1E76243DD14E", "IF start Time != #00:00:00#", "");
                  //DTT
                  MainFrm.DTTObj.AddToken("D63893AD-7DBF-4E78-956F-1E76243DD14E", "DAA0E4D1-D2AB-49DE-9F65-BECE4872F843", 1376256, "start Time", startTime);
                  // A start time equal to the fixed date-time literal counts as missing and is
                  // replaced by MainFrm.getDefaultStartTime; any other value is copied. End time
                  // follows the same rule below.
                  if (startTime.compareTo(new IDVariant("1899/12/30 00:00:00", 3), true) != 0) {
                     //DTT
                     MainFrm.DTTObj.EnterIf("D63893AD-7DBF-4E78-956F-1E76243DD14E", "IF start Time != #00:00:00#", "");
                     //DTT
                     MainFrm.DTTObj.AddAssign("F9AC6F01-F25F-4B38-8A6F-550EC99B6E9D", "a.Start Time := start Time", "", a.getSTARTTIME());
                     //DTT
                     MainFrm.DTTObj.AddToken("F9AC6F01-F25F-4B38-8A6F-550EC99B6E9D", "DAA0E4D1-D2AB-49DE-9F65-BECE4872F843", 1376256, "start Time", new IDVariant(startTime));
                     a.setSTARTTIME(new IDVariant(startTime));
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("F9AC6F01-F25F-4B38-8A6F-550EC99B6E9D", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getSTARTTIME());
                  }
                  else {
                     //DTT
                     MainFrm.DTTObj.EnterElse("9412632D-A34A-46D4-9211-1E9CCA5526E3", "ELSE", "", "D63893AD-7DBF-4E78-956F-1E76243DD14E");
                     //DTT
                     MainFrm.DTTObj.AddAssign("DF32C72F-9BC5-4139-ABE0-47D88A119F26", "a.Start Time := get Default Start Time ()", "", a.getSTARTTIME());
                     // The default start time comes from the entry point.
                     a.setSTARTTIME(MainFrm.getDefaultStartTime());
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("DF32C72F-9BC5-4139-ABE0-47D88A119F26", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getSTARTTIME());
                  }
                  //DTT
                  MainFrm.DTTObj.EndIfBlk("D63893AD-7DBF-4E78-956F-1E76243DD14E");
                  //DTT
                  MainFrm.DTTObj.AddIf("CBA834AF-1BCE-4E64-87DF-5549D671E594", "IF end Time != #00:00:00#", "");
                  //DTT
                  MainFrm.DTTObj.AddToken("CBA834AF-1BCE-4E64-87DF-5549D671E594", "45419CE4-C4B0-4D23-B869-F09AA099B1DC", 1376256, "end Time", endTime);
                  // Same test for the end time, with the default end time from the entry point as
                  // the fallback.
                  if (endTime.compareTo(new IDVariant("1899/12/30 00:00:00", 3), true) != 0) {
                     //DTT
                     MainFrm.DTTObj.EnterIf("CBA834AF-1BCE-4E64-87DF-5549D671E594", "IF end Time != #00:00:00#", "");
                     //DTT
                     MainFrm.DTTObj.AddAssign("0E73BA97-04F8-4EFD-96AF-473297F6E365", "a.End Time := end Time", "", a.getENDTIME());
                     //DTT
                     MainFrm.DTTObj.AddToken("0E73BA97-04F8-4EFD-96AF-473297F6E365", "45419CE4-C4B0-4D23-B869-F09AA099B1DC", 1376256, "end Time", new IDVariant(endTime));
                     a.setENDTIME(new IDVariant(endTime));
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("0E73BA97-04F8-4EFD-96AF-473297F6E365", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getENDTIME());
                  }
                  else {
                     //DTT
                     MainFrm.DTTObj.EnterElse("31AFB9EF-4701-4585-A15D-109C8AFC6D50", "ELSE", "", "CBA834AF-1BCE-4E64-87DF-5549D671E594");
                     //DTT
                     MainFrm.DTTObj.AddAssign("EED659D9-87C1-4A21-9122-056F6FE6C21E", "a.End Time := get Default End Time ()", "", a.getENDTIME());
                     a.setENDTIME(MainFrm.getDefaultEndTime());
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("EED659D9-87C1-4A21-9122-056F6FE6C21E", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getENDTIME());
                  }
                  //DTT
                  MainFrm.DTTObj.EndIfBlk("CBA834AF-1BCE-4E64-87DF-5549D671E594");
                  //DTT
                  MainFrm.DTTObj.AddIf("61115441-AA11-4EA3-B61B-55AFA562D319", "IF end Date != #1899/12/30#", "");
                  //DTT
                  MainFrm.DTTObj.AddToken("61115441-AA11-4EA3-B61B-55AFA562D319", "580AAF77-9589-4073-900A-12BE17C53644", 1376256, "end Date", endDate);
                  // An end date equal to the literal is not copied, so ENDDATE keeps whatever Init
                  // left. GetByGuid always passes an empty IDVariant here.
                  if (endDate.compareTo(new IDVariant("1899/12/30 00:00:00", 3), true) != 0) {
                     //DTT
                     MainFrm.DTTObj.EnterIf("61115441-AA11-4EA3-B61B-55AFA562D319", "IF end Date != #1899/12/30#", "");
                     //DTT
                     MainFrm.DTTObj.AddAssign("C69B13ED-E317-4B0A-8ED6-28168C07C9D8", "a.Enddate := end Date", "", a.getENDDATE());
                     //DTT
                     MainFrm.DTTObj.AddToken("C69B13ED-E317-4B0A-8ED6-28168C07C9D8", "580AAF77-9589-4073-900A-12BE17C53644", 1376256, "end Date", new IDVariant(endDate));
                     a.setENDDATE(new IDVariant(endDate));
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("C69B13ED-E317-4B0A-8ED6-28168C07C9D8", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getENDDATE());
                  }
                  //DTT
                  MainFrm.DTTObj.EndIfBlk("61115441-AA11-4EA3-B61B-55AFA562D319");
                  //DTT
                  MainFrm.DTTObj.AddIf("CA8DEE8A-D1B4-4DC7-83BC-777919CB9EC4", "IF impegno Bacheca", "set the object properties");
                  //DTT
                  MainFrm.DTTObj.AddToken("CA8DEE8A-D1B4-4DC7-83BC-777919CB9EC4", "1EA36F69-5708-454A-92FF-73E302BDD78B", 1376256, "impegno Bacheca", impegnoBacheca != null);
                  // With a board entry: it is linked to the helper, the common description is
                  // taken from its DESCRIPTION, and the creator is looked up for Creation Details.
                  if (impegnoBacheca != null) {
                     //DTT
                     MainFrm.DTTObj.EnterIf("CA8DEE8A-D1B4-4DC7-83BC-777919CB9EC4", "IF impegno Bacheca", "set the object properties");
                     //DTT
                     MainFrm.DTTObj.AddAssign("07E8BAFE-C435-4CB4-8CB6-00C9C1C0F416", "a.Impegno Bacheca := impegno Bacheca", "", a.IMPEGNBACHEC);
                     //DTT
                     MainFrm.DTTObj.AddToken("07E8BAFE-C435-4CB4-8CB6-00C9C1C0F416", "1EA36F69-5708-454A-92FF-73E302BDD78B", 1376256, "impegno Bacheca", impegnoBacheca);
                     // Replaces the QappData that the constructor's SetMainFrm created.
                     a.IMPEGNBACHEC = impegnoBacheca;
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("07E8BAFE-C435-4CB4-8CB6-00C9C1C0F416", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.IMPEGNBACHEC);
                     IDVariant dashesCount = null;
                     //DTT
                     MainFrm.DTTObj.AddAssign("8FF60F4A-C757-46F3-86C0-9D2A473F3ABD", "dashes Count := SH.count Recurrences (impegno Bacheca.DESCRIPTION, \" - \")", "", dashesCount);
                     if (impegnoBacheca != null) {
                        MainFrm.DTTObj.AddToken("8FF60F4A-C757-46F3-86C0-9D2A473F3ABD", "1EA36F69-5708-454A-92FF-73E302BDD78B", 1376256, "impegno Bacheca.DESCRIPTION", impegnoBacheca.getDESCRIPTION());
                     }
                     // The " - " occurrences in the board entry's DESCRIPTION are counted with
                     // SH.countRecurrences.
                     dashesCount = SH.countRecurrences(impegnoBacheca.getDESCRIPTION(), new IDVariant(" - "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
                     MainFrm.DTTObj.AddAssignNewValue("8FF60F4A-C757-46F3-86C0-9D2A473F3ABD", "F1135FDD-A545-4BFD-8384-68A0716453DF", dashesCount);
                     //DTT
                     MainFrm.DTTObj.AddAssign("E9EAE91E-0872-4798-8F5D-019D54BD123B", "a.Common Description := C\"\"", "", a.getCOMMONDESCRI());
                     // The common description is cleared first and stays empty unless that count
                     // is exactly 2.
                     a.setCOMMONDESCRI(new IDVariant(""));
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("E9EAE91E-0872-4798-8F5D-019D54BD123B", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getCOMMONDESCRI());
                     //DTT
                     MainFrm.DTTObj.AddIf("BC8A26EC-6895-4A9A-B5A6-EA2C062F9E3D", "IF dashes Count == 2", "");
                     //DTT
                     MainFrm.DTTObj.AddToken("BC8A26EC-6895-4A9A-B5A6-EA2C062F9E3D", "F1135FDD-A545-4BFD-8384-68A0716453DF", 1376256, "dashes Count", dashesCount);
                     // Only a count of exactly 2 fills the common description; 0, 1 or 3 leave it
                     // empty.
                     if (dashesCount.equals(new IDVariant(2L), true)) {
                        //DTT
                        MainFrm.DTTObj.EnterIf("BC8A26EC-6895-4A9A-B5A6-EA2C062F9E3D", "IF dashes Count == 2", "");
                        //DTT
                        MainFrm.DTTObj.AddAssign("1F573F2C-B9A8-4A63-9982-68AF831EAEEA", "a.Common Description := Trim (SH.right Up To Delimiter (impegno Bacheca.DESCRIPTION, \"-\", ??))", "", a.getCOMMONDESCRI());
                        if (impegnoBacheca != null) {
                           MainFrm.DTTObj.AddToken("1F573F2C-B9A8-4A63-9982-68AF831EAEEA", "1EA36F69-5708-454A-92FF-73E302BDD78B", 1376256, "impegno Bacheca.DESCRIPTION", impegnoBacheca.getDESCRIPTION());
                        }
                        a.setCOMMONDESCRI(IDL.Trim (SH.rightUpToDelimiter(impegnoBacheca.getDESCRIPTION(), new IDVariant("-"), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB), true, true));
                        //DTT
                        MainFrm.DTTObj.AddAssignNewValue("1F573F2C-B9A8-4A63-9982-68AF831EAEEA", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getCOMMONDESCRI());
                     }
                     //DTT
                     MainFrm.DTTObj.EndIfBlk("BC8A26EC-6895-4A9A-B5A6-EA2C062F9E3D");
                     Personale P = null;
                     //DTT
                     MainFrm.DTTObj.AddAssign("9E171089-93A7-45C5-B4D3-C94F11036280", "P := new ()", "", P);
                     P = new Personale(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("9E171089-93A7-45C5-B4D3-C94F11036280", "7BA11CAC-5158-4227-90C4-58AFD8880EA9", P);
                     //DTT
                     MainFrm.DTTObj.AddIf("5EC3C88B-C291-4426-8A59-EB8AF1649201", "IF Personale Cache Qapp Content.Contains Key (P.ID DIPENDENTE)", "");
                     if (P != null) {
                        MainFrm.DTTObj.AddToken("5EC3C88B-C291-4426-8A59-EB8AF1649201", "7BA11CAC-5158-4227-90C4-58AFD8880EA9", 1376256, "P.ID DIPENDENTE", P.getIDDIPENDENTE());
                     }
                     if (MainFrm.PERSONACACHE.ContainsKey(P.getIDDIPENDENTE()))
                     {
                        MainFrm.DTTObj.EnterIf("5EC3C88B-C291-4426-8A59-EB8AF1649201", "IF Personale Cache Qapp Content.Contains Key (P.ID DIPENDENTE)", "");
                        //DTT
                        MainFrm.DTTObj.AddAssign("1200EEF8-0176-42E4-83B4-4FC15AC945FC", "P := Personale Cache Qapp Content.Get Object (P.ID DIPENDENTE)", "", P);
                        if (P != null) {
                           MainFrm.DTTObj.AddToken("1200EEF8-0176-42E4-83B4-4FC15AC945FC", "7BA11CAC-5158-4227-90C4-58AFD8880EA9", 1376256, "P.ID DIPENDENTE", P.getIDDIPENDENTE());
                        }
                        P=(Personale)MainFrm.PERSONACACHE.get_Object(P.getIDDIPENDENTE());
                        MainFrm.DTTObj.AddAssignNewValue("1200EEF8-0176-42E4-83B4-4FC15AC945FC", "7BA11CAC-5158-4227-90C4-58AFD8880EA9", P);
                     }
                     else{
                        MainFrm.DTTObj.EnterElse("FD4E343C-8DA9-4E23-8BF2-56FE2DCE7BB9", "ELSE", "", "5EC3C88B-C291-4426-8A59-EB8AF1649201");
                        //DTT
                        MainFrm.DTTObj.AddAssign("6372C689-0FF2-4BA7-A89E-CA02E2D20434", "P.ID DIPENDENTE := impegno Bacheca.INSERTED BY ID", "", P.getIDDIPENDENTE());
                        if (impegnoBacheca != null) {
                           MainFrm.DTTObj.AddToken("6372C689-0FF2-4BA7-A89E-CA02E2D20434", "1EA36F69-5708-454A-92FF-73E302BDD78B", 1376256, "impegno Bacheca.INSERTED BY ID", impegnoBacheca.getINSERTEDBYID());
                        }
                        // On a cache miss, the creator's ID comes from INSERTED_BY_ID.
                        P.setIDDIPENDENTE(impegnoBacheca.getINSERTEDBYID());
                        //DTT
                        MainFrm.DTTObj.AddAssignNewValue("6372C689-0FF2-4BA7-A89E-CA02E2D20434", "7BA11CAC-5158-4227-90C4-58AFD8880EA9", P.getIDDIPENDENTE());
                        // A failed load is swallowed, and the object is still cached under that ID
                        // below, so later cache hits return it as it stands.
                        try {
                                //DTT
                                MainFrm.DTTObj.AddSubProc("85C1A37D-9AE6-4231-AC08-5F2AD8B6C632", "P.Load From DB", "");
                                //DTT
                                MainFrm.DTTObj.AddParameter("85C1A37D-9AE6-4231-AC08-5F2AD8B6C632", "5E5B45AB-F534-46D0-810D-96B7B560E6E1", "Children Level", new IDVariant(0L));
                                P.LoadFromDB(new IDVariant(0L).intValue());
                        } 
                        catch (Exception Et) {}
                        //DTT
                        MainFrm.DTTObj.AddSubProc("FF32B294-2E58-4111-99A0-D1B40F8AA692", "Personale Cache.Set Object", "");
                        //DTT
                        MainFrm.DTTObj.AddParameter("FF32B294-2E58-4111-99A0-D1B40F8AA692", "D32A81D7-F8F6-40A7-B6ED-AAE44C3D3D0B", "Key", P.getIDDIPENDENTE());
                        //DTT
                        MainFrm.DTTObj.AddParameter("FF32B294-2E58-4111-99A0-D1B40F8AA692", "96FC684D-B0E4-4C9A-B682-F041CB9E9B5A", "Object", P);
                        // Cached under the creator's ID for later lookups through PERSONACACHE.
                        MainFrm.PERSONACACHE.set_Object(P.getIDDIPENDENTE(), P);
                     }
                     //DTT
                     MainFrm.DTTObj.EndIfBlk("5EC3C88B-C291-4426-8A59-EB8AF1649201");
                     //DTT
                     MainFrm.DTTObj.AddAssign("817E43FF-B288-4815-8436-EF02469746C5", "a.Creation Details := Format Message (\"Assenza creata da |1 il |2\", P.Full Name, impegno Bacheca.OTHER REF, ??, ??, ??)", "", a.getCREATIDETAIL());
                     if (P != null) {
                        MainFrm.DTTObj.AddToken("817E43FF-B288-4815-8436-EF02469746C5", "7BA11CAC-5158-4227-90C4-58AFD8880EA9", 1376256, "P.Full Name", P.getFULLNAME());
                     }
                     if (impegnoBacheca != null) {
                        MainFrm.DTTObj.AddToken("817E43FF-B288-4815-8436-EF02469746C5", "1EA36F69-5708-454A-92FF-73E302BDD78B", 1376256, "impegno Bacheca.OTHER REF", impegnoBacheca.getOTHERREF());
                     }
                     // FormatMessage puts the creator's full name in |1 and OTHER_REF in |2, so
                     // name X and reference Y give "Assenza creata da X il Y".
                     a.setCREATIDETAIL(IDL.FormatMessage (new IDVariant("Assenza creata da |1 il |2"), P.getFULLNAME(), impegnoBacheca.getOTHERREF()));
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("817E43FF-B288-4815-8436-EF02469746C5", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.getCREATIDETAIL());
                  }
                  //DTT
                  MainFrm.DTTObj.EndIfBlk("CA8DEE8A-D1B4-4DC7-83BC-777919CB9EC4");
                  //DTT
                  MainFrm.DTTObj.AddIf("A2E36EDB-43D3-4855-9523-2DBA1E82CEB8", "IF personale List", "");
                  //DTT
                  MainFrm.DTTObj.AddToken("A2E36EDB-43D3-4855-9523-2DBA1E82CEB8", "4FBCD45E-8558-42C3-A81E-984DFC1EA6AA", 1376256, "personale List", personaleList != null);
                  // A null staff list keeps the helper's own empty PERSONALLIST.
                  if (personaleList != null) {
                     //DTT
                     MainFrm.DTTObj.EnterIf("A2E36EDB-43D3-4855-9523-2DBA1E82CEB8", "IF personale List", "");
                     //DTT
                     MainFrm.DTTObj.AddAssign("FAE59295-5410-4E74-9459-F65B6329CB86", "a.Personale List := personale List", "", a.PERSONALLIST);
                     //DTT
                     MainFrm.DTTObj.AddToken("FAE59295-5410-4E74-9459-F65B6329CB86", "4FBCD45E-8558-42C3-A81E-984DFC1EA6AA", 1376256, "personale List", personaleList);
                     // The caller's list replaces the helper's collection instance, so later
                     // changes through the helper show up in the caller's collection. IMPEGNUTENTE
                     // below is handled the same way.
                     a.PERSONALLIST = personaleList;
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("FAE59295-5410-4E74-9459-F65B6329CB86", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.PERSONALLIST);
                     //DTT
                     MainFrm.DTTObj.AddSubProc("69E5D978-18E6-46A6-AF8B-F3F196F189EE", "a.compute Involved Personale Description", "");
                     // A null person makes the description come from the list: names for up to
                     // five people, a count above five.
                     a.computeInvolvedPersonaleDescription(null);
                  }
                  //DTT
                  MainFrm.DTTObj.EndIfBlk("A2E36EDB-43D3-4855-9523-2DBA1E82CEB8");
                  //DTT
                  MainFrm.DTTObj.AddIf("18F9C03A-B694-441F-B868-A24E631C5CE7", "IF impegni Utente", "");
                  //DTT
                  MainFrm.DTTObj.AddToken("18F9C03A-B694-441F-B868-A24E631C5CE7", "6DD27064-2304-4950-B254-9293942F4C98", 1376256, "impegni Utente", impegniUtente != null);
                  // A null collection keeps the helper's own empty IMPEGNUTENTE.
                  if (impegniUtente != null) {
                     //DTT
                     MainFrm.DTTObj.EnterIf("18F9C03A-B694-441F-B868-A24E631C5CE7", "IF impegni Utente", "");
                     //DTT
                     MainFrm.DTTObj.AddAssign("9240C543-C29C-44B6-A068-4AF2CD02456A", "a.Impegni Utente := impegni Utente", "", a.IMPEGNUTENTE);
                     //DTT
                     MainFrm.DTTObj.AddToken("9240C543-C29C-44B6-A068-4AF2CD02456A", "6DD27064-2304-4950-B254-9293942F4C98", 1376256, "impegni Utente", impegniUtente);
                     // The caller's collection instance becomes IMPEGNUTENTE; BeforeSave later
                     // flags and saves each row in it.
                     a.IMPEGNUTENTE = impegniUtente;
                     //DTT
                     MainFrm.DTTObj.AddAssignNewValue("9240C543-C29C-44B6-A068-4AF2CD02456A", "DD6040B0-8B45-420F-BB1E-455E9C85D3E5", a.IMPEGNUTENTE);
                  }
                  //DTT
                  MainFrm.DTTObj.EndIfBlk("18F9C03A-B694-441F-B868-A24E631C5CE7");
                  //DTT
                  MainFrm.DTTObj.AddSubProc("1C71AADB-4644-4567-AAED-AF1E399881C0", "a.Compute Duration", "");
                  // Duration is computed last, after the times are final.
                  a.ComputeDuration();
                  //DTT
                  MainFrm.DTTObj.AddReturn("30BC602F-8221-4704-90E7-51F31DDB7091", "RETURN a", "", a);
                  MainFrm.DTTObj.ExitProc("75C14977-1E77-4907-A93D-3383B4A79772", "Create Assenza OLD", "Describe what this procedure is used for", 2, "Assenza Helper");
                  return (a);
     }
     catch (Exception e) {
         //DTT
         MainFrm.DTTObj.AddException("75C14977-1E77-4907-A93D-3383B4A79772", "Create Assenza OLD", "", e);
         MainFrm.ErrObj.ProcError("AssenzaHelper", "CreateAssenzaOLD", e);
         //DTT
         MainFrm.DTTObj.ExitProc("75C14977-1E77-4907-A93D-3383B4A79772", "Create Assenza OLD", "", 2, "Assenza Helper");
         // Any failure returns null, even when the helper was already built.
         return(null);
      } 
   }

	 
	
	 /**
	  * Defaults for a new request, applied in an order where each step reads only values set
	  * before it.
	  */
	 public void OnInit()
     {
        StringBuffer LogParamTree = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
             TransCount = 0;
             // Refusal leaves every property untouched.
             if (!MainFrm.DTTObj.EnterProc("2CD172BD-351B-4E97-A74E-8C5B4D4FA9B2", "On Init", "Raised when the document is being initialized", 0, "Assenza Helper"))
             {
                 return;
             }
             
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : Type := Ferie
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddAssign("3B1BB9C0-C2F7-4DC3-BC72-2D71B66CDECB", "Type := Ferie", "", getTYPE());
                MainFrm.DTTObj.AddToken("3B1BB9C0-C2F7-4DC3-BC72-2D71B66CDECB", "D5F29715-4F1A-4DF5-B156-899DFAA1A972", 589824, "Ferie", new IDVariant("F"));
                // F is also the code loaded into the type row below, which gives the whole-day
                // default.
                setTYPE(new IDVariant("F"));
             	MainFrm.DTTObj.AddAssignNewValue("3B1BB9C0-C2F7-4DC3-BC72-2D71B66CDECB", "54F7245B-CF21-4B32-90AC-C0E82EAD80A2", getTYPE());
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : ta := new ()
             // -------------------------------------------------------------------------
             TipoAssenza v_TA = null;
             MainFrm.DTTObj.AddAssign("B45BE9F3-2682-4CC3-9761-DF4D5C1CA815", "ta := new ()", "", v_TA);
             // A separate type object, used only to read the default whole-day flag of type F.
             v_TA = new TipoAssenza(MainFrm, IMDB);
             	MainFrm.DTTObj.AddAssignNewValue("B45BE9F3-2682-4CC3-9761-DF4D5C1CA815", "AA5BEE2D-28F1-401F-85A9-5EF304011628", v_TA);
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : ta.Code := Ferie
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddAssign("A5B33F6F-3D1D-4A78-9434-D384C2F2D226", "ta.Code := Ferie", "", v_TA.getCODE());
                MainFrm.DTTObj.AddToken("A5B33F6F-3D1D-4A78-9434-D384C2F2D226", "D5F29715-4F1A-4DF5-B156-899DFAA1A972", 589824, "Ferie", new IDVariant("F"));
                v_TA.setCODE(new IDVariant("F"));
             	MainFrm.DTTObj.AddAssignNewValue("A5B33F6F-3D1D-4A78-9434-D384C2F2D226", "AA5BEE2D-28F1-401F-85A9-5EF304011628", v_TA.getCODE());
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : ta.Load From DB (0)
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddSubProc("3DD96A10-FDA3-48C0-A1D3-DC5AB8B088EE", "ta.Load From DB", "");
                MainFrm.DTTObj.AddParameter("3DD96A10-FDA3-48C0-A1D3-DC5AB8B088EE", "F95656DA-955D-4E87-B3D1-5DC53B3FA07D", "Children Level", new IDVariant(0L));
                v_TA.LoadFromDB(new IDVariant(0L).intValue());
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : Whole Day := ta.Default Whole Day
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddAssign("EEE7F687-0634-48E9-AA25-3139A6371F1B", "Whole Day := ta.Default Whole Day", "", getWHOLEDAY());
                if (v_TA!=null) MainFrm.DTTObj.AddToken("EEE7F687-0634-48E9-AA25-3139A6371F1B", "AA5BEE2D-28F1-401F-85A9-5EF304011628", 1376256, "ta.Default Whole Day", v_TA.getDEFAUWHOLDAY());
                // WHOLEDAY must be set before the time defaults, which read it.
                setWHOLEDAY(v_TA.getDEFAUWHOLDAY());
             	MainFrm.DTTObj.AddAssignNewValue("EEE7F687-0634-48E9-AA25-3139A6371F1B", "349B3E39-5F7F-4BBE-9423-C6FDAD194E2C", getWHOLEDAY());
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : Start Date := Today ()
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddAssign("3FAC7398-3390-4E11-AEA9-C9C89023F387", "Start Date := Today ()", "", getSTARTDATE());
                // The start date is today's date from IDL.Today; the end date is not set here.
                setSTARTDATE(IDL.Today());
             	MainFrm.DTTObj.AddAssignNewValue("3FAC7398-3390-4E11-AEA9-C9C89023F387", "85C1DF9E-4A53-4309-A3EA-2F36128C9EEB", getSTARTDATE());
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : Start Time := If (Whole Day, ##, get Default Start Time ())
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddAssign("52EC1D92-87C7-40FA-8113-8EB1C28B6FEF", "Start Time := If (Whole Day, ##, get Default Start Time ())", "", getSTARTTIME());
                MainFrm.DTTObj.AddToken("52EC1D92-87C7-40FA-8113-8EB1C28B6FEF", "349B3E39-5F7F-4BBE-9423-C6FDAD194E2C", 1376256, "Whole Day", getWHOLEDAY().booleanValue());
                // Whole-day requests start with empty times; others get the entry point's default
                // start and end times.
                setSTARTTIME((getWHOLEDAY().booleanValue()?new IDVariant():MainFrm.getDefaultStartTime()));
             	MainFrm.DTTObj.AddAssignNewValue("52EC1D92-87C7-40FA-8113-8EB1C28B6FEF", "6F61CD60-21EC-46EF-A6AC-7A9EA6711301", getSTARTTIME());
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : End Time := If (Whole Day, ##, get Default End Time ())
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddAssign("3FB80B2B-3250-4E06-97CE-B17C324D6BE0", "End Time := If (Whole Day, ##, get Default End Time ())", "", getENDTIME());
                MainFrm.DTTObj.AddToken("3FB80B2B-3250-4E06-97CE-B17C324D6BE0", "349B3E39-5F7F-4BBE-9423-C6FDAD194E2C", 1376256, "Whole Day", getWHOLEDAY().booleanValue());
                setENDTIME((getWHOLEDAY().booleanValue()?new IDVariant():MainFrm.getDefaultEndTime()));
             	MainFrm.DTTObj.AddAssignNewValue("3FB80B2B-3250-4E06-97CE-B17C324D6BE0", "246004A3-1205-4197-8338-770FB6969813", getENDTIME());
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : Personale List.Clear
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddSubProc("10CEA79B-A7F7-43B4-B478-721C7392962A", "Personale List.Clear", "");
                // The staff list is emptied, so OnValidate fails for most types until someone is
                // added.
                PERSONALLIST.Clear();
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : Assenza Helper.Compute Duration
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddSubProc("A5EA10F4-ECDE-4320-9294-AFD3FE7BB1D6", "Assenza Helper.Compute Duration", "");
                // ComputeDuration runs after the times and WHOLEDAY are set, because it reads them
                // and clears the times in whole-day mode.
                ComputeDuration();
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : Impegno Bacheca.Init
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddSubProc("410D1714-9D4A-4538-93C6-7FE092F919DF", "Impegno Bacheca.Init", "");
                // IMPEGNBACHEC must already exist; SetMainFrm creates it, so OnInit needs a bound
                // helper.
                IMPEGNBACHEC.Init();
    		MainFrm.DTTObj.ExitProc("2CD172BD-351B-4E97-A74E-8C5B4D4FA9B2", "On Init", "Raised when the document is being initialized", 0, "Assenza Helper");
        } catch (Exception ex)
       {
		    // Errors are reported and not rethrown, so the steps already done stay applied.
		    MainFrm.DTTObj.AddException("2CD172BD-351B-4E97-A74E-8C5B4D4FA9B2", "On Init", "Raised when the document is being initialized", ex);
		    MainFrm.ErrObj.ProcError("AssenzaHelper", "OnInit", ex);
		    MainFrm.DTTObj.ExitProc("2CD172BD-351B-4E97-A74E-8C5B4D4FA9B2", "On Init", "Raised when the document is being initialized", 0, "Assenza Helper");
         }
     }    
	
	 public void OnEndTrans()
        {
        	StringBuffer LogParamTree = new StringBuffer();
            int TransCount = 0;
            int ReturnStatus = 0;
            try {
                TransCount = 0;
                if (!MainFrm.DTTObj.EnterProc("EB4251B5-960D-40A4-8248-64FE720CA6EA", "On End Transaction", "Event raised to the document when the transaction is closed", 0, "Assenza Helper"))
                {
                    return;
                }
                // -------------------------------------------------------------------------
                // BLK : AssenzaHelper.On End Transaction_ : IF Was Modified (Start Time) or Was Modified (End Time)
                // -------------------------------------------------------------------------
                MainFrm.DTTObj.AddIf("43EC7C34-0328-42A9-A615-B918C07DA6DB", "IF Was Modified (Start Time) or Was Modified (End Time)", "");
                   MainFrm.DTTObj.AddToken("43EC7C34-0328-42A9-A615-B918C07DA6DB", "6F61CD60-21EC-46EF-A6AC-7A9EA6711301", 1376256, "Start Time", getSTARTTIME());
                MainFrm.DTTObj.AddToken("43EC7C34-0328-42A9-A615-B918C07DA6DB", "246004A3-1205-4197-8338-770FB6969813", 1376256, "End Time", getENDTIME());
                // Only changes to Start Time or End Time trigger a recompute; a change of WHOLEDAY
                // alone does not.
                if ((WasModified(new IDVariant(ASSENZHELPER_STARTTIME).intValue()) || WasModified(new IDVariant(ASSENZHELPER_ENDTIME).intValue()))) {
                MainFrm.DTTObj.EnterIf("43EC7C34-0328-42A9-A615-B918C07DA6DB", "IF Was Modified (Start Time) or Was Modified (End Time)", "");
                    // -------------------------------------------------------------------------
                    // ERR : AssenzaHelper.On End Transaction_ : Assenza Helper.Compute Duration
                    // -------------------------------------------------------------------------
                    MainFrm.DTTObj.AddSubProc("92433B7B-8B9E-4D42-9D6C-86F290167563", "Assenza Helper.Compute Duration", "");
                       // Runs before the type block, so a type change that also flips WHOLEDAY
                       // leaves Duration as computed here.
                       ComputeDuration();
                }MainFrm.DTTObj.EndIfBlk("43EC7C34-0328-42A9-A615-B918C07DA6DB");
                    // -------------------------------------------------------------------------
                    // BLK : AssenzaHelper.On End Transaction_ : IF Was Modified (Type)
                    // -------------------------------------------------------------------------
                    MainFrm.DTTObj.AddIf("8E8D53D4-8164-4C8E-8D59-DAE0AA0722BE", "IF Was Modified (Type)", "");
                       MainFrm.DTTObj.AddToken("8E8D53D4-8164-4C8E-8D59-DAE0AA0722BE", "54F7245B-CF21-4B32-90AC-C0E82EAD80A2", 1376256, "Type", getTYPE());
                    // A type change reloads the type row and copies its default whole-day flag
                    // onto the helper.
                    if ((WasModified(new IDVariant(ASSENZHELPER_TYPE).intValue()))) {
                    MainFrm.DTTObj.EnterIf("8E8D53D4-8164-4C8E-8D59-DAE0AA0722BE", "IF Was Modified (Type)", "");
                        // -------------------------------------------------------------------------
                        // ERR : AssenzaHelper.On End Transaction_ : ta := new ()
                        // -------------------------------------------------------------------------
                        TipoAssenza v_TA = null;
                        MainFrm.DTTObj.AddAssign("A963B09C-DC6C-40F4-9273-C8F54502451D", "ta := new ()", "", v_TA);
                        v_TA = new TipoAssenza(MainFrm, IMDB);
                        	MainFrm.DTTObj.AddAssignNewValue("A963B09C-DC6C-40F4-9273-C8F54502451D", "C4E36884-E66C-472F-9FB4-D125D3E7D0BD", v_TA);
                        // -------------------------------------------------------------------------
                        // ERR : AssenzaHelper.On End Transaction_ : ta.Code := Type
                        // -------------------------------------------------------------------------
                        MainFrm.DTTObj.AddAssign("E30BDC85-CF9D-4EA2-B7D6-3BC2E830C604", "ta.Code := Type", "", v_TA.getCODE());
                           MainFrm.DTTObj.AddToken("E30BDC85-CF9D-4EA2-B7D6-3BC2E830C604", "54F7245B-CF21-4B32-90AC-C0E82EAD80A2", 1376256, "Type", new IDVariant(getTYPE()));
                           // A new IDVariant built from the new Type value is stored as the code.
                           v_TA.setCODE(new IDVariant(getTYPE()));
                        	MainFrm.DTTObj.AddAssignNewValue("E30BDC85-CF9D-4EA2-B7D6-3BC2E830C604", "C4E36884-E66C-472F-9FB4-D125D3E7D0BD", v_TA.getCODE());
                        // -------------------------------------------------------------------------
                        // BLK : AssenzaHelper.On End Transaction_ : ONERROR
                        // -------------------------------------------------------------------------
        	         try {
                           // -------------------------------------------------------------------------
                           // ERR : AssenzaHelper.On End Transaction_ : ta.Load From DB (0)
                           // -------------------------------------------------------------------------
                           MainFrm.DTTObj.AddSubProc("66CEAC9B-4B1E-442A-9B16-FBA65CA4B876", "ta.Load From DB", "");
                              MainFrm.DTTObj.AddParameter("66CEAC9B-4B1E-442A-9B16-FBA65CA4B876", "DE84823D-C5B3-4D5E-98F0-947A668E8D83", "Children Level", new IDVariant(0L));
                              // A failed load is swallowed, and WHOLEDAY is then taken from the
                              // object as it is.
                              v_TA.LoadFromDB(new IDVariant(0L).intValue());
        	       } catch (Exception ex){
                        }
                        // -------------------------------------------------------------------------
                        // ERR : AssenzaHelper.On End Transaction_ : Whole Day := ta.Default Whole Day
                        // -------------------------------------------------------------------------
                        MainFrm.DTTObj.AddAssign("203BCB76-731D-4ACF-A046-19A188170434", "Whole Day := ta.Default Whole Day", "", getWHOLEDAY());
                           if (v_TA!=null) MainFrm.DTTObj.AddToken("203BCB76-731D-4ACF-A046-19A188170434", "C4E36884-E66C-472F-9FB4-D125D3E7D0BD", 1376256, "ta.Default Whole Day", v_TA.getDEFAUWHOLDAY());
                           // Copies the type's default whole-day flag onto the helper.
                           setWHOLEDAY(v_TA.getDEFAUWHOLDAY());
                        	MainFrm.DTTObj.AddAssignNewValue("203BCB76-731D-4ACF-A046-19A188170434", "349B3E39-5F7F-4BBE-9423-C6FDAD194E2C", getWHOLEDAY());
                    }MainFrm.DTTObj.EndIfBlk("8E8D53D4-8164-4C8E-8D59-DAE0AA0722BE");
            		MainFrm.DTTObj.ExitProc("EB4251B5-960D-40A4-8248-64FE720CA6EA", "On End Transaction", "Event raised to the document when the transaction is closed", 0, "Assenza Helper");
            } catch (Exception ex)
           {
    		    // Errors are reported, not rethrown.
    		    MainFrm.DTTObj.AddException("EB4251B5-960D-40A4-8248-64FE720CA6EA", "On End Transaction", "Event raised to the document when the transaction is closed", ex);
    		    MainFrm.ErrObj.ProcError("AssenzaHelper", "OnEndTransaction", ex);
    		    MainFrm.DTTObj.ExitProc("EB4251B5-960D-40A4-8248-64FE720CA6EA", "On End Transaction", "Event raised to the document when the transaction is closed", 0, "Assenza Helper");
             }
         }


	public void BeforeSave(IDVariant Skip,IDVariant Cancel,IDVariant Phase) {
		StringBuffer LogParamTree = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0 ;
			// The Else branch returns when EnterProc refuses, so the save hooks below do not run
			// at all.
			if (MainFrm.DTTObj.EnterProc(
				"9E36314C-1F4F-49C5-BE73-32EAD658D1BF",
				"Before Save",
				"Event raised to the document during the initial steps of the document saving procedure",
				0,
				"Assenza Helper")) {
// Parameters /////////////////////////////////////////////////////////////
				MainFrm.DTTObj.AddParameter("9E36314C-1F4F-49C5-BE73-32EAD658D1BF", "441A7C6B-BFB6-4D3D-AB3F-01F8F4FB0D25", "Skip",Skip);
				MainFrm.DTTObj.AddParameter("9E36314C-1F4F-49C5-BE73-32EAD658D1BF", "AA663FEE-0629-4DA6-B206-2F0B00C948DB", "Cancel",Cancel);
				MainFrm.DTTObj.AddParameter("9E36314C-1F4F-49C5-BE73-32EAD658D1BF", "4255077C-AF68-4976-8DF5-418CC7569803", "Phase",Phase);
			} else return;
			MainFrm.DTTObj.AddIf("8056777E-E433-4EC5-8A35-609A94218077", "IF Phase == 0", "");
					MainFrm.DTTObj.AddToken("8056777E-E433-4EC5-8A35-609A94218077", "4255077C-AF68-4976-8DF5-418CC7569803", 1376256, "Phase", Phase);
					// Work is done only when Phase is 0; every other phase does nothing beyond the
					// enter and exit calls.
					if (Phase.equals(new IDVariant(0L),true)) {
					MainFrm.DTTObj.EnterIf("8056777E-E433-4EC5-8A35-609A94218077", "IF Phase == 0", "");
						MainFrm.DTTObj.AddIf("6FE5451D-1405-4F41-BFFF-2E8690008F6F", "IF Deleted", "");
								// A deleted helper passes its flag to the board entry and to each
								// linked row, saving each linked row at once.
								if (Deleted()) {
								MainFrm.DTTObj.EnterIf("6FE5451D-1405-4F41-BFFF-2E8690008F6F", "IF Deleted", "");
									MainFrm.DTTObj.AddAssign("590D5B25-522B-48B1-AD8E-D1F51C76FBD5", "Impegno Bacheca.Deleted := Deleted", "", IMPEGNBACHEC.Deleted());
								   // Only this branch copies the flag; a helper that is not
								   // deleted leaves the entries' own flags as they are.
								   IMPEGNBACHEC.set_Deleted(Deleted());
									MainFrm.DTTObj.AddAssignNewValue("590D5B25-522B-48B1-AD8E-D1F51C76FBD5", "ACA61453-6CF0-4413-BFEC-DD532F216AFA", IMPEGNBACHEC.Deleted());
							MainFrm.DTTObj.AddForEach("7447117A-2588-44B2-9F66-2D8E2D8D378E", "FOR EACH Impegni Utente ROW", "");
							int dttCount4 = 0 ;
							// If CheckLoop refuses a pass, the remaining rows keep their old flag
							// and are not saved in this loop.
							java.util.ListIterator iter4 = IMPEGNUTENTE.GetLoopCollection().listIterator();
								while (iter4.hasNext()) {
									QappData impegnoUtente = (QappData) iter4.next();
									dttCount4++;
									if (!MainFrm.DTTObj.CheckLoop("7447117A-2588-44B2-9F66-2D8E2D8D378E", dttCount4))
									{
										break;
									}
												MainFrm.DTTObj.AddAssign("D4ADB3D5-EB44-4092-AEA1-79E02C856F5D", "Qd Qapp Data.Deleted := Deleted", "", impegnoUtente.Deleted());
											   // The row gets the helper's deleted flag before it
											   // is saved.
											   impegnoUtente.set_Deleted(Deleted());
												MainFrm.DTTObj.AddAssignNewValue("D4ADB3D5-EB44-4092-AEA1-79E02C856F5D", "612C7E90-1DE8-4431-B0BF-980A2B4512DE", impegnoUtente.Deleted());
											MainFrm.DTTObj.AddSubProc("E70704F0-B4E1-41CA-BA8B-5B8B26A711D0", "Qd.Save To DB", "");
														MainFrm.DTTObj.AddParameter("E70704F0-B4E1-41CA-BA8B-5B8B26A711D0", "0E63468B-C809-4AD5-85D0-92CDF59C2261", "Children Level", new IDVariant(0L));
														MainFrm.DTTObj.AddParameter("E70704F0-B4E1-41CA-BA8B-5B8B26A711D0", "1FAF2B82-3365-48AE-BB71-AB474A44B480", "Revalidate", new IDVariant(0L).booleanValue());
												// Saved with children level 0 and revalidate false,
												// the same arguments as the other saves in this
												// method.
												impegnoUtente.SaveToDB(new IDVariant(0L).intValue(),new IDVariant(0L).booleanValue());
								}MainFrm.DTTObj.EndForEach("7447117A-2588-44B2-9F66-2D8E2D8D378E", "FOR EACH Impegni Utente ROW", "", dttCount4);
									}MainFrm.DTTObj.EndIfBlk("6FE5451D-1405-4F41-BFFF-2E8690008F6F");
										MainFrm.DTTObj.AddSubProc("0D717E72-319E-41FB-9552-9AF6BB7AF5C3", "Impegno Bacheca.Save To DB", "");
										MainFrm.DTTObj.AddParameter("0D717E72-319E-41FB-9552-9AF6BB7AF5C3", "18761BD8-F073-4CC4-9C25-3CB03C9189B0", "Children Level", new IDVariant(0L));
										MainFrm.DTTObj.AddParameter("0D717E72-319E-41FB-9552-9AF6BB7AF5C3", "ADA92D84-54E5-4537-BE2B-939856377690", "Revalidate", new IDVariant(0L).booleanValue());
								   // The board entry is saved on every phase-0 call, deleted or
								   // not.
								   IMPEGNBACHEC.SaveToDB(new IDVariant(0L).intValue(),new IDVariant(0L).booleanValue());
								MainFrm.DTTObj.AddForEach("F7E8B6CE-3C31-464D-B8A4-F8263317D0CA", "FOR EACH Impegni Utente ROW", "");
								int dttCount5 = 0 ;
								// Every linked row is saved here, so deleted rows get a second
								// SaveToDB call.
								java.util.ListIterator iter5 = IMPEGNUTENTE.GetLoopCollection().listIterator();
									while (iter5.hasNext()) {
										QappData qd = (QappData) iter5.next();
										dttCount5++;
										if (!MainFrm.DTTObj.CheckLoop("F7E8B6CE-3C31-464D-B8A4-F8263317D0CA", dttCount5))
										{
											break;
										}
										 	MainFrm.DTTObj.AddSubProc("096FFCC2-8466-490C-8031-7B102FC390DA", "qd.Save To DB", "");
															MainFrm.DTTObj.AddParameter("096FFCC2-8466-490C-8031-7B102FC390DA", "0D17E5E8-BD2B-4781-93EB-62AD1ABAD0DE", "Children Level", new IDVariant(0L));
															MainFrm.DTTObj.AddParameter("096FFCC2-8466-490C-8031-7B102FC390DA", "E3ACB1C1-D83F-4BA7-BAFD-E248816F6597", "Revalidate", new IDVariant(0L).booleanValue());
													// Same save arguments as above.
													qd.SaveToDB(new IDVariant(0L).intValue(),new IDVariant(0L).booleanValue());
									}MainFrm.DTTObj.EndForEach("F7E8B6CE-3C31-464D-B8A4-F8263317D0CA", "FOR EACH Impegni Utente ROW", "", dttCount5);
								}MainFrm.DTTObj.EndIfBlk("8056777E-E433-4EC5-8A35-609A94218077");
				MainFrm.DTTObj.ExitProc(
					"9E36314C-1F4F-49C5-BE73-32EAD658D1BF",
					"Before Save",
					"Event raised to the document during the initial steps of the document saving procedure",
					0,
					"Assenza Helper");
				return;
		} catch (Exception ex) {
			MainFrm.DTTObj.AddException(
				"9E36314C-1F4F-49C5-BE73-32EAD658D1BF",
				"Before Save",
				"Event raised to the document during the initial steps of the document saving procedure",
				ex);
			MainFrm.DTTObj.ExitProc(
				"9E36314C-1F4F-49C5-BE73-32EAD658D1BF",
				"Before Save",
				"Event raised to the document during the initial steps of the document saving procedure",
				0,
				"Assenza Helper");
			// Unlike the other procedures, errors here are rethrown inside a RuntimeException
			// rather than passed to ErrObj, so the caller of BeforeSave sees the failure.
			throw new RuntimeException("BeforeSave - " + ex.getMessage(), ex);
		}
	}



    public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
        StringBuffer result = new StringBuffer();
        int ReturnStatus;
        int TransCount;
        ReturnStatus =0;
        try {
            TransCount = 0;
            // Trace entry into the procedure; skip it if the tracer says so
            if( !MainFrm.DTTObj.EnterProc("D0C79301-F4F1-45B4-B407-3AB0C27716AD","On Validate","Event raised to the document during the validation procedure",0,"Assenza Helper") )
               return;
            // Set the parameters variable
            MainFrm.DTTObj.AddParameter("D0C79301-F4F1-45B4-B407-3AB0C27716AD","EE743FFA-C133-49CC-9E4C-9209C85C1464","Reason",Reason);
            MainFrm.DTTObj.AddParameter("D0C79301-F4F1-45B4-B407-3AB0C27716AD","7AC0676D-60CC-42CC-8632-1FF9C4F1C111","Error",Error);
            MainFrm.DTTObj.AddParameter("D0C79301-F4F1-45B4-B407-3AB0C27716AD","339BB8D8-FD64-481C-8BA6-1BDFC77AEA04","Skip",Skip);
            IDVariant v_ALLOWITHEMPL = null;
            MainFrm.DTTObj.AddAssign("B46E3134-1CF6-4D12-A84B-F5B49456A4A8",
                       "allowed Without Employees := C(Type == Ferie Aziendali) or (Type == Festivita)",
                       "",v_ALLOWITHEMPL);
            MainFrm.DTTObj.AddToken(
                       "B46E3134-1CF6-4D12-A84B-F5B49456A4A8","54F7245B-CF21-4B32-90AC-C0E82EAD80A2",1376256, "Type",
                       getTYPE());
            MainFrm.DTTObj.AddToken(
                       "B46E3134-1CF6-4D12-A84B-F5B49456A4A8","90801CB4-D01B-4360-A557-83E0A6C41B14",589824, "Ferie Aziendali",
                       new IDVariant("FA"));
            MainFrm.DTTObj.AddToken(
                       "B46E3134-1CF6-4D12-A84B-F5B49456A4A8","A59E1071-82E0-4ED7-A890-ABAF5269E2C6",589824, "Festivita",
                       new IDVariant("FE"));
            // Only FA and FE may have an empty staff list; for example, type P with no staff adds
            // the error and sets Error, while type FE with no staff passes.
            v_ALLOWITHEMPL = (new IDVariant((getTYPE().equals(new IDVariant("FA"), true ) ||
                                             (getTYPE().equals(new IDVariant("FE"), true ) ))));
            MainFrm.DTTObj.AddAssignNewValue("B46E3134-1CF6-4D12-A84B-F5B49456A4A8",
                       "AC03FFA4-5D5B-4B3F-8314-2E7DF2EBE459",
                       v_ALLOWITHEMPL);
            // Impedisce di salvare senza uno o più dipendenti, eccetto le ferie aziendali e le festività
            MainFrm.DTTObj.AddIf("523F36D2-09CA-4BC7-AD37-DB321A2C7406","IF C! (allowed Without Employees) and Personale List.Count () == 0","");
            MainFrm.DTTObj.AddToken(
                       "523F36D2-09CA-4BC7-AD37-DB321A2C7406","AC03FFA4-5D5B-4B3F-8314-2E7DF2EBE459",1376256, "allowed Without Employees",
                       v_ALLOWITHEMPL.booleanValue()
                      );
            if (PERSONALLIST != null)
                           MainFrm.DTTObj.AddToken(
                           "523F36D2-09CA-4BC7-AD37-DB321A2C7406","F612A3A8-B54F-4130-BE65-64070DA9BB84",1376256, "Personale List.Count ()",
                           new IDVariant(PERSONALLIST.Count())
                          );
            // Both conditions must hold: a type that needs staff, and a list with zero entries.
            if (!v_ALLOWITHEMPL.booleanValue() && new IDVariant(PERSONALLIST.Count()).equals(new IDVariant(0L), true ))
             {
              MainFrm.DTTObj.EnterIf("523F36D2-09CA-4BC7-AD37-DB321A2C7406","IF C! (allowed Without Employees) and Personale List.Count () == 0","");
              // 1. AddDocError( "Solo le Ferie Aziendali e le Festività possono essere create senza selezionare il personale")
              MainFrm.DTTObj.AddSubProc("9F71BB41-06E9-4982-93CC-D8BCF52D684F",
                         "Assenza Helper.Add Document Error",
                         "");
              MainFrm.DTTObj.AddParameter("9F71BB41-06E9-4982-93CC-D8BCF52D684F","51686D33-DF11-4CF7-8BB3-C9A427B92755","Error Text",
                         new IDVariant("Solo le Ferie Aziendali e le Festività possono essere create senza selezionare il personale"));
              // The message is added as a document error before Error is set.
              this.AddDocError(new IDVariant("Solo le Ferie Aziendali e le Festività possono essere create senza selezionare il personale").stringValue());
              // 2. Error := true
              MainFrm.DTTObj.AddAssign("A3300B9B-4273-4D01-AF77-4EDAC2F2C73C",
                         "Error := true",
                         "",
                         Error);
              MainFrm.DTTObj.AddToken(
                         "A3300B9B-4273-4D01-AF77-4EDAC2F2C73C","78B75DA3-DBDF-11D4-900E-726096000000",589824, "true",
                         new IDVariant(-1L));
              // -1 is the value this class uses for true, as in the WHOLEDAY domain.
              Error.set(new IDVariant(-1L));
              MainFrm.DTTObj.AddAssignNewValue("A3300B9B-4273-4D01-AF77-4EDAC2F2C73C",
                         "7AC0676D-60CC-42CC-8632-1FF9C4F1C111",
                         Error);
             }
            MainFrm.DTTObj.EndIfBlk("523F36D2-09CA-4BC7-AD37-DB321A2C7406");
            // Impedisce di salvare con descrizione vuota se è obbligatoria
            MainFrm.DTTObj.AddIf("2A0A7F83-171A-4029-959B-3719634DC28A","IF Null Value (Common Description, \"\") == \"\"","");
            MainFrm.DTTObj.AddToken(
                       "2A0A7F83-171A-4029-959B-3719634DC28A","F373034E-9094-443D-A1C7-D2177654A479",1376256, "Common Description",
                       getCOMMONDESCRI()
                      );
            // The type is loaded only when the description is null or empty, so both checks can
            // add errors in one call.
            if (IDL.NullValue(
                  getCOMMONDESCRI(),
                  new IDVariant("")
                 ).equals(new IDVariant(""), true ))
             {
              MainFrm.DTTObj.EnterIf("2A0A7F83-171A-4029-959B-3719634DC28A","IF Null Value (Common Description, \"\") == \"\"","");
              // 1. ta := new ()
              TipoAssenza v_TA = null;
              MainFrm.DTTObj.AddAssign("D74516E5-244C-428C-8814-95B45192C4AF",
                         "ta := new ()",
                         "",
                         v_TA);
              // A separate type object is built only for this check.
              v_TA = new TipoAssenza(MainFrm,IMDB);
              MainFrm.DTTObj.AddAssignNewValue("D74516E5-244C-428C-8814-95B45192C4AF",
                         "787142BE-EF56-4E85-8A25-E148189FF323",
                         v_TA);
              // 2. ta.Code := Type
              MainFrm.DTTObj.AddAssign("B212FCBD-99CC-4934-BEE0-8439257FEF96",
                         "ta.Code := Type",
                         "",
                         v_TA.getCODE()
                        );
              MainFrm.DTTObj.AddToken(
                         "B212FCBD-99CC-4934-BEE0-8439257FEF96","54F7245B-CF21-4B32-90AC-C0E82EAD80A2",1376256, "Type",
                         new IDVariant(getTYPE())
                        );
              v_TA.setCODE(new IDVariant(getTYPE()));
              MainFrm.DTTObj.AddAssignNewValue("B212FCBD-99CC-4934-BEE0-8439257FEF96",
                         "787142BE-EF56-4E85-8A25-E148189FF323",
                         v_TA.getCODE());
              // 3. ta.Load From DB
              MainFrm.DTTObj.AddSubProc("707A73D7-286E-470F-A7B4-85586D7D64DE",
                         "ta.Load From DB",
                         "");
              MainFrm.DTTObj.AddParameter("707A73D7-286E-470F-A7B4-85586D7D64DE","C99A3D76-B732-4821-B65B-812FDA1AA28E","Children Level",new IDVariant(0L));
              // Unlike OnEndTrans, a load failure here is not swallowed; it goes to the catch,
              // which records it without setting Error.
              v_TA.LoadFromDB(new IDVariant(0L).intValue());
              // 4. IF ta.Mandatory Description
              MainFrm.DTTObj.AddIf("82576547-3F1F-421C-959C-6B63011DF1F8","IF ta.Mandatory Description","");
              if (v_TA != null)
                               MainFrm.DTTObj.AddToken(
                               "82576547-3F1F-421C-959C-6B63011DF1F8","787142BE-EF56-4E85-8A25-E148189FF323",1376256, "ta.Mandatory Description",
                               v_TA.getMANDATDESCRI().booleanValue()
                              );
              // A mandatory description with an empty value adds the error; an optional one
              // passes.
              if (v_TA.getMANDATDESCRI().booleanValue())
               {
                MainFrm.DTTObj.EnterIf("82576547-3F1F-421C-959C-6B63011DF1F8","IF ta.Mandatory Description","");
                // 5. AddDocError( "Per questo tipo di assenza è necessario specificare la descrizione")
                MainFrm.DTTObj.AddSubProc("F55F11C2-FBE8-47D6-9D2B-9CC0C98E9392",
                           "Assenza Helper.Add Document Error",
                           "");
                MainFrm.DTTObj.AddParameter("F55F11C2-FBE8-47D6-9D2B-9CC0C98E9392","BD750747-6F24-403F-A8D9-AEBBC095E322","Error Text",
                           new IDVariant("Per questo tipo di assenza è necessario specificare la descrizione"));
                // The message is added as a document error, and Error is set to -1 below.
                this.AddDocError(new IDVariant("Per questo tipo di assenza è necessario specificare la descrizione").stringValue());
                // 6. Error := true
                MainFrm.DTTObj.AddAssign("2D779AE7-8093-4C27-8163-3567BDE3E3CD",
                           "Error := true",
                           "",
                           Error);
                MainFrm.DTTObj.AddToken(
                           "2D779AE7-8093-4C27-8163-3567BDE3E3CD","78B75DA3-DBDF-11D4-900E-726096000000",589824, "true",
                           new IDVariant(-1L));
                Error.set(new IDVariant(-1L));
                MainFrm.DTTObj.AddAssignNewValue("2D779AE7-8093-4C27-8163-3567BDE3E3CD",
                           "7AC0676D-60CC-42CC-8632-1FF9C4F1C111",
                           Error);
               }
              MainFrm.DTTObj.EndIfBlk("82576547-3F1F-421C-959C-6B63011DF1F8");
             }
            MainFrm.DTTObj.EndIfBlk("2A0A7F83-171A-4029-959B-3719634DC28A");
            MainFrm.DTTObj.ExitProc("D0C79301-F4F1-45B4-B407-3AB0C27716AD","On Validate","Event raised to the document during the validation procedure",0,"Assenza Helper");
        }
        catch(Exception _e) {
            MainFrm.DTTObj.AddException("D0C79301-F4F1-45B4-B407-3AB0C27716AD","On Validate","Event raised to the document during the validation procedure",_e);
            // An exception here is reported but leaves Error as it was, so validation may pass.
            MainFrm.ErrObj.ProcError("AssenzaHelper","OnValidate",_e);
            MainFrm.DTTObj.ExitProc("D0C79301-F4F1-45B4-B407-3AB0C27716AD","On Validate","Event raised to the document during the validation procedure",0,"Assenza Helper");
        }
    }

    public int getAssenzeForDate(IDVariant date) {
        StringBuffer result = new StringBuffer();
        int ReturnStatus;
        int TransCount;
        ReturnStatus =0;
        try {
            TransCount = 0;
            // Trace entry into the procedure; skip it if the tracer says so
            if( !MainFrm.DTTObj.EnterProc("50879D66-EF7D-4AF8-B327-44F0BDB4BED9","get Assenze For Date","",3,"Assenza Helper") )
               return 0;
            // Set the parameters variable
            MainFrm.DTTObj.AddParameter("50879D66-EF7D-4AF8-B327-44F0BDB4BED9","FB4BFDD0-3360-48AD-839B-CDF4C50BB8D6","date",date);
            MainFrm.DTTObj.ExitProc("50879D66-EF7D-4AF8-B327-44F0BDB4BED9","get Assenze For Date","",3,"Assenza Helper");
            return 0;
        }
        catch(Exception _e) {
            MainFrm.DTTObj.AddException("50879D66-EF7D-4AF8-B327-44F0BDB4BED9","get Assenze For Date","",_e);
            MainFrm.ErrObj.ProcError("AssenzaHelper","getAssenzeForDate",_e);
            MainFrm.DTTObj.ExitProc("50879D66-EF7D-4AF8-B327-44F0BDB4BED9","get Assenze For Date","",3,"Assenza Helper");
            return -1;
        }
    }

}
