package QappCore;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

/**
 * What QappCore's documents share: each is bound to QappCore's frame and memory database, which it
 * keeps even when an application subclass passes them up after setting up its own frame, and it
 * reads and writes through the Qualibus connection of that frame.
 */
abstract class QappDocument extends IDDocument {
	MyWebEntryPoint MainFrm;
	IMDBObj IMDB;

	/**
	 * Keeps QappCore's frame (the first one given) and the largest IMDB. The property slots are
	 * allocated only for a plain QappCore document: a subclass has allocated its own already.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// A new IMDB replaces the kept one only when it is larger, or when none is kept yet.
		boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
		if (MainFrm == null || IMDBChanged) {
			// Only the first frame is kept. A later call, such as one from a subclass with its own
			// frame, never replaces it.
			if (MainFrm == null && mainfrm instanceof MyWebEntryPoint) MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			// Slots are allocated only once. A subclass that has already allocated them keeps its
			// own, larger array.
			if (aVars == null) {
				aVars = new IDVariant[GetMD().GetNumProp()];
				MyMDOInit.Initialize(this);
			}
			// The kept frame is passed on even when a different one was given.
			super.SetMainFrm(MainFrm != null ? MainFrm : mainfrm, imdb);
		}
	}
	public Object GetMainFrm() { return MainFrm; }
	public Object GetIMDB() { return IMDB; }

	/** The Qualibus connection of QappCore's frame (not of a subclass's frame). */
	public IDConnection GetDBObj(boolean Open) {
		try {
			return Open ? MainFrm.QualibusDB().DBO() : MainFrm.QualibusDB().GetDB();
		} catch (Exception e) {
			// Any failure reaching the Qualibus connection falls back to the base document's
			// connection.
			return super.GetDBObj(Open);
		}
	}
}
