/*
 * Defines an absence-type document with seven indexed properties mapped to columns of
 * QASSENZE_TIPIASSENZA: ID, description, style, two boolean flags, active and code. Getters and
 * setters reach values by index through GetPropDirect and ChangePropDirect. A single lazily built,
 * shared DOMDObj describes each property's column, type and constraints. OnInit and every DTTObj
 * call dereference MainFrm, so SetMainFrm must run first; the two-argument constructor does this
 * when given a non-null frame. The static createDefaultValues walks a fixed code-to-description
 * map and, for each code, loads or initialises one document, fills its description, style and
 * whole-day flag, then saves it.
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

public class TipoAssenza extends IDDocument {
/**
 * Owning application entry point. It is set by the first SetMainFrm call and never replaced
 * afterwards, and it supplies the DocHelper, modified list, schema cache, database object and
 * DTTObj used across the class.
 */
private MyWebEntryPoint MainFrm;
/**
 * In-memory database object. SetMainFrm replaces it whenever a non-null one with a larger DBSize
 * arrives.
 */
private IMDBObj IMDB;
/**
 * Class-factory override. While it is null, CreateTipoAssenza calls the constructor directly; once
 * set through SetClassName, documents come from the application's or a component's CreateDocument.
 */
private static String ClassName=null;
/**
 * One-based property indexes shared by the accessors, SetPropByIndex and the metadata slots.
 * DocIDIdx points at ID, which is index 1.
 */
public static int 	TIPOASSENZA_ID=1,
	TIPOASSENZA_DESCRIPTION=2,
	TIPOASSENZA_STYLE=3,
	TIPOASSENZA_MANDATDESCRI=4,
	TIPOASSENZA_DEFAUWHOLDAY=5,
	TIPOASSENZA_ACTIVE=6,
	TIPOASSENZA_CODE=7;
 /**
  * Count of own properties, used both for the aVars size and for SetNumProp, so it must grow with
  * any new index constant. BASE_VARS and BASE_COLLS are zero, so aVars gets 7 slots.
  */
 public static int MAX_VARS=7;
 public static int BASE_VARS=0;
 public static int BASE_COLLS=0;
	
/**
 * Every setter here passes false as the third argument to ChangePropDirect.
 */
public IDVariant getID() { return GetPropDirect(TIPOASSENZA_ID);}
	public void setID(IDVariant NewValue) {ChangePropDirect(TIPOASSENZA_ID,NewValue,false);}
public IDVariant getDESCRIPTION() { return GetPropDirect(TIPOASSENZA_DESCRIPTION);}
	public void setDESCRIPTION(IDVariant NewValue) {ChangePropDirect(TIPOASSENZA_DESCRIPTION,NewValue,false);}
public IDVariant getSTYLE() { return GetPropDirect(TIPOASSENZA_STYLE);}
	public void setSTYLE(IDVariant NewValue) {ChangePropDirect(TIPOASSENZA_STYLE,NewValue,false);}
public IDVariant getMANDATDESCRI() { return GetPropDirect(TIPOASSENZA_MANDATDESCRI);}
	public void setMANDATDESCRI(IDVariant NewValue) {ChangePropDirect(TIPOASSENZA_MANDATDESCRI,NewValue,false);}
public IDVariant getDEFAUWHOLDAY() { return GetPropDirect(TIPOASSENZA_DEFAUWHOLDAY);}
	public void setDEFAUWHOLDAY(IDVariant NewValue) {ChangePropDirect(TIPOASSENZA_DEFAUWHOLDAY,NewValue,false);}
public IDVariant getACTIVE() { return GetPropDirect(TIPOASSENZA_ACTIVE);}
	public void setACTIVE(IDVariant NewValue) {ChangePropDirect(TIPOASSENZA_ACTIVE,NewValue,false);}
public IDVariant getCODE() { return GetPropDirect(TIPOASSENZA_CODE);}
	public void setCODE(IDVariant NewValue) {ChangePropDirect(TIPOASSENZA_CODE,NewValue,false);}

public static void ImdbInit(IMDBObj IMDB) {}
public TipoAssenza() {}
/**
 * A null frame leaves the document unbound, and SetMainFrm must then be called before anything
 * that reads MainFrm.
 */
public TipoAssenza(MyWebEntryPoint w,IMDBObj imdb) {
	if (w!=null) SetMainFrm(w,imdb);
}
/**
 * Rebinds only when the document is still unbound or a bigger in-memory database arrives. Example:
 * a second call with the same imdb has an equal DBSize, so IMDBChanged is false and, with MainFrm
 * already set, nothing happens. A null imdb never counts as a change, and the frame from the first
 * call is kept even if a later call passes another.
 */
public void SetMainFrm(Object mainfrm,Object imdb) {
	boolean IMDBChanged=imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());
	if (MainFrm==null || IMDBChanged) {
		if (MainFrm==null) MainFrm=(MyWebEntryPoint)mainfrm;
		IMDB=(IMDBObj)imdb;
		// The value array is created and MyMDOInit.Initialize is run only on the first binding, so
		// rebinding to a larger imdb keeps the current values.
		if (aVars==null) {
			aVars=new IDVariant[MAX_VARS+BASE_VARS];
			MyMDOInit.Initialize(this);
			}
		{
		// Each child collection, one-based up to GetNumColl, is given the same frame and database
		// so that it resolves against the same context. This class's metadata declares zero
		// collections.
		DOMDObj MD=GetMD();
		for(int i=1;i<=MD.GetNumColl();i++) {
			IDCollection c=GetCollByIndex(i);
			c.set_MainFrm(MainFrm);
			c.set_imdb(imdb);
			}
		}
		// The base class is told only after the local fields and collections are in place.
		super.SetMainFrm(mainfrm,imdb);
		}
	}
