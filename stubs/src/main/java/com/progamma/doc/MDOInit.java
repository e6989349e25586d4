// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.doc;

import com.progamma.IDVariant;

/**
 * The document initialiser the generated documents call (through their MyMDOInit subclass):
 * Initialize fills the property slots once, Init makes a document new and fires OnInit,
 * InternalValidate fires OnValidate.
 */
public class MDOInit {
	public MDOInit() { }

	/** Fills every empty property slot with a null value and forgets original values and flags. */
	public static void Initialize(IDDocument doc) {
		if (doc.aVars == null) return;
		for (int i = 0; i < doc.aVars.length; i++) if (doc.aVars[i] == null) doc.aVars[i] = new IDVariant();
		doc.ResetState();
	}

	public static void Init(Object doc) { Init((IDDocument) doc); }

	/**
	 * Puts the document in the new (inserted) state, gives the flags with concept BOOLDEFAFALS the
	 * value false when empty, then fires OnInit. Values set before (InitDefaults) are kept.
	 */
	public static void Init(IDDocument doc) {
		doc.ResetState();
		doc.set_Inserted(true);
		DOMDProp[] props = doc.Props();
		for (int i = 1; i < props.length; i++)
			if (props[i] != null && "BOOLDEFAFALS".equals(props[i].Concept) && doc.GetPropDirect(i).isNull())
				doc.ChangePropDirect(i, new IDVariant(0L), false);
		doc.OnInit();
		doc.ClearTransaction();
	}

	/** Fires the document's OnValidate; Error set to true (-1) means the document is not valid. */
	public static void InternalValidate(IDDocument doc, int reason, IDVariant error) {
		doc.OnValidate(new IDVariant(reason), error, new IDVariant(0L));
	}
}
