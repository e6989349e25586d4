package ValraTo;

import NESToolbox.FormTools;

import QappCore.Personale;
import QappCore.Utente;

import com.progamma.IDBObject;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.is.ACommand;
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

/**
 * Entry point of the ValraTo component. It owns this component's database objects and the
 * Personale cache. UI events are forwarded to sub-components or to the owner before any local
 * handling.
 */
public final class MyWebEntryPoint extends WebEntryPoint
{
	/**
	 * Self-reference, so every procedure below can reach the frame, the tracer and the error
	 * object through MainFrm.
	 */
	public MyWebEntryPoint MainFrm = this;

    public void RenderActiveForm(boolean flmsg)
    {
        // A pending error page takes priority over the active form and over the welcome page.
        if (this.ErrObj.IsError())
        {
            this.ErrObj.Render();
        }
        else if (this.ActiveForm() != null)
        {
            // Stamps the form with the current click count before it renders.
            this.ActiveForm().ActivedTick = this.ClickCounter();

            ActiveForm().Render(flmsg);
        }
        else
        {
            // no active form: show the welcome page
            WriteStr("<iframe id=welcome src=\"" + iWelcomeURL + "\" width=\"100%\" height=\"520px\" frameborder=\"0\"></iframe>\n");
        }
    }

	/**
	 * The cast throws ClassCastException if iParamsObj holds anything other than a MyParams.
	 */
	public MyParams MyParamsObj()
    {
        return (MyParams)iParamsObj;
    }

	public Qualibus QualibusObject;

	public Checklogindb ChecklogindbObject;

	public QappAnalytics QappAnalyticsObject;

	public AssenzeDb AssenzeDbObject;

	@Override
	public IDBObject GetDBObjByName(String Name)
	{
		// The name is wrapped in an IDVariant so OnGetDBByName can replace it. All later lookups,
		// including the one on CompOwner, use the possibly replaced name.
		IDVariant TrueName = new IDVariant(Name);
		OnGetDBByName(TrueName);
		Name = TrueName.stringValue();
		// Names are matched exactly and case-sensitively.
		if (Name.equals("Qualibus"))
			return QualibusObject;
		if (Name.equals("Checklogindb"))
			return ChecklogindbObject;
		if (Name.equals("QappAnalytics"))
			return QappAnalyticsObject;
		if (Name.equals("AssenzeDb"))
			return AssenzeDbObject;
		// not one of ours: ask the owning component
		if (CompOwner != null)
			return CompOwner.GetDBObjByName(Name);
		// Returns null only when the name matches none of the four objects and there is no owner
		// component.
		return null;
	}

	public void OnOpenPopup(ACommand SrcObj, IDVariant Direction, IDVariant Cancel)
	{
		// Direction and Cancel are passed as IDVariant objects, so handlers in the components can
		// change them for the caller.
		this.DispatchToComp("OnOpenPopup", new Object[]{SrcObj,Direction,Cancel});
	}

	public void OnCmdSetCommand(ACommand SrcObj, IDVariant CmdIdx, IDVariant ChildIdx, IDVariant Cancel)
	{
		this.DispatchToComp("OnCmdSetCommand", new Object[]{SrcObj,CmdIdx,ChildIdx,Cancel});
	}

	public void OnCmdSetChangeExpand(ACommand SrcObj, IDVariant Expand, IDVariant Cancel)
	{
		this.DispatchToComp("OnCmdSetChangeExpand", new Object[]{SrcObj,Expand,Cancel});
	}

	public void OnCmdSetGeneralDrag(ACommand SrcObj, IDVariant DragInfo, IDVariant CmdIdx, IDVariant ChildIdx)
	{
		this.DispatchToComp("OnCmdSetGeneralDrag", new Object[]{SrcObj,DragInfo,CmdIdx,ChildIdx});
	}

	public void OnCmdSetGeneralDrop(ACommand SrcObj, IDVariant DragInfo, IDVariant CmdIdx, IDVariant ChildIdx)
	{
		this.DispatchToComp("OnCmdSetGeneralDrop", new Object[]{SrcObj,DragInfo,CmdIdx,ChildIdx});
	}

