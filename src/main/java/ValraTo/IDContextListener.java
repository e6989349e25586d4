package ValraTo;

import com.progamma.IDConnectionPool;
import com.progamma.is.ServerSessionManager;
import com.progamma.is.WebEntryPoint;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class IDContextListener implements ServletContextListener { 

	/* (non-Javadoc)
	 * @see javax.servlet.ServletContextListener#contextInitialized(javax.servlet.ServletContextEvent)
	 */
	public void contextInitialized(ServletContextEvent contextEvent) { 
    	// Ensures that the pool object is instantiated
    	// when the web application starts.
		// Also initialize the Server Session Manager and the COM password
		WebEntryPoint.Pool = new IDConnectionPool();
		// Created at startup so every request finds the shared session manager in place.
		WebEntryPoint.SSManager = new ServerSessionManager();
		WebEntryPoint.set_ComPassword("");
	}

	

	/* (non-Javadoc)
	 * @see javax.servlet.ServletContextListener#contextDestroyed(javax.servlet.ServletContextEvent)
	 */
	public void contextDestroyed(ServletContextEvent contextEvent) { 
		// Shutdown relies on both objects set in contextInitialized; the session manager is ended
		// before the pool thread stops.
		WebEntryPoint.SSManager.Terminate();
    	WebEntryPoint.Pool.StopThread();
	} 

}
