// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

import com.progamma.IMDBObj;

/**
 * Creates the entry point's in-memory database (IMDB); the application's MyImdbInit extends it and
 * sizes and fills it.
 */
public class ImdbInit
{
	public static int IMDB_OFFSET = -1;
	public WebEntryPoint MainFrm;
	public IMDBObj IMDB;

	public ImdbInit(WebEntryPoint mainFrm)
	{
		MainFrm = mainFrm;
		IMDB = new IMDBObj();
	}
}
