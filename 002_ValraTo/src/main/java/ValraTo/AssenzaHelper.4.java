package ValraTo;

import com.progamma.IDArray;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.ListIterator;

//--------------------------------------------------------------
public class AssenzaHelper extends IDDocument 
{
	//--------------------------------------------------------------
	// Loop helpers for convertOldQappDataIntoAssenze: start, condition and step of the index loop
	//--------------------------------------------------------------
	private static IDVariant convertOldQappDataIntoAssenze_FI6_f1(IDVariant i, MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception
	{
	    return i;
	}
	/**
	 * Loop condition: runs while i is below the array size, so indices go from the start value up
	 * to Size() - 1; an empty array gives no iterations.
	 */
	private static boolean convertOldQappDataIntoAssenze_FI6_f2(IDVariant i, IDArray v_IDA, MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception
	{
		MainFrm.DTTObj.AddToken("59DA4457-E65E-43C1-8B03-372B62045C9F", "6735AC82-3D68-4B08-9178-86E640DE707F", 1376256, "i", i);
	    return i.compareTo(new IDVariant(v_IDA.Size()), true) < 0;
	}
	/**
	 * Loop step: adds 1 to the index on each pass.
	 */
	private static IDVariant convertOldQappDataIntoAssenze_FI6_f3(IDVariant i, MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception
	{
		MainFrm.DTTObj.AddAssign("9A2764EC-49D6-4A15-8BBC-974BA74F2590", "i := i + 1", "", i);
			MainFrm.DTTObj.AddToken("9A2764EC-49D6-4A15-8BBC-974BA74F2590", "6735AC82-3D68-4B08-9178-86E640DE707F", 1376256, "i", i);
			i = IDL.Add(i, new IDVariant(1L));
			MainFrm.DTTObj.AddAssignNewValue("9A2764EC-49D6-4A15-8BBC-974BA74F2590", "6735AC82-3D68-4B08-9178-86E640DE707F", i);
		return i;
	}
	//--------------------------------------------------------------
	// Summary Proc
	//--------------------------------------------------------------
	public static IDMap getSummary(IDCollection assenze, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{
		StringBuffer impExpTypeComBuff = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try
		{
			TransCount = 0;
			
			// When the tracer refuses entry the method returns null with no summary built, the
			// same value the catch returns on failure, so callers cannot tell the two apart.
			if (!MainFrm.DTTObj.EnterProc("1BB6A6EE-4471-454F-B1AC-A5DB1187740F", "get Summary", "", 2, "Assenza Helper")) return null;
									
			MainFrm.DTTObj.AddParameter("1BB6A6EE-4471-454F-B1AC-A5DB1187740F", "D2E82580-5D7B-4B97-9A30-620965598201", "assenze", assenze);						
		
			
			IDMap v_SUMMARY = null;	
			
			MainFrm.DTTObj.AddAssign("75DD3F4F-8228-44B5-A873-1320EDC45CEA", "summary := new ()", "", v_SUMMARY);
			v_SUMMARY = new IDMap();
			MainFrm.DTTObj.AddAssignNewValue("75DD3F4F-8228-44B5-A873-1320EDC45CEA", "1226608A-56AA-4A10-95D0-7CF563A3A796", v_SUMMARY);
							
									
			int DTT_C2 = 0;
			MainFrm.DTTObj.AddForEach("EF5E5226-E1C0-4B0C-9602-2AC9A9E91CA6", "FOR EACH assenze ROW", "");
			
			
			// An empty collection skips the loop and returns an empty map, never null.
			for (ListIterator L2 = assenze.GetLoopCollection().listIterator(); L2.hasNext(); )
			{
				// A null row is tolerated only by the trace tokens; the getIDTIPOASSENZA call
				// below then throws, the catch logs it and the whole summary returns null rather
				// than a partial map.
				Assenza C2_ASSENZE = (Assenza)L2.next();
				
				DTT_C2++;
				// CheckLoop can end the loop before every row is read; the map returned then holds
				// only the rows seen so far, with no error raised.
				if (!MainFrm.DTTObj.CheckLoop("EF5E5226-E1C0-4B0C-9602-2AC9A9E91CA6", DTT_C2)) break;
			
			
			{														
								
				IDVariant v_TYPE = null;	
				
				MainFrm.DTTObj.AddAssign("32CD7881-1720-4D3C-8B6A-82C2B1C5A4C9", "type := a Assenza.ID Tipo Assenza", "", v_TYPE);
				if (C2_ASSENZE != null)
				MainFrm.DTTObj.AddToken("32CD7881-1720-4D3C-8B6A-82C2B1C5A4C9", "E559CA3A-483E-4F72-BE09-E75A53F77B7E", 1376256, "a Assenza.ID Tipo Assenza", C2_ASSENZE.getIDTIPOASSENZA());
				v_TYPE = C2_ASSENZE.getIDTIPOASSENZA();
				MainFrm.DTTObj.AddAssignNewValue("32CD7881-1720-4D3C-8B6A-82C2B1C5A4C9", "C41025B8-FE6B-4224-A68E-D1F0B5D10375", v_TYPE);
								
														
												
				IDVariant v_VTOTALERIEPI = null;	
				
				MainFrm.DTTObj.AddAssign("A95B29E7-F2F9-49BC-A767-DEEDDD736362", "v Totale Riepilogo := Null Value (summary.Get Value (type), 0)", "", v_VTOTALERIEPI);
				if (v_SUMMARY != null)
				MainFrm.DTTObj.AddToken("A95B29E7-F2F9-49BC-A767-DEEDDD736362", "1226608A-56AA-4A10-95D0-7CF563A3A796", 1376256, "summary.Get Value (type)", v_SUMMARY.get_Value(v_TYPE));
				MainFrm.DTTObj.AddToken("A95B29E7-F2F9-49BC-A767-DEEDDD736362", "C41025B8-FE6B-4224-A68E-D1F0B5D10375", 1376256, "type", v_TYPE);
				// A type seen for the first time has no entry, so NullValue falls back to 0 and
				// the running total starts from zero. The second argument 2 fixes the variant's
				// type, so the total keeps that type even when the first stored value was
				// something else.
				v_VTOTALERIEPI = new IDVariant(IDL.NullValue(v_SUMMARY.get_Value(v_TYPE), new IDVariant(0L)), 2);
				MainFrm.DTTObj.AddAssignNewValue("A95B29E7-F2F9-49BC-A767-DEEDDD736362", "CB857FA0-4C92-4105-BCA6-FDE5B844ECF8", v_VTOTALERIEPI);
								
				MainFrm.DTTObj.AddAssign("33491502-F889-4981-B4C8-5A9249D72FBB", "v Totale Riepilogo := v Totale Riepilogo + a Assenza.Duration", "", v_VTOTALERIEPI);
				MainFrm.DTTObj.AddToken("33491502-F889-4981-B4C8-5A9249D72FBB", "CB857FA0-4C92-4105-BCA6-FDE5B844ECF8", 1376256, "v Totale Riepilogo", v_VTOTALERIEPI);
				if (C2_ASSENZE != null)
				MainFrm.DTTObj.AddToken("33491502-F889-4981-B4C8-5A9249D72FBB", "E559CA3A-483E-4F72-BE09-E75A53F77B7E", 1376256, "a Assenza.Duration", C2_ASSENZE.getDURATION());
				// Totals accumulate per absence type: two rows of type "F" with durations 4 and 3
				// leave summary["F"] = 7. A null duration is passed to IDL.Add as it is, so the
				// stored total depends on how Add treats null.
				v_VTOTALERIEPI = IDL.Add(v_VTOTALERIEPI, C2_ASSENZE.getDURATION());
				MainFrm.DTTObj.AddAssignNewValue("33491502-F889-4981-B4C8-5A9249D72FBB", "CB857FA0-4C92-4105-BCA6-FDE5B844ECF8", v_VTOTALERIEPI);
								
														
								
				MainFrm.DTTObj.AddSubProc("2DCC718E-E978-4521-BEA2-B7392862FA72", "summary.Set Value", "");
				MainFrm.DTTObj.AddParameter("2DCC718E-E978-4521-BEA2-B7392862FA72", "66F24DA1-A840-409B-AF14-0CDFA92D44D9", "Key", v_TYPE);
				MainFrm.DTTObj.AddParameter("2DCC718E-E978-4521-BEA2-B7392862FA72", "8E7EB60E-B753-4DBA-9D0D-357382CEC252", "Value", v_VTOTALERIEPI);											
				// Writing back under the same key replaces the previous total, so each type ends
				// up with exactly one entry holding the sum of all its rows.
				v_SUMMARY.set_Value(v_TYPE, v_VTOTALERIEPI);									
			}									
		}					
		MainFrm.DTTObj.EndForEach("EF5E5226-E1C0-4B0C-9602-2AC9A9E91CA6", "FOR EACH assenze ROW", "", DTT_C2);
			
												
    	MainFrm.DTTObj.AddReturn("74187E0D-3F6F-433E-9F86-E7E1FDFC0F0E", "RETURN summary", "", v_SUMMARY);		
    	MainFrm.DTTObj.ExitProc("1BB6A6EE-4471-454F-B1AC-A5DB1187740F", "get Summary", "Describe what this procedure is used for", 2, "Assenza Helper");
	    return v_SUMMARY;
	        
	    }
	    catch(Exception _e)
		{
	        MainFrm.DTTObj.AddException("1BB6A6EE-4471-454F-B1AC-A5DB1187740F", "get Summary", "", _e);
	        MainFrm.ErrObj.ProcError("AssenzaHelper", "getSummary", _e);
	        MainFrm.DTTObj.ExitProc("1BB6A6EE-4471-454F-B1AC-A5DB1187740F", "get Summary", "", 2, "Assenza Helper");
	        return null;
	    }
	    
	}

	public static IDVariant getQappDataStyleFromType(IDVariant type, MyWebEntryPoint MainFrm, IMDBObj IMDB) 
	{
		StringBuffer impExpTypeComBuff = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try
		{
			TransCount = 0;
			
			// When the tracer refuses entry an empty variant is returned, the same value as on
			// failure, not a style name.
			if (!MainFrm.DTTObj.EnterProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "", 2, "Assenza Helper")) return new IDVariant();
									
			MainFrm.DTTObj.AddParameter("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "48C05F87-B29F-404A-AB9B-4DC362292118", "type", type);						
		
		
    	MainFrm.DTTObj.AddSwitch("074DF0AA-73CE-40D6-BF53-ECDB47D600D0", "SWITCH (type)", "");
		MainFrm.DTTObj.AddToken("074DF0AA-73CE-40D6-BF53-ECDB47D600D0", "48C05F87-B29F-404A-AB9B-4DC362292118", 1376256, "type", type);
						
		// The switch on the constant 1 only supplies a block for the if chain; each case returns,
		// so the first matching code wins and the order of the tests has no other effect.
		switch (1)
		{
			default:
				// Codes compare by exact value, so "fe" or a padded "F " fall through to the
				// default branch.
				if (type.equals(new IDVariant("FE")))
				{
					MainFrm.DTTObj.EnterSwitch("5F5F6E14-1578-4C17-9D92-F1243033E9C6", "CASE Festivita:", "");
					MainFrm.DTTObj.AddToken("5F5F6E14-1578-4C17-9D92-F1243033E9C6", "A59E1071-82E0-4ED7-A890-ABAF5269E2C6", 589824, "Festivita", new IDVariant("FE"));
        								
					// The style name contains a non-ASCII character, written as a Unicode escape
					// so the file encoding cannot change it.
					MainFrm.DTTObj.AddReturn("745FA34C-3148-44E2-91C4-937ECFDBBF58", "RETURN FESTIVITA", "", new IDVariant("AssenzeFestivit\u00e0"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzeFestivit\u00e0");
				}
				if (type.equals(new IDVariant("FA")))
				{
					MainFrm.DTTObj.EnterSwitch("EB72C8DE-3C92-453A-8303-3712C4F882D7", "CASE Ferie Aziendali:", "");
					MainFrm.DTTObj.AddToken("EB72C8DE-3C92-453A-8303-3712C4F882D7", "90801CB4-D01B-4360-A557-83E0A6C41B14", 589824, "Ferie Aziendali", new IDVariant("FA"));
        								
					MainFrm.DTTObj.AddReturn("63A9728A-0ACE-45CC-B150-CC7E149C8D42", "RETURN FERIEAZIENDALI", "", new IDVariant("AssenzeFerieAziendali"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzeFerieAziendali");
				}
				if (type.equals(new IDVariant("P")))
				{
					MainFrm.DTTObj.EnterSwitch("74E0A30D-AC1A-4F8D-88A0-DCF382193892", "CASE Permesso:", "");
					MainFrm.DTTObj.AddToken("74E0A30D-AC1A-4F8D-88A0-DCF382193892", "B09461C9-A195-4589-A0D0-FF8005399E1C", 589824, "Permesso", new IDVariant("P"));
        								
					MainFrm.DTTObj.AddReturn("BE564C34-B88D-48BB-8A07-8A39B86FBB3B", "RETURN PERMESSI", "", new IDVariant("AssenzePermessi"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzePermessi");
				}
				if (type.equals(new IDVariant("F")))
				{
					MainFrm.DTTObj.EnterSwitch("C834467D-A7F8-4BDC-9A27-FFB250D41E4F", "CASE Ferie:", "");
					MainFrm.DTTObj.AddToken("C834467D-A7F8-4BDC-9A27-FFB250D41E4F", "D5F29715-4F1A-4DF5-B156-899DFAA1A972", 589824, "Ferie", new IDVariant("F"));
        								
					MainFrm.DTTObj.AddReturn("8CDE3D77-AF6B-4D09-BEAC-4217DE043966", "RETURN FERIE", "", new IDVariant("AssenzeFerie"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzeFerie");
				}
				// The explicit "A" case and the default branch return the same style, so an
				// unknown or null-valued type is shown as "AssenzeAltro".
				if (type.equals(new IDVariant("A")))
				{
					MainFrm.DTTObj.EnterSwitch("B9F7E53A-56BA-4FE0-86E3-51B661A5E8D5", "CASE Altro:", "");
					MainFrm.DTTObj.AddToken("B9F7E53A-56BA-4FE0-86E3-51B661A5E8D5", "B5266449-97C8-494C-BFA0-319E592491EF", 589824, "Altro", new IDVariant("A"));
        								
					MainFrm.DTTObj.AddReturn("3B708D43-6109-4DCF-9E9D-7BBD0AEE39B6", "RETURN ALTRO", "", new IDVariant("AssenzeAltro"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzeAltro");
				}
				if (type.equals(new IDVariant("M")))
				{
					MainFrm.DTTObj.EnterSwitch("80655064-3135-45A9-B5EA-585916FE5D95", "CASE Malattia:", "");
					MainFrm.DTTObj.AddToken("80655064-3135-45A9-B5EA-585916FE5D95", "C3E5D877-1B6E-4973-AC89-E47757A33015", 589824, "Malattia", new IDVariant("M"));
        								
					MainFrm.DTTObj.AddReturn("61722564-1BFE-43A7-8BAD-DA458B0EB950", "RETURN MALATTIA", "", new IDVariant("AssenzeMalattia"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzeMalattia");
				}
				if (type.equals(new IDVariant("I")))
				{
					MainFrm.DTTObj.EnterSwitch("CFD2B321-7519-4D83-974F-4805E9ADFC5B", "CASE Infortunio:", "");
					MainFrm.DTTObj.AddToken("CFD2B321-7519-4D83-974F-4805E9ADFC5B", "0508B4FC-4E31-4E7F-AFBA-992C5CAC56C3", 589824, "Infortunio", new IDVariant("I"));
        								
					MainFrm.DTTObj.AddReturn("2FD48777-3D5F-4196-BB0F-CD7D463C4098", "RETURN INFORTUNIO", "", new IDVariant("AssenzeInfortunio"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzeInfortunio");
				}
				if (type.equals(new IDVariant("R")))
				{
					MainFrm.DTTObj.EnterSwitch("ECA4C9D4-D8D6-49FD-8F95-63A25CD918C2", "CASE Da Casa/Smart Working:", "");
					MainFrm.DTTObj.AddToken("ECA4C9D4-D8D6-49FD-8F95-63A25CD918C2", "14D01699-03A5-48DE-A767-0B7777AB905E", 589824, "Da Casa/Smart Working", new IDVariant("R"));
        								
					MainFrm.DTTObj.AddReturn("9AC1433C-AB8F-4428-AD68-C3D337A5039C", "RETURN REMOTO", "", new IDVariant("AssenzeRemoto"));
					MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	    	    return new IDVariant("AssenzeRemoto");
				}
				MainFrm.DTTObj.EnterSwitch("C04BECB4-2B93-4907-975F-E99196C81C5D", "DEFAULT:", "");
				MainFrm.DTTObj.AddReturn("5A9939BE-EF5B-4ACE-8D5E-46D98ADDEEF2", "RETURN ALTRO", "", new IDVariant("AssenzeAltro"));
				MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "Spiega quale elaborazione viene eseguita da questa procedura", 2, "Assenza Helper");
	            return new IDVariant("AssenzeAltro");
			}
		}
	    catch(Exception _e)
		{
	        MainFrm.DTTObj.AddException("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "", _e);
	        MainFrm.ErrObj.ProcError("AssenzaHelper", "getQappDataStyleFromType", _e);
	        MainFrm.DTTObj.ExitProc("A61D6EE1-DCBE-4F51-B21E-D125DE89BA70", "get Qapp Data Style From Type", "", 2, "Assenza Helper");
	        // On any exception the error goes to ProcError and an empty variant comes back instead
	        // of a style name.
	        return new IDVariant();
	    }
	    
	}

}
