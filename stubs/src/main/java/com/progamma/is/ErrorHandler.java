// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

/**
 * Type of WebEntryPoint.ErrObj. ProcError logs an exception caught by the application (System.err) and keeps
 * its message, so that the page can show it; it never throws, and callers carry on. The message stays in
 * Message (IsError() is true) until Render() writes it to the page (or Init() clears it).
 */
public class ErrorHandler
{
	public WebEntryPoint MainFrm;
	/** The pending error message, "" when there is none. */
	public String Message = "";

	public ErrorHandler(WebEntryPoint mainFrm)
	{
		MainFrm = mainFrm;
	}

	public void Init()
	{
		Message = "";
	}

	public void ProcError(String where, String what, Exception e)
	{
		String msg = where + "." + what + ": " + (e == null ? "error" : e.getMessage() != null ? e.getMessage() : e.toString());
		System.err.println("Error in " + msg);
		if (e != null) e.printStackTrace(System.err);
		Message = Message.length() == 0 ? msg : Message + "\n" + msg;
	}

	public boolean IsError()
	{
		return Message.length() > 0;
	}

	/** Writes the pending message to the page and clears it. */
	public void Render()
	{
		MainFrm.WriteStr("<div class=\"error\">" + Glb.HTMLEncode(Message, true, false) + "</div>");
		Message = "";
	}
}
