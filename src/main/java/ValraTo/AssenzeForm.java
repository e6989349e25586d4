package ValraTo;

import QappCore.Personale;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.is.ACommand;
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;

import java.time.LocalDateTime;
import java.util.ListIterator;

/**
 * Enters absences through an AssenzaHelper (FRM_ASSENZEFORM). Open it with
 * ((AssenzeForm)MainFrm.GetForm(MyGlb.FRM_ASSENZEFORM, 0)).ShowForm(helper or null, personale or null, date):
 * a helper (EditAssenza's, from a board entry) is edited, otherwise a new one starts with the person and
 * the date (a date before 1900 means none).
 * Panels: 1 "Assenza" (the helper's fields), 2 "Personale selezionato" (button Rimuovi), 3 "Aggiungi
 * personale" (every staff member; button Aggiungi), 4 "Ripetizione" (button Salva con ripetizione).
 * Command set "Commands": SALVA1 saves (the helper's validation, then createAssenze; an edited board entry is
 * replaced), DUPLICA turns the data into a new absence, ELIMINA (shown only when editing) deletes the board
 * entry, NUOVO starts a new absence.
 */
public class AssenzeForm extends ValraToForm
{
	/**
	 * The helper shown in panel 1; it is replaced by every call to mostra, so it is never null
	 * after ShowForm.
	 */
	private AssenzaHelper h;
	private Personale persona;
	private boolean modifica;
	private IDPanel pAssenza, pScelti, pTutti, pRipeti;

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public AssenzeForm()
	{
		FormIdx = MyGlb.FRM_ASSENZEFORM;
		set_Caption(new IDVariant("Assenza"));
	}

	public void Init(WebEntryPoint w, boolean f1, boolean f2)
	{
		super.Init(w, f1, f2);
		pAssenza = AddPanel(new IDPanel("Assenza"));
		pAssenza.AddField("Data", AssenzaHelper.ASSENZHELPER_STARTDATE);
		pAssenza.AddField("Data fine", AssenzaHelper.ASSENZHELPER_ENDDATE);
		pAssenza.AddField("Giornata intera (-1 sì, 0 no)", AssenzaHelper.ASSENZHELPER_WHOLEDAY);
		pAssenza.AddField("Dalle", AssenzaHelper.ASSENZHELPER_STARTTIME);
		pAssenza.AddField("Alle", AssenzaHelper.ASSENZHELPER_ENDTIME);
		pAssenza.AddField("Tipologia (FE, FA, F, P, A, M, I, R, PA)", AssenzaHelper.ASSENZHELPER_TYPE);
		pAssenza.AddField("Durata (ore)", AssenzaHelper.ASSENZHELPER_DURATION).Enabled = false;
		pAssenza.AddField("Descrizione", AssenzaHelper.ASSENZHELPER_COMMONDESCRI);
		pAssenza.AddField("Personale", AssenzaHelper.ASSENZHELPER_PERSONDESCRI).Enabled = false;
		pAssenza.AddField("Creazione", AssenzaHelper.ASSENZHELPER_CREATIDETAIL).Enabled = false;
		pScelti = AddPanel(new IDPanel("Personale selezionato"));
		pScelti.AddField("Cognome", Personale.PERSONALE_COGNOME).Enabled = false;
		pScelti.AddField("Nome", Personale.PERSONALE_NOME).Enabled = false;
		pScelti.AddButton("Rimuovi");
		pTutti = AddPanel(new IDPanel("Aggiungi personale"));
		pTutti.AddField("Cognome", Personale.PERSONALE_COGNOME).Enabled = false;
		pTutti.AddField("Nome", Personale.PERSONALE_NOME).Enabled = false;
		pTutti.AddButton("Aggiungi");
		pRipeti = AddPanel(new IDPanel("Ripetizione (una settimana dalla data)"));
		pRipeti.AddButton("Salva con ripetizione");
		pRipeti.SetDocument(new Repetition(V, V.IMDB));
	}

	/** assenzaHelper: an AssenzaHelper to edit, or null (also (IDVariant)null) for a new absence. */
	public void ShowForm(Object assenzaHelper, Personale personale, IDVariant date)
	{
		persona = personale;
		if (assenzaHelper instanceof AssenzaHelper)
			mostra((AssenzaHelper)assenzaHelper, true);
		else
			nuovo(date);
		IDCollection tutti = new IDCollection();
		tutti.SortBy(Personale.PERSONALE_COGNOME);
		tutti.SortBy(Personale.PERSONALE_NOME);
		new Personale(V.QappCoreObject.MainFrm, V.QappCoreObject.IMDB).LoadCollectionBE(tutti, false, 0, "");
		pTutti.SetCollection(tutti);
		MainFrm.Show(FormIdx, 0);
	}

	/** A new helper with its defaults (OnInit). */
	private AssenzaHelper crea()
	{
		AssenzaHelper n = AssenzaHelper.CreateAssenzaHelper(V, V.IMDB);
		try
		{
			n.Init();
		}
		catch (Exception e)
		{
			V.ErrObj.ProcError("AssenzeForm", "crea", e);
		}
		return n;
	}

