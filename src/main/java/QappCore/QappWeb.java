package QappCore;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IOTConnector;

/**
 * A Qapp application registered on the board: a row of dbo.NGT_QAPPS (ID_APPLICAZIONE, NAME, TITLE,
 * ICON). Its ID is the ID_APPLICAZIONE of the application's NGT_QAPPS_DATA rows. QappCore registers
 * the application by name in initializeQApp (MyWebEntryPoint.QAPPWEB).
 */
public class QappWeb extends QappDocument {
	public static int QAPPWEB_ID = 1, QAPPWEB_NAME = 2, QAPPWEB_TITLE = 3, QAPPWEB_ICON = 4;
	private static DOMDObj MDOQappWeb;

	public IDVariant getID() { return GetPropDirect(QAPPWEB_ID); }
	public IDVariant getNAME() { return GetPropDirect(QAPPWEB_NAME); }

	public QappWeb() {}
	public QappWeb(MyWebEntryPoint w, IMDBObj imdb) { if (w != null) SetMainFrm(w, imdb); }

	/** The application registered with this name (the one already loaded by QappCore if it is that). */
	public static QappWeb getQappWeb(IDVariant name, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		// A matching name reuses the application already loaded, with no database read.
		if (MainFrm.QAPPWEB != null && MainFrm.QAPPWEB.getNAME().equals(name, true)) return MainFrm.QAPPWEB;
		QappWeb qw = new QappWeb(MainFrm, IMDB);
		qw.ChangePropDirect(QAPPWEB_NAME, new IDVariant(name), false);
		try {
			// The load matches on NAME, the only slot set.
			qw.LoadFromDB(0);
		} catch (Exception e) {
			// A failed load becomes an unchecked exception that keeps the original error as its
			// cause.
			throw new IllegalStateException("Qapp application " + name + " is not registered", e);
		}
		return qw;
	}

	/** Loads the application with this name, or adds it (the insert gets its ID from the identity column). */
	static QappWeb register(IDVariant name, IDVariant title, IDVariant icon, MyWebEntryPoint MainFrm, IMDBObj IMDB) throws Exception {
		QappWeb qw = new QappWeb(MainFrm, IMDB);
		qw.ChangePropDirect(QAPPWEB_NAME, new IDVariant(name), false);
		try {
			qw.LoadFromDB(0);
		} catch (Exception notFound) {
			qw = new QappWeb(MainFrm, IMDB);
			// Init runs first, so the name, title and icon set after it are the values that get
			// saved.
			qw.Init();
			qw.ChangePropDirect(QAPPWEB_NAME, new IDVariant(name), false);
			qw.ChangePropDirect(QAPPWEB_TITLE, new IDVariant(title), false);
			qw.ChangePropDirect(QAPPWEB_ICON, new IDVariant(icon), false);
			// The identity column assigns ID_APPLICAZIONE on insert.
			qw.SaveToDB();
		}
		return qw;
	}

	public static synchronized DOMDObj GetDOMD_QappWeb() {
		if (MDOQappWeb != null) return MDOQappWeb;
		DOMDObj md = MyMDOInit.NewMD("QappWeb", "Qapp Web", "NGT_QAPPS", 4);
		MyMDOInit.AddProp(md, QAPPWEB_ID, "ID", 1, 10, "ID_APPLICAZIONE").PK = true;
		MyMDOInit.AddProp(md, QAPPWEB_NAME, "NAME", 5, 100, "NAME");
		MyMDOInit.AddProp(md, QAPPWEB_TITLE, "TITLE", 5, 100, "TITLE");
		MyMDOInit.AddProp(md, QAPPWEB_ICON, "ICON", 5, 100, "ICON");
		md.DocIDIdx = QAPPWEB_ID;
		MDOQappWeb = md;
		return md;
	}
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_QappWeb();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
}
