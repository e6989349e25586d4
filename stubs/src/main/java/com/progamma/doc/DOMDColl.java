// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.doc;

/** Metadata of one child collection of a document. */
public class DOMDColl implements java.io.Serializable {
	public int Index;
	public String Name, ChildrenName;
	public boolean Transient, Visible;
}
