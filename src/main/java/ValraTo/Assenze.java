/*
 * Lists the absences of one day, read-only. showForm sets the day and caption, then carica fills
 * the panel, and Form_Activate refills it whenever the form comes back into view. Dettaglio opens
 * the selected absence in AssenzaDetail.
 */
package ValraTo;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;

import java.time.LocalDateTime;
import java.util.ListIterator;

/**
 * The absences of a date (FRM_ASSENZE): ((Assenze)MainFrm.GetForm(MyGlb.FRM_ASSENZE, 0)).showForm(date).
 * Panel 1 "Assenze" (read only), button Dettaglio (AssenzaDetail). Its command set "Assenze Commands"
 * (DUMMY) is hidden and does nothing.
 */
public class Assenze extends ValraToForm
{
	private LocalDateTime giorno;
	private CruscottoAssenze.PannelloAssenze pAssenze;

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public Assenze()
	{
		FormIdx = MyGlb.FRM_ASSENZE;
		set_Caption(new IDVariant("Assenze"));
	}

	public void Init(WebEntryPoint w, boolean f1, boolean f2)
	{
		super.Init(w, f1, f2);
		pAssenze = new CruscottoAssenze.PannelloAssenze("Assenze");
		AddPanel(pAssenze);
		CruscottoAssenze.AddAssenzaFields(pAssenze);
		pAssenze.AddButton("Dettaglio");
	}

	public void showForm(IDVariant date)
	{
		// With no date, giorno is null, so the list is empty and the caption keeps its previous
		// text.
		giorno = date == null || date.isNull() ? null : date.dateValue();
		if (giorno != null)
			set_Caption(new IDVariant(String.format("Assenze del %02d/%02d/%04d", giorno.getDayOfMonth(), giorno.getMonthValue(), giorno.getYear())));
		carica();
		MainFrm.Show(FormIdx, 0);
	}

	/** The absences whose date is the day shown. */
	private void carica()
	{
		IDCollection r = new IDCollection();
		if (giorno != null)
		{
			IDVariant m = new IDVariant(giorno.getMonthValue());
			// The whole month of the day is loaded: the start and end month are both m, and the
			// person id is 0. The loop below keeps only the rows on that calendar day.
			IDCollection c = AssenzaHelper.loadInPeriod(new IDVariant(giorno.getYear()), m, m, new IDVariant(0L), V, V.IMDB);
			// A null result is read as the empty result collection, so the loop does nothing.
			for (ListIterator i = (c == null ? r : c).GetLoopCollection().listIterator(); i.hasNext(); )
			{
				Assenza a = (Assenza)i.next();
				LocalDateTime d = a.getDATE().dateValue();
				if (d != null && d.toLocalDate().equals(giorno.toLocalDate())) r.Add(a);
			}
		}
		pAssenze.caricaNomi(V);
		pAssenze.SetCollection(r);
	}

	public void Form_Activate()
	{
		super.Form_Activate();
		// The collection is set only after showForm's first load, so returning from AssenzaDetail
		// reloads the list and shows edits or deletions.
		if (pAssenze.Collection != null) carica();
	}

	public void OnActivateField(IDPanel panel, int fieldIdx)
	{
		if (panel.Current() != null) ((AssenzaDetail)MainFrm.GetForm(MyGlb.FRM_ASSENZDETAIL, 0)).showForm((Assenza)panel.Current());
	}
}
