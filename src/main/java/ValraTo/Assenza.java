/*
 * Defines an absence record as a framework document whose thirteen values are read and written by
 * index through GetPropDirect and ChangePropDirect. The values live in the inherited aVars array,
 * which SetMainFrm allocates the first time it binds the document to a web entry point (MainFrm)
 * and an IMDB object. A single static metadata object maps each index to a column of
 * QASSENZE_ASSENZE, declares the link to TipoAssenza and the row-existence queries, and is shared
 * by every instance. Event handlers for load, save, validation and computed named properties log
 * each step to MainFrm.DTTObj and do their work only when DTTObj.EnterProc returns true. The
 * static create method and the CreateAssenza factory are the two ways the code builds new
 * instances.
 */
package ValraTo;

import QappCore.Personale;

import com.progamma.IDArray;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDLinkedDoc;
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
 * Every data value is reached by a numeric index, and every framework service goes through
 * MainFrm. Most methods therefore need SetMainFrm to have run with a non-null frame first.
 */
public class Assenza extends IDDocument {
  /**
   * Set by the first SetMainFrm call that finds it null and never replaced afterwards. While it is
   * null, the helper getters return null and the event handlers throw when they reach DTTObj.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Replaced whenever SetMainFrm receives a non-null IMDB that reports a larger DBSize than the
   * one held now.
   */
  private IMDBObj IMDB;

  /**
   * When null, CreateAssenza constructs this class directly. Otherwise CreateAssenza hands the
   * name to the application or component factory. Only SetClassName changes it, and the change
   * applies to the whole class.
   */
  private static String ClassName = null;

  /**
   * Property indexes run from 1 to 13. The same numbers are the metadata slots passed to SetProp
   * and the keys tested in SetPropByIndex, so any change here must be made in all three places.
   */
  public static int ASSENZA_ID=1;
  public static int ASSENZA_IDTIPOASSENZA=2;
  public static int ASSENZA_DATE=3;
  public static int ASSENZA_DESCRIPTION=4;
  public static int ASSENZA_DURATION=5;
  public static int ASSENZA_STARTTIME=6;
  public static int ASSENZA_ENDTIME=7;
  public static int ASSENZA_IDPERSONALE=8;
  public static int ASSENZA_CREADATETIMECREATIONDATETIMEASSENZA=9;
  public static int ASSENZA_CREATEDBY=10;
  public static int ASSENZA_LASMODDATTIM=11;
  public static int ASSENZA_LASTMODIFIBY=12;
  public static int ASSENZA_AUTHORILEVEL=13;
  /**
   * Sizes the value array allocated in SetMainFrm and the metadata property table built in
   * GetDOMD_Assenza.
   */
  public static int MAX_VARS=13;
  /**
   * Both offsets are 0, so the array length and the metadata property count are exactly MAX_VARS.
   * The metadata declares no collections.
   */
  public static int BASE_VARS=0;
  public static int BASE_COLLS=0;
  /**
   * Holds the linked absence-type document. SetMainFrm replaces it with a new empty instance,
   * AfterLoad replaces it with the linked document, and create replaces it with the caller's
   * object.
   */
  public TipoAssenza TIPOASSENZA = null;

  /**
   * Each accessor pair reads or writes one slot of the value array by its index constant. Every
   * setter passes false as the last argument of ChangePropDirect.
   */
  public IDVariant getID() {
    return GetPropDirect(ASSENZA_ID);
  }

  public void setID(IDVariant NewValue) {
    ChangePropDirect(ASSENZA_ID,NewValue,false);
  }

  public IDVariant getIDTIPOASSENZA() {
    return GetPropDirect(ASSENZA_IDTIPOASSENZA);
  }

  public void setIDTIPOASSENZA(IDVariant NewValue) {
    ChangePropDirect(ASSENZA_IDTIPOASSENZA,NewValue,false);
  }

  public IDVariant getDATE() {
    return GetPropDirect(ASSENZA_DATE);
  }

  public void setDATE(IDVariant NewValue) {
    ChangePropDirect(ASSENZA_DATE,NewValue,false);
  }

  public IDVariant getDESCRIPTION() {
    return GetPropDirect(ASSENZA_DESCRIPTION);
  }

  public void setDESCRIPTION(IDVariant NewValue) {
    ChangePropDirect(ASSENZA_DESCRIPTION,NewValue,false);
  }

  public IDVariant getDURATION() {
    return GetPropDirect(ASSENZA_DURATION);
  }

  public void setDURATION(IDVariant NewValue) {
    ChangePropDirect(ASSENZA_DURATION,NewValue,false);
  }

  public IDVariant getSTARTTIME() {
    return GetPropDirect(ASSENZA_STARTTIME);
  }

  public void setSTARTTIME(IDVariant NewValue) {
    ChangePropDirect(ASSENZA_STARTTIME,NewValue,false);
  }

  public IDVariant getENDTIME() {
    return GetPropDirect(ASSENZA_ENDTIME);
  }

  public void setENDTIME(IDVariant NewValue) {
    ChangePropDirect(ASSENZA_ENDTIME,NewValue,false);
  }

  public IDVariant getIDPERSONALE() {
    return GetPropDirect(ASSENZA_IDPERSONALE);
  }

  public void setIDPERSONALE(IDVariant NewValue) {
    ChangePropDirect(ASSENZA_IDPERSONALE,NewValue,false);
  }

  /**
   * Holds the creation date/time, which InitDefaults fills with IDL.Now().
   */
  public IDVariant getCREADATETIMECREATIONDATETIMEASSENZA() {
    return GetPropDirect(ASSENZA_CREADATETIMECREATIONDATETIMEASSENZA);
  }

  public void setCREADATETIMECREATIONDATETIMEASSENZA(IDVariant NewValue) {
    ChangePropDirect(ASSENZA_CREADATETIMECREATIONDATETIMEASSENZA,NewValue,false);
  }

  public IDVariant getCREATEDBY() {
    return GetPropDirect(ASSENZA_CREATEDBY);
  }

  public void setCREATEDBY(IDVariant NewValue) {
    ChangePropDirect(ASSENZA_CREATEDBY,NewValue,false);
  }

  public IDVariant getLASMODDATTIM() {
    return GetPropDirect(ASSENZA_LASMODDATTIM);
  }

  public void setLASMODDATTIM(IDVariant NewValue) {
    ChangePropDirect(ASSENZA_LASMODDATTIM,NewValue,false);
  }

  public IDVariant getLASTMODIFIBY() {
    return GetPropDirect(ASSENZA_LASTMODIFIBY);
  }

  public void setLASTMODIFIBY(IDVariant NewValue) {
    ChangePropDirect(ASSENZA_LASTMODIFIBY,NewValue,false);
  }

  /**
   * Holds the authorization level, which InitDefaults sets to 0.
   */
  public IDVariant getAUTHORILEVEL() {
    return GetPropDirect(ASSENZA_AUTHORILEVEL);
  }

