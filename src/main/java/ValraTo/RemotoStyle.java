/*
 * Defines a data-style document that binds itself to a web entry point and an in-memory database,
 * shares one lazily built metadata object across all instances, and can be created directly or
 * through a configurable class factory. SetMainFrm must run before most other members are useful,
 * because the accessors, document creation and initialize all read the bound MainFrm. initialize
 * configures the inherited style through SetData, recording each step through trace calls on
 * MainFrm.DTTObj.
 */
package ValraTo;

import QappCore.QappDataStyle;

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

public class RemotoStyle extends QappDataStyle {
        private MyWebEntryPoint MainFrm;
        private IMDBObj IMDB;
        /**
         * When non-null, CreateRemotoStyle builds instances through the application's document
         * factory instead of calling the constructor.
         */
        private static String ClassName=null; // Set only if this class is remaped by a factory
    public static void ImdbInit(IMDBObj IMDB) {
}

        public static int MAX_VARS=0;
        /**
         * aVars is sized MAX_VARS+BASE_VARS, so with these values it has 9 slots; the metadata
         * records the same 9 as BaseProps.
         */
        public static int BASE_VARS=9;
        public static int BASE_COLLS=0;
 public RemotoStyle() {
}

        public RemotoStyle(MyWebEntryPoint w,IMDBObj imdb) {
            if (w!=null) SetMainFrm(w,imdb);
}

