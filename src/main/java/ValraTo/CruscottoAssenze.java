package ValraTo;

import QappCore.Personale;
import QappCore.Utente;
import com.progamma.IDArray;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;
import com.progamma.is.ACommand;
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;

import java.time.LocalDate;
import java.util.ListIterator;

/**
 * The absences dashboard (FRM_CRUSCOASSENZ): the absences of a period, of everybody or of one person,
 * with the hours per type. Open it with
 * ((CruscottoAssenze)MainFrm.GetForm(MyGlb.FRM_CRUSCOASSENZ, 0)).showForm(personale or null).
 * Panels: 1 "Periodo" (Anno, Dal mese, Al mese: a change reloads; button Nuova assenza), 2 "Assenze" (buttons
 * Dettaglio: AssenzaDetail; Giorno: the absences of that date through DettaglioAssenzaPopup's path; Elimina),
 * 3 "Riepilogo" (Tipo, Ore). Command set "Commands": BACK (Indietro) closes the form.
 * New, edit and delete are for managers (Pers1) only.
 */
public class CruscottoAssenze extends ValraToForm
{
	private Personale persona;
	private Riga periodo;
	private IDPanel pPeriodo, pRiepilogo;
	private PannelloAssenze pAssenze;

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public CruscottoAssenze()
	{
		FormIdx = MyGlb.FRM_CRUSCOASSENZ;
		set_Caption(new IDVariant("Assenze"));
	}

	public void Init(WebEntryPoint w, boolean f1, boolean f2)
	{
		super.Init(w, f1, f2);
		// Type 1 is integer, and the months default to 1..12, the whole current year.
		periodo = new Riga(new String[] { "ANNO", "DAMESE", "AMESE" }, new int[] { 1, 1, 1 });
		periodo.ChangePropDirect(1, new IDVariant(LocalDate.now().getYear()), false);
		periodo.ChangePropDirect(2, new IDVariant(1L), false);
		periodo.ChangePropDirect(3, new IDVariant(12L), false);
		pPeriodo = AddPanel(new IDPanel("Periodo"));
		pPeriodo.AddField("Anno", 1);
		pPeriodo.AddField("Dal mese", 2);
		pPeriodo.AddField("Al mese", 3);
		pPeriodo.AddButton("Nuova assenza");
		pPeriodo.SetDocument(periodo);
		pAssenze = new PannelloAssenze("Assenze");
		AddPanel(pAssenze);
		AddAssenzaFields(pAssenze);
		pAssenze.AddButton("Dettaglio");
		pAssenze.AddButton("Giorno");
		pAssenze.AddButton("Elimina");
		pRiepilogo = AddPanel(new IDPanel("Riepilogo"));
		pRiepilogo.AddField("Tipo", 1).Enabled = false;
		pRiepilogo.AddField("Ore", 2).Enabled = false;
	}

	/** The read-only columns of an absence list (also used by Assenze). */
	static void AddAssenzaFields(IDPanel p)
	{
		p.AddField("Data", Assenza.ASSENZA_DATE).Enabled = false;
		p.AddField("Tipo", Assenza.ASSENZA_IDTIPOASSENZA).Enabled = false;
		p.AddField("Dalle", Assenza.ASSENZA_STARTTIME).Enabled = false;
		p.AddField("Alle", Assenza.ASSENZA_ENDTIME).Enabled = false;
		p.AddField("Durata (ore)", Assenza.ASSENZA_DURATION).Enabled = false;
		p.AddField("Descrizione", Assenza.ASSENZA_DESCRIPTION).Enabled = false;
		p.AddField("Dipendente", Assenza.ASSENZA_IDPERSONALE).Enabled = false;
	}

