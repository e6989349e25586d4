// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma;

import com.progamma.doc.IDDocument;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map keyed by value (IDVariant equality), holding values or documents, in insertion order. */
public class IDMap implements java.io.Serializable {
	private final Map<IDVariant, Object> map = new LinkedHashMap<>();

	public static IDMap FromEnum(IDVariant[] keys, IDVariant[] values) {
		IDMap m = new IDMap();
		for (int i = 0; i < keys.length; i++) m.set_Value(keys[i], values[i]);
		return m;
	}

	/** The value for the key; a null value when there is none. */
	public IDVariant get_Value(IDVariant key) {
		Object o = map.get(key);
		return o instanceof IDVariant ? (IDVariant) o : new IDVariant();
	}

	public void set_Value(IDVariant key, IDVariant value) { map.put(new IDVariant(key), new IDVariant(value)); }

	public IDDocument get_Object(IDVariant key) {
		Object o = map.get(key);
		return o instanceof IDDocument ? (IDDocument) o : null;
	}

	public void set_Object(IDVariant key, IDDocument doc) { map.put(new IDVariant(key), doc); }

	public boolean ContainsKey(IDVariant key) { return map.containsKey(key); }

	public void Clear() { map.clear(); }

	public IDArray GetKeys() {
		IDArray a = new IDArray();
		for (IDVariant k : map.keySet()) a.add_Value(k);
		return a;
	}
}
