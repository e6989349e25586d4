package QappCore;

import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IOTConnector;

/**
 * A Qapp command: an action the board offers on a calendar entry ("IC") or on a person's card
 * ("TS"). The application's commands extend it (17 base properties) and implement initialize(),
 * which calls SetData to describe the command and register it in QappCore, and execute(), which
 * QappCore runs (through the application's command handler) after setting RUNTIMPARAME.
 */
public abstract class QappCommand extends QappDocument {
	/**
	 * Slots 1 to 17, the count given to NewMD below. Every index here must stay within that count.
	 */
	public static int QAPPCOMMAND_NAME = 1, QAPPCOMMAND_KORDID = 2, QAPPCOMMAND_TITLEIT = 3, QAPPCOMMAND_TITLEEN = 4,
		QAPPCOMMAND_ICON = 5, QAPPCOMMAND_ICON2 = 6, QAPPCOMMAND_SELECTION = 7, QAPPCOMMAND_POSITION = 8,
		QAPPCOMMAND_EXTRA = 9, QAPPCOMMAND_SILENT = 10, QAPPCOMMAND_REFRESH = 11, QAPPCOMMAND_BROWSER = 12,
		QAPPCOMMAND_DESTINATION = 13, QAPPCOMMAND_SHOWINTOOLS = 14, QAPPCOMMAND_SUPPORTEDAPP = 15,
		QAPPCOMMAND_POPUP = 16, QAPPCOMMAND_MODAL = 17;
	private static DOMDObj MDOQappCommand;

	/** The parameters of the current run; set by QappCore before execute(). */
	public QappRuntimeParameters RUNTIMPARAME = null;

	public QappCommand() {}

	public abstract int initialize();
	public abstract int execute();

	public IDVariant getNAME() { return GetPropDirect(QAPPCOMMAND_NAME); }

	public static synchronized DOMDObj GetDOMD_QappCommand() {
		if (MDOQappCommand != null) return MDOQappCommand;
		// A null table means commands live only in memory and are never stored.
		DOMDObj md = MyMDOInit.NewMD("QappCommand", "Qapp Command", null, 17);
		MyMDOInit.AddProp(md, QAPPCOMMAND_NAME, "NAME", 5, 100, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_KORDID, "KORDID", 1, 9, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_TITLEIT, "TITLEIT", 5, 100, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_TITLEEN, "TITLEEN", 5, 100, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_ICON, "ICON", 5, 100, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_ICON2, "ICON2", 5, 100, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_SELECTION, "SELECTION", 5, 10, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_POSITION, "POSITION", 1, 9, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_EXTRA, "EXTRA", 5, 100, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_SILENT, "SILENT", 1, 9, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_REFRESH, "REFRESH", 1, 9, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_BROWSER, "BROWSER", 1, 9, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_DESTINATION, "DESTINATION", 5, 10, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_SHOWINTOOLS, "SHOWINTOOLS", 1, 9, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_SUPPORTEDAPP, "SUPPORTEDAPP", 5, 20, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_POPUP, "POPUP", 1, 9, null);
		MyMDOInit.AddProp(md, QAPPCOMMAND_MODAL, "MODAL", 1, 9, null);
		MDOQappCommand = md;
		return md;
	}
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_QappCommand();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/**
	 * Describes the command and registers it in QappCore under its document name (e.g.
	 * "EditAssenza"), the name a URL command gives in its "Command" parameter.
	 */
	public void SetData(QappCommandParameters qcp, IDVariant kordId, IDVariant titleIt, IDVariant titleEn, IDVariant icon,
			IDVariant icon2, IDVariant selection, IDVariant position, IDVariant extra) {
		// The name comes from the running class's GetMD, so a subclass that overrides GetMD
		// registers under its own tag. A URL's "Command" parameter must match this tag.
		ChangePropDirect(QAPPCOMMAND_NAME, new IDVariant(GetMD().ObjTag), false);
		ChangePropDirect(QAPPCOMMAND_KORDID, new IDVariant(kordId), false);
		ChangePropDirect(QAPPCOMMAND_TITLEIT, new IDVariant(titleIt), false);
		ChangePropDirect(QAPPCOMMAND_TITLEEN, new IDVariant(titleEn), false);
		ChangePropDirect(QAPPCOMMAND_ICON, new IDVariant(icon), false);
		ChangePropDirect(QAPPCOMMAND_ICON2, new IDVariant(icon2), false);
		ChangePropDirect(QAPPCOMMAND_SELECTION, new IDVariant(selection), false);
		ChangePropDirect(QAPPCOMMAND_POSITION, new IDVariant(position), false);
		ChangePropDirect(QAPPCOMMAND_EXTRA, new IDVariant(extra), false);
		// With no parameters, slots 10 to 17 keep whatever initialization gave them. Only the
		// descriptive slots above are set.
		if (qcp != null) {
			ChangePropDirect(QAPPCOMMAND_SILENT, new IDVariant(qcp.getSILENT()), false);
			ChangePropDirect(QAPPCOMMAND_REFRESH, new IDVariant(qcp.getREFRESH()), false);
			ChangePropDirect(QAPPCOMMAND_BROWSER, new IDVariant(qcp.getBROWSER()), false);
			ChangePropDirect(QAPPCOMMAND_DESTINATION, new IDVariant(qcp.getDESTINATION()), false);
			ChangePropDirect(QAPPCOMMAND_SHOWINTOOLS, new IDVariant(qcp.getSHOWINTOOLS()), false);
			ChangePropDirect(QAPPCOMMAND_SUPPORTEDAPP, new IDVariant(qcp.getSUPPORTEDAPP()), false);
			ChangePropDirect(QAPPCOMMAND_POPUP, new IDVariant(qcp.getPOPUP()), false);
			ChangePropDirect(QAPPCOMMAND_MODAL, new IDVariant(qcp.getMODAL()), false);
		}
		// Registration comes last, so QappCore sees a command that is fully described. Without a
		// frame the command is described but never registered, and a URL cannot reach it.
		if (MainFrm != null) MainFrm.registerCommand(this);
	}
}
