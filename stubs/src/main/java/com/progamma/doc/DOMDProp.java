// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.doc;

/**
 * Metadata of one document property. Index is the global 1-based property index; DBCode is the
 * column. DataType: 1 integer/flag, 2 float, 5 char, 6 date, 7 time, 8 date-time, 9 text, 12 ID.
 */
public class DOMDProp implements java.io.Serializable {
	public int Index;
	public String ObjTag, Name, UIName, GUID, Concept, DBCode, Domain, Group;
	public boolean Visible, PK, FK, HasDefault, DescribeRow;
	public boolean Nullable = true;
	public int DataType, MaxLength, vScale;
	public DOMDLinkedDoc LinkedDoc;
}
