// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma;

import com.progamma.is.WebEntryPoint;

/**
 * A database object of the application (the project's Qualibus, AssenzeDb, ... extend it). Subclasses
 * set the JDBC URL, user and password with set_DefaultConnStr/UserId/Password. DB is the connection;
 * a component may replace it with its owner's (GetDBByName), so they share one. DBO() opens it with the
 * default settings when it is not open yet.
 */
public class IDBObject {
	public IDConnection DB = new IDConnection();
	private String connStr = "", userId = "", password = "";

	/** Nothing here needs the entry point. */
	public void WebInit(WebEntryPoint w) { }

	public String DefaultConnStr() { return connStr; }
	public String DefaultUserId() { return userId; }
	public String DefaultPassword() { return password; }
	public void set_DefaultConnStr(String s) { connStr = s; }
	public void set_DefaultUserId(String s) { userId = s; }
	public void set_DefaultPassword(String s) { password = s; }

	/** Opens DB on the JDBC URL connStr; empty arguments mean the Default* settings. */
	public void OpenConnection(String connStr, String user, String pwd) {
		DB.open(connStr.isEmpty() ? DefaultConnStr() : connStr, user.isEmpty() ? DefaultUserId() : user,
				pwd.isEmpty() ? DefaultPassword() : pwd);
	}

	public void CloseConnection() { DB.close(); }

	/** The open connection. */
	public IDConnection DBO() {
		if (!DB.IsOpen()) OpenConnection("", "", "");
		return DB;
	}

	/** The connection, open or not. */
	public IDConnection GetDB() { return DB; }
}
