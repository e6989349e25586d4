package ValraTo;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;

/**
 * The absence types (FRM_TIPIASSENZA; TipoAssenza's FormName): MainFrm.Show(MyGlb.FRM_TIPIASSENZA, 0).
 * Panel 1 "Tipi assenza": every QASSENZE_TIPIASSENZA row by code, loaded each time the form comes to the front;
 * the current row's fields are edited, button Salva saves that row.
 */
public class TipiAssenza extends ValraToForm
{
	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public TipiAssenza()
	{
		FormIdx = MyGlb.FRM_TIPIASSENZA;
		set_Caption(new IDVariant("Tipi assenza"));
	}

	public void Init(WebEntryPoint w, boolean f1, boolean f2)
	{
		super.Init(w, f1, f2);
		IDPanel p = AddPanel(new IDPanel("Tipi assenza"));
		// Code is read-only here; createDefaultValues finds rows by it.
		p.AddField("Codice", TipoAssenza.TIPOASSENZA_CODE).Enabled = false;
		p.AddField("Descrizione", TipoAssenza.TIPOASSENZA_DESCRIPTION);
		p.AddField("Stile", TipoAssenza.TIPOASSENZA_STYLE);
		p.AddField("Descrizione obbligatoria (-1 sì, 0 no)", TipoAssenza.TIPOASSENZA_MANDATDESCRI);
		p.AddField("Giornata intera (-1 sì, 0 no)", TipoAssenza.TIPOASSENZA_DEFAUWHOLDAY);
		p.AddField("Attivo (-1 sì, 0 no)", TipoAssenza.TIPOASSENZA_ACTIVE);
		p.AddButton("Salva");
	}

	public void Form_Activate()
	{
		super.Form_Activate();
		// A new collection is loaded on every activation, so the panel shows the stored rows and
		// the previous collection is dropped.
		IDCollection tipi = new IDCollection();
		tipi.SortBy(TipoAssenza.TIPOASSENZA_CODE);
		new TipoAssenza(V, V.IMDB).LoadCollectionBE(tipi, false, 0, "");
		GetPanel(1).SetCollection(tipi);
	}

	public void OnActivateField(IDPanel panel, int fieldIdx)
	{
		// Every button on the panel saves the current row; with no current row nothing happens.
		TipoAssenza t = (TipoAssenza)panel.Current();
		if (t != null) salva(t, false, "Tipo assenza " + t.getCODE().stringValue() + " salvato");
	}
}
