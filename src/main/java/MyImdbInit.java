import com.progamma.is.ImdbInit;

import java.io.Serializable;

/** In-memory database of the app. The app has no tables of its own: its components append theirs. */
public final class MyImdbInit extends ImdbInit implements Serializable {
	/**
	 * -1: the app is never appended to an owner, so its table constants are never shifted.
	 */
	public static int IMDB_OFFSET=-1;
	public MyImdbInit(MyWebEntryPoint p) {
		super(p);
		// The size passed is IMDBOffset(), which is 0 while IMDB_OFFSET stays -1.
		IMDB.set_DBSize(p.IMDBOffset());
	}
}
