package QappCore;

import com.progamma.IDArray;
import com.progamma.IDBObject;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.is.ACommand;
import com.progamma.is.ImdbInit;
import com.progamma.is.WebEntryPoint;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * The QappCore component: the Qapp board the application's absences appear on, its users and staff,
 * and the commands and styles the application plugs into it. The application creates it in
 * CreateComponents and attaches it (AttachCompTo); its documents use the application's "Qualibus"
 * database. How the application uses it:
 * - InitApp: initializeQApp(handler, name, ...) registers the application (QAPPWEB), runs the
 *   handler's initialize() (which makes every command and style register itself through SetData)
 *   and fills the user command set; setQappRuntimeBehavior keeps nine flags.
 * - Login (dispatched by the application): checks the user name and password against UTENTI; if
 *   right, sets LOGGEDUSER and the session role (RolObj.glbRole) of the application and of its
 *   components, else clears them (the login page shows again).
 * - OnCommand("LOGIN"), the URL command CMD=LOGIN: logs in with the URL parameters UserName and
 *   PassWord, fills COMMANDDATA with the other URL parameters and, when COMMANDDATA["Command"] names
 *   a registered Qapp command (its document name, e.g. "EditAssenza"), runs it through the
 *   handler's execute(name, runtime parameters). The runtime parameters come from the URL
 *   parameters MainId, DateTimeInfo ("yyyy/MM/dd HH:mm:ss" or "yyyy-MM-ddTHH:mm") and MultiIds
 *   (ids separated by ';' or ','; MainId alone when missing).
 * - GlobalCmdSetCommand: handleUserMenuCommands acts on the user command set ("Guida").
 */
public class MyWebEntryPoint extends WebEntryPoint {
	public MyWebEntryPoint MainFrm = this;
	/** The Qapp record (id, name) of the application; set by initializeQApp. */
	public QappWeb QAPPWEB = null;
	/** The logged user; null until a login succeeds. */
	public Utente LOGGEDUSER = null;
	/** The parameters of the URL command (CMD=LOGIN); "Command" names the Qapp command to run. */
	public IDMap COMMANDDATA = new IDMap();
	/** The application's version. */
	public IDVariant APPLICVERSIO = new IDVariant("");

	private IDBObject QualibusObject = null;
	private ValraTo.CommandHandler CMDHANDLER = null;
	private final LinkedHashMap<String, QappCommand> COMMANDS = new LinkedHashMap<String, QappCommand>();
	private final LinkedHashMap<String, QappDataStyle> STYLES = new LinkedHashMap<String, QappDataStyle>();
	private IDVariant[] RUNTIMEBEHAVIOR = new IDVariant[9];
	private boolean STARTEDBYLOGINCMD = false;
	private ACommand USERCMDSET = null;
	private ACommand HELPCMD = null;
	private String HELPURL = "";

	public MyWebEntryPoint(ServletContext pServletCont) {
		AppName = "/QappCore/QappCore.htm";
		AppVersion = "2022.11";
		set_Parent(pServletCont);
		IwImdb = new ImdbInit(this);
		IMDB = IwImdb.IMDB;
	}

	/** The application's "Qualibus" database object, which QappCore's documents use. */
	IDBObject QualibusDB() {
		if (QualibusObject == null && CompOwner != null) QualibusObject = CompOwner.GetDBObjByName("Qualibus");
		if (QualibusObject == null) throw new IllegalStateException("QappCore: no Qualibus database");
		return QualibusObject;
	}

	public IDDocument CreateDocument(String ClassName, ArrayList compAlreadyNotified) {
		if (SharedInstance && compAlreadyNotified.indexOf(CompNameSpace) != -1) return null;
		compAlreadyNotified.add(CompNameSpace);
		IDDocument d = MyMDOInit.CreateDocument(ClassName, this);
		if (d != null) d.SetMainFrm(this, IMDB);
		return d;
	}