	/** Shows the absences of personale (a Personale), or of everybody when it is null. */
	public void showForm(Object personale)
	{
		persona = personale instanceof Personale ? (Personale)personale : null;
		Utente u = V.QappCoreObject.MainFrm.LOGGEDUSER;
		// With no logged user, pers1 is false and the manager-only buttons are hidden.
		boolean pers1 = u != null && u.hasPers1();
		// A person with no employee id is looked up by the logged user's id. If that fails, the id
		// stays null and carica asks for -1, so the list comes up empty.
		if (persona != null && persona.getIDDIPENDENTE().isNull() && u != null)
		{
			// AfterLogin passes LOGGEDPERSON before loading it: it is the logged user's person
			try
			{
				persona.setIDUTENTE(u.getIDUTENTE());
				persona.LoadFromDB(0);
			}
			catch (RuntimeException e)
			{
				AddMessage("Nessun dipendente collegato all'utente");
			}
		}
		// Field 4 is the "Nuova assenza" button, after Anno, Dal mese and Al mese, so only
		// managers can create absences.
		pPeriodo.GetField(4).Visible = pers1;
		// Field 10 is Elimina: the seven columns from AddAssenzaFields come first, then Dettaglio
		// (8), Giorno (9) and Elimina (10).
		pAssenze.GetField(10).Visible = pers1;
		set_Caption(new IDVariant(persona == null ? "Tutte le assenze" : "Assenze di " + persona.getFULLNAME().stringValue()));
		carica();
		MainFrm.Show(FormIdx, 0);
	}

	/** Loads the absences of the period and their summary. */
	private void carica()
	{
		// 0 = everybody; -1 (nobody) for a person not found
		IDVariant id = persona == null ? new IDVariant(0L) : persona.getIDDIPENDENTE().isNull() ? new IDVariant(-1L) : persona.getIDDIPENDENTE();
		IDCollection c = AssenzaHelper.loadInPeriod(periodo.GetPropDirect(1), periodo.GetPropDirect(2), periodo.GetPropDirect(3), id, V, V.IMDB);
		// A null result becomes an empty collection, so the panel and the summary still get a
		// collection to work on.
		IDCollection assenze = c != null ? c : new IDCollection();
		pAssenze.SetCollection(assenze);
		pAssenze.caricaNomi(V);
		IDMap descr = pAssenze.tipi;
		IDCollection riepilogo = new IDCollection();
		IDMap somme = AssenzaHelper.getSummary(assenze, V, V.IMDB);
		// A null summary gives no keys and an empty Riepilogo.
		IDArray chiavi = somme != null ? somme.GetKeys() : new IDArray();
		for (int i = 0; i < chiavi.Size(); i++)
		{
			IDVariant k = chiavi.get_Value(new IDVariant(i));
			// Text type and float hours.
			Riga r = new Riga(new String[] { "TIPO", "ORE" }, new int[] { 5, 2 });
			// A type with no loaded description shows its raw key.
			r.ChangePropDirect(1, descr.ContainsKey(k) ? descr.get_Value(k) : k, false);
			r.ChangePropDirect(2, somme.get_Value(k), false);
			riepilogo.Add(r);
		}
		pRiepilogo.SetCollection(riepilogo);
	}

	public void Form_Activate()
	{
		super.Form_Activate();
		// Collection stays null until the first carica, so activation before showForm loads
		// nothing. Later activations, such as returning from a detail or new-absence form, reload
		// the period.
		if (pAssenze.Collection != null) carica();
	}

	public void OnChangeField(IDPanel panel, int fieldIdx)
	{
		// Any change in the period panel reloads, whichever field changed.
		if (panel == pPeriodo) carica();
	}

