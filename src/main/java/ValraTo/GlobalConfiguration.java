package ValraTo;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;

/**
 * The form of the ConfigurationAssenze document (its FormName; FRM_GLOBALCONFIG), opened by
 * MainFrm.Show(MyGlb.FRM_GLOBALCONFIG, 0): it loads the configuration itself each time it comes to the front.
 * Panel 1 "Configurazione globale": hours and days per week, calculation rule, order; buttons Salva, Indietro.
 */
public class GlobalConfiguration extends ValraToForm
{
	private ConfigurationAssenze conf;

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public GlobalConfiguration()
	{
		FormIdx = MyGlb.FRM_GLOBALCONFIG;
		set_Caption(new IDVariant("Configurazione globale"));
	}

	public void Init(WebEntryPoint w, boolean f1, boolean f2)
	{
		super.Init(w, f1, f2);
		IDPanel p = AddPanel(new IDPanel("Configurazione globale"));
		AddConfFields(p);
		p.AddButton("Salva");
		p.AddButton("Indietro");
	}

	public void Form_Activate()
	{
		super.Form_Activate();
		conf = ConfigurationAssenze.getConfigurationAssenze(V, V.IMDB);
		// Binds the panel to the document just loaded, so it shows the values read on this
		// activation rather than on an earlier one.
		GetPanel(1).SetDocument(conf);
	}

	/** The fields of the configuration (also used by Configuration). */
	static void AddConfFields(IDPanel p)
	{
		p.AddField("Ore a settimana", ConfigurationAssenze.CONFIGASSENZ_HOURSPERWEEK);
		p.AddField("Giorni a settimana", ConfigurationAssenze.CONFIGASSENZ_DAYSPERWEEK);
		p.AddField("Regola di calcolo (Standard)", ConfigurationAssenze.CONFIGASSENZ_CALCULATRULE);
		p.AddField("Ordina per (Alfabetico, Matricola, Per Data Inserimento)", ConfigurationAssenze.CONFIGASSENZ_ORDERBY);
	}

	public void OnActivateField(IDPanel panel, int fieldIdx)
	{
		// Any activation whose caption is not Indietro saves, so Salva and the fields all reach
		// salva; with no configuration loaded, every activation closes the form instead.
		if (panel.GetField(fieldIdx).Caption.equals("Indietro") || conf == null)
			Close();
		else
			salva(conf, false, "Configurazione salvata");
	}
}