public Object GetMainFrm() { return MainFrm; }
/**
 * While the document is unbound, these context accessors return null rather than failing.
 */
public IDDocHelper GetDocHelper() {
	if(MainFrm!=null) return MainFrm.DocHelper; else return null;
	}
public Object GetIMDB() { return IMDB;}
public void RefreshUI() { if (MainFrm!=null) MainFrm.set_RefreshUI(true);}
public LinkedList GetModifiedList() { if(MainFrm!=null) return MainFrm.DOModifiedList; else return null;}
public HashMap GetSchemaCache() { if(MainFrm!=null) return MainFrm.SchemaCache; else return null; }
/**
 * Open selects DBO() instead of GetDB() on the application's AssenzeDbObject. Any exception,
 * including the one raised when MainFrm is null, falls back to the base implementation.
 */
public IDConnection GetDBObj(boolean Open) {
	try	{
		return Open? MainFrm.AssenzeDbObject.DBO():MainFrm.AssenzeDbObject.GetDB();
		}
	catch(Exception e) {
		return super.GetDBObj(Open);
		}
	}
/**
 * Static metadata cache, filled on the first call to GetDOMD_TipoAssenza.
 */
private static DOMDObj MDOTipoAssenza;
/**
 * The metadata is built once under the class lock and then returned without rebuilding. Every
 * instance and SetPropertyConcept therefore share and mutate this one object.
 */
