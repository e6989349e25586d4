// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.doc;

/**
 * A property's link to another document: ClassName is the linked class; SetLinkedProp(i, linked, own)
 * pairs a property index of the linked document with one of the owner (IDDocument.GetLinkedDocument).
 */
public class DOMDLinkedDoc implements java.io.Serializable {
	public String ClassName, Name;
	public int[] LinkedProps, OwnProps;

	public DOMDLinkedDoc(String className, int numProps) {
		ClassName = className;
		LinkedProps = new int[numProps];
		OwnProps = new int[numProps];
	}
	public void SetName(String name) { Name = name; }
	public void SetLinkedProp(int i, int linkedIdx, int ownIdx) {
		LinkedProps[i] = linkedIdx;
		OwnProps[i] = ownIdx;
	}
}
