package NESToolbox;

import com.progamma.IDArray;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.is.WebEntryPoint;

import javax.servlet.ServletContext;

/**
 * The NESToolbox component's entry point. The application (and ValraTo) create it in
 * CreateComponents with new MyWebEntryPoint(null), set CompNameSpace "NESToolbox" and attach it
 * with AttachCompTo; the static helpers of the package take its MainFrm and IMDB as their last two
 * arguments. It has no forms, commands or database of its own. Its version is AppVersion.
 */
public class MyWebEntryPoint extends WebEntryPoint
{
  public MyWebEntryPoint MainFrm = this;
  /** Language of NESToolbox's texts in this session (Translator.SetLanguage); "" is English. */
  String LANGUAGE = "";

  public MyWebEntryPoint(ServletContext pServletCont)
  {
    set_Parent(pServletCont);
    AppVersion = "2022.8";
    IMDB = new IMDBObj();
  }

  /**
   * Compares the versions the application was built with (component namespace -> version, e.g.
   * "QappCore" -> "2022.11") with the AppVersion of the components present in the application,
   * and logs every missing component and every different version in the application's log.
   * Returns true when all of them match.
   */
  public boolean checkComponentVersions(IDMap componentToVersion)
  {
    boolean ok = true;
    IDArray keys = componentToVersion.GetKeys();
    for (int i = 0; i < keys.Size(); i++)
    {
      IDVariant name = keys.get_Value(new IDVariant(i));
      String expected = componentToVersion.get_Value(name).stringValue();
      WebEntryPoint comp = name.stringValue().equals(CompNameSpace) ? this : GetApplication().GetCompFromNameSpace(name.stringValue());
      String msg = null;
      if (comp == null)
        msg = Translator.get("missing", this, name.stringValue(), expected);
      else if (!expected.equals(comp.AppVersion))
        msg = Translator.get("version", this, name.stringValue(), expected, comp.AppVersion);
      if (msg != null)
      {
        ok = false;
        GetApplication().log(msg);
      }
    }
    return ok;
  }
}
