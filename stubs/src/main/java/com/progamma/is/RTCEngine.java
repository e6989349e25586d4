// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

/** Run-time configuration (translations of constants). There is no configuration store: every constant is its default text. */
public class RTCEngine
{
	public String AppGuid = "";
	public String PrjGuid = "";
	public boolean Enabled;

	public RTCEngine(WebEntryPoint mainFrm)
	{
	}

	public void LoadRTCConst()
	{
	}

	public String GetConst(String id, String text)
	{
		return text;
	}

	public String GetConst(String id, String text, boolean flag)
	{
		return text;
	}
}
