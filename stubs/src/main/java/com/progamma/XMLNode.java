// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma;

import java.util.Map;

/** A node of a client command, with its attributes (e.g. "obn", the command's name). */
public class XMLNode {
	private final Map<String, String> attributes;

	public XMLNode(Map<String, String> attributes) { this.attributes = attributes; }

	/** The attribute's value, "" when missing. */
	public String GetAttribute(String name) {
		String v = attributes.get(name);
		return v == null ? "" : v;
	}
}
