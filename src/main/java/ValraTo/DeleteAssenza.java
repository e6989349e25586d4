/*
 * Defines a command object that, when executed, marks each absence record identified in its
 * runtime parameters as deleted and saves it to the database. `initialize` builds a
 * `QappCommandParameters` with fixed flags, a destination, eight style ids and fixed literals,
 * then hands it to the base command through `SetData`. `execute` walks the GUID array held by
 * `RUNTIMPARAME`, loads an `AssenzaHelper` for each GUID, sets `Deleted` and calls `SaveToDB`.
 * `SetMainFrm` must bind a frame before `initialize` or `execute` run, because both dereference
 * `MainFrm` for tracing. The static metadata object is shared by every instance and built lazily
 * on first request.
 */
package ValraTo;

import QappCore.QappCommand;
import QappCore.QappCommandParameters;

import com.progamma.IDArray;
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

public class DeleteAssenza extends QappCommand
{
	
  /**
   * Set once, on the first `SetMainFrm` call; later calls never replace it.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * Can be replaced later by a larger database object (see `SetMainFrm`).
   */
  private IMDBObj IMDB;
  
  /**
   * When null, the factory constructs this class directly; otherwise it resolves the name through
   * the application so another class can stand in.
   */
  private static String ClassName = null; 
  public static int MAX_VARS = 0; 
  public static int BASE_VARS = 17; 
  public static int BASE_COLLS = 0; 
  
  /**
   * Lazily built metadata shared across all instances; guarded by the synchronized getter.
   */
  private     static DOMDObj MDODeleteAssenza = null;
  public static void ImdbInit (IMDBObj IMDB)
  {
  }
  public DeleteAssenza()
  {
  }
  /**
   * With a null frame nothing is bound, so `SetMainFrm` must be called before the object is used.
   */
  public DeleteAssenza(MyWebEntryPoint MainFrm,IMDBObj IMDB)
  {
	  if (MainFrm!=null) {
		SetMainFrm(MainFrm,IMDB);
	  }
  }

