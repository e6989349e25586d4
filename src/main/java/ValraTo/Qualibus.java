package ValraTo;

import com.progamma.IDBObject;
import com.progamma.is.WebEntryPoint;

/**
 * Database object "Qualibus": the Qualibus tables (dbo.NGT_QAPPS_DATA, staff, parameters). ValraTo
 * and the Assenze app both use this class and AssenzeDb, Checklogindb, QappAnalytics. All four
 * name the same database through one setting, read by Url(): the Java system property
 * assenze.db.url, else DEFAULT_URL (an H2 file database in the working folder, in SQL Server mode,
 * whose tables schema.sql creates when missing).
 */
public class Qualibus extends IDBObject {
	public static final String DEFAULT_URL = "jdbc:h2:./assenze-db;MODE=MSSQLServer;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";

	/** The JDBC URL of the program's database. */
	public static String Url() {
		// The property is read on every call, so setting it before the first database object is
		// built redirects all four classes.
		return System.getProperty("assenze.db.url", DEFAULT_URL);
	}

	public Qualibus(WebEntryPoint w) {
		set_DefaultConnStr(Url());
	}
}
