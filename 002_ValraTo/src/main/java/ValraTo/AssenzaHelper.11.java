package ValraTo;

import QappCore.QappData;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

/**
 * Document that holds an absence being entered: type, whole-day flag, start date, start and end
 * time, plus a bacheca commitment and a collection of per-user commitments that are saved with it.
 */
public class AssenzaHelper extends IDDocument
{
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	/**
	 * Property indices passed to WasModified in OnEndTrans; they must match the document's
	 * property order or the change checks test the wrong fields.
	 */
	public static int ASSENZHELPER_STARTTIME = 3;
	public static int ASSENZHELPER_ENDTIME = 4;
	public static int ASSENZHELPER_TYPE = 5;
	 /**
	  * Dereferenced without a null check in OnInit and BeforeSave, so it must be assigned before
	  * either runs.
	  */
	 public QappData IMPEGNBACHEC = null;
	 public IDCollection PERSONALLIST = new IDCollection();
	 public IDCollection IMPEGNUTENTE = new IDCollection();
	 
	
	 /**
	  * Sets defaults in dependency order: type code, then whole day from that type, then the times
	  * from whole day, then the duration from the times.
	  */
	 public void OnInit()
     {
        StringBuffer LogParamTree = new StringBuffer();
        int TransCount = 0;
        int ReturnStatus = 0;
        try {
             TransCount = 0;
             // When the tracer refuses entry, the method returns before any default is set.
             if (!MainFrm.DTTObj.EnterProc("2CD172BD-351B-4E97-A74E-8C5B4D4FA9B2", "On Init", "Raised when the document is being initialized", 0, "Assenza Helper"))
             {
                 return;
             }
             
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : Type := Ferie
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddAssign("3B1BB9C0-C2F7-4DC3-BC72-2D71B66CDECB", "Type := Ferie", "", getTYPE());
                MainFrm.DTTObj.AddToken("3B1BB9C0-C2F7-4DC3-BC72-2D71B66CDECB", "D5F29715-4F1A-4DF5-B156-899DFAA1A972", 589824, "Ferie", new IDVariant("F"));
                setTYPE(new IDVariant("F"));
             	MainFrm.DTTObj.AddAssignNewValue("3B1BB9C0-C2F7-4DC3-BC72-2D71B66CDECB", "54F7245B-CF21-4B32-90AC-C0E82EAD80A2", getTYPE());
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : ta := new ()
             // -------------------------------------------------------------------------
             TipoAssenza v_TA = null;
             MainFrm.DTTObj.AddAssign("B45BE9F3-2682-4CC3-9761-DF4D5C1CA815", "ta := new ()", "", v_TA);
             // A fresh TipoAssenza is loaded here only to read the default whole-day flag of the
             // type with code "F".
             v_TA = new TipoAssenza(MainFrm, IMDB);
             	MainFrm.DTTObj.AddAssignNewValue("B45BE9F3-2682-4CC3-9761-DF4D5C1CA815", "AA5BEE2D-28F1-401F-85A9-5EF304011628", v_TA);
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : ta.Code := Ferie
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddAssign("A5B33F6F-3D1D-4A78-9434-D384C2F2D226", "ta.Code := Ferie", "", v_TA.getCODE());
                MainFrm.DTTObj.AddToken("A5B33F6F-3D1D-4A78-9434-D384C2F2D226", "D5F29715-4F1A-4DF5-B156-899DFAA1A972", 589824, "Ferie", new IDVariant("F"));
                v_TA.setCODE(new IDVariant("F"));
             	MainFrm.DTTObj.AddAssignNewValue("A5B33F6F-3D1D-4A78-9434-D384C2F2D226", "AA5BEE2D-28F1-401F-85A9-5EF304011628", v_TA.getCODE());
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : ta.Load From DB (0)
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddSubProc("3DD96A10-FDA3-48C0-A1D3-DC5AB8B088EE", "ta.Load From DB", "");
                MainFrm.DTTObj.AddParameter("3DD96A10-FDA3-48C0-A1D3-DC5AB8B088EE", "F95656DA-955D-4E87-B3D1-5DC53B3FA07D", "Children Level", new IDVariant(0L));
                // Children level 0 loads only the type row itself.
                v_TA.LoadFromDB(new IDVariant(0L).intValue());
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : Whole Day := ta.Default Whole Day
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddAssign("EEE7F687-0634-48E9-AA25-3139A6371F1B", "Whole Day := ta.Default Whole Day", "", getWHOLEDAY());
                if (v_TA!=null) MainFrm.DTTObj.AddToken("EEE7F687-0634-48E9-AA25-3139A6371F1B", "AA5BEE2D-28F1-401F-85A9-5EF304011628", 1376256, "ta.Default Whole Day", v_TA.getDEFAUWHOLDAY());
                // Must run after LoadFromDB, otherwise the flag comes from an unloaded object.
                setWHOLEDAY(v_TA.getDEFAUWHOLDAY());
             	MainFrm.DTTObj.AddAssignNewValue("EEE7F687-0634-48E9-AA25-3139A6371F1B", "349B3E39-5F7F-4BBE-9423-C6FDAD194E2C", getWHOLEDAY());
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : Start Date := Today ()
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddAssign("3FAC7398-3390-4E11-AEA9-C9C89023F387", "Start Date := Today ()", "", getSTARTDATE());
                setSTARTDATE(IDL.Today());
             	MainFrm.DTTObj.AddAssignNewValue("3FAC7398-3390-4E11-AEA9-C9C89023F387", "85C1DF9E-4A53-4309-A3EA-2F36128C9EEB", getSTARTDATE());
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : Start Time := If (Whole Day, ##, get Default Start Time ())
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddAssign("52EC1D92-87C7-40FA-8113-8EB1C28B6FEF", "Start Time := If (Whole Day, ##, get Default Start Time ())", "", getSTARTTIME());
                MainFrm.DTTObj.AddToken("52EC1D92-87C7-40FA-8113-8EB1C28B6FEF", "349B3E39-5F7F-4BBE-9423-C6FDAD194E2C", 1376256, "Whole Day", getWHOLEDAY().booleanValue());
                // For a whole-day absence the start time is left empty; otherwise MainFrm supplies
                // the default. This reads WHOLEDAY, so it must stay after the whole-day
                // assignment.
                setSTARTTIME((getWHOLEDAY().booleanValue()?new IDVariant():MainFrm.getDefaultStartTime()));
             	MainFrm.DTTObj.AddAssignNewValue("52EC1D92-87C7-40FA-8113-8EB1C28B6FEF", "6F61CD60-21EC-46EF-A6AC-7A9EA6711301", getSTARTTIME());
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : End Time := If (Whole Day, ##, get Default End Time ())
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddAssign("3FB80B2B-3250-4E06-97CE-B17C324D6BE0", "End Time := If (Whole Day, ##, get Default End Time ())", "", getENDTIME());
                MainFrm.DTTObj.AddToken("3FB80B2B-3250-4E06-97CE-B17C324D6BE0", "349B3E39-5F7F-4BBE-9423-C6FDAD194E2C", 1376256, "Whole Day", getWHOLEDAY().booleanValue());
                // Same rule as the start time: empty for whole day, else the default end time.
                setENDTIME((getWHOLEDAY().booleanValue()?new IDVariant():MainFrm.getDefaultEndTime()));
             	MainFrm.DTTObj.AddAssignNewValue("3FB80B2B-3250-4E06-97CE-B17C324D6BE0", "246004A3-1205-4197-8338-770FB6969813", getENDTIME());
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : Personale List.Clear
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddSubProc("10CEA79B-A7F7-43B4-B478-721C7392962A", "Personale List.Clear", "");
                // Starts each new document with no selected personnel.
                PERSONALLIST.Clear();
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : Assenza Helper.Compute Duration
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddSubProc("A5EA10F4-ECDE-4320-9294-AFD3FE7BB1D6", "Assenza Helper.Compute Duration", "");
                // Runs after both times are set so the initial duration reflects the defaults.
                ComputeDuration();
             // -------------------------------------------------------------------------
             // ERR : AssenzaHelper.On Init_ : Impegno Bacheca.Init
             // -------------------------------------------------------------------------
             MainFrm.DTTObj.AddSubProc("410D1714-9D4A-4538-93C6-7FE092F919DF", "Impegno Bacheca.Init", "");
                IMPEGNBACHEC.Init();
    		MainFrm.DTTObj.ExitProc("2CD172BD-351B-4E97-A74E-8C5B4D4FA9B2", "On Init", "Raised when the document is being initialized", 0, "Assenza Helper");
        } catch (Exception ex)
       {
		    MainFrm.DTTObj.AddException("2CD172BD-351B-4E97-A74E-8C5B4D4FA9B2", "On Init", "Raised when the document is being initialized", ex);
		    // Exceptions are reported through ErrObj and not rethrown, so initialization never
		    // propagates a failure to the caller.
		    MainFrm.ErrObj.ProcError("AssenzaHelper", "OnInit", ex);
		    MainFrm.DTTObj.ExitProc("2CD172BD-351B-4E97-A74E-8C5B4D4FA9B2", "On Init", "Raised when the document is being initialized", 0, "Assenza Helper");
         }
     }    
	
	 /**
	  * Recomputes derived fields after a transaction, only for the properties that changed in it.
	  */
	 public void OnEndTrans()
        {
        	StringBuffer LogParamTree = new StringBuffer();
            int TransCount = 0;
            int ReturnStatus = 0;
            try {
                TransCount = 0;
                if (!MainFrm.DTTObj.EnterProc("EB4251B5-960D-40A4-8248-64FE720CA6EA", "On End Transaction", "Event raised to the document when the transaction is closed", 0, "Assenza Helper"))
                {
                    return;
                }
                // -------------------------------------------------------------------------
                // BLK : AssenzaHelper.On End Transaction_ : IF Was Modified (Start Time) or Was Modified (End Time)
                // -------------------------------------------------------------------------
                MainFrm.DTTObj.AddIf("43EC7C34-0328-42A9-A615-B918C07DA6DB", "IF Was Modified (Start Time) or Was Modified (End Time)", "");
                   MainFrm.DTTObj.AddToken("43EC7C34-0328-42A9-A615-B918C07DA6DB", "6F61CD60-21EC-46EF-A6AC-7A9EA6711301", 1376256, "Start Time", getSTARTTIME());
                MainFrm.DTTObj.AddToken("43EC7C34-0328-42A9-A615-B918C07DA6DB", "246004A3-1205-4197-8338-770FB6969813", 1376256, "End Time", getENDTIME());
                // A change to either time recomputes the duration; a change to the type alone does
                // not.
                if ((WasModified(new IDVariant(ASSENZHELPER_STARTTIME).intValue()) || WasModified(new IDVariant(ASSENZHELPER_ENDTIME).intValue()))) {
                MainFrm.DTTObj.EnterIf("43EC7C34-0328-42A9-A615-B918C07DA6DB", "IF Was Modified (Start Time) or Was Modified (End Time)", "");
                    // -------------------------------------------------------------------------
                    // ERR : AssenzaHelper.On End Transaction_ : Assenza Helper.Compute Duration
                    // -------------------------------------------------------------------------
                    MainFrm.DTTObj.AddSubProc("92433B7B-8B9E-4D42-9D6C-86F290167563", "Assenza Helper.Compute Duration", "");
                       ComputeDuration();
                }MainFrm.DTTObj.EndIfBlk("43EC7C34-0328-42A9-A615-B918C07DA6DB");
                    // -------------------------------------------------------------------------
                    // BLK : AssenzaHelper.On End Transaction_ : IF Was Modified (Type)
                    // -------------------------------------------------------------------------
                    MainFrm.DTTObj.AddIf("8E8D53D4-8164-4C8E-8D59-DAE0AA0722BE", "IF Was Modified (Type)", "");
                       MainFrm.DTTObj.AddToken("8E8D53D4-8164-4C8E-8D59-DAE0AA0722BE", "54F7245B-CF21-4B32-90AC-C0E82EAD80A2", 1376256, "Type", getTYPE());
                    // A type change reloads that type so the whole-day flag follows the new type's
                    // default.
                    if ((WasModified(new IDVariant(ASSENZHELPER_TYPE).intValue()))) {
                    MainFrm.DTTObj.EnterIf("8E8D53D4-8164-4C8E-8D59-DAE0AA0722BE", "IF Was Modified (Type)", "");
                        // -------------------------------------------------------------------------
                        // ERR : AssenzaHelper.On End Transaction_ : ta := new ()
                        // -------------------------------------------------------------------------
                        TipoAssenza v_TA = null;
                        MainFrm.DTTObj.AddAssign("A963B09C-DC6C-40F4-9273-C8F54502451D", "ta := new ()", "", v_TA);
                        v_TA = new TipoAssenza(MainFrm, IMDB);
                        	MainFrm.DTTObj.AddAssignNewValue("A963B09C-DC6C-40F4-9273-C8F54502451D", "C4E36884-E66C-472F-9FB4-D125D3E7D0BD", v_TA);
                        // -------------------------------------------------------------------------
                        // ERR : AssenzaHelper.On End Transaction_ : ta.Code := Type
                        // -------------------------------------------------------------------------
                        MainFrm.DTTObj.AddAssign("E30BDC85-CF9D-4EA2-B7D6-3BC2E830C604", "ta.Code := Type", "", v_TA.getCODE());
                           MainFrm.DTTObj.AddToken("E30BDC85-CF9D-4EA2-B7D6-3BC2E830C604", "54F7245B-CF21-4B32-90AC-C0E82EAD80A2", 1376256, "Type", new IDVariant(getTYPE()));
                           // The code is copied from the current TYPE value, so the lookup uses
                           // the type just chosen.
                           v_TA.setCODE(new IDVariant(getTYPE()));
                        	MainFrm.DTTObj.AddAssignNewValue("E30BDC85-CF9D-4EA2-B7D6-3BC2E830C604", "C4E36884-E66C-472F-9FB4-D125D3E7D0BD", v_TA.getCODE());
                        // -------------------------------------------------------------------------
                        // BLK : AssenzaHelper.On End Transaction_ : ONERROR
                        // -------------------------------------------------------------------------
        	         try {
                           // -------------------------------------------------------------------------
                           // ERR : AssenzaHelper.On End Transaction_ : ta.Load From DB (0)
                           // -------------------------------------------------------------------------
                           MainFrm.DTTObj.AddSubProc("66CEAC9B-4B1E-442A-9B16-FBA65CA4B876", "ta.Load From DB", "");
                              MainFrm.DTTObj.AddParameter("66CEAC9B-4B1E-442A-9B16-FBA65CA4B876", "DE84823D-C5B3-4D5E-98F0-947A668E8D83", "Children Level", new IDVariant(0L));
                              // Any exception from the load is caught and ignored; execution
                              // continues and WHOLEDAY is then read from v_TA in whatever state
                              // the load left it.
                              v_TA.LoadFromDB(new IDVariant(0L).intValue());
        	       } catch (Exception ex){
                        }
                        // -------------------------------------------------------------------------
                        // ERR : AssenzaHelper.On End Transaction_ : Whole Day := ta.Default Whole Day
                        // -------------------------------------------------------------------------
                        MainFrm.DTTObj.AddAssign("203BCB76-731D-4ACF-A046-19A188170434", "Whole Day := ta.Default Whole Day", "", getWHOLEDAY());
                           if (v_TA!=null) MainFrm.DTTObj.AddToken("203BCB76-731D-4ACF-A046-19A188170434", "C4E36884-E66C-472F-9FB4-D125D3E7D0BD", 1376256, "ta.Default Whole Day", v_TA.getDEFAUWHOLDAY());
                           setWHOLEDAY(v_TA.getDEFAUWHOLDAY());
                        	MainFrm.DTTObj.AddAssignNewValue("203BCB76-731D-4ACF-A046-19A188170434", "349B3E39-5F7F-4BBE-9423-C6FDAD194E2C", getWHOLEDAY());
                    }MainFrm.DTTObj.EndIfBlk("8E8D53D4-8164-4C8E-8D59-DAE0AA0722BE");
            		MainFrm.DTTObj.ExitProc("EB4251B5-960D-40A4-8248-64FE720CA6EA", "On End Transaction", "Event raised to the document when the transaction is closed", 0, "Assenza Helper");
            } catch (Exception ex)
           {
    		    MainFrm.DTTObj.AddException("EB4251B5-960D-40A4-8248-64FE720CA6EA", "On End Transaction", "Event raised to the document when the transaction is closed", ex);
    		    // As in OnInit, the error is reported and swallowed rather than rethrown.
    		    MainFrm.ErrObj.ProcError("AssenzaHelper", "OnEndTransaction", ex);
    		    MainFrm.DTTObj.ExitProc("EB4251B5-960D-40A4-8248-64FE720CA6EA", "On End Transaction", "Event raised to the document when the transaction is closed", 0, "Assenza Helper");
             }
         }


	/**
	 * Persists the bacheca commitment and the user commitments during the first save phase. Skip
	 * and Cancel are only logged, never set.
	 */
	public void BeforeSave(IDVariant Skip,IDVariant Cancel,IDVariant Phase) {
		StringBuffer LogParamTree = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0 ;
			if (MainFrm.DTTObj.EnterProc(
				"9E36314C-1F4F-49C5-BE73-32EAD658D1BF",
				"Before Save",
				"Event raised to the document during the initial steps of the document saving procedure",
				0,
				"Assenza Helper")) {
// Parameters /////////////////////////////////////////////////////////////
				MainFrm.DTTObj.AddParameter("9E36314C-1F4F-49C5-BE73-32EAD658D1BF", "441A7C6B-BFB6-4D3D-AB3F-01F8F4FB0D25", "Skip",Skip);
				MainFrm.DTTObj.AddParameter("9E36314C-1F4F-49C5-BE73-32EAD658D1BF", "AA663FEE-0629-4DA6-B206-2F0B00C948DB", "Cancel",Cancel);
				MainFrm.DTTObj.AddParameter("9E36314C-1F4F-49C5-BE73-32EAD658D1BF", "4255077C-AF68-4976-8DF5-418CC7569803", "Phase",Phase);
			} else return;
			MainFrm.DTTObj.AddIf("8056777E-E433-4EC5-8A35-609A94218077", "IF Phase == 0", "");
					MainFrm.DTTObj.AddToken("8056777E-E433-4EC5-8A35-609A94218077", "4255077C-AF68-4976-8DF5-418CC7569803", 1376256, "Phase", Phase);
					// All work happens only in phase 0; other phases just enter and exit the
					// trace.
					if (Phase.equals(new IDVariant(0L),true)) {
					MainFrm.DTTObj.EnterIf("8056777E-E433-4EC5-8A35-609A94218077", "IF Phase == 0", "");
						MainFrm.DTTObj.AddIf("6FE5451D-1405-4F41-BFFF-2E8690008F6F", "IF Deleted", "");
								// On delete, the deleted state is copied to the bacheca commitment
								// and to every user commitment before they are saved, so the child
								// rows are removed together with the document.
								if (Deleted()) {
								MainFrm.DTTObj.EnterIf("6FE5451D-1405-4F41-BFFF-2E8690008F6F", "IF Deleted", "");
									MainFrm.DTTObj.AddAssign("590D5B25-522B-48B1-AD8E-D1F51C76FBD5", "Impegno Bacheca.Deleted := Deleted", "", IMPEGNBACHEC.Deleted());
								   IMPEGNBACHEC.set_Deleted(Deleted());
									MainFrm.DTTObj.AddAssignNewValue("590D5B25-522B-48B1-AD8E-D1F51C76FBD5", "ACA61453-6CF0-4413-BFEC-DD532F216AFA", IMPEGNBACHEC.Deleted());
							MainFrm.DTTObj.AddForEach("7447117A-2588-44B2-9F66-2D8E2D8D378E", "FOR EACH Impegni Utente ROW", "");
							int dttCount4 = 0 ;
							// GetLoopCollection supplies the rows to iterate; an empty collection
							// skips the loop body.
							java.util.ListIterator iter4 = IMPEGNUTENTE.GetLoopCollection().listIterator();
								while (iter4.hasNext()) {
									QappData impegnoUtente = (QappData) iter4.next();
									dttCount4++;
									// The tracer can stop the loop early, in which case the
									// remaining rows in this pass are not saved.
									if (!MainFrm.DTTObj.CheckLoop("7447117A-2588-44B2-9F66-2D8E2D8D378E", dttCount4))
									{
										break;
									}
												MainFrm.DTTObj.AddAssign("D4ADB3D5-EB44-4092-AEA1-79E02C856F5D", "Qd Qapp Data.Deleted := Deleted", "", impegnoUtente.Deleted());
											   impegnoUtente.set_Deleted(Deleted());
												MainFrm.DTTObj.AddAssignNewValue("D4ADB3D5-EB44-4092-AEA1-79E02C856F5D", "612C7E90-1DE8-4431-B0BF-980A2B4512DE", impegnoUtente.Deleted());
											MainFrm.DTTObj.AddSubProc("E70704F0-B4E1-41CA-BA8B-5B8B26A711D0", "Qd.Save To DB", "");
														MainFrm.DTTObj.AddParameter("E70704F0-B4E1-41CA-BA8B-5B8B26A711D0", "0E63468B-C809-4AD5-85D0-92CDF59C2261", "Children Level", new IDVariant(0L));
														MainFrm.DTTObj.AddParameter("E70704F0-B4E1-41CA-BA8B-5B8B26A711D0", "1FAF2B82-3365-48AE-BB71-AB474A44B480", "Revalidate", new IDVariant(0L).booleanValue());
												// Children level 0 and no revalidation, matching the
												// other saves in this method.
												impegnoUtente.SaveToDB(new IDVariant(0L).intValue(),new IDVariant(0L).booleanValue());
								}MainFrm.DTTObj.EndForEach("7447117A-2588-44B2-9F66-2D8E2D8D378E", "FOR EACH Impegni Utente ROW", "", dttCount4);
									}MainFrm.DTTObj.EndIfBlk("6FE5451D-1405-4F41-BFFF-2E8690008F6F");
										MainFrm.DTTObj.AddSubProc("0D717E72-319E-41FB-9552-9AF6BB7AF5C3", "Impegno Bacheca.Save To DB", "");
										MainFrm.DTTObj.AddParameter("0D717E72-319E-41FB-9552-9AF6BB7AF5C3", "18761BD8-F073-4CC4-9C25-3CB03C9189B0", "Children Level", new IDVariant(0L));
										MainFrm.DTTObj.AddParameter("0D717E72-319E-41FB-9552-9AF6BB7AF5C3", "ADA92D84-54E5-4537-BE2B-939856377690", "Revalidate", new IDVariant(0L).booleanValue());
								   // Saved whether or not the document was deleted. When deleted,
								   // this save carries the flag set above.
								   IMPEGNBACHEC.SaveToDB(new IDVariant(0L).intValue(),new IDVariant(0L).booleanValue());
								// This loop runs on every phase-0 save, deleted or not, so when
								// deleted each user row passes through SaveToDB in both loops.
								MainFrm.DTTObj.AddForEach("F7E8B6CE-3C31-464D-B8A4-F8263317D0CA", "FOR EACH Impegni Utente ROW", "");
								int dttCount5 = 0 ;
								java.util.ListIterator iter5 = IMPEGNUTENTE.GetLoopCollection().listIterator();
									while (iter5.hasNext()) {
										QappData qd = (QappData) iter5.next();
										dttCount5++;
										// Same early-exit rule as the first loop.
										if (!MainFrm.DTTObj.CheckLoop("F7E8B6CE-3C31-464D-B8A4-F8263317D0CA", dttCount5))
										{
											break;
										}
										 	MainFrm.DTTObj.AddSubProc("096FFCC2-8466-490C-8031-7B102FC390DA", "qd.Save To DB", "");
															MainFrm.DTTObj.AddParameter("096FFCC2-8466-490C-8031-7B102FC390DA", "0D17E5E8-BD2B-4781-93EB-62AD1ABAD0DE", "Children Level", new IDVariant(0L));
															MainFrm.DTTObj.AddParameter("096FFCC2-8466-490C-8031-7B102FC390DA", "E3ACB1C1-D83F-4BA7-BAFD-E248816F6597", "Revalidate", new IDVariant(0L).booleanValue());
													qd.SaveToDB(new IDVariant(0L).intValue(),new IDVariant(0L).booleanValue());
									}MainFrm.DTTObj.EndForEach("F7E8B6CE-3C31-464D-B8A4-F8263317D0CA", "FOR EACH Impegni Utente ROW", "", dttCount5);
								}MainFrm.DTTObj.EndIfBlk("8056777E-E433-4EC5-8A35-609A94218077");
				MainFrm.DTTObj.ExitProc(
					"9E36314C-1F4F-49C5-BE73-32EAD658D1BF",
					"Before Save",
					"Event raised to the document during the initial steps of the document saving procedure",
					0,
					"Assenza Helper");
				return;
		} catch (Exception ex) {
			MainFrm.DTTObj.AddException(
				"9E36314C-1F4F-49C5-BE73-32EAD658D1BF",
				"Before Save",
				"Event raised to the document during the initial steps of the document saving procedure",
				ex);
			MainFrm.DTTObj.ExitProc(
				"9E36314C-1F4F-49C5-BE73-32EAD658D1BF",
				"Before Save",
				"Event raised to the document during the initial steps of the document saving procedure",
				0,
				"Assenza Helper");
			// Unlike the other handlers, this one rethrows, wrapping the cause with a "BeforeSave
			// - " prefix so the save procedure sees the failure.
			throw new RuntimeException("BeforeSave - " + ex.getMessage(), ex);
		}
	}

}
