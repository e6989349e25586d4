// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma;

import java.math.BigDecimal;
import java.math.MathContext;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The value type: null, integer (type 1, also booleans: -1 true, 0 false), float (2), date/time (3) or
 * string (5). A time is a date on 1899/12/30; dates are written "yyyy/MM/dd HH:mm:ss".
 * Values are mutable only through set(IDVariant); the copy constructor makes an independent copy.
 * For the other stand-in parts: getType(), toJdbc() and fromJdbc(Object) convert to and from JDBC values.
 */
public class IDVariant implements java.io.Serializable {
	public static final int INTEGER = 1, FLOAT = 2, DATETIME = 3, STRING = 5;
	/** The day a time-only value sits on (day 0). */
	private static final LocalDateTime BASE = LocalDateTime.of(1899, 12, 30, 0, 0);
	static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

	/** Shared; never mutated. */
	public static final IDVariant TRUE = new IDVariant(-1L);
	/** When true, a null operand of IDL arithmetic counts as 0 (or "" next to a string). */
	public static boolean ConvertNullToValue = true;

	// Long, Double, LocalDateTime, String, or null
	private Object v;

	public IDVariant() { }
	public IDVariant(boolean b) { v = b ? -1L : 0L; }
	public IDVariant(int i) { v = (long) i; }
	public IDVariant(long l) { v = l; }
	public IDVariant(double d) { v = d; }
	public IDVariant(String s) { v = s; }
	public IDVariant(IDVariant x) { if (x != null) v = x.v; }

	/** The empty value of the type: (0,1) is 0, (0,2) 0.0, (0,3) 1899/12/30 00:00:00, (0,5) "". */
	public IDVariant(int value, int type) {
		v = (type == STRING && value == 0) ? "" : convert((long) value, type);
	}
	/** Parses or converts to the type, e.g. ("1899/12/30 09:00:00", 3). */
	public IDVariant(String s, int type) { v = convert(s, type); }
	public IDVariant(IDVariant x, int type) { v = x == null ? null : convert(x.v, type); }

	/** Nothing to set: here a date always converts to and from text as "yyyy/MM/dd HH:mm:ss" (see toStr, toDate). */
	public static void InitDefaultMasks(String dateMask, String timeMask) { }

	/** In-place assignment (out parameters). */
	public void set(IDVariant x) { v = x == null ? null : x.v; }

	public boolean isNull() { return v == null; }

	/** 1 integer, 2 float, 3 date/time, 5 string, 0 null. */
	public int getType() {
		if (v instanceof Long) return INTEGER;
		if (v instanceof Double) return FLOAT;
		if (v instanceof LocalDateTime) return DATETIME;
		if (v instanceof String) return STRING;
		return 0;
	}

	// ---- conversions

	public String stringValue() { return toStr(v); }
	public String toString() { return toStr(v); }
	public int intValue() { Long l = toLong(v); return l == null ? 0 : (int) (long) l; }
	public double dblValue() { Double d = toDouble(v); return d == null ? 0 : d; }
	public boolean booleanValue() {
		if (v instanceof String) {
			String s = ((String) v).trim();
			if (s.equalsIgnoreCase("true")) return true;
			Double d = toDouble(s);
			return d != null && d != 0;
		}
		return v != null && dblValue() != 0;
	}
	public boolean isTrue() { return booleanValue(); }
	public boolean isFalse() { return !booleanValue(); }
	/** The date/time, or null. */
	public LocalDateTime dateValue() { return toDate(v); }

	/** The value for PreparedStatement.setObject: Long, Double, java.sql.Timestamp, String or null. */
	public Object toJdbc() {
		if (v instanceof LocalDateTime) return java.sql.Timestamp.valueOf((LocalDateTime) v);
		return v;
	}