  public void setAUTHORILEVEL(IDVariant NewValue) {
    ChangePropDirect(ASSENZA_AUTHORILEVEL,NewValue,false);
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  /**
   * Leaves the document unbound. In this class the value array is allocated only by SetMainFrm, so
   * that method must run before any property is read or written.
   */
  public Assenza() {
  }

  /**
   * With a null frame the document stays unbound, exactly as with the no-argument constructor, and
   * imdb is ignored.
   */
  public Assenza(MyWebEntryPoint w, IMDBObj imdb) {
    if (w != null) {
      SetMainFrm(w, imdb);
    }
  }

  @Override
  public void SetMainFrm(Object mainfrm, Object imdb) {

    // A rebind is triggered only by a non-null imdb that is either the first one or larger by
    // DBSize. For example, if the held IMDB has DBSize 4, a new one of size 6 rebinds, while one
    // of size 4 or 3 does not.
    boolean IMDBChanged = ((imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize())));
    // Once bound, a repeat call with an equal or smaller IMDB returns without doing anything, so
    // repeat calls are cheap.
    if ((MainFrm == null) || IMDBChanged) {
      
      // Only the first frame is kept. A later rebind swaps the IMDB but keeps the original
      // MainFrm.
      if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
    
      // The null test allocates the array and runs MyMDOInit.Initialize only once, so a later
      // rebind for a larger IMDB keeps the property values already set.
      if(aVars == null){
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      
      // Each binding pass creates a new, empty TipoAssenza, which discards any linked document
      // loaded before.
      TIPOASSENZA = new TipoAssenza(MainFrm, IMDB);
      DOMDObj MD = GetMD();
      // Collections are numbered from 1 to GetNumColl() inclusive. Each one receives the frame and
      // the raw imdb argument.
      for (int i = 1; i <= MD.GetNumColl(); i++){
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }  
      
      TIPOASSENZA.SetMainFrm(MainFrm, IMDB);
    
      // The base class is bound last, after this class's fields, array and linked document are in
      // place.
      super.SetMainFrm(mainfrm, imdb);
    }
  }

  public Object GetMainFrm() {
    return MainFrm;
  }

  /**
   * Like GetModifiedList and GetSchemaCache below, this returns null when the document has no
   * frame yet, so callers must handle a null result.
   */
  public IDDocHelper GetDocHelper() {
    if (MainFrm != null) {
      return MainFrm.DocHelper;
    } else {
      return null;
    }
  }

  public Object GetIMDB() {
    return IMDB;
  }

  /**
   * Has no effect on an unbound document. Otherwise it only raises the frame's refresh flag.
   */
  public void RefreshUI() {
    if (MainFrm != null)
      MainFrm.set_RefreshUI(true);
  }

  public LinkedList GetModifiedList(){
    if (MainFrm != null) {
      return MainFrm.DOModifiedList;
    } else {
      return null;
    }
  }
  
  public HashMap GetSchemaCache(){
    if (MainFrm != null) {
      return MainFrm.SchemaCache;
    } else {
      return null;
    }
  }
  
  /**
   * With Open true it asks AssenzeDbObject for DBO(); with Open false it asks for GetDB(). Any
   * exception, including the NullPointerException from a missing frame, falls back to the base
   * class connection.
   */
  @Override
  public IDConnection GetDBObj(boolean Open){
    try {
      return (Open) ? MainFrm.AssenzeDbObject.DBO() : MainFrm.AssenzeDbObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }
  
  /**
   * The single metadata instance for the whole class. It is built on first demand and shared by
   * every Assenza.
   */
  private static DOMDObj MDOAssenza;

  /**
   * Synchronized so that concurrent first callers build the metadata only once. Every later call
   * returns the cached object, which means edits such as SetPropertyConcept are seen by all
   * instances.
   */
  public static synchronized DOMDObj GetDOMD_Assenza() {
  
    if (MDOAssenza != null) return MDOAssenza;
  
    MDOAssenza = new DOMDObj();
    MDOAssenza.ObjTag = "Assenza";
    MDOAssenza.ObjGUID = "CA1823DF-F38D-456D-A1B0-5C6E3622BFD9";
    MDOAssenza.UIName = "Assenza";
    MDOAssenza.Services = 33;
    MDOAssenza.BaseProps = BASE_VARS;
    MDOAssenza.BaseColls = BASE_COLLS;
    MDOAssenza.FormName = "Assenze";
    MDOAssenza.DBCode = "QASSENZE_ASSENZE";
    MDOAssenza.DBSchema= "qwedoot_noblob..";
    MDOAssenza.SequenceCode = "QASSENZE_ASSENZE_$F";
    MDOAssenza.DBType = 256;

    // Each query selects 1, so only whether a row exists matters. The ~~Name~~ placeholders use
    // the property Name values set below: ID, IDTipoAssenza and IDPersonale.
    MDOAssenza.AddQuery("D95E85B8-CA0D-4F85-9D2E-D83265F9428C", "Assenze_PK", "select 1 from QASSENZE_ASSENZE where IDASSENZA=~~ID~~", "", 1);
    MDOAssenza.AddQuery("AD9B57E0-B9EC-4A0C-BD4E-1AD64B5A9009", "Assenze_TipoAssenza", "select 1 from QASSENZE_TIPIASSENZA where IDTIPOASSENZA=~~IDTipoAssenza~~", "Tipo Assenza§", 3);
    MDOAssenza.AddQuery("7787D9AB-5AF8-4714-9C88-6DB9CB5BD41E", "Assenze_Employee", "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDPersonale~~", "Employee§~~!IDPersonale~~=~~IDPersonale~~", 3);

    // The property table is sized before any SetProp call fills a slot.
    MDOAssenza.SetNumProp(MAX_VARS);
    // Each following block registers a new DOMDProp at its index constant and then fills in its
    // tag, labels, type, length, column name and key flags.
    DOMDProp MDP = new DOMDProp();
    MDOAssenza.SetProp(ASSENZA_ID, MDP);
    MDP.Index = ASSENZA_ID;
    MDP.ObjTag = "ID";
    MDP.Name = "ID";
    MDP.UIName = "ID";
    MDP.GUID = "096B7B3C-7320-4AF4-B5C7-6C5D378B591B";
    MDP.Visible = true;
    MDP.Concept = "DO_ID";
    MDP.DataType = 12;
    MDP.MaxLength = 20;
    MDP.vScale = 0;
    MDP.DBCode = "IDASSENZA";
    // ID is the only primary key. It maps to column IDASSENZA, and DocIDIdx points to it further
    // down.
    MDP.PK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOAssenza.SetProp(ASSENZA_IDTIPOASSENZA, MDP);
    MDP.Index = ASSENZA_IDTIPOASSENZA;
    MDP.ObjTag = "IDTIPOASSENZA";
    MDP.Name = "IDTipoAssenza";
    MDP.UIName = "ID Tipo Assenza";
    MDP.GUID = "BBE35675-916E-4AC0-A0F8-0CF05045788B";
    MDP.Visible = true;
    MDP.Concept = "DO_ID";
    MDP.DataType = 12;
    MDP.MaxLength = 20;
    MDP.vScale = 0;
    DOMDLinkedDoc DOC;
    // Slot 0 of this link pairs TipoAssenza's ID property with this document's IDTIPOASSENZA
    // property, which is the column the Assenze_TipoAssenza query checks.
    DOC = new DOMDLinkedDoc("TipoAssenza", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("TipoAssenza");
    DOC.SetLinkedProp(0, TipoAssenza.TIPOASSENZA_ID, ASSENZA_IDTIPOASSENZA);
    MDP.DBCode = "IDTIPOASSENZA";
    MDP.FK = true;
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOAssenza.SetProp(ASSENZA_DATE, MDP);
    MDP.Index = ASSENZA_DATE;
    MDP.ObjTag = "DATE";
    MDP.Name = "Date";
    MDP.UIName = "Date";
    MDP.GUID = "842F6428-23DE-4B10-A3A6-69628CC11D42";
    MDP.Visible = true;
    MDP.DataType = 6;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "DATEASSENZA";
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOAssenza.SetProp(ASSENZA_DESCRIPTION, MDP);
    MDP.Index = ASSENZA_DESCRIPTION;
    MDP.ObjTag = "DESCRIPTION";
    MDP.Name = "Description";
    MDP.UIName = "Description";
    MDP.GUID = "22F6EEBE-2AAD-45C8-91A7-75BF1DA889EF";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 500;
    MDP.vScale = 0;
    MDP.DBCode = "DESCRIPTIONASSENZA";

    MDP = new DOMDProp();
    MDOAssenza.SetProp(ASSENZA_DURATION, MDP);
    MDP.Index = ASSENZA_DURATION;
    MDP.ObjTag = "DURATION";
    MDP.Name = "Duration";
    MDP.UIName = "Duration";
    MDP.GUID = "E9FEB071-18FB-45F2-A002-C4489945D9AA";
    MDP.Visible = true;
    MDP.DataType = 2;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP.DBCode = "DURATIONASSENZA";
    MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOAssenza.SetProp(ASSENZA_STARTTIME, MDP);
    MDP.Index = ASSENZA_STARTTIME;
    MDP.ObjTag = "STARTTIME";
    MDP.Name = "StartTime";
    MDP.UIName = "Start Time";
    MDP.GUID = "B56D03C3-533A-4272-8DFE-38DD040369FF";
    MDP.Visible = true;
    MDP.DataType = 7;
    MDP.MaxLength = 8;
    MDP.vScale = 0;
    MDP.DBCode = "STARTTIMEASSENZA";

    MDP = new DOMDProp();
    MDOAssenza.SetProp(ASSENZA_ENDTIME, MDP);
    MDP.Index = ASSENZA_ENDTIME;
    MDP.ObjTag = "ENDTIME";
    MDP.Name = "EndTime";
    MDP.UIName = "End Time";
    MDP.GUID = "1A027CA7-0877-4029-B1D0-93EBEC93BF3D";
    MDP.Visible = true;
    MDP.DataType = 7;
    MDP.MaxLength = 8;
    MDP.vScale = 0;
    MDP.DBCode = "ENDTIMEASSENZA";

    MDP = new DOMDProp();
    MDOAssenza.SetProp(ASSENZA_IDPERSONALE, MDP);
    MDP.Index = ASSENZA_IDPERSONALE;
    MDP.ObjTag = "IDPERSONALE";
    MDP.Name = "IDPersonale";
    MDP.UIName = "ID Personale";
    MDP.GUID = "A72EF2A7-3C6F-4397-8A6B-5D0B1F7D17A3";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // IDPersonale maps to column ID_DIPENDENTE, the same column the Assenze_Employee query looks
    // up in PER_ANAGRAFICA. It is flagged as a foreign key but declares no linked document.
    MDP.DBCode = "ID_DIPENDENTE";
    MDP.FK = true;

    MDP = new DOMDProp();
    MDOAssenza.SetProp(ASSENZA_CREADATETIMECREATIONDATETIMEASSENZA, MDP);
    MDP.Index = ASSENZA_CREADATETIMECREATIONDATETIMEASSENZA;
    MDP.ObjTag = "CREADATETIMECREATIONDATETIMEASSENZA";
    MDP.Name = "Creationdate/time";
    MDP.UIName = "Creation date/time";
    MDP.GUID = "B1D4A821-2C72-41BC-8DC2-2DA1912556CB";
    MDP.Visible = true;
    // The four audit properties (creation time, creator, last modification time and last modifier)
    // and the authorization level share the "User information" group and are told apart by
    // Concept. Only creation time and authorization level set HasDefault, and those are the two
    // values InitDefaults fills in.
    MDP.Concept = "DO_CREATIME";
    MDP.Group = "User information";
    MDP.DataType = 8;
    MDP.MaxLength = 19;
    MDP.vScale = 0;
    MDP.DBCode = "CREATIONDATETIMEASSENZA";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDOAssenza.SetProp(ASSENZA_CREATEDBY, MDP);
    MDP.Index = ASSENZA_CREATEDBY;
    MDP.ObjTag = "CREATEDBY";
    MDP.Name = "Createdby";
    MDP.UIName = "Created by";
    MDP.GUID = "FA923D57-07CC-4F49-9868-377537882A53";
    MDP.Visible = true;
    MDP.Concept = "DO_CREAUSER";
    MDP.Group = "User information";
    MDP.DataType = 12;
    MDP.MaxLength = 20;
    MDP.vScale = 0;
    MDP.DBCode = "CREATEDBYASSENZA";

    MDP = new DOMDProp();
    MDOAssenza.SetProp(ASSENZA_LASMODDATTIM, MDP);
    MDP.Index = ASSENZA_LASMODDATTIM;
    MDP.ObjTag = "LASMODDATTIM";
    MDP.Name = "Lastmodifieddate/time";
    MDP.UIName = "Last modified date/time";
    MDP.GUID = "A59247F7-36CA-4304-AB00-ECC91DE9B350";
    MDP.Visible = true;
    MDP.Concept = "DO_LASTTIME";
    MDP.Group = "User information";
    MDP.DataType = 8;
    MDP.MaxLength = 19;
    MDP.vScale = 0;
    MDP.DBCode = "LASTMODIFIEDDATETIMEASSENZA";

    MDP = new DOMDProp();
    MDOAssenza.SetProp(ASSENZA_LASTMODIFIBY, MDP);
    MDP.Index = ASSENZA_LASTMODIFIBY;
    MDP.ObjTag = "LASTMODIFIBY";
    MDP.Name = "Lastmodifiedby";
    MDP.UIName = "Last modified by";
    MDP.GUID = "D9934CC6-1FA1-4237-B50B-989E36927DA3";
    MDP.Visible = true;
    MDP.Concept = "DO_LASTUSER";
    MDP.Group = "User information";
    MDP.DataType = 12;
    MDP.MaxLength = 20;
    MDP.vScale = 0;
    MDP.DBCode = "LASTMODIFIEDBYASSENZA";

    MDP = new DOMDProp();
    MDOAssenza.SetProp(ASSENZA_AUTHORILEVEL, MDP);
    MDP.Index = ASSENZA_AUTHORILEVEL;
    MDP.ObjTag = "AUTHORILEVEL";
    MDP.Name = "Authorizationlevel";
    MDP.UIName = "Authorization level";
    MDP.GUID = "B1EB0739-1F31-4EF0-92E7-3977A3AB4509";
    MDP.Visible = true;
    MDP.Concept = "DO_AUTLEVEL";
    MDP.Group = "User information";
    MDP.DataType = 1;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "AUTHORIZATIONLEVELASSENZA";
    MDP.Nullable = false;
    MDP.HasDefault = true;

    // No collections are declared, so the collection loop in SetMainFrm has nothing to bind from
    // this metadata.
    MDOAssenza.SetNumColl(0);
    MDOAssenza.DocIDIdx = ASSENZA_ID;
    
    return MDOAssenza;
  }
  
  /**
   * Returns the shared metadata after passing it, together with the current frame, through
   * IOTConnector.InitMetadata on every call.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_Assenza();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * The parameter hides the static ClassName field. If MyMDOInit throws, the exception is printed
   * to standard error and null is returned.
   */
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[Assenza.GetMD] Exception while computing MetaData: " + e);
    }
    return null;
  }

  /**
   * MyMDOInit is tried first and the frame's factory second. The result is bound to this
   * document's frame and IMDB. If neither factory yields a document, the SetMainFrm call on null
   * throws, the exception is caught and logged, and null is returned.
   */
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if ((d == null) && (MainFrm != null)) {
        d = MainFrm.CreateDocument(ClassName);
      }
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch (Exception e) {
      System.err.println("[Assenza.CreateDocument] Exception while creating document: " + e);
    }
    return null;
  }

