// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.doc;

import com.progamma.is.WebEntryPoint;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * An ordered list of documents. Fill it with Add or with IDDocument.LoadCollectionBE (which orders
 * the rows by the SortBy keys set beforehand); iterate a copy with GetLoopCollection(), or use
 * Count() and Get(i) with i from 1 to Count(). SortBy(idx) adds a key (a negative idx sorts that
 * property descending), EnableSort() sorts by the keys, ClearSort() removes them.
 */
public class IDCollection implements java.io.Serializable {
	private final LinkedList<IDDocument> docs = new LinkedList<>();
	private final ArrayList<Integer> sortKeys = new ArrayList<>();

	public void Add(IDDocument doc) { docs.add(doc); }
	public void Add(Object doc) { Add((IDDocument) doc); }
	/** The other arguments (key, notifications) have no effect here. */
	public void Add(IDDocument doc, Object key, boolean b1, boolean b2) { Add(doc); }
	public int Count() { return docs.size(); }
	/** 1-based. */
	public IDDocument Get(int i) { return docs.get(i - 1); }
	public void Clear() { docs.clear(); }
	public void ClearSort() { sortKeys.clear(); }
	public void SortBy(int propIdx) { sortKeys.add(propIdx); }
	public void EnableSort() {
		if (sortKeys.isEmpty()) return;
		docs.sort((a, b) -> {
			for (int k : sortKeys) {
				if (k == 0) continue;
				int c = a.GetPropDirect(Math.abs(k)).compareTo(b.GetPropDirect(Math.abs(k)), true);
				if (c != 0) return k < 0 ? -c : c;
			}
			return 0;
		});
	}
	/** A copy of the members, so the collection may change while it is iterated. */
	public LinkedList GetLoopCollection() { return new LinkedList<>(docs); }
	/** There is no current member here (callers read members by Get or the loop copy). */
	public void MoveLast() { }
	/** Removes the members flagged Deleted. */
	public void PurgeDeleted() { docs.removeIf(IDDocument::Deleted); }
	/** Saves every member (insert, update or delete as its state says), then drops the deleted ones. */
	public void SaveToDB(int childrenLevel) {
		for (IDDocument d : new ArrayList<>(docs)) d.SaveToDB(childrenLevel, true);
		PurgeDeleted();
	}
	/** The members carry their own frame and in-memory database; the collection needs neither. */
	public void set_MainFrm(WebEntryPoint mainFrm) { }
	public void set_imdb(Object imdb) { }
}
