/*
 * Wraps one QappData record for absences. Each instance binds to a web entry point and an
 * in-memory database through SetMainFrm, and all instances share one lazily built static metadata
 * object. Instances come from the constructors or from a factory that a class name can redirect.
 * OnInit fills fixed style, kind, active and application values, and a start time read from
 * DIS_PARAMETRI with the end thirty minutes later. createForDate loads one date's Assenza rows,
 * deletes that date's AssenzeAssenza rows in NGT_QAPPS_DATA, saves one record per absence with a
 * user ID, then one summary record grouping entries by absence type.
 */
package ValraTo;

import NESToolbox.SH;

import QappCore.QappData;
import QappCore.QappWeb;
import QappCore.Tools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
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
import java.util.ListIterator;

public class AssenzaQappdata extends QappData {
	/**
	 * Set by the first SetMainFrm call that finds it null and never replaced later; collections
	 * and documents created here are bound to it.
	 */
	private MyWebEntryPoint MainFrm = null;
	/**
	 * Replaced by SetMainFrm whenever the incoming database reports a larger DBSize than the one
	 * held, so it only moves to bigger databases.
	 */
	private IMDBObj IMDB = null;

	/**
	 * When non-null, CreateAssenzaQappdata builds the class named here instead of this one; a
	 * dotted value is split at its last dot into component namespace and class name.
	 */
	private static String ClassName = null;

	/**
	 * aVars is sized MAX_VARS + BASE_VARS, that is 0 + 29 = 29 slots; the metadata declares
	 * MAX_VARS own properties and no own collections.
	 */
	public static int MAX_VARS = 0;
	public static int BASE_VARS = 29;
	public static int BASE_COLLS = 0;

	/**
	 * Built once by GetDOMD_AssenzaQappdata and then returned to every caller, so changes made to
	 * it, such as property concepts, are seen by all instances.
	 */
	private static DOMDObj MDOAssenzaQappdata = null;

	public static void ImdbInit(IMDBObj IMDB) {
	  // Base Imdb Init.
	} // ImdbInit

	public AssenzaQappdata() {}
  /**
   * With a null entry point the object stays unbound and aVars stays null until SetMainFrm is
   * called.
   */
  public AssenzaQappdata(MyWebEntryPoint w, IMDBObj imdb) {if (w != null) SetMainFrm(w, imdb);}

	/**
	 * Binding work runs only on the first call, while MainFrm is null, or when the new database is
	 * larger; any other call returns without changing anything.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb) {
	  // Example: IMDB null and imdb non-null gives true; IMDB of size 10 and imdb of size 5 gives
	  // false, so the smaller database is ignored.
	  boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if ((MainFrm == null) || IMDBChanged) {
			// Only the first frame is kept; later calls that pass because of a larger database
			// keep the existing MainFrm.
			if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;

			// The value array is allocated and initialised by MyMDOInit only once, so rebinding to
			// a larger database keeps the current property values.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				ValraTo.MyMDOInit.Initialize(this);
			} // if
			// Collections are numbered from 1 to GetNumColl inclusive, and each one is rebound to
			// this object's frame and to the caller's imdb.
			DOMDObj MD = GetMD();
			for (int i = 1; i <= MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			} // for

	    // Base Imdb
	    mainfrm = MainFrm.QappCoreObject.MainFrm;
	    // Together with the reassignment of mainfrm just above, this hands the base QappData the
	    // core module's own frame and database rather than the caller's; MainFrm is dereferenced
	    // here, so the first call must pass a non-null mainfrm.
	    imdb = MainFrm.QappCoreObject.IMDB;

	    // Base Set.
		  super.SetMainFrm(mainfrm, imdb);
		} // if
	} // SetMainFrm

	public Object GetMainFrm() {return MainFrm;}
  /**
   * These accessors and the two list getters below return null until a frame is bound.
   */
  public IDDocHelper GetDocHelper(){if (MainFrm != null) return MainFrm.DocHelper; else return null;}
  public Object GetIMDB() {return IMDB;}
  public void RefreshUI(){if (MainFrm != null) MainFrm.set_RefreshUI(true);}

	public LinkedList GetModifiedList(){if (MainFrm != null) return MainFrm.DOModifiedList; else return null;}
	public HashMap GetSchemaCache(){if (MainFrm != null) return MainFrm.SchemaCache; else return null;}