	/** Starts a new absence for the person given to ShowForm, on date when it is a real date. */
	private void nuovo(IDVariant date)
	{
		AssenzaHelper n = crea();
		// A null variant, a null value and any date in 1900 or earlier all leave Data empty.
		LocalDateTime d = date == null || date.isNull() ? null : date.dateValue();
		// Only the day is kept. The time of date is dropped and the value is rebuilt as
		// zero-padded year/month/day text.
		if (d != null && d.getYear() > 1900)
			n.setSTARTDATE(new IDVariant(String.format("%04d/%02d/%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth()), IDVariant.DATETIME));
		if (persona != null) n.AddPersonale(persona);
		mostra(n, false);
	}

	private void mostra(AssenzaHelper a, boolean edit)
	{
		h = a;
		modifica = edit;
		descrivi();
		pAssenza.SetDocument(h);
		pScelti.SetCollection(h.PERSONALLIST);
		// ELIMINA is on the shared command list, so it must be hidden again whenever a new absence
		// is shown.
		for (ACommand c : V.CmdObj.CmdLin)
			if (c != null && c.Code.equals("ELIMINA")) c.Visible = modifica;
		set_Caption(new IDVariant(modifica ? "Modifica assenza" : "Nuova assenza"));
	}

	public void OnActivateField(IDPanel panel, int fieldIdx)
	{
		// The repetition panel has no Personale rows, so Current() is read only for the two staff
		// panels.
		Personale p = panel == pRipeti ? null : (Personale)panel.Current();
		if (panel == pRipeti)
			salva(Repetition.CreateSimpleTE(h.getSTARTDATE(), V, V.IMDB));
		else if (panel == pTutti && p != null)
		{
			// The same employee is never added twice. The check compares IDDIPENDENTE, not the
			// object, so another row for the same person also counts.
			boolean giaScelto = false;
			for (ListIterator i = h.PERSONALLIST.GetLoopCollection().listIterator(); i.hasNext(); )
				giaScelto |= ((Personale)i.next()).getIDDIPENDENTE().equals(p.getIDDIPENDENTE(), true);
			if (!giaScelto) h.AddPersonale(p);
		}
		else if (panel == pScelti && p != null)
		{
			// The flag exists only so that PurgeDeleted drops this row. It is cleared afterwards
			// so the removed object is not left marked deleted.
			p.set_Deleted(true);
			h.PERSONALLIST.PurgeDeleted();
			p.set_Deleted(false);
		}
		// The description and the selected list are refreshed after every button, including one
		// that changed nothing.
		descrivi();
		pScelti.SetCollection(h.PERSONALLIST);
	}

	/** The names of the people chosen (computeInvolvedPersonaleDescription appends to the old text). */
	private void descrivi()
	{
		// This is cleared first because the compute call appends to the old text; without it the
		// names would be repeated on each refresh.
		h.setPERSONDESCRI(new IDVariant());
		h.computeInvolvedPersonaleDescription(null);
	}

	public void OnCommand(ACommand cmdSet, ACommand cmd, IDVariant cancel)
	{
		if (cmd.Code.equals("SALVA1"))
			salva(null);
		else if (cmd.Code.equals("NUOVO"))
			nuovo(null);
		else if (cmd.Code.equals("DUPLICA"))
		{
			AssenzaHelper old = h, n = crea();
			// Every property 1 to MAX_VARS is copied except the creation details, so the copy does
			// not carry the original's creation text.
			for (int i = 1; i <= AssenzaHelper.MAX_VARS; i++)
				if (i != AssenzaHelper.ASSENZHELPER_CREATIDETAIL) n.SetPropByIndex(i, old.GetPropDirect(i));
			n.EndTransaction();
			n.setWHOLEDAY(old.getWHOLEDAY());
			n.setDURATION(old.getDURATION());
			// The copy gets the same people as the original, one AddPersonale per row.
			for (ListIterator i = old.PERSONALLIST.GetLoopCollection().listIterator(); i.hasNext(); )
				n.AddPersonale((Personale)i.next());
			// The copy is shown as new, so saving it leaves the original board entry in place.
			mostra(n, false);
			AddMessage("Copia dell'assenza: modificare i dati e salvare");
		}
		else if (cmd.Code.equals("ELIMINA") && modifica)
		{
			try
			{
				elimina();
				AddMessage("Assenza eliminata");
				nuovo(null);
			}
			catch (RuntimeException e)
			{
				// A failed delete clears the flag so the same helper can still be saved or deleted
				// again.
				h.set_Deleted(false);
				AddMessage(e.getMessage());
			}
		}
	}

	/** Deletes the edited board entry and its per-user entries (the helper's BeforeSave), as DeleteAssenza does. */
	private void elimina()
	{
		h.set_Deleted(true);
		h.SaveToDB(0, false);
	}

	/**
	 * Saves the helper (its validation: the errors show under the panel), then creates the absences of the
	 * dates (te, or the days from Data to Data fine) for the people chosen; an edited board entry is then
	 * deleted, as DeleteAssenza does. Without a date nothing is saved.
	 */
	private void salva(NESToolbox.TemporalExpression te)
	{
		// Without a start date no save is attempted at all.
		if (h.getSTARTDATE().isNull())
		{
			AddMessage("È necessario specificare la data dell'assenza");
			return;
		}
		try
		{
			// a new absence has no board entry (Impegno Bacheca) to write: its save is skipped
			if (h.IMPEGNBACHEC.Inserted()) h.IMPEGNBACHEC.set_Deleted(true);
			h.SaveToDB(0, true);
			IDCollection c = h.createAssenze(te);
			// At this point the helper is already saved. A null result only means no absences were
			// created, and the old entry is kept.
			if (c == null)
			{
				AddMessage("Le assenze non sono state salvate");
				return;
			}
			// The old board entry is deleted only after the new absences exist, so a failure
			// before this leaves it untouched.
			if (modifica) elimina();
			AddMessage(c.Count() == 1 ? "1 assenza salvata" : c.Count() + " assenze salvate");
			nuovo(null);
		}
		catch (RuntimeException e)
		{
			h.set_Deleted(false);
			// Validation errors are already shown under the panel. The exception text is added
			// only when there are none.
			if (h.GetDocErrors().length() == 0) AddMessage(e.getMessage());
		}
	}
}
