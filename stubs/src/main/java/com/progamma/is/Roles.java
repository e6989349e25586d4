// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

import com.progamma.IDVariant;

/**
 * Type of WebEntryPoint.RolObj (the application's MyRoles extends it). The session has a role once the user
 * is logged in: whoever authenticates the user sets glbRole (any value but 0, e.g. 1) and glbAutLevel on the
 * entry point's RolObj; CheckRole() is then true. Setting glbRole back to 0 (or a new session) ends it.
 */
public class Roles
{
	/** The user name typed at login. */
	public IDVariant glbUser = new IDVariant("");
	/** The session role; 0 = none (not logged in). */
	public int glbRole;
	/** The user's authorisation level, used as a filter by the application's queries. */
	public int glbAutLevel;
	/** The user's language, "." = the application's own. */
	public String glbLanguage = ".";

	public Roles(WebEntryPoint mainFrm)
	{
	}

	public void InitRoles()
	{
	}

	public boolean CheckRole()
	{
		return glbRole != 0;
	}

	public void ApplyRoles(int role, Object obj)
	{
	}
}