	public void UpdateControls()
	{
		this.DispatchToComp("UpdateControls", new Object[]{});
	}

	/**
	 * Loads the Utente with the given id, returns its linked
	 * Personale and stores it in the Personale cache.
	 */
	public Personale mainIDToPersonale(IDVariant mainId)
	{
		StringBuffer SQL = new StringBuffer();

		int TransCount = 0, ReturnStatus = 0;
	    try
	    {
	    TransCount = 0;
	    // When EnterProc returns false the procedure does nothing and returns null, as it does on
	    // failure.
	    if (!MainFrm.DTTObj.EnterProc("49A89DD0-A18E-4945-9FD6-CDE8317F8AC7", "main IDTo Personale", "", 2, "Qapp Content"))
	    return null;
	    MainFrm.DTTObj.AddParameter("49A89DD0-A18E-4945-9FD6-CDE8317F8AC7","03ED5980-C7A1-484C-B244-E67A3CF1F23B","main Id",mainId);
		IDVariant v_IDUTENTE=null;
	    MainFrm.DTTObj.AddAssign("9CD69315-97B9-491A-B5F9-A998D437495D","Id Utente := To Integer (main Id)","",v_IDUTENTE);
	    MainFrm.DTTObj.AddToken("9CD69315-97B9-491A-B5F9-A998D437495D","03ED5980-C7A1-484C-B244-E67A3CF1F23B",1376256,"main Id",mainId);
	    // The incoming id is converted to an integer before it is used as the Utente key.
	    v_IDUTENTE=IDL.ToInteger(mainId);
	    MainFrm.DTTObj.AddAssignNewValue("9CD69315-97B9-491A-B5F9-A998D437495D","5D2B4AB9-7994-40B5-B1FE-54AB3C981277",v_IDUTENTE);
		Utente U=null;
	    MainFrm.DTTObj.AddAssign("5CE449A5-FFF2-47EC-8F33-657FA30DA067","u := new ()","",U);
	    U = new Utente(MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB);
	    MainFrm.DTTObj.AddAssignNewValue("5CE449A5-FFF2-47EC-8F33-657FA30DA067","40DFF650-42E3-40DC-A1D6-9086CBC553BD",U);
	    MainFrm.DTTObj.AddAssign("E2C1774C-B54F-44BD-8209-5087AB257DB1","u.ID UTENTE := Id Utente","",U.getIDUTENTE());
	    MainFrm.DTTObj.AddToken("E2C1774C-B54F-44BD-8209-5087AB257DB1","5D2B4AB9-7994-40B5-B1FE-54AB3C981277",1376256,"Id Utente",new IDVariant(v_IDUTENTE));
	    // The key must be set before LoadFromDB, which loads the row for the key already on the
	    // object.
	    U.setIDUTENTE(new IDVariant(v_IDUTENTE));
	    MainFrm.DTTObj.AddAssignNewValue("E2C1774C-B54F-44BD-8209-5087AB257DB1","40DFF650-42E3-40DC-A1D6-9086CBC553BD",U.getIDUTENTE());
	    MainFrm.DTTObj.AddSubProc("E7D082A6-69CE-4C19-B01D-7BF12F654B39","u.Load From DB","");
	    MainFrm.DTTObj.AddParameter("E7D082A6-69CE-4C19-B01D-7BF12F654B39","D02D99A6-9A20-4FBA-9358-7F87241F10F9","Children Level",new IDVariant(0L));
	    // A children level of 0 is passed to the load.
	    U.LoadFromDB(new IDVariant(0L).intValue());
		Personale P=null;
	    MainFrm.DTTObj.AddAssign("69EE83CE-9757-460B-8EF6-1246E5CAC1AB","p := u.get Linked Personale ()","",P);
	    P = U.getLinkedPersonale();
	    MainFrm.DTTObj.AddAssignNewValue("69EE83CE-9757-460B-8EF6-1246E5CAC1AB","9C8099BE-503C-40EF-944A-10F2FC5F7009",P);
	    MainFrm.DTTObj.AddSubProc("48978DAF-43D2-4173-8002-7E6B0959AF1D","Personale Cache.Set Object","");
	    MainFrm.DTTObj.AddParameter("48978DAF-43D2-4173-8002-7E6B0959AF1D","5FA03ED2-0268-4C89-B537-52665C73CC00","Key",P.getIDDIPENDENTE());
	    MainFrm.DTTObj.AddParameter("48978DAF-43D2-4173-8002-7E6B0959AF1D","B48F90F0-CCAA-4EAD-A974-21BD0247019D","Object",P);
	    // The cache is keyed by the Personale's IDDIPENDENTE, not by mainId. A lookup by the
	    // Utente id will not find the entry.
	    PERSONACACHE.set_Object(P.getIDDIPENDENTE(),P);
	    MainFrm.DTTObj.AddReturn("D32D22A3-1DA3-427A-AE66-1F34D161452E","RETURN p","",P);
	    MainFrm.DTTObj.ExitProc("49A89DD0-A18E-4945-9FD6-CDE8317F8AC7", "main IDTo Personale", "Describe what this procedure is used for", 2, "MainFrm");
	    return P;
	    }
	    catch (Exception e)
	    {
	    // Any exception is logged to the tracer and to ErrObj, and the method returns null, so
	    // callers must handle a null Personale.
	    MainFrm.DTTObj.AddException("49A89DD0-A18E-4945-9FD6-CDE8317F8AC7","main IDTo Personale","",e);
	    MainFrm.ErrObj.ProcError("ValraTo","mainIDToPersonale",e); MainFrm.DTTObj.ExitProc("49A89DD0-A18E-4945-9FD6-CDE8317F8AC7", "main IDTo Personale", "", 2, "Qapp Content"); return null;
	    }
	}

