// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

import com.progamma.IDBObject;

/** Type of WebEntryPoint.SyncObject (offline synchronisation); there is nothing to synchronise. */
public class SyncHandler
{
	public void SetSyncDB(IDBObject db)
	{
	}
}
