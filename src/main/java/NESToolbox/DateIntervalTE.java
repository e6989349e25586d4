package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;

import java.time.LocalDate;

/**
 * The days from one date (included) up to another (excluded): create(start, start + 1 week) is the
 * 7 days of one week. An empty bound leaves that side open.
 */
public class DateIntervalTE extends TemporalExpression
{
  LocalDate from, to;

  public DateIntervalTE(MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    super(MainFrm, IMDB);
  }

  /** The interval from the day of from (included) to the day of to (excluded). */
  public static DateIntervalTE create(IDVariant from, IDVariant to, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    DateIntervalTE te = new DateIntervalTE(MainFrm, IMDB);
    te.from = toDate(from);
    te.to = toDate(to);
    return te;
  }

  boolean includes(LocalDate day)
  {
    // From is included and to is excluded. A null bound never excludes a day, so two empty bounds
    // include every day.
    return (from == null || !day.isBefore(from)) && (to == null || day.isBefore(to));
  }

  LocalDate firstDay() { return from; }

  /**
   * The last included day is the day before the excluded end: a to on the 8th gives the 7th.
   */
  LocalDate lastDay() { return to == null ? null : to.minusDays(1); }
}