	/**
	 * Returns true in case Utente Bacheca is found.
	 * Sets the global variable Id Utente Bacheca
	 * equals to the found id.
	 */
	public boolean readUtenteBacheca()
	{
		StringBuffer SQL = new StringBuffer();

		int TransCount = 0, ReturnStatus = 0;
	    try
	    {
	    TransCount = 0;
	    if (!MainFrm.DTTObj.EnterProc("ADCC2D25-6967-4E24-964E-1FF9269F9C94", "read Utente Bacheca", "returns true in case utente bacheca is found\n\nsets the global variable Id Utente Bacheca equals to the found id", 2, "Qapp Content"))
	    return false;
		IDVariant v_UTBAISCOINDB=new IDVariant(0,1);
		IDVariant v_IDUTENTEBACH=new IDVariant(0,1);
	    //Begin SourceQuery Section/ Qualibus (Qualibus)/ Select into variables
	    SQL = new StringBuffer();
	    SQL.append("select ");
	    SQL.append("  A.ID_UTENTE_BACHECA as IDUTEBATAPA1 ");
	    SQL.append("from ");
	    SQL.append("  TAB_PARAMETRI_1 A ");

	    MainFrm.DTTObj.AddQuery("882C774B-1AD6-411E-B14D-BE6DA9243BA9","Qualibus (Qualibus): Select into variables","",1280,SQL.toString());
	    // The query has no WHERE clause: it reads the parameter table as a whole.
	    IDCachedRowSet QV = MainFrm.QualibusObject.DBO().OpenRS(SQL);
	    if (!QV.EOF())
	    {
	    QV.MoveNext();
	    }
	    MainFrm.DTTObj.EndQuery("882C774B-1AD6-411E-B14D-BE6DA9243BA9");

	    MainFrm.DTTObj.AddDBDataSource(QV,SQL);

	    // With no current row, idUtenteBacheca keeps its initial value and the global is still
	    // overwritten with it below.
	    if (!QV.EOF())
	    {
	    v_IDUTENTEBACH = QV.Get("IDUTEBATAPA1",1);
	    MainFrm.DTTObj.AddToken("882C774B-1AD6-411E-B14D-BE6DA9243BA9", "8CFB9D08-A148-4258-A5D4-3308A4A0D837", 1376256, "idUtenteBacheca", v_IDUTENTEBACH);
	    }

	    QV.Close();
	    //End SourceQuery Section/ Qualibus (Qualibus)/ Select into variables

	    MainFrm.DTTObj.AddAssign("C69D2FDC-E0F4-4758-9784-84B8EF8B8A63","ID Utente Bacheca Qapp Content := idUtenteBacheca","",IDUTENTBACHE);
	    MainFrm.DTTObj.AddToken("C69D2FDC-E0F4-4758-9784-84B8EF8B8A63", "8CFB9D08-A148-4258-A5D4-3308A4A0D837",1376256,"idUtenteBacheca",new IDVariant(v_IDUTENTEBACH));
	    // The global is replaced with a new IDVariant holding the read value.
	    IDUTENTBACHE=new IDVariant(v_IDUTENTEBACH);
	    MainFrm.DTTObj.AddAssignNewValue("C69D2FDC-E0F4-4758-9784-84B8EF8B8A63","C1FF7083-D85E-4585-BACA-5626815240CC",IDUTENTBACHE);
	    MainFrm.DTTObj.AddAssign("2415FBA2-2BD5-4419-B87F-37722FB9DAEF","utente Bacheca Is Configured In Db := C! (Is Null (idUtenteBacheca))","",v_UTBAISCOINDB);
	    MainFrm.DTTObj.AddToken("2415FBA2-2BD5-4419-B87F-37722FB9DAEF", "8CFB9D08-A148-4258-A5D4-3308A4A0D837",1376256,"idUtenteBacheca",v_IDUTENTEBACH);
	    // Returns true only when the value read is not null. For example, a NULL ID_UTENTE_BACHECA
	    // column still updates the global but gives false.
	    v_UTBAISCOINDB=new IDVariant(!IDL.IsNull(v_IDUTENTEBACH));
	    MainFrm.DTTObj.AddAssignNewValue("2415FBA2-2BD5-4419-B87F-37722FB9DAEF","23800E82-C159-4B79-A0BE-504D6BC1CC5A",v_UTBAISCOINDB);
	    MainFrm.DTTObj.AddReturn("94720DED-2962-4A04-892B-31B6268801EF","RETURN utente Bacheca Is Configured In Db","",v_UTBAISCOINDB.booleanValue());
	    MainFrm.DTTObj.ExitProc("ADCC2D25-6967-4E24-964E-1FF9269F9C94", "read Utente Bacheca", "returns true in case utente bacheca is found\n\nsets the global variable Id Utente Bacheca equals to the found id", 2, "MainFrm");
	    return v_UTBAISCOINDB.booleanValue();
	    }
	    catch (Exception e)
	    {
	    MainFrm.DTTObj.AddException("ADCC2D25-6967-4E24-964E-1FF9269F9C94","read Utente Bacheca","returns true in case utente bacheca is found\n\nsets the global variable Id Utente Bacheca equals to the found id",e);
	    // On an exception the method returns false, and the global may already have been updated,
	    // depending on where the failure happened.
	    MainFrm.ErrObj.ProcError("ValraTo","readUtenteBacheca",e); MainFrm.DTTObj.ExitProc("ADCC2D25-6967-4E24-964E-1FF9269F9C94", "read Utente Bacheca", "returns true in case utente bacheca is found\n\nsets the global variable Id Utente Bacheca equals to the found id", 2, "Qapp Content"); return false;
	    }
	}