public static synchronized DOMDObj GetDOMD_TipoAssenza() {
	if (MDOTipoAssenza!=null) return MDOTipoAssenza;
	MDOTipoAssenza=new DOMDObj();
	MDOTipoAssenza.ObjTag="TipoAssenza";
	MDOTipoAssenza.ObjGUID="01166D7B-2021-4AB4-93DD-A0F4E25B2127";
	MDOTipoAssenza.UIName="Tipo Assenza";
	MDOTipoAssenza.Services=1;
	MDOTipoAssenza.BaseProps=BASE_VARS;
	MDOTipoAssenza.BaseColls=BASE_COLLS;
	MDOTipoAssenza.FormName="TipiAssenza";
	MDOTipoAssenza.DBCode="QASSENZE_TIPIASSENZA";
	MDOTipoAssenza.DBSchema="qwedoot_noblob..";
	MDOTipoAssenza.SequenceCode="QASSENZE_TIPIASSENZA_$F";
	MDOTipoAssenza.DBType=256;
	// Both named queries test existence using the ID placeholder. The first finds this row by
	// primary key; the second finds absence rows that refer to this type.
	MDOTipoAssenza.AddQuery("807128C9-6D9B-4973-9703-2A4B2E7BCF3D","TipiAssenza_PK","select 1 from QASSENZE_TIPIASSENZA where IDTIPOASSENZA=~~ID~~","",1);
	MDOTipoAssenza.AddQuery("AD9B57E0-B9EC-4A0C-BD4E-1AD64B5A9009","Assenze_TipoAssenza","select 1 from QASSENZE_ASSENZE where IDTIPOASSENZA=~~ID~~","Assenza§",4);
	// Property slots must be sized before SetProp fills them at the index constants.
	MDOTipoAssenza.SetNumProp(MAX_VARS);
		{
		// ID is the required primary-key column IDTIPOASSENZA, at most 20 long.
		DOMDProp MDP=new DOMDProp();
		MDOTipoAssenza.SetProp(TIPOASSENZA_ID,MDP);
		MDP.Index=TIPOASSENZA_ID;
		MDP.ObjTag="ID";
		MDP.Name="ID";
		MDP.UIName="ID";
		MDP.GUID="7580EA55-8248-41DA-9421-60DC45EC496D";
		MDP.Visible=true;
		MDP.Concept="DO_ID";
		MDP.DataType=12;
		MDP.MaxLength=20;
		MDP.vScale=0;
		MDP.DBCode="IDTIPOASSENZA";
		MDP.PK=true;
		MDP.Nullable=false;
		}
		{
		// Description is required, allows up to 50 characters, and is flagged with DescribeRow.
		DOMDProp MDP=new DOMDProp();
		MDOTipoAssenza.SetProp(TIPOASSENZA_DESCRIPTION,MDP);
		MDP.Index=TIPOASSENZA_DESCRIPTION;
		MDP.ObjTag="DESCRIPTION";
		MDP.Name="Description";
		MDP.UIName="Description";
		MDP.GUID="9509766A-7854-4119-A329-EA00851E746C";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=50;
		MDP.vScale=0;
		MDP.DBCode="DESCRIPTIONTIPOASSENZA";
		MDP.Nullable=false;
		MDP.DescribeRow=true;
		}
		{
		// Style is a required value limited by a Domain. The Domain is written as alternating
		// quoted entries, the same layout the boolean properties use.
		DOMDProp MDP=new DOMDProp();
		MDOTipoAssenza.SetProp(TIPOASSENZA_STYLE,MDP);
		MDP.Index=TIPOASSENZA_STYLE;
		MDP.ObjTag="STYLE";
		MDP.Name="Style";
		MDP.UIName="Style";
		MDP.GUID="45E6335F-5F71-401B-B141-EA3CD4DD476F";
		MDP.Visible=true;
		MDP.Domain="\"FESTIVITA\",\"AssenzeFestività\",\"FERIEAZIENDALI\",\"AssenzeFerieAziendali\",\"{{fa-icon-edit}} PERMESSI\",\"AssenzePermessi\",\"{{fa-icon-edit}} PERMESSI Old\",\"AssenzePermessiOld\",\"FERIE\",\"AssenzeFerie\",\"ALRTO\",\"AssenzeAltro\",\"MALATTIA\",\"AssenzeMalattia\",\"INFORTUNIO\",\"AssenzeInfortunio\",\"CONFIGURATION\",\"AssenzeConfiguration\",\"REMOTO\",\"AssenzeRemoto\",\"Assenza\",\"AssenzeAssenza\"";
		MDP.DataType=5;
		MDP.MaxLength=50;
		MDP.vScale=0;
		MDP.DBCode="STYLETIPOASSENZA";
		MDP.Nullable=false;
		}
		{
		// Both boolean flags set HasDefault and do not set Nullable=false. InitDefaults and OnInit
		// give them 0, the value their Domain pairs with false.
		DOMDProp MDP=new DOMDProp();
		MDOTipoAssenza.SetProp(TIPOASSENZA_MANDATDESCRI,MDP);
		MDP.Index=TIPOASSENZA_MANDATDESCRI;
		MDP.ObjTag="MANDATDESCRI";
		MDP.Name="MandatoryDescription";
		MDP.UIName="Mandatory Description";
		MDP.GUID="C2C2B5A5-7416-4225-BF60-927470606C57";
		MDP.Visible=true;
		MDP.Concept="BOOLDEFAFALS";
		MDP.Domain="\"true\",\"-1\",\"false\",\"0\"";
		MDP.DataType=1;
		MDP.MaxLength=9;
		MDP.vScale=0;
		MDP.DBCode="MANDATORYDESCRIPTIOTIPOASSENZA";
		MDP.HasDefault=true;
		}
		{
		DOMDProp MDP=new DOMDProp();
		MDOTipoAssenza.SetProp(TIPOASSENZA_DEFAUWHOLDAY,MDP);
		MDP.Index=TIPOASSENZA_DEFAUWHOLDAY;
		MDP.ObjTag="DEFAUWHOLDAY";
		MDP.Name="DefaultWholeDay";
		MDP.UIName="Default Whole Day";
		MDP.GUID="2C2D3AE8-4664-4899-AC2A-310BC38DFF89";
		MDP.Visible=true;
		MDP.Concept="BOOLDEFAFALS";
		MDP.Domain="\"true\",\"-1\",\"false\",\"0\"";
		MDP.DataType=1;
		MDP.MaxLength=9;
		MDP.vScale=0;
		MDP.DBCode="DEFAULTWHOLEDAYTIPOASSENZA";
		MDP.HasDefault=true;
		}
		{
		// Active is required but declares no default. OnInit sets it to -1, the value its Domain
		// pairs with true.
		DOMDProp MDP=new DOMDProp();
		MDOTipoAssenza.SetProp(TIPOASSENZA_ACTIVE,MDP);
		MDP.Index=TIPOASSENZA_ACTIVE;
		MDP.ObjTag="ACTIVE";
		MDP.Name="Active";
		MDP.UIName="Active";
		MDP.GUID="DE813EB5-3CF6-43B8-A4E9-8F5CBF5244BC";
		MDP.Visible=true;
		MDP.Domain="\"true\",\"-1\",\"false\",\"0\"";
		MDP.DataType=1;
		MDP.MaxLength=9;
		MDP.vScale=0;
		MDP.DBCode="ACTIVETIPOASSENZA";
		MDP.Nullable=false;
		}
		{
		// Code holds the short type key that createDefaultValues assigns to each row.
		DOMDProp MDP=new DOMDProp();
		MDOTipoAssenza.SetProp(TIPOASSENZA_CODE,MDP);
		MDP.Index=TIPOASSENZA_CODE;
		MDP.ObjTag="CODE";
		MDP.Name="Code";
		MDP.UIName="Code";
		MDP.GUID="8663FAC2-494F-41FD-B038-F1DA5B17F5C7";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=50;
		MDP.vScale=0;
		MDP.DBCode="CODETIPOASSENZA";
		MDP.Nullable=false;
		}
	MDOTipoAssenza.SetNumColl(0);
	MDOTipoAssenza.DocIDIdx=TIPOASSENZA_ID;
	return MDOTipoAssenza;
	}
 /**
  * Every call re-runs IOTConnector.InitMetadata on the shared object with this document's frame,
  * which is null while the document is unbound.
  */
 public DOMDObj GetMD() {
	 DOMDObj md=GetDOMD_TipoAssenza();
			IOTConnector.InitMetadata(GetMainFrm(),md);
			return md;
		}
 /**
  * Fetches metadata for another class by name. Exceptions are printed to stderr and give null.
  */
 public DOMDObj GetMD(String ClassName) {
	 try {
				return MyMDOInit.GetMetaData(ClassName);
			} catch (Exception e) {
				System.err.println("[TipoAssenza.GetMD] Exception while computing MetaData: "+e);
			}
			return null;
		}
 /**
  * Tries MyMDOInit first, then the frame's factory, and binds the result to this document's frame
  * and database. If both give null, the SetMainFrm call throws; that exception is caught and
  * printed, and null is returned.
  */
 public IDDocument CreateDocument(String ClassName) {
	 try {
		 IDDocument d=MyMDOInit.CreateDocument(ClassName);
		 if ((d==null) && (MainFrm!=null)) d=MainFrm.CreateDocument(ClassName);
		 d.SetMainFrm(MainFrm,IMDB);
		 return d;
	 } catch (Exception e)
		{
			System.err.println("[TipoAssenza.CreateDocument] Exception while creating document: "+e);
		}
	return null;
	}
