package ValraTo;

import com.progamma.IDBObject;
import com.progamma.is.WebEntryPoint;

/** Database object "Checklogindb": the login database of Qualibus; the same database as Qualibus (see Qualibus.Url()). */
public class Checklogindb extends IDBObject {
	/**
	 * The WebEntryPoint is not kept; the only setting is the Qualibus connection string.
	 */
	public Checklogindb(WebEntryPoint w) {
		set_DefaultConnStr(Qualibus.Url());
	}
}
