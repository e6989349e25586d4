/*
 * Drives the whole app through WebApp as a browser would and checks each job both in the returned
 * HTML and in the database rows it leaves. All these tests share one embedded server and one
 * database, and JUnit gives them no fixed order. So each test works on its own dates, descriptions
 * or GUIDs, and counts only the rows those select. Posted field names such as P1F4 are panel 1's
 * fields by position. A press call fails at once when the current page has no button posting that
 * event.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** One test a job, through the web app as a browser drives it. */
public class JobsTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		// WebApp.start is synchronized and returns at once after its first run, so this class and
		// RulesTest use the same server and seed data.
		WebApp.start();
	}

	static String one(String select) throws Exception
	{
		// query ends every row with a newline and joins columns with '|'; the trim drops only the
		// last newline, so a two-row result still reads "row1\nrow2".
		return WebApp.query(select).trim();
	}

	@Test
	public void startCreatesTypesAndConfigurationAndConvertsOldBoardRows() throws Exception
	{
		assertTrue(new WebApp().get("Assenze.htm").contains("id=\"login\""));
		assertEquals("9", one("SELECT COUNT(*) FROM QASSENZE_TIPIASSENZA"));
		assertEquals("1", one("SELECT COUNT(*) FROM NGT_QAPPS_DATA WHERE STYLE_ID = 'AssenzeConfiguration'"));
		// The seeded board row OLD1 (START_TIME 9, END_TIME 13, PRIVATE_DATA '20') must have
		// become an absence of 13 - 9 = 4 hours for staff 20. The times read back carry the date
		// part 1899-12-30.
		assertEquals("4.0|1899-12-30 09:00:00|1899-12-30 13:00:00", one("SELECT DURATIONASSENZA, STARTTIMEASSENZA, ENDTIMEASSENZA FROM QASSENZE_ASSENZE WHERE ID_DIPENDENTE = 20 AND DATEASSENZA = '2026-11-02'"));
		// The converted board row is kept but switched off rather than removed.
		assertEquals("N", one("SELECT ACTIVE FROM NGT_QAPPS_DATA WHERE GUID = 'OLD1'"));
	}

	@Test
	public void loginRefusesAWrongPasswordOpensTheDashboardAndLogoffEndsTheSession() throws Exception
	{
		WebApp b = new WebApp();
		assertTrue(b.post("Assenze.htm", "WCI", "IWLogin", "UserName", "capo", "PassWord", "sbagliata").contains("id=\"loginmessage\""));
		// The same browser logs in after the refusal, so a failed login leaves the session able to
		// try again.
		assertTrue(b.post("Assenze.htm", "WCI", "IWLogin", "UserName", "capo", "PassWord", "segreta").contains("<h2>Tutte le assenze</h2>"));
		assertTrue(b.page.contains("capo <a id=\"logoff\""));
		assertTrue(b.click("WCI=IWLogoff").contains("id=\"login\""));
		// After logoff a menu link gives the login page, not the list.
		assertTrue(b.click("WCI=IWMenu&WCE=TUTTELEASSEN").contains("id=\"login\""));
	}

	@Test
	public void menuOpensEachFormAndShowsTheManagerCommandsOnlyToManagers() throws Exception
	{
		// capo is seeded with level -1 and luca with 0; only the first gets the manager commands
		// checked below.
		WebApp b = WebApp.login("capo", "segreta");
		assertTrue(b.click("WCI=IWMenu&WCE=CREAASSENZA").contains("<h2>Nuova assenza</h2>"));
		assertTrue(b.click("WCI=IWMenu&WCE=TUTTELEASSEN").contains("<h2>Tutte le assenze</h2>"));
		assertTrue(b.click("WCI=IWMenu&WCE=LEMIEASSENZE").contains("<h2>Assenze di Rossi Mario</h2>"));
		assertTrue(b.click("WCI=IWMenu&WCE=CONFIGURATIO").contains("<h2>Configurazione</h2>"));
		WebApp l = WebApp.login("luca", "luca1");
		assertTrue(l.page.contains("WCE=LEMIEASSENZE"));
		assertFalse(l.page.contains("WCE=CREAASSENZA"));
		assertFalse(l.page.contains("WCE=CONFIGURATIO"));
	}

	@Test
	public void createSavesAnAbsenceADayForADateRangeAndWritesTheBoard() throws Exception
	{
		WebApp b = WebApp.login("capo", "segreta");
		b.click("WCI=IWMenu&WCE=CREAASSENZA");
		// The assertions show that row 2 of panel 3 picks staff 10 (Rossi Mario) and row 1 picks
		// staff 20.
		b.press("1", "PAN=3&ROW=2&WCE=button&FLD=3");
		// Two days, not a whole day, from 09:00 to 11:30: 2.5 hours on each of 14 and 15 December.
		assertTrue(b.form("1", "P1F1", "2026/12/14", "P1F2", "2026/12/15", "P1F3", "0", "P1F4", "09:00", "P1F5", "11:30", "P1F6", "P", "P1F8", "Dentista", "CODE", "SALVA1").contains("2 assenze salvate"));
		assertEquals("2026-12-14 00:00:00|2.5|10\n2026-12-15 00:00:00|2.5|10", one("SELECT DATEASSENZA, DURATIONASSENZA, ID_DIPENDENTE FROM QASSENZE_ASSENZE WHERE DESCRIPTIONASSENZA = 'Dentista' ORDER BY DATEASSENZA"));
		// Each absence also gets its own active board entry, described as type - description -
		// hours - times.
		assertEquals("2", one("SELECT COUNT(*) FROM NGT_QAPPS_DATA WHERE DESCRIPTION = 'Permesso - Dentista - 2.5 ore dalle 09:00 alle 11:30' AND ACTIVE = 'Y'"));
	}

	@Test
	public void createWithRepetitionSavesAWeekOfAbsences() throws Exception
	{
		WebApp b = WebApp.login("capo", "segreta");
		b.click("WCI=IWMenu&WCE=CREAASSENZA");
		b.press("1", "PAN=3&ROW=1&WCE=button&FLD=3");
		// Only the start date 2027/01/04 and "R" are posted, yet seven absences follow, one for
		// each day 4 to 10 January checked next.
		assertTrue(b.press("1", "PAN=4&ROW=1&WCE=button&FLD=1", "P1F1", "2027/01/04", "P1F6", "R").contains("7 assenze salvate"));
		assertEquals("7|8.0", one("SELECT COUNT(*), MAX(DURATIONASSENZA) FROM QASSENZE_ASSENZE WHERE ID_DIPENDENTE = 20 AND DATEASSENZA BETWEEN '2027-01-04' AND '2027-01-10'"));
	}

	@Test
	public void listShowsAllAbsencesToManagersAndTheirOwnToOthersWithTheSummary() throws Exception
	{
		// The row goes straight into the table, bypassing the app, for capo's staff 10 with type
		// A, which the list shows as "Altro".
		WebApp.sql("INSERT INTO QASSENZE_ASSENZE (IDASSENZA, IDTIPOASSENZA, DATEASSENZA, DESCRIPTIONASSENZA, DURATIONASSENZA, ID_DIPENDENTE, CREATIONDATETIMEASSENZA) "
			+ "SELECT 'LIST1', IDTIPOASSENZA, '2026-10-05', 'Corso sicurezza', 3, 10, NOW() FROM QASSENZE_TIPIASSENZA WHERE CODETIPOASSENZA = 'A'");
		String all = WebApp.login("capo", "segreta").page;
		assertTrue(all.contains("<td>2026/10/05</td><td>Altro</td><td></td><td></td><td>3</td><td>Corso sicurezza</td><td>Rossi Mario</td>"));
		// The summary row gives the hours of each type: 3 for Altro.
		assertTrue(all.contains("<td>Altro</td><td>3</td></tr>"));
		String mine = WebApp.login("luca", "luca1").page;
		assertTrue(mine.contains("<h2>Assenze di Bianchi Luca</h2>"));
		// luca sees only his own absence, the one converted from OLD1.
		assertTrue(mine.contains("<td>2026/11/02</td>"));
		assertFalse(mine.contains("Corso sicurezza"));
	}

	@Test
	public void detailPopupListsTheDayAndItsDetailEditsAndDeletesAnAbsence() throws Exception
	{
		WebApp b = WebApp.login("capo", "segreta");
		b.click("WCI=IWMenu&WCE=CREAASSENZA");
		b.press("1", "PAN=3&ROW=2&WCE=button&FLD=3");
		b.form("1", "P1F1", "2026/12/21", "P1F6", "P", "P1F8", "Visita", "CODE", "SALVA1");
		// The GUID of the board entry the save just wrote is the MainId the popup command takes.
		String guid = one("SELECT GUID FROM NGT_QAPPS_DATA WHERE DESCRIPTION LIKE 'Permesso - Visita - %'");
		assertTrue(b.click("CMD=LOGIN&Command=DettaglioAssenzaPopup&MainId=" + guid).contains("<h2>Assenze del 21/12/2026</h2>"));
		assertTrue(b.press("9", "PAN=1&ROW=1&WCE=button&FLD=8").contains("<h2>Dettaglio assenza</h2>"));
		// Forms 9 and 8 are the day list and the detail; the button at FLD=6 saves the edited
		// description, and FLD=7 below deletes the absence.
		assertTrue(b.press("8", "PAN=1&ROW=1&WCE=button&FLD=6", "P1F5", "Controllo").contains("Assenza salvata"));
		assertEquals("Controllo", one("SELECT DESCRIPTIONASSENZA FROM QASSENZE_ASSENZE WHERE DATEASSENZA = '2026-12-21'"));
		b.press("8", "PAN=1&ROW=1&WCE=button&FLD=7");
		assertEquals("0", one("SELECT COUNT(*) FROM QASSENZE_ASSENZE WHERE DATEASSENZA = '2026-12-21'"));
	}

	@Test
	public void editOfABoardEntryDuplicatesItAndDeletesIt() throws Exception
	{
		WebApp.sql("INSERT INTO NGT_QAPPS_DATA (GUID, ID_APPLICAZIONE, STYLE_ID, MAIN_ID, DATE, START_TIME, END_TIME, DESCRIPTION, PRIVATE_DATA, ACTIVE) "
			+ "VALUES ('OLD2', 1, 'AssenzePermessi', 1, '2026-12-02', 9, 11, 'Permesso - Visita - 2', '10', 'Y')");
		WebApp b = WebApp.login("capo", "segreta");
		assertTrue(b.click("CMD=LOGIN&Command=EditAssenza&MainId=OLD2").contains("<h2>Modifica assenza</h2>"));
		// PRIVATE_DATA '10' of the board row is read as the staff id, so staff 10 is shown.
		assertTrue(b.page.contains("<span id=\"P1F9\">Rossi Mario</span>"));
		assertTrue(b.form("1", "CODE", "DUPLICA").contains("Copia dell&#39;assenza"));
		assertTrue(b.form("1", "P1F1", "2026/12/22", "CODE", "SALVA1").contains("1 assenza salvata"));
		// The copy keeps the staff and gets type P from the AssenzePermessi style.
		assertEquals("10|P", one("SELECT A.ID_DIPENDENTE, T.CODETIPOASSENZA FROM QASSENZE_ASSENZE A JOIN QASSENZE_TIPIASSENZA T ON T.IDTIPOASSENZA = A.IDTIPOASSENZA WHERE A.DATEASSENZA = '2026-12-22'"));
		b.click("CMD=LOGIN&Command=EditAssenza&MainId=OLD2");
		assertTrue(b.form("1", "CODE", "ELIMINA").contains("Assenza eliminata"));
		assertEquals("0", one("SELECT COUNT(*) FROM NGT_QAPPS_DATA WHERE GUID = 'OLD2'"));
	}

	@Test
	public void configurationSavesSettingsAndStaffTypesAndRebuildsTheCalendar() throws Exception
	{
		WebApp b = WebApp.login("capo", "segreta");
		b.click("WCI=IWMenu&WCE=CONFIGURATIO");
		// Field 4 of the configuration is the order; the setting is stored as JSON in the
		// configuration's PRIVATE_DATA.
		assertTrue(b.form("3", "P1F4", "Matricola", "CODE", "SALVA").contains("Configurazione salvata"));
		assertTrue(one("SELECT PRIVATE_DATA FROM NGT_QAPPS_DATA WHERE STYLE_ID = 'AssenzeConfiguration'").contains("\"ORDERBY\":\"Matricola\""));
		b.press("3", "PAN=1&ROW=1&WCE=button&FLD=9");
		// Form 5 is the staff-types form, whose panel has the text field first and Salva second
		// (FLD=2).
		b.press("5", "PAN=1&ROW=1&WCE=button&FLD=2", "P1F1", "3;4");
		assertEquals("3;4", one("SELECT PRIVATE_DATA FROM NGT_QAPPS_DATA WHERE STYLE_ID = 'AssenzeConfiguration' AND MAIN_ID = 2"));
		b.click("WCI=IWMenu&WCE=CONFIGURATIO");
		assertTrue(b.press("3", "PAN=1&ROW=1&WCE=button&FLD=9").contains("<h2>Tipi anagrafica personale</h2>"));
		// The form reloads the MAIN_ID 2 entry each time it comes to the front, so the saved list
		// is shown again.
		assertTrue(b.page.contains("value=\"3;4\""));
		b.click("WCI=IWMenu&WCE=CONFIGURATIO");
		assertTrue(b.form("3", "CODE", "RICREAQAPPDA").contains("Impegni calendar rigenerati"));
	}

	@Test
	public void urlCommandsRunQappCommandsAndTheComServletAnswersWithAFreshEntryPoint() throws Exception
	{
		// One URL logs in and runs the NewAssenza command; DateTimeInfo fills in the new absence's
		// date.
		assertTrue(new WebApp().click("CMD=LOGIN&UserName=capo&PassWord=segreta&Command=NewAssenza&MainId=1&DateTimeInfo=2026/12/28%2010:00:00").contains("value=\"2026/12/28\""));
		WebApp.sql("INSERT INTO NGT_QAPPS_DATA (GUID, ID_APPLICAZIONE, STYLE_ID, MAIN_ID, DATE, START_TIME, END_TIME, DESCRIPTION, PRIVATE_DATA, ACTIVE) "
			+ "VALUES ('OLD3', 1, 'AssenzeMalattia', 1, '2026-12-03', 9, 17, 'Malattia - Febbre - 8', '20', 'Y')");
		assertTrue(new WebApp().click("CMD=LOGIN&UserName=capo&PassWord=sbagliata&Command=DeleteAssenza&MainId=OLD3").contains("id=\"login\""));
		// With a wrong password the command is not run and the board row stays.
		assertEquals("1", one("SELECT COUNT(*) FROM NGT_QAPPS_DATA WHERE GUID = 'OLD3'"));
		new WebApp().click("CMD=LOGIN&UserName=capo&PassWord=segreta&Command=DeleteAssenza&MainId=OLD3");
		assertEquals("0", one("SELECT COUNT(*) FROM NGT_QAPPS_DATA WHERE GUID = 'OLD3'"));
		WebApp com = new WebApp();
		assertTrue(com.get("IDServletCOM?CMD=LOGIN&UserName=capo&PassWord=segreta").contains("<h2>Tutte le assenze</h2>"));
		// The same cookie jar gets the login page again, so the COM servlet does not keep the
		// earlier login between requests.
		assertTrue(com.get("IDServletCOM").contains("id=\"login\""));
	}
}
