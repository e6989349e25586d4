/*
 * Defines a document class layered on QappCore.QappDataStyle that binds itself to a web entry
 * point and an in-memory database, builds its class metadata once, and sets its style data in
 * initialize. The constructor and CreateDocument both route through SetMainFrm. On first binding,
 * SetMainFrm sizes the property array and runs MyMDOInit.Initialize. It then pushes the entry
 * point and database into every collection and hands the QappCoreObject's pair to the superclass.
 * Metadata from GetDOMD_ConfigurationStyle is static, shared by all instances, and chained to the
 * QappDataStyle metadata.
 */
package ValraTo;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;

public class ConfigurationStyle extends QappCore.QappDataStyle
{
	public static void ImdbInit(IMDBObj IMDB){}
	private MyWebEntryPoint MainFrm=null;
	private com.progamma.IMDBObj IMDB;
	/**
	 * While null, CreateConfigurationStyle builds this class directly; once SetClassName sets a
	 * name, the factory creates the named document through the application or a component.
	 */
	private static String ClassName =null;
	/**
	 * MAX_VARS plus BASE_VARS sizes aVars, so with the shown values the array holds 0 + 9 = 9
	 * variants; BASE_VARS also becomes the metadata's BaseProps.
	 */
	public static int MAX_VARS=0;
	public static int BASE_VARS=9;
	public static int BASE_COLLS=0;
	public ConfigurationStyle (){}
	public ConfigurationStyle (MyWebEntryPoint w,IMDBObj imdb)
	{
		if (w != null) SetMainFrm(w,imdb);
	}

	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// Rebinding happens when no database is held yet or the new one has a larger DBSize, and a
		// null imdb never counts. For example, current size 3 and new size 5 rebinds, while new
		// size 3 does not.
		boolean IMDBChanged  = imdb!=null&&(this.IMDB==null||((IMDBObj) imdb).DBSize()>this.IMDB.DBSize());
		if (MainFrm == null || IMDBChanged )
		{
			// Only the first entry point is kept, so later calls may swap the database but never
			// the entry point.
			if(MainFrm == null) 
				MainFrm = (MyWebEntryPoint) mainfrm;
			this.IMDB  = (IMDBObj) imdb;
			// aVars is allocated and initialized only once, so a rebinding keeps existing property
			// values.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
				
			}
			DOMDObj MD = GetMD();
			// Collections are indexed from 1 to GetNumColl inclusive.
			for (int i=1;i<=MD.GetNumColl();i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb); 
			}
			// The superclass is bound to the QappCoreObject's entry point and database rather than
			// to the arguments.
			mainfrm = MainFrm.QappCoreObject.MainFrm;
			imdb = MainFrm.QappCoreObject.IMDB;
			super.SetMainFrm( mainfrm , imdb) ;
		}
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}
	public com.progamma.doc.IDDocHelper GetDocHelper(){
		if (MainFrm!=null)
			return   MainFrm.DocHelper;
		else
			return null;
	}
	public Object GetIMDB(){return IMDB;}

	public void RefreshUI()
	{
		if (MainFrm != null) MainFrm.set_RefreshUI(true);
	}

	public java.util.LinkedList GetModifiedList()
	{
		if (MainFrm != null) return MainFrm.DOModifiedList;
		else return null;
	}
    public java.util.HashMap GetSchemaCache()
    {
        if ( MainFrm != null ) return MainFrm.SchemaCache;
        else return null;
    }
	public com.progamma.IDConnection GetDBObj ( boolean Open )
	{
		return super.GetDBObj( Open ) ;
	}

	private static  com.progamma.doc.DOMDObj MDOConfigurationStyle;
	/**
	 * Metadata is built lazily on the first call and reused afterwards; synchronized so concurrent
	 * first callers get one instance. If loading the QappDataStyle base metadata throws, the
	 * exception is swallowed and BaseMD is left unassigned.
	 */
	public static synchronized  com.progamma.doc.DOMDObj GetDOMD_ConfigurationStyle()
	{
		if (MDOConfigurationStyle != null) return MDOConfigurationStyle;
		MDOConfigurationStyle = new  com.progamma.doc.DOMDObj();
		MDOConfigurationStyle.ObjTag = "ConfigurationStyle";
		MDOConfigurationStyle.ObjGUID = "AF52C252-D68F-4EA3-BD17-445C06B806F2";
		MDOConfigurationStyle.UIName = "Configuration Style";
		MDOConfigurationStyle.Services = 0;
		MDOConfigurationStyle.BaseProps = BASE_VARS;
		MDOConfigurationStyle.BaseColls = BASE_COLLS;
		try
		{
			MDOConfigurationStyle.BaseMD = QappCore.MyMDOInit.GetMetaData("QappDataStyle");

		}
		catch (Exception  e) {}
		MDOConfigurationStyle.SetNumProp(MAX_VARS);
		MDOConfigurationStyle.SetNumColl(0);
		return MDOConfigurationStyle;
	}
	public DOMDObj GetMD()
	{
		com.progamma.doc.DOMDObj md = GetDOMD_ConfigurationStyle();
		// The metadata object is shared, but InitMetadata is applied on every call with this
		// instance's entry point.
		com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(),md);
		return md;
	}
	public DOMDObj GetMD(String ClassName)
	{
		com.progamma.doc.DOMDObj d = null;
		try
		{
			 // Any exception from the lookup is printed to stderr and turned into a null result.
			 d = MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e)
		{
			System.err.println("[ConfigurationStyle.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
		return d;
	}
    public IDDocument CreateDocument( String ClassName )
    {
        IDDocument d = null;
        try
        {
            // MyMDOInit is tried first, and the entry point's factory is used only when that
            // returns null and an entry point is bound. The new document is bound to this object's
            // entry point and database. If both factories yield null, the SetMainFrm call throws,
            // and the catch logs it and returns null.
            d = MyMDOInit.CreateDocument( ClassName );
            if ( d == null && MainFrm != null ) d = MainFrm.CreateDocument( ClassName );
            d.SetMainFrm( MainFrm , IMDB );
            return d;
        }
        catch ( Exception e )
        {
            System.err.println( "[ConfigurationStyle.CreateDocument] Exception while creating document: " + e );
            return null;
        }
    }
	public void  InitDefaults()
	{
		super.InitDefaults();
	}

	
	public void Init() throws Exception {
        InitDefaults ( ) ;
        MDOInit.Init( this ) ;
    }


	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		super.SetPropByIndex( Idx , NewValue) ;
	}
	
	
	public IDCollection GetCollByIndex( int Idx )
	{
		com.progamma.doc.IDCollection ret  = super.GetCollByIndex(Idx );

		return ret ;
	}

	
	public void	 GetMasterQuery( String[] SqlText , IDVariant MasterTableAlias , java.util.LinkedList ColAssignment )
	{
        super.GetMasterQuery( SqlText , MasterTableAlias , ColAssignment ) ;
    }

	
	public void	 GetValueSource( IDVariant SQLStmt , java.util.LinkedList ColAssignment , IDCollection Coll , IDDocument DummyDoc )
	{
        String[] SqlText = new String[6] ;

        if ( SqlText[ 0 ] == null )
        {
            super.GetValueSource( SQLStmt , ColAssignment , Coll , DummyDoc ) ;
        }
        else
        {
            StringBuffer SQL = new StringBuffer() ;
            // The six fragments are joined in order. After fragment 2, the document's OnSQLQuery
            // may return an extra condition, which is appended with where when fragment 2 is empty
            // and with and otherwise.
            for ( int i = 0 ; i < 6 ; i++ )
            {
                if ( SqlText[ i ] != null )
                {
                    SQL.append( SqlText[ i ] ) ;
                    if ( i == 2 )
                    {
                        IDVariant AddWC = new IDVariant() ;
                        DummyDoc.OnSQLQuery( new IDVariant( SQL.toString() ) , new IDVariant( 2L ) , AddWC ) ;
                        if ( AddWC.stringValue().length()>0 )
                        {
                            if ( SqlText[ i ].length() == 0 ) SQL.append( " where " ) ;
                            else SQL.append( " and " ) ;
                            SQL.append( AddWC ) ;
                        }
                    }
                }
            }
            SQLStmt.set( new IDVariant( SQL.toString() ) ) ;
        }
    }

	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}
	public String GetDBExpr(int PropIdx)
	{
		return super.GetDBExpr(PropIdx);
	}
	public static ConfigurationStyle  CreateConfigurationStyle(){
		return CreateConfigurationStyle(null, null);
	}
	public static ConfigurationStyle  CreateConfigurationStyle(Object mainfrm, Object imdb){
		return CreateConfigurationStyle(mainfrm, imdb, null);
	}
	public static ConfigurationStyle  CreateConfigurationStyle(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		ConfigurationStyle newobj=null;
		// With no ClassName the constructor is used, and it binds only when mainfrm is non-null.
		if (ClassName==null)
			newobj= new ConfigurationStyle ((MyWebEntryPoint) mainfrm,(IMDBObj) imdb);
		else{
			// mainfrmCF serves as the entry point when mainfrm is null; with neither, null is
			// returned.
			if (mainfrm==null) mainfrm=mainfrmCF;
			if (mainfrm!=null){
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name with no dot is created by the application. Otherwise the text before the
				// last dot is a component namespace and the rest is the class, so a.b.Style gives
				// namespace a.b and class Style. An unknown namespace is reported through the
				// application's DTT object as message 191, and null is returned.
				if (ClassName.lastIndexOf('.')==-1) {
					newobj = (ConfigurationStyle)app.CreateDocument(ClassName);
					}
				else{
					String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp= app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null) 
						newobj = (ConfigurationStyle)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else{
						app.getDTTObj().AddMsg(1,"",191,"CreateConfigurationStyle","Can't find component "+CompNameSpace
								+" while handling ConfigurationStyle class factory");
						app.getDTTObj().AddParameter("","","ClassName",ClassName);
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
	 * Changes a property's concept in the shared static metadata, so every instance sees it; the
	 * lock is held on that property's metadata object.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx ,IDVariant Concept)
	{
		com.progamma.doc.DOMDObj MD = GetDOMD_ConfigurationStyle();
		com.progamma.doc.DOMDProp MPR = MD.GetProp( PropIdx.intValue());
		synchronized(MPR)
		{
			MPR.Concept= Concept.stringValue();
		}
	}
	public com.progamma.is.WebForm Show(int OpenAs)
    {
        // OnShow may replace the form name held in the IDVariant; an empty name opens no form and
        // returns null.
        com.progamma.doc.DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant( MD.FormName );
        OnShow( ClassName );
        if ( ClassName.stringValue().length()>0 )
        {
            return com.progamma.is.WebForm.NewInstance( ( com.progamma.is.WebEntryPoint ) GetMainFrm() ,
                    ( com.progamma.IMDBObj ) GetIMDB() , ClassName.stringValue() , OpenAs , this ) ;
        }
        return null ;
    }



	public static boolean  IsMyInstance(Object obj)
	{
		return (obj instanceof ConfigurationStyle);
	}
	/**
	 * The short name drops the package prefix and its dot when Glb.ClassWithPackage reports a
	 * package, so ValraTo.ConfigurationStyle becomes ConfigurationStyle.
	 */
	public static String  GetClassName(boolean FullName)
	{
		return FullName?ConfigurationStyle.class.getName()
		:(Glb.ClassWithPackage(ConfigurationStyle.class)?ConfigurationStyle.class.getName().substring(ConfigurationStyle.class.getPackage().getName().length() +1) :ConfigurationStyle.class.getName()); 
	}
	/**
	 * Sets this style's data through QappDataStyle.SetData with a name, a color number, two image
	 * names and the number 4, tracing each step through the entry point's DTTObj. MainFrm must be
	 * bound before the call. Returns 0 on success, and -1 after reporting an exception to ErrObj.
	 */
	public int initialize()
	{
		 StringBuffer SetClause = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			// When EnterProc returns false, the body is skipped and 0 is returned as on success.
			if (MainFrm.DTTObj.EnterProc("C57B6F26-92D1-479C-8D44-EC7A378DD853","initialize","",3,"Configuration Style") == false) return 0;
			IDVariant v_ACOLOR = null;  
			// The assignment is logged with the old null value before the new value is set, and
			// the new value is logged right after.
			MainFrm.DTTObj.AddAssign("4DA2D1E7-3ECD-44AB-9F8C-F38AB28B445C","a Color := C4358737","",v_ACOLOR);
            v_ACOLOR = new IDVariant(4358737L);
            MainFrm.DTTObj.AddAssignNewValue("4DA2D1E7-3ECD-44AB-9F8C-F38AB28B445C","248C18E5-C849-41CE-84EF-17804FC0A65C", v_ACOLOR);
            MainFrm.DTTObj.AddSubProc("99CB7650-CB17-48DD-81E0-5625AFF750CC","Qapp Data Style.Set Data","");
            super.SetData(new IDVariant( "AssenzeConfiguration"), v_ACOLOR, new IDVariant( "festivita.png"), new IDVariant( "festivitamob.png"), new IDVariant( 4L));
            MainFrm.DTTObj.ExitProc("C57B6F26-92D1-479C-8D44-EC7A378DD853","initialize","",3,"Configuration Style");
			return 0;
		}
		catch(Exception e)
		{
			MainFrm.DTTObj.AddException("C57B6F26-92D1-479C-8D44-EC7A378DD853","initialize","",e);
			MainFrm.ErrObj.ProcError("ConfigurationStyle","initialize", e);
			MainFrm.DTTObj.ExitProc("C57B6F26-92D1-479C-8D44-EC7A378DD853","initialize","",3,"Configuration Style");
			return -1;
		}
		
	}
}
