package ValraTo;

import QappCore.Personale;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.is.WebEntryPoint;

import javax.servlet.ServletContext;

public final class MyWebEntryPoint extends WebEntryPoint {
  public WebEntryPoint CreateWEP() {
    return (WebEntryPoint)(new MyWebEntryPoint(Parent()));
  }

 boolean PreDesktopRendered = true;

 public MyWebEntryPoint MainFrm = this;
 public Qualibus QualibusObject;
 public Checklogindb ChecklogindbObject;
 public QappAnalytics QappAnalyticsObject;
 public AssenzeDb AssenzeDbObject;
 public QappCore.MyWebEntryPoint QappCoreObject = null;
 public NESToolbox.MyWebEntryPoint NESToolboxObject = null;

 public IDVariant IDUTENTBACHE = new IDVariant(0, 1);
 public IDVariant CURRCOMMTYPE = new IDVariant(0, 5);
 public Personale LOGGEDPERSON = null;
 public IDMap PERSONACACHE = new IDMap();

 public void InitPanelGlbFlags() {
  // Base flags are 0xA000. Each option below ORs in one bit, and only an exact, case-sensitive
  // "YES" sets it.
  GlbPanelFlags = 40960;
  if (MyParamsObj().PanelsUseTab.equals("YES")) { GlbPanelFlags |= 0x4000; }
  if (MyParamsObj().PanelsSortAlways.equals("YES") ) { GlbPanelFlags |= 0x1000; }
  if (MyParamsObj().PanelNewInsertMode.equals("YES")) { GlbPanelFlags |= 0x200; }
  if (MyParamsObj().PanelFreezeWhenHidden.equals("YES")) { GlbPanelFlags |= 0x100; }

 // Get Defaults for user config
 iWelcomeURL = "qhelp_eng.htm";
 iLogoffURL = "http://www.progamma.com";
 set_Image("");

 // Get Defaults for the layout (hex RGB converted to BGR order)
 try {
  iAccentColor = Integer.parseInt("0081C2",16);
  // Swaps the red and blue bytes and keeps green, so 0x0081C2 becomes 0xC28100. Each colour below
  // goes through the same swap.
  iAccentColor = ((iAccentColor & 0xFF0000)>>16)+(iAccentColor & 0xFF00)+((iAccentColor & 0xFF)<<16);
  iSecondaryColor = Integer.parseInt("32DB64",16);
  iSecondaryColor = ((iSecondaryColor & 0xFF0000)>>16)+(iSecondaryColor & 0xFF00)+((iSecondaryColor & 0xFF)<<16);
  iDangerColor = Integer.parseInt("F53D3D",16);
  iDangerColor = ((iDangerColor & 0xFF0000)>>16)+(iDangerColor & 0xFF00)+((iDangerColor & 0xFF)<<16);
  iLightColor = Integer.parseInt("F4F4F4",16);
  iLightColor = ((iLightColor & 0xFF0000)>>16)+(iLightColor & 0xFF00)+((iLightColor & 0xFF)<<16);
  iDarkColor = Integer.parseInt("222222",16);
  iDarkColor = ((iDarkColor & 0xFF0000)>>16)+(iDarkColor & 0xFF00)+((iDarkColor & 0xFF)<<16);
  iBrightColor = Integer.parseInt("FFC125",16);
  iBrightColor = ((iBrightColor & 0xFF0000)>>16)+(iBrightColor & 0xFF00)+((iBrightColor & 0xFF)<<16);
  iVibrantColor = Integer.parseInt("663399",16);
  iVibrantColor = ((iVibrantColor & 0xFF0000)>>16)+(iVibrantColor & 0xFF00)+((iVibrantColor & 0xFF)<<16);
 } catch (Exception e) { }

 }

 public void log(String Message) {
  Parent().log(Message);
  // Each message goes to both the servlet log and stderr.
  System.err.println(Message);
 }
 public String GetMimeType(String ext) {
  // ServletContext.getMimeType takes a file name, so the extension is joined to a placeholder
  // name; a lowercase retry follows when the first lookup fails.
  String mimeType = Parent().getMimeType("pippo."+ext);
  if (mimeType==null) { mimeType = Parent().getMimeType("pippo."+ext.toLowerCase()); }
  // An empty result counts as unknown too and falls back to GetMimeFromExtension.
  if (mimeType==null || mimeType.length() == 0) { mimeType = GetMimeFromExtension(ext); }
  return mimeType;
 }

 //-----------------------------------------------------

 public void SetParent(ServletContext Parent) {
  set_Parent(Parent);
  IMDB.Reset();
 }

}