        @Override
        public void SetMainFrm(Object mainfrm,Object imdb) {
             // True only when a non-null imdb is passed and either none is held yet or the new one
             // reports a larger DBSize; for example, a held size of 10 and a new size of 12
             // rebinds, but a new size of 8 is ignored.
             boolean IMDBChanged=(imdb!=null) && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize());
            // When neither condition holds, the whole call does nothing, including the superclass
            // binding.
            if (MainFrm==null || IMDBChanged) {
               // The entry point is kept from the first binding, so later calls with a different
               // mainfrm only replace the IMDB.
               if (MainFrm==null) MainFrm=(MyWebEntryPoint)mainfrm;
               IMDB=(IMDBObj)imdb;
                // Variables are allocated and initialized once, on the first binding only.
                if (aVars==null) {
                   aVars=new IDVariant[MAX_VARS+BASE_VARS];
                   MyMDOInit.Initialize(this);
            }
                DOMDObj MD= GetMD();
                // Collections are numbered from 1, so the loop runs up to and including GetNumColl
                // and passes the new bindings on to each collection.
                for (int i=1; i<=MD.GetNumColl(); i++) {
                    IDCollection c=GetCollByIndex(i);
                    c.set_MainFrm(MainFrm);
                    c.set_imdb(imdb);
            }
            // The superclass is bound to the entry point and database taken from
            // MainFrm.QappCoreObject rather than to the arguments, so MainFrm must be non-null by
            // the time this line runs.
            mainfrm=MainFrm.QappCoreObject.MainFrm; imdb=MainFrm.QappCoreObject.IMDB;
            super.SetMainFrm(mainfrm,imdb);
       }
}

        public Object GetMainFrm() {
            return MainFrm;
}

    /**
     * Like the other accessors that read MainFrm, this returns null until SetMainFrm has bound an
     * entry point.
     */
    public IDDocHelper GetDocHelper() {
        if (MainFrm!=null) return MainFrm.DocHelper; else return null;
    }

    public Object GetIMDB() {
            return IMDB;
        }
    
    public void RefreshUI() {
        if (MainFrm!=null) MainFrm.set_RefreshUI(true);
    }

    public LinkedList GetModifiedList() {
        if (MainFrm!=null) return MainFrm.DOModifiedList; else return null;
    }

   public HashMap GetSchemaCache() {
      if (MainFrm!=null) return MainFrm.SchemaCache; else return null;
   }

    @Override
    public IDConnection GetDBObj(boolean Open) {
        return super.GetDBObj(Open);
     }

        /**
         * Builds the shared metadata on the first call and returns the cached object afterwards;
         * being synchronized, concurrent first calls still produce a single instance.
         */
        public static synchronized DOMDObj GetDOMD_RemotoStyle() {
            if (MDORemotoStyle!=null) return MDORemotoStyle;
            MDORemotoStyle=new DOMDObj();
            MDORemotoStyle.ObjTag="RemotoStyle";
            MDORemotoStyle.ObjGUID="689840F4-5649-4AA2-BB99-F6E38CA9CB87";
            MDORemotoStyle.UIName="Remoto Style";
                MDORemotoStyle.Services=0;
                MDORemotoStyle.BaseProps=BASE_VARS;
                MDORemotoStyle.BaseColls=BASE_COLLS;
            // If the base metadata lookup throws, the exception is discarded and BaseMD stays
            // unset.
            try { MDORemotoStyle.BaseMD= QappCore.MyMDOInit.GetMetaData("QappDataStyle");} catch (Exception E) {}

            MDORemotoStyle.SetNumProp(MAX_VARS);
            MDORemotoStyle.SetNumColl(0);
            return MDORemotoStyle;
        }

        /**
         * Every call applies IOTConnector.InitMetadata to the shared metadata using this
         * instance's main frame.
         */
        public DOMDObj GetMD() {
            DOMDObj md;
            md=GetDOMD_RemotoStyle();
            IOTConnector.InitMetadata(this.GetMainFrm(), md);
            return md;
        }


        public DOMDObj GetMD(String ClassName) {
            try { return MyMDOInit.GetMetaData(ClassName); } catch (Exception E) {
                 System.err.println("[RemotoStyle.GetMD] Exception while computing MetaData: "+E);
                 return null;
            }
        }

        /**
         * Tries the metadata factory first and falls back to MainFrm only when that returns null;
         * if both yield nothing, the SetMainFrm call throws, and the catch logs the error and
         * returns null.
         */
        public IDDocument CreateDocument(String ClassName) {
            try {
            IDDocument D=MyMDOInit.CreateDocument(ClassName);
            if (D==null && MainFrm!=null) D=MainFrm.CreateDocument(ClassName);
            D.SetMainFrm(MainFrm, IMDB);
            return D;
            } catch (Exception E) {
                System.err.println("[RemotoStyle.CreateDocument] Exception while creating document: "+E);
                return null;
            }
        }

    @Override
    public void InitDefaults() {
        super.InitDefaults();
    }

    @Override
    public void Init() throws Exception {
        // Defaults are applied before MDOInit.Init runs.
        InitDefaults();
        MDOInit.Init(this);
    }

        @Override
        public void SetPropByIndex(int Idx,IDVariant NewValue) {
           super.SetPropByIndex(Idx,NewValue);
        }

       @Override
       public IDCollection GetCollByIndex(int Idx) {
            return super.GetCollByIndex(Idx);
        }

       @Override
       public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
          super.GetMasterQuery(SqlText,MasterTableAlias,ColAssignment);
        }

       @Override
       public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
        String[] SqlText=new String[6];
        if (SqlText[0]==null) {
            super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
            return;
        }
        StringBuffer SQL= new StringBuffer();
        IDVariant AddWC;
        for (int i=0; i<6; i++) {
           if (SqlText[i]!=null) {
               SQL.append(SqlText[i]);
               switch (i) {
                   case 2: {   //AddWC
                       AddWC=new IDVariant();
                       DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
                       if (AddWC.stringValue().length()>0) {
                         if (SqlText[i].length()==0)
                             SQL.append(" where ");
                         else
                             SQL.append(" and ");
                         SQL.append(AddWC);
                       }
             }//case
            }//switch
           }//if (SqlText[i]!=null)
           }//for
        SQLStmt.set(new IDVariant(SQL.toString()));
        }//GetValueSource

   public void InternalValidate(int Reason, IDVariant bError) {
        MDOInit.InternalValidate(this,Reason,bError);
}


        @Override
        public String GetDBExpr(int PropIdx) {
        return super.GetDBExpr(PropIdx);
}
    
        public static RemotoStyle CreateRemotoStyle() {
            return CreateRemotoStyle(null,null);
        }

        public static RemotoStyle CreateRemotoStyle(Object mainfrm, Object imdb) {
            return CreateRemotoStyle(mainfrm, imdb, null);
}

        /**
         * With no ClassName, the constructor is used. Otherwise mainfrmCF stands in for a null
         * mainfrm, and the result is null when both are null. A name without a dot is created by
         * the application. A dotted name such as "a.b.Doc" is split into namespace "a.b" and
         * document "Doc". If that component cannot be found, message 191 is logged and null is
         * returned.
         */
        public static RemotoStyle CreateRemotoStyle(Object mainfrm, Object imdb,Object mainfrmCF) { 
            RemotoStyle newobj=null;
            if (ClassName==null) {
                newobj=new RemotoStyle((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
            }
            else {
                if (mainfrm==null) mainfrm=mainfrmCF;
                if (mainfrm!=null) {
                    IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
                    if (ClassName.lastIndexOf('.')==-1) {
                        newobj=(RemotoStyle)app.CreateDocument(ClassName);
                    }
                    else {
                            String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
                            WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
                            if (cmp!=null) newobj=(RemotoStyle)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                            else {
                                app.getDTTObj().AddMsg(1,"",191,"CreateRemotoStyle","Can't find component "+CompNameSpace+" while handling RemotoStyle class factory");
                                app.getDTTObj().AddParameter("","","ClassName",ClassName);
                            }
                        }
                    }
            }
            return newobj;
}

        public static synchronized void SetClassName(String cn) {
            ClassName=cn;
}

       /**
        * Changes the shared metadata, so the concept applies to every instance; locking the
        * property object serializes concurrent writers to that property.
        */
       public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
            DOMDObj MD= GetDOMD_RemotoStyle();
            DOMDProp MPR=MD.GetProp(PropIdx.intValue());
            synchronized (MPR) { 
                MPR.Concept=Concept.stringValue();
            }
       }

       public WebForm Show(int OpenAs) {
               DOMDObj MD=GetMD();
               IDVariant ClassName=new IDVariant(MD.FormName);
               // OnShow may rewrite the form name; an empty result means no form is opened and
               // null is returned.
               this.OnShow(ClassName);
               if (ClassName.stringValue().length()>0)
                    return(WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs, this));
               else return(null);
       }

       public static boolean IsMyInstance(Object obj) {
            return obj instanceof RemotoStyle;
        }

       /**
        * The short name drops the package prefix and its dot, so "ValraTo.RemotoStyle" becomes
        * "RemotoStyle" when Glb.ClassWithPackage reports a package.
        */
       public static String GetClassName(boolean FullName) {
           return FullName ? RemotoStyle.class.getName() :
           (Glb.ClassWithPackage(RemotoStyle.class) ?
               RemotoStyle.class.getName().substring(RemotoStyle.class.getPackage().getName().length()+1) :
               RemotoStyle.class.getName());      
       }

 /**
  * Returns 0 on success or when EnterProc declines the trace entry, and -1 after an exception;
  * every path that passes EnterProc ends with a matching ExitProc.
  */
 public int initialize()
{
 StringBuffer PInfo= new StringBuffer();
 int TransCount=0;
 int ReturnStatus=0;
 try  {
     TransCount=0;
if (!MainFrm.DTTObj.EnterProc("98794791-C3D8-489D-B68A-3DAF747B90AF","initialize","",  3,"Remoto Style"))
	 return ReturnStatus;

  IDVariant v_YELLOW = null;
// The assignment is logged before the value is set, so it records the old value as null;
// AddAssignNewValue then records the value that was assigned.
MainFrm.DTTObj.AddAssign("5E371F38-5169-429B-BD95-41854CDD3613","yellow := C84541430","",v_YELLOW);
	v_YELLOW=new  IDVariant(84541430L);
MainFrm.DTTObj.AddAssignNewValue("5E371F38-5169-429B-BD95-41854CDD3613","5DC280F4-0D52-40F9-8AAD-59B2EB3C5070",v_YELLOW);


{
MainFrm.DTTObj.AddSubProc("18762573-781C-4AA6-A808-4DC269B98C7C","Qapp Data Style.Set Data","");

	  // Passes the name "AssenzeRemoto", the numeric value held in v_YELLOW, two image file names
	  // and the number 4 to the inherited SetData.
	  super.SetData(  new  IDVariant("AssenzeRemoto")  , v_YELLOW, new IDVariant("remoto.png"), new IDVariant("remotomob.png"), new IDVariant(4L)  );
}

MainFrm.DTTObj.ExitProc("98794791-C3D8-489D-B68A-3DAF747B90AF","initialize","",  3,"Remoto Style");
 return ReturnStatus;
 }
     catch (Exception e) {
     MainFrm.DTTObj.AddException("98794791-C3D8-489D-B68A-3DAF747B90AF","initialize","",e);
     // Errors are reported through ErrObj in addition to the trace, and the method returns -1
     // instead of rethrowing.
     MainFrm.ErrObj.ProcError("RemotoStyle","initialize",e);
MainFrm.DTTObj.ExitProc("98794791-C3D8-489D-B68A-3DAF747B90AF","initialize","",  3,"Remoto Style");
 return -1;
 }
}



        /**
         * Static cache shared by all instances; it is filled only by GetDOMD_RemotoStyle.
         */
        private static DOMDObj MDORemotoStyle;
}
