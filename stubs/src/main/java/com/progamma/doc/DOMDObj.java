// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.doc;

/**
 * Metadata of a document class: DBCode is its table (DBSchema, the SQL Server database, is not used:
 * here every table is in the one database). Properties are set by local position 1..n with
 * SetProp; a DOMDProp's Index is its global index (BaseProps + position when the class extends a
 * base document, whose metadata is BaseMD).
 */
public class DOMDObj implements java.io.Serializable {
	public String ObjTag, ObjGUID, UIName, FormName, DBCode, DBSchema, SequenceCode;
	public int Services, BaseProps, BaseColls, DBType, DocIDIdx;
	public DOMDObj BaseMD;
	private DOMDProp[] props = new DOMDProp[0];
	private DOMDColl[] colls = new DOMDColl[0];

	/** A key or link check query of the class; the stand-in runs none of them. */
	public void AddQuery(String guid, String name, String sql, String link, int kind) { }
	public void SetNumProp(int n) { props = new DOMDProp[n]; }
	public int GetNumProp() { return props.length; }
	public void SetProp(int i, DOMDProp p) { props[i - 1] = p; }
	public DOMDProp GetProp(int i) { return i >= 1 && i <= props.length ? props[i - 1] : null; }
	public void SetNumColl(int n) { colls = new DOMDColl[n]; }
	public int GetNumColl() { return colls.length; }
	public void SetColl(int i, DOMDColl c) { colls[i - 1] = c; }
	public DOMDColl GetColl(int i) { return i >= 1 && i <= colls.length ? colls[i - 1] : null; }
}
