// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

/** Type of WebEntryPoint.WebApiObject. The application publishes no web API, so no request is one of its calls. */
public class WebApi
{
	public boolean IsWebApiRequest;

	/** The API path of the current request: always none. */
	public String CheckUri()
	{
		return "";
	}

	/** Handles the request when it is an API call; never the case here. */
	public boolean HandleRequest()
	{
		return false;
	}
}
