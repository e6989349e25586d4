// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

/** A status-bar indicator (IndHandler.Indicators); the application declares none. */
public class AIndicator
{
	public String Code = "";
	public String iGuid = "";
}