	public void OnActivateField(IDPanel panel, int fieldIdx)
	{
		String b = panel.GetField(fieldIdx).Caption;
		if (b.equals("Nuova assenza"))
		{
			((AssenzeForm)MainFrm.GetForm(MyGlb.FRM_ASSENZEFORM, 0)).ShowForm(null, persona, new IDVariant("1899/12/30 00:00:00", IDVariant.DATETIME));
			return;
		}
		// Only "Nuova assenza" belongs to pPeriodo and it has already returned, so the other
		// buttons act on the current absence in pAssenze.
		Assenza a = (Assenza)panel.Current();
		if (a == null) return;
		if (b.equals("Dettaglio"))
			((AssenzaDetail)MainFrm.GetForm(MyGlb.FRM_ASSENZDETAIL, 0)).showForm(a);
		else if (b.equals("Giorno"))
			DettaglioAssenzaPopup.performCommand(a.getDATE(), new IDVariant(false), V, V.IMDB);
		else if (b.equals("Elimina"))
		{
			salva(a, true, "Assenza eliminata");
			// Reload so the deleted absence and its hours leave the list and the summary.
			carica();
		}
	}

	public void OnCommand(ACommand cmdSet, ACommand cmd, IDVariant cancel)
	{
		if (cmd.Code.equals("BACK")) Close();
	}

	/**
	 * A panel of absences that shows the type by its description and the person as "Cognome Nome" in place of
	 * their ids, as caricaNomi last loaded them (also used by Assenze and AssenzaDetail).
	 */
	static class PannelloAssenze extends IDPanel
	{
		/** The types' descriptions and the staff's names, by id. */
		final IDMap tipi = new IDMap(), persone = new IDMap();

		PannelloAssenze(String caption)
		{
			super(caption);
		}

		void caricaNomi(MyWebEntryPoint V)
		{
			IDCollection c = new IDCollection();
			// The maps are never cleared, so each call adds or overwrites entries by id but never
			// removes any.
			new TipoAssenza(V, V.IMDB).LoadCollectionBE(c, false, 0, "");
			for (ListIterator i = c.GetLoopCollection().listIterator(); i.hasNext(); )
			{
				TipoAssenza t = (TipoAssenza)i.next();
				tipi.set_Value(t.getID(), t.getDESCRIPTION());
			}
			new Personale(V.QappCoreObject.MainFrm, V.QappCoreObject.IMDB).LoadCollectionBE(c, false, 0, "");
			for (ListIterator i = c.GetLoopCollection().listIterator(); i.hasNext(); )
			{
				Personale p = (Personale)i.next();
				persone.set_Value(p.getIDDIPENDENTE(), p.getFULLNAME());
			}
		}

		public IDVariant GetValue(IDDocument doc, int fieldIdx)
		{
			IDVariant v = super.GetValue(doc, fieldIdx);
			// A missing field gives property 0, which matches neither map, so the raw value is
			// shown.
			int p = GetField(fieldIdx) == null ? 0 : GetField(fieldIdx).PropIdx;
			IDMap m = p == Assenza.ASSENZA_IDTIPOASSENZA ? tipi : p == Assenza.ASSENZA_IDPERSONALE ? persone : null;
			// An id with no entry in its map is shown as the bare id.
			return m != null && m.ContainsKey(v) ? m.get_Value(v) : v;
		}
	}

	/**
	 * A document of plain values a form holds for itself (a filter, a summary row, a message): properties
	 * 1..n with the given names and data types (1 integer, 2 float, 5 text, 6 date), kept in memory only.
	 */
	public static class Riga extends IDDocument
	{
		private final DOMDObj MD = new DOMDObj();

		public Riga(String[] names, int[] types)
		{
			MD.ObjTag = "Riga";
			MD.SetNumProp(names.length);
			// Properties are numbered from 1, while the names and types arrays start at 0.
			for (int i = 1; i <= names.length; i++)
			{
				DOMDProp p = new DOMDProp();
				p.Index = i;
				p.ObjTag = p.Name = p.UIName = names[i - 1];
				p.DataType = types[i - 1];
				MD.SetProp(i, p);
			}
			aVars = new IDVariant[names.length];
			MDOInit.Initialize(this);
		}

		public DOMDObj GetMD()
		{
			return MD;
		}
	}
}
