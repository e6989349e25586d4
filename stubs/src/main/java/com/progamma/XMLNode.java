// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma;

/**
 * A node of a client command, with its attributes (e.g. "obn", the command's name), read by the entry
 * points' HandleCommand. The plain HTML pages here send no such commands, so nothing makes a node and
 * nothing calls HandleCommand.
 */
public class XMLNode {
	/** The attribute's value, "" when missing (a node here has no attributes). */
	public String GetAttribute(String name) { return ""; }
}
