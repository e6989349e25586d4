// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma;

/** Splits a text at any of the delimiter characters, skipping empty tokens. */
public class StringTokenizer {
	private java.util.StringTokenizer st = new java.util.StringTokenizer("");

	public void setString(IDVariant text, IDVariant delimiters) {
		st = new java.util.StringTokenizer(text == null ? "" : text.stringValue(), delimiters.stringValue());
	}

	public boolean hasNext() { return st.hasMoreTokens(); }

	public IDVariant next() { return new IDVariant(st.nextToken()); }
}
