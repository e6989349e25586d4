package QappCore;

import com.progamma.IDVariant;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IOTConnector;

/**
 * How the board draws the entries (QappData rows) of one STYLE_ID: colour (a packed BGR integer),
 * icon, mobile icon and display mode. The application's styles extend it (9 base properties) and
 * implement initialize(), which calls SetData; SetData registers the style in QappCore by its
 * style id (MyWebEntryPoint.registerStyle).
 */
public abstract class QappDataStyle extends QappDocument {
	/**
	 * Nine slots, the count given to NewMD. Slots 8 and 9 are declared but this class never sets
	 * them.
	 */
	public static int QAPPDATASTYLE_STYLEID = 1, QAPPDATASTYLE_COLOR = 2, QAPPDATASTYLE_ICON = 3,
		QAPPDATASTYLE_MOBILEICON = 4, QAPPDATASTYLE_DISPLAYMODE = 5, QAPPDATASTYLE_IDAPPLICAZIO = 6,
		QAPPDATASTYLE_CLASSNAME = 7, QAPPDATASTYLE_RESERVED8 = 8, QAPPDATASTYLE_RESERVED9 = 9;
	private static DOMDObj MDOQappDataStyle;

	public QappDataStyle() {}

	public abstract int initialize();

	public IDVariant getSTYLEID() { return GetPropDirect(QAPPDATASTYLE_STYLEID); }

	public static synchronized DOMDObj GetDOMD_QappDataStyle() {
		if (MDOQappDataStyle != null) return MDOQappDataStyle;
		DOMDObj md = MyMDOInit.NewMD("QappDataStyle", "Qapp Data Style", null, 9);
		MyMDOInit.AddProp(md, QAPPDATASTYLE_STYLEID, "STYLEID", 5, 50, null);
		MyMDOInit.AddProp(md, QAPPDATASTYLE_COLOR, "COLOR", 1, 10, null);
		MyMDOInit.AddProp(md, QAPPDATASTYLE_ICON, "ICON", 5, 100, null);
		MyMDOInit.AddProp(md, QAPPDATASTYLE_MOBILEICON, "MOBILEICON", 5, 100, null);
		MyMDOInit.AddProp(md, QAPPDATASTYLE_DISPLAYMODE, "DISPLAYMODE", 1, 9, null);
		MyMDOInit.AddProp(md, QAPPDATASTYLE_IDAPPLICAZIO, "IDAPPLICAZIO", 1, 10, null);
		MyMDOInit.AddProp(md, QAPPDATASTYLE_CLASSNAME, "CLASSNAME", 5, 100, null);
		MyMDOInit.AddProp(md, QAPPDATASTYLE_RESERVED8, "RESERVED8", 5, 100, null);
		MyMDOInit.AddProp(md, QAPPDATASTYLE_RESERVED9, "RESERVED9", 5, 100, null);
		MDOQappDataStyle = md;
		return md;
	}
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_QappDataStyle();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	/** Describes the style of the board entries with this style id and registers it in QappCore. */
	public void SetData(IDVariant styleId, IDVariant color, IDVariant icon, IDVariant mobileIcon, IDVariant displayMode) {
		ChangePropDirect(QAPPDATASTYLE_STYLEID, new IDVariant(styleId), false);
		ChangePropDirect(QAPPDATASTYLE_COLOR, new IDVariant(color), false);
		ChangePropDirect(QAPPDATASTYLE_ICON, new IDVariant(icon), false);
		ChangePropDirect(QAPPDATASTYLE_MOBILEICON, new IDVariant(mobileIcon), false);
		ChangePropDirect(QAPPDATASTYLE_DISPLAYMODE, new IDVariant(displayMode), false);
		// The class name comes from the running class's GetMD, so an overriding subclass records
		// its own tag rather than "QappDataStyle".
		ChangePropDirect(QAPPDATASTYLE_CLASSNAME, new IDVariant(GetMD().ObjTag), false);
		if (MainFrm != null) {
			// The application id is set only when QappCore already has its QappWeb. Otherwise the
			// slot is left unset.
			if (MainFrm.QAPPWEB != null) ChangePropDirect(QAPPDATASTYLE_IDAPPLICAZIO, new IDVariant(MainFrm.QAPPWEB.getID()), false);
			// Registration comes last, so the registered style is fully described. Without a frame
			// the style is never registered.
			MainFrm.registerStyle(this);
		}
	}
}
