package NESToolbox;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;

/**
 * Date and time helpers. A float time is a number of hours with a decimal part (8.5 is 08:30),
 * the convention of the float time columns (NGT_QAPPS_DATA.START_TIME and END_TIME).
 */
public class DTH
{
  /** Minutes in a float time (or in a difference of two): 1.5 gives 90. */
  public static IDVariant FloatTimeToMinutes(IDVariant floatTime, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    // A null time counts as 0 hours. Math.round keeps the nearest minute: 0.33 hours is 19.8
    // minutes and gives 20.
    double hours = floatTime == null ? 0 : floatTime.dblValue();
    return new IDVariant(Math.round(hours * 60));
  }
}
