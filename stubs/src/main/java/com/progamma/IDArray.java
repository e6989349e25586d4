// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma;

import java.util.ArrayList;
import java.util.List;

/** A list of values, indexed from 0. */
public class IDArray implements java.io.Serializable {
	private final List<IDVariant> list = new ArrayList<>();

	public void add_Value(IDVariant v) { list.add(new IDVariant(v)); }

	public IDVariant get_Value(IDVariant index) { return list.get(index.intValue()); }

	public int Size() { return list.size(); }
}