/**
 * Both flags start at 0 (false) before the base defaults run.
 */
public void InitDefaults() {
	setMANDATDESCRI(new IDVariant(0L));
	setDEFAUWHOLDAY(new IDVariant(0L));
	super.InitDefaults();
	}
/**
 * Init applies these defaults before MDOInit.Init, so the flags already hold 0 when MDOInit.Init
 * runs.
 */
public void Init() throws Exception {InitDefaults(); 	MDOInit.Init(this);}
/**
 * Indexes 1 to 7 go through the typed setters, and any other index falls through to the base
 * class.
 */
public void SetPropByIndex(int Idx,IDVariant NewValue) {
	if (Idx==TIPOASSENZA_ID) { setID(NewValue); return; } 
	if (Idx==TIPOASSENZA_DESCRIPTION) { setDESCRIPTION(NewValue); return; } 
	if (Idx==TIPOASSENZA_STYLE) { setSTYLE(NewValue); return; } 
	if (Idx==TIPOASSENZA_MANDATDESCRI) { setMANDATDESCRI(NewValue); return; } 
	if (Idx==TIPOASSENZA_DEFAUWHOLDAY) { setDEFAUWHOLDAY(NewValue); return; } 
	if (Idx==TIPOASSENZA_ACTIVE) { setACTIVE(NewValue); return; } 
	if (Idx==TIPOASSENZA_CODE) { setCODE(NewValue); return; } 
	super.SetPropByIndex(Idx,NewValue);
	}
 public IDCollection GetCollByIndex(int Idx) {
	return super.GetCollByIndex(Idx);
	}
public void GetMasterQuery(String SqlText[],IDVariant MasterTableAlias,LinkedList ColAssignment) {}
public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc) {
String SqlText[]=new String[6];
if (SqlText[0]==null) { super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc); return; }
StringBuffer SQL=new StringBuffer();
for(int i=0;i<6;i++) if (SqlText[i]!=null) {
	SQL.append(SqlText[i]);
	if (i==2) {
		IDVariant AddWC=new IDVariant();
		DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L),AddWC);
		if (AddWC.stringValue().length()>0) {
			if (SqlText[i].length()==0) SQL.append(" where ");
			else SQL.append(" and ");
			SQL.append(AddWC);
			}
		}
	}
SQLStmt.set(new IDVariant(SQL.toString()));
}
/**
 * Validation is handed entirely to MDOInit, together with the reason code and the error-flag
 * variant.
 */
public void InternalValidate(int Reason,IDVariant bError) {
	MDOInit.InternalValidate(this,Reason,bError);
	}
public String GetDBExpr(int PropIdx) {
	return "";
	}
/**
 * These overloads funnel into the three-argument factory, passing null for each missing argument.
 */
public static TipoAssenza CreateTipoAssenza() {return CreateTipoAssenza(null,null); }
public static TipoAssenza CreateTipoAssenza(Object mainfrm,Object imdb) {return CreateTipoAssenza(mainfrm,imdb,null); }
/**
 * Without a ClassName override this is a plain constructor call. With one, mainfrmCF stands in for
 * a null mainfrm, and if both are null the result is null. A dotted name is split at its last dot:
 * for "Comp.Sub", the component found by namespace "Comp" creates "Sub". An unknown component is
 * reported through the DTTObj message and parameter calls, and null is returned. The created
 * object must be a TipoAssenza or the cast throws.
 */
