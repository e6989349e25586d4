package ValraTo;
import NESToolbox.SH;

import QappCore.Personale;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

/**This is the non-persistent <code>IDDocument</code> Class called ASSENZAHELPER which handles logics used by different handlers of a ASSENZA Document
	class.
*/

public class AssenzaHelper extends IDDocument
	{
	private MyWebEntryPoint MainFrm;
	public IDCollection PERSONALLIST = new IDCollection ();


	/**loadInPeriod loads the ASSENZA document list based on a specific period.
	@param year IDVariant
	@param monthFrom IDVariant
	@param monthTo IDVariant
	@param IDPersonale IDVariant
	@param MainFrm MyWebEntryPoint
	@param IMDB IMDBObj
	@return assenze IDCollection
	*/
	public static IDCollection loadInPeriod (IDVariant year, IDVariant monthFrom, IDVariant monthTo, IDVariant IDPersonale, MyWebEntryPoint 
		MainFrm, IMDBObj IMDB )
	{
			StringBuffer ReturnString = new StringBuffer ();
			int TransCount = 0;
			int ReturnStatus = 0;
			
			try
				{
				TransCount = 0;
				// If the tracer refuses entry, the method returns null before running any query,
				// so callers must handle null even when no error occurs.
				if (! (MainFrm.DTTObj.EnterProc ("205D0285-4C90-4F83-8364-63BC22632E8A", "load In Period", "",
					2, "Assenza Helper"))) return null;
				MainFrm.DTTObj.AddParameter ("205D0285-4C90-4F83-8364-63BC22632E8A", "ABA3374B-462C-4659-8B01-8A06FD6DB985",
					"year", year);
				MainFrm.DTTObj.AddParameter ("205D0285-4C90-4F83-8364-63BC22632E8A", "CA6A61D6-92E8-4002-853E-3B638C390B3B",
					"month From", monthFrom);
				MainFrm.DTTObj.AddParameter ("205D0285-4C90-4F83-8364-63BC22632E8A", "6AB4DBA5-C23D-4401-AA6B-1097DFD6F3F4",
					"month To", monthTo);
				MainFrm.DTTObj.AddParameter ("205D0285-4C90-4F83-8364-63BC22632E8A", "D22C43C1-9B8E-455D-B8DF-821862AD5334",
					"IDPersonale", IDPersonale);
				MainFrm.DTTObj.AddIf ("C90B450B-75A9-46CB-AC70-0E07EBA66FCA", "IF month From == null", "");
				MainFrm.DTTObj.AddToken ("C90B450B-75A9-46CB-AC70-0E07EBA66FCA", "CA6A61D6-92E8-4002-853E-3B638C390B3B", 1376256,
					"month From", monthFrom);
				// A null monthFrom becomes 1. With monthTo also null, the whole year is selected.
				if (monthFrom.equals (new IDVariant (), true))
					{
					MainFrm.DTTObj.EnterIf ("C90B450B-75A9-46CB-AC70-0E07EBA66FCA", "IF month From == null", "");
					// The tracer records the old value here and the new value after the
					// assignment, so the two trace calls must stay around the assignment in this
					// order.
					MainFrm.DTTObj.AddAssign ("A68F7808-E33B-4FDD-9A8C-D94051766CA9", "month From := C1", "", monthFrom);
					monthFrom = new IDVariant (1L);

					MainFrm.DTTObj.AddAssignNewValue ("A68F7808-E33B-4FDD-9A8C-D94051766CA9", "CA6A61D6-92E8-4002-853E-3B638C390B3B",
						monthFrom);
					}
				MainFrm.DTTObj.EndIfBlk ("C90B450B-75A9-46CB-AC70-0E07EBA66FCA");
				MainFrm.DTTObj.AddIf ("8BD77040-ECEE-4C5A-A183-AF8E1B1CC01E", "IF month To == null", "");
				MainFrm.DTTObj.AddToken ("8BD77040-ECEE-4C5A-A183-AF8E1B1CC01E", "6AB4DBA5-C23D-4401-AA6B-1097DFD6F3F4", 1376256,
					"month To", monthTo);
				// A null monthTo becomes 12. For example, monthFrom 3 with a null monthTo gives
				// March to December.
				if (monthTo.equals (new IDVariant (), true))
					{
					MainFrm.DTTObj.EnterIf ("8BD77040-ECEE-4C5A-A183-AF8E1B1CC01E", "IF month To == null", "");
					MainFrm.DTTObj.AddAssign ("4F48A88B-E725-4866-8A56-0580539E36DE", "month To := C12", "", monthTo);
					monthTo = new IDVariant (12L);

					MainFrm.DTTObj.AddAssignNewValue ("4F48A88B-E725-4866-8A56-0580539E36DE", "6AB4DBA5-C23D-4401-AA6B-1097DFD6F3F4",
						monthTo);
					}
				MainFrm.DTTObj.EndIfBlk ("8BD77040-ECEE-4C5A-A183-AF8E1B1CC01E");
				IDCollection v_ASSENZE = new IDCollection ();
				v_ASSENZE.Clear ();
				v_ASSENZE.ClearSort ();
				Assenza _doc = new Assenza (MainFrm, IMDB );
				// Every value goes through IDL.CSql for the absence database. The "ID > 0 OR ID =
				// 0" pair makes 0 mean all employees, while a negative ID matches no rows. Both
				// month bounds are inclusive, so monthFrom greater than monthTo returns an empty
				// collection.
				String _sql = "((ID_DIPENDENTE = " + IDL.CSql (IDPersonale, 1, MainFrm.AssenzeDbObject.DBO () ) + 
					" AND " + IDL.CSql (IDPersonale, 1, MainFrm.AssenzeDbObject.DBO () ) + " > 0) OR " + 
					IDL.CSql (IDPersonale, 1, MainFrm.AssenzeDbObject.DBO () ) + " = 0) and (MONTH(DATEASSENZA) >= " + 
					IDL.CSql (monthFrom, 1, MainFrm.AssenzeDbObject.DBO () ) + " AND MONTH(DATEASSENZA) <= " + 
					IDL.CSql (monthTo, 1, MainFrm.AssenzeDbObject.DBO () ) + ") and (YEAR(DATEASSENZA) = " + 
					IDL.CSql (year, 1, MainFrm.AssenzeDbObject.DBO () ) + ")";
				// The sort key is set before loading, so the returned collection is ordered by
				// absence date.
				v_ASSENZE.SortBy (Assenza.ASSENZA_DATE);
				MainFrm.DTTObj.AddSubProc ("46D1F7C3-CE9B-4BE2-861F-D2E59DE92F4C", "select into collection", "");
				MainFrm.DTTObj.AddParameter ("46D1F7C3-CE9B-4BE2-861F-D2E59DE92F4C", "2353517C-5FE2-41B4-A227-4A5CFD1B9CD5", 
					"collection", v_ASSENZE);
				_doc.LoadCollectionBE (v_ASSENZE, false, 0, _sql);
				MainFrm.DTTObj.AddReturn ("10739617-A664-4DA6-8552-C958C74AD65E", "RETURN assenze", "", v_ASSENZE);
				MainFrm.DTTObj.ExitProc ("205D0285-4C90-4F83-8364-63BC22632E8A", "load In Period", 
					"Describe what this procedure is used for", 2, "Assenza Helper");
				return v_ASSENZE;

				}
			catch (Exception _e)
				{
				// Errors are logged and reported through ErrObj, and the caller only sees null.
				MainFrm.DTTObj.AddException ("205D0285-4C90-4F83-8364-63BC22632E8A", "load In Period", "", _e);
				MainFrm.ErrObj.ProcError ("AssenzaHelper", "loadInPeriod", _e);
				MainFrm.DTTObj.ExitProc ("205D0285-4C90-4F83-8364-63BC22632E8A", "load In Period", "", 2, "Assenza Helper");
				return null;
				}
			finally
				{
				}
	}
	
	/**filterPersonaleByStato filters personalelist based on dipendente stato property: rows whose stato
	does not contain statoToKeep are removed.
	@param statoToKeep IDVariant
	@return 0 on success, -1 on error
	*/
	public int filterPersonaleByStato (IDVariant statoToKeep )
	{
			StringBuffer ReturnString = new StringBuffer ();
			int TransCount = 0;
			int ReturnStatus = 0;
			
			try
				{
				TransCount = 0;
				if (! (MainFrm.DTTObj.EnterProc ("7B50760A-03A9-44C5-9D9B-93F7B01070C5", "filter Personale By Stato", 
					"this procedure filter the PersonaleList of Assenza using the string passed by arg", 3, "Assenza Helper"))
					) return 0;
				MainFrm.DTTObj.AddParameter ("7B50760A-03A9-44C5-9D9B-93F7B01070C5", "02E8F0DD-9029-4070-9022-78F51A7FC74D", 
					"stato To Keep", statoToKeep);
				Personale p_Personale;
				int DTT_C2 = 0;
				MainFrm.DTTObj.AddForEach ("65B5D6D3-1CA1-4300-A2F5-A7BA9F10D8A3", "FOR EACH Personale List ROW", "");
	// Rows are only marked as Deleted inside the loop, and PurgeDeleted removes them after the
	// iteration ends, so the collection is not modified while it is being iterated.
	ListIterator L2 = PERSONALLIST.GetLoopCollection ().listIterator ();
						while (L2.hasNext () )
							{
							p_Personale = (Personale) L2.next ();
							DTT_C2 +=1;
							// If CheckLoop stops the loop early, the rows after that point keep
							// their current Deleted flag, and the purge below still runs.
							if (! (MainFrm.DTTObj.CheckLoop ("65B5D6D3-1CA1-4300-A2F5-A7BA9F10D8A3", DTT_C2 ) )) break;
							MainFrm.DTTObj.AddAssign ("9CB8AE7B-E7F1-4D77-A58C-6ED520DE48F8", 
								"p Personale.Deleted := C! (Find (p Personale.STATO, stato To Keep, ??) > 0)", "", 
								p_Personale.Deleted ());
							if (p_Personale != null)
								{
								MainFrm.DTTObj.AddToken ("9CB8AE7B-E7F1-4D77-A58C-6ED520DE48F8", "9FAEF89B-FFCF-49B9-867D-5F8985751311", 
									1376256, "p Personale.STATO", p_Personale.getSTATO ());
								}
							MainFrm.DTTObj.AddToken ("9CB8AE7B-E7F1-4D77-A58C-6ED520DE48F8", "02E8F0DD-9029-4070-9022-78F51A7FC74D", 
								1376256, "stato To Keep", statoToKeep);
							// IDL.Find returns a position above 0 when statoToKeep occurs in
							// STATO. Any result of 0 or less marks the row as Deleted. Rows
							// already marked are re-evaluated, so a matching row is kept again.
							p_Personale.set_Deleted (IDL.Find (p_Personale.getSTATO (), statoToKeep).compareTo (new IDVariant 
								(0L), true) <= 0);

							MainFrm.DTTObj.AddAssignNewValue ("9CB8AE7B-E7F1-4D77-A58C-6ED520DE48F8", 
								"9FAEF89B-FFCF-49B9-867D-5F8985751311", p_Personale.Deleted ());
							}
					MainFrm.DTTObj.EndForEach ("65B5D6D3-1CA1-4300-A2F5-A7BA9F10D8A3", "FOR EACH Personale List ROW", "", DTT_C2);
				MainFrm.DTTObj.AddSubProc ("250107A7-5692-4211-A5E5-782CAF2CBA2D", "Personale List.Remove Deleted", "");
				// This is the only step that actually shrinks PERSONALLIST. Without it, rows
				// marked as Deleted would stay in the list.
				PERSONALLIST.PurgeDeleted ();
				MainFrm.DTTObj.ExitProc ("7B50760A-03A9-44C5-9D9B-93F7B01070C5", "filter Personale By Stato", 
					"this procedure filter the PersonaleList of Assenza using the string passed by arg", 3, "Assenza Helper");
				return 0;

				}
			catch (Exception _e)
				{
				MainFrm.DTTObj.AddException ("7B50760A-03A9-44C5-9D9B-93F7B01070C5", "filter Personale By Stato", 
					"this procedure filter the PersonaleList of Assenza using the string passed by arg", _e);
				MainFrm.ErrObj.ProcError ("AssenzaHelper", "filterPersonaleByStato", _e);
				MainFrm.DTTObj.ExitProc ("7B50760A-03A9-44C5-9D9B-93F7B01070C5", "filter Personale By Stato", 
					"this procedure filter the PersonaleList of Assenza using the string passed by arg", 3, "Assenza Helper");
				return -1;
				}
			finally
				{
				}
	}
	
	/**computeInvolvedPersonaleDescription computes and sets the personaledescri property of this helper
	to be used to display the involved person data in the table header.
	@param personale Personale
	@return 0 on success, -1 on error
	*/
	public int computeInvolvedPersonaleDescription (Personale personale )
	{
			StringBuffer ReturnString = new StringBuffer ();
			int TransCount = 0;
			int ReturnStatus = 0;
			
			try
				{
				TransCount = 0;
				if (! (MainFrm.DTTObj.EnterProc ("C1B1E06F-E3CB-41A6-A137-05075D19AEEF", 
					"compute Involved Personale Description", "", 3, "Assenza Helper"))) return 0;
				MainFrm.DTTObj.AddParameter ("C1B1E06F-E3CB-41A6-A137-05075D19AEEF", "06689CFF-1EFC-4065-8551-A512D522C3CA", 
					"personale", personale);
				MainFrm.DTTObj.AddIf ("BA7DD67A-594B-4693-AD51-51E2741E9E3E", "IF personale", "");
				MainFrm.DTTObj.AddToken ("BA7DD67A-594B-4693-AD51-51E2741E9E3E", "06689CFF-1EFC-4065-8551-A512D522C3CA", 
					1376256, "personale", (personale != null));
				// A given personale takes priority, and PERSONALLIST is ignored.
				if (personale != null)
					{
					MainFrm.DTTObj.EnterIf ("BA7DD67A-594B-4693-AD51-51E2741E9E3E", "IF personale", "");
					MainFrm.DTTObj.AddAssign ("91B4AE48-A55C-426D-8051-1B87FFAFB352", 
						"Personale Description := personale.Full Name", "", getPERSONDESCRI ());
					if (personale != null)
						{
						MainFrm.DTTObj.AddToken ("91B4AE48-A55C-426D-8051-1B87FFAFB352", "06689CFF-1EFC-4065-8551-A512D522C3CA", 
							1376256, "personale.Full Name", personale.getFULLNAME ());
						}
					setPERSONDESCRI (personale.getFULLNAME ());

					MainFrm.DTTObj.AddAssignNewValue ("91B4AE48-A55C-426D-8051-1B87FFAFB352", "D0F0633A-A64B-4144-BE7A-7F3909E88F98",
						getPERSONDESCRI ());
					}
				else
					{
					MainFrm.DTTObj.EnterElse ("5CA23FF3-EF21-4E72-BBEC-94576ADC51A0", "ELSE", "", 
						"BA7DD67A-594B-4693-AD51-51E2741E9E3E");
					MainFrm.DTTObj.AddIf ("C2763140-4634-4C16-ACFA-215FF22D1A49", "IF Personale List.Count () > 5", "");
					if (PERSONALLIST != null)
						{
						MainFrm.DTTObj.AddToken ("C2763140-4634-4C16-ACFA-215FF22D1A49", "F612A3A8-B54F-4130-BE65-64070DA9BB84", 
							1376256, "Personale List.Count ()", new IDVariant (PERSONALLIST.Count ()));
						}
					// A count of 5 or less lists each name. An empty list leaves PERSONDESCRI
					// exactly as it was.
					if ((new IDVariant (PERSONALLIST.Count ())).compareTo (new IDVariant (5L), true) <= 0)
						{
						MainFrm.DTTObj.EnterElse ("2B0B568D-2092-444D-BFC5-D131074411D8", "ELSE", "", 
							"C2763140-4634-4C16-ACFA-215FF22D1A49");
						Personale p_Personale;
						int DTT_C6 = 0;
						MainFrm.DTTObj.AddForEach ("64CF1964-D556-4CAE-A471-74D98C58206F", "FOR EACH Personale List ROW", "");
				ListIterator L6 = PERSONALLIST.GetLoopCollection ().listIterator ();
							while (L6.hasNext () )
								{
								p_Personale = (Personale) L6.next ();
								DTT_C6 +=1;
								if (! (MainFrm.DTTObj.CheckLoop ("64CF1964-D556-4CAE-A471-74D98C58206F", DTT_C6 
									))) break;
								MainFrm.DTTObj.AddAssign ("8D62AA48-C06F-48AC-9F40-ABC179E37586", 
									"Personale Description := SH.Concat (Personale Description, p Personale.Full Name, \",\")", 
									"", getPERSONDESCRI ());
								MainFrm.DTTObj.AddToken ("8D62AA48-C06F-48AC-9F40-ABC179E37586", 
									"D0F0633A-A64B-4144-BE7A-7F3909E88F98", 1376256, "Personale Description", 
									getPERSONDESCRI ());
								if (p_Personale != null)
									{
									MainFrm.DTTObj.AddToken ("8D62AA48-C06F-48AC-9F40-ABC179E37586", 
										"64403414-E501-4005-A7B2-2B5CD9C4A9C8", 1376256, "p Personale.Full Name", 
										p_Personale.getFULLNAME ());
									}
								// Names are appended to the current PERSONDESCRI, which is not
								// cleared first. Calling this twice repeats the names, for example
								// "Rossi,Bianchi" becomes "Rossi,Bianchi,Rossi,Bianchi".
								setPERSONDESCRI (SH.Concat (getPERSONDESCRI (), p_Personale.getFULLNAME (), new 
									IDVariant (","), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
				
								MainFrm.DTTObj.AddAssignNewValue ("8D62AA48-C06F-48AC-9F40-ABC179E37586", 
									"D0F0633A-A64B-4144-BE7A-7F3909E88F98", getPERSONDESCRI ());
								}
						MainFrm.DTTObj.EndForEach ("64CF1964-D556-4CAE-A471-74D98C58206F", "FOR EACH Personale List ROW", "", 
							DTT_C6);
						}
					else
						{
						MainFrm.DTTObj.EnterIf ("C2763140-4634-4C16-ACFA-215FF22D1A49", "IF Personale List.Count () > 5", "");
						MainFrm.DTTObj.AddAssign ("6FD629A8-C511-4C52-9223-8E0DB6D44A0C", 
							"Personale Description := Format Message (\"|1 membri del personale\", Personale List.Count (), ??, ??, ??, ??)", 
							"", getPERSONDESCRI ());
						if (PERSONALLIST != null)
							{
							MainFrm.DTTObj.AddToken ("6FD629A8-C511-4C52-9223-8E0DB6D44A0C", "F612A3A8-B54F-4130-BE65-64070DA9BB84", 
								1376256, "Personale List.Count ()", new IDVariant (PERSONALLIST.Count ()));
							}
        // "|1" is replaced by the list count. For example, 7 rows give "7 membri del personale".
        setPERSONDESCRI (IDL.FormatMessage (new IDVariant (
            "|1 membri del personale"), new IDVariant (
            PERSONALLIST.Count ())));

						MainFrm.DTTObj.AddAssignNewValue ("6FD629A8-C511-4C52-9223-8E0DB6D44A0C", 
							"D0F0633A-A64B-4144-BE7A-7F3909E88F98", getPERSONDESCRI ());
						}
					MainFrm.DTTObj.EndIfBlk ("C2763140-4634-4C16-ACFA-215FF22D1A49");
					}
			MainFrm.DTTObj.EndIfBlk ("BA7DD67A-594B-4693-AD51-51E2741E9E3E");
			MainFrm.DTTObj.ExitProc ("C1B1E06F-E3CB-41A6-A137-05075D19AEEF", "compute Involved Personale Description", 
				"", 3, "Assenza Helper");
			return 0;
		

				}
			catch (Exception _e)
				{
				// Errors are reported through ErrObj and return -1. PERSONDESCRI may already be
				// partly built at that point.
				MainFrm.DTTObj.AddException ("C1B1E06F-E3CB-41A6-A137-05075D19AEEF", 
					"compute Involved Personale Description", "", _e);
				MainFrm.ErrObj.ProcError ("AssenzaHelper", "computeInvolvedPersonaleDescription", _e);
				MainFrm.DTTObj.ExitProc ("C1B1E06F-E3CB-41A6-A137-05075D19AEEF", 
					"compute Involved Personale Description", "", 3, "Assenza Helper");
				return -1;
				}
			finally
				{
				}
	}
	
	}
