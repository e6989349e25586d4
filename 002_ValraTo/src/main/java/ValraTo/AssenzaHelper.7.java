package ValraTo;
import QappCore.QappData;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

/**
 * Helper document that rebuilds an Assenza from the QappData records stored on the board
 * (Bacheca).
 */
public class AssenzaHelper extends IDDocument {

  private MyWebEntryPoint MainFrm; 
  private IMDBObj IMDB;
    
  /**
   * Rebuilds an Assenza from the GUID of any QappData that belongs to it. The GUID may point
   * either at the board entry itself or at one of the per-user entries linked to it. Returns null
   * when EnterProc declines or when any step throws, so callers must handle a null result.
   */
  public static AssenzaHelper GetByGuid(
      IDVariant QAppDataGuid,
      MyWebEntryPoint MainFrm,
      IMDBObj IMDB) {

    StringBuffer value = new StringBuffer();
    
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        TransCount = 0;   // We start with no Database Transactions
// When EnterProc returns false the method stops at once with null, before any load runs.
if (!MainFrm.DTTObj.EnterProc("38F4951B-A52F-445F-BDC3-DFDBC9FDDD99", "Get By Guid", "given a QAppData GUID we reconstruct the Assenza Object", 2, "Assenza Helper")) return null;
MainFrm.DTTObj.AddParameter("38F4951B-A52F-445F-BDC3-DFDBC9FDDD99","079DD0C4-94FD-48BB-BDCE-D2EF2CBE140A","QApp Data Guid",QAppDataGuid);

        QappData v_QD1 = null;
MainFrm.DTTObj.AddAssign("26C9EF89-CB6A-49C3-8F51-B2C11C02CF9E", "qd1 := new ()", "load from DB the qAppData whose GUID matches the passed one (This is the QApp Data on which the user \nclicked)", v_QD1);
        v_QD1 = new QappData(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
MainFrm.DTTObj.AddAssignNewValue("26C9EF89-CB6A-49C3-8F51-B2C11C02CF9E", "B08C4542-372B-4A1E-ADEE-5BCD59C49925", v_QD1);

MainFrm.DTTObj.AddAssign("C9CEB4A5-8FA0-4C34-B2A2-2D632EDCC08E", "qd1.GUID := QApp Data Guid", "", v_QD1.getGUID());
MainFrm.DTTObj.AddToken("C9CEB4A5-8FA0-4C34-B2A2-2D632EDCC08E", "079DD0C4-94FD-48BB-BDCE-D2EF2CBE140A", 1376256, "QApp Data Guid", new IDVariant(QAppDataGuid));
        v_QD1.setGUID(new IDVariant(QAppDataGuid));
MainFrm.DTTObj.AddAssignNewValue("C9CEB4A5-8FA0-4C34-B2A2-2D632EDCC08E", "B08C4542-372B-4A1E-ADEE-5BCD59C49925", v_QD1.getGUID());
MainFrm.DTTObj.AddSubProc("A9B97455-9E2F-4AE1-8061-ACAFCCC4A11B", "qd1.Load From DB", "");
        // qd1 must be loaded before its MAIN ID can be tested, because only the GUID was set on
        // it.
        v_QD1.LoadFromDB();
        QappData v_IMPEGNBACHEC = null;
MainFrm.DTTObj.AddIf("93E7536D-9175-43B4-B2B3-1DC6A4D60A52", "IF qd1.MAIN ID == ID Utente Bacheca Qapp Content", "...there are two possibilities: \n1) the user clicked on ImpegnoBacheca and so qd1 is it so we foudn it");
        if (v_QD1 != null) {
MainFrm.DTTObj.AddToken("93E7536D-9175-43B4-B2B3-1DC6A4D60A52", "B08C4542-372B-4A1E-ADEE-5BCD59C49925", 1376256, "qd1.MAIN ID", v_QD1.getMAINID());
        }
MainFrm.DTTObj.AddToken("93E7536D-9175-43B4-B2B3-1DC6A4D60A52", "C1FF7083-D85E-4585-BACA-5626815240CC", 1376256, "ID Utente Bacheca", MainFrm.MainFrm.IDUTENTBACHE);

        // A MAIN ID equal to the board user's ID (compared with the true flag of equals) means qd1
        // is itself the board entry. Any other MAIN ID means qd1 is a per-user entry, and its
        // PRIVATE DATA holds the GUID of the board entry.
        if ((v_QD1.getMAINID().equals(MainFrm.MainFrm.IDUTENTBACHE,true) == true)) {
MainFrm.DTTObj.EnterIf("93E7536D-9175-43B4-B2B3-1DC6A4D60A52", "IF qd1.MAIN ID == ID Utente Bacheca Qapp Content", "...there are two possibilities: \n1) the user clicked on ImpegnoBacheca and so qd1 is it so we foudn it");
MainFrm.DTTObj.AddAssign("CF8C958E-3049-418D-B75D-5E818DF6494B", "impegno Bacheca := qd1", "", v_IMPEGNBACHEC);
MainFrm.DTTObj.AddToken("CF8C958E-3049-418D-B75D-5E818DF6494B", "B08C4542-372B-4A1E-ADEE-5BCD59C49925", 1376256, "qd1", v_QD1);
            v_IMPEGNBACHEC = v_QD1;
MainFrm.DTTObj.AddAssignNewValue("CF8C958E-3049-418D-B75D-5E818DF6494B", "2A796CC2-F9C0-4B24-9D36-C0414D980628", v_IMPEGNBACHEC);            
        } else {
MainFrm.DTTObj.EnterElse("8E9FB239-585A-4D58-843A-680A3DA3167F", "ELSE", "", "93E7536D-9175-43B4-B2B3-1DC6A4D60A52");
            QappData v_QD2 = null;
MainFrm.DTTObj.AddAssign("20C85AA8-9C48-474F-A52B-0048FF626431", "qd2 := new ()", "2) or the user clicked on another QAppData and so we forcefully retrieve it since we know its MainID", v_QD2);
            v_QD2 = new QappData(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
MainFrm.DTTObj.AddAssignNewValue("20C85AA8-9C48-474F-A52B-0048FF626431", "69A12D4A-6E94-4940-979A-407078038FA8", v_QD2);                
            
MainFrm.DTTObj.AddAssign("48B282C2-E1B5-4F26-BBBC-29AC31A9E58D", "qd2.MAIN ID := ID Utente Bacheca Qapp Content", "", v_QD2.getMAINID());
MainFrm.DTTObj.AddToken("48B282C2-E1B5-4F26-BBBC-29AC31A9E58D", "C1FF7083-D85E-4585-BACA-5626815240CC", 1376256, "ID Utente Bacheca", new IDVariant(MainFrm.MainFrm.IDUTENTBACHE));
            // MAIN ID is set to the board user together with the GUID taken from qd1, so that qd2
            // is loaded as the board entry.
            v_QD2.setMAINID(new IDVariant(MainFrm.MainFrm.IDUTENTBACHE));
MainFrm.DTTObj.AddAssignNewValue("48B282C2-E1B5-4F26-BBBC-29AC31A9E58D", "69A12D4A-6E94-4940-979A-407078038FA8", v_QD2.getMAINID());            

MainFrm.DTTObj.AddAssign("B923B676-00C1-4187-926F-EF4BE5B6F941","qd2.GUID := qd1.PRIVATE DATA", "", v_QD2.getGUID());
            if (v_QD1 != null) {
MainFrm.DTTObj.AddToken("B923B676-00C1-4187-926F-EF4BE5B6F941", "B08C4542-372B-4A1E-ADEE-5BCD59C49925", 1376256, "qd1.PRIVATE DATA", v_QD1.getPRIVATEDATA());
            }
            v_QD2.setGUID(v_QD1.getPRIVATEDATA());
MainFrm.DTTObj.AddAssignNewValue("B923B676-00C1-4187-926F-EF4BE5B6F941", "69A12D4A-6E94-4940-979A-407078038FA8", v_QD2.getGUID());            
            try {
MainFrm.DTTObj.AddSubProc("382A29FB-C08E-43B2-A268-8CF3C218AD33", "qd2.Load From DB", "");
MainFrm.DTTObj.AddParameter("382A29FB-C08E-43B2-A268-8CF3C218AD33", "E7F89444-97EF-46AA-BD83-A13A575086CA", "Children Level", new IDVariant(0L));
                // Children level 0 is passed to LoadFromDB here, while qd1 was loaded with the
                // no-argument overload.
                v_QD2.LoadFromDB(0);
                
MainFrm.DTTObj.AddAssign("CF5E37F8-6CA0-45A1-A014-C03301353A23", "impegno Bacheca := qd2", "", v_IMPEGNBACHEC);
MainFrm.DTTObj.AddToken("CF5E37F8-6CA0-45A1-A014-C03301353A23", "69A12D4A-6E94-4940-979A-407078038FA8", 1376256, "qd2", v_QD2);
                v_IMPEGNBACHEC = v_QD2;
MainFrm.DTTObj.AddAssignNewValue("CF5E37F8-6CA0-45A1-A014-C03301353A23", "2A796CC2-F9C0-4B24-9D36-C0414D980628", v_IMPEGNBACHEC);           
            } catch (java.lang.Exception e) {
MainFrm.DTTObj.AddException("5A32B7F9-BC56-45F7-B8E6-E65E17DEFA37", "CATCH", "", e, true);
MainFrm.DTTObj.AddError("B18D2142-4262-41E0-9903-69A0ADB70A56", "THROW C\"ImpegnoBacheca not found, this is not expected. Impossible to continue\"", "");
                throw new Exception(new IDVariant(0L).stringValue() + " - " + new IDVariant("ImpegnoBacheca not found, this is not expected. Impossible to continue"));
            }
        }
MainFrm.DTTObj.EndIfBlk("93E7536D-9175-43B4-B2B3-1DC6A4D60A52");

        // Starts as an empty, unsorted collection, so it holds only the rows loaded just below.
        IDCollection v_IMPEGNUTENTE = new IDCollection();
        v_IMPEGNUTENTE.Clear();
        v_IMPEGNUTENTE.ClearSort();
        
        // loads every QAppData whose PRIVATE_DATA points to the GUID of the Impegno Bacheca
QappData _doc = new QappData(MainFrm.QappCoreObject.MainFrm, MainFrm.QappCoreObject.IMDB);
String _sql;
// CSql turns the GUID into an SQL literal for the current DBO. The filter picks every QappData
// whose PRIVATE_DATA equals the board entry's GUID, which gives the per-user entries of this
// Assenza.
_sql = "(PRIVATE_DATA = " + IDL.CSql(v_IMPEGNBACHEC.getGUID(), 0, MainFrm.QualibusObject.DBO()) +")";

MainFrm.DTTObj.AddSubProc("6422DBDC-D4E3-49C3-A5C2-96C087F5B873", "select into collection", "\n");
MainFrm.DTTObj.AddParameter("6422DBDC-D4E3-49C3-A5C2-96C087F5B873","6BD1085B-34D5-4457-B583-08A69AD26FB2","collection",v_IMPEGNUTENTE);            
// The collection is filled through a throwaway QappData document that only runs the query.
_doc.LoadCollectionBE(v_IMPEGNUTENTE,false,0, _sql);

        IDCollection v_PERSONALLIST = null;
MainFrm.DTTObj.AddAssign("CB15E4A7-6D69-49DE-AEDB-5CFBE9EAA772", "personale List := Assenza Helper.Semi Colon Separated IDDipendenti List To Personale Collection (impegno Bacheca.PRIVATE DATA)", "we retrieve the personaleList stored in the PRIVATE DATA of Impegno bacheca", v_PERSONALLIST);
        if (v_IMPEGNBACHEC != null) {
MainFrm.DTTObj.AddToken("CB15E4A7-6D69-49DE-AEDB-5CFBE9EAA772", "2A796CC2-F9C0-4B24-9D36-C0414D980628", 1376256, "impegno Bacheca.PRIVATE DATA", v_IMPEGNBACHEC.getPRIVATEDATA());
        }
        // On the board entry, PRIVATE DATA holds the semicolon-separated list of employee IDs. On
        // the per-user entries it holds the board GUID instead, so the order of the steps above
        // matters.
        v_PERSONALLIST = SemiColonSeparatedIDDipendentiListToPersonaleCollection(v_IMPEGNBACHEC.getPRIVATEDATA(), MainFrm, IMDB);
MainFrm.DTTObj.AddAssignNewValue("CB15E4A7-6D69-49DE-AEDB-5CFBE9EAA772", "0341E36E-52AA-4ECA-BCB9-20E41B0AB6A0", v_PERSONALLIST);

        IDVariant v_TYPE = null;
MainFrm.DTTObj.AddAssign("1CA4EB0F-A38E-4502-872C-A541F60D78F4", "type := Assenza Helper.get Type From Style (impegno Bacheca.STYLE ID)", "from impegnoBachca.STYLEID to Assenza type thanks to 1 to 1 correspondence between styles and assenza types", v_TYPE); 
        if (v_IMPEGNBACHEC != null) {
MainFrm.DTTObj.AddToken("1CA4EB0F-A38E-4502-872C-A541F60D78F4", "2A796CC2-F9C0-4B24-9D36-C0414D980628", 1376256, "impegno Bacheca.STYLE ID", v_IMPEGNBACHEC.getSTYLEID());
        }
        // The style of the board entry maps one to one to an Assenza type.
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
        // Date and times come from the board entry. The fifth argument is passed as an empty
        // IDVariant.
        v_A1 = CreateAssenzaOLD(v_TYPE,v_IMPEGNBACHEC.getDATE(),v_IMPEGNBACHEC.getSTARTTIME(),v_IMPEGNBACHEC.getENDTIME(),new IDVariant(),v_IMPEGNBACHEC,v_PERSONALLIST,v_IMPEGNUTENTE,MainFrm,IMDB);
MainFrm.DTTObj.AddAssignNewValue("EB858375-928B-442F-922D-B1E80A8A4C0D", "E08423F8-8028-453D-A032-3DA9057B4001", v_A1);           

MainFrm.DTTObj.AddReturn("A46B7539-182A-4F8F-844E-19B427040992", "RETURN a1", "", v_A1);          
MainFrm.DTTObj.ExitProc("38F4951B-A52F-445F-BDC3-DFDBC9FDDD99", "Get By Guid", "given a QAppData GUID we reconstruct the Assenza Object", 2, "Assenza Helper");
        return v_A1;

    } catch(Exception _e) {// Exception Handler
MainFrm.DTTObj.AddException("38F4951B-A52F-445F-BDC3-DFDBC9FDDD99","Get By Guid", "given a QAppData GUID we reconstruct the Assenza Object", _e);
        MainFrm.ErrObj.ProcError("AssenzaHelper","GetByGuid",_e );
MainFrm.DTTObj.ExitProc("38F4951B-A52F-445F-BDC3-DFDBC9FDDD99", "Get By Guid", "given a QAppData GUID we reconstruct the Assenza Object", 2, "Assenza Helper");
        return null;
    }
}
  
}
