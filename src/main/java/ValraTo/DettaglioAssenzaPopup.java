package ValraTo;

import QappCore.QappCommand;
import QappCore.QappCommandParameters;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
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
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.HashMap;
import java.util.LinkedList;

// ================================================================================
//
// ModernDAL Document class DettaglioAssenzaPopup
//
// QappCommand 
// ================================================================================
public class DettaglioAssenzaPopup extends QappCommand  {

	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	private static String ClassName = null;

	public static int         MAX_VARS  = 0;
	public static int      BASE_VARS  = 17;
	public static int         BASE_COLLS= 0;

	private static DOMDObj MDODettaglioAssenzaPopup;

	// Static Initialization Routine
	public static void ImdbInit( IMDBObj IMDB )
	{
	}

	// Constructors
	public DettaglioAssenzaPopup()
	{
	}
	public DettaglioAssenzaPopup(MyWebEntryPoint w, IMDBObj imdb)
	{
		if ( w != null )
			SetMainFrm( w,imdb );

	}

	public void SetMainFrm( Object mainfrm, Object imdb )
	{
		boolean IMDBChanged = imdb != null && ( IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize() );

		if ( MainFrm == null || IMDBChanged )
		{
			if ( MainFrm == null )
				MainFrm = (MyWebEntryPoint)mainfrm;

			IMDB = (IMDBObj) imdb;

			if ( aVars == null )
			{
				aVars = new IDVariant[MAX_VARS+BASE_VARS];

				MyMDOInit.Initialize( this );
			}

			DOMDObj MD = GetMD();
			for ( int i = 1; i <= MD.GetNumColl(); i++ )
			{
				IDCollection c = GetCollByIndex(i);

				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}

			mainfrm = MainFrm.QappCoreObject.MainFrm;
			imdb = MainFrm.QappCoreObject.IMDB;

			super.SetMainFrm( mainfrm, imdb );
		}
	}
	public Object GetMainFrm()
	{
		return MainFrm;
	}

	public IDDocHelper GetDocHelper()
	{
		if ( MainFrm != null )
			return MainFrm.DocHelper;

		return null;
	}

	public Object GetIMDB()
	{
		return IMDB;
	}
	public void RefreshUI()
	{
		if ( MainFrm != null )
		{
			MainFrm.set_RefreshUI(true);
		}
	}

	public LinkedList GetModifiedList()
	{
		if ( MainFrm != null )
		{
			return MainFrm.DOModifiedList; 
		}
		else
		{
			return null;
		}
	}

	public HashMap GetSchemaCache()
	{
		if ( MainFrm != null )
		{
			return MainFrm.SchemaCache; 
		}
		else
		{
			return null;
		}
	}
	public com.progamma.IDConnection GetDBObj(boolean Open)
	{
		return super.GetDBObj(Open);
	}

	public synchronized static DOMDObj GetDOMD_DettaglioAssenzaPopup()
	{
		if ( MDODettaglioAssenzaPopup != null )
		{
			return MDODettaglioAssenzaPopup;
		}
		MDODettaglioAssenzaPopup = new com.progamma.doc.DOMDObj();

		MDODettaglioAssenzaPopup.ObjTag = "DettaglioAssenzaPopup";
		MDODettaglioAssenzaPopup.ObjGUID = "2AA13DE4-00CE-4289-889D-396F15408AED";
		MDODettaglioAssenzaPopup.UIName = "Dettaglio Assenza Popup";

		MDODettaglioAssenzaPopup.Services = 0;
		MDODettaglioAssenzaPopup.BaseProps = BASE_VARS;
		MDODettaglioAssenzaPopup.BaseColls = BASE_COLLS;
		try
		{
			MDODettaglioAssenzaPopup.BaseMD = QappCore.MyMDOInit.GetMetaData( "QappCommand" );
		}
		catch (Exception e)
		{
		}

		MDODettaglioAssenzaPopup.SetNumProp( MAX_VARS);
		MDODettaglioAssenzaPopup.SetNumColl( 0);

		return MDODettaglioAssenzaPopup;

	}

