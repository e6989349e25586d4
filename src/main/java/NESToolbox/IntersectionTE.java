package NESToolbox;

import com.progamma.IMDBObj;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Includes a day when every expression added with addTE does; with none added it includes no
 * day. Its first and last days are the latest start and the earliest end of its parts.
 */
public class IntersectionTE extends TemporalExpression
{
  final ArrayList<TemporalExpression> parts = new ArrayList<>();

  public IntersectionTE(MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    super(MainFrm, IMDB);
  }

  public void addTE(TemporalExpression te)
  {
    if (te != null) parts.add(te);
  }

  boolean includes(LocalDate day)
  {
    // With no parts the intersection includes no day, not every day.
    if (parts.isEmpty()) return false;
    for (TemporalExpression te : parts)
      if (!te.includes(day)) return false;
    return true;
  }

  LocalDate firstDay()
  {
    LocalDate first = null;
    for (TemporalExpression te : parts)
    {
      LocalDate d = te.firstDay();
      // Parts with no start are skipped and the latest start wins: starts on the 1st and the 5th
      // give the 5th.
      if (d != null && (first == null || d.isAfter(first))) first = d;
    }
    return first;
  }

  LocalDate lastDay()
  {
    LocalDate last = null;
    for (TemporalExpression te : parts)
    {
      LocalDate d = te.lastDay();
      // Parts with no end are skipped and the earliest end wins, so one bounded part bounds the
      // whole.
      if (d != null && (last == null || d.isBefore(last))) last = d;
    }
    return last;
  }
}