public static TipoAssenza CreateTipoAssenza(Object mainfrm,Object imdb,Object mainfrmCF) {
	TipoAssenza newobj=null;
	if (ClassName==null) newobj=new TipoAssenza((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
	else {
		if (mainfrm==null) mainfrm=mainfrmCF;
		if (mainfrm!=null) {
			IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
			if (ClassName.lastIndexOf('.')==-1) newobj=(TipoAssenza)app.CreateDocument(ClassName);
			else {
				String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
				WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
				if (cmp!=null) newobj=(TipoAssenza)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
				else {
					app.getDTTObj().AddMsg(1,"",191,"CreateTipoAssenza","Can't find component "+CompNameSpace+" while handling TipoAssenza class factory");
					app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}
		}
	return newobj;
	}
/**
 * Changes the factory target for every later CreateTipoAssenza call in the process.
 */
public synchronized static void SetClassName(String cn) {ClassName=cn;}
/**
 * Changes one property's concept string on the shared metadata, so the change reaches every
 * instance. The lock on the property object covers only this write.
 */
public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
	{	
	DOMDObj MD=GetDOMD_TipoAssenza();
	DOMDProp MPR=MD.GetProp(PropIdx.intValue());
	synchronized (MPR) {
		MPR.Concept=Concept.stringValue();
		}
	}
	/**
	 * The form name is passed to OnShow in a mutable IDVariant and read back afterwards, so a
	 * change made there picks another form. An empty name opens nothing and returns null;
	 * otherwise a new WebForm is built for this document in the given OpenAs mode.
	 */
	public WebForm Show(int OpenAs) {
		DOMDObj MD=GetMD();
		IDVariant ClassName=new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length()>0) return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
		else return null;
		}
	public static boolean IsMyInstance(Object obj) {return obj instanceof TipoAssenza;}
public static String GetClassName(boolean FullName) {
	// The short name drops the package and its dot: "ValraTo.TipoAssenza" becomes
	// "TipoAssenza". The full name is returned when Glb.ClassWithPackage says the class has no
	// package.
	return FullName ? TipoAssenza.class.getName():(Glb.ClassWithPackage(TipoAssenza.class) ? TipoAssenza.class.getName().substring(TipoAssenza.class.getPackage().getName().length()+1):TipoAssenza.class.getName()); }




/**
	* Entry Point for Event OnInit
	*/
public void OnInit() {
	// Sets the values a new document starts with: Active to -1 (true), and both flags to 0
	// (false). Each setter sits between DTTObj calls that receive the statement text and the old
	// and new values. If EnterProc returns false, the whole body is skipped. An exception is
	// reported to DTTObj and ErrObj and is not rethrown.
	StringBuffer _s=new StringBuffer();
	int TransCount=0,ReturnStatus=0;
	try {
		TransCount=0;
		if (!MainFrm.DTTObj.EnterProc("CD2E4092-21DC-4DFC-BC93-F30286EB6C22","On Init","",0,"Tipo Assenza")) return;
		MainFrm.DTTObj.AddAssign("97E64DE5-4454-4D2B-BBE2-0D9DF2DB05F9", "Active := true", "", getACTIVE());
		MainFrm.DTTObj.AddToken("97E64DE5-4454-4D2B-BBE2-0D9DF2DB05F9", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L));
		setACTIVE(new IDVariant(-1L));
		MainFrm.DTTObj.AddAssignNewValue("97E64DE5-4454-4D2B-BBE2-0D9DF2DB05F9", "DE813EB5-3CF6-43B8-A4E9-8F5CBF5244BC", getACTIVE());
		MainFrm.DTTObj.AddAssign("7DBE178F-96D9-4860-9BCE-5FBB79ECC66F", "Default Whole Day := false", "", getDEFAUWHOLDAY());
		MainFrm.DTTObj.AddToken("7DBE178F-96D9-4860-9BCE-5FBB79ECC66F", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L));
		setDEFAUWHOLDAY(new IDVariant(0L));
		MainFrm.DTTObj.AddAssignNewValue("7DBE178F-96D9-4860-9BCE-5FBB79ECC66F", "2C2D3AE8-4664-4899-AC2A-310BC38DFF89", getDEFAUWHOLDAY());
		MainFrm.DTTObj.AddAssign("3E1D11D3-B48A-44E8-B9EC-092EE4B480D3", "Mandatory Description := false", "", getMANDATDESCRI());
		MainFrm.DTTObj.AddToken("3E1D11D3-B48A-44E8-B9EC-092EE4B480D3", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant(0L));
		setMANDATDESCRI(new IDVariant(0L));
		MainFrm.DTTObj.AddAssignNewValue("3E1D11D3-B48A-44E8-B9EC-092EE4B480D3", "C2C2B5A5-7416-4225-BF60-927470606C57", getMANDATDESCRI());
		MainFrm.DTTObj.ExitProc("CD2E4092-21DC-4DFC-BC93-F30286EB6C22","On Init","",0,"Tipo Assenza");
	}
	catch(Exception _e) {
		MainFrm.DTTObj.AddException("CD2E4092-21DC-4DFC-BC93-F30286EB6C22","On Init","",_e);
		MainFrm.ErrObj.ProcError("TipoAssenza","OnInit",_e);
		MainFrm.DTTObj.ExitProc("CD2E4092-21DC-4DFC-BC93-F30286EB6C22","On Init","",0,"Tipo Assenza");
		}
	}
/**
 * Creates or updates one row per entry of a fixed code map. It returns 0 on success, or -1 after
 * any exception; an exception stops the loop but leaves rows already saved in place. Of the DTTObj
 * calls, only EnterProc and CheckLoop change control flow.
 */
public static int createDefaultValues(MyWebEntryPoint MainFrm,IMDBObj IMDB) {
	
		StringBuffer _s=new StringBuffer();
		int TransCount=0,ReturnStatus=0;
		try {
			TransCount=0;
			// If EnterProc returns false, the method returns 0, the same value as success, without
			// touching any row.
			if (!MainFrm.DTTObj.EnterProc("37870C49-F3DD-4F37-8C00-BE66FBE8DB65","create Default Values","Creates the default values for this documents.\nThis is meant to run only once, when upgrading from 2022.5 ",3,"Tipo Assenza")) return 0;
			com.progamma.IDMap v_TIPIMAP = null;
			MainFrm.DTTObj.AddAssign("E617FFD3-FEC9-4E75-B95A-AE6F6ABE5A30", "tipi Map := ID Map.From Enum (Tipi Assenza)", "", v_TIPIMAP);
			// Nine codes are each paired with a description. Each key becomes a Code and its value
			// becomes the matching Description.
			v_TIPIMAP = com.progamma.IDMap.FromEnum(new IDVariant[] { new IDVariant("FE"), new IDVariant("FA"), new IDVariant("F"), new IDVariant("P"), new IDVariant("A"), new IDVariant("M"), new IDVariant("I"), new IDVariant("R"), new IDVariant("PA") }, new IDVariant[] { new IDVariant("Festività"), new IDVariant("Ferie Aziendali"), new IDVariant("Ferie"), new IDVariant("Permesso"), new IDVariant("Altro"), new IDVariant("Malattia"), new IDVariant("Infortunio"), new IDVariant("Da Casa/Smart Working"), new IDVariant("Congedo parentale") });
			MainFrm.DTTObj.AddAssignNewValue("E617FFD3-FEC9-4E75-B95A-AE6F6ABE5A30", "891A3D06-81B0-4DEE-9378-8E99D1217101", v_TIPIMAP);
			com.progamma.IDArray v_TIPIARRAY = null;
			MainFrm.DTTObj.AddAssign("44A9E2DE-F8D7-496A-82C9-EADDB4D87DF3", "tipi Array := tipi Map.Get Keys ()", "", v_TIPIARRAY);
			// The loop below indexes into this key array.
			v_TIPIARRAY = v_TIPIMAP.GetKeys();
			MainFrm.DTTObj.AddAssignNewValue("44A9E2DE-F8D7-496A-82C9-EADDB4D87DF3", "60B399EA-001F-4136-8A4A-1CD6072BF0E1", v_TIPIARRAY);
			{
				int DTT_C2=0;
				MainFrm.DTTObj.AddForI("0E967026-6448-41E9-8B2C-BDAF4682D935","FOR (i := 0; i < tipi Array.Length (); i := i + 1)","");
				// The loop counter starts at 0. _f1 returns it unchanged, _f2 tests i against the
				// array size, and _f3 adds one, so i runs from 0 to 8 for the nine keys.
				IDVariant I = new IDVariant(0,1);
				I=createDefaultValues_FI2_f1(I,MainFrm,IMDB);
				while(createDefaultValues_FI2_f2(I,v_TIPIARRAY,MainFrm,IMDB)){
					// A false result from CheckLoop ends the loop early.
					if (!MainFrm.DTTObj.CheckLoop("0E967026-6448-41E9-8B2C-BDAF4682D935",++DTT_C2)) break;
			com.progamma.IDVariant v_KEY = null;
			MainFrm.DTTObj.AddAssign("7E7047CE-2D63-4A6A-B357-F414F796C77F", "key := tipi Array.Get Value (i)", "", v_KEY);
			if (v_TIPIARRAY!=null) MainFrm.DTTObj.AddToken("7E7047CE-2D63-4A6A-B357-F414F796C77F", "60B399EA-001F-4136-8A4A-1CD6072BF0E1", 1376256, "tipi Array.Get Value (i)", v_TIPIARRAY.get_Value(I));
			MainFrm.DTTObj.AddToken("7E7047CE-2D63-4A6A-B357-F414F796C77F", "C1287E28-887E-4E00-9628-A3CCE0EA5D2F", 1376256, "i", I);
			v_KEY=v_TIPIARRAY.get_Value(I);
			MainFrm.DTTObj.AddAssignNewValue("7E7047CE-2D63-4A6A-B357-F414F796C77F", "F7301846-0DCE-4561-AA81-7B83ABA5D1E3", v_KEY);
			com.progamma.IDVariant v_VALUE = null;
			MainFrm.DTTObj.AddAssign("38574CD8-CFE1-4408-A28B-698F1B9DE20E", "value := tipi Map.Get Value (key)", "", v_VALUE);
			if (v_TIPIMAP!=null) MainFrm.DTTObj.AddToken("38574CD8-CFE1-4408-A28B-698F1B9DE20E", "891A3D06-81B0-4DEE-9378-8E99D1217101", 1376256, "tipi Map.Get Value (key)", v_TIPIMAP.get_Value(v_KEY));
			MainFrm.DTTObj.AddToken("38574CD8-CFE1-4408-A28B-698F1B9DE20E", "F7301846-0DCE-4561-AA81-7B83ABA5D1E3", 1376256, "key", v_KEY);
			// The description is looked up by the key just read, so each code stays matched with
			// its own text.
			v_VALUE=v_TIPIMAP.get_Value(v_KEY);
			MainFrm.DTTObj.AddAssignNewValue("38574CD8-CFE1-4408-A28B-698F1B9DE20E", "31DCBE29-8ADF-4782-9E0A-3DFDEADAA726", v_VALUE);
			TipoAssenza v_TA = null;
			MainFrm.DTTObj.AddAssign("22C3C3BE-04EB-4E1C-B844-E12571A79A01", "ta := new ()", "", v_TA);
			// Each pass uses a fresh document bound to the same frame and database.
			v_TA = new TipoAssenza(MainFrm,IMDB);
			MainFrm.DTTObj.AddAssignNewValue("22C3C3BE-04EB-4E1C-B844-E12571A79A01", "75463B21-CFDD-4CEB-AAAF-24A74A10692E", v_TA);
			MainFrm.DTTObj.AddAssign("C161E06F-3CCE-42E7-BDC8-D7E8141FF800", "ta.Code := key", "", v_TA.getCODE());
			MainFrm.DTTObj.AddToken("C161E06F-3CCE-42E7-BDC8-D7E8141FF800", "F7301846-0DCE-4561-AA81-7B83ABA5D1E3", 1376256, "key", new com.progamma.IDVariant(v_KEY));
			v_TA.setCODE( new com.progamma.IDVariant(v_KEY));
			MainFrm.DTTObj.AddAssignNewValue("C161E06F-3CCE-42E7-BDC8-D7E8141FF800", "75463B21-CFDD-4CEB-AAAF-24A74A10692E", v_TA.getCODE());
			// If loading throws, the document is reinitialised with Init, and Code is assigned
			// again so it still holds the key before saving. If loading succeeds, the loaded
			// values are kept until the assignments below overwrite some of them.
			try {
				MainFrm.DTTObj.AddSubProc("ADCFFF97-A331-4E95-BDE0-F8393C67EABF", "ta.Load From DB", "");
				MainFrm.DTTObj.AddParameter("ADCFFF97-A331-4E95-BDE0-F8393C67EABF", "790211B1-FC56-462B-83EF-11FD661E02D5", "Children Level", new IDVariant(0L));
				v_TA.LoadFromDB(new IDVariant(0L).intValue());
			}
			catch (java.lang.Exception e4) {
				MainFrm.DTTObj.AddException("3740FF46-6BAE-4869-9751-500630ED0347", "CATCH", "", e4, true);
				MainFrm.DTTObj.AddSubProc("17135247-6951-4306-AEAC-8786A9EC833F", "ta.Init", "");
				v_TA.Init();
				MainFrm.DTTObj.AddAssign("F9D25E1F-1615-46A7-B658-2C14A5C33EF6", "ta.Code := key", "", v_TA.getCODE());
				MainFrm.DTTObj.AddToken("F9D25E1F-1615-46A7-B658-2C14A5C33EF6", "F7301846-0DCE-4561-AA81-7B83ABA5D1E3", 1376256, "key", new com.progamma.IDVariant(v_KEY));
				v_TA.setCODE( new com.progamma.IDVariant(v_KEY));
				MainFrm.DTTObj.AddAssignNewValue("F9D25E1F-1615-46A7-B658-2C14A5C33EF6", "75463B21-CFDD-4CEB-AAAF-24A74A10692E", v_TA.getCODE());
			}
			MainFrm.DTTObj.AddAssign("7E118A67-0C9A-484F-BE9F-C5C48B4C3428", "ta.Description := value", "", v_TA.getDESCRIPTION());
			MainFrm.DTTObj.AddToken("7E118A67-0C9A-484F-BE9F-C5C48B4C3428", "31DCBE29-8ADF-4782-9E0A-3DFDEADAA726", 1376256, "value", new com.progamma.IDVariant(v_VALUE));
			// Description and Style are overwritten on both paths, and Style is derived from the
			// Code by AssenzaHelper.
			v_TA.setDESCRIPTION( new com.progamma.IDVariant(v_VALUE));
			MainFrm.DTTObj.AddAssignNewValue("7E118A67-0C9A-484F-BE9F-C5C48B4C3428", "75463B21-CFDD-4CEB-AAAF-24A74A10692E", v_TA.getDESCRIPTION());
			MainFrm.DTTObj.AddAssign("3D5BDDDE-5138-4579-A8FB-4D2E0A303555", "ta.Style := Assenza Helper.get Qapp Data Style From Type (ta.Code)", "", v_TA.getSTYLE());
			if (v_TA!=null) MainFrm.DTTObj.AddToken("3D5BDDDE-5138-4579-A8FB-4D2E0A303555", "75463B21-CFDD-4CEB-AAAF-24A74A10692E", 1376256, "ta.Code", v_TA.getCODE());
			v_TA.setSTYLE(AssenzaHelper.getQappDataStyleFromType(v_TA.getCODE(),MainFrm,IMDB));
			MainFrm.DTTObj.AddAssignNewValue("3D5BDDDE-5138-4579-A8FB-4D2E0A303555", "75463B21-CFDD-4CEB-AAAF-24A74A10692E", v_TA.getSTYLE());
			MainFrm.DTTObj.AddSwitch("333573E4-D0D2-4EE2-8FA2-A1CA9A0CC745","SWITCH (ta.Code)","");
			if (v_TA!=null) MainFrm.DTTObj.AddToken("333573E4-D0D2-4EE2-8FA2-A1CA9A0CC745", "75463B21-CFDD-4CEB-AAAF-24A74A10692E", 1376256, "ta.Code", v_TA.getCODE());
			// The switch on a constant runs its default body exactly once, and the if chain inside
			// it does the matching. Codes FA, FE, F, I, R, PA and M get Default Whole Day set to
			// -1 (true). Codes P and A are not touched here, so they keep whatever flag value they
			// already had.
			switch(1) { default:
			if (v_TA.getCODE().equals(new IDVariant("FA")) || v_TA.getCODE().equals(new IDVariant("FE")) || v_TA.getCODE().equals(new IDVariant("F")) || v_TA.getCODE().equals(new IDVariant("I")) || v_TA.getCODE().equals(new IDVariant("R")) || v_TA.getCODE().equals(new IDVariant("PA")) || v_TA.getCODE().equals(new IDVariant("M")) ){
				MainFrm.DTTObj.EnterSwitch("628F9EBE-90C2-458B-8D62-926EA5EB9470","CASE Malattia:","");
				MainFrm.DTTObj.AddToken("628F9EBE-90C2-458B-8D62-926EA5EB9470", "90801CB4-D01B-4360-A557-83E0A6C41B14", 589824, "Ferie Aziendali", new IDVariant("FA"));
				MainFrm.DTTObj.AddToken("628F9EBE-90C2-458B-8D62-926EA5EB9470", "A59E1071-82E0-4ED7-A890-ABAF5269E2C6", 589824, "Festivita", new IDVariant("FE"));
				MainFrm.DTTObj.AddToken("628F9EBE-90C2-458B-8D62-926EA5EB9470", "D5F29715-4F1A-4DF5-B156-899DFAA1A972", 589824, "Ferie", new IDVariant("F"));
				MainFrm.DTTObj.AddToken("628F9EBE-90C2-458B-8D62-926EA5EB9470", "0508B4FC-4E31-4E7F-AFBA-992C5CAC56C3", 589824, "Infortunio", new IDVariant("I"));
				MainFrm.DTTObj.AddToken("628F9EBE-90C2-458B-8D62-926EA5EB9470", "14D01699-03A5-48DE-A767-0B7777AB905E", 589824, "Da Casa/Smart Working", new IDVariant("R"));
				MainFrm.DTTObj.AddToken("628F9EBE-90C2-458B-8D62-926EA5EB9470", "35FCE7EB-5E09-4B43-BF81-B896CDAD9ACD", 589824, "Congedo parentale", new IDVariant("PA"));
				MainFrm.DTTObj.AddToken("628F9EBE-90C2-458B-8D62-926EA5EB9470", "C3E5D877-1B6E-4973-AC89-E47757A33015", 589824, "Malattia", new IDVariant("M"));
				MainFrm.DTTObj.AddAssign("D1295CB4-0CAC-48E0-B891-59A0D7325499", "ta.Default Whole Day := true", "", v_TA.getDEFAUWHOLDAY());
				MainFrm.DTTObj.AddToken("D1295CB4-0CAC-48E0-B891-59A0D7325499", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant(-1L));
				v_TA.setDEFAUWHOLDAY(new IDVariant(-1L));
				MainFrm.DTTObj.AddAssignNewValue("D1295CB4-0CAC-48E0-B891-59A0D7325499", "75463B21-CFDD-4CEB-AAAF-24A74A10692E", v_TA.getDEFAUWHOLDAY());
			}
			MainFrm.DTTObj.EndSwitchBlk("333573E4-D0D2-4EE2-8FA2-A1CA9A0CC745");
			MainFrm.DTTObj.AddSubProc("1EEF9517-E7AF-47D6-A7DE-E8A901DF9310", "ta.Save To DB", "");
			// Each row is saved once, after all its fields are set, and the counter steps only
			// after the save.
			v_TA.SaveToDB();
				I=createDefaultValues_FI2_f3(I,MainFrm,IMDB);
				}
				}
			MainFrm.DTTObj.EndForI("0E967026-6448-41E9-8B2C-BDAF4682D935","FOR (i := 0; i < tipi Array.Length (); i := i + 1)","",DTT_C2);
			}
			MainFrm.DTTObj.ExitProc("37870C49-F3DD-4F37-8C00-BE66FBE8DB65","create Default Values","Creates the default values for this documents.\nThis is meant to run only once, when upgrading from 2022.5 ",3,"Tipo Assenza");
			return 0;
		}
		catch(Exception _e) {
			MainFrm.DTTObj.AddException("37870C49-F3DD-4F37-8C00-BE66FBE8DB65","create Default Values","Creates the default values for this documents.\nThis is meant to run only once, when upgrading from 2022.5 ",_e);
			MainFrm.ErrObj.ProcError("TipoAssenza","createDefaultValues",_e);
			MainFrm.DTTObj.ExitProc("37870C49-F3DD-4F37-8C00-BE66FBE8DB65","create Default Values","Creates the default values for this documents.\nThis is meant to run only once, when upgrading from 2022.5 ",3,"Tipo Assenza");
			return -1;
			}
	}
private static com.progamma.IDVariant createDefaultValues_FI2_f1(com.progamma.IDVariant I,MyWebEntryPoint MainFrm,IMDBObj IMDB)throws Exception{return I;}
/**
 * Loop test: compares i with the array size on every pass, using the comparison mode that
 * compareTo's true argument selects.
 */
private static boolean createDefaultValues_FI2_f2(com.progamma.IDVariant I,com.progamma.IDArray v_TIPIARRAY,MyWebEntryPoint MainFrm,IMDBObj IMDB)throws Exception{
	MainFrm.DTTObj.AddToken("0E967026-6448-41E9-8B2C-BDAF4682D935", "C1287E28-887E-4E00-9628-A3CCE0EA5D2F", 1376256, "i", I);
	return I.compareTo(new IDVariant(v_TIPIARRAY.Size()),true)<0;}
private static com.progamma.IDVariant createDefaultValues_FI2_f3(com.progamma.IDVariant I,MyWebEntryPoint MainFrm,IMDBObj IMDB)throws Exception{
	MainFrm.DTTObj.AddAssign("F957DE98-6EF2-4F41-9E38-94CBCF64BC6A", "i := i + 1", "", I);
	MainFrm.DTTObj.AddToken("F957DE98-6EF2-4F41-9E38-94CBCF64BC6A", "C1287E28-887E-4E00-9628-A3CCE0EA5D2F", 1376256, "i", I);
	I=com.progamma.IDL.Add(I,new com.progamma.IDVariant(1L));
	
	MainFrm.DTTObj.AddAssignNewValue("F957DE98-6EF2-4F41-9E38-94CBCF64BC6A", "C1287E28-887E-4E00-9628-A3CCE0EA5D2F", I);
	return I;
	}




}
