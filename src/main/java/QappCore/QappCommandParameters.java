package QappCore;

import com.progamma.IDArray;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IOTConnector;

/**
 * How a Qapp command is offered: flags (-1 true, 0 false), its destination ("TS" the toolbar of a
 * person's card, "IC" a calendar entry), the app it is offered in ("both", "qualibus"), popup size,
 * and the style ids of the board entries it applies to (addStyleId). A command's initialize()
 * fills one and passes it to QappCommand.SetData. Not stored.
 */
public class QappCommandParameters extends QappDocument {
	/**
	 * Ten slots. QappCommand.SetData copies only slots 1 to 8, so WIDTH and HEIGHT are read only
	 * through this object.
	 */
	public static int QCP_SILENT = 1, QCP_REFRESH = 2, QCP_BROWSER = 3, QCP_DESTINATION = 4, QCP_SHOWINTOOLS = 5,
		QCP_SUPPORTEDAPP = 6, QCP_POPUP = 7, QCP_MODAL = 8, QCP_WIDTH = 9, QCP_HEIGHT = 10;
	private static DOMDObj MDOQappCommandParameters;

	/** The style ids of the board entries the command applies to. */
	public IDArray STYLEIDS = new IDArray();

	public IDVariant getSILENT() { return GetPropDirect(QCP_SILENT); }
	public void setSILENT(IDVariant v) { ChangePropDirect(QCP_SILENT, v, false); }
	public IDVariant getREFRESH() { return GetPropDirect(QCP_REFRESH); }
	public void setREFRESH(IDVariant v) { ChangePropDirect(QCP_REFRESH, v, false); }
	public IDVariant getBROWSER() { return GetPropDirect(QCP_BROWSER); }
	public void setBROWSER(IDVariant v) { ChangePropDirect(QCP_BROWSER, v, false); }
	public IDVariant getDESTINATION() { return GetPropDirect(QCP_DESTINATION); }
	public void setDESTINATION(IDVariant v) { ChangePropDirect(QCP_DESTINATION, v, false); }
	public IDVariant getSHOWINTOOLS() { return GetPropDirect(QCP_SHOWINTOOLS); }
	public void setSHOWINTOOLS(IDVariant v) { ChangePropDirect(QCP_SHOWINTOOLS, v, false); }
	public IDVariant getSUPPORTEDAPP() { return GetPropDirect(QCP_SUPPORTEDAPP); }
	public void setSUPPORTEDAPP(IDVariant v) { ChangePropDirect(QCP_SUPPORTEDAPP, v, false); }
	public IDVariant getPOPUP() { return GetPropDirect(QCP_POPUP); }
	public void setPOPUP(IDVariant v) { ChangePropDirect(QCP_POPUP, v, false); }
	public IDVariant getMODAL() { return GetPropDirect(QCP_MODAL); }
	public void setMODAL(IDVariant v) { ChangePropDirect(QCP_MODAL, v, false); }
	public IDVariant getWIDTH() { return GetPropDirect(QCP_WIDTH); }
	public void setWIDTH(IDVariant v) { ChangePropDirect(QCP_WIDTH, v, false); }
	public IDVariant getHEIGHT() { return GetPropDirect(QCP_HEIGHT); }
	public void setHEIGHT(IDVariant v) { ChangePropDirect(QCP_HEIGHT, v, false); }

	/** Adds a style id the command applies to. */
	public void addStyleId(IDVariant styleId) { STYLEIDS.add_Value(new IDVariant(styleId)); }

	public QappCommandParameters() {}
	/**
	 * With a null frame SetMainFrm is not called, so no property slots are allocated by this
	 * constructor.
	 */
	public QappCommandParameters(MyWebEntryPoint w, IMDBObj imdb) { if (w != null) SetMainFrm(w, imdb); }

	public static synchronized DOMDObj GetDOMD_QappCommandParameters() {
		if (MDOQappCommandParameters != null) return MDOQappCommandParameters;
		// A null table means these parameters exist only in memory.
		DOMDObj md = MyMDOInit.NewMD("QappCommandParameters", "Qapp Command Parameters", null, 10);
		MyMDOInit.AddProp(md, QCP_SILENT, "SILENT", 1, 9, null);
		MyMDOInit.AddProp(md, QCP_REFRESH, "REFRESH", 1, 9, null);
		MyMDOInit.AddProp(md, QCP_BROWSER, "BROWSER", 1, 9, null);
		MyMDOInit.AddProp(md, QCP_DESTINATION, "DESTINATION", 5, 10, null);
		MyMDOInit.AddProp(md, QCP_SHOWINTOOLS, "SHOWINTOOLS", 1, 9, null);
		MyMDOInit.AddProp(md, QCP_SUPPORTEDAPP, "SUPPORTEDAPP", 5, 20, null);
		MyMDOInit.AddProp(md, QCP_POPUP, "POPUP", 1, 9, null);
		MyMDOInit.AddProp(md, QCP_MODAL, "MODAL", 1, 9, null);
		MyMDOInit.AddProp(md, QCP_WIDTH, "WIDTH", 1, 9, null);
		MyMDOInit.AddProp(md, QCP_HEIGHT, "HEIGHT", 1, 9, null);
		MDOQappCommandParameters = md;
		return md;
	}
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_QappCommandParameters();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
}
