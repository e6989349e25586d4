package ValraTo;

import com.progamma.is.IndHandler;
import com.progamma.is.WebEntryPoint;

/**
 * Status-bar indicators of the program (ValraTo and the Assenze app both use this class). There
 * are none (MyGlb.MAX_INDICATORS = 0), so there is no state of its own to serialize: the static
 * readObject/writeObject the entry points call are the runtime's.
 */
public class MyIndHandler extends IndHandler {
	/**
	 * The entry point passed in becomes this handler's owner; MyWebEntryPoint builds one per
	 * instance in its constructor.
	 */
	public MyIndHandler(WebEntryPoint w) {
		super(w);
	}
}
