// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.doc;

/** Hook through which the runtime could extend a document's metadata at run time; nothing to add here. */
public class IOTConnector {
	public static void InitMetadata(Object mainFrm, DOMDObj md) { }
}
