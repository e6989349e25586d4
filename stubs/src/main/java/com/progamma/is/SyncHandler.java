// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma.is;

import com.progamma.IDBObject;

/** Type of WebEntryPoint.SyncObject (offline synchronisation); it only remembers its database object. */
public class SyncHandler
{
	public IDBObject SyncDB;

	public void SetSyncDB(IDBObject db)
	{
		SyncDB = db;
	}
}