  /**
   * Stamps the creation time with the current moment and the authorization level with 0, then lets
   * the base class apply its own defaults.
   */
  @Override
  public void InitDefaults() {
   setCREADATETIMECREATIONDATETIMEASSENZA(IDL.Now());
   setAUTHORILEVEL(new IDVariant(0L));
   super.InitDefaults();
  }

  /**
   * The defaults are applied before MDOInit.Init runs.
   */
  @Override
  public void Init() throws Exception {
    InitDefaults();
    MDOInit.Init(this);
  }

  /**
   * Dispatches an index to its typed setter. All thirteen indexes are handled here, so only other
   * indexes reach the base implementation.
   */
  @Override
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if(Idx == ASSENZA_ID){
      this.setID(NewValue);
    } else if(Idx == ASSENZA_IDTIPOASSENZA){
      this.setIDTIPOASSENZA(NewValue);
    } else if(Idx == ASSENZA_DATE){
      this.setDATE(NewValue);
    } else if(Idx == ASSENZA_DESCRIPTION){
      this.setDESCRIPTION(NewValue);
    } else if(Idx == ASSENZA_DURATION){
      this.setDURATION(NewValue);
    } else if(Idx == ASSENZA_STARTTIME){
      this.setSTARTTIME(NewValue);
    } else if(Idx == ASSENZA_ENDTIME){
      this.setENDTIME(NewValue);
    } else if(Idx == ASSENZA_IDPERSONALE){
      this.setIDPERSONALE(NewValue);
    } else if(Idx == ASSENZA_CREADATETIMECREATIONDATETIMEASSENZA){
      this.setCREADATETIMECREATIONDATETIMEASSENZA(NewValue);
    } else if(Idx == ASSENZA_CREATEDBY){
      this.setCREATEDBY(NewValue);
    } else if(Idx == ASSENZA_LASMODDATTIM){
      this.setLASMODDATTIM(NewValue);
    } else if(Idx == ASSENZA_LASTMODIFIBY){
      this.setLASTMODIFIBY(NewValue);
    } else if(Idx == ASSENZA_AUTHORILEVEL){
      this.setAUTHORILEVEL(NewValue);
    } else {
       super.SetPropByIndex(Idx, NewValue);
    }
  }

  @Override
  public IDCollection GetCollByIndex(int Idx) {
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
  }

  /**
   * The six SQL sections start as nulls and nothing fills them, so control goes straight to the
   * base implementation.
   */
  @Override
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    String[] SqlText = new String[6];

    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    StringBuffer SQL = new StringBuffer();

    // Non-null sections are joined in order from 0 to 5. Section 2, the where part, is followed by
    // any extra condition the document returns from OnSQLQuery.
    for (int i = 0; i < 6; i++) {
      if (SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if (i == 2) {
          // let the document add its own where clause after the where section
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if (AddWC.stringValue().length() > 0) {
            // An empty where section means no where keyword has been written yet, so the extra
            // condition opens one. Otherwise the extra condition is joined with " and ".
            if (SqlText[i].length() == 0) {
              SQL.append(" where ");
            } else {
              SQL.append(" and ");
            }
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  /**
   * Validation is delegated entirely to MDOInit.InternalValidate, which receives this document and
   * both arguments.
   */
  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }
  
  /**
   * Returns an empty expression for every property index.
   */
  public String GetDBExpr(int PropIdx) {
    return("");
  }
  ///////////////////////////
  // Class Factory Section //
  ///////////////////////////
  
  public static Assenza CreateAssenza() {
    // Neither frame is given, so with no ClassName set this returns an unbound instance.
    return CreateAssenza(null, null);
  }
  
  public static Assenza CreateAssenza(Object mainfrm, Object imdb) {
    return CreateAssenza(mainfrm, imdb, null);
  }

  /**
   * With no ClassName, a plain instance is constructed, and it is bound only when mainfrm is
   * non-null. With a ClassName, mainfrmCF stands in for a null mainfrm, and if both are null the
   * result is null. A name without a dot goes to the application's factory. A dotted name is split
   * at its last dot, so "Comp.Assenza" asks component "Comp" for "Assenza". A missing component
   * adds a message to the application's DTT object and returns null.
   */
  public static Assenza CreateAssenza(Object mainfrm, Object imdb, Object mainfrmCF) {
    Assenza newobj = null;
    if (ClassName == null) {
      newobj = new Assenza((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    } else {
      if(mainfrm == null){
        mainfrm = mainfrmCF;
      }
      if(mainfrm != null){
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        if(ClassName.lastIndexOf('.') == -1){
          //Usa la factory class interna
          newobj = (Assenza)app.CreateDocument(ClassName);
        } else {
          //Usa la factory class della componente
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if(cmp != null){
            newobj = (Assenza)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          } else {
            // Errore
            app.getDTTObj().AddMsg(1, "", 191, "CreateAssenza", "Can't find component " + CompNameSpace + " while handling Assenza class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    } 
    return newobj;
  }

  /**
   * Synchronized and static, so it changes what every later CreateAssenza call returns.
   */
  public static synchronized void SetClassName(String cn) {
    ClassName = cn;
  }

  ///////////////
  // Class MD //
  ///////////////

  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_Assenza();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR){
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * Starts from the metadata form name "Assenze" and lets OnShow change it. An empty name returns
   * null without opening anything; otherwise a WebForm is opened on this document with the given
   * OpenAs mode.
   */
  public WebForm Show(int OpenAs) {
    DOMDObj MD = this.GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    this.OnShow(ClassName);
    if(ClassName.stringValue().length() > 0){
      return WebForm.NewInstance((WebEntryPoint) this.GetMainFrm(), (IMDBObj) this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
    } else {
      return null;
    }
  }

  public static boolean IsMyInstance(Object obj) {
     return (obj instanceof Assenza);
  }

  /**
   * The short name drops the package prefix, so "ValraTo.Assenza" becomes "Assenza", but only
   * when Glb.ClassWithPackage reports a package.
   */
  public static String GetClassName(boolean FullName) {
     return FullName ? Assenza.class.getName() : (
                         Glb.ClassWithPackage(Assenza.class) ? 
                           Assenza.class.getName().substring(Assenza.class.getPackage().getName().length() + 1) : 
                           Assenza.class.getName()
                       );
  }

  /**
   * Answers only the names MODIFICATION_DETAILS and CREATION_DETAILS; any other name leaves
   * PropertyValue as it was. If EnterProc returns false, the method returns before computing
   * anything.
   */
  public void OnGetNamedPropertyValue(IDVariant PropertyName, IDVariant PropertyValue)
  {
    // Builds the creation/modification details text ("user il date")
    StringBuffer ProcBlocks = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    try{
      TransCount = 0;
      if (!this.MainFrm.DTTObj.EnterProc("687AC8D9-AA88-49BD-A73B-8500C211B05D", "On Get Named Property Value ", "", 1, "Assenza"))
      {
        return;
      }
      this.MainFrm.DTTObj.AddParameter("687AC8D9-AA88-49BD-A73B-8500C211B05D", "94942E06-743E-4ED4-BAC5-DCAD6F927353", "Property Name", PropertyName);
      this.MainFrm.DTTObj.AddParameter("687AC8D9-AA88-49BD-A73B-8500C211B05D", "1E3B2C25-5314-4997-891E-EDF4BF5DD304", "Property Value", PropertyValue);
      IDVariant D;
      this.MainFrm.DTTObj.AddSwitch("DF409A7F-42AD-43D9-86BE-296398934F0A", "SWITCH (Property Name)", "");
      this.MainFrm.DTTObj.AddToken("DF409A7F-42AD-43D9-86BE-296398934F0A", "94942E06-743E-4ED4-BAC5-DCAD6F927353", 1376256, "Property Name", PropertyName);
      // A switch on a constant that has only a default label runs its body exactly once. It only
      // wraps the name test.
      switch(1) {
        default:
          if ((PropertyName.equals(new IDVariant("MODIFICATION_DETAILS"))) ||
              (PropertyName.equals(new IDVariant("CREATION_DETAILS")))){
            this.MainFrm.DTTObj.EnterSwitch("1D7E2E0E-7D98-45EA-83D1-1246D5A999F5", "CASE C\"CREATION_DETAILS\":", "");
            D = null;
            this.MainFrm.DTTObj.AddAssign("E37300BA-E03E-4D35-B473-EED35254E021", "d := If (Property Name == \"CREATION_DETAILS\", Creation date/time, Last modified date/time)", "", D);
            this.MainFrm.DTTObj.AddToken("E37300BA-E03E-4D35-B473-EED35254E021", "94942E06-743E-4ED4-BAC5-DCAD6F927353", 1376256, "Property Name", PropertyName);
            this.MainFrm.DTTObj.AddToken("E37300BA-E03E-4D35-B473-EED35254E021", "B1D4A821-2C72-41BC-8DC2-2DA1912556CB", 1376256, "Creation date/time", this.getCREADATETIMECREATIONDATETIMEASSENZA());
            this.MainFrm.DTTObj.AddToken("E37300BA-E03E-4D35-B473-EED35254E021", "A59247F7-36CA-4304-AB00-ECC91DE9B350", 1376256, "Last modified date/time", this.getLASMODDATTIM());
            // The choice between the two timestamps repeats the name test: CREATION_DETAILS picks
            // the creation time, and MODIFICATION_DETAILS picks the last modification time.
            D = (PropertyName.equals(new IDVariant("CREATION_DETAILS"), true)) ? 
                  this.getCREADATETIMECREATIONDATETIMEASSENZA() : 
                  this.getLASMODDATTIM();
            this.MainFrm.DTTObj.AddAssignNewValue("E37300BA-E03E-4D35-B473-EED35254E021", "9E6740EA-CD52-4AC0-89BB-F1A9F44D2F56", D);
            IDVariant v_USERNAME = null;
            this.MainFrm.DTTObj.AddAssign("387B8CCC-6400-4C39-BA19-201D8FF38990", "username := Trim (If (Property Name == \"CREATION_DETAILS\", Created by, Last modified by))", "", v_USERNAME);
            this.MainFrm.DTTObj.AddToken("387B8CCC-6400-4C39-BA19-201D8FF38990", "94942E06-743E-4ED4-BAC5-DCAD6F927353", 1376256, "Property Name", PropertyName);
            this.MainFrm.DTTObj.AddToken("387B8CCC-6400-4C39-BA19-201D8FF38990", "FA923D57-07CC-4F49-9868-377537882A53", 1376256, "Created by", this.getCREATEDBY());
            this.MainFrm.DTTObj.AddToken("387B8CCC-6400-4C39-BA19-201D8FF38990", "D9934CC6-1FA1-4237-B50B-989E36927DA3", 1376256, "Last modified by", this.getLASTMODIFIBY());
            // The user is taken from the same side as the date, and spaces are trimmed from both
            // ends.
            v_USERNAME = IDL.Trim((PropertyName.equals(new IDVariant("CREATION_DETAILS"), true)) ? this.getCREATEDBY() : this.getLASTMODIFIBY(), true, true);
            this.MainFrm.DTTObj.AddAssignNewValue("387B8CCC-6400-4C39-BA19-201D8FF38990", "98F900DE-E5F4-435C-B9F8-ECF6721BB6FD", v_USERNAME);
            IDVariant v_FORMATDATETI = null;
            this.MainFrm.DTTObj.AddAssign("D56F0758-F188-4983-81C6-8CD0668AB60C", "formatte Datetime := Format (d, \"dd/mm/yyyy hh:nn\", ??, ??, ??)", "", v_FORMATDATETI);
            this.MainFrm.DTTObj.AddToken("D56F0758-F188-4983-81C6-8CD0668AB60C", "9E6740EA-CD52-4AC0-89BB-F1A9F44D2F56", 1376256, "d", D);
            // The chosen timestamp becomes day/month/year followed by hours:minutes, formatted
            // through the frame.
            v_FORMATDATETI = IDL.Format(D, new IDVariant("dd/mm/yyyy hh:nn"), this.MainFrm);
            this.MainFrm.DTTObj.AddAssignNewValue("D56F0758-F188-4983-81C6-8CD0668AB60C", "BDDCC150-77A7-47F1-BADC-AABE84F40674", v_FORMATDATETI);
            IDVariant v_FORMATDETAIL = null;
            this.MainFrm.DTTObj.AddAssign("14C7A850-3229-4F9F-A34B-B40A26567E61", "formatted Details := Format Message (\"|1 il |2\", username, formatte Datetime, ??, ??, ??)", "", v_FORMATDETAIL);
            this.MainFrm.DTTObj.AddToken("14C7A850-3229-4F9F-A34B-B40A26567E61", "98F900DE-E5F4-435C-B9F8-ECF6721BB6FD", 1376256, "username", v_USERNAME);
            this.MainFrm.DTTObj.AddToken("14C7A850-3229-4F9F-A34B-B40A26567E61", "BDDCC150-77A7-47F1-BADC-AABE84F40674", 1376256, "formatte Datetime", v_FORMATDATETI);
            // |1 is replaced by the user and |2 by the formatted time, giving text such as "<user>
            // il <formatted time>".
            v_FORMATDETAIL = IDL.FormatMessage(new IDVariant("|1 il |2"), v_USERNAME, v_FORMATDATETI);
            this.MainFrm.DTTObj.AddAssignNewValue("14C7A850-3229-4F9F-A34B-B40A26567E61", "13CDCC8B-4D51-44D2-9DDF-38DA607CBE57", v_FORMATDETAIL);
            this.MainFrm.DTTObj.AddAssign("73F00F3D-33C8-4836-BBB6-FBA68A937053", "Property Value := formatted Details", "", PropertyValue);
            this.MainFrm.DTTObj.AddToken("73F00F3D-33C8-4836-BBB6-FBA68A937053", "13CDCC8B-4D51-44D2-9DDF-38DA607CBE57", 1376256, "formatted Details", new IDVariant(v_FORMATDETAIL));
            // The result is written into the caller's PropertyValue object, which is how the value
            // is returned.
            PropertyValue.set(new IDVariant(v_FORMATDETAIL));
            this.MainFrm.DTTObj.AddAssignNewValue("73F00F3D-33C8-4836-BBB6-FBA68A937053", "1E3B2C25-5314-4997-891E-EDF4BF5DD304", PropertyValue);
          }
          this.MainFrm.DTTObj.EndSwitchBlk("DF409A7F-42AD-43D9-86BE-296398934F0A");
          this.MainFrm.DTTObj.ExitProc("687AC8D9-AA88-49BD-A73B-8500C211B05D", "On Get Named Property Value ", "", 1, "Assenza");

      }
    }
    catch(Exception _e) {
      // An exception is logged and reported through ErrObj.ProcError and is not rethrown, so the
      // caller gets PropertyValue as it stood before the failure.
      this.MainFrm.DTTObj.AddException("687AC8D9-AA88-49BD-A73B-8500C211B05D", "On Get Named Property Value ", "", _e);
      this.MainFrm.ErrObj.ProcError("Assenza", "OnGetNamedPropertyValue",  _e);
      this.MainFrm.DTTObj.ExitProc("687AC8D9-AA88-49BD-A73B-8500C211B05D", "On Get Named Property Value ", "", 1, "Assenza");
    }
    return;
  }

  /**
   * For the two details names, the property definition's DataType is set to 5, the value the trace
   * labels Character. Every other name leaves the definition unchanged. If EnterProc returns
   * false, nothing is changed.
   */
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    // The creation/modification details properties are character values
    StringBuffer ProcBlocks = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    try{
      TransCount = 0;
      if (!this.MainFrm.DTTObj.EnterProc("B990CF28-36D8-4FB7-9B6B-C7CF438DCEE5", "On Get Named Property Definition ", "", 1, "Assenza"))
      {
        return;
      }
      this.MainFrm.DTTObj.AddParameter("B990CF28-36D8-4FB7-9B6B-C7CF438DCEE5", "B548AC26-B6C9-49C8-AFAD-03836F160239", "Property Name", PropertyName);
      this.MainFrm.DTTObj.AddParameter("B990CF28-36D8-4FB7-9B6B-C7CF438DCEE5", "FB2CD5C7-B716-47D8-9018-6132372BC6E8", "Property Definition", PropertyDefinition);
      this.MainFrm.DTTObj.AddIf("0BCF10A9-2D0F-4D7A-A84D-9B485E786EEF", "IF Property Name == \"CREATION_DETAILS\" or Property Name == \"MODIFICATION_DETAILS\"", "");
      this.MainFrm.DTTObj.AddToken("0BCF10A9-2D0F-4D7A-A84D-9B485E786EEF", "B548AC26-B6C9-49C8-AFAD-03836F160239", 1376256, "Property Name", PropertyName);
      if ((PropertyName.equals(new IDVariant("CREATION_DETAILS"), true)) || (PropertyName.equals(new IDVariant("MODIFICATION_DETAILS"), true))){
        this.MainFrm.DTTObj.EnterIf("0BCF10A9-2D0F-4D7A-A84D-9B485E786EEF", "IF Property Name == \"CREATION_DETAILS\" or Property Name == \"MODIFICATION_DETAILS\"", "");
        this.MainFrm.DTTObj.AddAssign("F54A6FE9-34BE-4DC7-84C8-0173F6AC6A4F", "Property Definition.Data Type := Character", "", PropertyDefinition.DataType);
        this.MainFrm.DTTObj.AddToken("F54A6FE9-34BE-4DC7-84C8-0173F6AC6A4F", "8E9D6B65-EC25-49EE-B71D-D26783540E37", 589824, "Character", new IDVariant(5L));
        // Turns the IDVariant 5 into the plain int field the definition uses.
        PropertyDefinition.DataType = new IDVariant(5L).intValue();
        this.MainFrm.DTTObj.AddAssignNewValue("F54A6FE9-34BE-4DC7-84C8-0173F6AC6A4F", "FB2CD5C7-B716-47D8-9018-6132372BC6E8", PropertyDefinition.DataType);
      }
      this.MainFrm.DTTObj.EndIfBlk("0BCF10A9-2D0F-4D7A-A84D-9B485E786EEF");
      this.MainFrm.DTTObj.ExitProc("B990CF28-36D8-4FB7-9B6B-C7CF438DCEE5", "On Get Named Property Definition ", "", 1, "Assenza");
    }
    catch(Exception _e) {
      // Failures are logged and reported but not rethrown.
      this.MainFrm.DTTObj.AddException("B990CF28-36D8-4FB7-9B6B-C7CF438DCEE5", "On Get Named Property Definition ", "", _e);
      this.MainFrm.ErrObj.ProcError("Assenza", "OnGetNamedPropertyDefinition",  _e);
      this.MainFrm.DTTObj.ExitProc("B990CF28-36D8-4FB7-9B6B-C7CF438DCEE5", "On Get Named Property Definition ", "", 1, "Assenza");
    }
    return;
  }

  /**
   * Loads the linked Tipo Assenza document and marks the loaded values as original.
   */
  public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
  {
    StringBuffer ProcBlocks = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    
    try{
      TransCount = 0;
      // If EnterProc returns false, neither the linked document nor SetOriginal runs.
      if (!this.MainFrm.DTTObj.EnterProc("9A9FC441-31F2-4A0C-9420-F8752B932B80", "After Load", "", 0, "Assenza"))
      {
        return;
      }
      this.MainFrm.DTTObj.AddParameter("9A9FC441-31F2-4A0C-9420-F8752B932B80", "5D12991C-CC0E-4143-89E5-64E3429B055C", "Already Loaded", AlreadyLoaded);
      this.MainFrm.DTTObj.AddParameter("9A9FC441-31F2-4A0C-9420-F8752B932B80", "183507FC-968D-4B45-8524-F8E990E4928C", "Loaded Collections", LoadedCollections);
      this.MainFrm.DTTObj.AddAssign("DAE75622-369E-4A73-8B34-D0406674F914", "Tipo Assenza := Get Linked Document (false, Tipo Assenza.Class Name (false), ??, ??, ??, ??)", "", this.TIPOASSENZA);
      this.MainFrm.DTTObj.AddToken("DAE75622-369E-4A73-8B34-D0406674F914", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L).booleanValue());
      // The linked TipoAssenza is fetched with false as the first argument and its short class
      // name, and it replaces the empty instance created by SetMainFrm.
      this.TIPOASSENZA = (TipoAssenza) this.GetLinkedDocument(new IDVariant(0L).booleanValue(), new IDVariant(TipoAssenza.GetClassName(new IDVariant(0L).booleanValue())).stringValue());
      this.MainFrm.DTTObj.AddAssignNewValue("DAE75622-369E-4A73-8B34-D0406674F914", "5B8465E1-773C-4FBD-A49A-E09A4AA53F0B", this.TIPOASSENZA);
      this.MainFrm.DTTObj.AddSubProc("D1ADE00E-18EB-41D0-8B6C-861BD5A7464B", "Assenza.Set Original", "");
      // Runs only after the linked-document assignment succeeds. An exception there jumps to the
      // catch block and skips it.
      this.SetOriginal();
      this.MainFrm.DTTObj.ExitProc("9A9FC441-31F2-4A0C-9420-F8752B932B80", "After Load", "", 0, "Assenza");
    }
    catch(Exception _e) {
      // Load errors are reported through ErrObj and swallowed.
      this.MainFrm.DTTObj.AddException("9A9FC441-31F2-4A0C-9420-F8752B932B80", "After Load", "", _e);
      this.MainFrm.ErrObj.ProcError("Assenza", "AfterLoad",  _e);
      this.MainFrm.DTTObj.ExitProc("9A9FC441-31F2-4A0C-9420-F8752B932B80", "After Load", "", 0, "Assenza");
    }
    return;
  }

  /**
   * Unlike the other handlers, this one does no work at all when EnterProc returns false.
   */
  public void AfterSave(IDVariant Cancel)
  {
    // Refreshes the absence data for the saved date and, if the date changed, for the original one
    StringBuffer ProcBlocks = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try{
      TransCount = 0;
      if (!this.MainFrm.DTTObj.EnterProc("47ACE622-32BE-4BA4-9C8A-EB313C570B17", "After Save", "", 0, "Assenza"))
      {
        return;
      }
      this.MainFrm.DTTObj.AddParameter("47ACE622-32BE-4BA4-9C8A-EB313C570B17", "80063457-4862-4862-BAA4-2AD349E2B1CF", "Cancel", Cancel);
      this.MainFrm.DTTObj.AddSubProc("2894ED5B-ECCF-4A28-9152-F5BAD35F5CAF", "Assenza Qappdata.create For Date", "");
      // The absence data for the saved date is rebuilt on every save.
      AssenzaQappdata.createForDate(this.getDATE(), this.MainFrm, this.IMDB);
      IDVariant v_ORIGINALDATE = null;
      this.MainFrm.DTTObj.AddAssign("F4D6043B-AF60-4050-89A7-EA856859FF46", "original Date := Get Original Value (To Property Index (Date))", "", v_ORIGINALDATE);
      this.MainFrm.DTTObj.AddToken("F4D6043B-AF60-4050-89A7-EA856859FF46", "842F6428-23DE-4B10-A3A6-69628CC11D42", 1376256, "Date", this.getDATE());
      // Reads the Date value that GetPropOrigValue reports as original, to compare it with the
      // saved one.
      v_ORIGINALDATE = this.GetPropOrigValue(new IDVariant(ASSENZA_DATE).intValue());
      this.MainFrm.DTTObj.AddAssignNewValue("F4D6043B-AF60-4050-89A7-EA856859FF46", "00B49EB4-6530-4066-A45B-10B0B91BE607", v_ORIGINALDATE);
      this.MainFrm.DTTObj.AddIf("FE3B3518-85C7-4465-820F-A94BAB2E7287", "IF original Date != Date", "");
      this.MainFrm.DTTObj.AddToken("FE3B3518-85C7-4465-820F-A94BAB2E7287", "00B49EB4-6530-4066-A45B-10B0B91BE607", 1376256, "original Date", v_ORIGINALDATE);
      this.MainFrm.DTTObj.AddToken("FE3B3518-85C7-4465-820F-A94BAB2E7287", "842F6428-23DE-4B10-A3A6-69628CC11D42", 1376256, "Date", this.getDATE());
      // If the date changed, the old date is rebuilt as well. For example, moving an absence from
      // day A to day B refreshes both B and A, while an unchanged date refreshes only its own day
      // once.
      if (v_ORIGINALDATE.compareTo(this.getDATE(), true) != 0){
        this.MainFrm.DTTObj.EnterIf("FE3B3518-85C7-4465-820F-A94BAB2E7287", "IF original Date != Date", "");
        this.MainFrm.DTTObj.AddSubProc("B0688C27-5044-41D8-9935-ECBDDCEBCB8A", "Assenza Qappdata.create For Date", "");
        AssenzaQappdata.createForDate(v_ORIGINALDATE, this.MainFrm, this.IMDB);
      }
      this.MainFrm.DTTObj.EndIfBlk("FE3B3518-85C7-4465-820F-A94BAB2E7287");
      this.MainFrm.DTTObj.ExitProc("47ACE622-32BE-4BA4-9C8A-EB313C570B17", "After Save", "", 0, "Assenza");
    }
    catch(Exception _e) {
      this.MainFrm.DTTObj.AddException("47ACE622-32BE-4BA4-9C8A-EB313C570B17", "After Save", "", _e);
      this.MainFrm.DTTObj.ExitProc("47ACE622-32BE-4BA4-9C8A-EB313C570B17", "After Save", "", 0, "Assenza");
      // The failure is wrapped in a RuntimeException whose message starts with "AfterSave - ", so
      // the saving caller sees it. No ErrObj report is made here.
      throw new RuntimeException("AfterSave - " + _e.getMessage(), _e);
    }
  }

  /**
   * Adds an error only when the description is null or empty and the absence type requires a
   * description. Reason and Skip are not consulted.
   */
  public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
  {
    // A missing description is an error when the absence type requires one
    StringBuffer ProcBlocks = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try{
      TransCount = 0;
      if (!this.MainFrm.DTTObj.EnterProc("9D5C77D2-19BA-4127-8975-619C28344F73", "On Validate", "", 0, "Assenza"))
      {
        return;
      }
      this.MainFrm.DTTObj.AddParameter("9D5C77D2-19BA-4127-8975-619C28344F73", "E5D8914E-8025-469E-AFEB-4B76128B956D", "Reason", Reason);
      this.MainFrm.DTTObj.AddParameter("9D5C77D2-19BA-4127-8975-619C28344F73", "91BECDE8-2A2D-4ADA-827A-10D4FD50C46E", "Error", Error);
      this.MainFrm.DTTObj.AddParameter("9D5C77D2-19BA-4127-8975-619C28344F73", "E364397F-7CFB-4D4F-AB2E-8DD3F0DC08FF", "Skip", Skip);
      this.MainFrm.DTTObj.AddIf("42E2AD65-018B-4766-890E-601EBDA3C5BF", "IF Null Value (Description, \"\") == \"\"", "");
      this.MainFrm.DTTObj.AddToken("42E2AD65-018B-4766-890E-601EBDA3C5BF", "22F6EEBE-2AAD-45C8-91A7-75BF1DA889EF", 1376256, "Description", this.getDESCRIPTION());
      // NullValue turns a null description into "" so that null and empty are tested as one case.
      if (IDL.NullValue(this.getDESCRIPTION(),new IDVariant("")).equals( new IDVariant("") , true)){
        this.MainFrm.DTTObj.EnterIf("42E2AD65-018B-4766-890E-601EBDA3C5BF", "IF Null Value (Description, \"\") == \"\"", "");
        TipoAssenza v_TA = null;
        this.MainFrm.DTTObj.AddAssign("6C77E89B-B9D5-45F6-A7BC-0FAB1298B3EA", "ta := new ()", "", v_TA);
        // A separate TipoAssenza is loaded from the database by this absence's type ID each time.
        // The TIPOASSENZA field is not used here.
        v_TA = new TipoAssenza(this.MainFrm, this.IMDB);
        this.MainFrm.DTTObj.AddAssignNewValue("6C77E89B-B9D5-45F6-A7BC-0FAB1298B3EA", "91FAEECE-F929-484D-9C39-8FE368133950", v_TA);
        this.MainFrm.DTTObj.AddAssign("D037A4A1-A131-47D1-99C4-A96447919E98", "ta.ID := ID Tipo Assenza", "", v_TA.getID());
        this.MainFrm.DTTObj.AddToken("D037A4A1-A131-47D1-99C4-A96447919E98", "BBE35675-916E-4AC0-A0F8-0CF05045788B", 1376256, "ID Tipo Assenza", new IDVariant(this.getIDTIPOASSENZA()));
        v_TA.setID(new IDVariant(this.getIDTIPOASSENZA()));
        this.MainFrm.DTTObj.AddAssignNewValue("D037A4A1-A131-47D1-99C4-A96447919E98", "91FAEECE-F929-484D-9C39-8FE368133950", v_TA.getID());
        this.MainFrm.DTTObj.AddSubProc("33254104-1AF5-4316-8587-907A19A87F3E", "ta.Load From DB", "");
        v_TA.LoadFromDB();
        this.MainFrm.DTTObj.AddIf("DBCCE6B1-7787-45A7-A9AF-A5B4DFB6B873", "IF ta.Mandatory Description", "" );
        if(v_TA !=null){
          this.MainFrm.DTTObj.AddToken("DBCCE6B1-7787-45A7-A9AF-A5B4DFB6B873", "91FAEECE-F929-484D-9C39-8FE368133950", 1376256, "ta.Mandatory Description",  v_TA.getMANDATDESCRI().booleanValue() );
        }
        // When MANDATDESCRI is true, a document error with a fixed message is added and Error is
        // set to -1, the value the trace records as true.
        if (v_TA.getMANDATDESCRI().booleanValue()){
          this.MainFrm.DTTObj.EnterIf("DBCCE6B1-7787-45A7-A9AF-A5B4DFB6B873", "IF ta.Mandatory Description", "");
          this.MainFrm.DTTObj.AddSubProc("DC2CE92E-5739-41AB-A6D9-BC1FBC7ECE9E", "Assenza.Add Document Error", "");
          this.MainFrm.DTTObj.AddParameter("DC2CE92E-5739-41AB-A6D9-BC1FBC7ECE9E", "2A61A015-4E6A-4998-A2D8-3F68F3966701", "Error Text", new IDVariant("Per questo tipo di assenza è necessario specificare la descrizione"));
          this.AddDocError(new IDVariant("Per questo tipo di assenza è necessario specificare la descrizione").stringValue());
          this.MainFrm.DTTObj.AddAssign("99B1CBF7-FD9C-4A35-9AFC-D8F59BFED50B", "Error := true", "", Error);
          this.MainFrm.DTTObj.AddToken("99B1CBF7-FD9C-4A35-9AFC-D8F59BFED50B", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L));
          Error.set(new IDVariant(-1L));
          this.MainFrm.DTTObj.AddAssignNewValue("99B1CBF7-FD9C-4A35-9AFC-D8F59BFED50B", "91BECDE8-2A2D-4ADA-827A-10D4FD50C46E", Error);
        }
        this.MainFrm.DTTObj.EndIfBlk("DBCCE6B1-7787-45A7-A9AF-A5B4DFB6B873");
      }
      this.MainFrm.DTTObj.EndIfBlk("42E2AD65-018B-4766-890E-601EBDA3C5BF");
      this.MainFrm.DTTObj.ExitProc("9D5C77D2-19BA-4127-8975-619C28344F73", "On Validate", "", 0, "Assenza");
    }
    catch(Exception _e) {
      // Exceptions, including a failed type load, are reported and swallowed, so a failure leaves
      // Error as it was.
      this.MainFrm.DTTObj.AddException("9D5C77D2-19BA-4127-8975-619C28344F73", "On Validate", "", _e);
      this.MainFrm.ErrObj.ProcError("Assenza", "OnValidate",  _e);
      this.MainFrm.DTTObj.ExitProc("9D5C77D2-19BA-4127-8975-619C28344F73", "On Validate", "", 0, "Assenza");
    }
    return;
  }

  /**
  * create
  * Creates and initializes a new absence with the given values.
  * @param date
  * @param type
  * @param duration
  * @param description
  * @param startTime
  * @param endTime
  * @param personale
  * @param MainFrm
  * @param IMDB
  */
  public static Assenza create (IDVariant date, TipoAssenza type, IDVariant duration, IDVariant description, IDVariant startTime, IDVariant endTime, Personale personale, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    // Builds a new bound absence from the arguments and returns it. Nothing here saves it. If
    // EnterProc returns false, the result is null.
    StringBuffer ProcBlocks = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try{
      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("52BDFC2E-E59E-4168-AC85-0D81B5254C5C", "create", "", 2, "Assenza"))
      {
        return null;
      }
      MainFrm.DTTObj.AddParameter("52BDFC2E-E59E-4168-AC85-0D81B5254C5C", "41B0BA21-0574-4D28-924C-2C530B97482F", "date", date);
      MainFrm.DTTObj.AddParameter("52BDFC2E-E59E-4168-AC85-0D81B5254C5C", "965B8B12-2F11-4C65-8301-39A402F40F99", "type", type);
      MainFrm.DTTObj.AddParameter("52BDFC2E-E59E-4168-AC85-0D81B5254C5C", "539571E1-8663-4E96-930E-AD450D49981B", "duration", duration);
      MainFrm.DTTObj.AddParameter("52BDFC2E-E59E-4168-AC85-0D81B5254C5C", "D3815501-BA20-45D8-B0BF-5FD987E56D4F", "description", description);
      MainFrm.DTTObj.AddParameter("52BDFC2E-E59E-4168-AC85-0D81B5254C5C", "35DF1A68-1071-4C4A-A033-56C89CAE6C92", "start Time", startTime);
      MainFrm.DTTObj.AddParameter("52BDFC2E-E59E-4168-AC85-0D81B5254C5C", "1AE3358B-DACC-49E9-8372-1F865925F780", "end Time", endTime);
      MainFrm.DTTObj.AddParameter("52BDFC2E-E59E-4168-AC85-0D81B5254C5C", "96B3E26E-1199-4C04-858A-F8342DCC0F96", "personale", personale);
      Assenza A = null;
      MainFrm.DTTObj.AddAssign("74F90FD9-9C35-4225-B861-ED6E912ED1BC", "a := new ()", "", A);
      A = new Assenza(MainFrm, IMDB);
      MainFrm.DTTObj.AddAssignNewValue("74F90FD9-9C35-4225-B861-ED6E912ED1BC", "1A961A96-C60E-4E7B-AF89-C3C53A4BFCF0", A);
      MainFrm.DTTObj.AddSubProc("7B309436-9EB7-48CC-A8A7-0F013DD00A8D", "a.Init", "");
      // Init runs first, so the creation time and authorization level defaults are in place before
      // the caller's values are copied in.
      A.Init();
      MainFrm.DTTObj.AddAssign("BC0B900B-72B6-4E35-8D26-A0A059EC3AAE", "a.Date := date", "", A.getDATE());
      MainFrm.DTTObj.AddToken("BC0B900B-72B6-4E35-8D26-A0A059EC3AAE", "41B0BA21-0574-4D28-924C-2C530B97482F", 1376256, "date", new IDVariant(date));
      A.setDATE(new IDVariant(date));
      MainFrm.DTTObj.AddAssignNewValue("BC0B900B-72B6-4E35-8D26-A0A059EC3AAE", "1A961A96-C60E-4E7B-AF89-C3C53A4BFCF0", A.getDATE());
      MainFrm.DTTObj.AddAssign("5B0B9918-A672-42A4-9AA0-9667893F90D2", "a.ID Tipo Assenza := type.ID", "", A.getIDTIPOASSENZA());
      if(type != null){
        MainFrm.DTTObj.AddToken("5B0B9918-A672-42A4-9AA0-9667893F90D2", "965B8B12-2F11-4C65-8301-39A402F40F99", 1376256, "type.ID", type.getID());
      }
      // A null type makes type.getID() throw. The catch block reports it, and create returns null.
      A.setIDTIPOASSENZA(type.getID());
      MainFrm.DTTObj.AddAssignNewValue("5B0B9918-A672-42A4-9AA0-9667893F90D2", "1A961A96-C60E-4E7B-AF89-C3C53A4BFCF0", A.getIDTIPOASSENZA());
      MainFrm.DTTObj.AddAssign("4D07300C-D1FF-43D8-8028-80185C2CB12D", "a.Tipo Assenza := type", "", A.TIPOASSENZA);
      MainFrm.DTTObj.AddToken("4D07300C-D1FF-43D8-8028-80185C2CB12D", "965B8B12-2F11-4C65-8301-39A402F40F99", 1376256, "type", type);
      // The caller's type object itself becomes the linked document, replacing the empty one that
      // the constructor's SetMainFrm created.
      A.TIPOASSENZA = type;
      MainFrm.DTTObj.AddAssignNewValue("4D07300C-D1FF-43D8-8028-80185C2CB12D", "1A961A96-C60E-4E7B-AF89-C3C53A4BFCF0", A.TIPOASSENZA);
      MainFrm.DTTObj.AddAssign("FE2A552C-40EF-4D8F-B577-373AA24790D4", "a.Duration := duration", "", A.getDURATION());
      MainFrm.DTTObj.AddToken("FE2A552C-40EF-4D8F-B577-373AA24790D4", "539571E1-8663-4E96-930E-AD450D49981B", 1376256, "duration", new IDVariant(duration));
      A.setDURATION(new IDVariant(duration));
      MainFrm.DTTObj.AddAssignNewValue("FE2A552C-40EF-4D8F-B577-373AA24790D4", "1A961A96-C60E-4E7B-AF89-C3C53A4BFCF0", A.getDURATION());
      MainFrm.DTTObj.AddAssign("D91EDB18-AA2F-49CC-8FD5-18DC146A8360", "a.Description := Trim (Null Value (description, \"\"))", "", A.getDESCRIPTION());
      MainFrm.DTTObj.AddToken("D91EDB18-AA2F-49CC-8FD5-18DC146A8360", "D3815501-BA20-45D8-B0BF-5FD987E56D4F", 1376256, "description", description);
      // A null description becomes "" and is trimmed at both ends. For example, "  ferie  " is
      // stored as "ferie".
      A.setDESCRIPTION(IDL.Trim(IDL.NullValue(description,new IDVariant("")), true,true));
      MainFrm.DTTObj.AddAssignNewValue("D91EDB18-AA2F-49CC-8FD5-18DC146A8360", "1A961A96-C60E-4E7B-AF89-C3C53A4BFCF0", A.getDESCRIPTION());
      MainFrm.DTTObj.AddAssign("38BF64C1-F06D-4272-8D77-F0375CAD8DDF", "a.Start Time := start Time", "", A.getSTARTTIME());
      MainFrm.DTTObj.AddToken("38BF64C1-F06D-4272-8D77-F0375CAD8DDF", "35DF1A68-1071-4C4A-A033-56C89CAE6C92", 1376256, "start Time", new IDVariant(startTime));
      A.setSTARTTIME(new IDVariant(startTime));
      MainFrm.DTTObj.AddAssignNewValue("38BF64C1-F06D-4272-8D77-F0375CAD8DDF", "1A961A96-C60E-4E7B-AF89-C3C53A4BFCF0", A.getSTARTTIME());
      MainFrm.DTTObj.AddAssign("0222A64E-7410-4FFA-84F6-EDCB75B34416", "a.End Time := end Time", "", A.getENDTIME());
      MainFrm.DTTObj.AddToken("0222A64E-7410-4FFA-84F6-EDCB75B34416", "1AE3358B-DACC-49E9-8372-1F865925F780", 1376256, "end Time", new IDVariant(endTime));
      A.setENDTIME(new IDVariant(endTime));
      MainFrm.DTTObj.AddAssignNewValue("0222A64E-7410-4FFA-84F6-EDCB75B34416", "1A961A96-C60E-4E7B-AF89-C3C53A4BFCF0", A.getENDTIME());
      MainFrm.DTTObj.AddIf("7355127C-8E69-48D6-B31A-54151657D6E7", "IF personale", "");
      MainFrm.DTTObj.AddToken("7355127C-8E69-48D6-B31A-54151657D6E7", "96B3E26E-1199-4C04-858A-F8342DCC0F96", 1376256, "personale", (personale != null));
      // IDPersonale is set only when an employee is given. Otherwise it keeps whatever value Init
      // left.
      if (personale != null){
        MainFrm.DTTObj.EnterIf("7355127C-8E69-48D6-B31A-54151657D6E7", "IF personale", "");
        MainFrm.DTTObj.AddAssign("BAFDB066-F715-404D-83A6-96E5BED13529", "a.ID Personale := personale.ID DIPENDENTE", "", A.getIDPERSONALE());
        if(personale != null){
          MainFrm.DTTObj.AddToken("BAFDB066-F715-404D-83A6-96E5BED13529", "96B3E26E-1199-4C04-858A-F8342DCC0F96", 1376256, "personale.ID DIPENDENTE", personale.getIDDIPENDENTE());
        }
        A.setIDPERSONALE(personale.getIDDIPENDENTE());
        MainFrm.DTTObj.AddAssignNewValue("BAFDB066-F715-404D-83A6-96E5BED13529", "1A961A96-C60E-4E7B-AF89-C3C53A4BFCF0", A.getIDPERSONALE());
      }
      MainFrm.DTTObj.EndIfBlk("7355127C-8E69-48D6-B31A-54151657D6E7");
      MainFrm.DTTObj.AddReturn("9F9FD1EF-25A0-4243-AEC2-8563B13873C0", "RETURN a", "", A);
      MainFrm.DTTObj.ExitProc("52BDFC2E-E59E-4168-AC85-0D81B5254C5C", "create", "Describe what this procedure is used for", 2, "Assenza");
      return A;
    }
    catch(Exception _e) {
      // Any failure is reported through ErrObj, and null is returned instead of a partly built
      // document.
      MainFrm.DTTObj.AddException("52BDFC2E-E59E-4168-AC85-0D81B5254C5C", "create", "", _e);
      MainFrm.ErrObj.ProcError("Assenza", "create",  _e);
      MainFrm.DTTObj.ExitProc("52BDFC2E-E59E-4168-AC85-0D81B5254C5C", "create", "", 2, "Assenza");
      return null;
    }
  }

}
