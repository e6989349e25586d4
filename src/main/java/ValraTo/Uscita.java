package ValraTo;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

/**
 * Tells the user why a command stops (FRM_USCITA): ((Uscita)MainFrm.GetForm(MyGlb.FRM_USCITA, 0)).ShowForm(code),
 * code "UBND" (no board user configured) or "MSNS" (multiple selection not supported).
 * Panel 1 "Uscita": the message, button Indietro (closes the form).
 */
public class Uscita extends WebForm
{
	private CruscottoAssenze.Riga messaggio = new CruscottoAssenze.Riga(new String[] { "MESSAGGIO" }, new int[] { 5 });

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public Uscita()
	{
		FormIdx = MyGlb.FRM_USCITA;
		set_Caption(new IDVariant("Impossibile continuare"));
	}

	public void Init(WebEntryPoint w, boolean f1, boolean f2)
	{
		super.Init(w, f1, f2);
		IDPanel p = AddPanel(new IDPanel("Uscita"));
		p.AddField("Messaggio", 1).Enabled = false;
		p.AddButton("Indietro");
		p.SetDocument(messaggio);
	}

	public void ShowForm(IDVariant code)
	{
		String msg = code == null ? "" : code.stringValue();
		if (msg.equals("UBND")) msg = "Utente bacheca non configurato: impostare l'utente bacheca nei parametri di Qualibus (TAB_PARAMETRI_1.ID_UTENTE_BACHECA).";
		else if (msg.equals("MSNS")) msg = "Selezione multipla non supportata: selezionare un solo impegno.";
		messaggio.ChangePropDirect(1, new IDVariant(msg), false);
		MainFrm.Show(FormIdx, 0);
	}

	public void OnActivateField(IDPanel panel, int fieldIdx)
	{
		Close();
	}
}
