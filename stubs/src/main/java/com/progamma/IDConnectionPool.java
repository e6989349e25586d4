// Stand-in for the proprietary web runtime, which can't be had. Written from the callers in this project.
package com.progamma;

/**
 * Created when the web application starts and stopped when it ends (IDContextListener). Connections here
 * belong to their IDBObject, so the pool holds nothing and has no thread to stop.
 */
public class IDConnectionPool {
	public void StopThread() { }
}
