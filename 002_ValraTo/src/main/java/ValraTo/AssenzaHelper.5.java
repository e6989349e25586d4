package ValraTo;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

/**
 * Document-side helper for absence records: maps a style name to a type code and fills the
 * duration and time fields from either the absence configuration or the start and end times.
 */
public class AssenzaHelper extends IDDocument 
{

private MyWebEntryPoint MainFrm;
private IMDBObj IMDB;
	

	
// Maps an absence style name to its short type code
private static IDVariant getTypeFromStyle(IDVariant id_Style,MyWebEntryPoint MainFrm,IMDBObj IMDB)
{
	StringBuffer idTr=new StringBuffer();
					int TransCount=0;
	int ReturnStatus=0;
	
	try
	{
		
			TransCount=0;
		// When EnterProc returns false, the method returns an empty IDVariant at once and none of
		// the style cases are checked.
		if ((!MainFrm.DTTObj.EnterProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","",2,"Assenza Helper")))
		{
		
		IDVariant rc = new IDVariant();		
		return rc;
		}
		MainFrm.DTTObj.AddParameter("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","888A6A8A-1790-4A1F-9290-066A665193A5","id Style",id_Style);
		MainFrm.DTTObj.AddSwitch("C17643EF-43F9-43FC-B239-0951BB4E12D4","SWITCH (id Style)","");
		MainFrm.DTTObj.AddToken("C17643EF-43F9-43FC-B239-0951BB4E12D4","888A6A8A-1790-4A1F-9290-066A665193A5",1376256,"id Style",id_Style);
		// switch(1) with only a default label gives a block that runs once; each case below
		// returns or throws, so the order of the style checks has no effect on the result.
		switch(1){
		default:
		// Matching is by equals on the exact style name, so any other spelling or casing falls
		// through to the default branch.
		if (id_Style.equals(new IDVariant("AssenzeFestività")))
		{
		MainFrm.DTTObj.EnterSwitch("B079A07C-CFE3-47BA-9D46-1C21DBC71EBE","CASE FESTIVITA:","");
		MainFrm.DTTObj.AddToken("B079A07C-CFE3-47BA-9D46-1C21DBC71EBE","42709E13-A619-4AA6-8AB1-C8A0CEC405F5",589824,"FESTIVITA",new IDVariant("AssenzeFestività"));
		MainFrm.DTTObj.AddReturn("68A08983-C6ED-476A-BBCF-AA08B7B329C0","RETURN Festivita","",new IDVariant("FE"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("FE");
		}
		if (id_Style.equals(new IDVariant("AssenzeFerieAziendali")))
		{
		MainFrm.DTTObj.EnterSwitch("97E72B55-50B1-4AFD-875D-09A13D849121","CASE FERIEAZIENDALI:","");
		MainFrm.DTTObj.AddToken("97E72B55-50B1-4AFD-875D-09A13D849121","FF4C24E4-A1E6-4FA3-9C9C-4AFA81E2A0FE",589824,"FERIEAZIENDALI",new IDVariant("AssenzeFerieAziendali"));
		MainFrm.DTTObj.AddReturn("A0119F7A-0AE3-48CF-BECC-6E352A060025","RETURN Ferie Aziendali","",new IDVariant("FA"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("FA");
		}
		if (id_Style.equals(new IDVariant("AssenzePermessi")))
		{
		MainFrm.DTTObj.EnterSwitch("8BFAEA2C-EC53-4BDA-85CA-4525721BAFD4","CASE PERMESSI:","");
		MainFrm.DTTObj.AddToken("8BFAEA2C-EC53-4BDA-85CA-4525721BAFD4","B428D779-3FD9-43A0-B01F-B034BB4E114B",589824,"PERMESSI",new IDVariant("AssenzePermessi"));
		MainFrm.DTTObj.AddReturn("A23693C8-DAE9-4C2D-BAB3-989AD6C74B36","RETURN Permesso","",new IDVariant("P"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("P");
		}
		if (id_Style.equals(new IDVariant("AssenzeFerie")))
		{
		MainFrm.DTTObj.EnterSwitch("4030C4CE-ACEB-44E8-8571-CBB979AD0AA8","CASE FERIE:","");
		MainFrm.DTTObj.AddToken("4030C4CE-ACEB-44E8-8571-CBB979AD0AA8","33177968-D791-498F-86D1-F8EAE626FDBD",589824,"FERIE",new IDVariant("AssenzeFerie"));
		MainFrm.DTTObj.AddReturn("F9D2F1C0-C877-4160-A1E1-4304760A80FD","RETURN Ferie","",new IDVariant("F"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("F");
		}
		if (id_Style.equals(new IDVariant("AssenzeAltro")))
		{
		MainFrm.DTTObj.EnterSwitch("A8356017-8CC7-48CD-A71C-8A4AC2B7EFA9","CASE ALTRO:","");
		MainFrm.DTTObj.AddToken("A8356017-8CC7-48CD-A71C-8A4AC2B7EFA9","691D6D8B-89C4-495C-AAE1-16A2E3B78DE4",589824,"ALTRO",new IDVariant("AssenzeAltro"));
		MainFrm.DTTObj.AddReturn("1400AB53-86C8-41F6-B1E1-A694751001E5","RETURN Altro","",new IDVariant("A"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("A");
		}
		if (id_Style.equals(new IDVariant("AssenzeMalattia")))
		{
		MainFrm.DTTObj.EnterSwitch("AD625164-7A21-402F-A9FF-A05A68BD0471","CASE MALATTIA:","");
		MainFrm.DTTObj.AddToken("AD625164-7A21-402F-A9FF-A05A68BD0471","2D904198-DDD6-4208-A9B8-A25FF486A1F1",589824,"MALATTIA",new IDVariant("AssenzeMalattia"));
		MainFrm.DTTObj.AddReturn("8E2A33C2-AFBE-466E-877F-F507FFCEE8EA","RETURN Malattia","",new IDVariant("M"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("M");
		}
		if (id_Style.equals(new IDVariant("AssenzeInfortunio")))
		{
		MainFrm.DTTObj.EnterSwitch("F4920B09-4599-4D43-B436-8B95D2994C8A","CASE INFORTUNIO:","");
		MainFrm.DTTObj.AddToken("F4920B09-4599-4D43-B436-8B95D2994C8A","37F0F392-FDE5-475A-9102-8D14408F8ECD",589824,"INFORTUNIO",new IDVariant("AssenzeInfortunio"));
		MainFrm.DTTObj.AddReturn("A3B76980-2FF0-4650-B031-3B21ACB142EE","RETURN Infortunio","",new IDVariant("I"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("I");
		}
		if (id_Style.equals(new IDVariant("AssenzeRemoto")))
		{
		MainFrm.DTTObj.EnterSwitch("0045D129-451B-442B-85F0-07D1892A4B5F","CASE REMOTO:","");
		MainFrm.DTTObj.AddToken("0045D129-451B-442B-85F0-07D1892A4B5F","66715532-B6F1-446D-B632-98B48295668B",589824,"REMOTO",new IDVariant("AssenzeRemoto"));
		MainFrm.DTTObj.AddReturn("CD783222-26E8-4225-89CF-F6D6AAA8F60C","RETURN Da Casa/Smart Working","",new IDVariant("R"));
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","Spiega quale elaborazione viene eseguita da questa procedura",2,"Assenza Helper");
		return new IDVariant("R");
		}
		MainFrm.DTTObj.EnterSwitch("ABD4F0B4-82C2-4577-AE23-04D385801FEC","DEFAULT:","");
		MainFrm.DTTObj.AddError("40868A24-E5E5-4ADB-B858-BD4ACA9D3BC9","THROW C\"I've not received the type expected\"","");
		// This exception is caught by the handler below, so callers never see it: an unknown style
		// reaches ProcError and the method returns an empty IDVariant, not one of the codes.
		throw new Exception(new IDVariant(0L).stringValue()+" - "+new IDVariant("I've not received the type expected"));
		}
		}
		catch (Exception _e) {
		MainFrm.DTTObj.AddException("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","",_e);
		MainFrm.ErrObj.ProcError("AssenzaHelper","getTypeFromStyle",_e);
		MainFrm.DTTObj.ExitProc("0C08DE5E-0C50-4C6F-B3FC-FA0ED3A8BE7A","get Type From Style","",2,"Assenza Helper");
		return new IDVariant();
		}

}

// Computes the duration in hours: from the configured weekly hours for whole days, otherwise from start and end time
private int ComputeDuration()
{
	StringBuffer idTr=new StringBuffer();
					int TransCount=0;
	int ReturnStatus=0;
	
	try
	{
		
			TransCount=0;
		if ((!MainFrm.DTTObj.EnterProc("BD70680C-2338-4076-BD5B-19CC85DFC967","Compute Duration","",3,"Assenza Helper")))
		{
		
		return 0;
		}
		MainFrm.DTTObj.AddIf("82E953F5-5765-48A1-9B42-457567A32438","IF Whole Day","");
		MainFrm.DTTObj.AddToken("82E953F5-5765-48A1-9B42-457567A32438","349B3E39-5F7F-4BBE-9423-C6FDAD194E2C",1376256,"Whole Day",getWHOLEDAY().booleanValue());
		if ((getWHOLEDAY()).booleanValue())
		{
		MainFrm.DTTObj.EnterIf("82E953F5-5765-48A1-9B42-457567A32438","IF Whole Day","");
		ConfigurationAssenze ca = null;
		MainFrm.DTTObj.AddAssign("7E5FF8BD-C995-438E-9068-706F698C7B93","ca := Configuration Assenze.get Configuration Assenze ()","",ca);
		// ca is used below without a null check, so a missing configuration raises an exception
		// here and the method returns -1.
		ca = ConfigurationAssenze.getConfigurationAssenze(MainFrm,IMDB);
		MainFrm.DTTObj.AddAssignNewValue("7E5FF8BD-C995-438E-9068-706F698C7B93","82AEE2B0-46B9-4D3A-965F-71972519F8E8",ca);
		MainFrm.DTTObj.AddSwitch("F4EF2004-49E4-4FCC-A670-0EE1F1500F4F","SWITCH (ca.Calculation Rule)","");
		// The null guards here only protect the trace calls; the switch condition that follows
		// calls ca.getCALCULATRULE() directly.
		if (ca!=null)MainFrm.DTTObj.AddToken("F4EF2004-49E4-4FCC-A670-0EE1F1500F4F","82AEE2B0-46B9-4D3A-965F-71972519F8E8",1376256,"ca.Calculation Rule",ca.getCALCULATRULE());
		switch(1){
		default:
		// If the rule is neither "Standard" nor "Personwise", no branch runs, the duration keeps
		// its previous value, and execution continues to clear the times.
		if (ca.getCALCULATRULE().equals(new IDVariant("Standard")))
		{
		MainFrm.DTTObj.EnterSwitch("76249C90-EEFC-4E12-9302-5CE146676B84","CASE Standard:","");
		MainFrm.DTTObj.AddToken("76249C90-EEFC-4E12-9302-5CE146676B84","48464858-3BE6-47CD-9747-07E52E1CF88A",589824,"Standard",new IDVariant("Standard"));
		MainFrm.DTTObj.AddAssign("6B2C7690-8725-4385-8203-A7490597F222","Duration := To Float (ca.Hours Per Week) / To Float (ca.Days Per Week)","",getDURATION());
		if (ca!=null)MainFrm.DTTObj.AddToken("6B2C7690-8725-4385-8203-A7490597F222","82AEE2B0-46B9-4D3A-965F-71972519F8E8",1376256,"ca.Hours Per Week",ca.getHOURSPERWEEK());
		if (ca!=null)MainFrm.DTTObj.AddToken("6B2C7690-8725-4385-8203-A7490597F222","82AEE2B0-46B9-4D3A-965F-71972519F8E8",1376256,"ca.Days Per Week",ca.getDAYSPERWEEK());
		// Whole-day duration is the average daily hours, for example 40 hours over 5 days gives
		// 8.0; the values are converted to float first so 38 over 5 gives 7.6 rather than a
		// truncated integer.
		setDURATION(IDL.Div(IDL.ToFloat(ca.getHOURSPERWEEK()),IDL.ToFloat(ca.getDAYSPERWEEK())));
		MainFrm.DTTObj.AddAssignNewValue("6B2C7690-8725-4385-8203-A7490597F222","BE9F09C4-2500-438B-98CB-3AF5BE554860",getDURATION());
		}
		else if (ca.getCALCULATRULE().equals(new IDVariant("Personwise")))
		{
		MainFrm.DTTObj.EnterSwitch("69E9BF0A-E41B-4406-B82A-C228E9B262C4","CASE Personwise:","");
		MainFrm.DTTObj.AddToken("69E9BF0A-E41B-4406-B82A-C228E9B262C4","8AB59548-3FD3-4168-9290-613E3B647A31",589824,"Personwise",new IDVariant("Personwise"));
		MainFrm.DTTObj.AddError("045B0219-8858-41EC-BC4F-566D9041C6E7","THROW C\"This rule should be implemented later\"","");
		// Choosing Personwise always makes the method return -1 with nothing changed, because the
		// throw happens before the duration or times are written.
		throw new Exception(new IDVariant(400L).stringValue()+" - "+new IDVariant("This rule should be implemented later"));
		}
		MainFrm.DTTObj.EndSwitchBlk("F4EF2004-49E4-4FCC-A670-0EE1F1500F4F");
		// A whole-day absence keeps no times, so both are reset to empty after the duration is
		// set; this reset is skipped when the rule throws.
		MainFrm.DTTObj.AddAssign("B29E0AC0-E883-4439-94CB-CED8A80C6F33","Start Time := C##","",getSTARTTIME());
		setSTARTTIME(new IDVariant());
		MainFrm.DTTObj.AddAssignNewValue("B29E0AC0-E883-4439-94CB-CED8A80C6F33","6F61CD60-21EC-46EF-A6AC-7A9EA6711301",getSTARTTIME());
		MainFrm.DTTObj.AddAssign("07DBACAB-E872-41BE-9903-88227B48324B","End Time := C##","",getENDTIME());
		setENDTIME(new IDVariant());
		MainFrm.DTTObj.AddAssignNewValue("07DBACAB-E872-41BE-9903-88227B48324B","246004A3-1205-4197-8338-770FB6969813",getENDTIME());
		}
		}
		else
		{
		MainFrm.DTTObj.EnterElse("6A374ECF-E865-41ED-9D62-D66AC9CD34E7","ELSE","","82E953F5-5765-48A1-9B42-457567A32438");
		MainFrm.DTTObj.AddIf("C6A28895-4BFE-4DC7-891D-C5387057E2C2","IF End Time < Start Time","");
		MainFrm.DTTObj.AddToken("C6A28895-4BFE-4DC7-891D-C5387057E2C2","246004A3-1205-4197-8338-770FB6969813",1376256,"End Time",getENDTIME());
		MainFrm.DTTObj.AddToken("C6A28895-4BFE-4DC7-891D-C5387057E2C2","6F61CD60-21EC-46EF-A6AC-7A9EA6711301",1376256,"Start Time",getSTARTTIME());
		// An end time earlier than the start time is replaced by the start time plus one hour, so
		// the computed duration is always at least 1 hour and never negative.
		if ((getENDTIME().compareTo(getSTARTTIME(),true))<0)
		{
		MainFrm.DTTObj.EnterIf("C6A28895-4BFE-4DC7-891D-C5387057E2C2","IF End Time < Start Time","");
		MainFrm.DTTObj.AddAssign("E113EAF3-B0AD-4062-A672-FBB9FD51D490","End Time := Date Add (Hour, 1, Start Time)","",getENDTIME());
		MainFrm.DTTObj.AddToken("E113EAF3-B0AD-4062-A672-FBB9FD51D490","132B6118-2447-11D5-911F-1A0113000000",589824,"Hour",new IDVariant("h"));
		MainFrm.DTTObj.AddToken("E113EAF3-B0AD-4062-A672-FBB9FD51D490","6F61CD60-21EC-46EF-A6AC-7A9EA6711301",1376256,"Start Time",getSTARTTIME());
		setENDTIME(IDL.DateAdd(new IDVariant("h"),new IDVariant(1L),getSTARTTIME()));
		MainFrm.DTTObj.AddAssignNewValue("E113EAF3-B0AD-4062-A672-FBB9FD51D490","246004A3-1205-4197-8338-770FB6969813",getENDTIME());
		}
		MainFrm.DTTObj.EndIfBlk("C6A28895-4BFE-4DC7-891D-C5387057E2C2");
		IDVariant duration_In_Days = null;
		MainFrm.DTTObj.AddAssign("2D0E9802-6C25-4857-9C01-0954AF26A003","duration In Days := End Time - Start Time","",duration_In_Days);
		MainFrm.DTTObj.AddToken("2D0E9802-6C25-4857-9C01-0954AF26A003","246004A3-1205-4197-8338-770FB6969813",1376256,"End Time",getENDTIME());
		MainFrm.DTTObj.AddToken("2D0E9802-6C25-4857-9C01-0954AF26A003","6F61CD60-21EC-46EF-A6AC-7A9EA6711301",1376256,"Start Time",getSTARTTIME());
		// Subtracting the two date-times gives the gap in days, so it is multiplied by 24 to get
		// hours; for example 09:00 to 13:30 on the same day gives 0.1875 days, which is 4.5 hours.
		duration_In_Days = IDL.Sub(getENDTIME(),getSTARTTIME());
		MainFrm.DTTObj.AddAssignNewValue("2D0E9802-6C25-4857-9C01-0954AF26A003","E5301194-6A22-499F-BA8A-3D94B55529EA",duration_In_Days);
		MainFrm.DTTObj.AddAssign("9D6451E1-6E2C-4B9A-BFDF-B3186DBD4114","Duration := duration In Days * 24,0","",getDURATION());
		MainFrm.DTTObj.AddToken("9D6451E1-6E2C-4B9A-BFDF-B3186DBD4114","E5301194-6A22-499F-BA8A-3D94B55529EA",1376256,"duration In Days",duration_In_Days);
		// Equal start and end times give a duration of 0, and they are not moved forward the way
		// an inverted pair is.
		setDURATION(IDL.Mul(duration_In_Days,new IDVariant(24.0d)));
		MainFrm.DTTObj.AddAssignNewValue("9D6451E1-6E2C-4B9A-BFDF-B3186DBD4114","BE9F09C4-2500-438B-98CB-3AF5BE554860",getDURATION());
		}
		MainFrm.DTTObj.EndIfBlk("82E953F5-5765-48A1-9B42-457567A32438");
		MainFrm.DTTObj.ExitProc("BD70680C-2338-4076-BD5B-19CC85DFC967","Compute Duration","",3,"Assenza Helper");
		return 0;
		}
		catch (Exception _e) {
		MainFrm.DTTObj.AddException("BD70680C-2338-4076-BD5B-19CC85DFC967","Compute Duration","",_e);
		MainFrm.ErrObj.ProcError("AssenzaHelper","ComputeDuration",_e);
		MainFrm.DTTObj.ExitProc("BD70680C-2338-4076-BD5B-19CC85DFC967","Compute Duration","",3,"Assenza Helper");
		return -1;
		}

}

}
