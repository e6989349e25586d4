package QappCore;

import com.progamma.IDArray;
import com.progamma.IDVariant;

/**
 * The runtime parameters of a Qapp command run (the type of QappCommand.RUNTIMPARAME). QappCore
 * builds them from the URL command data (MyWebEntryPoint.OnCommand) and gives them to the command
 * before its execute(): MAINID is the board owner's user id (destination "TS") or the GUID of the
 * clicked board entry (destination "IC"); DATETIMEINFO is the clicked date and time; MULTIIDS
 * holds the GUIDs of all selected entries.
 */
public class QappRuntimeParameters {
	/**
	 * Defaults are empty values. A null argument keeps them, so the getters never return null.
	 */
	private IDVariant MAINID = new IDVariant();
	private IDVariant DATETIMEINFO = new IDVariant();
	public IDArray MULTIIDS = new IDArray();

	public QappRuntimeParameters(IDVariant mainId, IDVariant dateTimeInfo, IDArray multiIds) {
		if (mainId != null) MAINID = mainId;
		if (dateTimeInfo != null) DATETIMEINFO = dateTimeInfo;
		// The given array is kept as the same reference. Later changes to it by the caller show up
		// here.
		if (multiIds != null) MULTIIDS = multiIds;
	}

	public IDVariant getMAINID() { return MAINID; }
	public IDVariant getDATETIMEINFO() { return DATETIMEINFO; }
}
