package QappCore;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IOTConnector;

import java.util.UUID;

/**
 * An entry of the Qapp board: a row of dbo.NGT_QAPPS_DATA in the Qualibus database (the absences
 * shown on the calendar, the configuration rows). It owns properties 1 to 29; the application's
 * subclasses (AssenzaQappdata, Configuration*) add theirs from index 30. It is always bound to
 * QappCore's frame, whose Qualibus connection it uses, even when a subclass passes its own frame.
 * Init() gives a new row a new GUID, ACTIVE 'Y' and the application id; the insert gets ID_QAPP_DATA
 * from the identity column. LoadFromDB loads the row matching the properties set (e.g. GUID, or
 * IDAPPLICAZIO+STYLEID+MAINID). STARTTIME and ENDTIME read and take times of day; the columns hold
 * decimal hours (see Tools).
 */
public class QappData extends QappDocument {
	/**
	 * Slots 1 to 20 map to columns of NGT_QAPPS_DATA. Slots 21 to 29 are reserved below, and
	 * subclasses start at 30.
	 */
	public static int QAPPDATA_IDQAPPDATA = 1, QAPPDATA_GUID = 2, QAPPDATA_IDAPPLICAZIO = 3, QAPPDATA_STYLEID = 4,
		QAPPDATA_KORDID = 5, QAPPDATA_MAINID = 6, QAPPDATA_DATE = 7, QAPPDATA_STARTTIME = 8, QAPPDATA_ENDTIME = 9,
		QAPPDATA_DESCRIPTION = 10, QAPPDATA_DETAIL = 11, QAPPDATA_STATUS = 12, QAPPDATA_ACTIVE = 13,
		QAPPDATA_IDRESPONSABIL = 14, QAPPDATA_INSERTEDBYID = 15, QAPPDATA_REF = 16, QAPPDATA_REFN = 17,
		QAPPDATA_TYPE = 18, QAPPDATA_OTHERREF = 19, QAPPDATA_PRIVATEDATA = 20;
	private static DOMDObj MDOQappData;

	public IDVariant getGUID() { return GetPropDirect(QAPPDATA_GUID); }
	public void setGUID(IDVariant v) { ChangePropDirect(QAPPDATA_GUID, v, false); }
	public IDVariant getIDAPPLICAZIO() { return GetPropDirect(QAPPDATA_IDAPPLICAZIO); }
	public void setIDAPPLICAZIO(IDVariant v) { ChangePropDirect(QAPPDATA_IDAPPLICAZIO, v, false); }
	public IDVariant getSTYLEID() { return GetPropDirect(QAPPDATA_STYLEID); }
	public void setSTYLEID(IDVariant v) { ChangePropDirect(QAPPDATA_STYLEID, v, false); }
	public IDVariant getKORDID() { return GetPropDirect(QAPPDATA_KORDID); }
	public void setKORDID(IDVariant v) { ChangePropDirect(QAPPDATA_KORDID, v, false); }
	public IDVariant getMAINID() { return GetPropDirect(QAPPDATA_MAINID); }
	public void setMAINID(IDVariant v) { ChangePropDirect(QAPPDATA_MAINID, v, false); }
	public IDVariant getDATE() { return GetPropDirect(QAPPDATA_DATE); }
	public void setDATE(IDVariant v) { ChangePropDirect(QAPPDATA_DATE, v, false); }
	/** The start time of day (the column holds decimal hours). */
	public IDVariant getSTARTTIME() { return Tools.floatToTime(GetPropDirect(QAPPDATA_STARTTIME), MainFrm, IMDB); }
	/**
	 * Converted before storing, so the slot always holds decimal hours. For example, 14:15 is
	 * stored as 14.25.
	 */
	public void setSTARTTIME(IDVariant v) { ChangePropDirect(QAPPDATA_STARTTIME, Tools.timeToFloat(v), false); }
	/** The end time of day (the column holds decimal hours). */
	public IDVariant getENDTIME() { return Tools.floatToTime(GetPropDirect(QAPPDATA_ENDTIME), MainFrm, IMDB); }
	public void setENDTIME(IDVariant v) { ChangePropDirect(QAPPDATA_ENDTIME, Tools.timeToFloat(v), false); }
	public IDVariant getDESCRIPTION() { return GetPropDirect(QAPPDATA_DESCRIPTION); }
	public void setDESCRIPTION(IDVariant v) { ChangePropDirect(QAPPDATA_DESCRIPTION, v, false); }
	public IDVariant getDETAIL() { return GetPropDirect(QAPPDATA_DETAIL); }
	public void setDETAIL(IDVariant v) { ChangePropDirect(QAPPDATA_DETAIL, v, false); }
	public IDVariant getACTIVE() { return GetPropDirect(QAPPDATA_ACTIVE); }
	public void setACTIVE(IDVariant v) { ChangePropDirect(QAPPDATA_ACTIVE, v, false); }
	public IDVariant getINSERTEDBYID() { return GetPropDirect(QAPPDATA_INSERTEDBYID); }
	public IDVariant getOTHERREF() { return GetPropDirect(QAPPDATA_OTHERREF); }
	public IDVariant getPRIVATEDATA() { return GetPropDirect(QAPPDATA_PRIVATEDATA); }
	public void setPRIVATEDATA(IDVariant v) { ChangePropDirect(QAPPDATA_PRIVATEDATA, v, false); }