	/** A value read through JDBC (ResultSet.getObject). */
	public static IDVariant fromJdbc(Object o) {
		IDVariant r = new IDVariant();
		if (o instanceof Boolean) r.v = ((Boolean) o) ? -1L : 0L;
		else if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) r.v = ((Number) o).longValue();
		else if (o instanceof BigDecimal) r.v = ((BigDecimal) o).scale() <= 0 ? (Object) ((BigDecimal) o).longValue() : (Object) ((BigDecimal) o).doubleValue();
		else if (o instanceof Number) r.v = ((Number) o).doubleValue();
		else if (o instanceof java.sql.Timestamp) r.v = ((java.sql.Timestamp) o).toLocalDateTime();
		else if (o instanceof java.sql.Time) r.v = BASE.with(((java.sql.Time) o).toLocalTime());
		else if (o instanceof java.sql.Date) r.v = ((java.sql.Date) o).toLocalDate().atStartOfDay();
		else if (o != null) r.v = o.toString();
		return r;
	}

	// ---- comparison

	/** Value equality; a null equals only a null. */
	public boolean equals(IDVariant x, boolean nullEqual) {
		if (x == null || x.v == null || v == null) return (x == null || x.v == null) && v == null;
		return compare(v, x.v) == 0;
	}
	public boolean equals(Object o) {
		return o instanceof IDVariant && equals((IDVariant) o, true);
	}
	public int hashCode() {
		if (v == null) return 0;
		Double d = toDouble(v);
		return d != null ? Double.hashCode(d) : toStr(v).hashCode();
	}
	/** By value: numbers, dates and strings; a null comes before any value. */
	public int compareTo(IDVariant x, boolean nullEqual) {
		Object o = x == null ? null : x.v;
		if (v == null || o == null) return v == null ? (o == null ? 0 : -1) : 1;
		return compare(v, o);
	}

	private static int compare(Object a, Object b) {
		if (a instanceof String && b instanceof String) return ((String) a).compareTo((String) b);
		if (a instanceof LocalDateTime || b instanceof LocalDateTime) {
			LocalDateTime da = toDate(a), db = toDate(b);
			if (da != null && db != null) return da.compareTo(db);
		} else {
			Double na = toDouble(a), nb = toDouble(b);
			if (na != null && nb != null) return Double.compare(na, nb);
		}
		return toStr(a).compareTo(toStr(b));
	}

	// ---- conversion helpers (also used by IDL)

	Object raw() { return v; }
	static IDVariant of(Object o) { IDVariant r = new IDVariant(); r.v = o; return r; }

	static Object convert(Object o, int type) {
		if (o == null) return null;
		switch (type) {
			case INTEGER: return toLong(o);
			case FLOAT: return toDouble(o);
			case DATETIME: return toDate(o);
			case 0:
			case STRING: return toStr(o);
			default: return o;
		}
	}

	static String toStr(Object o) {
		if (o == null) return "";
		if (o instanceof Double) {
			double d = (Double) o;
			if (Double.isNaN(d) || Double.isInfinite(d)) return Double.toString(d);
			String s = new BigDecimal(d).round(new MathContext(15)).stripTrailingZeros().toPlainString();
			return s.equals("-0") ? "0" : s;
		}
		if (o instanceof LocalDateTime) return FMT.format((LocalDateTime) o);
		return o.toString();
	}

	static Long toLong(Object o) {
		if (o instanceof Long) return (Long) o;
		Double d = toDouble(o);
		return d == null ? null : (long) (double) d;
	}

	/** Dates become days since 1899/12/30 with the time as the fraction. */
	static Double toDouble(Object o) {
		if (o instanceof Double) return (Double) o;
		if (o instanceof Long) return ((Long) o).doubleValue();
		if (o instanceof LocalDateTime) return Duration.between(BASE, (LocalDateTime) o).getSeconds() / 86400.0;
		if (o instanceof String && NUMBER.matcher(((String) o).trim()).matches())
			return Double.parseDouble(((String) o).trim().replace(',', '.'));
		return null;
	}

	private static final Pattern NUM = Pattern.compile("\\d+");
	private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+([.,]\\d*)?|[.,]\\d+)([eE][+-]?\\d+)?");

	/** Lenient: yyyy/MM/dd[ HH:mm[:ss]] with any separators (also "1899/12/30# 00:00:00" and ISO),
	 *  dd/MM/yyyy[ HH:mm[:ss]], or HH:mm[:ss] alone for a time. */
	static LocalDateTime toDate(Object o) {
		if (o instanceof LocalDateTime) return (LocalDateTime) o;
		if (o instanceof Long || o instanceof Double) return BASE.plusSeconds(Math.round(((Number) o).doubleValue() * 86400));
		if (!(o instanceof String)) return null;
		String s = ((String) o).trim();
		List<Integer> n = new ArrayList<>();
		List<Integer> len = new ArrayList<>();
		Matcher m = NUM.matcher(s);
		while (m.find()) { n.add(Integer.parseInt(m.group())); len.add(m.group().length()); }
		try {
			if (n.size() >= 2 && n.size() <= 3 && len.get(0) <= 2 && s.indexOf(':') > 0 && s.indexOf(':') <= 2)
				return BASE.plusHours(n.get(0)).plusMinutes(n.get(1)).plusSeconds(n.size() > 2 ? n.get(2) : 0);
			if (n.size() < 3) return null;
			int y, mo, d;
			if (len.get(0) == 4) { y = n.get(0); mo = n.get(1); d = n.get(2); }
			else { d = n.get(0); mo = n.get(1); y = n.get(2); }
			LocalDateTime r = LocalDateTime.of(y, mo, d, 0, 0);
			if (n.size() > 3) r = r.plusHours(n.get(3));
			if (n.size() > 4) r = r.plusMinutes(n.get(4));
			if (n.size() > 5) r = r.plusSeconds(n.get(5));
			return r.truncatedTo(ChronoUnit.SECONDS);
		} catch (java.time.DateTimeException e) {
			return null;
		}
	}
}
