// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;

import java.util.ArrayList;

/**
 * A panel of a form: it shows a collection (its rows, one of them current) or a single document, and the
 * fields of the current row.
 *
 * How a project form uses it (see WebForm): in the form's Init(...) after super.Init(...)
 *   IDPanel p = AddPanel(new IDPanel("Assenze"));
 *   p.AddField("Data", Assenza.ASSENZA_DATE);              // a property index of the shown documents
 *   p.AddField("Note", Assenza.ASSENZA_DESCRIPTION).Enabled = false;   // read only
 *   p.AddButton("Dettaglio");                               // a button in each row
 *   p.SetCollection(coll);  or  p.SetDocument(doc);         // whenever the data changes
 * The page shows the rows as a table (each row with a button that makes it the current row) and the current
 * row's enabled fields as inputs (P<panel>F<field>) posted back with the form. Then the runtime: posted field
 * values -> stored into the current document (only the changed ones), Form.OnChangeField(panel, fieldIdx) for
 * each, then the document's EndTransaction() (OnEndTrans); a row chosen -> ActualRow set and
 * Form.OnChangeRow(panel); a button pressed -> its row made current, MainFrm.OnActivateField(panel, fieldIdx,
 * cancel), then Form.OnActivateField(panel, fieldIdx) unless cancelled. Panel and field indexes are 1-based,
 * in the order of AddPanel and AddField/AddButton.
 */
public class IDPanel
{
	/** One column of the panel: a property of the shown documents, or a row button (PropIdx 0). */
	public static class Field
	{
		public String Caption = "";
		public int PropIdx;
		public boolean Enabled = true, Visible = true, IsButton;
	}

	public WebForm Form;
	public String Caption = "";
	public boolean Visible = true;
	/** 1-based index of this panel in its form. */
	public int PanelIdx;
	public ArrayList<Field> Fields = new ArrayList<Field>();
	/** The rows shown (null when the panel shows only Document). */
	public IDCollection Collection;
	/** The document shown when there is no collection. */
	public IDDocument Document;
	/** The current row of Collection, 1-based; 0 when there is none. */
	public int ActualRow;

	public IDPanel(String caption)
	{
		Caption = caption;
	}

	public Field AddField(String caption, int propIdx)
	{
		Field f = new Field();
		f.Caption = caption;
		f.PropIdx = propIdx;
		Fields.add(f);
		return f;
	}

	public Field AddButton(String caption)
	{
		Field f = AddField(caption, 0);
		f.IsButton = true;
		return f;
	}

	/** The field with this 1-based index, or null. */
	public Field GetField(int fieldIdx)
	{
		return fieldIdx >= 1 && fieldIdx <= Fields.size() ? Fields.get(fieldIdx - 1) : null;
	}

	/** Shows these rows; the first becomes current (none when empty). */
	public void SetCollection(IDCollection coll)
	{
		Collection = coll;
		Document = null;
		ActualRow = coll != null && coll.Count() > 0 ? 1 : 0;
	}

	public void SetDocument(IDDocument doc)
	{
		Document = doc;
		Collection = null;
		ActualRow = 0;
	}

	/** Number of rows shown: the collection's, or 1 for a document. */
	public int RowCount()
	{
		if (Collection != null) return Collection.Count();
		return Document != null ? 1 : 0;
	}

	/** The document of a 1-based row. */
	public IDDocument GetRow(int row)
	{
		if (Collection != null) return row >= 1 && row <= Collection.Count() ? Collection.Get(row) : null;
		return row == 1 ? Document : null;
	}

	/** The current document: the collection's current row, or Document. */
	public IDDocument Current()
	{
		return Collection != null ? GetRow(ActualRow) : Document;
	}

	/** The value of a field in a row's document (null value for a button or a missing row). */
	public IDVariant GetValue(IDDocument doc, int fieldIdx)
	{
		Field f = GetField(fieldIdx);
		if (doc == null || f == null || f.PropIdx <= 0) return new IDVariant();
		IDVariant v = doc.GetPropDirect(f.PropIdx);
		return v == null ? new IDVariant() : v;
	}
}
