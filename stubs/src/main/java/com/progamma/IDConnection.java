// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * A database connection over JDBC (H2 in MSSQLServer mode stands in for SQL Server). It is opened by its
 * IDBObject (OpenConnection, or DBO() on first use). The SQL given to OpenRS/Execute runs as it is (the
 * project's SQL Server statements are accepted by H2 in MSSQLServer mode). Other stand-in parts run
 * parameterized SQL on getJdbc().
 */
public class IDConnection {
	private Connection jdbc;
	private int recordsAffected;

	public boolean IsOpen() {
		try {
			return jdbc != null && !jdbc.isClosed();
		} catch (SQLException e) {
			return false;
		}
	}

	/** The open JDBC connection (null when closed). */
	public Connection getJdbc() { return jdbc; }

	void open(String url, String user, String pwd) {
		close();
		try {
			jdbc = DriverManager.getConnection(url, user, pwd);
		} catch (SQLException e) {
			throw new IllegalStateException("Cannot open " + url + ": " + e.getMessage(), e);
		}
	}

	void close() {
		try {
			if (jdbc != null) jdbc.close();
		} catch (SQLException e) {
			// already gone
		}
		jdbc = null;
	}

	/** Runs a query; the rows are read at once and the row set starts before the first row. */
	public IDCachedRowSet OpenRS(StringBuffer sql) {
		try (Statement st = jdbc.createStatement()) {
			return new IDCachedRowSet(st.executeQuery(sql.toString()));
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	/** Runs an update, insert or delete; RecordsAffected() gives the row count. */
	public void Execute(StringBuffer sql) {
		try (Statement st = jdbc.createStatement()) {
			recordsAffected = st.executeUpdate(sql.toString());
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	public int RecordsAffected() { return recordsAffected; }
}
