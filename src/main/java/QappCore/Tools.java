package QappCore;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;

import java.time.LocalDateTime;

/**
 * QappCore helpers. Times of day are stored in the Qualibus tables (NGT_QAPPS_DATA.START_TIME and
 * END_TIME, DIS_PARAMETRI.ORARIO_INIZIO) as floats in decimal hours: 9.5 is 09:30 (the convention
 * NESToolbox.DTH.FloatTimeToMinutes uses too). In the program a time is a date on 1899/12/30.
 */
public class Tools {
	/** The time of day of a float in decimal hours (null stays null), e.g. 8.25 gives 08:15. */
	public static IDVariant floatToTime(IDVariant f, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		// A null stays null, so a missing time is never turned into 00:00.
		if (f == null || f.isNull()) return new IDVariant();
		// 25.5 hours gives 1530 % 1440 = 90 minutes, that is 01:30.
		long minutes = Math.round(f.dblValue() * 60) % (24 * 60);
		// Java's % keeps the sign of the dividend, so -0.5 hours gives -30, moved here to 1410,
		// that is 23:30.
		if (minutes < 0) minutes += 24 * 60;
		return new IDVariant(String.format("1899/12/30 %02d:%02d:00", minutes / 60, minutes % 60), IDVariant.DATETIME);
	}

	/** The float in decimal hours of a time of day (a number is taken as already converted). */
	static IDVariant timeToFloat(IDVariant t) {
		if (t == null || t.isNull()) return new IDVariant();
		if (t.getType() == IDVariant.STRING) t = new IDVariant(t, IDVariant.DATETIME);
		if (t.getType() != IDVariant.DATETIME) return new IDVariant(t.dblValue());
		LocalDateTime d = t.dateValue();
		return new IDVariant(d.getHour() + d.getMinute() / 60.0 + d.getSecond() / 3600.0);
	}
}
