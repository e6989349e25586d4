// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

/** An event queued for the rich browser client (WebEntryPoint.RD3AddEvent); the plain page acts only on "redirect". */
public class RD3Event
{
	public String Name = "";
	public String Ident = "";

	public void SetAttribute(String name, String value)
	{
	}
}
