// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma;

import com.progamma.is.WebEntryPoint;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * Static functions of the language: arithmetic, dates, strings, conversions, and CSql, the SQL literal
 * of a value (strings quoted with doubled quotes, dates as {ts '...'} literals, numbers plain, NULL).
 */
public class IDL {

	public static IDVariant Add(IDVariant a, IDVariant b) { return arith(a, b, '+'); }
	public static IDVariant Sub(IDVariant a, IDVariant b) { return arith(a, b, '-'); }
	public static IDVariant Mul(IDVariant a, IDVariant b) { return arith(a, b, '*'); }
	/** Always a float; null when dividing by zero. */
	public static IDVariant Div(IDVariant a, IDVariant b) { return arith(a, b, '/'); }

	// date +/- number of days gives a date; date - date gives days as a float
	private static IDVariant arith(IDVariant a, IDVariant b, char op) {
		Object x = a == null ? null : a.raw(), y = b == null ? null : b.raw();
		if (x == null || y == null) {
			if (!IDVariant.ConvertNullToValue || (x == null && y == null)) return new IDVariant();
			Object other = x == null ? y : x;
			Object zero = other instanceof String ? "" : other instanceof Double ? (Object) 0.0 : (Object) 0L;
			if (other instanceof LocalDateTime) return op == '+' || op == '-' ? IDVariant.of(other) : new IDVariant();
			if (x == null) x = zero; else y = zero;
		}
		if (op == '+' && x instanceof String && y instanceof String) return IDVariant.of((String) x + y);
		if (x instanceof LocalDateTime && (op == '+' || op == '-')) {
			if (y instanceof LocalDateTime && op == '-')
				return new IDVariant(ChronoUnit.SECONDS.between((LocalDateTime) y, (LocalDateTime) x) / 86400.0);
			Double days = IDVariant.toDouble(y);
			if (days == null) return new IDVariant();
			return IDVariant.of(((LocalDateTime) x).plusSeconds(Math.round((op == '+' ? days : -days) * 86400)));
		}
		if (y instanceof LocalDateTime && op == '+') return arith(b, a, op);
		Double dx = IDVariant.toDouble(x), dy = IDVariant.toDouble(y);
		if (dx == null || dy == null) {
			if (op == '+') return IDVariant.of(IDVariant.toStr(x) + IDVariant.toStr(y));
			return new IDVariant();
		}
		boolean ints = !(x instanceof Double) && !(y instanceof Double) && dx == Math.rint(dx) && dy == Math.rint(dy);
		switch (op) {
			case '+': return ints ? new IDVariant(IDVariant.toLong(x) + IDVariant.toLong(y)) : new IDVariant(dx + dy);
			case '-': return ints ? new IDVariant(IDVariant.toLong(x) - IDVariant.toLong(y)) : new IDVariant(dx - dy);
			case '*': return ints ? new IDVariant(IDVariant.toLong(x) * IDVariant.toLong(y)) : new IDVariant(dx * dy);
			default: return dy == 0 ? new IDVariant() : new IDVariant(dx / dy);
		}
	}

	public static IDVariant ToFloat(IDVariant v) { return new IDVariant(v, IDVariant.FLOAT); }
	public static IDVariant ToInteger(IDVariant v) { return new IDVariant(v, IDVariant.INTEGER); }
	public static IDVariant ToString(IDVariant v) { return new IDVariant(v, IDVariant.STRING); }

	public static boolean IsNull(IDVariant v) { return v == null || v.isNull(); }
	public static IDVariant NullValue(IDVariant v, IDVariant dflt) { return IsNull(v) ? dflt : v; }

	// ---- strings

	public static IDVariant Trim(IDVariant v, boolean left, boolean right) {
		if (IsNull(v)) return new IDVariant();
		String s = v.stringValue();
		if (left) s = s.replaceAll("^\\s+", "");
		if (right) s = s.replaceAll("\\s+$", "");
		return new IDVariant(s);
	}

	public static IDVariant Left(IDVariant s, IDVariant n) {
		if (IsNull(s)) return new IDVariant();
		String t = s.stringValue();
		return new IDVariant(t.substring(0, Math.max(0, Math.min(t.length(), n.intValue()))));
	}

	/** 1-based position of sub in s, 0 when absent. */
	public static IDVariant Find(IDVariant s, IDVariant sub) {
		if (IsNull(s) || IsNull(sub)) return new IDVariant(0L);
		return new IDVariant(s.stringValue().indexOf(sub.stringValue()) + 1);
	}

