// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

/** Voice commands of the rich client; nothing to do for the plain page. */
public class VoiceHandler
{
	public VoiceHandler(WebEntryPoint mainFrm)
	{
	}

	public void Init()
	{
	}
}
