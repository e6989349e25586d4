package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;

/**
 * NESToolbox's own texts (default modal button captions, version messages) in the language set
 * with SetLanguage for the session ("ITA" or "ENG"; any other code gives English).
 */
public class Translator
{
  // key, English, Italian
  private static final String[][] TEXTS = {
    {"con", "Confirm", "Conferma"},
    {"clo", "Close", "Chiudi"},
    {"version", "Component |1: version |2 expected, |3 found", "Componente |1: attesa versione |2, trovata |3"},
    {"missing", "Component |1 (version |2) is not present", "Il componente |1 (versione |2) non è presente"},
  };

  /** Sets the language of NESToolbox's texts for the session of MainFrm. */
  public static void SetLanguage(IDVariant language, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    // The code is stored trimmed and upper-cased, so " ita" selects Italian.
    MainFrm.LANGUAGE = SH.str(language).trim().toUpperCase();
  }

  /** The text for key in the session's language, with |1, |2, |3 replaced by the arguments; the key itself when unknown. */
  static String get(String key, MyWebEntryPoint MainFrm, String... args)
  {
    String t = key;
    for (String[] row : TEXTS)
      if (row[0].equals(key)) t = "ITA".equals(MainFrm.LANGUAGE) ? row[2] : row[1];
    // A placeholder with no matching argument stays in the text.
    for (int i = 0; i < args.length; i++) t = t.replace("|" + (i + 1), args[i]);
    return t;
  }
}
