// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma;

import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The rows of a query, read into memory. It starts before the first row: callers do
 * "if (!rs.EOF()) rs.MoveNext();" and then read while !EOF(). Columns are found by label, any case.
 */
public class IDCachedRowSet {
	private final Map<String, Integer> cols = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final List<Object[]> rows = new ArrayList<>();
	private int pos = -1;

	IDCachedRowSet(ResultSet rs) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		int n = md.getColumnCount();
		for (int i = n; i >= 1; i--) cols.put(md.getColumnLabel(i), i - 1);
		while (rs.next()) {
			Object[] r = new Object[n];
			for (int i = 0; i < n; i++) {
				Object o = rs.getObject(i + 1);
				r[i] = o instanceof Clob ? rs.getString(i + 1) : o;
			}
			rows.add(r);
		}
		rs.close();
	}

	public boolean EOF() { return rows.isEmpty() || pos >= rows.size(); }

	public void MoveNext() { if (pos < rows.size()) pos++; }

	public IDVariant Get(String col) {
		Integer i = cols.get(col);
		if (i == null) throw new IllegalArgumentException("No column " + col);
		if (pos < 0 || pos >= rows.size()) throw new IllegalStateException("No current row");
		return IDVariant.fromJdbc(rows.get(pos)[i]);
	}

	/** The column's value converted to the type (1 integer, 2 float, 3 date/time, 5 string). */
	public IDVariant Get(String col, int type) { return new IDVariant(Get(col), type); }

	public void Close() { rows.clear(); pos = -1; }

	/** Binding hint of the original runtime; nothing to do here. */
	public void setColUnbound(int col, boolean unbound) { }
}
