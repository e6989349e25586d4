package ValraTo;

import com.progamma.IDBObject;
import com.progamma.is.WebEntryPoint;

/** Database object "AssenzeDb": the Assenze tables (QASSENZE_ASSENZE, QASSENZE_TIPIASSENZA) and the staff it reads; the same database as Qualibus (see Qualibus.Url()). */
public class AssenzeDb extends IDBObject {
	/**
	 * The WebEntryPoint is not kept; the only setting is the Qualibus connection string.
	 */
	public AssenzeDb(WebEntryPoint w) {
		set_DefaultConnStr(Qualibus.Url());
	}
}
