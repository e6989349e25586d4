/*
 * Checks the rules behind the jobs: how the duration follows the times and the whole-day flag,
 * which saves are refused, and the dates a repetition yields. The first three go through the web
 * app like JobsTest, on the same shared server and database. The last calls the date expressions
 * directly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.progamma.IDArray;
import com.progamma.IDVariant;
import NESToolbox.DateIntervalTE;
import NESToolbox.IntersectionTE;
import NESToolbox.MultipleDaysInMonthTE;
import NESToolbox.WeekdayInMonthTE;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the jobs rest on: duration, validation, the dates of a repetition. */
public class RulesTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		WebApp.start();
	}

	static WebApp newAbsence() throws Exception
	{
		WebApp b = WebApp.login("capo", "segreta");
		b.click("WCI=IWMenu&WCE=CREAASSENZA");
		return b;
	}

	@Test
	public void durationFollowsTheTimesAnEarlyEndAndTheWholeDay() throws Exception
	{
		WebApp b = newAbsence();
		// 08:15 to 12:00 is 3 hours 45 minutes, so 3.75.
		assertTrue(b.form("1", "P1F3", "0", "P1F4", "08:15", "P1F5", "12:00", "P1F6", "P", "WCE", "edit").contains("<span id=\"P1F7\">3.75</span>"));
		// The earlier values of panel 1 stay in the form, so only the times are sent. An end of
		// 09:00 before the 10:00 start gives a duration of 1 and an end moved to 11:00.
		assertTrue(b.form("1", "P1F4", "10:00", "P1F5", "09:00", "WCE", "edit").contains("<span id=\"P1F7\">1</span>"));
		assertTrue(b.page.contains("name=\"P1F5\" value=\"11:00\""));
		// Whole day (-1) sets 8 hours and clears the start time.
		assertTrue(b.form("1", "P1F3", "-1", "P1F4", "08:00", "WCE", "edit").contains("<span id=\"P1F7\">8</span>"));
		assertTrue(b.page.contains("name=\"P1F4\" value=\"\""));
	}

	@Test
	public void saveRefusesMissingStaffAndAMissingMandatoryDescription() throws Exception
	{
		WebApp b = newAbsence();
		assertTrue(b.form("1", "P1F1", "2027/02/01", "P1F6", "P", "CODE", "SALVA1").contains("Solo le Ferie Aziendali e le Festivit\u00e0 possono essere create senza selezionare il personale"));
		// Type FA passes with no staff chosen and is saved with a null ID_DIPENDENTE.
		assertTrue(b.form("1", "P1F1", "2027/02/01", "P1F6", "FA", "CODE", "SALVA1").contains("1 assenza salvata"));
		assertEquals("1", WebApp.query("SELECT COUNT(*) FROM QASSENZE_ASSENZE WHERE DATEASSENZA = '2027-02-01' AND ID_DIPENDENTE IS NULL").trim());

		b.click("WCI=IWMenu&WCE=CONFIGURATIO");
		b.press("3", "PAN=1&ROW=1&WCE=button&FLD=8");
		// Form 7 is the absence types, ordered by code; row 5 is selected first, and the query
		// after the save shows it is type I.
		b.press("7", "PAN=1&ROW=5&WCE=row");
		b.press("7", "PAN=1&ROW=5&WCE=button&FLD=7", "P1F4", "-1");
		assertEquals("-1", WebApp.query("SELECT MANDATORYDESCRIPTIOTIPOASSENZA FROM QASSENZE_TIPIASSENZA WHERE CODETIPOASSENZA = 'I'").trim());
		b.click("WCI=IWMenu&WCE=CREAASSENZA");
		b.press("1", "PAN=3&ROW=1&WCE=button&FLD=3");
		assertTrue(b.form("1", "P1F1", "2027/02/02", "P1F6", "I", "CODE", "SALVA1").contains("Per questo tipo di assenza \u00e8 necessario specificare la descrizione"));
		assertEquals("0", WebApp.query("SELECT COUNT(*) FROM QASSENZE_ASSENZE WHERE DATEASSENZA = '2027-02-02'").trim());
	}

	/**
	 * The test fails if the save without a date takes more than ten seconds.
	 */
	@Test(timeout = 10000)
	public void saveWithoutADateSavesNothing() throws Exception
	{
		WebApp b = newAbsence();
		b.press("1", "PAN=3&ROW=1&WCE=button&FLD=3");
		assertTrue(b.form("1", "P1F1", "", "P1F8", "Senza data", "CODE", "SALVA1").contains("\u00c8 necessario specificare la data dell&#39;assenza"));
		assertEquals("0", WebApp.query("SELECT COUNT(*) FROM QASSENZE_ASSENZE WHERE DESCRIPTIONASSENZA = 'Senza data'").trim());
	}

	@Test
	public void aTextThatIsNotTheFieldsTypeIsRefusedAndNothingIsSaved() throws Exception
	{
		String conf = "SELECT PRIVATE_DATA FROM NGT_QAPPS_DATA WHERE STYLE_ID = 'AssenzeConfiguration' ORDER BY MAIN_ID";
		String before = WebApp.query(conf);
		// The whole result, ordered by MAIN_ID, is kept so that it can be compared after the
		// refused save.
		assertTrue(before.contains("\"HOURSPERWEEK\":40"));
		WebApp b = WebApp.login("capo", "segreta");
		b.click("WCI=IWMenu&WCE=CONFIGURATIO");
		assertTrue(b.form("3", "P1F1", "tante", "CODE", "SALVA").contains("Valore non valido per il campo Ore a settimana: tante"));
		assertFalse(b.page.contains("Configurazione salvata"));
		assertEquals(before, WebApp.query(conf));
	}

	@Test
	public void repetitionGivesTheChosenWeekdaysOfTheIntervalInOrder()
	{
		IntersectionTE te = new IntersectionTE(null, null);
		te.addTE(DateIntervalTE.create(new IDVariant("2026/12/01 00:00:00", 3), new IDVariant("2027/01/01 00:00:00", 3), null, null));
		MultipleDaysInMonthTE days = new MultipleDaysInMonthTE(null, null);
		days.addTE(WeekdayInMonthTE.create(new IDVariant(1L), new IDVariant(), null, null));
		days.addTE(WeekdayInMonthTE.create(new IDVariant(3L), new IDVariant(), null, null));
		te.addTE(days);
		// Only Mondays (1) and Wednesdays (3) from 1 December 2026 to 1 January 2027: 2 December
		// 2026 is a Wednesday and 7 December a Monday. Nine dates fall inside, well under the
		// limit of 100.
		assertEquals("2,7,9,14,16,21,23,28,30", daysOf(te.getNextDates(new IDVariant(100L), new IDVariant())));
		// At most 3 dates from 10 December: Monday 14, Wednesday 16 and Monday 21.
		assertEquals("14,16,21", daysOf(te.getNextDates(new IDVariant(3L), new IDVariant("2026/12/10 00:00:00", 3))));
	}

	static String daysOf(IDArray dates)
	{
		// Gives the dates' days of the month joined by commas, in the array's order.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < dates.Size(); i++)
			sb.append(i > 0 ? "," : "").append(dates.get_Value(new IDVariant(i)).dateValue().getDayOfMonth());
		return sb.toString();
	}
}
