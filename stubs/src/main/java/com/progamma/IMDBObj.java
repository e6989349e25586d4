// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma;

import java.util.Arrays;

/**
 * The in-memory database: a number of tables (DBSize), each with its number of fields. The project sizes
 * it (set_DBSize, set_TblNumField), appends a component's tables to the application's (AppendTables;
 * FilledTo is how far the shared one is filled) and compares sizes (DBSize). It reads no rows.
 */
public class IMDBObj implements java.io.Serializable {
	public static int FilledTo;

	private int[] fields = new int[0];

	public int DBSize() { return fields.length; }

	public void set_DBSize(int n) { fields = Arrays.copyOf(fields, n); }

	public void set_TblNumField(int table, int numFields) { fields[table] = numFields; }

	/** Nothing to keep: no rows are kept here, so there is no version and nothing modified. */
	public void set_Version(int v) { }
	public void ResetAllModified(int table) { }
	public void Reset() { }

	/** Appends src's tables from src's offset on after this database's tables (or FilledTo, if further). */
	public void AppendTables(IMDBObj src, int srcOffset) {
		int start = Math.max(DBSize(), FilledTo), n = src.DBSize() - srcOffset;
		set_DBSize(start + n);
		System.arraycopy(src.fields, srcOffset, fields, start, n);
		FilledTo = start + n;
	}
}
