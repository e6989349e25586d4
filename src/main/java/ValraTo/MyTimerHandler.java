package ValraTo;

import com.progamma.is.TimerHandler;
import com.progamma.is.WebEntryPoint;

/**
 * Timers of the program (ValraTo and the Assenze app both use this class). There are none
 * (MyGlb.MAX_TIMERS = 0), so there is no state of its own to serialize: the static
 * readObject/writeObject the entry points call are the runtime's.
 */
public class MyTimerHandler extends TimerHandler {
	/**
	 * The entry point passed in becomes the owner; one handler is built per entry point.
	 */
	public MyTimerHandler(WebEntryPoint w) {
		super(w);
	}
}
