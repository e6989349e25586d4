package ValraTo;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

/**
 * Document used as a helper for absences; OnValidate blocks saving when its rules fail, and
 * getAssenzeForDate only traces its call.
 */
public class AssenzaHelper extends IDDocument {

    private MyWebEntryPoint MainFrm;
    private IMDBObj IMDB;
    public  IDCollection      PERSONALLIST = new IDCollection();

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
            // True only when the type equals "FA" or "FE"; the second argument of equals is passed
            // as true in every comparison in this method. Any other type, including an empty one,
            // gives false and requires at least one employee.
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
            // The rule runs on the real values, not on the traced tokens above; an absence of any
            // type other than "FA" or "FE" with an empty PERSONALLIST is rejected. PERSONALLIST is
            // dereferenced here without the null check used for the trace token.
            if (!v_ALLOWITHEMPL.booleanValue() && new IDVariant(PERSONALLIST.Count()).equals(new IDVariant(0L), true ))
             {
              MainFrm.DTTObj.EnterIf("523F36D2-09CA-4BC7-AD37-DB321A2C7406","IF C! (allowed Without Employees) and Personale List.Count () == 0","");
              // 1. AddDocError( "Solo le Ferie Aziendali e le Festività possono essere create senza selezionare il personale")
              MainFrm.DTTObj.AddSubProc("9F71BB41-06E9-4982-93CC-D8BCF52D684F",
                         "Assenza Helper.Add Document Error",
                         "");
              MainFrm.DTTObj.AddParameter("9F71BB41-06E9-4982-93CC-D8BCF52D684F","51686D33-DF11-4CF7-8BB3-C9A427B92755","Error Text",
                         new IDVariant("Solo le Ferie Aziendali e le Festività possono essere create senza selezionare il personale"));
              this.AddDocError(new IDVariant("Solo le Ferie Aziendali e le Festività possono essere create senza selezionare il personale").stringValue());
              // 2. Error := true
              MainFrm.DTTObj.AddAssign("A3300B9B-4273-4D01-AF77-4EDAC2F2C73C",
                         "Error := true",
                         "",
                         Error);
              MainFrm.DTTObj.AddToken(
                         "A3300B9B-4273-4D01-AF77-4EDAC2F2C73C","78B75DA3-DBDF-11D4-900E-726096000000",589824, "true",
                         new IDVariant(-1L));
              // Error is an in/out parameter; -1 is the value used for true, so the caller sees
              // the failure through this variant while the message goes to AddDocError.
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
            // NullValue turns a null description into "", so null and empty text are treated the
            // same and both lead to the mandatory-description check.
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
              // A fresh TipoAssenza is built on each validation with an empty description; it is
              // filled only by loading it by code below.
              v_TA = (TipoAssenza) (new TipoAssenza(MainFrm,IMDB));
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
              // The absence type is the key of the TipoAssenza record; it must be set before
              // LoadFromDB, which reads the record by this code.
              v_TA.setCODE(new IDVariant(getTYPE()));
              MainFrm.DTTObj.AddAssignNewValue("B212FCBD-99CC-4934-BEE0-8439257FEF96",
                         "787142BE-EF56-4E85-8A25-E148189FF323",
                         v_TA.getCODE());
              // 3. ta.Load From DB
              MainFrm.DTTObj.AddSubProc("707A73D7-286E-470F-A7B4-85586D7D64DE",
                         "ta.Load From DB",
                         "");
              MainFrm.DTTObj.AddParameter("707A73D7-286E-470F-A7B4-85586D7D64DE","C99A3D76-B732-4821-B65B-812FDA1AA28E","Children Level",new IDVariant(0L));
              // Children level 0 loads only the type record itself, enough to read the
              // mandatory-description flag.
              v_TA.LoadFromDB(new IDVariant(0L).intValue());
              // 4. IF ta.Mandatory Description
              MainFrm.DTTObj.AddIf("82576547-3F1F-421C-959C-6B63011DF1F8","IF ta.Mandatory Description","");
              if (v_TA != null)
                               MainFrm.DTTObj.AddToken(
                               "82576547-3F1F-421C-959C-6B63011DF1F8","787142BE-EF56-4E85-8A25-E148189FF323",1376256, "ta.Mandatory Description",
                               v_TA.getMANDATDESCRI().booleanValue()
                              );
              // The description error is raised only when the loaded type marks the description as
              // mandatory; with a filled description this block is never reached.
              if (v_TA.getMANDATDESCRI().booleanValue())
               {
                MainFrm.DTTObj.EnterIf("82576547-3F1F-421C-959C-6B63011DF1F8","IF ta.Mandatory Description","");
                // 5. AddDocError( "Per questo tipo di assenza è necessario specificare la descrizione")
                MainFrm.DTTObj.AddSubProc("F55F11C2-FBE8-47D6-9D2B-9CC0C98E9392",
                           "Assenza Helper.Add Document Error",
                           "");
                MainFrm.DTTObj.AddParameter("F55F11C2-FBE8-47D6-9D2B-9CC0C98E9392","BD750747-6F24-403F-A8D9-AEBBC095E322","Error Text",
                           new IDVariant("Per questo tipo di assenza è necessario specificare la descrizione"));
                // Both checks run independently, so a single validation can add two document
                // errors and set Error twice.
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
            MainFrm.ErrObj.ProcError("AssenzaHelper","OnValidate",_e);
            MainFrm.DTTObj.ExitProc("D0C79301-F4F1-45B4-B407-3AB0C27716AD","On Validate","Event raised to the document during the validation procedure",0,"Assenza Helper");
        }
    }

    /**
     * Always returns 0 on the normal path and -1 only if an exception is thrown; the date is only
     * recorded in the trace.
     */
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
            // -1 tells the caller that an exception occurred, as opposed to the 0 of every other
            // path.
            return -1;
        }
    }

}
