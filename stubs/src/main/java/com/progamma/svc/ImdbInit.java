// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.svc;

import com.progamma.IMDBObj;

/** In-memory database holder of a service module; the project only names it in instanceof checks. */
public class ImdbInit
{
	public IMDBObj IMDB;
}
