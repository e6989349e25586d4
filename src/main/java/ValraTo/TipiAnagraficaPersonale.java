package ValraTo;

import QappCore.QappData;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;

/**
 * The staff types whose people the app shows (FRM_TIPIANAGPERS): MainFrm.Show(MyGlb.FRM_TIPIANAGPERS, 0).
 * Each time it comes to the front it loads the ConfigurationTipiAnagrafica entry (MAIN_ID 2), created with every
 * PER_TIPI_ANAGR type when missing. Panel 1 "Tipi anagrafica personale": the ';'-list of type ids; buttons Salva, Indietro.
 */
public class TipiAnagraficaPersonale extends ValraToForm
{
	/**
	 * Null until the first activation; OnActivateField closes the form instead of saving while it
	 * stays null.
	 */
	private ConfigurationTipiAnagrafica conf;

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public TipiAnagraficaPersonale()
	{
		FormIdx = MyGlb.FRM_TIPIANAGPERS;
		set_Caption(new IDVariant("Tipi anagrafica personale"));
	}

	public void Init(WebEntryPoint w, boolean f1, boolean f2)
	{
		super.Init(w, f1, f2);
		IDPanel p = AddPanel(new IDPanel("Tipi anagrafica personale"));
		p.AddField("Tipi anagrafica visibili (id separati da ;)", QappData.QAPPDATA_PRIVATEDATA);
		p.AddButton("Salva");
		p.AddButton("Indietro");
	}

	public void Form_Activate()
	{
		super.Form_Activate();
		try
		{
			conf = new ConfigurationTipiAnagrafica(V, V.IMDB);
			// These keys are set before LoadFromDB, so the load runs with them.
			conf.setIDAPPLICAZIO(new IDVariant(V.QappCoreObject.MainFrm.QAPPWEB.getID()));
			conf.setSTYLEID(new IDVariant("AssenzeConfiguration"));
			conf.setMAINID(new IDVariant(2L));
			try
			{
				conf.LoadFromDB();
			}
			catch (RuntimeException notFound)
			{
				// Any RuntimeException from the load counts as a missing entry: a new one is
				// initialised and saved at once, so later activations load it.
				conf.Init();
				conf.SaveToDB();
			}
			GetPanel(1).SetDocument(conf);
		}
		catch (Exception e)
		{
			V.ErrObj.ProcError("TipiAnagraficaPersonale", "Form_Activate", e);
		}
	}

	public void OnActivateField(IDPanel panel, int fieldIdx)
	{
		// Indietro always closes, and any other button also closes while no entry is loaded;
		// otherwise every button saves.
		if (panel.GetField(fieldIdx).Caption.equals("Indietro") || conf == null)
			Close();
		else
		{
			conf.createMap();
			salva(conf, false, "Tipi anagrafica salvati");
		}
	}
}
