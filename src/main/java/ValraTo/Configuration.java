/*
 * Edits the absences app's settings and can rebuild its calendar entries. showForm and
 * Form_Activate reload the stored ConfigurationAssenze into the panel. The panel's buttons open
 * the related forms. OnCommand saves the settings or, for RICREAQAPPDA, collects the distinct
 * dates from the absences table and from the calendar rows styled AssenzeAssenza, then runs
 * AssenzaQappdata.createForDate once per date.
 */
package ValraTo;

import com.progamma.IDCachedRowSet;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.ACommand;
import com.progamma.is.IDPanel;
import com.progamma.is.WebEntryPoint;

import java.util.LinkedHashMap;

/**
 * The settings of the absences app (FRM_CONFIGURATIO): ((Configuration)MainFrm.GetForm(MyGlb.FRM_CONFIGURATIO, 0)).showForm().
 * Panel 1 "Configurazione": the ConfigurationAssenze fields, buttons Configurazione globale, Tipi assenza,
 * Tipi anagrafica personale (open those forms). Command set "Command Set": SALVA saves the configuration,
 * RICREAQAPPDA rewrites the calendar entries of every date with absences or with such entries.
 */
public class Configuration extends ValraToForm
{
	private ConfigurationAssenze conf;
	private IDPanel pConf;

	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	public Configuration()
	{
		FormIdx = MyGlb.FRM_CONFIGURATIO;
		set_Caption(new IDVariant("Configurazione"));
	}

	public void Init(WebEntryPoint w, boolean f1, boolean f2)
	{
		super.Init(w, f1, f2);
		pConf = AddPanel(new IDPanel("Configurazione"));
		GlobalConfiguration.AddConfFields(pConf);
		pConf.AddField("Tipi anagrafica visibili (id separati da ;)", ConfigurationAssenze.CONFIGASSENZ_VISIEMPLTYPE);
		pConf.AddField("Stati dipendente visibili", ConfigurationAssenze.CONFIGASSENZ_VISIEMPLSTAT);
		pConf.AddButton("Configurazione globale");
		pConf.AddButton("Tipi assenza");
		pConf.AddButton("Tipi anagrafica personale");
	}

	public void showForm()
	{
		carica();
		MainFrm.Show(FormIdx, 0);
	}

	private void carica()
	{
		conf = ConfigurationAssenze.getConfigurationAssenze(V, V.IMDB);
		pConf.SetDocument(conf);
	}

	/** Back from a form it opened: shows the configuration as saved there. */
	public void Form_Activate()
	{
		super.Form_Activate();
		// conf is set only by carica, so the form reloads only after a first showForm, picking up
		// settings changed in the form it opened.
		if (conf != null) carica();
	}

	public void OnActivateField(IDPanel panel, int fieldIdx)
	{
		// Buttons are identified by caption: any button other than the first two opens the
		// staff-type form.
		String b = panel.GetField(fieldIdx).Caption;
		if (b.equals("Configurazione globale")) MainFrm.Show(MyGlb.FRM_GLOBALCONFIG, 0);
		else if (b.equals("Tipi assenza")) MainFrm.Show(MyGlb.FRM_TIPIASSENZA, 0);
		else MainFrm.Show(MyGlb.FRM_TIPIANAGPERS, 0);
	}

	public void OnCommand(ACommand cmdSet, ACommand cmd, IDVariant cancel)
	{
		// SALVA does nothing until a configuration has been loaded.
		if (cmd.Code.equals("SALVA") && conf != null)
			salva(conf, false, "Configurazione salvata");
		else if (cmd.Code.equals("RICREAQAPPDA"))
		{
			LinkedHashMap<String, IDVariant> date = new LinkedHashMap<String, IDVariant>();
			// Dates from both tables are merged, so a day whose absences are all gone still has
			// its calendar entries rewritten.
			leggiDate(V.AssenzeDbObject.DBO().OpenRS(new StringBuffer("select distinct A.DATEASSENZA as D from QASSENZE_ASSENZE A")), date);
			leggiDate(V.QualibusObject.DBO().OpenRS(new StringBuffer("select distinct A.DATE as D from dbo.NGT_QAPPS_DATA A where A.STYLE_ID = 'AssenzeAssenza'")), date);
			int n = 0;
			for (IDVariant d : date.values())
				if (AssenzaQappdata.createForDate(d, V, V.IMDB) == 0) n++;
			AddMessage("Impegni calendar rigenerati per " + n + " date su " + date.size());
		}
	}

	private static void leggiDate(IDCachedRowSet rs, LinkedHashMap<String, IDVariant> date)
	{
		if (!rs.EOF()) rs.MoveNext();
		while (!rs.EOF())
		{
			IDVariant d = rs.Get("D", IDVariant.DATETIME);
			// The key is the first ten characters of the date text, so several rows on one day
			// become a single entry. The map keeps first-seen order: absence dates come first,
			// then calendar-only dates.
			if (!d.isNull()) date.put(d.stringValue().substring(0, 10), d);
			rs.MoveNext();
		}
		rs.Close();
	}
}