	public DOMDObj GetMD()
	{
		DOMDObj		md = GetDOMD_DettaglioAssenzaPopup();

		IOTConnector.InitMetadata( GetMainFrm(), md );

		return md;
	}

	public DOMDObj GetMD(String ClassName)
	{
		try
		{
			return MyMDOInit.GetMetaData( ClassName );
		}
		catch (Exception e)
		{
			System.err.println( "[DettaglioAssenzaPopup.GetMD] Exception while computing MetaData: " + e );
			return null;
		}
	}

	public IDDocument CreateDocument(String ClassName)
	{
		try
		{
			IDDocument d = MyMDOInit.CreateDocument( ClassName );

			if ( d == null && MainFrm != null )
			{
				d = MainFrm.CreateDocument(ClassName);
			}

			d.SetMainFrm( MainFrm, IMDB );

			return d;
		}
		catch (Exception e)
		{
			System.err.println( "[DettaglioAssenzaPopup.CreateDocument] Exception while creating document: " + e );

			return null;
		}
	}

	// BEGIN GENERATED CODE - DO NOT EDIT ANYTHING UP TO "END GENERATED CODE" condition
	public void	InitDefaults()
	{
		super.InitDefaults();
	}

	public void Init() throws Exception
	{
		InitDefaults();

		com.progamma.doc.MDOInit.Init( this );
	}

	public void SetPropByIndex(int Idx,IDVariant NewValue)
	{
		super.SetPropByIndex(Idx,NewValue);
	}

