// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** Type of WebEntryPoint.TimerObj (the application's MyTimerHandler extends it); the applications declare no timers. */
public class TimerHandler
{
	public TimerHandler(WebEntryPoint mainFrm)
	{
	}

	public void ActivateTimers(int timer, boolean on)
	{
	}

	public void Tick(WebEntryPoint mainFrm)
	{
	}

	public static void readObject(WebEntryPoint mainFrm, ObjectInputStream in) throws Exception
	{
	}

	public static void writeObject(WebEntryPoint mainFrm, ObjectOutputStream out) throws Exception
	{
	}
}
