package NESToolbox;

import com.progamma.IMDBObj;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Several days of the month together: includes a day when any of the expressions added with
 * addTE does (typically one WeekdayInMonthTE per chosen weekday). With none added it includes
 * no day.
 */
public class MultipleDaysInMonthTE extends TemporalExpression
{
  final ArrayList<TemporalExpression> parts = new ArrayList<>();

  public MultipleDaysInMonthTE(MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    super(MainFrm, IMDB);
  }

  public void addTE(TemporalExpression te)
  {
    if (te != null) parts.add(te);
  }

  boolean includes(LocalDate day)
  {
    for (TemporalExpression te : parts)
      if (te.includes(day)) return true;
    return false;
  }

  LocalDate firstDay()
  {
    LocalDate first = null;
    for (TemporalExpression te : parts)
    {
      LocalDate d = te.firstDay();
      // One part with no start leaves the union without a start, so null is returned at once.
      if (d == null) return null;
      // Otherwise the earliest start wins. With no parts, firstDay and lastDay are null.
      if (first == null || d.isBefore(first)) first = d;
    }
    return first;
  }

  LocalDate lastDay()
  {
    LocalDate last = null;
    for (TemporalExpression te : parts)
    {
      LocalDate d = te.lastDay();
      // Likewise, one unbounded part leaves the union unbounded; otherwise the latest end wins.
      if (d == null) return null;
      if (last == null || d.isAfter(last)) last = d;
    }
    return last;
  }
}