  public void SetMainFrm(Object mainfrm,Object imdb)
  {
	// The database counts as changed only if the new one is non-null and there is no current one
	// or it reports a larger `DBSize`. For example, current size 10 and new 12 rebinds, while new
	// 8 is ignored.
	boolean IMDBChanged = ((imdb!=null) && ((IMDB==null) || (((IMDBObj)imdb).DBSize()>IMDB.DBSize())));
    // A bound object with an unchanged database skips all rebinding, so repeated calls are cheap.
    if ((MainFrm==null) || (IMDBChanged==true)) {
      if (MainFrm==null) {
        MainFrm = (MyWebEntryPoint)mainfrm;
      }
      IMDB = (IMDBObj)imdb;
      // The variant array is allocated and initialized only once, with `MAX_VARS` + `BASE_VARS` =
      // 0 + 17 = 17 slots, before metadata is read.
      if (aVars==null) {        
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD = GetMD();
      // Collection indexes are 1-based and inclusive of `GetNumColl`.
      for (int i=1;i<=MD.GetNumColl();i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }        
	  // the base command is bound to the core application's frame and database
	  mainfrm = MainFrm.QappCoreObject.MainFrm;
	  // The parameters are reused here; from this point `mainfrm` and `imdb` no longer hold the
	  // caller's values.
	  imdb    = MainFrm.QappCoreObject.IMDB;
      super.SetMainFrm(mainfrm,imdb);
    }
  }
  public Object GetMainFrm()
  {
	  return MainFrm;
  }
  public IDDocHelper GetDocHelper()
  {
    // The frame-backed getters return null until a frame is bound.
    if (MainFrm!=null) {
      return MainFrm.DocHelper;
    }
    return null;
  }
  public Object GetIMDB()
  {
    return IMDB;
  }
  public void RefreshUI() 
  {
	  if (MainFrm!=null) {
	      MainFrm.set_RefreshUI(true);
	  }
  }
  public LinkedList GetModifiedList()
  {
	  if (MainFrm!=null) {
	    return MainFrm.DOModifiedList;
	  }
	  return null;
  }
  public HashMap GetSchemaCache()
  {
	  if (MainFrm!=null) {
	    return MainFrm.SchemaCache;
	  }
	  return null;
  }
  public IDConnection GetDBObj(boolean Open)
  {
      return super.GetDBObj(Open);
  }
  public synchronized static DOMDObj GetDOMD_DeleteAssenza()    
  {    
    // The first caller builds the object; every later caller gets the same instance. The
    // synchronized modifier prevents two threads from building it at once.
    if (MDODeleteAssenza!=null) {
      return MDODeleteAssenza;
    }
    MDODeleteAssenza = new DOMDObj();    
    MDODeleteAssenza.ObjTag = "DeleteAssenza";    
    MDODeleteAssenza.ObjGUID = "7D4FD376-3F98-4D0D-95F6-BB0AE2E1F638";    
    MDODeleteAssenza.UIName = "Delete Assenza";    
    MDODeleteAssenza.Services = 0;    
    // The class adds no properties or collections of its own. The base counts tell the metadata
    // how many slots come from the parent command.
    MDODeleteAssenza.BaseProps = BASE_VARS; 
    MDODeleteAssenza.BaseColls = BASE_COLLS; 
    try {
      // If the parent metadata cannot be found, the exception is swallowed and `BaseMD` stays
      // unset.
      MDODeleteAssenza.BaseMD = QappCore.MyMDOInit.GetMetaData("QappCommand");
    } catch (Exception e) {
    }    
    MDODeleteAssenza.SetNumProp(MAX_VARS);    
    MDODeleteAssenza.SetNumColl(0);    
    return MDODeleteAssenza;    
  }    
  public DOMDObj GetMD() 
  {
    DOMDObj md = GetDOMD_DeleteAssenza();
	 // The shared metadata is re-initialized against the current frame on each call.
	 IOTConnector.InitMetadata(GetMainFrm(), md);   
    return md;
  }
  public DOMDObj GetMD(String ClassName)
  {
    try {
      // Lookup failures are printed to standard error and reported as null rather than thrown.
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[DeleteAssenza.GetMD] Exception while computing MetaData: "+e);
      return null;
    }
  }
  public IDDocument CreateDocument(String ClassName)
  {
    try {
      // The local class registry is tried first; the bound frame is used only as a fallback when
      // it returns null.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if ((d==null) && (MainFrm!=null)) {
        d = MainFrm.CreateDocument(ClassName);
      }
      // The new document shares this command's frame and database. Any exception here, including
      // one from a document that could not be created, makes the method return null.
      d.SetMainFrm(MainFrm,IMDB);
      return d;
    } catch (Exception e) {
      System.err.println("[DeleteAssenza.CreateDocument] Exception while creating document: "+e);
      return null;
    }
  }
  public void InitDefaults() 
  { 
    super.InitDefaults(); 
  }
  public void Init() throws Exception
  { 
    // Defaults are set before the metadata-driven initialization runs.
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
  public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
  {
	super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
  }
  public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
  { 
	  
	String sqBase[] = new String [6];
    if (sqBase[0]==null) {
      super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
      return;
    }
	StringBuffer SQL =  new StringBuffer();
    for (int i=0;i<6;i++) {
      if (sqBase[i]!=null) {
		SQL.append(sqBase[i]); 		                
		if (i==2) {
		  IDVariant AddWC = new IDVariant();                 
		  DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant((long)2),AddWC);
		  if (AddWC.stringValue().length()>0) {
			if (sqBase[i].length()==0) {
			  SQL.append(" where ");
			} else SQL.append(" and ");
			SQL.append(AddWC);
		  }
		}                 
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }
  public void InternalValidate(int Reason,IDVariant bError)
  {
    MDOInit.InternalValidate(this,Reason,bError); 
  }
  public String GetDBExpr(int PropIdx)
  {
    return super.GetDBExpr(PropIdx);
  }
  public static DeleteAssenza CreateDeleteAssenza()
  {
    return CreateDeleteAssenza(null,null);
  }
  public static DeleteAssenza CreateDeleteAssenza(Object mainfrm,Object imdb)
  {
    return CreateDeleteAssenza(mainfrm,imdb,null);
  }
  public static DeleteAssenza CreateDeleteAssenza(Object mainfrm,Object imdb,Object mainfrmCF)
  {
    DeleteAssenza newobj = null;
    if (ClassName==null) {
      newobj = new DeleteAssenza((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
    } else {
      // When no frame is passed, the frame from the third argument is used. If both are null and a
      // class name is set, the method returns null.
      if (mainfrm==null) {
        mainfrm = mainfrmCF;
      }
      if (mainfrm!=null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        if (ClassName.lastIndexOf('.')==-1) {
          newobj = (DeleteAssenza)app.CreateDocument(ClassName);
        } else {
          // A dotted name is split at its last dot. For example, "Comp.Sub.Cmd" looks up component
          // "Comp.Sub" and creates "Cmd" there.
          String CompNameSpace = ClassName.substring(0 ,ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp!=null) {
            newobj = (DeleteAssenza)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
          } else {
            // An unknown component is logged with the class name as a parameter, and null is
            // returned.
            app.getDTTObj().AddMsg(1,"",191,"CreateDeleteAssenza", 
				 "Can't find component "+CompNameSpace+" while handling DeleteAssenza class factory");    
			app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    } 
    return newobj;
  }
  public synchronized static void SetClassName(String cn) 
  {
    // This affects every later factory call process-wide, not a single instance.
    ClassName = cn;
  } 
  public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_DeleteAssenza();
    // `PropIdx` indexes the shared metadata, so the change is seen by all instances; locking on
    // the property serializes concurrent writers.
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }
  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    // The form name is wrapped in a mutable variant so that `OnShow` can replace or clear it
    // before the form is opened.
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    
    // An empty name after `OnShow` means no form is opened and null is returned.
    if (ClassName.stringValue().length()>0)    
    {        
		return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),
			OpenAs,this);
	}
	else
    return null;
  }
  public static boolean IsMyInstance(Object obj)
  {
    return (obj instanceof DeleteAssenza);
  }
  public static String GetClassName(boolean FullName)
  {
    // For example, `true` yields "ValraTo.DeleteAssenza". `false` yields "DeleteAssenza" when
    // `Glb.ClassWithPackage` is true, stripping the package name plus its dot, and the full name
    // otherwise.
    return FullName ?
           DeleteAssenza.class.getName() : Glb.ClassWithPackage(DeleteAssenza.class) ?
           DeleteAssenza.class.getName().substring(DeleteAssenza.class.getPackage().getName().length() + 1) : DeleteAssenza.class.getName();
  }
  public int initialize()    
  {    
    int TransCount = 0;    
    int ReturnStatus = 0;    
    try {    
      TransCount = 0;    
      // If the trace object refuses entry, the method returns 0 without building any parameters.
      if (!MainFrm.DTTObj.EnterProc("94769977-EC6E-4C0A-89E5-D2F61B760C2E","initialize","",
		     3,"Delete Assenza")) return 0;    
      QappCommandParameters QCP = null;    
      // Each assignment is bracketed by trace calls: the old value before it and the new value
      // after it.
      MainFrm.DTTObj.AddAssign("89929C22-B19D-4015-B1AC-1FB01460629A","qcp := new ()","",QCP);
      // The parameters are bound to the core application's frame and database, not to this
      // command's own.
      QCP = new QappCommandParameters(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);    
      MainFrm.DTTObj.AddAssignNewValue("89929C22-B19D-4015-B1AC-1FB01460629A",
		   "BECA0F67-6DFD-4D5D-8198-22456F1D1E4E",QCP);    
      MainFrm.DTTObj.AddAssign("64CE3409-6258-451C-B42B-0B63AAD15290","qcp.Refresh := true","",QCP.getREFRESH());    
      MainFrm.DTTObj.AddToken("64CE3409-6258-451C-B42B-0B63AAD15290","78B75DA3-DBDF-11D4-900E-726096000000",
		   589824,"true",new IDVariant(-1L));    
      
      { QCP.setREFRESH(new IDVariant(-1L)); };    
      MainFrm.DTTObj.AddAssignNewValue("64CE3409-6258-451C-B42B-0B63AAD15290",
		   "BECA0F67-6DFD-4D5D-8198-22456F1D1E4E",QCP.getREFRESH());    
      MainFrm.DTTObj.AddAssign("74F9DD88-D84B-4134-8673-BDB208ADB210","qcp.Silent := true","",QCP.getSILENT());    
      MainFrm.DTTObj.AddToken("74F9DD88-D84B-4134-8673-BDB208ADB210","78B75DA3-DBDF-11D4-900E-726096000000",
		   589824,"true",new IDVariant(-1L));    
      
      { QCP.setSILENT(new IDVariant(-1L)); };    
      MainFrm.DTTObj.AddAssignNewValue("74F9DD88-D84B-4134-8673-BDB208ADB210",
		   "BECA0F67-6DFD-4D5D-8198-22456F1D1E4E",QCP.getSILENT());    
      MainFrm.DTTObj.AddAssign("9CB6743E-9073-4ECA-9652-FC54D58EFBD6","qcp.Destination := impegno Calendar","",
		   QCP.getDESTINATION());    
      MainFrm.DTTObj.AddToken("9CB6743E-9073-4ECA-9652-FC54D58EFBD6","65F18A99-632A-4A4D-B01B-0BB8AAF43248",
		   589824,"impegno Calendar",new IDVariant("IC"));    
      
      { QCP.setDESTINATION(new IDVariant("IC")); };    
      MainFrm.DTTObj.AddAssignNewValue("9CB6743E-9073-4ECA-9652-FC54D58EFBD6",
		   "BECA0F67-6DFD-4D5D-8198-22456F1D1E4E",QCP.getDESTINATION());    
      MainFrm.DTTObj.AddAssign("429D92F2-60A7-4968-908A-3239A9B6B270","qcp.Show In Tools := false","",
		   QCP.getSHOWINTOOLS());    
      MainFrm.DTTObj.AddToken("429D92F2-60A7-4968-908A-3239A9B6B270","78B75DA4-DBDF-11D4-900E-726096000000",
		   589824,"false",new IDVariant(0L));    
      
      { QCP.setSHOWINTOOLS(new IDVariant(0L)); };    
      MainFrm.DTTObj.AddAssignNewValue("429D92F2-60A7-4968-908A-3239A9B6B270",
		   "BECA0F67-6DFD-4D5D-8198-22456F1D1E4E",QCP.getSHOWINTOOLS());    
      MainFrm.DTTObj.AddAssign("74656DCE-E480-42EB-BDA1-A980DD9C8441","qcp.Supported App := both","",
		   QCP.getSUPPORTEDAPP());    
      MainFrm.DTTObj.AddToken("74656DCE-E480-42EB-BDA1-A980DD9C8441","B611362B-81E5-442B-8ED6-BFCFBF8117B3",
		   589824,"both",new IDVariant("both"));    
      
      { QCP.setSUPPORTEDAPP(new IDVariant("both")); };    
      MainFrm.DTTObj.AddAssignNewValue("74656DCE-E480-42EB-BDA1-A980DD9C8441",
		   "BECA0F67-6DFD-4D5D-8198-22456F1D1E4E",QCP.getSUPPORTEDAPP());    
      MainFrm.DTTObj.AddSubProc("48A2CA18-945D-42B9-B66A-9A3CEE6355F1","qcp.add Style Id","");  
      // Eight style ids are added in this fixed order, one per call.
      QCP.addStyleId(new IDVariant("AssenzeFerie"));    
      MainFrm.DTTObj.AddSubProc("24BA9DB3-C435-4F51-8F9D-42467390466E","qcp.add Style Id","");  
      QCP.addStyleId(new IDVariant("AssenzeFerieAziendali"));    
      MainFrm.DTTObj.AddSubProc("A640B2AE-7533-42B9-9AC1-8A3CC0086C6A","qcp.add Style Id","");  
      QCP.addStyleId(new IDVariant("AssenzeFestività"));    
      MainFrm.DTTObj.AddSubProc("3BF51445-1C9C-4879-8B51-3EBCC1AD8965","qcp.add Style Id","");  
      QCP.addStyleId(new IDVariant("AssenzePermessi"));    
      MainFrm.DTTObj.AddSubProc("0EB36375-E950-4458-B6A5-174CBD4F3E7D","qcp.add Style Id","");  
      QCP.addStyleId(new IDVariant("AssenzeAltro"));    
      MainFrm.DTTObj.AddSubProc("D59E13D8-9CFD-40FD-A478-9F07865C0F30","qcp.add Style Id","");  
      QCP.addStyleId(new IDVariant("AssenzeMalattia"));    
      MainFrm.DTTObj.AddSubProc("5773C75C-6E4F-4549-8BFB-B4E501975E89","qcp.add Style Id","");  
      QCP.addStyleId(new IDVariant("AssenzeInfortunio"));    
      MainFrm.DTTObj.AddSubProc("4138A587-4A2C-4B07-A241-C8C1CDF61141","qcp.add Style Id","");  
      QCP.addStyleId(new IDVariant("AssenzeRemoto"));    
      MainFrm.DTTObj.AddSubProc("AC2FB749-5FF7-4A9B-8208-13C4E7067021","Qapp Command.Set Data","");  
      // The filled parameters are passed to the base command together with fixed literals,
      // including the image file name "deletedx.png".
      super.SetData(QCP,new IDVariant(43L),new IDVariant("Elimina assenza"),new IDVariant("Delete absence"),
		   new IDVariant("deletedx.png"),new IDVariant(""),new IDVariant("1"),
			new IDVariant(2L),new IDVariant(""));    
      MainFrm.DTTObj.ExitProc("94769977-EC6E-4C0A-89E5-D2F61B760C2E","initialize","",3,"Delete Assenza");  
      return ReturnStatus;    
    } catch (Exception _e) {    
      MainFrm.DTTObj.AddException("94769977-EC6E-4C0A-89E5-D2F61B760C2E","initialize","",_e);  
      MainFrm.ErrObj.ProcError("DeleteAssenza","initialize",_e);  
      MainFrm.DTTObj.ExitProc("94769977-EC6E-4C0A-89E5-D2F61B760C2E","initialize","",3,"Delete Assenza");  
      return -1;    
    }    
  }    
    
  public int execute()    
  {    
    int TransCount = 0;    
    int ReturnStatus = 0;    
    try {    
      TransCount = 0;    
      // As in `initialize`, a refused trace entry returns 0 and deletes nothing.
      if (!MainFrm.DTTObj.EnterProc("11090E01-34B8-467C-AB22-F7A5C2A20D3B","execute","",3,
		     "Delete Assenza")) return 0;    
      IDArray PASSEDGUIDS = null;    
      { MainFrm.DTTObj.AddAssign("A232386C-3085-4375-88BC-61ECB9D74DEA","passed Guids := Runtime Parameters.Multiids"
			,"",PASSEDGUIDS); 
        // The trace token is recorded only when the parameters exist.
        if (RUNTIMPARAME!=null)      
        {
          MainFrm.DTTObj.AddToken("A232386C-3085-4375-88BC-61ECB9D74DEA","13438371-FA49-4E28-9251-5E9208F43A90",
	                  1376256,"Runtime Parameters.Multiids",RUNTIMPARAME.MULTIIDS);    
        }
        // The assignment itself is unconditional, so a null `RUNTIMPARAME` throws here, and the
        // catch returns -1.
        ;  PASSEDGUIDS = RUNTIMPARAME.MULTIIDS;   
        MainFrm.DTTObj.AddAssignNewValue("A232386C-3085-4375-88BC-61ECB9D74DEA",
	    "BC265D98-0EF8-4445-BBE0-A086DF721DFF",PASSEDGUIDS); };    
      int DTT_C2 = 0;
      MainFrm.DTTObj.AddForI("494DD1BC-8A46-43FB-AA76-BB94A1A1D3A3",
		        "FOR (i := 0; i < passed Guids.Length (); i := i + 1)","");    
      // The loop is spread over three helpers: start value, condition and step, each of which also
      // traces. For a three-element array, `I` takes 0, 1 and 2, and the test fails at 3.
      for(IDVariant I=execute_FI2_f1(new IDVariant(0, 1));execute_FI2_f2(I,PASSEDGUIDS);I=execute_FI2_f3(I))    
      {    
        DTT_C2++;
        // The trace object can stop the loop early, given the running iteration count.
        if (!MainFrm.DTTObj.CheckLoop("494DD1BC-8A46-43FB-AA76-BB94A1A1D3A3",DTT_C2)) break;
        IDVariant CURRENTGUID = null;    
        { MainFrm.DTTObj.AddAssign("A9113A75-234D-4C46-A727-C77EAFCD0E45","current GUID := passed Guids.Get Value (i)"
        ,"",CURRENTGUID); if (PASSEDGUIDS!=null)      
        {
          MainFrm.DTTObj.AddToken("A9113A75-234D-4C46-A727-C77EAFCD0E45","BC265D98-0EF8-4445-BBE0-A086DF721DFF",
	                  1376256,"passed Guids.Get Value (i)",PASSEDGUIDS.get_Value(I));    
        }
        MainFrm.DTTObj.AddToken("A9113A75-234D-4C46-A727-C77EAFCD0E45","763E1ADF-DF68-4EF1-B9F1-84E9EA09EC53",
	      1376256,"i",I);    
        // `I` is a variant index passed straight to `get_Value`, not a Java int.
        ;  CURRENTGUID = PASSEDGUIDS.get_Value(I); MainFrm.DTTObj.AddAssignNewValue("A9113A75-234D-4C46-A727-C77EAFCD0E45",
		    "A8882E18-2A97-43CB-AA3B-DD90CBF83E5F",CURRENTGUID); };    
        AssenzaHelper RECEASSEHELP = null;    
        { MainFrm.DTTObj.AddAssign("697B7DFC-09E2-4B9F-B0EA-929BF77BBE57",
		    "received Assenza Helper := Assenza Helper.Get By Guid (current GUID)","",RECEASSEHELP); MainFrm.DTTObj.AddToken("697B7DFC-09E2-4B9F-B0EA-929BF77BBE57",
		    "A8882E18-2A97-43CB-AA3B-DD90CBF83E5F",1376256,"current GUID",CURRENTGUID);    
        // Each GUID is loaded through the helper using this command's frame and database.
        ;  RECEASSEHELP = AssenzaHelper.GetByGuid(CURRENTGUID,MainFrm,IMDB);MainFrm.DTTObj.AddAssignNewValue("697B7DFC-09E2-4B9F-B0EA-929BF77BBE57",
		    "930764FD-F014-4D38-8CC7-C45F4476C482",RECEASSEHELP); };    
        { MainFrm.DTTObj.AddAssign("DE351370-B0C8-4176-92DF-4811E582FF92","received Assenza Helper.Deleted := true",
		    "",RECEASSEHELP.Deleted()); MainFrm.DTTObj.AddToken("DE351370-B0C8-4176-92DF-4811E582FF92",
		    "78B75DA3-DBDF-11D4-900E-726096000000",589824,"true",new IDVariant(-1L).booleanValue());    
        // -1 converts to boolean true, so the record is flagged as deleted before it is saved.
        ;  { RECEASSEHELP.set_Deleted(new IDVariant(-1L).booleanValue()); };MainFrm.DTTObj.AddAssignNewValue("DE351370-B0C8-4176-92DF-4811E582FF92",
		    "930764FD-F014-4D38-8CC7-C45F4476C482",(RECEASSEHELP.Deleted())); };    
        MainFrm.DTTObj.AddSubProc("FCCE6AFF-8EDA-4887-AB10-F974D79A5BBE","received Assenza Helper.Save To DB","");  
        
        // Each record is saved inside the loop, one call per GUID, so a failure part-way leaves
        // earlier records already saved.
        RECEASSEHELP.SaveToDB();    
      }    
	  // The iteration count is passed to close the loop trace, including after an early break.
	  MainFrm.DTTObj.EndForI("494DD1BC-8A46-43FB-AA76-BB94A1A1D3A3",
		      "FOR (i := 0; i < passed Guids.Length (); i := i + 1)","",DTT_C2);    
      MainFrm.DTTObj.ExitProc("11090E01-34B8-467C-AB22-F7A5C2A20D3B","execute","",3,"Delete Assenza");  
      return ReturnStatus;    
    } catch (Exception _e) {    
      MainFrm.DTTObj.AddException("11090E01-34B8-467C-AB22-F7A5C2A20D3B","execute","",_e);  
      MainFrm.ErrObj.ProcError("DeleteAssenza","execute",_e);  
      MainFrm.DTTObj.ExitProc("11090E01-34B8-467C-AB22-F7A5C2A20D3B","execute","",3,"Delete Assenza");  
      return -1;    
    }    
  }    
    
  /**
   * The start value is returned unchanged; the zero comes from the caller.
   */
  private IDVariant execute_FI2_f1(IDVariant I) throws Exception    
  {    
    { return I; }    
  }    
    
  private boolean execute_FI2_f2(IDVariant I, IDArray PASSEDGUIDS) throws Exception    
  {    
    MainFrm.DTTObj.AddToken("494DD1BC-8A46-43FB-AA76-BB94A1A1D3A3","763E1ADF-DF68-4EF1-B9F1-84E9EA09EC53",
									  1376256,
									  "i",
									  I);
									{ return I.compareTo(new IDVariant(PASSEDGUIDS.Size()),true)<0; }    
  }    
    
  private IDVariant execute_FI2_f3(IDVariant I) throws Exception    
  {    
    { MainFrm.DTTObj.AddAssign("7A933017-84B6-49FF-AA46-5AC07C9BCD58","i := i + 1","",I); MainFrm.DTTObj.AddToken("7A933017-84B6-49FF-AA46-5AC07C9BCD58",
		  "763E1ADF-DF68-4EF1-B9F1-84E9EA09EC53",1376256,"i",I);    
    // `IDL.Add` produces the incremented variant, which replaces the local and is returned, so the
    // loop variable advances only through this return value.
    ;  I = IDL.Add(I,new IDVariant(1L));MainFrm.DTTObj.AddAssignNewValue("7A933017-84B6-49FF-AA46-5AC07C9BCD58",
		  "763E1ADF-DF68-4EF1-B9F1-84E9EA09EC53",(I)); };    
    { return I; }    
  }    
    
}
