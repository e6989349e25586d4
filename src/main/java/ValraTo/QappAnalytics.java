package ValraTo;

import com.progamma.IDBObject;
import com.progamma.is.WebEntryPoint;

/** Database object "QappAnalytics": the Qapp analytics database; the same database as Qualibus (see Qualibus.Url()). */
public class QappAnalytics extends IDBObject {
	public QappAnalytics(WebEntryPoint w) {
		// Shares Qualibus.Url(), so both classes always open the same database.
		set_DefaultConnStr(Qualibus.Url());
	}
}
