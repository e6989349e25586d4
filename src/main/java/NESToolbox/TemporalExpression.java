package NESToolbox;

import com.progamma.IDArray;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * A temporal expression: a rule saying which days it includes. The parts are combined the way
 * ValraTo.Repetition.CreateSimpleTE does:
 * IntersectionTE{ DateIntervalTE(from, to), MultipleDaysInMonthTE{ WeekdayInMonthTE(weekday, week), ... } }
 * gives the days from "from" (included) to "to" (excluded) that fall on any of the chosen weekdays.
 * getNextDates lists the days an expression includes.
 */
public abstract class TemporalExpression
{
  protected MyWebEntryPoint MainFrm;
  protected IMDBObj IMDB;

  /** Longest span getNextDates looks through when the expression sets no end. */
  static final int MAX_YEARS = 100;

  protected TemporalExpression(MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    this.MainFrm = MainFrm;
    this.IMDB = IMDB;
  }

  /** True when the expression includes the day. */
  abstract boolean includes(LocalDate day);

  /** The first day the expression can include, or null when it sets no start. */
  LocalDate firstDay() { return null; }

  /** The last day the expression can include, or null when it sets no end. */
  LocalDate lastDay() { return null; }

  /**
   * The days the expression includes, in ascending order, starting from the day of from (included)
   * and at most maxCount of them; each is a date IDVariant at midnight. An empty from (null, empty
   * or the empty date 1899/12/30) means from the expression's own first day, or today when it has
   * none. A from before the first day starts at the first day.
   */
  public IDArray getNextDates(IDVariant maxCount, IDVariant from)
  {
    IDArray dates = new IDArray();
    // A null count or a count of 0 or less gives an empty array.
    int max = maxCount == null ? 0 : maxCount.intValue();
    LocalDate first = firstDay(), last = lastDay();
    LocalDate day = toDate(from);
    if (day == null) day = first != null ? first : LocalDate.now();
    // A start before the expression's own first day moves forward to it.
    if (first != null && day.isBefore(first)) day = first;
    // Without an end the scan stops 100 years on, about 36,525 days, so an expression that
    // includes no day still returns.
    if (last == null) last = day.plusYears(MAX_YEARS);
    // Every day is tested in turn; n counts only the included days, toward max.
    for (int n = 0; n < max && !day.isAfter(last); day = day.plusDays(1))
    {
      if (includes(day))
      {
        dates.add_Value(toVariant(day));
        n++;
      }
    }
    return dates;
  }

  /** The day of a date IDVariant; null when empty or the empty date (before 1900, e.g. 1899/12/30). */
  static LocalDate toDate(IDVariant v)
  {
    LocalDateTime d = v == null ? null : v.dateValue();
    // Any year before 1900 counts as empty, which covers the empty date 1899/12/30.
    return d == null || d.getYear() < 1900 ? null : d.toLocalDate();
  }

  /** A date IDVariant (type 3) at midnight of the day. */
  static IDVariant toVariant(LocalDate d)
  {
    // Zero padding keeps the text "yyyy/MM/dd 00:00:00", so month 3 is written "03".
    return new IDVariant(String.format("%04d/%02d/%02d 00:00:00", d.getYear(), d.getMonthValue(), d.getDayOfMonth()), IDVariant.DATETIME);
  }
}
