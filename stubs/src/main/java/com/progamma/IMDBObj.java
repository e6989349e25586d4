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
	private boolean[] modified = new boolean[0];
	private int version;

	public int DBSize() { return fields.length; }

	public void set_DBSize(int n) {
		fields = Arrays.copyOf(fields, n);
		modified = Arrays.copyOf(modified, n);
	}

	public void set_TblNumField(int table, int numFields) { fields[table] = numFields; modified[table] = true; }

	public void set_Version(int v) { version = v; }

	/** Marks one table (-1: all) unmodified. */
	public void ResetAllModified(int table) {
		if (table == -1) Arrays.fill(modified, false); else modified[table] = false;
	}

	/** Marks every table unmodified (no rows are kept here: the project reads none). */
	public void Reset() { Arrays.fill(modified, false); }

	/** Appends src's tables from src's offset on after this database's tables (or FilledTo, if further). */
	public void AppendTables(IMDBObj src, int srcOffset) {
		int start = Math.max(DBSize(), FilledTo), n = src.DBSize() - srcOffset;
		set_DBSize(start + n);
		System.arraycopy(src.fields, srcOffset, fields, start, n);
		FilledTo = start + n;
	}
}
