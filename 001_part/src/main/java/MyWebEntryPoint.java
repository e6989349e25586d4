import ValraTo.CommandHandler;
import com.progamma.is.WebEntryPoint;

import javax.servlet.ServletContext;

public final class MyWebEntryPoint extends WebEntryPoint {

	@Override
	public WebEntryPoint CreateWEP() {
		return new MyWebEntryPoint(Parent());
	}

	boolean PreDesktopRendered = true;
	public MyWebEntryPoint 		MainFrm = this;
	public Qualibus 			QualibusObject;
	public Checklogindb     	ChecklogindbObject;
	public QappAnalytics        QappAnalyticsObject;
	public AssenzeDb        	AssenzeDbObject; 
	public QappCore.MyWebEntryPoint QappCoreObject = null;
	public NESToolbox.MyWebEntryPoint NESToolboxObject = null;
	public ValraTo.MyWebEntryPoint ValraToObject = null;
	private CommandHandler		ASSECOMMHAND = null;
	

	
	@Override
	public void InitPanelGlbFlags(){
		GlbPanelFlags = 40960;
		if (MyParamsObj().PanelsUseTab.equals("YES")) GlbPanelFlags |= 0x4000;
		if (MyParamsObj().PanelsSortAlways.equals("YES")) GlbPanelFlags |= 0x1000;
		if (MyParamsObj().PanelNewInsertMode.equals("YES")) GlbPanelFlags |= 0x200;
		if (MyParamsObj().PanelFreezeWhenHidden.equals("YES")) GlbPanelFlags |= 0x100;
		
		iWelcomeURL = ""; // override welcome screen
		iLogoffURL = "???";
		set_Image	("logo.png");
			
		// Colours are given as RRGGBB and stored with red and blue swapped
		try {
			iAccentColor = 		Integer.parseInt("0081C2", 16);
			iAccentColor = ((iAccentColor & 0xFF0000) >> 16) + (iAccentColor & 0xFF00) + ((iAccentColor & 0x0000FF) << 16);
			iSecondaryColor = 	Integer.parseInt("32DB64", 16);
			iSecondaryColor = ((iSecondaryColor & 0xFF0000) >> 16) + (iSecondaryColor & 0xFF00) + ((iSecondaryColor & 0x0000FF) << 16);
			iDangerColor = 		Integer.parseInt("F53D3D", 16);
			iDangerColor = ((iDangerColor & 0xFF0000) >> 16) + (iDangerColor & 0xFF00) + ((iDangerColor & 0x0000FF) << 16);
			iLightColor = 		Integer.parseInt("F4F4F4", 16);
			iLightColor = ((iLightColor & 0xFF0000) >> 16) + (iLightColor & 0xFF00) + ((iLightColor & 0x0000FF) << 16);
			iDarkColor = 		Integer.parseInt("222222", 16);
			iDarkColor = ((iDarkColor & 0xFF0000) >> 16) + (iDarkColor & 0xFF00) + ((iDarkColor & 0x0000FF) << 16);
			iBrightColor =		Integer.parseInt("FFC125", 16);
			iBrightColor = ((iBrightColor & 0xFF0000) >> 16) + (iBrightColor & 0xFF00) + ((iBrightColor & 0x0000FF) << 16);
			iVibrantColor = 	Integer.parseInt("663399", 16);
			iVibrantColor = ((iVibrantColor & 0xFF0000) >> 16) + (iVibrantColor & 0xFF00) + ((iVibrantColor & 0x0000FF) << 16);			
		} catch (Exception err) {}
	}
	

	@Override
	public void log(String Message) {
		Parent().log(Message);
		System.err.println(Message); // Messaggi in pi—; andrebbe espanso con il test del debug!
	}

	public String GetMimeType(String ext) {
		String m = Parent().getMimeType("pippo." + ext);
		if (m == null) m = Parent().getMimeType("pippo." + ext.toLowerCase());
		if ((m == null) || (m.length() == 0)) m = GetMimeFromExtension(ext); // Fallback: prova in base a una lista interna
		return m;
	}

	public void SetParent(ServletContext impl){
		set_Parent(impl);
		IMDB.Reset();
	}

}
