package QappCore;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IOTConnector;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Qualibus user: a row of UTENTI (ID_UTENTE, USERNAME, PASSWORD = lowercase hex SHA-256 of the
 * password, PERS1 = the manager permission, non-zero when granted). QappCore's login finds the
 * user by name and checks the password (checkLogin); the logged user is MyWebEntryPoint.LOGGEDUSER.
 */
public class Utente extends QappDocument {
	/**
	 * These indexes must stay in step with the AddProp calls in GetDOMD_Utente and the count 4
	 * given to NewMD.
	 */
	public static int UTENTE_IDUTENTE = 1, UTENTE_USERNAME = 2, UTENTE_PASSWORD = 3, UTENTE_PERS1 = 4;
	private static DOMDObj MDOUtente;

	public IDVariant getIDUTENTE() { return GetPropDirect(UTENTE_IDUTENTE); }
	public void setIDUTENTE(IDVariant v) { ChangePropDirect(UTENTE_IDUTENTE, v, false); }
	public IDVariant getUSERNAME() { return GetPropDirect(UTENTE_USERNAME); }

	/** The manager permission: it shows the menu items to create and see every absence and the configuration. */
	public boolean hasPers1() { return GetPropDirect(UTENTE_PERS1).booleanValue(); }

	/** The staff member linked to this user (PER_ANAGRAFICA.ID_UTENTE), or null if there is none. */
	public Personale getLinkedPersonale() {
		if (getIDUTENTE().isNull()) return null;
		Personale p = new Personale(MainFrm, IMDB);
		p.setIDUTENTE(new IDVariant(getIDUTENTE()));
		try {
			p.LoadFromDB(0);
		} catch (Exception notFound) {
			return null;
		}
		return p;
	}

	/** The user with this name and password, or null (unknown name, wrong password). */
	static Utente checkLogin(IDVariant userName, IDVariant password, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		// A null or blank name fails before any database access, and the name is trimmed before
		// the lookup.
		if (userName == null || userName.stringValue().trim().length() == 0) return null;
		Utente u = new Utente(MainFrm, IMDB);
		u.ChangePropDirect(UTENTE_USERNAME, new IDVariant(userName.stringValue().trim()), false);
		try {
			u.LoadFromDB(0);
		} catch (Exception notFound) {
			return null;
		}
		// A null password is hashed as empty text.
		String pwd = password == null ? "" : password.stringValue();
		// The stored hash is trimmed and compared ignoring case, so an uppercase hex value also
		// matches.
		return hash(pwd).equalsIgnoreCase(u.GetPropDirect(UTENTE_PASSWORD).stringValue().trim()) ? u : null;
	}

	/** Lowercase hex SHA-256 of the UTF-8 text. */
	static String hash(String text) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)))
				sb.append(String.format("%02x", b));
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public Utente() {}
	public Utente(MyWebEntryPoint w, IMDBObj imdb) { if (w != null) SetMainFrm(w, imdb); }

	public static synchronized DOMDObj GetDOMD_Utente() {
		// Built once and cached in a static field; synchronized so concurrent first calls cannot
		// build two copies.
		if (MDOUtente != null) return MDOUtente;
		DOMDObj md = MyMDOInit.NewMD("Utente", "Utente", "UTENTI", 4);
		MyMDOInit.AddProp(md, UTENTE_IDUTENTE, "IDUTENTE", 1, 10, "ID_UTENTE").PK = true;
		MyMDOInit.AddProp(md, UTENTE_USERNAME, "USERNAME", 5, 50, "USERNAME");
		MyMDOInit.AddProp(md, UTENTE_PASSWORD, "PASSWORD", 5, 64, "PASSWORD");
		MyMDOInit.AddProp(md, UTENTE_PERS1, "PERS1", 1, 9, "PERS1");
		md.DocIDIdx = UTENTE_IDUTENTE;
		MDOUtente = md;
		return md;
	}
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_Utente();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
}
