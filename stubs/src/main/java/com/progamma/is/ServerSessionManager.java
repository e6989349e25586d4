// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

/** Manager of server-side sessions (ValraTo.IDContextListener); there are none to stop. */
public class ServerSessionManager
{
	public void Terminate()
	{
	}
}
