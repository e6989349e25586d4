// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

import java.util.LinkedHashMap;

/** An event queued for the rich browser client (WebEntryPoint.RD3AddEvent); the plain page ignores it. */
public class RD3Event
{
	public String Name = "";
	public String Ident = "";
	public LinkedHashMap<String, String> Attributes = new LinkedHashMap<String, String>();

	public void SetAttribute(String name, String value)
	{
		Attributes.put(name, value);
	}
}