	public static IDVariant Replace(IDVariant s, IDVariant find, IDVariant repl) {
		if (IsNull(s)) return new IDVariant();
		if (IsNull(find) || find.stringValue().isEmpty()) return new IDVariant(s.stringValue());
		return new IDVariant(s.stringValue().replace(find.stringValue(), repl == null ? "" : repl.stringValue()));
	}

	/** "|1", "|2", ... replaced by the parameters' text. */
	public static IDVariant FormatMessage(IDVariant fmt, IDVariant... p) {
		String s = fmt == null ? "" : fmt.stringValue();
		StringBuilder r = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '|' && i + 1 < s.length() && Character.isDigit(s.charAt(i + 1))) {
				int k = s.charAt(i + 1) - '0';
				if (k >= 1 && k <= p.length) {
					r.append(p[k - 1] == null ? "" : p[k - 1].stringValue());
					i++;
					continue;
				}
			}
			r.append(c);
		}
		return new IDVariant(r.toString());
	}

	/**
	 * v as a date (a number counts days from 1899/12/30) by the mask: yyyy, yy, mm (month), m, dd, d, hh, h,
	 * nn (minutes), ss. A text that is not a date, or a null mask, gives v's text.
	 */
	public static IDVariant Format(IDVariant v, IDVariant mask, WebEntryPoint wep) {
		if (IsNull(v)) return new IDVariant("");
		LocalDateTime d = v.dateValue();
		if (d == null || IsNull(mask)) return new IDVariant(v.stringValue());
		String m = mask.stringValue();
		StringBuilder r = new StringBuilder();
		int i = 0;
		while (i < m.length()) {
			char c = Character.toLowerCase(m.charAt(i));
			int n = 1;
			while (i + n < m.length() && Character.toLowerCase(m.charAt(i + n)) == c) n++;
			switch (c) {
				case 'y': r.append(n >= 4 ? String.format("%04d", d.getYear()) : String.format("%02d", d.getYear() % 100)); break;
				case 'm': r.append(pad(d.getMonthValue(), n)); break;
				case 'd': r.append(pad(d.getDayOfMonth(), n)); break;
				case 'h': r.append(pad(d.getHour(), n)); break;
				case 'n': r.append(pad(d.getMinute(), n)); break;
				case 's': r.append(pad(d.getSecond(), n)); break;
				default: r.append(m, i, i + n);
			}
			i += n;
		}
		return new IDVariant(r.toString());
	}

	private static String pad(int x, int n) { return n >= 2 ? String.format("%02d", x) : Integer.toString(x); }

	// ---- dates

	/** Intervals: "d" days, "ww" weeks, "h" hours, "n" minutes. */
	public static IDVariant DateAdd(IDVariant interval, IDVariant n, IDVariant date) {
		if (IsNull(date) || IsNull(n)) return new IDVariant();
		LocalDateTime d = date.dateValue();
		long k = n.intValue();
		switch (interval.stringValue().toLowerCase()) {
			case "d": d = d.plusDays(k); break;
			case "ww": d = d.plusWeeks(k); break;
			case "h": d = d.plusHours(k); break;
			case "n": d = d.plusMinutes(k); break;
			default: throw new IllegalArgumentException("DateAdd interval " + interval);
		}
		return IDVariant.of(d);
	}

	public static IDVariant Year(IDVariant d) {
		return IsNull(d) ? new IDVariant() : new IDVariant(d.dateValue().getYear());
	}

	public static IDVariant Today() { return IDVariant.of(LocalDate.now().atStartOfDay()); }
	public static IDVariant Now() { return IDVariant.of(LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS)); }

	// ---- SQL

	/** The SQL literal of v: type 0/5 string, 1 integer, 2 float, 3 date/time. */
	public static String CSql(IDVariant v, int type, IDConnection conn) {
		Object o = IsNull(v) ? null : IDVariant.convert(v.raw(), type);
		if (o == null) return "NULL";
		if (o instanceof LocalDateTime) return "{ts '" + SQLTS.format((LocalDateTime) o) + "'}";
		if (o instanceof String) return "'" + ((String) o).replace("'", "''") + "'";
		return IDVariant.toStr(o);
	}

	private static final DateTimeFormatter SQLTS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
}
