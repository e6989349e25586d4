package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;

import java.time.LocalDate;

/**
 * A weekday in a given week of the month.
 * weekday: 1 Monday ... 7 Sunday; 0 or empty means any day of the week.
 * week: n > 0 the n-th such day of the month (days 1-7 are the first week, 8-14 the second...),
 * n < 0 the n-th counted from the end of the month (-1 the last); 0 or empty means every week.
 * So create(0, null) includes every day, create(1, null) every Monday, create(5, -1) the last
 * Friday of each month.
 */
public class WeekdayInMonthTE extends TemporalExpression
{
  int weekday, week;

  public WeekdayInMonthTE(MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    super(MainFrm, IMDB);
  }

  public static WeekdayInMonthTE create(IDVariant weekday, IDVariant week, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    WeekdayInMonthTE te = new WeekdayInMonthTE(MainFrm, IMDB);
    // Empty values become 0: any weekday, every week.
    te.weekday = SH.isEmpty(weekday) ? 0 : weekday.intValue();
    te.week = SH.isEmpty(week) ? 0 : week.intValue();
    return te;
  }

  boolean includes(LocalDate day)
  {
    if (weekday != 0 && day.getDayOfWeek().getValue() != weekday) return false;
    // Days 1-7 give week 1 and 8-14 week 2: the 15th gives 14/7+1 = 3.
    if (week > 0) return (day.getDayOfMonth() - 1) / 7 + 1 == week;
    // The count runs back from the month's end. In a 31-day month the 25th-31st give 1 (week -1),
    // and the 24th gives 7/7+1 = 2 (week -2).
    if (week < 0) return (day.lengthOfMonth() - day.getDayOfMonth()) / 7 + 1 == -week;
    return true;
  }
}