	public boolean CreateDocument(IDCollection IDColl, String ClassName, ArrayList compAlreadyNotified) {
		try {
			if (SharedInstance && compAlreadyNotified.indexOf(CompNameSpace) != -1) return false;
			compAlreadyNotified.add(CompNameSpace);
			IDDocument d = MyMDOInit.CreateDocument(ClassName, this);
			if (d == null) return false;
			d.SetMainFrm(this, IMDB);
			d.Init();
			d.set_Inserted(true);
			IDColl.Add(d);
			IDColl.MoveLast();
			d.OnInserting();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Registers the application on the board under its name (QAPPWEB), keeps its command handler and
	 * runs its initialize(), and fills the user command set (already in the application's menu).
	 */
	public int initializeQApp(ValraTo.CommandHandler handler, IDVariant name, IDVariant title, IDVariant icon,
			IDVariant menuIcon, IDVariant menuIconMobile, IDVariant flag1, IDVariant flag2, IDVariant flag3, IDVariant flag4,
			IDVariant text1, IDVariant text2, IDVariant helpUrl, ACommand userCmdSet) {
		try {
			QAPPWEB = QappWeb.register(name, title, icon, this, IMDB);
			HELPURL = helpUrl == null ? "" : helpUrl.stringValue();
			USERCMDSET = userCmdSet;
			if (USERCMDSET != null && HELPURL.length() > 0 && HELPCMD == null) {
				HELPCMD = new ACommand();
				HELPCMD.Code = "QAPPHELP";
				HELPCMD.Caption = "Guida";
				HELPCMD.ToolTip = "Apre la guida di " + title;
				HELPCMD.Level = 2;
				USERCMDSET.AddCommand(HELPCMD);
			}
			if (USERCMDSET != null && USERCMDSET.Caption.length() == 0) USERCMDSET.Caption = "Utente";
			CMDHANDLER = handler;
			COMMANDS.clear();
			STYLES.clear();
			if (CMDHANDLER != null && CMDHANDLER.initialize() != 0)
				throw new IllegalStateException("The commands and styles of " + name + " could not all be initialized");
			return 0;
		} catch (Exception e) {
			ErrObj.ProcError("QappCore", "initializeQApp", e);
			return -1;
		}
	}

	/** Keeps the nine runtime behaviour flags the application sets (-1 true, 0 false). */
	public void setQappRuntimeBehavior(IDVariant b1, IDVariant b2, IDVariant b3, IDVariant b4, IDVariant b5,
			IDVariant b6, IDVariant b7, IDVariant b8, IDVariant b9) {
		RUNTIMEBEHAVIOR = new IDVariant[] { new IDVariant(b1), new IDVariant(b2), new IDVariant(b3), new IDVariant(b4),
			new IDVariant(b5), new IDVariant(b6), new IDVariant(b7), new IDVariant(b8), new IDVariant(b9) };
	}

	/** Runs a command of the user command set; the others are left to the application. */
	public int handleUserMenuCommands(ACommand cmdSet, ACommand cmd, IDVariant cancel) {
		if (cmdSet == null || cmdSet != USERCMDSET || cmd == null) return 0;
		if (cmd == HELPCMD) openUrl(HELPURL);
		if (cancel != null) cancel.set(new IDVariant(-1L));
		return 0;
	}

	/** True when the session was started by the URL command LOGIN. */
	public boolean sessionStartedByLoginCommand() { return STARTEDBYLOGINCMD; }

	/** Called by QappCommand.SetData. */
	void registerCommand(QappCommand cmd) { COMMANDS.put(cmd.getNAME().stringValue(), cmd); }

	/** Called by QappDataStyle.SetData. */
	void registerStyle(QappDataStyle style) { STYLES.put(style.getSTYLEID().stringValue(), style); }

	// ---- events dispatched by the application

	/** Checks the user and password; sets or clears LOGGEDUSER and the session role. */
	public void Login(IDVariant UserName, IDVariant Password, IDVariant DataValid) {
		STARTEDBYLOGINCMD = false;
		try {
			LOGGEDUSER = Utente.checkLogin(UserName, Password, this, IMDB);
			setRole(LOGGEDUSER);
		} catch (Exception e) {
			LOGGEDUSER = null;
			setRole(null);
			ErrObj.ProcError("QappCore", "Login", e);
		}
	}

	/** The URL command LOGIN: logs in from the URL, then runs the Qapp command it names. */
	public void OnCommand(IDVariant Command) {
		if (Command == null || !Command.stringValue().equalsIgnoreCase("LOGIN")) return;
		try {
			HttpServletRequest req = GetApplication().Request;
			COMMANDDATA = new IDMap();
			String user = null, pwd = null;
			if (req != null)
				for (Enumeration<String> en = req.getParameterNames(); en.hasMoreElements(); ) {
					String k = en.nextElement();
					if (k.equals("PassWord")) pwd = req.getParameter(k);
					else {
						if (k.equals("UserName")) user = req.getParameter(k);
						COMMANDDATA.set_Value(new IDVariant(k), new IDVariant(req.getParameter(k)));
					}
				}
			// A session already logged in may run commands without giving the credentials again.
			if (user != null || LOGGEDUSER == null) Login(new IDVariant(user == null ? "" : user), new IDVariant(pwd == null ? "" : pwd), new IDVariant(-1L));
			if (LOGGEDUSER == null) return;
			STARTEDBYLOGINCMD = true;
			String name = COMMANDDATA.get_Value(new IDVariant("Command")).stringValue();
			if (name.length() > 0) runCommand(name);
		} catch (Exception e) {
			ErrObj.ProcError("QappCore", "OnCommand", e);
		}
	}

	public void OnLogoff(IDVariant Skip, IDVariant Cancel) {
		if (Cancel != null && Cancel.booleanValue()) return;
		LOGGEDUSER = null;
		COMMANDDATA = new IDMap();
		STARTEDBYLOGINCMD = false;
	}

	// ---- internals

	/** Runs the registered Qapp command with this name through the application's command handler. */
	private void runCommand(String name) {
		if (!COMMANDS.containsKey(name)) throw new IllegalArgumentException("Unknown Qapp command " + name);
		if (CMDHANDLER == null) throw new IllegalStateException("No command handler for the Qapp command " + name);
		IDVariant mainId = value("MainId");
		IDArray ids = new IDArray();
		for (String id : value("MultiIds").stringValue().split("[;,]"))
			if (id.trim().length() > 0) ids.add_Value(new IDVariant(id.trim()));
		if (ids.Size() == 0 && !mainId.isNull()) ids.add_Value(mainId);
		CMDHANDLER.execute(new IDVariant(name), new QappRuntimeParameters(mainId, dateTime(value("DateTimeInfo")), ids));
	}

	/** A URL parameter of the command, null when missing or empty. */
	private IDVariant value(String key) {
		IDVariant v = COMMANDDATA.get_Value(new IDVariant(key));
		return v.stringValue().trim().length() == 0 ? new IDVariant() : new IDVariant(v.stringValue().trim());
	}

	/** "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd", "yyyy-MM-ddTHH:mm[:ss]" as a date/time. */
	private static IDVariant dateTime(IDVariant v) {
		if (v.isNull()) return v;
		String s = v.stringValue().replace('-', '/').replace('T', ' ');
		if (s.length() == 10) s += " 00:00:00";
		else if (s.length() == 16) s += ":00";
		return new IDVariant(s, IDVariant.DATETIME);
	}

	/** Gives (user) or takes away (null) the session role of the application and its components. */
	private void setRole(Utente user) {
		WebEntryPoint app = GetApplication();
		ArrayList<WebEntryPoint> weps = new ArrayList<WebEntryPoint>();
		weps.add(app);
		for (ListIterator pos = app.CompList.listIterator(); pos.hasNext(); ) weps.add((WebEntryPoint) pos.next());
		for (WebEntryPoint w : weps) {
			if (w.RolObj == null) continue;
			w.RolObj.glbRole = user == null ? 0 : 1;
			w.RolObj.glbAutLevel = 0;
			if (user != null) w.RolObj.glbUser = new IDVariant(user.getUSERNAME());
		}
	}

	private void openUrl(String url) {
		GetApplication().RD3AddEvent("redirect", url);
	}
}
