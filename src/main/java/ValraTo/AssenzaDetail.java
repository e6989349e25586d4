/*
 * Shows one absence and lets a manager edit or delete it. showForm sets which fields and buttons
 * are enabled or visible from the logged user's Pers1 permission, loads the type and staff names,
 * binds the absence and shows the form. OnActivateField handles the three buttons.
 */
package ValraTo;

import QappCore.Utente;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;

/**
 * One absence (FRM_ASSENZDETAIL): ((AssenzaDetail)MainFrm.GetForm(MyGlb.FRM_ASSENZDETAIL, 0)).showForm(assenza).
 * Panel 1 "Assenza": its fields; for managers (Pers1) date, times, duration and description are editable and
 * the buttons Salva (SaveToDB: Assenza's validation, then the calendar entries of the date are rewritten)
 * and Elimina are shown; Indietro closes the form.
 */
public class AssenzaDetail extends ValraToForm
{
	private CruscottoAssenze.PannelloAssenze pAssenza;

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public AssenzaDetail()
	{
		FormIdx = MyGlb.FRM_ASSENZDETAIL;
		set_Caption(new IDVariant("Dettaglio assenza"));
	}

	public void Init(WebEntryPoint w, boolean f1, boolean f2)
	{
		super.Init(w, f1, f2);
		pAssenza = new CruscottoAssenze.PannelloAssenze("Assenza");
		AddPanel(pAssenza);
		pAssenza.AddField("Data", Assenza.ASSENZA_DATE);
		pAssenza.AddField("Dalle", Assenza.ASSENZA_STARTTIME);
		pAssenza.AddField("Alle", Assenza.ASSENZA_ENDTIME);
		pAssenza.AddField("Durata (ore)", Assenza.ASSENZA_DURATION);
		pAssenza.AddField("Descrizione", Assenza.ASSENZA_DESCRIPTION);
		// The buttons are added right after the five editable fields, so they take indexes 6
		// (Salva), 7 (Elimina) and 8 (Indietro), which showForm and OnActivateField rely on; the
		// read-only fields come after them.
		pAssenza.AddButton("Salva");
		pAssenza.AddButton("Elimina");
		pAssenza.AddButton("Indietro");
		pAssenza.AddField("Tipo", Assenza.ASSENZA_IDTIPOASSENZA).Enabled = false;
		pAssenza.AddField("Dipendente", Assenza.ASSENZA_IDPERSONALE).Enabled = false;
		pAssenza.AddField("Creata il", Assenza.ASSENZA_CREADATETIMECREATIONDATETIMEASSENZA).Enabled = false;
		pAssenza.AddField("Creata da", Assenza.ASSENZA_CREATEDBY).Enabled = false;
		pAssenza.AddField("Modificata il", Assenza.ASSENZA_LASMODDATTIM).Enabled = false;
		pAssenza.AddField("Modificata da", Assenza.ASSENZA_LASTMODIFIBY).Enabled = false;
	}

	public void showForm(Assenza assenza)
	{
		Utente u = V.QappCoreObject.MainFrm.LOGGEDUSER;
		boolean pers1 = u != null && u.hasPers1();
		for (int i = 1; i <= 5; i++) pAssenza.GetField(i).Enabled = pers1;
		pAssenza.GetField(6).Visible = pAssenza.GetField(7).Visible = pers1;
		// The names are loaded before the document is bound, so type and person show as text.
		pAssenza.caricaNomi(V);
		pAssenza.SetDocument(assenza);
		MainFrm.Show(FormIdx, 0);
	}

	public void OnActivateField(IDPanel panel, int fieldIdx)
	{
		Assenza a = (Assenza)panel.Current();
		// Index 7 saves with deletion. The form closes only when salva returns true and the
		// absence ends up deleted; after a plain save it stays open.
		if (fieldIdx == 8 || a == null)
			Close();
		else if (salva(a, fieldIdx == 7, fieldIdx == 7 ? "Assenza eliminata" : "Assenza salvata") && a.Deleted())
			Close();
	}
}
