package NESToolbox;

import com.progamma.IDArray;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;

/**
 * String helpers. Every method takes the NESToolbox frame and memory database as its last two
 * arguments (callers pass MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB) and
 * treats a null or empty IDVariant as empty text.
 */
public class SH
{
  static boolean isEmpty(IDVariant v)
  {
    // IDL.IsNull also treats a variant holding a null value, not only a Java null, as empty.
    return v == null || IDL.IsNull(v) || v.stringValue().length() == 0;
  }

  static String str(IDVariant v)
  {
    return isEmpty(v) ? "" : v.stringValue();
  }

  /**
   * Joins a and b with sep between them. When one of the two is empty the other is returned as it
   * is, without separator: Concat("", "1", ";") is "1", Concat("1;2", "3", ";") is "1;2;3".
   */
  public static IDVariant Concat(IDVariant a, IDVariant b, IDVariant sep, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    // The separator is used only when both texts are non-empty.
    if (isEmpty(a)) return new IDVariant(str(b));
    if (isEmpty(b)) return new IDVariant(str(a));
    return new IDVariant(str(a) + str(sep) + str(b));
  }

  /**
   * Cuts s to at most maxLength characters; a text that had to be cut ends with an ellipsis
   * (counted in maxLength). The third argument is not used: the text is always cut at its end.
   */
  public static IDVariant ShortenWithEllipsis(IDVariant s, IDVariant maxLength, IDVariant mode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    String t = str(s);
    int max = maxLength == null ? 0 : maxLength.intValue();
    // A max of 0 or less means no limit. "abcdef" with 4 gives "abc…", and with 1 gives just "…".
    if (max <= 0 || t.length() <= max) return new IDVariant(t);
    return new IDVariant(t.substring(0, max - 1) + "\u2026");
  }

  /** Number of non-overlapping occurrences of sub in s: "A - B - C" holds " - " twice. */
  public static IDVariant countRecurrences(IDVariant s, IDVariant sub, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    String t = str(s), d = str(sub);
    long n = 0;
    if (d.length() > 0)
      for (int i = t.indexOf(d); i >= 0; i = t.indexOf(d, i + d.length())) n++;
    return new IDVariant(n);
  }

  /**
   * The text right of the count-th delimiter counted from the end: ("A - B - C", "-", 1) gives
   * " C". When s holds fewer delimiters the whole text is returned.
   */
  public static IDVariant rightUpToDelimiter(IDVariant s, IDVariant delimiter, IDVariant count, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    String t = str(s), d = str(delimiter);
    // A count below 1 is taken as 1.
    int n = count == null ? 1 : Math.max(1, count.intValue());
    if (d.length() == 0) return new IDVariant(t);
    int pos = t.length();
    for (int i = 0; i < n; i++)
    {
      // Each search ends before the delimiter just found. For "A - B - C" and "-": count 1 finds
      // index 6 and gives " C"; count 2 finds index 2 and gives " B - C".
      pos = pos - d.length() < 0 ? -1 : t.lastIndexOf(d, pos - d.length());
      if (pos < 0) return new IDVariant(t);
    }
    return new IDVariant(t.substring(pos + d.length()));
  }

  /**
   * Splits s on separator, one array entry (string) per token, in order; tokens are trimmed and
   * empty ones skipped, so "12;34;" gives 12 and 34. The third argument is not used.
   */
  public static IDArray tokenizeToArray(IDVariant s, IDVariant separator, IDVariant unused, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    IDArray a = new IDArray();
    String t = str(s), d = str(separator);
    // An empty separator falls back to ";".
    if (d.length() == 0) d = ";";
    int start = 0;
    // Using <= also reads the token after the last separator. A trailing separator leaves an empty
    // token, which is skipped; an empty s gives an empty array.
    while (start <= t.length())
    {
      int end = t.indexOf(d, start);
      if (end < 0) end = t.length();
      String token = t.substring(start, end).trim();
      if (token.length() > 0) a.add_Value(new IDVariant(token));
      start = end + d.length();
    }
    return a;
  }
}
