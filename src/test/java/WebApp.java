import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/** The web app in an embedded Jetty on an in-memory H2 database, and a browser session on it. */
public class WebApp
{
	static final String DB = "jdbc:h2:mem:assenze;MODE=MSSQLServer;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
	static String base;

	static synchronized void start() throws Exception
	{
		if (base != null) return;
		System.setProperty("assenze.db.url", DB);
		// a manager (capo) with his staff record, a plain user (luca), the board user, and one old Qapp board row
		sql("INSERT INTO UTENTI VALUES (1, 'capo', LOWER(RAWTOHEX(HASH('SHA-256', CAST('segreta' AS VARBINARY)))), -1)");
		sql("INSERT INTO UTENTI VALUES (2, 'luca', LOWER(RAWTOHEX(HASH('SHA-256', CAST('luca1' AS VARBINARY)))), 0)");
		sql("INSERT INTO PER_ANAGRAFICA (ID_DIPENDENTE, ID_UTENTE, COGNOME, NOME) VALUES (10, 1, 'Rossi', 'Mario'), (20, 2, 'Bianchi', 'Luca')");
		sql("INSERT INTO TAB_PARAMETRI_1 VALUES (1)");
		sql("INSERT INTO DIS_PARAMETRI VALUES (9)");
		sql("INSERT INTO NGT_QAPPS (ID_APPLICAZIONE, NAME) VALUES (1, 'Assenze')");
		sql("INSERT INTO NGT_QAPPS_DATA (GUID, ID_APPLICAZIONE, STYLE_ID, MAIN_ID, DATE, START_TIME, END_TIME, DESCRIPTION, PRIVATE_DATA, ACTIVE) "
			+ "VALUES ('OLD1', 1, 'AssenzeFerie', 1, '2026-11-02', 9, 13, 'Ferie - vecchie', '20', 'Y')");
		Server server = new Server(0);
		WebAppContext ctx = new WebAppContext("src/main/webapp", "/Assenze");
		ctx.setParentLoaderPriority(true);
		server.setHandler(ctx);
		server.start();
		base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/Assenze/";
	}

	static int sql(String update) throws Exception
	{
		try (Connection c = DriverManager.getConnection(DB); Statement s = c.createStatement()) { return s.executeUpdate(update); }
	}

	static String query(String select) throws Exception
	{
		StringBuilder sb = new StringBuilder();
		try (Connection c = DriverManager.getConnection(DB); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(select))
		{
			while (rs.next())
			{
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) sb.append(i > 1 ? "|" : "").append(rs.getString(i));
				sb.append('\n');
			}
		}
		return sb.toString();
	}

	/** One browser: keeps the session cookie. */
	final HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
	String page;

	/** A browser session logged in with the login form. */
	static WebApp login(String user, String password) throws Exception
	{
		WebApp b = new WebApp();
		b.post("Assenze.htm", "WCI", "IWLogin", "UserName", user, "PassWord", password);
		return b;
	}

	/** A click on a link of the page: Assenze.htm with the query given. */
	String click(String query) throws Exception
	{
		return get("Assenze.htm?" + query);
	}

	/** The fields (and command) of form frm posted back. */
	String form(String frm, String... nameValues) throws Exception
	{
		return press(frm, "", nameValues);
	}

	/** The fields of form frm posted by a button of the page whose formaction adds the event given (a row's number, a button field). */
	String press(String frm, String event, String... nameValues) throws Exception
	{
		String action = "Assenze.htm?WCI=IWForm&FRM=" + frm + "&" + event;
		if (!event.isEmpty() && !page.contains("<button type=\"submit\" formaction=\"/Assenze/" + action.replace("&", "&amp;") + "\">"))
			throw new AssertionError("no button posts " + action);
		String[] all = new String[nameValues.length + 4];
		all[0] = "WCI"; all[1] = "IWForm"; all[2] = "FRM"; all[3] = frm;
		System.arraycopy(nameValues, 0, all, 4, nameValues.length);
		return post(event.isEmpty() ? "Assenze.htm" : action, all);
	}

	String get(String pathAndQuery) throws Exception
	{
		page = http.send(HttpRequest.newBuilder(URI.create(base + pathAndQuery)).build(), HttpResponse.BodyHandlers.ofString()).body();
		return page;
	}

	String post(String path, String... nameValues) throws Exception
	{
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < nameValues.length; i += 2)
			form.append(i > 0 ? "&" : "").append(URLEncoder.encode(nameValues[i], StandardCharsets.UTF_8)).append('=').append(URLEncoder.encode(nameValues[i + 1], StandardCharsets.UTF_8));
		page = http.send(HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
		return page;
	}
}
