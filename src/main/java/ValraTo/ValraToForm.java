package ValraTo;

import com.progamma.doc.IDDocument;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

/**
 * What the ValraTo forms share: V, the ValraTo frame, and salva, which saves or deletes a document
 * and tells the user how it went.
 */
abstract class ValraToForm extends WebForm
{
	/** The ValraTo frame: the one Init gets or, when the app's frame initialises the form, the one that created it. */
	MyWebEntryPoint V;

	public void Init(WebEntryPoint w, boolean f1, boolean f2)
	{
		V = w instanceof MyWebEntryPoint ? (MyWebEntryPoint)w : (MyWebEntryPoint)MainFrm;
		super.Init(w, f1, f2);
	}

	/**
	 * Saves doc, or deletes it when delete is true, and shows ok. If that fails, doc is left not deleted
	 * and the error is shown, unless doc's own errors (shown under its panel) tell it. True when done.
	 */
	boolean salva(IDDocument doc, boolean delete, String ok)
	{
		try
		{
			doc.set_Deleted(delete);
			doc.SaveToDB();
			AddMessage(ok);
			return true;
		}
		catch (RuntimeException e)
		{
			doc.set_Deleted(false);
			if (doc.GetDocErrors().length() == 0) AddMessage(e.getMessage());
			return false;
		}
	}
}