	/**
	 * Returns the default start time: 09:00.
	 */
	public IDVariant getDefaultStartTime()
	{
		StringBuffer SQL = new StringBuffer();

		int TransCount = 0, ReturnStatus = 0;
	    try
	    {
	    TransCount = 0;
	    if (!MainFrm.DTTObj.EnterProc("1766ECAF-925E-421D-80DD-D9707A3FF298", "get Default Start Time", "", 2, "Qapp Content"))
	    return new IDVariant();
		IDVariant v_NINEOCLOCK=null;
	    MainFrm.DTTObj.AddAssign("07FDD513-BD26-4E9F-81D9-17FBA2F6185A","nine OClock := C#09:00:00#","",v_NINEOCLOCK);
	    // A fixed time of 09:00; a new object is created on each call, so callers may modify it.
	    v_NINEOCLOCK=new IDVariant("1899/12/30 09:00:00", 3);
	    MainFrm.DTTObj.AddAssignNewValue("07FDD513-BD26-4E9F-81D9-17FBA2F6185A","93FC0EE0-0CBA-4B66-9AA6-79E968FBEFBE",v_NINEOCLOCK);
	    MainFrm.DTTObj.AddReturn("70860A3C-DA51-4A75-800C-BE5D41CA3D17","RETURN nine OClock","",v_NINEOCLOCK);
	    MainFrm.DTTObj.ExitProc("1766ECAF-925E-421D-80DD-D9707A3FF298", "get Default Start Time", "Describe what this procedure is used for", 2, "MainFrm");
	    return v_NINEOCLOCK;
	    }
	    catch (Exception e)
	    {
	    MainFrm.DTTObj.AddException("1766ECAF-925E-421D-80DD-D9707A3FF298","get Default Start Time","",e);
	    MainFrm.ErrObj.ProcError("ValraTo","getDefaultStartTime",e); MainFrm.DTTObj.ExitProc("1766ECAF-925E-421D-80DD-D9707A3FF298", "get Default Start Time", "", 2, "Qapp Content"); return new IDVariant();
	    }
	}