	public com.progamma.doc.IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}
	public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,java.util.LinkedList ColAssignment)
	{
		super.GetMasterQuery(SqlText,MasterTableAlias,ColAssignment);
	}

	public void GetValueSource( com.progamma.IDVariant SQLStmt, java.util.LinkedList ColAssignment, com.progamma.doc.IDCollection Coll, com.progamma.doc.IDDocument DummyDoc)
	{
		String SqlText[] = new String[6];

		if ( SqlText[0] == null )
		{
			super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
			return;
		}

		StringBuffer SQL = new StringBuffer();
		int i;

		for ( i = 0; i<6; i++)
		{
			if ( SqlText[i] != null )
			{
				SQL.append( SqlText[i] );

				// Add where clause at point 2
				if ( i == 2 )
				{
					IDVariant	AddWC = new IDVariant();

					DummyDoc.OnSQLQuery( new IDVariant( SQL.toString() ), new IDVariant( 2L ), AddWC );

					if ( AddWC.stringValue().length() > 0 )
					{
						if ( SqlText[i].length() == 0 )
							SQL.append( " where " );
						else
							SQL.append( " and " );

						SQL.append( AddWC );
					}
				}
			}
		}
		SQLStmt.set(new IDVariant( SQL.toString() ));
	}

	public void InternalValidate(int Reason,IDVariant bError)
	{
		com.progamma.doc.MDOInit.InternalValidate(this,Reason,bError);
	}

	public String GetDBExpr(int PropIdx)
	{
		return super.GetDBExpr(PropIdx);
	}

	// END GENERATED CODE - DO NOT EDIT ANYTHING UP TO "END GENERATED CODE" condition

	// Public Creators

	public static DettaglioAssenzaPopup CreateDettaglioAssenzaPopup()
	{
		return CreateDettaglioAssenzaPopup( null, null );
	}

	public static DettaglioAssenzaPopup CreateDettaglioAssenzaPopup(Object mainfrm, Object imdb)
	{
		return CreateDettaglioAssenzaPopup( mainfrm, imdb, null );
	}

	public static DettaglioAssenzaPopup CreateDettaglioAssenzaPopup(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		DettaglioAssenzaPopup newobj = null;

		if ( ClassName == null )
			// This is the default factory object: the ClassName has not been defined yet
			newobj = new DettaglioAssenzaPopup( (MyWebEntryPoint)mainfrm, (IMDBObj)imdb );
		else
		{
			if ( mainfrm == null )
				mainfrm = mainfrmCF;

			if ( mainfrm != null )
			{
				IWebEntryPoint app = ((com.progamma.IWebEntryPoint)mainfrm).GetApplication();

				if ( ClassName.lastIndexOf('.') == -1 )
					newobj = (DettaglioAssenzaPopup)app.CreateDocument( ClassName );
				else
				{
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					com.progamma.is.WebEntryPoint		cmp = (com.progamma.is.WebEntryPoint)app.GetCompFromNameSpace( CompNameSpace );

					if ( cmp != null )
						newobj = (DettaglioAssenzaPopup)cmp.CreateDocument( ClassName.substring(ClassName.lastIndexOf('.')+1) );
					else
					{
						app.getDTTObj().AddMsg( 1, "", 191, "CreateDettaglioAssenzaPopup", "Can't find component " + CompNameSpace + " while handling DettaglioAssenzaPopup class factory" );
						app.getDTTObj().AddParameter( "", "", "ClassName", ClassName );
					}
				}
			}
		}

		return newobj;
	}

	// This method defines the Class that this factory creates.
	public static synchronized void SetClassName( String cn )
	{
		ClassName = cn;
	}
	public static void SetPropertyConcept( com.progamma.IDVariant PropIdx, com.progamma.IDVariant Concept )
	{
		DOMDObj	MD = GetDOMD_DettaglioAssenzaPopup();

		DOMDProp	MPR = MD.GetProp( PropIdx.intValue() );

		synchronized( MPR )
		{
			MPR.Concept = Concept.stringValue();
		}
	}




	public WebForm Show( int OpenAs )
	{
		DOMDObj	MD = GetMD();

		IDVariant ClassName = new IDVariant( MD.FormName );

		OnShow( ClassName );

		if ( ClassName.stringValue().length() > 0 )
		// returns a named form
			return WebForm.NewInstance( (WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this );
		else
			return null;
	}

	public static boolean IsMyInstance( Object obj )
	{
		return ( obj instanceof DettaglioAssenzaPopup );
	}

	public static String GetClassName( boolean FullName )
	{
		return	FullName ?
						DettaglioAssenzaPopup.class.getName() :
						com.progamma.is.Glb.ClassWithPackage( DettaglioAssenzaPopup.class ) ?
						DettaglioAssenzaPopup.class.getName().substring( DettaglioAssenzaPopup.class.getPackage().getName().length() + 1 ) :
						DettaglioAssenzaPopup.class.getName();
	}


	public		int initialize()
	{
		StringBuffer	SQL = new StringBuffer();
		int GBC_RETURN=0;
		int GBC_STARTING_TRANS_DEPTH;
		int GBC_ERROR=0;

		try
		{
			GBC_STARTING_TRANS_DEPTH = 0;

			if ( MainFrm.DTTObj.EnterProc( "312952DA-F53E-4C22-BCED-77E4FE20C687", "initialize", "", 3, "Dettaglio Assenza Popup") == false )
				return GBC_ERROR;


			QappCommandParameters	v_QCP = null;

			MainFrm.DTTObj.AddAssign( "7BEB45C7-4700-49D3-BF87-E8B3E92BE320", "qcp := new ()", "", v_QCP );
			// NEW object generation - specify constructor if necessary
			v_QCP = new QappCommandParameters( MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB );
			MainFrm.DTTObj.AddAssignNewValue( "7BEB45C7-4700-49D3-BF87-E8B3E92BE320", "7DAE30C3-D201-47D2-9E37-AD88767CD790", v_QCP );
			//---------------------------------------------------------------

			MainFrm.DTTObj.AddAssign( "77AB0D50-B272-40E8-ABBC-9D4E330810E3", "qcp.Refresh := true", "", v_QCP.getREFRESH() );
			MainFrm.DTTObj.AddToken( "77AB0D50-B272-40E8-ABBC-9D4E330810E3", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant( -1L ) );
			v_QCP.setREFRESH( new IDVariant( -1L ) );
			MainFrm.DTTObj.AddAssignNewValue( "77AB0D50-B272-40E8-ABBC-9D4E330810E3", "7DAE30C3-D201-47D2-9E37-AD88767CD790", v_QCP.getREFRESH() );
			//---------------------------------------------------------------

			MainFrm.DTTObj.AddAssign( "8EBA041C-C24F-4ED8-8874-BA6BEEA09988", "qcp.Destination := impegno Calendar", "", v_QCP.getDESTINATION() );
			MainFrm.DTTObj.AddToken( "8EBA041C-C24F-4ED8-8874-BA6BEEA09988", "65F18A99-632A-4A4D-B01B-0BB8AAF43248", 589824, "impegno Calendar", new IDVariant( "IC" ) );
			v_QCP.setDESTINATION( new IDVariant( "IC" ) );
			MainFrm.DTTObj.AddAssignNewValue( "8EBA041C-C24F-4ED8-8874-BA6BEEA09988", "7DAE30C3-D201-47D2-9E37-AD88767CD790", v_QCP.getDESTINATION() );
			//---------------------------------------------------------------

			MainFrm.DTTObj.AddAssign( "27410079-0BC1-439F-8D2D-EBDEF77379EB", "qcp.Show In Tools := false", "", v_QCP.getSHOWINTOOLS() );
			MainFrm.DTTObj.AddToken( "27410079-0BC1-439F-8D2D-EBDEF77379EB", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant( 0L ) );
			v_QCP.setSHOWINTOOLS( new IDVariant( 0L ) );
			MainFrm.DTTObj.AddAssignNewValue( "27410079-0BC1-439F-8D2D-EBDEF77379EB", "7DAE30C3-D201-47D2-9E37-AD88767CD790", v_QCP.getSHOWINTOOLS() );
			//---------------------------------------------------------------

			MainFrm.DTTObj.AddAssign( "4054557B-F039-4C72-9286-CF85D45B090E", "qcp.Supported App := Qualibus", "", v_QCP.getSUPPORTEDAPP() );
			MainFrm.DTTObj.AddToken( "4054557B-F039-4C72-9286-CF85D45B090E", "CB6A0B46-6F82-4EBA-9EBA-603D068EC181", 589824, "Qualibus", new IDVariant( "qualibus" ) );
			v_QCP.setSUPPORTEDAPP( new IDVariant( "qualibus" ) );
			MainFrm.DTTObj.AddAssignNewValue( "4054557B-F039-4C72-9286-CF85D45B090E", "7DAE30C3-D201-47D2-9E37-AD88767CD790", v_QCP.getSUPPORTEDAPP() );
			//---------------------------------------------------------------

			MainFrm.DTTObj.AddAssign( "E2ADA805-5ABB-4F08-A38F-350D79C47320", "qcp.Popup := true", "", v_QCP.getPOPUP() );
			MainFrm.DTTObj.AddToken( "E2ADA805-5ABB-4F08-A38F-350D79C47320", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant( -1L ) );
			v_QCP.setPOPUP( new IDVariant( -1L ) );
			MainFrm.DTTObj.AddAssignNewValue( "E2ADA805-5ABB-4F08-A38F-350D79C47320", "7DAE30C3-D201-47D2-9E37-AD88767CD790", v_QCP.getPOPUP() );
			//---------------------------------------------------------------

			MainFrm.DTTObj.AddAssign( "CC56A12D-DC33-4FEE-9CC5-B3D2BC12E39C", "qcp.Modal := false", "", v_QCP.getMODAL() );
			MainFrm.DTTObj.AddToken( "CC56A12D-DC33-4FEE-9CC5-B3D2BC12E39C", "78B75DA4-DBDF-11D4-900E-726096000000", 589824, "false", new IDVariant( 0L ) );
			v_QCP.setMODAL( new IDVariant( 0L ) );
			MainFrm.DTTObj.AddAssignNewValue( "CC56A12D-DC33-4FEE-9CC5-B3D2BC12E39C", "7DAE30C3-D201-47D2-9E37-AD88767CD790", v_QCP.getMODAL() );
			//---------------------------------------------------------------

			MainFrm.DTTObj.AddAssign( "34082A5B-0D5B-4B94-A596-28D35D7429A9", "qcp.Width := C1400", "", v_QCP.getWIDTH() );
			v_QCP.setWIDTH( new IDVariant( 1400L ) );
			MainFrm.DTTObj.AddAssignNewValue( "34082A5B-0D5B-4B94-A596-28D35D7429A9", "7DAE30C3-D201-47D2-9E37-AD88767CD790", v_QCP.getWIDTH() );
			//---------------------------------------------------------------

			MainFrm.DTTObj.AddAssign( "1CF58BB9-ED3A-4472-8BF8-040D0A95C1D9", "qcp.Height := C500", "", v_QCP.getHEIGHT() );
			v_QCP.setHEIGHT( new IDVariant( 500L ) );
			MainFrm.DTTObj.AddAssignNewValue( "1CF58BB9-ED3A-4472-8BF8-040D0A95C1D9", "7DAE30C3-D201-47D2-9E37-AD88767CD790", v_QCP.getHEIGHT() );
			//---------------------------------------------------------------

			MainFrm.DTTObj.AddSubProc( "1ED8EF7F-8F7F-493A-8FD4-D862111B46D9", "qcp.add Style Id", "" );

			v_QCP.addStyleId( new IDVariant( "AssenzeAssenza" ) );
			//---------------------------------------------------------------

			MainFrm.DTTObj.AddSubProc( "CF5DDC2C-8DAD-489A-B9B7-46660B2F0379", "Qapp Command.Set Data", "" );

			super.SetData( v_QCP, new IDVariant( 43L ), new IDVariant( "Dettaglio assenza" ), new IDVariant( "View absence" ), new IDVariant( "editdx.png" ), new IDVariant( "" ), new IDVariant( "1" ), new IDVariant( 1L ), new IDVariant( "" ) );


			MainFrm.DTTObj.ExitProc( "312952DA-F53E-4C22-BCED-77E4FE20C687", "initialize", "", 3, "Dettaglio Assenza Popup");
			return GBC_RETURN;

		}
		catch ( Exception _e)
		{
			MainFrm.DTTObj.AddException( "312952DA-F53E-4C22-BCED-77E4FE20C687", "initialize", "", _e );
			MainFrm.ErrObj.ProcError( "DettaglioAssenzaPopup", "initialize", _e );
			MainFrm.DTTObj.ExitProc( "312952DA-F53E-4C22-BCED-77E4FE20C687", "initialize", "", 3, "Dettaglio Assenza Popup");
			return -1;
		}



	}

	public		int execute()
	{
		StringBuffer	SQL = new StringBuffer();
		int GBC_RETURN=0;
		int GBC_STARTING_TRANS_DEPTH;
		int GBC_ERROR=0;

		try
		{
			GBC_STARTING_TRANS_DEPTH = 0;

			if ( MainFrm.DTTObj.EnterProc( "54FAC224-5B98-41A9-957F-84E5CCEC299F", "execute", "", 3, "Dettaglio Assenza Popup") == false )
				return GBC_ERROR;


			MainFrm.DTTObj.AddAssign( "B1E1A3F5-3CD6-4308-9ED7-D5B26A8AE41F", "Current Command Type Qapp Content := popupCommand", "", MainFrm.MainFrm.CURRCOMMTYPE );
			MainFrm.DTTObj.AddToken( "B1E1A3F5-3CD6-4308-9ED7-D5B26A8AE41F", "3DE00B76-797C-4805-97A7-66EA888FA2C7", 589824, "popupCommand", new IDVariant( "popupCommand" ) );
			MainFrm.MainFrm.CURRCOMMTYPE = new IDVariant( "popupCommand" );
			MainFrm.DTTObj.AddAssignNewValue( "B1E1A3F5-3CD6-4308-9ED7-D5B26A8AE41F", "7AC94DAF-E245-4268-BE2C-BEF9AC484544", MainFrm.MainFrm.CURRCOMMTYPE );
			//---------------------------------------------------------------

			IDVariant v_MAINID = null;

			MainFrm.DTTObj.AddAssign( "CC2AA13B-A37C-45C1-BD3C-A1ED754B4DAF", "main ID := Runtime Parameters.Mainid", "", v_MAINID );
			if ( super.RUNTIMPARAME != null )
				MainFrm.DTTObj.AddToken( "CC2AA13B-A37C-45C1-BD3C-A1ED754B4DAF", "13438371-FA49-4E28-9251-5E9208F43A90", 1376256, "Runtime Parameters.Mainid", super.RUNTIMPARAME.getMAINID() );
			v_MAINID = super.RUNTIMPARAME.getMAINID();
			MainFrm.DTTObj.AddAssignNewValue( "CC2AA13B-A37C-45C1-BD3C-A1ED754B4DAF", "09ED15EF-158F-429E-8DB8-7BA47A01F0D9", v_MAINID );
			//---------------------------------------------------------------

			IDVariant v_VQAPPDATADAT = new IDVariant( 0, 3 );
			SQL = new StringBuffer();
			SQL.append( "select ");
			SQL.append( "  A.DATE as DATNGTQAPDAT ");
			SQL.append( "from ");
			SQL.append( "  dbo.NGT_QAPPS_DATA A ");
			SQL.append( "where (A.GUID = " + IDL.CSql( v_MAINID, 0, MainFrm.QualibusObject.DBO() ) + ") ");

			MainFrm.DTTObj.AddQuery( "35EFE312-9909-47F7-9E9C-6840EED75417", "Qualibus (Qualibus): Select into variables", "", 1280, SQL.toString() );

			IDCachedRowSet	QV = MainFrm.QualibusObject.DBO().OpenRS( SQL );

			if ( !QV.EOF() )
				QV.MoveNext();

			MainFrm.DTTObj.EndQuery( "35EFE312-9909-47F7-9E9C-6840EED75417" );
			MainFrm.DTTObj.AddDBDataSource( QV, SQL );
			if ( !QV.EOF() )
			{
				v_VQAPPDATADAT = QV.Get("DATNGTQAPDAT", 3 );
				MainFrm.DTTObj.AddToken( "35EFE312-9909-47F7-9E9C-6840EED75417", "B9EF6AE4-2D5A-4C07-BA93-DD6797354B8C", 1376256, "v Qapp Data Date", v_VQAPPDATADAT );
			}
			QV.Close();
			//---------------------------------------------------------------

			MainFrm.DTTObj.AddAssign( "9B2EAE81-0515-4DC7-962F-086C74366578", "Qapp Content.Widget Mode := true", "", MainFrm.Widget() );
			MainFrm.DTTObj.AddToken( "9B2EAE81-0515-4DC7-962F-086C74366578", "78B75DA3-DBDF-11D4-900E-726096000000", 589824, "true", new IDVariant( -1L ).booleanValue() );
			MainFrm.set_Widget( new IDVariant( -1L ).booleanValue() );
			MainFrm.DTTObj.AddAssignNewValue( "9B2EAE81-0515-4DC7-962F-086C74366578", "AE900D64-2694-4D8A-A42A-71338FA75F08", MainFrm.Widget() );
			//---------------------------------------------------------------

			IDArray v_MULTIIDS = null;

			MainFrm.DTTObj.AddAssign( "5EF2A263-45A4-4E49-818D-749B4F40F129", "multi Ids := Runtime Parameters.Multiids", "", v_MULTIIDS );
			if ( super.RUNTIMPARAME != null )
				MainFrm.DTTObj.AddToken( "5EF2A263-45A4-4E49-818D-749B4F40F129", "13438371-FA49-4E28-9251-5E9208F43A90", 1376256, "Runtime Parameters.Multiids", super.RUNTIMPARAME.MULTIIDS );
			v_MULTIIDS = super.RUNTIMPARAME.MULTIIDS;
			MainFrm.DTTObj.AddAssignNewValue( "5EF2A263-45A4-4E49-818D-749B4F40F129", "5E27A848-BF34-4FEB-8C90-16964AE5765D", v_MULTIIDS );
			//---------------------------------------------------------------

			IDVariant v_MULTIWASPERF = null;

			MainFrm.DTTObj.AddAssign( "12235A33-A1CA-40F6-AF29-C6384A03CF01", "multiselction Was Performed := multi Ids.Length () > 1", "", v_MULTIWASPERF );
			v_MULTIWASPERF = new IDVariant( new IDVariant( v_MULTIIDS.Size() ).compareTo( new IDVariant( 1L ), true ) > 0 );
			MainFrm.DTTObj.AddAssignNewValue( "12235A33-A1CA-40F6-AF29-C6384A03CF01", "D764E389-86ED-45C3-BBAF-ED399B239A51", v_MULTIWASPERF );
			//---------------------------------------------------------------

			MainFrm.DTTObj.AddSubProc( "5B2A0D62-50CB-44D7-B25F-61BD465A44AB", "Dettaglio Assenza Popup.perform Command", "" );

			performCommand( v_VQAPPDATADAT, v_MULTIWASPERF, MainFrm, IMDB );


			MainFrm.DTTObj.ExitProc( "54FAC224-5B98-41A9-957F-84E5CCEC299F", "execute", "", 3, "Dettaglio Assenza Popup");
			return GBC_RETURN;

		}
		catch ( Exception _e)
		{
			MainFrm.DTTObj.AddException( "54FAC224-5B98-41A9-957F-84E5CCEC299F", "execute", "", _e );
			MainFrm.ErrObj.ProcError( "DettaglioAssenzaPopup", "execute", _e );
			MainFrm.DTTObj.ExitProc( "54FAC224-5B98-41A9-957F-84E5CCEC299F", "execute", "", 3, "Dettaglio Assenza Popup");
			return -1;
		}



	}

	public static int performCommand( IDVariant date, IDVariant giveErrorForMultiSelectionNonSupported, MyWebEntryPoint MainFrm, IMDBObj IMDB )
	{
		StringBuffer	SQL = new StringBuffer();
		int GBC_RETURN=0;
		int GBC_STARTING_TRANS_DEPTH;
		int GBC_ERROR=0;

		try
		{
			GBC_STARTING_TRANS_DEPTH = 0;

			if ( MainFrm.DTTObj.EnterProc( "86A0F5FA-616A-42CC-A606-F609B34883C5", "perform Command", "common code to New Assenza and New Assenza Popup", 3, "Dettaglio Assenza Popup") == false )
				return GBC_ERROR;


				MainFrm.DTTObj.AddParameter( "86A0F5FA-616A-42CC-A606-F609B34883C5", "73CE86E8-2A37-4B5A-BC81-508DC87AE7AD", "date", date );
   				MainFrm.DTTObj.AddParameter( "86A0F5FA-616A-42CC-A606-F609B34883C5", "AE7024DE-C1D1-48C1-B984-43BBA8057D16", "give Error For Multi Selection Non Supported", giveErrorForMultiSelectionNonSupported );

				MainFrm.DTTObj.AddIf( "1F1394E8-78C0-44B8-A6FA-0D84556803B2", "IF give Error For Multi Selection Non Supported", "" );

				MainFrm.DTTObj.AddToken( "1F1394E8-78C0-44B8-A6FA-0D84556803B2", "AE7024DE-C1D1-48C1-B984-43BBA8057D16", 1376256, "give Error For Multi Selection Non Supported", giveErrorForMultiSelectionNonSupported.booleanValue() );

					if ( giveErrorForMultiSelectionNonSupported.booleanValue() )
					{
						MainFrm.DTTObj.EnterIf( "1F1394E8-78C0-44B8-A6FA-0D84556803B2", "IF give Error For Multi Selection Non Supported", "" );



						MainFrm.DTTObj.AddSubProc( "258B9978-5577-4930-919A-F9B744158700", "Uscita.Show Form", "" );

							((Uscita) MainFrm.GetForm( MyGlb.FRM_USCITA, 0 )).ShowForm( new IDVariant( "MSNS" ) );



						MainFrm.DTTObj.ExitProc( "86A0F5FA-616A-42CC-A606-F609B34883C5", "perform Command", "common code to New Assenza and New Assenza Popup", 3, "Dettaglio Assenza Popup");

						return GBC_RETURN;
					}
					MainFrm.DTTObj.EndIfBlk( "1F1394E8-78C0-44B8-A6FA-0D84556803B2" );

				//---------------------------------------------------------------

				IDVariant v_UTENBACISCON = null;

				MainFrm.DTTObj.AddAssign( "D9DD1930-1EEF-4B28-90D7-166FE8181829", "utente Bacheca Is Configured := read Utente Bacheca ()", "", v_UTENBACISCON );
				v_UTENBACISCON = new IDVariant( MainFrm.readUtenteBacheca() );
				MainFrm.DTTObj.AddAssignNewValue( "D9DD1930-1EEF-4B28-90D7-166FE8181829", "3D42104C-6F87-40C2-80B0-622518DDFDC8", v_UTENBACISCON );
				//---------------------------------------------------------------

				MainFrm.DTTObj.AddIf( "56F0C914-AA0A-48D5-B1E4-73AE87B9631C", "IF C! (utente Bacheca Is Configured)", "" );

				MainFrm.DTTObj.AddToken( "56F0C914-AA0A-48D5-B1E4-73AE87B9631C", "3D42104C-6F87-40C2-80B0-622518DDFDC8", 1376256, "utente Bacheca Is Configured", v_UTENBACISCON.booleanValue() );

					if ( !v_UTENBACISCON.booleanValue() )
					{
						MainFrm.DTTObj.EnterIf( "56F0C914-AA0A-48D5-B1E4-73AE87B9631C", "IF C! (utente Bacheca Is Configured)", "" );



						MainFrm.DTTObj.AddSubProc( "ACFE7AC0-C247-491C-AD14-E2EC9A6FEA2A", "Uscita.Show Form", "" );

							((Uscita) MainFrm.GetForm( MyGlb.FRM_USCITA, 0 )).ShowForm( new IDVariant( "UBND" ) );



						MainFrm.DTTObj.ExitProc( "86A0F5FA-616A-42CC-A606-F609B34883C5", "perform Command", "common code to New Assenza and New Assenza Popup", 3, "Dettaglio Assenza Popup");

						return GBC_RETURN;
					}
					MainFrm.DTTObj.EndIfBlk( "56F0C914-AA0A-48D5-B1E4-73AE87B9631C" );

				//---------------------------------------------------------------

				MainFrm.DTTObj.AddSubProc( "942F2D84-0ECE-4035-ACFF-750122C646C1", "Assenze.show Form", "" );

					((Assenze) MainFrm.GetForm( MyGlb.FRM_ASSENZE, 0 )).showForm( date );



			MainFrm.DTTObj.ExitProc( "86A0F5FA-616A-42CC-A606-F609B34883C5", "perform Command", "common code to New Assenza and New Assenza Popup", 3, "Dettaglio Assenza Popup");
			return GBC_RETURN;

		}
		catch ( Exception _e)
		{
			MainFrm.DTTObj.AddException( "86A0F5FA-616A-42CC-A606-F609B34883C5", "perform Command", "common code to New Assenza and New Assenza Popup", _e );
			MainFrm.ErrObj.ProcError( "DettaglioAssenzaPopup", "performCommand", _e );
			MainFrm.DTTObj.ExitProc( "86A0F5FA-616A-42CC-A606-F609B34883C5", "perform Command", "common code to New Assenza and New Assenza Popup", 3, "Dettaglio Assenza Popup");
			return -1;
		}



	}//perform_Command

}
