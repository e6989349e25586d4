// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

import com.progamma.IDBObject;
import com.progamma.IDConnection;
import com.progamma.IDConnectionPool;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * The entry point of an application or of a component (MyWebEntryPoint extends it). The application's one
 * lives in the HTTP session (the app's servlet creates it and hands it every request through HandleRequest);
 * components are created by the application's CreateComponents and joined to it by AttachCompTo: they share
 * the application's forms (StackForm, ActiveForm), commands (CmdObj) and page output (WriteStr).
 *
 * The first request of a session runs CreateComponents and CreateCompRoles (HandleRequest) and then InitApp
 * (BeginRequest). The page is plain HTML without script (RenderDifferences3, ShowLogin); its links and posts
 * use these parameters of the application's page (AppName, e.g. /Assenze/Assenze.htm):
 *   WCI=IWLogin, UserName, PassWord (post)               login
 *   WCI=IWLogoff                                         logoff (302 back to the page; the session ends)
 *   WCI=IWMenu&WCE=code  (or WCE=set.pos for a command without code)   menu command
 *   WCI=IWFormList&WCE=formIdx                           bring an open form to the front
 *   WCI=IWForm&FRM=formIdx&...                           a form event, posted by one of its submit buttons; first
 *      the posted fields P<panel>F<field>=value that changed are stored into the panels' current documents, then:
 *   ...&WCE=row&PAN=panel&ROW=row                        choose a row (in the button's formaction)
 *   ...&WCE=edit                                         nothing more (the "Aggiorna" button, and the Enter key)
 *   ...&WCE=button&PAN=..&ROW=..&FLD=field               press a button field of a row (in the button's formaction)
 *   ...&CODE=code (or set.pos for a command without code)   press a command of the form
 *   CMD=code (query string)                              URL command (ExecCmdCode or OnCommand)
 */
public class WebEntryPoint implements IWebEntryPoint, HttpSessionBindingListener
{
	public static IDConnectionPool Pool;
	public static ServerSessionManager SSManager;
	/** 0 = no application started yet, 1 = the first is starting (its components), 2 = done. */
	public static int cmpInited;

	public String AppName = "", AppPath = "", AppVersion = "", IDVer = "", RealPath = "", iTempPath = "";
	public int RevNum, LastCheckIn;
	public DTTracer DTTObj = new DTTracer();
	public ErrorHandler ErrObj = new ErrorHandler(this);
	public CmdHandler CmdObj;
	public Roles RolObj;
	public IndHandler IndObj;
	public TimerHandler TimerObj;
	public ImdbInit IwImdb;
	public IMDBObj IMDB;
	public RTCEngine RTCObj = new RTCEngine(this);
	public VoiceHandler VoiceObj = new VoiceHandler(this);
	public SyncHandler SyncObject = new SyncHandler();
	public WebApi WebApiObject = new WebApi();
	public Params iParamsObj;
	public VisAttrList VisualStyleList = new VisAttrList();
	public ArrayList screenZones = new ArrayList();
	public HttpServletRequest Request;
	public HttpServletResponse Response;
	public PrintWriter Out;
	public OutputStream OutStr;
	public StringBuffer ResBuf = new StringBuffer();
	public int ResIdx, ResCount, ResTotal;

	// components
	public WebEntryPoint CompOwner;
	public IWebEntryPoint CompOwnerNT;
	public LinkedList CompList = new LinkedList();
	public String CompNameSpace = "";
	/** One instance per namespace in an application: a component already attached is reused (GetCompFromNameSpace). */
	public boolean SharedInstance = true;
	/** The form offset handed to the next component attached (read by MyCmdHandler.AppendTo as CompOwner.iFrmOffs). */
	public Integer iFrmOffs;
	public int BaseCmdLinIdx, BaseCmdSetIdx, MenuType;

	// forms
	public LinkedList StackForm = new LinkedList();
	protected WebForm iActiveForm;
	protected WebForm iDockedForm;
	public int ClosingForm, LastDockType;

	// documents
	public LinkedList DOModifiedList = new LinkedList();
	public HashMap SchemaCache = new HashMap();
	public IDDocHelper DocHelper = new IDDocHelper();

	// request
	public HashMap UrlParams = new HashMap();
	public String SessionQueryString = "", SessionName = "", URLData = "", MenuIdx = "", LoginMessage = "";
	public String FileToSend = "", RDExitURL = "", RD3EntryPoint = "", HelpFile = "";
	public String iWelcomeURL = "", iLogoffURL = "";
	public ArrayList RD3Events = new ArrayList();
	public LinkedList ConfStack = new LinkedList();

	// plain fields of the rich client
	public boolean UseRD, UTF8Encode, RD3CompressFiles, DeleteAfterDownload, RefreshNextClick, ShowCalendar, DisableRender, WidgetMode;
	/** There is no client shell to load first: every page is rendered whole by RenderDifferences3. */
	public boolean DesktopRendered = true;
	public boolean RDClosePopup, RDOpenPopup, RDDelayPopup, RDDockForm, RDForm, RDHeader, RDSB, RDPopupClosedForcibly;
	public int RDStatus, GZipEnabled, IntSesNumber, IEVer, TreeScrollTop, GlbPanelFlags, iVisualFlags;
	public int iAccentColor, iSecondaryColor, iDangerColor, iLightColor, iDarkColor, iBrightColor, iVibrantColor;

	protected ServletContext iParent;
	protected IDVariant iCaption = new IDVariant("");
	protected IDVariant iUserName = new IDVariant("");
	protected IDVariant iAlertMessage = new IDVariant("");
	protected IDVariant iRedirectTo = new IDVariant("");
	protected IDVariant iRedirectFeatures = new IDVariant("");
	protected boolean iRedirectNewWindow, iWidget;
	protected int iClickCounter;
	private boolean compStarted, appStarted;
	private int dispatchDepth;
	private HashSet<String> dispatchDone = new HashSet<String>();

	public WebEntryPoint()
	{
	}

	// ------------------------------------------------------------------ project callbacks (overridden)

	public WebEntryPoint CreateWEP()
	{
		return null;
	}

	public void CreateComponents()
	{
	}

	public void CreateCompRoles()
	{
	}

	public void InitApp()
	{
	}

	public void OnCommand(IDVariant command)
	{
	}

	public void CmdClickCB(int cmdIdx)
	{
	}

	public void GlobalCmdSetCommand(ACommand cmdSet, ACommand cmd, IDVariant cancel)
	{
	}

	public void Form_Activate(WebForm form)
	{
	}

	public void OnActivateField(IDPanel panel, IDVariant fieldIndex, IDVariant cancel)
	{
	}

	public void OnSendMessage(WebForm form, IDVariant message, WebForm sender, IDDocument doc, IDVariant par1, IDVariant par2, IDVariant par3, IDVariant par4)
	{
	}

	public void OnGetDBByName(IDVariant name)
	{
	}

	public void InitPanelGlbFlags()
	{
	}

	public void ShiftFrmConst(int frmOfs)
	{
	}

	public int IMDBOffset()
	{
		return 0;
	}

	public void log(String message)
	{
		System.err.println(message);
	}

	public void FatalErrorResponse(Exception e)
	{
		try
		{
			if (Response != null && !Response.isCommitted()) Response.setStatus(500);
		}
		catch (Exception ex)
		{
		}
	}

	public void AddCustomToManifest(ArrayList cachedFiles)
	{
	}

	public void GetFontsList(ArrayList fonts)
	{
	}

	// ------------------------------------------------------------------ servlet side

	public ServletContext Parent()
	{
		return iParent;
	}

	public void set_Parent(ServletContext ctx)
	{
		iParent = ctx;
	}

	public static void set_ComPassword(String pwd)
	{
	}

	/**
	 * A request of the COM servlet: a new application entry point (its class is the context parameter
	 * WebEntryPoint of web.xml) handles it in the request's session, which the servlet then discards.
	 */
	public static void HandleComRequest(HttpServletRequest req, HttpServletResponse resp)
	{
		try
		{
			ServletContext ctx = req.getServletContext();
			Class c = Class.forName(ctx.getInitParameter("WebEntryPoint"));
			WebEntryPoint w = (WebEntryPoint)c.getConstructor(ServletContext.class).newInstance(ctx);
			req.getSession().setAttribute("WebEntryPoint", w);
			w.HandleRequest(req, resp);
		}
		catch (Exception e)
		{
			e.printStackTrace(System.err);
			try { resp.sendError(500); } catch (Exception e2) { }
		}
	}

	/**
	 * The start of every request (the project's HandleRequest calls it first): on the first one the components
	 * are created and attached (CreateComponents) and the roles and databases set up (CreateCompRoles).
	 */
	public void HandleRequest(HttpServletRequest req, HttpServletResponse resp)
	{
		Request = req;
		Response = resp;
		if (!compStarted && CompOwner == null)
		{
			compStarted = true;
			try
			{
				CreateComponents();
				CreateCompRoles();
			}
			finally
			{
				cmpInited = 2;
			}
		}
	}

	public void valueBound(HttpSessionBindingEvent evt)
	{
	}

	/** The session ended: the user is no longer logged in. */
	public void valueUnbound(HttpSessionBindingEvent evt)
	{
		if (RolObj != null) RolObj.glbRole = 0;
	}

	public boolean IsServerSession()
	{
		return false;
	}

	/** The application's first request runs InitApp; every request starts with no pending client event. */
	public void BeginRequest()
	{
		RD3Events.clear();
		if (CompOwner == null && !appStarted)
		{
			appStarted = true;
			InitApp();
		}
	}

	/** Gives the components the request and its output. */
	public void BeginCompRequest()
	{
		SetCompRequest(Request, Response, Out, OutStr);
	}

	/** Sends the page written with WriteStr, or the redirection asked for (RD3AddEvent("redirect", url)). */
	public void EndRequest()
	{
		for (int i = 0; i < RD3Events.size(); i++)
		{
			RD3Event ev = (RD3Event)RD3Events.get(i);
			if (ev.Name.equals("redirect") && Response != null && !Response.isCommitted())
			{
				RD3Events.remove(i);
				Response.setStatus(302);
				Response.setHeader("Location", ev.Ident);
				ResIdx = 0;
				WriteStr("<html><body><a href=\"" + Glb.HTMLEncode(ev.Ident) + "\">" + Glb.HTMLEncode(ev.Ident) + "</a></body></html>");
				break;
			}
		}
		if (Out != null && ResIdx > 0)
		{
			Out.print(ResBuf.substring(0, ResIdx));
			Out.flush();
		}
		ResIdx = 0;
	}

	public void EndCompRequest()
	{
		SetCompRequest(null, null, null, null);
	}

	void SetCompRequest(HttpServletRequest req, HttpServletResponse resp, PrintWriter out, OutputStream outStr)
	{
		for (Object o : CompList)
		{
			WebEntryPoint c = (WebEntryPoint)o;
			c.Request = req;
			c.Response = resp;
			c.Out = out;
			c.OutStr = outStr;
		}
	}

	public String TempPath()
	{
		return iTempPath;
	}

	public Params ParamsObj()
	{
		return iParamsObj;
	}

	// ------------------------------------------------------------------ URL parameters

	/** The parameters of the request's query string (names in upper case). */
	public void ExtractUrlParams(HttpServletRequest req)
	{
		UrlParams.clear();
		ExtractUrlParams2(req.getQueryString());
	}

	/** Adds the parameters of a query string such as "CMD=LOGIN&ID=3". */
	public void ExtractUrlParams2(String qs)
	{
		if (qs == null || qs.length() == 0) return;
		for (String p : qs.split("&"))
		{
			if (p.length() == 0) continue;
			int i = p.indexOf('=');
			String k = i < 0 ? p : p.substring(0, i), v = i < 0 ? "" : p.substring(i + 1);
			try
			{
				k = URLDecoder.decode(k, "UTF-8");
				v = URLDecoder.decode(v, "UTF-8");
			}
			catch (Exception e)
			{
			}
			UrlParams.put(k.toUpperCase(), v);
		}
	}

	/** The URL command (parameter CMD), "" when there is none. */
	public IDVariant GetUrlParam()
	{
		Object v = UrlParams.get("CMD");
		return new IDVariant(v == null ? "" : v.toString());
	}

	public String UrlFor(String item)
	{
		return UrlFor(item, "");
	}

	public String UrlFor(String item, String event)
	{
		String s = GetApplication().AppName + "?WCI=" + item;
		return event == null || event.length() == 0 ? s : s + "&WCE=" + event;
	}

	public String UrlForEnc(String item, String event)
	{
		return UrlFor(item, event).replace("&", "&amp;");
	}

	public String GetAppUrl(boolean defDoc)
	{
		return GetAppUrl(defDoc, false);
	}

	public String GetAppUrl(boolean defDoc, boolean defPort)
	{
		if (CompOwner != null) return CompOwner.GetAppUrl(defDoc);
		if (Request == null) return "";
		String s = Request.getScheme() + "://" + Request.getServerName() + ":" + Request.getServerPort() + Request.getContextPath() + "/";
		return defDoc ? s + RD3EntryPoint : s;
	}

	// ------------------------------------------------------------------ components

	/** The top entry point (the application). */
	public WebEntryPoint GetApplication()
	{
		WebEntryPoint w = this;
		while (w.CompOwner != null) w = w.CompOwner;
		return w;
	}

	public DTTracer getDTTObj()
	{
		return DTTObj;
	}

	/** The component with this namespace in this entry point's tree, or null. */
	public WebEntryPoint GetCompFromNameSpace(String nameSpace)
	{
		for (Object o : CompList)
		{
			WebEntryPoint c = (WebEntryPoint)o;
			if (nameSpace.equals(c.CompNameSpace)) return c;
		}
		for (Object o : CompList)
		{
			WebEntryPoint c = ((WebEntryPoint)o).GetCompFromNameSpace(nameSpace);
			if (c != null) return c;
		}
		return null;
	}

	/**
	 * Joins this component to its owner. An instance already attached (a shared one) is only added to the
	 * owner's list. Otherwise it takes the application's forms; its form constants are shifted by the
	 * application's form offset, its own components are created, its commands and in-memory tables are
	 * merged into the application's (MyCmdHandler.AppendTo, MyImdbInit.AppendTo) and then shared.
	 */
	public void AttachCompTo(WebEntryPoint owner)
	{
		if (!owner.CompList.contains(this)) owner.CompList.add(this);
		if (CompOwner != null) return;
		CompOwner = owner;
		CompOwnerNT = owner;
		WebEntryPoint app = GetApplication();
		StackForm = app.StackForm;
		if (app.iFrmOffs == null) app.iFrmOffs = Integer.valueOf(app.ParamsObj() == null ? 0 : app.ParamsObj().MAX_FORMS);
		int ofs = app.iFrmOffs.intValue();
		owner.iFrmOffs = Integer.valueOf(ofs);
		ShiftFrmConst(ofs);
		CreateComponents();
		if (CmdObj != null && app.CmdObj != null)
		{
			Invoke(CmdObj, "AppendTo", new Object[] { app.CmdObj });
			CmdObj = app.CmdObj;
		}
		if (IwImdb != null && app.IwImdb != null)
		{
			Invoke(IwImdb, "AppendTo", new Object[] { app.IwImdb });
			IMDB = IwImdb.IMDB;
		}
		app.iFrmOffs = Integer.valueOf(ofs + (ParamsObj() == null ? 0 : ParamsObj().MAX_FORMS));
	}

	/** Calls method on every component (each shared one once per outermost dispatch). */
	public void DispatchToComp(String method, Object[] args)
	{
		WebEntryPoint app = GetApplication();
		if (app.dispatchDepth++ == 0) app.dispatchDone.clear();
		try
		{
			for (Object o : new ArrayList(CompList))
			{
				WebEntryPoint c = (WebEntryPoint)o;
				if (c.SharedInstance && !app.dispatchDone.add(method + "@" + System.identityHashCode(c))) continue;
				Invoke(c, method, args);
			}
		}
		finally
		{
			app.dispatchDepth--;
		}
	}

	/** Calls method on the owner of this component (whose own method goes on to its owner). */
	public void DispatchToOwner(String method, Object[] args)
	{
		if (CompOwner != null) Invoke(CompOwner, method, args);
	}

	/** Calls the public method of target with this name that accepts args; exceptions go to ErrObj. */
	Object Invoke(Object target, String method, Object[] args)
	{
		for (Method m : target.getClass().getMethods())
		{
			if (!m.getName().equals(method) || m.getParameterTypes().length != args.length) continue;
			boolean ok = true;
			Class[] pt = m.getParameterTypes();
			for (int i = 0; i < args.length && ok; i++)
				ok = args[i] == null ? !pt[i].isPrimitive() : Box(pt[i]).isInstance(args[i]);
			if (!ok) continue;
			try
			{
				return m.invoke(target, args);
			}
			catch (InvocationTargetException e)
			{
				Throwable t = e.getCause();
				ErrObj.ProcError("MainFrm", method, t instanceof Exception ? (Exception)t : new RuntimeException(t));
				return null;
			}
			catch (Exception e)
			{
				ErrObj.ProcError("MainFrm", method, e);
				return null;
			}
		}
		return null;
	}

	private static Class Box(Class c)
	{
		if (!c.isPrimitive()) return c;
		if (c == int.class) return Integer.class;
		if (c == boolean.class) return Boolean.class;
		if (c == long.class) return Long.class;
		if (c == double.class) return Double.class;
		return c;
	}

	/** A database connection by database object name (the project's GetDBObjByName). */
	public IDConnection GetDBByName(String name)
	{
		IDBObject o = GetDBObjByName(name);
		return o == null ? null : o.DB;
	}

	public IDBObject GetDBObjByName(String name)
	{
		return CompOwner != null ? CompOwner.GetDBObjByName(name) : null;
	}

	/** A new document of this class, made by this entry point, its components or else the application's. */
	public IDDocument CreateDocument(String className)
	{
		IDDocument d = CreateDocument(className, new ArrayList());
		if (d == null && CompOwner != null) d = GetApplication().CreateDocument(className, new ArrayList());
		return d;
	}

	public IDDocument CreateDocument(String className, ArrayList compAlreadyNotified)
	{
		return null;
	}

	public boolean CreateDocument(IDCollection coll, String className, ArrayList compAlreadyNotified)
	{
		return false;
	}

	// ------------------------------------------------------------------ forms

	public WebForm ActiveForm()
	{
		return GetApplication().iActiveForm;
	}

	public void set_ActiveForm(WebForm f)
	{
		GetApplication().iActiveForm = f;
	}

	public WebForm DockedForm()
	{
		return GetApplication().iDockedForm;
	}

	public void set_DockedForm(Object f)
	{
		GetApplication().iDockedForm = (WebForm)f;
	}

	/** Opens a form (the project's Show creates, inits and activates it). */
	public void Show(int formIdx, int openAs)
	{
		Show(formIdx, openAs, null);
	}

	public void Show(int formIdx, int openAs, Object parentObj)
	{
	}

	public WebForm CreateFormByIndex(int formIdx)
	{
		return null;
	}

	/** The open form with this index (in the stack, or docked), or null. */
	public WebForm GetFormByIndex(int formIdx)
	{
		for (Object o : StackForm)
			if (((WebForm)o).FormIdx == formIdx) return (WebForm)o;
		WebForm d = DockedForm();
		return d != null && d.FormIdx == formIdx ? d : null;
	}

	public WebForm GetForm(int formIdx, int openAs)
	{
		return GetForm(formIdx, openAs, true);
	}

	/**
	 * The open form with this index; when it is not open and open is true, the entry point whose form it is
	 * opens it (Show) first.
	 */
	public WebForm GetForm(int formIdx, int openAs, boolean open)
	{
		WebForm f = GetFormByIndex(formIdx);
		if (f != null || !open) return f;
		WebForm probe = CreateFormByIndex(formIdx);
		if (probe == null) return null;
		WebEntryPoint w = probe.MainFrm != null ? probe.MainFrm : this;
		w.Show(formIdx, openAs, null);
		return GetFormByIndex(formIdx);
	}

	public int OpenFormsCount()
	{
		return StackForm.size();
	}

	/** The i-th open form (0 = the active one), or null. */
	public WebForm GetOpenForm(int i)
	{
		return i >= 0 && i < StackForm.size() ? (WebForm)StackForm.get(i) : null;
	}

	/** Makes an open form the active one. */
	public void BringToFront(int formIdx)
	{
		WebForm f = GetFormByIndex(formIdx);
		if (f == null || f == ActiveForm()) return;
		StackForm.remove(f);
		StackForm.addFirst(f);
		set_ActiveForm(f);
		f.Form_Activate();
	}

	/** Closes an open form; the form below it in the stack becomes active. */
	public void UnloadForm(int formIdx, boolean confirm)
	{
		WebForm f = GetFormByIndex(formIdx);
		if (f == null) return;
		if (f == DockedForm()) set_DockedForm(null);
		StackForm.remove(f);
		if (ActiveForm() == f)
		{
			set_ActiveForm(StackForm.isEmpty() ? null : (WebForm)StackForm.getFirst());
			if (ActiveForm() != null) ActiveForm().Form_Activate();
		}
	}

	// ------------------------------------------------------------------ session values

	public IDVariant UserName()
	{
		return GetApplication().iUserName;
	}

	public void set_UserName(IDVariant v)
	{
		GetApplication().iUserName = new IDVariant(v);
	}

	public IDVariant Caption()
	{
		return iCaption;
	}

	public void set_Caption(IDVariant v)
	{
		iCaption = new IDVariant(v);
	}

	public IDVariant AlertMessage()
	{
		return GetApplication().iAlertMessage;
	}

	public void set_AlertMessage(IDVariant v)
	{
		GetApplication().iAlertMessage = new IDVariant(v);
	}

	public int AlertType()
	{
		return 0;
	}

	public IDVariant RedirectTo()
	{
		return iRedirectTo;
	}

	public void set_RedirectTo(IDVariant v)
	{
		iRedirectTo = new IDVariant(v);
	}

	public IDVariant RedirectFeatures()
	{
		return iRedirectFeatures;
	}

	public void set_RedirectFeatures(IDVariant v)
	{
		iRedirectFeatures = new IDVariant(v);
	}

	public boolean RedirectNewWindow()
	{
		return iRedirectNewWindow;
	}

	public void set_RedirectNewWindow(boolean b)
	{
		iRedirectNewWindow = b;
	}

	public IDVariant RefreshInterval()
	{
		return new IDVariant(-1L);
	}

	public int ClickCounter()
	{
		return iClickCounter;
	}

	public void set_ClickCounter(int n)
	{
		iClickCounter = n;
	}

	public void set_RefreshUI(boolean b)
	{
	}

	public boolean Widget()
	{
		return iWidget;
	}

	public void set_Widget(boolean b)
	{
		iWidget = b;
	}

	// ------------------------------------------------------------------ events of the page

	public void IWApp_UserEvent(String ev)
	{
		RenderPage();
	}

	/** A click on a menu command (WCE = its Code, or set.position). */
	public void IWMenu_UserEvent(String ev)
	{
		if (RolObj != null && RolObj.CheckRole())
		{
			ACommand c = FindCmdById(0, ev);
			if (c != null) GetApplication().CmdObj.ExecCommand(c);
		}
		RenderPage();
	}

	/**
	 * A form event. The posted fields of its panels (P<panel>F<field>) that changed are stored first; then, unless
	 * one was refused, a row is chosen (WCE=row), a button field pressed (WCE=button) or a command run (CODE).
	 */
	public void IWForm_UserEvent(String ev)
	{
		if (RolObj != null && RolObj.CheckRole())
		{
			WebForm f = GetFormByIndex(IntParam("FRM"));
			boolean stored = true;
			if (f != null)
				for (IDPanel p : new ArrayList<IDPanel>(f.Panels)) stored &= PanelEdit(f, p);
			if (f != null && stored)
			{
				IDPanel p = f.GetPanel(IntParam("PAN"));
				String code = Request.getParameter("CODE");
				if (ev.equals("row") && p != null)
				{
					p.ActualRow = IntParam("ROW");
					f.OnChangeRow(p);
				}
				else if (ev.equals("button") && p != null)
				{
					if (p.Collection != null && IntParam("ROW") != p.ActualRow)
					{
						p.ActualRow = IntParam("ROW");
						f.OnChangeRow(p);
					}
					IDVariant cancel = new IDVariant(0L);
					f.MainFrm.OnActivateField(p, new IDVariant(IntParam("FLD")), cancel);
					if (!cancel.booleanValue()) f.OnActivateField(p, IntParam("FLD"));
				}
				else if (code != null)
				{
					ACommand c = FindCmdById(f.FormIdx, code);
					if (c != null && c.Visible && c.Enabled)
					{
						IDVariant cancel = new IDVariant(0L);
						GetApplication().GlobalCmdSetCommand(c.Parent, c, cancel);
						if (!cancel.booleanValue()) f.OnCommand(c.Parent, c, cancel);
					}
				}
			}
		}
		RenderPage();
	}

	/**
	 * Stores the posted fields of a panel (P<panel>F<field>) that changed into its current document. A text that
	 * can't be read as its field's type (a date, a time, a number) is refused with a message: false then.
	 */
	boolean PanelEdit(WebForm f, IDPanel p)
	{
		IDDocument d = p.Current();
		if (d == null) return true;
		boolean changed = false, stored = true;
		for (int i = 1; i <= p.Fields.size(); i++)
		{
			IDPanel.Field fl = p.GetField(i);
			String s = Request.getParameter("P" + p.PanelIdx + "F" + i);
			if (s == null || fl.IsButton || !fl.Enabled || !fl.Visible || fl.PropIdx <= 0) continue;
			if (s.equals(FieldText(p, d, i))) continue;
			int t = DataType(d, fl.PropIdx);
			IDVariant v;
			s = s.trim();
			if (s.length() == 0) v = new IDVariant();
			else if (t == 6 || t == 7 || t == 8) v = new IDVariant(s, IDVariant.DATETIME);
			else if (t == 1) v = new IDVariant(s, IDVariant.INTEGER);
			else if (t == 2) v = new IDVariant(s, IDVariant.FLOAT);
			else v = new IDVariant(s);
			if (s.length() > 0 && v.isNull())
			{
				f.AddMessage("Valore non valido per il campo " + fl.Caption + ": " + s);
				stored = false;
				continue;
			}
			d.ChangePropDirect(fl.PropIdx, v, false);
			f.OnChangeField(p, i);
			changed = true;
		}
		if (changed) d.EndTransaction();
		return stored;
	}

	/** The command of the menu (formIdx 0) or of a form's sets with this id (CmdId), or null. */
	ACommand FindCmdById(int formIdx, String id)
	{
		for (ACommand s : CmdSetsOf(formIdx))
			for (int j = 0; j < s.Commands.size(); j++)
				if (id.equals(CmdId(s, j))) return s.Commands.get(j);
		return null;
	}

	/** The id of a set's j-th command on the page: its Code, or "set.position" when it has none. */
	static String CmdId(ACommand set, int j)
	{
		String code = set.Commands.get(j).Code;
		return code.length() > 0 ? code : set.Index + "." + (j + 1);
	}

	/** The command sets of a form (its IdxForm), or of the menu for formIdx 0 (the sets bound to no form). */
	ArrayList<ACommand> CmdSetsOf(int formIdx)
	{
		ArrayList<ACommand> r = new ArrayList<ACommand>();
		CmdHandler h = GetApplication().CmdObj;
		if (h == null) return r;
		for (int i = 1; i < h.CmdSets.length; i++)
			if (h.CmdSets[i] != null && (formIdx > 0 ? h.CmdSets[i].IdxForm == formIdx : h.CmdSets[i].IdxForm <= 0)) r.add(h.CmdSets[i]);
		return r;
	}

	int IntParam(String name)
	{
		try
		{
			return Integer.parseInt(Request.getParameter(name).trim());
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	/** A click on an open form of the form list. */
	public void IWFormList_UserEvent(String ev)
	{
		try
		{
			BringToFront(Integer.parseInt(ev));
		}
		catch (Exception e)
		{
		}
		RenderPage();
	}

	public void IWBlob_UserEvent(String ev) { RenderPage(); }
	public void IWUpload_UserEvent(String ev) { RenderPage(); }
	public void IWFiles_UserEvent(String ev) { RenderPage(); }
	public void IWTreeExp_UserEvent(String ev) { RenderPage(); }
	public void IWTreeClick_UserEvent(String ev) { RenderPage(); }
	public void IWTreeDrop_UserEvent(String ev) { RenderPage(); }
	public void IWGraphClick_UserEvent(String ev) { RenderPage(); }
	public void IWDTT_UserEvent(String ev) { RenderPage(); }
	public void IWTest_UserEvent(String ev) { RenderPage(); }
	public void IWHelp_UserEvent(String ev) { RenderPage(); }
	public void IWFrames_UserEvent(String ev) { RenderPage(); }
	public void IWRD_UserEvent(String ev) { RenderPage(); }
	public void IWRD3_UserEvent(String ev) { RenderPage(); }
	public void IWSync_UserEvent(String ev) { RenderPage(); }
	public void IWStream_UserEvent(String ev) { RenderPage(); }
	public void IWOwa_UserEvent(String ev) { RenderPage(); }
	public void IWOAuth_UserEvent(String ev) { RenderPage(); }
	public void IWQuery_UserEvent(String ev) { RenderPage(); }
	public void IWSSCmd_UserEvent(String ev) { RenderPage(); }

	// ------------------------------------------------------------------ page

	/** Writes to the page of the request (a component writes to its application's). */
	public void WriteStr(String s)
	{
		if (CompOwner != null)
		{
			GetApplication().WriteStr(s);
			return;
		}
		ResBuf.setLength(ResIdx);
		ResBuf.append(s);
		ResIdx = ResBuf.length();
	}

	/** The login page, or the page of the logged user (RenderDifferences3); the application's entry point overrides it. */
	public void RenderPage()
	{
		if (RolObj == null || !RolObj.CheckRole()) ShowLogin();
		else RenderDifferences3();
	}

	/** The login page: a form posting UserName and PassWord to the login item. */
	public void ShowLogin()
	{
		WebEntryPoint app = GetApplication();
		PageHead(app);
		String msg = app.LoginMessage;
		if (msg.length() == 0 && Request != null && Glb.ITEM_LOGIN.equals(Request.getParameter("WCI"))) msg = "Login non riuscito: nome utente o password errati.";
		if (msg.length() > 0) WriteStr("<div class=\"message\" id=\"loginmessage\">" + Glb.HTMLEncode(msg) + "</div>");
		RenderErrors(app);
		WriteStr("<form id=\"login\" method=\"post\" action=\"" + Glb.HTMLEncode(app.AppName) + "\">");
		WriteStr("<input type=\"hidden\" name=\"WCI\" value=\"" + Glb.ITEM_LOGIN + "\">");
		WriteStr("<p><label>Nome utente <input type=\"text\" name=\"UserName\"></label></p>");
		WriteStr("<p><label>Password <input type=\"password\" name=\"PassWord\"></label></p>");
		WriteStr("<p><input type=\"submit\" value=\"Login\"></p></form></body></html>");
	}

	/**
	 * The page of the logged user: caption, user, logoff link, the visible menu commands, the open forms, any
	 * message or error, and the active form (WebForm.Render).
	 */
	public void RenderDifferences3()
	{
		WebEntryPoint app = GetApplication();
		for (Object o : app.AllComps(new ArrayList())) IDDocument.EndTransactions(((WebEntryPoint)o).DOModifiedList);
		PageHead(app);
		WriteStr("<div id=\"user\">" + Glb.HTMLEncode(app.UserName()) + " <a id=\"logoff\" href=\"" + Glb.HTMLEncode(UrlFor(Glb.ITEM_LOGOFF)) + "\">Logoff</a></div>");
		RenderMenu();
		RenderFormList();
		if (app.AlertMessage().stringValue().length() > 0)
		{
			WriteStr("<div class=\"message\" id=\"alert\">" + Glb.HTMLEncode(app.AlertMessage(), true, false) + "</div>");
			app.set_AlertMessage(new IDVariant(""));
		}
		RenderErrors(app);
		if (ActiveForm() != null) ActiveForm().Render(true);
		WriteStr("</body></html>");
	}

	/** Writes the pending errors of the application and of its components. */
	void RenderErrors(WebEntryPoint app)
	{
		for (Object o : app.AllComps(new ArrayList()))
		{
			WebEntryPoint w = (WebEntryPoint)o;
			if (w.ErrObj.IsError()) w.ErrObj.Render();
		}
	}

	/** This entry point and all its components (each once). */
	ArrayList AllComps(ArrayList list)
	{
		if (list.contains(this)) return list;
		list.add(this);
		for (Object o : CompList) ((WebEntryPoint)o).AllComps(list);
		return list;
	}

	void PageHead(WebEntryPoint app)
	{
		if (Response != null)
		{
			Response.setContentType("text/html");
			Response.setCharacterEncoding("UTF-8");
		}
		ResIdx = 0;
		String t = Glb.HTMLEncode(app.Caption());
		WriteStr("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body>");
		WriteStr("<h1 id=\"caption\">" + t + "</h1>");
	}

	/** The visible commands of the menu sets (not bound to a form) as links. */
	void RenderMenu()
	{
		WriteStr("<div id=\"menu\">");
		for (ACommand s : CmdSetsOf(0))
		{
			if (!s.Visible) continue;
			StringBuilder sb = new StringBuilder();
			for (int j = 0; j < s.Commands.size(); j++)
				if (s.Commands.get(j).Visible)
					sb.append("<li><a href=\"").append(Glb.HTMLEncode(UrlFor(Glb.ITEM_MENU, CmdId(s, j)))).append("\">").append(Glb.HTMLEncode(s.Commands.get(j).Caption)).append("</a></li>");
			if (sb.length() > 0) WriteStr("<div class=\"cmdset\">" + Glb.HTMLEncode(s.Caption) + "<ul>" + sb + "</ul></div>");
		}
		WriteStr("</div>");
	}

	/** The open forms as links (when more than one is open). */
	public void RenderFormList()
	{
		if (StackForm.size() < 2) return;
		WriteStr("<div id=\"formlist\">");
		for (Object o : StackForm)
		{
			WebForm f = (WebForm)o;
			WriteStr(" <a href=\"" + Glb.HTMLEncode(UrlFor(Glb.ITEM_FORMLIST, "" + f.FormIdx)) + "\">" + Glb.HTMLEncode(f.Caption()) + "</a>");
		}
		WriteStr("</div>");
	}

	/**
	 * A form as one HTML form posted back: caption, messages, its panels (rows with a button to choose one and
	 * the button fields, the current row's fields as inputs, the document's errors), an update button and its
	 * commands as buttons.
	 */
	public void RenderForm(WebForm f)
	{
		String action = Glb.HTMLEncode(GetApplication().AppName);
		WriteStr("<form class=\"form\" id=\"form" + f.FormIdx + "\" method=\"post\" action=\"" + action + "\"><input type=\"hidden\" name=\"WCI\" value=\"IWForm\"><input type=\"hidden\" name=\"FRM\" value=\"" + f.FormIdx + "\">");
		// the first submit button is the one the Enter key presses: "Aggiorna", not a row's or a field's button
		WriteStr("<button type=\"submit\" name=\"WCE\" value=\"edit\" hidden></button>");
		WriteStr("<h2>" + Glb.HTMLEncode(f.Caption()) + "</h2>");
		f.RenderMessages();
		boolean any = false;
		for (IDPanel p : f.Panels)
		{
			if (!p.Visible) continue;
			String url = action + "?WCI=IWForm&amp;FRM=" + f.FormIdx + "&amp;PAN=" + p.PanelIdx + "&amp;ROW=";
			WriteStr("<div class=\"panel\" id=\"panel" + f.FormIdx + "_" + p.PanelIdx + "\"><h3>" + Glb.HTMLEncode(p.Caption) + "</h3>");
			if (p.Collection != null)
			{
				WriteStr("<table border=\"1\"><tr><th></th>");
				for (IDPanel.Field fl : p.Fields)
					if (fl.Visible) WriteStr("<th>" + Glb.HTMLEncode(fl.Caption) + "</th>");
				WriteStr("</tr>");
				for (int r = 1; r <= p.RowCount(); r++)
				{
					IDDocument d = p.GetRow(r);
					WriteStr("<tr" + (r == p.ActualRow ? " class=\"current\"" : "") + "><td>" + Button(url + r + "&amp;WCE=row", "" + r) + "</td>");
					for (int i = 1; i <= p.Fields.size(); i++)
					{
						IDPanel.Field fl = p.GetField(i);
						if (!fl.Visible) continue;
						WriteStr("<td>" + (fl.IsButton ? Button(url + r + "&amp;WCE=button&amp;FLD=" + i, fl.Caption) : Glb.HTMLEncode(FieldText(p, d, i))) + "</td>");
					}
					WriteStr("</tr>");
				}
				WriteStr("</table>");
			}
			IDDocument d = p.Current();
			if (d != null)
			{
				for (int i = 1; i <= p.Fields.size(); i++)
				{
					IDPanel.Field fl = p.GetField(i);
					if (!fl.Visible) continue;
					if (fl.IsButton)
					{
						if (p.Collection == null) WriteStr("<p>" + Button(url + 1 + "&amp;WCE=button&amp;FLD=" + i, fl.Caption) + "</p>");
						continue;
					}
					String v = Glb.HTMLEncode(FieldText(p, d, i));
					if (fl.Enabled)
					{
						WriteStr("<p><label>" + Glb.HTMLEncode(fl.Caption) + " <input type=\"text\" name=\"P" + p.PanelIdx + "F" + i + "\" value=\"" + v + "\"></label></p>");
						any = true;
					}
					else WriteStr("<p>" + Glb.HTMLEncode(fl.Caption) + ": <span id=\"P" + p.PanelIdx + "F" + i + "\">" + v + "</span></p>");
				}
				if (d.GetDocErrors().length() > 0) WriteStr("<div class=\"error\">" + Glb.HTMLEncode(d.GetDocErrors(), true, false) + "</div>");
			}
			WriteStr("</div>");
		}
		if (any) WriteStr("<p><button type=\"submit\" name=\"WCE\" value=\"edit\">Aggiorna</button></p>");
		for (ACommand s : CmdSetsOf(f.FormIdx))
		{
			if (!s.Visible) continue;
			StringBuilder sb = new StringBuilder();
			for (int j = 0; j < s.Commands.size(); j++)
				if (s.Commands.get(j).Visible)
					sb.append("<button type=\"submit\" name=\"CODE\" value=\"").append(Glb.HTMLEncode(CmdId(s, j))).append("\">").append(Glb.HTMLEncode(s.Commands.get(j).Caption)).append("</button> ");
			if (sb.length() > 0) WriteStr("<div class=\"cmdset\">" + sb + "</div>");
		}
		WriteStr("</form>");
	}

	static int DataType(IDDocument d, int propIdx)
	{
		try
		{
			return d.Props()[propIdx].DataType;
		}
		catch (Exception e)
		{
			return 0;
		}
	}

	/** A field's value in a row's document as the page shows it: a date (6) as yyyy/MM/dd, a time (7) as HH:mm, the rest as its text. */
	static String FieldText(IDPanel p, IDDocument d, int fieldIdx)
	{
		String s = p.GetValue(d, fieldIdx).stringValue();
		int t = DataType(d, p.GetField(fieldIdx).PropIdx);
		if (t == 6 && s.length() >= 10) return s.substring(0, 10);
		if (t == 7 && s.length() >= 16) return s.substring(11, 16);
		return s;
	}

	/** A button that posts the form, with what the user typed, to the event's url (a row's number, a button field). */
	static String Button(String eventUrl, String caption)
	{
		return "<button type=\"submit\" formaction=\"" + eventUrl + "\">" + Glb.HTMLEncode(caption) + "</button>";
	}

	// plain members of the rich client

	public void RenderDifferences() { }
	public void RenderDockedForm() { }
	public void RenderFormListInternal() { }
	public void RenderPDFPrints() { }
	public void RenderTrayletCommand() { }
	public void RenderAllImages(boolean b) { }
	public void StreamFile(String fileName) { }
	public void ResetRD() { }
	public void SendRenderCmd(String id) { }
	public void SendRenderCmd(String id, String kind) { }
	public void RD3Reset() { }
	public int RDLevel() { return 0; }
	public void CheckRestartWarning() { }
	public void UpdateIMDBState() { }
	public void DTTTrace() { }
	public void DumpVersions(boolean b) { }
	public void OpenDebugWindow() { }
	public void AddToPreload(String file, boolean b) { }
	public void SetHelpFile(String file) { HelpFile = file; }
	public String ActiveHelpFile() { return HelpFile; }
	public void set_Image(String img) { }
	public void set_SideMenuWidth(int w) { }
	public String GetPageTitle() { return Caption().stringValue(); }
	public String ProgrBarFileName() { return ""; }
	public String MenuButton() { return ""; }
	public int ScreenW() { return 0; }
	public int ScreenH() { return 0; }
	public void ResizeClient(int w, int h, boolean b) { }
	public ScreenZone ScreenZone(int zone) { return null; }
	public boolean UseZones() { return false; }
	public boolean UseDecimalDot() { return iParamsObj != null && iParamsObj.UseDecimalDot; }
	public boolean IsMobile() { return false; }
	public boolean IsSmartPhone() { return false; }
	public boolean IsBootstrap() { return false; }

	/** Queues an event for the rich client; only "redirect" is acted on (EndRequest). */
	public RD3Event RD3AddEvent(String name, String ident)
	{
		RD3Event ev = new RD3Event();
		ev.Name = name;
		ev.Ident = ident;
		GetApplication().RD3Events.add(ev);
		return ev;
	}

	public void AddCaseInsensitive(ArrayList list, String file)
	{
		list.add(file);
	}

	public String GetMimeFromExtension(String ext)
	{
		return "application/octet-stream";
	}
}