	/**
	 * Returns the default end time: 17:00.
	 */
	public IDVariant getDefaultEndTime()
	{
		StringBuffer SQL = new StringBuffer();

		int TransCount = 0, ReturnStatus = 0;
	    try
	    {
	    TransCount = 0;
	    if (!MainFrm.DTTObj.EnterProc("CCC2BC00-69CE-468C-975F-E35809923A55", "get Default End Time", "", 2, "Qapp Content"))
	    return new IDVariant();
		IDVariant v_SIXPM=null;
	    MainFrm.DTTObj.AddAssign("698A42D2-EF04-4DD4-84F6-BB879E3ABA06","six PM := C#17:00:00#","",v_SIXPM);
	    // A fresh object is returned on each call; the value is 17:00 whatever the variable name
	    // says.
	    v_SIXPM=new IDVariant("1899/12/30 17:00:00", 3);
	    MainFrm.DTTObj.AddAssignNewValue("698A42D2-EF04-4DD4-84F6-BB879E3ABA06","1F012162-1BEC-4609-9C76-7FD36276E0A4",v_SIXPM);
	    MainFrm.DTTObj.AddReturn("466FEC8B-EB05-4CE5-BAF0-4A2EF55820E6","RETURN six PM","",v_SIXPM);
	    MainFrm.DTTObj.ExitProc("CCC2BC00-69CE-468C-975F-E35809923A55", "get Default End Time", "Describe what this procedure is used for", 2, "MainFrm");
	    return v_SIXPM;
	    }
	    catch (Exception e)
	    {
	    MainFrm.DTTObj.AddException("CCC2BC00-69CE-468C-975F-E35809923A55","get Default End Time","",e);
	    MainFrm.ErrObj.ProcError("ValraTo","getDefaultEndTime",e); MainFrm.DTTObj.ExitProc("CCC2BC00-69CE-468C-975F-E35809923A55", "get Default End Time", "", 2, "Qapp Content"); return new IDVariant();
	    }
	}

	//--------------------------------------------------------

	public IDVariant IDUTENTBACHE=new IDVariant(0,1);
	/**
	 * Filled by mainIDToPersonale and keyed by the Personale's IDDIPENDENTE; this component holds
	 * it for the whole session.
	 */
	public IDMap PERSONACACHE=new IDMap();

