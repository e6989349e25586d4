/*
 * Maps a staff row of PER_ANAGRAFICA to a document whose accessors read and write numbered
 * property slots. GetDOMD_Personale builds the metadata once and shares it, and GetMD binds it to
 * this document's frame on every call. The slot constants must match the indexes given to AddProp.
 */
package QappCore;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IOTConnector;

/**
 * A staff member: a row of PER_ANAGRAFICA in the Qualibus database (ID_DIPENDENTE, ID_UTENTE the
 * linked user, COGNOME, NOME, STATO "1" active). LoadFromDB loads the row matching the properties
 * set (IDDIPENDENTE, or IDUTENTE).
 */
public class Personale extends QappDocument {
	public static int PERSONALE_IDDIPENDENTE = 1, PERSONALE_IDUTENTE = 2, PERSONALE_COGNOME = 3, PERSONALE_NOME = 4,
		PERSONALE_STATO = 5;
	/**
	 * Shared by every instance, and built lazily under the class lock.
	 */
	private static DOMDObj MDOPersonale;

	public IDVariant getIDDIPENDENTE() { return GetPropDirect(PERSONALE_IDDIPENDENTE); }
	public void setIDDIPENDENTE(IDVariant v) { ChangePropDirect(PERSONALE_IDDIPENDENTE, v, false); }
	public IDVariant getIDUTENTE() { return GetPropDirect(PERSONALE_IDUTENTE); }
	public void setIDUTENTE(IDVariant v) { ChangePropDirect(PERSONALE_IDUTENTE, v, false); }
	public IDVariant getSTATO() { return GetPropDirect(PERSONALE_STATO); }
	/** "COGNOME NOME", as the Qualibus queries write it. */
	public IDVariant getFULLNAME() {
		// The surname and name are joined with a space and then trimmed, so a blank part leaves no
		// stray space at the ends.
		return new IDVariant((GetPropDirect(PERSONALE_COGNOME).stringValue() + " " + GetPropDirect(PERSONALE_NOME).stringValue()).trim());
	}

	public Personale() {}
	/**
	 * With a null frame, no property slots are allocated until SetMainFrm runs.
	 */
	public Personale(MyWebEntryPoint w, IMDBObj imdb) { if (w != null) SetMainFrm(w, imdb); }

	public static synchronized DOMDObj GetDOMD_Personale() {
		if (MDOPersonale != null) return MDOPersonale;
		DOMDObj md = MyMDOInit.NewMD("Personale", "Personale", "PER_ANAGRAFICA", 5);
		MyMDOInit.AddProp(md, PERSONALE_IDDIPENDENTE, "IDDIPENDENTE", 1, 10, "ID_DIPENDENTE").PK = true;
		MyMDOInit.AddProp(md, PERSONALE_IDUTENTE, "IDUTENTE", 1, 10, "ID_UTENTE");
		MyMDOInit.AddProp(md, PERSONALE_COGNOME, "COGNOME", 5, 100, "COGNOME").DescribeRow = true;
		MyMDOInit.AddProp(md, PERSONALE_NOME, "NOME", 5, 100, "NOME").DescribeRow = true;
		MyMDOInit.AddProp(md, PERSONALE_STATO, "STATO", 5, 10, "STATO");
		// Marks ID_DIPENDENTE, the primary key, as the document id.
		md.DocIDIdx = PERSONALE_IDDIPENDENTE;
		MDOPersonale = md;
		return md;
	}
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_Personale();
		// Runs on every call, not only when the metadata is first built.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
}