  public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	} // GetDBObj

	/**
	 * Synchronized so only one thread builds the shared metadata; every later call returns the
	 * same cached object without rebuilding it.
	 */
	public synchronized static DOMDObj GetDOMD_AssenzaQappdata() {
		if (MDOAssenzaQappdata != null) return MDOAssenzaQappdata;
		MDOAssenzaQappdata = new DOMDObj();
		MDOAssenzaQappdata.ObjTag = "AssenzaQappdata";
		MDOAssenzaQappdata.ObjGUID = "EC72BB72-E551-47E9-806C-CFDCDAC607A0";
		MDOAssenzaQappdata.UIName = "Assenza Qappdata";
		MDOAssenzaQappdata.Services = 0;
		MDOAssenzaQappdata.BaseProps = BASE_VARS;
		MDOAssenzaQappdata.BaseColls = BASE_COLLS;
		// If QappData metadata cannot be found the exception is swallowed and BaseMD keeps its
		// default, while the remaining fields are still set.
		try{MDOAssenzaQappdata.BaseMD = QappCore.MyMDOInit.GetMetaData("QappData");} catch (Exception ex){}
	  MDOAssenzaQappdata.SetNumProp(MAX_VARS);
    MDOAssenzaQappdata.SetNumColl(0);
		return MDOAssenzaQappdata;
	} // GetDOMD_AssenzaQappdata

	/**
	 * Each call reruns IOTConnector.InitMetadata on the shared metadata with this instance's
	 * current frame before returning it.
	 */
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_AssenzaQappdata();
	  IOTConnector.InitMetadata(GetMainFrm(), md);
	  return md;
	} // GetMD


  /**
   * Looks up metadata for any class name through MyMDOInit; a failure is printed to standard error
   * and null is returned instead of an exception.
   */
  public DOMDObj GetMD(String ClassName){
    try{
      return ValraTo.MyMDOInit.GetMetaData(ClassName);
    }
    catch(Exception e){
      System.err.println("[AssenzaQappdata.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

	/**
	 * MyMDOInit is tried first and the frame's own CreateDocument only when that yields null; the
	 * document is then bound to this object's frame and database, and any exception is printed and
	 * turned into null.
	 */
	public IDDocument CreateDocument(String ClassName){
	  try{
  		IDDocument d = ValraTo.MyMDOInit.CreateDocument(ClassName);
		  if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName);
		  d.SetMainFrm(MainFrm, IMDB);
		  return d;
	  }
    catch(Exception e){
      System.err.println("[AssenzaQappdata.CreateDocument] Exception while creating document: " + e);
      return null;
    }

	}

	public void InitDefaults() {
	  // Init Base
	  super.InitDefaults();
	} // InitDefaults

	/**
	 * Defaults are set before MDOInit.Init runs on this object, so MDOInit.Init sees the default
	 * values.
	 */
	public void Init() throws Exception {
	  // Init Defaults
	  InitDefaults();

	  // Init.
	  MDOInit.Init(this);
	} // Init

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
	  // Call Base
	  super.SetPropByIndex(Idx, NewValue);
	} // SetPropByIndex

	public IDCollection GetCollByIndex(int Idx) {return super.GetCollByIndex(Idx);}

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment){ super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment); }

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc){
	  String[] SqlText = new String[6];

	  if (SqlText[0] == null) super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc); else {
	    StringBuffer SQL = new StringBuffer();
	    for (int i = 0; i < 6; i++){
	      if (SqlText[i] != null) {
	        SQL.append(SqlText[i]);
	        if (i == 2){
	          IDVariant AddWC = new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
            if (AddWC.stringValue().length() > 0) {
              if (SqlText[i].length() == 0) SQL.append(" where "); else SQL.append(" and ");
              SQL.append(AddWC);
            }
	        }
	      }
	    }

      SQLStmt.set(new IDVariant(SQL.toString()));
	  }
	}

	public void InternalValidate(int Reason, IDVariant bError) {
	  MDOInit.InternalValidate(this, Reason, bError);
	}

  public String GetDBExpr(int PropIdx) {
    return super.GetDBExpr(PropIdx);
  };

	public static AssenzaQappdata CreateAssenzaQappdata() {return CreateAssenzaQappdata(null, null);}
  public static AssenzaQappdata CreateAssenzaQappdata(Object mainfrm, Object imdb) {return CreateAssenzaQappdata(mainfrm, imdb, null);}
	/**
	 * Returns null when a class name is set but neither mainfrm nor mainfrmCF is given, or when
	 * the named component cannot be found.
	 */
	public static AssenzaQappdata CreateAssenzaQappdata(Object mainfrm, Object imdb,  Object mainfrmCF) {
		AssenzaQappdata newobj = null;
		// Without a redirect the plain constructor is used, which binds only when mainfrm is
		// non-null.
		if(ClassName == null) newobj = new AssenzaQappdata((MyWebEntryPoint)mainfrm, (IMDBObj)imdb); else{
	    // mainfrmCF is only a fallback used when mainfrm is null.
	    if (mainfrm == null) mainfrm = mainfrmCF;
			if (mainfrm != null){
	  	  IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
		  	// The cast needs the created document to be an AssenzaQappdata or a subclass; any
		  	// other type raises ClassCastException.
		  	if(ClassName.lastIndexOf('.') == -1) newobj = (AssenzaQappdata)app.CreateDocument(ClassName);
				else{
					// Example: "Abc.Xyz" gives namespace "Abc" and class "Xyz"; "A.B.C" gives
					// namespace "A.B" and class "C", because the split uses the last dot.
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) newobj = (AssenzaQappdata)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1)); else {
						// A missing component is reported as a message with the class name
						// attached, and newobj stays null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateAssenzaQappdata", "Can't find component " + CompNameSpace + " while handling AssenzaQappdata class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
				  } // if
			  } // if
    	} // if
  	} // if
	  return newobj;
	} // CreateAssenzaQappdata

	/**
	 * Static and synchronized, so the name applies to every later factory call in the process.
	 */
	public synchronized static void SetClassName(String cn) {ClassName = cn;}

	/**
	 * Writes into the shared static metadata, so the concept applies to all instances; the lock is
	 * held on the single property object during the write.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept){
		DOMDObj MD = GetDOMD_AssenzaQappdata();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		} // synchronized
	} // SetPropertyConcept

	/**
	 * OnShow may change the form name held in the IDVariant; an empty result opens no form and
	 * returns null.
	 */
	public WebForm Show(int OpenAs){
    DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this); else return null;
	} // Show

  /**
   * instanceof is also true for subclasses of this class.
   */
  public static boolean IsMyInstance(Object obj){return (obj instanceof ValraTo.AssenzaQappdata);}

	public static String GetClassName(boolean FullName){
	  // Example: the full name "ValraTo.AssenzaQappdata" has a package of 7 characters, so
	  // substring(8) yields "AssenzaQappdata"; when FullName is false and ClassWithPackage is
	  // false the full name is returned unchanged.
	  return FullName ? AssenzaQappdata.class.getName() : (Glb.ClassWithPackage(AssenzaQappdata.class) ? AssenzaQappdata.class.getName().substring(AssenzaQappdata.class.getPackage().getName().length() + 1) : AssenzaQappdata.class.getName());
	}

  /**
   * Exceptions are reported through ErrObj and never rethrown, so callers of OnInit cannot tell
   * that it failed.
   */
  public void OnInit() {

  //Time SQL
    StringBuffer SQL = new StringBuffer();
//Declarations When
    int TransCount = 0;
    int ReturnStatus = 0;


//End Declarations

     try{


      TransCount = 0;
      // When EnterProc returns false the method returns before the base OnInit, and no field is
      // changed.
      if (!MainFrm.DTTObj.EnterProc("AD8CA617-1489-40A9-B159-CE3DC8283429", "On Init", "", 0, "Assenza Qappdata")) return;
        MainFrm.DTTObj.AddSubProc("657006F1-E8E8-4B82-B902-2BCC1CE0A56A", "Qapp Data.On Init", "");
          // The base OnInit runs first, so the assignments below override any value it gives to
          // the same fields.
          super.OnInit();
//S19
            MainFrm.DTTObj.AddAssign("EA51438A-CDD3-4393-940B-32170AA9E2FE", "STYLE ID (Qapp Core) := ASSENZA", "", this.getSTYLEID());
            MainFrm.DTTObj.AddToken("EA51438A-CDD3-4393-940B-32170AA9E2FE", "FD9CB84C-C302-482B-A603-4573A47CEC70", 589824, "ASSENZA", new IDVariant("AssenzeAssenza"));
          this.setSTYLEID(new IDVariant("AssenzeAssenza"));
            MainFrm.DTTObj.AddAssignNewValue("EA51438A-CDD3-4393-940B-32170AA9E2FE", "DC5E3DBA-9774-4B73-96E8-0F9C397F4BBA", this.getSTYLEID());
//S21
            MainFrm.DTTObj.AddAssign("858D1C0B-2AE0-4105-9841-F3BB97D16687", "KORD ID (Qapp Core) := Calendar", "", getKORDID());
            MainFrm.DTTObj.AddToken("858D1C0B-2AE0-4105-9841-F3BB97D16687", "84A92C9C-98C7-4275-9B4E-6300365368E6", 589824, "Calendar", new IDVariant(43L));
          setKORDID(new IDVariant(43L));
            MainFrm.DTTObj.AddAssignNewValue("858D1C0B-2AE0-4105-9841-F3BB97D16687", "A9EC81E6-0486-40B3-A25E-88AA89199F7B", getKORDID());
//S17
            QappWeb v_QW = null;
            MainFrm.DTTObj.AddAssign("723DB272-0E6C-4471-A002-60BF46D2B22B", "qw := Qapp Web.get Qapp Web (Qapp Web Core.Name)", "", v_QW);
            if(MainFrm.QappCoreObject.MainFrm.QAPPWEB != null)  MainFrm.DTTObj.AddToken("723DB272-0E6C-4471-A002-60BF46D2B22B", "B8097CE9-5E20-489B-83B6-111EC54FA2CF", 1376256, "Qapp Web Core.Name", MainFrm.QappCoreObject.MainFrm.QAPPWEB.getNAME());
          // The QappWeb record is looked up by the name of the core module's QAPPWEB and then
          // supplies the application ID.
          v_QW = QappWeb.getQappWeb(MainFrm.QappCoreObject.MainFrm.QAPPWEB.getNAME(), MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
            MainFrm.DTTObj.AddAssignNewValue("723DB272-0E6C-4471-A002-60BF46D2B22B", "36F0C958-A800-4CD9-A9A3-A8A3DE4D812C", v_QW);
            MainFrm.DTTObj.AddAssign("D22604A2-FC33-49DC-9FB9-A4166EE59677", "ID APPLICAZIONE (Qapp Core) := qw.ID", "", getIDAPPLICAZIO());
            if(v_QW != null)  MainFrm.DTTObj.AddToken("D22604A2-FC33-49DC-9FB9-A4166EE59677", "36F0C958-A800-4CD9-A9A3-A8A3DE4D812C", 1376256, "qw.ID", v_QW.getID());
          setIDAPPLICAZIO(v_QW.getID());
            MainFrm.DTTObj.AddAssignNewValue("D22604A2-FC33-49DC-9FB9-A4166EE59677", "20E48252-9D02-41FA-9A5B-A5D834500553", getIDAPPLICAZIO());
//S20
            MainFrm.DTTObj.AddAssign("A888ED16-C57B-4B86-85E5-27B4E19A8374", "ACTIVE (Qapp Core) := Yes", "", this.getACTIVE());
            MainFrm.DTTObj.AddToken("A888ED16-C57B-4B86-85E5-27B4E19A8374", "ADCCA5C9-8D56-4752-9EEB-EBA8C2147BBE", 589824, "Yes", new IDVariant("Y"));
          this.setACTIVE(new IDVariant("Y"));
            MainFrm.DTTObj.AddAssignNewValue("A888ED16-C57B-4B86-85E5-27B4E19A8374", "2BE5B71A-9AD4-43D4-AC20-8F1DA2DAC4AA", this.getACTIVE());
//S26
            IDVariant v_VINIZIOGIORN = new IDVariant(0, 2);
              SQL = new StringBuffer();
              SQL.append("select ");
              SQL.append("  A.ORARIO_INIZIO as ORAINIDISPAR ");
              SQL.append("from ");
              SQL.append("  DIS_PARAMETRI A ");
                MainFrm.DTTObj.AddQuery("7F654A28-4935-4A5C-9A6F-C01695699CF7", "Qualibus (Qualibus): Select into variables", "", 1280, SQL.toString());
              // The query has no where clause; the cursor is advanced once and only the first
              // row's ORARIO_INIZIO is read.
              IDCachedRowSet QV = MainFrm.QualibusObject.DBO().OpenRS(SQL);
               if (!QV.EOF()) QV.MoveNext();
                MainFrm.DTTObj.EndQuery("7F654A28-4935-4A5C-9A6F-C01695699CF7");
                MainFrm.DTTObj.AddDBDataSource(QV, SQL);
               if (!QV.EOF()) {

                  v_VINIZIOGIORN = QV.Get("ORAINIDISPAR", 2);
                  MainFrm.DTTObj.AddToken("7F654A28-4935-4A5C-9A6F-C01695699CF7", "CD225609-8350-4D85-854A-E6BCCB2DA1C4", 1376256, "vInizioGiornata", v_VINIZIOGIORN);
                } // if
                QV.Close();
//S28
            IDVariant v_STARTWORKDAY = null;
            MainFrm.DTTObj.AddAssign("8E6973F3-3D44-4956-A503-F8D4B95EBA18", "start Working Day := Tools.float To Time (vInizioGiornata)", "", v_STARTWORKDAY);
            MainFrm.DTTObj.AddToken("8E6973F3-3D44-4956-A503-F8D4B95EBA18", "CD225609-8350-4D85-854A-E6BCCB2DA1C4", 1376256, "vInizioGiornata", v_VINIZIOGIORN);
          // ORARIO_INIZIO is stored as a number; Tools.floatToTime turns it into the time value
          // that becomes START TIME.
          v_STARTWORKDAY = Tools.floatToTime(v_VINIZIOGIORN, MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
            MainFrm.DTTObj.AddAssignNewValue("8E6973F3-3D44-4956-A503-F8D4B95EBA18", "A93E0BBC-A8ED-4EEA-A7BC-DB356FB46D3B", v_STARTWORKDAY);
//S14
            MainFrm.DTTObj.AddAssign("751BA2EC-AA69-4F83-8BCE-B9AA36AFDD60", "START TIME (Qapp Core) := start Working Day", "", getSTARTTIME());
            MainFrm.DTTObj.AddToken("751BA2EC-AA69-4F83-8BCE-B9AA36AFDD60", "A93E0BBC-A8ED-4EEA-A7BC-DB356FB46D3B", 1376256, "start Working Day", new IDVariant(v_STARTWORKDAY));
          setSTARTTIME(new IDVariant(v_STARTWORKDAY));
            MainFrm.DTTObj.AddAssignNewValue("751BA2EC-AA69-4F83-8BCE-B9AA36AFDD60", "F5653D09-27A7-4CCD-B41F-715F412BF73A", getSTARTTIME());
//S15
            MainFrm.DTTObj.AddAssign("B0E42479-70A0-4BAD-A7EA-74AFDD50044F", "END TIME (Qapp Core) := Date Add (Minute, 30, START TIME)", "", getENDTIME());
            MainFrm.DTTObj.AddToken("B0E42479-70A0-4BAD-A7EA-74AFDD50044F", "132B6119-2447-11D5-911F-1A0113000000", 589824, "Minute", new IDVariant("n"));
            MainFrm.DTTObj.AddToken("B0E42479-70A0-4BAD-A7EA-74AFDD50044F", "F5653D09-27A7-4CCD-B41F-715F412BF73A", 1376256, "START TIME", super.getSTARTTIME());
          // Unit "n" is minutes, so a start of 08:00 gives an end of 08:30.
          setENDTIME(IDL.DateAdd(new IDVariant("n"), new IDVariant(30L), super.getSTARTTIME()));
            MainFrm.DTTObj.AddAssignNewValue("B0E42479-70A0-4BAD-A7EA-74AFDD50044F", "C6B886BD-C475-484B-9BF5-E5CE31B43CCE", getENDTIME());
        // The normal path and the catch block both call ExitProc, so each accepted EnterProc is
        // closed once on either path.
        MainFrm.DTTObj.ExitProc("AD8CA617-1489-40A9-B159-CE3DC8283429", "On Init", "", 0, "Assenza Qappdata");
      } catch(Exception ex) {
        // The exception is recorded with the procedure and then passed to ErrObj.ProcError;
        // execution continues after the catch.
        MainFrm.DTTObj.AddException("AD8CA617-1489-40A9-B159-CE3DC8283429", "On Init", "", ex);
        MainFrm.ErrObj.ProcError("AssenzaQappdata", "OnInit", ex);
        MainFrm.DTTObj.ExitProc("AD8CA617-1489-40A9-B159-CE3DC8283429", "On Init", "", 0, "Assenza Qappdata");
      }

  }

  /**
   * Returns 0 on success and when EnterProc refuses entry, and -1 when an exception is caught;
   * MainFrm must be non-null because every step reports through it.
   */
  public static int createForDate(IDVariant date, MyWebEntryPoint MainFrm, IMDBObj IMDB) {

  //Time SQL
    StringBuffer SQL = new StringBuffer();
//Declarations When
    int TransCount = 0;
    int ReturnStatus = 0;


//End Declarations

     try{


      TransCount = 0;
      if (!MainFrm.DTTObj.EnterProc("41DD21FE-BDF5-481F-9095-930B8BDF4959", "create For Date", "", 3, "Assenza Qappdata")) return 0;
        MainFrm.DTTObj.AddParameter("41DD21FE-BDF5-481F-9095-930B8BDF4959", "3D2ECCBC-0E0D-4802-B1D2-100B02C552D1", "date", date);
//S39
            IDCollection v_ASSENZEFORDA1 = new IDCollection();
              v_ASSENZEFORDA1.Clear();
              v_ASSENZEFORDA1.ClearSort();
              ValraTo.Assenza _doc = new ValraTo.Assenza(MainFrm, IMDB);
              // The date literal is formatted with the Assenze database connection that runs this
              // filter, while the delete below formats it with the Qualibus connection it runs on.
              String _sql = "(DATEASSENZA = " + IDL.CSql(date, 3, MainFrm.AssenzeDbObject.DBO()) + ")";
              v_ASSENZEFORDA1.SortBy(Assenza.ASSENZA_IDTIPOASSENZA);
                MainFrm.DTTObj.AddSubProc("C6AD0DCD-EA04-4D49-9063-73EE52334A93", "select into collection", "");
                  MainFrm.DTTObj.AddParameter("C6AD0DCD-EA04-4D49-9063-73EE52334A93", "2CC3C72E-6AE9-409C-84B3-B7774A0D6342", "collection", v_ASSENZEFORDA1);
               _doc.LoadCollectionBE(v_ASSENZEFORDA1, false, 0, _sql);
//S40
            IDMap v_DESCRIPTIMAP = null;
            MainFrm.DTTObj.AddAssign("9A4F1C19-09AE-4C14-AF20-76F29D40CAB6", "descriptions Map := new ()", "", v_DESCRIPTIMAP);
          // Maps each absence-type description to the text gathered for that type so far; its keys
          // later drive the summary lines.
          v_DESCRIPTIMAP = new IDMap();
            MainFrm.DTTObj.AddAssignNewValue("9A4F1C19-09AE-4C14-AF20-76F29D40CAB6", "CD7DCD5B-2523-4FA3-8C1B-C6300C5B283A", v_DESCRIPTIMAP);

//S1
              SQL = new StringBuffer();
              // All AssenzeAssenza rows for the date are deleted before any record is saved in the
              // loop, so the saves below start from none for that date.
              SQL.append("delete from dbo.NGT_QAPPS_DATA ");
              SQL.append("where (STYLE_ID = 'AssenzeAssenza') ");
              SQL.append("and   (DATE = " + IDL.CSql(date, 3, MainFrm.QualibusObject.DBO()) + ") ");
                MainFrm.DTTObj.AddQuery("E42328DB-465A-401B-ABB8-AC4396614FA6", "NGT QAPPS DATA (Qualibus): Delete", "", 256, SQL.toString());
              MainFrm.QualibusObject.DBO().Execute(SQL);
                MainFrm.DTTObj.EndQuery("E42328DB-465A-401B-ABB8-AC4396614FA6");
                  MainFrm.DTTObj.AddParameter("E42328DB-465A-401B-ABB8-AC4396614FA6", "", "Records affected", MainFrm.QualibusObject.DBO().RecordsAffected());
//S2
        int DTT_C2 = 0;
          MainFrm.DTTObj.AddForEach("2A652577-7E4E-420F-B529-CC871D75B2F0", "FOR EACH assenzeForDate ROW", "");
          for (ListIterator assenzeIterator = v_ASSENZEFORDA1.GetLoopCollection().listIterator(); assenzeIterator.hasNext(); ) {
            ValraTo.Assenza assenzaForDate = (ValraTo.Assenza)assenzeIterator.next();
            DTT_C2++;
            // CheckLoop can end the loop early, and then the remaining absences are neither saved
            // nor added to the map.
            if (!MainFrm.DTTObj.CheckLoop("2A652577-7E4E-420F-B529-CC871D75B2F0", DTT_C2)) break;
//S4
            ValraTo.AssenzaQappdata v_AQ = null;
            MainFrm.DTTObj.AddAssign("410328D4-6D5B-4310-BF1C-AA9EBD7A17CB", "aq := new ()", "", v_AQ);
          // Each absence gets its own fresh record, created bound to the same frame and database
          // and then initialised by Init.
          v_AQ = new ValraTo.AssenzaQappdata(MainFrm, IMDB);
            MainFrm.DTTObj.AddAssignNewValue("410328D4-6D5B-4310-BF1C-AA9EBD7A17CB", "93A5EAB4-7345-4FC2-A22E-8F41D5FD1B55", v_AQ);
                MainFrm.DTTObj.AddSubProc("4D98DA65-7736-4820-A746-D296E6402985", "aq.Init", "");
              v_AQ.Init();
//S5
                MainFrm.DTTObj.AddAssign("677EDFA9-781C-4481-81B2-FF281C58FE4E", "aq.DATE := a Assenza.Date", "", v_AQ.getDATE());
               if(assenzaForDate != null)  MainFrm.DTTObj.AddToken("677EDFA9-781C-4481-81B2-FF281C58FE4E", "E925E36E-B9EF-4410-A96C-278F2F9E0B7C", 1376256, "a Assenza.Date", assenzaForDate.getDATE());
              v_AQ.setDATE(assenzaForDate.getDATE());
                MainFrm.DTTObj.AddAssignNewValue("677EDFA9-781C-4481-81B2-FF281C58FE4E", "93A5EAB4-7345-4FC2-A22E-8F41D5FD1B55", v_AQ.getDATE());
//S6
               MainFrm.DTTObj.AddIf("958ACC7D-D41C-4ABC-AC6C-203923A4BD96", "IF a Assenza.ID Personale > 0", "");
                  if(assenzaForDate != null)  MainFrm.DTTObj.AddToken("958ACC7D-D41C-4ABC-AC6C-203923A4BD96", "E925E36E-B9EF-4410-A96C-278F2F9E0B7C", 1376256, "a Assenza.ID Personale", assenzaForDate.getIDPERSONALE());
                // Rows with a staff ID above 0 get their own saved record; all other rows only add
                // their description to the map in the else branch.
                if (assenzaForDate.getIDPERSONALE().compareTo(new IDVariant(0L), true) > 0) {
                  MainFrm.DTTObj.EnterIf("958ACC7D-D41C-4ABC-AC6C-203923A4BD96", "IF a Assenza.ID Personale > 0", "");
//S7
                    IDVariant v_VIDUTENTE = new IDVariant(0, 1);
                    IDVariant v_VNAME = new IDVariant(0, 5);
                      SQL = new StringBuffer();
                      SQL.append("select ");
                      // Builds the display name from surname and first name joined by one space,
                      // read together with the employee's user ID.
                      SQL.append("  A.COGNOME + ' ' + A.NOME as COGEMPNOMEMP, ");
                      SQL.append("  A.ID_UTENTE as IDUTENTEMPLO ");
                      SQL.append("from ");
                      SQL.append("  PER_ANAGRAFICA A ");
                      SQL.append("where (A.ID_DIPENDENTE = " + IDL.CSql(assenzaForDate.getIDPERSONALE(), 1, MainFrm.AssenzeDbObject.DBO()) + ") ");
                        MainFrm.DTTObj.AddQuery("63BB8A1E-E5B2-470D-ADE7-519387E857F2", "Assenze Db (Assenze Db): Select into variables", "", 1280, SQL.toString());
                    IDCachedRowSet QV = MainFrm.AssenzeDbObject.DBO().OpenRS(SQL);
                     // Only the first matching employee row is read.
                     if (!QV.EOF()) QV.MoveNext();
                      MainFrm.DTTObj.EndQuery("63BB8A1E-E5B2-470D-ADE7-519387E857F2");
                      MainFrm.DTTObj.AddDBDataSource(QV, SQL);
                     if (!QV.EOF()) {

                        v_VNAME = QV.Get("COGEMPNOMEMP", 5);
                        MainFrm.DTTObj.AddToken("63BB8A1E-E5B2-470D-ADE7-519387E857F2", "B60906F3-4BF3-4E78-94B1-0F1B57EB40A2", 1376256, "vName", v_VNAME);
                        v_VIDUTENTE = QV.Get("IDUTENTEMPLO", 1);
                        MainFrm.DTTObj.AddToken("63BB8A1E-E5B2-470D-ADE7-519387E857F2", "2EBA9EFE-2D3D-4F02-895D-D1DC9C37E522", 1376256, "vIDUtente", v_VIDUTENTE);
                      } // if
                      QV.Close();
//S9
                     MainFrm.DTTObj.AddIf("F2099326-3A61-41E0-9F82-4C6B58426081", "IF vIDUtente > 0", "");
                        MainFrm.DTTObj.AddToken("F2099326-3A61-41E0-9F82-4C6B58426081", "2EBA9EFE-2D3D-4F02-895D-D1DC9C37E522", 1376256, "vIDUtente", v_VIDUTENTE);
                      // A user ID of 0 or less, including no matching employee, skips the absence:
                      // no record is saved and the map is not updated.
                      if (v_VIDUTENTE.compareTo(new IDVariant(0L), true) <= 0) {
                        MainFrm.DTTObj.EnterElse("09852A9C-1167-4B53-B5EB-E0A56B3F0436", "ELSE", "", "F2099326-3A61-41E0-9F82-4C6B58426081");
//S10
                        MainFrm.DTTObj.AddContinue("2A652577-7E4E-420F-B529-CC871D75B2F0", "CONTINUE", "");
                        continue;
                      } else {
                 MainFrm.DTTObj.EnterIf("F2099326-3A61-41E0-9F82-4C6B58426081", "IF vIDUtente > 0", "");
//S12
                        MainFrm.DTTObj.AddAssign("290D2D8E-8C82-41F7-95B6-905761924289", "aq.MAIN ID := vIDUtente", "", v_AQ.getMAINID());
                        MainFrm.DTTObj.AddToken("290D2D8E-8C82-41F7-95B6-905761924289", "2EBA9EFE-2D3D-4F02-895D-D1DC9C37E522", 1376256, "vIDUtente", new IDVariant(v_VIDUTENTE));
                      // The record's MAIN ID is the employee's user ID, not the staff ID used in
                      // the lookup.
                      v_AQ.setMAINID(new IDVariant(v_VIDUTENTE));
                        MainFrm.DTTObj.AddAssignNewValue("290D2D8E-8C82-41F7-95B6-905761924289", "93A5EAB4-7345-4FC2-A22E-8F41D5FD1B55", v_AQ.getMAINID());
                        MainFrm.DTTObj.EndIfBlk("F2099326-3A61-41E0-9F82-4C6B58426081");
                      }
//S24
                    IDVariant v_DESCRIPTION = null;
                    MainFrm.DTTObj.AddAssign("377CF4FD-DE79-49A8-A463-385978C2D994", "description := SH.Concat (a Assenza.Tipo Assenza.Description, a Assenza.Description, \" - \")", "", v_DESCRIPTION);
                   if(assenzaForDate != null && assenzaForDate.TIPOASSENZA != null)  MainFrm.DTTObj.AddToken("377CF4FD-DE79-49A8-A463-385978C2D994", "E925E36E-B9EF-4410-A96C-278F2F9E0B7C", 1376256, "a Assenza.Tipo Assenza.Description", assenzaForDate.TIPOASSENZA.getDESCRIPTION());
                   if(assenzaForDate != null)  MainFrm.DTTObj.AddToken("377CF4FD-DE79-49A8-A463-385978C2D994", "E925E36E-B9EF-4410-A96C-278F2F9E0B7C", 1376256, "a Assenza.Description", assenzaForDate.getDESCRIPTION());
                  // SH.Concat is given the absence type description, the absence's own description
                  // and " - " as separator.
                  v_DESCRIPTION = SH.Concat(assenzaForDate.TIPOASSENZA.getDESCRIPTION(), assenzaForDate.getDESCRIPTION(), new IDVariant(" - "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
                    MainFrm.DTTObj.AddAssignNewValue("377CF4FD-DE79-49A8-A463-385978C2D994", "887BCC25-FAF2-4D9A-A1F4-9DA9646ECCDB", v_DESCRIPTION);
//S16
                    IDVariant v_DURATA = null;
                    MainFrm.DTTObj.AddAssign("013860DC-1C82-46EB-9ACC-F7DFB5389965", "durata := Format Message (\"|1 ore\", a Assenza.Duration, ??, ??, ??, ??)", "", v_DURATA);
                   if(assenzaForDate != null)  MainFrm.DTTObj.AddToken("013860DC-1C82-46EB-9ACC-F7DFB5389965", "E925E36E-B9EF-4410-A96C-278F2F9E0B7C", 1376256, "a Assenza.Duration", assenzaForDate.getDURATION());
                  // Example: a Duration of 4 fills the |1 marker and gives "4 ore".
                  v_DURATA = IDL.FormatMessage(new IDVariant("|1 ore"), assenzaForDate.getDURATION());
                    MainFrm.DTTObj.AddAssignNewValue("013860DC-1C82-46EB-9ACC-F7DFB5389965", "9F3513BC-FF6E-4198-8683-CE177F4DEE5B", v_DURATA);
//S17
                   MainFrm.DTTObj.AddIf("1789FACD-6008-49FB-8E34-778321AA71C5", "IF a Assenza.Start Time != null", "");
                      if(assenzaForDate != null)  MainFrm.DTTObj.AddToken("1789FACD-6008-49FB-8E34-778321AA71C5", "E925E36E-B9EF-4410-A96C-278F2F9E0B7C", 1376256, "a Assenza.Start Time", assenzaForDate.getSTARTTIME());
                    // A start time that equals an empty IDVariant counts as unset, so only timed
                    // absences get the hour range.
                    if (assenzaForDate.getSTARTTIME().compareTo(new IDVariant(), true) != 0) {
                      MainFrm.DTTObj.EnterIf("1789FACD-6008-49FB-8E34-778321AA71C5", "IF a Assenza.Start Time != null", "");
//S18
                        MainFrm.DTTObj.AddAssign("8E6DDE81-3A2D-47B4-91AC-4E40667C47A5", "durata := Format Message (\"|1 dalle |2 alle |3\", durata, Format (a Assenza.Start Time, \"hh:nn\", ??, ??, ??), Format (a Assenza.End Time, \"hh:nn\", ??, ??, ??), ??, ??)", "", v_DURATA);
                        MainFrm.DTTObj.AddToken("8E6DDE81-3A2D-47B4-91AC-4E40667C47A5", "9F3513BC-FF6E-4198-8683-CE177F4DEE5B", 1376256, "durata", v_DURATA);
                       if(assenzaForDate != null)  MainFrm.DTTObj.AddToken("8E6DDE81-3A2D-47B4-91AC-4E40667C47A5", "E925E36E-B9EF-4410-A96C-278F2F9E0B7C", 1376256, "a Assenza.Start Time", assenzaForDate.getSTARTTIME());
                       if(assenzaForDate != null)  MainFrm.DTTObj.AddToken("8E6DDE81-3A2D-47B4-91AC-4E40667C47A5", "E925E36E-B9EF-4410-A96C-278F2F9E0B7C", 1376256, "a Assenza.End Time", assenzaForDate.getENDTIME());
                      // Example: "4 ore" with 09:00 and 13:00 gives "4 ore dalle 09:00 alle
                      // 13:00"; "nn" here stands for minutes.
                      v_DURATA = IDL.FormatMessage(new IDVariant("|1 dalle |2 alle |3"), v_DURATA, IDL.Format(assenzaForDate.getSTARTTIME(), new IDVariant("hh:nn"), MainFrm), IDL.Format(assenzaForDate.getENDTIME(), new IDVariant("hh:nn"), MainFrm));
                        MainFrm.DTTObj.AddAssignNewValue("8E6DDE81-3A2D-47B4-91AC-4E40667C47A5", "9F3513BC-FF6E-4198-8683-CE177F4DEE5B", v_DURATA);
                      } //if
                    MainFrm.DTTObj.EndIfBlk("1789FACD-6008-49FB-8E34-778321AA71C5");
//S22
                      MainFrm.DTTObj.AddAssign("3F1A7C06-5BE0-4F87-8A71-21EA9475A3A2", "aq.DESCRIPTION := SH.Concat (description, durata, \" - \")", "", v_AQ.getDESCRIPTION());
                      MainFrm.DTTObj.AddToken("3F1A7C06-5BE0-4F87-8A71-21EA9475A3A2", "887BCC25-FAF2-4D9A-A1F4-9DA9646ECCDB", 1376256, "description", v_DESCRIPTION);
                      MainFrm.DTTObj.AddToken("3F1A7C06-5BE0-4F87-8A71-21EA9475A3A2", "9F3513BC-FF6E-4198-8683-CE177F4DEE5B", 1376256, "durata", v_DURATA);
                    // The saved description combines the type and absence text with the duration
                    // text, using " - " as separator.
                    v_AQ.setDESCRIPTION(SH.Concat(v_DESCRIPTION, v_DURATA, new IDVariant(" - "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
                      MainFrm.DTTObj.AddAssignNewValue("3F1A7C06-5BE0-4F87-8A71-21EA9475A3A2", "93A5EAB4-7345-4FC2-A22E-8F41D5FD1B55", v_AQ.getDESCRIPTION());
//S3
                      MainFrm.DTTObj.AddAssign("BBC0EE3A-12FA-4CAD-BFB6-BB51251EEEAE", "aq.PRIVATE DATA := a Assenza.ID", "", v_AQ.getPRIVATEDATA());
                     if(assenzaForDate != null)  MainFrm.DTTObj.AddToken("BBC0EE3A-12FA-4CAD-BFB6-BB51251EEEAE", "E925E36E-B9EF-4410-A96C-278F2F9E0B7C", 1376256, "a Assenza.ID", assenzaForDate.getID());
                    // PRIVATE DATA keeps the Assenza row's ID, tying the saved record to its
                    // source absence.
                    v_AQ.setPRIVATEDATA(assenzaForDate.getID());
                      MainFrm.DTTObj.AddAssignNewValue("BBC0EE3A-12FA-4CAD-BFB6-BB51251EEEAE", "93A5EAB4-7345-4FC2-A22E-8F41D5FD1B55", v_AQ.getPRIVATEDATA());
                        MainFrm.DTTObj.AddSubProc("E2C3BB8D-9A18-4294-820D-E434F9A258F1", "aq.Save To DB", "");
                      // Records are saved only in this staff branch, after their MAIN ID, DATE,
                      // DESCRIPTION and PRIVATE DATA are set.
                      v_AQ.SaveToDB();
//S23
                    IDVariant v_DESFORTHITYP = null;
                    MainFrm.DTTObj.AddAssign("FBB6DAD4-D088-4312-B343-9551D3879FC9", "description For This Type := C\"\"", "", v_DESFORTHITYP);
                  v_DESFORTHITYP = new IDVariant("");
                    MainFrm.DTTObj.AddAssignNewValue("FBB6DAD4-D088-4312-B343-9551D3879FC9", "ABD8C8A0-0123-42F1-AA25-DB40A320E1C4", v_DESFORTHITYP);
                    MainFrm.DTTObj.AddAssign("7D3EEF41-965C-4DD3-B1B2-77FC07599BB4", "description For This Type := SH.Concat (descriptions Map.Get Value (a Assenza.Tipo Assenza.Description), vName, \", \")", "", v_DESFORTHITYP);
                   if(v_DESCRIPTIMAP != null)  MainFrm.DTTObj.AddToken("7D3EEF41-965C-4DD3-B1B2-77FC07599BB4", "CD7DCD5B-2523-4FA3-8C1B-C6300C5B283A", 1376256, "descriptions Map.Get Value (a Assenza.Tipo Assenza.Description)", v_DESCRIPTIMAP.get_Value(assenzaForDate.TIPOASSENZA.getDESCRIPTION()));
                   if(assenzaForDate != null && assenzaForDate.TIPOASSENZA != null)  MainFrm.DTTObj.AddToken("7D3EEF41-965C-4DD3-B1B2-77FC07599BB4", "E925E36E-B9EF-4410-A96C-278F2F9E0B7C", 1376256, "a Assenza.Tipo Assenza.Description", assenzaForDate.TIPOASSENZA.getDESCRIPTION());
                    MainFrm.DTTObj.AddToken("7D3EEF41-965C-4DD3-B1B2-77FC07599BB4", "B60906F3-4BF3-4E78-94B1-0F1B57EB40A2", 1376256, "vName", v_VNAME);
                  // Takes the text already stored under this absence type, adds the employee's
                  // name with ", " as separator, and the result replaces the map entry.
                  v_DESFORTHITYP = SH.Concat(v_DESCRIPTIMAP.get_Value(assenzaForDate.TIPOASSENZA.getDESCRIPTION()), v_VNAME, new IDVariant(", "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
                    MainFrm.DTTObj.AddAssignNewValue("7D3EEF41-965C-4DD3-B1B2-77FC07599BB4", "ABD8C8A0-0123-42F1-AA25-DB40A320E1C4", v_DESFORTHITYP);
                        MainFrm.DTTObj.AddSubProc("39DBA6F7-29DE-4AC1-9E0A-FB3BA304D0BF", "descriptions Map.Set Value", "");
                          MainFrm.DTTObj.AddParameter("39DBA6F7-29DE-4AC1-9E0A-FB3BA304D0BF", "BB62C26A-6558-451A-8B8C-3CF751895F7D", "Key", assenzaForDate.TIPOASSENZA.getDESCRIPTION());
                          MainFrm.DTTObj.AddParameter("39DBA6F7-29DE-4AC1-9E0A-FB3BA304D0BF", "87231D26-BB2A-4E89-B9BF-6E275E1D2666", "Value", v_DESFORTHITYP);
                      v_DESCRIPTIMAP.set_Value(assenzaForDate.TIPOASSENZA.getDESCRIPTION(), v_DESFORTHITYP);
                    } else {
                      // Rows without a staff ID save no record of their own; their description
                      // joins the type's entry in the map instead.
                      MainFrm.DTTObj.EnterElse("3672D291-CD66-43C6-A54B-A3DF2912356A", "ELSE", "", "958ACC7D-D41C-4ABC-AC6C-203923A4BD96");
//S41
                        IDVariant v_DESFORTHITYP = null;
                        MainFrm.DTTObj.AddAssign("C1726CD2-8D6C-4F70-A116-07C2C1E3924F", "description For This Type := C\"\"", "", v_DESFORTHITYP);
                      v_DESFORTHITYP = new IDVariant("");
                        MainFrm.DTTObj.AddAssignNewValue("C1726CD2-8D6C-4F70-A116-07C2C1E3924F", "100C414E-334B-41F2-9814-FA50BF44F771", v_DESFORTHITYP);
                        MainFrm.DTTObj.AddAssign("AF63AACE-5E91-4F5D-9921-844A4AA2285E", "description For This Type := SH.Concat (descriptions Map.Get Value (a Assenza.Tipo Assenza.Description), a Assenza.Description, \", \")", "", v_DESFORTHITYP);
                       if(v_DESCRIPTIMAP != null)  MainFrm.DTTObj.AddToken("AF63AACE-5E91-4F5D-9921-844A4AA2285E", "CD7DCD5B-2523-4FA3-8C1B-C6300C5B283A", 1376256, "descriptions Map.Get Value (a Assenza.Tipo Assenza.Description)", v_DESCRIPTIMAP.get_Value(assenzaForDate.TIPOASSENZA.getDESCRIPTION()));
                       if(assenzaForDate != null && assenzaForDate.TIPOASSENZA != null)  MainFrm.DTTObj.AddToken("AF63AACE-5E91-4F5D-9921-844A4AA2285E", "E925E36E-B9EF-4410-A96C-278F2F9E0B7C", 1376256, "a Assenza.Tipo Assenza.Description", assenzaForDate.TIPOASSENZA.getDESCRIPTION());
                       if(assenzaForDate != null)  MainFrm.DTTObj.AddToken("AF63AACE-5E91-4F5D-9921-844A4AA2285E", "E925E36E-B9EF-4410-A96C-278F2F9E0B7C", 1376256, "a Assenza.Description", assenzaForDate.getDESCRIPTION());
                      // Same accumulation as the staff branch, but with the absence's own
                      // description in place of an employee name.
                      v_DESFORTHITYP = SH.Concat(v_DESCRIPTIMAP.get_Value(assenzaForDate.TIPOASSENZA.getDESCRIPTION()), assenzaForDate.getDESCRIPTION(), new IDVariant(", "), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
                        MainFrm.DTTObj.AddAssignNewValue("AF63AACE-5E91-4F5D-9921-844A4AA2285E", "100C414E-334B-41F2-9814-FA50BF44F771", v_DESFORTHITYP);
                            MainFrm.DTTObj.AddSubProc("4D723542-27AB-4E56-A055-61F2F03ACD81", "descriptions Map.Set Value", "");
                              MainFrm.DTTObj.AddParameter("4D723542-27AB-4E56-A055-61F2F03ACD81", "13DE31B7-853E-4496-AAE7-110EFFBAB47B", "Key", assenzaForDate.TIPOASSENZA.getDESCRIPTION());
                              MainFrm.DTTObj.AddParameter("4D723542-27AB-4E56-A055-61F2F03ACD81", "F218B898-E791-4A01-BB27-F861A47AB663", "Value", v_DESFORTHITYP);
                          v_DESCRIPTIMAP.set_Value(assenzaForDate.TIPOASSENZA.getDESCRIPTION(), v_DESFORTHITYP);
                    } //if
                    MainFrm.DTTObj.EndIfBlk("958ACC7D-D41C-4ABC-AC6C-203923A4BD96");
            } //loop
            MainFrm.DTTObj.EndForEach("2A652577-7E4E-420F-B529-CC871D75B2F0", "FOR EACH assenzeForDate ROW", "", DTT_C2);
//S42
            IDVariant v_DETAILFORBAC = new IDVariant(0, 5);
            IDArray v_IDA = null;
            MainFrm.DTTObj.AddAssign("1BFF4070-AC23-4EBD-99EB-42013787C0C1", "ida := descriptions Map.Get Keys ()", "", v_IDA);
          // One key per distinct absence-type description seen in the loop above.
          v_IDA = v_DESCRIPTIMAP.GetKeys();
            MainFrm.DTTObj.AddAssignNewValue("1BFF4070-AC23-4EBD-99EB-42013787C0C1", "EBA46A10-C68D-453D-9DD8-637E2DC9330E", v_IDA);
        int DTT_C9 = 0;
          MainFrm.DTTObj.AddForI("61180C50-7CF0-4FCD-8238-E1959EE484BA", "FOR (i := 0; i < ida.Length (); i := i + 1)", "");
          IDVariant index = new IDVariant(0, 1);
          // The three helper methods act as the start, the condition and the step of a counted
          // loop over the keys, with index starting at 0.
          for (index = createForDate_FI9_f1(index, MainFrm, IMDB); createForDate_FI9_f2(index, v_IDA, MainFrm, IMDB); index = createForDate_FI9_f3(index, MainFrm, IMDB)) {
            DTT_C9++;
            if (!MainFrm.DTTObj.CheckLoop("61180C50-7CF0-4FCD-8238-E1959EE484BA", DTT_C9)) break;
//S43
            IDVariant v_TYPEDESCRIPT = null;
            MainFrm.DTTObj.AddAssign("B6A64D27-46F8-4BBE-B303-6D0A2EB443C4", "type Description := ida.Get Value (i)", "", v_TYPEDESCRIPT);
           if(v_IDA != null)  MainFrm.DTTObj.AddToken("B6A64D27-46F8-4BBE-B303-6D0A2EB443C4", "EBA46A10-C68D-453D-9DD8-637E2DC9330E", 1376256, "ida.Get Value (i)", v_IDA.get_Value(index));
            MainFrm.DTTObj.AddToken("B6A64D27-46F8-4BBE-B303-6D0A2EB443C4", "3741E507-710D-4528-8AE5-5466DD5293EF", 1376256, "i", index);
          // The key at position index is the absence-type description for this summary line.
          v_TYPEDESCRIPT = v_IDA.get_Value(index);
            MainFrm.DTTObj.AddAssignNewValue("B6A64D27-46F8-4BBE-B303-6D0A2EB443C4", "80AA8484-3434-4C61-A45B-C7EE577A3D0C", v_TYPEDESCRIPT);
//S44
            IDVariant v_PERSONALLIST = null;
            MainFrm.DTTObj.AddAssign("62578563-33DF-42DE-80BA-5A1080D4AB83", "personale List := descriptions Map.Get Value (type Description)", "", v_PERSONALLIST);
           if(v_DESCRIPTIMAP != null)  MainFrm.DTTObj.AddToken("62578563-33DF-42DE-80BA-5A1080D4AB83", "CD7DCD5B-2523-4FA3-8C1B-C6300C5B283A", 1376256, "descriptions Map.Get Value (type Description)", v_DESCRIPTIMAP.get_Value(v_TYPEDESCRIPT));
            MainFrm.DTTObj.AddToken("62578563-33DF-42DE-80BA-5A1080D4AB83", "80AA8484-3434-4C61-A45B-C7EE577A3D0C", 1376256, "type Description", v_TYPEDESCRIPT);
          v_PERSONALLIST = v_DESCRIPTIMAP.get_Value(v_TYPEDESCRIPT);
            MainFrm.DTTObj.AddAssignNewValue("62578563-33DF-42DE-80BA-5A1080D4AB83", "ECDB3517-2D48-433B-BE78-2F0B4F510404", v_PERSONALLIST);
              MainFrm.DTTObj.AddAssign("06F79C89-F1C5-44B0-B28D-F64B1160BCF0", "detail Forbacheca := SH.Concat (detail Forbacheca, Format Message (\"|1 - |2\", type Description, personale List, ??, ??, ??), \"\")", "", v_DETAILFORBAC);
              MainFrm.DTTObj.AddToken("06F79C89-F1C5-44B0-B28D-F64B1160BCF0", "FDF92FA2-02A7-4F79-A5CA-09ED2FE363DE", 1376256, "detail Forbacheca", v_DETAILFORBAC);
              MainFrm.DTTObj.AddToken("06F79C89-F1C5-44B0-B28D-F64B1160BCF0", "80AA8484-3434-4C61-A45B-C7EE577A3D0C", 1376256, "type Description", v_TYPEDESCRIPT);
              MainFrm.DTTObj.AddToken("06F79C89-F1C5-44B0-B28D-F64B1160BCF0", "ECDB3517-2D48-433B-BE78-2F0B4F510404", 1376256, "personale List", v_PERSONALLIST);
            // Example with two types whose lists are "x, y" and "z": the detail becomes "A - x, y"
            // and then "B - z", joined by a newline separator.
            v_DETAILFORBAC = SH.Concat(v_DETAILFORBAC, IDL.FormatMessage(new IDVariant("|1 - |2"), v_TYPEDESCRIPT, v_PERSONALLIST), new IDVariant("\n"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
              MainFrm.DTTObj.AddAssignNewValue("06F79C89-F1C5-44B0-B28D-F64B1160BCF0", "FDF92FA2-02A7-4F79-A5CA-09ED2FE363DE", v_DETAILFORBAC);
          } //loop
          MainFrm.DTTObj.EndForI("61180C50-7CF0-4FCD-8238-E1959EE484BA", "FOR (i := 0; i < ida.Length (); i := i + 1)", "", DTT_C9);
//S53
         MainFrm.DTTObj.AddIf("A640D2AE-B13E-4F55-955A-B6AEC6272686", "IF assenzeForDate.Count () > 0", "");
            if(v_ASSENZEFORDA1 != null)  MainFrm.DTTObj.AddToken("A640D2AE-B13E-4F55-955A-B6AEC6272686", "2CC3C72E-6AE9-409C-84B3-B7774A0D6342", 1376256, "assenzeForDate.Count ()", new IDVariant(v_ASSENZEFORDA1.Count()));
          // Count covers every loaded absence, including those skipped for lacking a user ID, so a
          // summary is saved whenever any absence exists for the date, even if its detail is
          // empty.
          if (new IDVariant(v_ASSENZEFORDA1.Count()).compareTo(new IDVariant(0L), true) > 0) {
            MainFrm.DTTObj.EnterIf("A640D2AE-B13E-4F55-955A-B6AEC6272686", "IF assenzeForDate.Count () > 0", "");
//S54
            ValraTo.AssenzaQappdata v_AQ = null;
            MainFrm.DTTObj.AddAssign("1F95504A-A035-4357-A37A-7C428BD8EC67", "aq := new ()", "", v_AQ);
          // The summary record is a separate fresh record, initialised by Init like the
          // per-absence ones.
          v_AQ = new ValraTo.AssenzaQappdata(MainFrm, IMDB);
            MainFrm.DTTObj.AddAssignNewValue("1F95504A-A035-4357-A37A-7C428BD8EC67", "C5920BAB-001A-4A24-A781-6B59166D4C5C", v_AQ);
                MainFrm.DTTObj.AddSubProc("4E3516C3-C616-43B9-B2A6-EB8E3AA10BA6", "aq.Init", "");
              v_AQ.Init();
//S57
                MainFrm.DTTObj.AddAssign("D096CA90-E4C2-428E-92A4-E0BC0DB0D1B9", "aq.DATE := date", "", v_AQ.getDATE());
                MainFrm.DTTObj.AddToken("D096CA90-E4C2-428E-92A4-E0BC0DB0D1B9", "3D2ECCBC-0E0D-4802-B1D2-100B02C552D1", 1376256, "date", new IDVariant(date));
              v_AQ.setDATE(new IDVariant(date));
                MainFrm.DTTObj.AddAssignNewValue("D096CA90-E4C2-428E-92A4-E0BC0DB0D1B9", "C5920BAB-001A-4A24-A781-6B59166D4C5C", v_AQ.getDATE());
//S55
                MainFrm.DTTObj.AddAssign("FA197133-59B6-4CF4-82D3-ABDB5E855FD7", "aq.MAIN ID := ID Utente Bacheca Qapp Content", "", v_AQ.getMAINID());
                MainFrm.DTTObj.AddToken("FA197133-59B6-4CF4-82D3-ABDB5E855FD7", "C1FF7083-D85E-4585-BACA-5626815240CC", 1376256, "ID Utente Bacheca", new IDVariant(MainFrm.MainFrm.IDUTENTBACHE));
              // The summary's MAIN ID is the IDUTENTBACHE value held by the frame, not an
              // employee's user ID.
              v_AQ.setMAINID(new IDVariant(MainFrm.MainFrm.IDUTENTBACHE));
                MainFrm.DTTObj.AddAssignNewValue("FA197133-59B6-4CF4-82D3-ABDB5E855FD7", "C5920BAB-001A-4A24-A781-6B59166D4C5C", v_AQ.getMAINID());
//S58
                MainFrm.DTTObj.AddAssign("ADF7693A-41B7-41CD-B9D5-AF8DBE01F925", "aq.DESCRIPTION := C\"Assenze\"", "", v_AQ.getDESCRIPTION());
              v_AQ.setDESCRIPTION(new IDVariant("Assenze"));
                MainFrm.DTTObj.AddAssignNewValue("ADF7693A-41B7-41CD-B9D5-AF8DBE01F925", "C5920BAB-001A-4A24-A781-6B59166D4C5C", v_AQ.getDESCRIPTION());
//S56
                MainFrm.DTTObj.AddAssign("6904DA3B-FAB0-4543-8C1E-3081F13C1D90", "aq.DETAIL := SH.Shorten With Ellipsis (detail Forbacheca, 200, ??)", "", v_AQ.getDETAIL());
                MainFrm.DTTObj.AddToken("6904DA3B-FAB0-4543-8C1E-3081F13C1D90", "FDF92FA2-02A7-4F79-A5CA-09ED2FE363DE", 1376256, "detail Forbacheca", v_DETAILFORBAC);
              // The detail text is passed to SH.ShortenWithEllipsis with a limit of 200 and 0 as
              // the third argument.
              v_AQ.setDETAIL(SH.ShortenWithEllipsis(v_DETAILFORBAC, new IDVariant(200L), new IDVariant(0L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
                MainFrm.DTTObj.AddAssignNewValue("6904DA3B-FAB0-4543-8C1E-3081F13C1D90", "C5920BAB-001A-4A24-A781-6B59166D4C5C", v_AQ.getDETAIL());
          MainFrm.DTTObj.AddSubProc("2C1419F4-891C-469E-856E-6481C8572907", "aq.Save To DB", "");
              v_AQ.SaveToDB();
//S63
            } //if
          MainFrm.DTTObj.EndIfBlk("A640D2AE-B13E-4F55-955A-B6AEC6272686");
        MainFrm.DTTObj.ExitProc("41DD21FE-BDF5-481F-9095-930B8BDF4959", "create For Date", "", 3, "Assenza Qappdata");
        // Reached after the loop and the optional summary, including when no absences were found
        // for the date.
        return 0;
      } catch(Exception ex) {
        MainFrm.DTTObj.AddException("41DD21FE-BDF5-481F-9095-930B8BDF4959", "create For Date", "", ex);
        MainFrm.ErrObj.ProcError("AssenzaQappdata", "createForDate", ex);
        MainFrm.DTTObj.ExitProc("41DD21FE-BDF5-481F-9095-930B8BDF4959", "create For Date", "", 3, "Assenza Qappdata");
        // Records already saved when the exception occurred are not removed by this method; no
        // rollback is issued here.
        return -1;
      }

  }

  /**
   * Returns the index unchanged, so the loop begins at the 0 set just before it.
   */
  private static IDVariant createForDate_FI9_f1(IDVariant i, MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception {
    return i;
  }
  /**
   * Example: with 3 keys the condition holds for indexes 0, 1 and 2 and fails at 3; with no keys
   * the loop body never runs.
   */
  private static boolean createForDate_FI9_f2(IDVariant i, IDArray v_IDA, MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception {
    MainFrm.DTTObj.AddToken("61180C50-7CF0-4FCD-8238-E1959EE484BA", "3741E507-710D-4528-8AE5-5466DD5293EF", 1376256, "i", i);
    return i.compareTo(new IDVariant(v_IDA.Size()), true) < 0;
  }
  /**
   * IDL.Add returns the incremented value, and the loop header assigns that result back to index.
   */
  private static IDVariant createForDate_FI9_f3(IDVariant i, MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception {
    MainFrm.DTTObj.AddAssign("31C60BF5-3D8F-4DB6-9890-DAB7D5E98BDB", "i := i + 1", "", i);
    MainFrm.DTTObj.AddToken("31C60BF5-3D8F-4DB6-9890-DAB7D5E98BDB", "3741E507-710D-4528-8AE5-5466DD5293EF", 1376256, "i", i);
    i = IDL.Add(i, new IDVariant(1L));
    MainFrm.DTTObj.AddAssignNewValue("31C60BF5-3D8F-4DB6-9890-DAB7D5E98BDB", "3741E507-710D-4528-8AE5-5466DD5293EF", i);
    return i;
  }

} // AssenzaQappdata