	public void Form_Activate(WebForm Form)
	{
		// The owner's handler runs first and always runs, even when EnterProc below returns false.
		this.DispatchToOwner("Form_Activate", new Object[]{Form});

		StringBuffer SQL = new StringBuffer();

		int TransCount = 0, ReturnStatus = 0;
	    try
	    {
	    TransCount = 0;
	    // Apart from the forwarding above, this handler only records its entry and exit in the
	    // tracer.
	    if (!MainFrm.DTTObj.EnterProc("F8222738-A1C7-4F01-BD39-417A843AD120", "Global Activate", "", 0, "Qapp Content"))
	    return;
	    MainFrm.DTTObj.AddParameter("F8222738-A1C7-4F01-BD39-417A843AD120","38586C1B-CEA5-4504-8CB2-AC5D2E8E5784","Form",Form);
	    MainFrm.DTTObj.ExitProc("F8222738-A1C7-4F01-BD39-417A843AD120", "Global Activate", "", 0, "Qapp Content");
	}
	 catch (Exception e)
	    {
	    MainFrm.DTTObj.AddException("F8222738-A1C7-4F01-BD39-417A843AD120","Global Activate","",e);
	    MainFrm.ErrObj.ProcError("ValraTo","GlobalActivate",e); MainFrm.DTTObj.ExitProc("F8222738-A1C7-4F01-BD39-417A843AD120", "Global Activate", "", 0, "Qapp Content");
	    }
	}

	public void OnActivateField(IDPanel Panel, IDVariant FieldIndex, IDVariant Cancel)
	{
		// The owner sees the activation first, so it can set Cancel before the row-button handling
		// below.
		this.DispatchToOwner("OnActivateField", new Object[]{Panel,FieldIndex,Cancel});

		StringBuffer SQL = new StringBuffer();

		int TransCount = 0, ReturnStatus = 0;
	    try
	    {
	    TransCount = 0;
	    if (!MainFrm.DTTObj.EnterProc("DC711187-E8A2-470D-87D7-B90E29F7534B", "Global Panel Activate Field", "", 0, "Qapp Content"))
	    return;
	    MainFrm.DTTObj.AddParameter("DC711187-E8A2-470D-87D7-B90E29F7534B","4A99B5F3-4CCF-47F6-BB37-9A5A7E9741A3","Panel",Panel);
	    MainFrm.DTTObj.AddParameter("DC711187-E8A2-470D-87D7-B90E29F7534B","65D040DA-47A3-468E-BDC7-BCEDE6E71D77","Field Index",FieldIndex);
	    MainFrm.DTTObj.AddParameter("DC711187-E8A2-470D-87D7-B90E29F7534B","89072193-2EDC-4155-A6C6-56D8F2148A35","Cancel",Cancel);
	    MainFrm.DTTObj.AddIf("38598DD8-4C01-424B-BAA4-C72FE12D09DD","IF Field Index > 0","");
	    MainFrm.DTTObj.AddToken("38598DD8-4C01-424B-BAA4-C72FE12D09DD","65D040DA-47A3-468E-BDC7-BCEDE6E71D77",1376256,"Field Index",FieldIndex);
	    // Only positive field indexes trigger the row-button handling; zero or negative indexes
	    // are ignored.
	    if (FieldIndex.compareTo(new IDVariant(0L),true) > 0)
	    {
	    MainFrm.DTTObj.EnterIf("38598DD8-4C01-424B-BAA4-C72FE12D09DD","IF Field Index > 0","");
	    MainFrm.DTTObj.AddSubProc("2F6D263C-B26C-4953-A747-71A785D35508","Form Tools.handle Row Button Execution","");
	    // Runs with the NESToolbox component's own frame and database, not this component's.
	    FormTools.handleRowButtonExecution(Panel,FieldIndex,MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
	    } // IF Decision
	    MainFrm.DTTObj.EndIfBlk("38598DD8-4C01-424B-BAA4-C72FE12D09DD");
	    MainFrm.DTTObj.ExitProc("DC711187-E8A2-470D-87D7-B90E29F7534B", "Global Panel Activate Field", "", 0, "Qapp Content");
	}
	 catch (Exception e)
	    {
	    MainFrm.DTTObj.AddException("DC711187-E8A2-470D-87D7-B90E29F7534B","Global Panel Activate Field","",e);
	    // Errors are reported under the name GlobalPanelActivateField, not the Java method name.
	    MainFrm.ErrObj.ProcError("ValraTo","GlobalPanelActivateField",e); MainFrm.DTTObj.ExitProc("DC711187-E8A2-470D-87D7-B90E29F7534B", "Global Panel Activate Field", "", 0, "Qapp Content");
	    }
	}

	//--------------------------------------------------------


}