	public QappData() {}
	public QappData(MyWebEntryPoint w, IMDBObj imdb) { if (w != null) SetMainFrm(w, imdb); }

	public static synchronized DOMDObj GetDOMD_QappData() {
		if (MDOQappData != null) return MDOQappData;
		// The count of 29 must stay as it is, because subclasses number their own properties from
		// 30.
		DOMDObj md = MyMDOInit.NewMD("QappData", "Qapp Data", "NGT_QAPPS_DATA", 29);
		MyMDOInit.AddProp(md, QAPPDATA_IDQAPPDATA, "IDQAPPDATA", 1, 10, "ID_QAPP_DATA").PK = true;
		MyMDOInit.AddProp(md, QAPPDATA_GUID, "GUID", 5, 50, "GUID");
		MyMDOInit.AddProp(md, QAPPDATA_IDAPPLICAZIO, "IDAPPLICAZIO", 1, 10, "ID_APPLICAZIONE");
		MyMDOInit.AddProp(md, QAPPDATA_STYLEID, "STYLEID", 5, 50, "STYLE_ID");
		MyMDOInit.AddProp(md, QAPPDATA_KORDID, "KORDID", 1, 10, "KORD_ID");
		MyMDOInit.AddProp(md, QAPPDATA_MAINID, "MAINID", 1, 10, "MAIN_ID");
		MyMDOInit.AddProp(md, QAPPDATA_DATE, "DATE", 8, 19, "DATE");
		MyMDOInit.AddProp(md, QAPPDATA_STARTTIME, "STARTTIME", 2, 9, "START_TIME");
		MyMDOInit.AddProp(md, QAPPDATA_ENDTIME, "ENDTIME", 2, 9, "END_TIME");
		MyMDOInit.AddProp(md, QAPPDATA_DESCRIPTION, "DESCRIPTION", 5, 500, "DESCRIPTION");
		MyMDOInit.AddProp(md, QAPPDATA_DETAIL, "DETAIL", 9, 4000, "DETAIL");
		MyMDOInit.AddProp(md, QAPPDATA_STATUS, "STATUS", 5, 20, "STATUS");
		MyMDOInit.AddProp(md, QAPPDATA_ACTIVE, "ACTIVE", 5, 1, "ACTIVE");
		MyMDOInit.AddProp(md, QAPPDATA_IDRESPONSABIL, "IDRESPONSABIL", 1, 10, "ID_RESPONSABILE");
		MyMDOInit.AddProp(md, QAPPDATA_INSERTEDBYID, "INSERTEDBYID", 1, 10, "INSERTED_BY_ID");
		MyMDOInit.AddProp(md, QAPPDATA_REF, "REF", 5, 100, "REF");
		MyMDOInit.AddProp(md, QAPPDATA_REFN, "REFN", 1, 10, "REF_N");
		MyMDOInit.AddProp(md, QAPPDATA_TYPE, "TYPE", 5, 50, "TYPE");
		MyMDOInit.AddProp(md, QAPPDATA_OTHERREF, "OTHERREF", 5, 100, "OTHER_REF");
		MyMDOInit.AddProp(md, QAPPDATA_PRIVATEDATA, "PRIVATEDATA", 9, 0, "PRIVATE_DATA");
		// Slots 21-29 belong to QappData too (the subclasses count 29) but nothing in the program
		// uses them: they are not stored.
		for (int i = 21; i <= 29; i++) MyMDOInit.AddProp(md, i, "RESERVED" + i, 5, 100, null);
		// The document id is the identity column, so a new row has no id until it is inserted.
		md.DocIDIdx = QAPPDATA_IDQAPPDATA;
		MDOQappData = md;
		return md;
	}
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_QappData();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/** A new row (its ID_QAPP_DATA comes from the identity column on insert): a new GUID, active, this application's id. */
	public void OnInit() {
		try {
			// A UUID string is 36 characters, which fits the 50 allowed for GUID. It is
			// upper-cased, so a lookup by GUID must use the same case.
			setGUID(new IDVariant(UUID.randomUUID().toString().toUpperCase()));
			// "Y" fits the one-character ACTIVE column.
			setACTIVE(new IDVariant("Y"));
			// With no application registered yet, IDAPPLICAZIO stays unset on the new row.
			if (MainFrm.QAPPWEB != null) setIDAPPLICAZIO(new IDVariant(MainFrm.QAPPWEB.getID()));
		} catch (Exception e) {
			// Errors are reported, not thrown. The row may then be only partly initialised.
			MainFrm.ErrObj.ProcError("QappData", "OnInit", e);
		}
	}
}
