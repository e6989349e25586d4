package ValraTo;

import NESToolbox.DTH;
import NESToolbox.SH;
import QappCore.Tools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

/**
 * Helper document class whose static routines move data between the Qualibus store
 * (MainFrm.QualibusObject) and the Assenze database (MainFrm.AssenzeDbObject). Every step is
 * mirrored to MainFrm.DTTObj with matching GUIDs, so trace calls must stay paired with the
 * statements they describe.
 */
public class AssenzaHelper extends IDDocument
{
	// Converts the old Qapp data rows of the current user into Assenza records, one per listed employee.
	// Nothing is done when visible assenze already exist.
	public static int convertOldQappDataIntoAssenze(MyWebEntryPoint MainFrm,IMDBObj IMDB)
	{
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try
		{
			TransCount=0;
			// If the tracer refuses entry, the method returns 0 before any query, so nothing is
			// converted.
			if (!MainFrm.DTTObj.EnterProc("F4D56CD0-199D-4BC6-92A4-7DF7E08EC736","convert Old Qapp Data Into Assenze","",3,"Assenza Helper")) return 0;
			IDVariant v_IDAPPLICAZIO=null;
			MainFrm.DTTObj.AddAssign("42BC2796-0117-4FC2-B923-78C79EF0E925","IDApplicazione := Qapp Web Core.ID","", v_IDAPPLICAZIO);
			// The null check guards only the trace token; the next assignment dereferences QAPPWEB
			// unconditionally, so a null QAPPWEB throws and ends in the catch with -1.
			if (MainFrm.QappCoreObject.MainFrm.QAPPWEB!=null)
			{
				MainFrm.DTTObj.AddToken("42BC2796-0117-4FC2-B923-78C79EF0E925","B8097CE9-5E20-489B-83B6-111EC54FA2CF",1376256,"Qapp Web Core.ID",MainFrm.QappCoreObject.MainFrm.QAPPWEB.getID());
			}
			v_IDAPPLICAZIO=MainFrm.QappCoreObject.MainFrm.QAPPWEB.getID();
			MainFrm.DTTObj.AddAssignNewValue("42BC2796-0117-4FC2-B923-78C79EF0E925","953E5B54-60DF-464C-8F6E-7A01BA76320A",v_IDAPPLICAZIO);
			// Starts at 0 so that an empty result set counts as "no assenze" and lets the
			// conversion proceed.
			IDVariant v_VCOUNT=new IDVariant(0,1);
			{
				SQL=new StringBuffer();
				// Counts only assenze whose authorization level is at or below the current role's
				// glbAutLevel, so the guard sees what this user can see, not every row in the
				// table.
				SQL.append("select "); SQL.append("  COUNT(*) as COUNT1 "); SQL.append("from "); SQL.append("  QASSENZE_ASSENZE A "); SQL.append("where (A.AUTHORIZATIONLEVELASSENZA <= "+IDL.CSql(new IDVariant(MainFrm.RolObj.glbAutLevel),1,MainFrm.AssenzeDbObject.DBO())+") ");
				MainFrm.DTTObj.AddQuery("6D20511B-798C-441F-A2F7-331B5AD8BD3C","Assenze Db (Assenze Db): Select into variables","", 0x0500, SQL.toString());
				IDCachedRowSet QV=MainFrm.AssenzeDbObject.DBO().OpenRS(SQL);
				// The row set starts before the first row; one MoveNext positions it on the single
				// aggregate row.
				if (!QV.EOF()) QV.MoveNext();
				MainFrm.DTTObj.EndQuery("6D20511B-798C-441F-A2F7-331B5AD8BD3C");
				MainFrm.DTTObj.AddDBDataSource(QV, SQL);
				if (!QV.EOF())
				{
					v_VCOUNT=QV.Get("COUNT1",1);
					MainFrm.DTTObj.AddToken("6D20511B-798C-441F-A2F7-331B5AD8BD3C","FCB458A1-B4ED-412E-BA0E-3A95D2268A2D",1376256,"v Count",v_VCOUNT);
				}
				QV.Close();
			}
			MainFrm.DTTObj.AddIf("D258B667-2F66-4428-9170-DC0127C25CE7","IF v Count > 0","");
			MainFrm.DTTObj.AddToken("D258B667-2F66-4428-9170-DC0127C25CE7","FCB458A1-B4ED-412E-BA0E-3A95D2268A2D",1376256,"v Count",v_VCOUNT);
			// This is the only guard against running twice: once any visible assenza exists, the
			// method exits before deactivating or reading anything.
			if (v_VCOUNT.compareTo(new IDVariant(0L),true)>0)
			{
				MainFrm.DTTObj.EnterIf("D258B667-2F66-4428-9170-DC0127C25CE7","IF v Count > 0","");
				MainFrm.DTTObj.ExitProc("F4D56CD0-199D-4BC6-92A4-7DF7E08EC736","convert Old Qapp Data Into Assenze","Describe what this procedure is used for",3,"Assenza Helper");
				return 0;
			}
			MainFrm.DTTObj.EndIfBlk("D258B667-2F66-4428-9170-DC0127C25CE7");
			// Every Qualibus row of this application except the two Assenze styles is set ACTIVE =
			// 'N' before the rows are read back. This runs for all users of the application, not
			// only the current one, and is not undone if a later step fails.
			SQL=new StringBuffer();
			SQL.append("update dbo.NGT_QAPPS_DATA set "); SQL.append("  ACTIVE = 'N' "); SQL.append("where (STYLE_ID <> 'AssenzeConfiguration' AND STYLE_ID <> 'AssenzeAssenza') "); SQL.append("and   (ID_APPLICAZIONE = "+IDL.CSql(v_IDAPPLICAZIO,1,MainFrm.QualibusObject.DBO())+") ");
			MainFrm.DTTObj.AddQuery("08061A0B-F8AE-4D30-BB0E-B52A380A95AA","NGT QAPPS DATA (Qualibus): Update","", 0x0200, SQL.toString());
			MainFrm.QualibusObject.DBO().Execute(SQL);
			MainFrm.DTTObj.EndQuery("08061A0B-F8AE-4D30-BB0E-B52A380A95AA");
			MainFrm.DTTObj.AddParameter("08061A0B-F8AE-4D30-BB0E-B52A380A95AA","","Records affected",MainFrm.QualibusObject.DBO().RecordsAffected());
			int DTT_C4=0;
			MainFrm.DTTObj.AddForEach("366E901F-3E44-49E4-9CE7-24EFBE0BEEC2","FOR EACH NGT QAPPS DATA ROW","");
			{
				SQL=new StringBuffer();
				// The read filters by style, current user (MAIN_ID) and application but not by
				// ACTIVE, so the rows just deactivated are still converted. OTHER_REF and
				// PRIVATE_DATA come back under the aliases VCREADATETIM and VPERSONALIST; the code
				// reads VPERSONALIST as the ';' separated list of personale ids.
				SQL.append("select "); SQL.append("  A.ID_QAPP_DATA as IDQADANGQADA, "); SQL.append("  A.GUID as GUINGTQAPDAT, "); SQL.append("  A.DATE as VDATE, "); SQL.append("  A.START_TIME as VFLOASTARTIM, "); SQL.append("  A.END_TIME as VFLOAENDTIME, "); SQL.append("  A.DESCRIPTION as VDESCRIPTION, "); SQL.append("  A.DETAIL as DETNGTQAPDAT, "); SQL.append("  A.STATUS as STANGTQAPDAT, "); SQL.append("  A.ACTIVE as ACTNGTQAPDAT, "); SQL.append("  A.ID_RESPONSABILE as IDRESNGTQADA, "); SQL.append("  A.INSERTED_BY_ID as INBYIDNGQADA, "); SQL.append("  A.REF as REFNGTQAPDAT, "); SQL.append("  A.REF_N as REFNNGTQAPDA, "); SQL.append("  A.TYPE as TYPNGTQAPDAT, "); SQL.append("  A.OTHER_REF as VCREADATETIM, "); SQL.append("  A.PRIVATE_DATA as VPERSONALIST, "); SQL.append("  A.STYLE_ID as VSTYLEID "); SQL.append("from "); SQL.append("  dbo.NGT_QAPPS_DATA A "); SQL.append("where (A.STYLE_ID <> 'AssenzeConfiguration' AND A.STYLE_ID <> 'AssenzeAssenza') "); SQL.append("and   (A.MAIN_ID = "+IDL.CSql(MainFrm.MainFrm.IDUTENTBACHE,1,MainFrm.QualibusObject.DBO())+") "); SQL.append("and   (A.ID_APPLICAZIONE = "+IDL.CSql(v_IDAPPLICAZIO,1,MainFrm.QualibusObject.DBO())+") ");
				MainFrm.DTTObj.AddToken("366E901F-3E44-49E4-9CE7-24EFBE0BEEC2","366E901F-3E44-49E4-9CE7-24EFBE0BEEC2",0,"SQL",SQL.toString());
				IDCachedRowSet C4=MainFrm.QualibusObject.DBO().OpenRS(SQL);
				if (!C4.EOF()) C4.MoveNext();
				MainFrm.DTTObj.EndQuery("366E901F-3E44-49E4-9CE7-24EFBE0BEEC2");
				MainFrm.DTTObj.AddDBDataSource(C4, SQL);
				while(!C4.EOF())
				{
					DTT_C4++;
					// CheckLoop may stop the outer loop early; rows after the break are left
					// unconverted but stay deactivated.
					if (!MainFrm.DTTObj.CheckLoop("366E901F-3E44-49E4-9CE7-24EFBE0BEEC2",DTT_C4)) break;
					{
						IDVariant v_TYPECODE=null;
						MainFrm.DTTObj.AddAssign("C13D52C9-286B-4343-97F6-4263DAEBAF56","type Code := Assenza Helper.get Type From Style (v Style ID NGT QAPPS DATA)","", v_TYPECODE);
						MainFrm.DTTObj.AddToken("C13D52C9-286B-4343-97F6-4263DAEBAF56","20634D0E-86EF-488A-B201-BBF18223D598",1376256,"v Style ID",C4.Get("VSTYLEID"));
						// The type code derived from STYLE_ID is matched against CODETIPOASSENZA.
						// An unknown code leaves v_VIDTIPOASSEN at its initial value, and the
						// assenza is still saved with it.
						v_TYPECODE=AssenzaHelper.getTypeFromStyle(C4.Get("VSTYLEID"),MainFrm,IMDB);
						MainFrm.DTTObj.AddAssignNewValue("C13D52C9-286B-4343-97F6-4263DAEBAF56","08D37A3A-B252-4C4D-B5BD-AF16F3AC73A1",v_TYPECODE);
						IDVariant v_VIDTIPOASSEN=new IDVariant(0,5);
						{
							SQL=new StringBuffer();
							SQL.append("select "); SQL.append("  A.IDTIPOASSENZA as IDTIPOASSENZ "); SQL.append("from "); SQL.append("  QASSENZE_TIPIASSENZA A "); SQL.append("where (A.CODETIPOASSENZA = "+IDL.CSql(v_TYPECODE,0,MainFrm.AssenzeDbObject.DBO())+") ");
							MainFrm.DTTObj.AddQuery("799FD815-B2A7-4DBC-B265-843B35B2581C","Assenze Db (Assenze Db): Select into variables","", 0x0500, SQL.toString());
							IDCachedRowSet QV=MainFrm.AssenzeDbObject.DBO().OpenRS(SQL);
							if (!QV.EOF()) QV.MoveNext();
							MainFrm.DTTObj.EndQuery("799FD815-B2A7-4DBC-B265-843B35B2581C");
							MainFrm.DTTObj.AddDBDataSource(QV, SQL);
							if (!QV.EOF())
							{
								v_VIDTIPOASSEN=QV.Get("IDTIPOASSENZ",5);
								MainFrm.DTTObj.AddToken("799FD815-B2A7-4DBC-B265-843B35B2581C","58BD1BA7-3110-4274-8E46-7F42B7391BDA",1376256,"v ID Tipo Assenza",v_VIDTIPOASSEN);
							}
							QV.Close();
						}
						IDVariant v_MINUTES=null;
						MainFrm.DTTObj.AddAssign("D932767B-8F09-4F7B-AA27-302CC7256C1F","minutes := DTH.Float Time To Minutes (v Float End Time NGT QAPPS DATA - v Float Start Time NGT QAPPS DATA)","", v_MINUTES);
						MainFrm.DTTObj.AddToken("D932767B-8F09-4F7B-AA27-302CC7256C1F","2500C6E9-FD34-4BB7-9826-3F354C0CCE56",1376256,"v Float End Time",C4.Get("VFLOAENDTIME"));
						MainFrm.DTTObj.AddToken("D932767B-8F09-4F7B-AA27-302CC7256C1F","96AD7451-0ABB-45D1-8C28-DD4ABD61B6D0",1376256,"v Float Start Time",C4.Get("VFLOASTARTIM"));
						// The end minus start difference is taken on the float times before
						// conversion, so an end earlier than start gives negative minutes and a
						// negative duration.
						v_MINUTES=DTH.FloatTimeToMinutes(IDL.Sub(C4.Get("VFLOAENDTIME"), C4.Get("VFLOASTARTIM")),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
						MainFrm.DTTObj.AddAssignNewValue("D932767B-8F09-4F7B-AA27-302CC7256C1F","69AF7F25-C1BA-49DC-9F76-C30E5A95BDFB",v_MINUTES);
						IDVariant v_HOURS=null;
						MainFrm.DTTObj.AddAssign("668A23C7-BB80-4702-93F1-7D94504A2015","hours := To Float (minutes) / 60.0","", v_HOURS);
						MainFrm.DTTObj.AddToken("668A23C7-BB80-4702-93F1-7D94504A2015","69AF7F25-C1BA-49DC-9F76-C30E5A95BDFB",1376256,"minutes",v_MINUTES);
						// Converted to float before dividing so that partial hours survive. For
						// example, 90 minutes gives 1.5 hours, where integer division would give
						// 1.
						v_HOURS=IDL.Div(IDL.ToFloat(v_MINUTES), new IDVariant(60.0));
						MainFrm.DTTObj.AddAssignNewValue("668A23C7-BB80-4702-93F1-7D94504A2015","90DA5A36-34AB-45DD-B738-39E75B07998C",v_HOURS);
						IDVariant v_DESCRIPTION=new IDVariant(0,5);
						IDVariant v_DASHESCOUNT=null;
						MainFrm.DTTObj.AddAssign("C77D348F-DB3B-40B9-94CE-08BB3C64EBE6","dashes Count := SH.count Recurrences (v Description NGT QAPPS DATA, \" - \")","", v_DASHESCOUNT);
						MainFrm.DTTObj.AddToken("C77D348F-DB3B-40B9-94CE-08BB3C64EBE6","C1F087F6-AD6C-45F7-851D-BF87C2E4FA24",1376256,"v Description",C4.Get("VDESCRIPTION"));
						// Only a description with exactly two " - " separators gets its trailing
						// part extracted. Any other count leaves v_DESCRIPTION at its initial
						// value instead of copying the source text.
						v_DASHESCOUNT=SH.countRecurrences(C4.Get("VDESCRIPTION"), new IDVariant(" - "),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
						MainFrm.DTTObj.AddAssignNewValue("C77D348F-DB3B-40B9-94CE-08BB3C64EBE6","4A4507B7-2735-44FD-96DA-6616CDC28238",v_DASHESCOUNT);
						MainFrm.DTTObj.AddIf("ED771A81-75CD-4D81-BA70-9187F9E029AA","IF dashes Count == 2","");
						MainFrm.DTTObj.AddToken("ED771A81-75CD-4D81-BA70-9187F9E029AA","4A4507B7-2735-44FD-96DA-6616CDC28238",1376256,"dashes Count",v_DASHESCOUNT);
						if (v_DASHESCOUNT.equals(new IDVariant(2L),true))
						{
							MainFrm.DTTObj.EnterIf("ED771A81-75CD-4D81-BA70-9187F9E029AA","IF dashes Count == 2","");
							MainFrm.DTTObj.AddAssign("77CEF72A-849B-46EF-BB19-404123C0BAAE","description := Trim (SH.right Up To Delimiter (v Description NGT QAPPS DATA, \"-\", ??))","", v_DESCRIPTION);
							MainFrm.DTTObj.AddToken("77CEF72A-849B-46EF-BB19-404123C0BAAE","C1F087F6-AD6C-45F7-851D-BF87C2E4FA24",1376256,"v Description",C4.Get("VDESCRIPTION"));
							// The delimiter here is a bare "-" while the count above used " - ";
							// the result is trimmed on both sides to drop the surrounding spaces.
							v_DESCRIPTION=IDL.Trim(SH.rightUpToDelimiter(C4.Get("VDESCRIPTION"), new IDVariant("-"), new IDVariant(1L),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB),true,true);
							MainFrm.DTTObj.AddAssignNewValue("77CEF72A-849B-46EF-BB19-404123C0BAAE","D04B150B-8824-4AD4-8E0B-E7EE0495C933",v_DESCRIPTION);
						}
						MainFrm.DTTObj.EndIfBlk("ED771A81-75CD-4D81-BA70-9187F9E029AA");
						IDArray v_IDA=null;
						MainFrm.DTTObj.AddAssign("7D2D858E-2B15-4EA8-AD19-E138A2958C20","ida := SH.tokenize To Array (v Personale List NGT QAPPS DATA, \";\", ??)","", v_IDA);
						MainFrm.DTTObj.AddToken("7D2D858E-2B15-4EA8-AD19-E138A2958C20","E3408E81-19D0-40DA-BB48-6E77956C204E",1376256,"v Personale List",C4.Get("VPERSONALIST"));
						// Produces one array entry per ';' separated token; the loop below creates
						// one Assenza per entry.
						v_IDA=SH.tokenizeToArray(C4.Get("VPERSONALIST"), new IDVariant(";"), new IDVariant(""),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
						MainFrm.DTTObj.AddAssignNewValue("7D2D858E-2B15-4EA8-AD19-E138A2958C20","FE65BE64-59DC-4586-8604-70FE3AB85113",v_IDA);
						int DTT_C6=0;
						MainFrm.DTTObj.AddForI("59DA4457-E65E-43C1-8B03-372B62045C9F","FOR (i := 0; i < ida.Length (); i := i + 1)","");
						{
							IDVariant I=new IDVariant(0,1);
							// The loop header is split into the generated helpers f1, f2 and f3,
							// which hold the i := 0, i < ida.Length() and i + 1 parts of the
							// traced loop.
							for (I=convertOldQappDataIntoAssenze_FI6_f1(I,MainFrm,IMDB); convertOldQappDataIntoAssenze_FI6_f2(I,v_IDA,MainFrm,IMDB); I=convertOldQappDataIntoAssenze_FI6_f3(I,MainFrm,IMDB))
							{
								DTT_C6++;
								if (!MainFrm.DTTObj.CheckLoop("59DA4457-E65E-43C1-8B03-372B62045C9F",DTT_C6)) break;
								{
									IDVariant v_IDPERSONALE=null;
									MainFrm.DTTObj.AddAssign("CB3E9682-3F22-45A4-B07D-E056D9453917","id Personale := To Integer (ida.Get Value (i))","", v_IDPERSONALE);
									// The null check protects only the trace token; get_Value
									// below runs on v_IDA regardless.
									if (v_IDA!=null)
									{
										MainFrm.DTTObj.AddToken("CB3E9682-3F22-45A4-B07D-E056D9453917","FE65BE64-59DC-4586-8604-70FE3AB85113",1376256,"ida.Get Value (i)",v_IDA.get_Value(I));
									}
									MainFrm.DTTObj.AddToken("CB3E9682-3F22-45A4-B07D-E056D9453917","6735AC82-3D68-4B08-9178-86E640DE707F",1376256,"i",I);
									// Each token is converted with ToInteger; repeated ids in the
									// list produce repeated assenze for the same person.
									v_IDPERSONALE=IDL.ToInteger(v_IDA.get_Value(I));
									MainFrm.DTTObj.AddAssignNewValue("CB3E9682-3F22-45A4-B07D-E056D9453917","414767C7-99A1-4814-9A76-8E1726BBB304",v_IDPERSONALE);
									Assenza A=null;
									MainFrm.DTTObj.AddAssign("4475B741-7C43-49D7-A7EF-B837C6493499","a := new ()","", A);
									// A fresh object per employee, so records never share state.
									// Init must run before the setters so the defaults it sets do
									// not overwrite the copied values.
									A=new Assenza(MainFrm,IMDB);
									MainFrm.DTTObj.AddAssignNewValue("4475B741-7C43-49D7-A7EF-B837C6493499","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A);
									MainFrm.DTTObj.AddSubProc("1ED3BDD1-1E40-443E-9A88-058F58542A44","a.Init","");
									A.Init();
									MainFrm.DTTObj.AddAssign("8DBD5330-EBE1-465B-8301-DC678283C4BB","a.ID Personale := id Personale","", A.getIDPERSONALE());
									MainFrm.DTTObj.AddToken("8DBD5330-EBE1-465B-8301-DC678283C4BB","414767C7-99A1-4814-9A76-8E1726BBB304",1376256,"id Personale",new IDVariant(v_IDPERSONALE));
									A.setIDPERSONALE(new IDVariant(v_IDPERSONALE));
									MainFrm.DTTObj.AddAssignNewValue("8DBD5330-EBE1-465B-8301-DC678283C4BB","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A.getIDPERSONALE());
									MainFrm.DTTObj.AddAssign("8421D14B-208C-4BDE-ABB5-76A41C88775F","a.ID Tipo Assenza := v ID Tipo Assenza","", A.getIDTIPOASSENZA());
									MainFrm.DTTObj.AddToken("8421D14B-208C-4BDE-ABB5-76A41C88775F","58BD1BA7-3110-4274-8E46-7F42B7391BDA",1376256,"v ID Tipo Assenza",new IDVariant(v_VIDTIPOASSEN));
									A.setIDTIPOASSENZA(new IDVariant(v_VIDTIPOASSEN));
									MainFrm.DTTObj.AddAssignNewValue("8421D14B-208C-4BDE-ABB5-76A41C88775F","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A.getIDTIPOASSENZA());
									MainFrm.DTTObj.AddAssign("18297BD3-8BA2-4DF1-A75A-8F95FEC788D5","a.Start Time := Tools.float To Time (v Float Start Time NGT QAPPS DATA)","", A.getSTARTTIME());
									MainFrm.DTTObj.AddToken("18297BD3-8BA2-4DF1-A75A-8F95FEC788D5","96AD7451-0ABB-45D1-8C28-DD4ABD61B6D0",1376256,"v Float Start Time",C4.Get("VFLOASTARTIM"));
									A.setSTARTTIME(Tools.floatToTime(C4.Get("VFLOASTARTIM"),MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB));
									MainFrm.DTTObj.AddAssignNewValue("18297BD3-8BA2-4DF1-A75A-8F95FEC788D5","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A.getSTARTTIME());
									MainFrm.DTTObj.AddAssign("07FA069A-6676-404F-B405-1FCB114CB2BC","a.End Time := Tools.float To Time (v Float End Time NGT QAPPS DATA)","", A.getENDTIME());
									MainFrm.DTTObj.AddToken("07FA069A-6676-404F-B405-1FCB114CB2BC","2500C6E9-FD34-4BB7-9826-3F354C0CCE56",1376256,"v Float End Time",C4.Get("VFLOAENDTIME"));
									A.setENDTIME(Tools.floatToTime(C4.Get("VFLOAENDTIME"),MainFrm.QappCoreObject.MainFrm,MainFrm.QappCoreObject.IMDB));
									MainFrm.DTTObj.AddAssignNewValue("07FA069A-6676-404F-B405-1FCB114CB2BC","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A.getENDTIME());
									MainFrm.DTTObj.AddAssign("7D8425C5-4297-4536-B37C-FBBBDE7788ED","a.Date := v Date NGT QAPPS DATA","", A.getDATE());
									MainFrm.DTTObj.AddToken("7D8425C5-4297-4536-B37C-FBBBDE7788ED","AEC69B34-CCEE-4223-8BA5-9A6AEC675301",1376256,"v Date",new IDVariant(C4.Get("VDATE")));
									A.setDATE(new IDVariant(C4.Get("VDATE")));
									MainFrm.DTTObj.AddAssignNewValue("7D8425C5-4297-4536-B37C-FBBBDE7788ED","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A.getDATE());
									MainFrm.DTTObj.AddAssign("1D54BE33-C239-43CE-960F-58C68B4B6F32","a.Duration := hours","", A.getDURATION());
									MainFrm.DTTObj.AddToken("1D54BE33-C239-43CE-960F-58C68B4B6F32","90DA5A36-34AB-45DD-B738-39E75B07998C",1376256,"hours",new IDVariant(v_HOURS));
									A.setDURATION(new IDVariant(v_HOURS));
									MainFrm.DTTObj.AddAssignNewValue("1D54BE33-C239-43CE-960F-58C68B4B6F32","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A.getDURATION());
									MainFrm.DTTObj.AddAssign("7307F66D-9A39-42A4-BFDA-CCA95F5082EE","a.Description := description","", A.getDESCRIPTION());
									MainFrm.DTTObj.AddToken("7307F66D-9A39-42A4-BFDA-CCA95F5082EE","D04B150B-8824-4AD4-8E0B-E7EE0495C933",1376256,"description",new IDVariant(v_DESCRIPTION));
									A.setDESCRIPTION(new IDVariant(v_DESCRIPTION));
									MainFrm.DTTObj.AddAssignNewValue("7307F66D-9A39-42A4-BFDA-CCA95F5082EE","E99AFD5A-CDA2-43F6-9BC9-B0FAA8A87C5E",A.getDESCRIPTION());
									MainFrm.DTTObj.AddSubProc("961529FA-D2C4-45E5-AD27-56333FBC6939","a.Save To DB","");
									// Each record is saved on its own with no surrounding
									// transaction (TransCount stays 0). A failure part way leaves
									// earlier saves in place and makes the method return -1.
									A.SaveToDB();
								}
							}
						}
						MainFrm.DTTObj.EndForI("59DA4457-E65E-43C1-8B03-372B62045C9F","FOR (i := 0; i < ida.Length (); i := i + 1)","", DTT_C6);
					}
					// Advances the outer cursor only after every employee in the current row has
					// been processed.
					C4.MoveNext();
				}
				C4.Close();
			}
			MainFrm.DTTObj.EndForEach("366E901F-3E44-49E4-9CE7-24EFBE0BEEC2","FOR EACH NGT QAPPS DATA ROW","", DTT_C4);
			MainFrm.DTTObj.ExitProc("F4D56CD0-199D-4BC6-92A4-7DF7E08EC736","convert Old Qapp Data Into Assenze","",3,"Assenza Helper");
			return 0;
		}
		catch(Exception _e)
		{
			MainFrm.DTTObj.AddException("F4D56CD0-199D-4BC6-92A4-7DF7E08EC736","convert Old Qapp Data Into Assenze","",_e);
			MainFrm.ErrObj.ProcError("AssenzaHelper","convertOldQappDataIntoAssenze",_e);
			MainFrm.DTTObj.ExitProc("F4D56CD0-199D-4BC6-92A4-7DF7E08EC736","convert Old Qapp Data Into Assenze","",3,"Assenza Helper");
			return -1;
		}
	}
}
